// Stand-in for the host IDE's oracle.ide.controller CommandProcessor: a plain version of what the project's code uses.
package oracle.ide.controller;

public class CommandProcessor
{
    public static oracle.ide.controller.CommandProcessor getInstance()
    {
        return null;
    }

    public int invoke(oracle.ide.controller.Command p0)
    {
        return 0;
    }
}
