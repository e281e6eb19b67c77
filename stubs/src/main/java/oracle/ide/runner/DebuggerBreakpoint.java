// Stand-in for the host IDE's debugger breakpoint: its kind, scope and properties.
package oracle.ide.runner;

import java.util.Map;

public interface DebuggerBreakpoint
{
    public static enum BreakpointKind { FILE_LINE, METHOD }
    public static enum BreakpointScope { GLOBAL, WORKSPACE, PROJECT }
    public static enum BreakpointState { ENABLED, DISABLED, VERIFIED, UNVERIFIED }

    BreakpointKind getKind();

    default Map<String, String> getProperties()
    {
        return null;
    }

    default Object getScope()
    {
        return null;
    }
}
