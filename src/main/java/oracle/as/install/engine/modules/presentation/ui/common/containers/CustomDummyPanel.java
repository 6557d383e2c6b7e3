package oracle.as.install.engine.modules.presentation.ui.common.containers;

import java.awt.Dimension;

import javax.swing.JPanel;

/**
 * Empty panel that only takes up the space it is given, used as a spacer.
 */
public class CustomDummyPanel extends JPanel
{
    public CustomDummyPanel(int width, int height)
    {
        super();
        setPreferredSize(new Dimension(width, height));
    }
}
