package oracle.as.install.engine.modules.util.shortcututil.xml;

/**
 * A shortcut to remove: its Start Menu folder and its name.
 */
public class RemoveShortcutItem
{
    private String folderName;
    private String itemName;

    public String getFolderName()
    {
        return folderName;
    }

    public void setFolderName(String folderName)
    {
        this.folderName = folderName;
    }

    public String getItemName()
    {
        return itemName;
    }

    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }
}
