package oracle.as.install.engine.modules.presentation.ui.common.table;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

import oracle.as.install.engine.modules.presentation.ui.common.progress.ModifiedProgressBar;

/**
 * Table cell value holding a progress bar and the status of the task it shows: 1 while the
 * task is in progress, 3 once it has completed (ProgressBarPanelRenderer then fills the bar).
 * A selected panel is painted in the tables' selection colour.
 */
public class ProgressBarJPanel extends JPanel
{
    private ModifiedProgressBar progressBar = new ModifiedProgressBar();

    private int status;

    public ProgressBarJPanel(int status, boolean isSelected)
    {
        super(new BorderLayout());
        this.status = status;
        add(progressBar, BorderLayout.CENTER);
        setOpaque(isSelected);
        setBackground(new Color(207, 220, 235));
    }

    public ModifiedProgressBar getProgressBar()
    {
        return progressBar;
    }

    public int getStatus()
    {
        return status;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }
}
