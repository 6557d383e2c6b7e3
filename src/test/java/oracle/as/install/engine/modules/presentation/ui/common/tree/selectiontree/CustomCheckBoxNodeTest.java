/*
 * Tests CustomCheckBoxNode selection and CustomCheckBoxTreeRenderer on a small tree built before
 * each test. Selecting a node is expected to reach down to its children and up to ancestors, and
 * to follow named dependencies both ways. Disabled nodes, nodes without a box and single-select
 * mode keep selection to themselves. The renderer checks cover the box state, the component count,
 * icons chosen by node kind and grey text for disabled nodes.
 */
package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;

import javax.swing.ImageIcon;
import javax.swing.JTree;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CustomCheckBoxNodeTest
{
    /**
     * Rebuilt before each test, so one test's selections never reach another.
     */
    private CustomCheckBoxNode root, web, http, cache, db, client, legacy, docs;

    /* Products > (Web Tier > HTTP Server, Web Cache), (Database > Client, Legacy, Docs); Web Cache needs Client */
    @BeforeEach
    void buildTree()
    {
        root = node("Products", null, "root");
        web = node("Web Tier", root, "web");
        http = node("HTTP Server", web, "http");
        cache = node("Web Cache", web, "cache");
        db = node("Database", root, "db");
        client = node("Client", db, "client");
        legacy = node("Legacy", db, "legacy");
        docs = node("Docs", db, "docs");
        // Legacy is disabled, Docs shows no box, and Web Cache depends on the node whose variable
        // name is "client".
        legacy.setDisabled(true);
        docs.setShowCheckBox(false);
        cache.addDependency("client");
    }

    private static CustomCheckBoxNode node(String name, CustomCheckBoxNode parent, String variableName)
    {
        // Every node starts in depth mode, where selection spreads to children.
        CustomCheckBoxNode node = new CustomCheckBoxNode(name, CustomCheckBoxNode.CHECK_NODE_SELECT_DEPTH, variableName);
        if (parent != null)
        {
            parent.add(node);
        }
        return node;
    }

    @Test
    void treeRendererShowsBoxesConfiguredIconsAndDisabledNodes()
    {
        JTree tree = new JTree(root);
        CustomCheckBoxTreeRenderer renderer = new CustomCheckBoxTreeRenderer();
        tree.setCellRenderer(renderer);
        web.setSelected(true);

        // Arguments are: not selected, expanded, the given leaf flag, row 0 and no focus.
        render(tree, renderer, web, false);
        assertTrue(renderer.check.isSelected());
        assertTrue(renderer.check.isEnabled());
        // Two components, the box and the label; a node without a box has only the label.
        assertEquals(2, renderer.getComponentCount());
        assertIcon("icon_suitcase.png", renderer);
        render(tree, renderer, root, false);
        assertIcon("rootIcon.png", renderer);
        render(tree, renderer, http, true);
        assertIcon("leafIcon.png", renderer);

        render(tree, renderer, legacy, true);
        assertFalse(renderer.check.isEnabled());
        assertEquals(Color.GRAY, renderer.label.getForeground());
        assertIcon("icon_trainDisabled.png", renderer);

        render(tree, renderer, docs, true);
        assertEquals(1, renderer.getComponentCount());
        assertEquals("Docs", renderer.label.getText());
    }

    private static void render(JTree tree, CustomCheckBoxTreeRenderer renderer, CustomCheckBoxNode node, boolean leaf)
    {
        renderer.getTreeCellRendererComponent(tree, node, false, true, leaf, 0, false);
    }

    private static void assertIcon(String imageName, CustomCheckBoxTreeRenderer renderer)
    {
        // The icon description is expected to end with the image's resource path, which tells
        // which icon was chosen.
        String description = ((ImageIcon) renderer.label.getIcon()).getDescription();
        assertTrue(description.endsWith("/oracle/image/" + imageName), description);
    }

    @Test
    void selectionGoesDownToChildrenAndAncestorsFollowTheirEnabledChildren()
    {
        web.setSelected(true);
        assertTrue(http.isSelected() && cache.isSelected() && web.isSelected());
        // Root stays unselected because Database, its other child, is not selected.
        assertFalse(root.isSelected());

        // the last child has no check box: it takes the selection, and the parent stays selected
        db.setSelected(true);
        assertTrue(client.isSelected() && docs.isSelected() && db.isSelected());
        // Legacy is disabled, so it is passed over; root becomes selected once all of its children
        // are selected.
        assertFalse(legacy.isSelected());
        assertTrue(root.isSelected());

        http.setSelected(false);
        // Clearing one child clears its parent and each ancestor, but not its sibling.
        assertFalse(web.isSelected() || root.isSelected());
        assertTrue(cache.isSelected());
    }

    @Test
    void disabledNodesNodesWithoutABoxAndSingleModeKeepSelectionToThemselves()
    {
        legacy.setSelected(true);
        docs.setSelected(true);
        // Neither a disabled node nor a node without a box can be selected this way.
        assertFalse(legacy.isSelected() || docs.isSelected());

        web.setSelectionMode(CustomCheckBoxNode.CHECK_NODE_SELECT_SINGLE);
        web.setSelected(true);
        assertTrue(web.isSelected());
        assertFalse(http.isSelected() || cache.isSelected());
    }

    @Test
    void selectingSelectsDependenciesAndClearingClearsDependants()
    {
        // Selecting Web Cache also selects Client through the dependency, but not Client's parent.
        cache.setSelected(true);
        assertTrue(client.isSelected());
        assertFalse(db.isSelected());

        // Clearing a dependency clears each node that needs it, and that clearing goes up to the
        // parent.
        client.setSelected(false);
        assertFalse(cache.isSelected() || web.isSelected());

        // nodes that need each other, and a child that needs its own parent
        client.addDependency("cache");
        http.addDependency("web");
        cache.setSelected(true);
        assertTrue(client.isSelected());
        client.setSelected(false);
        assertFalse(cache.isSelected());
        http.setSelected(true);
        assertTrue(web.isSelected() && cache.isSelected() && client.isSelected());
    }
}
