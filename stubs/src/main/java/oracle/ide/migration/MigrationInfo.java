// Stand-in for the host IDE's oracle.ide.migration MigrationInfo: a plain version of what the project's code uses.
package oracle.ide.migration;

public class MigrationInfo
{
    public static final String MIGRATION_CANCELED = "MIGRATION_CANCELED";

    public static final String MIGRATION_PENDING = "MIGRATION_PENDING";

    public Object getMigrationStatus()
    {
        return null;
    }

    public oracle.ide.model.Node getNode()
    {
        return null;
    }
}
