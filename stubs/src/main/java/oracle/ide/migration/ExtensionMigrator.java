// Stand-in for the host IDE's oracle.ide.migration ExtensionMigrator: a plain version of what the project's code uses.
package oracle.ide.migration;

public class ExtensionMigrator
{
    public void migrate(java.io.File p0, java.io.File p1)
    {
    }
}
