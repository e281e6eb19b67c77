/*
 * Shows the sync objects collected for a package, entity or domain in a lazily expanded tree, and
 * lets the user run their sync actions or write a text report of them. showDialog checks the
 * application's connection, wraps a new panel in a DtuWizardPanelDialog and, once showSubDialog
 * returns, saves each dirty child of a package. On first entry, enter calls reinit, which gathers
 * JboSyncObjects into mTreeData and hands the same list to the inner SyncObjectsBrowser.
 * actionPerformed sends the three buttons to upgrade-selection, upgrade-all or write-report paths.
 * Any sync that returns text sets bJboTickled, which isJboObjectDirty reports.
 */
package oracle.jbo.dt.ui.main;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

import oracle.ide.config.EnvironOptions;
import oracle.ide.config.Preferences;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboSyncObject;
import oracle.jbo.dt.objects.JboSyncUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.util.GridConstraints;

public class SyncPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * Owner frame for the error dialogs raised from sync and package scans.
   */
  Frame mParentFrame;
  /**
   * Shows the default sync hint until selModel_valueChanged replaces it with the selected sync
   * object's hint text, and restores the default when a non-sync node is selected.
   */
  DtuHintText hintLabel = new DtuHintText(Res.getString(Res.SYNCENTITY_HINT));
  /**
   * Browser whose treeInitialized flag, set by setSyncTree, stops enter from rebuilding the tree a
   * second time.
   */
  SyncObjectsBrowser tree = new SyncObjectsBrowser();
  /**
   * Becomes true once any sync call returns text and is never reset here.
   */
  boolean bJboTickled = false;
  JButton btnWrite = new JButton();
  JButton btnUpgrade = new JButton();
  JButton btnUpgradeAll = new JButton();
  JLabel lblHeader = new JLabel();
  JLabel pkgLabel = new JLabel();
  /**
   * Object the panel was opened for; jbInit picks the labels from its type and actionPerformed
   * takes the report file's folder from its application's source path.
   */
  JboBaseObject mJbo;
  /**
   * Same list instance that was given to the tree, kept so resetUpgradeAll can scan it without
   * walking tree nodes.
   */
  ArrayList mTreeData = null;
  /**
   * Joins report lines in message boxes; writeToFile re-emits supplied text with println, so a
   * saved file gets the platform's line ending.
   */
  String lineSeparator = "\n";

  /**
   * Returns null and shows nothing when the application has no connection object or when no live
   * connection exists after connect; otherwise returns the panel after showSubDialog returns, so
   * callers can query isJboObjectDirty.
   */
  public static SyncPanel showDialog(final JboBaseObject jbo, Dialog parentDlg, final Frame frame)
  {
    SyncPanel panel;
    // jbo.getApplication() must be non-null here or this line throws.
    final JboConnection jboConnection = jbo.getApplication().getConnection();
    if (jboConnection == null)
    {
      SysIde.getInstance().messageBox(Res.getString(Res.CONNECTERROR2), SysIde.MSG_Error, SysIde.BTN_OK);
      return null;
    }
    // Always true at this point because the null case returned above; a failed connect is only
    // reported, and the check below decides whether to continue.
    if (jboConnection != null)
    {
      try
      {
        jboConnection.connect();
      }
      catch (Exception e)
      {
        DtuUtil.errorMessageDialog(frame, Res.getString(Res.SYNC_ERROR), e);
      }
    }
    // After a connect failure, or any case where no underlying connection is available, the panel
    // is never built.
    if (jboConnection.getConnection() == null)
    {
      return null;
    }
    panel = new SyncPanel(jbo, frame);
    // Nests the dialog under parentDlg when given, so it can be opened from another wizard dialog,
    // and otherwise under the frame.
    DtuWizardPanelDialog dlg =
        (parentDlg != null) ? new DtuWizardPanelDialog(parentDlg, frame, panel,
                                                       jbo, true, false) :
            new DtuWizardPanelDialog(frame, panel, jbo, true, false);
    dlg.setButtonMask(5);
    try
    {
      // The dialog is told not to save the object itself; for packages the loop below saves each
      // changed child instead.
      dlg.doNotSaveObject();
      dlg.showSubDialog();
    }
    catch (Throwable e)
    {
      Diagnostic.println(e.getClass() + "=" + e.getMessage());
      e.printStackTrace();
    }
    // Only a package target gets its children saved; entity and domain targets are left to the
    // caller.
    if (jbo instanceof JboPackage)
    {
      JboPackage pkg = (JboPackage) jbo;
      int size = pkg.getChildrenSize();
      for (int i = 0; i < size; i++)
      {
        JboBaseObject obj = pkg.getChild(i);
        // Only dirty children are saved, then refreshed in the structure pane and expanded.
        if (obj.isDirty())
        {
          DtuUtil.saveObject(panel, obj, false, true, false);
          obj.refreshIdeStructurePane();
          obj.expandJboNode();
        }
      }
    }
    return panel;
  }

  /**
   * mJbo and mParentFrame are assigned before jbInit because jbInit reads mJbo for its labels; a
   * failure in jbInit is printed and leaves a partly built panel.
   */
  public SyncPanel(JboBaseObject jbo, Frame parentFrame)
  {
    try
    {
      mJbo = jbo;
      mParentFrame = parentFrame;
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * object must be a JboNamedObject or the cast throws; reinit runs only while the tree is
   * uninitialized, so returning to this page keeps the tree and its sync state.
   */
  public void enter(final NamedObject object)
  {
    if (!tree.treeInitialized) // once
    {
      reinit((JboNamedObject) object);
    }
  }

  /**
   * Order of collection sets the tree order: for a package, domains, then entities, views and view
   * links; an entity or domain contributes its single sync object; any other type leaves the list
   * empty, so the tree shows the no-entry node and Upgrade All stays disabled. Null sync objects
   * are skipped in every branch.
   */
  void reinit(JboNamedObject jbo)
  {
    JboNamedObject object = jbo;
    final ArrayList syncObjects = new ArrayList();
    if (object instanceof JboPackage)
    {
      final JboPackage pkg = (JboPackage) object;
      DtuLongOpThread thread =
      new DtuLongOpThread()
      {
        public void run()
        {
          try
          {
            // Each loop updates the wait dialog with the kind label and the object's name before
            // looking up its sync object.
            Iterator enIter = pkg.getAllDomainsMap().values().iterator();
            while (enIter.hasNext())
            {
              final JboDomain dom = (JboDomain) enIter.next();
              setWaitDialogText(Res.getString(Res.DOMAIN_) +
                                dom.getName(), 1);
              final Object obj = JboSyncUtil.getDomainSyncObject(dom);
              if (obj != null)
              {
                syncObjects.add(obj);
              }
            }
            enIter = pkg.getAllEntitiesMap().values().iterator();
            while (enIter.hasNext())
            {
              final JboEntity ent = (JboEntity) enIter.next();
              setWaitDialogText(Res.getString(Res.ENTITY_) +
                                ent.getName(), 1);
              final Object obj = JboSyncUtil.getEntitySyncObject(ent);
              if (obj != null)
              {
                syncObjects.add(obj);
              }
            }
            enIter = pkg.getAllViewsMap().values().iterator();
            while (enIter.hasNext())
            {
              final JboView view = (JboView) enIter.next();
              setWaitDialogText(Res.getString(Res.VIEW_) +
                                view.getName(), 1);
              final Object obj = JboSyncUtil.getViewSyncObject(view);
              if (obj != null)
              {
                syncObjects.add(obj);
              }
            }
            enIter = pkg.getAllViewLinksMap().values().iterator();
            while (enIter.hasNext())
            {
              final JboViewLink viewLink = (JboViewLink) enIter.next();
              setWaitDialogText(Res.getString(Res.VIEW_) +
                                viewLink.getName(), 1);
              final Object obj = JboSyncUtil.getViewLinkSyncObject(viewLink);
              if (obj != null)
              {
                syncObjects.add(obj);
              }
            }
          }
          catch (Exception e)
          {
            DtuUtil.errorMessageDialog(SyncPanel.this.mParentFrame,
                                       Res.getString(Res.SYNC_ERROR), e);
          }
          finally
          {
            // The wait dialog is removed whether the scan finished or failed.
            removeWaitDialog();
          }
        }
      };
      thread.runWithWaitDialog(this, Res.getString(Res.SYNC_WAIT_DLG_HEADER),
                               Res.getString(Res.PACKAGE_) +
                               pkg.getName(), true, false);
    }
    else if (object instanceof JboEntity)
    {
      final Object obj = JboSyncUtil.getEntitySyncObject((JboEntity) object);
      if (obj != null)
      {
        syncObjects.add(obj);
      }
    }
    else if (object instanceof JboDomain)
    {
      final Object obj = JboSyncUtil.getDomainSyncObject((JboDomain) object);
      if (obj != null)
      {
        syncObjects.add(obj);
      }
    }
    // setSyncTree also sets treeInitialized, which is what makes enter skip later calls.
    tree.setSyncTree(syncObjects);
    mTreeData = syncObjects; // cache for later use
    resetUpgradeAll();
  }
  /**
   * Enables Upgrade All when at least one cached object still needs a sync action; a null or empty
   * list leaves it disabled. For three objects where only the second needs action, the loop stops
   * at index 1 and the button is enabled.
   */
  void resetUpgradeAll()
  {
    boolean upgradeAll = false;
    if (mTreeData != null)
    {
      int size = mTreeData.size();
      if (size > 0)
      {
        for (int i = 0; i < size; i++)
        {
          if (((JboSyncObject) mTreeData.get(i)).needsSyncAction())
          {
            upgradeAll = true;
            break;
          }
        }
      }
    }
    btnUpgradeAll.setEnabled(upgradeAll);
  }
  /**
   * Reports whether any sync in this panel produced output.
   */
  public boolean isJboObjectDirty()
  {
    return bJboTickled;
  }

  /**
   * Panel around the sync tree; it reads and updates the outer panel's hint label and Upgrade
   * button from tree events.
   */
  class SyncObjectsBrowser extends JPanel
  {
    JScrollPane treeScrollPane = new JScrollPane();
    JTree syncTree = new JTree();
    boolean treeInitialized = false;
    /**
     * Root is a hidden text node; setSyncTree replaces its children on each call.
     */
    DefaultTreeModel syncModel = new DefaultTreeModel(
    new DefaultMutableTreeNode(Res.getString(Res.SYNC_TREE_NO_ENTRY_NODE_TXT)));

    /**
     * Picks icons per cell and then lets the default renderer build the component: a leaf sync
     * node shows a warning icon when it has no sync action, a checkmark when its sync is done, and
     * no icon otherwise; other leaves and every open or closed branch use the folder icon.
     */
    private final class TreeRenderer extends DefaultTreeCellRenderer
    {
      Icon containerIcon =
          new ImageIcon(DtuImageLoader.getImage("folder.png"));
      Icon noActionIcon =
          new ImageIcon(DtuImageLoader.getImage("warning.png"));
      Icon leafDoneIcon =
          new ImageIcon(DtuImageLoader.getImage("checkmark.png"));

      public Component getTreeCellRendererComponent(JTree tree,
                                                    Object value,
                                                    boolean selected,
                                                    boolean expanded,
                                                    boolean leaf,
                                                    int row,
                                                    boolean hasFocus)
      {
        if (leaf)
        {
          if (value instanceof SyncObjNode)
          {
            // The renderer instance is reused for every cell, so the leaf icon is cleared first to
            // keep the previous cell's icon from carrying over.
            setLeafIcon(null);
            if (!((SyncObjNode) value).getSyncObj().hasSyncAction())
            {
              setLeafIcon(noActionIcon);
            }
            else if (((SyncObjNode) value).getSyncObj().syncDone())
            {
              setLeafIcon(leafDoneIcon);
            }
          }
          else
          {
            setLeafIcon(containerIcon);
          }
        }

        if (expanded)
        {
          setOpenIcon(containerIcon);
        }
        else
        {
          setClosedIcon(containerIcon);
        }
        // the following is to invoke the base renderer, with some
        // additional overriding done above.
        return super.getTreeCellRendererComponent(tree, value, selected,
            expanded, leaf, row, hasFocus);
      }
    }
    /**
     * Tree node wrapping one JboSyncObject whose child nodes are created only when the node is
     * first expanded.
     */
    private class SyncObjNode extends DefaultMutableTreeNode
    {
      JboSyncObject syncObj;
      boolean childrenFetched = false;
      SyncObjNode(JboSyncObject obj)
      {
        syncObj = obj;
      }
      Icon getIcon()
      {
        return null;
      }
      public String toString()
      {
        return syncObj.toString();
      }
      public JboSyncObject getSyncObj()
      {
        return syncObj;
      }
      boolean isSelectable()
      {
        return syncObj.needsSyncAction();
      }
      void setSelectable(boolean isSelectable)
            {
      }
      boolean isChildrenLoaded()
      {
        return childrenFetched;
      }
      void setChildrenLoaded(boolean childrenFetched)
      {
        this.childrenFetched = childrenFetched;
      }
      /**
       * Before loading, leafness comes from hasChildren so the expand handle appears without
       * building children; after loading it reflects the nodes actually added.
       */
      public boolean isLeaf()
      {
        return !childrenFetched ? !syncObj.hasChildren() : super.isLeaf();
      }
      /**
       * Adds one node per child from the iterator, or none when it is null, and marks the node
       * loaded even when empty so it is not loaded again. reload fires treeStructureChanged, which
       * the listener registered in syncTree_treeWillExpand uses to finish the expansion.
       */
      void loadChildren()
      {
        Iterator iter = syncObj.getChildrenIterator();
        if (iter != null)
        {
          while (iter.hasNext())
          {
            add(new SyncObjNode((JboSyncObject) iter.next()));
          }
        }
        childrenFetched = true;
        syncModel.reload(this);
      }
    }
    SyncObjectsBrowser()
    {
      try
      {
        jbInit();
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }

    private void jbInit() throws Exception
    {
      this.setLayout(new GridBagLayout());
      this.setBorder(new EmptyBorder(5, 5, 5, 5));
      treeScrollPane.setPreferredSize(new Dimension(200, 200));
      treeScrollPane.setMinimumSize(new Dimension(200, 200));
      syncTree.setVisibleRowCount(15);
      // The hidden root plus root handles leaves the top-level folder as the visible, expandable
      // first row.
      syncTree.setRootVisible(false);
      syncTree.setShowsRootHandles(true);
      syncTree.setModel(syncModel);
      syncTree.setCellRenderer(new TreeRenderer());
      syncTree.addTreeWillExpandListener(new TreeWillExpandListener()
      {
        public void treeWillExpand(TreeExpansionEvent e) throws
            ExpandVetoException
        {
          syncTree_treeWillExpand(e);
        }
        public void treeWillCollapse(TreeExpansionEvent event)
              {
        }
      });
      // A default selection model allows several paths at once, which getSelection and updateIcon
      // both iterate over.
      TreeSelectionModel selModel = new DefaultTreeSelectionModel();
      syncTree.setSelectionModel(selModel);
      selModel.addTreeSelectionListener(new TreeSelectionListener()
      {
        public void valueChanged(TreeSelectionEvent e)
        {
          selModel_valueChanged(e);
        }
      });
      syncTree.addFocusListener(new FocusListener()
      {
        public void focusLost(FocusEvent e)
              {
        }
        // Gaining focus with nothing selected selects row 0, which fires valueChanged so the hint
        // and Upgrade button match that row; row 0 is the folder or the no-entry node, so Upgrade
        // stays disabled.
        public void focusGained(FocusEvent e)
        {
          if (syncTree.getSelectionCount() == 0)
          {
            syncTree.setSelectionInterval(0, 0); // select the first row
          }
        }
      });
      this.add(treeScrollPane, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0
          ,
          GridBagConstraints.CENTER, GridBagConstraints.BOTH,
          new Insets(0, 0, 0, 0), 0, 0));
      treeScrollPane.getViewport().add(syncTree, null);
    }

    /**
     * Children are removed from the last index down so the remaining indices stay valid. A
     * non-empty list yields one folder node at index 0 holding a SyncObjNode per object in list
     * order; null or empty yields a single placeholder that does not allow children.
     */
    void setSyncTree(ArrayList syncObjects)
    {
      treeInitialized = true;
      MutableTreeNode root = ((MutableTreeNode) syncModel.getRoot());
      for (int i = root.getChildCount() - 1; i >= 0; i--)
      {
        root.remove(i);
      }
      Iterator iter =
          syncObjects == null || syncObjects.size() <= 0 ? null : syncObjects.
          iterator();
      SyncObjNode lastNode = null;
      if (iter != null)
      {
        DefaultMutableTreeNode parent = new DefaultMutableTreeNode(Res.
            getString(221), true);
        root.insert(parent, 0);
        while (iter.hasNext())
        {
          lastNode = new SyncObjNode((JboSyncObject) iter.next());
          parent.add(lastNode);
        }
      }
      else
      {
        root.insert(new DefaultMutableTreeNode(Res.getString(Res.SYNC_TREE_NO_ENTRY_NODE_TXT),
            false), 0);
      }
      try
      {
        // Expands the folder when the last node is a leaf, the last node itself when it has
        // children (which goes through the lazy-load veto), or the root when nothing was added.
        // Two entities whose last has no children expand only the folder.
        TreePath path = new TreePath(lastNode != null ?
                                     (lastNode.isLeaf() ?
                                      (javax.swing.tree.DefaultMutableTreeNode) lastNode.
                                      getParent() : lastNode).
                                     getPath() :
                                     new Object[]
                                     {root});
        syncTree.expandPath(path);
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
    }
    /**
     * After a selection upgrade, each selected path's component at depth 2 (root 0, folder 1,
     * top-level sync node 2) recomputes its sync need and the selected node is repainted; for
     * root/folder/entity/attr the entity is recomputed and attr repainted. After Upgrade All, the
     * root is marked changed and the selection restored.
     */
    void updateIcon(boolean bSelected)
    {
      TreePath[] selPath = syncTree.getSelectionPaths();
      if (bSelected)
      {
        if (selPath != null && selPath.length > 0)
        {
          for (int i = 0; i < selPath.length; i++)
          {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) selPath[i].
                                          getLastPathComponent();
            Object parentNode = selPath[i].getPathCount() > 2 ?
                                selPath[i].getPathComponent(2) : null; // sync obj
            if (parentNode instanceof SyncObjNode)
            { // may be false if the root node
              ((SyncObjNode) parentNode).getSyncObj().reCalcSyncNeeded();
            }
            syncModel.nodeChanged(node);
          }
        }
      }
      else
      {
        syncModel.nodeChanged((MutableTreeNode) syncModel.getRoot());
        syncTree.setSelectionPaths(selPath);
      }
    }
    /**
     * Requires setSyncTree to have run, since it reads root child 0; with the placeholder there,
     * its empty children enumeration gives an empty iterator. Only top-level sync objects are
     * returned, in insertion order.
     */
    Iterator getAll()
    {
      MutableTreeNode root =
          (MutableTreeNode) tree.syncModel.getRoot();
      ArrayList syncObjects = new ArrayList();
      Enumeration elements = root.getChildAt(0).children();
      while (elements.hasMoreElements())
      {
        syncObjects.add(((SyncObjNode) elements.nextElement()).getSyncObj());
      }
      return syncObjects.iterator();
    }

    /**
     * Collects the sync objects of selected SyncObjNodes at any depth; the folder, placeholder or
     * an empty selection add nothing.
     */
    Iterator getSelection()
    {
      ArrayList syncObjects = new ArrayList();
      TreePath[] selPath = syncTree.getSelectionPaths();
      if (selPath != null && selPath.length > 0)
      {
        for (int i = 0; i < selPath.length; i++)
        {
          Object node = selPath[i].getLastPathComponent();
          if (node instanceof SyncObjNode)
          {
            syncObjects.add(((SyncObjNode) node).getSyncObj());
          }
        }
      }
      return syncObjects.iterator();
    }

    /**
     * Uses only e.getPath(), the event's first path: Upgrade is enabled only when that node is a
     * SyncObjNode needing a sync action, and a null path disables the button while leaving the
     * hint unchanged.
     */
    void selModel_valueChanged(TreeSelectionEvent e)
    {
      boolean validSelection = false;
      TreePath path = e.getPath();
      if (path != null)
      {
        Object node = path.getLastPathComponent();
        if (node instanceof SyncObjNode)
        {
          JboSyncObject syncObj = ((SyncObjNode) node).getSyncObj();
          validSelection = syncObj.needsSyncAction();
          hintLabel.setText(Res.format(Res.SYNC_HINT_FMT,
                                       new String[]
                                       {syncObj.getHintText()}));
        }
        else
        {
          hintLabel.setText(Res.getString(Res.SYNCENTITY_HINT));
        }
      }
      btnUpgrade.setEnabled(validSelection);
    }

    /**
     * A sync node not yet loaded has its expansion vetoed; loading is queued on the event thread
     * and a one-shot model listener expands the path once reload reports the new structure. Loaded
     * nodes and non-sync nodes expand normally.
     */
    void syncTree_treeWillExpand(TreeExpansionEvent e) throws
        ExpandVetoException
    {
      TreePath path = e.getPath();
      Object nodeObj = path.getLastPathComponent();
      if (nodeObj instanceof SyncObjNode)
      {
        final SyncObjNode node = (SyncObjNode) nodeObj;
        if (!node.isChildrenLoaded())
        {
          javax.swing.SwingUtilities.invokeLater(new Runnable()
          {
            public void run()
            {
              node.loadChildren();
            }
          });
          // The listener is registered before the queued load can run, because the Runnable only
          // executes after this event handler returns.
          syncModel.addTreeModelListener(new TreeModelListener()
          {
            public void treeNodesChanged(TreeModelEvent e)
                  {
            }
            public void treeStructureChanged(TreeModelEvent e) // fired by syncModel.reload in loadChildren
            {
              syncTree.expandPath(path);
              // Removing itself keeps later reloads of other nodes from re-expanding this path.
              syncModel.removeTreeModelListener(this);
            }
            public void treeNodesInserted(TreeModelEvent e)
            {
            }
            public void treeNodesRemoved(TreeModelEvent e)
            {
            }
          });
          throw new ExpandVetoException(e);
        }
      }
    }
    /**
     * A cancelled file dialog writes nothing, and declining the overwrite prompt returns. The file
     * uses the IDE's configured encoding. With null text, each top-level sync object prints itself
     * with an empty prefix followed by a blank line; otherwise the given text is copied line by
     * line.
     */
    void writeToFile(URL topDirURL, String thisString)
    {
      URL pathURL =
          DtuUtil.fileDialog(null, topDirURL, ".txt"
                             , Res.getString(Res.SYNC_FILE_DESCRIPTOR),
                             DtuUtil.FILE_SAVE);
      if (pathURL != null)
      {
        if (SysIde.getInstance().fileExists(pathURL))
        {
          if (DtuUtil.messageBox(this, Res.getString(Res.SYNC_FILE_OVERWRITE) +
                                 " " +
                                 JboFileUtil.getFileNameFromURL(pathURL),
                                 SysIde.BTN_OK | SysIde.BTN_Cancel, 3) == SysIde.BTN_Cancel)
          {
            return;
          }
        }
        OutputStream fileStream = null;
        java.io.PrintWriter pw = null;
        try
        {
          fileStream = SysIde.getInstance().getFileOutputStream(pathURL);
          final EnvironOptions options =
              EnvironOptions.getInstance(Preferences.getPreferences());
          String jdevDefaultEncoding = options.getEncoding();
          pw =
              new java.io.PrintWriter(new OutputStreamWriter(fileStream,
              jdevDefaultEncoding));
          if (thisString == null)
          {
            MutableTreeNode root =
                (MutableTreeNode) tree.syncModel.getRoot();
            Enumeration elements = root.getChildAt(0).children();
            String preFix = "";
            while (elements.hasMoreElements())
            {
              ((SyncObjNode) elements.nextElement()).getSyncObj().printToFile(
                  pw, preFix);
              pw.println();
            }
          }
          else
          {
            java.io.StringReader sr = new java.io.StringReader(thisString);
            java.io.BufferedReader br = new java.io.BufferedReader(sr);
            String line = br.readLine();
            while (line != null)
            {
              pw.println(line);
              line = br.readLine();
            }
          }
        }
        catch (Exception ex)
        {
          // A write failure is reported with the file name, and the finally block still closes
          // what was opened.
          DtuUtil.errorMessageDialog(this,
                                     "Failure in writing to file:" +
                                     JboFileUtil.getFileNameFromURL(pathURL)
                                     , ex);
        }
        finally
        {
          // Closing the writer also closes the wrapped stream; when only the stream exists it is
          // closed directly and close errors are ignored.
          if (null != pw && null != fileStream)
          {
            try
            {
              pw.flush();
              pw.close();
            }
            catch (Exception ex)
            {
              DtuUtil.errorMessageDialog(this,
                                         "Failure in writing to file:" +
                                         JboFileUtil.getFileNameFromURL(
                pathURL)
                                         , ex);
            }
          }
          else if (null != fileStream)
          {
            try
            {
              fileStream.close();
            }
            catch (Exception ex)
            {
            }
          }
        }
      }
    }
  }

  /**
   * Shows a long message anchored on lblHeader and returns the code of the button the user
   * pressed, which actionPerformed compares against.
   */
  private int longMessageBox(String message, int type, int btns)
  {
    return DtuUtil.longMessageBox(message, type, btns, lblHeader, 200);
  }

  public String getPanelName()
  {
    return getPanelName(Res.getString(Res.DELIM_COLON));
  }

  /**
   * delim is ignored, so both forms return the same panel name, which actionPerformed also uses as
   * the report file's base name.
   */
  public String getPanelName(String delim)
  {
    return Res.getString(Res.SYNCENTITY_PANEL);
  }
  /**
   * Lays out a single column: package label, header, tree (the only row that takes extra height),
   * button strip and hint. Upgrade starts disabled until a selection needs action; Upgrade All is
   * set later by resetUpgradeAll.
   */
  public void jbInit() throws Exception
  {
    hintLabel.initSize(2);
    if (mJbo instanceof JboPackage)
    {
      pkgLabel.setText(Res.format(Res.PKGLABEL,
                                  new String[]
                                  {((JboPackage) mJbo).getPackageName()}));
      ResourceUtils.resLabel(lblHeader, tree, Res.format(Res.SYNCLABEL_PKG,
          new String[]
          {mJbo.getName()}));
    }
    else
    {
      pkgLabel.setText(Res.format(Res.OBJECTLABEL,
                                  new String[]
                                  {mJbo.getName()}));
      ResourceUtils.resLabel(lblHeader, tree, Res.format(Res.SYNCLABEL_JBO,
          new String[]
          {mJbo.getName()}));
    }
    btnUpgrade.setEnabled(false);
    btnUpgrade.setToolTipText(Res.getString(Res.TOOLTIP_TXT_UPGRADE));
    DtuUtil.initNarrowButton(btnUpgrade, Res.getString(Res.TXT_UPGRADE));
    btnUpgradeAll.setToolTipText(Res.getString(Res.TOOLTIP_TXT_UPGRADE_ALL));
    DtuUtil.initNarrowButton(btnUpgradeAll, Res.getString(Res.TXT_UPGRADE_ALL));
    btnWrite.setToolTipText(Res.getString(Res.TOOLTIP_TXT_WRITE));
    DtuUtil.initNarrowButton(btnWrite, Res.getString(Res.TXT_WRITE));
    this.setLayout(new GridBagLayout());
    this.add(pkgLabel, new GridConstraints(0, 0, 3, 1, 0.0, 0.0
                                           , GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 5, 7, 0), 0, 0));
    this.add(lblHeader, new GridConstraints(0, 1, 3, 1, 0.0, 0.0
                                            , GridBagConstraints.NORTHWEST,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 5, 0, 0), 0, 0));
    this.add(tree, new GridConstraints(0, 2, 3, 1, 1.0, 1.0
                                       , GridBagConstraints.WEST,
                                       GridBagConstraints.BOTH,
                                       new Insets(0, 0, 0, 0), 0, 0));
    JPanel btnPanel = new JPanel();
    btnPanel.setLayout(new GridBagLayout());
    btnPanel.add(btnUpgradeAll, new GridConstraints(0, 2, 1, 1, 0.0, 0.0
        ,
        GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
        0));
    btnPanel.add(btnUpgrade, new GridConstraints(1, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0,
        0));
    btnPanel.add(btnWrite, new GridConstraints(2, 2, 1, 1, 0.0, 0.0
        , GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0,
        0));
    this.add(btnPanel, new GridConstraints(0, 3, 3, 1, 0.0, 0.0
                                           , GridBagConstraints.CENTER,
                                           GridBagConstraints.NONE,
                                           new Insets(0, 0, 0, 0), 0, 0));
    this.add(hintLabel, new GridConstraints(0, 4, 3, 1, 1.0, 0.0
                                            , GridBagConstraints.SOUTHWEST,
                                            GridBagConstraints.BOTH,
                                            new Insets(2, 5, 0, 0), 0, 0));
    // All three buttons share actionPerformed, which tells them apart by event source.
    btnWrite.addActionListener(this);
    btnUpgrade.addActionListener(this);
    btnUpgradeAll.addActionListener(this);
  }

  /**
   * Upgrade syncs the selected objects; Upgrade All lists the pending actions, asks for
   * confirmation and syncs every top-level object; any other source, here only Write, saves the
   * full tree report and returns.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    Iterator iter = null;
    boolean selOnly = false;
    if (src == btnUpgrade)
    {
      iter = tree.getSelection();
      selOnly = true;
    }
    else if (src == btnUpgradeAll)
    {
      iter = tree.getAll();
      StringBuffer displayBuf =
          new StringBuffer(Res.getString(Res.SYNC_TODO_HEADER)).
          append(lineSeparator);
      while (iter.hasNext())
      {
        JboSyncObject syncObj = (JboSyncObject) iter.next();
        if (syncObj.needsSyncAction())
        {
          displayBuf.append(lineSeparator).append(syncObj.
                                                  getAutoSyncDescription(""));
        }
      }
      if (displayBuf.length() <= 0)
      {
        return;
      }
      if (longMessageBox(displayBuf.toString(), 3, 12)
        == 8)
      {
        return;
      }
      // A fresh iterator is needed because building the to-do list consumed the first one.
      iter = tree.getAll();
    }
    else
    {
      URL fUrl =
          JboFileUtil.createFileURL(mJbo.getApplication().getSourcePathURL(),
                                    getPanelName(Res.getString(Res.DELIM_HYPHEN)) +
                                    ".txt");
      tree.writeToFile(fUrl, null);
      return;
    }
    StringBuffer retStrBuf = new StringBuffer();
    try
    {
      // Each result that is not null is appended, separated only between entries: results "A",
      // null, "B" give "A\nB". An exception stops the loop, but results gathered before it are
      // still used below.
      while (iter.hasNext())
      {
        String ret = ((JboSyncObject) iter.next()).sync("");
        if (ret != null)
        {
          if (retStrBuf.length() > 0)
          {
            retStrBuf.append(lineSeparator);
          }
          retStrBuf.append(ret);
        }
      }
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(mParentFrame,
                                 Res.getString(Res.SYNC_ERROR), ex);
    }
    // Any returned text counts as a change: the dirty flag is set and icons refreshed; no text at
    // all, including a failure on the first object, shows the no-upgrade error instead.
    if (retStrBuf.length() > 0)
    {
      bJboTickled = true;
      tree.updateIcon(selOnly);
      // Both buttons are disabled without rescanning; if the user asks to save, the same summary
      // without the closing prompt text is written to the report file.
      if (src == btnUpgradeAll)
      {
        btnUpgradeAll.setEnabled(false);
        btnUpgrade.setEnabled(false);
        StringBuffer displayBuf =
            new StringBuffer(Res.getString(Res.SYNC_DONE_HEADER))
            .append(lineSeparator).append(lineSeparator).append(retStrBuf)
            .
            append(lineSeparator).append(lineSeparator).append(Res.
            getString(230)).append(lineSeparator);
        if (longMessageBox(displayBuf.toString(), 3,
                           12)
          == 4)
        {
          displayBuf =
              new StringBuffer(Res.getString(Res.SYNC_DONE_HEADER)).
              append(lineSeparator)
              .append(lineSeparator).append(retStrBuf).append(lineSeparator);
          URL fUrl =
              JboFileUtil.createFileURL(mJbo.getApplication().
                                        getSourcePathURL(),
                                        getPanelName(Res.getString(Res.DELIM_HYPHEN))
                                        + ".txt");
          tree.writeToFile(
              fUrl, displayBuf.toString());
        }
      }
      else if (src == btnUpgrade)
      {
        // Upgrade stays off until a new selection enables it, and Upgrade All is recomputed from
        // the cached list because the synced objects may no longer need action.
        btnUpgrade.setEnabled(false);
        resetUpgradeAll();
        StringBuffer displayBuf =
            new StringBuffer(Res.getString(Res.SYNC_DONE_HEADER)).
            append(lineSeparator)
            .append(retStrBuf).append(lineSeparator);
        longMessageBox(displayBuf.toString(), 1, 1);
      }
    }
    else
    {
      DtuUtil.errorMessageDialog(mParentFrame, Res.getString(Res.NO_UPGRADE_DONE), null);
    }
  }
}
