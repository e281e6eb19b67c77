// Stand-in for the host IDE's Project Properties dialog: keeps the pages addins add and shows them for a project.
package oracle.ide.model.panels;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.model.Project;
import oracle.ide.panels.MDDPanel;
import oracle.ide.panels.Navigable;
import oracle.ide.panels.TDialogLauncher;
import oracle.ide.panels.TraversableContext;
import oracle.ide.util.Namespace;

public class ProjectPropertiesDialog
{
    /** The key under which the pages find the project being edited. */
    public static final String PROJECT_KEY = "Project";

    private static final List<Navigable> _navigables = new ArrayList<Navigable>();

    public static void addPanel(Navigable navigable)
    {
        synchronized (_navigables)
        {
            if (navigable != null && !_navigables.contains(navigable))
            {
                _navigables.add(navigable);
            }
        }
    }

    public static Navigable[] getNavigables()
    {
        synchronized (_navigables)
        {
            return _navigables.toArray(new Navigable[_navigables.size()]);
        }
    }

    /** Shows the registered pages for the project; true when applied. */
    public static boolean showDialog(Component parent, Project project)
    {
        Namespace data = new Namespace();
        data.put(PROJECT_KEY, project);
        TraversableContext tc = new TraversableContext(data, TraversableContext.FORWARD_TRAVERSAL);
        TDialogLauncher launcher = new TDialogLauncher(parent, "Project Properties", new MDDPanel(getNavigables()), tc);
        try
        {
            return launcher.showDialog();
        }
        finally
        {
            launcher.dispose();
        }
    }
}
