// Working replacement for the business components runtime's service exception: a fault a service method reports.
package oracle.jbo.service.errors;

public class ServiceException extends Exception
{

  public ServiceException()
  {
  }

  public ServiceException(String msg)
  {
    super(msg);
  }
}
