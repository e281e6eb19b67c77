// Stand-in for the host IDE's oracle.ide.cmd ShutdownHook: a plain version of what the project's code uses.
package oracle.ide.cmd;

public interface ShutdownHook
{
}
