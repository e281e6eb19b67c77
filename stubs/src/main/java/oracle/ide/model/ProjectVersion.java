// Stand-in for the host IDE's oracle.ide.model ProjectVersion: a plain version of what the project's code uses.
package oracle.ide.model;

public class ProjectVersion
{
    public oracle.ide.util.VersionNumber[] getVersionHistory()
    {
        return null;
    }
}
