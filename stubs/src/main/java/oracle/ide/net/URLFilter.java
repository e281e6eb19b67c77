// Stand-in for the host IDE's URL filter: decides which URLs a listing or chooser shows.
package oracle.ide.net;

import java.net.URL;

public interface URLFilter
{
    boolean accept(URL url);
}
