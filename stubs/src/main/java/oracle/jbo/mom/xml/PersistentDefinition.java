// Working replacement for the runtime's persistent definition: something that writes its contents and children as XML.
package oracle.jbo.mom.xml;

public interface PersistentDefinition
{
  String getXMLElementTag();

  String getDefXMLNameSpace();

  void writeContents(DefWriter writer) throws DefPersistenceException;

  void writeChildren(DefWriter writer) throws DefPersistenceException;
}
