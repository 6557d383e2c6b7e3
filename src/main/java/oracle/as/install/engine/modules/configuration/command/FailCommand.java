/*
 * Fired when an action fails, with the failure message and, when given, the exception behind it.
 */
package oracle.as.install.engine.modules.configuration.command;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

public class FailCommand extends Command {
  private String m_message;
  private Throwable m_exception;

  public FailCommand(ConfigAction action) {
    super(action);
  }

  public String getMessage() {
    return m_message;
  }

  public void setMessage(String message) {
    m_message = message;
  }

  public void setException(Throwable exception) {
    m_exception = exception;
  }

  public String toString() {
    return "fail: " + m_message + (m_exception == null ? "" : " (" + m_exception + ")");
  }
}
