// Stand-in for the host IDE's oracle.ide.runner DebuggerBreakpoint: a plain version of what the project's code uses.
package oracle.ide.runner;

public interface DebuggerBreakpoint
{
    public static enum BreakpointKind { FILE_LINE, METHOD }
    public static enum BreakpointScope { }
    public static enum BreakpointState { }

    default oracle.ide.runner.DebuggerBreakpoint.BreakpointKind getKind()
    {
        return null;
    }

    default Object getProperties()
    {
        return null;
    }

    default Object getScope()
    {
        return null;
    }
}
