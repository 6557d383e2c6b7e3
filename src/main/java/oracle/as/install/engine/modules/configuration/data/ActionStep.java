/*
 * One named step of a configuration action, marked running and completed as the action reports it.
 */
package oracle.as.install.engine.modules.configuration.data;

public class ActionStep {
  private String m_name;
  private boolean m_running;
  private boolean m_completed;

  public ActionStep(String name) {
    m_name = name;
  }

  public String getName() {
    return m_name;
  }

  public boolean isRunning() {
    return m_running;
  }

  public void setRunning(boolean running) {
    m_running = running;
  }

  public boolean isCompleted() {
    return m_completed;
  }

  public void setCompleted(boolean completed) {
    m_completed = completed;
  }
}
