package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import host.HostTestProject;

import oracle.ide.AddinManager;
import oracle.jbo.dt.ui.wizards.wiztemplate.dt.GalleryManager;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.ExtWizardEngine;
import oracle.jbo.dt.ui.wizards.wiztemplate.engine.WizardZipFileManager;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * A wizard definition saved in the templates zip and registered in the gallery file runs from
 * File > New: the template wizard reads it from the zip, its selection's project configurer sets
 * up the web application, and the selection is written to the wizard's Output.xml.
 */
public class TemplateWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test(timeout = 120000)
  public void galleryEntryRunsTheSavedDefinition() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    try (HostTestProject host = new HostTestProject(tmp.newFolder("Model"), tmp.newFolder("ideuser")))
    {
      HostTestProject.write(new File(host.dir, "src/wiz/Gen.wzx"),
        "<WizardDef><WizardTask class=\"oracle.jbo.dt.ui.wizards.wiztemplate.codegen.FileCodeGenerator\">"
        + "<config/>"
        + "<data><select id=\"webapp\">"
        + "<configureproject configurer=\"oracle.jbo.dt.jsp.configurers.WebProject\"/>"
        + "</select></data>"
        + "</WizardTask></WizardDef>");
      WizardZipFileManager zip = new WizardZipFileManager();
      zip.setSourceRootDir(host.dir.getPath());
      zip.setZipFileRootDir(ExtWizardEngine.getZipFileDir());
      Properties files = new Properties();
      files.setProperty("file.1", "src/wiz/Gen.wzx");
      assertTrue(zip.createZipFile("wiz.zip", files));

      Properties entry = new Properties();
      entry.setProperty("name", "Gen");
      entry.setProperty("folder", "Wiz");
      entry.setProperty("class", TemplateWizard.class.getName());
      entry.setProperty("numParams", "3");
      entry.setProperty("param0", "ZipFileName:wiz.zip");
      entry.setProperty("param1", "DefFileName:src/wiz/Gen.wzx");
      entry.setProperty("param2", "selection:webapp");
      assertTrue(new GalleryManager().addToGallery(entry));

      SwingUtilities.invokeAndWait(() ->
        {
          JMenu menu = new JMenu();
          host.window.fillGalleryMenu(menu);
          for (Component c : menu.getMenuComponents())
            if (((JMenuItem) c).getText().equals("Wiz > Gen"))
              ((JMenuItem) c).doClick();
        });

      File output = new File(AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm").getPath(),
                             "templates/temp/Output.xml");
      String xml = new String(Files.readAllBytes(output.toPath()), StandardCharsets.UTF_8);
      assertTrue(xml, xml.contains("<SelectedItem>webapp</SelectedItem>"));
      assertTrue(new File(host.dir, "public_html/WEB-INF/web.xml").isFile());
    }
  }
}
