/*
 * Shows the views of an application, with view links attached under views rather than as their own
 * nodes. A link goes under its source view as a forward node, and under its destination view as a
 * reverse node when the source end exposes an accessor. populateObject queues links in the pending
 * viewLinks vector as views and links are visited. doAddViewLinks later places each pending link
 * whose source view already has a node, then drops it from the queue. Placement runs after a
 * container's children are populated, after a package loads, and when a link is added at runtime.
 * Link nodes wrap the link so the inner renderer draws them with the view icon.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Image;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

public class AMViewTree extends DtuJboTree
{

  /**
   * Pending links not yet placed in the tree; contains uses equals, so a link is queued at most
   * once.
   */
  Vector viewLinks = new Vector(); //elements are JboViewLinks
  /**
   * False while super.setApplication builds the tree and true once it returns.
   */
  boolean mPopulated = false;

  public AMViewTree()
  {
    super();
    // The inner renderer is needed so wrapped link nodes get the view icon and their formatted
    // label.
    getTree().setCellRenderer(new AMViewTreeCellRenderer(this));
  }

  public void setApplication( JboApplication app )
  {
    mPopulated = false;
    super.setApplication( app );
    mPopulated = true;
    
    //Force any tree load related events to occur whilst !mPopulated
    tree.collapseRow(0);
    tree.setRootVisible(false);
    tree.setRootVisible(true);
  }

  protected Comparator createComparator()
  {
    return super.createComparator();
  }
  
  protected void populateObject( MutableTreeNode parentNode,
                                 JboBaseObject object )
  {
    // Non-displayable objects add no node, and their links are not queued.
    if ( object.isDisplayable() )
    {
      if ( object instanceof JboView )
      {
        // The view's node is added first; its master links are only queued here and get their
        // nodes in a later doAddViewLinks pass.
        addViewDetails(parentNode,(JboView)object);
        ArrayList masterLinks = ( (JboView)object ).getMasterAssocsList();
        if ( masterLinks != null )
        {
          for ( int i = 0; i < masterLinks.size(); i++ )
          {
            JboViewLink vl = (JboViewLink)masterLinks.get(i);
            if ( !viewLinks.contains( vl ) )
            {
              viewLinks.addElement(vl);
            }
          }
        }
      }
      else if ( object instanceof JboViewLink )
      {
        if ( !viewLinks.contains( object ) )
        {
          viewLinks.addElement(object);
        }
      }
    }
  }

  protected MutableTreeNode addViewDetails( MutableTreeNode parentNode, JboView object )
  {
    // If abstract view do not show using Table node icon.
    if (JboAppModule.checkForAbstractViewClass(object,getApplication())==true)
    {
      // Abstract view classes get no node, and null is returned to the caller.
      return null;
    }
    return addChild(parentNode,object);
  }

  protected MutableTreeNode addDetailViewDetails( MutableTreeNode parentNode, JboViewLink object )
  {
    // If abstract view do not show using Table node icon.
    if (JboAppModule.checkForAbstractViewClass(object.getDstView(),getApplication())==true)
    {
      return null;
    }
    return (DefaultMutableTreeNode)addChild(parentNode,new ViewLinkNode(object));
  }

  protected MutableTreeNode addMasterViewDetails( MutableTreeNode parentNode, JboViewLink object )
  {
    // Reverse nodes skip the abstract-view check that forward nodes get.
    return addChild(parentNode,new ReverseViewLinkNode(object));
  }

  protected boolean isPackageNodeVisible( JboPackage pkg )
  {
    // A package is shown only if the base rule allows it and it holds views or view links.
    return ( super.isPackageNodeVisible(pkg) && ( pkg.hasViews() || pkg.hasViewLinks() ) );
  }

  protected void populateContainerChildren( MutableTreeNode parentNode,
                                            JboPackage cont )
  {
    super.populateContainerChildren(parentNode,cont);

    // At application level every pending link is tried; for a package, only links whose source
    // view is in that package.
    if ( cont instanceof JboApplication )
    {
      doAddViewLinks( null );
    }
    else
    {
      doAddViewLinks( cont );
    }
  }

  protected void doPackageLoadedAction( JboChangeEvent e )
  {
    super.doPackageLoadedAction(e);
    JboBaseObject src = (JboBaseObject)e.getSource();
    if ( src instanceof JboPackage )
    {
      doAddViewLinks(null);
    }
  }

  protected void doAddViewLinks( JboPackage pkg )
  {
    // The loop runs backwards so remove(i) never shifts entries still to be visited. For example,
    // with three entries, removing index 2 leaves indexes 1 and 0 in place.
    for ( int i = viewLinks.size() - 1; i >= 0; i-- )
    {
      JboViewLink vl = (JboViewLink)viewLinks.elementAt(i);
      JboView vo = vl.getSrcView();
      if ( vo != null )
      {
        if ( pkg == null || vo.getPackageName().equals( pkg.getPackageName() ) )
        {
          // A link whose source view has no node yet stays queued for a later pass.
          MutableTreeNode node = find( vo );
          if ( node != null )
          {
            // The link, not a view, is passed, so the JboViewLink branch runs and looks up the
            // source and destination nodes itself; the node found here only decides whether to
            // place the link now.
            addViewLinkDetails(node,vl);
            viewLinks.remove(i);
          }
        }
      }
    }
  }

  // Adds view link nodes under the source view and, for exposed accessors,
  // reverse view link nodes under the destination view.
  protected void addViewLinkDetails(MutableTreeNode parentNode, Object object)
  {
    // Each added forward or reverse node replaces parentNode, so the next matching link is added
    // under the node just returned.
    if ( object instanceof JboView )
    {
      for ( int i = 0; i < viewLinks.size(); i++ )
      {
        JboViewLink link = (JboViewLink)viewLinks.elementAt(i);
        if ( link.getSrcView() == (JboView) object )
        {
          parentNode = addDetailViewDetails( parentNode, link );
        }
        // A reverse node is added only when the link's source end exposes an accessor.
        if ( link.getSrcEnd().isExposedAccessor() )
        {
          if ( link.getDstView() == (JboView) object )
          {
            parentNode = addMasterViewDetails( parentNode, link );
          }
        }
      }
    }
    else if ( object instanceof JboViewLink )
    {
      JboViewLink link = (JboViewLink)object;
      // The forward node goes under the source view's node, and the reverse node under the
      // destination view's node, each only if that node exists.
      MutableTreeNode node = find( link.getSrcView() );
      if ( node != null )
      {
        addDetailViewDetails( node, link );
      }
      if ( link.getSrcEnd().isExposedAccessor() )
      {
        node = find( link.getDstView() );
        if ( node != null )
        {
          addMasterViewDetails( node, link );
        }
      }
    }
  }

  protected void doChildAddedAction(JboChangeEvent e)
  {
    Object src = e.getSource();
    // Events for objects that already have a node are ignored.
    if ( find(src) == null )
    {
      if ( src instanceof JboView || src instanceof JboPackage )
      {
        super.doChildAddedAction(e);
      }
      else if ( src instanceof JboViewLink )
      {
        JboViewLink vl = (JboViewLink) src;
        JboView srcVO = vl.getSrcEnd().getOwningView();
        if ( srcVO != null )
        {
          JboPackage pkg = ((JboBaseObject)src).getContainer();
          // Links in packages that are not loaded are neither queued nor placed here.
          if ( pkg.isLoaded() )
          {
            MutableTreeNode parentLoc = find(srcVO);
            if ( parentLoc != null )
            {
              // The link is queued, then every pending link whose source view now has a node is
              // placed, and the parent is expanded to show it.
              populateObject( parentLoc, vl );
              doAddViewLinks(null);
              expandChildNodes(parentLoc);
            }
          }
        }
      }
    }
  }

  protected void doChildRemovedAction(JboChangeEvent e)
  {
    JboBaseObject src = (JboBaseObject)e.getSource();
    // The second argument is false only for view links.
    removeObjectFromTree( src, !( src instanceof JboViewLink ) ); // view deletion or destroyed
  }

  public JboBaseObject getObjectListSelection()
  {
    // Both forward and reverse link nodes return the wrapped link, since ReverseViewLinkNode
    // extends ViewLinkNode.
    Object object = getSelectedUserObject();
    if ( object instanceof JboBaseObject )
    {
      return (JboBaseObject)object;
    }
    else if ( object instanceof ViewLinkNode )
    {
      return ((ViewLinkNode)object).vl;
    }
    return null;
  }

  public JboView getSelectedView()
  {
    MutableTreeNode selection = getSelection();
    if ( selection != null )
    {
      Object object = ( (DefaultMutableTreeNode)selection ).getUserObject();
      if ( object instanceof JboView )
      {
        return (JboView)object;
      }
    }
    return null;
  }

  public JboViewLink getSelectedLink()
  {
    MutableTreeNode selection = getSelection();
    if ( selection != null )
    {
      Object object = ( (DefaultMutableTreeNode)selection ).getUserObject();
      // Reverse nodes also pass this check; isSelectedReverseLink tells the two kinds apart.
      if ( object instanceof ViewLinkNode )
      {
        return ((ViewLinkNode)object).vl;
      }
    }
    return null;
  }
  
  public boolean isSelectedReverseLink()
  {
    MutableTreeNode selection = getSelection();
    if ( selection != null )
    {
      Object object = ( (DefaultMutableTreeNode)selection ).getUserObject();
      return object instanceof ReverseViewLinkNode;
    }
    return false;
  }
  
  public void setSelectedObject( Object jbo )  // by default handles views and viewlink (wraped)
  {
    if ( jbo instanceof JboView )
    {
      super.setSelectedObject(jbo);
    }
    else if ( jbo instanceof JboViewLink )
    {
      // Links are wrapped because link nodes hold a ViewLinkNode, not the link itself; other
      // object types are ignored.
      super.setSelectedObject(new ViewLinkNode((JboViewLink)jbo));
    }
  }
  
  protected MutableTreeNode find(MutableTreeNode node, Object obj)
  {
    if ( obj instanceof JboViewLink )
    {
      MutableTreeNode found = null;
      // Depth-first search that returns the first node whose user object's equals accepts a
      // ViewLinkNode for obj.
      if ( ( (DefaultMutableTreeNode) node ).getUserObject().equals( new ViewLinkNode( (JboViewLink) obj )) )
      {
        return node;
      }
      int count = node.getChildCount();
      for ( int i = 0; i < count; i++ )
      {
        MutableTreeNode childNode = (MutableTreeNode)node.getChildAt(i);
        found = find( childNode, obj );
        if ( found != null )
        {
          break;
        }
      }
      return found;
    }
    else
    {
      return super.find(node,obj);
    }
  } 

  protected boolean isPackageContainerOnly()
  {
    return true;
  }

  //
  // Non public classes/implementation below this point
  //

  class ViewLinkNode
  {
    JboViewLink vl;
    ViewLinkNode( JboViewLink obj )
    {
      this.vl = obj;
    }
    /**
     * Equality compares only the wrapped links, so a forward and a reverse node for the same link
     * are equal.
     */
    public boolean equals( Object other )
    {
      if ( other instanceof ViewLinkNode )
      {
        return vl.equals( ((ViewLinkNode)other).vl );
      }
      return false;
    }
    public String toString()
    {
      if ( vl.getDstView() != null )
      {
        Object[] args = new Object[2];
        args[0] = vl.getDstView().getName();
        args[1] = vl.toString();
        // The label is formatted from the destination view name and the link's string; it falls
        // back to the link name when there is no destination view.
        return Res.format( 3, args );
      }
      else
      {
        return vl.getName();
      }
    }
  }

  class ReverseViewLinkNode extends ViewLinkNode
  {
    ReverseViewLinkNode( JboViewLink obj )
    {
      super( obj );
    }
    public String toString()
    {
      if ( vl.getSrcView() != null )
      {
        Object[] args = new Object[2];
        args[0] = vl.getSrcView().getName();
        args[1] = vl.toString();
        // Same label rule as the forward node, but built from the source view's name.
        return Res.format( 3, args );
      }
      else
      {
        return vl.getName();
      }
    }
  }

  class AMViewTreeCellRenderer extends DtuTreeCellRenderer
  {
    AMViewTreeCellRenderer( DtuBaseTree aTree )
    {
      super( aTree );
    }

    public void setTextAndIcon( JTree tree,
                                Object value,
                                boolean selected,
                                boolean expanded,
                                boolean leaf,
                                int row,
                                boolean hasFocus )
    {
      Object userObject = ( (DefaultMutableTreeNode)value ).getUserObject();
      // Forward and reverse link nodes both use the view icon, with their toString as both text
      // and tooltip.
      if ( userObject instanceof ViewLinkNode )
      {
        //render as view
        Image image = DtuImageLoader.getImage( JboView.getImageLoc() );
        if ( image != null )
        {
          ImageIcon icon = new ImageIcon( image );
          setIcon( icon );
        }
        setText(userObject.toString());
        setToolTipText(userObject.toString());
      }
      else
      {
        super.setTextAndIcon(tree,value,selected,expanded,leaf,row,hasFocus);
      }
    }
  }

}
