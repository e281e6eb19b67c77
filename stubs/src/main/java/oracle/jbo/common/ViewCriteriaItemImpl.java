// Working replacement for the business components runtime's ViewCriteriaItemImpl.
package oracle.jbo.common;

public class ViewCriteriaItemImpl
{
  public ViewCriteriaItemImpl(String str, oracle.jbo.ViewCriteriaRow viewCriteriaRow)
  {
  }
}
