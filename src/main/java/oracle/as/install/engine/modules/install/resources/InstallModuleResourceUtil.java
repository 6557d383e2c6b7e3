/*
 * Reads the install module's messages from InstallModuleResources in the default locale.
 */
package oracle.as.install.engine.modules.install.resources;

import oracle.as.install.engine.modules.presentation.util.GenericResourceUtil;

public class InstallModuleResourceUtil {

    private static final String BUNDLE =
        "oracle.as.install.engine.modules.install.resources.InstallModuleResources";

    /** The text of the key, or the key itself when it is missing. */
    public static String getMessage(String key) {
        return GenericResourceUtil.getMessage(BUNDLE, key);
    }
}
