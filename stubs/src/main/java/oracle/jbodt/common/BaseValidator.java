// Working replacement for the business components design-time common library's BaseValidator.
package oracle.jbodt.common;

public interface BaseValidator
{
  static final Object mRhsTypeVals = null;

  static final Object mSeverityVals = null;

  String getAttributeName();

  Object getComparingAttribute();

  String getErrorMessage();

  java.util.Map getErrorMessageExpressions();

  String getErrorMessageId();

  java.util.HashMap getErrorMessages();

  String getImageLoc(boolean b);

  oracle.jbodt.common.ValidationManager getManager();

  String getName();

  String getObjectTypeName();

  Object getOnAttributeNames();

  String getOnCondition();

  String getResourceBundleId();

  int getRhsType();

  int getSeverity();

  Object getXMLElementTag();

  boolean isCompletelyDefined();

  boolean isExposedToClient();

  boolean isInverse();

  boolean isTransactionLevel();

  void remove(java.util.ArrayList arrayList);

  void setErrorMessage(String str);

  void setErrorMessageExpressions(java.util.Map map);

  void setErrorMessageId(String str);

  void setErrorMessages(java.util.HashMap hashMap);

  void setExposedToClient(boolean b);

  void setName(String str);

  void setOnAttributeNames(java.util.ArrayList arrayList);

  void setOnCondition(String str);

  void setResourceBundleId(String str);

  void setSeverity(int i);

  void setTransactionLevel(boolean b);
}
