// Stand-in for the host IDE: PartnerLinkType, with the members the project calls.
package oracle.j2ee.ws.wsdl.extensions.partnerlink;

public class PartnerLinkType extends javax.wsdl.extensions.UnknownExtensibilityElement
{
  public void setName(String s)
  {
  }
  public void addRole(oracle.j2ee.ws.wsdl.extensions.partnerlink.Role role)
  {
  }
}
