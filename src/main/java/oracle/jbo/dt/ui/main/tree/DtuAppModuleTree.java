/*
 * Limits the tree to application modules. Only app module objects pass isObjectAllowed, and a
 * package is shown only when the base rule allows it and it contains app modules.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

/**
 * A JboTree that displays only Application Modules.
 */
public class DtuAppModuleTree extends DtuJboTree
{
  
  
  protected boolean isPackageNodeVisible(JboPackage pkg)
  {
    return ( super.isPackageNodeVisible(pkg) && pkg.hasAppModules() );
  }
  
  protected boolean isObjectAllowed(JboBaseObject object)
  {
    return ( object instanceof JboAppModule );
  }
}
