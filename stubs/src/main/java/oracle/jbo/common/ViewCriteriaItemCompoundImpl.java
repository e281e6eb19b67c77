// Working replacement for the business components runtime's ViewCriteriaItemCompoundImpl.
package oracle.jbo.common;

public class ViewCriteriaItemCompoundImpl
{
  public ViewCriteriaItemCompoundImpl(String str, oracle.jbo.ViewCriteriaRow viewCriteriaRow)
  {
  }
}
