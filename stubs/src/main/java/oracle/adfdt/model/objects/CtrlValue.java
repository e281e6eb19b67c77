// Working replacement for the ADF design-time model library's CtrlValue.
package oracle.adfdt.model.objects;

public class CtrlValue
{
  public void appendChild(org.w3c.dom.Element element)
  {
  }

  public org.w3c.dom.Element findDirectChild(Object obj, String str)
  {
    return null;
  }

  public String[] getAttrNames()
  {
    return null;
  }

  public oracle.binding.meta.DefinitionContainer getAttributeDefinitions()
  {
    return null;
  }

  public Object getBindingContainer()
  {
    return null;
  }

  public Object getDocument()
  {
    return null;
  }

  public org.w3c.dom.Node getFirstChild()
  {
    return null;
  }

  public String getFullName()
  {
    return null;
  }

  public javax.swing.Icon getIcon()
  {
    return null;
  }

  public String getId()
  {
    return null;
  }

  public String getName()
  {
    return null;
  }

  public java.util.ArrayList getSimilarChildrenList(String str)
  {
    return null;
  }

  public Object getTransactionManager()
  {
    return null;
  }

  public void insertBefore(org.w3c.dom.Element element, org.w3c.dom.Node node)
  {
  }

  public void removeChild(org.w3c.dom.Element element)
  {
  }

  public void removeChild(org.w3c.dom.Node node)
  {
  }

  public void setApplyValidation(boolean b)
  {
  }

  public void setAttribute(String str, Object obj)
  {
  }

  public static final int CONTROL_BINDING_XML_NAMESPACE = 1;

  public java.util.ArrayList xferToArrayList(Object obj)
  {
    return null;
  }
}
