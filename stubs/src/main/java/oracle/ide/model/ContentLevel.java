// Stand-in for the host IDE's oracle.ide.model ContentLevel: a plain version of what the project's code uses.
package oracle.ide.model;

public class ContentLevel
{
    public static void addContentLevelFilter(oracle.ide.model.ContentLevelFilter p0)
    {
    }
}
