// Stand-in for the host IDE's oracle.ide.db.panels.sql OrderByPanel: a plain version of what the project's code uses.
package oracle.ide.db.panels.sql;

public class OrderByPanel
{
}
