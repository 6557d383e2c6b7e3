package oracle.as.install.engine.modules.presentation.ui.common.text;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JEditorPane;
import javax.swing.JTextPane;

import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

/**
 * Read-only text pane that shows an HTML fragment (entities such as &amp;nbsp; included) in the
 * pane's own font and colours.
 */
public class ModifiedTextPane extends JTextPane
{
    public ModifiedTextPane()
    {
        super();
        setContentType("text/html");
        setEditable(false);
        putClientProperty(JEditorPane.HONOR_DISPLAY_PROPERTIES, Boolean.TRUE);
        putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, Boolean.TRUE);
    }

    /**
     * Shows the HTML text. A null font or colour keeps the pane's current one; isOpaque false lets
     * the container's background show through.
     */
    public void setStyledText(String text, Font font, Color textColor, Color backgroundColor, boolean isOpaque)
    {
        if (font != null)
        {
            setFont(font);
        }
        if (textColor != null)
        {
            setForeground(textColor);
        }
        if (backgroundColor != null)
        {
            setBackground(backgroundColor);
        }
        setOpaque(isOpaque);
        setText("<html><body>" + text + "</body></html>");
    }
}
