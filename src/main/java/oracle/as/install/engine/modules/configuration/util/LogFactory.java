/*
 * Gives the configuration module's classes their logger.
 */
package oracle.as.install.engine.modules.configuration.util;

import java.util.logging.Logger;

public class LogFactory {
  private LogFactory() {
  }

  public static Logger getLogger() {
    return Logger.getLogger("oracle.as.install.engine.modules.configuration");
  }
}
