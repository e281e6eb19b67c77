// Stand-in for the host IDE's oracle.ide.cmd ExitCommand: a plain version of what the project's code uses.
package oracle.ide.cmd;

public class ExitCommand
{
    public static void addShutdownHook(oracle.ide.navigator.Extension p0)
    {
    }
}
