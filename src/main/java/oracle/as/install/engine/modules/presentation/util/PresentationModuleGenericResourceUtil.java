package oracle.as.install.engine.modules.presentation.util;

/**
 * Reads messages of the presentation module from the PresentationModuleGenericResources bundle
 * in the default locale.
 */
public class PresentationModuleGenericResourceUtil
{
    public final static String BUNDLE_NAME = "oracle.as.install.engine.modules.presentation.resources.PresentationModuleGenericResources";

    /**
     * The text of the key, or the key itself when the bundle lacks it.
     */
    public static String getMessage(String key)
    {
        return GenericResourceUtil.getMessage(BUNDLE_NAME, key);
    }
}
