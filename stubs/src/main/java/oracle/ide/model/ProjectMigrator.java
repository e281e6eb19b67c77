// Stand-in for the host IDE's project migrator: the name of the node migrator of projects.
package oracle.ide.model;

public class ProjectMigrator
{
    public static final String MIGRATOR_NAME = "oracle.ide.model.ProjectMigrator";
}
