// Stand-in for the host IDE's BaseValidatorCallback (oracle.bali.xml.validator), as the project's code uses it.
package oracle.bali.xml.validator;

public class BaseValidatorCallback
{
  public oracle.bali.xml.model.XmlContext getContext()
  {
    return null;
  }

  public void error(org.xml.sax.ErrorHandler errorHandler, int index, String s, Object o)
  {
  }

  public void warning(org.xml.sax.ErrorHandler errorHandler, int index, String s, org.w3c.dom.Element element)
  {
  }
}
