// Stand-in for the host IDE's class read from a class file: knows the URL it was read from.
package oracle.javatools.parser.java.v2.classfile;

import java.net.URL;

public class ClClass
{
  private final URL url;

  public ClClass(URL url)
  {
    this.url = url;
  }

  public URL getURL()
  {
    return url;
  }
}
