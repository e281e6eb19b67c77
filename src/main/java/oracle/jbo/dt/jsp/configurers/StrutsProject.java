package oracle.jbo.dt.jsp.configurers;

import java.net.URL;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.model.JProjectLibraries;
import oracle.jdeveloper.xml.j2ee.war.Servlet;
import oracle.jdeveloper.xml.j2ee.war.WebApp;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

public class StrutsProject extends WebProject {

  // BC4J Struts runtime jar, copied from BC4J/jlib to WEB-INF/lib
  static public final String BC4JStrutsLib = "bc4jstruts.jar";

  public void configureProject(BaseWizardState aWizStates, Project aProject) {
    
    // call the parent class first, which takes care of the default web 
    // project configurations.
    super.configureProject(aWizStates, aProject);
        
    // add the Struts library containers to the client project.
    JProjectLibraries.getInstance(aProject).addLibrary("Struts Runtime");
    // Libraries go on the project classpath before the files are copied into the WAR folder.
    JProjectLibraries.getInstance(aProject).addLibrary("BC4J Struts Runtime");
        
    // copy the struts TLDs and jars to WEB-INF.
    String strutsRoot = Ide.getOracleHomeDirectory() + "jakarta-struts/";
    String warFolder = (J2eeSettings.getInstance(aProject).getHtmlRootDirectory()).getPath() + "WEB-INF/";
    // Pairs of source path under strutsRoot and destination under WEB-INF, so the length must stay
    // even. TLDs land in WEB-INF, jars in WEB-INF/lib.
    String[] files = {
      "lib/struts-bean.tld", "struts-bean.tld",
      "lib/struts-html.tld", "struts-html.tld",
      "lib/struts-logic.tld", "struts-logic.tld",
      "lib/struts-template.tld", "struts-template.tld",
      "lib/struts-nested.tld", "struts-nested.tld",
      "lib/struts.jar", "lib/struts.jar",
      "lib/commons-beanutils.jar", "lib/commons-beanutils.jar",
      "lib/commons-collections.jar", "lib/commons-collections.jar",
      "lib/commons-digester.jar", "lib/commons-digester.jar",
      "lib/commons-fileupload.jar", "lib/commons-fileupload.jar",
      "lib/commons-lang.jar", "lib/commons-lang.jar",
      "lib/commons-validator.jar", "lib/commons-validator.jar",
      "lib/commons-logging.jar","lib/commons-logging.jar"
    };
        
    // Copy the collection of files from the installed Jakarta-Struts
    // directory into the client project's WebApp/WEB-INF directory.
    for (int i = 0; i < files.length; i += 2) {
      // Both paths are built by concatenation, so the home and HTML root paths must end with a
      // separator.
      URL        src = URLFactory.newFileURL(strutsRoot + files[i]);
      URL        dest = URLFactory.newFileURL(warFolder + files[i + 1]);



      try {
        // A failed copy is only printed; the remaining files are still copied.
        URLFileSystem.copy(src, dest);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
        
    // copy the runtime bc4j struts jar to the WEB-INF/lib folder.
    
    URL src = URLFactory.newFileURL(Ide.getOracleHomeDirectory() + 
                                    "BC4J/jlib/" + BC4JStrutsLib);
    URL dest = URLFactory.newFileURL(warFolder + "lib/" + BC4JStrutsLib);
        
    try {
     URLFileSystem.copy(src, dest);
    } catch (Exception e) {
      e.printStackTrace();
    }    
    
        
    // set the web.xml file    
    try{
      // find or create the web app node
      WebAppNode webAppNode = WebAppNode.findOrCreateIn(aProject, true, false);
      WebApp webApp = webAppNode.getWebApp();
      
      // add the Struts taglibs
      webApp.addTaglib("/WEB-INF/struts-bean.tld", "/WEB-INF/struts-bean.tld");
      webApp.addTaglib("/WEB-INF/struts-html.tld","/WEB-INF/struts-html.tld");
      webApp.addTaglib("/WEB-INF/struts-logic.tld", "/WEB-INF/struts-logic.tld");
      webApp.addTaglib("/WEB-INF/struts-nested.tld", "/WEB-INF/struts-nested.tld");
      webApp.addTaglib("/WEB-INF/struts-template.tld", "/WEB-INF/struts-template.tld");
      
      // add the action servlet
      webApp.addServletMapping("action", "*.do");
      // Mapped as "action" for "*.do", so a request such as /edit.do goes to the Struts
      // ActionServlet.
      Servlet actionServlet = webApp.addServlet("action","org.apache.struts.action.ActionServlet",true);
      actionServlet.addInitParam("mapping", "oracle.jbo.html.struts11.BC4JActionMapping");
      // Uses the wizard's project, not aProject; the name is cut at its first dot, e.g.
      // "MyApp.jpr" gives "MyApp".
      String projectName = aWizStates.getProject().getShortLabel();
      int index = projectName.indexOf('.');
      projectName = projectName.substring(0, index);
      actionServlet.addInitParam("BC4JDefinition", projectName); 
      actionServlet.addInitParam("config", "/WEB-INF/struts-config.xml");
      actionServlet.addInitParam("debug", "3");
      actionServlet.addInitParam("detail", "3");
      actionServlet.addInitParam("validate", "true");
      
      // set the default welcome file
      webApp.addWelcomeFile("main.html");
      
      // Any exception above skips the remaining web.xml edits and this commit.
      webAppNode.commit();
    }catch (Exception e){
      e.printStackTrace();
    }
  }
}
