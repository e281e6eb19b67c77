// Stand-in for the host IDE's helper for its own URL protocols: the path part names a local file.
package oracle.ide.net;

public class IdeURLFileSystemHelper extends URLFileSystemHelper
{
    public IdeURLFileSystemHelper()
    {
    }
}
