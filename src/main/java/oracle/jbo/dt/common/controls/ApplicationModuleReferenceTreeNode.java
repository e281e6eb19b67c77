/*
 * Tree node for an application module reference that refreshes itself through its tree whenever
 * the referenced module reports a change.
 */
package oracle.jbo.dt.common.controls;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboChangeEvent;

class ApplicationModuleReferenceTreeNode extends JboTreeNode
{
  public ApplicationModuleReferenceTreeNode(ApplicationModuleTree amTree, JboAppModule am, JboAppModuleReference amRef, String sText)
  {
    super(amTree, am, sText);
    amRef.getAppModule().addJboChangeListener(this);
    // The reference, not the module passed to super, becomes the user object.
    setUserObject(amRef);
  }

  public void objectChangedAction(JboChangeEvent e)
  {
    // refresh this node from the model
    getApplicationModuleTree().updateApplicationModuleReferenceNodeFromModel(this);
  }

  
}
