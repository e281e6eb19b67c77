// Working replacement for the XML parser's attribute node, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

/**
 * Each call goes to the wrapped JDK Attr; getOwnerElement wraps its result again.
 */
public class XMLAttr extends XMLNode implements Attr
{
  public XMLAttr(Attr node)
  {
    super(node);
  }

  public String getName()
  {
    return ((Attr) mNode).getName();
  }

  public String getValue()
  {
    return ((Attr) mNode).getValue();
  }

  public void setValue(String p0) throws DOMException
  {
    ((Attr) mNode).setValue(p0);
  }

  public boolean getSpecified()
  {
    return ((Attr) mNode).getSpecified();
  }

  public Element getOwnerElement()
  {
    return (Element) wrap(((Attr) mNode).getOwnerElement());
  }

  public TypeInfo getSchemaTypeInfo()
  {
    return ((Attr) mNode).getSchemaTypeInfo();
  }

  public boolean isId()
  {
    return ((Attr) mNode).isId();
  }
}
