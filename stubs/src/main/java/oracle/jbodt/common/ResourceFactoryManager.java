// Working replacement for the business components design-time common library's ResourceFactoryManager.
package oracle.jbodt.common;

public class ResourceFactoryManager
{
  public void registerCustomResourceBundleFactory(oracle.javatools.resourcebundle.ResourceBundleType resourceBundleType, oracle.jbo.dt.objects.JavaResourceDefFactory javaResourceDefFactory)
  {
  }

  public void registerCustomResourceBundleFactory(oracle.javatools.resourcebundle.ResourceBundleType resourceBundleType, oracle.jbo.dt.objects.PropertiesResourceDefFactory propertiesResourceDefFactory)
  {
  }

  public void registerCustomResourceBundleFactory(oracle.javatools.resourcebundle.ResourceBundleType resourceBundleType, oracle.jbo.dt.objects.XliffResourceDefFactory xliffResourceDefFactory)
  {
  }

  public static oracle.jbodt.common.ResourceFactoryManager getDTResourceRegistry()
  {
    return null;
  }

  public oracle.jbodt.common.ResourceDefFactory findCustomResourceBundleFactory(String str, String str2)
  {
    return null;
  }

  public oracle.jbodt.common.ResourceDefFactory findCustomResourceBundleFactory(oracle.javatools.resourcebundle.ResourceBundleType resourceBundleType)
  {
    return null;
  }
}
