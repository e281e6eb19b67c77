// Stand-in for the host IDE's content type of a file kind.
package oracle.ide.model;

public class ContentType
{
    public static final ContentType TEXT = new ContentType("TEXT");
    public static final ContentType BINARY = new ContentType("BINARY");

    private final String _name;

    public ContentType(String name)
    {
        _name = name;
    }

    public String toString()
    {
        return _name;
    }
}
