// Working replacement for the business components runtime's Variable.
package oracle.jbo;

public interface Variable
{
  oracle.jbo.Variable clone();

  Object getColumnType();

  Object getDefaultValue();

  Object getElemType();

  Object getExtendedData();

  Class getJavaType();

  String getJavaTypeName();

  String getName();

  int getPrecision();

  int getScale();

  Object getSerializerClassName();

  String getTransientExpression();

  oracle.jbo.AttributeHints getUIHelper();

  byte getUpdateableFlag();

  String getVariableKind();

  oracle.jbo.dt.objects.JboVariableManager getVariableManager();

  boolean isMandatory();

  void setDefaultValue(String str);

  void setExtendedData(int[] ints);

  void setJavaType(Object obj);

  void setMandatory(boolean b);

  void setName(String str);

  void setTransientExpression(String str);

  void setUpdateableFlag(byte by);

  void setVariableKind(String str);
}
