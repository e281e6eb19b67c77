/*
 * Two wizard runs on an Emp entity made by the base class. One adds an attribute through the
 * entity wizard's new-attribute dialog. The other edits existing attributes in the attribute
 * wizard, and each run checks both the model and the written Emp.xml.
 */
package oracle.jbo.dt.ui.entity;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Entity attributes: a new one from the entity wizard's attributes page (EONewAttributeDialog), and
 * an existing one edited in the attribute wizard (EOAttributeWizard) as the Edit menu opens it.
 */
public class EOAttributeTest extends EntityTestBase
{
  @Test(timeout = 60000)
  public void addsAnAttributeOnTheEntityWizardsAttributesPage() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    EOWizard wizard = new EOWizard(null, app, emp);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.attrPanel);
    // The handler answers only the new-attribute dialog, naming the attribute Sal; the finally
    // block interrupts it once the click has returned.
    Thread filler = BcTestProject.driveDialogs(d -> {
      if (!(d instanceof EONewAttributeDialog))
        return false;
      EONewAttributeDialog dlg = (EONewAttributeDialog)d;
      dlg.subPanel.txtAttrName.setText("Sal");
      dlg.dismissDialog(false);
      return true;
    });
    try
    {
      WizardDriver.onEdt(() -> {
        wizard.attrPanel.addNewAttrButton.doClick();
        return null;
      });
    }
    finally
    {
      filler.interrupt();
    }
    assertTrue(w.finish());
    JboEntityAttr sal = (JboEntityAttr)emp.findAttributeByName("Sal");
    assertNotNull(sal);
    // The column name follows the attribute name.
    assertEquals("SAL", sal.getColumnName());
    String eo = xml("model/Emp.xml");
    // (?s) lets .* cross lines, while [^>]* keeps ColumnName and Name inside one Attribute
    // element.
    assertTrue(eo, eo.matches("(?s).*<Attribute ColumnName=\"SAL\"[^>]*Name=\"Sal\".*"));
  }

  @Test(timeout = 60000)
  public void editsAnAttributeButKeepsAPrimaryKey() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    JboEntityAttr ename = (JboEntityAttr)emp.findAttributeByName("Ename");
    EOAttributeWizard wizard = new EOAttributeWizard(null, app, ename);
    WizardDriver w = drive(wizard);
    // The box is set on the first page without leaving it; finish applies it to the attribute.
    WizardDriver.onEdt(() -> {
      wizard.aPanel.mandatoryCB.setSelected(true);
      return null;
    });
    assertTrue(w.finish());
    assertTrue(ename.isMandatory());
    assertTrue(xml("model/Emp.xml"),
               xml("model/Emp.xml").matches("(?s).*<Attribute ColumnName=\"ENAME\"[^>]*IsNotNull=\"true\".*"));

    // The only primary key attribute may not lose its key flag.
    JboEntityAttr empno = (JboEntityAttr)emp.findAttributeByName("Empno");
    EOAttributeWizard keyWizard = new EOAttributeWizard(null, app, empno);
    WizardDriver k = drive(keyWizard);
    // The && short-circuits, so finishAction runs only if the page can be left with the key box
    // cleared; false from either step counts as refused.
    boolean finished = WizardDriver.onEdt(() -> {
      keyWizard.aPanel.primaryKeyCB.setSelected(false);
      return keyWizard.aPanel.leave(1) && keyWizard.finishAction();
    });
    assertFalse(finished);
    assertTrue(empno.isPrimaryKey());
    // The unfinished wizard is still open and is closed with Cancel.
    k.press(oracle.jbo.dt.ui.main.dlg.Res.CANCELBUTTON);
  }
}
