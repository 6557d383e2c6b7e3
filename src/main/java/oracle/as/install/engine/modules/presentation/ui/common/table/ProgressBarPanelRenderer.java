/*
 * Renders ProgressBarJPanel cell values by returning the value panel itself after adjusting its
 * progress bar by status: status 3 fills the bar, and status 1 starts a background thread, unless
 * one is still running, that keeps checking the bar until the status changes.
 */
package oracle.as.install.engine.modules.presentation.ui.common.table;

import java.awt.Component;

import javax.accessibility.AccessibleContext;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;

public class ProgressBarPanelRenderer extends ProgressBarJPanel
    implements TableCellRenderer, Runnable {

    private ModifiedProgressBar progress;
    private ProgressBarJPanel panel;
    private JTable tbl;
    private Thread worker;


    public ProgressBarPanelRenderer(int status, boolean isSelected) {
        super(status, isSelected);
    }

    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {

        this.panel = (ProgressBarJPanel) value;
        progress = panel.getProgressBar();
        tbl = table;

        // A render of a status-1 cell starts the thread only when none is running; other
        // statuses leave the bar as it is.
        switch (panel.getStatus()) {
        case 1:
            // in progress
            if (worker == null || !worker.isAlive()) {
                worker = new Thread(this);
                worker.start();
            }
            break;

        case 3:
            // completed
            progress.setValue(progress.getMaximum());
            break;

        default:
            break;
        }

        return panel;
    }

    public void run() {
        int value = 0;

        // Reads the panel field on each pass, so it follows whichever panel was rendered last.
        // Every 3000 ms an out-of-range value is reset to the minimum: with min 0 and max 100, 150
        // becomes 0 while 40 is written back unchanged.
        while (panel.getStatus() == 1) {
            value = progress.getValue();

            if ((value < progress.getMinimum()) ||
                    (value > progress.getMaximum())) {
                value = progress.getMinimum();
            }

            progress.setValue(value);

            try {
                Thread.sleep(3000);
            } catch (Exception e) {
            }
        }
    }

    public AccessibleContext getAccessibleContext() {
        if (progress != null) {
            return progress.getAccessibleContext();
        } else {
            return super.getAccessibleContext();
        }
    }
}
