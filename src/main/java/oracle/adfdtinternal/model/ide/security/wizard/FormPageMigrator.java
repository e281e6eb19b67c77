package oracle.adfdtinternal.model.ide.security.wizard;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.objects.SecurityProjectModel;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceMigrator;
import oracle.ide.panels.TraversableContext;

/**
 * Registered as a helper on the workspace migrator. In each pending workspace whose ADF security
 * requires authentication, every project with form authentication gets the default login and
 * error pages its web.xml names but lacks.
 */
public class FormPageMigrator extends NodeMigratorHelper
{
    public static void initProjectMigrator()
    {
        NodeMigrator wspMigrator =
            NodeMigrator.getNodeMigrator(WorkspaceMigrator.MIGRATOR_NAME);
        if (wspMigrator != null)
            wspMigrator.addHelper(new FormPageMigrator());
    }

    public void migrate(MigrationInfo[] infos, TraversableContext context)
    {
        for (int i = 0; i < infos.length; i++)
        {
            if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING)
            {
                Node node = infos[i].getNode();
                if (node instanceof Workspace && SecurityPolicies.isAuthenticationRequired((Workspace)node))
                {
                    for (Project project : ((Workspace)node).projects())
                        new SecurityProjectModel(project).generateMissingFormPages();
                }
            }
        }
    }
}
