// Stand-in for the host IDE's oracle.ide.migration NodeMigrator: a plain version of what the project's code uses.
package oracle.ide.migration;

public class NodeMigrator
{
    public void addHelper(oracle.ide.migration.NodeMigratorHelper p0)
    {
    }

    public static oracle.ide.migration.NodeMigrator getNodeMigrator(Object p0)
    {
        return null;
    }
}
