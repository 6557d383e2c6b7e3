package oracle.as.install.engine.modules.util.shortcututil.xml;

/**
 * The Start Menu shortcuts to create and to remove; saved as XML by ShortcutUtilities.
 */
public class ShortcutList
{
    private CreationList creationList;
    private RemovalList removalList;

    public CreationList getCreationList()
    {
        return creationList;
    }

    public void setCreationList(CreationList creationList)
    {
        this.creationList = creationList;
    }

    public RemovalList getRemovalList()
    {
        return removalList;
    }

    public void setRemovalList(RemovalList removalList)
    {
        this.removalList = removalList;
    }
}
