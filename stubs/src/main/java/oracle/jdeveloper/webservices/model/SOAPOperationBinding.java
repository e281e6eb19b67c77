// Stand-in for the host IDE: SOAPOperationBinding, with the members the project calls.
package oracle.jdeveloper.webservices.model;

public class SOAPOperationBinding
{
  public Object getOperation()
  {
    return null;
  }
  public boolean isValid()
  {
    return false;
  }
  public String[] getReasonsWhyInvalid()
  {
    return new String[0];
  }
}
