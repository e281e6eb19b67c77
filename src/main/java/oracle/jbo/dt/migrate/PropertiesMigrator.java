package oracle.jbo.dt.migrate;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Set;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLPath;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysResUtilI;
import oracle.jbodt.common.ResourceBundleDef;
import oracle.jbodt.common.ResourceDefFactory;
import oracle.jbodt.common.ResourceFactoryManager;
import oracle.jdeveloper.model.PathsConfiguration;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Migrates UI hints (LABEL, TOOLTIP, DISPLAYHINT etc.) held in Properties and
 * CustomProperties of BC4J xml documents into SchemaBasedProperties.
 */
public class PropertiesMigrator implements ElementMigrator {
    /**
     * Per-document state shared by the private helpers during one migrate call. migrate fills it
     * and done() resets every field to null, so nothing carries over to the next document.
     */
    private ResourceBundleWrapper mResourceBundle = null;
    private Document mDocument = null;
    private Set<String> mResKeys = null;
    private XmlContext mContext = null;
    private ResourceBundleDef mResourceDef = null; 
    private String mResPrefix = null;
    private JboApplication mApp = null;
    private String mPackage = null;


    public PropertiesMigrator() {
        super();
    }

    /**
     * This method will be called by MDS when migrating xml document
     * @param context The xml document which is being migrated
     * @param element The matching element. All elements under this element will be searched
     */
    @Override
    public void migrate(XmlContext context, Element element) {
        // The order of the steps matters. getPrefixPackage must run before anything that calls
        // getKey or createResourceBundle, because those read mResPrefix and mPackage.
        // getResourceBundle must run before the conversions, because they resolve ResIds through
        // mResourceBundle and mResKeys.
        mContext = context;
        Project jpr = Ide.getActiveProject();
        mApp = JdvApplication.findApplicationInstance(jpr);
        mDocument = context.getModel().getDocument();
        getPrefixPackage();
        getResourceBundle(element);
        // CustomProperties go first because migrateProperties may create the bundle lazily.
        // migrateHintsInCustomProperties then records that bundle through
        // addResourceBundleElement.
        migrateHintsInCustomProperties(element);
        migrateHintsInProperties(element);
        migrateHintsInSchemaProperties(element);
        done();
    }

    /**
     * This method will be used by MDS custom migrator to find which element needs to 
     * be migrated.
     * @param element element under which to search
     * @return TRUE if element is the matching element, FALSE otherwise
     */
    @Override
    public boolean knowsHowToMigrate(Element element) {
        // Only elements in the bc4j namespace qualify.
        if (element.getNamespaceURI() != null && element.getNamespaceURI().equals("http://xmlns.oracle.com/bc4j")) {
            int i = 0;
            NodeList children = null;
            Element parent = null;
            NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "CustomProperties");
            if (nl != null && nl.getLength() > 0) {
                for (i = 0; i < nl.getLength(); i++) {
                    parent = (Element)nl.item(i);
                    children = parent.getChildNodes();
                    if (hasPropsToMigrate(children)) {
                        return true;
                    }
                }
            }
            nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "Properties");
            if (nl != null && nl.getLength() > 0) {
                for (i = 0; i < nl.getLength(); i++) {
                    parent = (Element)nl.item(i);
                    children = parent.getChildNodes();
                    if (hasPropsToMigrate(children)) {
                        return true;
                    }
                }
            }
            nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "SchemaBasedProperties");
            if (nl != null && nl.getLength() > 0) {
                for (i = 0; i < nl.getLength(); i++) {
                    parent = (Element)nl.item(i);
                    children = parent.getChildNodes();
                    if (hasSchemaPropsToMigrate(children)) {
                        return true;
                    }
                }
            }
            return false;
        } else {
            return false;
        }
    }
    
    /**
     * Check if child nodes of Properties or CustomProperties has properties 
     * which needs to be migrated
     * @param children Child nodes
     * @return TRUE if any child element has properties which needs to be migrated
     * FALSE otherwise
     */
    private boolean hasPropsToMigrate(NodeList children) {
        Element kid;
        String hint;
        Node node;
        if (children != null && children.getLength() > 0) {
            for (int j = 0; j < children.getLength(); j++) {
                node = children.item(j);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    kid = (Element)children.item(j);
                    // Two forms are matched: a child carrying a Name attribute such as
                    // Name="LABEL", and a child whose tag itself is the hint. The tag name is the
                    // fallback when Name is absent or empty.
                    hint = kid.getAttributeNS(null, "Name");
                    if (hint == null || hint.length() == 0) {
                        hint = kid.getNodeName();
                    }
                    if (hint != null && (hint.equals("LABEL") || hint.equals("TOOLTIP") || hint.equals("DISPLAYHINT") ||
                                         hint.equals("FORMTYPE") || hint.equals("CONTROLTYPE") ||  hint.equals("DISPLAYHEIGHT") ||
                                         hint.equals("DISPLAYWIDTH") || hint.equals("FMT_FORMAT") || hint.equals("FMT_FORMATTER"))) {
                        return true;
                                 
                    }
                }
            }
        }
        return false;
    }

    /**
     * Check if child nodes of SchemaBasedProperties has properties 
     * which needs to be migrated
     * @param children Child nodes
     * @return TRUE if any child element has properties which needs to be migrated
     * FALSE otherwise
     */
    private boolean hasSchemaPropsToMigrate(NodeList children) {
        Element kid;
        String hint;
        Node node;
        if (children != null && children.getLength() > 0) {
            for (int j = 0; j < children.getLength(); j++) {
                node = children.item(j);
                if (node.getNodeType() == Node.ELEMENT_NODE) {
                    kid = (Element)children.item(j);
                    hint = kid.getNodeName();
                    // Only the five layout hints count, and only when they still carry a non-empty
                    // ResId. LABEL, TOOLTIP and the format hints with a ResId are already in the
                    // target form.
                    if (hint != null && (hint.equals("DISPLAYHINT") ||
                                         hint.equals("FORMTYPE") || hint.equals("CONTROLTYPE") ||  hint.equals("DISPLAYHEIGHT") ||
                                         hint.equals("DISPLAYWIDTH") )) {
                        String value = kid.getAttributeNS(null, "ResId");
                        if (value != null && value.length() > 0) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;        
    }

    /**
     * This method will migrate hints in properties like LABEL, TOOLTIP etc if
     * its not defined already in SchemaBasedProperties.
     * @param element The element under which to search
     */
    private void migrateHintsInProperties(Element element) {
        Element properties, kid;
        Element schemaProperties;
        NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "Properties");
        ArrayList<Node> removeList = new ArrayList<Node>();
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {
                properties = (Element)nl.item(i);
                removeList.clear();
                NodeList children = properties.getChildNodes();
                if (children != null && children.getLength() > 0) {
                    // Matches are collected first and moved afterwards. Removing children while
                    // walking the live NodeList would shift the indexes and skip siblings.
                    for (int j = 0; j < children.getLength(); j++) {
                        if (children.item(j).getNodeType() != Node.ELEMENT_NODE) {
                            continue;
                        }
                        kid = (Element)children.item(j);
                        String hint = kid.getNodeName();
                        if (hint != null) {
                            if (hint.equals("LABEL") || hint.equals("TOOLTIP") || 
                                hint.equals("FMT_FORMAT") || hint.equals("FMT_FORMATTER")) {
                                removeList.add(kid);
                                
                            }  
                            if (hint.equals("DISPLAYHINT") ||
                                       hint.equals("FORMTYPE") || hint.equals("CONTROLTYPE") ||  hint.equals("DISPLAYHEIGHT") ||
                                       hint.equals("DISPLAYWIDTH")) {
                                // With create=false the same element is updated in place. Its
                                // ResId is replaced by the resolved Value when the key is in the
                                // bundle.
                                kid = convertToSchemaProperty(kid, hint, false);
                                if (kid != null) {
                                    removeList.add(kid);
                                }
                            }
                        }
                    }
                }
                // Now put all the nodes in removeList as SchemaBasedProperties
                if (removeList.size() > 0) {
                    // Only the direct children of this Properties element are searched for an
                    // existing SchemaBasedProperties. A new one is appended when none is found.
                    children = properties.getChildNodes();
                    schemaProperties = null;
                    for (int j = 0; j < children.getLength(); j++) {
                        if (children.item(j).getNodeName().equals("SchemaBasedProperties")) {      
                            schemaProperties = (Element)children.item(j);
                            break;
                        }
                    }
                    if (schemaProperties == null) {
                        schemaProperties = mDocument.createElementNS("http://xmlns.oracle.com/bc4j", "SchemaBasedProperties");
                        properties.appendChild(schemaProperties);
                    }
                    // Each node is detached and re-attached, so it is moved rather than copied.
                    for (Node node : removeList) {
                        properties.removeChild(node);
                        schemaProperties.appendChild(node);
                    }
                }
                
            }
        }
    }
        
    
    /**
     * Migrate all hints defined in custom properties (check against Resource Bundle
     * file .adfmsrc/resouce.xlf or .adfmsrc/%RESOURCE.properties file)
     */    
    private void migrateHintsInCustomProperties(Element element) {
        Element custProps;
        NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "CustomProperties");
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {
                custProps = (Element)nl.item(i);
                migrateProperties(custProps);
            }
            // mResourceDef is set only when createResourceBundle ran during migrateProperties.
            // Otherwise no ResourceBundle element is added.
            addResourceBundleElement(element);
        }            
    }

        
    /**
     * Migrate all hints defined as schema based properties (Check against .adfmsrc/resource.xlf
     * bundle file instead of just converting them as Properties
     * @param element Element under which properties will be searched
     */
    
    private void migrateHintsInSchemaProperties(Element element) {
        Element kid;
        Element schemaProps;
        NodeList children;
        NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "SchemaBasedProperties");
        if (nl != null && nl.getLength() > 0) {
            for (int i = 0; i < nl.getLength(); i++) {
                schemaProps = (Element)nl.item(i);
                children = schemaProps.getChildNodes();
                if (children != null && children.getLength() > 0) {
                    for (int j = 0; j < children.getLength(); j++) {
                        if (children.item(j).getNodeType() != Node.ELEMENT_NODE) {
                            continue;
                        }
                        kid = (Element)children.item(j);
                        String hint = kid.getNodeName();
                        if (hint != null) {
                            if (hint.equals("DISPLAYHINT") ||
                                       hint.equals("FORMTYPE") || hint.equals("CONTROLTYPE") ||  hint.equals("DISPLAYHEIGHT") ||
                                       hint.equals("DISPLAYWIDTH")) {
                                // The element is converted in place. When its ResId key is not in
                                // the bundle, the element is left untouched and keeps its ResId.
                                kid = convertToSchemaProperty(kid, hint, false);                            
                            }
                        }
                    }
                }
            }
        }        
    }
    
    /**
     * This method will convert the property to schema based property. It will look for ResId reference
     * in resource bundle file .adfmsrc/resource.xlf. If reference is not found, it will return NULL
     * @param property Element to be migrated
     * @param schemaPropName Name of schema based property to which the property is migrating to
     * @param create TRUE to create a new element instead of updating property
     * @return Element with migrated schema property. This  will be null if ResId is not found in 
     * resource bundle file
     */
    private Element convertToSchemaProperty(Element property, String schemaPropName, boolean create) {
        Element prop = property;
        String value = null;
        if (create) {
            prop = mDocument.createElementNS("http://xmlns.oracle.com/bc4j", schemaPropName);
        }
        // A ResId takes priority over a Value attribute. A ResId is resolved only when a bundle
        // was loaded and the key is among mResKeys.
        if (property.hasAttributeNS(null, "ResId")) {
            value = property.getAttributeNS(null, "ResId");
            if (value != null && value.length() > 0 && mResourceBundle != null) {
                if (mResKeys != null && mResKeys.contains(value)) {
                    value = mResourceBundle.getString(value);
                    if (schemaPropName.equals("CONTROLTYPE")) { // Translate to real value
                        // The bundle holds CONTROLTYPE as an integer string, and it is mapped to
                        // its name here. A non-numeric value throws NumberFormatException out of
                        // migrate.
                        value = JboNameUtil.getControlType(Integer.parseInt(value));
                    }
                    // This removes the ResId from the source element, not from the new one. With
                    // create=false these are the same element.
                    property.removeAttributeNS(null, "ResId");
                } else {
                    // Returning null tells callers not to add a schema element for this hint.
                    prop = null; // Do not migrate if there is no reference in resource bundle file
                  }
            }
        } else { // Property already has the hint value defined. so migrate it
            value = property.getAttributeNS(null, "Value");
        }
        if (prop != null && value != null && value.length() > 0) {
            prop.setAttributeNS(null, "Value", value);
        }
        return prop;
    }
                    
        
    /**
     * This method will migrate properties like LABEL, TOOLTIP etc of CustomProperties if
     * its not defined already in SchemaBasedProperties. Hardcoded values of LABEL, TOOLTIP,
     * FMT_FORMAT and FMT_FORMATTER are moved into the resource bundle and replaced with a
     * ResId reference.
     * @param parent The properties element under which to search
     */
    private void migrateProperties(Element parent) {
        Element kid;
        ArrayList<Node> removeList = new ArrayList<Node>();
        NodeList children = parent.getChildNodes();
        Element propertiesNode, schemaProperties = null;
        NodeList nl;
        if (children != null && children.getLength() > 0) {
            for (int j = 0; j < children.getLength(); j++) {
                if (children.item(j).getNodeType() != Node.ELEMENT_NODE) {
                    continue;
                }
                kid = (Element)children.item(j);
                // getAttribute returns an empty string, not null, when Name is missing. Such
                // children match none of the hints and stay in place.
                String hint = kid.getAttribute("Name");
                Element schemaElem = null;
                if (hint != null) {
                    if (hint.equals("LABEL") || hint.equals("TOOLTIP") 
                            || hint.equals("FMT_FORMAT")  || hint.equals("FMT_FORMATTER")) {
                        schemaElem = mDocument.createElementNS("http://xmlns.oracle.com/bc4j", hint);
                        String value = kid.getAttributeNS(null, "Value");
                            if (value != null && value.trim().length() > 0) {
                                if (mResourceBundle == null) {
                                    // The bundle is created only when the first hardcoded value
                                    // needs a home. If it cannot be created, the CustomProperties
                                    // entry stays as it is.
                                    createResourceBundle();
                                }
                                // If resource bundle was created, then only change the
                                // reference in schema element to resource bundle (ResId)
                                if (mResourceBundle != null) {
                                    // The key is the document prefix plus the hint, for example
                                    // "model.EmpView.LABEL".
                                    String key = getKey(hint);
                                    mResourceBundle.addEntry(key, value, null);
                                    schemaElem.setAttributeNS(null, "ResId", key);
                                    removeList.add(kid);
                                } else {
                                    schemaElem = null;
                                }
                            } else {
                                // A blank Value means the hint already refers to the bundle, so
                                // its ResId is carried over unchanged.
                                schemaElem.setAttributeNS(null, "ResId", kid.getAttributeNS(null, "ResId"));
                                removeList.add(kid);
                        }
                    } else if (hint.equals("DISPLAYHINT") ||                                   
                         hint.equals("FORMTYPE") || hint.equals("CONTROLTYPE") ||  hint.equals("DISPLAYHEIGHT") ||
                         hint.equals("DISPLAYWIDTH")) {
                        schemaElem = convertToSchemaProperty(kid, hint, true);
                        // The CustomProperties entry is removed whether or not a schema element
                        // was produced.
                        removeList.add(kid);    
                   }
                   if (schemaElem != null) {
                       propertiesNode = (Element)parent.getParentNode();
                       // This searches all descendants and takes the first match. schemaProperties
                       // is declared outside the loop, so once it is found or created it is reused
                       // for later hints of the same parent.
                       nl = propertiesNode.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "SchemaBasedProperties");
                       if (nl != null && nl.getLength() > 0) {
                           schemaProperties = (Element)nl.item(0);
                       }
                       if (schemaProperties == null) {
                           schemaProperties = 
                                mDocument.createElementNS("http://xmlns.oracle.com/bc4j", "SchemaBasedProperties");
                           parent.getParentNode().appendChild(schemaProperties);
                       }
                       nl = schemaProperties.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", hint);
                       // An existing schema property of the same name wins, and the new element is
                       // then discarded.
                       if (nl == null || nl.getLength() == 0) {
                           schemaProperties.appendChild(schemaElem);
                       }
                   }                                
                }
            }
        }
        for (Node node : removeList) {
            parent.removeChild(node);
        }
        // Any leftover child, including whitespace text, keeps the CustomProperties element in
        // place.
        if (!parent.hasChildNodes()) {
            parent.getParentNode().removeChild(parent);
        }
    }   
    
    /**
     * Returns the default source path of the project.
     *
     * @return The default source path of the project.
     */
    private URL getSourcePathURL() {
        URLPath path = PathsConfiguration.getInstance(MigratorFactory.getCurrentProject()).getProjectSourcePath();
        String sourcepath = null;
        // The first source path entry is used. When the source path is empty, the project base
        // directory is used instead.
        if (path.getFirstEntry() != null) {
            sourcepath = path.getFirstEntry().getPath();
        } else {
            sourcepath = MigratorFactory.getCurrentProject().getBaseDirectory();
        }
        return URLFactory.newFileURL(sourcepath);
        
    }

            
    /**
     * This method will get the resource bundle object from resource bundle file .adfmsrc/resource.xlf
     * either as multi resource bundle file or single resource bundle file.
     * mResourceBundle and mResKeys will have corresponding values if resource bundle is found
     * @param element Root element under which the resource bundle is stored
     */
    
    private void getResourceBundle(Element element) {
        // The fields are reset first, so a bundle loaded for an earlier document is never reused.
        mResourceBundle = null;
        mResKeys = null;
        NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "ResourceBundle");
        if (nl != null && nl.getLength() > 0) {
            Element customResDefElement = (Element)nl.item(0);
            if (customResDefElement != null && customResDefElement.hasChildNodes()) {
                // The first child of the first ResourceBundle element describes the bundle. Its
                // tag name and namespace select the factory.
                customResDefElement = (Element)customResDefElement.getFirstChild();
                String elementName = customResDefElement.getTagName();
                String nameSpace = customResDefElement.getNamespaceURI();
                if (nameSpace == null || nameSpace.length() == 0) {
                    nameSpace = mDocument.getNamespaceURI();
                }
                ResourceDefFactory defFactory = 
                    ResourceFactoryManager.getDTResourceRegistry().findCustomResourceBundleFactory(elementName, nameSpace);
                if (defFactory != null) {
                    mResourceBundle = 
                    defFactory.createResourceBundle().createResourceBundle(getSourcePathURL(), customResDefElement);
                }
                if (mResourceBundle != null) {
                    // mResKeys is set only together with mResourceBundle. convertToSchemaProperty
                    // checks both.
                    mResKeys = mResourceBundle.keySet();
                }
            }
        }
    }

    /**
     * Computes the package of the migrated document and the resource key prefix
     * from its location relative to the project source path.
     */
    private void getPrefixPackage() {     
        // This assumes the document URL starts with the source URL. Example: a source of
        // file:/p/src/ (12 chars), the document file:/p/src/model/EmpView.xml and Name="EmpView".
        URL url = ((JDevXmlContext)mContext).getIdeDocument().getURL();
        String path = url.toExternalForm();
        String src = null;
        src = getSourcePathURL().toExternalForm();
        mResPrefix = mDocument.getDocumentElement().getAttribute("Name");
        String fileName = new File(path).getName();
        if (src != null && fileName != null && mResPrefix != null) {
            int len = src.length();
            int idx = path.indexOf(fileName);
            if (idx > -1) {
                // From the example, substring(12, 17) gives "model", so mPackage is "model".
                mPackage =  path.substring(len, idx-1).replaceAll("/", ".");
                // The end is idx plus the length of the Name attribute, so the prefix stops after
                // the object name. In the example, substring(12, 25) gives "model/EmpView", and
                // mResPrefix becomes "model.EmpView".
                path = path.substring(len, idx + mResPrefix.length());
                path = path.replaceAll("/", ".");
                mResPrefix = path;
           }
        }        
    }

    /**
     * With no prefix, the bare hint name such as "LABEL" is the key.
     */
    private String getKey(String propName) {
        if (mResPrefix != null) {
            return mResPrefix +'.'+propName;
        } else {
            return propName;
        }
    }

    /**
     * Adds a ResourceBundle element describing the created resource bundle
     * if the element does not contain one yet.
     * @param element Root element under which the ResourceBundle element needs
     * to be added.
     */
    private void addResourceBundleElement(Element element) {
        NodeList nl = element.getElementsByTagNameNS("http://xmlns.oracle.com/bc4j", "ResourceBundle");
        // An existing ResourceBundle element is never replaced.
        if ((nl == null || nl.getLength() <= 0) && mResourceDef != null) {
            Element resourceBundle = mDocument.createElementNS("http://xmlns.oracle.com/bc4j", "ResourceBundle");
            Element propResB = mDocument.createElementNS(mResourceDef.getXMLElementNamespace(), mResourceDef.getXMLElementName());
            mResourceDef.writeObject(propResB);
            resourceBundle.appendChild(propResB);
            element.appendChild(resourceBundle);
        }
    }

    private void createResourceBundle() {
        SysResUtilI resUtil = SysIde.getInstance().getResUtil();
        // Both the resource utility and the application found from the active project are
        // required. Without them mResourceBundle stays null and hardcoded values are not moved.
        if (resUtil != null && mApp != null) {
            mResourceDef = resUtil.getResourceBundleDef(mApp);
            if (mResourceDef != null) {
                URL jboObjUrl = null;
                 if (mContext instanceof JDevXmlContext && ((JDevXmlContext)mContext).getIdeDocument() != null) {
                     jboObjUrl = ((JDevXmlContext)mContext).getIdeDocument().getURL();
                 }
                // The bundle is placed by mPackage from getPrefixPackage and by the URL of the
                // document being migrated, when that URL is known.
                mResourceBundle = mResourceDef.createResourceBundle(mPackage, jboObjUrl, null);
            }
        }
    }
    
    /**
     * Perform cleanups
     */
    private void done() {
        mResourceBundle = null;
        mDocument = null;
        mResKeys = null;
        mContext = null;
        mResourceDef = null;
        mResPrefix = null;
        mApp = null;
        mPackage = null;
    }
}
