// Stand-in for the host IDE's role: a named profile that shapes what the IDE offers.
package oracle.ide.extension;

public class Role
{
    private final String _id;

    public Role(String id)
    {
        _id = id;
    }

    public String getId()
    {
        return _id;
    }
}
