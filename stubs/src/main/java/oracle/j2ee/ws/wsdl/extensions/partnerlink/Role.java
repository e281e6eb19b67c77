// Stand-in for the host IDE: Role, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.partnerlink;

public class Role
{
  public void setName(String s)
  {
  }
  public void setPortTypeName(javax.xml.namespace.QName qName)
  {
  }
}
