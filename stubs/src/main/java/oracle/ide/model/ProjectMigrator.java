// Stand-in for the host IDE's oracle.ide.model ProjectMigrator: a plain version of what the project's code uses.
package oracle.ide.model;

public class ProjectMigrator
{
    public static final String MIGRATOR_NAME = "MIGRATOR_NAME";
}
