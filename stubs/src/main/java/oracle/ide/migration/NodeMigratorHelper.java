// Stand-in for the host IDE's migration helper: migrates the nodes it is given.
package oracle.ide.migration;

import oracle.ide.panels.TraversableContext;

public class NodeMigratorHelper
{
    public void migrate(MigrationInfo[] infos, TraversableContext context)
    {
    }

    /** The version this helper migrates to. */
    public String getNodeMigratorHelperVersion()
    {
        return "";
    }
}
