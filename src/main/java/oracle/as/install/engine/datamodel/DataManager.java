/*
 * The engine's shared data: session properties by name, named data sources (such as the
 * CHECKPOINT data) and, as the data store of the configuration actions, the resolution of the
 * installer's variables: %NAME% in a text becomes the DataCenter value of NAME.
 */
package oracle.as.install.engine.datamodel;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.as.install.engine.datamodel.content.DataCenter;

public class DataManager {
  private static final DataManager instance = new DataManager();
  private static final Pattern VARIABLE = Pattern.compile("%([A-Za-z0-9_.]+)%");

  private Map<String, Object> m_properties = new HashMap<String, Object>();
  private Map<String, Object> m_dataSources = new HashMap<String, Object>();

  private DataManager() {
  }

  public static DataManager getInstance() {
    return instance;
  }

  public synchronized Object getProperty(String name) {
    return m_properties.get(name);
  }

  public synchronized void setProperty(String name, Object value) {
    m_properties.put(name, value);
  }

  public synchronized Object getDataSource(String name) {
    return m_dataSources.get(name);
  }

  public synchronized void setDataSource(String name, Object dataSource) {
    m_dataSources.put(name, dataSource);
  }

  /**
   * Replaces each %NAME% in the text by the DataCenter value of NAME; a variable without a value
   * stays as it is.
   */
  public String assignValue(String text) {
    if (text == null) {
      return null;
    }
    Matcher matcher = VARIABLE.matcher(text);
    StringBuffer resolved = new StringBuffer();
    while (matcher.find()) {
      String value = DataCenter.getInstance().getValue(matcher.group(1));
      matcher.appendReplacement(resolved, Matcher.quoteReplacement(value != null ? value : matcher.group()));
    }
    matcher.appendTail(resolved);
    return resolved.toString();
  }
}
