// Working replacement for the runtime's definition element: a DOM element with the readers the definition loaders call.
package oracle.jbo.mom.xml;

import java.util.ArrayList;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public interface DefElement extends DefNode, Element
{
  /** Node types of text and CDATA children, for getChildrenList(short[]). */
  short[] NODETYPES_TEXT_CDATA = { Node.TEXT_NODE, Node.CDATA_SECTION_NODE };

  String getElementName();

  String readString(String name);

  boolean readBoolean(String name);

  int readInt(String name);

  ArrayList readStringArrayList(String name);

  ArrayList readStringArrayListElement(String name);

  String readUserObject(String name);

  String readCDataObject(String name);

  HashMap loadTableMap(String parentName, String childName, String keyAttrName, String valueAttrName);

  DefElement findChildElement(String name);

  ArrayList getChildrenList();

  ArrayList getChildrenList(String name);

  ArrayList getChildrenList(short[] nodeTypes);

  ArrayList getSimilarChildrenList(String name);
}
