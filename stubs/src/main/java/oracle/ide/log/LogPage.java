// Stand-in for the host IDE's oracle.ide.log LogPage: a plain version of what the project's code uses.
package oracle.ide.log;

public class LogPage
{
    public void log(Object p0)
    {
    }
}
