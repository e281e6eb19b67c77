package oracle.jbo.dt.ui.viewlink;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.jbo.dt.test.WizardDriver.onEdt;
import static org.junit.Assert.assertTrue;

/**
 * The view link wizard as the stand-alone editor constructs it
 * (BcuMenuManager.invokeVLWizard): a link from the Dept view to the Emp view on DEPTNO.
 */
public class VLWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** The driver of the wizard the test works (startDeptnoLink shows it). */
  private WizardDriver driver;

  @Test(timeout = 60000)
  public void editWizardKeepsAnUnchangedCardinality() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      final VLWizard wizard = startDeptnoLink(project);
      final JboApplication app = project.getApplication();
      // A "1 to 1..*" link: the combo shows it as the first row with the same ends, "1 to *".
      onEdt(() -> {
        wizard.mainPanel.cardCombo.setSelectedIndex(wizard.mainPanel.cardCombo.getItemCount() - 1);
        return null;
      });
      driver.nextTo(wizard.propPanel);
      assertTrue("wizard finished", driver.finish());
      final JboViewLink link = (JboViewLink)app.findObjectByName("model." + ((JboViewLink)wizard.getObject()).getName());
      File xml = new File(project.getSourceDir(), "model/" + link.getName() + ".xml");
      String created = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
      // The destination end keeps its minimum of 1 only in the "1 to 1..*" row.
      String dstEnd = "Owner=\"model.EmpView\"";
      assertTrue(created, created.substring(created.indexOf(dstEnd)).contains("\"_minCardinality\""));

      // Opened for edit and closed with OK on the same page, nothing changed.
      final VLWizard edit = onEdt(() -> new VLWizard(null, app, link));
      WizardDriver editDriver = new WizardDriver(edit);
      editDriver.nextTo(edit.mainPanel);
      assertTrue("edit wizard finished", editDriver.finish());
      String edited = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
      assertTrue(edited, edited.substring(edited.indexOf(dstEnd)).contains("\"_minCardinality\""));
    }
    finally
    {
      project.close();
    }
  }

  @Test(timeout = 60000)
  public void linksTwoViewsOnAnAttributePair() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      final VLWizard wizard = startDeptnoLink(project);
      driver.nextTo(wizard.propPanel);
      assertTrue("wizard finished", driver.finish());

      String name = ((JboViewLink)wizard.getObject()).getName();
      File xml = new File(project.getSourceDir(), "model/" + name + ".xml");
      assertTrue(xml.getPath(), xml.exists());
      String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.UTF_8);
      assertTrue(text, text.contains("<ViewLink") && text.contains("Owner=\"model.DeptView\"")
                 && text.contains("Owner=\"model.EmpView\""));
      assertTrue(text, text.contains("<Item Value=\"model.DeptView.Deptno\"/>")
                 && text.contains("<Item Value=\"model.EmpView.Deptno\"/>"));
      assertTrue(text, text.indexOf("Source=\"true\"") > 0
                 && text.indexOf("Source=\"true\"") < text.indexOf("Owner=\"model.EmpView\""));
    }
    finally
    {
      project.close();
    }
  }

  /**
   * Creates the Dept and Emp entities with their default views, then shows the view link wizard
   * with driver and adds the link's attribute pair, DeptView.Deptno to EmpView.Deptno.
   */
  private VLWizard startDeptnoLink(BcTestProject project) throws Exception
  {
    new BceMenuManager(null, null);
    final JboApplication app = project.getApplication();
    app.saveObject(false, false);
    JboPackage pkg = app.findOrCreatePackage("model");
    final JboView deptView = JboView.createDefaultView(pkg, WizardDriver.entity(pkg, "Dept", "DEPT",
                                 "Deptno:DEPTNO:NUMBER(2)", "Dname:DNAME:VARCHAR2(14)"), "DeptView");
    final JboView empView = JboView.createDefaultView(pkg, WizardDriver.entity(pkg, "Emp", "EMP",
                                 "Empno:EMPNO:NUMBER(4)", "Ename:ENAME:VARCHAR2(10)", "Deptno:DEPTNO:NUMBER(2)"),
                                                       "EmpView");

    final VLWizard wizard = onEdt(() -> new VLWizard(null, app, null));
    driver = new WizardDriver(wizard);
    driver.nextTo(wizard.mainPanel);
    onEdt(() -> {
      wizard.mainPanel.srcViewTree.expandAllNodes();
      wizard.mainPanel.dstViewTree.expandAllNodes();
      wizard.mainPanel.srcViewTree.setSelectedObject(deptView.findAttributeByName("Deptno"));
      wizard.mainPanel.dstViewTree.setSelectedObject(empView.findAttributeByName("Deptno"));
      wizard.mainPanel.addButton.doClick();
      return null;
    });
    return wizard;
  }
}
