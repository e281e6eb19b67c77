// Stand-in for the host IDE's oracle.ide.migration NodeMigratorHelper: a plain version of what the project's code uses.
package oracle.ide.migration;

public class NodeMigratorHelper
{
    public java.lang.String getNodeMigratorHelperVersion()
    {
        return null;
    }

    public void migrate(oracle.ide.migration.MigrationInfo[] p0, oracle.ide.panels.TraversableContext p1)
    {
    }
}
