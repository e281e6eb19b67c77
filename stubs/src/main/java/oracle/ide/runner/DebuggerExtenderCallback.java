// Stand-in for the host IDE's debugger callback: what an extension asks of the debugger about breakpoints.
package oracle.ide.runner;

import java.util.Collections;
import java.util.List;

import javax.swing.Icon;

public interface DebuggerExtenderCallback
{
    default List<? extends DebuggerBreakpoint> getBreakpoints()
    {
        return Collections.emptyList();
    }

    default void addBreakpoint(DebuggerBreakpoint breakpoint)
    {
    }

    default void deleteBreakpoint(DebuggerBreakpoint breakpoint)
    {
    }

    default void setEnableBreakpoint(DebuggerBreakpoint breakpoint, boolean enabled)
    {
    }

    default Icon getBreakpointIcon(DebuggerBreakpoint breakpoint)
    {
        return null;
    }

    default DebuggerBreakpoint.BreakpointScope getDefaultBreakpointScope()
    {
        return DebuggerBreakpoint.BreakpointScope.PROJECT;
    }
}
