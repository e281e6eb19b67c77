// Stand-in for the host IDE's oracle.ide.controller Command: a plain version of what the project's code uses.
package oracle.ide.controller;

public class Command
{
    public Command(int p0, int p1)
    {
    }

    public Command(int p0)
    {
    }

    public Command(int p0, int p1, java.lang.String p2)
    {
    }

    public oracle.ide.Context getContext()
    {
        return null;
    }

    public int getType()
    {
        return 0;
    }

    public void setContext(oracle.ide.Context p0)
    {
    }
}
