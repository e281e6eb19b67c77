// Stand-in for the host IDE's oracle.ide AddinManager: a plain version of what the project's code uses.
package oracle.ide;

public class AddinManager
{
    public static oracle.ideimpl.extension.AddinManagerImpl getAddinManager()
    {
        return null;
    }
}
