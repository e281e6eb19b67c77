// Stand-in for the host IDE's oracle.ide.runner DebuggerExtender: a plain version of what the project's code uses.
package oracle.ide.runner;

public interface DebuggerExtender
{
}
