// Working replacement for the runtime's definition writer: the calls a definition makes to write its XML.
package oracle.jbo.mom.xml;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

public interface DefWriter
{
  void writeObject(DefPersistable value) throws DefPersistenceException;

  void writeObject(PersistentDefinition value) throws DefPersistenceException;

  void writeUserObject(String elementName, String value) throws DefPersistenceException;

  boolean writeTable(DefPersistable object, String parentElementName, HashMap table);

  boolean writeTable(DefPersistable object, String parentElementName, Hashtable table);

  boolean writeTable(DefPersistable object, String parentElementName, String childElementName,
                     String keyAttrName, String keyValueAttrName, HashMap table);

  boolean writeTable(DefPersistable object, String parentElementName, String childElementName,
                     String keyAttrName, String keyValueAttrName, Hashtable table);

  boolean writeString(String attrName, String value);

  boolean writeUserString(String attrName, String value);

  boolean writeStringArray(String attrName, Iterator values);

  boolean writeStringArray(String attrName, Enumeration values);

  boolean writeStringArray(String attrName, Object[] values);

  boolean writeStringArrayElement(String parentElement, Iterator values);

  boolean writeUserStringElementsMap(DefPersistable object, String parentElement, String childElement,
                                     HashMap values);

  boolean writeInt(String attrName, int value);

  boolean writeBoolean(String attrName, boolean value);
}
