// Stand-in for the host IDE: FindWebServicesWizard, with the members the project calls.
package oracle.jdevimpl.webservices.uddi.wizard.find;

public class FindWebServicesWizard
{
  public FindWebServicesWizard(Object o)
  {
  }
  public java.net.URL findWSDL(Object o)
  {
    return null;
  }
}
