// Working replacement for the business components design-time common library's validator: what the rule pages ask of every validation rule (operand types, severities, messages, attributes).
package oracle.jbodt.common;

public interface BaseValidator
{
  /** operand (right hand side) types: index into mRhsTypeVals */
  int RHSTYPE_VALUE = 0;
  int RHSTYPE_SQL = 1;
  int RHSTYPE_ATTR = 2;
  int RHSTYPE_EXPR = 3;
  int RHSTYPE_VIEWACCATTR = 4;
  int RHSTYPE_BIND = 5;

  /** the XML names of the operand types */
  String[] mRhsTypeVals = { "Literal", "SQL", "Attr", "Expression", "ViewAccAttr", "BindVar" };

  /** the XML names of the severities: 0 error, 1 warning, 2 informational */
  String[] mSeverityVals = { "Error", "Warning", "Informational" };

  String getAttributeName();

  Object getComparingAttribute();

  String getErrorMessage();

  java.util.Map getErrorMessageExpressions();

  String getErrorMessageId();

  java.util.Map getErrorMessages();

  String getImageLoc(boolean bOpen);

  oracle.jbodt.common.ValidationManager getManager();

  String getName();

  String getObjectTypeName();

  java.util.ArrayList getOnAttributeNames();

  String getOnCondition();

  String getResourceBundleId();

  int getRhsType();

  int getSeverity();

  String getXMLElementTag();

  /** the view accessor of a view-accessor operand; null for other operands */
  String getViewAccessorName();

  /** the attribute of the view accessor of a view-accessor operand */
  String getViewAccessorAttrName();

  boolean isCompletelyDefined();

  boolean isExposedToClient();

  boolean isInverse();

  boolean isTransactionLevel();

  void remove(java.util.ArrayList arr);

  void setErrorMessage(String message);

  void setErrorMessageExpressions(java.util.Map h);

  void setErrorMessageId(String id);

  void setErrorMessages(java.util.Map msgs);

  void setExposedToClient(boolean flag);

  void setName(String text);

  void setOnAttributeNames(java.util.ArrayList al);

  void setOnCondition(String onCondition);

  void setResourceBundleId(String bundleId);

  void setSeverity(int severity);

  void setSeverity(String severityStr);

  void setTransactionLevel(boolean flag);
}
