// Stand-in for the host IDE's oracle.ide.model RelativeDirectoryContextFolder: a plain version of what the project's code uses.
package oracle.ide.model;

public class RelativeDirectoryContextFolder extends Node implements Folder
{
    public boolean canContainJavaSources()
    {
        return false;
    }

    public java.lang.String getRelativePath()
    {
        return null;
    }
}
