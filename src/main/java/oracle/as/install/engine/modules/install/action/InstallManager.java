package oracle.as.install.engine.modules.install.action;

/**
 * Runs the install; holds the home the running install writes to.
 */
public class InstallManager
{
    private static String oracleHomeForCreatingRootFile = null;

    /** The home the running install writes to, or null until the install sets it. */
    public static String getOracleHomeForCreatingRootFile()
    {
        return oracleHomeForCreatingRootFile;
    }

    public static void setOracleHomeForCreatingRootFile(String oracleHome)
    {
        oracleHomeForCreatingRootFile = oracleHome;
    }
}
