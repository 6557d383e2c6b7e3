/*
 * Fired when a step of an action starts.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class ActionStepStartCommand extends ActionStepCommand {
  public ActionStepStartCommand(ConfigAction action) {
    super(action, "step start");
  }
}
