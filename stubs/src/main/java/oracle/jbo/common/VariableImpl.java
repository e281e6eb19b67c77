// Working replacement for the business components runtime's bind variable: its definition, read from a Variable XML element, with its hint properties.
package oracle.jbo.common;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import oracle.jbo.AttributeHints;
import oracle.jbo.LocaleContext;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.mom.xml.DefElement;

public class VariableImpl implements Variable
{
  public static final byte READONLY = 0;
  public static final byte UPDATEABLE_WHILE_INSERT = 1;
  public static final byte UPDATEABLE = 2;

  private String mName;
  private String mJavaTypeName = "java.lang.String";
  private Class mJavaType;
  private String mKind = "where";
  private Object mDefaultValue;
  private String mTransientExpression;
  private boolean mMandatory;
  private byte mUpdateableFlag = UPDATEABLE;
  private Object mExtendedData;
  private Class mElemType;
  private String mColumnType;
  private String mSerializerClassName;
  private int mPrecision;
  private int mScale = -127;
  private Hashtable mProperties = new Hashtable();
  private VariableManager mVariableManager;

  public VariableImpl()
  {
  }

  public VariableImpl(String name)
  {
    mName = name;
  }

  public VariableImpl(String name, Class javaType)
  {
    mName = name;
    setJavaType(javaType);
  }

  /**
   * Reads the variable from its XML element: Name, Kind, Type, DefaultValue, IsNotNull,
   * IsUpdateable, Precision, Scale, ElemType, ColumnType, SerializerClass, the transient
   * expression and the ExtendedDataInts list. With bProperties the hint properties of the
   * Properties child are read too.
   */
  public void initFromXML(DefElement elem, boolean bProperties)
  {
    mName = elem.readString("Name");
    String kind = elem.readString("Kind");
    if (kind != null)
      mKind = kind;
    String type = elem.readString("Type");
    if (type != null)
      setJavaTypeName(type);
    String def = elem.readString("DefaultValue");
    if (def != null && def.startsWith("@") && "oracle.jbo.domain.DBSequence".equals(mJavaTypeName))
      def = def.substring(1);
    mDefaultValue = def;
    mMandatory = readBoolean(elem, "IsNotNull", false);
    String upd = elem.readString("IsUpdateable");
    if ("false".equals(upd))
      mUpdateableFlag = READONLY;
    else if ("while_insert".equals(upd))
      mUpdateableFlag = UPDATEABLE_WHILE_INSERT;
    mPrecision = readInt(elem, "Precision", 0);
    mScale = readInt(elem, "Scale", -127);
    String elemType = elem.readString("ElemType");
    if (elemType != null)
      mElemType = loadClass(elemType);
    mColumnType = elem.readString("ColumnType");
    mSerializerClassName = elem.readString("SerializerClass");
    String expr = elem.readCDataObject("TransientExpression");
    mTransientExpression = expr != null ? expr : elem.readUserObject("TransientExpression");
    java.util.ArrayList ints = elem.readStringArrayList("ExtendedDataInts");
    if (ints != null && ints.size() > 0)
    {
      int[] data = new int[ints.size()];
      for (int i = 0; i < data.length; i++)
        data[i] = Integer.parseInt(String.valueOf(ints.get(i)).trim());
      mExtendedData = data;
    }
    if (bProperties)
    {
      DefElement props = elem.findChildElement("Properties");
      if (props != null)
      {
        java.util.ArrayList children = props.getChildrenList();
        for (int i = 0; i < children.size(); i++)
        {
          Object child = children.get(i);
          if (child instanceof DefElement)
          {
            DefElement p = (DefElement) child;
            String name = p.readString("Name");
            String value = p.readString("Value");
            if (name != null && value != null)
              mProperties.put(name, value);
          }
        }
      }
    }
  }

  private static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name, false, VariableImpl.class.getClassLoader());
    }
    catch (Throwable ex)
    {
      return null;
    }
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  /**
   * The Java type, loaded when the class is at hand; null for a type that is not.
   */
  public Class getJavaType()
  {
    if (mJavaType == null && mJavaTypeName != null)
      mJavaType = loadClass(mJavaTypeName);
    return mJavaType;
  }

  public void setJavaType(Class javaType)
  {
    mJavaType = javaType;
    mJavaTypeName = javaType != null ? javaType.getName() : null;
  }

  public String getJavaTypeName()
  {
    return mJavaTypeName;
  }

  public void setJavaTypeName(String name)
  {
    mJavaTypeName = name;
    mJavaType = null;
  }

  public String getVariableKind()
  {
    return mKind;
  }

  public void setVariableKind(String kind)
  {
    mKind = kind;
  }

  public Object getDefaultValue()
  {
    return mDefaultValue;
  }

  public void setDefaultValue(Object value)
  {
    mDefaultValue = value;
  }

  public String getTransientExpression()
  {
    return mTransientExpression;
  }

  public void setTransientExpression(String expression)
  {
    mTransientExpression = expression;
  }

  public boolean isMandatory()
  {
    return mMandatory;
  }

  public void setMandatory(boolean mandatory)
  {
    mMandatory = mandatory;
  }

  public byte getUpdateableFlag()
  {
    return mUpdateableFlag;
  }

  public void setUpdateableFlag(byte flag)
  {
    mUpdateableFlag = flag;
  }

  public Object getExtendedData()
  {
    return mExtendedData;
  }

  public void setExtendedData(Object data)
  {
    mExtendedData = data;
  }

  public Class getElemType()
  {
    return mElemType;
  }

  public String getColumnType()
  {
    return mColumnType;
  }

  public String getSerializerClassName()
  {
    return mSerializerClassName;
  }

  public int getPrecision()
  {
    return mPrecision;
  }

  public int getScale()
  {
    return mScale;
  }

  public Hashtable getProperties()
  {
    return mProperties;
  }

  public void setProperty(String name, Object value)
  {
    if (value == null)
      mProperties.remove(name);
    else
      mProperties.put(name, value);
  }

  /**
   * Replaces the hint properties with those of the map.
   */
  public void setPropertyMap(Map props)
  {
    mProperties = new Hashtable();
    if (props != null)
    {
      Iterator it = props.entrySet().iterator();
      while (it.hasNext())
      {
        Map.Entry e = (Map.Entry) it.next();
        if (e.getKey() != null && e.getValue() != null)
          mProperties.put(e.getKey(), e.getValue());
      }
    }
  }

  /**
   * The variable's hints: its properties, looked up by hint name (LABEL, TOOLTIP, ...), with the
   * locale-specific entry ("LABEL_fr") first.
   */
  public AttributeHints getUIHelper()
  {
    return new AttributeHints()
    {
      public String getDisplayHint(LocaleContext locale)
      {
        return getHint(locale, "DISPLAYHINT");
      }

      public String getHint(LocaleContext locale, String hintName)
      {
        Object value = null;
        if (locale != null)
          value = mProperties.get(JboNameUtil.getLocaleName(locale, hintName));
        if (value == null)
          value = mProperties.get(hintName);
        return value != null ? value.toString() : null;
      }
    };
  }

  public VariableManager getVariableManager()
  {
    return mVariableManager;
  }

  void setVariableManager(VariableManager manager)
  {
    mVariableManager = manager;
  }

  public Object clone()
  {
    try
    {
      VariableImpl copy = (VariableImpl) super.clone();
      copy.mProperties = new Hashtable(mProperties);
      if (mExtendedData instanceof int[])
        copy.mExtendedData = ((int[]) mExtendedData).clone();
      return copy;
    }
    catch (CloneNotSupportedException ex)
    {
      throw new IllegalStateException(ex);
    }
  }

  public String toString()
  {
    return mName;
  }

  private static int readInt(DefElement elem, String name, int defaultValue)
  {
    String value = elem.readString(name);
    try
    {
      return value != null ? Integer.parseInt(value.trim()) : defaultValue;
    }
    catch (NumberFormatException ex)
    {
      return defaultValue;
    }
  }

  private static boolean readBoolean(DefElement elem, String name, boolean defaultValue)
  {
    String value = elem.readString(name);
    return value != null ? Boolean.valueOf(value.trim()).booleanValue() : defaultValue;
  }
}
