package oracle.as.install.engine.modules.presentation.ui.common.checkbox;

import javax.swing.JCheckBox;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * Check box of the installer screens, drawn with antialiased text.
 */
public class ModifiedCheckBox extends JCheckBox
{
    public ModifiedCheckBox()
    {
        super();
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, Boolean.TRUE);
    }
}
