/*
 * Relays debugger events to the JboBreakpointMediator singleton, which registers an instance of
 * this class through JDebugger.addDebuggerExtender. A stop at a breakpoint records it as the
 * current breakpoint; new sessions, resuming and finishing clear it. Each setCurrentBreakpoint
 * call also fires breakpointsLoaded to the mediator's listeners. Breakpoint changes, deletions,
 * scope changes and icon updates are passed on as listener notifications. Location requests
 * resolve a project and hand off to the mediator's selectSourceForBreakpoint. Every step method
 * returns null, and canStepOver is the only step check that reports true.
 */
package oracle.jbo.dt.jdevx.ui.debugger;

import javax.swing.event.ChangeListener;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.runner.DebuggerBreakpoint;
import oracle.ide.runner.DebuggerBreakpointPanel;
import oracle.ide.runner.DebuggerEvaluator;
import oracle.ide.runner.DebuggerEvent;
import oracle.ide.runner.DebuggerExtender;

/**
 * Implementation for the DebuggerExtender. This is where we can take action
 * against debugger events.  This is setup so that when a breakpoint is hit this
 * event can set that on JboBreakpointMediator.  That memeber keeps the reference to 
 * the actual breakpoint so this lets us set that up.
 * 
 */
public class JboBreakpointMediatorDebuggerExtender implements DebuggerExtender {
    public String getID() {
        return "JboBreakpointMediatorDebuggerExtender";
    }
    
    /* -------------------------------------------------------------------------------------------------
     *  Interface Implementation for DebuggerExtender
     * ------------------------------------------------------------------------------------------------*/
    
    public void newDebugSession(Context context) {
        // Clearing here makes getCurrentBreakpoint return null until the debuggee stops at a
        // breakpoint, and it also notifies listeners through breakpointsLoaded.
        JboBreakpointMediator.getInstance().setCurrentBreakpoint(null);
    }

    public void debuggerStarted(DebuggerEvent event) {
    }

    public void debuggerStopping(DebuggerEvent event) {
    }

    public void debuggerResuming(DebuggerEvent event) {
        // The stop recorded earlier no longer applies once execution resumes, so it is cleared.
        JboBreakpointMediator.getInstance().setCurrentBreakpoint(null);
    }

    public void debuggerFinished(DebuggerEvent event) {
        JboBreakpointMediator.getInstance().setCurrentBreakpoint(null);
    }

    public void setEvaluator(Context context, DebuggerEvaluator evaluator) {
        //not used
    }

    /**
     * Only forwarded; the mediator passes it to each registered listener.
     */
    public void breakpointsLoaded() {
        JboBreakpointMediator.getInstance().notifyBreakpointsLoaded();
    }

    /**
     * Nothing is relayed here; breakpoints added through the mediator's addGroovyBreakpoint
     * already notify listeners there.
     */
    public void breakpointAdded(DebuggerBreakpoint breakpoint) {
    }

    public void debuggeeStoppedAtBreakpoint(Context context,
            DebuggerBreakpoint breakpoint) {
        // Listeners learn of the stop through breakpointsLoaded, since setCurrentBreakpoint fires
        // that event rather than one of its own.
        JboBreakpointMediator.getInstance().setCurrentBreakpoint(breakpoint);
    }

    public void breakpointChanged(DebuggerBreakpoint breakpoint,
            DebuggerBreakpoint.BreakpointState newState) {
        // newState is ignored; listeners only hear breakpointUpdated and must query the breakpoint
        // themselves.
        JboBreakpointMediator.getInstance().notifyBreakpointUpdated(breakpoint);
    }

    public void breakpointDeleted(DebuggerBreakpoint breakpoint) { 
        JboBreakpointMediator.getInstance().notifyBreakpointDeleted(breakpoint);
    }

    public boolean canShowBreakpointLocation(Context context,
            DebuggerBreakpoint breakpoint) {
        // This takes a custom debugger breakpoint and decides if the
        // location in the code when the breakpoint was set can be shown
        return true;
    }

    /**
     * Returns false when no project can be resolved; otherwise the result comes from the
     * mediator's selectSourceForBreakpoint.
     */
    public boolean showBreakpointLocation(Context context,
            DebuggerBreakpoint breakpoint) {
        Project project = getProject(context);
        if (project == null) {
            return false;
        }
        return JboBreakpointMediator.getInstance().selectSourceForBreakpoint(project, breakpoint);
    }

    public boolean canCreateCustomBreakpoint(String breakpointType,
            Workspace workspace, Project project) {
        return false;
    }

    public DebuggerBreakpointPanel getCustomBreakpointPanel(String breakpointType,
            DebuggerBreakpoint existing, ChangeListener listener) {
        return null;
    }


    public boolean canShowIPLocation(Context context,
            DebuggerBreakpoint breakpoint) {
        // This is about the ability to select the editor window with the arrow.
        // The call to debuggerExtender.showIPLocation is controlled by this.
        return true;
    }

    /**
     * Uses the same project lookup and mediator call as showBreakpointLocation.
     */
    public boolean showIPLocation(Context context,
            DebuggerBreakpoint breakpoint) {
        Project project = getProject(context);
        if (project == null) {
            return false;
        }
        return JboBreakpointMediator.getInstance().selectSourceForBreakpoint(project, breakpoint);
    }

    public DebuggerBreakpoint stepOver(Context context,
            DebuggerBreakpoint breakpoint) {
        return null;
    }

    public boolean canStepOver(Context context, DebuggerBreakpoint breakpoint) {
        return true;
    }

    public DebuggerBreakpoint stepInto(Context context,
            DebuggerBreakpoint breakpoint) {
        return null;
    }

    public boolean canStepInto(Context context, DebuggerBreakpoint breakpoint) {
        return false;
    }

    public DebuggerBreakpoint stepOut(Context context,
            DebuggerBreakpoint breakpoint) {
        return null;
    }

    public boolean canStepOut(Context context, DebuggerBreakpoint breakpoint) {
        return false;
    }

    public DebuggerBreakpoint stepToEndOfMethod(Context context,
            DebuggerBreakpoint breakpoint) {
        return null;
    }

    public boolean canStepToEndOfMethod(Context context, DebuggerBreakpoint breakpoint) {
        return false;
    }

    public DebuggerBreakpoint runToCursor(Context context,
                                          DebuggerBreakpoint breakpoint) {
        return null;
    }

    public boolean canRunToCursor(Context context, DebuggerBreakpoint breakpoint) {
        return false;
    }

    /**
     * Entering scope, leaving scope and icon changes all reach listeners as the same
     * breakpointUpdated event.
     */
    public void breakpointInScope(DebuggerBreakpoint breakpoint) {
        JboBreakpointMediator.getInstance().notifyBreakpointUpdated(breakpoint);
    }

    public void breakpointOutOfScope(DebuggerBreakpoint breakpoint) {
        JboBreakpointMediator.getInstance().notifyBreakpointUpdated(breakpoint);
    }

    public void updateBreakpointIcon(DebuggerBreakpoint breakpoint) {
        JboBreakpointMediator.getInstance().notifyBreakpointUpdated(breakpoint);
    }

    public void temporaryBreakpointSet(Context context,
                                       DebuggerBreakpoint breakpoint) {
    }

    /**
     * Returns false for every pair, so no debugger breakpoint is reported as matching one of this
     * extender.
     */
    public boolean breakpointsEqual(
            DebuggerBreakpoint debuggerBreakpoint,
            DebuggerBreakpoint debuggerExtenderBreakpoint) {
        return false;
    }

    /**
     * The context's project takes priority whenever the context is non-null, even if that project
     * is null. For example, a context with no project yields null and not the active project.
     * Ide.getActiveProject is used only for a null context.
     */
    private final Project getProject(Context context) {
        Project project = Ide.getActiveProject();

        if (context != null) {
            project = context.getProject();
        }
        return project;
    }
}
