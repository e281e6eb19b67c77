// Stand-in for the host IDE's log link: a text that leads to a URL when followed.
package oracle.ide.log;

import java.net.URL;

public class Href
{
    private final String _text;
    private final URL _url;

    public Href(String text, URL url)
    {
        _text = text;
        _url = url;
    }

    public URL getURL()
    {
        return _url;
    }

    /** Follows the link; a subclass opens what it leads to. */
    public void go()
    {
    }

    public String toString()
    {
        return _text;
    }
}
