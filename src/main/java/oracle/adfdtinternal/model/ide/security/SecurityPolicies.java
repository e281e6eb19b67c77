package oracle.adfdtinternal.model.ide.security;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import oracle.ide.ExtensionRegistry;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.jdeveloper.model.ApplicationContent;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The application's ADF security settings as the rest of the extension reads them: the
 * JaasSecurityContext of adf-config.xml and the project's automatic grant option. Also reads and
 * writes the security descriptors as DOM documents.
 */
public final class SecurityPolicies
{
    public static final String ADF_CONFIG = "adf-config.xml";
    public static final String XMLNS_ADF_CONFIG = "http://xmlns.oracle.com/adf/config";
    public static final String XMLNS_SEC = "http://xmlns.oracle.com/adf/security/config";
    public static final String E_ADF_SECURITY_CHILD = "adf-security-child";
    public static final String E_JAAS_SECURITY_CONTEXT = "JaasSecurityContext";
    public static final String A_AUTHENTICATION_REQUIRE = "authenticationRequire";
    public static final String A_AUTHORIZATION_ENFORCE = "authorizationEnforce";

    /**
     * The project property that keeps the automatic grant option ("all", "new", "existing" or
     * "none").
     */
    private static final String AUTO_GRANT_OPTION = "adfSecurityAutoGrantOption";

    /**
     * The name of the extension hook that brings the overview editor of the security policies.
     */
    public static final String OVERVIEW_HOOK = "security-policies-overview-hook";

    private SecurityPolicies()
    {
    }

    public static String getAutoGrantOption(Project project)
    {
        return project.getProperty(AUTO_GRANT_OPTION);
    }

    /**
     * The option is kept with the project; the workspace is the one the project belongs to.
     */
    public static void setAutoGrantOption(Workspace workspace, Project project, String option)
    {
        project.setProperty(AUTO_GRANT_OPTION, option);
    }

    /**
     * True when the workspace's adf-config.xml has a JaasSecurityContext whose
     * authenticationRequire is "true".
     */
    public static boolean isAuthenticationRequired(Workspace workspace)
    {
        Element context = getJaasSecurityContext(readDocument(getAdfConfigURL(workspace)));
        return context != null && "true".equals(context.getAttribute(A_AUTHENTICATION_REQUIRE));
    }

    /**
     * True when an overview editor for the security policies is registered, in which case the
     * plain policies editor is not offered.
     */
    public static boolean isOverviewHookEnabled()
    {
        ExtensionRegistry registry = ExtensionRegistry.getExtensionRegistry();
        return registry != null && registry.getHook(OVERVIEW_HOOK) != null;
    }

    /**
     * adf-config.xml in the workspace's .adf/META-INF directory; null without a workspace.
     */
    public static URL getAdfConfigURL(Workspace workspace)
    {
        if (workspace == null)
            return null;
        ApplicationContent content = ApplicationContent.getInstance(workspace);
        URL metaInf = content != null ? (URL)content.getADFMetaInfURL() : null;
        return metaInf != null ? URLFactory.newURL(asDirectory(metaInf), ADF_CONFIG) : null;
    }

    /**
     * The JaasSecurityContext under adf-security-child, or null.
     */
    public static Element getJaasSecurityContext(Document doc)
    {
        Element child = getChild(doc != null ? doc.getDocumentElement() : null, E_ADF_SECURITY_CHILD);
        return getChild(child, E_JAAS_SECURITY_CONTEXT);
    }

    /**
     * The first child element of that local name, in any namespace.
     */
    public static Element getChild(Node parent, String localName)
    {
        NodeList nl = parent != null ? parent.getChildNodes() : null;
        for (int i = 0; nl != null && i < nl.getLength(); i++)
        {
            Node n = nl.item(i);
            if (n instanceof Element && localName.equals(getLocalName(n)))
                return (Element)n;
        }
        return null;
    }

    public static String getLocalName(Node n)
    {
        String name = n.getLocalName();
        return name != null ? name : n.getNodeName();
    }

    /**
     * Parses the file behind a file URL, namespace aware. A missing or unreadable file gives null.
     */
    public static Document readDocument(URL url)
    {
        File f = toFile(url);
        if (f == null || !f.isFile())
            return null;
        try
        {
            return newBuilder().parse(f);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    public static Document newDocument()
    {
        try
        {
            return newBuilder().newDocument();
        }
        catch (Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Writes the document, indented, to the file behind a file URL, creating its directory.
     */
    public static boolean writeDocument(Document doc, URL url)
    {
        File f = toFile(url);
        if (f == null)
            return false;
        try
        {
            if (f.getParentFile() != null)
                f.getParentFile().mkdirs();
            dropIndentation(doc.getDocumentElement());
            Transformer t = TransformerFactory.newInstance().newTransformer();
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            t.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2");
            try (OutputStream os = new FileOutputStream(f))
            {
                t.transform(new DOMSource(doc), new StreamResult(os));
            }
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The URL of a directory, ending with "/" so that names resolve inside it.
     */
    public static URL asDirectory(URL url)
    {
        if (url == null || url.getPath().endsWith("/"))
            return url;
        return URLFactory.newURL(url.toString() + "/");
    }

    /**
     * Removes the whitespace-only text between elements, so the indentation is written anew.
     */
    private static void dropIndentation(Node node)
    {
        NodeList nl = node.getChildNodes();
        for (int i = nl.getLength() - 1; i >= 0; i--)
        {
            Node n = nl.item(i);
            if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().length() == 0)
                node.removeChild(n);
            else if (n instanceof Element)
                dropIndentation(n);
        }
    }

    public static File toFile(URL url)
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

    private static DocumentBuilder newBuilder() throws Exception
    {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder();
    }
}
