// Stand-in for the host IDE's per-project technology scope setting, kept in the project's properties.
package oracle.ide.model;

public class TechnologyScopeConfiguration
{
    static final String PROPERTY = "technologyScope";

    private final Project _project;

    private TechnologyScopeConfiguration(Project project)
    {
        _project = project;
    }

    public static TechnologyScopeConfiguration getInstance(Project project)
    {
        return new TechnologyScopeConfiguration(project);
    }

    public TechnologyScope getTechnologyScope()
    {
        String value = _project.getProperty(PROPERTY);
        return new TechnologyScope(value == null || value.length() == 0 ? new String[0] : value.split(","));
    }

    public void setTechnologyScope(TechnologyScope scope)
    {
        _project.setProperty(PROPERTY, String.join(",", scope.getTechnologyKeys()));
    }
}
