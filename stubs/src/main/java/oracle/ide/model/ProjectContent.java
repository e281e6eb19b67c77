// Stand-in for the host IDE's oracle.ide.model ProjectContent: a plain version of what the project's code uses.
package oracle.ide.model;

public class ProjectContent
{
    public static Object /*CHAIN:getAllContents*/ getInstance(oracle.ide.model.Project p0)
    {
        return null;
    }
}
