/*
 * Builds a tree of views and their attributes. A package shows only when it has views, and each
 * displayable view gets a node whose children are its extended attributes. Finding an attribute
 * takes two steps: first the view under the top node, then the attribute under that view's node.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

public class DtuViewAttrTree extends DtuJboTree {
  protected boolean isPackageNodeVisible( JboPackage pkg ) {
    return( super.isPackageNodeVisible( pkg ) && pkg.hasViews() );
  }

  /**
   * Only views add nodes; any other object passed here leaves the tree unchanged.
   */
  protected void populateObject( MutableTreeNode newLoc, JboBaseObject object ) {
    if (object instanceof JboView) {
      addViewDetails( newLoc, (JboView)object );
    }
  }

  protected boolean isPackageContainerOnly() {
    return true;
  }

  /**
   * Returns the new view node, or the same parent when the view is not displayable, so a caller
   * can't tell from the result alone whether a node was added.
   */
  protected MutableTreeNode addViewDetails( MutableTreeNode newLoc, JboView object ) {
    if (object.isDisplayable()) {
      newLoc = addChild( newLoc, object );
      ArrayList attrs = object.getExtendedAttributesList( false );
      for (int i = 0; i < attrs.size(); ++i) {
        addChild( newLoc, attrs.get( i ) );
      }
    }
    return newLoc;
  }

  public JboViewAttr getSelectedViewAttr() {
    MutableTreeNode newLoc;

    newLoc = getSelection();
    if (newLoc != null) {
      Object object = ((DefaultMutableTreeNode) newLoc).getUserObject();
      if (object instanceof JboViewAttr) return (JboViewAttr) object;
    }
    return null;
  }

  /**
   * With a null view or attribute the lookup is skipped and null goes to setSelectedNode.
   */
  public void setSelectedViewAttr( JboView eo, JboNamedObject attr ) {
    MutableTreeNode newLoc = null;

    if (eo != null && attr != null) {
      newLoc = find( eo, attr );
    }
    setSelectedNode( newLoc );
  }
  
  /**
   * Objects that are not view attributes are ignored, so views can't be selected this way.
   */
  public void setSelectedObject( Object obj ) {
    if (obj instanceof JboViewAttr) super.setSelectedObject( obj );
  }
  
  // find a view attribute
  protected MutableTreeNode find( JboView eo, JboNamedObject attr ) {
    MutableTreeNode newLoc;
    MutableTreeNode eoLoc;
    
    newLoc = null;    
    if (top != null) {
      eoLoc = find( top, eo );
      if (eoLoc != null) newLoc = find( eoLoc, attr );
    }    
    return newLoc;
  }
}
