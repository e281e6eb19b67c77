// Working replacement for the XML parser's document, over the JDK DOM.
package oracle.xml.parser.v2;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.*;
import org.w3c.dom.traversal.DocumentTraversal;
import org.w3c.dom.traversal.NodeFilter;
import org.w3c.dom.traversal.NodeIterator;
import org.w3c.dom.traversal.TreeWalker;

public class XMLDocument extends XMLNode implements Document, DocumentTraversal
{
  private String mEncoding;

  public XMLDocument()
  {
    super(newDocument());
  }

  public XMLDocument(Document node)
  {
    super(node);
  }

  static Document newDocument()
  {
    try
    {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      return f.newDocumentBuilder().newDocument();
    }
    catch (ParserConfigurationException e)
    {
      throw new IllegalStateException(e);
    }
  }

  /**
   * The encoding named in the XML declaration (or the one set), else the one the input had.
   */
  public String getEncoding()
  {
    if (mEncoding != null)
      return mEncoding;
    String enc = ((Document) mNode).getXmlEncoding();
    return enc != null ? enc : ((Document) mNode).getInputEncoding();
  }

  public void setEncoding(String encoding)
  {
    mEncoding = encoding;
  }

  /**
   * Gives the document a document type (replacing one it has) ahead of its other children.
   */
  public void setDoctype(String rootName, String systemId, String publicId)
  {
    Document doc = (Document) mNode;
    DocumentType dt = doc.getImplementation().createDocumentType(rootName, publicId, systemId);
    DocumentType old = doc.getDoctype();
    if (old != null)
      doc.replaceChild(dt, old);
    else
      doc.insertBefore(dt, doc.getFirstChild());
  }

  public DocumentType getDoctype()
  {
    return (DocumentType) wrap(((Document) mNode).getDoctype());
  }

  public DOMImplementation getImplementation()
  {
    return ((Document) mNode).getImplementation();
  }

  public Element getDocumentElement()
  {
    return (Element) wrap(((Document) mNode).getDocumentElement());
  }

  public Element createElement(String p0) throws DOMException
  {
    return (Element) wrap(((Document) mNode).createElement(p0));
  }

  public DocumentFragment createDocumentFragment()
  {
    return (DocumentFragment) wrap(((Document) mNode).createDocumentFragment());
  }

  public Text createTextNode(String p0)
  {
    return (Text) wrap(((Document) mNode).createTextNode(p0));
  }

  public Comment createComment(String p0)
  {
    return (Comment) wrap(((Document) mNode).createComment(p0));
  }

  public CDATASection createCDATASection(String p0) throws DOMException
  {
    return (CDATASection) wrap(((Document) mNode).createCDATASection(p0));
  }

  public ProcessingInstruction createProcessingInstruction(String p0, String p1) throws DOMException
  {
    return (ProcessingInstruction) wrap(((Document) mNode).createProcessingInstruction(p0, p1));
  }

  public Attr createAttribute(String p0) throws DOMException
  {
    return (Attr) wrap(((Document) mNode).createAttribute(p0));
  }

  public EntityReference createEntityReference(String p0) throws DOMException
  {
    return (EntityReference) wrap(((Document) mNode).createEntityReference(p0));
  }

  public NodeList getElementsByTagName(String p0)
  {
    return wrapList(((Document) mNode).getElementsByTagName(p0));
  }

  public Node importNode(Node p0, boolean p1) throws DOMException
  {
    return wrap(((Document) mNode).importNode(unwrap(p0), p1));
  }

  public Element createElementNS(String p0, String p1) throws DOMException
  {
    return (Element) wrap(((Document) mNode).createElementNS(p0, p1));
  }

  public Attr createAttributeNS(String p0, String p1) throws DOMException
  {
    return (Attr) wrap(((Document) mNode).createAttributeNS(p0, p1));
  }

  /**
   * With namespace "*" the list is a snapshot taken at this call, not a live list as DOM lists
   * are.
   */
  public NodeList getElementsByTagNameNS(String p0, String p1)
  {
    return wrapList(elementsByTagNameNS(mNode, p0, p1));
  }

  public Element getElementById(String p0)
  {
    return (Element) wrap(((Document) mNode).getElementById(p0));
  }

  public String getInputEncoding()
  {
    return ((Document) mNode).getInputEncoding();
  }

  public String getXmlEncoding()
  {
    return ((Document) mNode).getXmlEncoding();
  }

  public boolean getXmlStandalone()
  {
    return ((Document) mNode).getXmlStandalone();
  }

  public void setXmlStandalone(boolean p0) throws DOMException
  {
    ((Document) mNode).setXmlStandalone(p0);
  }

  public String getXmlVersion()
  {
    return ((Document) mNode).getXmlVersion();
  }

  public void setXmlVersion(String p0) throws DOMException
  {
    ((Document) mNode).setXmlVersion(p0);
  }

  public boolean getStrictErrorChecking()
  {
    return ((Document) mNode).getStrictErrorChecking();
  }

  public void setStrictErrorChecking(boolean p0)
  {
    ((Document) mNode).setStrictErrorChecking(p0);
  }

  public String getDocumentURI()
  {
    return ((Document) mNode).getDocumentURI();
  }

  public void setDocumentURI(String p0)
  {
    ((Document) mNode).setDocumentURI(p0);
  }

  public Node adoptNode(Node p0) throws DOMException
  {
    return wrap(((Document) mNode).adoptNode(unwrap(p0)));
  }

  public DOMConfiguration getDomConfig()
  {
    return ((Document) mNode).getDomConfig();
  }

  public void normalizeDocument()
  {
    ((Document) mNode).normalizeDocument();
  }

  public Node renameNode(Node p0, String p1, String p2) throws DOMException
  {
    return wrap(((Document) mNode).renameNode(unwrap(p0), p1, p2));
  }
  private static NodeFilter unwrapFilter(final NodeFilter filter)
  {
    return filter == null ? null : n -> filter.acceptNode(wrap(n));
  }

  /** An iterator over the JDK document whose nodes come back wrapped. */
  public NodeIterator createNodeIterator(Node root, int whatToShow, final NodeFilter filter, boolean expand)
    throws DOMException
  {
    final NodeIterator it =
      ((DocumentTraversal) mNode).createNodeIterator(unwrap(root), whatToShow, unwrapFilter(filter), expand);
    return new NodeIterator()
    {
      public Node getRoot()
      {
        return wrap(it.getRoot());
      }

      public int getWhatToShow()
      {
        return it.getWhatToShow();
      }

      public NodeFilter getFilter()
      {
        return filter;
      }

      public boolean getExpandEntityReferences()
      {
        return it.getExpandEntityReferences();
      }

      public Node nextNode() throws DOMException
      {
        return wrap(it.nextNode());
      }

      public Node previousNode() throws DOMException
      {
        return wrap(it.previousNode());
      }

      public void detach()
      {
        it.detach();
      }
    };
  }

  /** A tree walker over the JDK document whose nodes come back wrapped. */
  public TreeWalker createTreeWalker(Node root, int whatToShow, final NodeFilter filter, boolean expand)
    throws DOMException
  {
    final TreeWalker tw =
      ((DocumentTraversal) mNode).createTreeWalker(unwrap(root), whatToShow, unwrapFilter(filter), expand);
    return new TreeWalker()
    {
      public Node getRoot()
      {
        return wrap(tw.getRoot());
      }

      public int getWhatToShow()
      {
        return tw.getWhatToShow();
      }

      public NodeFilter getFilter()
      {
        return filter;
      }

      public boolean getExpandEntityReferences()
      {
        return tw.getExpandEntityReferences();
      }

      public Node getCurrentNode()
      {
        return wrap(tw.getCurrentNode());
      }

      public void setCurrentNode(Node current) throws DOMException
      {
        tw.setCurrentNode(unwrap(current));
      }

      public Node parentNode()
      {
        return wrap(tw.parentNode());
      }

      public Node firstChild()
      {
        return wrap(tw.firstChild());
      }

      public Node lastChild()
      {
        return wrap(tw.lastChild());
      }

      public Node previousSibling()
      {
        return wrap(tw.previousSibling());
      }

      public Node nextSibling()
      {
        return wrap(tw.nextSibling());
      }

      public Node previousNode()
      {
        return wrap(tw.previousNode());
      }

      public Node nextNode()
      {
        return wrap(tw.nextNode());
      }
    };
  }
}
