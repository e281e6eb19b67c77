package oracle.jbo.dt.ui.entity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.test.WizardDriver;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The entity object wizard as the stand-alone editor's menu starts it
 * (BcuMenuManager.invokeEOWizard): create entities on tables, then edit one.
 */
public class EOWizardTest extends EntityTestBase
{
  @Test(timeout = 60000)
  public void createsEntitiesOnTablesWithKeysAndTheirAssociation() throws Exception
  {
    createOnTable("Dept", "DEPT");
    JboEntity emp = createOnTable("Emp", "EMP");

    assertEquals("model.Emp", emp.getFullName());
    String eo = xml("model/Emp.xml");
    assertTrue(eo, eo.contains("DBObjectName=\"EMP\""));
    assertTrue(eo, eo.matches("(?s).*<Attribute ColumnName=\"EMPNO\"[^>]*PrimaryKey=\"true\".*"));
    assertTrue(eo, eo.contains("Name=\"Ename\"") && eo.contains("Name=\"Deptno\""));
    // H2 reports NUMBER(4) as NUMERIC: the attribute still gets the number type.
    assertTrue(eo, eo.matches("(?s).*<Attribute[^>]*Name=\"Empno\"[^>]*Type=\"oracle.jbo.domain.Number\".*"));
    assertTrue(eo, eo.contains("<Key ") && eo.contains("_isForeign"));

    // The foreign key of EMP on DEPT gives an association between the two entities.
    File[] assocs = new File(project.getSourceDir(), "model")
      .listFiles((d, n) -> n.endsWith(".xml") && !n.equals("Emp.xml") && !n.equals("Dept.xml"));
    assertEquals(1, assocs.length);
    String as = new String(Files.readAllBytes(assocs[0].toPath()), StandardCharsets.UTF_8);
    assertTrue(as, as.contains("<Association") && as.contains("model.Dept") && as.contains("model.Emp"));
  }

  @Test(timeout = 60000)
  public void readsTheTableColumnsWhenTheExistingObjectBoxIsSetAgain() throws Exception
  {
    EOWizard wizard = new EOWizard(null, app, null);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.namePanel);
    WizardDriver.onEdt(() -> {
      wizard.namePanel.pkNameEdit.setText("model");
      wizard.namePanel.nameEdit.setText("Emp");
      wizard.namePanel.dbObjectEdit.setText("EMP");
      wizard.namePanel.cbExistingObject.setSelected(false);
      return null;
    });
    w.nextTo(wizard.attrPanel);
    // Back on the name page the user sets the box again: the table's columns are read.
    WizardDriver.onEdt(() -> {
      for (int i = 0; i < 20 && !wizard.namePanel.isShowing(); i++)
        wizard.backAction();
      wizard.namePanel.cbExistingObject.setSelected(true);
      return null;
    });
    w.nextTo(wizard.attrPanel);
    assertEquals(3, ((JboEntity)wizard.getObject()).getAttributesList().size());
    assertTrue(w.finish());
  }

  @Test(timeout = 60000)
  public void editsAnEntityAndRefusesAWrongValue() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");

    // Edit, as the Edit menu of the entity does: the tuning page takes a batch threshold.
    EOWizard wizard = new EOWizard(null, app, emp);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.tuningPanel);
    boolean refused = WizardDriver.onEdt(() -> {
      wizard.tuningPanel.chkBatch.setSelected(true);
      wizard.tuningPanel.txtBatchThreshold.setText("0");
      boolean left = wizard.tuningPanel.leave(0);
      wizard.tuningPanel.txtBatchThreshold.setText("5");
      return !left;
    });
    assertTrue("threshold 0 is refused", refused);
    assertTrue(w.finish());
    assertEquals(5, emp.getBatchThreshold());
    assertTrue(xml("model/Emp.xml").contains("BatchThreshold=\"5\""));
  }

  @Test(timeout = 60000)
  public void namePageWithoutAWizardChangesTheTable() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    // The page as the inspector's table name editor (JpeDBObject) uses it, with no wizard.
    String table = WizardDriver.onEdt(() -> {
      EONamePanel panel = new EONamePanel(emp);
      panel.enter(emp);
      panel.dbObjectEdit.setText("EMP2");
      return panel.leave(1) ? panel.getDBObjectName() : null;
    });
    assertEquals("EMP2", table);
    assertEquals("EMP2", emp.getDBObjectName());
  }
}
