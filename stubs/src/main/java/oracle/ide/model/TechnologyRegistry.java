// Stand-in for the host IDE's oracle.ide.model TechnologyRegistry: a plain version of what the project's code uses.
package oracle.ide.model;

public class TechnologyRegistry
{
    public static oracle.ide.model.TechnologyRegistry getInstance()
    {
        return null;
    }

    public oracle.ide.model.TechId getTechId(java.lang.String p0)
    {
        return null;
    }

    public void registerTechnology(java.lang.String p0, java.lang.String p1, java.lang.String p2, Object p3)
    {
    }
}
