package oracle.as.install.engine.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The engine's install configuration: the oracle.install.engine.* properties of the shiphome's
 * install.properties, found at ext/jlib/install.properties under the scratch folder named by the
 * BOOTSTRAP_DIR system property. A key the file lacks is read from the system property of the
 * same name.
 */
public class ConfigurationStore
{
    private static final ConfigurationStore instance = new ConfigurationStore();

    private ConfigurationStore()
    {
    }

    public static ConfigurationStore getInstance()
    {
        return instance;
    }

    public String getProperty(String key)
    {
        String value = null;
        String scratchPath = System.getProperty("BOOTSTRAP_DIR");
        if (scratchPath != null)
        {
            File file = new File(scratchPath, "ext" + File.separator + "jlib" + File.separator + "install.properties");
            if (file.isFile())
            {
                Properties properties = new Properties();
                try
                {
                    InputStream in = new FileInputStream(file);
                    try
                    {
                        properties.load(in);
                    }
                    finally
                    {
                        in.close();
                    }
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
                value = properties.getProperty(key);
            }
        }
        return value != null ? value : System.getProperty(key);
    }
}
