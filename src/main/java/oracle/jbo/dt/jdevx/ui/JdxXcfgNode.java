/*
 * Reads and edits an XML configuration document of application-module configurations, built from a
 * root BC4JConfig element holding AppModuleConfigBag elements keyed by ApplicationName, each
 * holding AppModuleConfig elements keyed by name. Each public query builds fresh wrapper objects
 * (Configurations, then ConfigBag, then Configuration) from the document root of the IDE context's
 * XmlModel, with a new JDevTransactionManager. The wrappers read the DOM inside FetchingTask or
 * ReadOnlyTask under a read lock. They write through named Task transactions. A model listener
 * makes every package of the owning application reload its configuration whenever the DOM changes
 * or an undo or redo runs.
 */
package oracle.jbo.dt.jdevx.ui;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.jdev.transaction.JDevTransactionManager;
import oracle.adfdt.model.objects.BaseElementObject;
import oracle.adfdt.transaction.FetchingTask;
import oracle.adfdt.transaction.Task;
import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.schema.SchemaGrammarProvider;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.bali.xml.model.task.NonDomMutationTransactionTask;
import oracle.bali.xml.model.task.ReadOnlyTask;
import oracle.bali.xml.util.XmlCreationAction;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.util.Pair;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.JdvXmlUtil;
import oracle.jbo.dt.jdevx.ui.config.schema.ConfigMigrator;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboConfigFile;
import oracle.jbo.dt.objects.JboPackage;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class JdxXcfgNode extends JdvXmlNode {

    private static final String E_CONFIG = "AppModuleConfig";
    private static final String E_CONFIGBAG = "AppModuleConfigBag";
    private static final String E_CONFIGURATIONS = "BC4JConfig";
    private static final String E_AMPOOLING = "AM-Pooling";
    private static final String A_AM_NAME = "ApplicationName";
    private static final String A_CONFIG_NAME = "name";
    private static final String A_DEFAULT = "default";
    private static final String A_EXCLUSIVE = "jbo.ampool.isuseexclusive";
    private static final String UNDERSCORE = "_";

    /**
     * Migration flag kept for callers through the accessors below; it starts false and no other
     * method here reads it.
     */
    private boolean isMigrated = false;

    public boolean isMigrated() {
        return isMigrated;
    }

    public void setMigrated(boolean migrated) {
        this.isMigrated = migrated;
    }

    /**
     * Scans every registered application and every object it lists under "AppModule", comparing
     * each module's config file URL with the given one by equals; returns the first match, or null
     * when no module uses that URL.
     */
    public JboAppModule getAMForConfigFile(URL url) {
        ArrayList al = JboApplication.getApplicationInstancesList();
        for (int i = 0; i < al.size(); i++) {
            JboApplication app = (JboApplication)al.get(i);
            HashMap ht = app.getAllTypedObjectsMap("AppModule");
            Iterator iter = ht.values().iterator();
            while (iter.hasNext()) {
                Object val = iter.next();
                if (val instanceof JboAppModule) {
                    JboAppModule am = (JboAppModule)val;
                    URL cfgurl = JboConfigFile.getConfigFileURL(am);
                    if (cfgurl.equals(url)) {
                        return am;
                    }
                }
            }
        }
        return null;
    }

    /**
   * Overriden to set a schema grammar provider when
   * the corresponding system property is enabled.
   */
    public GrammarProvider createGrammarProvider(final JDevXmlContext xmlContext) {
        // The base provider from the superclass is returned as is unless the system property check
        // passes; then it is wrapped with the configuration schema, and a failure to load the
        // schema only prints a trace, so the wrapper is still returned.
        GrammarProvider base = super.createGrammarProvider(xmlContext);
        if (JdvXmlUtil.checkSystemProperty()) {
            SchemaGrammarProvider gp = new SchemaGrammarProvider(base);
            try {
                URL schemaUrl = ConfigMigrator.getSchemaURL();
                gp.addSchema(schemaUrl);
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
            return gp;
        }
        return base;
    }

     /**
   * Helper method to create the XmlModel that
   * is used to provide all access to the document.
   */
  protected XmlModel createXmlModel(JDevXmlContext xmlContext,
                                    MetadataProvider mdProvider) {
    // Attaching the listener here means every model this node builds triggers package config
    // reloads on edits.
    XmlModel model = createBaseXmlModel(xmlContext,mdProvider);
    model.addModelListener(new ModelListener());
    return model;
  }

     /**
   * Helper method to select the AppModuleConfig element of
   * an existing configuration in the editor.
   */
  public void selectConfig(final String applicationModule,
                           final String configuration) {
    // Does nothing when neither the module's bag nor the fallback bag exists, or when the bag has
    // no config of that name.
    ConfigBag configBag = getConfigBag(applicationModule);
    if (configBag!=null) {
      Configuration config = configBag.getConfiguration(configuration);
      if (config!=null) {
        selectElement(config.getElement());
      }
    }
  }

    /**
   * Helper method to select the AppModuleConfigBag element
   * of an application module in the editor.
   */
  public void selectConfigBag(final String applicationModule) {
    ConfigBag configBag = getConfigBag(applicationModule);
    if (configBag!=null) {
      selectElement(configBag.getElement());
    }
  }

   /**
   * Helper method to select an element within the XML file.
   */
  private void selectElement(final Element element) {
    // Changing the selection is not a DOM edit, so it runs as a non-mutating transaction task on
    // the model instead of through a DOM write.
    XmlModel model = getXmlModel();
    new NonDomMutationTransactionTask() {
      protected void performTask(AbstractModel model) {
        model.getSelection().set(element);
      }
    }.run(model);
  }

  private XmlModel getXmlModel() {
    // A new IDE context is built for this node on each call; nothing is cached between calls.
    Context ideContext = Context.newIdeContext(this);
    return getXmlContext(ideContext).getModel();
  }

  /**
   * Can return null even when a bag exists: if the bag holds no AppModuleConfig, getDefaultConfig
   * yields null, no name equals null, and getConfiguration returns null.
   */
  public Configuration getDefaultConfiguration(String applicationModule) {
    ConfigBag configBag = getConfigBag(applicationModule);
    if (configBag!=null) {
      String config = configBag.getDefaultConfig();
      return configBag.getConfiguration(config);
    }
    return null;
  }

  /**
   * Unlike getDefaultConfiguration, this also treats an empty name as absent, for example a config
   * element with no name attribute.
   */
  public String getDefaultConfig(String applicationModule) {
    ConfigBag configBag = getConfigBag(applicationModule);
    if (configBag!=null) {
      String defaultConfig = configBag.getDefaultConfig();
      if (defaultConfig!=null&&defaultConfig.length()>0) {
        return defaultConfig;
      }
    }
    return null;
  }

  public void copyConfig(String applicationModule, String configName) {
    ConfigBag configBag = getConfigBag(applicationModule);
    if (configBag!=null) {
      Configuration configuration = configBag.getConfiguration(configName);
      if (configuration!=null) {
        configuration.copy();
      }
    }
  }

  /**
   * Only the first createable key is used for the action; the read lock is released in the finally
   * block even on the early return.
   */
  public XmlCreationAction getCreateConfigAction(String applicationModule) {
    Pair<DomPosition, Collection<XmlKey>> insertKeys = getCreateableChildrenXmlKeys(applicationModule);
    if (insertKeys!=null) {
      Collection<XmlKey> keys = insertKeys.getSecond();
      Context ideContext = Context.newIdeContext(this);
      XmlModel model = getXmlContext(ideContext).getModel();
      try {
        model.acquireReadLock();
        if (keys!=null&&!keys.isEmpty()) {
          return new XmlCreationAction(model, insertKeys.getFirst(), keys.iterator().next());
        }
      }
      finally {
        model.releaseReadLock();
      }
    }
    return null;
  }

  /**
   * Yields the insert position inside the bag and the keys of the children the metadata allows
   * there, or null when no bag is found.
   */
  private Pair<DomPosition, Collection<XmlKey>> getCreateableChildrenXmlKeys(String applicationModule) {
    ConfigBag configBag = getConfigBag(applicationModule);
    return (configBag!=null) ? configBag.getCreateableChildrenXmlKeys() : null;
  }

  /**
   * Finds the config bag of the application module, falling back
   * to the config bag with an empty application name.
   */
  private ConfigBag getConfigBag(String applicationModule) {
    // The wrapper tree is rebuilt on every call, so the result always reflects the current
    // document.
    Configurations bc4jConfig = new Configurations();
    Context ideContext = Context.newIdeContext(this);
    XmlContext context = getXmlContext(ideContext);
    JDevTransactionManager transactionManager = new JDevTransactionManager(context);
    bc4jConfig.initialize(transactionManager, context);
    ConfigBag configBag = bc4jConfig.getConfigBag(applicationModule);
    // DOM getAttributeNS returns an empty string for a missing attribute, so the fallback also
    // matches a bag that has no ApplicationName at all.
    return (configBag!=null) ? configBag : bc4jConfig.getConfigBag("");
  }

  /**
   * Unlike getConfigBag, there is no fallback to the unnamed bag; if the value already matches, no
   * transaction is run.
   */
  public void setDefaultConfig(String applicationModule, String configName) {
    Configurations bc4jConfig = new Configurations();
    Context ideContext = Context.newIdeContext(this);
    XmlContext context = getXmlContext(ideContext);
    JDevTransactionManager transactionManager = new JDevTransactionManager(context);
    bc4jConfig.initialize(transactionManager, context);
    ConfigBag configBag = bc4jConfig.getConfigBag(applicationModule);
    if (configBag!=null&&!configName.equals(configBag.getDefaultConfig())) {
      configBag.setDefaultConfig(configName);
    }
  }

  /**
   * Returns a wrapper only when the first selected node is itself an AppModuleConfig element; a
   * selected child element or attribute gives null, unlike getSelectedAppModule, which walks up
   * the tree.
   */
  public Configuration getSelectedConfig() {
    Context ideContext = Context.newIdeContext(this);
    XmlContext context = getXmlContext(ideContext);
    JDevTransactionManager transactionManager = new JDevTransactionManager(context);
    XmlModel model = context.getModel();
    try {
      model.acquireReadLock();
      Object selectedNode = model.getSelection().getFirstSelectedNode();
      if (!(selectedNode instanceof Element) || !((Element)selectedNode).getNodeName().equals(E_CONFIG)) {
        return null;
      }
      Configuration config = new Configuration();
      config.initializeFromElement(transactionManager, (Element)selectedNode);
      return config;
    }
    finally {
      model.releaseReadLock();
    }
  }

  /**
   * Returns the application name of the config or config bag
   * element that contains the current selection.
   */
  public String getSelectedAppModule() {
    Context ideContext = Context.newIdeContext(this);
    XmlContext context = getXmlContext(ideContext);
    return new ReadOnlyTask<String>() {
      protected String runImpl(AbstractModel model) {
        Node node = model.getSelection().getFirstSelectedNode();
        Element selectedElement = null;
        if (node instanceof Element) {
          selectedElement = (Element)node;
        }
        if (node instanceof Attr) {
          selectedElement = ((Attr)node).getOwnerElement();
        }
        // Walks from the selected element toward the root; the walk stops at the Document node
        // because it is not an Element, so null is returned when nothing encloses the selection.
        for (; selectedElement!=null;
             selectedElement = (selectedElement.getParentNode() instanceof Element) ?
               (Element)selectedElement.getParentNode() : null) {
          String nodeName = selectedElement.getNodeName();
          if (E_CONFIG.equals(nodeName) || E_CONFIGBAG.equals(nodeName)) {
            // An enclosing element without the attribute yields an empty string rather than null.
            return selectedElement.getAttributeNS(null, A_AM_NAME);
          }
        }
        return null;
      }
    }.run(context.getModel());
  }

/**
   * <p>
   * Inner class to model a AppModuleConfigBag element in the XML file.
   */
  private class ConfigBag extends BaseElementObject {

    public ConfigBag() {
      super();
    }

    /**
     * Override method on BaseElementObject
     */
    public String getXMLElementTag() {
      return E_CONFIGBAG;
    }
      /**
       * The position is after the bag's last child, so a config created from these keys is
       * appended at the end of the bag.
       */
      public Pair<DomPosition, Collection<XmlKey>> getCreateableChildrenXmlKeys() {
      Context ideContext = Context.newIdeContext(JdxXcfgNode.this);
      XmlModel model = getXmlContext(ideContext).getModel();
      //
      // Fetch the XmlKeys for the AppModuleConfig children that
      // can be created underneath an AppModuleConfigBag element.
      FetchingTask getKeysTask = new FetchingTask() {
          public Object run()  {
              Element element = getElement();
              DomPosition position = DomPositionFactory.afterLastChildOrInside(element);
              Collection<XmlKey> keys =
                      model.getXmlMetadataResolver().getCreateableChildrenXmlKeys(position);
              return new Pair<DomPosition, Collection<XmlKey>>(position, keys);
          }
      };
      return (Pair<DomPosition, Collection<XmlKey>>)getTransactionManager().fetchUnderReadLock(getKeysTask);
    }

    /**
     * The tag search covers all descendants of the bag; with duplicate names the first in document
     * order wins, and null means no element matched.
     */
    public Configuration getConfiguration(final String configName) {
      FetchingTask configBagReadTask = new FetchingTask() {
        public Object run() {
          NodeList nl  = getElementsByTagName(E_CONFIG);
          int length = nl.getLength();
          for (int i = 0; i < length; i++ ) {
            Element element = (Element) nl.item(i);
            if (element.getAttributeNS(null, A_CONFIG_NAME).equals(configName)) {
              Configuration config = new Configuration();
              config.initializeFromElement(getTransactionManager(), element);
              return config;
            }
          }
          return null;
        }
      };
      return (Configuration)getTransactionManager().fetchUnderReadLock(configBagReadTask);
    }

          /**
           * The write runs as the named transaction "setDefaultConfig" rather than as a direct DOM
           * change.
           */
          public void setDefaultConfig(final String configName) {
              Task updateDefaultTask = new Task() {
                  public void run() {
                      getElement().setAttributeNS(null, A_DEFAULT, configName);
                  }
              };
              getTransactionManager().runTaskUnderTransaction("setDefaultConfig", updateDefaultTask);
          }

        /**
         * Resolution order: the explicit default attribute, then the first config not marked
         * exclusive, then the first config. Example: with no default attribute, config A whose
         * AM-Pooling has the exclusive flag "false" and config B with no AM-Pooling, B is chosen
         * because its flag reads as null.
         */
        public String getDefaultConfig()  {
          FetchingTask getDefaultTask = new FetchingTask() {
            public Object run()  {
              // Check default config
              String defaultConfig = getElement().getAttributeNS(null, A_DEFAULT);
              if (defaultConfig!=null&&defaultConfig.length()!=0) {
                return defaultConfig;
              }
              // Check for a non-shared config
              NodeList nl  = getElement().getElementsByTagName(E_CONFIG);
              int length = (nl!=null) ?nl.getLength():0;
              for (int i = 0; i < length; i++ ) {
                Element element = (Element) nl.item(i);
                // The flag is read only when exactly one AM-Pooling element is found; zero or
                // several give null, which counts as not exclusive.
                NodeList children  = element.getElementsByTagName(E_AMPOOLING);
                String shared =
                  (children!=null&&children.getLength() == 1) ?
                    ((Element)children.item(0)).getAttributeNS(null, A_EXCLUSIVE) : null;
                // Only the literal "false" excludes a config, so a missing flag, an empty one or
                // any other value selects it.
                if (!"false".equals(shared)) {
                  return element.getAttributeNS(null, A_CONFIG_NAME);
                }
              }
              // Use the first config if present
              return (length>0) ?((Element)nl.item(0)).getAttributeNS(null, A_CONFIG_NAME) : null;
            }
          };
          return (String)getTransactionManager().fetchUnderReadLock(getDefaultTask);
        }

    }
   /**
   * <p>
   * Inner class to model a AppModuleConfig element in the XML file.
   */
  public class Configuration extends BaseElementObject {

    /**
     * Private, so instances come only from the enclosing node and its ConfigBag.
     */
    private Configuration() {
      super();
    }

    /**
     * Override method on BaseElementObject
     */
    public String getXMLElementTag() {
      return E_CONFIG;
    }

    /**
     * Example: copying "MyConf_2" beside "MyConf", "MyConf_2" and "MyConf_3" trims the base name
     * to "MyConf" with id 2, finds "MyConf_3" taken and names the copy "MyConf_4".
     */
    public void copy() {
      //
      // Copies this config element, appends the copy to the parent
      // element and gives the copy a unique name
      //
      Task updateDefaultTask = new Task() {
          public void run() {
              String tagName = getXMLElementTag();
              Element original = getElement();
              // The copy is appended before names are checked, but it still carries the original's
              // name, so it cannot clash with the candidate names.
              Element copy = copy(original.getOwnerDocument(), (Element) original.getParentNode(), original);
              Element parent = (Element)getElement().getParentNode();
              String thisName = getAttribute(A_CONFIG_NAME);
              int id = getCurrentId(thisName);
              if (id > 0){
                  thisName = thisName.substring(0, thisName.lastIndexOf(UNDERSCORE));
              }
              // Finds the first name of the form thisName_id that does not exist yet
              String newName = null;
              NodeList nl = parent.getElementsByTagName(tagName);
              // With n elements at most n names are taken, so n+1 attempts always reach a free
              // candidate.
              int configsToCheck = nl.getLength() + 1;
              while (configsToCheck-- > 0) {
                  newName = thisName  + UNDERSCORE + ++id;
                  if (!checkExistingName(nl, newName)) { 
                      break;
                  } 
              }
              copy.setAttributeNS(null, A_CONFIG_NAME, newName);
          }

          // Parses the digits after the last underscore. "cfg_12" gives 12, while "cfg_a1", "cfg_"
          // and names with an underscore only at index 0 or none give 0; for "cfg_" the base is
          // then kept whole and the copy becomes "cfg__1".
          private int getCurrentId(String configName){
              int id = 0;  
              int i  = 0;  
              int idx = configName.lastIndexOf(UNDERSCORE);
              if (idx > 0) {
                  for (i = idx + 1; i < configName.length(); i++){
                      Character ch = configName.charAt(i);
                      if (!Character.isDigit(ch.charValue())) {
                          return 0;
                      }
                      id = (10 * id) + Character.digit(ch.charValue(),10);
                  }
              }
              return id;
          }
          
          // Copies attributes with a null namespace under their qualified names and recurses into
          // element children only, so text and comment nodes are not carried over; each copy is
          // appended to the given parent.
          private Element copy(Document document, Element parent, Element original) {
              String nameSpace = original.getNamespaceURI();
              String qualifiedName = original.getNodeName();
              Element copy = document.createElementNS(nameSpace, qualifiedName);
              NamedNodeMap attrs = original.getAttributes();
              int length = attrs.getLength();
              for (int i = 0; i < length; i++) {
                  Attr attr  = (Attr)attrs.item(i);
                  copy.setAttributeNS(null, attr.getName(), attr.getValue());
              }
              NodeList  nl = original.getChildNodes();
              int length1 = nl.getLength();
                for (int i = 0; i < length1; i++ ) { 
                    Object o = nl.item(i);
                    if (o instanceof Element) {
                        copy(document, copy, (Element)o);
                    }
                }
              parent.appendChild(copy);
              return copy;
          }

          // Compares the name attribute of every element in the list; an element missing the
          // attribute reads as an empty string.
          private boolean checkExistingName(NodeList nl, String newName) {
              int length = nl.getLength();
              for (int j = 0; j < length; j++) {
                  Element child = (Element)nl.item(j);
                  if (child.getAttributeNS(null,A_CONFIG_NAME).equals(newName)) {  
                          return true;
                  }
              }
              return false;
          }
      };
        getTransactionManager().runTaskUnderTransaction("copyConfig", updateDefaultTask);
    }

    public String getAppModuleName() {
      return getAttribute(A_AM_NAME);
    }

    public String getConfigName() {
      return getAttribute(A_CONFIG_NAME);
    }

    /*
   * Adds the default values of the attributes that are not set on
   * this configuration element to the given table.
   *
   * @param hashtable
   **/
    public void setDefaultValues(final Hashtable hashtable) {
      // For each attribute the metadata allows on this element but that is unset here, the schema
      // default is added unless the table already holds that name or the default is empty;
      // existing entries are never overwritten.
      Task updateDefaultTask = new Task() {
        public void run()  {
          XmlModel model = JdxXcfgNode.this.getXmlModel();
          Element element = getElement();
          List<XmlKey> keys = model.getXmlMetadataResolver().getAttributeKeys(element);
          for (XmlKey key : keys) {
            String name = key.getLocalName();
            if (!element.hasAttributeNS(null, name)) {
              if (!hashtable.containsKey(name)) {
                String value = model.getXmlMetadataResolver().getDefaultValue(key);
                if (ModelUtil.hasLength(value)) {
                  hashtable.put(name, value);
                }
              }
            }
          }
        }
      };
      getTransactionManager().runTaskUnderTransaction("setDefaults", updateDefaultTask);
    }
  }
  /**
   * Listens for DOM changes and undo/redo and reloads the
   * configurations of the application's packages.
   */
  private class ModelListener extends XmlModelAdapter {

    public ModelListener() {
      super();
    }

    /**
     * Only DOM tree changes and undo or redo trigger a reload; events from a context other than
     * JDev, or from a project with no application, are ignored.
     */
    public void modelChanged(XmlModelEvent event) {
      if ((event.isDomTreeChanged()
              || event.isInUndoOrRedo())) {

        XmlContext context = event.getModel().getContext();
          if (context instanceof JDevXmlContext) {
            Project project = ((JDevXmlContext)context).getProject();
            JboApplication app = JdvApplication.findApplicationInstance(project);
            if ( app != null ) {
              JboBaseObject[] children = app.getChildren();
              for (JboBaseObject child : children) {
                // Every package child of the application is reloaded, not only the packages whose
                // modules appear in the edited bag.
                if (child instanceof JboPackage) { 
                    ((JboPackage) child).forceReloadConfig();
                }
              }
            }
          }
     
      }
    }
  }

  private class Configurations extends BaseElementObject {

    public Configurations() {
      super();
    }

    /**
     * Override method on BaseElementObject
     */
    public String getXMLElementTag() {
      return E_CONFIGURATIONS;
    }

    /**
     * Returns null when the document has no root element or no bag whose ApplicationName exactly
     * equals the given name.
     */
    public ConfigBag getConfigBag(final String applicationModule) {
      FetchingTask configBagReadTask = new FetchingTask() {
        public Object run() {
          if (getElement()!=null) {
            NodeList nl  = getElementsByTagName(E_CONFIGBAG);
            int length = nl.getLength();
            for (int i = 0; i < length; i++ ) {
              Element element = (Element) nl.item(i);
              if (element.getAttributeNS(null, A_AM_NAME).equals(applicationModule)) {
                ConfigBag configBag = new ConfigBag();
                configBag.initializeFromElement(getTransactionManager(), element);
                return configBag;
              }
            }
          }
          return null;
        }
      };
      return (ConfigBag)getTransactionManager().fetchUnderReadLock(configBagReadTask);
    }

    /**
     * Binds this wrapper to the document root under the model's read lock; the bag lookups above
     * read it through the same transaction manager.
     */
    public void initialize(JDevTransactionManager transactionManager, XmlContext context) {
      XmlModel model = context.getModel();
      try {
        model.acquireReadLock();
        Element element = model.getDocument().getDocumentElement();
        initializeFromElement(transactionManager, element);
      }
      finally {
        model.releaseReadLock();
      }
    }
  }
}
