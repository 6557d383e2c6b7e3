/*
 * Supplies the default English text of the presentation layer as a ListResourceBundle.
 * ResourceBundle.getBundle uses this class when no locale-suffixed variant matches, and the
 * _it and _zh_TW variants fall back to it for any key they lack.
 */
package oracle.as.install.engine.modules.presentation.resources;

import java.util.ListResourceBundle;

public class PresentationModuleGenericResources extends ListResourceBundle {

  @Override
  protected Object[][] getContents() {
    return contents;
  }

  public static final Object[][] contents = {
    {"CHECKPOINT_CONFIRMATION_DIALOG_TITLE", "Checkpoint Dialog"},
    {"CHECKPOINT_CONFIRMATION_DIALOG_TEXT_MESSAGE",
     "The installer has detected an installation that did not finish. Do you want to continue it?"},
    {"CHECKPOINT_CONFIRMATION_DIALOG_DEINSTALL_TEXT_MESSAGE",
     "The deinstaller has detected a deinstallation that did not finish. Do you want to continue it?"},
    {"CHECKPOINT_CONFIRMATION_DIALOG_OK_BUTTON", "OK"},
    {"CHECKPOINT_CONFIRMATION_DIALOG_CANCEL_BUTTON", "Cancel"},
    {"CHECKPOINT_RADIO_BTNMSG",
     "<html><u>Y</u>es. Restart the application from the last checkpoint.</html>"},
    {"CHECKPOINT_RADIO_BTNMSG_NO",
     "<html><u>N</u>o. Delete the checkpoint and start the installation from the beginning.</html>"},
    {"CHECKPOINT_WARNING_MESSAGE",
     "Are you sure you want to continue? This is not recommended: all checkpoint data will be removed."},
    {"CHECKPOINT_CONFIRMATION_DIALOG2_TITLE", "Warning"}
  };
}
