// Stand-in for the host IDE's file-line breakpoint: a breakpoint on a line of a file.
package oracle.ide.runner;

public interface DebuggerFileLineBreakpoint extends DebuggerBreakpoint
{
    String getFileName();

    int getLine();

    boolean isEnabled();
}
