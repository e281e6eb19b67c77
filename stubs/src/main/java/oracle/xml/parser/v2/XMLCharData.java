// Working replacement for the XML parser's character data node, over the JDK DOM.
package oracle.xml.parser.v2;

import org.w3c.dom.*;

/**
 * Each call goes straight to the wrapped JDK CharacterData, whose offset checks and DOMExceptions
 * apply as they are.
 */
public class XMLCharData extends XMLNode implements CharacterData
{
  public XMLCharData(CharacterData node)
  {
    super(node);
  }

  public int getLength()
  {
    return ((CharacterData) mNode).getLength();
  }

  public String getData() throws DOMException
  {
    return ((CharacterData) mNode).getData();
  }

  public void setData(String p0) throws DOMException
  {
    ((CharacterData) mNode).setData(p0);
  }

  public String substringData(int p0, int p1) throws DOMException
  {
    return ((CharacterData) mNode).substringData(p0, p1);
  }

  public void appendData(String p0) throws DOMException
  {
    ((CharacterData) mNode).appendData(p0);
  }

  public void insertData(int p0, String p1) throws DOMException
  {
    ((CharacterData) mNode).insertData(p0, p1);
  }

  public void deleteData(int p0, int p1) throws DOMException
  {
    ((CharacterData) mNode).deleteData(p0, p1);
  }

  public void replaceData(int p0, int p1, String p2) throws DOMException
  {
    ((CharacterData) mNode).replaceData(p0, p1, p2);
  }
}
