// Working replacement for the business components runtime's structure definition: the attributes of a row type, by index and by name.
package oracle.jbo;

public interface StructureDef
{
  AttributeDef[] getAttributeDefs();

  int getAttributeCount();

  AttributeDef getAttributeDef(int index);

  /** the attribute of the name; NoDefException when there is none */
  AttributeDef findAttributeDef(String name);

  /** the attribute of the name; null when there is none */
  AttributeDef lookupAttributeDef(String name);

  int getAttributeIndexOf(String name);
}
