// Working replacement for the business components runtime's DomainOwnerInterface.
package oracle.jbo.domain;

public interface DomainOwnerInterface
{
}
