package oracle.jbo.dt.ui.main.tree;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Stack;
import java.util.Vector;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDBArgument;
import oracle.jbo.dt.objects.JboDBPackage;
import oracle.jbo.dt.objects.JboDBProcedure;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuUtil;

public class DtuPLSQLTree extends DtuBaseTree implements TreeSelectionListener, TreeExpansionListener, TreeWillExpandListener, WindowListener
{
  JboApplication    theApp;        // Parent Application
  boolean           bInit = false; // Determines if the tree listeners have been added
  boolean           bInit2 = false;// Determines if WindowListener has been added
  /**
   * True only while checkObjectForLoad is loading a package.
   */
  boolean           bExpanding = false;
  boolean           bChangeListener = false; // Determines if ChangeListener has been added.
  /**
   * JboDBPackage objects for the current schema; their procedures hang off each package.
   */
  private ArrayList dbPackages = new ArrayList();
  /**
   * Standalone JboDBProcedure objects that belong to no listed package.
   */
  private ArrayList dbProcedures = new ArrayList();
  private String schema;


  /**
   * Constructor
   */
  public DtuPLSQLTree()
  {
    theApp = null;
  }

  /**
   * Initialize the JTree.
   *
   * @param app
   */
  protected void initTree(JboApplication app)
  {
    theApp = app;
  }

  /**
   * This method frees references held by this panel, to help garbage
   * collection.
   */
  public void closeObject()
  {
    // Setting a null application empties the tree and drops the application reference.
    setApplication(null);
    super.closeObject();
  }

  /**
   * This method sets the parent Application of the Tree.  When the application
   * changes, the Tree is cleared.
   *
   * @param app
   */
  public void setApplication(JboApplication app)
  {
    // Nothing happens when the same application is set again; otherwise the tree is emptied before
    // the new application is stored.
    if (app != theApp)
      {
        Window  frame = DtuUtil.getParentWindow(this);
        if (theApp != null)
          {
          }

        removeAll();
        theApp = app;

        // The window listener is added only the first time a parent window is found. bInit2 is
        // never reset, so the listener is not added again after windowClosed removes it.
        if (!bInit2 && frame != null)
          {
            frame.addWindowListener(this);
            bInit2 = true;
          }

        if (theApp != null)
          {
          }

        expandDefaultPackage();
      }
  }

  /**
   * 查询本地DB并用该Schema的PLSQL包和过程填充树
   * @param schema Schema
   */
  public void setSchema(String schema)
  {
    this.schema = schema;

    // theApp must have been set; a null application fails here before any state changes.
    ArrayList packageList = DtuUtil.getDBPackageList(theApp.getApplication().getConnection(), schema);
    ArrayList procedureList = DtuUtil.getDBOperationList(theApp.getApplication().getConnection(), schema);

    // Both lists are cleared first so the rows of an earlier query do not accumulate.
    dbPackages.clear();
    dbProcedures.clear();

    removeAll();

    // Packages must be converted before procedures, because each procedure row looks up its
    // package in dbPackages to decide where it belongs.
    convertArrayListToDBPackages(packageList);
    convertArrayListToDBProcedures(procedureList);

    populateTree ();

  }

  /**
   * 根据过滤条件查询本地DB并用对应的PLSQL包和过程填充树
   * @param schema Schema name
   * @param packageFilter Package name filter.
   * @param procedureFilter Procedure name filter.
   */
  public final void queryDB(String schema, String packageFilter, String procedureFilter)
  {
    this.schema = schema;

    // Same rebuild as setSchema, with the filters passed through to the queries.
    ArrayList packageList = DtuUtil.getDBPackageList(theApp.getApplication().getConnection(), schema, packageFilter);
    ArrayList procedureList = DtuUtil.getDBOperationList(theApp.getApplication().getConnection(), schema, packageFilter, procedureFilter);

    dbPackages.clear();
    dbProcedures.clear();

    removeAll();

    convertArrayListToDBPackages(packageList);
    convertArrayListToDBProcedures(procedureList);

    populateTree ();


  }

  private void convertArrayListToDBPackages(ArrayList packageList)
  {
    if(null != packageList)
    {
      for(int i = 0; i < packageList.size(); i ++)
      {
        dbPackages.add(new JboDBPackage(this.schema, (String)packageList.get(i)));
      }
    }
  };


  /**
   * Builds procedure and argument objects from rows ordered by procedure and then by sequence. The
   * nesting logic depends on that order, because each row attaches to the procedure and parents
   * seen just before it. A procedure is created on its first row even when that row carries no
   * argument, so procedures without arguments still appear.
   */
  private void convertArrayListToDBProcedures(ArrayList procedureList)
  {
    if(null != procedureList)
    {
      // Holds the open RECORD, VARRAY, CURSOR or TABLE arguments of the current procedure,
      // innermost on top, each with a greater level than the one below it.
      Stack parentArguments = new Stack();

      for (int i = 0; i < procedureList.size(); i ++)
      {
        //0: Package name, 1: Procedure name, 2: Argument name, 3: Data type, 4: IN OUT flag, 5: Level, 6: Sequence
        Vector item = (Vector)procedureList.get(i);
        String dbPackage = (String)item.get(0);
        String procedureName = (String)item.get(1);
        String pName = (String)item.get(2);
        String pType = (String)item.get(3);
        String pInout = (String)item.get(4);
        // Level and sequence arrive as strings. A null or non-numeric value throws
        // NumberFormatException and stops the whole conversion.
        int level =  Integer.parseInt((String)item.get(5));
        int sequence =  Integer.parseInt((String)item.get(6));

        JboDBProcedure procedure = getMatchedDBProcedure(dbPackage, procedureName);
        //If procedure is null, create new one.
        if(null == procedure)
        {
          //Create new JboDBProcedure
          procedure = new JboDBProcedure(this.schema, null, procedureName);

          //Is the procedure a part of Oracle PLSQL Package
          JboDBPackage pack = getMatchedDBPackage(dbPackage);
          // Packaged procedures are owned by their package and linked both ways. Only procedures
          // with no matching package go into dbProcedures, which later become top-level nodes.
          if(null != pack)
          {
            pack.addDBProcedure(procedure);
            //To make bidirectional reference between procedure and package
            procedure.setDBPackage(pack);
          }
          else
          {
            this.dbProcedures.add(procedure);
          }

          //Now it is a different procedure, clear stack of paraent arguments
          parentArguments.clear();
        }

        //Check null arguments.
        if( ( ( null != pName) && pName.length()>0  ) || ( ( null != pType)  && pType.length()>0  ) )
        {
          if( (null == pName) || pName.length() == 0){
            // An unnamed argument is labelled by its type and sequence, e.g. type "NUMBER" at
            // sequence 0 gives "NUMBER0". Rows with neither a name nor a type add no argument.
            pName = pType + sequence;
          }

          JboDBArgument arg = new JboDBArgument(pName, pType, pInout, level, sequence);
          if(arg.getLevel() > 0)
          {
            //Child arguments of RECORD or ARRAY
            //Get the latest parent
            JboDBArgument pArg = (JboDBArgument)parentArguments.peek();
            // Example: rows RECORD level 0, field level 1, TABLE level 1, element level 2, field
            // level 1. When the last row arrives the stack is [RECORD, TABLE]. TABLE has level 1,
            // which is not below 1, so it is popped and the field goes under the RECORD.
            if(pArg.getLevel() < arg.getLevel())
            {
              pArg.addChild(arg);
            }
            else
            {
              //Move to the descending level and find the latest ancestor
              while(pArg.getLevel() >= arg.getLevel())
              {
                parentArguments.pop();
                pArg = (JboDBArgument)parentArguments.peek();
              }
              pArg.addChild(arg);
            }
          }
          else
          {
            //Outer arguments
            procedure.addArgument(arg);

            //New methed or function, clear stack of paraent arguments
            parentArguments.clear();
          }

          // This is a case-sensitive substring test, so any type name containing one of these
          // words counts as a container and may receive deeper rows. A level-0 container is pushed
          // after the stack was cleared above, so it becomes the only open parent.
          if(arg.getType().indexOf("RECORD") >= 0 || arg.getType().indexOf("VARRAY") >= 0
             || arg.getType().indexOf("CURSOR") >= 0 || arg.getType().indexOf("TABLE") >= 0)
          {
            parentArguments.push(arg);
          }
        }
      }
    }
  };


  private JboDBPackage getMatchedDBPackage(String dbPackage)
  {
    JboDBPackage p;

    // Uses an exact, case-sensitive name match. The first package with that name wins, and a null
    // or empty name never matches.
    if(null == dbPackage || dbPackage.length() <= 0) return null;

    for(int i = 0; i < dbPackages.size(); i++){
      p = (JboDBPackage)dbPackages.get(i);

      if(p.getName().equals(dbPackage)) return p;
    }
    return null;
  }

  private JboDBProcedure getMatchedDBProcedure(String dbPackage, String procedureName)
  {
    JboDBProcedure p;
    // A blank or unlisted package name means a standalone procedure, searched in dbProcedures;
    // otherwise the search is handed to the package with that name.
    JboDBPackage pack = getMatchedDBPackage(dbPackage);
    if(null == pack)
    {
      for(int i = 0; i < dbProcedures.size(); i++)
      {
        p = (JboDBProcedure)dbProcedures.get(i);

        if(p.getName().equals(procedureName)) return p;
      }
      return null;
    }
    else
    {
      return pack.getMatchedDBProcedure(procedureName);
    }
  }

  /**
   * Expand the default BC4J package node.
   */
  protected void expandDefaultPackage()
  {
    if (theApp != null)
      {
        JboPackage  pkg = theApp.getDefaultBusinessPackage();
        // Skips the application itself and unloaded packages. Row 0 is collapsed before the
        // default package is opened.
        if (pkg != null && pkg != theApp && pkg.isLoaded())
          {
            tree.collapseRow(0);
            expandObject(pkg, false);
          }
      }
  }

  /**
   * Expand object, expanding all child nodes if necessary.
   *
   * @param object
   * @param bAllChildren - true=expand all children
   */
  public void expandObject(JboBaseObject object, boolean bAllChildren)
  {
    // The application node is never expanded, and a package is expanded only once it is loaded.
    // Objects not found in the tree are ignored.
    if (object != null && object != theApp && (!(object instanceof JboPackage) || ((JboPackage)object).isLoaded()))
      {
        MutableTreeNode loc = find(object);
        if (loc != null)
          {
            if (bAllChildren)
              expandChildNodes(loc);
            else
              expandNode(loc);
          }
      }
  }

  /**
   * Get the Parent Application
   *
   * @return Application object
   */
  public JboApplication getApplication()
  {
    return theApp;
  }

  /**
   * Get the parent package for inserting a new BC4J object.
   *
   * Returns the selected package, the container of the selected object, or the
   * package of the selected node's parent; otherwise the application.
   *
   * @return parent JboPackage
   */
  public JboPackage getPotentialParent()
  {
    // Checked in order: a selected package, then the container of any other selected object, then
    // a package held by the selected node's parent; otherwise the application.
    JboBaseObject sel = getObjectListSelection();
    if (sel instanceof JboPackage)
      return (JboPackage)sel;
    else if (sel instanceof JboBaseObject)
      {
        return sel.getContainer();
      }
    else
      {
        MutableTreeNode selNode = getSelection();
        if (selNode != null)
          {
            MutableTreeNode    parentNode = (MutableTreeNode)selNode.getParent();
            if (parentNode != null)
              {
                Object object = ((DefaultMutableTreeNode)parentNode).getUserObject();
                if (object instanceof JboPackage)
                  return (JboPackage)object;
              }
          }
      }
    return theApp;
  }

  /**
   * Create a comparator to sort the tree.
   *
   * @return DtuTreeSortedComparator
   */
  protected Comparator createComparator()
  {
    return new DtuTreeSortedComparator();
  }

  /**
   * Get the selected object
   *
   * @return JboBaseObject
   */
  public JboBaseObject getSelectedObject()
  {
    return getObjectListSelection();
  }

  /**
   * Get the selected DBProcedure
   *
   * @return JboDBProcedure
   */
  public JboDBProcedure getSelectedDBProcedure()
  {
    Object obj = getSelectedUserObject();
    if (obj instanceof JboDBProcedure)
      return (JboDBProcedure)obj;
    else return null;
  }

  /**
   * Get the parent of the selected object.
   *
   * @return JboBaseObject
   */
  public JboBaseObject getSelectedObjectParent()
  {
    MutableTreeNode   selection = getSelection();
    if (selection != null)
      {
        DefaultMutableTreeNode parent = (DefaultMutableTreeNode)selection.getParent();
        if (parent != null)
          {
            Object          object = parent.getUserObject();
            if (object instanceof JboBaseObject)
              return (JboBaseObject)object;
          }
      }
    return null;
  }

  /**
   * Return the selected object (a JboBaseObject)
   *
   * @return selected JboBaseObject
   */
  public JboBaseObject getObjectListSelection()
  {
    Object    obj = getSelectedUserObject();
    return (obj instanceof JboBaseObject) ? (JboBaseObject)obj : null;
  }

  /**
   * Rebuilds the tree from dbPackages and dbProcedures. Listeners are added only once, and an
   * existing root is emptied and reused.
   */
  protected void populateTree()
  {
    if (!bInit) //listeners are added only once
      {
        tree.addTreeSelectionListener(this);
        tree.addTreeExpansionListener(this);
        tree.addTreeWillExpandListener(this);
        bInit = true;
      }

    // The root stays hidden while its children are replaced and is shown again at the end.
    tree.setRootVisible(false);

    if (top != null)
      {
        top.removeAllChildren();
      }
    else
      {
        createTreeModel("Schema");
      }

    tree.setRootVisible(false);


    if (theApp != null)
      {
        // The root carries the schema name. Without an application the tree is left with an empty
        // root.
        top.setUserObject(new SchemaNode(schema));
        // Packages are added before standalone procedures, so they come first in insertion order.
        populateDBPackages(top);
        populateDBProcedures(top);
      }

    if (model != null)
      tree.setModel(model);
    tree.setRootVisible(true);
  }

  public void addTreeSelectionListener(TreeSelectionListener listener)
  {
    tree.addTreeSelectionListener(listener);
  }

  public void addTreeExpansionListener(TreeExpansionListener listener)
  {
    tree.addTreeExpansionListener(listener);
  }

  protected void populateDBPackages(MutableTreeNode newLoc)
  {
    for(int i = 0; i < dbPackages.size(); i++){
      JboDBPackage dbPackage = (JboDBPackage)dbPackages.get(i);
      populateDBPackage(newLoc, dbPackage);
    }
  }

  protected void populateDBProcedures(MutableTreeNode newLoc)
  {
    for(int i = 0; i < dbProcedures.size(); i++){
      JboDBProcedure dbProcedure = (JboDBProcedure)dbProcedures.get(i);
      populateDBProcedure(newLoc, dbProcedure);
    }
  }

  protected void populateDBPackage(MutableTreeNode newLoc, JboDBPackage object)
  {
    MutableTreeNode nodeDBPackage = addChild(newLoc, object);
    ArrayList procedures = object.getDBProcedures();
    for(int i = 0; i < procedures.size(); i ++){
      JboDBProcedure procedure = (JboDBProcedure)procedures.get(i);
      populateDBProcedure(nodeDBPackage, procedure);
    }
  }

  protected void populateDBProcedure(MutableTreeNode newLoc, JboDBProcedure object)
  {
    // Every procedure gets both a Return and a Parameters node, even when one of them stays empty.
    MutableTreeNode nodeDBProcedure = addChild(newLoc, object);
    MutableTreeNode nodeReturn = addChild(nodeDBProcedure, new ReturnNode());
    MutableTreeNode nodeParameter = addChild(nodeDBProcedure, new ParametersNode());

    ArrayList outArgs = object.getReturnArguments();

    for(int i = 0; i < outArgs.size(); i ++){
      JboDBArgument arg = (JboDBArgument)outArgs.get(i);
      populateDBArgument(nodeReturn, arg);
    }

    ArrayList inArgs = object.getInboundArguments();
    for(int i = 0; i < inArgs.size(); i ++){
      JboDBArgument arg = (JboDBArgument)inArgs.get(i);
      populateDBArgument(nodeParameter, arg);
    }
  }

  protected void populateDBArgument(MutableTreeNode newLoc, JboDBArgument arg)
  {
    // The label is name and type, e.g. "P_ID:NUMBER". Children of RECORD or collection arguments
    // are added recursively beneath it, and a null child list adds none.
    String str = arg.getName() + ":" + arg.getType();
    MutableTreeNode node = addChild(newLoc, new AttributeNode(str));

    //Add children
    ArrayList children = arg.getChildren();
    for(int i = 0; null != children && i < children.size(); i++)
    {
      JboDBArgument cArg = (JboDBArgument)children.get(i);
      populateDBArgument(node, cArg);
    }
  }

  /**
   * Return the parent node for the given object.
   *
   * @param potentialNode existing parent node
   * @param cont          BC4J package
   * @param object        Object ot add to the Tree
   *
   * @return new parent node
   */

  protected MutableTreeNode getNewParentNode(MutableTreeNode potentialNode, JboPackage cont, JboBaseObject object)
  {
    // Packages always go directly under the root; other objects keep the proposed parent.
    if (object instanceof JboPackage)
      return top;
    else
      return potentialNode;
  }

  /**
   * Determine if the object is to be added to the JTree.  Overriding methods
   * can omit object types from the Tree.
   *
   * All objects are allowed by default. */

  protected boolean isObjectAllowed(JboBaseObject object)
  {
    return true;
  }

  /**
   * Add a new object to the JTree.
   *
   * @param newLoc
   * @param object
   */

  protected void populateObject(MutableTreeNode newLoc, JboBaseObject object)
  {
    if (isObjectAllowed(object))
      {
        addChild(newLoc, object);
      }
  }

  /**
   * Add an existing object to the Tree.
   *
   * @param parent
   * @param obj - object to add
   */
  public MutableTreeNode addChild(MutableTreeNode parent, Object obj)
  {
    MutableTreeNode newLoc = super.addChild(parent, obj);

    return newLoc;
  }

  /**
   * Add a new object to the Tree.
   *
   * @param parent
   * @param sibling
   * @param obj
   * @return New node in the Tree
   */
  public MutableTreeNode addChild(MutableTreeNode parent, MutableTreeNode sibling, Object obj)
  {
    // Unlike the two-argument form, this one returns null for objects that isObjectAllowed
    // rejects, so callers must handle a null node.
    if (obj instanceof JboBaseObject)
      {
        // If the object is not applicable to the current tree, return null.
        if (!isObjectAllowed((JboBaseObject)obj))
          return null;
      }

    MutableTreeNode newLoc = super.addChild( parent, sibling, obj );

    return newLoc;
  }

  /**
   * TreeExpansionListener - Implements JTree event handling when a node is expanded.
   * For this implementation, when a node is expanded, its package is loaded
   * if it has not been loaded yet.
   * Event fired when a tree node is expanded.
   *
   * @param event a TreeExpansionEvent from JTree
   */
  public void treeExpanded(TreeExpansionEvent event)
  {
    TreePath      path = event.getPath();
    Object selObj = path.getLastPathComponent();

    if (selObj instanceof DefaultMutableTreeNode)
      {
        Object object = ((DefaultMutableTreeNode)selObj).getUserObject();
        checkObjectForLoad(object);
      }
  }

  public void treeWillExpand( TreeExpansionEvent event ) throws ExpandVetoException
  {
  }

  public void treeWillCollapse( TreeExpansionEvent event ) throws ExpandVetoException
  {
  }

  public void treeCollapsed(TreeExpansionEvent event)
  {
  }

  /**
   * TreeSelectionListener interface
   * Event fired when a tree node gets a new value.
   *
   * @param e        a tree selection event fired from JTree.
   */
  public void valueChanged(TreeSelectionEvent e)
  {
    JboBaseObject object = getObjectListSelection();

    checkObjectForLoad(object);
  }

  public void selectionItemChanged()
  {
    // Method in extended class will do the work
  }

  /**
   * Only unloaded packages are loaded, and only when a parent frame exists; without one the
   * package stays unloaded.
   */
  protected void checkObjectForLoad(Object object)
  {
    // Load the package if it has not been loaded yet.
    if (object instanceof JboPackage && !((JboPackage)object).isLoaded())
      {
        Frame  frame = DtuUtil.getParentFrame(this);
        if (frame != null)
          {
            try
              {
                // bExpanding is true only while the load runs. The finally block restores both
                // cursors and clears it even when loading fails.
                bExpanding = true;
                // Give the user a visual cue that this is not totally a crash
                frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                tree.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                ((JboPackage)object).loadFromXMLFile();
              }
            catch (Exception ex)
              {
                // A load failure is shown in a dialog and not rethrown.
                DtuUtil.errorMessageDialog(this, Res.getString(Res.OBJECTLOADERROR)+((JboPackage)object).getFullName(), ex);
              }
            finally
              {
                frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                tree.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                bExpanding = false;
              }
          }
      }
  }

  /**
   * Invoked when a window is in the process of being closed.
   * The close operation can be overridden at this point.
   */
  public void windowClosing(WindowEvent e)
  {
    // No implementation.
  }

  /**
   * Invoked the first time a window is made visible.
   */
  public void windowOpened(WindowEvent e)
  {
    // No implementation.
  }

  /**
   * Invoked when a window is changed from a normal to a
   * minimized state. For many platforms, a minimized window
   * is displayed as the icon specified in the window's
   * iconImage property.
   */
  public void windowIconified(WindowEvent e)
  {
    // No implementation.
  }

  /**
   * Invoked when a window is changed from a minimized
   * to a normal state.
   */
  public void windowDeiconified(WindowEvent e)
  {
    // No implementation.
  }

  /**
   * Invoked when the Window is set to be the active Window. Only a Frame or
   * a Dialog can be the active Window. The native windowing system
   * may denote the active Window or its children with special decorations,
   * such as a highlighted title bar. The active Window is always either
   * the focused Window, or the first Frame or Dialog that is an
   * owner of the focused Window.
   */
  public void windowActivated(WindowEvent e)
  {
    // No implementation.
  }

  /**
   * Invoked when a Window is no longer the active Window. Only a Frame or a
   * Dialog can be the active Window. The native windowing system may
   * denote the active Window or its children with special decorations,
   * such as a highlighted title bar. The active Window is always either
   * the focused Window, or the first Frame or Dialog that is an
   * owner of the focused Window.
   */
  public void windowDeactivated(WindowEvent e)
  {
    // No implementation.
  }

  /**
   * Invoked when a window has been closed as the result
   * of calling dispose on the window.
   */
  public void windowClosed(WindowEvent e)
  {
    if (JboUtil.isBcedEnvironment() && theApp != null)
      {
      }
    // Unregisters from the window that fired the event, which is the one registered in
    // setApplication.
    e.getWindow().removeWindowListener(this);
  }

}
