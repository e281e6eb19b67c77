// Working replacement for the ADF design-time model library's BaseElementObject.
package oracle.adfdt.model.objects;

public class BaseElementObject
{
  public String getAttribute(String str)
  {
    return null;
  }

  public Object getNameSpaceUrl()
  {
    return null;
  }

  public Object getTransactionManager()
  {
    return null;
  }

  public Object getXMLElementTag()
  {
    return null;
  }

  public Object getXmlContext(oracle.ide.Context context)
  {
    return null;
  }

  public void initializeFromElement(Object obj, org.w3c.dom.Element element)
  {
  }

  public void setDesigntimeContext(Object obj)
  {
  }
}
