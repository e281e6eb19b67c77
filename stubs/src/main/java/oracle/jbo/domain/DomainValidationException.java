// Working replacement for the business components runtime's domain validation exception: a value is not valid for a domain.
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
