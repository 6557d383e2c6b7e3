/*
 * Tree node for a Swing selection tree that holds a check-box state plus display attributes read
 * by CustomCheckBoxTreeRenderer. In depth mode, setSelected pushes the new state down to every
 * child and then recomputes each ancestor, which counts as selected only when all its enabled
 * children are selected. Nodes are also linked by variable names, outside the tree structure.
 * Selecting a node also selects every node named in its dependency list, and deselecting it
 * deselects every node whose dependency list names it; both lookups search from the root. Disabled
 * nodes and nodes without a check box ignore setSelected.
 */
package oracle.as.install.engine.modules.presentation.ui.common.tree.selectiontree;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class CustomCheckBoxNode extends DefaultMutableTreeNode 
{
    /* single check box model */
    public static final int CHECK_NODE_SELECT_SINGLE = 0;
    /* check box selection propagate to all children and parents */
    public static final int CHECK_NODE_SELECT_DEPTH = 1;
    
    /**
     * Values for iconIntendation. The renderer uses RIGHT_INTEND_ICON to place the label text
     * before the icon.
     */
    public static final int LEFT_INTEND_ICON = 0;
    public static final int RIGHT_INTEND_ICON = 1;

    /* check box selection model used. */
    protected int selectionMode;

    /**
     * Constructors and setSelectedSpecial write this directly. Only setSelected applies the
     * guards, propagation and dependency handling.
     */
    public boolean isSelected;

	/**
	 * Kept apart from DefaultMutableTreeNode.isRoot(). The renderer chooses the root icon with
	 * isRoot(), not with this flag.
	 */
	private boolean isRootNode = false;
	
	/**
	 * A disabled node refuses every selection change and is skipped when an ancestor tallies its
	 * children.
	 */
	private boolean isDisabled = false;
	
	/**
	 * The key that dependency lists refer to. findMatch never matches a node whose name is null.
	 */
	private String variableName = null;
	/**
	 * Variable names of the nodes that become selected together with this one; null means there
	 * are none.
	 */
	private ArrayList<String> dependencyList = null;
	/**
	 * True while setSelected changes this node; a call that comes back to it meanwhile, through
	 * nodes that depend on each other or a child that depends on its parent, is ignored.
	 */
	private boolean isChanging = false;
	
	private boolean isExpanded = false;
	private String size = null;
	
	/**
	 * When this is non-null, the renderer shows it instead of the state-based icons.
	 */
	private ImageIcon customIcon = null;
	
	/**
	 * When false, setSelected does nothing on this node, the renderer hides the box, and a
	 * parent's propagation reaches this node through setSelectedSpecial.
	 */
	private boolean showCheckBox = true;
	
	private boolean showIcon = true;
	private int iconIntendation = LEFT_INTEND_ICON;

	/**
	 * Creates a node with a null user object that allows children, starts unselected and uses
	 * depth mode.
	 */
	public CustomCheckBoxNode()
	{
        this(null);
	}

	public CustomCheckBoxNode(Object userObject)
	{
        this(userObject, true, false);
		this.setSelectionMode(CHECK_NODE_SELECT_DEPTH);
	}

	/**
	 * Always starts in CHECK_NODE_SELECT_DEPTH, whatever the caller intends.
	 */
	public CustomCheckBoxNode(Object userObject, boolean allowsChildren,boolean isSelected)
	{
	    super(userObject, allowsChildren);
	    this.isSelected = isSelected;
	    this.setSelectionMode(CHECK_NODE_SELECT_DEPTH);
	}
	
	public CustomCheckBoxNode(Object userObject,int mode)
	{
	    this(userObject, true, false, mode );
	}

	/**
	 * Stores mode without the range check that setSelectionMode applies, so any int is kept as
	 * given.
	 */
	public CustomCheckBoxNode(Object userObject, boolean allowsChildren,boolean isSelected,int mode )
	{
	    super(userObject, allowsChildren);
	    this.isSelected = isSelected;
	    selectionMode = mode;
	}
	
	/**
	 * Giving the node a variable name lets other nodes' dependency lists reach it.
	 */
	public CustomCheckBoxNode(Object userObject,int mode,String variableName )
	{
	    this(userObject, true, false, mode );
	    this.variableName = variableName;
	}
	

	/**
	 * Set the selection model of the CheckBoxNode.
	 */
	public void setSelectionMode(int mode)
	{
	    // Any other value, for example 5, falls back to depth mode.
	    if (mode == CHECK_NODE_SELECT_SINGLE || mode == CHECK_NODE_SELECT_DEPTH)
	    {
	        selectionMode = mode;
	    }
	    else 
	    {
	        selectionMode = CHECK_NODE_SELECT_DEPTH;
	    }
	}

	public int getSelectionMode()
	{
	    return selectionMode;
	}

	/**
	 * Set the selection status of the CheckBoxNode.
	 */
	public void setSelected(boolean isSelected)
	{
		// The guards block the whole method, including propagation to children and dependents.
		if(!isDisabled() && isShowCheckBox() && !isChanging)
		{
			isChanging = true;
			this.isSelected =isSelected;
			
			if (selectionMode == CHECK_NODE_SELECT_DEPTH) 
			{
				// DefaultMutableTreeNode creates the children vector only when the first child is
				// added, so a node that never had children has null here.
				if(children!=null)
				{
					Enumeration<?> childElements = children.elements();
					
					while(childElements.hasMoreElements())
					{
						// Every child must be a CustomCheckBoxNode, or this cast throws
						// ClassCastException.
						CustomCheckBoxNode node = (CustomCheckBoxNode)(childElements.nextElement());
						if(!node.isShowCheckBox())
						{
							/* nodes without a check box only take the selection, without propagation */
							node.setSelectedSpecial(isSelected);
						}
						else
						{
							// The recursive call repeats the whole sequence for the child,
							// including its own ancestor recompute and dependency handling.
							node.setSelected(isSelected);
						}
					}
					// A child's ancestor recompute ran before any later child without a check box
					// took the selection and may have cleared this node, so it is set again.
					this.isSelected = isSelected;
				}
			}
			// This runs after the children are updated so that the ancestor tally sees their new
			// states. For the root, getParent is null and the helper returns at once.
			if (selectionMode == CHECK_NODE_SELECT_DEPTH) 
			{
				CustomCheckBoxNode node = (CustomCheckBoxNode) getParent();
				manageParentTreeNodeSelection(node);
			}
			/* Reference Dependency checks */
			if(!isSelected)
			{
				/* When unselect check if other components are referred to it */
				List<CustomCheckBoxNode> refNodeList = new ArrayList<CustomCheckBoxNode>();
				// Searches the whole tree for nodes that depend on this node's name. For example,
				// if node B lists "A", deselecting A also deselects B, and that cascades further.
				getReferences(this.getVariableName(), ((CustomCheckBoxNode)this.getRoot()),refNodeList);
				
				for (CustomCheckBoxNode tempNode : refNodeList) 
				{
					tempNode.setSelected(isSelected);
				}
			}
			else
			{
				// Each dependency name resolves to its first match in a preorder walk from the
				// root. Names with no match are skipped.
				if(this.getDependencyList()!=null)
				{
					for (String variableName : this.getDependencyList()) 
					{
						CustomCheckBoxNode tempNode = findMatch(variableName,((CustomCheckBoxNode)this.getRoot()));
						if(tempNode!=null)
						{
							tempNode.setSelected(isSelected);
						}
					}
				}
				
			}
			isChanging = false;
		}
	}
	
	
	/**
	 * Set the selection status of the CheckBoxNode.
	 */
	private void setSelectedSpecial(boolean isSelected)
	{
		// Sets only this node's flag: it does no propagation, no check-box test and no dependency
		// handling. It serves check-box-less children and ancestor recompute.
		if(!isDisabled())
		{
			this.isSelected =isSelected;
		}
	}
	
	

	private void checkDependencies(CustomCheckBoxNode node)
    {
		CustomCheckBoxNode parent = (CustomCheckBoxNode)this.getParent();
		if(node==null)
		{
			return;
		}
		
		for(int i=0;i<node.getChildCount();i++)
		{
			
			CustomCheckBoxNode child = (CustomCheckBoxNode) node.getChildAt(i);
			if(!child.isDisabled())
			{
				
				if(child.getDependencyList()!=null)
				{
					//Uncheck Dependent node on Self.
					if(child.getDependencyList().contains(this.getVariableName()))
					{
						child.setSelectedSpecial(false);
						manageParentTreeNodeSelection((CustomCheckBoxNode)child.getParent());
					}
					
					//Uncheck Dependent node on Parent. (Parent is null for Root node)
					if(parent!=null && 
							child.getDependencyList().contains(parent.getVariableName()))
					{
						child.setSelectedSpecial(false);
						manageParentTreeNodeSelection((CustomCheckBoxNode)child.getParent());
					}
				}
			}
			if(!child.isLeaf())
			{
				checkDependencies(child);
			}
		}
		
    }
	

	private void selectDependencies(CustomCheckBoxNode node)
    {
		if(node==null || dependencyList == null)
		{
			return;
		}
		for(int i=0;i<node.getChildCount();i++)
		{
			
			CustomCheckBoxNode child = (CustomCheckBoxNode) node.getChildAt(i);
			if(!child.isDisabled() && !child.isSelected())
			{
				if(dependencyList.contains(child.getVariableName()))
				{
					child.setSelected(this.isSelected);
				}
			}
			if(!child.isLeaf())
			{
				selectDependencies(child);
			}
		}
		
    }
	
	/**
	 * Walks the tree in preorder and collects every node whose dependency list contains the id,
	 * including the starting node itself. node must be non-null.
	 */
	private void getReferences(String variableInternalID, CustomCheckBoxNode node,List<CustomCheckBoxNode> refNodeList)
    {
		if(node.getDependencyList()!=null)
		{
			//get self node
			if(node.getDependencyList().contains(variableInternalID))
			{
				refNodeList.add(node);
			}
		}
		if(!node.isLeaf())
        {
            for(int i=0;i<node.getChildCount();i++)
            {
                getReferences(variableInternalID,(CustomCheckBoxNode) node.getChildAt(i),refNodeList);
            }
        }
    }
	
	/**
	 * Depth-first preorder search that stops at the first node whose name equals the id. It
	 * returns null when nothing matches or when node is null.
	 */
	private CustomCheckBoxNode findMatch(String variableInternalID, CustomCheckBoxNode node)
    {
		CustomCheckBoxNode retVal = null;
		if(node == null)
		{
			return null;
		}
		if(node.getVariableName()!=null)
		{
			if(node.getVariableName().equals(variableInternalID))
			{
				return node;
			}
		}
		for(int i=0;i<node.getChildCount();i++)
		{
			retVal = findMatch(variableInternalID,(CustomCheckBoxNode) node.getChildAt(i));
			if(retVal!=null)
			{
			    break;
			}
		}
		return retVal;
    }
    
    
	/**
	 * Marks node as selected only if every enabled child is selected, then repeats for each
	 * ancestor up to the root. For example, children A selected, B unselected and C disabled give
	 * false. A node with no enabled children becomes selected because the flag starts true.
	 */
	private void manageParentTreeNodeSelection(CustomCheckBoxNode node)
	{
		boolean isAllChildSelected = true;
		if(node==null)
		{
			return;
		}

		for(int i=0;i<node.getChildCount();i++)
		{
			CustomCheckBoxNode child = (CustomCheckBoxNode) node.getChildAt(i);

			if(!child.isDisabled())
			{
				if(!child.isSelected())
				{
					isAllChildSelected = false;
				}
			}
		}

		// This has no effect when node itself is disabled, but the walk still continues upward.
		node.setSelectedSpecial(isAllChildSelected);
		manageParentTreeNodeSelection((CustomCheckBoxNode)node.getParent());
	}

	/**
	 * Return whether the CheckBoxNode is selected or not.
	 */
	public boolean isSelected()
	{
		return isSelected;
	}

	/**
	 * @return the isRootNode
	 */
	public boolean isRootNode() 
	{
		return isRootNode;
	}

	/**
	 * @param isRootNode the isRootNode to set
	 */
	public void setRootNode(boolean isRootNode) 
	{
		this.isRootNode = isRootNode;
	}

	/**
	 * @return the isDisabled
	 */
	public boolean isDisabled() 
	{
		return isDisabled;
	}

	/**
	 * @param isDisabled the isDisabled to set
	 */
	public void setDisabled(boolean isDisabled) 
	{
		this.isDisabled = isDisabled;
	}

	/**
	 * @return the variableName
	 */
	public String getVariableName() 
	{
		return variableName;
	}

	/**
	 * @param variableName the variableName to set
	 */
	public void setVariableName(String variableName) 
	{
		this.variableName = variableName;
	}

	/**
	 * @return the dependencyList
	 */
	public ArrayList<String> getDependencyList() 
	{
		return dependencyList;
	}

	/**
	 * @param dependencyList the dependencyList to set
	 */
	public void setDependencyList(ArrayList<String> dependencyList) 
	{
		this.dependencyList = dependencyList;
	}

	/**
	 * @param dependency the dependency to add to the list
	 */
	public void addDependency(String dependency) 
	{
		if(this.dependencyList == null)
			this.dependencyList = new ArrayList<String>();
		this.dependencyList.add(dependency);
	}
	
	/**
	 * @return the expanded / collapsed
	 */
	public boolean isExpanded() 
	{
		return this.isExpanded;
	}
	
	/**
	 * @param isExpanded to set
	 */
	public void setExpanded(boolean isExpanded) 
	{
		this.isExpanded = isExpanded;
	}

	/**
	 * @return the size
	 */
	public String getSize() 
	{
		return size;
	}

	/**
	 * @param size the size to set
	 */
	public void setSize(String size) 
	{
		this.size = size;
	}

	/**
	 * @return the customIcon
	 */
	public ImageIcon getCustomIcon() 
	{
		return customIcon;
	}

	/**
	 * @param customIcon the customIcon to set
	 */
	public void setCustomIcon(ImageIcon customIcon) 
	{
		this.customIcon = customIcon;
	}
	
	public boolean isShowCheckBox() 
	{
		return showCheckBox;
	}

	public void setShowCheckBox(boolean showCheckBox) 
	{
		this.showCheckBox = showCheckBox;
	}
	
	public void setShowIcon(boolean showIcon)
	{
	    this.showIcon = showIcon;
	}

	/**
	 * @return boolean showIcon
	 */
	public boolean isShowIcon() 
	{ 
	    return showIcon;   
	}

	/**
	 * Any value other than RIGHT_INTEND_ICON, for example 7, is stored as LEFT_INTEND_ICON.
	 */
	public void setIconIntendation(int intend)
	{
	    if(intend==RIGHT_INTEND_ICON )
	    {
	        this.iconIntendation = RIGHT_INTEND_ICON;
	    }
	    else 
	    {
	        this.iconIntendation = LEFT_INTEND_ICON;
	    }
	}

	public int getIconIntendation() 
	{ 
	    return iconIntendation; 
	}


}
