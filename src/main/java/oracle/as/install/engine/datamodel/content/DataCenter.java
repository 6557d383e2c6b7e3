package oracle.as.install.engine.datamodel.content;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the values that the installer's screens collect (ORACLE_HOME and the like), by name.
 */
public class DataCenter
{
    private static final DataCenter instance = new DataCenter();

    private final Map<String, String> values = new HashMap<String, String>();

    private DataCenter()
    {
    }

    public static DataCenter getInstance()
    {
        return instance;
    }

    /** The value a screen set under this name, or null. */
    public synchronized String getValue(String name)
    {
        return values.get(name);
    }

    public synchronized void setValue(String name, String value)
    {
        values.put(name, value);
    }
}
