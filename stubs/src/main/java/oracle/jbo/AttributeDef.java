// Working replacement for the business components runtime's attribute definition: an attribute's name, index and query column.
package oracle.jbo;

public interface AttributeDef
{
  String getName();

  int getIndex();

  String getColumnNameForQuery();
}
