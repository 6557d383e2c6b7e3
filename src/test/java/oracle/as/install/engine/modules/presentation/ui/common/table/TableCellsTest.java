/*
 * Tests the table cell editors and renderers in a JTable whose cells hold the Swing components
 * themselves, such as check boxes, custom labels and progress panels. The test checks how edits
 * end, what a rendered label looks like, what the progress renderer returns and how many watcher
 * threads a running task gets.
 */
package oracle.as.install.engine.modules.presentation.ui.common.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;

import oracle.as.install.engine.modules.presentation.ui.common.label.CustomJLabel;
import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;

import org.junit.jupiter.api.Test;

class TableCellsTest
{
    @Test
    void tableEditsBoxesAndDrawsLabelsAndProgress() throws InterruptedException
    {
        JCheckBox box = new JCheckBox();
        CustomJLabel name = new CustomJLabel("Web Tier");
        name.setTextLeftAligned(true);
        CustomJLabel status = new CustomJLabel("Failed");
        status.setFailed(true);
        ProgressBarJPanel progress = new ProgressBarJPanel(3, false);
        JCheckBox hidden = new JCheckBox();
        hidden.setVisible(false);
        ProgressBarJPanel running = new ProgressBarJPanel(1, false);
        // The cells hold the components themselves, so editors and renderers read their state
        // directly from the cell value.
        JTable table = new JTable(new DefaultTableModel(new Object[][] {{box, name, status, progress},
                                                                        {hidden, name, status, running}},
                                                        new Object[] {"Selection", "Name", "Status", "Progress"}));
        TableColumnModel columns = table.getColumnModel();
        // A new box is passed to the editor, apart from the one in the cell.
        columns.getColumn(0).setCellEditor(new CheckBoxEditor(new JCheckBox()));
        columns.getColumn(1).setCellEditor(new JLabelCellEditor());
        columns.getColumn(1).setCellRenderer(new JLabelCellRenderer());
        columns.getColumn(2).setCellRenderer(new JLabelCellRenderer());
        columns.getColumn(3).setCellRenderer(new ProgressBarPanelRenderer(0, false));

        // a click on the cell's box ends the edit, the box itself being the new value
        assertTrue(table.editCellAt(0, 0));
        ((JCheckBox) table.getEditorComponent()).doClick();
        assertFalse(table.isEditing());
        assertSame(box, table.getValueAt(0, 0));
        assertTrue(box.isSelected());
        // a hidden box is edited as a blank label and stays the cell's value
        assertTrue(table.editCellAt(1, 0));
        table.getCellEditor().stopCellEditing();
        assertSame(hidden, table.getValueAt(1, 0));

        // The label column is expected to refuse editing.
        assertFalse(table.editCellAt(0, 1));
        JLabel cell = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1);
        assertEquals("Web Tier", cell.getText());
        assertEquals(SwingConstants.LEFT, cell.getHorizontalAlignment());
        cell = (JLabel) table.prepareRenderer(table.getCellRenderer(0, 2), 0, 2);
        // The failed label is expected to draw in red and centred, while the left-aligned one
        // draws at the left.
        assertEquals(Color.RED, cell.getForeground());
        assertEquals(SwingConstants.CENTER, cell.getHorizontalAlignment());

        ModifiedProgressBar bar = progress.getProgressBar();
        bar.setValue(20);
        // The renderer returns the cell's own panel. After setValue(20), the panel built with 3 is
        // expected to show its bar at the maximum.
        assertSame(progress, table.prepareRenderer(table.getCellRenderer(0, 3), 0, 3));
        assertEquals(bar.getMaximum(), bar.getValue());

        // a task in progress is watched by one thread, however often its cell is drawn
        for (int i = 0; i < 3; i++)
            table.prepareRenderer(table.getCellRenderer(1, 3), 1, 3);
        // Gives a watcher thread time to start before the stacks are sampled.
        Thread.sleep(500);
        int watchers = 0;
        // Counts threads of any kind that are inside ProgressBarPanelRenderer.run at this moment.
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet())
            for (StackTraceElement frame : thread.getValue())
                if (frame.getClassName().equals(ProgressBarPanelRenderer.class.getName()) && frame.getMethodName().equals("run"))
                    watchers++;
        // Called before the assertion, so the status change happens even when the count check
        // fails.
        running.setStatus(3);
        assertEquals(1, watchers);
    }
}
