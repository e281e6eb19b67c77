// Stand-in for the host IDE's workspace migrator: the name of the node migrator of workspaces.
package oracle.ide.model;

public class WorkspaceMigrator
{
    public static final String MIGRATOR_NAME = "oracle.ide.model.WorkspaceMigrator";
}
