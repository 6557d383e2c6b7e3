package oracle.as.install.engine.modules.util.installaction;

/**
 * Thrown by an install action provider when a phase fails; it stops the phase.
 */
public class InstallActionException extends Exception
{
    public InstallActionException(String message)
    {
        super(message);
    }

    public InstallActionException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
