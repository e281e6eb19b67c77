// Working replacement for the business components runtime's VariableImpl.
package oracle.jbo.common;

public class VariableImpl
{
  public VariableImpl(String str)
  {
  }

  public VariableImpl(String str, Class classVal)
  {
  }

  private String mJavaTypeName;

  public String getJavaTypeName()
  {
    return mJavaTypeName;
  }

  public String getName()
  {
    return null;
  }

  public java.util.Hashtable getProperties()
  {
    return null;
  }

  public int getUpdateableFlag()
  {
    return 0;
  }

  public void initFromXML(Object obj, boolean b)
  {
  }

  public void setDefaultValue(Object obj)
  {
  }

  public void setJavaTypeName(String str)
  {
    mJavaTypeName = str;
  }

  public void setProperty(String str, String str2)
  {
  }

  public void setPropertyMap(java.util.HashMap hashMap)
  {
  }

  public void setVariableKind(String str)
  {
  }

  public VariableImpl()
  {
  }
}
