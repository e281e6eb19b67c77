/*
 * Narrows the object tree to entities. A package node appears only when the base visibility rule
 * holds and the package has entities. Only displayable entities that are not business-logic units
 * become child nodes. Adding a service entity sets a flag that callers read through
 * isServiceEntityIncluded.
 */
package oracle.jbo.dt.ui.main.tree;

import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;

public class DtuEntityTree extends DtuJboTree
{
      /**
       * Becomes true once a service entity gets a node, and nothing shown here sets it back to
       * false, not even a change of application.
       */
      private boolean mIsServiceEntityIncluded;

      public DtuEntityTree() 
      {
        super();
        mIsServiceEntityIncluded = false;
      }
  
      protected boolean isPackageNodeVisible(JboPackage pkg) 
      {
        return super.isPackageNodeVisible(pkg) && pkg.hasEntities();
      }

      protected void populateObject(MutableTreeNode newLoc, JboBaseObject object) 
      {
        if (object instanceof JboEntity) 
        {
          addEntityDetails(newLoc, (JboEntity)object);
        }
      }
  
      /**
       * Returns the new node, or null when the entity is skipped, so a caller can tell whether a
       * node was added.
       */
      protected MutableTreeNode addEntityDetails(MutableTreeNode newLoc, JboEntity object) 
      {
        if (object.isDisplayable() && !object.isBusLogicUnit()) 
        {
          if (object.isServiceEntity() && !mIsServiceEntityIncluded)
            mIsServiceEntityIncluded = true;
          return addChild(newLoc, object);
        }
        return null;
      }
  
      protected boolean isPackageContainerOnly() 
      {
        return true;
      }

      public boolean isServiceEntityIncluded()
      {
        return mIsServiceEntityIncluded;
      }
}
