/*
 * Method-selection part of the export page: moving a method forward adds a tree node with a
 * return-type branch and a parameters branch, and moving it back removes that node. orgSelection
 * holds the methods loaded by setSelectedItems, and delSelection records which of those were moved
 * back; moving one forward again clears that record. Inherited methods, marked extended, are never
 * moved back. Single-node tree selection changes go to the export panel, which may veto them.
 */
package oracle.jbo.dt.ui.module;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboMethod;
import oracle.jbo.dt.objects.JboType;
import oracle.jbo.dt.ui.main.DtuListTreePanel;

/**
 * Shows the available methods in a list and the selected methods in a
 * tree, where each method node has its return type and parameters as
 * child nodes.
 */
public class AMSelectMethodPanel extends DtuListTreePanel 
{
  /**
   * Guards enter so the tree model is created only on the first call.
   */
  boolean bInit=false;
  
  private AMExportPanel theExportPanel = null;
  /**
   * Last tree node the export panel accepted; a rejected change restores the selection to it.
   */
  private DefaultMutableTreeNode currentSelectedTreeNode = null;

  public AMSelectMethodPanel(AMExportPanel theExportPanel)
  {
    this.theExportPanel = theExportPanel;
  }
  
  /**
   * The root comes from createTreeModel in the first enter instead.
   */
  protected void createTreeRoot()
  {
    // Do nothing
  }

  public void enter(JboBaseObject object)
  {
    if(!bInit)
    {
      bInit = true;
      selectedDtuBaseTree.createTreeModel(object);
      selectedTreeModel = selectedDtuBaseTree.getModel();
      
      // The tree view is switched to the new model only when one was created.
      if(selectedDtuBaseTree.getModel() != null)
      {
        selectedDtuBaseTree.getTree().setModel(
          selectedDtuBaseTree.getModel());
      }
    }
  }

  /**
   * Adds a method node with its return type and parameter nodes.
   */
  private void addAMMethodSelectionToTree(AMMethodSelection ms)
  {
    // Node layout is root, then the method, then a return node holding the return type and a
    // parameters node holding one child per parameter in list order.
    MutableTreeNode root = selectedDtuBaseTree.getRoot();
    
    // Build the treeNodes with the expandable/collapsable "adapters" to the viewables
    MutableTreeNode methodNode = selectedDtuBaseTree.addChild(root, ms);
    MutableTreeNode rNode = selectedDtuBaseTree.addChild(methodNode, new ReturnNode());
    MutableTreeNode pNode = selectedDtuBaseTree.addChild(methodNode, new ParametersNode());
    
    JboMethod jboMethod = ms.method;
    JboType jboReturnType= jboMethod.getReturnTypeObject();
    selectedDtuBaseTree.addChild(rNode, jboReturnType);
    
    Iterator i = jboMethod.getParameterList().iterator();
    while(i.hasNext())
    {
      selectedDtuBaseTree.addChild(pNode, i.next());
    }
  }
  protected boolean moveItemForward(int index)
  {
    Object item = availableListModel.elementAt(index);
    if(!bDuplicatesAllowed)
    {
    }

    //Add the new selection to the tree
    if(item instanceof AMMethodSelection) addAMMethodSelectionToTree((AMMethodSelection)item);

    // Remove from available.
    availableList.removeSelectionInterval(index,index);
    // The item leaves the available list only when selections are removed from it.
    if(bRemoveSelections)
    {
      availableListModel.remove(index);
    }
    // A method re-added after being moved back is dropped from delSelection, so it no longer
    // counts as deleted; the method always reports success.
    int nIndex = delSelection.indexOf(item);
    if(nIndex > -1)
    {
      delSelection.remove(nIndex);
    }
    setDirty(true);
    return true;
  }
  /**
   * Move the item from the tree back into the list at newIndex
   */
  protected void moveItemBackward(MutableTreeNode node, int newIndex)
  {
    // Reverses moveItemForward: the method goes back into the available list at newIndex, if that
    // list drops selections, and its tree node is removed.
    AMMethodSelection methodSelection = (AMMethodSelection)selectedDtuBaseTree.get(node);
    if(bRemoveSelections)
    {
      availableListModel.add(newIndex, methodSelection);
    }

    selectedDtuBaseTree.getModel().removeNodeFromParent(node);

    // Only methods from the original selection are recorded as deletions; ones added during this
    // session just disappear.
    int nIndex = orgSelection.indexOf(methodSelection);
    if(nIndex > -1)
    {
      delSelection.add(methodSelection);
    }
    setDirty(true);
  }
  /**
   * Move the selected tree items back to the available list
   */
  protected void removeSelectedItems()
  {
    // Every moved item is inserted at the list size taken before the loop, so each insert lands in
    // front of the previous one; e.g. moving A then B at index 5 leaves B at 5 and A at 6.
    int newIndex = availableListModel.size();
    ArrayList selValues = getSelectedMethodItemsForDelete();
    for(int i = 0; i < selValues.size(); i++) 
    {
      // Get the node associated with the selected value
      DefaultMutableTreeNode node =
        (DefaultMutableTreeNode) selectedDtuBaseTree.find(selValues.get(i));
      // Methods with no node in the tree are skipped.
      if (node != null) moveItemBackward(node, newIndex);
    }
    highlightItems(availableList, availableListModel, selValues.toArray());
    enableButtons();
  }
  /**
   * Returns A list of selected methodSelections to delete
   */
  protected ArrayList getSelectedMethodItemsForDelete()
  {
    // Loop over all selected items in the tree
    int selIndexes[] = selectedTree.getSelectionRows();
    ArrayList selValues = new ArrayList();
    if(selIndexes != null)
    {
      // Any selected row, even a return-type or parameter row, stands for its method, since path
      // component 1 is the root's child; selecting a parameter and its method yields that method
      // once, and an inherited method yields nothing.
      for(int i = selIndexes.length - 1; i >= 0; i--)
      {
        if(selIndexes[i] > 0) // Exclude root
        {
          MutableTreeNode node =(MutableTreeNode)selectedTree.getPathForRow(selIndexes[i]).getPathComponent(1);
          AMMethodSelection methodSelection = (AMMethodSelection)selectedDtuBaseTree.get(node);
          if(selValues.indexOf(methodSelection) < 0) 
          {
            if(!methodSelection.isExtended()) // Can't delete inherited methods
            {
              selValues.add(methodSelection);
            }
          }
        }
      }
    }
    return selValues;
  }
  /**
   * Move all non-inherited methods back to the available list
   */
  public void removeAllItems()
  {
    int count=selectedDtuBaseTree.getRoot().getChildCount();

    // Collect the selected values and nodes
    ArrayList selValues = new ArrayList();
    ArrayList selNodes = new ArrayList();
    int newIndex = availableListModel.size();

    // Don't move inherited methods
    for(int i = count - 1; i >= 0; i--)
    {
      MutableTreeNode node = (MutableTreeNode)selectedDtuBaseTree.getRoot().getChildAt(i);
      AMMethodSelection methodSelection = (AMMethodSelection)selectedDtuBaseTree.get(node);
      if(selValues.indexOf(methodSelection) < 0)
      {
        if(!methodSelection.isExtended())
        {
          selValues.add(methodSelection);
          selNodes.add(node);
        }
      }
    }
    // Nodes are collected first and moved afterwards, so removing nodes does not disturb the scan
    // over the root's children.
    for(int i = 0; i < selNodes.size(); i++)
    {
      moveItemBackward((MutableTreeNode)selNodes.get(i), newIndex);
    }
    highlightItems(availableList, availableListModel, selValues.toArray());
    enableButtons();
  }
  public int getSelectedItemsSize()
  {
    // Counts only the root's children, one per method, not their return or parameter nodes.
    return selectedTreeModel.getChildCount(selectedTreeModel.getRoot());
  }

  public Object getSelectedItem(int index)
  {
    return selectedDtuBaseTree.get(
      (MutableTreeNode)selectedTreeModel.getChild(selectedTreeModel.getRoot(), index));
  }

  public void setSelectedItems(ArrayList items)
  {    
    // A null list leaves the tree and original selection as they are but still refreshes sizes and
    // buttons.
    if(items != null)
    {
      // Remove all present children
      while(selectedDtuBaseTree.getRoot().getChildCount() > 0)
      {
        selectedDtuBaseTree.getRoot().remove(0);
      }
      // Add all from the items
      for(int i = 0; i < items.size(); i++)
      {
        //Add the new selection to the tree
        addAMMethodSelectionToTree((AMMethodSelection)items.get(i));
      }
      // Recorded as the original selection so later removals of these methods are tracked in
      // delSelection.
      orgSelection.addAll(items);
    }
    selectedDtuBaseTree.expandNode(selectedDtuBaseTree.getRoot());
    setSizes();
    enableButtons();
    // The loaded state is the baseline, so it is not dirty.
    setDirty(false);
  }
  
  public void enableButtons()
  {
    super.enableButtons();
    int selCount = selectedTree.getSelectionCount();
    boolean bEnabled=false;
    // Delete is enabled only with a tree selection, all four list and tree components enabled, and
    // at least one selected method that is not inherited.
    if ( selCount > 0  && availableDtuList.isEnabled()
         && selectedDtuBaseTree.isEnabled() 
         && availableList.isEnabled()
         && selectedTree.isEnabled())
    {
      // Collect the selected values and nodes
      ArrayList selValues = getSelectedMethodItemsForDelete();
      bEnabled = (selValues.size() > 0);
    }
    buttons.getDeleteButton().setEnabled(bEnabled);

    {
      // DeleteAll need to be disabled if the list only contains inherited methods
      if(buttons.getDeleteAllButton().isEnabled()) 
      {
        try {
          // DeleteAll is limited only for a module with a super object, staying enabled when some
          // method in the tree is not inherited; errors here leave the button as the base class
          // set it.
          JboBaseObject superObj = theExportPanel.theObject.getSuperObject(theExportPanel.theObject);
          if (superObj != null)
          {
            bEnabled = false;          
            DefaultMutableTreeNode root = (DefaultMutableTreeNode)selectedDtuBaseTree.getRoot();

            int count=root.getChildCount();
            for(int i = 0; i < count; i++)
            {
              DefaultMutableTreeNode childNode = 
                    (DefaultMutableTreeNode)root.getChildAt(i);
              AMMethodSelection methSel = 
                    (AMMethodSelection)(childNode.getUserObject());
              if (methSel != null && !methSel.isExtended())
              {
                bEnabled = true;break;
              }
            }
            buttons.getDeleteAllButton().setEnabled(bEnabled);
          }
        } catch(Throwable ex) {}
      }
    }
  }

  protected AMMethodSelection getSelectedMethod(DefaultMutableTreeNode node)
  {
    DefaultMutableTreeNode parentNode;
    // Walks from the node up to the nearest ancestor holding a method selection, so a parameter
    // node yields its method; a null node or no such ancestor yields null.
    for ( parentNode=node;
          parentNode != null;
          parentNode = (DefaultMutableTreeNode)parentNode.getParent()) 
    {
      Object obj = parentNode.getUserObject();
      if (obj instanceof AMMethodSelection)
        return  (AMMethodSelection) obj;
    }
    return null;
  }

  /**
   * Lets the export panel accept or reject a change of the tree selection
   */
  public void valueChanged(TreeSelectionEvent event)
  {
    super.valueChanged(event);

    // Only the selected tree is handled; events from other sources just reach the base class.
    if ( event.getSource() == selectedTree)
    {
      int selCount = selectedTree.getSelectionCount();
      // Anything but exactly one selected node is treated as no node.
      DefaultMutableTreeNode node = ((selCount != 1)?null:
        (DefaultMutableTreeNode)selectedTree.getLastSelectedPathComponent());
      // Skipping an unchanged node also ends the nested event raised by restoring the selection
      // below.
      if (node == currentSelectedTreeNode) 
      return; // do nothing
      AMMethodSelection methodSelection = getSelectedMethod(node);
      Object oldObj = (currentSelectedTreeNode==null?null:
                       currentSelectedTreeNode.getUserObject());
      Object newObj = (node==null?null:node.getUserObject());
      // The export panel gets the owning method plus the old and new user objects; on refusal the
      // previous node is reselected, otherwise the new one becomes current.
      if (!theExportPanel.handleTreeSelectionChanged(methodSelection,
                                                     oldObj, newObj))
      {
        TreePath path = new TreePath(currentSelectedTreeNode.getPath());
        selectedTree.setSelectionPath(path);
      } else
      {
        currentSelectedTreeNode = node;
      }
      
      
    }
  }

  public Object getCurrentSelectedTreeNodeObject()
  {
    DefaultMutableTreeNode node = 
      (DefaultMutableTreeNode)selectedTree.getLastSelectedPathComponent();
    return (node==null?null:node.getUserObject());
  }

  public void setSelectionMode(int mode)
  {
    // Applies only to the selected tree, not the available list.
    selectedTree.getSelectionModel().setSelectionMode(mode);
  }
}
