/*
 * Fired when a step of an action completes with a warning.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class ActionStepWarningCommand extends ActionStepCommand {
  public ActionStepWarningCommand(ConfigAction action) {
    super(action, "step warning");
  }

  public void setWarnMessage(String message) {
    m_message = message;
  }
}
