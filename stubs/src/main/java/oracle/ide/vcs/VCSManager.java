// Stand-in for the host IDE's version control manager: no version control system here, so files are never versioned.
package oracle.ide.vcs;

import java.net.URL;

public class VCSManager
{
    private static final VCSManager _instance = new VCSManager();

    public static VCSManager getVCSManager()
    {
        return _instance;
    }

    public boolean isVersioned(URL url)
    {
        return false;
    }

    public boolean canCheckOut(URL url)
    {
        return false;
    }

    public boolean containsConflicts(URL url)
    {
        return false;
    }

    /** Without a version control system every file is already writable: nothing to check out. */
    public boolean checkOut(URL[] urls)
    {
        return true;
    }
}
