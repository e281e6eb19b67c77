// Stand-in for the host IDE's oracle.ide.runner DebuggerFileLineBreakpoint: a plain version of what the project's code uses.
package oracle.ide.runner;

public interface DebuggerFileLineBreakpoint extends DebuggerBreakpoint
{
    default java.lang.String getFileName()
    {
        return null;
    }

    default int getLine()
    {
        return 0;
    }

    default boolean isEnabled()
    {
        return false;
    }
}
