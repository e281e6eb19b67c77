// Working replacement for the runtime's named persistent definition: written as one XML element named by its tag.
package oracle.jbo.mom.xml;

public interface DefPersistable extends PersistentDefinition
{
  String getFullName();

  String getDefXMLElementTag();

  void writeObject(DefWriter writer) throws DefPersistenceException;
}
