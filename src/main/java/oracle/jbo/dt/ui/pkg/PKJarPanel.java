/*
 * Lets a wizard user choose a .zip or .jar from the project path, then one of the archive's .xml
 * entries, and on Finish creates a package named after that entry's directory whose source is the
 * jar URL. enter fills the archive list once, a selection in the archive list refills the entry
 * list, and a selection in either list updates the Finish button. The static methods import jars
 * into an application: they find classpath jars that register an ADF_BusComps plugin, add
 * jar-backed packages and imported applications, and ask the user for jars that transitive imports
 * still lack. bNoSecondaryImports is set only while checkAppForAdfLibImports runs and is read when
 * deciding whether to prompt.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.adf.share.services.ServicePlugin;
import oracle.adf.share.services.ServiceRef;
import oracle.adf.share.services.Services;
import oracle.adf.share.services.ServicesFactory;
import oracle.ide.util.ResourceUtils;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessageUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Pick a jar file, and then pick or create a package with
 * a jar URL in the package definition.
 */
public class PKJarPanel extends DtuWizardPanel
  implements ListSelectionListener
{
  /**
   * Owning dialog; enableButton uses it to switch the Finish button.
   */
  protected DtiDialog theWizard;
  protected JboApplication theApp;
  /**
   * Package created by onFinish; stays null if nothing was chosen or createJarPackage failed.
   */
  protected JboPackage pkg = null;
  protected String jarFile;
  protected JLabel jarLabel = new JLabel();
  protected JList jarList = new JList(); 
  protected DtuListModel jarListModel = new DtuListModel();
  protected JScrollPane jarListScroller = new JScrollPane();
  protected JLabel jarEntriesLabel = new JLabel();
  protected JList jarEntriesList = new JList(); 
  protected DtuListModel jarEntriesListModel = new DtuListModel();
  protected JScrollPane jarEntriesListScroller = new JScrollPane();
  protected DtuHintText hintText = new DtuHintText();

  protected static int pkNamePanelId = 0;
  /**
   * When true, checkMultiLevelClassPathInternal asks the user nothing and leaves unresolved
   * transitive imports without a jar. Static, so it affects every caller while a check is running.
   */
  protected static boolean bNoSecondaryImports = false;
  /**
   * True for the duration of checkAppForAdfLibImports, and cleared in its finally block even if
   * the import throws.
   */
  protected static boolean bInCheckForImports = false;

  public PKJarPanel(DtiDialog theWizard, JboApplication app)
  {
    this.theWizard = theWizard;
    theApp = app;
    // A failure while building the UI is only printed, so the panel can exist with some components
    // not added.
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    jarLabel.setText(Res.getString(Res.JAR_LABEL));
    jarEntriesLabel.setText(Res.getString(Res.JAR_ENTRIES_LABEL));
    // The entry list comes before the hint text, so the hint sits below the two lists.
    hintText.setText(Res.getString(Res.JAR_HINT_TEXT), 3);

    jarListScroller.setViewportView(jarList);
    jarList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jarList.setModel(jarListModel);
    // Both lists share this panel as listener, and valueChanged tells them apart by event source.
    jarList.addListSelectionListener(this);

    jarEntriesListScroller.setViewportView(jarEntriesList);
    jarEntriesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    jarEntriesList.setModel(jarEntriesListModel);
    jarEntriesList.addListSelectionListener(this);

    add(jarLabel,
        new GridConstraints(0, 0, 1, 1, 0.0, 0.0, 
                            GridBagConstraints.NORTHWEST, 
                            GridBagConstraints.NONE,
                            new Insets(5,5,0,5), 0, 0));
    add(jarListScroller,
        new GridConstraints(0, 1, 1, 1, 1.0, 1.0, 
                            GridBagConstraints.NORTHWEST, 
                            GridBagConstraints.BOTH,
                            new Insets(0,5,0,5), 0, 0));
    add(jarEntriesLabel,
        new GridConstraints(0, 2, 1, 1, 0.0, 0.0, 
                            GridBagConstraints.NORTHWEST, 
                            GridBagConstraints.NONE,
                            new Insets(5,5,0,5), 0, 0));
    add(jarEntriesListScroller,
        new GridConstraints(0, 3, 1, 1, 1.0, 1.0, 
                            GridBagConstraints.NORTHWEST, 
                            GridBagConstraints.BOTH,
                            new Insets(0,5,0,5), 0, 0));
    add(hintText,
        new GridConstraints(0, 4, 1, 1, 1.0, 0.0, 
                            GridBagConstraints.NORTHWEST, 
                            GridBagConstraints.HORIZONTAL,
                            new Insets(0,5,5,5), 0, 0));
  }

  public void enter(NamedObject object)
  {
    // Built only while the model is empty, so entering the page again keeps the archive list and
    // the user's selection.
    if (jarListModel.size() == 0)
      populateJarList();
    enableButton();
    super.enter(object);
  }

  /**
   * Returns "" rather than null when no archive is selected, so callers test length() instead of
   * null.
   */
  protected String getJarName()
  {
    int index = jarList.getSelectedIndex();
    if (index >= 0)
      return (String)jarList.getSelectedValue();
    return "";
  }

  public boolean onFinish(NamedObject object)
  {
    // Needs both an entry and an archive; otherwise Finish goes on without creating a package.
    if (jarEntriesList.getSelectedIndex() >= 0 &&
        getJarName().length() > 0)
    {
      String pkgName = (String)jarEntriesList.getSelectedValue();
      // The search tries the platform separator first and falls back to '/'. For the entry
      // "a/b/c/Model.xml" on a system whose separator is '\', the first search fails, '/' gives
      // index 5, and the prefix "a/b/c" becomes the package "a.b.c".
      int index = pkgName.lastIndexOf(File.separator);
      if (index < 0)
        index = pkgName.lastIndexOf('/');
      // An entry at the archive root has no separator, so no package is created and only
      // super.onFinish runs.
      if (index >= 0)
      {
        pkgName = pkgName.substring(0, index);
        pkgName = pkgName.replace('\\', '.');
        pkgName = pkgName.replace('/', '.');
        pkg = createJarPackage(theApp, pkgName, 
                               SysIde.getInstance().createJarURL(getJarName()));
      }
    }

    return super.onFinish(object);
  }

  /**
   * Checks whether any jar on the classpath is an ADF BC library that has
   * not been imported yet, and if so imports it into the application.
   * @param app The application into which to import
   */
  public static boolean checkAppForAdfLibImports(JboApplication app)
  {
    return checkAppForAdfLibImports(app, false);
  }

  /**
   * Checks whether any jar on the classpath is an ADF BC library that has
   * not been imported yet, and if so imports it into the application.
   * @param app The application into which to import
   * @param bSkipSecondaryDlg Skip any messages for transitive importations
   */
  public static boolean checkAppForAdfLibImports(JboApplication app,
                                                 boolean       bSkipSecondaryDlg)
  {
    boolean bModified = false;
    try
    {
      // Both flags are static and are set before any import, so prompts raised deep inside
      // importJarFile see them.
      bNoSecondaryImports = bSkipSecondaryDlg;
      bInCheckForImports = true;

      ArrayList<URL> urls = getClassPathADFJarsWithBCs(app);
      if (urls != null && urls.size() > 0)
      {
        for (int i = 0; i < urls.size(); i++)
        {
          URL jarURL = urls.get(i);
          // A jar counts as already handled when the application already has an imported app for
          // that URL; only jars without one are imported and logged.
          JboApplication testApp = app.getImportedApp(jarURL);
          if (testApp == null)
          {
            DtuMenuManager.getInstance().importJarFile(app, jarURL, true);
            SysIde.getInstance().addStatusLogMessage(Res.getString(Res.IMPORT_JAR_ADDED) +
                                                     " " + jarURL.toString());
            bModified = true;
          }
        }
      }
    }
    finally
    {
      bInCheckForImports = false;
      bNoSecondaryImports = false;
    }
    // True if at least one jar was imported by this call.
    return bModified;
  }

  /**
   * Get list of classpath jars which are ADF BC Libraries
   * @param app The current application
   */
  public static ArrayList<URL> getClassPathADFJarsWithBCs(JboApplication app)
  {
    ArrayList<URL> ret = new ArrayList<URL>();
    try
    {
        // Builds a class loader over the project's path URLs, so service registries are looked up
        // only in the project's jars, not the IDE's.
        ArrayList urls = SysIde.getInstance().getProjectPathURLs(app, app.getIdeProject(), true);
        URL[] classURLS = (URL[]) urls.toArray(new URL[urls.size()]);
        ClassLoader cl =
          LoaderUtil.getLoader(classURLS, null);
        final String SERVICE_REF =
          ServicesFactory.getServiceFileName("oracle.adf.common.services.ResourceService");
        // The length of the service file name, used below to cut it off the end of each registry
        // URL.
        final int SUFFIX_LEN = SERVICE_REF.length();
        String strategyName = "ADF_BusComps";

        for (ServiceRef ref : ServicesFactory.findServiceRefs("oracle.adf.common.services.ResourceService",
                                                              cl))
        {
          Object svcObj = ref.getService();
          if (svcObj instanceof Services)
          {
            Services binding = (Services)svcObj;
            for (ServicePlugin plugin : binding.getPlugins())
            {
              // One URL is added for every matching plugin, so a registry with several
              // ADF_BusComps plugins puts the same jar root in the list more than once.
              if (strategyName.equals(plugin.getServiceType()))
              {
                  // strip the service file name to get the jar root URL
                  URL url = binding.getServiceURL();
                  String urlStr = url.toString();
                  // Assumes the registry URL ends with exactly the service file name. For a URL
                  // made of a jar root followed by that name, removing SUFFIX_LEN characters
                  // leaves the jar root.
                  urlStr = urlStr.substring(0, urlStr.length() - SUFFIX_LEN);
                  ret.add(new URL(urlStr));
              }
            }
          }
        }
    }
    catch (Throwable ex)
    {
        ex.printStackTrace();
    }
    return ret;
  }

  /**
   * Creates a package in the application whose source is the given jar URL.
   */
  public static JboPackage createJarPackage(JboApplication app,
                                            String         pkgName,
                                            URL            jarURL)
  {
    // Loads the package at once and reports a duplicate name in a dialog instead of collecting it.
    return createJarPackage(app, pkgName, jarURL, false, null);
  }

  /**
   * Creates a package in the application whose source is the given jar URL.
   * @param oldPkgs If not null, receives a package that already exists instead
   *                of reporting it to the user
   */
  public static JboPackage createJarPackage(JboApplication app,
                                            String         pkgName,
                                            URL            jarURL,
                                            boolean        bDeferLoad,
                                            ArrayList      oldPkgs)
  {
    try
    {
      // The new object is built before the duplicate check and is simply dropped when the name is
      // already taken.
      JboPackage pkg = new JboPackage();

      pkg.setName(pkgName);
      pkg.setPackageName(pkgName);
      JboPackage oldPackage = app.findPackageByName(pkgName);
      if (oldPackage != null)
      {
        // With a collector list the duplicate is handed back quietly; without one the user sees an
        // error. Both paths return null and add nothing.
        if (oldPkgs != null)
        {
          oldPkgs.add(oldPackage);
          return null;
        }
        Object[] args = { Res.getString(Res.ADD_PKG_ERROR), pkgName};
        DtuUtil.errorMessageDialog(null, Res.format(Res.PKG_NAME_ERROR, args), null);
        return null;
      }
      // The package is marked as an unloaded archive package before it is added, so
      // loadFromXMLFile reads it from the jar URL.
      pkg.setSourcePathURL(jarURL);
      pkg.setArchiveFile(true);    
      pkg.setLoaded(false);
      app.addChild(pkg);
      if (!bDeferLoad)
      {
        try
        {
          // A load failure is only reported: the package stays in the application and the
          // application is still saved.
          pkg.loadFromXMLFile();
        }
        catch (JboException ex)
        {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_PKG_ERROR), ex);
        }
      }
      app.saveObject(false, false);
      return pkg;
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_PKG_ERROR), ex);
    }
    return null;
  }

  /**
   * Create a JPX application from a JPX or XML file URL in a .jar file
   */
  public static JboApplication createJarApp(JboApplication app,
                                            URL    jpxURL,
                                            URL            jarURL)
  {
    // Calls the five-argument form with bForcePrimary false, and with bNoDlg false by way of the
    // four-argument form.
    return createJarApp(app, jpxURL, jarURL, false);
  }

  /**
   * Create a JPX application from a JPX or XML file URL in a .jar file
   */
  public static JboApplication createJarApp(JboApplication app,
                                            URL    jpxURL,
                                            URL            jarURL,
                                            boolean        bNoDlg)
  {
    return createJarApp(app, jpxURL, jarURL, false, bNoDlg);
  }

  /**
   * Create a JPX application from a JPX or XML file URL in a .jar file
   * @param app Importing app
   * @param jpxURL URL for source file
   * @param jarURL URL for source jar
   * @param bForcePrimary Don't search imported apps
   * @param bNoDlg Don't invoke UI
   */
  public static JboApplication createJarApp(JboApplication app,
                                            URL    jpxURL,
                                            URL            jarURL,
                                            boolean        bForcePrimary,
                                            boolean        bNoDlg)
  {
    try {
      // getFileURLInfo supplies the package name at index 1 and the object name at index 2; a null
      // result means the URL could not be resolved, and nothing is added.
      Object[] objInfo = JboUtil.getFileURLInfo(app, jpxURL);
      if (objInfo == null)
        return null;

      String pkName = (String) objInfo[1];
      String objName = (String) objInfo[2];
      // For package "a.b" and object "M" the name is "a.b.M"; with an empty or null package it is
      // just "M".
      String appName = ((pkName != null) && (pkName.length() > 0)) ? 
        pkName + '.' + objName : objName;

      // first, see if the application by that name may have already been imported
      JboApplication testApp = app.getImportedApp(appName, false);
      
      if (testApp == null)
      {
        // An application not found by name is built unloaded and backed by the jar, so doAddJarApp
        // loads it from the archive.
        testApp = new JboApplication();
        testApp.setName((String) objInfo[2]);
        testApp.setPackageName((String) objInfo[1]);
        testApp.setSourcePathURL(jarURL);
        testApp.setArchiveFile(true);
        testApp.setLoaded(false);
      }
      URL testAppURL = testApp.getXMLFileURL();
      
      ArrayList importedApps = app.getImportedAppsList();
      JboApplication impApp = null;
      int i;
      if (testAppURL != null)
      {
        // next, see if the application being imported is already an imported object
        for (i = 0; i < importedApps.size(); i++)
        {
          JboApplication impAppx = (JboApplication)importedApps.get(i);
          URL impAppxURL = impAppx.getXMLFileURL();
          if ((impAppxURL != null) &&
              testAppURL.toString().equals(impAppxURL.toString()))
          {
            impApp = impAppx;
          }
          else
          {
            JboApplication impAppy = app.getImportedApp(testApp.getFullName(), bForcePrimary);
            if (impAppy != null)
              impApp = impAppy;
          }
        }
      }
      // Returns null both for an application that is already imported and for any failure, so
      // callers cannot tell the two apart from the result.
      if (impApp != null)
        return null;

      doAddJarApp(app, testApp, bNoDlg);
      return testApp;
    }
    catch (Exception ex)
    {
      if (!bNoDlg)
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_PKG_ERROR), ex);
      }
    }
    return null;
  }

  /**
   * Carries out the addition of the jar app
   */
  protected static void doAddJarApp(JboApplication app,
                                    JboApplication testApp,
                                    boolean        bNoDlg)
  {
    try {
      // The source-control checkout happens before any change; if it throws, the outer handler
      // reports it and nothing is added or saved.
      app.checkSourceControlCheckOut();
      try {
          app.addImportedApp(testApp);
          // The importing flag is cleared in the finally block, so it does not stay set after a
          // JboException.
          app.setImporting(true);

          ((SysApplication)app.getSysObject()).adfLibraryRefactor(testApp, true);
          // Only a newly created, unloaded application is read from its jar and has its transitive
          // imports resolved before the child-added event fires.
          if (!testApp.isLoaded())
          {
            testApp.loadFromXMLFile();
            checkMultiLevelClassPath(app, testApp);
            app.processChildAddedEvent(testApp);
          }

          Map importsForTestApp = testApp.getImportedAppsCacheMap();
          JboApplication recurseApp = 
            JboApplication.checkForRecursiveImports(importsForTestApp, app);
          // resId picks between two messages: one for an import chain that leads back to the
          // importing application, the other, chosen only when the first test finds nothing, for a
          // chain that leads back to the imported application itself.
          int resId = 158;
          if (recurseApp == null)
          {
              recurseApp = 
                JboApplication.checkForRecursiveImports(importsForTestApp, testApp);
              if (recurseApp != null)
                resId = 159;
          }
          // The cycle message is not shown when running unit tests.
          if ((recurseApp != null) && !JboApplication.isUnitTest())
          {
              Object[] args = {recurseApp.getFullName()};
              DtuUtil.messageBox(null, Res.format(resId, args), 1, 1);
          }
      }
      catch (JboException ex)
      {
        String msg = Res.getString(Res.ADD_APP_ERROR) +
                     ((ex.getMessage() != null) ? "\n" + ex.getMessage() : "");
        // With bNoDlg the error goes to the status log instead of a dialog.
        if (!bNoDlg)
          DtuUtil.errorMessageDialog(null, msg, null);
        else
          SysIde.getInstance().addStatusLogMessage(msg);
      }
      finally {
          app.setImporting(false);
      }
      // Saved even after a JboException, so the partly added import is kept.
      app.saveObject(false, false);
    }
    catch (Exception ex)
    {
      if (!bNoDlg)
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_PKG_ERROR), ex);
    }
  }

  /**
   * Given the test application already has all of its direct children (one level)
   * checks through the entire tree, to make sure we've got all the jars
   */
  protected static boolean checkMultiLevelClassPath(JboApplication owningApp,
                                               JboApplication testApp)
  {
    // Works on a copy because resetImportAppsCache is called while the imports are being walked.
    HashMap impApps = new HashMap();
    impApps.putAll(testApp.getImportedAppsCacheMap());
    // The copy is never null; the check that matters is whether the application imports anything
    // at all.
    if ((impApps != null) && (impApps.size() > 0))
    {
      return checkMultiLevelClassPathInternal(owningApp, testApp, impApps);
    }
    return false;
  }

  protected static boolean checkMultiLevelClassPathInternal(JboApplication owningApp,
                                               JboApplication testApp,
                                               HashMap        impApps)
  {
    boolean bModified = false;
    // Snapshot of the imports before any jar is loaded; the recursive step below compares against
    // it to find imports that only appear after loading.
    HashMap impAppsBegin = new HashMap();
    impAppsBegin.putAll(testApp.getImportedAppsCacheMap());
    boolean bSkipCheck = false;
    Iterator iter = impApps.values().iterator();
    while (iter.hasNext())
    {
      JboApplication impApp = (JboApplication)iter.next();
      // Imports that already have a jar location are skipped; only the unresolved ones are
      // searched for or prompted about.
      if (impApp.getSourcePathURL() != null)
        continue;
      URL jarURL = null;
      JCheckBox skipCB = null;
      impApp.findLoadXMLFileURL();
      String jarName = impApp.getImportJarName();
      if ((jarName != null) && (jarName.length() > 0))
      {
        // A jar already known to the owning application is used without asking the user.
        URL srcPathURL = owningApp.findSourcePathURL(jarName);
        if (srcPathURL != null)
          impApp.setSourcePathURL(srcPathURL);
      }
      if ((impApp.getSourcePathURL() == null) && !bNoSecondaryImports &&
          !bSkipCheck)
      {
        Object[] args = { impApp.getFullName(), jarName };
        // Without a jar name the message points the user at the project file instead of at a named
        // jar.
        String msg = (jarName != null) ?
                       Res.format(Res.FIND_IMPORT_JAR, args) :
                       Res.format(Res.FIND_IMPORT_JAR_FROM_JPX, args);
        skipCB = new JCheckBox();
        ResourceUtils.resButton(skipCB, Res.getString(Res.SKIP_SECONDARY_IMPORTS));
        boolean msgResult =
          confirmMessageBox(null, msg, 3, skipCB);
        if (msgResult)
        {
          jarURL = DtuMenuManager.getInstance().findImportJarURL(testApp.getApplication(), jarName,
                                                                 impApp.getFullName());
        }
      }
      if (jarURL != null)
      {
        try
        {
          // Any failure while setting the jar or loading is printed and this import is left
          // unresolved; the loop continues.
          impApp.setSourcePathURL(JboFileUtil.getRealJarURL(jarURL));
          impApp.loadFromXMLFile();
          // Both caches are reset so the newly loaded application's own imports show up in
          // getImportedAppsCacheMap.
          owningApp.resetImportAppsCache();
          testApp.resetImportAppsCache();
          bModified = true;
        }
        catch (Throwable ex)
        {
          ex.printStackTrace();
        }
      }
      // Ticking the skip box stops the loop and also stops the recursion below, leaving the
      // remaining imports without a jar.
      bSkipCheck = (skipCB != null) ? skipCB.isSelected() : false;
      if (bSkipCheck)
        break;
    }

    // recurse into imports that were newly discovered by loading the jars
    if (bModified && !bSkipCheck)
    {
      HashMap impAppsEnd = new HashMap();
      impAppsEnd.putAll(testApp.getImportedAppsCacheMap());
      Iterator iterBegin = impAppsBegin.values().iterator();
      while (iterBegin.hasNext())
      {
        JboApplication impApp = (JboApplication)iterBegin.next();
        // Removal is by full name, so imports present in the snapshot drop out and only the newly
        // discovered ones are left to check.
        impAppsEnd.remove(impApp.getFullName());
      }
      if (impAppsEnd.size() > 0)
      {
        // The recursive call's result is ignored; the return value reflects only jars loaded at
        // this level.
        checkMultiLevelClassPathInternal(owningApp, testApp, impAppsEnd);
      }
    }
    return bModified;
  }

  protected static boolean confirmMessageBox(Component comp,
                                             String    message,
                                             int       iconType,
                                             JCheckBox cb)
  {
    // The text is saved before the checkbox is wrapped into the message and applied again
    // afterwards with resButton.
    String cbText = cb.getText();
    Component msgComp = MessageUtil.createOptionalMessage(message, cb);
    ResourceUtils.resButton(cb, cbText);
    boolean response =
      MessageDialog.confirm(comp, msgComp, Res.getString(Res.BUSINESS_COMPONENTS), null, false);
    // Reactivates the active dialog once the confirmation closes.
    DtuDialog.activateActiveDialog();
    return response;
  }

  public void valueChanged(ListSelectionEvent e)
  {
    Object src = e.getSource();
    // Clearing the entry list here fires an event from jarEntriesList too, so Finish is switched
    // off again when a new archive is picked.
    if (src == jarList)
      populateJarEntriesList();
    enableButton();
  }

  protected void enableButton()
  {
    // Finish is allowed only while an entry is selected; changing the archive clears the entries
    // and so disables it.
    boolean bEnable = (jarEntriesList.getSelectedIndex() >= 0);
    theWizard.setFinishButtonEnabled(bEnable);
  }

  protected void populateJarList()
  {
    jarList.removeSelectionInterval(0, jarListModel.size());
    jarListModel.removeAllElements();

    ArrayList items = new ArrayList();

    // The project path is split on the platform path separator, keeping only archives. For
    // "/l/a.jar:/l/classes" with ':' as separator, only "/l/a.jar" is listed.
    String classPath = SysIde.getInstance().getProjectPath(theApp, theApp.getIdeProject(), true);
    StringTokenizer tokenizer = new StringTokenizer(classPath, File.pathSeparator);
    while (tokenizer.hasMoreTokens())
    {
      String path = tokenizer.nextToken();
      if (isArchiveFile(path))
        items.add(path);
    }

    jarListModel.addAll(items);
  }

  protected void populateJarEntriesList()
  {
    int index = jarList.getSelectedIndex();
    if (index >= 0)
    {
      populateJarEntriesList(getJarName());
    }
  }

  protected void populateJarEntriesList(String jarName)
  {
    // The list is cleared first, so an empty name or an unreadable archive leaves it empty.
    jarEntriesList.removeSelectionInterval(0, jarEntriesListModel.size());
    jarEntriesListModel.removeAllElements();

    ArrayList items = new ArrayList();

    try {
      if (jarName.length() > 0)
      {
        // Try-with-resources closes the archive even when reading its entries fails.
        try (ZipFile zipFile = new ZipFile(jarName))
        {
          Enumeration entries = zipFile.entries();
          while (entries.hasMoreElements())
          {
            ZipEntry entry = (ZipEntry)entries.nextElement();
            // Lower-cased first, so entries ending in ".XML" also match.
            if (entry != null && entry.getName().toLowerCase().endsWith(
                                   JboFileUtil.DOTXML_SUFFIX))
              items.add(entry.getName());
          }
        }

        jarEntriesListModel.addAll(items);
      }
    }
    catch (Exception ex)
    {
      // A missing file or a file that is not a zip is only printed; the entry list stays empty.
      ex.printStackTrace();
    }
  }

  /**
   * Case-insensitive, so "LIB.JAR" counts as an archive.
   */
  protected boolean isArchiveFile(String fileName)
  {
    fileName = fileName.toLowerCase();
    return (fileName.endsWith(".zip") || fileName.endsWith(".jar"));
  }

  /**
   * Gets the name of the panel.
   *
   * @return The name.
   */
  public String getPanelName()
  {
    // Caption taken from the resource bundle.
    return Res.getString(Res.JAR_NAME_TAB);
  }

}
