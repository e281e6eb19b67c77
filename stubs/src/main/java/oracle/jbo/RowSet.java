// Working replacement for the business components runtime's RowSet, which the design time only names (in generated code, imports and type checks).
package oracle.jbo;

public interface RowSet
{
}
