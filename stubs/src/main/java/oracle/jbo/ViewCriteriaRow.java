// Working replacement for the business components runtime's ViewCriteriaRow.
package oracle.jbo;

public interface ViewCriteriaRow
{
  oracle.jbo.ViewCriteriaItem ensureCriteriaItem(String str);

  oracle.jbo.ViewCriteriaItem ensureCriteriaItem(String str, int i);

  int getAttributeIndexOf(String str);

  void setCriteriaItem(String str, oracle.jbo.ViewCriteriaItem viewCriteriaItem);

  public static Object getConjunctionValue(String str)
  {
    return null;
  }
}
