// Working replacement for the business components runtime's StructureDef.
package oracle.jbo;

public interface StructureDef
{
  oracle.jbo.AttributeDef[] getAttributeDefs();

  int getAttributeIndexOf(String str);
}
