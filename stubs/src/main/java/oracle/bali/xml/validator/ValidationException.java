// Stand-in for the host IDE's XML validation error: a SAX parse error with a code and the node at fault.
package oracle.bali.xml.validator;

import org.w3c.dom.Node;
import org.xml.sax.SAXParseException;

public class ValidationException extends SAXParseException
{
  private final int _code;
  private final transient Node _node;

  public ValidationException(int code, String message, Node node)
  {
    super(message, null, null, -1, -1);
    _code = code;
    _node = node;
  }

  public int getCode()
  {
    return _code;
  }

  public Node getNode()
  {
    return _node;
  }
}
