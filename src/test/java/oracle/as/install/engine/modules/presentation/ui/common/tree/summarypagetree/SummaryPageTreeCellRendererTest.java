/*
 * Checks how the summary tree renderer styles each depth of a tree. It builds a four-level tree
 * (root, group, sub group, leaf), renders each node through assertCell, and reads font weight and
 * icon from the renderer's label field that getTreeCellRendererComponent fills. The
 * SummaryPageTree flag switches icons: with true every level gets an image, and with false the
 * leaf has no icon but keeps its text. One renderer instance is reused, so each assertion reads
 * what the render call just before it left on the label.
 */
package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;

class SummaryPageTreeCellRendererTest
{
    @Test
    void rootAndFirstLevelAreBoldWithIconsOnOrOff()
    {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Summary");
        DefaultMutableTreeNode group = new DefaultMutableTreeNode("Install Location");
        DefaultMutableTreeNode subGroup = new DefaultMutableTreeNode("Sub group");
        DefaultMutableTreeNode item = new DefaultMutableTreeNode("/u01/home");
        root.add(group);
        group.add(subGroup);
        subGroup.add(item);
        SummaryPageTreeCellRenderer renderer = new SummaryPageTreeCellRenderer();
        SummaryPageTree tree = new SummaryPageTree(root, true);

        // The root and the first level below it are bold and deeper levels are plain; the root has
        // its own icon, both group levels share the suitcase icon, and the leaf gets the leaf
        // icon.
        assertCell(renderer, tree, root, true, "rootIcon.png");
        assertCell(renderer, tree, group, true, "icon_suitcase.png");
        assertCell(renderer, tree, subGroup, false, "icon_suitcase.png");
        assertCell(renderer, tree, item, false, "leafIcon.png");

        // A second tree over the same nodes with the flag false; only the leaf is checked in this
        // mode.
        renderer.getTreeCellRendererComponent(new SummaryPageTree(root, false), item, false, true, true, 0, false);
        assertNull(renderer.label.getIcon());
        assertEquals("/u01/home", renderer.label.getText());
    }

    private static void assertCell(SummaryPageTreeCellRenderer renderer, SummaryPageTree tree,
                                   DefaultMutableTreeNode node, boolean bold, String imageName)
    {
        // node.isLeaf() is passed as the leaf argument so the renderer sees the real shape of the
        // tree, with selected false, expanded true, row 0 and no focus.
        renderer.getTreeCellRendererComponent(tree, node, false, true, node.isLeaf(), 0, false);
        assertEquals(bold, renderer.label.getFont().isBold(), node.toString());
        // The cast expects an ImageIcon whose description holds the image location, so only the
        // "/oracle/image/<name>" tail is compared and the class path prefix before it may vary.
        String description = ((ImageIcon) renderer.label.getIcon()).getDescription();
        assertTrue(description.endsWith("/oracle/image/" + imageName), description);
    }
}
