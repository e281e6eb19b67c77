// Stand-in for the host IDE's EJB helpers: version names and descriptor commits.
package oracle.jdeveloper.ejb;

public class EjbUtils
{
  /** Writes a descriptor node to its file. */
  public static void commitDescriptorNode(Object node, boolean b, boolean b2)
  {
    if (node instanceof oracle.jdeveloper.xml.DescriptorNode)
      ((oracle.jdeveloper.xml.DescriptorNode) node).save();
  }
  /** The mapped name of a bean by its remote interface: the class name with '.' as '_'. */
  public static String getDefaultMappedName(String remoteInterface)
  {
    return remoteInterface == null ? null : remoteInterface.replace('.', '_');
  }
  /** "3.0" for 30, "2.1" for 21; null for -1. */
  public static String getEjbVersion(int id)
  {
    return id < 0 ? null : (id / 10) + "." + (id % 10);
  }

  public static boolean isEjb30(String version)
  {
    return version != null && version.compareTo("3.0") >= 0;
  }
}
