// Stand-in for the host IDE's oracle.ide.runner DebuggerExtenderCallback: a plain version of what the project's code uses.
package oracle.ide.runner;

public interface DebuggerExtenderCallback
{
    default void addBreakpoint(oracle.ide.runner.DebuggerBreakpoint p0)
    {
    }

    default void deleteBreakpoint(oracle.ide.runner.DebuggerBreakpoint p0)
    {
    }

    default javax.swing.Icon getBreakpointIcon(oracle.ide.runner.DebuggerBreakpoint p0)
    {
        return null;
    }

    default java.util.List getBreakpoints()
    {
        return null;
    }

    default oracle.ide.runner.DebuggerBreakpoint.BreakpointScope getDefaultBreakpointScope()
    {
        return null;
    }

    default void setEnableBreakpoint(oracle.ide.runner.DebuggerBreakpoint p0, boolean p1)
    {
    }
}
