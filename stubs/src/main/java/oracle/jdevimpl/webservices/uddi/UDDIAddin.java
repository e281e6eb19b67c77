// Stand-in for the host IDE: UDDIAddin, with the members the project calls.
package oracle.jdevimpl.webservices.uddi;

public class UDDIAddin
{
  public Object getConnections()
  {
    return null;
  }
}
