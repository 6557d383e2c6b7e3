/*
 * The installer's checkpoint, kept as the CHECKPOINT data source of the DataManager: one container
 * of units per module type (for example "config" for the configuration actions).
 */
package oracle.as.install.engine.modules.checkpoint.config;

import java.util.HashMap;
import java.util.Map;

public class CheckpointData {
  private Map<String, CheckpointUnitContainer> m_modules = new HashMap<String, CheckpointUnitContainer>();

  /**
   * The container of the given module type, created empty on first use.
   */
  public synchronized CheckpointUnitContainer getModuleByType(String type) {
    CheckpointUnitContainer module = m_modules.get(type);
    if (module == null) {
      module = new CheckpointUnitContainer();
      m_modules.put(type, module);
    }
    return module;
  }
}
