package oracle.jbo.dt.ui.wizards.templatew.intr;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The XML document a wizard run writes its choices into: named values, nested name spaces and
 * copied nodes. Code generators read it back through getXMLDocument.
 */
public interface MetaDataOutput
{
  public void init();

  public void setNameSpaceStart(String nameSpaceTag);

  public void setNameSpaceEnd(String name);

  public void writeChildNodeStart(String name);

  public void writeChildNodeEnd(String name);

  public void writeString(String property, String value);

  public void writeNode(Node xmlNode);

  public Document getXMLDocument();
}
