// Stand-in for the host IDE: XMLWriter, with the members the project calls.
package oracle.j2ee.ws.wsdl.util;

public class XMLWriter
{
  public XMLWriter(java.io.OutputStreamWriter outputStreamWriter)
  {
  }
}
