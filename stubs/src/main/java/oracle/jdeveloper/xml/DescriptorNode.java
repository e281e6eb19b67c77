// Stand-in for the host IDE's deployment descriptor node: the descriptor file of a URL as a DOM document, created with its root when missing and written on commit.
package oracle.jdeveloper.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.model.TextNode;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public abstract class DescriptorNode extends TextNode
{
  private Document _document;

  protected DescriptorNode()
  {
  }

  protected DescriptorNode(URL url)
  {
    super(url);
  }

  /** The root element's name of a new descriptor. */
  protected abstract String getRootTag();

  /** The root element's namespace of a new descriptor (null for none). */
  protected abstract String getRootNamespace();

  /** The version attribute of a new descriptor's root (null for none). */
  protected String getRootVersion()
  {
    return null;
  }

  public synchronized Document getDocument()
  {
    if (_document == null)
      _document = read(getURL(), getRootTag(), getRootNamespace(), getRootVersion());
    return _document;
  }

  public Element getRootElement()
  {
    return getDocument().getDocumentElement();
  }

  public static Document read(URL url, String rootTag, String namespace, String version)
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      if (url != null && URLFileSystem.exists(url))
      {
        try (InputStream in = URLFileSystem.openInputStream(url))
        {
          return f.newDocumentBuilder().parse(in);
        }
      }
      Document doc = f.newDocumentBuilder().newDocument();
      Element root = namespace == null ? doc.createElement(rootTag) : doc.createElementNS(namespace, rootTag);
      if (version != null)
        root.setAttribute("version", version);
      doc.appendChild(root);
      return doc;
    }
    catch (Exception ex)
    {
      throw new IllegalStateException("Cannot read " + url, ex);
    }
  }

  /** Drops whitespace-only text between elements, so that writing indents the file afresh. */
  private static void stripIndent(org.w3c.dom.Node node)
  {
    org.w3c.dom.Node child = node.getFirstChild();
    while (child != null)
    {
      org.w3c.dom.Node next = child.getNextSibling();
      if (child.getNodeType() == org.w3c.dom.Node.TEXT_NODE && child.getNodeValue().trim().length() == 0 &&
          (child.getPreviousSibling() instanceof Element || next instanceof Element))
        node.removeChild(child);
      else if (child instanceof Element)
        stripIndent(child);
      child = next;
    }
  }

  public static void write(Document doc, URL url) throws IOException
  {
    stripIndent(doc.getDocumentElement());
    URL dir = URLFileSystem.getParent(url);
    if (dir != null)
      URLFileSystem.mkdirs(dir);
    try (OutputStream out = URLFileSystem.openOutputStream(url))
    {
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      t.transform(new DOMSource(doc), new StreamResult(out));
    }
    catch (javax.xml.transform.TransformerException ex)
    {
      throw new IOException(ex);
    }
  }

  /** Writes the descriptor to its file. */
  public void save()
  {
    try
    {
      write(getDocument(), getURL());
      markDirty(false);
    }
    catch (IOException ex)
    {
      ex.printStackTrace();
    }
  }

  public void commit()
  {
    save();
  }

  /** Drops the document read, so the next use reads the file again. */
  public synchronized void reload()
  {
    _document = null;
  }
}
