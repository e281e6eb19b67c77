/*
 * Holds the login settings of one web project, loaded from its web.xml when the object is built
 * and changed by the wizard through the package-private setters. commit rebuilds the security
 * entries of web.xml. It first strips what an earlier run added, then adds the JPS filter and,
 * with authorization, the ADF bindings filter. It then appends the authentication servlet, its
 * constraint, the login configuration and the valid-users role. After web.xml it updates
 * weblogic.xml and writes the default login, error or welcome pages whose flags are set,
 * collecting the URLs of the files written.
 */
package oracle.adfdtinternal.model.ide.security.objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.jps.JpsFilterUtils;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.xml.j2ee.war.WebApp;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The security settings of one web project, read from its web.xml: the login configuration
 * (0 basic, 1 digest, 2 form, 3 HTTPS client), the form pages and the page shown after login.
 * commit writes them to web.xml and weblogic.xml, and generates the default pages asked for.
 */
public class SecurityProjectModel
{
    public static final String ADF_AUTHENTICATION = "adfAuthentication";
    public static final String ADF_AUTHENTICATION_CLASS =
        "oracle.adf.share.security.authentication.AuthenticationServlet";
    public static final String ADF_BINDINGS_FILTER = "adfBindings";
    public static final String ADF_BINDINGS_FILTER_CLASS = "oracle.adf.model.servlet.ADFBindingFilter";
    public static final String FACES_SERVLET = "Faces Servlet";
    public static final String VALID_USERS = "valid-users";
    public static final String SUCCESS_URL = "success_url";

    /**
     * Indexed by the login value: read maps the auth-method text to its position and addSecurity
     * writes AUTH_METHODS[_login], so the login value must stay between 0 and 3.
     */
    static final String[] AUTH_METHODS = { "BASIC", "DIGEST", "FORM", "CLIENT-CERT" };

    private final Project _project;
    /**
     * Stays 0, BASIC, when web.xml has no auth-method or one that matches no entry of
     * AUTH_METHODS.
     */
    private int _login = 0;
    private String _loginPath = "";
    private String _errorPath = "";
    private boolean _generateDefaultLogin;
    private boolean _generateLoginPage;
    private boolean _generateErrorPage;
    private String _redirectPath = "";
    private boolean _generateDefaultRedirect;

    public SecurityProjectModel(Project project)
    {
        _project = project;
        // read runs only here, so the fields reflect web.xml as it was when this object was built.
        read();
    }

    /**
     * A project that uses the ADF Swing runtime.
     */
    public static boolean isJClientProject(Project project)
    {
        if (project == null)
            return false;
        // Library names are compared ignoring case; a null list counts as no libraries and gives
        // false.
        String[] libList = JProjectLibraries.getInstance(project).getLibraryList();
        for (int i = 0; libList != null && i < libList.length; i++)
        {
            if (libList[i].equalsIgnoreCase("ADF Swing Runtime"))
                return true;
        }
        return false;
    }

    /**
     * Adds the ADF bindings filter, on the faces servlet, to the web application unless it has
     * it. Returns true when it was added.
     */
    public static boolean addAdfBindingsFilter(WebApp app)
    {
        // Checking first means a repeat call returns false without adding a second filter of the
        // same name.
        if (app.findFilter(ADF_BINDINGS_FILTER) != null)
            return false;
        app.addFilter(ADF_BINDINGS_FILTER, ADF_BINDINGS_FILTER_CLASS);
        app.addFilterMappingServletName(ADF_BINDINGS_FILTER, FACES_SERVLET);
        return true;
    }

    public Project getProject()
    {
        return _project;
    }

    public URL getHTMLRootDir()
    {
        return J2eeSettings.getInstance(_project).getHtmlRootDirectory();
    }

    public int getLogin()
    {
        return _login;
    }

    public String getLoginPath()
    {
        return _loginPath;
    }

    public String getErrorPath()
    {
        return _errorPath;
    }

    public boolean isGenerateDefaultLogin()
    {
        return _generateDefaultLogin;
    }

    public void setGenerateDefaultLoginPage(boolean generate)
    {
        _generateLoginPage = generate;
    }

    public void setGenerateDefaultErrorPage(boolean generate)
    {
        _generateErrorPage = generate;
    }

    public String getRedirectPath()
    {
        return _redirectPath;
    }

    public boolean isGenerateDefaultRedirect()
    {
        return _generateDefaultRedirect;
    }

    /**
     * Form pages apply only to login 2; generating the defaults covers both pages until the user
     * declines to overwrite one of them.
     */
    void setAuthenticationType(int login, boolean generateDefault, String loginPath, String errorPath)
    {
        _login = login;
        // Both page flags follow generateDefault here; a caller that keeps an existing page clears
        // its flag afterwards through setGenerateDefaultLoginPage or setGenerateDefaultErrorPage.
        _generateDefaultLogin = generateDefault;
        _generateLoginPage = generateDefault;
        _generateErrorPage = generateDefault;
        // Surrounding spaces are trimmed and null becomes "", so " /login.html " is stored as
        // "/login.html"; an empty path later makes getPageURL return null.
        _loginPath = loginPath != null ? loginPath.trim() : "";
        _errorPath = errorPath != null ? errorPath.trim() : "";
    }

    void setWelcomePage(boolean generateDefault, String path)
    {
        _generateDefaultRedirect = generateDefault;
        // This path is stored without trimming; null becomes "", which addSecurity treats as no
        // success_url parameter.
        _redirectPath = path != null ? path : "";
    }

    private void read()
    {
        // Without a readable web.xml or root element the defaults stay: login 0 and empty paths.
        Document doc = SecurityPolicies.readDocument(JpsFilterUtils.getWebXmlURL(_project));
        Element webApp = doc != null ? doc.getDocumentElement() : null;
        if (webApp == null)
            return;
        Element loginConfig = SecurityPolicies.getChild(webApp, "login-config");
        String method = JpsFilterUtils.getChildText(loginConfig, "auth-method");
        // Matching ignores case, so "form" gives 2; the loop does not stop early, but the entries
        // are distinct, so at most one matches.
        for (int i = 0; method != null && i < AUTH_METHODS.length; i++)
        {
            if (AUTH_METHODS[i].equalsIgnoreCase(method))
                _login = i;
        }
        Element form = SecurityPolicies.getChild(loginConfig, "form-login-config");
        // Without form-login-config the form paths stay "" even when the method is FORM.
        if (form != null)
        {
            _loginPath = nonNull(JpsFilterUtils.getChildText(form, "form-login-page"));
            _errorPath = nonNull(JpsFilterUtils.getChildText(form, "form-error-page"));
        }
        // The welcome path is the success_url init parameter of the adfAuthentication servlet, the
        // same parameter addSecurity writes.
        Element servlet = JpsFilterUtils.findNamed(webApp, "servlet", "servlet-name", ADF_AUTHENTICATION);
        Element param = JpsFilterUtils.findNamed(servlet, "init-param", "param-name", SUCCESS_URL);
        _redirectPath = nonNull(JpsFilterUtils.getChildText(param, "param-value"));
    }

    private static String nonNull(String s)
    {
        return s != null ? s : "";
    }

    /**
     * Writes the settings to web.xml and weblogic.xml, or with authenticate false takes out what
     * an earlier run wrote there. Returns the files written.
     */
    List<URL> commit(Workspace workspace, boolean authenticate, boolean authorize)
    {
        // Holds only files actually written, plus weblogic.xml when it exists afterwards; an
        // unknown web.xml location returns it empty.
        List<URL> written = new ArrayList<URL>();
        URL webXml = JpsFilterUtils.getWebXmlURL(_project);
        if (webXml == null)
            return written;
        Document doc = SecurityPolicies.readDocument(webXml);
        // With no document, nothing is touched when security is being turned off or when the file
        // exists but could not be read; only a missing web.xml with authentication on gets a fresh
        // document.
        if (doc == null)
        {
            if (!authenticate || URLFileSystem.exists(webXml))
                return written;
            doc = JpsFilterUtils.newWebXml();
        }
        Element webApp = doc.getDocumentElement();

        // Removing first makes commit repeatable, leaving one copy of each entry addSecurity
        // appends; with authenticate false this removal is the whole change to web.xml.
        removeSecurity(webApp);
        if (authenticate)
        {
            JpsFilterUtils.addJpsFilter(webApp, authorize, JpsFilterUtils.getAppName(workspace));
            // The bindings filter is added only for authorization and only when no filter named
            // adfBindings exists; it is mapped to the Faces Servlet by servlet name.
            if (authorize && JpsFilterUtils.findNamed(webApp, "filter", "filter-name", ADF_BINDINGS_FILTER) == null)
            {
                Element filter = JpsFilterUtils.addWebAppChild(webApp, "filter");
                JpsFilterUtils.addText(filter, "filter-name", ADF_BINDINGS_FILTER);
                JpsFilterUtils.addText(filter, "filter-class", ADF_BINDINGS_FILTER_CLASS);
                Element mapping = JpsFilterUtils.addWebAppChild(webApp, "filter-mapping");
                JpsFilterUtils.addText(mapping, "filter-name", ADF_BINDINGS_FILTER);
                JpsFilterUtils.addText(mapping, "servlet-name", FACES_SERVLET);
            }
            addSecurity(webApp);
        }
        // web.xml is listed only when writeDocument reports success.
        if (SecurityPolicies.writeDocument(doc, webXml))
            written.add(webXml);

        if (authenticate)
        {
            JpsFilterUtils.writeWebLogic(_project, null, 0, VALID_USERS, "users");
            // Pages are generated only when authenticating, after web.xml is written, and their
            // URLs join the same list.
            generatePages(written);
        }
        else
        {
            JpsFilterUtils.removeWebLogic(_project, VALID_USERS);
        }
        URL webLogicXml = JpsFilterUtils.getWebLogicXmlURL(_project);
        // weblogic.xml is listed whenever the file exists after this step, so it also appears
        // after removeWebLogic ran.
        if (SecurityPolicies.toFile(webLogicXml) != null && SecurityPolicies.toFile(webLogicXml).exists())
            written.add(webLogicXml);
        return written;
    }

    /**
     * Takes out the authentication servlet, its constraint, the login configuration and the
     * valid-users role.
     */
    private void removeSecurity(Element webApp)
    {
        remove(JpsFilterUtils.findNamed(webApp, "servlet", "servlet-name", ADF_AUTHENTICATION));
        remove(JpsFilterUtils.findNamed(webApp, "servlet-mapping", "servlet-name", ADF_AUTHENTICATION));
        // Only constraints whose resource collection is named adfAuthentication are removed; other
        // security constraints of the application stay.
        for (Element constraint : JpsFilterUtils.children(webApp, "security-constraint"))
        {
            Element coll = SecurityPolicies.getChild(constraint, "web-resource-collection");
            if (ADF_AUTHENTICATION.equals(JpsFilterUtils.getChildText(coll, "web-resource-name")))
                remove(constraint);
        }
        // The login configuration is always removed, because addSecurity writes a new one whenever
        // authentication stays on.
        remove(SecurityPolicies.getChild(webApp, "login-config"));
        remove(JpsFilterUtils.findNamed(webApp, "security-role", "role-name", VALID_USERS));
    }

    private void addSecurity(Element webApp)
    {
        Element servlet = JpsFilterUtils.addWebAppChild(webApp, "servlet");
        JpsFilterUtils.addText(servlet, "servlet-name", ADF_AUTHENTICATION);
        JpsFilterUtils.addText(servlet, "servlet-class", ADF_AUTHENTICATION_CLASS);
        // An empty redirect path writes no success_url parameter, and read then gives "" back.
        if (_redirectPath.length() > 0)
            JpsFilterUtils.addInitParam(servlet, SUCCESS_URL, _redirectPath);
        // A positive load-on-startup has the servlet container load the servlet when the
        // application starts.
        JpsFilterUtils.addText(servlet, "load-on-startup", "1");

        Element mapping = JpsFilterUtils.addWebAppChild(webApp, "servlet-mapping");
        JpsFilterUtils.addText(mapping, "servlet-name", ADF_AUTHENTICATION);
        // The servlet mapping and the constraint share the /adfAuthentication pattern, so reaching
        // the servlet requires the valid-users role.
        JpsFilterUtils.addText(mapping, "url-pattern", "/" + ADF_AUTHENTICATION);

        Element constraint = JpsFilterUtils.addWebAppChild(webApp, "security-constraint");
        Element coll = JpsFilterUtils.createChild(constraint, "web-resource-collection");
        constraint.appendChild(coll);
        JpsFilterUtils.addText(coll, "web-resource-name", ADF_AUTHENTICATION);
        JpsFilterUtils.addText(coll, "url-pattern", "/" + ADF_AUTHENTICATION);
        Element auth = JpsFilterUtils.createChild(constraint, "auth-constraint");
        constraint.appendChild(auth);
        JpsFilterUtils.addText(auth, "role-name", VALID_USERS);

        Element loginConfig = JpsFilterUtils.addWebAppChild(webApp, "login-config");
        JpsFilterUtils.addText(loginConfig, "auth-method", AUTH_METHODS[_login]);
        // Only FORM (2) gets form-login-config; for other methods the stored paths are kept but
        // not written.
        if (_login == 2)
        {
            Element form = JpsFilterUtils.createChild(loginConfig, "form-login-config");
            loginConfig.appendChild(form);
            JpsFilterUtils.addText(form, "form-login-page", _loginPath);
            JpsFilterUtils.addText(form, "form-error-page", _errorPath);
        }

        // Declares the role that the auth-constraint above names.
        Element role = JpsFilterUtils.addWebAppChild(webApp, "security-role");
        JpsFilterUtils.addText(role, "role-name", VALID_USERS);
    }

    private static void remove(Element e)
    {
        // Null is ignored, so removeSecurity can pass the result of a search that found nothing.
        if (e != null)
            e.getParentNode().removeChild(e);
    }

    /**
     * For form authentication, generates the default login and error pages that web.xml names
     * but that do not exist. Returns the pages written.
     */
    public List<URL> generateMissingFormPages()
    {
        List<URL> written = new ArrayList<URL>();
        // Only FORM authentication has pages to generate; for other methods the list comes back
        // empty and no field changes.
        if (_login == 2)
        {
            _generateDefaultLogin = true;
            // A page is written only when its file is missing, so existing pages are not
            // overwritten; the flags stay set afterwards.
            _generateLoginPage = !pageExists(_loginPath);
            _generateErrorPage = !pageExists(_errorPath);
            // Switched off so no welcome page is written here; a later commit also sees it off.
            _generateDefaultRedirect = false;
            generatePages(written);
        }
        return written;
    }

    /**
     * The default login and error pages of form authentication, and the default welcome page.
     */
    private void generatePages(List<URL> written)
    {
        // Both conditions are needed because setAuthenticationType sets the page flags from
        // generateDefault alone, whatever the login method.
        if (_login == 2 && _generateDefaultLogin)
        {
            // The form posts to j_security_check with the fields j_username and j_password, the
            // names that servlet form login expects.
            if (_generateLoginPage)
                writePage(written, _loginPath, AdfSecurityARB.getString(AdfSecurityARB.LOGIN_TITLE),
                          "<form method=\"post\" action=\"j_security_check\">\n" +
                          "  <table>\n" +
                          "    <tr><td>" + AdfSecurityARB.getString(AdfSecurityARB.LOGIN_USER) + "</td><td><input type=\"text\" name=\"j_username\"/></td></tr>\n" +
                          "    <tr><td>" + AdfSecurityARB.getString(AdfSecurityARB.LOGIN_PASSWORD) + "</td><td><input type=\"password\" name=\"j_password\"/></td></tr>\n" +
                          "  </table>\n" +
                          "  <input type=\"submit\" value=\"" + AdfSecurityARB.getString(AdfSecurityARB.LOGIN_SUBMIT) + "\"/>\n" +
                          "</form>");
            if (_generateErrorPage)
                writePage(written, _errorPath, AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE),
                          "<p>" + AdfSecurityARB.getString(AdfSecurityARB.LOGIN_ERROR) + "</p>");
        }
        // The welcome page is written whatever the login method.
        if (_generateDefaultRedirect)
            writePage(written, _redirectPath, AdfSecurityARB.getString(AdfSecurityARB.WELCOME_TITLE),
                      "<p>" + AdfSecurityARB.getString(AdfSecurityARB.WELCOME_MESSAGE) + "</p>");
    }

    /**
     * Writes a page under the HTML root; a "/faces/" prefix names the page behind the faces
     * servlet.
     */
    private void writePage(List<URL> written, String path, String title, String body)
    {
        // getPageURL maps the path onto the HTML root; when no file results, nothing is written
        // and nothing is listed.
        URL url = getPageURL(path);
        File f = SecurityPolicies.toFile(url);
        if (f == null)
            return;
        // Missing directories under the HTML root are created first.
        f.getParentFile().mkdirs();
        try (Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8"))
        {
            w.write("<html>\n<head><title>" + title + "</title></head>\n<body>\n<h1>" + title +
                    "</h1>\n" + body + "\n</body>\n</html>\n");
            // Listed only after the write succeeds; on an exception the stack trace is printed,
            // the URL is left out and the caller carries on.
            written.add(url);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private boolean pageExists(String path)
    {
        File f = SecurityPolicies.toFile(getPageURL(path));
        return f != null && f.exists();
    }

    /**
     * The page's file under the HTML root, or null for no path.
     */
    private URL getPageURL(String path)
    {
        if (path == null || path.length() == 0)
            return null;
        // Example: "/faces/pages/login.jspx" becomes "/pages/login.jspx" and then
        // "pages/login.jspx", resolved against the HTML root as a directory; "login.html" is used
        // as it stands.
        if (path.startsWith("/faces/"))
            path = path.substring("/faces".length());
        return URLFactory.newURL(SecurityPolicies.asDirectory(getHTMLRootDir()), path.startsWith("/") ? path.substring(1) : path);
    }
}
