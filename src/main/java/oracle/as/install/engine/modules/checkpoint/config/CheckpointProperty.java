/*
 * One named value saved in a checkpoint unit.
 */
package oracle.as.install.engine.modules.checkpoint.config;

public class CheckpointProperty {
  private String m_name;
  private String m_value;

  public CheckpointProperty(String name, String value) {
    m_name = name;
    m_value = value;
  }

  public String getName() {
    return m_name;
  }

  public String getValue() {
    return m_value;
  }
}
