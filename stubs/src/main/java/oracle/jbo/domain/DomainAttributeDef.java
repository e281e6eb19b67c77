// Working replacement for the business components runtime's domain attribute definition: writes an attribute value as XML content.
package oracle.jbo.domain;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public class DomainAttributeDef
{
  /**
   * The XML content of value: its text, in a CDATA section when bUseCData is set and the text
   * holds markup characters (with bEscape a "]]>" in it is split so the section stays valid).
   */
  public static Node getXMLContentNode(Document doc, Object value, boolean bUseCData, boolean bEscape)
  {
    String text = value != null ? value.toString() : "";
    boolean markup = text.indexOf('<') >= 0 || text.indexOf('&') >= 0 || text.indexOf('>') >= 0;
    if (bUseCData && markup)
      return doc.createCDATASection(bEscape ? text.replace("]]>", "]]]]><![CDATA[>") : text);
    return doc.createTextNode(text);
  }
}
