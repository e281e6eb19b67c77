// Working replacement for the business components runtime's bind variable definition: name, Java type, kind, default value or expression, and its hints.
package oracle.jbo;

public interface Variable extends Cloneable
{
  String getName();

  void setName(String name);

  Class getJavaType();

  void setJavaType(Class javaType);

  String getJavaTypeName();

  String getVariableKind();

  void setVariableKind(String kind);

  Object getDefaultValue();

  void setDefaultValue(Object value);

  String getTransientExpression();

  void setTransientExpression(String expression);

  boolean isMandatory();

  void setMandatory(boolean mandatory);

  byte getUpdateableFlag();

  void setUpdateableFlag(byte flag);

  Object getExtendedData();

  void setExtendedData(Object data);

  Class getElemType();

  String getColumnType();

  String getSerializerClassName();

  int getPrecision();

  int getScale();

  AttributeHints getUIHelper();

  VariableManager getVariableManager();

  Object clone();
}
