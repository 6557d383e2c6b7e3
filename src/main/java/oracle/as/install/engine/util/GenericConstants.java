package oracle.as.install.engine.util;

/**
 * Constants shared by all the modules of the engine; the module constant interfaces extend it.
 */
public interface GenericConstants
{
}
