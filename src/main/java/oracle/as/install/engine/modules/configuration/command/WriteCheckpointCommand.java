/*
 * Fired when an action commits its checkpoint properties.
 */
package oracle.as.install.engine.modules.configuration.command;

import java.util.Properties;

import oracle.as.install.engine.modules.configuration.client.ConfigAction;

/**
 * On each firing the manager copies these properties into this action's unit of the "config"
 * checkpoint module, replacing any unit saved earlier.
 */
public class WriteCheckpointCommand extends Command {
  private Properties m_checkpointData;

  public WriteCheckpointCommand(ConfigAction action) {
    super(action);
  }

  public Properties getCheckpointData() {
    return m_checkpointData;
  }

  public void setCheckpointData(Properties checkpointData) {
    m_checkpointData = checkpointData;
  }

  /**
   * Properties print as "{key=value, ...}", or as null when none were set; for example "write
   * checkpoint: {step=2}".
   */
  public String toString() {
    return "write checkpoint: " + m_checkpointData;
  }
}
