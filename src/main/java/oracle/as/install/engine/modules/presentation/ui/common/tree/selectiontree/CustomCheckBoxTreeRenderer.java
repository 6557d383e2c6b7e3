/*
 * Swing tree cell renderer that draws each CustomCheckBoxNode as a check box followed by a label,
 * reusing one panel for every row. getTreeCellRendererComponent reconfigures the shared check box
 * and label from the node's flags. The showCheckBox field it sets then drives getPreferredSize and
 * doLayout, so those must run after it for the same row. The icons live in static fields, so
 * whichever constructor ran last supplies the icons for every instance. Rendering also writes each
 * node's selection mode, which ties depth propagation in CustomCheckBoxNode to whether the node
 * shows a check box.
 */
package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;

import javax.accessibility.AccessibleContext;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.plaf.ColorUIResource;
import javax.swing.tree.TreeCellRenderer;

import oracle.as.install.engine.modules.presentation.config.displayconfig.data.DisplayConfigData;
import oracle.as.install.engine.modules.presentation.config.displayconfig.data.GenericProperties;
import oracle.as.install.engine.modules.presentation.ui.common.checkbox.ModifiedCheckBox;
import oracle.as.install.engine.modules.presentation.util.JDK15Constants;

public class CustomCheckBoxTreeRenderer extends JPanel implements TreeCellRenderer 
{
    /**
     * A single check box and a single label are shared by all rows and reset on every render call.
     */
    protected ModifiedCheckBox 	check;
    protected CustomTreeLabel label;

	boolean isRootNode = false;
	/**
	 * Current text colour, switched to grey for disabled nodes. foreGroundColorSave keeps the
	 * configured colour so it can be restored.
	 */
	protected Color  foreGroundColor;
	protected Color  foreGroundColorSave;
	/* Image for root node */
	protected static ImageIcon rootIcon;
	/* Image for node */
	protected static ImageIcon nodeIcon;
	/* Image for leaf */
	protected static ImageIcon leafIcon;
	protected static ImageIcon disabledIcon;
	/* Image for close icon */
	protected static ImageIcon closedIcon;
	/* Image for open icon */
	protected static ImageIcon expandedIcon;
	/* Image for collapsed icon */
	protected static ImageIcon collapsedIcon;
	
	/**
	 * Evaluated for each instance before the constructor body, which needs it to look up icon file
	 * names.
	 */
	private GenericProperties genericProperties = 
		DisplayConfigData.getInstance().getGenericProperties();
	
	/**
	 * Set on each render call and read by getPreferredSize and doLayout to decide whether space is
	 * given to the check box.
	 */
	private boolean showCheckBox = true;
	
    public CustomCheckBoxTreeRenderer()
    {
        // With a null layout, doLayout positions the check box and label by hand.
        setLayout(null);
        foreGroundColor = Color.BLACK;
        foreGroundColorSave = foreGroundColor;
        add(check = new ModifiedCheckBox());
        add(label = new CustomTreeLabel() );
        label.setOpaque(false);
        check.setOpaque(false);
        // A fully transparent background together with non-opaque components lets the tree's own
        // background show through.
        label.setBackground( new Color( 0.0f,0.0f,0.0f,0.0f ));
        label.putClientProperty(
			JDK15Constants.AA_TEXT_PROPERTY_KEY,
			new Boolean("true"));
        try
        {        	
        	// Each name comes from the "SelectionTree" icon list and is loaded as a classpath
        	// resource under /oracle/image/. If a resource is missing, getResource returns null,
        	// the ImageIcon URL constructor throws, and control reaches the catch block.
        	rootIcon = new ImageIcon(this.getClass().
        			getResource("/oracle/image/"+genericProperties.getIconList("SelectionTree").getImage("rootIcon"))); 
            nodeIcon = new ImageIcon(this.getClass().
            		getResource("/oracle/image/"+genericProperties.getIconList("SelectionTree").getImage("nodeIcon"))); 
            leafIcon = new ImageIcon(this.getClass().
            		getResource("/oracle/image/"+genericProperties.getIconList("SelectionTree").getImage("leafIcon")));
            expandedIcon = new ImageIcon(this.getClass().
            		getResource("/oracle/image/"+genericProperties.getIconList("SelectionTree").getImage("expandedIcon")));
            collapsedIcon = new ImageIcon(this.getClass().
            		getResource("/oracle/image/"+genericProperties.getIconList("SelectionTree").getImage("collapsedIcon")));
            disabledIcon = new ImageIcon(this.getClass().
            		getResource("/oracle/image/"+genericProperties.getIconList("SelectionTree").getImage("disabledIcon"))); 
            closedIcon = null;        	
        }
        catch(Exception e)
        {
            System.out.println("Couldn't load images: "+e);
            try
            {
                // Only icons that are still null get the fixed fallback files. Icons loaded before
                // the failure, or by an earlier renderer (the fields are static), are kept.
                if(rootIcon == null)
                {
                	rootIcon = new ImageIcon(this.getClass().getResource("/oracle/image/rootIcon.png"));
                }
                if(nodeIcon == null)
                {
                	nodeIcon = new ImageIcon(this.getClass().getResource("/oracle/image/icon_suitcase.png"));
                }
                if(leafIcon == null)
                {
                	leafIcon = new ImageIcon(this.getClass().getResource("/oracle/image/leafIcon.png"));
                }
                if(expandedIcon == null)
                {
                	expandedIcon = new ImageIcon(this.getClass().getResource("/oracle/image/treeex.gif"));
                }
                if(collapsedIcon == null)
                {
                	collapsedIcon = new ImageIcon(this.getClass().getResource("/oracle/image/treecol.gif"));
                }
                if(disabledIcon == null)
                {
                	disabledIcon = new ImageIcon(this.getClass().getResource("/oracle/image/icon_trainDisabled.png"));
                }
              }
            catch(Exception ex)
            {
                // If the fallback also fails, the remaining icons stay null, and rows needing them
                // are drawn without an icon.
                ex.printStackTrace();
            }
        }

    }
    
    /**
     * A null foreGrndColor falls back to black. The icons are written to the static fields,
     * replacing them for every renderer; a null icon means no icon is shown for that case.
     */
    public CustomCheckBoxTreeRenderer(ImageIcon rootIcon, ImageIcon nodeIcon, ImageIcon leafIcon, ImageIcon expandedIcon, ImageIcon collapsedIcon, ImageIcon disabledIcon, ImageIcon closedIcon,Color foreGrndColor)
    {
        setLayout(null);
        foreGroundColor = Color.BLACK;
        if(foreGrndColor != null)
        {
         foreGroundColor = foreGrndColor;
        }
        foreGroundColorSave = foreGroundColor;
        add(check = new ModifiedCheckBox());
        add(label = new CustomTreeLabel() );
        label.setOpaque(false);
        check.setOpaque(false);
        label.setBackground( new Color( 0.0f,0.0f,0.0f,0.0f ));
        label.putClientProperty(
			JDK15Constants.AA_TEXT_PROPERTY_KEY,
			new Boolean("true"));
        this.rootIcon = rootIcon;
        this.nodeIcon = nodeIcon;
        this.leafIcon = leafIcon;
        this.expandedIcon = expandedIcon;
        this.collapsedIcon = collapsedIcon;
        this.disabledIcon = disabledIcon;
        this.closedIcon = closedIcon;
    }
    
    public Component getTreeCellRendererComponent(JTree tree, Object value,
            boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus)
    {
        // The label text comes from the tree's conversion of the node.
        String stringValue = tree.convertValueToText(value, isSelected,
                    expanded, leaf, row, hasFocus);
        // Every node in the tree must be a CustomCheckBoxNode, or this cast throws.
        CustomCheckBoxNode node = (CustomCheckBoxNode)value;
        if(node.isShowCheckBox() == false) 
        {
        	// The check box is removed or re-added on every call because the panel is reused, and
        	// the previous row's state must be undone.
        	remove(check);
        	showCheckBox = false;
            node.setSelectionMode(CustomCheckBoxNode.CHECK_NODE_SELECT_SINGLE);
            foreGroundColor = Color.GRAY;
        }
        else
        {
        	add(check);
        	showCheckBox = true;
        	foreGroundColor = foreGroundColorSave;
        	node.setSelectionMode(CustomCheckBoxNode.CHECK_NODE_SELECT_DEPTH);
        }
        // This branch runs after the check-box test and always reassigns foreGroundColor, so the
        // final colour is grey only for disabled nodes. For example, an enabled node without a
        // check box ends up with the saved colour.
        if(node.isDisabled())
        {
        	check.setEnabled(false);
        	foreGroundColor = Color.GRAY;
        }
        else
        {
        	check.setEnabled(true);
        	foreGroundColor = foreGroundColorSave;
        }
        // get the appropriate image for this node
        if (node.isShowIcon()) 
        {
            if(node.getCustomIcon() != null)
        	{           		
            	label.setIcon(node.getCustomIcon());
        	}
        	else if(node.isDisabled())
            {
        		label.setIcon(disabledIcon);
            }
            else if(node.isRoot())
            {
                label.setIcon(rootIcon);
            }
            else if (leaf)
            {
                label.setIcon(leafIcon);
            }
            else
            {
                label.setIcon(nodeIcon);
            }
            
            // Right indentation puts the text on the leading side, before the icon; otherwise the
            // text follows the icon.
            if(node.getIconIntendation()==CustomCheckBoxNode.RIGHT_INTEND_ICON)
            {
                label.setIconIntendation(CustomCheckBoxNode.RIGHT_INTEND_ICON);
                label.setHorizontalTextPosition( SwingConstants.LEADING) ;
            }
            else
            {
                label.setIconIntendation(CustomCheckBoxNode.LEFT_INTEND_ICON);
                label.setHorizontalTextPosition( SwingConstants.TRAILING) ;
            }
        } 
        else 
        {
            // no icon for this node
            label.setIcon(null);
        }
        if(isSelected) 
        {
        	label.setForeground(foreGroundColor);
            label.setFont(new Font(label.getFont().getFamily(),Font.BOLD,label.getFont().getSize()));
        } 
        else 
        {
            label.setForeground(foreGroundColor);
        }
        setEnabled(tree.isEnabled());
        // The box mirrors the node's own selection state, not the tree's row selection passed in
        // as isSelected.
        check.setSelected(node.isSelected());
        if(isSelected) 
        {
        	label.setFont(new Font(label.getFont().getFamily(),Font.BOLD,label.getFont().getSize()));
        }
        else
        {
        	// Non-selected rows must get the tree font back, or the bold font from a previously
        	// selected row would carry over on the shared label.
        	label.setFont(tree.getFont());
        }
        label.setText(stringValue);
        // Disabled nodes never show the row selection or focus highlight.
        if(node.isDisabled() == false)
        {
        	label.setSelected(isSelected);
            label.setFocus(hasFocus);
        }
        else
        {
        	label.setSelected(false);
            label.setFocus(false);
        }
        setOpaque(false);
        return this;
    }

    public Dimension getPreferredSize()
    {
        Dimension d_check = check.getPreferredSize();
        Dimension d_label = label.getPreferredSize();
        if(showCheckBox)
        {
        	// Width is check width plus a 4-pixel gap plus label width, and height is the taller
        	// part plus 4 for the 2-pixel margins used by doLayout. For example, a 13x13 check and
        	// an 80x16 label give 97x20.
        	return new Dimension(d_check.width + 4 + d_label.width, (d_check.height < d_label.height ? d_label.height + 4 : d_check.height + 4));
        }
        else
        {
        	return new Dimension(d_label.width, d_label.height+4);
        }
    }

    public void doLayout()
    {
        
    	if(showCheckBox)
    	{
    		Dimension d_check = check.getPreferredSize();
            Dimension d_label = label.getPreferredSize();
            int y_check = 2;
            int y_label = 2;
            // Centres the shorter component vertically. For example, a check of height 13 beside a
            // label of height 16 gives y_check = 2 + 3/2 = 3 and y_label = 2.
            if(d_check.height < d_label.height)
            {
                y_check += (d_label.height - d_check.height) / 2;
            }
            else
            {
                y_label += (d_check.height - d_label.height) / 2;
            }     
            check.setLocation(0, y_check);
            check.setBounds(0, y_check, d_check.width, d_check.height);
            label.setLocation(d_check.width + 4, y_label);
            label.setBounds(d_check.width + 4, y_label, d_label.width, d_label.height);
    	}
    	else
    	{
    		// Without a check box, the label starts at x = 0 and uses the full width that
    		// getPreferredSize reported.
    		Dimension d_label = label.getPreferredSize();
            int y_label = 2;
            label.setLocation(0, y_label);
            label.setBounds(0, y_label, d_label.width, d_label.height);
    	}
    }

    public void setBackground(Color color)
    {
        // A look-and-feel default colour is replaced with null, so the panel takes its background
        // from its parent instead.
        if(color instanceof ColorUIResource)
            color = null;
        super.setBackground(color);
    }

    public AccessibleContext getAccessibleContext()
    {
        // Returns the label's context so assistive tools read the node text. The null check covers
        // calls made before the label field is assigned.
        if(label != null)
            return label.getAccessibleContext();
        else
            return super.getAccessibleContext();
    }

}
