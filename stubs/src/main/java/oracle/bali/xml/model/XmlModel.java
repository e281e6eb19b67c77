// Stand-in for the host IDE's XML model: the DOM document of one XML file; a transaction's commit writes the document back to the file.
package oracle.bali.xml.model;

import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.bali.xml.dom.DomModel;
import oracle.bali.xml.dom.XmlDeclarationInfo;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlModel extends AbstractModel
{
  private final MetadataProvider _metadataProvider;
  private XmlContext _context;
  private DomModel.Impl _dom;
  private XmlMetadataResolver _resolver;
  private Document _snapshot;
  private String _transactionName;
  private int _depth;

  public XmlModel(MetadataProvider metadataProvider)
  {
    _metadataProvider = metadataProvider;
  }

  /** Ties the model to its context; its document is read from the context's URL when first asked. */
  public void setContext(XmlContext context)
  {
    _context = context;
  }

  public XmlContext getContext()
  {
    return _context;
  }

  public MetadataProvider getMetadataProvider()
  {
    return _metadataProvider;
  }

  static DocumentBuilder builder() throws Exception
  {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    // The component files name a DTD that is not beside them: it is not read.
    f.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
    return f.newDocumentBuilder();
  }

  /** Reads the document from the context's URL, or starts an empty one when there is no file. */
  private synchronized DomModel.Impl dom()
  {
    if (_dom == null)
    {
      Document doc = null;
      URL url = _context != null ? _context.getURL() : null;
      if (url != null)
      {
        try (java.io.Reader in = _context.openReader())
        {
          org.xml.sax.InputSource source = new org.xml.sax.InputSource(in);
          source.setSystemId(url.toString());
          doc = builder().parse(source);
        }
        catch (Exception e)
        {
          doc = null;
        }
      }
      if (doc == null)
      {
        try
        {
          doc = builder().newDocument();
        }
        catch (Exception e)
        {
          throw new IllegalStateException(e);
        }
      }
      _dom = new DomModel.Impl(doc);
    }
    return _dom;
  }

  /** The document, as the XML parser's DOM (callers cast its nodes to the parser's node classes). */
  public Document getDocument()
  {
    return (Document) oracle.xml.parser.v2.XMLNode.wrap(dom().getDocument());
  }

  public DomModel getDomModel()
  {
    return dom();
  }

  public boolean isReadOnly()
  {
    return _context != null && _context.isReadOnly();
  }

  public boolean isDocumentValid()
  {
    return getDocument().getDocumentElement() != null;
  }

  public void startTransaction(String name)
  {
    if (_depth++ == 0)
    {
      _transactionName = name;
      _snapshot = (Document) dom().getDocument().cloneNode(true);
    }
  }

  public void startTransaction(TransactionOptions options)
  {
    startTransaction(options.getName());
  }

  public boolean isInTransaction()
  {
    return _depth > 0;
  }

  public String getTransactionName()
  {
    return _transactionName;
  }

  public void commitTransaction() throws XmlCommitException
  {
    commitTransaction(true);
  }

  /**
   * Ends the transaction; the outermost commit writes the document to the context's file and
   * tells the listeners. notify: whether listeners hear of it.
   */
  public void commitTransaction(boolean notify) throws XmlCommitException
  {
    if (_depth == 0)
    {
      throw new XmlCommitException("no transaction is open", null);
    }
    if (--_depth > 0)
    {
      return;
    }
    if (_context != null)
    {
      try
      {
        _context.writeDocument(toText());
      }
      catch (Exception e)
      {
        // The transaction stays open, so the caller can roll it back.
        _depth = 1;
        throw new XmlCommitException("cannot write " + _context.getURL(), e);
      }
    }
    _snapshot = null;
    if (notify)
    {
      int flags = XmlModelEvent.DOM_TREE_CHANGED | XmlModelEvent.DOM_STRUCTURE_CHANGED |
        XmlModelEvent.DOM_ATTRIBUTE_CHANGED;
      fireModelChanged(new XmlModelEvent(this, flags, getDocument().getDocumentElement(), null, null));
    }
  }

  /** Ends the transaction, putting the document back as it was when the transaction began. */
  public void rollbackTransaction()
  {
    if (_depth == 0)
    {
      return;
    }
    _depth = 0;
    if (_snapshot != null)
    {
      dom().setDocument(_snapshot);
      _snapshot = null;
      fireModelChanged(new XmlModelEvent(this, XmlModelEvent.DOM_DOCUMENT_CHANGED, null, null, null));
    }
  }

  /** The document as XML text, with its declaration. */
  public String toText() throws Exception
  {
    Transformer t = TransformerFactory.newInstance().newTransformer();
    XmlDeclarationInfo info = dom().getXmlDeclarationInfo();
    String encoding = info != null && info.getEncoding() != null ? info.getEncoding() : "UTF-8";
    t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
    if (getDocument().getDoctype() != null)
    {
      if (getDocument().getDoctype().getPublicId() != null)
      {
        t.setOutputProperty(OutputKeys.DOCTYPE_PUBLIC, getDocument().getDoctype().getPublicId());
      }
      if (getDocument().getDoctype().getSystemId() != null)
      {
        t.setOutputProperty(OutputKeys.DOCTYPE_SYSTEM, getDocument().getDoctype().getSystemId());
      }
    }
    StringWriter w = new StringWriter();
    w.write("<?xml version=\"" + (info != null && info.getVersion() != null ? info.getVersion() : "1.0") +
            "\" encoding=\"" + encoding + "\"" +
            (info != null && Boolean.TRUE.equals(info.getStandalone()) ? " standalone=\"yes\"" : "") + " ?>\n");
    Document doc = (Document) dom().getDocument().cloneNode(true);
    unqualifyAttributes(doc.getDocumentElement());
    t.transform(new DOMSource(doc), new StreamResult(w));
    String text = w.toString();
    return text.endsWith("\n") ? text : text + "\n";
  }

  /**
   * An attribute set in a namespace without a prefix is written by its plain name, as the
   * document's own serializer does, rather than under a made-up prefix.
   */
  private static void unqualifyAttributes(Element e)
  {
    if (e == null)
    {
      return;
    }
    org.w3c.dom.NamedNodeMap attrs = e.getAttributes();
    for (int i = attrs.getLength() - 1; i >= 0; i--)
    {
      org.w3c.dom.Attr a = (org.w3c.dom.Attr) attrs.item(i);
      if (a.getNamespaceURI() != null && a.getPrefix() == null && !"xmlns".equals(a.getName()))
      {
        e.removeAttributeNode(a);
        e.setAttributeNS(null, a.getName(), a.getValue());
      }
    }
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
    {
      if (n instanceof Element)
      {
        unqualifyAttributes((Element) n);
      }
    }
  }

  /** Puts the element at the position. */
  public void insertNode(Node node, DomPosition position)
  {
    position.insert(node);
  }

  /**
   * Puts the element at the position; validate is not checked here. Inside an element the grammar
   * knows, a child the grammar names goes before the first sibling the grammar orders after it.
   */
  public Node insertNode(Node node, DomPosition position, boolean validate)
  {
    Node parent = position.getTargetNode();
    Object def = position.getKind() == DomPosition.INSIDE ? getGrammarComponent(getNodeXmlKey(parent)) : null;
    if (def instanceof ElementDef)
    {
      List<String> order = new ArrayList<String>();
      for (Object child : ((ElementDef) def).getElementDefs())
      {
        order.add(((ElementDef) child).getName());
      }
      int index = order.indexOf(localName(node));
      for (Node n = parent.getFirstChild(); index >= 0 && n != null; n = n.getNextSibling())
      {
        if (n.getNodeType() == Node.ELEMENT_NODE && order.indexOf(localName(n)) > index)
        {
          parent.insertBefore(node, n);
          return node;
        }
      }
    }
    position.insert(node);
    return node;
  }

  /** The key naming a node: its namespace and local name. */
  public XmlKey getNodeXmlKey(Node node)
  {
    if (node == null)
    {
      return null;
    }
    if (node.getNodeType() == Node.ATTRIBUTE_NODE)
    {
      Element owner = ((org.w3c.dom.Attr) node).getOwnerElement();
      return ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(owner.getNamespaceURI(), localName(owner)),
                                                localName(node));
    }
    return ImmutableXmlKey.createElementKey(node.getNamespaceURI(), localName(node));
  }

  private static String localName(Node node)
  {
    return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
  }

  /** The grammar definition behind an element key, when a grammar for its namespace is known. */
  public Object getGrammarComponent(XmlKey key)
  {
    if (_context == null || _context.getGrammarResolver() == null || key == null)
    {
      return null;
    }
    oracle.bali.xml.grammar.Grammar g = _context.getGrammarResolver().getGrammarForNamespace(key.getNamespace());
    return g == null ? null : g.getElementDefByName(key.getLocalName());
  }

  public synchronized XmlMetadataResolver getXmlMetadataResolver()
  {
    if (_resolver == null)
    {
      _resolver = createMetadataResolver(_metadataProvider);
    }
    return _resolver;
  }

  protected XmlMetadataResolver createMetadataResolver(MetadataProvider provider)
  {
    return new XmlMetadataResolver(null, this);
  }

  /** The offset of the position's node in the document's text. */
  public int getTextOffset(DomPosition position)
  {
    try
    {
      String text = toText();
      Node target = position.getTargetNode();
      if (target == null || target.getNodeType() != Node.ELEMENT_NODE)
      {
        return 0;
      }
      int at = text.indexOf("<" + target.getNodeName());
      return Math.max(at, 0);
    }
    catch (Exception e)
    {
      return 0;
    }
  }
}
