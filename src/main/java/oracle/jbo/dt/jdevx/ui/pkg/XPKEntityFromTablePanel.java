/*
 * A wizard page where the user picks database tables to become entity objects, chooses their
 * target package and renames each entity. The constructors build the package chooser and call
 * jbInit to lay out components. enter() settles the connection and package name, connects and
 * fills the object picker once per initialization cycle. leave() validates the package and names,
 * then hands the selection list to the component wizard. The connection, raw JDBC connection,
 * container package and bInit flag are shared between these steps, and createEntitySelection and
 * getUniqueName use the package currently named in pkPanel.
 */
package oracle.jbo.dt.jdevx.ui.pkg;

import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.MutableTreeNode;

import oracle.bali.ewt.shuttle.ListPicker;
import oracle.ide.db.controls.DBObjectSourcePicker;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.entity.EOWizard;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.pkg.PKEntitySelection;
import oracle.jbo.dt.ui.pkg.PKEntityThread;
import oracle.jbo.dt.ui.pkg.PKModelPackagePanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * The panel for specifying entity objects to be created in the Entity Object
 * from Tables wizard.
 */
public class XPKEntityFromTablePanel extends DtuWizardPanel
{
  //  The most recently set wizard.
  protected DtiWizard theWizard = null;

  //  The JBO application.
  protected JboApplication app = null;

  //  The database tables or entity panel.
  protected XPKSelectDBObjectsPanel dbObjectsPanel = null;

  //  The "EO" generation panel.
  protected DtuHintText entityPanelLabel = new DtuHintText();
  /**
   * Package chooser, created in each constructor before jbInit because jbInit adds it to the
   * layout; enter and leave read and set the target package through it.
   */
  protected PKModelPackagePanel pkPanel;

  //  Edit for the entity object name.
  protected JTextField entityNameEdit = new JTextField();
  protected JLabel entityNameLabel = new JLabel();

  //  The entity panel and field panels to contain the edits.

  protected JPanel entityPanel = new JPanel ();

  //  The connection used for this wizard.
  protected Connection conn = null;
  /**
   * Wrapper for the raw conn above; enter compares connection.getConnection() with conn to detect
   * that the wizard's connection changed and the panel must be rebuilt.
   */
  protected JboConnection connection = null;

  //  The initial container for the generated EOs.
  protected JboPackage container = null;

  //  The data field that tracks whether this panel has been initialized.
  protected boolean bInit = false;


  //  Constructor used in the context of a wizard.
  public XPKEntityFromTablePanel (DtiWizard theWizard)
  {
    // The application is taken from the wizard, and pkPanel is built before jbInit() adds it to
    // the layout.
    super (theWizard);
    this.theWizard = theWizard;
    app = theWizard.getApplication ();
    pkPanel = new PKModelPackagePanel (app, "oracle.jbo.EOPackage");
    try 
    {
      // Layout failures are only printed, so the constructor never throws and the panel may be
      // partly built.
      jbInit ();
    }
    catch (Exception e)
    {
      e.printStackTrace ();
    }
  }


  //  Constructor.
  public XPKEntityFromTablePanel (DtiDialog theDialog,
                               JboApplication theApp, JboPackage cont)
  {
    super (theDialog);
    // The dialog passed in must also be a DtiWizard, or this cast throws ClassCastException.
    theWizard = (DtiWizard)theDialog;
    app = theApp;
    pkPanel = new PKModelPackagePanel (app, "oracle.jbo.EOPackage");
    // Set before the first enter(), which falls back to this package's name when pkPanel has none.
    setContainer (cont);

    try
    {
      jbInit ();
    }
    catch (Exception e)
    {
      e.printStackTrace ();
    }
  }


  //  Invoke the wizard dialog on the Entity Objects from Table function.
  public static void invokePKEntityDialog (java.awt.Frame frame, JboApplication app)
  {
    XPKComponentWizard.invokePKComponentWizard (frame, app);
  }


  //  Build the components and constraints of the panel.
  public void jbInit ()
    throws java.lang.Exception
  {
    dbObjectsPanel = new XPKSelectDBObjectsPanel (this);

    entityPanel.setLayout (new GridBagLayout ());

    entityPanelLabel.setText(Res.getString(Res.SCHEMA_HINT), 2);

    this.setLayout (new GridBagLayout());

    ResourceUtils.resLabel (entityNameLabel, entityNameEdit,
                             Res.getString(Res.ENTITY_RENAME_LABEL));

    // With GridBagConstraints-style arguments, pkPanel sits in row 1 with no vertical weight and
    // entityPanel in row 2 with weight 1.0, so entityPanel takes any extra height.
    add (pkPanel,
              new GridConstraints (0, 1, 3, 1, 1.0, 0.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
              new Insets (0, 0, 5, 0), 0, 0));

    add (entityPanel,
              new GridConstraints (0, 2, 3, 1, 1.0, 1.0,
              GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
              new Insets (5, 0, 0, 0), 0, 0));

    entityPanel.add (entityPanelLabel, 
              new GridConstraints (0, 0, 3, 1, 1.0, 0.0,
              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
              new Insets (0, 0, 0, 4), 0, 0));

    entityPanel.add (dbObjectsPanel,
              new GridConstraints (0, 2, 3, 1, 1.0, 1.0,
              GridBagConstraints.WEST, GridBagConstraints.BOTH,
              new Insets (0, 0, 0, 0), 0, 0));

    // An empty filler in column 0 of row 3 shares horizontal weight with the rename field, keeping
    // the rename label and field toward the right.
    entityPanel.add (new JPanel (),
              new GridConstraints (0, 3, 1, 1, 1.0, 0.0,
              GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
              new Insets (2, 0, 0, 0), 0, 0));

    entityPanel.add (entityNameLabel,
              new GridConstraints (1, 3, 1, 1, 0.0, 0.0,
              GridBagConstraints.EAST, GridBagConstraints.NONE,
              new Insets (2, 0, 0, 4), 0, 0));
  
    entityPanel.add (entityNameEdit,
              new GridConstraints (2, 3, 1, 1, 1.0, 0.0,
              GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
              new Insets (2, 0, 0, 0), 0, 0));

    //  Call doSetNames () here.

    doSetNames ();
  }


  public void onClose ()
  {
    super.onClose ();
  }

  //  Set all component names.
  void doSetNames ()
  {
    // Only these two components get names; the others keep their defaults.
    entityPanelLabel.setName ("EntityPanelLabel");
    entityPanel.setName ("EntityPanel");
  }

  //  Access to the dbObjectsPanel field.
  protected XPKSelectDBObjectsPanel getDBObjectsPanel ()
  {
    return dbObjectsPanel;
  }


  protected String getPKCreateObjectsLabelText ()
  {
    // Overridable label text; enter() passes it to pkPanel.addCreateObjectsLabel each time the
    // panel initializes.
    return Res.getString (108);
  }


  //  Set the JBO connection.
  public void setConnection (JboConnection conn)
  {
    connection = conn;
  }

  // Get the JBO connection.
  public JboConnection getConnection ()
  {
    return connection;
  }

  //  Set the existing JBO package for the entity definitions.
  public void setContainer  (JboPackage conn)
  {
    container  = conn;
  }


  public void setPackageName (String pkName)
  {
    pkPanel.setPackageName (pkName);
  }


  public String getPackageName ()
  {
    return pkPanel.getPackageName ();
  }


  public PKModelPackagePanel getPackagePanel ()
  {
    return pkPanel;
  }


  /**
   * Called when the user enters this panel
   */
  public void enter (NamedObject object)
  {
    // Initialization is redone when either connection field is missing or when the wrapper now
    // holds a different raw connection than the one stored in conn; otherwise bInit keeps its
    // value and re-entering skips the reconnect.
    if (connection == null || conn == null)
    {
      bInit = false;
      setConnection (app.getConnection ());
    }
    else if (connection != null && conn != null && connection.getConnection () != conn)
    {
      bInit = false;
    }

    String pkName = pkPanel.getPackageName ();
    // Fallback order for the package name: the container's package, then the application's default
    // business package.
    if (pkName == null || pkName.length () == 0)
    {
      pkName = (container != null)
               ? container.getPackageName ()
               : theWizard.getApplication ().getDefaultBusinessPackage ().getPackageName ();
    }

    // Called on every entry; the enter(container) call below runs only while initializing.
    pkPanel.enter (pkName);

    if (!bInit)
    {
      pkPanel.addCreateObjectsLabel (getPKCreateObjectsLabelText ());

      boolean bEntity = true;
      boolean bView = true;

      pkPanel.enter (container);

      // Connecting happens only when the wrapper reports a valid connection and has properties;
      // failures are printed, and checkValidConnection then disables the panel if the connection
      // is still invalid.
      if (connection.hasValidConnection ())
      {
        try
        {
          Properties props = connection.getConnectionProperties ();
          if (props != null)
          {
            JboConnection.getConnectionPassword (app, connection.getNamedConnection (), props);
            // The result is kept in conn; if it stays null, the next enter() sees conn == null and
            // runs initialization again.
            conn = connection.connect ();
            connection.getPassword ();
          }
        }
        catch (Exception ex)
        {
          ex.printStackTrace ();
        }
      }

      checkValidConnection ();
      // Runs after the validity check, so the picker is filled even when the panel has just been
      // disabled.
      initDBObjectsPanel ();

      bInit = true;
    }

    super.enter(object);
  }


  //  Set up the database object panel for use.
  protected void initDBObjectsPanel ()
  {
    if (dbObjectsPanel != null)
      dbObjectsPanel.initPanel ();
  }


  /**
   * The parent dialog must be an XPKComponentWizard; it receives an enumeration over the current
   * selections.
   */
  protected void saveNameListInWizard ()
  {
    //  Hand this name list to the component wizard.

    ((XPKComponentWizard)parentDlg).setEntityList (getEntityNameList ());
  }


  protected void resetNameListPackageNames (String pkName, JboPackage pkg)
  {
    // Works on the selections that the dbObjectsPanel picker holds, retargeting each to both the
    // package object and its name.
    ArrayList items = dbObjectsPanel.getSelectedItems ();

    for (int i = 0; i < items.size (); i++)
    {
      PKEntitySelection sel = (PKEntitySelection)items.get (i);
      if (sel != null)
      {
        // Selections already in pkName are skipped; every other selection is moved to it.
        if (sel.getPackageName ().equals (pkName))
          continue;
        else
        {
          sel.setPackage (pkg);
          sel.setPackageName (pkName);
        }
      }
    }
  }


  /**
   * With selections, the steps run in this order: rename check, package creatable, package valid,
   * then sync and save, retarget the selections to the package, and check uniqueness. The list and
   * settings are saved before the uniqueness loop, so a clash that returns false still leaves the
   * wizard holding the list. With no selections, the empty list and settings are saved and no
   * checks run.
   */
  public boolean leave (int fromWhere)
  {
    //  Do checkNameChange () here.  Return false if necessary.

    ArrayList items = dbObjectsPanel.getSelectedItems ();

    if (items.size () > 0)
    {
      if (!dbObjectsPanel.checkNameChange ())
        return false;

      JboPackage pkg = pkPanel.getPackage (false);
      String pkName = pkPanel.getPackageName ();
      if (!DtuUtil.canCreatePackage (app, pkg, pkName))
        return false;


      if (!pkPanel.isValidPackage (app, pkg))
        return  false;

      dbObjectsPanel.syncShuttleItems ();
      saveNameListInWizard ();
      dbObjectsPanel.doSaveSettings ();
      setContainer (pkg);
      resetNameListPackageNames (pkName, pkg);

      for (int i = 0; i < items.size (); i++)
      {
        PKEntitySelection sel = (PKEntitySelection)items.get (i);
        if (sel != null)
        {
          // The first selection whose entity name is not unique in the package stops the loop,
          // shows its name in an error dialog and keeps the user on the page.
          if (! ((XPKComponentWizard)theWizard).isUniqueName (pkg, pkName, getSelectedObjectName (sel), sel))
          {
            DtuUtil.errorMessageDialog (this, Res.getString(Res.PREVIOUSOBJECTNAME) +
                                        "\n\n" + getSelectedObjectName (sel), null);
            return  false;
          }
        }
      }
    }
    else
    {
      saveNameListInWizard ();
      dbObjectsPanel.doSaveSettings ();
    }

    return super.leave (fromWhere);
  }


  /**
   * enableContainer disables this panel and its contents when no valid connection exists.
   */
  protected void checkValidConnection ()
  {
    //  Disable the panel when there is no valid connection.
    if (!connection.hasValidConnection ())
    {
      enableContainer (this, false);

      ArrayList items = new ArrayList ();
      items.add (Res.getString (95));
    }
  }


  /**
   * Overridable; leave() uses this name both for the uniqueness test and in the error message.
   */
  protected String getSelectedObjectName (PKEntitySelection sel)
  {
    return sel.getEntityName ();
  }


  protected void setSelectedObjectName (PKEntitySelection sel, String newName)
  {
    sel.setEntityName (newName);
  }


  /**
   * Returns the default focusable field in this panel.
   */
  public Component getDefaultFocusControl()
  {
    DBObjectSourcePicker fromPicker = dbObjectsPanel.getFromPicker ();

    // The picker is checked as an Object against ListPicker; when it is one, its list gets focus,
    // and otherwise the panel itself does.
    return ((Object)fromPicker instanceof ListPicker) ? ((ListPicker)(Object)fromPicker).getList () : this;
  }


  public java.awt.Image getLeftPanelImageObject ()
  {
    // Loaded once and cached in the inherited panelImage field, reusing the entity object wizard's
    // left-panel image.
    if (panelImage == null)
      panelImage = DtuImageLoader.getImage
        (DtuWizard.getClassLeftPanelImageName(EOWizard.class.getName ()),
                  EOWizard.class);

    return  panelImage;
  }


  protected Class getSimilarWizardClass ()
  {
    return oracle.jbo.dt.ui.entity.EOWizard.class;
  }


  //  Return the name of this dialog panel.
  public String getPanelName()
  {
    return Res.getString(Res.ENTITYNAMETAB2);
  }


  public Enumeration getEntityNameList ()
  {
    // Each call converts the picker's current selection list, so the result reflects selections at
    // call time.
    ArrayList items = dbObjectsPanel.getSelectedItems ();
    Vector vector = JboUtil.convertArrayListToVector (items);

    return vector.elements ();
  }


  protected PKEntityThread createEntityThread ()
  {
    // Uses whatever container was last set by the constructor, leave() or createEntitySelection.
    PKEntityThread thread = new PKEntityThread (app, container, null, false,
                                                               false, null);
    thread.setEnumeration (getEntityNameList ());
    return  thread;
  }


  protected String getDefaultEntitySuffix ()
  {
    // Entity objects get no default suffix, while views get "View".
    return  "";
  }


  protected String getDefaultViewSuffix ()
  {
    return  "View";
  }


  protected PKEntitySelection createEntitySelection (String tableName)
  {
    // Also resets container to the package found by the name now in pkPanel, so later steps use
    // that package.
    String pkName = pkPanel.getPackageName ();
    JboPackage pkg = app.findPackageByName (pkName);
    setContainer (pkg);

    PKEntitySelection sel = new PKEntitySelectionXX (app, pkg, tableName);
    sel.setPackageName (pkName);

    String eoName = PKEntitySelection.getDefaultEntityName (app, pkg, tableName, null, true);
    // The default name is made unique against the entity suffix; see getUniqueName for the
    // numbering.
    eoName = getUniqueName (eoName, JboEntity.getDefaultNameSuffix (app));
    sel.setEntityName (eoName);

    return sel;
  }


  protected String getSummaryEntityLabel ()
  {
    return  Res.getString (72);
  }


  protected String getSummaryViewLabel ()
  {
    return  Res.getString (73);
  }


  //  Add the selected entity objects to the summary tree.
  protected void addSummaryTreeInfo (DtuBaseTree summaryTree,
                                     MutableTreeNode pageNode)
  {
    ArrayList views = new ArrayList ();

    Enumeration iter = getEntityNameList ();

    while (iter.hasMoreElements ())
    {
      PKEntitySelection sel = (PKEntitySelection)iter.nextElement ();
      views.add (sel);
    }

    // A branch is added only when at least one selection exists, using the overridable child icon
    // name.
    if (views.size () > 0)
      addSummaryTreeList (summaryTree, pageNode,views,
          getSummaryTreeChildIconName ());
  }


  protected String getSummaryTreeChildIconName ()
  {
    return "entityObject.png";
  }



  /**
   * Delegates to the wizard, which must be an XPKComponentWizard.
   */
  protected boolean isValidRenameName (JboPackage pkg, String pkName,
                                       String newName, PKEntitySelection renameObject)
  {
    return  ((XPKComponentWizard)theWizard).isValidRenameName (pkg, pkName, newName,
                                            renameObject);
  }


  /**
   * Strips the suffix, then tries base+suffix, base1+suffix, base2+suffix and so on. For example,
   * with base "DeptEO" and suffix "EO", it tries "DeptEO", then "Dept1EO". At most 299 names are
   * tested. If all fail, the loop has already built "Dept299EO", and that name is returned without
   * being tested.
   */
  protected String getUniqueName (String baseName, String suffix)
  {
    String pkName = pkPanel.getPackageName ();
    JboPackage pkg = app.findPackageByName (pkName);

    baseName = JboUtil.stripSuffixIfExists (baseName, suffix);
    String testName = baseName + suffix;

    for (int i = 1; i < 300; i++)
    {
      // A null selection is passed because the name belongs to no existing selection yet.
      if (isUniqueName (pkg, pkName, testName, null))
        return  testName;
      else
        testName = baseName + i + suffix;
    }

    return  testName;
  }


  protected boolean isUniqueName (JboPackage pkg, String pkName,
                                  String testName, PKEntitySelection sel)
  {
    // The uniqueness rule lives in the wizard, and the cast requires theWizard to be an
    // XPKComponentWizard.
    return  ((XPKComponentWizard)theWizard).isUniqueName (pkg, pkName, testName, sel);
  }


}
