/*
 * Keeps ADF Business Components application models (JboApplication objects) in step with the IDE's
 * workspaces, projects and EJB jar nodes, and refuses IDE changes that would break those models.
 * The constructor registers with the IDE; addinsLoaded then attaches to the Workspaces collection,
 * and addObservers walks down through each workspace to its projects, attaching this listener at
 * every level. update() routes each event by message ID: opened projects are loaded, added project
 * nodes become business objects, removed nodes delete them, and closing folders close or reset
 * their applications. vetoableUpdate() runs before a change takes effect and throws
 * ChangeVetoException to stop it. State shared across calls is the static instance, the
 * "jbo.JboProject" transient project property and the import-in-progress user property.
 */
package oracle.jbo.dt.jdevx.ui;

import java.beans.PropertyChangeEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ide.Ide;
import oracle.ide.IdeEvent;
import oracle.ide.IdeListener;
import oracle.ide.exception.ChangeVetoException;
import oracle.ide.model.Element;
import oracle.ide.model.Folder;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Observer;
import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.model.VetoObserver;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.net.WildcardURLFilter;
import oracle.ide.resourcebundle.ResourceBundleUtils;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvBaseNode;
import oracle.jbo.dt.jdevx.JdvEJBPlatform;
import oracle.jbo.dt.jdevx.JdvIde;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.JdvPackage;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboApplicationInstanceListener;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEjbPlatform;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKJarPanel;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbo.dt.util.VetoException;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EjbContainer;
import oracle.jdeveloper.ejb.EjbEngine;
import oracle.jdeveloper.ejb.EjbVetoableMessage;
import oracle.jdeveloper.ejb.EntityContainer;
import oracle.jdeveloper.ejb.SessionContainer;
import oracle.jdeveloper.ejb.SessionEngine;
import oracle.jdeveloper.model.PathsConfiguration;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

/**
 * Acts as IDE listener, model observer, vetoing observer and application-instance listener at
 * once, so a single object sees add-in start-up, every folder and node event, and application
 * creation and removal.
 */
public class JdxLoader implements Observer, IdeListener, VetoObserver, JboApplicationInstanceListener
{
    /**
     * The first JdxLoader ever built; later constructions never replace it.
     */
    static JdxLoader  instance = null;

    /**
     * Each instance, not just the first, registers as an IDE listener, so each one receives
     * addinsLoaded and attaches itself to the workspaces.
     */
    public JdxLoader()
    {
        super();
        if (instance == null)
            instance = this;
        Ide.addIdeListener(this);
    }

    /**
     * Returns null until a loader has been constructed.
     */
    public static JdxLoader getInstance()
    {
        return(instance);
    }

    /**
     * Attaching to Workspaces only reports future changes, so observedObjectLoaded is called right
     * away to attach to the workspaces and projects that already exist.
     */
    public void addinsLoaded(IdeEvent e)
    {
        Workspaces  wss = Ide.getWorkspaces();
        wss.attach(this);
        observedObjectLoaded(wss);
    }    

    public void mainWindowOpened(IdeEvent e)
    {
    }
    
    public void       mainWindowClosing(IdeEvent e)
    {    
    }
    
    /**
     * Stores the application under the project's "jbo.JboProject" transient property, replacing
     * any earlier value; an application with no IDE project is not recorded.
     */
    public void         instanceAdded(JboApplication app)
    {
        Project       jpr = (Project)app.getIdeProject();
        if (jpr != null)
        {
            jpr.getTransientProperties().get("jbo.JboProject");
            jpr.getTransientProperties().put("jbo.JboProject", app);
        }
    }

    /**
     * Clears the project's "jbo.JboProject" entry, but only for an open project.
     */
    public void         instanceRemoved(JboApplication app)
    {
        // Remove the instance from the project's transient properties
        Project       jpr = (Project)app.getIdeProject();
        if ((jpr != null) && (jpr.isOpen()))
        {
            // The entry is removed only when the stored application has the same full name as the
            // one being removed, so a different application stored there later keeps its entry.
            JboApplication testApp = (JboApplication)jpr.getTransientProperties().get("jbo.JboProject");
            if ((testApp != null) && (testApp.getFullName().equals(app.getFullName())))
                jpr.getTransientProperties().remove("jbo.JboProject");
        }
    }

    /**
    * This is the generic event observer method for IDE workspace, project, and node events.
    * Implements abstract method from Observer interface.
    *
    * @param observed The object generating the event; only the listener types
    *		we're interested in tracking are handled.
    * @param change The event information object.
    */
    public void update(final Object observed, final UpdateMessage change)
    {
        // Workspace and Workspaces events manage observers and application lifetimes; Project
        // events drive loading, node syncing and path changes; EJB jar removals are left to
        // vetoableUpdate.
        int             id;

        // For CHILD_REMOVED, the applications of removed projects are closed first and only then
        // are the observers cleared, so the close work still finds the project's application.
        if (observed instanceof Workspaces || observed instanceof Workspace)
        {
            id = change.getMessageID();
            if (id == UpdateMessage.OBJECT_OPENED)
              observedObjectLoaded((Folder)observed);
            else if (id == UpdateMessage.CHILD_ADDED)
              addObservers(change.getAddObjects().iterator());
            else if (id == UpdateMessage.CHILD_REMOVED)
            {
              if (observed instanceof Workspaces)
                workspacesObjectRemoved((Workspaces)observed, change.getRemoveObjects().iterator());
              else
                workspaceObjectRemoved((Workspace)observed, change.getRemoveObjects().iterator());
              removeObservers(change.getRemoveObjects().iterator());
            }
            else if (id == UpdateMessage.OBJECT_CLOSING)
            {
              observedObjectClosing((Folder)observed);
            }
            else if (id == UpdateMessage.OBJECT_CLOSED)
            {
              observedObjectClosed((Folder)observed);
            }
        }
        else if (JboUtil.isInstanceOf(observed, Project.class))
        {
            id = change.getMessageID();
            if (id == UpdateMessage.OBJECT_OPENED)
              openProject((Project)observed);
            else if (id == UpdateMessage.CHILD_ADDED)
              addProjectNodes((Project)observed, change.getAddObjects().iterator());
            else if (id == UpdateMessage.CHILD_REMOVED)
              removeProjectNodes((Project)observed, change.getRemoveObjects().iterator());
            else if (id == UpdateMessage.OBJECT_CLOSING)
              observedObjectClosed((Project)observed);
            else if (id == UpdateMessage.OBJECT_RENAMED)
              projectRenamed((Project)observed);
            else if (id == UpdateMessage.PROPERTY_SET)
              projectPropertyChanged((Project)observed, change);
            else if (id == UpdateMessage.STRUCTURE_CHANGED && change.containsProperty("oracle.jdeveloper.wizard.project.AbstractCopySourceIntoProjectWizard"))
            {
                // Get the import state and the list of imported files.
                String            propType = (String)change.getProperty("oracle.jdeveloper.wizard.project.AbstractCopySourceIntoProjectWizard");
                if (propType.equals("BeginImport"))
                {
                    beginImportFiles((Project)observed);
                }
                else if (propType.equals("EndImport"))
                {
                  // The value must be a list of URLs; endImportFiles calls size() on it, so a null
                  // list throws, while null entries in the list are skipped.
                  ArrayList urls = (ArrayList)change.getProperty("ImportFileList");
                  endImportFiles((Project)observed, urls);
                }
            }
        }
        else if (JboUtil.isInstanceOf(observed, EjbJarNode.class))
        {
            // Nothing is done here for EJB jar removals; the matching check happens in
            // vetoableUpdate before the removal is allowed.
            id = change.getMessageID();
            if (id == UpdateMessage.CHILD_REMOVED)
            {
                // vetoableUpdate() method will be handling this.
            }
        }
    }

    /**
     * Runs before the IDE applies a change; throwing ChangeVetoException stops it. For a project,
     * the application is looked up once and passed to the add, remove and rename checks. For an
     * EJB jar node, session beans tied to an application module cannot be removed, renamed to
     * their module's EJB name or given EJB interfaces.
     */
    public void vetoableUpdate(final Object observed, final UpdateMessage change) throws ChangeVetoException
    {
        if (observed instanceof Project)
        {
            JboApplication  app = JdvApplication.findApplicationInstance((Project)observed);
            Iterator        iter = null;
            int             id = change.getMessageID();

            if (id == UpdateMessage.CAN_ADD_CHILD)
            {
                iter = change.getAddObjects().iterator();
                checkVetoableChangeAddObject((Project)observed, app, iter);
            }
            else if (id == UpdateMessage.CAN_REMOVE_CHILD)
            {
                iter = change.getRemoveObjects().iterator();
                checkVetoableRemoveObject((Project)observed, app, iter);
            }
            else if (id == UpdateMessage.CAN_RENAME_CHILD)
            {
                iter = change.getModifyObjects().iterator();
                checkVetoableRenameObject((Project)observed, app, iter);
            }
        }
        else if (JboUtil.isInstanceOf(observed, EjbJarNode.class))
        {
            // Any object in the batch that fails a check stops the whole change, and the rest of
            // the batch is not examined.
            Iterator        objects = null;
            Object          obj;
            if (change.getMessageID() == UpdateMessage.CAN_REMOVE_CHILD)
            {
              // Veto the removal of a session bean that has an AppModule.
              vetoJboEjbModification((EjbJarNode)observed, change.getRemoveObjects().iterator(), 61);
            }
            else if (change.getMessageID() == UpdateMessage.CAN_RENAME_CHILD)
            {
                objects = change.getModifyObjects().iterator();
                while (objects.hasNext())
                {
                    obj = objects.next();
                    // A non-null platform is returned only for a session-bean container
                    // (EjbContainer with a SessionEngine), so the cast to EjbContainer below holds
                    // whenever the platform is non-null.
                    JboEjbPlatform  platform = getAppModulePlatformFromEjbNode(null, (EjbJarNode)observed, obj);
                    if (platform != null)
                    {
                        String          amEjbName = platform.getEJBName();
                        EjbEngine       ejbEngine = ((EjbContainer)obj).getEjbEngine();
                        String          ejbName = ejbEngine.getEjbName();
                        // A rename is vetoed when the platform's EJB name equals the container's
                        // current EJB name; this throws directly, so unlike
                        // throwChangeVetoExceptionWithMessage no error dialog is shown first.
                        if (amEjbName.equals(ejbName))
                            throw new ChangeVetoException(Res.getString(Res.EJB_MODEL_VETO));
                    }
                }
            }
            else if (change.getMessageID() == EjbVetoableMessage.CAN_ADD_EJB_INTERFACES)
            {
                // Can't apply the EJB Interfaces to an existing ADF AppModule.
                JboBaseObject am = getAppModuleFromEjbNode(null, (EjbJarNode)observed,
                                                           EjbVetoableMessage.getEjbContainer(change));
                // Reached when EjbVetoableMessage carries the container receiving new interfaces;
                // any application module already built on that container blocks the change.
                if (am != null)
                    throw new ChangeVetoException(Res.getString(Res.EJB_MODEL_VETO));
            }
        }
    }

    /**
     * Only session containers are checked; entity containers fall through and never veto. resId
     * picks the resource message shown in the veto dialog, and the first match throws, leaving the
     * rest unchecked.
     */
    protected void vetoJboEjbModification(EjbJarNode observed, Iterator objects, int resId) throws ChangeVetoException
    {
          Object          obj;
          while (objects.hasNext())
          {
              obj = objects.next();
              if (JboUtil.isInstanceOf(obj, SessionContainer.class))
                  vetoAppModuleEjbModification(observed, obj, resId);
              else if (JboUtil.isInstanceOf(obj, EntityContainer.class))
              {
              }
          }
    }

    /**
     * Shows the resId message in an error dialog and then vetoes, but only when the container maps
     * to an application module.
     */
    protected void vetoAppModuleEjbModification(EjbJarNode observed, Object obj, int resId) throws ChangeVetoException
    {
          JboBaseObject am = getAppModuleFromEjbNode(null, observed, obj);
          if (am != null)
              throwChangeVetoExceptionWithMessage(Res.getString(resId));
    }

    /**
     * Only JPX nodes are checked. A project that already has an application refuses a second JPX.
     * Otherwise the JPX is opened to read its application, and the add is refused when that
     * application belongs to a different project.
     */
    protected void checkVetoableChangeAddObject(Project project, JboApplication app, Iterator iter) throws ChangeVetoException
    {
        Object            obj;

        while (iter.hasNext())
        {
            obj = iter.next();
            if (obj instanceof JdvJpxNode)
            {
                if (app != null)
                    throwChangeVetoExceptionWithMessage(Res.getString(Res.TWO_JPX_VETO));
                else
                {
                    JboApplication  impApp = (JboApplication)((JdvJpxNode)obj).getJboObject();
                    // ensureOpen is needed because a newly added node may not have loaded its
                    // application yet; if it still yields null, the add is allowed.
                    if (impApp == null)
                    {
                        ((JdvJpxNode)obj).ensureOpen();
                        impApp = (JboApplication)((JdvJpxNode)obj).getJboObject();
                    }
                    if (impApp != null)
                    {
                        Project testProject = (Project)impApp.getIdeProject();
                        // An application with no project, or owned by this same project, is
                        // accepted.
                        if (testProject != null && testProject != project)
                        {
                            String fileName = JdvIde.getFileNameFromURL(testProject.getURL());
                            Object[] args = {JboFileUtil.getFileNameFromURL(impApp.getXMLFileURL()), 
                                             fileName};
                            // The loaded application is closed and unlinked from the node before
                            // vetoing, so the refused node does not keep an application that
                            // belongs to the other project.
                            impApp.closeObject();
                            ((JdvJpxNode)obj).setJboObject(null);
                            throwChangeVetoExceptionWithMessage(Res.format(Res.OWNED_JPX_VETO, args));
                        }
                    }
                }
            }
        }
    }

    /**
     * Each object in the batch is checked in turn: business-object nodes ask their object whether
     * it may be removed, and EJB jar nodes are refused if a session bean backs an application
     * module. Any other object is allowed.
     */
    protected void checkVetoableRemoveObject(Project prj, JboApplication app, Iterator iter) throws ChangeVetoException
    {
        Object            obj;
        JboBaseObject     jboObj;

        while (iter.hasNext())
        {
            obj = iter.next();
            if ((app != null) && (obj instanceof JdvJpxNode))
            {
                // Deleting the JPX of a loaded application asks the user first; any box result
                // other than Yes vetoes with an empty message, since the user already saw a dialog.
                // On Yes, the application's own JPX node is flagged for deletion.
                if (DtuUtil.messageBox(null, JboUtil.getDeleteObjectMessage(app), SysIde.BTN_Yes | SysIde.BTN_No, 3) != SysIde.BTN_Yes)
                    throw new ChangeVetoException("");
                else
                    ((JdvJpxNode)app.getSysObject().getJboNode(false)).isetDoDelete(true);
            }
            else if (obj instanceof JdvBaseNode)
            {
                // A JdvBaseNode that is not a JdvNode cannot be removed at all; the veto message
                // is empty and no dialog is shown.
                if (obj instanceof JdvNode)
                    jboObj = ((JdvNode)obj).getJboObject();
                else
                    throw new ChangeVetoException("");
                try
                {
                    // A node with no loaded business object is removed without asking anything.
                    if (jboObj != null)
                        jboObj.removeObjectQuery();
                }
                catch (VetoException ex)
                {
                    // The dialog names the object that raised the veto when the exception carries
                    // one, which may be a dependent object instead of the node's own.
                    if ((ex.getEventObject() != null) &&
                        (ex.getEventObject() instanceof JboBaseObject))
                        jboObj = (JboBaseObject)ex.getEventObject();
                    DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), jboObj, null);
                    // The message is shown once in the dialog above and then passed on in the
                    // IDE's veto.
                    throw new ChangeVetoException(ex.getVetoMessage());
                }
            }
            else if (obj instanceof EjbJarNode)
            {
                checkRemoveProjectEjbNode(prj, (EjbJarNode)obj);
            }
        }
    }

    /**
     * While the project has an application, renaming any JPX or business-object node is refused
     * outright, with an empty message and no dialog; other objects, or all objects when there is
     * no application, may be renamed.
     */
    protected void checkVetoableRenameObject(Project prj, JboApplication app, Iterator iter) throws ChangeVetoException
    {
        while (iter.hasNext())
        {
            Object obj = iter.next();
            if ((app != null) && ((obj instanceof JdvJpxNode) || (obj instanceof JdvBaseNode)))
                throw new ChangeVetoException("");
        }
    }

    /**
     * Always throws, so callers never continue after calling it; a null message skips the dialog
     * but still vetoes.
     */
    protected static void throwChangeVetoExceptionWithMessage(String msg) throws ChangeVetoException
    {
        if (msg != null)
            DtuUtil.errorMessageDialog(null, msg, null);
        throw new ChangeVetoException(msg);
    }

    /**
     * Attaches to each direct child of the folder; deeper levels are reached by addObservers
     * recursing into open workspaces.
     */
    protected void observedObjectLoaded(Folder node)
    {
        Iterator        children = node.getChildren();
        addObservers(children);
    }

    /**
     * Workspaces and projects get this observer even when closed, so their later OBJECT_OPENED
     * message arrives through update. Open workspaces are walked straight away, and open projects
     * are loaded on the spot.
     */
    protected void addObservers(Iterator added)
    {
        if (added != null)
        {
            Object          obj;

            while (added.hasNext())
            {
                obj = added.next();
                if (obj instanceof Workspace)
                {
                    Workspace   workspace = (Workspace)obj;
                    workspace.attach(this);
                    if (workspace.isOpen())
                        observedObjectLoaded(workspace);
                }
                else if (obj instanceof Project)
                {
                    Project   project = (Project)obj;
                    project.attach(this);
                    if (project.isOpen())
                    {
                        // Runs before openProject so that a JPX found on the source path is
                        // already an application when the project is opened.
                        checkForJboProjectChildren(project);
                        openProject(project);
                    }
                }
            }
        }
    }

    /**
     * Handles each removed Folder as if it closed, running the closing step and then the closed
     * step; since projects are folders too, a removed project's application is reset here.
     * Non-folder objects are ignored.
     */
    protected void removeObservers(Iterator removed)
    {
        if (removed != null)
        {
            Object          obj;

            while (removed.hasNext())
            {
                obj = removed.next();
                if (obj instanceof Folder)
                {
                    observedObjectClosing((Folder)obj);
                    observedObjectClosed((Folder)obj);
                }
            }
        }
    }

    /**
     * Only an open workspace is handled. Its children first go through removeObservers, which
     * resets each project's application, and a second pass then removes the EJB jar listener from
     * every project application that is found.
     */
    protected void observedObjectClosing(Folder observed)
    {
        if (JboUtil.isInstanceOf(observed, Workspace.class))
        {
            if (((Workspace)observed).isOpen())
            {
                Iterator        children = observed.getChildren();
                removeObservers(children);

                // Remove the EjbJarListener after removing from observers
                children = observed.getChildren();
                if (children != null)
                {
                    while (children.hasNext())
                    {
                        Object          obj = children.next();
                        if (obj instanceof Project)
                        {
                            JboApplication  app = JdvApplication.findApplicationInstanceNoLoadReally((Project)obj);
                            if (app != null)
                            {
                                JdvApplication jdvApp = (JdvApplication)app.getSysObject();
                                jdvApp.removeEjbJarListener();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * For an open workspace, each child first goes through removeObservers again. Then each
     * project's application is closed while its JPX node is flagged as closing, and the flag is
     * cleared in a finally block even if the close throws. A project on its own is reset rather
     * than closed. In both cases the menu manager's context is cleared.
     */
    protected void observedObjectClosed(Folder observed)
    {
        if (JboUtil.isInstanceOf(observed, Workspace.class))
        {
            if (((Workspace)observed).isOpen())
            {
                Iterator        children = observed.getChildren();
                removeObservers(children);
                children = observed.getChildren();
                if (children != null)
                {
                    while (children.hasNext())
                    {
                        Object            obj = children.next();
                        if (obj instanceof Project)
                        {
                            JboApplication  app = JdvApplication.findApplicationInstanceNoLoadReally((Project)obj);
                            if (app != null)
                            {
                                JdvJpxNode      jpxNode = setAppProjectClosing(app);
                                try
                                {
                                    app.closeObject();
                                }
                                finally
                                {
                                    if (jpxNode != null)
                                        jpxNode.setProjectClosing(false);
                                }
                            }
                        }
                    }
                }
                ((JdxMenuManager)JdxMenuManager.getInstance()).context = null;
            }
        }
        else if (JboUtil.isInstanceOf(observed, Project.class))
        {
            JboApplication  app = JdvApplication.findApplicationInstanceNoLoadReally((Project)observed);
            if (app != null)
            {
                JdvJpxNode      jpxNode = setAppProjectClosing(app);
                try
                {
                    // Resetting keeps the application instance, whereas a workspace close calls
                    // closeObject on it.
                    app.resetObject();
                }
                finally
                {
                    if (jpxNode != null)
                        jpxNode.setProjectClosing(false);
                }
            }
            ((JdxMenuManager)JdxMenuManager.getInstance()).context = null;
        }
    }

    /**
     * Sets the closing flag on the application's JPX node and returns that node so the caller can
     * clear the flag later; returns null, with nothing flagged, when there is no system object or
     * no XML node.
     */
    protected JdvJpxNode setAppProjectClosing(JboApplication app)
    {
        JdvApplication  jdvApp = (JdvApplication)app.getSysObject();
        if (jdvApp != null)
        {
            JdvJpxNode  jpxNode = (JdvJpxNode)jdvApp.getXMLNode();
            if (jpxNode != null)
            {
                jpxNode.setProjectClosing(true);
                return(jpxNode);
            }
        }
        return(null);
    }

    /**
     * Closes the application of every project removed from a workspace. Open projects use the
     * usual lookup, and closed projects use the NoLoadReally variant; a project with no
     * application is skipped.
     */
    protected void workspaceObjectRemoved(Workspace ws, Iterator removed)
    {
        if (removed != null)
        {
            Object          obj;

            while (removed.hasNext())
            {
                obj = removed.next();
                if (JboUtil.isInstanceOf(obj, Project.class))
                {
                    boolean     isOpen = ((Project)obj).isOpen();
                    JboApplication  app = (isOpen) ?
                                          JdvApplication.findApplicationInstance((Project)obj) :
                                          JdvApplication.findApplicationInstanceNoLoadReally((Project)obj);
                    if (app != null)
                    {
                        // Close the application of the removed project.
                        app.closeObject();
                    }
                }
            }
        }
    }

    /**
     * Only open workspaces have their projects' applications closed. The count check comes after
     * the loop, so removing the last workspace also clears every imported library application
     * instance.
     */
    protected void workspacesObjectRemoved(Workspaces ws, Iterator removed)
    {
        if (removed != null)
        {
            Object          obj;

            while (removed.hasNext())
            {
                obj = removed.next();
                if (JboUtil.isInstanceOf(obj, Workspace.class) && ((Workspace)obj).isOpen())
                    workspaceObjectRemoved((Workspace)obj, ((Workspace)obj).getChildren());
            }
        }
        if (ws.size() == 0)
        {
            // Clean up the imported library application instances once no workspaces remain.
            JboApplication.removeAllLibApplicationInstances();
        }
    }

    /**
     * The application is looked up once before the loop and again after each node is added, since
     * adding a JPX or the first XML file may create it. EJB jar nodes are observed, and get the
     * jar listener when an application exists; other nodes are skipped during a node update or an
     * import. The collected objects are finished as one batch at the end.
     */
    protected void addProjectNodes(Project prj, Iterator added)
    {
        if (added != null)
        {
            Object        obj;
            JboApplication  app = null;
            ArrayList     list = null;

            app = JdvApplication.findApplicationInstance(prj);
            while (added.hasNext())
            {
                obj = added.next();
                if (obj instanceof Node)
                {
                    // Handle other project nodes, particularly JPX file.
                    if (obj instanceof EjbJarNode)
                    {
                        // Start listening for EJB additions and deletions.
                        ((EjbJarNode)obj).attach(this);
                        // With no application yet, only the node observer is attached here.
                        if (app != null)
                            // Add the ejb jar listener if the project has been loaded.
                            ((JdvApplication)app.getSysObject()).addEjbJarListener();
                    }
                    else
                    {
                        // Ignore the notification while a project node update is in progress.
                        if ((app != null) && (((JdvApplication)app.getSysObject()).isNodeUpdateInProgress()))
                            continue;

                        if (isImportInProgress(prj))
                            continue;

                        // May create the application as a side effect, which is why the lookup is
                        // repeated right after while app is still null.
                        list = addProjectNodeToList(app, prj, (Node)obj, list);
                        if (app == null)
                            app = JdvApplication.findApplicationInstance(prj);
                    }
                }
            }
            finishAddProjectNodes(app, list);
        }
    }

    /**
     * Adds the node to the project model, then collects its business object for the later
     * reference pass when it is an XML node whose object exists, is not a package and is not being
     * saved. The list is created on first use and returned; it stays null if nothing qualifies.
     */
    protected ArrayList addProjectNodeToList(JboApplication app, Project prj, Node obj, ArrayList list)
    {
        addProjectNode(app, prj,obj);
        if (obj instanceof JdvXmlNode)
        {
            if ((((JdvXmlNode)obj).getJboObject() != null) &&
                !(((JdvXmlNode)obj).getJboObject() instanceof JboPackage) &&
                !((JdvXmlNode)obj).getJboObject().isSaving())
            {
                if (list == null)
                    list = new ArrayList();
                list.add(((JdvXmlNode)obj).getJboObject());
            }
        }
        return(list);
    }

    /**
     * Runs two passes over the same list: all references are resolved before any loadDoneXML call.
     * For example, if an entity and a view that uses it arrive together, both resolve references
     * in the first pass, so the view's load-done step in the second pass sees the entity already
     * linked. Objects already loaded are skipped in both passes, and the list is cleared at the
     * end.
     */
    protected void finishAddProjectNodes(JboApplication app, ArrayList list)
    {
        // Resolve any of the newly added object references now, since they may not have
        // been resolved when they were loaded for the first time.
        JboBaseObject   obj;
        if (list != null)
        {
            for (int i = 0; i < list.size(); i++)
            {
                obj = (JboBaseObject)list.get(i);
                if (!obj.isLoaded())
                    obj.loadResolveReferencesXML();
            }
            for (int i = 0; i < list.size(); i++)
            {
                obj = (JboBaseObject)list.get(i);
                if (!obj.isLoaded())
                    obj.loadDoneXML();
            }
            list.clear();
        }
    }

    protected void addProjectNode(JboApplication app, Project prj, Node node)
    {
        /* A new node was added to the project.
         * Check to see if it is a JPX or XML file.
         * If it is, make it be part of the application.
         */
        URL             sFileURL = node.getURL();
        // The suffix is compared in lower case, so an upper-case extension matches the same way.
        // JPX suffixes go to the application path, known XML suffixes to the object path, and
        // anything else is ignored.
        String          suffix = SysIde.getInstance().getURLSuffix(sFileURL);

        if (suffix.toLowerCase().equals(JboFileUtil.JPR_XML_SUFFIX))
        {
            app = addProjectJpxNode(prj, node, sFileURL);
        }
        else if (isXMLSuffix(suffix.toLowerCase()))
        {
           // Called with bErrorUI false, so files that are not recognised or have no type are
           // dropped without a dialog.
           if (addProjectXmlFile(app, node.getURL(), prj, node, false))
           {
           }
        }
    }

    /**
     * Matches the lowercased suffix exactly against the generic XML suffix and each
     * business-object type's XML suffix; a null suffix throws.
     */
    protected static boolean    isXMLSuffix(String suffix)
    {
        return((suffix.equals(JboFileUtil.XML_SUFFIX)) ||
               (suffix.equals(JboPackage.getObjectXMLSuffix())) ||
               (suffix.equals(JboEntity.getObjectXMLSuffix())) ||
               (suffix.equals(JboView.getObjectXMLSuffix())) ||
               (suffix.equals(JboAppModule.getObjectXMLSuffix())) ||
               (suffix.equals(JboAssociation.getObjectXMLSuffix())) ||
               (suffix.equals(JboDomain.getObjectXMLSuffix())));
    }

    /**
     * While a node update is in progress the whole batch is ignored. Otherwise each removed node
     * deletes its business object, and EJB jar nodes stop being observed.
     */
    protected void removeProjectNodes(Project prj, Iterator removed)
    {
        if (removed != null)
        {
            Object        obj;
            JboApplication  app = null;

            app = JdvApplication.findApplicationInstance(prj);
            // Ignore the notification while a project node update is in progress.
            if ((app != null) && (((JdvApplication)app.getSysObject()).isNodeUpdateInProgress()))
                return;

            while (removed.hasNext())
            {
                obj = removed.next();
                // JPX nodes are tested first, so removing one always goes to application removal
                // and never to the per-object branches below.
                if (obj instanceof JdvJpxNode)
                {
                    removeProjectJpxNode(prj, (JdvJpxNode)obj);
                }
                else if (obj instanceof JdvNode)
                {
                    removeProjectJboNode(prj, (JdvNode)obj);
                }
                else if (obj instanceof JdvXmlNode)
                {
                    removeProjectJboNode(prj, (JdvXmlNode)obj);
                }
                else if (obj instanceof EjbJarNode)
                {
                    // Stop listening for EJB additions and deletions.
                    ((EjbJarNode)obj).detach(this);
                }
            }
        }
    }

    /**
     * Removing the application can itself fire node-removal events for this same node; the
     * being-deleted flag is set before removeObject so such a nested event returns at once. Errors
     * are printed, not thrown, so the IDE's removal carries on.
     */
    protected void removeProjectJpxNode(Project prj, JdvJpxNode appNode)
    {
        // This method is called by a node delete event in the ProjectNodes list,
        // so we need to delete the application object.
        if (appNode.isBeingDeleted())
            return;           // Don't infinite loop!
        JboApplication  app = (JboApplication)appNode.getJboObject();
        if ((app == null) || (app.isDeleting()))
            return;                 // Already deleted or it is being deleted,
                                    // so just ignore event.
        appNode.setBeingDeleted(true);
        try
        {
            app.removeObject();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * A node removed while its object is already deleting or renaming is not treated as a second
     * delete; other removals delete the object, and errors are only printed.
     */
    protected void removeProjectJboNode(Project prj, JdvNode node)
    {
        JboBaseObject   obj = node.getJboObject();
        if ((obj != null) && !obj.isDeleting() && !obj.isRenaming())
        {
            try
            {
                obj.removeObject();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same rules as the JdvNode overload, for XML nodes.
     */
    protected void removeProjectJboNode(Project prj, JdvXmlNode node)
    {
        JboBaseObject   obj = node.getJboObject();
        if ((obj != null) && !obj.isDeleting() && !obj.isRenaming())
        {
            try
            {
                obj.removeObject();
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Applies only to business-component projects. If any child of the EJB jar maps to an
     * application module, removing the whole jar is refused with an error dialog. Children are
     * cast to Element.
     */
    protected void checkRemoveProjectEjbNode(Project prj, EjbJarNode ejbMod) throws ChangeVetoException
    {
        JboApplication  app = null;

        if (JdvApplication.isJboProject(prj))
        {
            app = JdvApplication.findApplicationInstance(prj);
            Iterator        it = ejbMod.getChildren();
            Element         node;
            JboBaseObject     am;

            if (it != null)
            {
                while (it.hasNext())
                {
                    node = (Element)it.next();
                    am = getAppModuleFromEjbNode(app, ejbMod, node);
                    if (am != null)
                    {
                        throwChangeVetoExceptionWithMessage(Res.getString(Res.EJB_MODULE_VETO));
                    }
                }
            }
        }
    }

    /**
     * Returns the platform's application module, or null when the node maps to no platform.
     */
    public static JboBaseObject getAppModuleFromEjbNode(JboApplication app, EjbJarNode ejbMod, Object node)
    {
        JboEjbPlatform      platform = getAppModulePlatformFromEjbNode(app, ejbMod, node);
        return(platform != null ? platform.getAppModule() : null);
    }

    /**
     * Returns null unless the node is an EJB container with a session engine. When no application
     * is passed in, it is found through the engine's project; with neither, the result is null.
     * Any exception is printed and also yields null.
     */
    public static JboEjbPlatform getAppModulePlatformFromEjbNode(JboApplication app, EjbJarNode ejbMod, Object node)
    {
          if (JboUtil.isInstanceOf(node, EjbContainer.class))
          {
              try
              {
                  EjbEngine     ejbEngine = ((EjbContainer)node).getEjbEngine();
                  if (ejbEngine == null || !JboUtil.isInstanceOf(ejbEngine, SessionEngine.class))
                      return(null);
                  ejbEngine.getEjbName();

                  if (app == null)
                  {
                      Project   prj = ejbEngine.getProject();
                      if (prj != null)
                          app = JdvApplication.findApplicationInstance(prj);
                  }
                  if (app == null)
                      return(null);
                  JboEjbPlatform platform = JdvEJBPlatform.getPlatformFromEjb(app, ejbEngine.getEjb());
                  if (platform == null)
                      return(null);
                  return(platform);
              }
              catch (Exception ex)
              {
                  ex.printStackTrace();
              }
          }
          return(null);
    }

    /**
     * Handles a JPX file added to a project. With an application already present: nodes are
     * switched to JdvJpxNode; during a save the current application is returned; the application's
     * own file is accepted silently; an imported or same-named application is returned; anything
     * else shows an error and returns the current one. With no application, the node's own
     * application is bound to the project, or one is built from the file's location, and then
     * saved.
     */
    public static JboApplication addProjectJpxNode(Project prj, Node node, URL sFileURL)
    {
        JboApplication  app = JdvApplication.findApplicationInstance(prj);
        if (app != null)
        {
            if (!(node instanceof JdvJpxNode))
            {
                String        suffix = SysIde.getInstance().getURLSuffix(sFileURL);
                if (suffix.toLowerCase().equals(JboFileUtil.JPR_XML_SUFFIX))
                    node = JdvApplication.resetJpxNode(node, node.getURL());
                else
                    return(null);
            }
            // During a save the node callbacks build the application, so it is not touched here.
            if (app.isSaving() || (((JdvJpxNode)node).isSaving()))
            {
                // Let the application be created by the node callback in this case.
                return(app);
            }
            if (!node.getURL().equals(app.getXMLFileURL()))
            {
                // Check whether the node's application is imported by the open application.
                if (node instanceof JdvJpxNode)
                {
                    JboApplication  appx = (JboApplication)((JdvJpxNode)node).getJboObject();
                    if ((appx != null) &&
                        (app.findImportedAppByName(appx.getFullName()) != null))
                    {
                        return(appx);
                    }
                }
                // fileInfo holds the source-path URL, the package name and the object name, as
                // addProjectJpxFile reads them. Lookup is tried with false first and with true
                // only if that finds nothing.
                Object[]    fileInfo = JboUtil.getFileURLObjectInfo(null,
                                                                    prj,
                                                                    sFileURL,
                                                                    false);
                if (fileInfo == null)
                {
                    fileInfo = JboUtil.getFileURLObjectInfo(null,
                                                            prj,
                                                            sFileURL,
                                                            true);
                    if (fileInfo != null)
                    {
                      // The qualified name is package plus '.' plus name; for example {src,
                      // "model.pkg", "App"} gives "model.pkg.App".
                      JboNamedObject  object = app.findObjectByName(((String)fileInfo[1])+'.'+((String)fileInfo[2]));
                      if ((object != null) && (object instanceof JboApplication))
                        return((JboApplication)object);
                    }
                }
                Object[]    args = { JboFileUtil.getFileNameFromURL(sFileURL)};
                DtuUtil.errorMessageDialog(null, Res.format(Res.EXISTING_JPX_ERROR, args), null);
            }
        }
        else
        {
            if (node instanceof JdvJpxNode)
            {
                app = (JboApplication)((JdvJpxNode)node).getJboObject();
                // A node that is saving hands back its application without rebinding or saving it
                // again.
                if (((JdvJpxNode)node).isSaving())
                    return(app);
            }
            if (app != null)
            {
              ((JdvApplication)app.getSysObject()).setIdeProject(prj, false);
            }
            else
            {
                Object[]    fileInfo = JboUtil.getFileURLObjectInfo(null,
                                                                    prj,
                                                                    sFileURL,
                                                                    false);
                if (fileInfo == null)
                {
                    fileInfo = JboUtil.getFileURLObjectInfo(null,
                                                            prj,
                                                            sFileURL,
                                                            true);
                }
                if (fileInfo != null)
                    app = addProjectJpxFile(app, sFileURL, prj, fileInfo);
            }
            // A newly bound or built application is saved at once and its version is checked; a
            // failure shows an error naming the file, and the application is still returned.
            if ((app != null) && !app.isSaving())
            {
                try
                {
                    app.saveObject(false, false);
                    DtuUtil.fixUpVersion(app);
                }
                catch (Throwable ex)
                {
                    Object[]    args = { JboFileUtil.getFileNameFromURL(sFileURL)};
                    DtuUtil.errorMessageDialog(null, Res.format(Res.XML_ADD_ERROR, args), ex);
                }
            }
        }
        return(app);
    }

    /**
     * Builds a new application for the project from fileInfo: index 2 is the name, index 1 the
     * package and index 0 the source-path URL. Returns null after an error dialog if construction
     * fails.
     */
    public static JboApplication addProjectJpxFile(JboApplication app, URL sFileURL, Project project, Object[] fileInfo)
    {
        try
        {
            JboApplication myApp = new JboApplication(project);
            myApp.setName((String)fileInfo[2]);
            myApp.setPackageName((String)fileInfo[1]);
            myApp.setSourcePathURL((URL)fileInfo[0]);
            return(myApp);
        }
        catch (Exception ex)
        {
            Object[]    args = { JboFileUtil.getFileNameFromURL(sFileURL)};
            DtuUtil.errorMessageDialog(null, Res.format(Res.XML_ADD_ERROR, args), ex);
        }
        return(null);
    }

    /**
     * Tries to add a business-object XML file to the project's application. It returns false when
     * nothing was added: the object is saving or renaming, the file is not recognised, it is a
     * duplicate, the user declined, or an error occurred. Several branches return true after an
     * add, and in some cases after only reporting an error. bErrorUI turns on dialogs only for
     * unrecognised files and missing packages.
     */
    public static boolean addProjectXmlFile(JboApplication app, URL sFileURL, Project project, Node node, boolean bErrorUI)
    {
        if (node instanceof JdvXmlNode)
        {
            JboBaseObject   obj = ((JdvXmlNode)node).getJboObject();
            if ((obj != null) && (obj.isSaving() || obj.isRenaming()))
                return(false);          // Don't process the add for this object.
        }
        String        suffix = SysIde.getInstance().getURLSuffix(sFileURL);
        if ((!isXMLSuffix(suffix.toLowerCase()) &&
            (!suffix.toLowerCase().equals(JboFileUtil.JPR_XML_SUFFIX))))
        {
          if (bErrorUI)
          {
            Object[]    args = { JboFileUtil.getFileNameFromURL(sFileURL)};
            DtuUtil.errorMessageDialog(null, Res.format(Res.IMPORT_PACKAGE_ERROR1, args), null);
          }
          return(false);
        }
        try
        {
            // With no node given, one is found or created for the URL; exceptions from the factory
            // are ignored and the type check below drops the result.
            if ((node == null) && ((node = NodeFactory.findOrCreate(sFileURL)) == null))
                return(false);
        }
        catch (Exception ex)
        {
        }
        if (!(node instanceof JdvXmlNode) && !(node instanceof JdvJpxNode))
            return(false);      // Don't try to add anything unrecognized.
        // Do we have this file listed in the project?
        Object[]    fileInfo = JboUtil.getFileURLObjectInfo(null,
                                                            project,
                                                            sFileURL,
                                                            false);
        // An object with the same qualified name is a duplicate. An error is shown only when it
        // comes from a different file; the same file returns false quietly.
        if ((fileInfo != null) && (app != null))
        {
            String        fileName =(String)fileInfo[1]+'.'+((String)fileInfo[2]);
            JboNamedObject  object = app.findObjectByName(fileName, app.getDefaultBusinessPackage());
            if (object != null)
            {
                if (!(object instanceof JboBaseObject) ||
                    !((JboBaseObject)object).getXMLFileURL().toString().equals(sFileURL.toString()))
                {
                    Object[]          args = { JboFileUtil.getFileNameFromURL(sFileURL)};
                    DtuUtil.errorMessageDialog(null, Res.format(Res.IMPORT_PACKAGE_ERROR2, args), null);
                }
                return(false);
            }
        }
        try
        {
            boolean             bClassPath = false;
            // args starts as {file name, ""} for the source-path error, and is overwritten below
            // with the object name and package for later messages.
            Object[]          args = { JboFileUtil.getFileNameFromURL(sFileURL), ""};
            String            type = JboUtil.getObjectTypeFromXML(sFileURL);
            if (type == null)
            {
                if (bErrorUI)
                {
                    Object[]    args2 = { JboFileUtil.getFileNameFromURL(sFileURL) };
                    DtuUtil.errorMessageDialog(null, Res.format(Res.IMPORT_PACKAGE_ERROR1, args2), null);
                }
                return(false);
            }
            // A file not found by the false lookup is tried again with true. It is added only when
            // no object already has that name and the user confirms, and bClassPath then records
            // that the confirmation was given.
            if (fileInfo == null)
            {
                fileInfo = JboUtil.getFileURLObjectInfo(null,
                                                        project,
                                                        sFileURL,
                                                        true);
                if (fileInfo == null)
                {
                    DtuUtil.errorMessageDialog(null, Res.format(Res.XML_SOURCEPATH_ERROR, args), null);
                    return(false);
                }
                JboNamedObject  obj = (app != null) ? app.findObjectByName(((String)fileInfo[1])+'.'+((String)fileInfo[2])) : null;
                if (obj != null)
                    return(false);
                boolean             bAdd = DtuUtil.messageBox(null, Res.format(Res.CONFIRM_CLASSPATH_ADDXML, args), SysIde.BTN_Yes | SysIde.BTN_No, 3) == SysIde.BTN_Yes;
                if (bAdd == false)
                {
                    return(false);
                }
                else
                    bClassPath = true;
            }
            args[0] = fileInfo[2];
            args[1] = fileInfo[1];
            JboPackage        pkg = null;
            boolean           bAdd = true;
            // For a JboProject file with no application, the user is asked and the method returns
            // the negation of the answer, so Yes returns false and No returns true. With an
            // application already present, an error is shown and true is returned.
            if (type.equals("JboProject"))
            {
              args[0] = JboFileUtil.getFileNameFromURL(sFileURL);
              if (app == null)
              {
                bAdd = DtuUtil.messageBox(null, Res.format(Res.CONFIRM_ADDAPPLICATION, args), SysIde.BTN_Yes | SysIde.BTN_No, 3) == SysIde.BTN_Yes;
                return(!bAdd);
              }
              DtuUtil.errorMessageDialog(null, Res.format(Res.EXISTING_JPX_ERROR, args), null);
              return(true);
            }
            else if (type.equals("JboPackage") || JboUtil.isJDeveloperVersion2())
            {
                // In version-2 mode only package files are accepted here; other types return
                // false.
                if (!type.equals("JboPackage"))
                    return(false);
                return(addPackageXmlFile(app, sFileURL, project, fileInfo, bClassPath));
            }
            // When a new application is created here, pkg stays null, so the package-creation path
            // below always runs for the first object.
            if (app == null)
            {
                app = loadProject(project);
                app.setLoaded(true);
                DtuUtil.saveObject(null, app, false, false, false);
            }
            else
                pkg = app.findPackageByName((String)fileInfo[1]);
            if (pkg == null)
            {
                String        text = (String)fileInfo[1];
                int           index = text.lastIndexOf(".");
                // The package's short name is its last segment: "com.acme.model" gives "model".
                // With no dot, or a leading one, the whole string is kept.
                if (index > 0)
                    text = text.substring(index+1, text.length());    // Just end with the package name
                Object[]      fileInfo2 = {fileInfo[0], fileInfo[1], text};
                node = null;
            URL           fURL = JboFileUtil.getFileURL((URL)fileInfo2[0], (String)fileInfo2[1], (String)fileInfo2[2], JboPackage.getObjectXMLSuffix());
            // The package's own XML file must exist as a regular file unless dynamic packages are
            // enabled; otherwise the add fails, with a dialog only when bErrorUI is set.
            if (((!SysIde.getInstance().fileExists(fURL)) || SysIde.getInstance().isDirectoryURL(fURL)) && (!JboBaseObject.bDynamicPackages))
            {
              if (bErrorUI)
              {
                Object[]    args2 = { JboFileUtil.getFileNameFromURL(sFileURL) };
                DtuUtil.errorMessageDialog(null, Res.format(Res.IMPORT_PACKAGE_ERROR1, args2), null);
              }
              return(false);
            }
            if (addPackageXmlFile(app, sFileURL, project, fileInfo2, bClassPath))
            {
                pkg = app.findPackageByName((String)fileInfo2[1]);
                if (pkg == null)
                    return(false);
                // Loading the new package may already have loaded this object from disk, and in
                // that case the add is already done.
                JboBaseObject   object = (JboBaseObject)app.findObjectByName(((String)fileInfo[1])+'.'+((String)fileInfo[2]));
                if (object != null)
                    return(true);
            }
            }
            return(addXmlObjectToPackage(pkg, sFileURL, type, fileInfo));
        }
        catch (Exception ex)
        {
          return(false);
        }
    }

    /**
     * Creates and loads a package definition in the application, making the application first if
     * needed. The package name must end with the short name: "com.acme.model" with "model" passes,
     * "com.acme.model" with "other" shows an error and returns false. An existing package returns
     * false. The JboException and Exception handlers report the failure and still return true.
     */
    public static boolean    addPackageXmlFile(JboApplication app, URL sFileURL, Project project, Object[] fileInfo, boolean bClassPath)
    {
        boolean           bAdd = true;
        JboPackage        pkg = null;
        Object[]          args = { fileInfo[1]};
        if (!((String)fileInfo[1]).endsWith((String)fileInfo[2]))
        {
          args[0] = DtuUtil.getUIFileNameString(JboFileUtil.getFileNameFromURL(sFileURL));
          DtuUtil.errorMessageDialog(null, Res.format(Res.PACKAGENAMEERROR, args), null);
          return(false);
        }
        if (app != null)
        {
            pkg = app.findPackageByName((String)fileInfo[1]);
            if (pkg != null)
                return(false);          // Don't add a new package that is already added.
        }
        if (!bClassPath)
            bAdd = true;
        try
        {
            if (bAdd || bClassPath)
            {
                if (app == null)
                {
                    app = loadProject(project);
                    app.setLoaded(true);
                    DtuUtil.saveObject(null, app, false, false, false);
                }
                if (pkg == null)
                {
                    pkg = new JboPackage();
                    app.addChild(pkg);
                }
                pkg.setName((String)fileInfo[2]);
                pkg.setPackageName((String)fileInfo[1]);
                pkg.setSourcePathURL((URL)fileInfo[0]);
                pkg.setLoaded(false);
                // Create the package node while flagged as an added package node.
                ((JdvPackage)pkg.getSysObject()).setAddPackageNode(true);
                try
                {
                    pkg.getSysObject().createJboNode(false, true);
                }
                finally
                {
                    ((JdvPackage)pkg.getSysObject()).setAddPackageNode(false);
                }
                // Each child is given its node after the package loads, so objects read from the
                // package file also appear in the project.
                pkg.checkForLoad();
                int         childSize = pkg.getChildrenSize();
                for (int i = 0; i < childSize; i++)
                {
                    JboBaseObject obj = pkg.getChild(i);
                    ((JdvObject)obj.getSysObject()).jboNodeLoad();
                }
                app.saveObject(false, false);
                DtuUtil.fixUpVersion(pkg);
                if (!pkg.isDynamicPackage())
                {
                }
                return(true);
            }
            return(false);
        }
        catch (JboException exx)
        {
            args[0] = JboFileUtil.getFileNameFromURL(sFileURL);
            String        message = Res.format(Res.XML_ADD_ERROR, args);
            Throwable     baseEx = (exx.getBaseException() != null) ? exx : null;
            if (baseEx == null)
                message += "\n\n"+exx.getMessage()+"\n";
            DtuUtil.errorMessageDialog(null, message, baseEx);
            return(true);   // The package may already have been added, so report it as added.
        }
        catch (Exception ex)
        {
            args[0] = JboFileUtil.getFileNameFromURL(sFileURL);
            DtuUtil.errorMessageDialog(null, Res.format(Res.XML_ADD_ERROR, args), ex);
            return(true);
        }
    }

    /**
     * Shows a wait cursor, initialises the add-in's project support, and creates the application
     * with its UI listener. The cursor is restored in finally even if creation throws. The
     * application is returned marked not loaded, and callers set it loaded and save it.
     */
    public static JboApplication    loadProject(Project project)
    {
        JboApplication      app = null;
        Object              cursor = SysIde.getInstance().enableWaitCursor(SysIde.getIdeFrame(), true, null);

        try
        {
            JdxJboAddin.getInstance().initJboProject();
            app = JdvApplication.createApplication(project, null);
            app.setLoaded(false);
            DtuUtil.addJboAppUIListener(app);
        }
        finally
        {
            SysIde.getInstance().enableWaitCursor(SysIde.getIdeFrame(), false, cursor);
        }
        return(app);
    }

    /**
     * Always returns true. A duplicate qualified name only shows ALREADY_DEFINED, and a creation
     * failure only shows OBJECT_ADD_ERROR. The class comes from the tag-to-type mapping and is
     * created by reflection, so it needs a public no-argument constructor.
     */
    protected static boolean addXmlObjectToPackage(JboPackage pkg, URL sFileURL, String type, Object[] fileInfo)
    {
        Object[]        args = { (String)fileInfo[2], (String)fileInfo[1] };
        JboApplication  app = pkg.getApplication();
        JboBaseObject   object = (JboBaseObject)app.findObjectByName(((String)fileInfo[1])+'.'+((String)fileInfo[2]));
        if (object != null)
        {
            args[0] = JboFileUtil.getFileNameFromURL(sFileURL);
            DtuUtil.errorMessageDialog(null, Res.format(Res.ALREADY_DEFINED, args), null);
        }
        else
        {
            try
            {
                Class     myClass;
                myClass = Class.forName(JboUtil.getObjectTypeFromTagName(type));
                if (myClass != null)
                {
                    object = (JboBaseObject)myClass.newInstance();
                    object.setName((String)fileInfo[2]);
                    // The object joins the package before its node is created and its XML URL is
                    // read.
                    pkg.addChild(object);
                    object.getSysObject().createJboNode(false, true);
                    object.loadFromXMLFile(object.getXMLFileURL(), null);
                    object.refreshIdeStructurePane();
                }
            }
            catch (Exception ex)
            {
                DtuUtil.errorMessageDialog(null, Res.format(Res.OBJECT_ADD_ERROR, args), ex);
            }
        }
        return(true);
    }

    /**
     * Runs only for projects not yet marked as business-component projects. It scans source-path
     * directories in order and uses only the first one that holds any *.jpx file, then returns, so
     * later directories are never read. If none holds a JPX, nothing changes.
     */
    protected void checkForJboProjectChildren(Project project)
    {
      if (JdvApplication.isJboProjectNoLoad(project))
        return;

          JboApplication  app = null;
          URLPath         srcPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
          Iterator        it = srcPath.iterator();
          URL             dirURL;
          URL[]           files;
          while (it.hasNext())
          {
              dirURL = (URL)it.next();
              files = URLFileSystem.list(dirURL, new WildcardURLFilter("*.jpx", false));
              if ((files != null) && (files.length > 0))
              {
                  app = new JboApplication();
                  try
                  {
                      String name = JboUtil.getObjectNameFromFileURL(null, files[0]);
                      app.setSourcePathURL(dirURL);
                      app.setName(name);
                      // Load errors are printed and the method carries on with whatever the
                      // application holds.
                      app.loadFromXMLFile();
                  }
                  catch (Exception ex)
                  {
                      ex.printStackTrace();
                  }
                  app.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));
                  Project testProject = (Project)app.getIdeProject();
                  // The JPX is treated as belonging to another project when the directory holds
                  // more than one JPX, or when the loaded application names a project file that
                  // exists. For example, A.jpx and B.jpx together always lead to a fresh
                  // application, while a single JPX with no existing owner is taken over.
                  boolean bProjectExists = files.length > 1;
                  if (!bProjectExists && (testProject != null))
                      bProjectExists = SysIde.getInstance().fileExists(testProject.getURL());
                  if (bProjectExists)
                  {
                      ((JdvApplication)app.getSysObject()).clearNodePointers();
                      app.closeObject();
                      app = new JboApplication();
                      app.assignProjectInfo(project);
                      app.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));
                      PKJarPanel.checkAppForAdfLibImports(app);
                  }
                  else
                  {
                      ((JdvApplication)app.getSysObject()).setIdeProject(project, false);
                      app.addApplicationInstance();
                  }
                  try
                  {
                      app.saveObject(false, false);
                      // The source-path-changing flag is set during the version check and cleared
                      // in finally whether or not saving fails.
                      app.setSourcePathChanging(true);
                      DtuUtil.fixUpVersion(app);
                  }
                  catch (Exception ex)
                  {
                      ex.printStackTrace();
                  }
                  finally
                  {
                      app.setSourcePathChanging(false);
                  }
                  return;
              }
          }
          return;
    }

    protected void openProject(Project project)
    {
      // Don't let a second project be opened if there is an
      // active opening project which is not the same as us!
      final Project         jpr = project;
      // While another project is being opened, requests to open a different project are dropped;
      // requests for the project already being opened still proceed.
      if ((JdvApplication.getActiveOpeningProject() != null) &&
          (JdvApplication.getActiveOpeningProject() != jpr))
        return;
          doOpenProject(jpr);
        try
        {
            // Attaching to the project's EJB jar lets vetoableUpdate guard its session beans;
            // errors from the lookup are only printed.
            EjbJarNode  ejbJarNode = EjbAppManager.findEjbJarNode(project);
            if (ejbJarNode != null)
            {
                (ejbJarNode).attach(this);
            }
        }
        catch (Exception ex)
        {
          ex.printStackTrace();
        }
    }

    /**
     * A project not yet marked is scanned over its source path, and the first directory holding
     * package object XML marks the project with properties and the ADF BC technology scope. Add-in
     * support is initialised before the application opens. A marked project that yields no
     * application gets a load-error dialog; an exception gets an error dialog naming the project
     * file.
     */
    protected void doOpenProject(Project project)
    {
      try
      {
          DtuUIListener listener = new DtuUIListener(SysIde.getIdeFrame());
          boolean bJboApp = JdvApplication.isJboProjectNoLoad(project);
          if (!bJboApp)
          {
              URLPath         srcPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
              Iterator        it = srcPath.iterator();
              URL             dirURL;
              ArrayList       files;
              while (it.hasNext())
              {
                  dirURL = (URL)it.next();
                  files = JdvApplication.getPackageObjectXMLs(null, project, dirURL, true);
                  if ((files != null) && (files.size() > 0))
                  {
                       bJboApp = true;
                       // The application name comes from the first package XML found, and later
                       // matches are ignored because of the break.
                       String appName = JboUtil.getObjectNameFromFileURL(null, (URL)files.get(0));
                       JdvApplication.setProjectProperty(project, "jbo.JboProject", appName);
                       JdvApplication.setProjectProperty(project, "JboProject", "true");
                       JdvApplication.addTechnologyScope(project, "ADFbc");
                       break;
                  }
              }
          }
          // If the project contains ADF BC objects, ensure the addin is initialized.
          if (bJboApp)
              JdxJboAddin.getInstance().initJboProject();
          JboApplication app = JdvApplication.openProject(project, listener);
          if (app != null)
          {
            DtuUtil.addJboAppUIListener(app);
            DtuUtil.fixUpVersion(app);
            ResourceBundleUtils.setADFRestricted(project, true);
          }
          else if (bJboApp)
          {
              bJboApp = JdvApplication.isJboProjectNoLoad(project);
              if (bJboApp)
                  DtuUtil.errorMessageDialog(null, Res.getString(Res.JBOAPP_LOADERROR)+"\n\n"+JdvIde.getFileNameFromURL(project.getURL()), null);
          }
      }
      catch (Exception ex)
      {
          DtuUtil.errorMessageDialog(null, Res.getString(Res.OBJECTLOADERROR)+"\n\n"+JdvIde.getFileNameFromURL(project.getURL()), ex);
      }
    }

    /**
    * This method listens to the project property changes
    */

    protected void projectPropertyChanged(Project project, UpdateMessage change)
    {
        // Detect source path and class path changes on the project.
        Object          obj;
        // Both properties are checked independently, so one message that changes both paths runs
        // both handlers, source path first; only PropertyChangeEvent values count.
        obj = change.getProperty("projectSourcePath");
        if (obj instanceof PropertyChangeEvent)
            projectSourcePathChanged(project);
        obj = change.getProperty("classPath");
        if (obj instanceof PropertyChangeEvent)
            projectClassPathChanged(project);
    }

    /**
     * When the application itself has left the source path, it is kept only if some package is
     * still reachable. For example, with packages P1 on the path and P2 off it, P1 keeps the
     * application, which then moves to the first source-path entry; with none left, or no entry,
     * it is removed. Remaining packages that are off the path and not archives are then removed.
     * With no application left, the path is rescanned for a JPX.
     */
    protected void projectSourcePathChanged(Project project)
    {
        JboApplication  app = JdvApplication.findApplicationInstance(project);
        boolean         bSaveApp = false;
        if (app != null)
        {
            // If the application is no longer on the source path, move it to the new
            // source path or remove it.
            if (!((JdvObject)app.getSysObject()).isOnSourcePath())
            {
                try
                {
                    // A clone is filtered, so trimming this working list does not remove packages
                    // from the application.
                    ArrayList       pkgs = (ArrayList)app.getObjectsList().clone();
                    int             i;
                    JboPackage      pkg;
                    for (i = pkgs.size()-1; i >= 0; i--)
                    {
                        pkg = (JboPackage)pkgs.get(i);
                        if (!pkg.isArchiveFile() && !((JdvObject)pkg.getSysObject()).isOnSourcePath())
                            pkgs.remove(i);
                    }
                    if (pkgs.size() == 0)
                    {
                        app.removeObject(false);
                        bSaveApp = false;
                        app = null;
                    }
                    else
                    {
                        // Set the application source path to the first entry of the project source path.
                        URLPath     srcPath = PathsConfiguration.getInstance(project).getProjectSourcePath();
                        URL         dirURL = srcPath.getFirstEntry();
                        if (dirURL != null)
                        {
                            app.setSourcePathURL(dirURL);
                            bSaveApp = true;
                        }
                        else
                        {
                            app.removeObject(false);
                            bSaveApp = false;
                            app = null;
                        }
                    }
                }
                catch (Throwable ex)
                {
                    ex.printStackTrace();
                }
            }
            if (app != null)
            {
                int         childSize = app.getChildrenSize();
                JboPackage  pkg;
                // Counting down keeps the remaining indices valid as removeObject shrinks the
                // child list.
                for (int i = childSize-1; i >= 0; i--)
                {
                    pkg = (JboPackage)app.getChild(i);
                    if (!pkg.isArchiveFile() && !((JdvObject)pkg.getSysObject()).isOnSourcePath())
                    {
                        // Remove the packages from the app if they are not on the
                        // updated source path.
                        try
                        {
                            pkg.removeObject(false);
                            bSaveApp = true;
                        }
                        catch (Throwable ex)
                        {
                            ex.printStackTrace();
                        }
                    }
                }
                app.resetLoadingCache();
            }
            // Saves only if the application moved or lost a package; a removed application is
            // never saved.
            if (bSaveApp)
                DtuUtil.saveObject(null, app, false, false, false);
        }
        if (app == null)
        {
          // If there are now some jpx files on the path, then we need to load
          // them up now.
          checkForJboProjectChildren(project);
          // The rescan may have created an application, and its packages then get IDE nodes placed
          // under their parents.
          app = JdvApplication.findApplicationInstance(project);
          if (app != null)
          {
              int         childSize = app.getChildrenSize();
              JboPackage  pkg;
              for (int i = 0; i < childSize; i++)
              {
                  pkg = (JboPackage)app.getChild(i);
                  pkg.createJboNode(false);
                  ((JdvObject)pkg.getSysObject()).setJboNodeParent();
              }
          }
        }
    }

    /**
     * Runs only for business-component projects, and is skipped during a menu import, during the
     * application's own class-path edits or while its project closes. When the cached class path
     * has the same size and holds every current URL, nothing changed and it returns; for example,
     * cached [a, b] against current [b, a] returns, while [a, c] goes on. The heavier update runs
     * on another thread without waiting.
     */
    protected void projectClassPathChanged(Project project)
    {
        boolean           bJbo = JdvApplication.isJboProjectNoLoad(project);
        if (bJbo)
        {
            if (JdxMenuManager.isImporting())
                return;
            JboApplication  app = JdvApplication.findApplicationInstanceNoLoad(project);
            JdvApplication  jdvApp = (app != null) ? (JdvApplication)app.getSysObject() : null;
            if (jdvApp != null)
            {
                if (jdvApp.isInClassPathModifications() || jdvApp.isProjectClosing())
                    return;
                // Skip the update if the class path entries have not changed.
                ArrayList cachedClassPathURLs = app.getCachedProjectClassPathURLs();
                if (cachedClassPathURLs != null)
                {
                    ArrayList classPathURLs = SysIde.getInstance().getProjectPathURLs(app, app.getIdeProject(), true);
                    if (cachedClassPathURLs.size() == classPathURLs.size())
                    {
                        URL url;
                        boolean bDiff = false;
                        for (int i = 0; i < classPathURLs.size(); i++)
                        {
                            url = (URL)classPathURLs.get(i);
                            if (!cachedClassPathURLs.contains(url))
                            {
                                bDiff = true;
                                break;
                            }
                        }
                        if (!bDiff)
                            return;
                    }
                }
                else
                    app.getProjectClassPathURLs();
            }
            if (app != null)
                app.resetLoadingCache();
            final Project         jpr = project;
            JbuUtil.invokeThreadNoWait(new Runnable()
            {
              public void run()
              {
                    doProjectClassPathChanged(jpr);
              }
            });
        }
    }

    /**
     * Runs on the worker thread. Imported applications whose source path is no longer on the class
     * path are dropped, and the import cache is reset if any were dropped. Cached imports in the
     * same state have their source path cleared and are reset. Finally project dependencies are
     * rechecked and the loading cache is reset.
     */
    protected void doProjectClassPathChanged(Project project)
    {
                JboApplication      app;
                app = JdvApplication.findApplicationInstanceNoLoadReally(project);
                if ((app != null) && (app.getSysObject() != null))
                {
                    boolean       bSaveApp = false;

                    Map             impMap = app.getImportedAppsMap();
                    HashMap         imps;
                    if ((impMap != null) && (impMap.size() > 0))
                    {
                        // See if we need to remove any of the imports at this point.
                        imps = new HashMap();
                        // The map is copied so removeImportedApp can change the application's map
                        // while this loop walks the copy.
                        imps.putAll(impMap);
                        Iterator        iter = imps.values().iterator();
                        JboApplication  imp;
                        URL             impURL, testURL;
                        while (iter.hasNext())
                        {
                            imp = (JboApplication)iter.next();
                            impURL = imp.getSourcePathURL();
                            if (impURL != null)
                            {
                                // If the import URL is not found on the class path, remove the imported app reference.
                                testURL = JboUtil.getPathEntryFromFileURL(app, app.getIdeProject(), impURL, true);
                                if (testURL == null)
                                {
                                    app.removeImportedApp(imp);
                                    bSaveApp = true;
                                }
                            }
                        }
                    }
                    if (bSaveApp)
                        app.resetImportAppsCache();
                    Map             impMapCache = app.getImportedAppsCacheMap();
                    if ((impMapCache != null) && (impMapCache.size() > 0))
                    {
                        // Reset cached imports whose source path is no longer on the class path.
                        imps = new HashMap();
                        // Copied for the same reason, and null entries are skipped.
                        imps.putAll(impMapCache);
                        Iterator        iter = imps.values().iterator();
                        JboApplication  imp;
                        URL             impURL, testURL;
                        while (iter.hasNext())
                        {
                            imp = (JboApplication)iter.next();
                            if (imp != null)
                            {
                                impURL = imp.getSourcePathURL();
                                if (impURL != null)
                                {
                                    testURL = JboUtil.getPathEntryFromFileURL(app, app.getIdeProject(), impURL, true);
                                    if (testURL == null)
                                    {
                                        imp.setSourcePathURL(null);
                                        imp.resetObject();
                                    }
                                }
                            }
                        }
                    }
                    ((JdvApplication)app.getSysObject()).checkProjectDependencyChange();
                    app.resetLoadingCache();
            }
    }

    /**
     * Saving with the last flag set rewrites the application under the project's new file name.
     */
    protected void projectRenamed(Project project)
    {
        JboApplication  app = JdvApplication.findApplicationInstance(project);
        if (app != null)
        {
          // Force a save, because the file name is changing.
          DtuUtil.saveObject(null, app, false, false, true);
        }
    }

    /**
     * Only the presence of this user property matters; isImportInProgress ignores its value.
     */
    static String IMPORT_IN_PROGRESS_KEY = "jbo.ImportInProgress";

    /**
     * Set before the wizard adds its nodes; addProjectNodes checks it for each node and skips it.
     */
    protected void beginImportFiles(Project jpr)
    {
      // To keep the import list nodes from getting detected as project nodes being added
      // we set the import in progress flag on the project.
      jpr.getUserPropertiesOnly().putString(IMPORT_IN_PROGRESS_KEY, "true");
    }

    /**
     * The flag is cleared first so later additions are handled normally. Each imported URL that
     * already has a node goes through the same add-and-collect path as addProjectNodes, without
     * the node-update check, and the whole batch is then resolved. URLs with no node are skipped,
     * since find does not create nodes.
     */
    protected void endImportFiles(Project jpr, ArrayList urls)
    {
      if (isImportInProgress(jpr))
        jpr.getUserPropertiesOnly().remove(IMPORT_IN_PROGRESS_KEY);

      ArrayList       list = null;
      JboApplication  app = JdvApplication.findApplicationInstance(jpr);
      URL             url;
      Node            node;

      for (int i = 0; i < urls.size(); i++)
      {
        url = (URL)urls.get(i);
        if (url != null)
        {
            node = NodeFactory.find(url);
            if (node != null)
            {
                list = addProjectNodeToList(app, jpr, node, list);
                if (app == null)
                    app = JdvApplication.findApplicationInstance(jpr);
            }
        }
      }

      finishAddProjectNodes(app, list);
    }

    /**
     * Any stored string counts as in progress, not just "true".
     */
    protected boolean isImportInProgress(Project jpr)
    {
      String prop = jpr.getUserPropertiesOnly().getString(IMPORT_IN_PROGRESS_KEY);
      return(prop != null);
    }

}
