/*
 * Gives a JTable an editor for cells holding JLabel values that copies each label's text, icon and
 * font into this one reused label, styled for selection like the matching renderer. Every editing
 * hook refuses: isCellEditable, shouldSelectCell and stopCellEditing return false, listeners are
 * dropped and getCellEditorValue returns null, so the cell's value never changes through this
 * editor.
 */
package oracle.as.install.engine.modules.presentation.ui.common.table;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;

import javax.accessibility.AccessibleContext;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

import oracle.as.install.engine.modules.presentation.ui.common.label.CustomJLabel;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

public class JLabelCellEditor extends CustomJLabel
    implements TableCellEditor, ActionListener {
    private JButton button;

    protected EventListenerList listenerList = new EventListenerList();
    protected transient ChangeEvent changeEvent = null;

    /**
     * Label from the latest call; its accessible context stands in for this component's own.
     */
    private JLabel label;

    protected Color foreGroundColor;
    protected Color selectionBackGroundColor;
    protected Color borderColor;

    public JLabelCellEditor() {
        super();
        button = new JButton();
        button.addActionListener(this);

        // Initializing color variables

        selectionBackGroundColor = new Color(207, 220, 235);
        foreGroundColor = new Color(0, 42, 144);
        borderColor = new Color(0, 42, 144);
    }

    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected, int row,
                                                 int column) {

        // The value must be a JLabel: another type throws ClassCastException, and null fails at
        // label.getFont() in either branch below.
        label = (JLabel) value;
        // Reset to center on every call because this one instance serves every cell; otherwise one
        // left-aligned cell would leave later cells left-aligned.
        this.setHorizontalAlignment(SwingConstants.CENTER);

        if ((value instanceof CustomJLabel) && ((CustomJLabel)value).isTextLeftAligned()){
            this.setHorizontalAlignment(SwingConstants.LEFT);
        }

        // Selected cells get a bold copy of the label's font at its size plus the fixed
        // blue-on-light colors; others take the label's own font and the table's colors.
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

        this.setText(label.getText());
        this.setIcon(label.getIcon());
        this.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
        return this;
    }


    public Object getCellEditorValue() {
        return null;
    }

    /**
     * JTable.editCellAt asks this first, so returning false keeps mouse or key events from ever
     * starting an edit here.
     */
    public boolean isCellEditable(EventObject anEvent) {
        return false;
    }

    public boolean shouldSelectCell(EventObject anEvent) {
        return false;
    }

    public boolean stopCellEditing() {
        return false;
    }

    public void cancelCellEditing() {

    }

    public void addCellEditorListener(CellEditorListener l) {

    }

    public void removeCellEditorListener(CellEditorListener l) {

    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == button) {

        }
    }

    public AccessibleContext getAccessibleContext() {
        if (label != null) {
            return label.getAccessibleContext();
        } else {
            return super.getAccessibleContext();
        }
    }
}
