/*
 * The installer's presentation module, as far as the configuration actions ask it: whether this
 * session works with checkpoint data, which is when it restores a checkpoint.
 */
package oracle.as.install.engine.modules.presentation;

import oracle.as.install.engine.datamodel.DataManager;

public class PresentationModule {
  private PresentationModule() {
  }

  public static boolean isCheckpointDataEnabled() {
    return "true".equalsIgnoreCase((String) DataManager.getInstance().getProperty(
        "oracle.install.engine.modules.checkpoint.restore"));
  }
}
