/*
 * Draws each node of a summary-page tree as this panel, which holds one label that gets the node's
 * text, icon, font and colour anew on every call. The icons are static, so whichever constructor
 * ran last sets them for every instance. The no-arg constructor reads the image names from the
 * display configuration's icon list for SUMMARYPAGE_TREE_ICONS_TYPE and loads them from the
 * /oracle/image/ classpath folder. getPreferredSize and doLayout together keep a fixed pad around
 * the label, and one panel is reused for all rows.
 */
package oracle.as.install.engine.modules.presentation.ui.common.tree.summarypagetree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellRenderer;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.GenericProperties;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;
import oracle.as.install.engine.modules.presentation.util.PresentationModuleConstants;

public class SummaryPageTreeCellRenderer extends JPanel  implements TreeCellRenderer
{
  protected SummaryPageTreeLabel label;
  protected Color foreGroundColor;
  protected Color foreGroundColorSave;

  /**
   * Static, so the icons loaded or passed by the most recently built renderer are the ones every
   * renderer draws.
   */
  protected static ImageIcon rootIcon;
  protected static ImageIcon nodeIcon;
  protected static ImageIcon leafIcon;
  protected static ImageIcon disabledIcon;
  protected static ImageIcon closedIcon;
  
  /**
   * Read from the display configuration singleton when the object is created; only the no-arg
   * constructor uses it to look up icon file names.
   */
  private GenericProperties genericProperties = DisplayConfigData.getInstance().getGenericProperties();
        
  public SummaryPageTreeCellRenderer()
  {
    // With no layout manager, the label is placed only by the doLayout override below.
    setLayout(null);
    foreGroundColor = Color.black;
    foreGroundColorSave = foreGroundColor;
    
    add(this.label = new SummaryPageTreeLabel());
    
    this.label.setOpaque(false);
    // An opaque-false label with a fully transparent background lets whatever is behind the cell
    // show through.
    this.label.setBackground(new Color(0f, 0f, 0f, 0f));    
    this.label.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    
    try {  
      // Each icon is looked up by its key within the summary-page tree icon list. If a lookup or
      // image load throws, the empty catch skips the remaining assignments, so those icons keep
      // whatever value an earlier renderer gave them.
      rootIcon = new ImageIcon(this.getClass().getResource("/oracle/image/" +genericProperties.getIconList(
      PresentationModuleConstants.SUMMARYPAGE_TREE_ICONS_TYPE).getImage(PresentationModuleConstants.SUMMARYPAGE_TREE_ROOT_ICON)));
      nodeIcon = new ImageIcon(this.getClass().getResource("/oracle/image/"+genericProperties.getIconList(
      PresentationModuleConstants.SUMMARYPAGE_TREE_ICONS_TYPE).getImage(PresentationModuleConstants.SUMMARYPAGE_TREE_NODE_ICON)));
      leafIcon = new ImageIcon(this.getClass().getResource("/oracle/image/" + genericProperties.getIconList(
      PresentationModuleConstants.SUMMARYPAGE_TREE_ICONS_TYPE).getImage(PresentationModuleConstants.SUMMARYPAGE_TREE_LEAF_ICON)));
      // The disabled and closed icons are cleared here, and getTreeCellRendererComponent never
      // reads them.
      disabledIcon = null;
      closedIcon = null;
    } catch (Exception e) {
    }
    //Allow foreground fonts to be antialiased
    putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
  }
  
  public SummaryPageTreeCellRenderer(ImageIcon rootIcon, ImageIcon nodeIcon,
  ImageIcon leafIcon, ImageIcon disabledIcon, ImageIcon closedIcon, Color foreGrndColor)
  {
    setLayout(null);
    foreGroundColor = Color.black;
    // A null colour falls back to black, so foreGroundColor is never null.
    if(foreGrndColor != null)
      foreGroundColor = foreGrndColor;
    foreGroundColorSave = foreGroundColor;
    
    add(this.label = new SummaryPageTreeLabel());
    
    this.label.setOpaque(false);
    this.label.setBackground(new Color(0f, 0f, 0f, 0f));  
    this.label.putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    
    //Allow foreground fonts to be antialiased
    putClientProperty(JDK15Constants.AA_TEXT_PROPERTY_KEY, new Boolean("true"));
    
    // These statics replace the icons of every existing renderer, not only this one.
    SummaryPageTreeCellRenderer.rootIcon = rootIcon;
    SummaryPageTreeCellRenderer.nodeIcon = nodeIcon;
    SummaryPageTreeCellRenderer.leafIcon = leafIcon;
    SummaryPageTreeCellRenderer.disabledIcon = disabledIcon;
    SummaryPageTreeCellRenderer.closedIcon = closedIcon;
  }

  public Component getTreeCellRendererComponent
  (JTree tree, Object value, boolean selected, boolean expanded,
   boolean leaf, int row, boolean hasFocus)
  {
      String stringValue = tree.convertValueToText(value,selected, expanded, leaf, row, hasFocus);
      
      // check if icon are to be displayed
      boolean isIconNeeded = true;
      // A tree that is not a SummaryPageTree makes the cast throw; the trace is printed and icons
      // stay on.
      try
      {
        SummaryPageTree summaryTree = (SummaryPageTree)tree;
        isIconNeeded = summaryTree.isIconNeeded();
      }
      catch(Exception e)
      {
        e.printStackTrace();
        isIconNeeded = true;
      }
      
      if(isIconNeeded)
      {
        // The node must be a DefaultMutableTreeNode; any other value makes this cast throw, and
        // nothing here catches it. The root icon takes precedence, so a root with no children
        // still gets rootIcon, not leafIcon.
        if(((DefaultMutableTreeNode)value).isRoot())
        {
          //set root icon
          this.label.setIcon(rootIcon);
        }
        else if(leaf)
        {
          this.label.setIcon(leafIcon);
        }
        else
        {
          //set node icon
          this.label.setIcon(nodeIcon);
        }   
      }
      else
        this.label.setIcon(null);
      

      if(selected)
      {
        this.label.setForeground(this.foreGroundColor);
        this.label.setFont(new java.awt.Font(this.label.getFont().getFamily(),java.awt.Font.BOLD,this.label.getFont().getSize()));
      }
      else
      {
        this.label.setForeground(this.foreGroundColor);
      }
      
      // This block always replaces the label font. Leaves use the tree font, and the root and its
      // direct children use a bold version of it. Any deeper non-leaf node uses the plain tree
      // font again. For example, in root > Group > Sub > Item, Group is bold, Sub is plain and
      // Item, a leaf, is plain.
      if(leaf)
      {
        this.label.setFont(tree.getFont());        
      }
      else
      {
        // root and first-level nodes are shown in bold
        if(((DefaultMutableTreeNode)value).isRoot() || ((DefaultMutableTreeNode)((DefaultMutableTreeNode)value).getParent()).isRoot())
          this.label.setFont(new java.awt.Font(tree.getFont().getFamily(),java.awt.Font.BOLD,tree.getFont().getSize()));
        else
          this.label.setFont(tree.getFont());
      }   
      
      // Selection and focus go to the label for its own state, while the panel itself stays
      // non-opaque.
      this.label.setText(stringValue);
      this.label.setSelected(selected);
      this.label.setFocus(hasFocus);
      
      setOpaque(false);
      // The same panel is returned for every row, so each call must set the icon, font and text
      // again, or values from the previous row would remain.
      return this;
  }
  
  /**
   * The label size is padded by 4 on each axis; a 100 by 16 label gives a 104 by 20 cell.
   */
  public Dimension getPreferredSize()
  {
      Dimension d_label = this.label.getPreferredSize();
      return new Dimension(d_label.width + 4, d_label.height + 4);
  }
  
  /**
   * The label sits at (0, 2) at its preferred size, so the 4-pixel vertical pad splits 2 above and
   * 2 below, and all 4 horizontal pixels are left on the right.
   */
  public void doLayout()
  {
      Dimension d_label = this.label.getPreferredSize();
      int y_label = 2;
      this.label.setLocation(0, y_label);
      this.label.setBounds(0, y_label, d_label.width, d_label.height);
  }
  
  public void setBackground(Color color)
  {
      // A ColorUIResource comes from look-and-feel defaults; dropping it to null lets the panel
      // take its parent's background, while colours set explicitly are kept.
      if(color instanceof ColorUIResource)
         color = null;
      
      super.setBackground(color);
  }

  /**
   * JAWS support
   */
  public AccessibleContext getAccessibleContext()
  {
    // label is null until the constructor assigns it, so before then the panel's own context is
    // returned. Afterwards, assistive tools read the label's text through the label's context.
    if(label != null)
      return label.getAccessibleContext();
    return super.getAccessibleContext();
  }
}
