package oracle.jbo.dt.jdevx;

import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.io.IOException;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.javatools.marshal.TransientMarker;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.util.JbuUtil;

/**
* JdvJpx is the IDE-dependent implementation of a business apps (JPX) node.
* In addition it is also the IDE-dependent implementation of an Application instance.
*
*/
public class JdvJpxNode extends JdvXmlNode implements Observer {

  protected ArrayList items = new ArrayList();
  protected boolean open = false;

  public static String JPR_XML_SUFFIX = JboFileUtil.JPR_XML_SUFFIX;
  public static String DOTJPR_XML_SUFFIX = JboFileUtil.DOTJPR_XML_SUFFIX;
  public static String XML_SUFFIX = JboFileUtil.XML_SUFFIX;
  public static String RTXML_SUFFIX = JboFileUtil.RTXML_SUFFIX;
  public static String DOTXML_SUFFIX = JboFileUtil.DOTXML_SUFFIX;

  protected static final String JBO_APP_NODE_NAME = "JdvJpxNode";

  /**
   * bBeingDeleted stops initApplication from reloading while a delete is running. bLoading stops
   * initApplication from running again while it is already running.
   */
  protected boolean bBeingDeleted = false;
  protected boolean bDoDelete = false; // true if a user delete is responsible for close
  protected boolean bLoading = false;
  protected boolean bSaving = false;
  protected boolean bJprClosing = false;
  /**
   * Static, so it is shared by all JPX nodes, not held per node.
   */
  private static boolean bOpeningNode = false;

  public JdvJpxNode(URL url, JboApplication app) {
    super(url);
    setJboObject(app);
    // Set the default Ide element bits.
    getAttributes().set(ElementAttributes.DELETEABLE | ElementAttributes.SAVEABLE);
    // The IDE may delete and save this node but not erase, rename or close it.
    getAttributes().unset(ElementAttributes.ERASEABLE | ElementAttributes.RENAMEABLE |
                          ElementAttributes.CLOSEABLE);
  }


  public JdvJpxNode() {
    this(null, null);
  }


  public void closeObject() {
    // The reset runs before the application is detached, so it acts on the current application.
    resetObject();
    setJboObject((JboApplication)null);
  }


  public void resetObject() {
  }


  protected void closeImpl() throws IOException {
    super.closeImpl();
    // Only a close flagged by a user delete removes and closes the application; a plain document
    // close leaves it alone. If that fails, the application is only reset.
    if (bDoDelete) {
      bBeingDeleted = true;
      try {
        ((JboApplication)jboObject).removeObject();
        ((JboApplication)jboObject).closeObject();
      }
      catch (Exception ex) {
        // Close may be called for simple document close, as well.
        if (jboObject != null) {
          ((JboApplication)jboObject).resetObject();
        }
      }
      finally {
        // Both flags are cleared even on failure, so the next close is treated as a plain close
        // again.
        bDoDelete = false;
        bBeingDeleted = false;
      }
    }
    return;
  }


  protected void revertImpl() throws IOException {
    super.revertImpl();
    if (jboObject != null) {
      JbuUtil.DiagnosticMsg("Object XML Reload: " + getURL().toString());
      JboBaseObject obj = getJboObject();
      // Only an already loaded application is reloaded; an unloaded one is left to load on the
      // next open.
      if (obj != null && obj.isLoaded()) {
        obj.reload();
      }
    }
  }

  public void setURL(URL url) {
    super.setURL(url);
  }


  protected void openImpl() throws IOException {
    super.openImpl();

    // Loads only when there is no application, or it is neither loaded nor loading.
    if (jboObject == null ||
        !((JboApplication)jboObject).isLoaded() && !((JboApplication)jboObject).isLoading()) {
      String protocol = getURL().getProtocol();
      // Files from this protocol are not loaded; an error box is shown instead.
      if (protocol.toLowerCase().equals("jdev.cm")) {
        JdvRecognizer.getInstance().errorMessageBox(Res.getString(Res.NOT_A_FILE_ERROR), null);
      }
      else if (!bOpeningNode) {
        // The flag is set only while initApplication runs, so a nested call does not load again.
        bOpeningNode = true;
        try {
          initApplication(null);
        }
        finally {
          bOpeningNode = false;
        }
      }
      else {
        bOpeningNode = false;
        // Alert: recursion!
      }
    }
  }


  synchronized protected void saveImpl() throws IOException {
    // isDirty reports false while loading, so the loading check is needed for a save to happen
    // then. The method is synchronized, so saves on one node never overlap.
    if (isDirty() || jboObject == null || ((JboApplication)jboObject).isLoading()) {
      try {
        bSaving = true;
        super.saveImpl();
      }
      catch (Throwable ex) {
        // Errors while saving are passed on to the caller as an IOException.
        if (ex instanceof IOException) {
          throw (IOException)ex;
        }
        IOException ioe = new IOException(String.valueOf(ex.getMessage()));
        ioe.initCause(ex);
        throw ioe;
      }
      finally {
        // Cleared even when the save fails, so isSaving never stays true.
        bSaving = false;
      }
    }
  }


  protected boolean isLoading() {
    return (jboObject != null && ((JboApplication)jboObject).isLoading());
  }


  public boolean isSaving() {
    return bSaving;
  }


  public boolean isProjectClosing() {
    return bJprClosing;
  }


  public void setProjectClosing(boolean bVal) {
    this.bJprClosing = bVal;
  }


  /**
   * Reports the node as not dirty while the application is loading.
   */
  public boolean isDirty() {
    // When the application is loading we dont want to be marking the node dirty.
    if (jboObject != null && ((JboApplication)jboObject).isLoading()) {
        // Changes made while loading must not mark the node dirty.
        return false;
    }
    return super.isDirty();
  }


  /**
   * Propagates the dirty flag to the model object as well.
   */
  public void markDirty(boolean dirty) {
    // The model object is marked before the node, so both carry the same flag.
    if (jboObject != null) {
      jboObject.setDirty(dirty);
    }
    super.markDirty(dirty);
  }


  /**
  * Finds or creates the application for this node's URL and loads it.
  */
  protected void initApplication(Project project) {
    try {
      // Re-entry is ignored while a load or a delete is in progress.
      if (!bLoading && !bBeingDeleted) {
        // Only load if not previously loaded.
        if (jboObject == null || !((JboApplication)jboObject).isLoaded() &&
                              !((JboApplication)jboObject).isLoading() &&
                              ((JboApplication)jboObject).getParentApp() == null) {
          bLoading = true;
          JboApplication app = null;

          // Try to find the existing application
          app = JboApplication.findApplicationInstance(getURL());
          if (app != null && app.isClosed()) {
            app = null;
          }
          // If we couldnt find this,
          // check the ides application model to see if we already have the one.
          if (app == null) {
            app = JdvApplication.findApplicationForURL(getURL());
          }
          if (app == null && SysIde.getInstance().fileExists(getURL())) {
            app = new JboApplication();
            if (project != null) {
              app.assignProjectInfo(project);
            }
            ((JdvApplication)app.getSysObject()).setJboNode(this);
            // The loaded flag is cleared so loadApplication will read the file.
            app.setLoaded(false /*reset*/);
            URL topDirURL = SysIde.getInstance().getURLDirectory(getURL());

            // The source path is the directory that holds the file.
            app.setSourcePathURL(topDirURL);
            // Name the application after its file.
            String objName = JboUtil.getObjectNameFromFileURL(null, getURL());

            app.setName(objName);
          }
          // If nothing was found or created, the node is left with no application.
          setJboObject(app);

          if (app != null) {
            loadApplication(app);

            if (!bBeingDeleted) {
            }
          }
        }
      }
    }
    catch (Exception ex) {
      // On the event thread, the error box is shown unless the environment is headless. Headless
      // on the event thread means the error is not reported. Off the event thread, the stack trace
      // is printed.
      if (SwingUtilities.isEventDispatchThread()) {
        if (!GraphicsEnvironment.isHeadless()) {
          JdvRecognizer.getInstance().errorMessageBox(null, ex);
        }
      }
      else {
        ex.printStackTrace();
      }
    }
    finally {
      // Cleared in finally so a failed load does not block later attempts.
      bLoading = false;
    }
  }



  public String getShortLabel() {
    return super.getShortLabel();
  }


  public Icon getIcon() {
    String imageName = "NodeJPX.gif";
    // A new icon is built on each call. Returns null when the image is missing.
    Image image = DtuImageLoader.getImage(imageName);
    if (image != null) {
      return new ImageIcon(image);
    }
    return null;
  }

  public String getToolTipText() {
    if (getJboObject() != null) {
      Object[] args =  new Object[]{getJboObject().getObjectTypeName(), getURL().toString()};
      return Res.format(Res.OBJECT_TOOLTIP, args);
    }
    return super.getToolTipText();
  }


  /**
   * Ignores update notifications.
   */
  public void update(Object observed, UpdateMessage change) {
  }


  public JboBaseObject getJboObject() throws TransientMarker {
    return jboObject;
  }


  public void setJboObject(JboBaseObject obj)throws TransientMarker {
    // Objects that are not applications are ignored.
    if (obj instanceof JboApplication) {
      setJboObject((JboApplication)obj);
    }
  }


  protected void setObject(Project jpr, JboApplication app, URL myURL) {
    setJboObject(app);
  }


  public JboApplication getApplication() {
    return (JboApplication)jboObject;
  }


  public void isetDoDelete(boolean bDel) throws TransientMarker {
    // Must be set before the close for closeImpl to remove the application.
    bDoDelete = bDel;
  }


  public void setBeingDeleted(boolean bDel) throws TransientMarker {
    bBeingDeleted = bDel;
  }


  public boolean isBeingDeleted() throws TransientMarker {
    return bBeingDeleted;
  }


  protected void setJboObject(JboApplication obj) throws TransientMarker {
    // Every branch assigns obj, so whenever the value differs the field ends up equal to obj.
    if (jboObject != obj) {
      if ((jboObject != null) && (obj != null)) {
        if (!((JboApplication)jboObject).isClosed()) {
          jboObject = obj;
        }
      }
      if (obj != null) {
        jboObject = obj;
      }
      else {
        jboObject = obj;
      }
    }
  }


  protected void loadApplication(JboApplication app) {
    loadApplication(app, getURL(), null);
  }


  /**
  * Loads from the specified XML file URL, or a reader stream if specified.
  */
  protected void loadApplication(JboApplication app, URL fileURL, Reader reader) {
    try {
      // Already loaded or loading applications are not read again. reader may be null.
      if (!app.isLoaded() && !app.isLoading()) {
        app.loadFromXMLFile(fileURL, reader);
      }
    }
    catch (Exception ex) {
      String message = JboUtil.getLoadExceptionMessage(app, ex);

      // When headless or off the event thread, the message goes to standard output together with
      // the stack trace.
      if (!GraphicsEnvironment.isHeadless() && SwingUtilities.isEventDispatchThread()) {
        JdvRecognizer.getInstance().errorMessageBox(message, ex);
      }
      else {
        System.out.println(message);
        ex.printStackTrace();
      }
    }
  }


  /**
   * Gets the project that contains this JBO application file: the project of the
   * node's application if known, else the active project if it contains the file,
   * else an open project of the active workspace that contains it.
   */
  protected static Project getAppProject(URL fileURL) {
    Element node = NodeFactory.find(fileURL);
    if (node != null && node instanceof JdvXmlNode) {

      // If we're a content jar we don't want to be included into a new selected context.
      if (SysIde.getInstance().isJarURL(fileURL)) {
        return null;
      }
      else if (node instanceof JdvJpxNode) {
        JboApplication app = ((JdvJpxNode)node).getApplication();
        if (app != null) {
          JdvApplication jdvApp = ((JdvApplication)app.getSysObject());
          if (jdvApp != null) {
            Project jpr = jdvApp.project;
            if (jpr != null) {
              return jpr;
            }
          }
        }
      }
      // Look for the corresponding data model object's ide project.
      else {
        JboBaseObject obj = ((JdvXmlNode)node).getJboObject();
        if (obj != null) {
          JboApplication app = obj.getApplication();
          if (app != null) {
            Project jpr = (Project)app.getIdeProject();
            if (jpr != null) {
              return jpr;
            }
          }
        }
      }
    }

    // See if we've got an active open project that contains this.
    Project project = Ide.getActiveProject();
    if (project != null) {
      if (projectContainsURL(project, fileURL)) {
        return project;
      }
    }

    Workspace ws = Ide.getActiveWorkspace();
    if (ws != null) {

      // Use the active workspace.
      project = getProjectFromWorkspaceContainingApp(ws, fileURL, false /*only open projects*/);
      if (project != null) {
        return project;
      }
    }


    return project;
  }


  /**
   * Returns true if the specified project has a regular path mapping entry for the specified file.
   */
  protected static boolean projectContainsURL(Project project, URL fileURL) {
    // app is null when project is null. The file counts as contained only if path info is found,
    // the URL is not a jar, and a regular path entry exists.
    JboApplication app = (project != null ? JdvApplication.findApplicationInstance(project) : null);
    Object[] fileInfo = JboUtil.getFileURLObjectInfo(app, project, fileURL, false /*only regular path entries*/);
    // If we found path info, and it's not the content jar container itself, then it's a good bet.
    if (fileInfo != null && !SysIde.getInstance().isJarURL(fileURL)) {
      URL pathEntry = JboUtil.getPathEntryFromFileURL(app, project, fileURL,
                                                        false /*only regular path entries*/);
      return (pathEntry != null);
    }
    return false;
  }


  /**
   * From the specified workspace, get and return a project that is open (unless bAllProjects)
   * and contains the specified app file.
   */
  protected static Project getProjectFromWorkspaceContainingApp(Workspace ws, URL fileURL, boolean bAllProjects) {
    // Returns the first match in workspace order. bAllProjects also searches closed projects.
    Iterator it = ws.getChildren();
    if (it != null) {
      while (it.hasNext()) {
        Project project = (Project) it.next();
        if (bAllProjects || project.isOpen()) {
          if (projectContainsURL(project, fileURL)) {
            return project;
          }
        }
      }
    }
    return null;
  }

  /**
   * From all workspaces, get and return a project that is open (unless bAllProjects)
   * and contains the specified app file.
   */
  protected static Project getProjectFromWorkspaces(URL fileURL, boolean bAllProjects) {
    // Workspaces are searched in order, and the first project found is returned.
    Workspaces wss = Ide.getWorkspaces();
    if (wss != null) {
      Iterator it = wss.getChildren();
      if (it != null) {
        while (it.hasNext()) {
          Workspace ws = (Workspace)it.next();
          Project project = getProjectFromWorkspaceContainingApp(ws, fileURL, bAllProjects);
          if (project != null) {
            return project;
          }
        }
      }
    }
    return null;
  }

  public String getBaseDirectory() {
    // Requires an application to be set on this node.
    return JboFileUtil.getFileNameFromURL(((JboApplication)jboObject).getSourcePathURL());
  }
}
