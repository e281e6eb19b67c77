/*
 * JboBreakpointMediator calls each registered listener when breakpoints are added, updated or
 * deleted, and when breakpoints load or the current breakpoint changes.
 */
package oracle.jbo.dt.jdevx.ui.debugger;

import oracle.ide.runner.DebuggerBreakpoint;

public interface JboBreakpointMediatorListener {
    public void breakpointDeleted(DebuggerBreakpoint breakpoint);
    public void breakpointAdded(DebuggerBreakpoint breakpoint);
    public void breakpointUpdated(DebuggerBreakpoint breakpoint);
    public void breakpointsLoaded();
}
