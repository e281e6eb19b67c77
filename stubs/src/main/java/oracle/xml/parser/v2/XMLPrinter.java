// Working replacement for the XML parser's printer: writes a DOM tree as XML text, indenting element-only content.
package oracle.xml.parser.v2;

import java.io.IOException;
import java.io.Writer;

import java.nio.charset.Charset;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentType;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Unwraps the given node and, for a document, writes an XML declaration (taking the encoding from
 * the XMLDocument wrapper when it has one) before printing each non-blank top-level child;
 * printNode then recurses, passing a level that sets three spaces of indent per step, and a pretty
 * flag that turns off once mixed content is reached. mScope is shared state: each element copies
 * it, adds its own xmlns attributes, lets declare write any namespace still missing, and restores
 * the outer map after its children.
 */
class XMLPrinter
{
  private final Writer mOut;
  private final String mIndent = "   ";
  /** The namespaces in scope: prefix ("" for the default) to URI. */
  private Map mScope = new HashMap();

  XMLPrinter(Writer out)
  {
    mOut = out;
  }

  /**
   * Maps an IANA encoding name to the JDK's, falling back to UTF-8 for an unknown one.
   */
  static String javaEncoding(String encoding)
  {
    if (encoding == null || !Charset.isSupported(encoding))
      return "UTF-8";
    return Charset.forName(encoding).name();
  }

  void print(Node node) throws IOException
  {
    node = XMLNode.unwrap(node);
    if (node.getNodeType() == Node.DOCUMENT_NODE)
    {
      Document doc = (Document) node;
      String enc = doc.getXmlEncoding();
      Object set = XMLNode.wrap(doc);
      if (set instanceof XMLDocument && ((XMLDocument) set).getEncoding() != null)
        enc = ((XMLDocument) set).getEncoding();
      mOut.write("<?xml version = '" + (doc.getXmlVersion() == null ? "1.0" : doc.getXmlVersion()) + "'"
                 + (enc != null ? " encoding = '" + enc + "'" : "") + "?>\n");
      for (Node n = doc.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (isBlank(n))
          continue;
        printNode(n, 0, true);
      }
    }
    else
    {
      printNode(node, 0, true);
    }
  }

  private static boolean isBlank(Node n)
  {
    return n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().length() == 0;
  }

  /**
   * An element whose children are all elements, comments or blank text is printed one child to a
   * line; any other content is printed as it stands.
   */
  private static boolean elementOnly(Node elem)
  {
    for (Node n = elem.getFirstChild(); n != null; n = n.getNextSibling())
    {
      short t = n.getNodeType();
      if (t == Node.CDATA_SECTION_NODE || t == Node.ENTITY_REFERENCE_NODE)
        return false;
      if (t == Node.TEXT_NODE && !isBlank(n))
        return false;
    }
    return true;
  }

  private void indent(int level) throws IOException
  {
    for (int i = 0; i < level; i++)
      mOut.write(mIndent);
  }

  private void printNode(Node n, int level, boolean pretty) throws IOException
  {
    switch (n.getNodeType())
    {
      case Node.ELEMENT_NODE:
      {
        if (pretty)
          indent(level);
        mOut.write("<" + n.getNodeName());
        Map outerScope = mScope;
        mScope = new HashMap(outerScope);
        NamedNodeMap attrs = n.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++)
        {
          Attr a = (Attr) attrs.item(i);
          if (a.getName().equals("xmlns"))
            mScope.put("", a.getValue());
          else if (a.getName().startsWith("xmlns:"))
            mScope.put(a.getName().substring(6), a.getValue());
        }
        // a namespace the element or its attributes use but that nothing declares is declared here
        // (a node made without namespace, as by createElement, takes the one in scope)
        String missing = n.getLocalName() == null ? null : declare(n.getPrefix(), n.getNamespaceURI(), true);
        for (int i = 0; i < attrs.getLength(); i++)
        {
          Attr a = (Attr) attrs.item(i);
          if (a.getNamespaceURI() != null && a.getPrefix() != null && !a.getName().startsWith("xmlns"))
          {
            String d = declare(a.getPrefix(), a.getNamespaceURI(), false);
            if (d != null)
              missing = missing == null ? d : missing + d;
          }
        }
        if (missing != null)
          mOut.write(missing);
        for (int i = 0; i < attrs.getLength(); i++)
        {
          Attr a = (Attr) attrs.item(i);
          if (i > 0 && pretty)
          {
            mOut.write("\n");
            indent(level + 1);
          }
          else
          {
            mOut.write(" ");
          }
          mOut.write(a.getName() + "=\"" + escape(a.getValue(), true) + "\"");
        }
        if (n.getFirstChild() == null)
        {
          mOut.write("/>");
        }
        else if (elementOnly(n))
        {
          mOut.write(">");
          boolean any = false;
          for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
          {
            if (isBlank(c))
              continue;
            if (pretty || !any)
              mOut.write("\n");
            any = true;
            printNode(c, level + 1, true);
          }
          mOut.write("\n");
          indent(level);
          mOut.write("</" + n.getNodeName() + ">");
        }
        else
        {
          mOut.write(">");
          for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
            printNode(c, level + 1, false);
          mOut.write("</" + n.getNodeName() + ">");
        }
        if (pretty && level == 0)
          mOut.write("\n");
        mScope = outerScope;
        break;
      }
      case Node.TEXT_NODE:
        mOut.write(escape(n.getNodeValue(), false));
        break;
      case Node.CDATA_SECTION_NODE:
        mOut.write("<![CDATA[" + n.getNodeValue().replace("]]>", "]]]]><![CDATA[>") + "]]>");
        break;
      case Node.COMMENT_NODE:
        if (pretty)
          indent(level);
        mOut.write("<!--" + n.getNodeValue() + "-->");
        if (pretty && level == 0)
          mOut.write("\n");
        break;
      case Node.PROCESSING_INSTRUCTION_NODE:
        if (pretty)
          indent(level);
        mOut.write("<?" + n.getNodeName() + " " + n.getNodeValue() + "?>");
        if (pretty && level == 0)
          mOut.write("\n");
        break;
      case Node.ENTITY_REFERENCE_NODE:
        mOut.write("&" + n.getNodeName() + ";");
        break;
      case Node.DOCUMENT_TYPE_NODE:
      {
        DocumentType dt = (DocumentType) n;
        mOut.write("<!DOCTYPE " + dt.getName());
        if (dt.getPublicId() != null)
          mOut.write(" PUBLIC \"" + dt.getPublicId() + "\" \"" + dt.getSystemId() + "\"");
        else if (dt.getSystemId() != null)
          mOut.write(" SYSTEM \"" + dt.getSystemId() + "\"");
        if (dt.getInternalSubset() != null && dt.getInternalSubset().length() > 0)
          mOut.write(" [" + dt.getInternalSubset() + "]");
        mOut.write(">\n");
        break;
      }
      case Node.DOCUMENT_FRAGMENT_NODE:
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling())
          printNode(c, level, pretty);
        break;
      default:
        break;
    }
  }

  /**
   * The declaration a node needs for its prefix and namespace, recorded as in scope; null when
   * the scope already has it.
   */
  private String declare(String prefix, String uri, boolean element)
  {
    String p = prefix == null ? "" : prefix;
    String u = uri == null ? "" : uri;
    if (!element && p.length() == 0)
      return null;
    Object inScope = mScope.get(p);
    if (inScope == null)
      inScope = "";
    if (inScope.equals(u))
      return null;
    mScope.put(p, u);
    return " " + (p.length() == 0 ? "xmlns" : "xmlns:" + p) + "=\"" + escape(u, true) + "\"";
  }

  static String escape(String s, boolean attr)
  {
    if (s == null)
      return "";
    StringBuilder sb = new StringBuilder(s.length() + 8);
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append(attr ? "&quot;" : "\""); break;
        case '\n': sb.append(attr ? "&#10;" : "\n"); break;
        case '\r': sb.append("&#13;"); break;
        case '\t': sb.append(attr ? "&#9;" : "\t"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }
}
