// Stand-in for the host IDE's WSDL XML writer: a print writer that schema serializers write to.
package oracle.j2ee.ws.wsdl.util;

import java.io.PrintWriter;
import java.io.Writer;

public class XMLWriter extends PrintWriter
{
  public XMLWriter(Writer out)
  {
    super(out);
  }
}
