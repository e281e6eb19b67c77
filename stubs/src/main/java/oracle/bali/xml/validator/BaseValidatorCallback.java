// Stand-in for the host IDE's base of XML validator callbacks: knows its context and reports errors and warnings to a handler.
package oracle.bali.xml.validator;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;

public abstract class BaseValidatorCallback implements ValidatorCallback
{
  private XmlContext _context;

  /** The context of the document being validated. */
  public void setContext(XmlContext context)
  {
    _context = context;
  }

  public XmlContext getContext()
  {
    return _context;
  }

  public void validateDocument(Document document, ErrorHandler errorHandler)
  {
  }

  public void validateElement(Element element, ErrorHandler errorHandler)
  {
  }

  public void validateAttribute(Attr attr, ErrorHandler errorHandler)
  {
  }

  public void error(ErrorHandler handler, int code, String message, Node node)
  {
    try
    {
      handler.error(new ValidationException(code, message, node));
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }

  public void warning(ErrorHandler handler, int code, String message, Node node)
  {
    try
    {
      handler.warning(new ValidationException(code, message, node));
    }
    catch (SAXException e)
    {
      throw new IllegalStateException(e);
    }
  }
}
