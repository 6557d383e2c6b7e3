/*
 * An action whose state can be saved to and restored from the installer's checkpoint.
 */
package oracle.as.install.engine.modules.configuration.client;

import java.util.Properties;

public interface Checkpointable {
  public Properties readCheckpoint();

  public void commitCheckpoint();
}
