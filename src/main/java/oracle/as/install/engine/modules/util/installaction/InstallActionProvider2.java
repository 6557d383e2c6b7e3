package oracle.as.install.engine.modules.util.installaction;

/**
 * The latest version of the install actions, for all six phases; preferred over the older
 * interfaces when a provider implements it.
 */
public interface InstallActionProvider2 extends InstallActionProviderNew
{
}
