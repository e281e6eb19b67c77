/*
 * Builds the general page of the application editor: a header showing the name and package with
 * toolbar actions, an IDE connection chooser, and a custom-properties panel, all filled from the
 * edited application object. Toolbar commands arrive through performAction and dispatch to package
 * refactoring, path scanning, the classic editor or validation. The static scanning helpers
 * reconcile the application with disk. They drop packages and imported applications whose files
 * are gone, add packages found as JBO XML under source-path directories, and save once if anything
 * changed. They then rebuild stale domain and application-module name lists and finish with a full
 * validation, whose counts live in static fields shared by all instances.
 */
package oracle.jbo.dt.jdevx.ui.editors.app;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.WildcardURLFilter;
import oracle.javatools.ui.TransparentPanel;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoPagedEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.jdevx.ui.editors.common.panels.JepNamePage;
import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.pkg.PKJarPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jdeveloper.db.panels.AppConnectionPanelUI;

/**
 * Receives connection combo changes through itemStateChanged and header toolbar commands through
 * performAction.
 */
public class ApeNamePage extends JeoEditorPage
                         implements ActionListener, ItemListener, DtcActionListener
{
    /**
     * Holds the name panel and the toolbar actions, so it must exist before initToolbar runs.
     */
    protected DtcHeaderPanel mNameHeader;
    protected JPanel mNamePanel;
    protected JLabel mNameLabel = new JLabel();
    protected JLabel mNameEdit = new JLabel();
    protected JLabel mPkgNameLabel = new JLabel();
    protected JLabel mPkgNameEdit = new JLabel();
    /**
     * Validate and classic-edit stay null unless classic editing is enabled when the toolbar is
     * built.
     */
    protected DtcAction actionScanPath;
    protected DtcAction actionClassicEdit;
    protected DtcAction actionValidate;
    protected JecCustomProperties mCustomPropsPanel = null;

    protected DtcHeaderPanel mConnectionHeader;
    protected JPanel mConnectionPanel = new ApeConnectionContainerPanel();
    /**
     * Created once by initIdeConnectionPanel; populateConnectionName does nothing while it is
     * still null.
     */
    protected AppConnectionPanelUI ideConnectPanel = null;
    /**
     * True only while refreshPanel runs, so combo selections made by the page itself are not saved
     * as a new connection.
     */
    protected boolean bInRefresh = false;

  /**
   * Any exception from jbInit is printed and swallowed, so the page is still constructed, possibly
   * with only part of its UI.
   */
  public ApeNamePage(JeoBaseEditor editor)
  {
    super(editor);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The header is created before initToolbar because the actions attach to mNameHeader; the
   * connection panel is set up here even if no object is set yet, since initIdeConnectionPanel
   * skips the context when mObject is null.
   */
  protected void jbInit() throws Exception
  {
    setPageLayout();

    mNameLabel.setText(Res.getString(Res.NAME_LABEL));
    mPkgNameLabel.setText(Res.getString(Res.PKG_NAME_LABEL));
    
    mNamePanel = new TransparentPanel();
    mNamePanel.setLayout(   new GridBagLayout());
    // Labels sit in column 0 and values in column 1, on rows 4 and 5.
    mNamePanel.add( mNameLabel,      new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
    mNamePanel.add( mNameEdit,       new GridConstraints(1, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
    mNamePanel.add( mPkgNameLabel,   new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
    mNamePanel.add( mPkgNameEdit,    new GridConstraints(1, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 10, 5, 10), 0, 0));
    // An empty panel with weightx 1 in row 6 takes up the spare width, which keeps the label and
    // value columns packed to the left.
    mNamePanel.add( new TransparentPanel(),  new GridConstraints( 10, 6, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    mNameHeader = addDynamicPageHeader(JboApplication.getTypeName(), Res.getString(Res.JBOAPP_HINT), mNamePanel);
    
    mConnectionHeader = new DtcHeaderPanel( Res.getString(Res.CONNECTION_HEADER), mConnectionPanel);
    mConnectionHeader.setHintText(Res.getString(Res.CONNECTION_HINT));
    mConnectionHeader.setCollapsed(false);
    // The GridBagLayout must be in place before initIdeConnectionPanel adds the chooser with
    // GridConstraints.
    mConnectionPanel.setLayout(new GridBagLayout());
    JeoEditorPage.initBackgroundColorContainer(mConnectionPanel);
    initIdeConnectionPanel();
    add(mConnectionHeader);

    mCustomPropsPanel = new JecCustomProperties(this);
    add(mCustomPropsPanel);

    initToolbar();
  }

  /**
   * The command strings given here are matched case-insensitively in performAction, so renaming
   * one requires changing both places.
   */
  protected void initToolbar()
  {
    ArrayList actions = new ArrayList();
    actionScanPath = new DtcAction( mNameHeader, "SCAN_PATH", Res.getString(Res.SCAN_PATH), Res.getString(Res.SCAN_PATH_TOOLTIP), null, this);
    actions.add(actionScanPath);
    
    if (JepNamePage.isClassicEditEnabled())
    {
      actionValidate = new DtcAction( mNameHeader, "VALIDATE", Res.getString(Res.VALIDATE_ALL), Res.getString(Res.VALIDATE_ALL_TOOLTIP), null, this);
      actionClassicEdit = new DtcAction( mNameHeader, "CLASSIC_EDIT", Res.getString(Res.CLASSIC_EDITOR), Res.getString(Res.CLASSIC_EDITOR_TOOLTIP), null, this);

      actions.add(actionValidate);
      actions.add(actionClassicEdit);
    }
    mNameHeader.setActions(actions);
  }
  
  /**
   * Called at construction and again on every enter, so it builds the chooser only once and
   * re-points its context on each call. It uses the application's database context, or a fresh IDE
   * context bound to the application's project when there is none.
   */
  protected void initIdeConnectionPanel()
  {
    JboApplication app = (JboApplication)mObject;
    if (ideConnectPanel == null)
    {
      ideConnectPanel = new AppConnectionPanelUI(true);
      ideConnectPanel.setConnectionPrompt("");
      // Selections in the chooser's combo reach itemStateChanged.
      ideConnectPanel.addComboListener(this);
      // The negative top inset of -20 pulls the chooser up toward the header.
      mConnectionPanel.add(ideConnectPanel, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(-20, 0, 0, 0), 0, 0));
    }
    
    if (app != null)
    {
      Context context = ((JdvApplication)app.getSysObject()).getAppDatabaseContext();
      if (context == null)
      {
        context = Context.newIdeContext();
        context.setProject((Project)app.getIdeProject());
      }

      ideConnectPanel.setContext(context);
    }
  }
  
  /**
   * Refreshes the connection chooser's context each time the page is entered, after the base-class
   * handling.
   */
  public void enter(NamedObject object)
  {
    super.enter(object);
    initIdeConnectionPanel();
  }

  /**
   * The flag is cleared in finally, so an exception from a getter cannot leave the combo listener
   * permanently disabled.
   */
  protected void refreshPanel()
  {
    if (mObject == null)
      return;
      
    try
    {
      bInRefresh = true;  
      mNameEdit.setText(mObject.getName());
      // An empty package name shows the localized none text instead of a blank label;
      // getPackageName must not return null here.
      String pkName  = (mObject.getPackageName().length()>0)?mObject.getPackageName():Res.getString(Res.NONE);
      mPkgNameEdit.setText(pkName);
      if (mCustomPropsPanel != null) mCustomPropsPanel.setObject(mObject, mObject);
      populateConnectionName((JboApplication)mObject);
    }
    finally
    {
      bInRefresh = false;
    }
  }
  
  /**
   * @param app
   */
  protected void populateConnectionName(JboApplication app)
  {
    // The stored connection name is read before the combo is reset, and it is applied only when
    // the reset reports at least one connection.
    if (ideConnectPanel != null)
    {
      String connName = app.getConnection().getNamedConnection();
      
      // The name is only set when the reset found connections
      if (ideConnectPanel.resetConnections() > 0)
        ideConnectPanel.setConnectionName(connName);
    }
  }

  /**
   * Page 0 of the paged editor is retitled with getPanelName; mEditor must be a JeoPagedEditor or
   * the cast fails.
   */
  public void setObject(JboBaseObject object)
  {
    super.setObject(object);

    ((JeoPagedEditor)mEditor).setPageTitle(0, getPanelName());
  }

  public void actionPerformed(ActionEvent e) 
  {
    Object source = e.getSource();
  }

  /**
   * Commands are lower-cased before comparison, so "SCAN_PATH" from the toolbar matches
   * "scan_path". Unknown commands fall through and are ignored.
   */
  public void performAction(ActionEvent e)
  {
    Object source = e.getSource();
    String actionCommand = e.getActionCommand();
    boolean bName = true;
    
    if ( actionCommand.toLowerCase().equals("package"))
    {
      invokeRefactorPackage();
    }
    else if ( actionCommand.toLowerCase().equals("scan_path"))
    {
      invokeScanPath((JboApplication)mObject);
    }
    else if ( actionCommand.toLowerCase().equals("classic_edit"))
    {
      DtuMenuManager.getInstance().doEditMenuAction(mObject);
    }
    else if ( actionCommand.toLowerCase().equals("validate"))
    {
      validateApp((JboApplication)mObject);
    }
  }
  

  /**
   * Runs the scan in an ApeScanPathThread behind a wait dialog that has no parent component.
   */
  public static void invokeScanPath(JboApplication app)
  {
    ApeScanPathThread thread = new ApeScanPathThread(app);

    thread.runWithWaitDialog(null, Res.getString(Res.SCAN_PATH), Res.getString(Res.SCANPATHS), true, false);
  }
  
  /**
   * The object is held in a local, so the editor is reopened for the same object even if the
   * page's mObject changes during the move dialog.
   */
  protected void invokeRefactorPackage()
  {
    JboBaseObject object = mObject;
    // First we run the refactor package dialogue
    DtuMenuManager.getInstance().invokeMovePackage(mObject);   
    // Then we reopen the editor
    SysIde.getInstance().openEditor(object);
  }
    

  /**
   * The counters are static and reset at the start of every validateApp. valPkgs counts packages
   * other than the application itself, while valObjs counts every validateObject call, including
   * the application and its packages.
   */
  protected static int valErrors = 0;
  protected static int valWarnings = 0;
  protected static int valPkgs = 0;
  protected static int valObjs = 0;
  /**
   * Loads all local objects first so that the traversal sees every child. The summary line is
   * logged only when there is at least one error or warning; for example 2 errors and 0 warnings
   * logs (2, 0). The done line with package and object counts is always logged.
   */
  protected static void validateApp(JboApplication app)
  {
    valWarnings = 0;
    valErrors = 0;
    valPkgs = 0;
    valObjs = 0;

    SysIde.getInstance().addStatusLogMessage(Res.getString(Res.VALIDATE_BEGIN));

    app.loadAllLocalObjects();
    validateContainer(app); 

    if (valErrors != 0 || valWarnings != 0)
    {
      Object[] args = new Object[] { new Integer(valErrors), new Integer(valWarnings) };
      SysIde.getInstance().addStatusLogMessage(Res.format(Res.VALIDATION_SUMMARY, args));
    }

    Object[] args1 = new Object[] { new Integer(valPkgs), new Integer(valObjs) };
    SysIde.getInstance().addStatusLogMessage(Res.format(Res.VALIDATE_DONE, args1));
  }

  /**
   * Works depth-first. The application itself is validated but neither logged nor counted as a
   * package. Each nested package is logged with its package name and validated before its
   * children, and child packages recurse.
   */
  protected static void validateContainer(JboPackage pkg)
  {
    if (!(pkg instanceof JboApplication))
    {
      Object[] args = new Object[] { pkg.getPackageName() };
      SysIde.getInstance().addStatusLogMessage(Res.format(Res.VALIDATING_OBJECT, args));
      valPkgs++;
    }
    
    validateObject(pkg);

    ArrayList children = pkg.getLocalObjectsList();
    JboBaseObject object;
    for (int i=0; i<children.size(); i++)
    {
      object = (JboBaseObject)children.get(i);
      if (object instanceof JboPackage)
        validateContainer((JboPackage)object);
      else
        validateObject(object);
    }
  }

  /**
   * The object is counted even when validation throws.
   */
  protected static void validateObject(JboBaseObject object)
  {
    try
    {
      valObjs++;
      object.validateObject();
    }
    catch (Exception ex)
    {
      Object[] nameArgs = new Object[] { object.getFullName() };
      Object[] msgArgs  = new Object[] { ex.getMessage() };

      // The error message id; a warning replaces it below.
      int id = 13;
      // Only a JboValidateObjectException flagged as a warning counts as a warning; every other
      // exception counts as an error.
      if ((ex instanceof JboValidateObjectException) &&
          ((JboValidateObjectException)ex).isWarning())
      {
        id = 14;
        valWarnings++;
      }
      else
      {
        valErrors++;
      }

      // Two indented lines use the same message id, one formatted with the object's full name and
      // the other with the exception message.
      SysIde.getInstance().addStatusLogMessage("    " + Res.format(id, nameArgs));
      SysIde.getInstance().addStatusLogMessage("    " + Res.format(id, msgArgs));
    }
  }
 
  /**
   * This will scan the given apps sourcepath and find all BC packages
   * and import all adflib jars that have been detected on the classpath.
   * Will also verify that all domains still exists and validate the app.
   */
  public static void scanPathForPackagesAndAdfLibImports(JboApplication app, DtuLongOpThread thread)
  {
    SysIde.getInstance().addStatusLogMessage(Res.getString(Res.SCANPATHS));
    SysIde.getInstance().addStatusLogMessage(Res.getString(Res.SCANNING_SOURCEPATH));

    // The thread may be null, in which case no wait-dialog text is set.
    if (thread != null)
      thread.setWaitDialogText(Res.getString(Res.SCANPATHS_SRCPATH), 1);
    
    // Dead packages are removed before new ones are discovered. The |= operator does not
    // short-circuit, so every check runs and any single true result triggers one save.
    boolean bModified = checkAppForDeadPackages(app);
    bModified |= checkAppForPackages(app);
    
    SysIde.getInstance().addStatusLogMessage(Res.getString(Res.SCANNING_CLASSPATH));
    if (thread != null)
      thread.setWaitDialogText(Res.getString(Res.SCANPATHS_CLASSPATH) , 1);

    bModified |= checkAppForDeadImports(app);
    bModified |= PKJarPanel.checkAppForAdfLibImports(app, true);
    // The application is saved only when a check reported a change.
    if (bModified)
      DtuUtil.saveObject(null, app, false, false, false);
    
    // Runs after the save and rebuilds only the name lists that reference objects the application
    // can no longer find.
    checkAppForDeadDomainsAndAppModules(app);

    SysIde.getInstance().addStatusLogMessage(Res.getString(Res.DONE_SCANNING));
    // Validation runs last, against the reconciled application.
    validateApp(app);
  }
  
  /**
   * Check the given app for any packages whose directory no longer exists,
   * remove them
   * @param app
   */
  protected static boolean checkAppForDeadPackages(JboApplication app)
  {
    boolean bModified = false;
    
    ArrayList pkgs = app.getObjectsList();
    if (pkgs != null)
    {
      JboPackage pkg = null;
      URL dirURL = null;
      // Walks from the last entry to the first, so indices below i stay valid if a removal shrinks
      // the list; null entries are skipped.
      for (int i= pkgs.size() - 1; i >= 0; i--)
      {
        pkg = (JboPackage)pkgs.get(i);
        if (pkg != null)
        {
          dirURL = pkg.getPackageURL();
          if (!SysIde.getInstance().fileExists(dirURL))
          {
            // We got a dead package, remove it
            app.removeChild(pkg);
            bModified = true;
          }
        }
      }
    }
    return bModified;
  }
  
  /**
   * Check the given app for any entries in imported apps that does no longer exists
   * on disk, remove them. Duplicate entries are removed as well.
   * @param app
   */
  protected static boolean checkAppForDeadImports(JboApplication app)
  {
    // Two passes run over the imports. The first walks backwards and removes by index each import
    // whose XML URL is null or missing on disk. The second re-reads the list and removes later
    // duplicates by full name.
    boolean bModified = false;
    JboApplication impApp;
    URL jpxURL;
    
    ArrayList importedApps = app.getImportedAppsList();
    if (importedApps != null)
    {
      for (int i= importedApps.size() - 1; i >= 0; i--)
      {
        impApp = (JboApplication)importedApps.get(i);
        if (impApp != null)
        {
          jpxURL = impApp.getXMLFileURL();
          if (jpxURL == null || !SysIde.getInstance().fileExists(jpxURL))
          {
            // We got a dead import, remove it
            app.removeImportedApp(i);
            bModified = true;
          }
        }
      }
    }
    
    // Check for duplicates
    importedApps = app.getImportedAppsList();
    if (importedApps != null)
    {
      JboApplication testApp;
      for (int i= 0; i < importedApps.size(); i++)
      {
        impApp = (JboApplication)importedApps.get(i);
        if (impApp != null)
        {
          String fullName = impApp.getFullName();
          // For each i the inner loop scans backwards down to i+1, so the first occurrence is
          // kept. For example, [A, B, A, A] at i=0 removes index 3 and then index 2, leaving [A,
          // B].
          for (int j= importedApps.size() - 1; j > i; j--)
          {
            testApp = (JboApplication)importedApps.get(j);
            if (testApp.getFullName().equals(fullName))
            {
              // We got a duplicate import, remove it
              app.removeImportedApp(j);
              bModified = true;
            }
          }
        }
      }
    }
    return bModified;
  }
  
  /**
   * Check the given app for any domains, property sets or application modules
   * that can no longer be found and refresh the name lists if so
   * @param app
   */
  protected static boolean checkAppForDeadDomainsAndAppModules(JboApplication app)
  {
    // A single domain name that is null or no longer resolves through findObjectByName forces a
    // full clear and rebuild of the domain list.
    boolean bModified = false;
    boolean bUpdateDO = false;
    JboNamedObject dom = null;
    String doName;
    
    ArrayList domainNames = app.getDomainNames(false);
    for (int i = 0; i < domainNames.size(); i++)
    {
      doName = (String)domainNames.get(i);
      dom = doName != null ? app.findObjectByName(doName) : null;
      if (dom == null)
      {
        bUpdateDO = true;
        break;
      }
    }

    // Property sets are checked only when every domain resolved, since either kind of miss
    // triggers the same rebuild.
    if (!bUpdateDO)
    {
      ArrayList psNames = app.getPropertySetNames(false);
      for (int i = 0; i < psNames.size(); i++)
      {
        doName = (String)psNames.get(i);
        dom = doName != null ? app.findObjectByName(doName) : null;
        if (dom == null)
        {
          bUpdateDO = true;
          break;
        }
      }
    }

    if (bUpdateDO)
    {
      app.clearDomainNamesList();
      app.updateDomainNamesList();
    }

    // Application modules are checked separately and rebuild their own list on the first name that
    // fails to resolve.
    boolean bUpdateAM = false;
    ArrayList amNames  = app.getAppModuleNames(false);
    JboNamedObject am = null;
    String amName;
    for (int i = 0; i < amNames.size(); i++)
    {
      amName = (String)amNames.get(i);
      am = amName != null ? app.findObjectByName(amName) : null;
      if (am == null)
      {
        bUpdateAM = true;
        break;
      }
    }

    if (bUpdateAM)
    {
      app.clearAppModuleNamesList();
      app.updateAppModuleNamesList();
    }
    
    return bModified;
  }
  
  /**
   * Check the given app for any packages that have been detected on disk but does not
   * exist in the app
   * @param app
   */
  protected static boolean checkAppForPackages(JboApplication app)
  {
    // Only directory entries of the project source path are scanned; jar URLs are skipped. Each
    // JBO XML file found below a directory yields object info whose element 1 is the package name.
    // Files with null info are ignored.
    boolean bModified = false;
    ArrayList sourcePath = app.getProjectSourcePathURLs();
    
    JboPackage pkg = null;
    URL srcPathURL, xmlURL;
    ArrayList xmlList;
    for (int i= 0; i < sourcePath.size(); i++)
    {
      srcPathURL = (URL)sourcePath.get(i);
      if (!SysIde.getInstance().isJarURL(srcPathURL))
      {
        xmlList = getJarJboXmlURLs(srcPathURL);
        for (int j= 0; j < xmlList.size(); j++)
        {
          xmlURL = (URL)xmlList.get(j);
          Object[] info = JboUtil.getFileURLObjectInfo(app, xmlURL);
          if (info != null)
          {
            pkg = app.findPackageByName((String)info[1]);
            if (pkg == null)
            {
              // A package missing from the application is created with its name equal to its
              // package name, added, marked not loaded, and logged.
              pkg = new JboPackage();
              try
              {
                pkg.setPackageName((String)info[1]);
                pkg.setName((String)info[1]);
                app.addChild(pkg);
                pkg.setLoaded(false);
                bModified = true;
                SysIde.getInstance().addStatusLogMessage(Res.getString(Res.PACKAGE_ADDED) + " " + (String)info[1]);
              }
              catch (Throwable ex)
              {
                SysIde.getInstance().addStatusLogMessage(Res.getString(Res.PACKAGE_ADDED_ERROR) + (String)info[1]);
                if (ex.getMessage() != null)
                  SysIde.getInstance().addStatusLogMessage(ex.getMessage());
              }
            }
            
            // Registers the XML file's object type with the package; failures in this step are
            // silently ignored.
            try
            {
              String typeName = JboUtil.getObjectTypeFromXML(xmlURL);
              bModified |= pkg.checkObjectTypeInfoAdd(typeName, false);
            }
            catch (Throwable ex) {}
          }
        }
      }
    }
    return bModified;
  }

  /**
   * Collects the JBO xml files found in the given directory and its
   * subdirectories.
   * @return ArrayList of URLs of the JBO xml files
   */
  public static ArrayList getJarJboXmlURLs(URL jarURL)
  {
    // Returns a new list filled by the recursive overload; it is empty when nothing is found.
    ArrayList list = new ArrayList();
    getJarJboXmlURLs(jarURL, list);
    return list;
  }

  /**
   * Makes two listings. The first keeps only *.xml files that isJboXMLNode accepts. The second is
   * unfiltered and is used only to recurse into subdirectories.
   */
  protected static void getJarJboXmlURLs(URL dirURL, ArrayList list)
  {
    URL[] xmls = URLFileSystem.list(dirURL, new WildcardURLFilter("*.xml", false));
    if (xmls != null && xmls.length > 0)
    {
      for (int i=0; i<xmls.length; i++)
      {
        if (JboFileUtil.isJboXMLNode(xmls[i]))
          list.add(xmls[i]);
      }
    }

    xmls = URLFileSystem.list(dirURL);
    if (xmls != null && xmls.length > 0)
    {
      String dirName;
      for (int i=0; i<xmls.length; i++)
      {
        if (URLFileSystem.isDirectory(xmls[i]))
        {
          dirName = JboUtil.getObjectNameFromFileURL(null, xmls[i]);
          // A subdirectory for which no object name can be derived is neither descended into nor
          // searched.
          if (dirName == null || dirName.length() == 0)
            continue;

          getJarJboXmlURLs(xmls[i], list);
        }
      }
    }
  }

  /**
   * Returns the localized name of the panel
   * @return String name
   */
  public String getPanelName()
  {
    // Also used by setObject as the title of page 0.
    return Res.getString(Res.GENERAL);
  }
  
  /**
   * @param e
   */  
  public void itemStateChanged(ItemEvent e)
  {
    // Only SELECTED events act, so switching the combo saves once rather than also reacting to the
    // deselection of the old item, and nothing happens during refreshPanel.
    if (!bInRefresh && e.getStateChange() == ItemEvent.SELECTED)
    {
      invokeSetConnection();
    } 
  }
  
  /**
   * Set new connection on the BC4J application that is being edited.
   */
  protected void invokeSetConnection()
  {
    // The listener is registered only on ideConnectPanel, so it is non-null whenever this runs
    // from itemStateChanged.
    if (mObject != null)
    {
      String connectName = ideConnectPanel.getConnectionName();
      JboApplication app = (JboApplication)mObject;
      setConnectionName(connectName);
    }    
  }
  
    /**
     * Nothing happens when the name is null or equals the stored one. Otherwise both the named
     * connection and the connection name are set before leaveConnectionCheck decides whether to
     * persist them.
     */
    protected void setConnectionName(String connect)
  {
    try
    {
      if (connect != null && mObject != null)
      {
        JboApplication app = (JboApplication)mObject;
        String oldConnect = app.getConnection().getNamedConnection();
        if (oldConnect == null || connect == null || !oldConnect.equals(connect))
        {
          app.getConnection().setNamedConnection(connect);
          app.getConnection().setName(app.getConnection().getNamedConnection());
          if (XPKConnectPanel.leaveConnectionCheck(app, connect, app.getConnection(), "JDBC"))
          {
            try
            {
              // The save and the configuration update share one IDE transaction.
              CommandProcessor.getInstance().beginTrans(Res.getString(Res.EDIT_CONNECTION_COMMAND));
              DtuUtil.saveObject(null, app, false, false, false);
              XPKConnectPanel.updateConfigurations(app, oldConnect);
              CommandProcessor.getInstance().endTrans();
            }
            catch (Exception ex)
            {
              // Errors from abortTrans are ignored so the old name can still be restored.
              try{
                CommandProcessor.getInstance().abortTrans();
               }
              catch (Exception exx){}
                ex.printStackTrace();
                app.getConnection().setNamedConnection(oldConnect);
                app.getConnection().setName(oldConnect);
                // refreshPanel sets bInRefresh, so restoring the combo does not fire another
                // connection change.
                refreshPanel();
                DtuUtil.errorMessageDialog(this, null, ex);
              }
          }
        }
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
  
}
