// Stand-in for the host IDE's oracle.ide.vcs VCSManager: a plain version of what the project's code uses.
package oracle.ide.vcs;

public class VCSManager
{
    public boolean canCheckOut(java.net.URL p0)
    {
        return false;
    }

    public boolean containsConflicts(java.net.URL p0)
    {
        return false;
    }

    public static oracle.ide.vcs.VCSManager getVCSManager()
    {
        return null;
    }

    public boolean isVersioned(java.net.URL p0)
    {
        return false;
    }
}
