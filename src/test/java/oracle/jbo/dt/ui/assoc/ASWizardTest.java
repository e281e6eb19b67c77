package oracle.jbo.dt.ui.assoc;

import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.test.WizardDriver;
import oracle.jbo.dt.ui.entity.EntityTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The association wizard as the editor's New Association menu opens it (BcuMenuManager.invokeASWizard):
 * a new association between two entities on attributes paired by hand.
 */
public class ASWizardTest extends EntityTestBase
{
  @Test(timeout = 60000)
  public void createsAnAssociationOnAnAttributePair() throws Exception
  {
    project.execute("CREATE TABLE LOC (LOCNO NUMBER(2) PRIMARY KEY, DEPTNO NUMBER(2))");
    JboEntity dept = createOnTable("Dept", "DEPT");
    JboEntity loc = createOnTable("Loc", "LOC");

    ASWizard wizard = new ASWizard(null, app, null);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.namePanel);
    WizardDriver.onEdt(() -> {
      wizard.namePanel.setName("DeptLocAssoc");
      return null;
    });
    w.nextTo(wizard.mainPanel);
    // Without a pair of attributes the entities page may not be left.
    boolean refused = WizardDriver.onEdt(() -> !wizard.mainPanel.leave(0));
    assertTrue(refused);
    WizardDriver.onEdt(() -> {
      wizard.mainPanel.srcEntityTree.setSelectedAttribute(dept, dept.findAttributeByName("Deptno"));
      wizard.mainPanel.dstEntityTree.setSelectedAttribute(loc, loc.findAttributeByName("Deptno"));
      wizard.mainPanel.addButton.doClick();
      return null;
    });
    w.nextTo(wizard.sqlPanel);
    assertTrue(w.finish());

    JboAssociation assoc = (JboAssociation)app.findObjectByName("model.DeptLocAssoc");
    assertEquals(dept, assoc.getSrcEnd().getOwningEntity());
    assertEquals(loc, assoc.getDstEnd().getOwningEntity());
    String as = xml("model/DeptLocAssoc.xml");
    assertTrue(as, as.contains("<Association") && as.contains("model.Dept.Deptno")
                   && as.contains("model.Loc.Deptno"));
    // Each entity gets the accessor of its end.
    assertTrue(xml("model/Loc.xml"), xml("model/Loc.xml").contains("model.DeptLocAssoc"));
    assertTrue(xml("model/Dept.xml"), xml("model/Dept.xml").contains("model.DeptLocAssoc"));
  }
}
