package oracle.jbo.dt.objects;

import java.sql.Types;

/**
 * The default ("Oracle") entries of the primitive type map. JboPrimitiveTypeMap loads this
 * class by name and creates an instance while it builds its list; every entry created here
 * registers itself in that list.
 */
public class JboPrimitiveTypeMapEntries
{
  public JboPrimitiveTypeMapEntries()
  {
    // column type, Java type, SQL type, SQL type id, default size, numeric,
    // primitive type, accessor of the Java type, null value
    new JboPrimitiveTypeMap("NUMBER", "java.lang.Integer", "INTEGER", Types.INTEGER, null, true,
                            "int", "intValue()", "0");
    new JboPrimitiveTypeMap("NUMBER", "java.lang.Long", "BIGINT", Types.BIGINT, null, true,
                            "long", "longValue()", "0L");
    new JboPrimitiveTypeMap("NUMBER", "java.lang.Short", "SMALLINT", Types.SMALLINT, null, true,
                            "short", "shortValue()", "(short)0");
    new JboPrimitiveTypeMap("NUMBER", "java.lang.Byte", "TINYINT", Types.TINYINT, null, true,
                            "byte", "byteValue()", "(byte)0");
    new JboPrimitiveTypeMap("NUMBER", "java.lang.Float", "REAL", Types.REAL, null, true,
                            "float", "floatValue()", "0.0f");
    new JboPrimitiveTypeMap("NUMBER", "java.lang.Double", "DOUBLE", Types.DOUBLE, null, true,
                            "double", "doubleValue()", "0.0");
    new JboPrimitiveTypeMap("CHAR", "java.lang.Character", "CHAR", Types.CHAR, "(1)", false,
                            "char", "charValue()", "'\\u0000'");
    new JboPrimitiveTypeMap("VARCHAR2", "java.lang.Boolean", "BIT", Types.BIT, "(5)", false,
                            "boolean", "booleanValue()", "false");
  }
}
