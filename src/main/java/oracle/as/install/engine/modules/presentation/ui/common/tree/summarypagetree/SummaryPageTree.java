package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import javax.swing.JTree;
import javax.swing.tree.TreeNode;

/**
 * Tree of the summary page; SummaryPageTreeCellRenderer draws the node icons only when
 * isIconNeeded is true.
 */
public class SummaryPageTree extends JTree
{
    private boolean isIconNeeded = true;

    public SummaryPageTree(TreeNode root, boolean isIconNeeded)
    {
        super(root);
        this.isIconNeeded = isIconNeeded;
    }

    public boolean isIconNeeded()
    {
        return isIconNeeded;
    }
}
