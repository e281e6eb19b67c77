package oracle.adfdtinternal.model.ide.security.jps;

import java.net.URL;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;
import oracle.jdeveloper.xml.wl.war.WeblogicWebAppNode;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Puts the JPS filter into web.xml and role assignments into weblogic.xml, editing the files as
 * DOM documents.
 */
public final class JpsFilterUtils
{
    public static final String JPS_FILTER_NAME = "JpsFilter";
    public static final String JPS_FILTER_CLASS = "oracle.security.jps.ee.http.JpsFilter";

    static final String XMLNS_JAVAEE = "http://java.sun.com/xml/ns/javaee";
    static final String XMLNS_WEBLOGIC = "http://www.bea.com/ns/weblogic/weblogic-web-app";

    /**
     * The order of the web-app children, so a new element lands where the schema wants it.
     */
    static final String[] WEB_APP_ORDER = {
        "description", "display-name", "icon", "distributable", "context-param", "filter",
        "filter-mapping", "listener", "servlet", "servlet-mapping", "session-config",
        "mime-mapping", "welcome-file-list", "error-page", "jsp-config", "security-constraint",
        "login-config", "security-role"
    };

    private JpsFilterUtils()
    {
    }

    /**
     * Adds the JPS filter, mapped first for every request, to the web.xml of the node. With the
     * policy store, the filter also names the application and keeps the anonymous role. Returns
     * true when web.xml changed.
     */
    public static boolean addJpsServlet(WebAppNode node, boolean policyStore, Workspace workspace)
    {
        URL url = node != null ? node.getURL() : null;
        Document doc = SecurityPolicies.readDocument(url);
        if (doc == null)
            return false;
        boolean changed = addJpsFilter(doc.getDocumentElement(), policyStore, getAppName(workspace));
        if (changed)
            SecurityPolicies.writeDocument(doc, url);
        return changed;
    }

    /**
     * Adds the JPS filter to the web.xml of every project of the workspace that has one.
     */
    public static void addJpsServlet(Workspace workspace, boolean policyStore)
    {
        if (workspace == null)
            return;
        for (Project project : workspace.projects())
        {
            URL url = getWebXmlURL(project);
            Document doc = SecurityPolicies.readDocument(url);
            if (doc != null && addJpsFilter(doc.getDocumentElement(), policyStore, getAppName(workspace)))
                SecurityPolicies.writeDocument(doc, url);
        }
    }

    /**
     * Assigns the principal to the role in the project's weblogic.xml, creating the file when
     * needed. The new assignment goes at that index among the existing ones. Returns false when
     * the role already has an assignment, or when an existing file cannot be read.
     */
    public static boolean writeWebLogic(Project project, WeblogicWebAppNode node, int index,
                                        String roleName, String principalName)
    {
        URL url = getWebLogicXmlURL(project);
        if (url == null)
            return false;
        Document doc = SecurityPolicies.readDocument(url);
        if (doc == null)
        {
            if (URLFileSystem.exists(url))
                return false;
            doc = SecurityPolicies.newDocument();
            doc.appendChild(doc.createElementNS(XMLNS_WEBLOGIC, "weblogic-web-app"));
        }
        Element root = doc.getDocumentElement();
        NodeList nl = root.getChildNodes();
        Node before = null;
        int count = 0;
        for (int i = 0; i < nl.getLength(); i++)
        {
            Node n = nl.item(i);
            if (n instanceof Element && "security-role-assignment".equals(SecurityPolicies.getLocalName(n)))
            {
                if (roleName.equals(getChildText(n, "role-name")))
                    return false;
                if (count++ == index)
                    before = n;
            }
        }
        Element assignment = createChild(root, "security-role-assignment");
        root.insertBefore(assignment, before);
        addText(assignment, "role-name", roleName);
        addText(assignment, "principal-name", principalName);
        return SecurityPolicies.writeDocument(doc, url);
    }

    /**
     * Removes the role's assignment from the project's weblogic.xml. Returns true when it did.
     */
    public static boolean removeWebLogic(Project project, String roleName)
    {
        URL url = getWebLogicXmlURL(project);
        Document doc = SecurityPolicies.readDocument(url);
        if (doc == null)
            return false;
        boolean changed = false;
        for (Element e : children(doc.getDocumentElement(), "security-role-assignment"))
        {
            if (roleName.equals(getChildText(e, "role-name")))
            {
                e.getParentNode().removeChild(e);
                changed = true;
            }
        }
        return changed && SecurityPolicies.writeDocument(doc, url);
    }

    public static boolean addJpsFilter(Element webApp, boolean policyStore, String appName)
    {
        if (findNamed(webApp, "filter", "filter-name", JPS_FILTER_NAME) != null)
            return false;
        Element filter = createChild(webApp, "filter");
        webApp.insertBefore(filter, firstOfKind(webApp, "filter"));
        addText(filter, "filter-name", JPS_FILTER_NAME);
        addText(filter, "filter-class", JPS_FILTER_CLASS);
        addInitParam(filter, "enable.anonymous", "true");
        if (policyStore)
        {
            addInitParam(filter, "remove.anonymous.role", "false");
            if (appName != null)
                addInitParam(filter, "application.name", appName);
        }
        Element mapping = createChild(webApp, "filter-mapping");
        webApp.insertBefore(mapping, firstOfKind(webApp, "filter-mapping"));
        addText(mapping, "filter-name", JPS_FILTER_NAME);
        addText(mapping, "url-pattern", "/*");
        addText(mapping, "dispatcher", "FORWARD");
        addText(mapping, "dispatcher", "REQUEST");
        addText(mapping, "dispatcher", "INCLUDE");
        return true;
    }

    /**
     * The application name: the workspace label up to its first dot.
     */
    public static String getAppName(Workspace workspace)
    {
        if (workspace == null)
            return null;
        String name = workspace.getShortLabel();
        int index = name != null ? name.indexOf('.') : -1;
        return index > 0 ? name.substring(0, index) : name;
    }

    public static URL getWebXmlURL(Project project)
    {
        URL root = getHtmlRoot(project);
        return root != null ? URLFactory.newURL(SecurityPolicies.asDirectory(root), "WEB-INF/web.xml") : null;
    }

    public static URL getWebLogicXmlURL(Project project)
    {
        URL root = getHtmlRoot(project);
        return root != null ? URLFactory.newURL(SecurityPolicies.asDirectory(root), "WEB-INF/weblogic.xml") : null;
    }

    private static URL getHtmlRoot(Project project)
    {
        J2eeSettings settings = project != null ? J2eeSettings.getInstance(project) : null;
        return settings != null ? settings.getHtmlRootDirectory() : null;
    }

    /**
     * A new web.xml document with an empty web-app root.
     */
    public static Document newWebXml()
    {
        Document doc = SecurityPolicies.newDocument();
        Element root = doc.createElementNS(XMLNS_JAVAEE, "web-app");
        root.setAttribute("version", "2.5");
        doc.appendChild(root);
        return doc;
    }

    /**
     * Creates an element of that name in the parent's namespace, without adding it.
     */
    public static Element createChild(Element parent, String name)
    {
        String ns = parent.getNamespaceURI();
        String prefix = parent.getPrefix();
        return parent.getOwnerDocument().createElementNS(ns, prefix != null ? prefix + ":" + name : name);
    }

    /**
     * Adds a web-app child at the place the schema order gives it, after its own kind.
     */
    public static Element addWebAppChild(Element webApp, String name)
    {
        Element e = createChild(webApp, name);
        webApp.insertBefore(e, addWebAppChildPlace(webApp, name));
        return e;
    }

    private static int indexOf(String name)
    {
        for (int i = 0; i < WEB_APP_ORDER.length; i++)
            if (WEB_APP_ORDER[i].equals(name))
                return i;
        return WEB_APP_ORDER.length;
    }

    public static Element addText(Element parent, String name, String text)
    {
        Element e = createChild(parent, name);
        e.appendChild(parent.getOwnerDocument().createTextNode(text));
        parent.appendChild(e);
        return e;
    }

    public static void addInitParam(Element parent, String name, String value)
    {
        Element param = createChild(parent, "init-param");
        parent.appendChild(param);
        addText(param, "param-name", name);
        addText(param, "param-value", value);
    }

    /**
     * The child elements of that local name, in document order.
     */
    public static java.util.List<Element> children(Element parent, String name)
    {
        java.util.List<Element> list = new java.util.ArrayList<Element>();
        NodeList nl = parent != null ? parent.getChildNodes() : null;
        for (int i = 0; nl != null && i < nl.getLength(); i++)
        {
            Node n = nl.item(i);
            if (n instanceof Element && name.equals(SecurityPolicies.getLocalName(n)))
                list.add((Element)n);
        }
        return list;
    }

    /**
     * The trimmed text of the first child of that name, or null.
     */
    public static String getChildText(Node parent, String name)
    {
        Element e = SecurityPolicies.getChild(parent, name);
        return e != null ? e.getTextContent().trim() : null;
    }

    /**
     * The child of that kind whose key child has that text, such as the filter named JpsFilter.
     */
    public static Element findNamed(Element parent, String kind, String keyChild, String key)
    {
        for (Element e : children(parent, kind))
            if (key.equals(getChildText(e, keyChild)))
                return e;
        return null;
    }

    /**
     * The first child of that name, so a new one goes ahead of it; without one, the place the
     * schema order gives.
     */
    private static Node firstOfKind(Element parent, String name)
    {
        Element e = SecurityPolicies.getChild(parent, name);
        return e != null ? e : addWebAppChildPlace(parent, name);
    }

    /**
     * The node before which an element of that name goes, following the schema order.
     */
    private static Node addWebAppChildPlace(Element webApp, String name)
    {
        int pos = indexOf(name);
        NodeList nl = webApp.getChildNodes();
        for (int i = 0; i < nl.getLength(); i++)
        {
            Node n = nl.item(i);
            if (n instanceof Element && indexOf(SecurityPolicies.getLocalName(n)) > pos)
                return n;
        }
        return null;
    }
}
