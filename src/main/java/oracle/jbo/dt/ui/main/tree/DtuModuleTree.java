/*
 * Limits the object tree to application modules: a package node also needs app modules, and only
 * app module and package objects may be added.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;

public class DtuModuleTree extends DtuJboTree
{
  protected boolean isPackageNodeVisible(JboPackage pkg)
  {
    return super.isPackageNodeVisible(pkg) && pkg.hasAppModules();
  }
  
  protected boolean isObjectAllowed(JboBaseObject object)
  {
    return ((object instanceof JboAppModule) || (object instanceof JboPackage));
  }
}
