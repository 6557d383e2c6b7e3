package oracle.as.install.engine.modules.presentation.ui.common.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

/**
 * Lays the container out as a sheet of graph paper of gridSize units. Each child is added with
 * a Rectangle constraint in units and is stretched over those units, the units being scaled to
 * the container's size. For example, in a grid of 1 by 232 units, a child at Rectangle(0, 50, 1,
 * 120) of a container 464 pixels high gets the rows from 100 to 340.
 */
public class ModifiedGraphPaperLayout implements LayoutManager2
{
    private Dimension gridSize;

    private Map<Component, Rectangle> constraintMap = new HashMap<Component, Rectangle>();

    public ModifiedGraphPaperLayout(Dimension gridSize)
    {
        this.gridSize = gridSize;
    }

    public void addLayoutComponent(Component comp, Object constraints)
    {
        if (constraints instanceof Rectangle)
        {
            constraintMap.put(comp, new Rectangle((Rectangle) constraints));
        }
    }

    public void addLayoutComponent(String name, Component comp)
    {
    }

    public void removeLayoutComponent(Component comp)
    {
        constraintMap.remove(comp);
    }

    public void layoutContainer(Container parent)
    {
        synchronized (parent.getTreeLock())
        {
            Insets insets = parent.getInsets();
            double unitWidth = (double) (parent.getWidth() - insets.left - insets.right) / gridSize.width;
            double unitHeight = (double) (parent.getHeight() - insets.top - insets.bottom) / gridSize.height;
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component comp = parent.getComponent(i);
                Rectangle units = constraintMap.get(comp);
                if (units != null)
                {
                    int x = (int) Math.round(units.x * unitWidth);
                    int y = (int) Math.round(units.y * unitHeight);
                    int width = (int) Math.round((units.x + units.width) * unitWidth) - x;
                    int height = (int) Math.round((units.y + units.height) * unitHeight) - y;
                    comp.setBounds(insets.left + x, insets.top + y, width, height);
                }
            }
        }
    }

    /**
     * The smallest size at which every child gets at least its preferred size.
     */
    public Dimension preferredLayoutSize(Container parent)
    {
        double unitWidth = 0;
        double unitHeight = 0;
        synchronized (parent.getTreeLock())
        {
            for (int i = 0; i < parent.getComponentCount(); i++)
            {
                Component comp = parent.getComponent(i);
                Rectangle units = constraintMap.get(comp);
                if (units != null)
                {
                    Dimension size = comp.getPreferredSize();
                    unitWidth = Math.max(unitWidth, (double) size.width / units.width);
                    unitHeight = Math.max(unitHeight, (double) size.height / units.height);
                }
            }
        }
        Insets insets = parent.getInsets();
        return new Dimension((int) Math.ceil(unitWidth * gridSize.width) + insets.left + insets.right,
                             (int) Math.ceil(unitHeight * gridSize.height) + insets.top + insets.bottom);
    }

    public Dimension minimumLayoutSize(Container parent)
    {
        return new Dimension(0, 0);
    }

    public Dimension maximumLayoutSize(Container target)
    {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public float getLayoutAlignmentX(Container target)
    {
        return 0.5f;
    }

    public float getLayoutAlignmentY(Container target)
    {
        return 0.5f;
    }

    public void invalidateLayout(Container target)
    {
    }
}
