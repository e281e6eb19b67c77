// Working replacement for the business components runtime's criteria item: the condition on one attribute (operator, values, conjunction, required flag and options).
package oracle.jbo;

import oracle.jbo.common.JboCompOper;

/**
 * Declares the condition on one attribute, with static helpers mapping the required flag to its
 * name and back; the name match ignores case, and any unrecognised value, null included, gives
 * Optional.
 */
public interface ViewCriteriaItem
{
  int VCITEM_OPTIONAL = 0;
  int VCITEM_REQUIRED = 1;
  int VCITEM_SELECTIVELY_REQUIRED = 2;

  String getName();

  ViewCriteriaRow getViewCriteriaRow();

  AttributeDef getAttributeDef();

  String getOperator();

  void setOperator(String operator);

  int getConjunction();

  void setConjunction(int conj);

  boolean isUpperColumns();

  void setUpperColumns(boolean upper);

  int getValueCount();

  /** the value at index; a single value may be a nested ViewCriteria or criteria usage */
  Object getValue(int index);

  void setValue(int index, Object value);

  void setValue(Object value);

  void addItemValue(ViewCriteriaItemValue value);

  ViewCriteriaItemValue getItemValue(int index);

  boolean isBindVarValue(int index);

  void setIsBindVarValue(int index, boolean b);

  boolean isSqlFragment(int index);

  void setIsSqlFragment(int index, boolean b);

  void addCompOper(JboCompOper oper);

  java.util.List getCompOpers();

  String getLOVName();

  boolean isRemovable();

  void setRemovable(boolean b);

  boolean isGenerateIsNullClauseForBindVariables();

  void setGenerateIsNullClauseForBindVariables(boolean b);

  boolean isEscapeWildCardChars();

  void setEscapeWildCardChars(boolean b);

  boolean isValidateBindVariables();

  void setValidateBindVariables(boolean b);

  int getRequired();

  void setRequired(int flag);

  String getRequiredString();

  void setRequiredString(String required);

  void setProperty(String name, Object value);

  Object getProperty(String name);

  void removeProperty(String name);

  void copyFrom(ViewCriteriaItem other);

  public static String convertRequiredFlagToString(int flag)
  {
    switch (flag)
    {
      case VCITEM_REQUIRED:
        return "Required";
      case VCITEM_SELECTIVELY_REQUIRED:
        return "SelectivelyRequired";
      default:
        return "Optional";
    }
  }

  public static int convertRequiredStringToFlag(String required)
  {
    if ("Required".equalsIgnoreCase(required))
      return VCITEM_REQUIRED;
    if ("SelectivelyRequired".equalsIgnoreCase(required))
      return VCITEM_SELECTIVELY_REQUIRED;
    return VCITEM_OPTIONAL;
  }
}
