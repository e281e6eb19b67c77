// Working replacement for the business components runtime's SDO type builder: defines the SDO types of a view and its attributes in a helper context, and writes their XML schema.
package oracle.jbo.service.helper;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class SDOTypeBuilder
{
  private static final String SDO_URI = "commonj.sdo";
  private static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

  private final SDOHelperContext mContext;

  public SDOTypeBuilder(SDOHelperContext context)
  {
    mContext = context;
  }

  /**
   * Defines the type of src (and of its complex properties) in the helper context and returns
   * it. defined keeps the types made so far by namespace and name, so a type used twice is made
   * once.
   */
  public Type defineSDOTypes(SDOBuilderSrc src, Map defined)
  {
    if (src.isSimpleType() || src.getSDOType() != null)
      return src.getSDOType();
    String key = src.getXMLNamespace() + "#" + src.getXMLTypeName();
    Type type = (Type) defined.get(key);
    if (type != null)
      return type;
    type = mContext.getTypeHelper().getType(src.getXMLNamespace(), src.getXMLTypeName());
    if (type != null)
    {
      defined.put(key, type);
      return type;
    }
    DataObject typeDO = mContext.getDataFactory().create(SDO_URI, "Type");
    typeDO.set("uri", src.getXMLNamespace());
    typeDO.set("name", src.getXMLTypeName());
    Map baseTypes = src.getBaseTypes();
    if (baseTypes != null && !baseTypes.isEmpty())
      typeDO.setList("baseType", new ArrayList(baseTypes.keySet()));
    List props = src.getProperties();
    for (int i = 0; props != null && i < props.size(); i++)
    {
      SDOBuilderSrc p = (SDOBuilderSrc) props.get(i);
      Type propType = p.isSimpleType() ? p.getSDOType() : defineSDOTypes(p, defined);
      if (propType == null)
        propType = mContext.getTypeHelper().getType(SDO_URI, "String");
      DataObject propDO = typeDO.createDataObject("property");
      propDO.set("name", p.getXMLName());
      propDO.set("type", propType);
      propDO.setBoolean("many", p.isMany());
      if (!propType.isDataType())
        propDO.setBoolean("containment", true);
      if (p.isNullable())
        propDO.setBoolean("nullable", true);
    }
    type = mContext.getTypeHelper().define(typeDO);
    defined.put(key, type);
    return type;
  }

  /**
   * Writes the XML schema of the type of src, documented with displayName; bWarnings adds a
   * documentation note that service warnings are returned with the type.
   */
  public static void createSchemaFile(SDOBuilderSrc src, boolean bWarnings, String displayName, Writer out,
                                      SDOHelperContext context) throws IOException
  {
    Type type = new SDOTypeBuilder(context).defineSDOTypes(src, new java.util.HashMap());
    String xsd = context.getXSDHelper().generate(Collections.singletonList(type));
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xsd)));
      updateXsdDocumentation(doc, bWarnings ? displayName + " (with service warnings)" : displayName);
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      StringWriter sw = new StringWriter();
      t.transform(new DOMSource(doc), new StreamResult(sw));
      out.write(sw.toString());
    }
    catch (IOException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      out.write(xsd);
    }
    out.flush();
  }

  /**
   * Sets the documentation of the schema's first complex type to displayName, adding the
   * annotation when it has none.
   */
  public static void updateXsdDocumentation(Document xsdDoc, String displayName)
  {
    if (xsdDoc == null || displayName == null)
      return;
    NodeList types = xsdDoc.getElementsByTagNameNS(XSD_NS, "complexType");
    if (types.getLength() == 0)
      return;
    Element complexType = (Element) types.item(0);
    String prefix = complexType.getPrefix();
    String qual = prefix != null ? prefix + ":" : "";
    Element annotation = firstChild(complexType, "annotation");
    if (annotation == null)
    {
      annotation = xsdDoc.createElementNS(XSD_NS, qual + "annotation");
      complexType.insertBefore(annotation, complexType.getFirstChild());
    }
    Element doc = firstChild(annotation, "documentation");
    if (doc == null)
    {
      doc = xsdDoc.createElementNS(XSD_NS, qual + "documentation");
      annotation.appendChild(doc);
    }
    doc.setTextContent(displayName);
  }

  private static Element firstChild(Element parent, String localName)
  {
    for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && localName.equals(n.getLocalName()) && XSD_NS.equals(n.getNamespaceURI()))
        return (Element) n;
    return null;
  }
}
