// Stand-in for the host IDE's WSDL schema extension: writes an inline schema's DOM, and reads one from a WSDL's types.
package oracle.j2ee.ws.wsdl.extensions.oracle.schema;

import java.io.PrintWriter;

import javax.wsdl.Definition;
import javax.wsdl.WSDLException;
import javax.wsdl.extensions.ExtensibilityElement;
import javax.wsdl.extensions.ExtensionDeserializer;
import javax.wsdl.extensions.ExtensionRegistry;
import javax.wsdl.extensions.ExtensionSerializer;
import javax.wsdl.extensions.UnknownExtensibilityElement;
import javax.xml.namespace.QName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Element;

public class SchemaSerializer implements ExtensionSerializer, ExtensionDeserializer
{
  /** Writes the schema element (as a document of its own when there is no definition). */
  public void marshall(Class parentType, QName elementType, ExtensibilityElement extension, PrintWriter pw,
                       Definition def, ExtensionRegistry registry) throws WSDLException
  {
    Element e = ((UnknownExtensibilityElement) extension).getElement();
    try
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, def == null ? "no" : "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.transform(new DOMSource(e), new StreamResult(pw));
      pw.flush();
    }
    catch (javax.xml.transform.TransformerException ex)
    {
      throw new WSDLException(WSDLException.OTHER_ERROR, ex.getMessage(), ex);
    }
  }

  public ExtensibilityElement unmarshall(Class parentType, QName elementType, Element el, Definition def,
                                         ExtensionRegistry registry)
  {
    return new SchemaSchemaElement(el);
  }
}
