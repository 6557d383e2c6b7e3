/*
 * The properties saved in one checkpoint unit, in the order they were added.
 */
package oracle.as.install.engine.modules.checkpoint.util;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import oracle.as.install.engine.modules.checkpoint.config.CheckpointProperty;

public class CheckpointAttributes {
  private List<CheckpointProperty> m_properties = new Vector<CheckpointProperty>();

  public void addProperty(CheckpointProperty property) {
    m_properties.add(property);
  }

  public Enumeration<CheckpointProperty> keys() {
    return Collections.enumeration(m_properties);
  }
}
