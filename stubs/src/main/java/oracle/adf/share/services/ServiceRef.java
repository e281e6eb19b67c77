// Working replacement for the ADF shared runtime's ServiceRef.
package oracle.adf.share.services;

public class ServiceRef
{
  public Object getService()
  {
    return null;
  }
}
