/*
 * Shows a business component object's structure nodes as a tree and rebuilds it only when the
 * object or the shape of its structure changes. setJboObject compares the current tree with the
 * object's SysStructureNode children through areChildNodesEqual. If they differ, it clears the
 * tree, rebuilds it with addDefTreeObjectSubNodes, expands it and, when the same object is
 * refreshed, re-selects the node of the previously selected business object. updateFileNodes only
 * sends change notifications for file nodes under the root's first child.
 */
package oracle.jbo.dt.ui.main.bced;

import java.util.ArrayList;
import java.util.Comparator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.JbuUtil;

public class BceDefTree extends DtuBaseTree
{
  /**
   * The object currently shown; it becomes null when the tree is cleared.
   */
  JboBaseObject jboObject = null;
  Object        menuSelectObject = null;

  public BceDefTree()
  {
  }

  public JboBaseObject getJboObject()
  {
    return jboObject;
  }

  public void setJboObject( JboBaseObject object )
  {
    if( object != null)
    {
      try
      {
        SysStructureNode node = object.getStructurePaneNode();
        // Rebuild only when the object or its structure has changed
        if( (object != jboObject) || (!treeNodesAreEqual(node)) )
        {
          MutableTreeNode objectGraph;
          // The selection is carried over only when the same object is being refreshed; a
          // different object starts with nothing selected.
          Object selectObject = ( object == jboObject ) ? getSelectedUserObject() : null;

          removeAll();

          jboObject = object;

          objectGraph = createTreeModel( object );
          addDefTreeObjectSubNodes( node.getChildList(), objectGraph );
          expandNode( objectGraph );
          expandNode( objectGraph );
          // Installs the freshly built model in the tree view before everything is expanded.
          getTree().setModel(getModel());
          expandAllNodes();

          // restore the previous selection if it is still present
          if( selectObject != null && selectObject instanceof SysStructureNode )
          {
            JboNamedObject jboObject = ((SysStructureNode)selectObject).getJboObject();
            if( jboObject != null )
            {
              // The search is by business-object identity, because the structure nodes themselves
              // are new objects after the rebuild.
              setSelectedJboObject( objectGraph, jboObject );
            }
          }
        }
      }
      catch( Exception ex )
      {
        ex.printStackTrace();
        // The failure is printed and logged with the object's full name instead of being passed on
        // to the caller.
        Diagnostic.println("*** EXCEPTION: Structure Pane Object: " + object.getFullName());
      }
    }
    else
    {
      // A null object simply clears the tree.
      removeAll();

      jboObject = object;
    }
  }

  public void updateFileNodes()
  {
    TreeNode fileParentNode = top.getChildAt(0);

    if( fileParentNode != null )
    {
      for( int i = 0; i < fileParentNode.getChildCount(); i++ )
      {
        DefaultMutableTreeNode fileNode = (DefaultMutableTreeNode)fileParentNode.getChildAt(i);
        Object childTreeStructNode = fileNode.getUserObject();
        if( childTreeStructNode instanceof BceFileNode )
        {
          // Tells the view the node changed so it re-reads its label, the short file name given by
          // BceFileNode.toString.
          model.nodeChanged( fileNode );
        }
      }
    }
  }

  protected boolean treeNodesAreEqual( SysStructureNode node )
  {
    MutableTreeNode root = getRoot();
    return areChildNodesEqual( root, node );
  }

  /**
   * Compares child lists recursively. No tree children and a null list count as equal. A null
   * list, or a count that differs from the list size, counts as different. For example, 2 tree
   * children against 3 structure children gives false and forces a rebuild. Children with a file
   * URL must be BceFileNodes with the same URL string. All other children must have the same
   * toString and matching subtrees.
   */
  protected boolean areChildNodesEqual( MutableTreeNode treeNode, SysStructureNode structNode )
  {
    int treeCount = treeNode.getChildCount();
    ArrayList structList = structNode.getChildList();

    if( treeCount == 0 && structList == null )
      return true;
    else if( structList== null || treeCount != structList.size() )
      return false;
    else
    {
      for( int i = 0; i < treeCount; i++ )
      {
        DefaultMutableTreeNode childTreeNode = (DefaultMutableTreeNode)treeNode.getChildAt(i);
        SysStructureNode childStructNode = (SysStructureNode)(structList.get(i));

        if( childStructNode.getFileURL() != null )
        {
          Object childTreeStructNode = childTreeNode.getUserObject();

          if( ! (childTreeStructNode instanceof BceFileNode ) )
          {
            return false;
          }
          else
          {
            if( childStructNode.getFileURL().toString().equals( ((BceFileNode)childTreeStructNode).getFileURL().toString() ) == false )
            {
              return false;
            }
          }
        }
        else
        {
          // A child without a file URL is expected to hold the SysStructureNode itself, as
          // addDefTreeObjectSubNodes stores it.
          SysStructureNode childTreeStructNode = (SysStructureNode)childTreeNode.getUserObject();

          if( childTreeStructNode.toString().equals( childStructNode.toString() ) == false )
          {
            return false;
          }

          if( areChildNodesEqual( childTreeNode, childStructNode ) == false )
          {
            return false;
          }
        }
      }
    }
    return true;
  }

  protected Comparator createComparator()
  {
    return null;
  }

  protected void addDefTreeObjectSubNodes( ArrayList nodes, MutableTreeNode objectGraph )
  {
    if( nodes != null )
    {
      for( int i = 0; i < nodes.size(); i++ )
      {
        SysStructureNode sysNode = (SysStructureNode)nodes.get(i);
        String nodeName = sysNode.getName();

        MutableTreeNode subGraph;
        // A name beginning with the java file prefix becomes a BceFileNode whose hint has the
        // mnemonic marker stripped. Every other structure node is stored as the tree's user object
        // directly.
        if( nodeName.indexOf("latte:java//") == 0 )
        {
          BceFileNode fileNode = new BceFileNode( sysNode.getFileURL() );
          fileNode.setHint( JbuUtil.stripMnemonic(sysNode.getHint() ) );
          subGraph = addChild( objectGraph, null, fileNode );
        }
        else
          subGraph = addChild( objectGraph, null, nodes.get(i) );

        // Builds depth first and expands each subtree as soon as it is filled.
        addDefTreeObjectSubNodes( sysNode.getChildList(), subGraph );
        expandNode( subGraph );
      }
    }
  }

  /**
   * Depth-first search that matches by reference to the business object, selects the first match
   * and returns true at once. Nodes that are not structure nodes are never matched themselves, but
   * their children are still searched.
   */
  protected boolean setSelectedJboObject( MutableTreeNode treeNode, JboNamedObject object )
  {
    int treeCount = treeNode.getChildCount();

    for( int i = 0; i < treeCount; i++ )
    {
      DefaultMutableTreeNode childTreeNode = (DefaultMutableTreeNode)treeNode.getChildAt(i);
      Object obj = childTreeNode.getUserObject();

      if( obj instanceof SysStructureNode )
      {
        SysStructureNode childStructNode = (SysStructureNode)obj;
        if( childStructNode.getJboObject() == object )
        {
          setSelectedObject( (Object)childStructNode );
          return true;
        }
      }

      if( setSelectedJboObject( childTreeNode, object ) )
        return true;
    }
    return false;
  }

}
