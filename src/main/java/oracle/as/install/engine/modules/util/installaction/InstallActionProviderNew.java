package oracle.as.install.engine.modules.util.installaction;

/**
 * Install actions for all six phases: also called before copy and before deinstall.
 */
public interface InstallActionProviderNew extends InstallActionProvider
{
    public void executeBeforeCopy() throws InstallActionException;

    public void executeBeforeDeinstall() throws InstallActionException;
}
