package oracle.as.install.engine.modules.presentation.config.displayconfig.data;

import java.util.HashMap;
import java.util.Map;

/**
 * The generic part of the display configuration: the icon lists, by tree type.
 */
public class GenericProperties
{
    private Map<String, IconList> iconLists = new HashMap<String, IconList>();

    public void addIconList(String type, IconList iconList)
    {
        iconLists.put(type, iconList);
    }

    /**
     * The icon list of the tree type, or null when the configuration has none.
     */
    public IconList getIconList(String type)
    {
        return iconLists.get(type);
    }
}
