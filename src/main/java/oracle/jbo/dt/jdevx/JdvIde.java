package oracle.jbo.dt.jdevx;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

import oracle.bali.xml.gui.jdev.AbstractXmlVisualEditor;
import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.ExtensionRegistry;
import oracle.ide.Ide;
import oracle.ide.ceditor.CodeEditor;
import oracle.ide.config.ClientSetting;
import oracle.ide.config.SettingsCustomizations;
import oracle.ide.config.SettingsFieldCustomizations;
import oracle.ide.config.SettingsUIRegistry;
import oracle.ide.controller.IdeAction;
import oracle.ide.controls.WaitCursor;
import oracle.ide.dialogs.ExceptionDialog;
import oracle.ide.editor.EditorManager;
import oracle.ide.editor.EditorUtil;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.extension.Role;
import oracle.ide.help.HelpSystem;
import oracle.ide.inspector.InspectorManager;
import oracle.ide.log.DefaultLogPage;
import oracle.ide.log.LogManager;
import oracle.ide.log.LogPage;
import oracle.ide.model.ContentSet;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Folder;
import oracle.ide.model.Locatable;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.ProjectContent;
import oracle.ide.model.TextNode;
import oracle.ide.model.Workspace;
import oracle.ide.navigator.NavigatorManager;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.TextBufferStreamFactory;
import oracle.ide.vcs.VCSManager;
import oracle.ide.view.MultiManager;
import oracle.ide.view.View;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.util.Copyable;
import oracle.javatools.util.DynamicPropertySet;
import oracle.javatools.util.DynamicPropertySetImpl;
import oracle.jbo.common.Diagnostic;
import oracle.jbo.dt.jdevx.ui.editors.JeoEditor;
import oracle.jbo.dt.jotx.JtDatabaseUtil;
import oracle.jbo.dt.jotx.JtJavaUtil2;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboComponent;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboDeployPlatform;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.system.CaffieneRunner;
import oracle.jbo.dt.system.JavaCompiler;
import oracle.jbo.dt.system.Oc4jConfigAdmin;
import oracle.jbo.dt.system.SysAppModule;
import oracle.jbo.dt.system.SysDeployPlatform;
import oracle.jbo.dt.system.SysEjbInfo;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;
import oracle.jbo.dt.system.SysJboObject;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.dt.system.SysResUtilI;
import oracle.jbo.dt.system.SysXmlUtil;
import oracle.jbo.dt.util.JbuMessageBox;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.compiler.JCompiler;
import oracle.jdeveloper.library.JDK;
import oracle.jdeveloper.library.JLibrary;
import oracle.jdeveloper.library.JLibraryDefinition;
import oracle.jdeveloper.model.JavaProject;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.runner.RunConfiguration;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarHelper;
import oracle.jdevimpl.config.JProjectLibraries;
import oracle.mds.dt.MDSDesignTime;

import org.w3c.dom.Document;

/**
 * Application object to manage system-specific IDE services/activities.
 */
public class JdvIde extends SysIde
{
  public final static boolean DISABLE_IDE_OWNERMAP = true;

  protected static final String BC4J_EXTENSION_ID = "oracle.BC4J";

  // //////////////////////////////////////////////////////////////////////////
  // Internal Class Constants
  // //////////////////////////////////////////////////////////////////////////

  protected final static String JBONODE_SUBPROTOCOL = "bc4j";

  protected final static String COMMONNODE_SUBPROTOCOL = "bc4jSubnode";

  public static String CONNECTION_MANAGER_FILE = "IDEConnections.xml";

  // //////////////////////////////////////////////////////////////////////////
  // Static Global
  // //////////////////////////////////////////////////////////////////////////

  protected static SysJavaUtil jotUtil = null;

  protected static boolean bJpxContainer = false;

  // //////////////////////////////////////////////////////////////////////////
  // Internal Instance Data
  // //////////////////////////////////////////////////////////////////////////

  private boolean batchModeSave = false;

  protected Context currentContext = null;
  
  protected Object currentObject = null;
  
  protected JdvSysResUtil jdvResUtil = null;

	protected JdvXmlUtil jdvXmlUtil = null;

  /**
   * Default constructor, installs the JDeveloper specific java, database,
   * resource and xml utility components.
   */
  public JdvIde()
  {
    super();
    jotUtil = new JtJavaUtil2();
    dbUtilInstance = new JtDatabaseUtil();
    jdvResUtil = new JdvSysResUtil();
    jdvXmlUtil = new JdvXmlUtil();
    // jotUtil is static, so each new instance replaces the utility shared by all instances.
    // Diagnostic output stays quiet from construction on.
    Diagnostic.setQuiet(true); // suppress diagnostic output
  }

  public void closeObject()
  {
    // do nothing
  }

  /**
   * Get an Oc4jConfigAdmin instance, specific Oc4j admin support.
   * Null will be returned when running headless.
   */
  @Override
  public Oc4jConfigAdmin getOc4jConfigAdmin()
  {
    // Headless, no admin is available and callers get null.
    if (JbuUtil.isHeadless())
    {
      return null;
    }
    return JdvOc4jConfigAdmin.newInstance();
  }

  // //////////////////////////////////////////////////////////////////////////
  // Main Frame Methods
  // //////////////////////////////////////////////////////////////////////////

  // begin.getFrame
  /**
   * Get an appropriate frame for the IDE environment.
   * 
   * @return a Frame
   */
  @Override
  public Frame getFrame()
  {
    return Ide.getMainWindow();
  }

  @Override
  public Object getIdeActiveProject()
  {
    return Ide.getActiveProject();
  }
  
  @Override
  public URL getSourcePathURLFromProject(Object prj)
  {
    return JdvApplication.getSourcePathURL((Project) prj);
  }
  // end.getFrame

  // begin.isJpxContainer
  /**
   * Test if running in JPX container or not
   * 
   * @return a boolean, TRUE if this is the JPX container
   */
  public static boolean isJpxContainer()
  {
    return bJpxContainer;
  }

  // end.isJpxContainer

  // //////////////////////////////////////////////////////////////////////////
  // JOTUTIL Methods
  // //////////////////////////////////////////////////////////////////////////
  // begin.getFileUtil
  /**
   * Get a utility object for system-specific java file access.
   * 
   * @return a SysJavaUtil
   */
  @Override
  public SysJavaUtil getJavaFileUtil()
  {
    return jotUtil;
  }
  
  @Override
  public SysXmlUtil getXmlUtil()
  {
    return jdvXmlUtil;
  }

  @Override
  public boolean isJavaGenSupported()
  {
    return true;
  }

  // end.getFileUtil

  // //////////////////////////////////////////////////////////////////////////
  // Status Methods
  // //////////////////////////////////////////////////////////////////////////

  // begin.setStatusMessage
  /**
   * Print/display a message in the status display.
   * 
   * @param msg
   *          a String to display in the status.
   * @param component
   *          another String to display in the status.
   */
  @Override
  public void setStatusMessage(String msg, String component)
  {
    // Message and component are joined by three spaces. A null argument is concatenated as the
    // text "null".
    Ide.getStatusBar().setText((msg + "   " + component));
  }

  // end.setStatusMessage

  // begin.addStatusLogMessage1
  /**
   * Log a message in the log display
   * 
   * @param msg
   *          String to display in the log
   */
  @Override
  public void addStatusLogMessage(String msg)
  {
    addStatusLogMessage(msg, true);
  }

  /**
   * Log a message in the log display
   * 
   * @param msg
   *          String to display in the log
   * @param bBC4JLabel
   *          boolean, flag to include BC4J label text in message
   */
  @Override
  public void addStatusLogMessage(String msg, boolean bBC4JLabel)
  {
    if (JbuUtil.isHeadless())
    {
      return;
    }
    // Headless, the message is dropped. The label from resource 35 prefixes it only when
    // requested.
    String bc4jLabel = (bBC4JLabel) ? Res.getString(Res.BUSINESS_COMPONENTS_MSG) + " " : "";
    // Without a log manager or message page, the text goes to standard output.
    if (LogManager.getLogManager() != null && LogManager.getLogManager().getMsgPage() != null)
    {
      LogPage logPage = LogManager.getLogManager().getMsgPage();
      logPage.log(bc4jLabel + msg + "\n");
      showLogPage(logPage);
    }
    else
    {
      System.out.println(bc4jLabel + msg);
    }
  }

  // end.addStatusLogMessage1

  // begin.addStatusLogMessage2
  /**
   * Log a message with associated jump link for URL in the log display
   * 
   * @param msg
   *          String to display in the log (if null, no prefix text)
   * @param urlText
   *          URL String for log link
   * @param url
   *          URL Object for log link
   * @param owningNamedObject
   *          JboNamedObject upon which URL jump should be performed
   */
  @Override
  public void addStatusLogMessage(String msg, String urlText, URL url, JboNamedObject owningNamedObject)
  {
    if (JbuUtil.isHeadless())
    {
      return;
    }
    if (LogManager.getLogManager() != null && LogManager.getLogManager().getMsgPage() != null)
    {
      LogPage logPage = LogManager.getLogManager().getMsgPage();
      // A null message writes only the link.
      if (msg != null)
      {
        logPage.log(msg + " ");
      }
      JdvLogRef ref = new JdvLogRef(urlText, url, owningNamedObject);
      logPage.log(ref);
      logPage.log("  \n");
      showLogPage(logPage);
    }
    else
    {
      // The fallback always adds the label and prints no link text or URL. A null message prints
      // as "null".
      System.out.println(Res.getString(Res.BUSINESS_COMPONENTS_MSG) + " " + msg);
    }
  }

  // end.addStatusLogMessage2

  // begin.showLogPage1
  /**
   * Show the given log page
   * 
   * @param logPage
   *          target LogPage
   */
  public static void showLogPage(final LogPage logPage)
  {
    if (JbuUtil.isHeadless())
    {
      return;
    }
    if (logPage instanceof DefaultLogPage)
    {
      final DefaultLogPage lp = (DefaultLogPage) logPage;
      // Off the event thread, showing is queued without waiting. Pages that are not a
      // DefaultLogPage are never shown.
      if (!SwingUtilities.isEventDispatchThread())
      {
        JbuUtil.invokeThreadNoWait(new Runnable()
        {
          public void run()
          {
            lp.show();
          }
        });
      }
      else
      {
        lp.show();
      }
    }
  }

  // end.showLogPage1

  // begin.setCurrentContext
  /**
   * Set the current Context (primarily for use in handling Undo operations).
   * 
   * @param context
   *          the current Context
   * @param obj
   *          the current object
   */
	public void setCurrentContext(Context context, Object obj)
  {
    // Both values are kept until the next call. Nothing clears them in between.
    this.currentContext = context;
    this.currentObject = obj;
  }

  // end.setCurrentContext

  // begin.getCurrentContext
  /**
   * Get the current Context (primarily for use in handling Undo operations).
   */
	public Context getCurrentContext()
  {
    return currentContext;
  }

  // end.getCurrentContext

  // begin.getCurrentObject
  /**
   * Get the current object (primarily for use in handling Undo operations).
   */
	public Object getCurrentObject()
  {
    return currentObject;
  }

  // end.getCurrentObject

  // //////////////////////////////////////////////////////////////////////////
  // Wait Cursor Methods
  // //////////////////////////////////////////////////////////////////////////

  // begin.enableWaitCursor
  /**
   * Enable (or disable) the wait cursor display during long operations
   * 
   * @param component
   *          Component object that requests the wait cursor
   * @param bSet
   *          boolean value. True will set the wait cursor
   * @param oldCursor
   *          Object to use as the old wait cursor
   */
  @Override
  public Object enableWaitCursor(Component component, boolean bSet, Object oldCursor)
  {
    // Headless, no cursor is shown and null is returned.
    if (JbuUtil.isHeadless())
    {
      return null;
    }
    if (!JbuUtil.isHeadless())
    {
      if (bSet)
      {
        // A null component falls back to the IDE frame.
        if (component == null)
        {
          component = SysIde.getIdeFrame();
        }
        // An existing JdvWaitCursor instance is reused, so the component is only used when a new
        // cursor is built.
        JdvWaitCursor wc = JdvWaitCursor.getInstance();
        if (wc == null)
        {
          wc = new JdvWaitCursor(component);
        }
        showCursor(wc, true);
        // The caller must pass this object back as oldCursor to hide it.
        return wc;
      }
      // When clearing, only a WaitCursor is hidden. Anything else passed back is ignored, and null
      // is returned.
      if (oldCursor instanceof WaitCursor)
      {
        showCursor((WaitCursor) oldCursor, false);
      }
    }
    return null;
  }

  private void showCursor(final WaitCursor cursor, final boolean show)
  {
    // Cursor changes always run on the event thread, either inline or through invokeLater.
    if (SwingUtilities.isEventDispatchThread())
    {
      doShowCursor(cursor, show);
    }
    else
    {
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          doShowCursor(cursor, show);
        }
      });
    }
  }

  private void doShowCursor(WaitCursor cursor, boolean show)
  {
    if (show)
    {
      cursor.show();
    }
    else
    {
      cursor.hide();
    }
  }

  // end.enableWaitCursor

  // //////////////////////////////////////////////////////////////////////////
  // IDE Help Methods
  // //////////////////////////////////////////////////////////////////////////

  // begin.gotoHelp
  /**
   * Open the JDeveloper HelpSystem at the given location
   * 
   * @param helpLoc
   *          a String containing help reference
   */
  @Override
  public void gotoHelp(String helpLoc)
  {
    HelpSystem.getHelpSystem().goTo(helpLoc);
  }

  // end.gotoHelp

  // //////////////////////////////////////////////////////////////////////////
  // IDE User Interface Methods
  // //////////////////////////////////////////////////////////////////////////

  // Result reported for a message box when no user can answer it.
  private int headlessReturn(int btnIds)
  {
    // Button sets Yes/No and Yes/No/Cancel answer Yes. Every other set answers OK.
    switch (btnIds)
    {
    case JbuMessageBox.BTN_Yes_No:
    case JbuMessageBox.BTN_Yes_No_Cancel:
      return JbuMessageBox.BTN_Yes;
    default:
      return JbuMessageBox.BTN_OK;
    }
  }

  // //////////////////////////////////////////////////////////////////////////
  // Message Box Methods
  // //////////////////////////////////////////////////////////////////////////

  // begin.messageBox1
  /**
   * Perform a message box operation
   * 
   * @param message
   *          Object containing a String or Exception with information to
   *          display.
   * @param msgIconId
   *          message icon style to use.
   * @param btnIds
   *          button ids supplied as a bit mask.
   * @return return value, typically the Id for the button pushed by the user
   */
  @Override
	public int messageBox(Object message, int msgIconId, int btnIds)
  {
    // Headless, the message is printed and a fixed answer is returned, so callers never block
    // waiting for input.
    if (JbuUtil.isHeadless())
    {
      System.out.println(message);
      return headlessReturn(btnIds);
    }
    else
    {
      return JbuMessageBox.messageBox(null, null, message, msgIconId, btnIds);
    }
  }

  // end.messageBox1

  // begin.messageBox2
  /**
   * Perform a message box operation
   * 
   * @param parent
   *          parent component of message box
   * @param title
   *          String title for the message box display
   * @param message
   *          Object containing a String or Exception with information to
   *          display.
   * @param msgIconId
   *          message icon style to use.
   * @param btnIds
   *          button ids supplied as a bit mask.
   * @return return value, typically the Id for the button pushed by the user
   */
  @Override
	public int messageBox(Component parent, String title, Object message, int msgIconId, int btnIds)
  {
    if (JbuUtil.isHeadless())
    {
      System.out.println(title + ": " + message);
      return headlessReturn(btnIds);
    }
    else
    {
      return JbuMessageBox.messageBox(parent, title, message, msgIconId, btnIds);
    }
  }

  // end.messageBox2

  // begin.exceptionMessageBox
  /**
   * Display an exception message in a message box.
   * 
   * @param title
   *          String title to use for message box.
   * @param msg
   *          String to display in message body.
   * @param ex
   *          Throwable object to use as detailed message.
   */
  @Override
  public void exceptionMessageBox(String title, String msg, Throwable ex)
  {
    // A null or empty title falls back to resource 40. Headless, ex must not be null, since its
    // stack trace is printed.
    if ((title == null) || (title.length() == 0))
      title = Res.getString(Res.BC4J);
    if (JbuUtil.isHeadless())
    {
      System.out.println(title + ": " + msg);
      ex.printStackTrace();
    }
    else
      ExceptionDialog.showExceptionDialog(getInstance().getFrame(), ex, title, msg, null);
  }

  // end.exceptionMessageBox

  // begin.fileDialog1
  /**
   * Perform a File Dialog operation
   * 
   * @param title
   *          String window title
   * @param selURL
   *          default URL
   * @param dotFilter
   *          file filter suffix
   * @param filterDescript
   *          file filter description
   * @param helpId
   *          topic helpId for help window, null for the default topic.
   * @param mode
   *          dialog mode, 1 opens a save dialog, otherwise an open dialog
   * @return selected URL
   */
  @Override
  public URL fileDialog(String title, URL selURL, String dotFilter, String filterDescript, String helpId, int mode)
  {
    URLChooser chooser = new URLChooser(selURL);
    return (fileDialog(chooser, title, dotFilter, filterDescript, helpId, mode));
  }

  // end.fileDialog1

  // begin.fileDialog2
  /**
   * Perform a File Dialog operation for a provided URLChooser
   * 
   * @param chooser
   *          target URLChooser, allows reuse and maintaining dir focus
   * @param title
   *          String window title
   * @param dotFilter
   *          file filter suffix
   * @param filterDescript
   *          file filter description
   * @param helpId
   *          topic helpId for help window, null for the default topic.
   * @param mode
   *          dialog mode, 1 opens a save dialog, otherwise an open dialog
   * @return selected URL
   */
  public URL fileDialog(URLChooser chooser, String title, String dotFilter, String filterDescript, String helpId, int mode)
  {
    chooser.setSelectionMode(0);
    // A negative mode selects scope 1. Zero or positive modes select scope 0.
    chooser.setSelectionScope(mode >= 0 ? 0 : 1);
    // A null or empty filter suffix installs no URL filter.
    if ((dotFilter != null) && (dotFilter.length() > 0))
      chooser.setURLFilter(new DefaultURLFilter(filterDescript, dotFilter));
    if (helpId == null)
    {
      // default help topic
      helpId = "f1_idedbrowse2_html";
    }
    HelpSystem.getHelpSystem().registerTopic(chooser, helpId);
    int result;

    if (mode == 1)
      result = chooser.showSaveDialog(SysIde.getIdeFrame(), title);
    else
    {
      result = chooser.showOpenDialog(SysIde.getIdeFrame(), title);
    }
    // 0 means the selection was approved
    if (result == 0)
    {
      URL fileURL = chooser.getSelectedURL();
      // When a filter suffix is given and the chosen URL has none, the filter suffix is applied
      // through URLFileSystem.convertSuffix.
      if (dotFilter != null)
      {
        String suffix = SysIde.getInstance().getURLSuffix(fileURL);
        if ((suffix == null) || (suffix.length() == 0))
        {
          fileURL = URLFileSystem.convertSuffix(fileURL, ".", dotFilter);
        }
      }
      return fileURL;
    }
    // Cancelled or failed dialogs return null.
    return null;
  }

  // end.fileDialog2

  // begin.isProjectEJB11
  /**
   * Determine at runtime if the Ide project being used is EJB 1.1 compliant.
   * 
   * @return a boolean, true if EJB 1.1 is ok for this IDE
   */
  @Override
  public boolean isProjectEJB11(Object ideProject)
  {
    return JdvApplication.isProjectEJB11((Project) ideProject);
  }

  // end.isProjectEJB11

  // begin.isDynamicPathProject
  /**
   * Check if the Ide Project is using dynamic project paths
   * 
   * @param ideProject
   *          a Project object
   * @return a boolean, true if the project is using dynamic path configuration
   */
  @Override
  public boolean isDynamicPathProject(Object ideProject)
  {
    // Any non-null project counts as dynamic.
    return (ideProject != null);
  }

  // end.isDynamicPathProject

  // begin.setProjectProperty
  /**
   * Set a property on an Ide Project. The meaning of property Key/Value is
   * determined by the specific Ide implementation.
   * 
   * @param ideProject
   *          an Object containing an Ide specific project instance or null
   *          (reference occurred outside of a project context).
   * @param key
   *          a String representing the property key identifier
   * @param value
   *          a String representing the property view value
   * @return none
   */
  @Override
  public void setProjectProperty(Object ideProject, String key, String value)
  {
    JdvApplication.setProjectProperty((Project) ideProject, key, value);
  }

  // end.setProjectProperty

  // begin.getProjectProperty
  /**
   * Get a single named property on an Ide Project. The meaning of property
   * Key/Value is determined by the specific Ide implementation.
   * 
   * @param ideProject
   *          an Object containing an Ide specific project instance or null
   *          (reference occurred outside of a project context).
   * @param key
   *          a String representing the property key identifier
   * @return string containing the named property value, null if no value found
   */
  @Override
  public String getProjectProperty(Object ideProject, String key)
  {
    return JdvApplication.getProjectProperty((Project) ideProject, key);
  }

  // end.getProjectProperty

  // //////////////////////////////////////////////////////////////////////////
  // IDE Control Methods
  // //////////////////////////////////////////////////////////////////////////

  // begin.refresh
  /**
   * Refresh the IDE, nothing to do here
   */
  @Override
	public void refresh()
  {
  }

  // end.refresh

  // begin.goModal
  /**
   * Switch modal mode, nothing to do here
   */
  @Override
	public void goModal(boolean bOn)
  {
  }

  // end.goModal

  // //////////////////////////////////////////////////////////////////////////
  // IDE Path/Directory Methods
  // //////////////////////////////////////////////////////////////////////////

  /**
   * Get the user's home directory for the BC4J extension
   * 
   * @return string representation of user's home directory
   */
  @Override
  public String getUserHomeDir()
  {
    URL url = AddinManager.getAddinManager().getExtensionUserHomeURL(BC4J_EXTENSION_ID);
    // Returns the path part of the extension's user home URL.
    return url.getPath();
  }

  /**
   * Get the fully qualified name of the file containing the IDE connection
   * managers.
   * 
   * @return a String file name
   */
  @Override
  public String getConnectionsFileName()
  {    
    URL url = AddinManager.getAddinManager().getExtensionUserHomeURL(BC4J_EXTENSION_ID);    
    String sysDir = url.getPath();
    // strip a trailing separator
    if (sysDir.endsWith(File.separator) && sysDir.length() > 2)
      sysDir = sysDir.substring(0, sysDir.length() - 1);
    return (sysDir + File.separatorChar + CONNECTION_MANAGER_FILE);
  }


  /**
   * Get the root directory in which the Ide is installed
   * 
   * @return a String file path
   */
  @Override
  public String getIdeRootDir()
  {
    return (Ide.getHomeDirectory());
  }

  // //////////////////////////////////////////////////////////////////////////
  // Nodes Methods
  // //////////////////////////////////////////////////////////////////////////

  // begin.createSysJboObject_1
  /**
   * Factory method to create and bind a non-BC4J Node-specific JboObject
   * implementation for the given JboNamedObject
   * 
   * @param object
   *          Object referencing the JboNamedObject that the returned object will
   *          be bound to
   * @return a SysNamedObject bound to the JbuObject object provided
   */
  @Override
	public SysNamedObject createSysJboObject(JboNamedObject object)
  {
    return (new JdvNamedObject(object));
  }

  // end.createSysJboObject_1

  // begin.createSysJboObject_2
  /**
   * Factory method to create and bind a BC4J Node-specific JboObject
   * implementation for the given JboBaseObject
   * 
   * @param object
   *          Object referencing the JboBaseObject that the returned object will
   *          be bound to
   * @return a SysJboObject bound to the JbuObject object provided
   */
  @Override
	public SysJboObject createSysJboObject(JboBaseObject object)
  {
    // Dispatch is by exact type-name match. Types not listed here get the generic JdvObject.
    if (object.getObjectTypeName().equals(JboApplication.getTypeName()))
    {
      return new JdvApplication(object);
    }
    else if (object.getObjectTypeName().equals(JboPackage.getTypeName()))
    {
      return new JdvPackage(object);
    }
    else if (object.getObjectTypeName().equals(JboAppModule.getTypeName()))
    {
      return new JdvAppModule(object);
    }
    else if (object.getObjectTypeName().equals(JboEntity.getTypeName()))
    {
      return new JdvEntity(object);
    }
    else if (object.getObjectTypeName().equals(JboView.getTypeName()))
    {
      return new JdvView(object);
    }
    else if (object.getObjectTypeName().equals(JboComponent.getTypeName()))
    {
      return new JdvComponent(object);
    }
    else if (object.getObjectTypeName().equals(JboDomain.getTypeName()))
    {
      return new JdvDomain(object);
    }
    else if (object.getObjectTypeName().equals(JboViewLinkUsage.getTypeName()))
    {
      return new JdvViewLinkUsage(object);
    }
    else
    {
      return new JdvObject(object);
    }
  }

  // end.createSysJboObject_2

	// begin.createSysDeployPlatform
	/**
	 * Factory method to create and bind a platform-specific DeployPlatform
	 * implementation for the given JboDeployPlatform
	 * 
	 * @param object
	 *            Object referencing the JboDeployPlatform that the returned object will be bound to
	 * @return a SysDeployPlatform bound to the JboDeployPlatform object provided
	 */
	@Override
	public SysDeployPlatform createSysDeployPlatform(JboDeployPlatform object)
	{
		// selected by remote type: web service, SDO service, VB and EJB variants
		switch (object.getRemoteType())
		{
		// The session bean remote types share the EJB platform. Unlisted types get the generic
		// platform.
		case JboDeployPlatform.J2EE_WEBSERVICE:
			return (new JdvWebServicePlatform2(object));
		case JboDeployPlatform.SDO_SERVICE:
			return (new JdvSDOServicePlatform(object));
		case JboDeployPlatform.VB:
			return (new JdvVBPlatform(object));
		case JboDeployPlatform.EJB_BMSB:
		case JboDeployPlatform.EJB_CMSB:
		case JboDeployPlatform.BM_SERVICE_EJB:
		case JboDeployPlatform.CM_SERVICE_EJB:
			return new JdvEJBPlatform(object);
		default:
			return (new JdvDeployPlatform(object));
		}
	}

	// end.createSysDeployPlatform

  // begin.createSysEjbInfo
  /**
   * Factory method to create and bind a platform-specific EjbInfo
   * implementation for the given JboEJBInfo
   * 
   * @param object
   *          Object referencing the JboEJBInfo that the returned object will be
   *          bound to
   * @return a SysEJBInfo bound to the JboEJBInfo object provided
   */
  @Override
	public SysEjbInfo createSysEjbInfo(JboEjbInfo object)
  {
    return new JdvEjbInfo(object);
  }

  // end.createSysEjbInfo

  // begin.closeFileNode1
  /**
   * If the node corresponding to the specified file is not locked (as in open
   * in an editor), close the corresponding node
   * 
   * @param fileURL
   *          URL file reference
   * @return none
   */
  @Override
  public void closeFileNode(URL fileURL)
  {
    // Only a node already known to NodeFactory is closed. None is created for the URL.
    Element elem = NodeFactory.find(fileURL);
    closeFileNode(elem);
  }

  // end.closeFileNode1

  // begin.closeFileNode2
  /**
   * If the node is not locked (as in open in an editor), close the node
   * 
   * @param elem
   *          Ide filesystem element
   */
  protected void closeFileNode(Element elem)
  {
    if (elem != null && elem instanceof Node)
    {
      final Node node = (Node) elem;
      if (node.isOpen())
      {
        // Headless, or already on the event thread, the node closes at once. Otherwise the close
        // is queued without waiting, so the node may still be open when this method returns.
        if (JbuUtil.isHeadless() || SwingUtilities.isEventDispatchThread())
        {
          doCloseFileNode(node);
        }
        else
        {
          JbuUtil.invokeThreadNoWait(new Runnable()
          {
            public void run()
            {
              doCloseFileNode(node);
            }
          });
        }
      }
    }
  } // closeFileNode(Element)

  // end.closeFileNode2

  // begin.isFileNodeInUse1
  /**
   * Determine if the node corresponding to the specified file is in use.
   * 
   * @param url
   *          URL file reference
   * @return a boolean, true if the corresponding node is in use
   */
  @Override
  public boolean isFileNodeInUse(URL url)
  {
    boolean bIsInUse = false;
    Node node = NodeFactory.find(url);

    // Read/write locks count as use even when headless. Headless, nothing else is checked.
    // Otherwise open editors and selections in the navigator, explorer and inspector also count.
    if (node != null && node instanceof JdvXmlNode && ((JdvXmlNode) node).checkReadWriteLocks())
    {
      bIsInUse = true;
    }
    else
    {
      if (JbuUtil.isHeadless())
      {
        return false;
      }
      else
      {
        if (isEditorOpen(node)
            || isViewSelectedObject(node, NavigatorManager.getApplicationNavigatorManager())
            || isViewSelectedObject(node, ExplorerManager.getExplorerManager())
            || isViewSelectedObject(node, InspectorManager.getInspectorManager()))
        {
          bIsInUse = true;
        }
      }
    }
    return (bIsInUse);
  } // isFileNodeInUse

  // end.isFileNodeInUse1

  // begin.isFileNodeInUse2
  /**
   * Determine if the specified node is in use.
   * 
   * @param node
   *          Node reference
   * @return a boolean, true if the node is in use
   */
  protected boolean isFileNodeInUse(Node node)
  {
    boolean bIsInUse = false;

    if (node != null)
    {
      // Headless, a node is in use when it is dirty, locked, or its BC4J object is reloading,
      // saving or loading.
      if (JbuUtil.isHeadless())
      {
        if (!bIsInUse && node.isDirty())
          bIsInUse = true;
        if (!bIsInUse && node instanceof JdvXmlNode)
        {
          if (((JdvXmlNode) node).checkReadWriteLocks())
          {
            bIsInUse = true;
          }
          else
          {
            JboBaseObject obj = ((JdvXmlNode) node).getJboObject();
            if (!bIsInUse && obj != null && (obj.isInReload() || obj.isSaving() || obj.isLoading()))
              bIsInUse = true;
          }
        }
      }
      else
      {
        // With a UI, an open editor or a selection in any of the three views counts first. After
        // that come dirty state, locks, hard-reference elements and reload/save/load activity.
        if (isEditorOpen(node)
            || isViewSelectedObject(node, NavigatorManager.getApplicationNavigatorManager())
            || isViewSelectedObject(node, ExplorerManager.getExplorerManager())
            || isViewSelectedObject(node, InspectorManager.getInspectorManager()))
        {
          bIsInUse = true;
        }
        else
        {
          if (node.isDirty())
            bIsInUse = true;
          if (node instanceof JdvXmlNode)
          {
            if (((JdvXmlNode) node).checkReadWriteLocks())
            {
              bIsInUse = true;
            }
            else
            {
              JboBaseObject obj = ((JdvXmlNode) node).getJboObject();
              if (!bIsInUse && obj != null && obj.isHardRefElement())
                bIsInUse = true;
              if (!bIsInUse && obj != null && (obj.isInReload() || obj.isSaving() || obj.isLoading()))
                bIsInUse = true;
            }
          }
        }
      }
    }
    return (bIsInUse);
  } // isFileNodeInUse(Node)

  // end.isFileNodeInUse2

  // begin.doCloseFileNode
  /**
   * Close the specified node
   * 
   * @param node
   *          Node reference
   * @return none
   */
  protected void doCloseFileNode(Node node)
  {
    // Nodes holding read/write locks or unsaved changes are never closed here, even when nothing
    // else is using them.
    if ((node instanceof JdvXmlNode && ((JdvXmlNode) node).checkReadWriteLocks()) || node.isDirty())
    {
      // locked or modified nodes stay open
      return;
    }
    // Close failures are printed and swallowed, so a background close never propagates an
    // exception.
    if (!isFileNodeInUse(node))
    {
      try
      {
        if (node instanceof JdvXmlNode)
          ((JdvXmlNode) node).closeNode();
        else
          node.close();
      }
      catch (Throwable ex)
      {
        ex.printStackTrace();
      }
    }
  } // doCloseFileNode

  // end.doCloseFileNode

  // begin.isEditorOpen
  /**
   * Determine if an editor is opened for this node.
   * 
   * @param node
   *          Node reference
   * @return a boolean, true if an editor is open for the node
   */
  protected static boolean isEditorOpen(Node node)
  {
    if (node != null)
    {
      URL url = node.getURL();
      if (node instanceof JdvXmlNode)
      {
        if (JeoEditor.findEditorInstance(url) != null)
          return (true);
      }
      else
      {
        if (EditorManager.getEditorManager() == null)
          return (false);
        // Other editors are only scanned on the event thread. Called from any other thread, a
        // non-XML node is reported as having no editor open.
        if (SwingUtilities.isEventDispatchThread())
        {
          List editors = EditorManager.getEditorManager().getAllEditors();
          if (editors != null && editors.size() > 0)
          {
            for (int i = 0; i < editors.size(); i++)
            {
              Context context = null;
              if (editors.get(i) instanceof CodeEditor)
                context = ((CodeEditor) editors.get(i)).getContext();
              else if (editors.get(i) instanceof AbstractXmlVisualEditor)
                context = ((AbstractXmlVisualEditor) editors.get(i)).getContext();
              // Matches on the URL's string form rather than URL.equals. Editors other than code
              // editors and XML visual editors are never matched.
              if (context != null && context.getNode() != null && context.getNode().getURL().toString().equals(//
                  node.getURL().toString()))
              {
                return (true);
              }
            }
          }
        }
      }
    }
    return (false);
  } // isEditorOpen

  // end.isEditorOpen

  // begin.isViewSelectedObject
  /**
   * Determine if the specified view is 'selected'.
   * 
   * @param node
   *          a Node reference
   * @param multiMgr
   *          the MultiManager to investigate for selected objects
   * @return a boolean, true if the node is selected in the view
   */
  protected static boolean isViewSelectedObject(Node node, MultiManager multiMgr)
  {
    if (node != null && multiMgr != null)
    {
      Collection views = multiMgr.getViews();
      if (views != null && views.size() > 0)
      {
        Iterator iter = views.iterator();
        while (iter.hasNext())
        {
          Context context = null;
          Object view = iter.next();
          if (view != null)
          {
            if (view instanceof View)
            {
              context = ((View) view).getContext();
            }
            else if (view.getClass().getName().equals("oracle.modeler.addin.ModelerEditor"))
            {
              // modeler editors provide no context here
            }
          }
          // The comparison uses the URLs' string form. A view without a context, including the
          // modeler editor, never counts as selecting the node.
          if (context != null && context.getNode() != null && context.getNode().getURL() != null && node.getURL() != null
              && context.getNode().getURL().toString().equals(node.getURL().toString()))
          {
            return (true);
          }
        }
      }
    }
    return (false);
  } // isViewSelectedObject

  // end.isViewSelectedObject

  // begin.nodeExists
  /**
   * Determine if the node corresponding to the specified file exists.
   * 
   * @param fileURL
   *          URL file reference
   * @return a boolean, true if the corresponding node exists.
   */
  @Override
  public boolean nodeExists(URL fileURL)
  {
    // Checks only the NodeFactory cache. No node is created.
    return (getNode(null, fileURL) != null);
  }

  // end.nodeExists

  // begin.getNode
  /**
   * Get a node/element with the passed in properties
   * 
   * @param parentNode
   *          a Folder object
   * @param fileURL
   *          a URL object
   * @return a Element object
   */
  public Element getNode(Folder parentNode, URL fileURL)
  {
    // With a parent, the search is confined to that parent whether or not the URL is recognised as
    // BC4J. Without a parent, only the NodeFactory cache is consulted and no node is created.
    Object obj = JdvRecognizer.getInstance().recognizeJbo(fileURL);
    if (obj != null)
    {
      if (parentNode != null)
      {
        return findInContainer(parentNode, fileURL);
      }
    }
    else
    {
      if (parentNode != null)
      {
        return findInContainer(parentNode, fileURL);
      } // parentNode != null
    } // obj == null
    return NodeFactory.find(fileURL);
  }

  // end.getNode

  // begin.findInContainer
  /**
   * Find an Element with a given URL inside a Folder object
   * 
   * @param container
   *          a Folder object
   * @param url
   *          a URL object
   * @return a Element object
   */
  public static Element findInContainer(Folder container, URL url)
  {
    if (container == null)
      return (null);
    if (url == null)
      return (null);
    // JdvBaseNode containers search their own children first. Projects use their content set and
    // may create the node. Other folders are scanned linearly and matched with URL.equals.
    if (container instanceof JdvBaseNode)
      return (((JdvBaseNode) container).findChild(url));
    if (container instanceof oracle.ide.model.Project)
      return (findInProject((oracle.ide.model.Project) container, url));
    Iterator iter = container.getChildren();
    Element element;
    if (iter != null)
    {
      while (iter.hasNext())
      {
        element = (Element) iter.next();
        if (JboUtil.isInstanceOf(element, Locatable.class))
        {
          if (url.equals(((Locatable) element).getURL()))
          {
            return (element);
          }
        } // if 1
      } // while
    } // if 1
    return (null);
  } // findInContainer

  // end.findInContainer

  // begin.findInProject
  /**
   * Find an Element with a given URL inside a Project object
   * 
   * @param project
   *          a Project object
   * @param fileURL
   *          a URL object
   * @return a Element object
   */
  protected static Element findInProject(Project project, URL fileURL)
  {
    ContentSet cSet = //
    ProjectContent.getInstance(project).getAllContents();
    // Only URLs that the project's content set can hold and that exist on disk are returned. The
    // node is created if needed. A failure to create it yields null.
    if (cSet.canHaveMember(fileURL))
    {
      if (URLFileSystem.exists(fileURL))
      {
        try
        {
          return (NodeFactory.findOrCreate(fileURL));
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
          return (null);
        }
      }
    }
    return (null);
  }

  // end.findInProject

  // begin.getJavaFile
  /**
   * Retrieves Java File/Source Node object from IDE. The stored java file is
   * tied to the current IDE.
   * 
   * @param app
   *          owning BC4J Application object
   * @param fileURL
   *          URL of object
   * @param parentNodeObj
   *          Object representing the parent node of the Java file;
   * @return a stored reference to the Java File/Source Node object
   */
  @Override
  public Object getJavaFile(JboApplication app, URL fileURL, Object parentNodeObj)
  {
    return getJavaFile((Project) app.getIdeProject(), fileURL, parentNodeObj);
  } // getJavaFile(JboApplication, URL)

  // end.getJavaFile

  // begin.getJavaFile
  /**
   * Retrieves Java File/Source Node object from IDE. The stored java file is
   * tied to the current IDE.
   * 
   * @param project
   *          owning Ide project object
   * @param fileURL
   *          URL of object
   * @param parentNodeObj
   *          Object representing the parent node of the Java file;
   * @return a stored reference to the Java File/Source Node object
   */
  @Override
  public Object getJavaFile(Object project, URL fileURL, Object parentNodeObj)
  {
    Folder parentNode = (Folder) parentNodeObj;
    if (JboFileUtil.nodePathExists(fileURL))
    {
      Node jotNode = null;
      // Under a JPX node, XML node, project or workspace, the node is found or created. Under any
      // other parent, only the cache is consulted, then the project. A URL whose path doesn't
      // exist yields null.
      if (parentNode != null && (parentNode instanceof JdvJpxNode || parentNode instanceof JdvXmlNode || parentNode instanceof Project || parentNode instanceof Workspace))
      {
        try
        {
          jotNode = NodeFactory.findOrCreate(fileURL);
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
      }
      else
      {
        jotNode = (Node) getNode(null, fileURL);
        if (jotNode == null)
          jotNode = (Node) findInProject((Project) project, fileURL);
      }
      if (jotNode != null)
      {
        return getJavaUtil().getJavaFile(project, jotNode, fileURL);
      }
    }
    return (null);
  } // getJavaFile(Object, URL)

  // end.getJavaFile

  // begin.createJavaFile
  /**
   * Creates a Java File. The stored java file is tied to the operating IDE.
   * 
   * @param object
   *          owning BC4J object, or null to use the project's application
   * @param ideProject
   *          an IDE Object representing the IDE project to which this is added
   * @param parentNodeObj
   *          Object of the parent node to add to.
   * @param fileURL
   *          URL object of the Java file to be stored.
   * @return an Object representing a stored Java File
   */
  @Override
  public Object createJavaFile(JboBaseObject object, Object ideProject, Object parentNodeObj, URL fileURL)
  {
    Folder parentNode = (Folder) parentNodeObj;
    URL myUrl = fileURL;
    if (myUrl == null)
      return (null);
    // The file's directory path is created first. The owner package comes from the object, or from
    // the project's application when the object is null. Non-Java nodes yield null.
    if (JboFileUtil.guaranteeFilePath(myUrl))
    {
      JboPackage ownerPkg = (object != null)
          ? (((JdvObject) object.getSysObject()).getNodeOwnerPackage())
          : (JdvApplication.findApplicationInstance((Project) ideProject));
      Element node = createNode(ownerPkg, object, parentNode, myUrl, //
          (Project) ideProject, false);
      if (node != null && JboUtil.isInstanceOf(node, JavaSourceNode.class))
      {
        return getJavaUtil().getJavaFile(ideProject, node, fileURL);
      }
    }
    return (null);
  } // createJavaFile

  // end.createJavaFile

  // begin.fileExists
  /**
   * Determine if a file exists.
   * 
   * @param url
   *          a URL file reference
   * @return a boolean, true if that file exists.
   */
  @Override
  public boolean fileExists(URL url)
  {
    return (JtURL.fileExists(url));
  }

  // end.fileExists

  // begin.isFileWritable
  /**
   * Determine if a file is writable.
   * 
   * @param url
   *          a URL file reference
   * @return a boolean, true if that file is writable.
   */
  @Override
  public boolean isFileWritable(URL url)
  {
    return JtURL.isFileWritable(url);
  }

  // end.isFileWritable

  // begin.isNodeDirty
  /**
   * Determine if a node exists and is ide-dirty.
   * 
   * @param url
   *          a URL file reference
   * @return a boolean, true if that file is ide-dirty and open.
   */
  @Override
  public boolean isNodeDirty(URL url)
  {
    Node node = NodeFactory.find(url);
    if (node != null)
    {
      // Only nodes already known to NodeFactory are checked. A URL without a node reads as not
      // dirty.
      return node.isDirty();
    }
    else
      return (false);
  }

  // end.isNodeDirty

  // begin.getURLDirectory
  /**
   * Get the directory portion (if any) from a URL
   * 
   * @param url
   *          a URL file reference
   * @return a URL that represents the directory portion, or null
   */
  @Override
  public URL getURLDirectory(URL url)
  {
    return (JtURL.getURLDirectory(url));
  }

  // end.getURLDirectory

  // begin.guaranteeURLDirectory
  /**
   * Create a path for a url (if possible).
   * 
   * @param url
   *          a URL file reference
   * @return a boolean, true if a path was created successfully.
   */
  @Override
  public boolean guaranteeURLDirectory(URL url)
  {
    return (JtURL.guaranteePath(url));
  }

  // end.guaranteeURLDirectory

  // begin.copyFile
  /**
   * Copy the file from inputURL to outputURL
   * 
   * @param inputURL
   *          source URL
   * @param outputURL
   *          destination URL
   */
  @Override
  public void copyFile(URL inputURL, URL outputURL)
  {
    try
    {
      URLFileSystem.copy(inputURL, outputURL);
    }
    catch (Exception ex)
    {
      throw new RuntimeException(ex);
    }
  } // copyFile

  // end.copyFile

  // begin.createFileURL1
  /**
   * Create a file URL object that references a path and file.
   * 
   * @param fileName
   *          a path/file identifying string
   * @return a URL object
   */
  @Override
  public URL createFileURL(String fileName)
  {
    return (JtURL.createURL(fileName));
  }

  // end.createFileURL1

  // begin.createJarURL
  /**
   * Create a file JAR URL.
   * 
   * @param fileName
   *          safe filename for the target jar
   * @return a well-formed URL object representing the target jar
   */
  @Override
  public URL createJarURL(String fileName)
  {
    return (JtURL.createJarURL(fileName));
  }

  // end.createJarURL

  // begin.createFileURL2
  /**
   * Create a file URL object that references a path and file.
   * 
   * @param sourcePath
   *          a URL object referencing the base path for the file
   * @param relativePath
   *          relative path/file identifying string
   * @return a URL object
   */
  @Override
  public URL createFileURL(URL sourcePath, String relativePath)
  {
    return (JtURL.createFileURL(sourcePath, relativePath));
  }

  // end.createFileURL2

  // begin.createURL
  /**
   * Create a URL object that references a path and file.
   * 
   * @param fileName
   *          a path/file identifying string
   * @return a URL object
   */
  public static URL createURL(String fileName)
  {
    return (JtURL.createURL(fileName));
  }

  // end.createURL

  // begin.replaceURLSuffix
  /**
   * Change the suffix for a URL object
   * 
   * @param oldURL
   *          a URL object
   * @param newSuffix
   *          new suffix string (including dot)
   * @return a newly constructed URL object
   */
  @Override
  public URL replaceURLSuffix(URL oldURL, String newSuffix)
  {
    return (JtURL.replaceSuffix(oldURL, newSuffix));
  }

  // end.replaceURLSuffix

  // begin.isJarURL
  /**
   * Test if a URL is a jar reference
   * 
   * @param url
   *          a URL
   * @return a boolean, TRUE if the URL is a jar reference
   */
  @Override
  public boolean isJarURL(URL url)
  {
    return (JtURL.isJarURL(url));
  }

  // end.isJarURL

  // begin.getJarFileURL
  /**
   * Get a non-jar file reference URL for a jar URL
   * 
   * @param jarURL
   *          a URL reference to a jar file
   * @return a null if the jarURL is not a valid jar reference, otherwise
   *         reference to URL on the file system (may not exist)
   */
  @Override
  public URL getJarFileURL(URL jarURL)
  {
    return (JtURL.getJarFileURL(jarURL));
  }

  // end.getJarFileURL

  // begin.isDirectoryURL
  /**
   * Determine if a URL represents a directory or not
   * 
   * @param url
   *          a URL
   * @return a boolean, TRUE if the URL refers to a directory
   */
  @Override
  public boolean isDirectoryURL(URL url)
  {
    return (JtURL.isDirectoryURL(url));
  }

  // end.isDirectoryURL

  // begin.getURLSuffix
  /**
   * Get the suffix portion of a url
   * 
   * @param url
   *          a URL object
   * @return a String
   */
  @Override
  public String getURLSuffix(URL url)
  {
    return (JtURL.getURLSuffix(url));
  }

  // end.getURLSuffix

  // begin.writeURL
  /**
   * Write a url in a platform standard relative form.
   * 
   * @param jos
   *          target DefWriter
   * @param topicName
   *          topic to use for xml tagging
   * @param url
   *          target URL to write or null
   * @param relativeToUrl
   *          URL which is reference frame (or null)
   */
  @Override
  public void writeURL(DefWriter jos, String topicName, URL url, URL relativeToUrl)
  {
    JtURL.writeURL(jos, topicName, url, relativeToUrl);
  }

  // end.writeURL

  // begin.writeDataToURL
  /**
   * Write data consisting of a char[] to the target URL
   * 
   * @param url
   *          target URL
   * @param data
   *          char[] to write
   * @return none
   */
  @Override
  public void writeDataToURL(URL url, char[] data)
  {
    // Writes without eager save.
    JDev9iUtils.writeDataToURL(url, data, false);
  }

  @Override
  public void writeDataToURL(URL url, char[] data, boolean bSaveEager)
  {
    JDev9iUtils.writeDataToURL(url, data, bSaveEager);
  }

  // end.writeDataToURL

  // begin.readURL
  /**
   * Read a url in a platform standard relative form.
   * 
   * @param xmlDoc
   *          source xml document
   * @param topicName
   *          topic to use for xml element reference
   * @param relativeToUrl
   *          URL which is reference frame (or null)
   * @return a URL that was dereferenced or null
   */
  @Override
	public URL readURL(DefElement xmlDoc, String topicName, URL relativeToUrl)
  {
    return (JtURL.readURL(xmlDoc, topicName, relativeToUrl));
  }

  // end.readURL

  // begin.isMDSEnabled
  /**
   * Are we in MDS mode?
   */
  @Override
  public boolean isMDSEnabled()
  {
    return (false);
  }

  // end.isMDSEnabled

  // begin.getShapingProperty
  /**
   * Get a runtime setting
   */
  @Override
  public String getShapingProperty(String key)
  {
    SettingsCustomizations custs = SettingsUIRegistry.getCustomizations();
    if (custs != null)
    {
      // Keys live under "/preferences/bc4j/", so "foo" is read from "/preferences/bc4j/foo". A
      // missing customization or value gives an empty string, never null.
      SettingsFieldCustomizations fldCust = custs.getFieldCustomizations("/preferences/bc4j/" + key);
      if (fldCust != null)
      {
        String value = fldCust.getValue();
        return (value != null ? value : "");
      }
    }
    return ("");
  }

  // end.getShapingProperty

  // begin.isMDSCustomizationMode
  /**
   * Are we in MDS Customization mode?
   */
  @Override
  public boolean isMDSCustomizationMode()
  {
    // True only when the active role's id is exactly "oracle.fusion.cust.role".
    Role role = ExtensionRegistry.getOracleRegistry().getRoleManager().getActiveRole();
    if (role != null)
    {
      String roleName = role.getId();
      if (roleName != null)
      {
        return (roleName.equals("oracle.fusion.cust.role"));
      }
    }
    return (false);
  }

  // end.isMDSCustomizationMode

  // begin.isCustomizationMode
	/**
	 * Are we in MDS Customization mode?
	 */
	public static boolean isCustomizationMode()
	{
		// Without an MDS design-time instance, customization mode is off.
		MDSDesignTime mdsInstance = MDSDesignTime.getInstance();
		if (mdsInstance != null)
		{
			return mdsInstance.isCustomizationRole();
		}
		else
		{
			return (false);
		}
  }

  // end.isCustomizationMode

  // begin.isMDSBaseCustomizationMode
  /**
   * Are we in MDS Base Customization mode?
   */
  @Override
  public boolean isMDSBaseCustomizationMode()
  {
    return (false);
  }

  // end.isMDSBaseCustomizationMode

  // begin.getMDSElement
  /**
   * Get the MDS Element to adjust for configuration
   * 
   * @param object
   *          JboBaseObject for which we want to get the element
   * @return always null here
   */
  @Override
  public DefElement getMDSElement(JboBaseObject object)
  {
    return (null);
  }

  // end.getMDSElement

  // begin.getMDSConfigDocument
  /**
   * Get the MDS config document
   * 
   * @param cfg
   *          JboConfigFile holding id of file to get
   * @param object
   *          Object whose owning application should provide the resources
   * @param bEdit
   *          boolean flag to check the file out of source control
   * @return Document implementation or null if none
   */
  @Override
  public Document getMDSConfigDocument(JboConfigFile cfg, JboPackage object, boolean bEdit)
  {
    return (null);
  }

  // end.getMDSConfigDocument

  // begin.saveMDSConfigDocument
  /**
   * Save the MDS config document
   * 
   * @param cfg
   *          JboConfigFile holding id of file to save
   * @return Document implementation or null if none
   */
  @Override
  public Document saveMDSConfigDocument(JboConfigFile cfg)
  {
    return (null);
  }

  // end.saveMDSConfigDocument

  // begin.addProjectDeploymentNode
  /**
   * Add a deployment node of the given type to the provided project
   * 
   * @param ideProject
   *          Object referencing an IDE project
   * @param jbfType
   *          deployment type string
   * @return resulting project deploy profile object, always null here
   */
  @Override
  public Object addProjectDeploymentNode(Object ideProject, String jbfType)
  {
    return (null);
  }

  // end.addProjectDeploymentNode

  // begin.createNode
  /**
   * Create a node corresponding to the given file as a child of the given
   * parent. The node is also added to the application (if available) and to the
   * current project (if any).
   * 
   * @param parentNode
   *          parent node Object
   * @param myUrl
   *          URL reference of child node
   * @param project
   *          Project to which new node is added
   * @return a Element representing the new node
   */
  public static Element createNode(Folder parentNode, URL myUrl, Project project)
  {
    // Defaults to no owning object, with the parent auto-expanded.
    return (createNode(null, parentNode, myUrl, project));
  }

  /**
   * Create a node corresponding to the given file as a child of the given
   * parent. The node is also added to the application (if available) and to the
   * current project (if any).
   * 
   * @param ownerPkg
   *          owning BC4J package
   * @param parentNode
   *          parent node Object
   * @param myUrl
   *          URL reference of child node
   * @param project
   *          Project to which new node is added
   * @return a Element representing the new node
   */
  public static Element createNode(JboPackage ownerPkg, Folder parentNode, URL myUrl, Project project)
  {
    return (createNode(ownerPkg, parentNode, myUrl, project, true));
  }

  @Override
  public boolean projectContainsFile(Object project, URL myUrl)
  {
    try
    {
      // Any failure in the lookup counts as not contained.
      Element elem = findInProject((oracle.ide.model.Project) project, myUrl);
      if (elem != null)
      {
        return (true);
      }
    }
    catch (Exception ex)
    {
      return (false);
    }
    return (false);
  }

  /**
   * Create a node corresponding to the given file as a child of the given
   * parent. The node is also added to the application (if available) and to the
   * current project (if any).
   * 
   * @param ownerPkg
   *          owning BC4J package
   * @param parentNode
   *          parent node Object
   * @param myUrl
   *          URL reference of child node
   * @param project
   *          Project to which new node is added
   * @param bAutoExpand
   *          boolean flag to trigger auto-expand of parent node
   * @return a Element representing the new node
   */
  public static Element createNode(JboPackage ownerPkg, Folder parentNode, URL myUrl, Project project, boolean bAutoExpand)
  {
    // The owning object defaults to null, so ownership falls to ownerPkg.
    return (createNode(ownerPkg, null, parentNode, myUrl, project, bAutoExpand));
  }

  /**
   * Steps run in a fixed order. A URL equal to the parent returns the parent. A child already in
   * the parent is returned as is. Then the node is found or built, registered with the project and
   * application, and finally attached to the parent. Any Throwable is reported as a JboException
   * carrying the file name.
   */
  public static Element createNode(JboPackage ownerPkg, JboBaseObject owningObject, Folder parentNode, URL myUrl,
      Project project, boolean bAutoExpand)
  {
    Element node = null;
    try
    {
      String name = myUrl.toString();
      if (parentNode != null)
      {
        String parentName = ((Locatable) parentNode).getURL().toString();
        if (name.equals(parentName))
          return (parentNode);
        node = findInContainer(parentNode, myUrl);
        if (node != null)
          return (node);
      }

      // Recognised BC4J XML files, except an ejb-jar.xml, must be JdvXmlNode instances. Any other
      // cached node type for the URL is dropped and replaced.
      boolean bXmlNode = isXMLNode(myUrl);
      // BC4J xml files get a JdvXmlNode instead of the cached node
      if (bXmlNode && !name.endsWith("ejb-jar.xml"))
      {
        node = NodeFactory.find(myUrl);
        if (node == null || !JboUtil.isInstanceOf(node, JdvXmlNode.class))
        {
          // The cached node of a different type is uncached first, so the factory stops returning
          // it for this URL.
          NodeFactory.uncache(myUrl);
          node = new JdvXmlNode();
          ((JdvXmlNode) node).setURL(myUrl);
        }
      }
      else
      {
        node = NodeFactory.findOrCreate(myUrl);
      }

      if (node != null)
      {
        // With a project, the application is looked up without loading it. Without one, it comes
        // from the owner package, or is null when there is no package either.
        JboApplication app = (project != null)
            ? (JdvApplication.findApplicationInstanceNoLoad(project))
            : ((ownerPkg != null) ? ownerPkg.getApplication() : null);
        // When the parent is the project itself, this step is skipped. The later addChildNode call
        // adds the node to the project.
        if (project != null && project != parentNode)
        {
          // A file owned by a package gets its package XML node ensured rather than being added to
          // the project directly. Jar entries and files already owned in the application are left
          // alone.
          if (ownerPkg != null && node instanceof Node)
          {
            JboBaseObject testOwner = (app != null) ? app.getOwnedFileOwner(myUrl) : null;
            if (testOwner == null && !JtURL.isJarURL(myUrl))
            {
              // Dynamic packages hand ownership to their application.
              JboPackage xmlOwnerPkg = (ownerPkg.isDynamicPackage()) ? (ownerPkg.getApplication()) : ownerPkg;
              Node ownerPkgXMLNode = ((JdvObject) xmlOwnerPkg.getSysObject()).getXMLNode();
              if (ownerPkgXMLNode == null)
              {
                ((JdvObject) xmlOwnerPkg.getSysObject()).createXMLNode(false);
                ownerPkgXMLNode = ((JdvObject) xmlOwnerPkg.getSysObject()).getXMLNode();
              }
            }
          }
          else
          {
            // Nodes with no owner package, or non-Node elements, are added to the project without
            // auto-expanding it.
            addChildNode(ownerPkg, project, node, false);
          }
        }
        if (app != null)
          app.addOwnedFile(myUrl, (owningObject != null) ? (owningObject) : (ownerPkg));
        // Files under the project's output directory are registered as owned but never shown under
        // the parent.
        if (!isURLOnOutputPath(project, myUrl))
          addChildNode(ownerPkg, parentNode, node, bAutoExpand);
        // Java sources placed directly in a BC4J tree node may be saved but not renamed or saved
        // under another name.
        if (JboUtil.isInstanceOf(node, JavaSourceNode.class) && JboUtil.isInstanceOf(parentNode, JdvBaseNode.class))
        {
          // can't Rename nodes directly added to the JBO tree
          node.getAttributes().unset(ElementAttributes.RENAMEABLE);
          // can Save
          node.getAttributes().set(ElementAttributes.SAVEABLE);
          // no Save As here
          node.getAttributes().unset(ElementAttributes.SAVEABLE_AS);
          node.getAttributes().unset(ElementAttributes.EDITOR_SAVEABLE_AS);
        }
      }
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
      Object[] args = new Object[1];
      args[0] = getFileNameFromURL(myUrl);
      // Error 16 is built from the file's name. Callers see a JboException instead of the original
      // Throwable.
      JboException.throwException(Res.format(Res.NODE_CREATE_ERROR, args), null, ex);
    }
    return (node);
  } // createNode

  // end.createNode

  protected static boolean isURLOnOutputPath(Project project, URL myURL)
  {
    if (project != null)
    {
      URL outputURL = JavaProject.getInstance(project).getOutputDirectory();
      String output = outputURL.toString();
      String url = myURL.toString();
      // This is a plain text prefix test. Any URL whose string starts with the output directory's
      // string counts as being on the output path. A null project is never on it.
      if (url.indexOf(output) == 0)
      {
        return (true);
      }
    }
    return (false);
  }

  // begin.isXMLNode
  /**
   * Determine if a file referenced by an URL is one of the BC4J-based XML node
   * types, judged by its suffix.
   * 
   * @param myUrl
   *          a URL to check
   * @return a boolean, true if a BC4J XML node
   */
  public static boolean isXMLNode(URL myUrl)
  {
    String suffix = getInstance().getURLSuffix(myUrl);
    // Suffixes are compared exactly, including case.
    boolean bXmlNode = (suffix.equals(JboEntity.getObjectXMLSuffix())
        || suffix.equals(JboView.getObjectXMLSuffix())
        || suffix.equals(JboAppModule.getObjectXMLSuffix())
        || suffix.equals(JboAssociation.getObjectXMLSuffix())
        || suffix.equals(JboViewLink.getObjectXMLSuffix())
        || suffix.equals(JboDomain.getObjectXMLSuffix())
        || suffix.equals(JboApplication.getObjectXMLSuffix())
        || suffix.equals(JdvXmlNode.XML_SUFFIX));
    return (bXmlNode);
  }

  // end.isXMLNode

  // begin.isJboXMLNode
  /**
   * Determine if a file referenced by an URL is one of the BC4J-based XML node
   * types; plain xml files are checked for BC4J content.
   * 
   * @param myUrl
   *          a URL to check
   * @return a boolean, true if a BC4J XML node
   */
  protected static boolean isJboXMLNode(URL myUrl)
  {
    boolean bXmlNode = isXMLNode(myUrl);
    if (bXmlNode)
    {
      String suffix = getInstance().getURLSuffix(myUrl);
      // A plain "xml" suffix, compared case-insensitively, only counts when the file's content is
      // recognised by JdvApplication.isJboXMLFile.
      if (bXmlNode && suffix.toLowerCase().equals("xml"))
      {
        bXmlNode = JdvApplication.isJboXMLFile(myUrl);
      }
    }
    return (bXmlNode);
  }

  // end.isJboXMLNode

  // begin.addChildNode
  /**
   * Add a child node to the given parent node.
   * 
   * @param ownerPkg
   *          BC4J package to which this node belongs (may be null).
   * @param parentNode
   *          the parent node to add to.
   * @param childNode
   *          the node to add to the parent.
   * @param bAutoExpand
   *          a boolean flag indicating that parent node should be
   *          automatically expanded
   * @return none
   */
  public static void addChildNode(JboPackage ownerPkg, Folder parentNode, Element childNode, boolean bAutoExpand)
  {
    if (parentNode != null)
    {
      if (JboUtil.isInstanceOf(parentNode, JdvJpxNode.class))
      {
        ((JdvJpxNode) parentNode).add(childNode, false);
        // JPX nodes always take the child. While loading they return early.
        if (((JdvJpxNode) parentNode).isLoading())
        {
          return;
        }
      }
      else if (JboUtil.isInstanceOf(parentNode, JdvBaseNode.class))
      {
        // A JdvBaseNode that refuses the child ends the call. A refusal or a loading parent ends
        // the call the same way.
        if (!(((JdvBaseNode) parentNode).add(childNode, false)))
        {
          return;
        }
        if (((JdvBaseNode) parentNode).isLoading())
        {
          return;
        }
      }
      else
      {
        // Plain folders go through Folder.add.
        parentNode.add(childNode);
      }
      sendAddChildUpdateMessage(ownerPkg, parentNode, childNode, bAutoExpand);
    }
  } // addChildNode

  // end.addChildNode

  // begin.sendAddChildUpdateMessage
  /**
   * Sends the add child message without locking up a thread when the calling
   * thread isn't the AWT Event Dispatch thread.
   * 
   * @param ownerPkg
   *          BC4J package object
   * @param parentNode
   *          a Folder object
   * @param childNode
   *          a Element object
   * @param bAutoExpand
   *          a boolean flag indicating that parent node should be
   *          automatically expanded
   * @return none
   */
  protected static void sendAddChildUpdateMessage(JboPackage ownerPkg, Folder parentNode, Element childNode, boolean bAutoExpand)
  {
    // Nothing is sent while the owner package is loading or its application is upgrading. BC4J
    // tree parents and jar entries are skipped too.
    if (ownerPkg != null && (ownerPkg.isLoading() || ownerPkg.getApplication().isUpgrading()))
      return;

    if (parentNode instanceof JdvBaseNode)
    {
      return;
    }

    if (childNode instanceof Node)
    {
      URL url = ((Node) childNode).getURL();
      if (JtURL.isJarURL(url))
      {
        // do nothing for jar files
        return;
      }
    }

    // When the application currently forbids node updates, the add is queued on the application
    // rather than sent.
    if (ownerPkg != null && !((JdvApplication) ownerPkg.getApplication().getSysObject()).isNodeUpdateAllowed())
    {
      ((JdvApplication) ownerPkg.getApplication().getSysObject()).addDeferredUpdateNode(parentNode, childNode);
    }
    else
    {
      doSendAddChildUpdateMessage(parentNode, childNode, bAutoExpand);
    }
  } // sendAddChildUpdateMessage

  // end.sendAddChildUpdateMessage

  // begin.doSendAddChildUpdateMessage
  /**
   * Send the add child update message, on the AWT Event Dispatcher Thread if
   * the calling thread is not the AWT Event Dispatcher Thread
   * 
   * @param parentNode
   *          a Folder object
   * @param childNode
   *          a Element object
   * @param bAutoExpand
   *          a boolean flag indicating that parent node should be
   *          automatically expanded
   * @return none
   */
  public static void doSendAddChildUpdateMessage(Folder parentNode, Element childNode, boolean bAutoExpand)
  {
    try
    {
      // Headless, or already on the event thread, the update runs inline. Otherwise it is queued
      // without waiting. Failures are printed, not thrown.
      if (JbuUtil.isHeadless() || SwingUtilities.isEventDispatchThread())
      {
        JdvAddChildUpdateThread.doSendAddChildUpdateMessage(parentNode, childNode, bAutoExpand);
      }
      else
      {
        JdvAddChildUpdateThread runner = new JdvAddChildUpdateThread(parentNode, childNode, bAutoExpand);
        JbuUtil.invokeThreadNoWait(runner);
      }
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
  } // doSendAddChildUpdateMessage

  // end.doSendAddChildUpdateMessage

  // begin.getFileNameFromURL1
  /**
   * Get a formatted variation of the file name from a URL.
   * 
   * @param url
   *          target URL
   * @return formatted file name String
   */
  protected static String getWinFileNameFromURL(URL url)
  {
    // On Windows the absolute path is lowercased. Compare it only with values normalised the same
    // way.
    java.io.File file = new java.io.File(url.getFile());
    String path = file.getAbsolutePath();
    if (JboUtil.isWindows())
      path = path.toLowerCase();
    return (path);
  } // getWinFileNameFromURL

  // end.getFileNameFromURL1

  // begin.getFileNameFromURL2
  /**
   * Get a formatted variation of the file name from a URL.
   * 
   * @param url
   *          target URL
   * @return formatted file name String
   */
  public static String getFileNameFromURL(URL url)
  {
    return (JboFileUtil.getFileNameFromURL(url));
  } // getFileNameFromURL

  // end.getFileNameFromURL2

  // begin.compileNode1
  /**
   * Compiles Java File stored in IDE, locates the underlying File Node object
   * from stored Java file
   * 
   * @param remoteIntfFileURL
   *          URL object representing the remote interface to compile
   * @return a boolean, true if successful
   */
  @Override
  public boolean compileNode(URL remoteIntfFileURL)
  {
    // Only nodes already known for the URL are compiled. None are created, and a missing node
    // returns false.
    Element node = ((JdvIde) getInstance()).getNode(null, remoteIntfFileURL);
    if (node != null)
    {
      return (compileNode(node));
    }
    return (false);
  }

  // end.compileNode1

  // begin.compileNode2
  /**
   * Compile the provided java node.
   * 
   * @param pNode
   *          Element object representing a java node to compile
   * @return a boolean, true if successful
   */
  public static boolean compileNode(Element pNode)
  {
    Context context = new Context(pNode);
    return (JCompiler.getInstance().compile(context, false, true));
  } // compileNode

  // end.compileNode2

  // begin.getJavaCompiler
  /**
   * Factory method returns system-specific implementation of JavaCompiler
   * interface
   * 
   * @return a JavaCompiler
   */
  @Override
  public JavaCompiler getJavaCompiler()
  {
    return new JavaCompiler()
    {
      @Override
      public void compileFile(SysAppModule am, URL fileURL) throws Exception
      {
        // The application's project is made active before compiling. A failed compile throws error
        // 62, with the file name as the cause.
        JdvIde.this.setActiveProject(((JdvAppModule) am).getObject().getApplication());
        boolean status = JdvIde.this.compileNode(fileURL);
        if (!status)
        {
          JboException.throwException(Res.getString(Res.CORBA_EXCEPTION),
              ((JdvAppModule) am).getObject(),
              new Exception(Res.format(Res.CORBA_COMPILE_EXCEPTION,
                  new String[] { JboFileUtil.getFileNameFromURL(fileURL) })));
        }
      }
    };
  } // getJavaCompiler

  // end.getJavaCompiler

  // begin.getCaffieneRunner
  /**
   * Factory method returns system-specific implementation of CaffieneRunner
   * interface
   * 
   * @return a CaffieneRunner
   */
  @Override
  public CaffieneRunner getCaffieneRunner()
  {
    return (new JdvCaffieneRunnerImpl());
  } // getCaffieneRunner

  // end.getCaffieneRunner

  // begin.setActiveProject
  /**
   * Set the given application as the active project
   * 
   * @param app
   *          target BC4J app
   * @return none
   */
  public void setActiveProject(JboApplication app)
  {
    Ide.setActiveProject((oracle.ide.model.Project) app.getIdeProject());
  } // setActiveProject

  // end.setActiveProject

  // begin.nodeToObject
  /**
   * Determine what object corresponds to a selected Ide project node (and its
   * descendants).
   *
   * @param app
   *          target owning BC4J application
   * @param aNode
   *          a Node object presumed to be a valid BC4J-managed Ide Node
   * @return a JboBaseObject
   */
  public static JboBaseObject nodeToObject(JboApplication app, Node aNode)
  {
    JboBaseObject object = null;
    // A Project node, or a node whose suffix is JboFileUtil.JPR_XML_SUFFIX, stands for the
    // application itself.
    if (JboUtil.isInstanceOf(aNode, oracle.ide.model.Project.class))
    {
      return (app);
    }
    if (!JboUtil.isInstanceOf(aNode, JavaSourceNode.class))
    {
      String suffix = getInstance().getURLSuffix(aNode.getURL());
      if (suffix.equals(JboFileUtil.JPR_XML_SUFFIX))
      {
        return (app);
      }
      else
      {
        String name = //
        getObjectFullName(app, aNode);
        object = (JboBaseObject) app.findObjectByName(name);
      } // if 3
    }
    else
    {
      if (JboUtil.isInstanceOf(aNode, JavaSourceNode.class))
      {
        String pkName = ((JavaSourceNode) aNode).getPackage((oracle.ide.model.Project) app.getIdeProject());
        String name = JboUtil.getObjectFullNameFromFileURL(app, aNode.getURL(), pkName);
        object = (JboBaseObject) app.findObjectByName(name);
        // A source in a ".common" subpackage may stand for an object in the parent package. The
        // package "a.b.common" becomes "a.b", the last segment of "a.b.common.Dept" is kept, and
        // "a.b.Dept" is looked up.
        if (object == null && pkName.endsWith(".common"))
        {
          // drop ".common" to see if we can find a real object
          pkName = pkName.substring(0, pkName.length() - 7); // ".common"
          int index = name.lastIndexOf('.');
          // The name is only cut when a dot sits inside it, not at the first or last position.
          // Otherwise the whole name is kept after the package.
          if (index > 0 && index < name.length() - 1)
            name = name.substring(index + 1, name.length());
          name = pkName + '.' + name;
          object = (JboBaseObject) app.findObjectByName(name);
        } // if 4
      } // if 3
    } // if 2
    return (object);
  } // nodeToObject

  // end.nodeToObject

  // begin.getObjectFullName
  /**
   * A utility method to fetch the full object name
   *
   * @param app
   *          a JboApplication object.
   * @param node
   *          a Node object.
   * @return the Full object name as a String
   */
  public static String getObjectFullName(JboApplication app, Node node)
  {
    Object[] info = JboUtil.getFileURLInfo(app, node.getURL());
    if (info != null)
    {
      // strip the file name endings off java nodes
      if (JboUtil.isInstanceOf(node, JavaSourceNode.class))
        info[2] = JboUtil.stripEndingsOffFileName(app, (String) info[2]);
      // Joins elements 1 and 2 of the file info with a dot. Java sources have their file-name
      // endings stripped first. When there is no info, the result is an empty string, which will
      // not match any object name.
      return ((String) info[1] + "." + (String) info[2]);
    }
    return ("");
  } // getObjectFullName

  // end.getObjectFullName

  // begin.getConnectionDescriptorConnectString
  /**
   * Get the connection string for the provided connection handle/object
   * 
   * @param cd
   *          connection descriptor object
   * @return the associated connection string, always empty here
   */
  public String getConnectionDescriptorConnectString(Object cd)
  {
    return ("");
  }

  // end.getConnectionDescriptorConnectString

  // begin.getIdeConnectionManager
  /**
   * Get a handle to the connection manager for the caller's context
   * 
   * @return the connection manager, always null here
   */
  public Object getIdeConnectionManager()
  {
    return (null);
  }

  // end.getIdeConnectionManager

  // begin.getProjectPathURLs
  /**
   * Returns class or source path associated with the input JboApplication
   * object
   * 
   * @param app
   *          target application
   * @param ideProject
   *          a Project object reference
   * @param bClassPath
   *          boolean indicating that class path should be found, otherwise, the
   *          source path is returned
   * @return a java.util.ArrayList of URL objects representing the project paths
   */
  @Override
  public ArrayList getProjectPathURLs(JboApplication app, Object ideProject, boolean bClassPath)
  {
    // The application's project wins over the given project. With neither, an empty list is
    // returned. Failures while reading the paths also give an empty list.
    Project project = (Project) ideProject;
    if (app != null)
      project = (Project) app.getIdeProject();
    if (project == null)
      return (new ArrayList(0));

    URLPath srcPath = null;
    try
    {
      if (bClassPath)
      {
        srcPath = PathsConfiguration.getInstance(project).getClassPath();
      }
      else if (project != null)
      {
        srcPath = PathsConfiguration.getInstance(project).getSourcePath();
      }
    }
    catch (Throwable ex)
    {}
    ArrayList urls = new ArrayList();
    if (srcPath != null)
    {
      Iterator iter = srcPath.iterator();
      if (iter != null)
      {
        while (iter.hasNext())
        {
          URL url = (URL) iter.next();
          urls.add(url);
        }
      }
    }
    return (urls);
  }

  // end.getProjectPathURLs

  // begin.getProjectPath
  /**
   * Returns class or source path associated with the input JboApplication
   * object
   * 
   * @param app
   *          target application
   * @param ideProject
   *          a Project object reference
   * @param bClassPath
   *          boolean indicating that class path should be found, otherwise, the
   *          source path is returned
   * @return a String representing the project paths
   */
  @Override
  public String getProjectPath(JboApplication app, Object ideProject, boolean bClassPath)
  {
    // The project falls back in order: the application's, the given one, the active project, the
    // active workspace's active project, and then the workspace's first child. With none, the
    // result is an empty string.
    Project project = (Project) ideProject;
    if (app != null)
      project = (Project) app.getIdeProject();
    if (project == null)
      project = Ide.getActiveProject();
    if (project == null)
    {
      Workspace ws = Ide.getActiveWorkspace();
      if (ws != null)
      {
        project = ws.getActiveProject();
        if (project == null)
        {
          Iterator it = ws.getChildren();
          if (it != null && it.hasNext())
            project = (Project) it.next();
        }
      }
    }
    if (project != null)
    {
      // On Windows the whole path string is lowercased.
      String srcPath = (bClassPath)
          ? (PathsConfiguration.getInstance(project).getClassPath().toString())
          : (PathsConfiguration.getInstance(project).getSourcePath().toString());
      // force lower-case in Windows
      if (JboUtil.isWindows())
        srcPath = srcPath.toLowerCase();
      return (srcPath);
    }
    return ("");
  } // getProjectPath

  // end.getProjectPath

  // begin.editSourceFile
  @Override
  public void editSourceFile(URL url)
  {
    EditorUtil.openExplicitDefaultEditorInFrame(url);
  } // editSourceFile

  // end.editSourceFile

  // begin.openEditor
  @Override
  public void openEditor(JboNamedObject object)
  {
    JeoEditor.openEditor(object);
  } // openEditor

  // end.openEditor

  /**
   * Reread the passed in java file, nothing to do here
   * 
   * @param ideProject
   *          a Project
   * @param myFile
   *          the java file object
   * @return void
   */
  @Override
  public void rereadJavaFile(Object ideProject, Object myFile)
  {
    return;
  } // rereadJavaFile

  // begin.isXMLNodeInProject
  /**
   * Is the specified XML file in the application's project?
   * 
   * @param xmlFileURL
   *          XML file URL
   * @return a boolean, true if the given node file is in the project
   */
  @Override
  public boolean isXMLNodeInProject(JboApplication app, URL xmlFileURL)
  {
    // The lookup goes through the application's project node.
    return (JdvNode.isXMLNodeInProject(((JdvApplication) app.getSysObject()).getProjectNode(),//
        xmlFileURL));
  } // isXMLNodeInProject

  // end.isXMLNodeInProject

  // begin.getUnloadedPackageXMLFileURL
  /**
   * Retrieve the XML package file URL for a package that is not loaded.
   * 
   * @param pkg
   *          Package containing object in file
   * @return File URL for package
   */
  @Override
  public URL getUnloadedPackageXMLFileURL(JboPackage pkg)
  {
    return (JboFileUtil.getFileURL(pkg.getSourcePathURL(), pkg.getPackageName(), pkg.getName(), pkg.getXMLSuffix()));
  } // getUnloadedPackageXMLFileURL

  // end.getUnloadedPackageXMLFileURL

  /**
   * Get the Java runtime class path, the project class path here
   * 
   * @return a String representing the project class path
   */
  @Override
  public String getXactClassPath(JboApplication app)
  {
    return getProjectClassPath(app);
  }

  // begin.getChildFileURLs
  /**
   * Get child file URLs recursively for container objects as represented by the
   * IDE.
   * 
   * @param object
   *          target JBO namedObject
   * @return ArrayList containing child URLs
   */
  @Override
  public ArrayList getChildFileURLs(JboBaseObject object)
  {
    return (getChildFileURLs(object.getJboNode()));
  } // getChildFileURLs

  // end.getChildFileURLs

  protected ArrayList getChildFileURLs(Object contNode)
  {
    ArrayList list = new ArrayList();
    getChildFileURLs(contNode, list);
    return (list);
  }

  protected void getChildFileURLs(Object contNode, ArrayList list)
  {
    // Walks the tree depth-first and adds each container's URL after its children. For package P
    // holding A and B the list is [A, B, P], so deleting in list order removes files before their
    // folders. Project folders add their own URL but are never descended into.
    if (JboUtil.isInstanceOf(contNode, Folder.class))
    {
      if (!JboUtil.isInstanceOf(contNode, Project.class))
      {
        Iterator iter = ((Folder) contNode).getChildren();
        if (iter != null)
        {
          while (iter.hasNext())
          {
            Element element = (Element) iter.next();
            getChildFileURLs(element, list);
          }
        }
      }
    }
    if (JboUtil.isInstanceOf(contNode, Node.class))
    {
      list.add(((Node) contNode).getURL()); // last
    }
  }

  /**
   * Delete child nodes and files for the supplied container.
   * 
   * @param app
   *          owning application
   * @param contNode
   *          container object
   * @param urlList
   *          ArrayList of URLs representing files in the file system to delete
   * @return none
   */
  @Override
  public void deleteFilesAndNodes(JboApplication app, Object contNode, ArrayList urlList)
  {
    File file = null;
    try
    {
      // delete each node and file in list order
      for (int i = 0; i < urlList.size(); i++)
      {
        URL fileURL = (URL) urlList.get(i);
        deleteFileAndNode(app, contNode, fileURL);
      }
    }
    finally
    {}
  } // deleteFilesAndNodes

  public void deleteFileAndNode(JboApplication app, Object contNode, URL fileURL)
  {
    try
    {
      //delete node
      if (contNode instanceof JdvBaseNode && ((JdvBaseNode) contNode).containsChild(fileURL))
      {
        removeNode(app, (Folder) contNode, fileURL);
      }
      if (app != null)
      {
        removeNode(app, (Project) app.getIdeProject(), fileURL);
      }
      //delete url
      deleteFile(fileURL);
    }
    finally
    {}
  }

  /**
   * Delete a file, then close and uncache its node.
   * 
   * @param fileURL
   *          URL of file to delete
   * @return void
   */
  @Override
  public void deleteFile(URL fileURL)
  {
    // A failed disk delete is only printed. Closing and uncaching the node still run, so the IDE
    // forgets the file either way.
    try
    {
      URLFileSystem.delete(fileURL);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
    Node node = NodeFactory.find(fileURL);
    if (node != null)
    {
      if (node.isOpen())
      {
        try
        {
          node.close();
        }
        catch (IOException e)
        {
          e.printStackTrace();
        }
      }
    }
    // Uncaching runs even when no node was found. A later NodeFactory.find for this URL will not
    // hand back a node for the deleted file.
    NodeFactory.uncache(fileURL);
  } // deleteFile

  /**
   * Delete a file node. If bFromDisk is set, the file is deleted from disk
   * too; otherwise only the nodes are removed.
   * 
   * @param app
   *          owning BC4J application
   * @param parentNode
   *          parent container node
   * @param fileURL
   *          URL reference to file
   * @param bFromDisk
   *          boolean true if the file is to be deleted from the disk
   * @return none
   */
  public static void deleteFileNode(JboApplication app, Folder parentNode, URL fileURL, boolean bFromDisk)
  {
    // False only removes nodes. True also deletes the file from disk.
    if (!bFromDisk)
    {
      deleteFileNode(app, parentNode, fileURL);
    }
    else
    {
      ((JdvIde) JdvIde.getInstance()).deleteFileAndNode(app, parentNode, fileURL);
    }
  }

  /**
   * Delete the given file
   * 
   * @param theObj
   *          owning JBO object of the file to delete
   * @param fileURL
   *          URL of file to delete
   * @param bFromDisk
   *          boolean true if the file is to be deleted from the disk
   * @return none
   */
  @Override
  public void deleteFileNode(JboBaseObject theObj, URL fileURL, boolean bFromDisk)
  {
    if (bFromDisk)
    {
      deleteFileAndNode(theObj.getApplication(), theObj.getJboNode(), fileURL);
    }
    else
    {
      deleteFileNode(theObj, fileURL);
    }
  }

  /**
   * Delete the node element of the given file
   * 
   * @param theObj
   *          owning JBO object of the file
   * @param fileURL
   *          URL of file
   * @return none
   */
  @Override
  public void deleteFileNode(JboBaseObject theObj, URL fileURL)
  {
    Folder container = null;
    // A missing URL or a missing container does nothing. While the object or its container is
    // being deleted, only the project entry is removed, not the BC4J tree node.
    if (fileURL == null || theObj.getContainer() == null)
      return;
    if (!theObj.isDeleting() && !theObj.getContainer().isDeleting())
      container = (Folder) theObj.getJboNode();
    deleteFileNode(theObj.getApplication(), container, fileURL);
  }

  /**
   * Delete the given file and its corresponding node element
   * 
   * @param container
   *          a Folder object, nothing is done when null
   * @param fileURL
   *          URL of file to delete
   * @param bFromDisk
   *          boolean true if the file is to be deleted from the disk
   * @return none
   */
  @Override
  public void deleteFileNode(Object container, URL fileURL, boolean bFromDisk)
  {
    // A null container does nothing, and the node is removed with no owning application.
    if (container != null)
    {
      deleteFileNode(null, (Folder) container, fileURL, bFromDisk);
    }
  }

  /**
   * Removes the file node from the given container and from the application's
   * project.
   * 
   * @param app
   *          owning BC4J application, may be null
   * @param parentNode
   *          a Folder object, may be null
   * @param fileURL
   *          URL of the file
   * @return none
   */
  public static void deleteFileNode(JboApplication app, Folder parentNode, URL fileURL)
  {
    if (parentNode != null)
    {
      removeNode(app, parentNode, fileURL);
    }
    if (app != null)
    {
      removeNode(app, (Project) app.getIdeProject(), fileURL);
    }
  }

  /**
   * Delete a directory, perhaps with recursion
   * 
   * @param directoryURL
   *          URL of delete directory root
   * @param bRecurse
   *          boolean true to recurse child directories
   * @param bFiles
   *          boolean, true if contained files should also be deleted
   * @return none
   */
  @Override
  public void deleteDirectory(URL directoryURL, boolean bRecurse, boolean bFiles)
  {
    // The directory is taken from the URL's directory portion. Subdirectories are emptied before
    // the directory itself is deleted. With bFiles false, plain files are left in place.
    URL dirURL = getURLDirectory(directoryURL);
    if (bRecurse)
    {
      URL[] children = URLFileSystem.list(dirURL);
      for (int i = 0; i < children.length; i++)
      {
        if (isDirectoryURL(children[i]))
          deleteDirectory(children[i], bRecurse, bFiles);
        else
        {
          if (bFiles)
          {
            deleteFile(children[i]);
          }
        }
      } // for
    } // if
    URLFileSystem.delete(dirURL);
  } // deleteDirectory

  /**
   * Remove a node object from its parent
   * 
   * @param app
   *          owning BC4J application
   * @param parentNode
   *          parent node
   * @param fileURL
   *          URL identifying child node
   * @return none
   */
  public static void removeNode(JboApplication app, Folder parentNode, URL fileURL)
  {
    if (parentNode != null)
    {
      // The node is looked up within the parent only, so a node living elsewhere is left in place.
      Element node = ((JdvIde) JdvIde.getInstance()).getNode(parentNode, fileURL);
      if (node != null)
      {
        removeNode(app, parentNode, node);
      }
    }
  }

  /**
   * Remove a node object from its parent
   * 
   * @param app
   *          owning BC4J application
   * @param parentNode
   *          parent node
   * @param node
   *          node object to remove
   * @return none
   */
  public static void removeNode(JboApplication app, Folder parentNode, Element node)
  {
    // JdvAppNode is tested before JdvBaseNode. Both remove without the flag that Folder.remove
    // lacks.
    if (parentNode instanceof JdvAppNode)
    {
      ((JdvAppNode) parentNode).remove(node, false);
    }
    else if (parentNode instanceof JdvBaseNode)
    {
      ((JdvBaseNode) parentNode).remove(node, false);
    }
    else if (parentNode != null)
    {
      parentNode.remove(node);
    }
    // Project parents get no remove-child update message.
    if (!(parentNode instanceof Project))
    {
      sendRemoveChildUpdateMessage(app, parentNode, node);
    }
  } // removeNode

  /**
   * Remove a container from its parent node if the container has no elements.
   * 
   * @param app
   *          owning BC4J application
   * @param parentNode
   *          parent node of the container
   * @param container
   *          a container Folder object
   * @return none
   */
  @Override
  public void deleteContainerNodeIfEmpty(JboApplication app, Object parentNode, Object container)
  {
    if (container != null)
    {
      Iterator children = ((Folder) container).getChildren();
      // A container with a null child iterator counts as empty.
      if ((children == null) || (children.hasNext() == false))
      {
        removeNode(app, (Folder) parentNode, (Folder) container);
      }
    }
  } // deleteContainerNodeIfEmpty

  // begin.sendRemoveChildUpdateMessage
  /**
   * Sends a remove child update message, deferred while the application
   * doesn't allow node updates.
   * 
   * @param app
   *          owning BC4J application
   * @param parentNode
   *          a Folder object
   * @param childNode
   *          a Element object
   * @return none
   */
  protected static void sendRemoveChildUpdateMessage(JboApplication app, Folder parentNode, Element childNode)
  {
    // BC4J tree parents send no message. While node updates are not allowed, the removal is queued
    // on the application.
    if (parentNode instanceof JdvBaseNode)
    {
      return;
    }
    if (app != null && !((JdvApplication) app.getSysObject()).isNodeUpdateAllowed())
    {
      ((JdvApplication) app.getSysObject()).addDeferredRemoveNode(parentNode, childNode);
    }
    else
      doSendRemoveChildUpdateMessage(parentNode, childNode);
  } // sendRemoveChildUpdateMessage

  // end.sendRemoveChildUpdateMessage

  // begin.doSendRemoveChildUpdateMessage
  /**
   * Send the 'remove child' update message for the given parent node if the
   * current thread is the AWT Event Dispatcher Thread. Otherwise, do this on
   * the AWT Event Dispatcher Thread without waiting for completion.
   * 
   * @param parentNode
   *          a Folder object
   * @param childNode
   *          a Element object
   * @return none
   */
  protected static void doSendRemoveChildUpdateMessage(Folder parentNode, Element childNode)
  {
    try
    {
      // Headless or on the event thread the message is sent inline. Otherwise it is queued without
      // waiting. Failures are printed only.
      if (JbuUtil.isHeadless() || SwingUtilities.isEventDispatchThread())
      {
        JdvRemoveChildUpdateThread.doSendRemoveChildUpdateMessage(parentNode, childNode);
      }
      else
      {
        JdvRemoveChildUpdateThread runner = new JdvRemoveChildUpdateThread(parentNode, childNode);
        JbuUtil.invokeThreadNoWait(runner);
      }
    }
    catch (Throwable ex)
    {
      ex.printStackTrace();
    }
  } // doSendRemoveChildUpdateMessage

  // end.doSendRemoveChildUpdateMessage

  // begin.deleteProjectFileNode
  /**
   * Delete a node for a file existing in the provided project. The file may or
   * may not exist on the file system.
   * 
   * @param ideProject
   *          target Project object reference
   * @param fileURL
   *          URL reference
   * @return none
   */
  @Override
  public void deleteProjectFileNode(JboApplication app, Object ideProject, URL fileURL)
  {
    removeNode(app, (oracle.ide.model.Project) ideProject, fileURL);
  }

  // end.deleteProjectFileNode

  // begin.createChildXactNodes
  /**
   * Create and save the child nodes for the given files under the deploy
   * platform's common node.
   * 
   * @param deployPlatform
   *          owning JboDeployPlatform instance
   * @param vFiles
   *          ArrayList container of child file URL objects
   * @return none
   */
  @Override
  public void createChildXactNodes(JboDeployPlatform deployPlatform, ArrayList vFiles)
  {
    // Each created node is saved at once. Elements that are not Nodes are created but not saved.
    Folder parentNode = (Folder) deployPlatform.getCommonNode();
    for (int i = 0; i < vFiles.size(); i++)
    {
      Element node = //
      createNode(((JdvAppModule) deployPlatform.getAppModule().getSysObject()).getNodeOwnerPackage(),
          deployPlatform.getAppModule(), parentNode, (URL) vFiles.get(i), //
          (oracle.ide.model.Project) deployPlatform.getAppModule().getApplication().getIdeProject(), false);
      if (JboUtil.isInstanceOf(node, Node.class))
        saveNode((Node) node, false);
    } // for
  }

  // end.createChildXactNodes

  // begin.createExportIntfFile
  /**
   * Create and save the file for the remote interface of an component intended
   * for export
   * 
   * @param owningObject
   *          owning object of the interface file
   * @param remoteFileURL
   *          URL for remote file
   * @return Object representing the java file of the remote interface to export
   */
  @Override
  public Object createExportIntfFile(JboBaseObject owningObject, URL remoteFileURL)
  {
    // The node must exist before the Java file is fetched. The file is reread before the node is
    // saved.
    oracle.ide.model.Project ideProject = //
    (Project) owningObject.getApplication().getIdeProject();
    Folder parentNode = (Folder) owningObject.getJboNode();
    Node node = (Node) createNode(((JdvObject) owningObject.getSysObject()).getNodeOwnerPackage(), owningObject,
        parentNode, remoteFileURL, ideProject, false);

    Object myFile = getJavaUtil().getJavaFile(ideProject, node, remoteFileURL);
    JboFileUtil.rereadJavaFile(owningObject.getApplication(), myFile);
    saveNode(node, false);
    return (myFile);
  }

  // end.createExportIntfFile

  // begin.saveNode
  /**
   * Save a node
   * 
   * @param node
   *          target node to save
   * @param bShallow
   *          boolean, not used for the save
   * @return none
   */
  public static void saveNode(Node node, boolean bShallow)
  {
    // bShallow has no effect on the save. Save failures are printed, not thrown.
    doSaveNode(node, bShallow);
  }

  protected static void doSaveNode(Node node, boolean bShallow)
  {
    try
    {
      node.save();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  // end.saveNode

  // begin.saveAllFiles
  /**
   * Save all files of the active workspace and project.
   * 
   * @return void
   */
  @Override
	public void saveAllFiles()
  {
    // Off the event thread the command is queued, so files may still be unsaved when this returns.
    Context context = new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
    // 13 is the save all command
    performIdeCommand(13, context);
  } // saveAllFiles

  // end.saveAllFiles

  // begin.performIdeCommand
  /**
   * Perform the IDE command for the given id and context, on the AWT Event
   * Dispatcher Thread when called from another thread.
   * 
   * @param cmdId
   *          id of command to perform
   * @param context
   *          target context
   * @return none
   */
  protected void performIdeCommand(int cmdId, final Context context)
  {
    // Headless, or on the event thread, the command runs inline. Otherwise it is queued without
    // waiting.
    if (JbuUtil.isHeadless() || SwingUtilities.isEventDispatchThread())
    {
      doPerformIdeCommand(cmdId, context);
    }
    else
    {
      final int id = cmdId;
      final Context ctx = context;
      invokeNoWaitThread(new Runnable()
      {
        public void run()
        {
          doPerformIdeCommand(id, ctx);
        }
      });
    }
  } // performIdeCommand

  // end.performIdeCommand

  // begin.doPerformIdeCommand
  /**
   * Perform the indicated action for the given context *AND THE CALLING THREAD
   * MUST BE THE AWT EVENT DISPATCHER THREAD*
   * 
   * @param id
   *          integer value corresponding to IdeAction that is passed to IdeAction.find(id) to return an IdeAction object
   * @param context
   *          target context
   * @return none
   */
  protected static void doPerformIdeCommand(int id, Context context)
  {
    // An unknown id does nothing. Action failures are printed only.
    IdeAction action = IdeAction.find(id);
    if (action != null)
    {
      try
      {
        action.performAction(context);
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
    }
  } // doPerformIdeCommand

  // end.doPerformIdeCommand

  // begin.getFileOutputStream
  /**
   * Factory method to get an File output stream for the given URL.
   * 
   * @param fileURL
   *          File URL (absolute)
   * @return an output stream mapped to the given URL
   */
  @Override
  public OutputStream getFileOutputStream(URL fileURL) throws Exception
  {
    // An already known text node is written through its text buffer, so open editors see the
    // change, using the node's save encoding. Otherwise the output goes straight to the file.
    Element node = NodeFactory.find(fileURL);
    // write through the text buffer of an existing text node
    if (node != null && JboUtil.isInstanceOf(node, TextNode.class))
    {
      TextBuffer textBuffer = ((TextNode) node).acquireTextBuffer();
      if (textBuffer != null)
      {
        return (TextBufferStreamFactory.getOutputStream(textBuffer, ((TextNode) node).getSaveEncoding()));
      }
    }
    return (URLFileSystem.openOutputStream(fileURL));
  } // getFileOutputStream

  // end.getFileOutputStream

  // begin.getFileReader
  /**
   * Get a reader for the given file through its text node, so callers don't
   * have to know if the file is open and/or changed.
   * 
   * @param fileName
   *          a file system reference
   * @return a Reader for the file, null if the node is not a text node
   */
  @Override
  public Reader getFileReader(String fileName) throws Exception
  {
    return getFileReader(createURL(fileName));
  } // getFileReader

  // end.getFileReader

  /**
   * Get a reader for the given file through its text node, so callers don't
   * have to know if the file is open and/or changed.
   * 
   * @param fileURL
   *          a file system reference
   * @return a Reader for the file, null if the node is not a text node
   */
  @Override
  public Reader getFileReader(URL fileURL) throws Exception
  {
    // The node is created when not yet known. Non-text nodes yield null instead of a reader.
    Element node = NodeFactory.findOrCreate(fileURL);
    Reader reader = null;
    if (node instanceof TextNode)
    {
      // The reader comes from the node, so unsaved editor content is what gets read.
      TextNode txtNode = (TextNode) node;
      reader = txtNode.getReader();
    }
    return reader;
  } // getFileReader

  // end.getFileReader

  // begin.getFileOutputStream
  /**
   * Factory method to get an File output stream for the given file name.
   * 
   * @param fileName
   *          file name, converted to URL before actually performing the lookup
   * @return an output stream mapped to the given URL
   */
  @Override
  public OutputStream getFileOutputStream(String fileName) throws Exception
  {
    return (getFileOutputStream(createURL(fileName)));
  } // getFileOutputStream

  // end.getFileOutputStream

  // begin.saveJavaNode
  /**
   * Save a Java node for the IDE, just uses the Node.save() method.
   * 
   * @param javaFileURL
   *          URL reference to a node
   * @return none
   */
  public void saveJavaNode(URL javaFileURL)
  {
    Node node = (Node) getNode(null, javaFileURL);
    if (node != null)
    {
      saveNode(node, false);
    }
  } // saveJavaNode

  // end.saveJavaNode

  /**
   * Get the project libraries of the application's project.
   * 
   * @param app
   *          application object
   * @return the JProjectLibraries of the project
   */
  private JProjectLibraries getProjectLibraries(JboApplication app)
  {
    Project jProj = //
    ((JdvApplication) app.getSysObject()).getJProject();
    return (JProjectLibraries.getInstance(jProj));
  }

  /**
   * Get the java executable for the project target JDK.
   * 
   * @param app
   *          application object
   * @return a List (of Strings) representing the java executable path and the
   *         VM option, if any
   */
  public List getJdkExecutableAsList(JboApplication app)
  {
    // Yields an empty list when the project has no JDK.
    ArrayList list = new ArrayList();
    Project project = //
    ((JdvApplication) app.getSysObject()).getJProject();
    RunConfiguration runConfig = RunConfiguration.getInstance(project);
    JProjectLibraries jLibs = this.getProjectLibraries(app);
    JDK jdk = jLibs.getJDK();
    if (jdk != null)
    {
      list.add(jdk.getSDKBinJavaExecutableNoConsole());
      String vmName = runConfig.getVMName(jdk);
      if (vmName != null && vmName.length() > 0)
      {
        // A VM name "server" is added as the option "-server". No option is added when the name is
        // empty.
        list.add("-" + vmName);
      }
    }
    return list;
  }

  @Override
  public String getJdkBinPath(JboApplication app)
  {
    String jdkPath = "";
    JProjectLibraries jLibs = this.getProjectLibraries(app);
    JDK jdk = jLibs.getJDK();
    if (jdk != null)
    {
      jdkPath = URLFileSystem.getPlatformPathName(jdk.getJavaExecutable());
      // Keeps everything up to and including the last separator. "/opt/jdk/bin/java" gives
      // "/opt/jdk/bin/". Without a JDK, the result is an empty string.
      jdkPath = jdkPath.substring(0, jdkPath.lastIndexOf(File.separator) + 1);
    }
    return (jdkPath);
  }

  public String getLibraryClassPath(String libraryName, JboApplication app)
  {
    JProjectLibraries jLibs = this.getProjectLibraries(app);
    JDK jdk = jLibs.getJDK();
    JLibrary lib = jLibs.resolveLibrary(libraryName);
    if (lib != null && jdk != null)
    {
      // The definition is picked for the JDK's Java version. A library name that does not resolve
      // yields an empty string.
      JLibraryDefinition def = lib.getLibraryDefinition(jdk.getJavaVersion());
      return (def.getClassPath().toString());
    }
    return ("");
  }

  // begin.getProjectClassPath
  /**
   * Get the class path of the application's project
   * 
   * @return a String representing classpath of project
   */
  public String getProjectClassPath(JboApplication app)
  {
    Project project = //
    ((JdvApplication) app.getSysObject()).getJProject();
    return (PathsConfiguration.getInstance(project).getClassPath().toString());
  }

  // end.getProjectClassPath

  // begin.getJDevAutoQuerySetting
  /**
   * Get the current JDeveloper select database objects option value for Auto
   * Query.
   * 
   * @return a boolean TRUE if the setting is true
   */
  public static boolean getJDevAutoQuerySetting()
  {
    // Missing settings or a missing property read as false. Only Boolean.TRUE counts as set.
    DynamicPropertySet selectDbObjectsSettings = (DynamicPropertySet) Ide.getSettings().getData("selectDatabaseObjectsSettings");
    if (selectDbObjectsSettings != null)
    {
      return (Boolean.TRUE.equals(selectDbObjectsSettings.getProperty("autoQuery", Boolean.FALSE)));
    }
    else
    {
      return (false);
    }
  }

  // end.getJDevAutoQuerySetting

  // begin.setJDevAutoQuerySetting
  /**
   * Set the JDeveloper select database objects option value for Auto
   * Query.
   * 
   * @param bAutoQuery
   *          a boolean to set the autoQuery property
   */
  public static void setJDevAutoQuerySetting(boolean bAutoQuery)
  {
    // When absent, the settings set is created under the "oracle.j2ee" client setting. Every call
    // also turns queryTables off.
    Object data = (DynamicPropertySet) Ide.getSettings().getData("selectDatabaseObjectsSettings");
    if (data == null)
    {
      data = new DynamicPropertySetImpl();
      ClientSetting.findOrCreate("oracle.j2ee").putData("selectDatabaseObjectsSettings", (Copyable) data);
    }
    ((DynamicPropertySet) data).setProperty("autoQuery", (bAutoQuery) ? (Boolean.TRUE) : (Boolean.FALSE));
    ((DynamicPropertySet) data).setProperty("queryTables", (Boolean.FALSE));
  }

  // end.setJDevAutoQuerySetting

  // begin.isJDeveloperVersion2
  /**
   * Test if we are using version 2 of JDeveloper
   * 
   * @return a boolean, always false here
   */
  public boolean isJDeveloperVersion2()
  {
    return (false);
  }

  // end.isJDeveloperVersion2

  // begin.isUsingIdeRefactor
  /**
   * Are we using the Ide's refactor code, or our previous implementation?
   * 
   * @return boolean, true if new code is in place
   */
  @Override
  public boolean isUsingIdeRefactor()
  {
    return (JdvObject.bUsingIdeRefactor);
  } // isUsingIdeRefactor

  // end.isUsingIdeRefactor

  // begin.getUniqueFilePath
  /**
   * This method is intended to get a unique file url which can safely be used
   * for a new file creation operation.
   * 
   * @param topDir
   *          top directory for packages (source path)
   * @param name
   *          basic name of file to be used as a base for the file
   * @param suffix
   *          file suffix (may include or exclude the dot '.' character
   * @return a URL reference with the proper extension and path, null if no
   *         unique value could be obtained.
   */
  @Override
  public URL getUniqueFilePath(URL topDir, String name, String suffix)
  {
    // The suffix must be non-empty. A missing dot is added, so "xml" becomes ".xml".
    if (suffix.charAt(0) != '.')
      suffix = "." + suffix;
    // For name "Foo" the tries are Foo.xml, Foo1.xml and so on up to Foo999.xml. A name must be
    // absent both on disk and in the NodeFactory cache. After 1000 misses, null is returned.
    for (int i = 0; i < 1000; i++)
    {
      // check file system and node system for existence
      String testName = name + i;
      if (i == 0)
        testName = name;
      URL url = JboFileUtil.createFileURL(topDir, testName + suffix);
      if (!SysIde.getInstance().fileExists(url))
      {
        Element node = NodeFactory.find(url);
        if (node == null)
        {
          return (url);
        }
      }
    }
    return (null);
  } // getUniqueFilePath

  // end.getUniqueFilePath

  // begin.fileURLExists
  /**
   * Determine if the file corresponding to the specified url exists
   * 
   * @param url
   *          URL file reference
   * @return a boolean, true if the file exists
   */
  @Override
  public boolean fileURLExists(URL url)
  {
    // Also true for a node that exists in the IDE but not yet on disk.
    return (fileExists(url) || NodeFactory.find(url) != null);
  } // fileURLExists

  // end.fileURLExists

  // getUniqueBeanName
  /**
   * Get a newly allocated Bean name
   * 
   * @param eoName
   *          Entity name:
   * @param ideProject
   *          Project object
   * @return a String that can safely be used as an EJB bean name in the
   *         context for the given project.
   */
  @Override
  public String getUniqueBeanName(Object ideProject, String eoName)
  {
    EjbJar ejbJar = EjbJarHelper.findEjbJar((Project) ideProject);
    if (ejbJar == null)
    {
      // Without an EJB jar in the project, the name is returned unchanged.
      return (eoName);
    }
    String testEoName = eoName;
    if (ejbJar != null)
    {
      // Tests eoName, then eoName1 up to eoName998. If all are taken, the loop ends having
      // assigned eoName999, which is returned without a check.
      for (int i = 1; i < 1000; i++)
      {
        if (ejbJar.findEntity(testEoName) == null && ejbJar.findSession(testEoName) == null)
        {
          break;
        }
        // Newly allocated bean names are as follows: "EO", "EO1","EO2" in that index order.
        testEoName = eoName + i;
      } // for
    } // if
    return (testEoName);
  } // getUniqueBeanName

  // end.getUniqueBeanName

  // begin.invokeAndWaitThread
	/**
	 * Do AWT specific work correctly given a runner.
	 * 
	 * @param runner
	 *            Runnable implementation object
	 */
	public static void invokeAndWaitThread(Runnable runner)
	{
		JbuUtil.invokeAndWaitThread(runner);
	}

  // end.invokeAndWaitThread

  // begin.invokeNoWaitThread
  /**
   * Do AWT specific work correctly given a runner.
   * 
   * @param runner
   *          Runnable implementation object
   */
  public static void invokeNoWaitThread(Runnable runner)
  {
    JbuUtil.invokeThreadNoWait(runner);
  }

  // end.invokeNoWaitThread

  // begin.invokeLater
  /**
   * Do AWT specific work correctly given a runner.
   * 
   * @param runner
   *          Runnable implementation object
   */
  public static void invokeLater(Runnable runner)
  {
    // This has the same effect as invokeNoWaitThread. The runner is queued without waiting.
    JbuUtil.invokeThreadNoWait(runner);
  } // invokeLater

  // end.invokeLater

  // begin.setBatchModeSave
  /**
   * get/setBatchModeSave allows turning on/off batchmode of saving nodes
   * 
   * @param batchModeSave
   *          boolean batch mode flag
   */
  @Override
  public boolean isBatchModeSave()
  {
    return batchModeSave;
  }

  @Override
  public void setBatchModeSave(boolean batchModeSave)
  {
    this.batchModeSave = batchModeSave;
  }

  // end.setBatchModeSave
  
  // begin.getResUtil
  public SysResUtilI getResUtil()
  {
    return jdvResUtil;
  }

  // end.getResUtil
  
  @Override
  public boolean containsVCSMergeConflicts(URL url)
  {
    // Without a VCS manager, no conflicts are reported.
    VCSManager cSManager = VCSManager.getVCSManager();
    if (cSManager != null)
    {
      return cSManager.containsConflicts(url);
    }
    return false;
  }
}
