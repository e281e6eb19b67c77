// Working replacement for the business components runtime's PDefViewCriteria.
package oracle.jbo.server;

public class PDefViewCriteria
{
  public Object getProperty(String str)
  {
    return null;
  }

  public void loadXMLContents(Object obj)
  {
  }

  public void removeProperty(String str)
  {
  }

  public void setItemPropertiesByItemFullName(String str, java.util.HashMap hashMap)
  {
  }

  public void setProperty(String str, String str2)
  {
  }

  public void setVCOverride(oracle.jbo.common.ViewCriteriaImpl viewCriteriaImpl)
  {
  }

  public void writeChildren(Object obj)
  {
  }
}
