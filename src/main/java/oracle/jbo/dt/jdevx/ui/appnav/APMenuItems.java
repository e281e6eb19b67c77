/*
 * Attaches one controller to a fixed set of IDE actions and decides, for business-components
 * nodes, XML nodes and Java sources, whether each action is enabled and how it runs. update sends
 * the listed command ids to doUpdate, which takes the single selected element and lets doUpdate2
 * set the action's enabled state. handleEvent turns the selected element into a JboBaseObject,
 * vets it with isBc4jHandlingEvent, and hands delete, rename, move or save work to DtuMenuManager
 * or the object's system object. A static RefactoringMenuManager, when set, is asked first on both
 * paths, and the static useDafRefactoring flag changes how rename and safe delete are treated.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.util.ArrayList;

import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Dirtyable;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.navigator.NavigatorWindow;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvEntity;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.JdxLoader;
import oracle.jbo.dt.jdevx.ui.JdxMenuManager;
import oracle.jbo.dt.jdevx.ui.JdxPKEntityAddin;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.ejb.EjbAppManager;
import oracle.jdeveloper.ejb.EntityContainer;
import oracle.jdeveloper.ejb.SessionContainer;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.refactoring.RefactoringManager;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJarNode;

public class APMenuItems implements Controller
{
    /**
     * Holds the first instance constructed; later instances still register themselves as
     * controllers but do not replace it.
     */
    static APMenuItems      instance = null;

    /**
     * Results of isBc4jHandlingEvent: HANDLED means this class processes the element, NOT_HANDLED
     * leaves it to the fallback path, and ABORT means a dialog already stopped the action, so the
     * event counts as consumed.
     */
    protected static int    HANDLED = 1;
    protected static int    NOT_HANDLED = 0;
    protected static int    ABORT = 2;

    /**
     * Last context accepted by doUpdate; doUpdate2 passes it to the refactoring menu manager, so
     * it reflects the most recent single-selection update.
     */
    private Context         context;
    /**
     * When true, handleEvent declines rename and safe delete, and in doUpdate2 safe delete skips
     * its own branch and is decided by the refactoring-manager branch instead.
     */
    private static boolean useDafRefactoring = false;
    /**
     * Optional hook set through setRefactoringMenuManager; when non-null it is consulted before
     * the built-in logic in update, doUpdate2 and handleEvent.
     */
    private static RefactoringMenuManager refactoringMenuManager = null;
    
    public APMenuItems()
    {
        if (instance == null) {
            instance = this;
        }
        // Registration runs on every construction, so each instance is added as a controller to
        // every listed action that exists.
        registerMenuItemListeners();
    }

    public static APMenuItems getInstance()
    {
        return instance;
    }

    protected void registerMenuItemListeners()
    {
        // These ids must match the ones update and handleEvent test for; an action registered here
        // but not tested there gets false from both.
        registerMenuItemListener(47);
        registerMenuItemListener(21);
        registerMenuItemListener(20);
        registerMenuItemListener(14);
        registerMenuItemListener(12);
        registerMenuItemListener(11);
        registerMenuItemListener(RefactoringManager.MOVE_CMD_ID);
        registerMenuItemListener(RefactoringManager.RENAME_CMD_ID);
        registerMenuItemListener(RefactoringManager.SAFE_DELETE_CMD_ID);
    }

    /**
     * Adds this controller only when IdeAction.find locates an action for the id; retValue is
     * never assigned, so the method returns null.
     */
    protected Controller registerMenuItemListener(int id)
    {
        Controller retValue = null;
        IdeAction action = IdeAction.find(id);
        if (action != null) {
            action.addController(this);
        }
        return retValue;
    }

    /**
     * Each call in this class passes null, so those paths report the event as not handled and
     * leave it to other controllers.
     */
    protected boolean defaultControllerHandleEvent(Controller controller, IdeAction ideAction, Context ctx)
    {
        return (controller != null ? controller.handleEvent(ideAction, ctx) : false);
    }

    public static void setUseDafRefactoring(boolean useDaf)
    {
        useDafRefactoring = useDaf;
    }
    
    /**
     * Returns null for an invalid selection; XML selections are unwrapped to their node first,
     * JdvNode and JdvXmlNode give their own object, a Java source gives the object owning the
     * file, and anything else gives null.
     */
    protected JboBaseObject getHandleEventObjectFromElement(Context ctx, Element ce)
    {
        JboBaseObject object = null;
        if (!isValidSelection(null,ctx)) {
            return object;
        }
        if (ce instanceof XmlSelectionElement) {
            ce = ((XmlSelectionElement)ce).getNode();
        }

        if (ce instanceof JdvNode) {
            object = ((JdvNode)ce).getJboObject();
        }
        else
        if (ce instanceof JdvXmlNode) {
            // Configuration nodes yield no object here, and isBc4jHandlingEvent shows an error and
            // aborts for them, so they are never deleted or renamed through this class.
            if (ce instanceof JdxXcfgNode) {
                return null;
            }
            object = ((JdvXmlNode)ce).getJboObject();
        }
        else
        if (ce instanceof JavaSourceNode) {
            object = getOwnerProjectObject(ctx,((JavaSourceNode)ce));
        }
        return object;
    }

    /**
     * Shows dialogs while deciding. Example: a Java source owned by some object asks a yes/no
     * question naming jboObject, and No gives ABORT; if it continues, a read-only jboObject gives
     * an error and ABORT, a non-null one gives HANDLED, and null gives NOT_HANDLED.
     */
    protected int isBc4jHandlingEvent(Context ctx, Element ce, JboBaseObject jboObject)
    {
        boolean     bOwned = false;
        if (!isValidSelection(null,ctx)) {
            return NOT_HANDLED;
        }
        // JdvNode and JdvXmlNode elements return before the ownership and read-only checks below,
        // so those checks apply only to other elements such as Java sources.
        if (ce instanceof JdvNode) {
            return HANDLED;
        }
        else
        if (ce instanceof JdvXmlNode) {
            if (ce instanceof JdxXcfgNode) {
                DtuUtil.errorMessageDialog(null,Res.getString(Res.NO_XCFG_DELETE),null);
                return ABORT;
            }
            return HANDLED;
        }
        else
        if (ce instanceof JavaSourceNode) {
            JboBaseObject obj = getOwnerProjectObject(ctx,((JavaSourceNode)ce));
            if (obj != null) {
                bOwned = true;
            }
        }
        if (bOwned) {
            // An owned source whose object was not resolved gets an error dialog and ABORT instead
            // of the prompt.
            if (jboObject == null) {
                DtuUtil.errorMessageDialog(null,Res.getString(Res.OWNED_BY_OBJECT2),null);
                return ABORT;
            }
            Object [] args = {jboObject.getFullName()};
            // Only an explicit No aborts; any other answer goes on to the read-only check.
            if ( SysIde.getInstance().messageBox(Res.format(Res.OWNED_BY_OBJECT,args),
                3,  SysIde.BTN_Yes | SysIde.BTN_No) == SysIde.BTN_No)
            {
                return ABORT;
            }
        }
        if (jboObject != null && jboObject.isReadOnly())
        {
            Object [] args = {jboObject.getFullName()};
            DtuUtil.errorMessageDialog(null,Res.format(Res.READONLY_OBJECT,args),null);
            return ABORT;
        }
        return (jboObject != null ? HANDLED : NOT_HANDLED);
    }

    /**
     * Resolves a session-bean container to the application module the loader derives from the
     * project's EJB jar; null when the selection is invalid, the element is not a
     * SessionContainer, or the project is closed or lacks a jar or application.
     */
    protected JboBaseObject getHandleEventSessionBeanObjectFromElement(Context ctx, Element ce)
    {
        JboBaseObject object = null;
        if (!isValidSelection(null,ctx)) {
            return object;
        }

        if (JboUtil.isInstanceOf(ce,SessionContainer.class)) {
            Project jpr = ctx.getProject();
            if (jpr != null && jpr.isOpen()) {
                EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(jpr);
                if (ejbJarNode != null) {
                    JboApplication app = JdvApplication.findApplicationInstance(jpr);
                    if (app != null) {
                        object = JdxLoader.getAppModuleFromEjbNode(app,ejbJarNode,ce);
                    }
                }
            }
        }
        return object;
    }

    /**
     * Same lookup chain for entity-bean containers, but returns the names from
     * checkDeleteEntityBean; checkEntityBeanDelete treats null or an empty string as nothing
     * blocking.
     */
    protected String getHandleEventEntityBeanObjectFromElement(Context ctx, Element ce)
    {
        String names = null;
        if (!isValidSelection(null,ctx)) {
            return names;
        }

        if (JboUtil.isInstanceOf(ce,EntityContainer.class)) {
            Project jpr = ctx.getProject();
            if (jpr != null && jpr.isOpen()) {
                EjbJarNode ejbJarNode = EjbAppManager.findEjbJarNode(jpr);
                if (ejbJarNode != null) {
                    JboApplication app = JdvApplication.findApplicationInstance(jpr);
                    if (app != null) {
                        names = JdvEntity.checkDeleteEntityBean(app,ejbJarNode,(EntityContainer)ce);
                    }
                }
            }
        }
        return names;
    }

    /**
     * Looks up the owner by the file's URL in the project's application; null when the context has
     * no project or the project has no application.
     */
    protected JboBaseObject getOwnerProjectObject(Context ctx, JavaSourceNode jsCompilationUnit)
    {
        Project jpr = ctx.getProject();
       	if (jpr != null) {
            JboApplication app = JdvApplication.findApplicationInstance(jpr);
            if (app != null) {
                return app.getOwnedFileOwnerWithLoad(jsCompilationUnit.getURL());
            }
        }
        return null;
    }

    protected JboBaseObject getOwnerJboObject(Context ctx, JavaSourceNode jsCompilationUnit)
    {
        return getOwnerProjectObject(ctx,jsCompilationUnit);
    }


    /**
     * Valid means the view is a navigator or the business-components explorer, or the context node
     * is an XML or Java source node, and the action is not an init command; isInitCommand returns
     * false here, so the view/node test decides.
     */
    protected boolean isValidSelection(IdeAction action, Context ctx)
    {
        if (((ctx.getView() instanceof NavigatorWindow) ||
            (ctx.getView() instanceof JdxExplorer) ||
             (ctx.getNode() instanceof JdvXmlNode) ||
             (ctx.getNode() instanceof JavaSourceNode)) == false ||
            isInitCommand(action)) {
            return false;
        }
        return true;
    }

    protected boolean isInitCommand(IdeAction action) {
        return false;
    }

    /**
     * True means the event is consumed: a session bean backed by an application module blocks the
     * delete, and only the dialog is skipped under the test driver.
     */
    protected boolean checkSessionBeanDelete(Context ctx, Element ce)
    {
        JboBaseObject ejbObject = this.getHandleEventSessionBeanObjectFromElement(ctx,ce);
        if (ejbObject != null) {
            if ( ! JboApplication.isTestDriver()) {
                Object [] args = {ejbObject.getFullName()};
                    DtuUtil.errorMessageDialog(null,Res.format(Res.NO_SESSIONBEAN_DELETE,args),null);
            }
            return true;
        }
        return false;
    }

    protected boolean checkEntityBeanDelete(Context ctx, Element ce)
    {
        String names = this.getHandleEventEntityBeanObjectFromElement(ctx,ce);
        if (names != null && names.length() > 0) {
            if ( ! JboApplication.isTestDriver()) {
                Object [] args = {names};
                DtuUtil.errorMessageDialog(null,Res.format(Res.NO_ENTITYBEAN_DELETE,args),null);
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only one selected element in a valid selection, records the context and unwraps XML
     * selections; JdvNode and JdvXmlNode go to doUpdate2, and everything else falls to the
     * controller argument, which every caller passes as null, giving false.
     */
    protected boolean doUpdate(Controller controller, IdeAction action, Context ctx)
    {
        if (ctx != null && ctx.getSelection() != null && ctx.getSelection().length == 1 &&
            isValidSelection(action,ctx) == true) {
            context = ctx;
            Element ce = ctx.getElement();
            if (ce instanceof XmlSelectionElement) {
                ce = ((XmlSelectionElement)ce).getNode();
            }

            if (ce != null) {
                if (ce instanceof JdvNode) {
                    return doUpdate2(action,((JdvNode)ce).getJboObject(),ce);
                }
                if (ce instanceof JdvXmlNode) {
                    return doUpdate2(action,((JdvXmlNode)ce).getJboObject(),ce);
                }
                if (!(ce instanceof JavaSourceNode) && (ctx.getNode() instanceof JavaSourceNode)) {
                }
            }
        }
        return (controller != null ? controller.update(action,ctx) : false);
    }

    /**
     * Sets the action's enabled state and returns true unless the refactoring manager answers
     * null. Read-only objects are disabled unless they are packages. Id 11 follows the element's
     * dirty flag; 21 needs a package, the object itself or its package, that is not dynamic; 12 is
     * enabled only for Java sources; rename, move and safe delete disable Java sources and
     * otherwise ask the refactoring manager, or enable when there is none.
     */
    protected boolean doUpdate2(IdeAction action, JboBaseObject jboObject, Element ce)
    {
        boolean bRet = (jboObject != null ? true : false);
        if (bRet == true && jboObject.isReadOnly() && !(jboObject instanceof JboPackage)) {
            bRet = false;
        }
        if (bRet == true) {
            int id = action.getCommandId();
            if (id == 11) {
                boolean bDirty = (ce instanceof JdvNode ? ((JdvNode)ce).isDirty() : ((Dirtyable)ce).isDirty());
                bRet = bDirty;
            }
            else
            if (id == 21) {
                if (ce instanceof JavaSourceNode) {
                    bRet = false;
                }
                else {
                    JboPackage    pkg = (jboObject.getObjectTypeName().equals(JboPackage.getTypeName())) ? (JboPackage)jboObject : jboObject.getPackage();
                    bRet = (pkg != null ? ! pkg.isDynamicPackage() : false);
                }
            }
            else
            if (!useDafRefactoring && id == RefactoringManager.SAFE_DELETE_CMD_ID) {
                if (ce instanceof JavaSourceNode) {
                    bRet = false;
                }
            }
            else
            if ((id != 14 && id != RefactoringManager.RENAME_CMD_ID && id != 14 && id != RefactoringManager.MOVE_CMD_ID) ||
                (!(jboObject instanceof JboApplication) && !(ce instanceof JavaSourceNode))) {
                if (id == 12) {
                    bRet = ce instanceof JavaSourceNode;
                }
                else
                if (id == RefactoringManager.RENAME_CMD_ID || id == RefactoringManager.SAFE_DELETE_CMD_ID || id == RefactoringManager.MOVE_CMD_ID) {
                    if (ce instanceof JavaSourceNode) {
                        bRet = false;
                    }
                    else 
                    if (refactoringMenuManager != null) {
                        // A null answer returns false before setEnabled runs, so the action keeps
                        // its previous state.
                        Boolean isActionEnabled = refactoringMenuManager.isActionEnabled(action, context);
                        if (isActionEnabled == null)
                            return false;
                        else
                            bRet = isActionEnabled.booleanValue();
                    }
                    else {
                        bRet = true;
                    }
                }
            }
            else {
                bRet = false;
            }
        }
        action.setEnabled(bRet);
        return true;
    }

    /**
     * The refactoring manager gets first say, and any non-null answer from it is final. Otherwise
     * true means the event is consumed, including after an ABORT dialog, and false lets other
     * controllers run.
     */
    public boolean handleEvent(IdeAction ideAction, Context ctx)
    {
        if (refactoringMenuManager != null) {
            Boolean isHandled = refactoringMenuManager.handleEvent(ideAction, ctx);
            if (isHandled != null) {
                return isHandled.booleanValue();
            }
        }
        if (ctx == null) {
            return false;
        }
        Element     ce = ctx.getElement();
        int         id = ideAction.getCommandId();
        // With DAF refactoring on, rename and safe delete are left entirely to other controllers.
        if (useDafRefactoring && (id == RefactoringManager.RENAME_CMD_ID || id == RefactoringManager.SAFE_DELETE_CMD_ID)) {
            return false;
        }
        String cmd = ideAction.getCommand();
        // The new-object command is recognised by its command string, not its id, and opens the
        // wizard.
        if (cmd != null && cmd.equals(JdxMenuManager.NEW_JBO_ITEM_ACTION)) {
            JdxPKEntityAddin.invokeWizard(ctx);
            return true;
        }
        if (id == RefactoringManager.SAFE_DELETE_CMD_ID) {
            JboBaseObject object = getHandleEventObjectFromElement(ctx,ce);
            int  iDo = isBc4jHandlingEvent(ctx,ce,object);
            if (iDo == ABORT) {
                return true;
            }
            if (object != null) {
                // Safe delete passes true as deleteObject's second argument; id 21 passes false
                // and ids 20 and 47 pass the package's dynamic flag.
                DtuMenuManager.getInstance().deleteObject(object,true,id);
                return true;
            }
            if (checkSessionBeanDelete(ctx,ce) == true) {
                return true;
            }
            if (checkEntityBeanDelete(ctx,ce) == true) {
                return true;
            }
            return defaultControllerHandleEvent(null, ideAction, ctx);
        }
        else
        if (id == 14 || id == RefactoringManager.RENAME_CMD_ID || id == 12) {
            JboBaseObject       object = getHandleEventObjectFromElement(ctx,ce);
            int  iDo = isBc4jHandlingEvent(ctx,ce,object);
            if (iDo == ABORT) {
                return true;
            }
            if (object != null) {
                // Any non-null result from handleRename counts as handled, whether TRUE or FALSE.
                Boolean ret = DtuMenuManager.getInstance().handleRename(object);
                return (ret != null ? true : false);
            }
            if (checkSessionBeanDelete(ctx,ce) == true) {
                return true;
            }
            return defaultControllerHandleEvent(null, ideAction, ctx);
        }
        else
        if (id == RefactoringManager.MOVE_CMD_ID) {
            JboBaseObject object = getHandleEventObjectFromElement(ctx,ce);
            int  iDo = isBc4jHandlingEvent(ctx,ce,object);
            if (iDo == ABORT) {
                return true;
            }
            if (object != null) {
                DtuMenuManager.getInstance().invokeMovePackage(object);
                return true;
            }
            if (checkSessionBeanDelete(ctx,ce) == true) {
                return true;
            }
            return defaultControllerHandleEvent(null, ideAction, ctx);
        }
        else
        if (id == 20 || id == 47) {
                // Only ids 20 and 47 look at the whole selection; the other commands use the
                // context's single element.
                Element sel[] = ctx.getSelection();
            if (sel != null) {
                if (isValidSelection(null,ctx)) {
                    // look ahead to see if any non-jbo objects
                    boolean bNonJbo = false;
                    ArrayList objs = new ArrayList();
                    // Example: two entities plus one plain file collect two objects and set
                    // bNonJbo, so the event is consumed with nothing deleted; the same object
                    // selected twice is kept once, and an ABORT on any element stops the whole
                    // command.
                    for (int i=0;i<sel.length;i++) {
                        JboBaseObject object = getHandleEventObjectFromElement(ctx,sel[i]);
                        int  iDo = isBc4jHandlingEvent(ctx,sel[i],object);
                        if (iDo == ABORT) {
                            return true;
                        }
                        if (object == null) {
                            bNonJbo = true;
                        }
                        else
                        if (!objs.contains(object)) {
                            objs.add(object);
                        }
                    }
                    if (objs.size() > 0 && bNonJbo) {
                        return true;
                    }
                    if (objs.size() > 0) {
                        if (objs.size() == 1)
                        {
                            JboBaseObject obj = (JboBaseObject)objs.get(0);
                            // For a single object the flag is the dynamic state of its package, or
                            // of itself when it is a package, and true when there is no package.
                            JboPackage    pkg = (obj.getObjectTypeName().equals(JboPackage.getTypeName())) ? (JboPackage)obj : obj.getPackage();
                            DtuMenuManager.getInstance().deleteObject(obj,(pkg != null ? pkg.isDynamicPackage(): true),id);
                            return true;
                        }
                        else {
                            // Several objects go to the static bulk delete, which takes no flag or
                            // command id.
                            DtuMenuManager.deleteObjects(objs);
                            return true;
                        }
                    }
                }
                // Reached when the selection is invalid or held no business-components objects;
                // the first session or entity bean that blocks deletion consumes the event, and a
                // null selection falls through to false.
                for (int i=0;i<sel.length;i++) {
                    if (checkSessionBeanDelete(ctx,sel[i]) == true) {
                        return true;
                    }
                    if (checkEntityBeanDelete(ctx,sel[i]) == true) {
                        return true;
                    }
                }
                return defaultControllerHandleEvent(null, ideAction, ctx);
            }
        }
        else
        if (id == 21) {
            JboBaseObject object = getHandleEventObjectFromElement(ctx,ce);
            int  iDo = isBc4jHandlingEvent(ctx,ce,object);
            if (iDo == ABORT) {
                return true;
            }
            if (object != null) {
                DtuMenuManager.getInstance().deleteObject(object,false,id);
                return true;
            }
            if (checkSessionBeanDelete(ctx,ce) == true) {
                return true;
            }
            if (checkEntityBeanDelete(ctx,ce) == true) {
                return true;
            }
            return defaultControllerHandleEvent(null, ideAction, ctx);
        }
        else
        if (id == 11) {
            // Node elements go straight to the fallback; other elements with a system object save
            // their Java files through it and consume the event.
            if (!(ce instanceof Node)) {
                JboBaseObject object = getHandleEventObjectFromElement(ctx,ce);
                int  iDo = isBc4jHandlingEvent(ctx,ce,object);
                if (iDo == ABORT) {
                    return true;
                }
                if (object != null && object.getSysObject() != null) {
                    ((JdvObject)object.getSysObject()).saveJavaFiles();
                    return true;
                }
            }
            return defaultControllerHandleEvent(null, ideAction, ctx);
        }
        return false;
    }

    /**
     * A null answer from the refactoring manager returns false and TRUE returns true; only FALSE
     * continues to the built-in logic.
     */
    public boolean update(IdeAction ideAction, Context ctx)
    {
        if (refactoringMenuManager != null) {
            Boolean ret = refactoringMenuManager.updateAction(ideAction, ctx);
            if (ret == null)
                return false;
            else
                if (ret)
                    return true;
        }
        int id = ideAction.getCommandId();
        switch (id) {
            case 11:
            case 12:
            case 14:
            case 20:
            case 21:
            case 47:
                return doUpdate(null, ideAction, ctx);
        }
        // Refactoring ids need a selection: one element goes through doUpdate, several through
        // multiSelectRefactoringUpdate, and none returns false.
        if (id == RefactoringManager.RENAME_CMD_ID || id == RefactoringManager.MOVE_CMD_ID || id == RefactoringManager.SAFE_DELETE_CMD_ID) {
            if (ctx != null && ctx.getSelection() != null && ctx.getSelection().length == 1) {
                return doUpdate(null, ideAction, ctx);
            }
            else
            if (ctx != null && ctx.getSelection() != null && ctx.getSelection().length > 1) { 
                return multiSelectRefactoringUpdate(ideAction, ctx);
            }
        }
        return false;
    }
    
    /**
     * Returns true as soon as any element is a JdvNode, a JdvXmlNode or a Java source with an
     * owning object, without setting the action's enabled state; a selection of only plain files
     * returns false.
     */
    protected boolean multiSelectRefactoringUpdate(IdeAction action, Context context) {
        if (context != null && context.getSelection() != null && context.getSelection().length > 1) {
            Element [] selection = context.getSelection();
            for (int i = 0; i < selection.length; i++) {
                if (selection[i] != null) {
                    if (selection[i] instanceof JdvNode) {
                        return true;
                    }
                    if (selection[i] instanceof JdvXmlNode) {
                        return true;
                    }
                    if (selection[i] instanceof JavaSourceNode) {
                        JboBaseObject object = getOwnerProjectObject(context,(JavaSourceNode)selection[i]);
                        if (object != null) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public static void setRefactoringMenuManager(RefactoringMenuManager refactoringMenuManager) {
        APMenuItems.refactoringMenuManager = refactoringMenuManager;
    }
    
    /**
     * A null answer ends update and isActionEnabled with false, while handleEvent treats null as
     * no decision and runs its own logic.
     */
    public static interface RefactoringMenuManager {
        Boolean updateAction(IdeAction action, Context context);
        Boolean isActionEnabled(IdeAction action, Context context);
        Boolean handleEvent(IdeAction action, Context context);
    }

}
