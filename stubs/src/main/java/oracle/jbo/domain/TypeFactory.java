// Working replacement for the business components runtime's type factory: converts a value (usually its text) to an instance of an attribute's Java type.
package oracle.jbo.domain;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.math.BigInteger;

import oracle.jbo.JboException;

public class TypeFactory
{
  /**
   * The value as an instance of the class named className.
   */
  public static Object getInstance(String className, Object value)
  {
    try
    {
      return getInstance(oracle.jbo.common.JBOClass.forName(className), value);
    }
    catch (ClassNotFoundException ex)
    {
      throw new JboException("Unknown type " + className, value, ex);
    }
  }

  /**
   * The value as an instance of cls: kept when it already is one, else made from its text (by a
   * static valueOf(String) or a String constructor of cls). A value that does not convert throws a
   * JboException.
   */
  public static Object getInstance(Class cls, Object value)
  {
    if (value == null || cls == null || cls.isInstance(value))
      return value;
    String text = value.toString().trim();
    try
    {
      if (cls == String.class)
        return value.toString();
      if (cls == BigDecimal.class)
        return new BigDecimal(text);
      if (cls == BigInteger.class)
        return new BigInteger(text);
      if (cls == Integer.class || cls == int.class)
        return Integer.valueOf(text);
      if (cls == Long.class || cls == long.class)
        return Long.valueOf(text);
      if (cls == Short.class || cls == short.class)
        return Short.valueOf(text);
      if (cls == Byte.class || cls == byte.class)
        return Byte.valueOf(text);
      if (cls == Double.class || cls == double.class)
        return Double.valueOf(text);
      if (cls == Float.class || cls == float.class)
        return Float.valueOf(text);
      if (cls == Boolean.class || cls == boolean.class)
        return Boolean.valueOf(text);
      if (cls == Character.class || cls == char.class)
      {
        if (text.length() != 1)
          throw new IllegalArgumentException(text);
        return Character.valueOf(text.charAt(0));
      }
      if (cls == java.util.Date.class)
        return new java.util.Date(java.sql.Timestamp.valueOf(text.length() == 10 ? text + " 00:00:00" : text).getTime());
      try
      {
        Method valueOf = cls.getMethod("valueOf", String.class);
        if (Modifier.isStatic(valueOf.getModifiers()) && cls.isAssignableFrom(valueOf.getReturnType()))
          return valueOf.invoke(null, text);
      }
      catch (NoSuchMethodException ex)
      {
      }
      Constructor ctor = cls.getConstructor(String.class);
      return ctor.newInstance(text);
    }
    catch (java.lang.reflect.InvocationTargetException ex)
    {
      throw new JboException("Cannot convert \"" + text + "\" to " + cls.getName(), value, ex.getTargetException());
    }
    catch (Exception ex)
    {
      throw new JboException("Cannot convert \"" + text + "\" to " + cls.getName(), value, ex);
    }
  }
}
