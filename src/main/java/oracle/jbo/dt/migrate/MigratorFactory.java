/*
 * Keeps a static list of element migrators and the current project. findMigrator returns the first
 * registered migrator whose knowsHowToMigrate accepts an element.
 */
package oracle.jbo.dt.migrate;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.model.Project;

import org.w3c.dom.Element;

public class MigratorFactory {
    /**
     * Shared static state: getCurrentProject returns null until setCurrentProject is called.
     */
    private static Project project = null;

    private static ArrayList _migrators = new ArrayList();

    static {
        // Registration order sets precedence, since findMigrator stops at the first match.
        registerMigrator(new oracle.jbo.dt.migrate.PropertiesMigrator());
        registerMigrator(new oracle.jbo.dt.migrate.CompareValidatorMigrator());
        registerMigrator(new oracle.jbo.dt.migrate.ViewCriteriaItemMigrator());
    }

    private MigratorFactory() {
    }

    public static void setCurrentProject(Project proj) {
        project = proj;
    }

    public static Project getCurrentProject() {
        return project;
    }

    public static void registerMigrator(ElementMigrator migrator) {
        _migrators.add(migrator);
    }

    public static ElementMigrator findMigrator(Element e) {
        ElementMigrator migrator = null;

        Iterator iter = _migrators.iterator();
        while (iter.hasNext()) {
            migrator = (ElementMigrator)iter.next();
            if (migrator.knowsHowToMigrate(e)) {
                return migrator;
            }
        }

        // Null when no registered migrator accepts the element.
        return null;
    }
}
