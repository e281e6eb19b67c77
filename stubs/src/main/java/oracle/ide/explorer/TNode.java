// Stand-in for the host IDE's oracle.ide.explorer TNode: a plain version of what the project's code uses.
package oracle.ide.explorer;

public class TNode
{
    public oracle.ide.model.Element getData()
    {
        return null;
    }
}
