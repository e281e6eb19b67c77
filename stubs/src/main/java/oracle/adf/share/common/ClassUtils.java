// Working replacement for the ADF shared runtime's class utilities: loads a class by name through the context class loader, then the library's own.
package oracle.adf.share.common;

public class ClassUtils
{
  public static Class forName(String name) throws ClassNotFoundException
  {
    return oracle.jbo.common.JBOClass.forName(name);
  }
}
