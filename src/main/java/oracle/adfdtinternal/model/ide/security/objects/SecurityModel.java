/*
 * Gathers one application's security choices and writes them into its configuration files. The
 * constructor reads the JaasSecurityContext of adf-config.xml to learn whether the wizard runs for
 * the first time and to pick the starting security option. setProject switches the per-project
 * settings, which are cached so that coming back to a project keeps them. The pages then call the
 * setters, and commit writes adf-config.xml first. When authentication is on it also writes
 * jps-config.xml and possibly jazn-data.xml, and last it lets the current project's model write
 * its files. Each URL written is recorded, and getAffectedNodes turns that list into IDE nodes
 * afterwards.
 */
package oracle.adfdtinternal.model.ide.security.objects;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adf.share.dt.jps.JpsConfigWriter;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.jps.JpsFilterUtils;
import oracle.adfdtinternal.model.ide.security.wizard.JaasConfigUtils;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.ApplicationContent;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.security.jps.v11_1.config.jaxb.JpsConfig;
import oracle.security.jps.v11_1.config.jaxb.ServiceType;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The model of the ADF security wizard for one application. It starts from what adf-config.xml
 * says (none: the first time), collects the choices of the wizard's pages, and commit writes
 * adf-config.xml, jps-config.xml and, for the selected web project, web.xml and weblogic.xml.
 * The security option is 0 to remove ADF security, 1 for authentication only and 2 for
 * authentication and authorization.
 */
public class SecurityModel
{
    static final String JPS_CONFIG = "jps-config.xml";
    static final String JAZN_DATA = "jazn-data.xml";
    /**
     * Written as the jaasProviderClass of the JaasSecurityContext whenever a commit keeps
     * authentication on.
     */
    static final String JPS_SECURITY_CONTEXT =
        "oracle.adf.share.security.providers.jps.JpsSecurityContext";

    private final Workspace _workspace;
    private Project _project;
    private SecurityProjectModel _projectModel;
    /**
     * Holds one project model for each project the wizard has visited, so switching between
     * projects does not lose their settings.
     */
    private final Map<Project, SecurityProjectModel> _projectModels =
        new HashMap<Project, SecurityProjectModel>();

    /**
     * Fixed at construction from adf-config.xml; later commits do not change it.
     */
    private final boolean _firstTime;
    private int _securityOption;

    /**
     * Loaded lazily by getJpsConfig; it stays null until first asked for or set.
     */
    private JpsConfig _jpsConfig;
    private boolean _saveJaznData;
    private boolean _policyStoreExists;
    private boolean _loginModulesExist;
    private boolean _anonExists;
    private String _realmName;

    /**
     * URLs written by the most recent commit; cleared at its start and read by getAffectedNodes.
     */
    private final List<URL> _affected = new ArrayList<URL>();

    public SecurityModel(Workspace workspace, Project project)
    {
        _workspace = workspace;
        Element context =
            SecurityPolicies.getJaasSecurityContext(SecurityPolicies.readDocument(SecurityPolicies.getAdfConfigURL(workspace)));
        // A missing or unparsable adf-config.xml also counts as the first time, because
        // readDocument turns both into null and then no context is found.
        _firstTime = (context == null);
        boolean authenticated = !_firstTime &&
            "true".equals(context.getAttribute(SecurityPolicies.A_AUTHENTICATION_REQUIRE));
        boolean authorized = !_firstTime &&
            "true".equals(context.getAttribute(SecurityPolicies.A_AUTHORIZATION_ENFORCE));
        // Example: authorizationEnforce "true" gives 2 whatever authenticationRequire says;
        // authenticationRequire "true" alone gives 1; the first time also gives 1, so
        // authentication is proposed; an existing context with both false gives 0.
        _securityOption = authorized ? 2 : (authenticated || _firstTime ? 1 : 0);
        if (project != null)
            setProject(project);
    }

    public Workspace getWorkspace()
    {
        return _workspace;
    }

    public Project getProject()
    {
        return _project;
    }

    /**
     * Makes the project the one whose web.xml the wizard configures; its settings are kept if
     * the wizard comes back to it.
     */
    public void setProject(Project project)
    {
        _project = project;
        // Cleared first so that a null project leaves no stale model; the authentication and
        // welcome page setters then do nothing.
        _projectModel = null;
        if (project != null)
        {
            _projectModel = _projectModels.get(project);
            if (_projectModel == null)
            {
                _projectModel = new SecurityProjectModel(project);
                _projectModels.put(project, _projectModel);
            }
        }
    }

    public SecurityProjectModel getCurrentProjectModel()
    {
        return _projectModel;
    }

    /**
     * A project with a web.xml or an HTML root directory.
     */
    public boolean isWebProject(Project project)
    {
        if (project == null)
            return false;
        if (WebAppNode.findInElement(project) != null)
            return true;
        J2eeSettings settings = J2eeSettings.getInstance(project);
        // toFile gives null for missing settings or a non-file URL, so such a project counts only
        // through a web.xml node found in it.
        File root = settings != null ? SecurityPolicies.toFile(settings.getHtmlRootDirectory()) : null;
        return root != null && root.isDirectory();
    }

    public List<Project> getWebProjects(Workspace workspace)
    {
        List<Project> list = new ArrayList<Project>();
        if (workspace != null)
        {
            for (Project project : workspace.projects())
            {
                if (isWebProject(project))
                    list.add(project);
            }
        }
        return list;
    }

    /**
     * The workspace's web project when it has exactly one, else null.
     */
    public Project getOnlyWebProjectInWsp(Workspace workspace)
    {
        List<Project> list = getWebProjects(workspace);
        // Zero web projects and several web projects both give null, so the caller must choose
        // one.
        return list.size() == 1 ? list.get(0) : null;
    }

    public boolean hasWebProjects()
    {
        return !getWebProjects(_workspace).isEmpty();
    }

    /**
     * True when the wizard has no web project to configure or the project uses the ADF Swing
     * runtime.
     */
    public boolean isJClientProject()
    {
        // With no project selected this is also true, so "nothing to configure" is treated the
        // same as an ADF Swing project.
        return _project == null || SecurityProjectModel.isJClientProject(_project);
    }

    /**
     * True when adf-config.xml had no ADF security yet when the wizard started.
     */
    public boolean isFirstTime()
    {
        return _firstTime;
    }

    public void setSecurityOption(int option)
    {
        _securityOption = option;
    }

    public boolean isAuthenticated()
    {
        // Options 1 and 2 both authenticate; only 2 also authorizes, and only 0 removes ADF
        // security.
        return _securityOption >= 1;
    }

    public boolean isAuthorized()
    {
        return _securityOption == 2;
    }

    public boolean isRemoveADFSecurity()
    {
        return _securityOption == 0;
    }

    public void setAuthenticationType(int login, boolean generateDefault, String loginPath, String errorPath)
    {
        if (_projectModel != null)
            _projectModel.setAuthenticationType(login, generateDefault, loginPath, errorPath);
    }

    public void setWelcomePage(boolean generateDefault, String path)
    {
        if (_projectModel != null)
            _projectModel.setWelcomePage(generateDefault, path);
    }

    public String getAppName()
    {
        return JpsFilterUtils.getAppName(_workspace);
    }

    /**
     * The application's jps-config.xml as read when first asked for, or a default one for the
     * application when there is none.
     */
    public JpsConfig getJpsConfig()
    {
        if (_jpsConfig == null)
        {
            URL url = getJpsConfigURL();
            // When there is no META-INF URL, or reading gives null, a default config named after
            // the application is used; it is cached even before anything is written.
            _jpsConfig = url != null ? JpsConfigUtils.readJpsConfigFromFile(url) : null;
            if (_jpsConfig == null)
                _jpsConfig = JpsConfigUtils.createDefaultConfig(getAppName());
        }
        return _jpsConfig;
    }

    public void setJpsConfig(JpsConfig config)
    {
        _jpsConfig = config;
    }

    public void setSaveJaznData(boolean save)
    {
        _saveJaznData = save;
    }

    public void setPolicyStoreExists(boolean exists)
    {
        _policyStoreExists = exists;
    }

    public void setLoginModulesExist(boolean exist)
    {
        _loginModulesExist = exist;
    }

    public void setAnonExists(boolean exists)
    {
        _anonExists = exists;
    }

    public void setRealmName(String realmName)
    {
        _realmName = realmName;
    }

    URL getJpsConfigURL()
    {
        ApplicationContent content = _workspace != null ? ApplicationContent.getInstance(_workspace) : null;
        URL metaInf = content != null ? content.getApplicationMetaInfURL() : null;
        return metaInf != null ? URLFactory.newURL(SecurityPolicies.asDirectory(metaInf), JPS_CONFIG) : null;
    }

    /**
     * jazn-data.xml, the policy store, beside jps-config.xml.
     */
    public URL getJaznDataURL()
    {
        URL jps = getJpsConfigURL();
        return jps != null ? URLFactory.newURL(jps, JAZN_DATA) : null;
    }

    /**
     * Writes the choices: adf-config.xml, and unless security is removed jps-config.xml and the
     * policy store; then web.xml and weblogic.xml of the selected web project.
     */
    public void commit()
    {
        // Clearing first means getAffectedNodes reports only the files of this commit.
        _affected.clear();
        boolean authenticate = isAuthenticated();
        boolean authorize = isAuthorized();

        commitAdfConfig(authenticate, authorize);
        // Removing security (option 0) still rewrites adf-config.xml to drop its security child,
        // but leaves jps-config.xml and the policy store as they are.
        if (authenticate)
        {
            commitJpsConfig();
            // With authentication only, jazn-data.xml is created just when saving it was chosen;
            // with authorization it is always created.
            if (authorize || _saveJaznData)
                commitJaznData();
        }
        // The project files come last, and only for a selected project that is not an ADF Swing
        // project; the project model gets the same two flags, so web.xml and weblogic.xml follow
        // adf-config.xml.
        if (_projectModel != null && !SecurityProjectModel.isJClientProject(_project))
            _affected.addAll(_projectModel.commit(_workspace, authenticate, authorize));
    }

    private void commitAdfConfig(boolean authenticate, boolean authorize)
    {
        URL url = SecurityPolicies.getAdfConfigURL(_workspace);
        if (url == null)
            return;
        Document doc = SecurityPolicies.readDocument(url);
        // readDocument gives null both for a missing file and for one it cannot parse.
        if (doc == null)
        {
            // When security is off there is nothing to remove. A file that exists but could not be
            // read is left alone rather than replaced by a fresh document.
            if (!authenticate || URLFileSystem.exists(url))
                return;
            doc = SecurityPolicies.newDocument();
            // The new root is in the adf-config namespace; later reads find its children by local
            // name through getChild.
            doc.appendChild(doc.createElementNS(SecurityPolicies.XMLNS_ADF_CONFIG, "adf-config"));
        }
        Element root = doc.getDocumentElement();
        Element child = SecurityPolicies.getChild(root, SecurityPolicies.E_ADF_SECURITY_CHILD);
        if (!authenticate)
        {
            if (child != null)
                root.removeChild(child);
        }
        else
        {
            if (child == null)
            {
                child = doc.createElementNS(SecurityPolicies.XMLNS_SEC, SecurityPolicies.E_ADF_SECURITY_CHILD);
                // The explicit xmlns attribute makes the written child declare the security
                // namespace as its default.
                child.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns", SecurityPolicies.XMLNS_SEC);
                root.appendChild(child);
            }
            Element context = SecurityPolicies.getChild(child, SecurityPolicies.E_JAAS_SECURITY_CONTEXT);
            if (context == null)
            {
                context = doc.createElementNS(SecurityPolicies.XMLNS_SEC, SecurityPolicies.E_JAAS_SECURITY_CONTEXT);
                child.appendChild(context);
            }
            // The attributes are set on every commit, so an existing context follows the current
            // choice. authenticationRequire is always "true" here because this branch runs only
            // with authentication on.
            context.setAttribute("jaasProviderClass", JPS_SECURITY_CONTEXT);
            context.setAttribute(SecurityPolicies.A_AUTHORIZATION_ENFORCE, String.valueOf(authorize));
            context.setAttribute(SecurityPolicies.A_AUTHENTICATION_REQUIRE, "true");
        }
        // Only a successful write is recorded as affected.
        if (SecurityPolicies.writeDocument(doc, url))
            _affected.add(url);
    }

    /**
     * Completes jps-config.xml the way the security migration does: the application context,
     * the identity store, the login modules, the anonymous provider and the policy store.
     */
    private void commitJpsConfig()
    {
        URL url = getJpsConfigURL();
        JpsConfig config = getJpsConfig();
        if (url == null || config == null)
            return;
        String appName = getAppName();
        // Called on every commit. Each later step first checks for an existing entry, so those
        // parts are added only when absent.
        JaasConfigUtils.addDefaultLoginModules(config);
        if (JpsConfigUtils.getJpsContext(config, appName) == null)
            JpsConfigUtils.addDefaultConfig(config, appName);
        if (JaasConfigUtils.getServiceOfType(config, ServiceType.IDENTITY_STORE) == null)
            JpsConfigUtils.addXMLIDStoreInstance(config);
        if (JpsConfigUtils.getServiceInstance(config, "anonymous") == null)
            JpsConfigUtils.addAnonymousInstance(config);
        if (JpsConfigUtils.getServiceInstance(config, "anonymous.loginmodule") == null)
            JpsConfigUtils.addAnonymousLoginModule(config);
        if (JpsConfigUtils.getServiceInstance(config, "policystore.xml.provider") == null)
            JpsConfigUtils.addPolicyStore(config);
        // Written through the default writer for that URL, then recorded as affected.
        JpsConfigUtils.writeJpsConfig(config, JpsConfigWriter.getDefaultWriter(url));
        _affected.add(url);
    }

    /**
     * Creates the XML policy store of the application when it has none.
     */
    private void commitJaznData()
    {
        URL url = getJaznDataURL();
        File f = SecurityPolicies.toFile(url);
        // An existing policy store is never replaced; only a missing file behind a file URL is
        // created.
        if (f == null || f.exists())
            return;
        Document doc = SecurityPolicies.newDocument();
        // Created without a namespace, through plain createElement.
        Element root = doc.createElement("jazn-data");
        doc.appendChild(root);
        // The realm section is written only for a non-empty realm name, and that name also becomes
        // the default realm.
        if (_realmName != null && _realmName.length() > 0)
        {
            Element realms = append(root, "jazn-realm");
            realms.setAttribute("default", _realmName);
            append(append(realms, "realm"), "name").setTextContent(_realmName);
        }
        // Builds policy-store/applications/application with the application's name and empty
        // app-roles and jazn-policy elements.
        Element app = append(append(append(root, "policy-store"), "applications"), "application");
        append(app, "name").setTextContent(getAppName());
        append(app, "app-roles");
        append(app, "jazn-policy");
        if (SecurityPolicies.writeDocument(doc, url))
            _affected.add(url);
    }

    private static Element append(Element parent, String name)
    {
        // The new element belongs to the parent's document and has no namespace.
        Element e = parent.getOwnerDocument().createElement(name);
        parent.appendChild(e);
        return e;
    }

    /**
     * The nodes of the files the last commit wrote.
     */
    public Node[] getAffectedNodes()
    {
        List<Node> nodes = new ArrayList<Node>();
        for (URL url : _affected)
        {
            try
            {
                // A URL that gives no node is skipped, and an exception is only printed, so one
                // failing file does not keep the others out of the result.
                Node node = NodeFactory.findOrCreate(url);
                if (node != null)
                    nodes.add(node);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        return nodes.toArray(new Node[nodes.size()]);
    }
}
