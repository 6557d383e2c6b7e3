package oracle.as.install.engine.modules.util.installaction;

/**
 * The first version of a product's install actions, named by the configuration property
 * oracle.install.engine.installaction.provider: called after copy, before and after config and
 * after deinstall.
 */
public interface InstallActionProvider
{
    public void executeAfterCopy() throws InstallActionException;

    public void executeBeforeConfig() throws InstallActionException;

    public void executeAfterConfig() throws InstallActionException;

    public void executeAfterDeinstall() throws InstallActionException;
}
