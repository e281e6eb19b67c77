// Stand-in for the host IDE's locatable item: an object that lives at a URL.
package oracle.ide.model;

import java.net.URL;

public interface Locatable
{
    URL getURL();

    void setURL(URL url);
}
