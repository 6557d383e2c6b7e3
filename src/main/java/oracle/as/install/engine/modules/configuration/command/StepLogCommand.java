/*
 * Fired when an action shows a log line of one of its steps.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class StepLogCommand extends ActionStepCommand {
  public StepLogCommand(ConfigAction action) {
    super(action, "step log");
  }

  public void setMessage(String message) {
    m_message = message;
  }
}
