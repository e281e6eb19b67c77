// Working replacement for the business components runtime's ViewCriteriaItemValueImpl.
package oracle.jbo.common;

public class ViewCriteriaItemValueImpl
{
  public ViewCriteriaItemValueImpl(oracle.jbo.ViewCriteriaItem viewCriteriaItem, Object obj, boolean b, boolean b2, int i)
  {
  }
}
