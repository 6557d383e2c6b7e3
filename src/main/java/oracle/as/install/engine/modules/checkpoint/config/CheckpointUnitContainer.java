/*
 * The checkpoint units of one module, one unit per name; a unit saved again under its name
 * replaces the earlier one.
 */
package oracle.as.install.engine.modules.checkpoint.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class CheckpointUnitContainer {
  private Map<String, CheckpointUnit> m_units = new LinkedHashMap<String, CheckpointUnit>();

  public synchronized void putCheckpointUnit(CheckpointUnit unit) {
    m_units.put(unit.getName(), unit);
  }

  public synchronized CheckpointUnit[] getCheckpointUnits() {
    return m_units.values().toArray(new CheckpointUnit[m_units.size()]);
  }
}
