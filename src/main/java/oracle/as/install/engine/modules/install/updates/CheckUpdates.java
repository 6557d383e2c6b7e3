/*
 * Tells the user that the install media carries no update record, so there are no updates to
 * look up for it.
 */
package oracle.as.install.engine.modules.install.updates;

import javax.swing.JOptionPane;

import oracle.as.install.engine.modules.install.resources.InstallModuleResourceUtil;

public class CheckUpdates {

    public void showDialog() {
        String message = InstallModuleResourceUtil.getMessage("NO_UPDATE_RECORD_TEXT");
        UpdateLoggingUtil.debug(message);
        JOptionPane.showMessageDialog(null, message,
                                      InstallModuleResourceUtil.getMessage("UPDATE_RESULTS"),
                                      JOptionPane.INFORMATION_MESSAGE);
    }
}
