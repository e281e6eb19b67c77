// Stand-in for the host IDE's JSP tag library: a prefix and the URL of its tag library descriptor.
package oracle.jdeveloper.jsp.libraries;

import java.net.URL;

public class JspLibrary
{
  private final String _prefix;
  private final URL _taglibURL;

  public JspLibrary(String prefix, URL taglibURL)
  {
    _prefix = prefix;
    _taglibURL = taglibURL;
  }

  public String getPrefix()
  {
    return _prefix;
  }

  /** The descriptor's URL: a .tld file, or an archive (jar) holding it. */
  public URL getTaglibURL()
  {
    return _taglibURL;
  }
}
