/*
 * Fired when a step of an action fails, with the failure message.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class ActionStepFailCommand extends ActionStepCommand {
  public ActionStepFailCommand(ConfigAction action) {
    super(action, "step fail");
  }

  public void setFailMessage(String message) {
    m_message = message;
  }
}
