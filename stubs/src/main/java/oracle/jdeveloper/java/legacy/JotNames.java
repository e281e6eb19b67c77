// Stand-in for the host IDE's Java name helpers: splits qualified class names and writes type descriptors with dots.
package oracle.jdeveloper.java.legacy;

public class JotNames
{
  /** "a.b.C" gives "C". */
  public static String getShortClassName(String name)
  {
    return name == null ? null : name.substring(name.lastIndexOf('.') + 1);
  }

  /** "a.b.C" gives "a.b"; a name without a package gives "". */
  public static String getPackageFromFullClassName(String name)
  {
    if (name == null)
      return null;
    int dot = name.lastIndexOf('.');
    return dot < 0 ? "" : name.substring(0, dot);
  }

  /** The type's descriptor with dots: "int" gives "I", "java.lang.String[]" gives "[Ljava.lang.String;". */
  public static String typeToDotSignature(String type)
  {
    String t = type.trim();
    StringBuilder sb = new StringBuilder();
    while (t.endsWith("[]"))
    {
      sb.append('[');
      t = t.substring(0, t.length() - 2).trim();
    }
    switch (t)
    {
      case "boolean": return sb.append('Z').toString();
      case "byte": return sb.append('B').toString();
      case "char": return sb.append('C').toString();
      case "short": return sb.append('S').toString();
      case "int": return sb.append('I').toString();
      case "long": return sb.append('J').toString();
      case "float": return sb.append('F').toString();
      case "double": return sb.append('D').toString();
      case "void": return sb.append('V').toString();
      default: return sb.append('L').append(t).append(';').toString();
    }
  }
}
