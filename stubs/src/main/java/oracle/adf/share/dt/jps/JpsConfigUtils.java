// Working replacement for the ADF shared runtime's JpsConfigUtils.
package oracle.adf.share.dt.jps;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.PropertySetType;
import oracle.security.jps.v11_1.config.jaxb.PropertyType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceProviderType;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads, edits and writes the jps-config.xml model: the standard service providers and instances
 * (credential store, XML identity and policy stores, login modules, anonymous provider) and the
 * JPS contexts that use them.
 */
public class JpsConfigUtils
{
  static final String XMLNS = "http://xmlns.oracle.com/oracleas/schema/11/jps-config-11_1.xsd";
  static final String[] TYPE_NAMES = { null, "ANONYMOUS", "CREDENTIAL_STORE", "IDENTITY_STORE", "POLICY_STORE", "LOGIN" };

  private static final List<Object> listeners = new ArrayList<Object>();

  public static oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType addAnonymousInstance(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
    ServiceProviderType provider = provider(jpsConfig, "anonymous.provider", ServiceType.ANONYMOUS,
                                            "oracle.security.jps.internal.anonymous.AnonymousServiceProvider");
    ServiceInstanceType instance = instance(jpsConfig, "anonymous", provider);
    setProperty(instance, "anonymous.user.name", "anonymous");
    setProperty(instance, "anonymous.role.name", "anonymous-role");
    return instance;
  }

  public static void addAnonymousLoginModule(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
    ServiceInstanceType instance = instance(jpsConfig, "anonymous.loginmodule", loginProvider(jpsConfig));
    setProperty(instance, "loginModuleClassName", "oracle.security.jps.internal.jaas.module.anonymous.AnonymousLoginModule");
    setProperty(instance, "jaas.login.controlFlag", "REQUIRED");
  }

  /**
   * Adds the application's context, made the default, with the credential store, the identity
   * store, the policy store and the identity store login module.
   */
  public static void addDefaultConfig(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    JpsContextType context = addJpsContext(jpsConfig, str, true);
    addServiceInstanceToJpsContext(context, credentialStore(jpsConfig));
    ServiceInstanceType idstore = getServiceInstance(jpsConfig, "idstore.xml");
    if (idstore == null)
    {
      addXMLIDStoreInstance(jpsConfig);
      idstore = getServiceInstance(jpsConfig, "idstore.xml");
    }
    addServiceInstanceToJpsContext(context, idstore);
    ServiceInstanceType policy = getServiceInstance(jpsConfig, "policystore.xml");
    if (policy == null)
    {
      addPolicyStore(jpsConfig);
      policy = getServiceInstance(jpsConfig, "policystore.xml");
    }
    addServiceInstanceToJpsContext(context, policy);
    if (getServiceInstance(jpsConfig, "idstore.loginmodule") == null)
      addIdStoreLoginModule(jpsConfig);
    addServiceInstanceToJpsContext(context, getServiceInstance(jpsConfig, "idstore.loginmodule"));
  }

  public static void addIdStoreLoginModule(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
    ServiceInstanceType instance = instance(jpsConfig, "idstore.loginmodule", loginProvider(jpsConfig));
    setProperty(instance, "loginModuleClassName", "oracle.security.jps.internal.jaas.module.idstore.IdStoreLoginModule");
    setProperty(instance, "jaas.login.controlFlag", "REQUIRED");
  }

  /**
   * The context of that name, made when missing; with b true it becomes the default context.
   */
  public static oracle.security.jps.v11_1.config.jaxb.JpsContextType addJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str, boolean b)
  {
    JpsContextType context = getJpsContext(jpsConfig, str);
    if (context == null)
    {
      context = new JpsContextType();
      context.setName(str);
      jpsConfig.getJpsContexts().add(context);
    }
    if (b)
      jpsConfig.setDefaultContext(str);
    return context;
  }

  /**
   * Keeps the listener that wants to hear of configuration changes.
   */
  public static void addListener(Object obj)
  {
    listeners.add(obj);
  }

  public static void addPolicyStore(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
    ServiceProviderType provider = provider(jpsConfig, "policystore.xml.provider", ServiceType.POLICY_STORE,
                                            "oracle.security.jps.internal.policystore.xml.XmlPolicyStoreProvider");
    ServiceInstanceType instance = instance(jpsConfig, "policystore.xml", provider);
    setProperty(instance, "location", "./jazn-data.xml");
  }

  public static void addProperty(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String name, String value)
  {
    jpsConfig.getProperties().add(new PropertyType(name, value));
  }

  public static void addProperty(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, String name, String value)
  {
    serviceInstanceType.getProperties().add(new PropertyType(name, value));
  }

  public static void addPropertySetToInstance(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, oracle.security.jps.v11_1.config.jaxb.PropertySetType propertySetType)
  {
    String name = String.valueOf(propertySetType.getName());
    if (serviceInstanceType != null && !serviceInstanceType.getPropertySetRefs().contains(name))
      serviceInstanceType.getPropertySetRefs().add(name);
  }

  public static void addServiceInstanceToJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsContextType jpsContextType, oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType)
  {
    if (jpsContextType != null && serviceInstanceType != null &&
        !jpsContextType.getServiceInstances().contains(serviceInstanceType))
      jpsContextType.getServiceInstances().add(serviceInstanceType);
  }

  public static oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType addXMLIDStoreInstance(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
    ServiceProviderType provider = provider(jpsConfig, "idstore.xml.provider", ServiceType.IDENTITY_STORE,
                                            "oracle.security.jps.internal.idstore.xml.XmlIdentityStoreProvider");
    ServiceInstanceType instance = instance(jpsConfig, "idstore.xml", provider);
    setProperty(instance, "location", "./jazn-data.xml");
    return instance;
  }

  public static oracle.security.jps.v11_1.config.jaxb.JpsConfig createDefaultConfig(String str)
  {
    JpsConfig config = new JpsConfig();
    addDefaultConfig(config, str);
    return config;
  }

  public static oracle.security.jps.v11_1.config.jaxb.JpsContextType getDefaultJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig)
  {
    return getJpsContext(jpsConfig, jpsConfig.getDefaultContext());
  }

  public static oracle.security.jps.v11_1.config.jaxb.JpsContextType getJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    if (jpsConfig == null || str == null)
      return null;
    for (JpsContextType context : jpsConfig.getJpsContexts())
    {
      if (str.equals(context.getName()))
        return context;
    }
    return null;
  }

  /**
   * The value of the configuration's property, or null.
   */
  public static Object getProperty(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    for (PropertyType p : jpsConfig.getProperties())
    {
      if (str.equals(p.getName()))
        return p.getValue();
    }
    return null;
  }

  public static oracle.security.jps.v11_1.config.jaxb.PropertyType getProperty(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, String str)
  {
    for (PropertyType p : serviceInstanceType.getProperties())
    {
      if (str.equals(p.getName()))
        return p;
    }
    return null;
  }

  /**
   * The instance of that name or, failing that, the first instance of the provider of that name.
   */
  public static oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType getServiceInstance(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    if (jpsConfig == null || str == null)
      return null;
    for (ServiceInstanceType instance : jpsConfig.getServiceInstances())
    {
      if (str.equals(instance.getName()))
        return instance;
    }
    for (ServiceInstanceType instance : jpsConfig.getServiceInstances())
    {
      if (instance.getProvider() != null && str.equals(instance.getProvider().getName()))
        return instance;
    }
    return null;
  }

  /**
   * The configuration in the file, or null when it is missing or cannot be read.
   */
  public static oracle.security.jps.v11_1.config.jaxb.JpsConfig readJpsConfigFromFile(java.net.URL uRL)
  {
    File f = toFile(uRL);
    if (f == null || !f.isFile())
      return null;
    try
    {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      factory.setNamespaceAware(true);
      Element root = factory.newDocumentBuilder().parse(f).getDocumentElement();
      JpsConfig config = new JpsConfig();
      for (Element p : children(root, "property"))
        config.getProperties().add(new PropertyType(p.getAttribute("name"), p.getAttribute("value")));
      for (Element e : children(child(root, "propertySets"), "propertySet"))
      {
        PropertySetType set = new PropertySetType();
        set.setName(e.getAttribute("name"));
        for (Element p : children(e, "property"))
          set.getProperties().add(new PropertyType(p.getAttribute("name"), p.getAttribute("value")));
        config.getPropertySets().add(set);
      }
      for (Element e : children(child(root, "serviceProviders"), "serviceProvider"))
      {
        ServiceProviderType provider = new ServiceProviderType();
        provider.setName(e.getAttribute("name"));
        provider.setClassName(e.getAttribute("class"));
        for (int i = 1; i < TYPE_NAMES.length; i++)
        {
          if (TYPE_NAMES[i].equals(e.getAttribute("type")))
            provider.setType(i);
        }
        config.getServiceProviders().add(provider);
      }
      for (Element e : children(child(root, "serviceInstances"), "serviceInstance"))
      {
        ServiceInstanceType instance = new ServiceInstanceType();
        instance.setName(e.getAttribute("name"));
        for (ServiceProviderType provider : config.getServiceProviders())
        {
          if (provider.getName().equals(e.getAttribute("provider")))
            instance.setProvider(provider);
        }
        for (Element p : children(e, "property"))
          instance.getProperties().add(new PropertyType(p.getAttribute("name"), p.getAttribute("value")));
        for (Element p : children(e, "propertySetRef"))
          instance.getPropertySetRefs().add(p.getAttribute("ref"));
        config.getServiceInstances().add(instance);
      }
      Element contexts = child(root, "jpsContexts");
      if (contexts != null && contexts.hasAttribute("default"))
        config.setDefaultContext(contexts.getAttribute("default"));
      for (Element e : children(contexts, "jpsContext"))
      {
        JpsContextType context = addJpsContext(config, e.getAttribute("name"), false);
        for (Element ref : children(e, "serviceInstanceRef"))
          addServiceInstanceToJpsContext(context, getServiceInstance(config, ref.getAttribute("ref")));
      }
      return config;
    }
    catch (Exception e)
    {
      e.printStackTrace();
      return null;
    }
  }

  public static void removeJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    JpsContextType context = getJpsContext(jpsConfig, str);
    if (context != null)
      jpsConfig.getJpsContexts().remove(context);
  }

  public static void removeProperty(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, String str)
  {
    PropertyType p = getProperty(serviceInstanceType, str);
    if (p != null)
      serviceInstanceType.getProperties().remove(p);
  }

  public static void removePropertySetFromInstance(oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType serviceInstanceType, Object obj)
  {
    if (serviceInstanceType != null)
      serviceInstanceType.getPropertySetRefs().remove(String.valueOf(obj));
  }

  /**
   * Removes the instance and takes it out of every context.
   */
  public static void removeServiceInstance(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, String str)
  {
    ServiceInstanceType instance = getServiceInstance(jpsConfig, str);
    if (instance == null)
      return;
    jpsConfig.getServiceInstances().remove(instance);
    for (JpsContextType context : jpsConfig.getJpsContexts())
      context.getServiceInstances().remove(instance);
  }

  public static void removeServiceInstanceFromJpsContext(oracle.security.jps.v11_1.config.jaxb.JpsContextType jpsContextType, String str)
  {
    for (Iterator<ServiceInstanceType> i = jpsContextType.getServiceInstances().iterator(); i.hasNext(); )
    {
      if (str.equals(i.next().getName()))
        i.remove();
    }
  }

  /**
   * Removes the provider and every instance of it.
   */
  public static void removeServiceProvider(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, Object obj)
  {
    for (Iterator<ServiceProviderType> i = jpsConfig.getServiceProviders().iterator(); i.hasNext(); )
    {
      ServiceProviderType provider = i.next();
      if (provider.getName().equals(obj))
      {
        i.remove();
        for (ServiceInstanceType instance : new ArrayList<ServiceInstanceType>(jpsConfig.getServiceInstances()))
        {
          if (instance.getProvider() == provider)
            removeServiceInstance(jpsConfig, instance.getName());
        }
      }
    }
  }

  /**
   * Writes the configuration as jps-config.xml to the writer's file, creating its directory.
   */
  public static void writeJpsConfig(oracle.security.jps.v11_1.config.jaxb.JpsConfig jpsConfig, oracle.adf.share.dt.jps.JpsConfigWriter jpsConfigWriter)
  {
    File f = toFile(jpsConfigWriter.getURL());
    if (f == null)
      return;
    try
    {
      Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
      Element root = doc.createElementNS(XMLNS, "jpsConfig");
      doc.appendChild(root);
      for (PropertyType p : jpsConfig.getProperties())
        property(root, p);
      Element sets = add(root, "propertySets");
      for (PropertySetType set : jpsConfig.getPropertySets())
      {
        Element e = add(sets, "propertySet");
        e.setAttribute("name", String.valueOf(set.getName()));
        for (PropertyType p : set.getProperties())
          property(e, p);
      }
      Element providers = add(root, "serviceProviders");
      for (ServiceProviderType provider : jpsConfig.getServiceProviders())
      {
        Element e = add(providers, "serviceProvider");
        if (provider.getType() > 0 && provider.getType() < TYPE_NAMES.length)
          e.setAttribute("type", TYPE_NAMES[provider.getType()]);
        e.setAttribute("name", String.valueOf(provider.getName()));
        if (provider.getClassName() != null)
          e.setAttribute("class", provider.getClassName());
      }
      Element instances = add(root, "serviceInstances");
      for (ServiceInstanceType instance : jpsConfig.getServiceInstances())
      {
        Element e = add(instances, "serviceInstance");
        e.setAttribute("name", instance.getName());
        if (instance.getProvider() != null)
          e.setAttribute("provider", String.valueOf(instance.getProvider().getName()));
        for (PropertyType p : instance.getProperties())
          property(e, p);
        for (String ref : instance.getPropertySetRefs())
          add(e, "propertySetRef").setAttribute("ref", ref);
      }
      Element contexts = add(root, "jpsContexts");
      if (jpsConfig.getDefaultContext() != null)
        contexts.setAttribute("default", jpsConfig.getDefaultContext());
      for (JpsContextType context : jpsConfig.getJpsContexts())
      {
        Element e = add(contexts, "jpsContext");
        e.setAttribute("name", context.getName());
        for (ServiceInstanceType instance : context.getServiceInstances())
          add(e, "serviceInstanceRef").setAttribute("ref", instance.getName());
      }
      if (f.getParentFile() != null)
        f.getParentFile().mkdirs();
      Transformer t = TransformerFactory.newInstance().newTransformer();
      t.setOutputProperty(OutputKeys.INDENT, "yes");
      t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
      try (OutputStream os = new FileOutputStream(f))
      {
        t.transform(new DOMSource(doc), new StreamResult(os));
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private static ServiceProviderType provider(JpsConfig config, String name, int type, String className)
  {
    for (ServiceProviderType provider : config.getServiceProviders())
    {
      if (name.equals(provider.getName()))
        return provider;
    }
    ServiceProviderType provider = new ServiceProviderType();
    provider.setName(name);
    provider.setType(type);
    provider.setClassName(className);
    config.getServiceProviders().add(provider);
    return provider;
  }

  private static ServiceProviderType loginProvider(JpsConfig config)
  {
    return provider(config, "jaas.login.provider", ServiceType.LOGIN,
                    "oracle.security.jps.internal.login.jaas.JaasLoginServiceProvider");
  }

  private static ServiceInstanceType credentialStore(JpsConfig config)
  {
    ServiceInstanceType instance = getServiceInstance(config, "credstore");
    if (instance == null)
    {
      ServiceProviderType provider = provider(config, "credstoressp", ServiceType.CREDENTIAL_STORE,
                                              "oracle.security.jps.internal.credstore.ssp.SspCredentialStoreProvider");
      instance = instance(config, "credstore", provider);
      setProperty(instance, "location", "./");
    }
    return instance;
  }

  /**
   * The instance of that name, made for the provider when missing.
   */
  private static ServiceInstanceType instance(JpsConfig config, String name, ServiceProviderType provider)
  {
    for (ServiceInstanceType instance : config.getServiceInstances())
    {
      if (name.equals(instance.getName()))
        return instance;
    }
    ServiceInstanceType instance = new ServiceInstanceType();
    instance.setName(name);
    instance.setProvider(provider);
    config.getServiceInstances().add(instance);
    return instance;
  }

  private static void setProperty(ServiceInstanceType instance, String name, String value)
  {
    PropertyType p = getProperty(instance, name);
    if (p == null)
      addProperty(instance, name, value);
    else
      p.setValue(value);
  }

  private static void property(Element parent, PropertyType p)
  {
    Element e = add(parent, "property");
    e.setAttribute("name", p.getName());
    e.setAttribute("value", p.getValue() != null ? p.getValue() : "");
  }

  private static Element add(Element parent, String name)
  {
    Element e = parent.getOwnerDocument().createElementNS(XMLNS, name);
    parent.appendChild(e);
    return e;
  }

  private static Element child(Element parent, String name)
  {
    List<Element> list = children(parent, name);
    return list.isEmpty() ? null : list.get(0);
  }

  private static List<Element> children(Element parent, String name)
  {
    List<Element> list = new ArrayList<Element>();
    NodeList nl = parent != null ? parent.getChildNodes() : null;
    for (int i = 0; nl != null && i < nl.getLength(); i++)
    {
      Node n = nl.item(i);
      String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
      if (n instanceof Element && name.equals(local))
        list.add((Element)n);
    }
    return list;
  }

  private static File toFile(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
      return null;
    try
    {
      return new File(url.toURI());
    }
    catch (Exception e)
    {
      return new File(url.getPath());
    }
  }
}
