// Working replacement for the business components runtime's DomainValidationException.
package oracle.jbo.domain;

public class DomainValidationException extends oracle.jbo.JboException
{

  public DomainValidationException()
  {
  }

  public DomainValidationException(String msg)
  {
    super(msg);
  }
}
