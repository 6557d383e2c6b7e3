/*
 * Fired when an action shows a line of its log.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class LogCommand extends Command {
  private String m_message;

  public LogCommand(ConfigAction action) {
    super(action);
  }

  public void setMessage(String message) {
    m_message = message;
  }

  public String toString() {
    return "log: " + m_message;
  }
}
