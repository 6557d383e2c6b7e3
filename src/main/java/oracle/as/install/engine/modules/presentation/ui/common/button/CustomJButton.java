package oracle.as.install.engine.modules.presentation.ui.common.button;

import java.awt.Insets;

import javax.swing.JButton;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * Push button of the installer dialogs, drawn with antialiased text and narrow margins so its
 * label fits the small fixed button sizes of the dialogs.
 */
public class CustomJButton extends JButton
{
    public CustomJButton()
    {
        super();
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, Boolean.TRUE);
        setMargin(new Insets(2, 4, 2, 4));
    }
}
