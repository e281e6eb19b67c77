// Working replacement for the business components runtime's LocalApplicationModule, which the design time only names (in generated code, imports and type checks).
package oracle.jbo.common.ejb;

public interface LocalApplicationModule
{
}
