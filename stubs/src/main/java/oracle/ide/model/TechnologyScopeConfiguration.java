// Stand-in for the host IDE's oracle.ide.model TechnologyScopeConfiguration: a plain version of what the project's code uses.
package oracle.ide.model;

public class TechnologyScopeConfiguration
{
    public static Object /*CHAIN:getTechnologyScope,CHAIN:setTechnologyScope*/ getInstance(oracle.ide.model.Project p0)
    {
        return null;
    }
}
