// Stand-in for the host IDE's oracle.ide.model TechnologyScope: a plain version of what the project's code uses.
package oracle.ide.model;

public class TechnologyScope
{
    public void add(oracle.ide.model.TechId p0)
    {
    }

    public boolean contains(oracle.ide.model.TechId p0)
    {
        return false;
    }

    public java.lang.String[] getTechnologyKeys()
    {
        return null;
    }
}
