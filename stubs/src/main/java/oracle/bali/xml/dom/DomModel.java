// Stand-in for the host IDE's XML model: the DOM document of a model, with its XML declaration and a read/write lock.
package oracle.bali.xml.dom;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.w3c.dom.Document;

public interface DomModel
{
  Document getDocument();

  XmlDeclarationInfo getXmlDeclarationInfo();

  void setXmlDeclarationInfo(XmlDeclarationInfo info);

  void setDocType(String name, String publicId, String systemId);

  void acquireWriteLock();

  void releaseWriteLock();

  /** The DOM model of a model: holds the document and its lock. */
  public static class Impl implements DomModel
  {
    private Document _document;
    private XmlDeclarationInfo _declaration;
    private final ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();

    public Impl(Document document)
    {
      _document = document;
      _declaration = document.getXmlEncoding() == null ? null :
        new XmlDeclarationInfo(document.getXmlVersion(), document.getXmlEncoding(),
                               document.getXmlStandalone() ? Boolean.TRUE : null);
    }

    public Document getDocument()
    {
      return _document;
    }

    public void setDocument(Document document)
    {
      _document = document;
    }

    public XmlDeclarationInfo getXmlDeclarationInfo()
    {
      return _declaration;
    }

    public void setXmlDeclarationInfo(XmlDeclarationInfo info)
    {
      _declaration = info;
    }

    /** Replaces the document type: a new empty DOCTYPE node before the root element. */
    public void setDocType(String name, String publicId, String systemId)
    {
      org.w3c.dom.DocumentType old = _document.getDoctype();
      org.w3c.dom.DocumentType type = _document.getImplementation().createDocumentType(name, publicId, systemId);
      if (old != null)
      {
        _document.replaceChild(type, old);
      }
      else
      {
        _document.insertBefore(type, _document.getFirstChild());
      }
    }

    public ReentrantReadWriteLock lock()
    {
      return _lock;
    }

    public void acquireWriteLock()
    {
      _lock.writeLock().lock();
    }

    public void releaseWriteLock()
    {
      _lock.writeLock().unlock();
    }
  }
}
