/*
 * Shows each application module with its view references, and under each reference the attributes
 * of the view it points to: module, then reference, then attribute. Selection is limited to view
 * references. The selected reference is read from the parent of the selected node.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewReference;

public class DtuViewRefTree extends DtuJboTree {
  protected void populateObject( MutableTreeNode newLoc, JboBaseObject object ) {
    if (object instanceof JboAppModule) {
      addViewRefs( newLoc, (JboAppModule)object );
    }
  }
  
  /**
   * Attributes are read by index from 0 to getViewAttrSize() minus one, so a view of size 0 gives
   * the reference no children.
   */
  protected void addViewRefAttrs( MutableTreeNode newLoc, JboViewReference object ) {
    JboView query = object.getView();
    JboNamedObject qattr;
    int size = query.getViewAttrSize();
    
    for (int i = 0; i < size; i++) {
      qattr = query.getViewAttr( i );
      addChild( newLoc, qattr );
    }
  }
  
  /**
   * The cast assumes each entry from getViewReferences is a JboViewReference. Each reference node
   * is filled with its attributes before the next reference is added.
   */
  protected void addViewRefs( MutableTreeNode newLoc, JboAppModule object ) {
    MutableTreeNode tempLoc;    
    newLoc = addChild( newLoc, object );
    JboNamedObject[] qrefs = object.getViewReferences();
    for (int i = 0; i < qrefs.length; i++) {
      tempLoc = addChild( newLoc, qrefs[i] );
      addViewRefAttrs( tempLoc, (JboViewReference)qrefs[i] );
    }
  }

  public JboViewAttr getSelectedViewAttr() {
    MutableTreeNode newLoc;

    newLoc = getSelection();
    if (newLoc != null) {
      Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
      if (object instanceof JboViewAttr) return (JboViewAttr)object;
    }
    return null;
  }

  /**
   * Uses the parent of the selected node. With an attribute selected, this returns its reference.
   * With the reference itself selected, the parent holds the module, so the result is null.
   */
  public JboViewReference getSelectedViewRef() {
    MutableTreeNode newLoc;

    newLoc = getSelection();
    if (newLoc != null) {
      Object object = ((DefaultMutableTreeNode)newLoc.getParent()).getUserObject();
      if (object instanceof JboViewReference) return (JboViewReference)object;
    }
    return null;
  }

  public void setSelectedObject( Object jbo ) {
    if (jbo instanceof JboViewReference) super.setSelectedObject( jbo );
  }
}
