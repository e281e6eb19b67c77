// Stand-in for the host IDE's dependency list of a project: the projects and nodes it depends on.
package oracle.ide.model;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class DependencyConfiguration
{
    private static final String KEY = DependencyConfiguration.class.getName();
    private static final Logger _logger = Logger.getLogger(KEY);

    private final List<Dependable> _dependencies = new ArrayList<Dependable>();

    public static DependencyConfiguration getInstance(Project project)
    {
        synchronized (project)
        {
            DependencyConfiguration dc = (DependencyConfiguration) project.getTransientProperties().get(KEY);
            if (dc == null)
            {
                dc = new DependencyConfiguration();
                project.getTransientProperties().put(KEY, dc);
            }
            return dc;
        }
    }

    public static Logger getLogger()
    {
        return _logger;
    }

    public List getDependencyList()
    {
        return new ArrayList<Dependable>(_dependencies);
    }

    /** Adds the dependency; a second dependency on the same source is refused. */
    public void addDependency(Dependable dependency)
    {
        for (Dependable d : _dependencies)
        {
            if (d.getSource() != null && d.getSource().equals(dependency.getSource()))
            {
                throw new IllegalStateException("The project already depends on " + d.getSource());
            }
        }
        _dependencies.add(dependency);
    }
}
