/*
 * Shows the software updates flow's messages to the user in a message box.
 */
package oracle.as.install.engine.modules.install.updates;

import javax.swing.JOptionPane;

public class ShowOptionPane {

    /**
     * Shows a modal warning box with the message and title, and returns when the user closes it.
     */
    public void displayWarningMessage(String message, String title) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.WARNING_MESSAGE);
    }
}
