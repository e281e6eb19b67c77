// Working replacement for the business components runtime's criteria row: the criteria items of one row, by attribute name, and the row's conjunction.
package oracle.jbo;

public interface ViewCriteriaRow
{
  int VCROW_CONJ_OR = 0;
  int VCROW_CONJ_AND = 1;
  int VCROW_CONJ_NOT = 2;

  String getName();

  ViewCriteria getViewCriteria();

  int getConjunction();

  ViewCriteriaItem getCriteriaItem(String attrName);

  /** the item of the attribute, created when missing; kind 1 makes a compound item */
  ViewCriteriaItem ensureCriteriaItem(String attrName);

  ViewCriteriaItem ensureCriteriaItem(String attrName, int kind);

  void setCriteriaItem(String attrName, ViewCriteriaItem item);

  ViewCriteriaItem[] getCriteriaItemArray();

  int getAttributeIndexOf(String attrName);

  /**
   * "AND" 1, "OR" 0, with "NOT" (alone or after either) the NOT bit added; null gives AND.
   */
  public static int getConjunctionValue(String conj)
  {
    if (conj == null)
      return VCROW_CONJ_AND;
    String c = conj.trim().toUpperCase();
    int value = c.startsWith("OR") ? VCROW_CONJ_OR : VCROW_CONJ_AND;
    if (c.endsWith("NOT"))
      value |= VCROW_CONJ_NOT;
    return value;
  }

  public static String getConjunctionString(int value)
  {
    String conj = (value & VCROW_CONJ_AND) != 0 ? "AND" : "OR";
    return (value & VCROW_CONJ_NOT) != 0 ? conj + " NOT" : conj;
  }
}
