// Working replacement for the business components runtime's DomainInterface, which the design time names in generated code, imports and type checks: a domain's value.
package oracle.jbo.domain;

public interface DomainInterface
{
  Object getData();
}
