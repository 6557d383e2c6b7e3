/*
 * Paints JLabel cell values by copying each label's text, icon and font into this single reused
 * label, then styling it by selection, focus and the label's failed flag. The same instance is
 * returned for every cell, so each call must reset alignment, colors and border.
 */
package oracle.as.install.engine.modules.presentation.ui.common.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.accessibility.AccessibleContext;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

import oracle.as.install.engine.modules.presentation.ui.common.label.CustomJLabel;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

public class JLabelCellRenderer extends CustomJLabel
    implements TableCellRenderer {
    private JLabel label;
    protected Color foreGroundColor;
    protected Color selectionBackGroundColor = new Color(207, 220, 235);
    protected Color borderColor;

    public JLabelCellRenderer() {
        super();
        foreGroundColor = new Color(0, 42, 144);
        borderColor = new Color(0, 42, 144);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {
        // A value that is not a JLabel throws ClassCastException on the cast, and null throws
        // NullPointerException at getFont.
        label = (JLabel) value;
        this.setHorizontalAlignment(SwingConstants.CENTER);

        if ((value instanceof CustomJLabel) && ((CustomJLabel)value).isTextLeftAligned()){
            this.setHorizontalAlignment(SwingConstants.LEFT);
        }

        if (isSelected) {
            this.setFont(new Font(label.getFont().getFamily(), Font.BOLD, label.getFont().getSize()));
            this.setOpaque(true);
            this.setForeground(foreGroundColor);
            this.setBackground(selectionBackGroundColor);
        } else {
            this.setFont(label.getFont());
            this.setOpaque(false);
            this.setForeground(table.getForeground());
            this.setBackground(table.getBackground());
        }

        // Runs after the selection branch so red overrides both the selected blue and the table's
        // foreground for a failed CustomJLabel.
        if (label instanceof CustomJLabel) {
            if (((CustomJLabel)label).isFailed()){
                this.setForeground(Color.RED);
            }
        }

        // A focused cell gets a 1-pixel line border; others get an empty border of 1 top and
        // bottom and 2 left and right, so text shifts 1 pixel sideways on focus.
        if (hasFocus) {
            setBorder(BorderFactory.createLineBorder(borderColor));
        } else {
            setBorder(new EmptyBorder(1, 2, 1, 2));
        }

        this.setText(label.getText());
        this.setIcon(label.getIcon());
        this.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        return this;
    }

    public AccessibleContext getAccessibleContext() {
        if (label != null) {
            return label.getAccessibleContext();
        } else {
            return super.getAccessibleContext();
        }
    }
}
