// Stand-in for the host IDE's name generator: base name, then base1, base2 ... with an extension.
package oracle.ide.net;

public class DefaultNameGenerator
{
    private final String _base;
    private final String _extension;
    private int _count;

    public DefaultNameGenerator(String base, String extension)
    {
        _base = base;
        _extension = extension == null || extension.length() == 0 ? "" : (extension.startsWith(".") ? extension : "." + extension);
    }

    public String nextName()
    {
        String name = _count == 0 ? _base + _extension : _base + _count + _extension;
        _count++;
        return name;
    }
}
