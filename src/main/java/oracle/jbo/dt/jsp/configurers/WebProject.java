package oracle.jbo.dt.jsp.configurers;

import java.util.Iterator;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.javatools.xml.bind.ElementList;
import oracle.jbo.dt.common.ProjectConfigurer;
import oracle.jbo.dt.common.ProjectManager;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jsp.DataTagManager;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.xml.j2ee.war.FilterMapping;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * Project Configurer implementation that takes care of common
 * web project runtime setup tasks.
 */
public class   WebProject implements ProjectConfigurer  {
  private static final String ORD_SERVLET_CLASS = "oracle.ord.html.OrdPlayMediaServlet";
  private static final String ORD_SERVLET_NAME = "ordDeliverMedia";
  private static final String ORD_SERVLET_RELEASE_MODE  = "releaseMode";
  private static final String ORD_SERVLET_INIT_PARAM_STATEFUL = "Stateful";
  private static final String ORD_SERVLET_INIT_PARAM_STATELESS = "Stateless";
  private static final String ORD_SERVLET_INIT_PARAM_RESERVED = "Reserved";
  private static final String ORD_SERVLET_URL_PATTERN = "/ordDeliverMedia";

  /**
   * Filter mappings for the ORD servlet are added only when web.xml already declares this filter.
   */
  private static final String _SESSION_FILTER = "ADFBindingFilter";

  /**
   * Perform the required runtime configuration
   * @param aWizStates The wizard shell from the configurer... 
   * contains all wizard states & config choice 
   * @param aProject The project to configure.
   */
  public void configureProject(BaseWizardState aWizStates, Project aProject) 
  {
    // Determine the project selected in the wizard.
    Project projectToConfig = aWizStates.getProject();

    // Dots become underscores, e.g. "MyApp.jpr" gives the profile name "MyApp_jpr_War".
    String projectName = projectToConfig.getShortLabel().replace('.','_');
    String warProfileName = projectName + "_War";

    // Generate the profile.
    WarProfile warProfile = configureWebAppProject(aWizStates, aProject, warProfileName);
     // Null means configuration failed, with the error already shown, or no profile was produced;
     // subclass customization is then skipped.
     if (warProfile != null) {
       // customize by project type
       customizeDeploymentProfile(warProfile);
     }
  }

  
  /**
   * Subclasses should override this method to configure the project according
   * to the project type specifics.
   * @param warProfile the default war deployment profile generated for the
   * selected application module in the project.
   */
  protected void customizeDeploymentProfile(WarProfile warProfile)
  {
    // no-op.
  }    

  /**
   * Call this method from a configurer when the project type is 
   * Web Application. The method performs these tasks:<br>
   * 1. adds the data tag, JSP and web runtime libraries to the project<br>
   * 2. creates or updates the default war deployment profile for the passed
   *    in war file name<br>
   * 3. applies the configuration selected in the wizard<br>
   * 4. registers the ORD media servlet in web.xml<br>
   * @param aWizStates the wizard states which identify their application Module
   * @param aProject the project on which the operations will be performed.
   * @param warFileName a string designating the name of the war.
   * @return the war profile, or null if the configuration failed.
   */
  private static WarProfile configureWebAppProject(BaseWizardState aWizStates, 
                                                   Project aProject,
                                                   String warFileName) {
    WarProfile result = null;
    try {
      // Add the data tag libraries
      DataTagManager.addDataTagsToProject(aProject);

      JProjectLibraries.getInstance(aProject).addLibrary("JSP Runtime");
      JdvApplication.addWebLibrariesToProject(aProject);

      // generate the war deploy profile
      if (aWizStates != null) {
        // The profile is created before the wizard's selected configuration is applied.
        result = ProjectManager.createOrUpdateDefaultWarDeploymentProfile(aWizStates, warFileName);
      }
      
      // now we can set the defaults from the wizard
      aWizStates.configureProjectWithSelectedConfiguration();
      
      // add ord servlets in HTML mapped web.xml
      addOrdServletToWebXML(aProject);
      return result;
    }
    catch (Exception e) 
    {
      // Any failure is shown to the user and yields null; steps done before it are not undone.
      JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(),
                                    Res.getString(Res.ERR_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
      return null;
    }
  }

   /**
    * Can run repeatedly: the servlet and the filter mapping are each added only when missing, and
    * commit runs even when nothing changed.
    */
   private static void addOrdServletToWebXML(Project aProject) 
                                             throws Exception 
  {
    // Create Web application node.
    WebAppNode webAppNode = WebAppNode.findOrCreateIn(aProject, true, false);
    WebApp webApp = webAppNode.getWebApp();

    // Checking by name keeps repeated runs from adding a second ORD servlet; its init parameter
    // and mapping come only with a new servlet.
    if (webApp.findServlet(ORD_SERVLET_NAME) == null) {
      // Create servlet 
      Servlet servlet = webApp.addServlet(ORD_SERVLET_NAME, ORD_SERVLET_CLASS, false);

      // Create servlet initialization parameter.

      // Always add stateful initialization parameter here.
      servlet.addInitParam(ORD_SERVLET_RELEASE_MODE, 
                           ORD_SERVLET_INIT_PARAM_STATEFUL);


      // Create servlet mapping
      webApp.addServletMapping(ORD_SERVLET_NAME, ORD_SERVLET_URL_PATTERN);
    }

    // Add a filter mapping for the ORD servlet.  All requests should be filtered.
    if (webApp.findFilter(_SESSION_FILTER) != null && 
        !findServletMapping(webApp, _SESSION_FILTER, ORD_SERVLET_NAME)) {
      // Mapped by servlet name so requests to the ORD servlet pass through the binding filter;
      // checked apart from the servlet, so an existing servlet still gets the mapping, once.
      webApp.addFilterMappingServletName(_SESSION_FILTER, ORD_SERVLET_NAME);
    }

    // Commit changes.
    webAppNode.commit();
  }

  /**
   * True only if some mapping of the filter names this servlet; mappings without a servlet name
   * are skipped.
   */
  private static boolean findServletMapping(WebApp webApp, 
                                            String filterName, 
                                            String servletName){
    boolean foundMapping = false;
    ElementList elems =webApp.findFilterMappings(filterName);
    Iterator iter = elems.iterator();
    while (iter.hasNext()){
      FilterMapping mapping = (FilterMapping) iter.next();
      String sServletName = mapping.getServletName();
      if (sServletName!=null && sServletName.equals(servletName))
      {
        foundMapping = true;
        break;
      }
    }
    
    return foundMapping;
  }
      
}
