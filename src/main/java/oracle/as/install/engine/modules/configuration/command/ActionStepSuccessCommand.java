/*
 * Fired when a step of an action completes.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class ActionStepSuccessCommand extends ActionStepCommand {
  public ActionStepSuccessCommand(ConfigAction action) {
    super(action, "step success");
  }
}
