// Stand-in for the host IDE's breakpoint log entry: what a breakpoint writes to the log when hit.
package oracle.ide.runner;

public class DebuggerBreakpointLogEntry
{
}
