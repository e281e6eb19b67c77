// Working replacement for the business components runtime's name rules: valid component, attribute and bind variable names, Java and SQL reserved words, parts of dotted names, control type codes.
package oracle.jbo.common;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

import oracle.jbo.LocaleContext;

public class JboNameUtil
{
  private static final HashSet JAVA_RESERVED = new HashSet(Arrays.asList(new String[] {
    "abstract", "assert", "boolean", "break", "byte", "case", "catch", "char", "class", "const",
    "continue", "default", "do", "double", "else", "enum", "extends", "final", "finally", "float",
    "for", "goto", "if", "implements", "import", "instanceof", "int", "interface", "long", "native",
    "new", "package", "private", "protected", "public", "return", "short", "static", "strictfp",
    "super", "switch", "synchronized", "this", "throw", "throws", "transient", "try", "void",
    "volatile", "while", "true", "false", "null" }));

  private static final HashSet SQL_RESERVED = new HashSet(Arrays.asList(new String[] {
    "ACCESS", "ADD", "ALL", "ALTER", "AND", "ANY", "AS", "ASC", "AUDIT", "BETWEEN", "BY", "CHAR",
    "CHECK", "CLUSTER", "COLUMN", "COMMENT", "COMPRESS", "CONNECT", "CREATE", "CURRENT", "DATE",
    "DECIMAL", "DEFAULT", "DELETE", "DESC", "DISTINCT", "DROP", "ELSE", "EXCLUSIVE", "EXISTS",
    "FILE", "FLOAT", "FOR", "FROM", "GRANT", "GROUP", "HAVING", "IDENTIFIED", "IMMEDIATE", "IN",
    "INCREMENT", "INDEX", "INITIAL", "INSERT", "INTEGER", "INTERSECT", "INTO", "IS", "LEVEL",
    "LIKE", "LOCK", "LONG", "MAXEXTENTS", "MINUS", "MLSLABEL", "MODE", "MODIFY", "NOAUDIT",
    "NOCOMPRESS", "NOT", "NOWAIT", "NULL", "NUMBER", "OF", "OFFLINE", "ON", "ONLINE", "OPTION",
    "OR", "ORDER", "PCTFREE", "PRIOR", "PRIVILEGES", "PUBLIC", "RAW", "RENAME", "RESOURCE",
    "REVOKE", "ROW", "ROWID", "ROWNUM", "ROWS", "SELECT", "SESSION", "SET", "SHARE", "SIZE",
    "SMALLINT", "START", "SUCCESSFUL", "SYNONYM", "SYSDATE", "TABLE", "THEN", "TO", "TRIGGER",
    "UID", "UNION", "UNIQUE", "UPDATE", "USER", "VALIDATE", "VALUES", "VARCHAR", "VARCHAR2",
    "VIEW", "WHENEVER", "WHERE", "WITH", "JOIN", "INNER", "OUTER", "LEFT", "RIGHT", "FULL",
    "CROSS", "NATURAL", "USING", "CASE", "WHEN", "END", "BEGIN", "DECLARE", "PROCEDURE",
    "FUNCTION", "PACKAGE", "BODY", "TRUE", "FALSE", "PRIMARY", "FOREIGN", "KEY", "REFERENCES",
    "CONSTRAINT", "COMMIT", "ROLLBACK", "SAVEPOINT", "TRUNCATE", "MERGE", "EXCEPT", "FETCH",
    "OFFSET", "LIMIT", "INTERVAL", "TIMESTAMP", "TIME", "SEQUENCE" }));

  /** control type codes of attribute hints and lists of values, by hint value */
  private static final HashMap CONTROL_TYPES = new HashMap();
  static
  {
    Object[][] types = {
      { "default", 0 }, { "edit", 1 }, { "date", 2 }, { "image", 3 }, { "check_box", 4 },
      { "number_edit", 5 }, { "input_text_lov", 101 }, { "combo_lov", 102 }, { "list", 103 },
      { "radio", 104 }, { "choice", 105 }, { "combo", 106 }, { "delimited_ids", 115 } };
    for (int i = 0; i < types.length; i++)
      CONTROL_TYPES.put(types[i][0], types[i][1]);
  }

  /**
   * A name a component, attribute or package part may have: a Java identifier that is not a Java
   * reserved word.
   */
  public static boolean isNameValid(String name)
  {
    if (name == null || name.length() == 0)
      return false;
    if (!Character.isJavaIdentifierStart(name.charAt(0)))
      return false;
    for (int i = 1; i < name.length(); i++)
      if (!Character.isJavaIdentifierPart(name.charAt(i)))
        return false;
    return !isJavaReservedWord(name, false);
  }

  /**
   * A package-qualified name: each dotted part a valid name.
   */
  public static boolean isFullNameValid(String fullName)
  {
    if (fullName == null || fullName.length() == 0 || fullName.startsWith(".") || fullName.endsWith("."))
      return false;
    String[] parts = fullName.split("\\.", -1);
    for (int i = 0; i < parts.length; i++)
      if (!isNameValid(parts[i]))
        return false;
    return true;
  }

  public static boolean isAttributeNameValid(String name)
  {
    return isNameValid(name);
  }

  /**
   * A bind variable name: a valid name that is not a SQL reserved word either.
   */
  public static boolean isBindVarNameValid(String name)
  {
    return isNameValid(name) && !isSQLReservedWord(name);
  }

  public static boolean isJavaReservedWord(String name, boolean bIgnoreCase)
  {
    if (name == null)
      return false;
    return JAVA_RESERVED.contains(bIgnoreCase ? name.toLowerCase(Locale.ENGLISH) : name);
  }

  public static boolean isSQLReservedWord(String name)
  {
    return name != null && SQL_RESERVED.contains(name.trim().toUpperCase(Locale.ENGLISH));
  }

  public static String fastTrim(String str)
  {
    if (str == null)
      return null;
    int len = str.length();
    if (len == 0 || (str.charAt(0) > ' ' && str.charAt(len - 1) > ' '))
      return str;
    return str.trim();
  }

  /**
   * "a.b.c" gives "a"; a name without a dot is returned as is.
   */
  public static String getFirstPartOfName(String name)
  {
    if (name == null)
      return null;
    int index = name.indexOf('.');
    return index < 0 ? name : name.substring(0, index);
  }

  /**
   * "a.b.c" gives "b.c"; null when the name has no dot.
   */
  public static String getRemainingPartOfName(String name)
  {
    if (name == null)
      return null;
    int index = name.indexOf('.');
    return index < 0 ? null : name.substring(index + 1);
  }

  /**
   * "a.b.c" gives "c".
   */
  public static String getLastPartOfName(String name)
  {
    if (name == null)
      return null;
    return name.substring(name.lastIndexOf('.') + 1);
  }

  /**
   * "a.b.c" gives "a.b"; "" when the name has no dot.
   */
  public static String getContainerPartOfName(String name)
  {
    if (name == null)
      return null;
    int index = name.lastIndexOf('.');
    return index < 0 ? "" : name.substring(0, index);
  }

  /**
   * The name of the bind variable that stands for an attribute's value: "Bind_" and the name.
   */
  public static String getDefaultBindingName(String attrName)
  {
    return "Bind_" + attrName;
  }

  /**
   * The name with the locale appended ("Name_fr_CA"); the name alone without a locale.
   */
  public static String getLocaleName(LocaleContext locale, String name)
  {
    if (locale == null || locale.getLocale() == null || locale.getLocale().toString().length() == 0)
      return name;
    return name + "_" + locale.getLocale().toString();
  }

  /**
   * The code of a control type hint value ("choice" gives 105); -1 for an unknown value.
   */
  public static int resolveControlType(String controlType)
  {
    Integer code = controlType == null ? null : (Integer) CONTROL_TYPES.get(controlType.toLowerCase(Locale.ENGLISH));
    return code != null ? code.intValue() : -1;
  }

  /**
   * The control type hint value of a code (105 gives "choice"); "default" for an unknown code.
   */
  public static String getControlType(int code)
  {
    java.util.Iterator it = CONTROL_TYPES.entrySet().iterator();
    while (it.hasNext())
    {
      java.util.Map.Entry e = (java.util.Map.Entry) it.next();
      if (((Integer) e.getValue()).intValue() == code)
        return (String) e.getKey();
    }
    return "default";
  }
}
