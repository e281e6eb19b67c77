// Working replacement for the business components runtime's ViewCriteriaItem.
package oracle.jbo;

public interface ViewCriteriaItem
{
  void addCompOper(oracle.jbo.common.JboCompOper jboCompOper);

  void addItemValue(oracle.jbo.ViewCriteriaItemValue viewCriteriaItemValue);

  void copyFrom(oracle.jbo.ViewCriteriaItem viewCriteriaItem);

  Object getAttributeDef();

  Object getLOVName();

  String getName();

  String getOperator();

  int getRequired();

  String getRequiredString();

  Object getValue(int i);

  int getValueCount();

  oracle.jbo.common.ViewCriteriaRowImpl getViewCriteriaRow();

  boolean isBindVarValue(int i);

  boolean isEscapeWildCardChars();

  boolean isGenerateIsNullClauseForBindVariables();

  boolean isRemovable();

  boolean isSqlFragment(int i);

  boolean isValidateBindVariables();

  void removeProperty(String str);

  void setConjunction(Object obj);

  void setEscapeWildCardChars(boolean b);

  void setGenerateIsNullClauseForBindVariables(boolean b);

  void setIsBindVarValue(int i, boolean b);

  void setIsSqlFragment(int i, boolean b);

  void setOperator(String str);

  void setProperty(String str, String str2);

  void setRemovable(boolean b);

  void setRequired(int i);

  void setRequiredString(String str);

  void setUpperColumns(boolean b);

  void setValidateBindVariables(boolean b);

  void setValue(int i, Object obj);

  void setValue(oracle.jbo.common.ViewCriteriaImpl viewCriteriaImpl);

  void setValue(oracle.jbo.dt.objects.JboViewCriteriaUsage jboViewCriteriaUsage);

  public static String convertRequiredFlagToString(int i)
  {
    return null;
  }

  public static int convertRequiredStringToFlag(String str)
  {
    return 0;
  }
}
