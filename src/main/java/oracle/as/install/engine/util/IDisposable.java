package oracle.as.install.engine.util;

/**
 * Implemented by singletons that release their state when the engine shuts down.
 */
public interface IDisposable
{
    public void dispose();
}
