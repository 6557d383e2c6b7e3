package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The image file names of one tree type, by icon name (rootIcon, nodeIcon, leafIcon ...).
 */
public class IconList
{
    private Map<String, String> images = new HashMap<String, String>();

    public void addImage(String name, String image)
    {
        images.put(name, image);
    }

    /**
     * The image file name of the icon, relative to /oracle/image/, or null when none is named.
     */
    public String getImage(String name)
    {
        return images.get(name);
    }
}
