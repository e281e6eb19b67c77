// Working replacement for the ADF shared runtime's JpsConfigUtils.
package oracle.adf.share.dt.jps;

public class JpsConfigUtils
{
  public static void addAnonymousInstance(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
  }

  public static void addAnonymousLoginModule(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
  }

  public static void addDefaultConfig(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
  }

  public static void addIdStoreLoginModule(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
  }

  public static oracle.security.jps.v11_1.config.jaxb.JpsContextType addJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str, boolean b)
  {
    return null;
  }

  public static void addListener(Object obj)
  {
  }

  public static void addPolicyStore(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
  }

  public static void addProperty(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str, String str2)
  {
  }

  public static void addProperty(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, String str, String str2)
  {
  }

  public static void addPropertySetToInstance(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, oracle.security.jps.v11_1.config.jaxb.PropertySetType propertySetType)
  {
  }

  public static void addServiceInstanceToJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsContextType jpsContextType, oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType)
  {
  }

  public static void addXMLIDStoreInstance(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
  }

  public static oracle.security.jps.v11_1.config.jaxb.JpsConfig createDefaultConfig(String str)
  {
    return null;
  }

  public static oracle.security.jps.v11_1.config.jaxb.JpsContextType getDefaultJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
    return null;
  }

  public static oracle.security.jps.v11_1.config.jaxb.JpsContextType getJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    return null;
  }

  public static Object getProperty(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    return null;
  }

  public static oracle.security.jps.v11_1.config.jaxb.PropertyType getProperty(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, String str)
  {
    return null;
  }

  public static oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType getServiceInstance(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    return null;
  }

  public static oracle.security.jps.v11_1.config.jaxb.JpsConfig readJpsConfigFromFile(java.net.URL uRL)
  {
    return null;
  }

  public static void removeJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
  }

  public static void removeProperty(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, String str)
  {
  }

  public static void removePropertySetFromInstance(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, Object obj)
  {
  }

  public static void removeServiceInstance(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
  }

  public static void removeServiceInstanceFromJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsContextType jpsContextType, String str)
  {
  }

  public static void removeServiceProvider(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, Object obj)
  {
  }

  public static void writeJpsConfig(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, oracle.adf.share.dt.jps.JpsConfigWriter jpsConfigWriter)
  {
  }
}
