package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import java.awt.Graphics;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.UIManager;

/**
 * Label of a tree row that paints the row's selection background and focus rectangle behind
 * its text. The icon stays outside the highlight: on the left of the text for
 * LEFT_INTEND_ICON and on the right of it for RIGHT_INTEND_ICON.
 */
public class CustomTreeLabel extends JLabel
{
    private boolean isSelected = false;

    private boolean hasFocus = false;

    private int iconIntendation = CustomCheckBoxNode.LEFT_INTEND_ICON;

    public void setIconIntendation(int iconIntendation)
    {
        this.iconIntendation = iconIntendation;
    }

    public void setSelected(boolean isSelected)
    {
        this.isSelected = isSelected;
    }

    public void setFocus(boolean hasFocus)
    {
        this.hasFocus = hasFocus;
    }

    protected void paintComponent(Graphics g)
    {
        int textStart = 0;
        int textWidth = getWidth();
        Icon icon = getIcon();
        if (icon != null)
        {
            int iconSpace = icon.getIconWidth() + getIconTextGap();
            textWidth -= iconSpace;
            if (iconIntendation == CustomCheckBoxNode.LEFT_INTEND_ICON)
            {
                textStart = iconSpace;
            }
        }
        if (isSelected)
        {
            g.setColor(UIManager.getColor("Tree.selectionBackground"));
            g.fillRect(textStart, 0, textWidth, getHeight());
        }
        if (hasFocus)
        {
            g.setColor(UIManager.getColor("Tree.selectionBorderColor"));
            g.drawRect(textStart, 0, textWidth - 1, getHeight() - 1);
        }
        super.paintComponent(g);
    }
}
