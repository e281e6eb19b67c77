// Stand-in for the host IDE's bundle key: a key of a bundle and its text.
package oracle.ide.resourcebundle;

public class ResourceBundleKey
{
    private final String _bundleId;
    private String _key;
    private String _text;

    public ResourceBundleKey(String bundleId, String key, String text)
    {
        _bundleId = bundleId;
        _key = key;
        _text = text;
    }

    public String getBundleId()
    {
        return _bundleId;
    }

    public String getKey()
    {
        return _key;
    }

    public void setKey(String key)
    {
        _key = key;
    }

    public String getText()
    {
        return _text;
    }

    public void setText(String text)
    {
        _text = text;
    }
}
