package oracle.as.install.engine.modules.util.shortcututil.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * The shortcuts to create.
 */
public class CreationList
{
    private List<ShortcutItem> shortcutItem = new ArrayList<ShortcutItem>();

    /** The live list: items added to it are created. */
    public List<ShortcutItem> getShortcutItem()
    {
        return shortcutItem;
    }
}
