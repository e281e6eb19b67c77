/*
 * Limits the tree to view links: a package shows only when it has view links, and only view link
 * objects are allowed.
 */
package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboViewLink;

public class DtuViewLinkTree extends DtuJboTree {
  protected boolean isPackageNodeVisible( JboPackage pkg ) {
    return( super.isPackageNodeVisible(pkg) && pkg.hasViewLinks() );
  }
  
  protected boolean isObjectAllowed( JboBaseObject object ) {
    return( object instanceof JboViewLink );
  }
}
