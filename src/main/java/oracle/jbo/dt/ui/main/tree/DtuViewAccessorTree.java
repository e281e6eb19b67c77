package oracle.jbo.dt.ui.main.tree;

import java.util.Comparator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;

/**
 * This tree displays the view accessors of a JboObject (and, for a view,
 * its entity view accessors), using
 * {@link oracle.jbo.dt.objects.JboObject#getExtendedViewAccessorList()}.
 * Tree nodes hold {@link oracle.jbo.dt.objects.JboViewAccessor} objects.
 */
public class DtuViewAccessorTree extends DtuJboTree {
  protected JboObject    mViewAccessorOwner = null;

  /**
   * The public constructor chains here first, so the renderer is installed before populateTree
   * adds any nodes.
   */
  private DtuViewAccessorTree() {
    super();
    getTree().setCellRenderer( new ViewAccessorTreeCellRenderer(this));
  }

  public DtuViewAccessorTree( JboObject owner ) {
    this();
    mViewAccessorOwner = owner;
    populateTree();
  }

  /** Sets the current View Accessor owner for this tree
   * If this is changed, the tree will update itself with the View Accessors from this owner.
   * @param owner            JboObject to use
   */  
  public final void setViewAccessorOwner( JboObject owner ) {
    // Owners are compared by reference, so passing the current owner again does nothing, while a
    // different but equal object still rebuilds the tree.
    if (owner != mViewAccessorOwner) {
      removeAll();
      mViewAccessorOwner = owner;
      populateTree();
      setSelectedObject( top );
    }    
  }

  /** Refresh the tree with the current View Accessors from the current View Accessor owner */  
  public final void refresh() {
    // With no owner this does nothing, and the existing nodes stay as they are.
    if (mViewAccessorOwner != null) {
      removeAll();
      populateTree();
      setSelectedObject( top );
    }
  }

  /** Refresh the currently selected tree cell with a new user object */
  public final void refreshCell( Object object ) {
    MutableTreeNode tempLoc = getSelection();
    if (tempLoc != null) {
      tempLoc.setUserObject(object);
      // when the user object is changed, clear and reselect the node
      setSelectedObject((MutableTreeNode)null);
      setSelectedObject(tempLoc);
    }
  }
 
  public final JboObject getViewAccessorOwner() {
    return mViewAccessorOwner;
  }
  
  protected final void populateTree() {
    // bInit makes the listeners register only once, so repeated rebuilds from refresh or an owner
    // change do not add them again.
    if (!bInit) {
      tree.addTreeSelectionListener( this );
      tree.addTreeExpansionListener( this );
      tree.addTreeWillExpandListener( this );
      bInit = true;
    }
    // The root is created once with the OBJECTS label and reused afterwards; later rebuilds only
    // clear its children and, when there is an owner, replace its user object with that owner.
    if (top != null) {
      top.removeAllChildren();
    } else {
      addChild( null, Res.getString( Res.OBJECTS ) );
    }
    // Add view accessors of the owner object    
    if (mViewAccessorOwner != null) {
      top.setUserObject(mViewAccessorOwner);
      populateObject( top, mViewAccessorOwner );
    }
  }
  
  /** Adds the view accessors of a given JboObject as children of the parent
   *  @param newLoc tree node to put new nodes under
   *  @param object JboObject to add view accessors of to the tree
   */
  protected final void populateObject( MutableTreeNode newLoc, JboObject object ) {
    int i;
    // Add any view accessors
    List accessors = getViewAccessorList( object ); 
    // Plain view accessors go in first and entity view accessors after them, all as direct
    // children of newLoc.
    for (i=0; i<accessors.size(); i++) {
      JboViewAccessor accessor = (JboViewAccessor)accessors.get( i );
      populateObject( newLoc, accessor );
    }

    // If viewobject add any entity view accessors
    if (object instanceof JboView) {
      accessors = getEntityViewAccessorList( (JboView)object );
      for (i=0; i<accessors.size(); i++) {
        JboViewAccessor accessor = (JboViewAccessor)accessors.get( i );
        populateObject( newLoc, accessor );
      }
    }
  }
    
  protected List getViewAccessorList( JboObject object ) {
    return object.getExtendedViewAccessorList();    
  }

  protected List getEntityViewAccessorList( JboView view ) {
    return view.getExtendedEntityViewAccessorList();
  }

  /**
   * This overload is chosen for each accessor; overriding it changes how a single accessor becomes
   * a node.
   */
  protected void populateObject( MutableTreeNode parent, JboViewAccessor va ) {
    addChild( parent, va );
  }
  
  public final void addViewAccessor( JboViewAccessor accessor ) {
    MutableTreeNode tempLoc = null;
    // An accessor already in the tree is not added again, and only a newly added node is expanded.
    if (find( accessor ) == null) {
      tempLoc = addChild( top, accessor );
    }    
    if (tempLoc != null) expandNode( tempLoc );
  }

  public final JboViewAccessor getSelectedViewAccessor() {
    MutableTreeNode newLoc;

    newLoc = getSelection();
    if (newLoc != null) {
      Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
      if (object instanceof JboViewAccessor) return (JboViewAccessor)object;
    }
    return null;
  }

  /** Selects the specified view accessor in the tree. */
  public final void setSelectedObject( JboNamedObject obj ) {
    // Objects that are not view accessors are ignored and the selection is left unchanged.
    if (obj instanceof JboViewAccessor) {
      super.setSelectedObject( obj );
    }
  }

  protected final boolean isPackageContainerOnly() {
    return true;
  }

  protected final Comparator createComparator() {
    return new DtuTreeSortedComparator() {
      protected int compareElementToElement( Object o1, Object o2 ) {
        String s1 = getName(o1);
        String s2 = getName(o2);

        // If either name is null the two nodes compare as equal.
        if (s1 != null && s2 != null) {
          return collator.compare(s1,s2);
        }

        return 0;
      }

    private String getName(Object o) {
        // Nodes without an accessor sort by their display text.
        String n = ((DtuTreeNode)o).getDisplayText();
        Object uo = ((DefaultMutableTreeNode)o).getUserObject();
        if (uo instanceof JboViewAccessor) {
          JboViewAccessor va = (JboViewAccessor)uo;
          // An accessor whose owner is not the tree's owner sorts by its qualified name, for
          // example owner "DeptVO" with accessor "LocVA" gives "DeptVO.LocVA". With a null owner
          // or the tree's own owner the plain name is used.
          if ((null !=  va.getOwner()) && va.getOwner() != getViewAccessorOwner())
            n = va.getOwner().getName() + "."+va.getName();
          else
            n = va.getName();
        }
        return n;
      }
    };
  }
}
