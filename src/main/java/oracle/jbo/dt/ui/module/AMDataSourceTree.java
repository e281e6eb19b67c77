package oracle.jbo.dt.ui.module;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;

import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.tree.DtuJboTree;
import oracle.jbo.dt.ui.main.tree.DtuTreeNode;

/**
 * This implements the tree used to select view usages and
 * view link usages of application modules.
 */

public final class AMDataSourceTree extends DtuJboTree
{
  /**
   * True only while populateTree() runs. The add and package-loaded handlers skip their work while
   * it is set.
   */
  boolean mbInPopulateTree = false;

  public AMDataSourceTree(JboApplication app)
  {
    super();
    setApplication(app);
    getTree().setCellRenderer(new AMDataSourceTreeCellRenderer(this));

    initTree(app);
  }

  protected Comparator createComparator()
  {
    return super.createComparator();
  }

  /**
   * Invokes the proper methods to repopulate this tree.
   */
  public final void refresh()
  {
    // Just repopulate the whole tree  
    if (getApplication() != null) {
      removeAll();
      
      populateTree();
      // The old nodes are gone after the rebuild, so the root is selected again.
      setSelectedObject(top);  
    }
  }

  /**
   * Replaces the user object of the selected cell and reselects it so the
   * tree display refreshes.
   */
  public final void refreshCell(Object object)
  {
    MutableTreeNode tempLoc = getSelection();
    if (tempLoc != null) {
      tempLoc.setUserObject(object);
      // Clearing the selection first makes the reselect a real change, even though it targets the
      // same node.
      setSelectedObject((MutableTreeNode)null);
      setSelectedObject(tempLoc);
    }
  }

  /**
   * Overridden to not show packages that have no views in them.
   */
  protected boolean isPackageNodeVisible(JboPackage pkg)
  {
    // A package that the base class would show is still hidden if it has no views.
    return super.isPackageNodeVisible(pkg) && pkg.hasViews();
  }

  /**
   * Repopulates all the tree nodes from the model.
   */
  protected final void populateTree()
  {
    try
    {
      // Reset in finally so that an exception during population cannot leave events suppressed for
      // good.
      mbInPopulateTree = true;
      super.populateTree();
    }
    finally
    {
      mbInPopulateTree = false;
    }
  }

  /**
   * Populates all the children of the specified node from the application, then
   * adds the application's app module usages to the top node.
   */
  protected void populateContainerChildrenFromApp(MutableTreeNode newLoc, JboApplication cont)
  {
    super.populateContainerChildrenFromApp(newLoc, cont);

    if (cont != null) {
      // Usages always go under top, whatever node was passed in.
      populateAMUsage(top, cont);
    }
  }

  /**
   * Called when an object is added in the model.
   */
  protected void doChildAddedAction(JboChangeEvent e)
  {
    // Don't let any event processing go on while we're in populateTree, otherwise it'll
    // wipe out the entire tree.

    if (!mbInPopulateTree) {
      super.doChildAddedAction(e);
    }
  }

  /**
   * Called when a package is loaded.
   */
  protected void doPackageLoadedAction(JboChangeEvent e)
  {
    // Don't let any event processing go on while we're in populateTree.

    if (!mbInPopulateTree) { 
      super.doPackageLoadedAction(e);
	}
  }

  /**
   * Overridden so we can put app module references in the tree instead of actual
   * app modules.
   */
  protected void checkObjectForLoad(Object object)
  {
    // If we're about to expand a node that's a reference to an app module and it hasn't
    // been populated yet, let's go get the app module and populate it first.

    if (object instanceof JboAppModuleReference) {
      JboAppModuleReference mr = (JboAppModuleReference)object;
      MutableTreeNode mrNode = find(mr);
      DefaultMutableTreeNode emptyNode = null;

      // The node only counts as unpopulated if its single child is the temporary
      // placeholder string; in that case it is replaced with the app module objects.
      if ((mrNode != null) && (mrNode.getChildCount() == 1)) {
        DefaultMutableTreeNode childNode = (DefaultMutableTreeNode)mrNode.getChildAt(0);
        Object obj = childNode.getUserObject();
        if (obj instanceof String)
          emptyNode = childNode;
      }

      if (emptyNode != null) {
        try
        {
          // True only while the referenced app module is loaded and populated; the finally block
          // resets it.
          bExpanding = true;
          JboAppModule amx = (JboAppModule)mr.getReferencedObjectNoException(mr.getOwningBaseObject());
          if (amx != null) {
            populateObject(mrNode, amx);
            containerNodeChildManagement(mrNode, mrNode, mr, true);
          }
          // Once the placeholder is found and no exception occurs, the base handling is skipped,
          // even if amx was null.
          return; // If there's anything in there it's temp so blow 'em away
        } 
        catch (Exception ex)
        {
          // Fall back to the default handling below
        }
        finally
        {
          bExpanding = false;
        }
      }
    }
    super.checkObjectForLoad(object);
  }

  /**
   * Adds the application's app module usages directly to the specified node.
   */
  private final void populateAMUsage(MutableTreeNode node, JboApplication app)
  {
    if( null == app ) return;
	
    ArrayList usages = app.getAppModuleUsageList();
    // A null usage list adds nothing.
    for (int i = 0; ((null != usages) && (i < usages.size())); i++) {
      JboAppModuleReference mr = (JboAppModuleReference)usages.get(i);
      MutableTreeNode mrNode = addChild(node, mr);
      ((DtuTreeNode)mrNode).setSelectable(false);
      containerNodeChildManagement(mrNode, mrNode, mr, true);
    }
  }

  /**
   * Called so we can add the view usages and nested app modules of an app module
   * shown under an app module reference.
   */
  protected void populateObject(MutableTreeNode newLoc, JboBaseObject object)
  {
    super.populateObject(newLoc, object);
  
    if (object instanceof JboAppModule) {
      // View usages and nested modules are added only for an app module shown under a reference
      // node.
      if (get(newLoc) instanceof JboAppModuleReference) {
        addViewRefs(newLoc, (JboAppModule)object);
        addNestedAMs(newLoc, (JboAppModule)object);
      }
    }
  }

  /**
   * Adds any nested app modules for the given app module as a subnode of the specified 
   * node.
   */
  protected void addNestedAMs(MutableTreeNode newLoc, JboAppModule am)
  {
    ArrayList amRefs = am.getExtendedModuleList(false);

    for (int i = 0; i < amRefs.size(); i++) {
      JboAppModuleReference amr = (JboAppModuleReference)amRefs.get(i);
      JboAppModule amx = (JboAppModule)amr.getReferencedObjectNoException(am);
      // References that do not resolve are left out, along with everything below them.
      if (amx != null) {
        MutableTreeNode mrNode = addChild(newLoc, amr);
        ((DtuTreeNode)mrNode).setSelectable(false);
        addViewRefs(mrNode, amx);
        // The recursion goes as deep as the modules nest, and each nested module gets its own
        // node.
        addNestedAMs(mrNode, amx);
      }
    }
  }

  /**
   * Adds the view refs of an application module (including nested ones) to the
   * specified node.  View refs that aren't dependent on any other view ref through
   * a view link usage are added as masters; the dependent ones are added beneath
   * their masters.
   */
  protected void addViewRefs(MutableTreeNode newLoc, JboAppModule am)
  {
    ArrayList qRefs = am.getExtendedViewReferenceList();
    ArrayList uRefs = am.getExtendedViewLinkUsagesList();
    // Both maps are keyed by full name, so view refs sharing a full name keep only the last one.
    HashMap detailQRefsMap = new HashMap(qRefs.size() * 4);
    HashMap masterQRefsMap = new HashMap(qRefs.size() * 2);

    for (int i = 0; i < qRefs.size(); i++) { // Save our qrefs in a table for easy lookup
      JboViewReference qr = (JboViewReference)qRefs.get(i);
      // A null result from isDependent marks the ref as a master. Any other result makes it a
      // detail.
      if (am.isDependent(qr, uRefs) == null)
        masterQRefsMap.put(qr.getFullName(), qr);
      else
        detailQRefsMap.put(qr.getFullName(), qr);
    }

    // Iterates over all of the master qrefs and adds them to the tree
    Iterator masterIter = masterQRefsMap.values().iterator();
    while (masterIter.hasNext()) {
      JboViewReference qr = (JboViewReference)masterIter.next();
      addViewRefs(newLoc, qr, null, detailQRefsMap, uRefs);
    }
  }

  /**
   * Adds all of the nodes of the view usages referenced by the ref passed in to the tree.
   */
  protected void addViewRefs(MutableTreeNode newLoc, JboViewReference master, JboViewLinkUsage masterVLU, HashMap qRefs, ArrayList uRefs)
  {
    MutableTreeNode tempLoc = newLoc;
    // Only a null masterVLU gives the master its own node; otherwise its details go straight under
    // newLoc.
    if (masterVLU == null)
      tempLoc = addChild(newLoc, master);  // Adds the master view ref ...
    String masterFullName = master.getFullName();
    
    for (int i = 0; i < uRefs.size(); i++) {
      JboViewLinkUsage qau = (JboViewLinkUsage)uRefs.get(i);
      JboViewReference srcRef = qau.getSrcViewRef();
      // Matched by full name, not identity. Each detail's own details are placed under it.
      if ((srcRef != null) && (srcRef.getFullName().equals(masterFullName))) {
        JboViewReference dstRef = qau.getDstViewRef();
        if (dstRef != null) {
          JboViewReference qr = (JboViewReference)qRefs.get(dstRef.getFullName());
          // A destination is added only if it was recorded as a detail in the map.
          if (qr != null) {
            MutableTreeNode detailLoc = addChild(tempLoc, qau.getDstViewRef());
            addViewRefs(detailLoc, qr, qau, qRefs, uRefs);
          }
        }
      }
    }
  }

  /**
   * Adds a view ref object to the tree
   */
  public void addViewRef(JboViewReference ref)
  {
	// If there's a view link selected, then first try to add the node to the view link
	// usage.  If that fails, then just add it to the top.
    MutableTreeNode tempLoc = null;

	JboViewLinkUsage curViewLinkRef = getSelectedViewLink();
    JboViewLink viewLink;
	// Takes the link path only when the selected link has no destination or already has this ref,
	// and its view link's destination view equals ref's view.
	if (((curViewLinkRef != null) && ((curViewLinkRef.getDstViewRef() == null) ||
	                                  (curViewLinkRef.getDstViewRef() == ref))) &&
		((viewLink = curViewLinkRef.getViewLink()) != null) &&
		 viewLink.getDstView().equals(ref.getView())) {
      // A ref not yet in the tree becomes the link's destination. One already present is shown as
      // a placeholder string instead, unless that would recurse.
      if (find(ref) == null) {
        curViewLinkRef.setDstViewRef(ref);
        tempLoc = addChild(getSelection(), ref);
      } else {
        if (!isRecursive(getSelection(), ref)) {
      	  tempLoc = addChild(getSelection(), "Placeholder for " + ref.getName());
		}
	  }
	} else tempLoc = addChild(top, ref);

    // The selection is expanded even when the ref went under top.
    expandNode(getSelection());
  }

  /**
   * A Convenience method.
   */
  public boolean isRecursive(Object ref)
  {
    return isRecursive(getSelection(), ref);
  }

  /**
   * Returns true if the child nodes of this selection already have this in it's path.
   * This is a local tree recursion check and does not check the object relationships
   * to see if the add "make sense."  So be sure to do that, too, if needed.
   */
  public boolean isRecursive(MutableTreeNode loc, Object ref)
  {
    MutableTreeNode myLoc;
    Object locObj = ((DefaultMutableTreeNode)loc).getUserObject(); 
    MutableTreeNode newLoc;
    int count = loc.getChildCount();

    for (int i = 0; i < count; i++) {
      myLoc = (MutableTreeNode)loc.getChildAt(i);
      // Looks for either the selected node's own object or ref anywhere below each child.
      newLoc = find(myLoc, locObj);
      if (newLoc != null)
        return true;
      else {
        newLoc = find(myLoc, ref);
        if (newLoc != null)
          return true;
      }
    }

    // The parent walk stops after 100 levels, so higher ancestors are not checked.
    int limit = 100;
    TreeNode node = ((DefaultMutableTreeNode)loc).getParent();
    while ((node != null) && (limit-- > 0)) {
      // Compared by identity, not equals.
      if (ref == ((DefaultMutableTreeNode)node).getUserObject())
        return true;
      node = node.getParent();
    }

    return false;
  }

  /**
   * Adds a view link object to the tree
   */
  public void addViewLink(JboViewLinkUsage ref)
  {
    if (find(ref) == null) {
      JboView srcView = ref.getSrcView();
      JboViewReference srcViewRef = getSelectedViewReference();
      if (srcViewRef == null) {
        JboViewLinkUsage srcQARef = getSelectedViewLink();
        if (srcQARef != null)
          srcViewRef = srcQARef.getDstViewRef();
      }
      // The link is added only when the selected view ref, or the selected link's destination, has
      // the link's source view. Otherwise nothing happens, as with a link already in the tree.
      if ((srcViewRef != null) && srcView.equals(srcViewRef.getView())) {
        ref.setSrcViewRef(srcViewRef);
        MutableTreeNode tempLoc = addChild(getSelection(), ref);
        expandNode(tempLoc);
      }
    }
  }

  /**
   * Returns the selected view link usage if there is one.
   */
  public JboViewLinkUsage getSelectedViewLink()
  {
    MutableTreeNode newLoc = getSelection();
    if (newLoc != null) {
      Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
      if (object instanceof JboViewLinkUsage)
        return (JboViewLinkUsage)object;
    }

    return null;
  }

  /**
   * Returns the selected view ref if there is one.
   */
  public JboViewReference getSelectedViewReference()
  {
    MutableTreeNode newLoc = getSelection();
    if (newLoc != null) {
      Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
      if (object instanceof JboViewReference)
        return (JboViewReference)object;
      else if (object instanceof JboViewLinkUsage)
        return (((JboViewLinkUsage)object).getDstViewRef());
    }

    return null;
  }

  /**
   * Returns the selected view if there is one.
   */
  public JboView getSelectedView()
  {
    MutableTreeNode newLoc = getSelection();
    if (newLoc != null) {
      Object object = ((DefaultMutableTreeNode)newLoc).getUserObject();
      if (object instanceof JboView)
        return (JboView)object;
    }

    return null;
  }

  /**
   * Sets the currently selected object if it is a view reference,
   * view link usage or view.
   */
  public void setSelectedObject(JboNamedObject jbo)
  {
    // Any other object type leaves the selection unchanged.
    if (jbo instanceof JboViewReference) {
	  super.setSelectedObject(jbo);
	}
    else if (jbo instanceof JboViewLinkUsage) {
	  super.setSelectedObject(jbo);
	}
    else if (jbo instanceof JboView) {
	  super.setSelectedObject(jbo);
	}
  }
  
  /**
   * Indicates whether the specified object is allowed to be shown
   * in this tree.  Only views are allowed.
   */
  protected boolean isObjectAllowed(JboBaseObject object)
  {
    if (object instanceof JboView)
      return true;

    return false;
  }
}
