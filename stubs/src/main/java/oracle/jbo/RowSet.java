// Working replacement for the business components runtime's RowSet.
package oracle.jbo;

public interface RowSet
{
}
