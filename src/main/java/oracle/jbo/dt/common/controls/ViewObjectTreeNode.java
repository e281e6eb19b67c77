/*
 * A tree node that holds a JboViewReference as its user object and listens for changes on it. On
 * any change, the owning ApplicationModuleTree updates this node from the model.
 */
package oracle.jbo.dt.common.controls;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboViewReference;

class ViewObjectTreeNode extends JboTreeNode {
  
    public ViewObjectTreeNode(ApplicationModuleTree amTree, JboAppModule appModule, JboViewReference viewRef, String viewName) {
        super(amTree, appModule, viewName);
        viewRef.addJboChangeListener(this);
        setUserObject(viewRef);
    }
  
    public void objectChangedAction(JboChangeEvent e) {
        getApplicationModuleTree().updateViewObjectNodeFromModel(this);
    }
}
