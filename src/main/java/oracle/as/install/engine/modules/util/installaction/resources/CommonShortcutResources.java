package oracle.as.install.engine.modules.util.installaction.resources;

import java.util.ListResourceBundle;

/**
 * Names of the Start Menu folder and shortcuts the generic install actions create; {0} in
 * FolderName is the folder's number.
 */
public class CommonShortcutResources extends ListResourceBundle
{
    private static final Object[][] contents =
    {
        { "FolderName", "Oracle Common Home {0}" },
        { "Configure Application Server", "Configure Application Server" },
        { "Uninstall", "Uninstall" }
    };

    protected Object[][] getContents()
    {
        return contents;
    }
}
