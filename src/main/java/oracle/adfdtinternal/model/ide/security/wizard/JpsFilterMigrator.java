/*
 * Adds a helper to the workspace migrator, which then walks each migration entry and adds the JPS
 * filter to qualifying workspaces through JpsFilterUtils.addJpsServlet.
 */
package oracle.adfdtinternal.model.ide.security.wizard;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.jps.JpsFilterUtils;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceMigrator;
import oracle.ide.panels.TraversableContext;

/**
 * Registered as a helper on the workspace migrator. Each pending workspace whose ADF security
 * requires authentication gets the JPS filter in the web.xml of its projects.
 */
public class JpsFilterMigrator extends NodeMigratorHelper
{
    /**
     * Does nothing when no workspace migrator is registered. Each call adds another helper.
     */
    public static void initProjectMigrator()
    {
        NodeMigrator wspMigrator =
            NodeMigrator.getNodeMigrator(WorkspaceMigrator.MIGRATOR_NAME);
        if (wspMigrator != null)
            wspMigrator.addHelper(new JpsFilterMigrator());
    }

    public void migrate(MigrationInfo[] infos, TraversableContext context)
    {
        for (int i = 0; i < infos.length; i++)
        {
            // Only pending entries are handled. Nodes that are not workspaces are skipped.
            if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING)
            {
                Node node = infos[i].getNode();
                // Workspaces whose ADF security does not require authentication are left
                // unchanged.
                if (node instanceof Workspace && SecurityPolicies.isAuthenticationRequired((Workspace)node))
                    JpsFilterUtils.addJpsServlet((Workspace)node, true);
            }
        }
    }
}
