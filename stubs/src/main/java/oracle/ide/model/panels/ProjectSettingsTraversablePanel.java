// Stand-in for the host IDE's project settings page: a traversable page that edits the project in its context.
package oracle.ide.model.panels;

import oracle.ide.panels.DefaultTraversablePanel;
import oracle.ide.panels.TraversableContext;
import oracle.javatools.data.PropertyStorage;

public class ProjectSettingsTraversablePanel extends DefaultTraversablePanel
{
    /** The project (or other property storage) the dialog edits. */
    public static PropertyStorage getPropertyData(TraversableContext tc)
    {
        Object o = tc == null ? null : tc.find(ProjectPropertiesDialog.PROJECT_KEY);
        return o instanceof PropertyStorage ? (PropertyStorage) o : null;
    }

    /** Entering the page hands on to the page's project entry hook. */
    public void onEntry(TraversableContext dataContext)
    {
        onProjectPanelEntry(dataContext);
    }

    public void onProjectPanelEntry(TraversableContext dataContext)
    {
    }
}
