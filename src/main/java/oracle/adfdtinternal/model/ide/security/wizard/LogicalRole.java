package oracle.adfdtinternal.model.ide.security.wizard;

/**
 * A logical (application) role, shown in role lists by its name.
 */
public class LogicalRole
{
    private String _name;

    public LogicalRole(String name)
    {
        _name = name;
    }

    public String getName()
    {
        return _name;
    }

    public void setName(String name)
    {
        _name = name;
    }

    public String toString()
    {
        return _name;
    }
}
