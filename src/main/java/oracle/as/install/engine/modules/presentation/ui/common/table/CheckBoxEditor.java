/*
 * Lets a JTable edit cells whose values are JCheckBox objects: the cell's own check box is handed
 * out as the editing component, styled to match row selection, and any change of its state ends
 * editing at once, so the box itself becomes the new cell value.
 */
package oracle.as.install.engine.modules.presentation.ui.common.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Cell editor that returns the cell's check box when it is visible and an
 * empty label otherwise.
 */
public class CheckBoxEditor extends DefaultCellEditor implements ItemListener {

    private JCheckBox check;
    private JLabel label = new JLabel();

    protected Color selectionBackGroundColor = new Color(207, 220, 235);
    protected Color foreGroundColor = new Color(0, 42, 144);

    public CheckBoxEditor(JCheckBox checkBox) {
        super(checkBox);
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int row, int column) {

        // A non-null value that is not a JCheckBox throws ClassCastException here; null values and
        // hidden boxes get the shared blank label instead.
        if ((value != null) && (((JCheckBox) value).isVisible())) {
            check = (JCheckBox) value;
            check.addItemListener(this);
            check.setHorizontalAlignment(SwingConstants.CENTER);

            if (isSelected) {
                check.setFont(new Font(check.getFont().getFamily(),
                        Font.BOLD, check.getFont().getSize()));
                check.setOpaque(true);
                check.setBackground(selectionBackGroundColor);
                check.setForeground(foreGroundColor);
            } else {
                check.setForeground(table.getForeground());
                check.setOpaque(false);
                check.setBackground(table.getBackground());
            }

            return check;
        }

        // The hidden box or null stays this cell's value.
        check = (JCheckBox) value;
        return label;

    }

    /**
     * Returns the edited cell's box object itself, not its checked state, or null when the cell
     * holds none.
     */
    public Object getCellEditorValue() {
        if (null != check) {
            check.removeItemListener(this);

            return check;
        }

        return null;
    }

    /**
     * Each item change stops editing right away, so JTable then takes getCellEditorValue as the
     * new cell value.
     */
    public void itemStateChanged(ItemEvent e) {
        super.fireEditingStopped();
    }

}
