package oracle.as.install.engine.util;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads classes from the shiphome jars: the ';'-separated jar names of the configuration property
 * oracle.install.engine.shiphome.jar, found in ext/jlib under the scratch folder (BOOTSTRAP_DIR).
 * Classes not in those jars come from the engine's own class loader.
 */
public class ShiphomeJarLoader extends URLClassLoader
{
    private static ShiphomeJarLoader instance = null;

    private ShiphomeJarLoader(URL[] urls)
    {
        super(urls, ShiphomeJarLoader.class.getClassLoader());
    }

    public static synchronized ShiphomeJarLoader getInstance() throws MalformedURLException
    {
        if (instance == null)
        {
            List<URL> urls = new ArrayList<URL>();
            String jars = ConfigurationStore.getInstance().getProperty("oracle.install.engine.shiphome.jar");
            if (jars != null)
            {
                File jlib = new File(System.getProperty("BOOTSTRAP_DIR"), "ext" + File.separator + "jlib");
                for (String jar : jars.split(";"))
                {
                    if (jar.trim().length() > 0)
                    {
                        urls.add(new File(jlib, jar.trim()).toURI().toURL());
                    }
                }
            }
            instance = new ShiphomeJarLoader(urls.toArray(new URL[urls.size()]));
        }
        return instance;
    }
}
