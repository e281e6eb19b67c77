// Working replacement for the business components runtime's DomainInterface, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.domain;

public interface DomainInterface
{
}
