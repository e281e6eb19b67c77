// Stand-in for the host IDE's oracle.ide.migration ExtensionMigrator: a plain version of what the project's code uses.
package oracle.ide.migration;

public class ExtensionMigrator
{
    /** Migrates the extension's settings from the old user directory to the new one; the names of what was migrated. */
    public String[] migrate(java.io.File oldDir, java.io.File newDir)
    {
        return new String[0];
    }
}
