/*
 * Writes the software updates flow's debug messages to the package's logger.
 */
package oracle.as.install.engine.modules.install.updates;

import java.util.logging.Logger;

import oracle.core.ojdl.logging.ODLLevel;

public class UpdateLoggingUtil {

    private static final Logger logger =
        Logger.getLogger("oracle.as.install.engine.modules.install.updates");

    public static void debug(String message) {
        logger.log(ODLLevel.TRACE, message);
    }
}
