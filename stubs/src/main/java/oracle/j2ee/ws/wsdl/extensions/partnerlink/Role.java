// Stand-in for the host IDE's partner link role: a role name and the port type it plays.
package oracle.j2ee.ws.wsdl.extensions.partnerlink;

import javax.xml.namespace.QName;

public class Role
{
  private String _name;
  private QName _portType;

  public String getName()
  {
    return _name;
  }

  public void setName(String name)
  {
    _name = name;
  }

  public QName getPortTypeName()
  {
    return _portType;
  }

  public void setPortTypeName(QName portType)
  {
    _portType = portType;
  }
}
