package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.HostTestProject;

import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The template wizard of the gallery runs an XML-defined wizard on the active project: its
 * selection's project configurer sets up the web application, and the selection is written to the
 * wizard's Output.xml.
 */
public class TemplateWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void definitionFileRunsItsTasks() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), tmp.newFolder("ideuser")))
    {
      File defDir = tmp.newFolder("defs");
      HostTestProject.write(new File(defDir, "webapp.xml"),
        "<WizardDef><WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.codegen.FileCodeGenerator\">"
        + "<config/>"
        + "<data><select id=\"webapp\">"
        + "<configureproject configurer=\"oracle.jbo.dt.jsp.configurers.WebProject\"/>"
        + "</select></data>"
        + "</WizardTask></WizardDef>");

      Wizard template = null;
      for (Wizard w : WizardManager.getInstance().getWizards())
      {
        if (w instanceof TemplateWizard)
        {
          template = w;
        }
      }
      assertNotNull(template);
      Context context = new Context(host.window.getNavigatorContext());
      context.setProperty(Wizard.LEGACY_PARAMS,
        new String[] { "def_filename:webapp.xml", "selection:webapp", "def_dir:" + defDir.getPath() });
      assertTrue(template.isAvailable(context));
      assertTrue(template.invoke(context));

      File output = new File(AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm").getPath(),
                             "templates/temp/Output.xml");
      String xml = new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
      assertTrue(xml, xml.contains("<SelectedItem>webapp</SelectedItem>"));
      assertTrue(new File(host.dir, "public_html/WEB-INF/web.xml").isFile());
    }
  }
}
