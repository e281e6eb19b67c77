// Working replacement for the business components runtime's DomainInterface.
package oracle.jbo.domain;

public interface DomainInterface
{
}
