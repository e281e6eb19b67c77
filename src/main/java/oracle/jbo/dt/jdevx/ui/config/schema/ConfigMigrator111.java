package oracle.jbo.dt.jdevx.ui.config.schema;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Level;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * "AppModuleConfigs" are now stored hierarchically within an application level folder. 
 * The "ApplicationName" attribute is still required on both the application bag and the 
 * enclosing AppModuleConfig. During migration we simply copy the ApplicationName from the
 * AppModuleConfig to each application bag, and resort all AppModuleConfigs accordingly.
 */
public class ConfigMigrator111 extends ConfigMigrator implements ConfigMigrator.VersionMigrator
{
  /**
   * Used only to create new bag elements, so it must be the document that owns the migrated root.
   */
  private Document doc;

  public ConfigMigrator111(Document doc)
  {
    this.doc = doc;
  }

  @Override
  public String getVersion()
  {
    return ConfigSchemaConstants.CURRENT_VERSION;
  }

  @Override
  public Element migrate(XmlContext xmlContext,
                         Element element) throws Exception
  {
    // Tag every config before moving any: the NodeList from getElementsByTagNameNS is live, so
    // moving nodes during that same walk would shift the indices and skip or repeat entries.
    ArrayList<Element> configs = tagConfigsToMigrate(element);
    bagConfigsToMigrate(element, configs);
    // Moving configs can leave their former bags without children, so cleanup runs only after all
    // moves are done.
    removeEmptyBags(element);
    return element;
  }

  /**
   * Tag any AppModuleConfigs where ApplicationName no longer matches their folder.
   */
  private ArrayList<Element> tagConfigsToMigrate(Element root)
  {
    NodeList configs = root.getElementsByTagNameNS(ConfigSchemaConstants.NAME_SPACE_URI, 
                                                   ConfigSchemaConstants.CONFIG_NODE);
    int length = (configs != null ? configs.getLength() : 0);
    ArrayList<Element> configsToMigrate = new ArrayList<Element>();
    for( int i=0; i<length; i++ )
    {
      Element config = (Element)configs.item(i);
      // A config's parent is expected to be an Element, normally its bag; the cast fails
      // otherwise.
      Element parent = (Element)config.getParentNode();
      String parent_appName = parent.getAttributeNS(null, "ApplicationName");
      String appName = config.getAttributeNS(null, "ApplicationName");
      if( !appName.equals(parent_appName) )
      {
        log(Level.FINER, "tag " + config.getAttributeNS(null, ConfigSchemaConstants.ATTR_NAME));
        configsToMigrate.add(config);
      }        
    }
    return configsToMigrate;
  }
  
  /**
   * Move any AppModuleConfigs where ApplicationName no longer matches their
   * folder into a bag with ApplicationName matching their ApplicationName.
   */
  private void bagConfigsToMigrate(Element root, ArrayList<Element> configs)
  {    
    Iterator<Element> it = configs.iterator();
    while( it.hasNext() )
    {
      Element config = it.next();
      log(Level.FINER, "bag " + config.getAttributeNS(null, ConfigSchemaConstants.ATTR_NAME));
      Element parent = (Element)config.getParentNode();
      Element bag = findOrCreateBag(root,
                                    config.getAttributeNS(null, "ApplicationName"));
      parent.removeChild(config);
      bag.appendChild(config);   
    }
  }

  /**
   * Remove any empty bags from the config xml.
   */
  private void removeEmptyBags(Element root)
  {
    NodeList bags = getAllBags(root);
    int length = (bags != null ? bags.getLength() : 0);
    // walk backwards since the node list is live and shrinks on removal
    for( int i=length-1; i>=0; i-- )
    {
      Element bag = (Element)bags.item(i);
      NodeList nl = bag.getChildNodes();
      // Only a bag with no child nodes at all counts as empty, so a bag left holding just
      // whitespace text is kept.
      if( nl == null || nl.getLength() == 0 )
      {
        log(Level.FINEST, "remove empty bag " + bag.getAttributeNS(null, 
                                                                   "ApplicationName"));
        // Bags are expected to be direct children of root here, since removeChild throws for any
        // other node.
        root.removeChild(bag);  
      }
    }    
  }
  
  /**
   * Return a bag for the specified application name.
   * If no bag exists for the specified app name one will be created.
   */
  private Element findOrCreateBag(Element root, String appName)
  {
    NodeList bags = getAllBags(root);
    int length = (bags != null ? bags.getLength() : 0);
    // Linear search on every call; the first bag whose ApplicationName matches wins.
    for( int i=0; i<length; i++ )
    {
      Element bag = (Element)bags.item(i);
      if( appName.equals(bag.getAttributeNS(null, "ApplicationName")) )
      {
        log(Level.FINEST, "found existing bag for " + appName);
        return bag;
      }
    }
    
    log(Level.FINEST, "creating new bag for " + appName);
    Element bag = doc.createElementNS(ConfigSchemaConstants.NAME_SPACE_URI, 
                                      ConfigSchemaConstants.CONFIG_PARENT_NODE);
    bag.setAttributeNS(null, 
                       "ApplicationName", 
                       appName);
    // New bags go before the first ConnectionDefinition, found by qualified name rather than
    // namespace, so bags stay ahead of connection definitions. That element must be a direct child
    // of root for insertBefore to succeed.
    NodeList connections = root.getElementsByTagName("ConnectionDefinition");
    if( connections != null && connections.getLength() > 0 ) 
      root.insertBefore(bag, connections.item(0));
    else 
      root.appendChild(bag);
    return bag;  
  }
  
  /**
   * Return all AppModuleConfigBags.
   */
  private NodeList getAllBags(Element root)
  {
    return root.getElementsByTagNameNS(ConfigSchemaConstants.NAME_SPACE_URI, 
                                       ConfigSchemaConstants.CONFIG_PARENT_NODE);    
  }
}
