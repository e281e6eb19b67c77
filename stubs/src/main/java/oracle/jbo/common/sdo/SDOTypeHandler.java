// Working replacement for the business components runtime's SDO type mapping: the SDO type, XML schema type and SDO instance class of an attribute's Java type, and the service's system types.
package oracle.jbo.common.sdo;

import commonj.sdo.DataObject;
import commonj.sdo.Type;
import commonj.sdo.helper.HelperContext;
import commonj.sdo.impl.HelperProvider;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.namespace.QName;

public class SDOTypeHandler
{
  private static final String SDO_URI = "commonj.sdo";
  /** namespace of the service system types */
  public static final String SYSTEM_TYPES_NS = "http://xmlns.oracle.com/adf/svc/types/";
  private static final String SYSTEM_TYPES_PACKAGE = "oracle.jbo.common.service.types.";
  private static final String[] SYSTEM_TYPES = { "FindCriteria", "FindControl", "ProcessControl", "ProcessData",
                                                 "MethodResult", "DataObjectResult", "AttrCtrlHints" };

  /** Java type name to { SDO type name, XML schema type name } */
  private static final HashMap sTypes = new HashMap();
  static
  {
    put("java.lang.String", "String", "string");
    put("java.lang.Integer", "IntObject", "int");
    put("int", "Int", "int");
    put("java.lang.Long", "LongObject", "long");
    put("long", "Long", "long");
    put("java.lang.Short", "ShortObject", "short");
    put("short", "Short", "short");
    put("java.lang.Byte", "ByteObject", "byte");
    put("java.lang.Double", "DoubleObject", "double");
    put("double", "Double", "double");
    put("java.lang.Float", "FloatObject", "float");
    put("float", "Float", "float");
    put("java.lang.Boolean", "BooleanObject", "boolean");
    put("boolean", "Boolean", "boolean");
    put("java.lang.Character", "CharacterObject", "string");
    put("java.math.BigDecimal", "Decimal", "decimal");
    put("java.math.BigInteger", "Integer", "integer");
    put("java.util.Date", "Date", "dateTime");
    put("java.sql.Date", "YearMonthDay", "date");
    put("java.sql.Timestamp", "DateTime", "dateTime");
    put("java.sql.Time", "Time", "time");
    put("byte[]", "Bytes", "base64Binary");
    put("oracle.jbo.domain.Number", "Decimal", "decimal");
    put("oracle.jbo.domain.DBSequence", "Integer", "integer");
    put("oracle.jbo.domain.Date", "YearMonthDay", "date");
    put("oracle.jbo.domain.Timestamp", "DateTime", "dateTime");
    put("oracle.jbo.domain.Char", "String", "string");
    put("oracle.jbo.domain.ClobDomain", "String", "string");
    put("oracle.jbo.domain.BlobDomain", "Bytes", "base64Binary");
    put("oracle.jbo.domain.Raw", "Bytes", "base64Binary");
  }

  private static void put(String javaType, String sdoType, String xsdType)
  {
    sTypes.put(javaType, new String[] { sdoType, xsdType });
  }

  private static HelperContext context()
  {
    return HelperProvider.getDefaultContext();
  }

  /**
   * The SDO type of a Java type; null for a type SDO does not map.
   */
  public static Type getSDOType(String javaType)
  {
    String[] t = (String[]) sTypes.get(javaType);
    // The object wrappers of the primitive types (IntObject ...) are in the Java types' namespace.
    return t != null ? context().getTypeHelper().getType(t[0].endsWith("Object") ? SDO_URI + "/java" : SDO_URI, t[0]) : null;
  }

  public static String getXSDTypeName(String javaType)
  {
    String[] t = (String[]) sTypes.get(javaType);
    return t != null ? t[1] : null;
  }

  /**
   * The class SDO data objects hold values of the Java type in.
   */
  public static String getSDOWrapperClassName(String javaType)
  {
    Type type = getSDOType(javaType);
    return type != null && type.getInstanceClass() != null ? type.getInstanceClass().getName() : null;
  }

  public static boolean isTypeSupported(String javaType)
  {
    return sTypes.containsKey(javaType);
  }

  public static boolean isSystemType(String javaTypeName)
  {
    return javaTypeName != null && javaTypeName.startsWith(SYSTEM_TYPES_PACKAGE);
  }

  /**
   * The schema name of a system type ("oracle.jbo.common.service.types.FindCriteria" or
   * "FindCriteria"); null for other types.
   */
  public static QName getSystemTypeQName(String typeName)
  {
    if (typeName == null)
      return null;
    String simple = typeName.substring(typeName.lastIndexOf('.') + 1);
    if (typeName.indexOf('.') > 0 && !isSystemType(typeName))
      return null;
    for (int i = 0; i < SYSTEM_TYPES.length; i++)
      if (SYSTEM_TYPES[i].equals(simple))
        return new QName(SYSTEM_TYPES_NS, simple);
    return null;
  }

  /**
   * The schema names of the predefined complex types (the service system types).
   */
  public static Set<String> getPredefinedComplexTypes()
  {
    Set<String> set = new LinkedHashSet<String>();
    for (int i = 0; i < SYSTEM_TYPES.length; i++)
      set.add(SYSTEM_TYPES[i]);
    return set;
  }

  /**
   * The SDO type of a predefined complex type, defined (as an open type) on first use; null for
   * another name.
   */
  public static synchronized Type getComplexType(String xsdType)
  {
    if (xsdType == null || getSystemTypeQName(xsdType) == null)
      return null;
    Type type = context().getTypeHelper().getType(SYSTEM_TYPES_NS, xsdType);
    if (type == null)
    {
      DataObject typeDO = context().getDataFactory().create(SDO_URI, "Type");
      typeDO.set("uri", SYSTEM_TYPES_NS);
      typeDO.set("name", xsdType);
      typeDO.setBoolean("open", true);
      type = context().getTypeHelper().define(typeDO);
    }
    return type;
  }
}
