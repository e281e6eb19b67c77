package oracle.adfdtinternal.model.ide.security.wizard;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.SwingUtilities;

import oracle.adf.share.dt.config.ADFConfigNode;
import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adf.share.dt.jps.JpsConfigWriter;
import oracle.adfdtinternal.model.ide.security.jps.JpsFilterUtils;
import oracle.adfdtinternal.model.ide.security.objects.SecurityProjectModel;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.dom.position.DomPositionFactory;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.migration.MigrationInfo;
import oracle.ide.migration.NodeMigrator;
import oracle.ide.migration.NodeMigratorHelper;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.WorkspaceMigrator;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.panels.TraversableContext;
import oracle.ide.vcs.VCSManager;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.util.ModelUtil;
import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.xml.j2ee.SecurityRole;
import oracle.jdeveloper.xml.j2ee.war.SecurityConstraint;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdeveloper.xml.j2ee.war.WebResourceCollection;
import oracle.jdeveloper.xml.wl.war.WeblogicWebAppNode;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.JpsContextType;
import oracle.security.jps.v11_1.config.jaxb.ServiceInstanceType;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.NodeList;

/**
 * Registered as a helper on the workspace migrator. Each pending workspace gets its
 * adf-config.xml, web.xml/weblogic.xml and jps-config.xml upgraded.
 */
public class AdfSecurityMigrator extends NodeMigratorHelper {
    private static final String CREDSTORE_NAME = "credstore";

    private static final String E_CRED_STORE_CONTEXT = "CredentialStoreContext";

    private static final String E_JAAS_SECURITY_CONTEXT = "JaasSecurityContext";

    private static final String E_JAAS_PROVIDER_CLASS = "jaasProviderClass";

    private static final String E_AUTHENTICATED_REQUIRED =
        "authenticationRequire";

    private static final String E_AUTHORIZATION_ENFORCE =
        "authorizationEnforce";

    private static final String E_ADF_CONFIG_CHILD = "adf-config-child";

    private static final String E_ADF_SECURITY_CHILD = "adf-security-child";

    private static final String JPS_SECURITY =
        "oracle.adf.share.security.providers.jps.JpsSecurityContext";

    private static final String JAZN_SECURITY =
        "oracle.adf.share.security.providers.jazn.JAZNSecurityContext";

    private static final String ADF_CONFIG = "adf-config.xml";

    private static final String JPS_CONFIG = "jps-config.xml";

    private static final String XMLNS_SEC =
        "http://xmlns.oracle.com/adf/security/config";

    private static final String JPS_JAASMODE = "oracle.security.jps.jaas.mode";

    // error messages

    private static final String ADF_CONFIG_READ_ONLY_MSG =
        "The adf-config.xml present in .adf/META-INF directory cannot be migrated because it is read only. Either make it writable or allow it to be made writable through source control (for instance starting a transaction) and then attempt the migration again.";

    private static final String READONLY_TITLE =
        "Cannot migrate ";


    /**Initializes the AdfSecurityMigrator with the NodeMigrator
     */
    public static void initProjectMigrator() {
        AdfSecurityMigrator mig = new AdfSecurityMigrator();
        NodeMigrator wspMigrator =
            NodeMigrator.getNodeMigrator(WorkspaceMigrator.MIGRATOR_NAME);
        if (wspMigrator != null){
            wspMigrator.addHelper(mig);
        }
    }

    /**
     * Called by the application Navigator when a migration is attempted.
     * @param infos contains information as to which workspaces should be migrated
     * @param  context object holding details about the context in which the code is invoked
     */
    public void migrate(MigrationInfo[] infos, TraversableContext context) {
        // Only pending entries whose node is a Workspace are handled; anything else is skipped and
        // its status is left unchanged.
        for (int i = 0; i <infos.length; i++) {
                if (infos[i].getMigrationStatus() == MigrationInfo.MIGRATION_PENDING) {
                    Node node = infos[i].getNode();
                    if (node instanceof Workspace) {
                        Workspace workspace = (Workspace)node;
                        ApplicationContent content =
                            ApplicationContent.getInstance(workspace);

                        XmlModel adfConfigModel = getAdfConfigModel(content);
                        // A null model means adf-config.xml is missing, unloadable or read only.
                        // The web.xml and jps-config.xml steps still run in that case.
                        if (adfConfigModel != null) {
                            upgradeAdfConfig(adfConfigModel, content);
                        }
                        // The filter step must come before upgradeJpsConfig. It reads
                        // jps-config.xml to decide whether a credential store exists, so it has to
                        // see the file before this migration rewrites it.
                        upgradeJpsFilter(workspace, content);
                        upgradeJpsConfig(workspace, content);
                     }
                }

        }
    }

    // Grabs the Xml model for adf-config.xml
    private XmlModel getAdfConfigModel(ApplicationContent content) {
        URL adfConfigURL =
            URLFactory.newURL(content.getADFMetaInfURL(), ADF_CONFIG);
        // A workspace without adf-config.xml has nothing to migrate here.
        if (!URLFileSystem.exists(adfConfigURL)) {
            // adf-config file does not exist
            return null;
        }
        XmlModel adfModel = getModel(adfConfigURL);
        if (adfModel == null) {
            // the model could not be created
            return null;
        }

        String title =
            READONLY_TITLE + adfConfigURL.toString();
        boolean isReadOnly =
            checkIfModelIsReadOnly(adfModel, adfConfigURL,
                                   ADF_CONFIG_READ_ONLY_MSG, title);
        // The model is returned only when writable. A read-only file is skipped, whether or not
        // VCS could check it out.
        if (!isReadOnly) {
            return adfModel;
        }

        return null;
    }

    // Save the new adf-config after modifications
    private void saveAdfConfig(ApplicationContent content) {
        try {
            URL adfConfigURL =
                URLFactory.newURL(content.getADFMetaInfURL(), ADF_CONFIG);
            ADFConfigNode node = (ADFConfigNode)NodeFactory.find(adfConfigURL);
            if (node != null) {
                node.save();
                // Uncaching after the save means the next lookup of this URL creates a fresh node.
                NodeFactory.uncache(adfConfigURL);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Obtains the Xml model associated with the specified URL
    private XmlModel getModel(URL url) {
        Node node = null;
        try {
            node = NodeFactory.findOrCreate(url);
            node.save();
        } catch (Exception e) {
            e.printStackTrace();
            //Fall through, not throw the exception
        }
        if (node != null) {
            Context ideContext = new Context();
            ideContext.setNode(node);
            XmlModel model =
                XMLSourceNode.getXmlContext(ideContext).getModel();
            return model;
        }
        return null;
    }


    // Checks whether the model is read only and if so sees if it can be checked out of the VCS system
    // returns true if readOnly
    private boolean checkIfModelIsReadOnly(XmlModel model,
                                           URL documentURL,
                                           final String readOnlyErrorMsg,
                                           final String readOnlyErrorTitle) {
        // Returns true whenever the model is read only. The error dialog is shown only when VCS
        // also cannot check the file out.
        boolean isReadOnly = false;
        try {
            model.acquireReadLock();
            // Do an explicit check of whether the model is editable, in case it's
            // been turned readonly by VCS.
            isReadOnly = model.isReadOnly();
            if (isReadOnly) {
                VCSManager manager = VCSManager.getVCSManager();
                if (!manager.canCheckOut(documentURL)) {
                    // open dialog box
                    Runnable informUser = new Runnable() {
                        public void run() {
                            MessageDialog.error(Ide.getMainWindow(),
                                                readOnlyErrorMsg,
                                                readOnlyErrorTitle, null);
                        }
                    };
                    // if on EDT, then I can directly execute
                    if (SwingUtilities.isEventDispatchThread()) {
                        informUser.run();
                    } else {
                        // else I need to schedule on EDT and return
                        SwingUtilities.invokeLater(informUser);
                    }
                }
            }
        } finally {
            model.releaseReadLock();
        }
        return isReadOnly;
    }


    // Take the old xml representation of the adf-config fragment for security
    // and create a new one with moved and renamed nodes.
    // All in one large transaction since it is upgrading a single file.
    private void upgradeAdfConfig(XmlModel model, ApplicationContent content) {
        try {
            model.getDomModel().acquireWriteLock();
            Document doc = model.getDocument();
            Element parent = doc.getDocumentElement();
            if (parent != null) {
                boolean updated = false;
                ArrayList nodes =
                    getChildrenByTagName(parent, XMLNS_SEC, E_ADF_CONFIG_CHILD);
                // Without an adf-config-child the document is left untouched and no transaction is
                // started.
                if (nodes != null && nodes.size() > 0) {
                    model.startTransaction("adf-config migration");
                    Element oldElement = (Element)nodes.get(0);
                    Element element =
                        doc.createElementNS(XMLNS_SEC, E_ADF_SECURITY_CHILD);
                    // The new element is inserted directly after the old one, so its position in
                    // the document is kept.
                    model.insertNode(element, DomPositionFactory.after(oldElement));
                    // Extract all JAAS context attributes
                    nodes =
                            getChildrenByTagName(oldElement, XMLNS_SEC, E_JAAS_SECURITY_CONTEXT);
                    // Only the first JaasSecurityContext is moved. Any others stay under the old
                    // element.
                    if (nodes != null && nodes.size() > 0) {
                        Element jaasElement =
                            doc.createElementNS(XMLNS_SEC,
                                                E_JAAS_SECURITY_CONTEXT);
                        NamedNodeMap jaasNodes =
                            ((Element)nodes.get(0)).getAttributes();
                        boolean isAuthorizationEnforce = false;
                        boolean isAuthenticatedRequiredExist = false;
                        // copy all attributes from the old jazn-config context to new jps-context
                        for (int i = 0; i < jaasNodes.getLength(); i++) {
                            String attrname =
                                jaasNodes.item(i).getNodeName();
                            String attrvalue =
                                jaasNodes.item(i).getNodeValue();
                            // Only the JAZN provider class is rewritten to the JPS class. Any
                            // other provider class is copied unchanged.
                            if (E_JAAS_PROVIDER_CLASS.equals(attrname) &&
                                JAZN_SECURITY.equals(attrvalue)) {
                                // add the JPS security context
                                attrvalue = JPS_SECURITY;
                            } else if (E_AUTHORIZATION_ENFORCE.equals(attrname) &&
                                       "true".equals(attrvalue)) {
                                isAuthorizationEnforce = true;
                            } else if (E_AUTHENTICATED_REQUIRED.equals(attrname)) {
                                isAuthenticatedRequiredExist = true;
                            }
                            jaasElement.setAttributeNS(XMLNS_SEC, attrname, attrvalue);
                        }

                        // set authenticationRequire property based on authorizationEnforce
                        if (!isAuthenticatedRequiredExist &&
                            isAuthorizationEnforce) {
                            jaasElement.setAttributeNS(XMLNS_SEC,
                                                       E_AUTHENTICATED_REQUIRED,
                                                       "true");
                        }
                        // remove the old jazn security context following the copy operation
                        oldElement.removeChild((Element)nodes.get(0));
                        // add the new jps-based element
                        element.appendChild(jaasElement);
                    }

                    // Extract all credential store attributes
                    nodes =
                            getChildrenByTagName(oldElement, null, E_CRED_STORE_CONTEXT);
                    if(nodes == null || nodes.size() == 0) {
                        nodes =
                            getChildrenByTagName(oldElement, XMLNS_SEC, E_CRED_STORE_CONTEXT);
                    }
                    if (nodes != null && nodes.size() > 0) {
                        Element credElement =
                            doc.createElementNS(XMLNS_SEC,
                                                E_CRED_STORE_CONTEXT);
                        NamedNodeMap credNodes =
                            ((Element)nodes.get(0)).getAttributes();
                        // move all attributes from old cred context element to new one
                        for (int i = 0; i < credNodes.getLength(); i++) {
                            String attrname =
                                credNodes.item(i).getNodeName();
                            String attrvalue =
                                credNodes.item(i).getNodeValue();
                            // Unlike the JAAS attributes, these are copied with no namespace.
                            credElement.setAttributeNS(null, attrname,
                                                       attrvalue);
                        }
                        // remove the old credential store context following the copy operation
                        oldElement.removeChild((Element)nodes.get(0));
                        // add the new element
                        element.appendChild(credElement);
                    }
                    // declare the default namespace on the new parent node after the move
                    element.setAttributeNS("http://www.w3.org/2000/xmlns/",
                                           "xmlns", XMLNS_SEC);
                    // Whitespace text nodes also count as children. An old element that still
                    // holds whitespace, or unmoved contexts, is kept.
                    if (oldElement.getChildNodes().getLength() == 0) {
                        // remove the old config node if all of its children have been moved
                        parent.removeChild(oldElement);
                    }
                    model.commitTransaction();
                    // Saved only after a successful commit; a commit failure rolls back instead.
                    saveAdfConfig(content);
                }
            //end transaction
            }
        } catch (XmlCommitException e) {
            model.rollbackTransaction();
            e.printStackTrace();
        } finally {
            model.getDomModel().releaseWriteLock();
        }

    }

    // Places a valid jps-filter in web.xml files and maps the security roles in weblogic.xml
    private void upgradeJpsFilter(Workspace workspace,
                                  ApplicationContent content) {
        Collection<Project> projects = workspace.projects();
        // A workspace with no projects is left unchanged.
        if(projects.size() > 0)
        {
            URL url = URLFactory.newURL(content.getApplicationMetaInfURL(), JPS_CONFIG);
            JpsConfig config = JpsConfigUtils.readJpsConfigFromFile(url);
            // The credential store counts as enabled when jps-config.xml defines a "credstore"
            // instance. It also counts when the file exists but cannot be read, since config is
            // then null.
            boolean credStoreEnabled = ((config != null) && (JpsConfigUtils.getServiceInstance(config, CREDSTORE_NAME) != null));
            boolean policyStoreEnabled = AdfSecurityAddin.isPolicyEditorEnabled(workspace);
            if(config == null && URLFileSystem.exists(url))
                credStoreEnabled = true;
            // The workspace-wide servlet call below runs at most once, however many web projects
            // there are.
            boolean credDone = false;
            for (Project project : projects) {
                try {
                    boolean done = false;
                    WebAppNode node = WebAppNode.findInElement(project);
                    WebApp app = (node != null) ? node.getWebApp() : null;
                    if (app != null)
                    {
                        // This path applies only when the policy editor is enabled and web.xml
                        // protects a collection named "adfAuthentication". It commits and saves
                        // web.xml only if a call reports a change.
                        if(policyStoreEnabled && hasAdfSecurityConstraint(app))
                        {
                            //Off load the fan out over the two schemes to
                            //an external engine, so the specific flags in the web.xml
                            //can be used to handle whatever gets put in there
                            boolean nodeUpdated = false;
                            if(JpsFilterUtils.addJpsServlet(node, true, workspace))
                                nodeUpdated = true;
                            if(SecurityProjectModel.addAdfBindingsFilter(app))
                                nodeUpdated = true;
                            if(nodeUpdated)
                            {
                                node.commit();
                                node.save();
                            }
                            done = true;
                        }
                        // Skipped for a project that already took the policy path above.
                        if(credStoreEnabled && !credDone && !done)
                        {
                            JpsFilterUtils.addJpsServlet(workspace, false);
                            credDone = true;
                        }
                        boolean isWebLogicModified = false;
                        ElementList roles = app.getSecurityRoles();
                        Iterator<SecurityRole> roleIter = roles.iterator();
                        // The weblogic.xml node is created lazily, only when web.xml declares at
                        // least one security role.
                        WeblogicWebAppNode webLogicNode = null;
                        while(roleIter.hasNext())
                        {
                            if(webLogicNode == null)
                                webLogicNode = WeblogicWebAppNode.findOrCreateIn(project, true, false);
                            SecurityRole role = roleIter.next();
                            String roleName = role.getRoleName();
                            String principalName = roleName;
                            // "valid-users" maps to the principal "users". Every other role maps
                            // to a principal of the same name.
                            if("valid-users".equals(roleName))
                                principalName = "users";
                            if(JpsFilterUtils.writeWebLogic(project, webLogicNode, 0, roleName, principalName))
                                isWebLogicModified = true;
                        }
                        if(isWebLogicModified)
                        {
                            webLogicNode.commit();
                            webLogicNode.save();
                        }
                    }
                }catch(Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    //Checks to see if there is a security constraint that references
    //the adfAuthenticationFilter in the web resource collection
    //There may be a better way to do this, but ideally the definition
    //of the protected resources would only be done in one way since
    //admins tend to look there for that info
    private boolean hasAdfSecurityConstraint(WebApp app)
    {
        //Check the security roles and see if anyone referenced the adfAuthenticationFilter
        //Currently the filter is always defined in a cred coll called adfAuthentication
        ElementList constraints = app.getSecurityConstraints();
        Iterator constraintIter = constraints.iterator();
        if(constraintIter != null)
        {
            while(constraintIter.hasNext())
            {
                SecurityConstraint constraint = (SecurityConstraint)constraintIter.next();
                ElementList webResourceColl = constraint.getWebResourceCollections();
                Iterator colls = (webResourceColl != null) ? webResourceColl.iterator() : null;
                while(colls != null && colls.hasNext())
                {
                    WebResourceCollection coll = (WebResourceCollection)colls.next();
                    if("adfAuthentication".equals(coll.getWebResourceName()))
                        return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the name of the application, the workspace label up to its
     * first dot.
     *
     * @return application name
     */
    private String getAppName(Workspace wsp) {
        String appName = wsp.getShortLabel();
        int index = appName.indexOf(".");
        appName = appName.substring(0, index);
        return appName;
    }

    /**
     * Runs only when the policy editor is enabled. It brings jps-config.xml up to the expected set
     * of contexts and services, creating a default one when the file is missing or unreadable, and
     * writes it back to the same URL.
     */
    private void upgradeJpsConfig(Workspace workspace,
                                  ApplicationContent content) {
        boolean policyStoreEnabled = AdfSecurityAddin.isPolicyEditorEnabled(workspace);
        if(policyStoreEnabled)
        {
            try {
               URL url =
                  URLFactory.newURL(content.getApplicationMetaInfURL(), JPS_CONFIG);
            JpsConfig config = JpsConfigUtils.readJpsConfigFromFile(url);
            // The application name here is the label up to its first dot, the same rule as
            // getAppName.
            if(config == null)
            {
                String appName = workspace.getShortLabel();
                int index = appName.indexOf(".");
                appName = appName.substring(0, index);
                config = JpsConfigUtils.createDefaultConfig(appName);
                JaasConfigUtils.addDefaultLoginModules(config);
            }

                if (config != null) {
                    //verify the login modules are intact
                    JaasConfigUtils.addDefaultLoginModules(config);
                    //verify the jaas context is intact
                    String appName = getAppName(workspace);
                    if (JpsConfigUtils.getJpsContext(config, appName) == null)
                    {
                        // if the application context is not present, add it
                        JpsConfigUtils.addDefaultConfig(config, appName);
                    }

                    if (JaasConfigUtils.getServiceOfType(config,
                                                         ServiceType.IDENTITY_STORE) ==
                        null) {
                        // add an identity store service
                        JpsConfigUtils.addXMLIDStoreInstance(config);
                    }
                    // Check if jaas.mode property exists - if not then add
                    if(JpsConfigUtils.getProperty(config, JPS_JAASMODE) == null)
                        writeJaasMode(config);

                    if (JpsConfigUtils.getServiceInstance(config,
                                                          "anonymous") ==
                        null) {
                        // add an anonymous service instance
                        JpsConfigUtils.addAnonymousInstance(config);
                    }
                    if (JpsConfigUtils.getServiceInstance(config,
                                                          "anonymous.loginmodule") ==
                        null) {
                        // add an anonymous login module
                        JpsConfigUtils.addAnonymousLoginModule(config);
                    }
                    if (JpsConfigUtils.getServiceInstance(config,
                                                          "policystore.xml.provider") ==
                        null) {
                        // add a default XML based policy store, need to set the values though
                        JpsConfigUtils.addPolicyStore(config);
                    }

                    configureLoginModules(workspace, config);
                    configureAnonymousProvider(config);

                    JpsConfigWriter writer =
                        JpsConfigWriter.getDefaultWriter(url);
                    JpsConfigUtils.writeJpsConfig(config, writer);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void writeJaasMode(JpsConfig config)
    {
        JpsConfigUtils.addProperty(config, JPS_JAASMODE, "doasprivileged");
    }


    /**
     * Ensures an "anonymous" context exists and links into it the credential store, the anonymous
     * service and the anonymous login module, each only when present.
     */
    private void configureAnonymousProvider(JpsConfig config) {
        JpsContextType anonContext =
            JpsConfigUtils.getJpsContext(config, "anonymous");
        if (anonContext == null) {
            anonContext =
                    JpsConfigUtils.addJpsContext(config, "anonymous", false);
        }

        ServiceInstanceType anon =
            JaasConfigUtils.getServiceOfType(config, ServiceType.ANONYMOUS);
        // add the anonymous service instance
        if (anon == null) {
            // recreate the anonymous context before adding the instance
            JpsConfigUtils.removeJpsContext(config,"anonymous");
            anonContext =
                    JpsConfigUtils.addJpsContext(config, "anonymous", false);
            anon = JpsConfigUtils.addAnonymousInstance(config);
        }
        ServiceInstanceType siType;
        // need to verify credstore is in context
        siType =
                JaasConfigUtils.getServiceOfType(config, ServiceType.CREDENTIAL_STORE);
        if(siType != null)
        {
            JpsConfigUtils.addServiceInstanceToJpsContext(anonContext, siType);
        }

        siType =
                JaasConfigUtils.getServiceOfType(config, ServiceType.ANONYMOUS);
        if(siType != null)
        {
            JpsConfigUtils.addServiceInstanceToJpsContext(anonContext, siType);
        }

        siType = JpsConfigUtils.getServiceInstance(config, "anonymous.loginmodule");
        if(siType != null)
        {
            JpsConfigUtils.addServiceInstanceToJpsContext(anonContext, siType);
        }
    }

    /**
     * When "idstore.loginmodule" is absent it is added but not linked in this call. When present,
     * it is linked into the application context only if that context exists.
     */
    private void configureLoginModules(Workspace workspace, JpsConfig config) {
        ServiceInstanceType[] allLoginModules =
            JaasConfigUtils.getAllLoginModules(config);
        // is this one of them that needs to be added
        ServiceInstanceType idstoreLoginModule = null;
        for (ServiceInstanceType inst : allLoginModules) {
            if (ModelUtil.areEqual(inst.getName(), "idstore.loginmodule")) {
                idstoreLoginModule = inst;
                break;
            }
        }
        if (idstoreLoginModule == null) {
            // add the idstore login module
            JpsConfigUtils.addIdStoreLoginModule(config);
        } else {
            String appName = getAppName(workspace);
            JpsContextType appContext =
                JpsConfigUtils.getJpsContext(config,
                                             appName);
            if (appContext != null) {
                JpsConfigUtils.addServiceInstanceToJpsContext(appContext,
                                                              idstoreLoginModule);
            }
        }
    }

    /**
     * Searches direct children only, not deeper descendants, and returns them in document order. A
     * null parent or name gives an empty list, never null. A null namespace matches any namespace.
     */
    public static ArrayList getChildrenByTagName(org.w3c.dom.Node parent,
                                                 String namespace,
                                                 String name) {
        ArrayList result = new ArrayList();
        if ((parent == null) || (name == null)) {
            return result;
        }
        NodeList children = ((parent != null) ? parent.getChildNodes() : null);
        int count = ((children != null) ? children.getLength() : 0);
        for (int i = 0; i < count; i++) {
            org.w3c.dom.Node child = children.item(i);
            if ((namespace == null) ||
                (namespace.equals(child.getNamespaceURI()))) {
                if (name.equals(DomUtils.getLocalName(child))) {
                    result.add(child);
                }
            }
        }
        return result;
    }

    public String getNodeMigratorHelperVersion() {
        // Appends ".13" to the base helper version, so a base of "X" reports "X.13".
        return super.getNodeMigratorHelperVersion() + ".13";
    }
}
