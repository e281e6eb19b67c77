// Working replacement for the business components runtime's AttributeDef.
package oracle.jbo;

public interface AttributeDef
{
  String getColumnNameForQuery();

  int getIndex();

  Object getName();
}
