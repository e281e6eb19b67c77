package oracle.jbo.dt.jdevx.ui.config.schema;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCreator;
import oracle.bali.xml.util.XmlModelUtils;
import oracle.javatools.util.ModelUtil;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This node creator is called when an app module configuration is added to
 * config file. It looks up the app module named by the ApplicationName 
 * attribute and uses its configuration properties as defaults.
 */
public final class ConfigCreator
  implements NodeCreator {
  private static Logger logger = Logger.getLogger(ConfigCreator.class.getName());
  /**
   * Created on first use and shared by every instance.
   */
  private static SchemaReader schemaReader = null;
  
  private static final String A_APPLICATION_NAME = "ApplicationName";
  private static final String E_CUSTOM = "Custom";

  public ConfigCreator() {
  }

  public Node createNode(XmlContext context, XmlKey key, 
    DomPosition insertPosition, Node prototypeNode) {
    if ((prototypeNode != null) && (prototypeNode instanceof Element)) {
      Element config = (Element)prototypeNode;
      
      // get the application for the config
      String applicationName = config.getAttributeNS(null, A_APPLICATION_NAME);
      // Only a prototype with a non-empty ApplicationName gets defaults. Anything else goes to the
      // default node creator.
      if (ModelUtil.hasLength(applicationName)) {
        // The configured prototype is returned directly, and the default creator is not invoked
        // for it.
        return configureNewConfig(context, key, (Element)prototypeNode, applicationName);
      }      
    }
    
    // nothing to configure, just invoke default handler
    NodeCreator creator = context.getDefaultNodeCreator(key);

    if (creator != null) {      
      return XmlModelUtils.invokeCreator(creator, context, key, insertPosition, prototypeNode);
    }
    else {
      // With no default creator, the prototype is returned unchanged.
      return prototypeNode;
    }
  }   

  /* 
   * add default configuration values, if ApplicationName is saved in the root
   * element of the config, then lookup the the config value of the same name in
   * the project and use those parameters. 
   */
  private Node configureNewConfig(XmlContext context, XmlKey configKey,
    Element config, String applicationName) {
    // get the configuration parameters for the application
    Map<String, String> parameters = getConfigurationParameters(context, applicationName);
    
    // handle root level attributes
    setRootAttributes(context, configKey, config, parameters);

    // handle nested elements
    setNestedAttributes(context, configKey, config, parameters);
    
    // handle the custom element
    setCustomAttributes(context, configKey, config, parameters);
    
    // The step order matters because setAttributes removes each parameter it uses. Root attributes
    // take their parameters first, nested elements get the rest, and Custom receives whatever no
    // schema attribute claimed. If the app module is not found, the map is empty and every step
    // does nothing.
    return config;
  } 
  
  private void setRootAttributes(XmlContext context, XmlKey configKey,
    Element config, Map<String, String> parameters) {
    
    // determine which of the parameters are for the root configuration   
    Collection<XmlKey> dataKeys = getDataKeys(context, parameters, configKey);    
    if (!dataKeys.isEmpty()) {
      // initialize the attributes
      setAttributes(config, dataKeys, parameters);
    }
  }
  
  private void setNestedAttributes(XmlContext context, XmlKey configKey,
    Element config, Map<String, String> parameters) {
    
    // get the creatable children for the configuration and assign defaults
    Collection<XmlKey> keys = context.getModel().getXmlMetadataResolver().
      getCreateableChildrenXmlKeys(null, configKey);

    // A child element is created only when at least one parameter matches one of its attributes.
    // Children are appended in the order the resolver returns them.
    for (XmlKey key: keys) {
      // determine which of the parameters are for the nested element
      Collection<XmlKey> dataKeys = getDataKeys(context, parameters, key);     
      if (!dataKeys.isEmpty()) {
        // create the element
        Element element = createElement(context, config, key.getNamespace(), 
          key.getLocalName());
        // initialize the attributes
        setAttributes(element, dataKeys, parameters);
      }
    }
  }
  
  private void setCustomAttributes(XmlContext context, XmlKey configKey,
    Element config, Map<String, String> parameters) {
    // A Custom element is created only when some parameters were left unclaimed.
    if (!parameters.isEmpty()) {
      logger.log(Level.FINER, "assigning custom attributes");
      Element custom = createElement(context, config, 
        configKey.getNamespace(), E_CUSTOM);
      for (String key: parameters.keySet()) {
        custom.setAttributeNS(null, key, parameters.get(key));
      }
    }
  }
  
  private Element createElement(XmlContext context, 
    Element config, String namespace, String localName) {
    Element element = context.getModel().getDocument().
      createElementNS(namespace, localName);   
    config.appendChild(element);
    return element;
  }
  
  private void setAttributes(Element element, 
    Collection<XmlKey> dataKeys, Map<String, String> parameters) {
    logger.log(Level.FINER, "assigning attributes for " + element.getLocalName());

    for (XmlKey dataKey: dataKeys) {
      String attrName = dataKey.getLocalName();
      // remove both returns the value and consumes it. If an attribute name appears on several
      // elements, only the first element to claim it receives the value.
      element.setAttributeNS(null, attrName, parameters.remove(attrName));      
    }
  }
  
  /**
   * Parameters match attribute keys by local name only, ignoring namespace.
   */
  private Collection<XmlKey> getDataKeys(XmlContext context, Map defaultValues, 
    XmlKey key) {
    Collection<XmlKey> dataKeys = new ArrayList<XmlKey>();
    
    // get the attribute keys for the node
    Collection<XmlKey> keys =  context.getModel().getXmlMetadataResolver().
      getAttributeKeys(key);

    // determine which of the attributes have default values
    for (XmlKey attrKey: keys) {
      logger.log(Level.FINEST, "checking " + attrKey.getLocalName());
      if (defaultValues.containsKey(attrKey.getLocalName())) {
        dataKeys.add(attrKey);
      }
    }
    return dataKeys;
  }  
  
  /*
   * Use the application name attribute of the configuration node to find the
   * application and return the configuration properties for the application.
   */
  private Map<String, String> getConfigurationParameters(XmlContext context, 
    String applicationName) {

    // get the package for the application
    JboApplication app = null;
    
    // Inside JDeveloper, the application is found through the project. Otherwise it is found
    // through the document URL.
    if (context instanceof JDevXmlContext) {
      app = JdvApplication.findApplicationInstance(((JDevXmlContext)context).getProject());
    }
    else {
      app = JdvApplication.findApplicationForURL(context.getURL());
    }

    JboAppModule am = (app != null) ?
      (JboAppModule)app.findObjectByName(applicationName) : null;
    
    // if there's an application , use it's config properties as defaults
    if (am != null) {
      Map defaultValues = am.getPackage().getConfigFile().
        getDefaultConfigProperties(am);
      return getAttributeMap(defaultValues);
    }
    else {
      return Collections.emptyMap(); 
    }
  }  

  /**
   * Aliases are translated to schema attribute names. If two aliases map to the same name, the one
   * iterated last wins.
   */
  private Map<String, String> getAttributeMap(Map aliasMap) {
      // convert to map of attribute name -> value
      HashMap<String,String> map = new HashMap<String,String>();
      SchemaReader sr = getSchemaReader();

      for (Object mapKey: aliasMap.keySet()) {
          String alias = (String)mapKey;
          String attributeName = sr.getAttributeName(alias);
          map.put(attributeName, (String)aliasMap.get(alias));
      }
      return map;
  }
  
  private static SchemaReader getSchemaReader() {
      if (schemaReader == null) {
          schemaReader = new SchemaReader();
      }
      return schemaReader;
  }
}
