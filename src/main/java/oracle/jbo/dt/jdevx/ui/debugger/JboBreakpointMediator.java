package oracle.jbo.dt.jdevx.ui.debugger;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Icon;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerExtenderCallback;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jdevimpl.runner.debug.JDebugger;

/**
 * This class is a centralized place for needed breakpoint 
 * operations and behavior.
 * It is a singleton
 *
 */
public class JboBreakpointMediator {
    /**
     * All state except the current breakpoint is static, so every caller shares one callback and
     * one listener list.
     */
    private static JboBreakpointMediator                mInstance;
    private static DebuggerExtenderCallback             mExtenderCallback;
    private static ArrayList<JboBreakpointMediatorListener> mBreakpointlisteners = new ArrayList<JboBreakpointMediatorListener>();
    private       DebuggerBreakpoint                       mCurrentBreakpoint = null;
    
    private JboBreakpointMediator() {
        //singleton
    }
    
    /**
     * The instance is created on the first call and reused after that.
     */
    public static JboBreakpointMediator getInstance() {
        if (mInstance == null) {
            mInstance = new JboBreakpointMediator();
        }
        return mInstance;
    }
    
    /**
     * Only forces registration of the debugger extender. If the debugger does not exist yet,
     * nothing happens and registration is tried again on the next use.
     */
    public void initalize() {
        getExtenderCallback(); 
    }
    
    public URL getDefaultScope(Context context) {
        // Throws NullPointerException when no debugger instance exists, because the callback is
        // then null.
        DebuggerBreakpoint.BreakpointScope scope = getExtenderCallback().getDefaultBreakpointScope();
        return resolveBreakpointScope(context, scope);  
    }
    
    
    /**
     * WORKSPACE and PROJECT map to that item's URL from the context. Any other scope, or a context
     * without that item, gives null, which means unscoped.
     */
    private URL resolveBreakpointScope(Context context, 
                                       DebuggerBreakpoint.BreakpointScope scope) {
        switch (scope) {
        case WORKSPACE:
            Workspace workspace = context.getWorkspace();
            if (workspace != null) {
                return workspace.getURL();
            }
            break;
            
        case PROJECT:
            Project project = context.getProject();
            if (project != null) {
                return project.getURL();
            }
            break;
            
        default:
            break;
        }
        return null;
    }
    
    /**
     * Registers the extender at most once. While JDebugger.getInstance() is null this returns
     * null. Callers in this class dereference the result without checking.
     */
    private static DebuggerExtenderCallback getExtenderCallback() {
        if (mExtenderCallback == null   
            &&
            JDebugger.getInstance() != null 
            ) {
            //Now is the time to add a debug extender...
            //We add in our own implementation for a debugger extender to hook into the debugger
            mExtenderCallback = JDebugger.getInstance().addDebuggerExtender(new JboBreakpointMediatorDebuggerExtender()); 
        }
        return mExtenderCallback;
    }
    
    /*
     * returns all breakpoints associated with the input JBO object, for the input context, scope-wise
     * its like: find all breakpoints in this context...
     */
    public List<DebuggerBreakpoint> findGroovyBreakpointsInContext(Context context, JboNamedObject object) {
        List<DebuggerBreakpoint> bplist = findGroovyBreakpoints(object);
        List<DebuggerBreakpoint> newlist = new ArrayList<DebuggerBreakpoint>();
        Project                  project = context.getProject();
        Workspace                workspace = context.getWorkspace();
        
        
        //Iterate through the breakpoints found for the input object descriptor
        //then bust out by scope.
        Iterator<DebuggerBreakpoint> iter = bplist.iterator();
        while (iter.hasNext()) {
            DebuggerBreakpoint bp = iter.next();
            // An unscoped breakpoint applies in every context.
            if (bp.getScope() == null) {
                //If there is no scope then it applies to any scope for a filesline breakpoint
                newlist.add(bp);
                continue;
            } else {
                // Now that we have project and workspace, lets examine the scope...
                // If the scope is set to this project, then add it to the list
                if (project != null && bp.getScope().equals(project.getURL())  ) {
                    newlist.add(bp);
                } else if (workspace != null && bp.getScope().equals(workspace.getURL()) ) {
                    // Or, if workspace and scope is the workspace, then add it,
                    // scope past that is file, i.e. not applicable so skipping that...
                    newlist.add(bp);
                }
            }
        }
        return newlist;
    }
    
    /*
     * Finds JBO breakpoints for the input JBO node name
     * Basically, this is a global search for all breakpoints related to an input name 
     */
    public List<DebuggerBreakpoint> findGroovyBreakpoints(JboNamedObject object) {
        // Searches every breakpoint the debugger knows about and always returns a new list, which
        // is empty when the debugger reports none. Every FILE_LINE breakpoint whose "fullName"
        // equals the object's full name is kept, whatever its "id". Other kinds are never
        // returned.
        ArrayList<DebuggerBreakpoint> list = new ArrayList<DebuggerBreakpoint>();
        DebuggerExtenderCallback callback = getExtenderCallback();
        List<? extends DebuggerBreakpoint> breakpoints = callback.getBreakpoints();
        if (breakpoints == null) {
            return list;
        }
        Iterator<? extends DebuggerBreakpoint> it = breakpoints.iterator();
        while (it.hasNext()) { 
            DebuggerBreakpoint bp = it.next();
            // Breakpoints from other sources may carry no properties map.
            if (bp.getProperties() == null) {
                continue;
            }
            String sId = bp.getProperties().get("id");
            if (GroovySnippetLineBreakpoint.BREAKPOINT_ID.equals(sId) ) {
                /* Groovy snippet breakpoint */
            }
            if (bp.getKind() == DebuggerBreakpoint.BreakpointKind.FILE_LINE) {
                // If were looking at a file line breakpoint, these will be the attribute
                // of interest.
                String fullName = bp.getProperties().get("fullName");
                
                if (fullName != null && fullName.equals(object.getFullName())) {
                        // Over here, we are looking at the properties for the GroovyLineBreakpoint
                        // and the JboObject names match up so this is a potential find
                        list.add(bp);
                }
            } else if (bp.getKind() == DebuggerBreakpoint.BreakpointKind.METHOD) {
                /* method breakpoint */
            }
        }
        return list;
    }
    
    
    /**
     * This gets called by the debugger when the IDE needs to 
     * show a file and line number corresponding to the breakpoint.
     * @param breakpoint the input breakpoint to the show the source for
     */
    public boolean selectSourceForBreakpoint(Project project, DebuggerBreakpoint breakpoint) {
       try {
            String fullName = (String)breakpoint.getProperties().get("FullName");
            String sId = (String)breakpoint.getProperties().get("id");
            
            return true;
       } catch (Exception e) {
           return false;
       }
       
    }

    
    /**
    * Given the selected breakpoint, find and return the related JBO Object
    * @param breakpoint
    * @return
    */
    public JboNamedObject findJboObjectForBreakpoint(DebuggerBreakpoint breakpoint) {
        try {
            
            String sPageDef = (String)breakpoint.getProperties().get("FullName");
            String sId = (String)breakpoint.getProperties().get("id");
            
            if (sPageDef == null || sId == null) {
                return null;
            }
            return null;
        } catch (Exception e) {
            
            return null;
            
        }
    }
    
    /*
     * This method adds a new breakpoint to the breakpoint system.
     * Impl takes no concern re: if the breakpoint is already added
     * Returns the new breakpoint
     * 
     */    
    public DebuggerBreakpoint addGroovyBreakpoint(Context context, JboNamedObject object, String sFileName, int iLineNumber, String sEditorPageName) {
        DebuggerBreakpoint bp;
        
        // Each call creates and registers a new breakpoint. Calling twice with the same arguments
        // gives two breakpoints on the same line.
        bp = new GroovySnippetLineBreakpoint(context, object, sFileName, iLineNumber, sEditorPageName);
        
        if (bp != null) {
            DebuggerExtenderCallback callback = getExtenderCallback();
            // The debugger receives the breakpoint before listeners are told about it.
            callback.addBreakpoint(bp);
            notifyBreakpointAdded(bp);  
        }
        return bp;
    }
    /**
     * Duplicates are allowed. A listener added twice is notified twice, and each remove call drops
     * one occurrence.
     */
    public void addBreakpointListener(JboBreakpointMediatorListener listener) {
        mBreakpointlisteners.add(listener);
    }
    public void removeBreakpointListener(JboBreakpointMediatorListener listener) {
        mBreakpointlisteners.remove(listener);
    }
    
    /**
     * Listeners are called in registration order on the caller's thread. Adding or removing a
     * listener from inside a callback makes the iterator throw ConcurrentModificationException.
     */
    public void notifyBreakpointDeleted(DebuggerBreakpoint breakpoint) {
        Iterator<JboBreakpointMediatorListener> it = mBreakpointlisteners.iterator();
        while (it.hasNext()) {
            JboBreakpointMediatorListener listener = it.next();
            listener.breakpointDeleted(breakpoint);
        }
    }
    
    public void notifyBreakpointAdded(DebuggerBreakpoint breakpoint) {
        Iterator<JboBreakpointMediatorListener> it = mBreakpointlisteners.iterator();
        while (it.hasNext()) {
            JboBreakpointMediatorListener listener = it.next();
            listener.breakpointAdded(breakpoint);
        }
    }
    
    public void notifyBreakpointUpdated(DebuggerBreakpoint breakpoint) {
        Iterator<JboBreakpointMediatorListener> it = mBreakpointlisteners.iterator();
        while (it.hasNext()) {
            JboBreakpointMediatorListener listener = it.next();
            listener.breakpointUpdated(breakpoint);
        }
    }
    
    /**
     * @param breakpoint the breakpoint to remove.
     */
    public void removeBreakpoint(DebuggerBreakpoint breakpoint) {
        // The extender's breakpointDeleted also calls notifyBreakpointDeleted. If the debugger
        // reports this deletion back, listeners hear of it twice.
        getExtenderCallback().deleteBreakpoint(breakpoint);
        notifyBreakpointDeleted(breakpoint);
    }
    
    public void disableBreakpoint(DebuggerBreakpoint breakpoint) {
        getExtenderCallback().setEnableBreakpoint(breakpoint, false);
    }
    
    public void enableBreakpoint(DebuggerBreakpoint breakpoint) {
        getExtenderCallback().setEnableBreakpoint(breakpoint, true);
    }
    
    public Icon getBreakpointIcon(DebuggerBreakpoint breakpoint) {
        return getExtenderCallback().getBreakpointIcon(breakpoint);
    }
    
    public void notifyBreakpointsLoaded() {
        Iterator<JboBreakpointMediatorListener> it = mBreakpointlisteners.iterator();
        while (it.hasNext()) {
            JboBreakpointMediatorListener listener = it.next();
            listener.breakpointsLoaded();
        }
    }
    
    /**
     * The parameter shadows the field, so "this." is required. Every change, including clearing to
     * null, reaches listeners as breakpointsLoaded.
     */
    public void setCurrentBreakpoint(DebuggerBreakpoint mCurrentBreakpoint) {
        this.mCurrentBreakpoint = mCurrentBreakpoint;
        notifyBreakpointsLoaded();
    }

    public DebuggerBreakpoint getCurrentBreakpoint() {
        return mCurrentBreakpoint;
    }
}
