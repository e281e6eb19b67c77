/*
 * Sets up a UIX web project by running the shared web-project setup first. It then unpacks the UIX
 * install archive from the IDE home into the project's HTML root. Last, it makes the OC4J web-app
 * class loader search local classes first and writes that change back. Errors in the unpack or
 * class-loader steps skip the remaining steps and appear in an error dialog instead of being
 * thrown.
 */
package oracle.jbo.dt.jsp.configurers;

import javax.swing.JOptionPane;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.jbo.dt.common.CommonServices;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jdeveloper.deploy.war.WarProfile;
import oracle.jdeveloper.model.J2eeSettings;
import oracle.jdeveloper.xml.oc4j.war.OrionWebApp;
import oracle.jdeveloper.xml.oc4j.war.OrionWebAppNode;
import oracle.jdeveloper.xml.oc4j.war.WebAppClassLoader;

public class CaboProject
  extends WebProject
{
  protected void customizeDeploymentProfile(WarProfile warProfile)
  {
    // The base configureProject calls this only when a non-null WAR profile was produced.
    warProfile.selectLibraryForDeployment("ADF UIX Runtime");
  }

  public void configureProject(BaseWizardState aWizStates, Project aProject)
  {
    // Runs first so that libraries, the WAR profile and the ORD servlet are already in place
    // before the UIX files are added.
    super.configureProject(aWizStates, aProject);

    try
    {
      String file = Ide.getOracleHomeDirectory() + "jdev/redist/uix2-install.zip";
      String dest = J2eeSettings.getInstance(aProject).getHtmlRootDirectory().getFile();
      CommonServices.expandArchive(file, dest);

      // Set the class loading to search the local classes first.
      OrionWebAppNode orionNode = OrionWebAppNode.findOrCreateIn(aProject, true, false);
      OrionWebApp webApp = orionNode.getOrionWebApp();
      WebAppClassLoader classLoader = webApp.getOrCreateWebAppClassLoader();
      classLoader.setSearchLocalClassesFirst(Boolean.TRUE);
      orionNode.commit();
      orionNode.save();
    }
    catch (Exception e)
    {
      JOptionPane.showMessageDialog(Ide.getMainWindow(), e.getMessage(),
                                    Res.getString(Res.ERR_TITLE),
                                    JOptionPane.ERROR_MESSAGE);
    }
  }
}
