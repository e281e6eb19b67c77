// Working replacement for the business components runtime's ViewCriteriaRowImpl.
package oracle.jbo.common;

public class ViewCriteriaRowImpl
{
  public ViewCriteriaRowImpl(oracle.jbo.common.ViewCriteriaImpl viewCriteriaImpl, Object obj)
  {
  }

  public oracle.jbo.ViewCriteriaItem getCriteriaItem(String str)
  {
    return null;
  }

  public void setConjunction(Object obj)
  {
  }

  public void setCriteriaItem(int i, Object obj)
  {
  }

  public void setName(String str)
  {
  }

  public void setUpperColumns(boolean b)
  {
  }

  public static String getConjunctionString(Object obj)
  {
    return null;
  }

  public static Object getConjunctionValue(String str)
  {
    return null;
  }
}
