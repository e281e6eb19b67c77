// Stand-in for the host IDE's oracle.ide.log DefaultLogPage: a plain version of what the project's code uses.
package oracle.ide.log;

public class DefaultLogPage extends LogPage
{
    public void show()
    {
    }
}
