package oracle.as.install.engine.modules.presentation.ui.common.progress;

import javax.swing.JProgressBar;

/**
 * Progress bar of the installer screens.
 */
public class ModifiedProgressBar extends JProgressBar
{
}
