package oracle.as.install.engine.modules.util.shortcututil.xml;

import java.util.ArrayList;
import java.util.List;

/**
 * The shortcuts to remove.
 */
public class RemovalList
{
    private List<RemoveShortcutItem> removeShortcutItem = new ArrayList<RemoveShortcutItem>();

    /** The live list: items added to it are removed. */
    public List<RemoveShortcutItem> getRemoveShortcutItem()
    {
        return removeShortcutItem;
    }
}
