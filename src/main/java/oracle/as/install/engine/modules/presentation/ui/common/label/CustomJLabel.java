package oracle.as.install.engine.modules.presentation.ui.common.label;

import javax.swing.JLabel;

/**
 * Label that carries two flags for the table cells that show it: whether its text is aligned
 * to the left instead of centred, and whether it tells of a failure (drawn in red).
 */
public class CustomJLabel extends JLabel
{
    private boolean isTextLeftAligned = false;

    private boolean isFailed = false;

    public CustomJLabel()
    {
        super();
    }

    public CustomJLabel(String text)
    {
        super(text);
    }

    public boolean isTextLeftAligned()
    {
        return isTextLeftAligned;
    }

    public void setTextLeftAligned(boolean isTextLeftAligned)
    {
        this.isTextLeftAligned = isTextLeftAligned;
    }

    public boolean isFailed()
    {
        return isFailed;
    }

    public void setFailed(boolean isFailed)
    {
        this.isFailed = isFailed;
    }
}
