package oracle.jbo.dt.jdevx.ui;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.EventObject;

import javax.accessibility.AccessibleContext;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.explorer.Explorer;
import oracle.ide.explorer.IconOverlayCache;
import oracle.ide.explorer.IconOverlayConsumer;
import oracle.ide.explorer.IconOverlayTreeCellRenderer;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.util.MenuSpec;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvBaseNode;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboChangeListener;
import oracle.jbo.dt.objects.JboContainerChangeListener;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.bced.BceDefTree;
import oracle.jbo.dt.ui.main.bced.BceFileNode;
import oracle.jbo.dt.ui.main.bced.BceTreePanel;

/**
 * Displays the contents of a business components object. This version includes
 * icon overlays for the ADF business component objects.
 */
public class JdxExplorer extends Explorer implements JboChangeListener,
                                                     JboContainerChangeListener,
                                                     javax.swing.event.TreeSelectionListener,
                                                     IconOverlayConsumer {
  /**
   * The menu spec for the context menu for the explorer.
   */
  protected MenuSpec menuSpec = null;
  /**
   * The object to display business object structure.
   */
  protected BceDefTree exploreTree = new BceDefTree();
  /**
   * Business components explorer panel to handle scrollbars and title panel.
   */
  protected BceTreePanel explorePanel = null;
  /**
   * The context of for explorer.
   */
  protected Context context = null;
  /**
   * The application object of the business component.
   */
  protected JboApplication app = null;
  /**
   * The cache for the Icon Overlays.
   */
  protected IconOverlayCache overlayCache = null;
  /**
   * The value of the structure context.
   */
  protected static boolean bStructureContextMenu = false;

  /**
   * Creates a new JdxExplorer object.
   */
  public JdxExplorer() {
    super();

    explorePanel = new JdxExplorerTreePanel(this, exploreTree);
    JTree exploreJTree = exploreTree.getTree();
    exploreJTree.addTreeSelectionListener(this);
    javax.swing.tree.TreeSelectionModel m =
      exploreJTree.getSelectionModel();
    // Several separate rows can be selected, and each mapped one becomes an element of the
    // explorer selection.
    m.setSelectionMode(javax.swing.tree.TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);

    javax.swing.border.Border b =
      javax.swing.BorderFactory.createEmptyBorder();
    exploreTree.setBorder(b);
    java.awt.Insets insets = b.getBorderInsets(exploreTree);
    insets.top += 5;
    overlayCache = IconOverlayCache.getInstance();
    Object treeCellRenderer = exploreJTree.getCellRenderer();
    // Only a default renderer is wrapped with the overlay renderer. Any other renderer is kept and
    // shows no overlays.
    if (treeCellRenderer instanceof DefaultTreeCellRenderer) {
      // Now replace with renderer that reads our registered
      // IconOverlayProviders to determine icon overlays.
      overlayCache = IconOverlayCache.getInstance();
      exploreJTree.setCellRenderer(new IconOverlayTreeCellRenderer(this,
          (DefaultTreeCellRenderer)treeCellRenderer));
    }
  }

  /**
   * Gets the component that displays the explorer.
   */
  public java.awt.Component getGUI() {
    return explorePanel;
  }

  /**
   * Returns the context whose selection is all of the selected objects.
   *
   * @param e The event that asks for the context
   * @return The context value
   */
  public final Context getContext(EventObject e) {
    // One context object is reused across calls. Each call overwrites its selection, event and
    // view.
    if (context == null) {
      // The context has not been created yet, so create one.
      context = Context.newIdeContext();
    }

    Element[] sels = getSelection();
    // The node is the first selected element if it is a Node, or else the application's node while
    // the application is open. Otherwise the node from an earlier call stays.
    if (sels.length >= 1 && sels[0] instanceof Node)
      context.setNode((Node)sels[0]);
    else if (app != null && app.hasObjectBeenClosed() == false)
      context.setNode((Node)app.getJboNode());
    context.setSelection(sels);
    context.setEvent(e);
    context.setView(this);
    return context;
  }

  /**
   * Updates the explorer to show the business object of the given context's
   * selection.
   *
   * @param context The new context
   */
  public void setContext(Context context) {
    super.setContext(context);

    // Stored as a new Context built from the given one, which getContext later mutates.
    this.context = new Context(context);

    Element[] sels = context.getSelection();

    JboBaseObject object = null;
    // Only a single selection shows that object. None or several fall back to the current or
    // active project's application.
    if (sels.length == 1) {
      if (JboUtil.isInstanceOf(sels[0], JdvNode.class))
        object = ((JdvBaseNode)sels[0]).getJboObject();
      else if (JboUtil.isInstanceOf(sels[0], JdvJpxNode.class))
        object = ((JdvJpxNode)sels[0]).getJboObject();
      else if (JboUtil.isInstanceOf(sels[0], JdvXmlNode.class)) {
        ((JdvXmlNode)sels[0]).checkForLoad(context.getProject());
        object = ((JdvXmlNode)sels[0]).getJboObject();
      } else {
        Object data = sels[0].getData();
        if (JboUtil.isInstanceOf(data, JboBaseObject.class))
          object = (JboBaseObject)data;
      }
    } else {
      object = app;
      if (object == null) {
        Project project = Ide.getActiveProject();
        if (project != null)
          object =
              JdvApplication.findApplicationInstance(project);
      }
    }

    if (object != null) {
      exploreTree.setVisible(true);
      // See if we changed applications
      JboApplication newApp = object.getApplication();
      // The container listener moves from the old application to the new one, so the explorer
      // listens to only one application at a time.
      if (newApp != app) {
        if (app != null)
          app.removeContainerChangeListener(this);
        app = newApp;
        app.addContainerChangeListener(this);
      }
      doUpdateObject(object, false);
      exploreTree.scrollToTop();
      AccessibleContext aContext = exploreTree.getAccessibleContext();
      if (aContext != null) {
        Object[] args = new Object[] { object.getName() };
        aContext.setAccessibleName(Res.format(Res.EXPLORER_TREE_STRUCTURE_ADA,
                                              args));
      }
    } else {
      // With no object the tree is hidden and cleared.
      exploreTree.setVisible(false);
      doUpdateObject(object, false);
      exploreTree.setJboObject((JboBaseObject)null);
    }
  }

  public static boolean isInStructureContextMenu() {
    return bStructureContextMenu;
  }

  /**
   * Returns the title for the Explorer. Since we are only showing the contents
   * of a BaseObject, we will return that name as the title.
   *
   * @return The title value
   */
  public String getTitle() {
    JboBaseObject object = exploreTree.getJboObject();
    if (object != null)
      return object.getName();
    else
      return Res.getString(Res.EXPLORER_BC4J_LONGER);
  }

  // Operations
  /**
   * Handles state changes of the explorer.
   *
   * @param state The new state
   */
  public void stateChanged(int state) {
    super.stateChanged(state);
  }

  /**
   * Gets the selectionFromUI attribute of the JdxExplorer object
   *
   * @return The selectionFromUI value
   */
  protected Element[] getSelectionFromUI() {
    ArrayList selObjs = getSelectedObjects();
    if (selObjs != null)
      return (Element[])selObjs.toArray(new Element[selObjs.size()]);
    return super.getSelectionFromUI();
  }

  /**
   * Gets the selected objects.
   *
   * @return The selected objects.
   */
  protected ArrayList getSelectedObjects() {
    // Stays null, not an empty list, when no selected row maps to an element.
    ArrayList sels = null;
    JTree jTree = exploreTree.getTree();
    int count = jTree.getSelectionCount();
    if (count > 0) {
      TreePath[] paths =
        jTree.getSelectionModel().getSelectionPaths();
      for (int i = 0; i < paths.length; i++) {
        // Get the path components
        Object pathobj = paths[i].getLastPathComponent();
        if (pathobj != null && pathobj instanceof DefaultMutableTreeNode) {
          DefaultMutableTreeNode loc =
            (DefaultMutableTreeNode)pathobj;
          // get the User object
          Object userObj = loc.getUserObject();
          // Make sure we do have a user object
          if (userObj != null) {
            // Get the object the user object stands for.
            Object obj = explorePanel.getObjectFromUserObject(userObj, loc);
            if (obj != null) {
              Element e = getObjectElement(obj);
              if (e != null) {
                if (sels == null)
                  sels = new ArrayList();
                sels.add(e);
              }
            }
          }
        }
      }
    }
    return sels;
  }

  /**
   * Returns a JboNode for a named object.
   *
   * @param obj The JboObjectReference whose JboNode is desired.
   * @return The JboNode
   */
  public static Element getObjectElement(Object obj) {
    Element jboNode = null;
    JboNamedObject jboObject = null;
    if (obj != null) {
      if (obj instanceof JboObjectReference)
        jboObject = (JboNamedObject)obj;
      else
      if (obj instanceof JboNamedObject)
        jboObject = (JboNamedObject)obj;
      else
      if (obj instanceof BceFileNode) {
        // we get here when the leaf node of the tree represents
        // a reference to a business components xml file
        jboNode = NodeFactory.find(((BceFileNode)obj).getFileURL());
        if (jboNode != null)
          return jboNode;
      }
      // A base object without a system object yields no node. Other named objects are always asked
      // for theirs.
      if (jboObject != null &&
          (!(jboObject instanceof JboBaseObject) ||
           ((JboBaseObject)jboObject).getSysObject() != null))
        jboNode = (Element)jboObject.getJboNode();
    }
    return jboNode;
  }

  /**
   * When the selection of the tree has changed, update the selection of the
   * explorer.
   *
   * @param e The event driving the change
   */
  public void valueChanged(javax.swing.event.TreeSelectionEvent e) {
    updateSelection();
  }

  public JTree getJTree() {
    return exploreTree.getTree();
  }

  /**
   * Returns the overlayCache attribute of the JdxExplorer object
   *
   * @return The overlayCache value
   */
  public IconOverlayCache getOverlayCache() {
    return overlayCache;
  }

  /**
   * Sets the overlayCache attribute of the JdxExplorer object
   *
   * @param cache The new overlayCache value
   */
  public void setOverlayCache(IconOverlayCache cache) {
    this.overlayCache = cache;
  }

  /**
   * Gets the element attribute of the JdxExplorer object
   *
   * @param value The tree node
   * @return The element value
   */
  public Element getElement(Object value) {
    Object obj = explorePanel.getObject((MutableTreeNode)value);
    return (obj != null) ? getObjectElement(obj) : null;
  }

  // JboChangeListener methods
  public void objectReferencedQuery(JboChangeEvent e) {

  }

  public void objectRemoveQuery(JboChangeEvent e) {

  }

  public void objectRemoved(JboChangeEvent e) {

  }

  public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) {}

  public void instanceChangeQuery(JboChangeEvent e, boolean bDelete) {}

  public void objectRenameQuery(JboChangeEvent e) {}

  public void objectTypeChangeQuery(JboChangeEvent e) {}

  public void setSuperObjectQuery(JboChangeEvent e) {}

  public void expertModeChangeQuery(JboChangeEvent e) {}

  public void objectChangedAction(JboChangeEvent e) {
    // Events carrying the structure-pane select flag are ignored.
    if ((e.getEventId() & e.EVENT_OBJECT_STRUCTUREPANE_SELECT) == 0) {
      JboNamedObject object = e.getJboObject();
      // If this event applies to the displayed object, then update.
      if (object == exploreTree.getJboObject()) {
        boolean bUpdateFiles =
          (e.getEventId() & e.EVENT_OBJECT_FILE_DIRTY_CLEAN) != 0;
        // Swing trees must change on the event thread. Other threads queue the update there, and
        // headless runs update directly.
        if (GraphicsEnvironment.isHeadless() || SwingUtilities.isEventDispatchThread()) {
          doUpdateObject((JboBaseObject)object, bUpdateFiles);
        } else {
          JdxRunnableTreeUpdate runner =
            new JdxRunnableTreeUpdate(this, (JboBaseObject)object, bUpdateFiles);
          SwingUtilities.invokeLater(runner);
        }
      }
    }
  }

  protected void doUpdateObject(JboBaseObject object, boolean bUpdateFiles) {
    // getChildren is called so the node's children exist before the tree reads the object.
    if (object != null && object.getJboNode() != null) {
      // instantiate the node
      ((Element)object.getJboNode()).getChildren();
    }
    exploreTree.setJboObject(object);
    // File nodes are refreshed only when the event flags a file dirty or clean change.
    if (bUpdateFiles)
      exploreTree.updateFileNodes();
  }

  public void childAddedAction(JboChangeEvent e) {}

  public void childRemovedAction(JboChangeEvent e) {}

  public void childRenamedAction(JboChangeEvent e) {}

  public void packageLoadedAction(JboChangeEvent e) {}
}
