/*
 * An event about one step of an action, with the message some of these events carry.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;
import oracle.as.install.engine.modules.configuration.data.ActionStep;

public abstract class ActionStepCommand extends Command {
  private String m_event;
  private ActionStep m_actionStep;
  protected String m_message;

  protected ActionStepCommand(ConfigAction action, String event) {
    super(action);
    m_event = event;
  }

  public void setActionStep(ActionStep actionStep) {
    m_actionStep = actionStep;
  }

  public String toString() {
    return m_event + ": " + m_actionStep.getName() + (m_message == null ? "" : ": " + m_message);
  }
}
