// Stand-in for the host IDE's debugger extender: what the debugger tells an extension during a debug session.
package oracle.ide.runner;

import oracle.ide.Context;

public interface DebuggerExtender
{
    String getID();

    void newDebugSession(Context context);

    void debuggerStarted(DebuggerEvent event);

    void debuggerStopping(DebuggerEvent event);

    void debuggerResuming(DebuggerEvent event);

    void debuggerFinished(DebuggerEvent event);

    void setEvaluator(Context context, DebuggerEvaluator evaluator);

    void breakpointsLoaded();

    void breakpointAdded(DebuggerBreakpoint breakpoint);

    void debuggeeStoppedAtBreakpoint(Context context, DebuggerBreakpoint breakpoint);

    void breakpointChanged(DebuggerBreakpoint breakpoint, DebuggerBreakpoint.BreakpointState newState);

    void breakpointDeleted(DebuggerBreakpoint breakpoint);
}
