/*
 * Builds the view link wizard's tree of views, in which each view node holds its extended
 * attributes followed by its entity associations for one side of the link. It also reports which
 * view or association is selected. addViewDetails fills a view's node, and the getters read the
 * selection back, either from the selected child node or from the view node itself. The master or
 * detail side is fixed at construction and decides which associations are listed.
 */
package oracle.jbo.dt.ui.viewlink;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.tree.DtuViewAttrTree;

/**
 * View attribute tree for the View Link wizard; shows the attributes and the entity associations
 * of a view, for either the master or the detail side.
 **/
public class VLViewAttrTree extends DtuViewAttrTree
{
   /**
    * Passed to getEntityAssocsList so that the association children match the side of the link
    * this tree serves.
    */
   boolean bIsMaster;

   public VLViewAttrTree( boolean bIsMaster )
   {
      super();
      this.bIsMaster = bIsMaster;
   }

   /**
    * Add all the children (ViewAttrs & Associations) for the specified view.
    */
   protected MutableTreeNode addViewDetails( MutableTreeNode newLoc, JboView object )
   {
      // newLoc is reassigned to the view's own node, so the children added below hang under it and
      // that node is what gets returned.
      newLoc = addChild(newLoc, object);

      // add attributes
      ArrayList entityAssocs = null;
      // Any failure while listing associations is swallowed and leaves entityAssocs null, so the
      // view then shows its attributes only.
      try
      {
         entityAssocs = object.getEntityAssocsList( bIsMaster );
      }
      catch ( Throwable ex )
      {
      }
      // Attributes are added before associations, so attribute nodes come first under each view
      // built here.
      ArrayList attrs = object.getExtendedAttributesList( false );

      for ( int i = 0; i < attrs.size(); i++ )
      {
         JboViewAttr attr = ( JboViewAttr )attrs.get( i );

         addChild( newLoc, attr );
      }

      if ( entityAssocs != null )
      {
         for ( int i = 0; i < entityAssocs.size(); i++ )
         {
            JboAssociation assoc = ( JboAssociation )entityAssocs.get( i );
            addChild( newLoc, assoc );
         }
      }

      return newLoc;
   }

   /**
    * Derives the current selected view, either from parent or from current selection
    *
    * @return JboView
    */
   public JboView getSelectedView()
   {
      JboViewAttr attr = getSelectedViewAttr();
      JboAssociation assoc = getSelectedViewAssociation();
      // A view is returned only when an attribute or association is found. Because
      // getSelectedViewAssociation also answers for a view node that has an association child,
      // selecting such a view node reaches the fallback below.
      if ( attr != null || assoc != null )
      {
         JboBaseObject object = getSelectedObjectParent();
         if ( object != null && object instanceof JboView )
         {
            return ( JboView )object;
         }
         else
         {
            // Fallback for when the view node itself is selected: its parent is not a view, so the
            // view comes from the node's own user object.
            MutableTreeNode newLoc = getSelection();
            if ( newLoc != null )
            {
               Object obj = ( ( DefaultMutableTreeNode )newLoc ).getUserObject();
               if ( obj instanceof JboView )
               {
                  return ( JboView )obj;
               }
            }
         }
      }
      return null;
   }

   /**
    * Returns the selected association, either from view or if current selection is association
    *
    * @return JboAssociation
    */
   public JboAssociation getSelectedViewAssociation()
   {
      MutableTreeNode newLoc = getSelection();
      if ( newLoc != null )
      {
         Object object = ( ( DefaultMutableTreeNode )newLoc ).getUserObject();
         if ( object instanceof JboAssociation )
         {
            return ( JboAssociation )object;
         }
         else if ( object instanceof JboView )
         {
            // Get the first association child if one exists
            Enumeration children = newLoc.children();
            if ( children != null )
            {
               // Children are scanned in order and the first association wins, which skips past
               // the attribute nodes placed ahead of it.
               while ( children.hasMoreElements() )
               {
                  MutableTreeNode childNode = ( MutableTreeNode )children.nextElement();
                  if ( childNode != null )
                  {
                     object = ( ( DefaultMutableTreeNode )childNode ).getUserObject();
                     if ( object instanceof JboAssociation )
                     {
                        return ( JboAssociation )object;
                     }
                  }
               }
            }
         }

      }
      return null;
   }

   public void setSelectedViewAssociation( JboView eo, JboNamedObject assoc )
   {
      // Associations are selected through the same routine as attributes, which accepts any named
      // object under the given view.
      setSelectedViewAttr( eo, assoc );
   }

   public void setSelectedView( JboView vo )
   {
      MutableTreeNode loc = null;
      if ( vo != null )
         loc = find( vo );
      // A null view leaves loc null, and that null is passed on to setSelectedNode.
      setSelectedNode( loc );
   }
}
