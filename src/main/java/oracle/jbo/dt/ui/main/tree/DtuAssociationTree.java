package oracle.jbo.dt.ui.main.tree;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboViewLink;

/**
 * Application Explorer for Associations.  Subclass of DtuJboTree that specializes
 * by displaying only JboPackages that have JboAssociations (and optionally JboViewLinks).
 *
 */
public class DtuAssociationTree extends DtuJboTree
{
	/**
	 * View links are hidden unless requested through the constructor.
	 */
	boolean bShowViewLinks = false;
	
    public DtuAssociationTree()
	{
        super();
    }
	public DtuAssociationTree(boolean bShowViewLinks)
	{
		super();
		this.bShowViewLinks = bShowViewLinks;
	}

	/**
	 * Should only show JboPackages that have JboAssociations (or JboViewLinks, if shown) in them.
	 *
	 * @param   pkg JboPackage we are working on loading
	 * @return  True if this JboPackage should be visible in the tree.
	 */
    protected boolean isPackageNodeVisible(JboPackage pkg)
    {
        // we only want to show packages that have associations or view links in them
        return super.isPackageNodeVisible(pkg) &&
        	(pkg.hasAssociations() || (bShowViewLinks && pkg.hasViewLinks()));
    }

	/**
	 * Should only show JboAssociations (and JboViewLinks, if shown) in the tree.
	 *
	 * @param   object JboBaseObject in the tree that we wish to add
	 * @return  True if this object should be visible in the tree.
	 */
    protected boolean isObjectAllowed(JboBaseObject object)
    {
        // Because && binds tighter than ||, associations are always allowed. View links are
        // allowed only when bShowViewLinks is set.
        return ((object instanceof JboViewLink) && bShowViewLinks || (object instanceof JboAssociation)) ;
    }
}
