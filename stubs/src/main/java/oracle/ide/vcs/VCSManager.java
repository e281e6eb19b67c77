// Stand-in for the host IDE's oracle.ide.vcs VCSManager: a plain version of what the project's code uses.
package oracle.ide.vcs;

public class VCSManager
{
    /** Without a version control system every file is already writable: nothing to check out. */
    public boolean checkOut(java.net.URL[] urls)
    {
        return true;
    }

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
