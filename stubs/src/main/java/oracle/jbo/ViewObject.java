// Working replacement for the business components runtime's ViewObject, which the design time only names (in generated code, imports and type checks).
package oracle.jbo;

public interface ViewObject
{
}
