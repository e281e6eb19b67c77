// Stand-in for the host IDE's extension settings migrator: moves an extension's settings from an older user directory.
package oracle.ide.migration;

import java.io.File;

public class ExtensionMigrator
{
    /** Migrates the extension's settings from the old user directory to the new one; the names of what was migrated. */
    public String[] migrate(File oldDir, File newDir)
    {
        return new String[0];
    }
}
