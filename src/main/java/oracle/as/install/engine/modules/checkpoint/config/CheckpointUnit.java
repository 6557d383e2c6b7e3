/*
 * The saved state of one checkpointed item, such as a configuration action: its name, its progress
 * as text and its properties.
 */
package oracle.as.install.engine.modules.checkpoint.config;

import oracle.as.install.engine.modules.checkpoint.util.CheckpointAttributes;

public class CheckpointUnit {
  private String m_name;
  private String m_progress;
  private CheckpointAttributes m_properties;

  public CheckpointUnit(String name, String progress, CheckpointAttributes properties) {
    m_name = name;
    m_progress = progress;
    m_properties = properties;
  }

  public String getName() {
    return m_name;
  }

  public String getProgress() {
    return m_progress;
  }

  public CheckpointAttributes getProperties() {
    return m_properties;
  }
}
