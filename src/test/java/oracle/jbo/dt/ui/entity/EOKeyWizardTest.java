/*
 * Each test first makes Emp on table EMP. The key wizard's name page must refuse a name already
 * used by an attribute and a database name already used by the primary key. A unique key on Ename
 * must be written as a Key with one Item. The entity wizard's alternate keys page must add an
 * alternate key, and the attributes page must also work on a key with no wizard around it.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.event.ActionEvent;

import javax.swing.JList;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Keys of an entity: a new key in the key wizard (EOKeyWizard, as the entity's New Key menu opens
 * it), and an alternate key on the entity wizard's alternate keys page (EOAltKeyPanel).
 */
public class EOKeyWizardTest extends EntityTestBase
{
  @Test(timeout = 60000)
  public void createsAUniqueKeyAndRefusesANameInUse() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    EOKeyWizard wizard = new EOKeyWizard(null, app, emp, null);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.namePanel);
    // A key may not take the name of an attribute of its entity.
    boolean refused = WizardDriver.onEdt(() -> {
      wizard.namePanel.nameEdit.setText("Ename");
      boolean left = wizard.namePanel.leave(0);
      wizard.namePanel.nameEdit.setText("EmpEnameUnique");
      return !left;
    });
    assertTrue("name in use refused", refused);
    w.nextTo(wizard.addAttrPanel);
    WizardDriver.onEdt(() -> {
      // The first array lists the offered attributes and the second the chosen ones; choosing only
      // Ename gives the key its single attribute.
      wizard.addAttrPanel.selectPanel.setListItems(new String[] { "Empno", "Ename", "Deptno" },
                                                   new String[] { "Ename" });
      return null;
    });
    w.nextTo(wizard.propsPanel);
    assertTrue(w.finish());

    JboKey key = emp.findKey("EmpEnameUnique");
    assertNotNull(key);
    assertTrue(key.isUnique());
    assertEquals(1, key.getAttributeCount());
    String eo = xml("model/Emp.xml");
    assertTrue(eo, eo.matches("(?s).*<Key Name=\"EmpEnameUnique\".*<Item Value=\"model.Emp.Ename\"/>.*"));
  }

  @Test(timeout = 60000)
  public void refusesADatabaseNameInUse() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    // The first extended key is taken as the primary key; the new key is given its database name.
    String dbName = ((JboKey)emp.getExtendedKeysList(false).get(0)).getDBObjectName();
    EOKeyWizard wizard = new EOKeyWizard(null, app, emp, null);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.namePanel);
    // The primary key's database name may not be given to a second key.
    boolean refused = WizardDriver.onEdt(() -> {
      wizard.namePanel.nameEdit.setText("EmpEnameUnique");
      wizard.namePanel.tableName.setText(dbName);
      return !wizard.namePanel.leave(0);
    });
    // Cancel is pressed before the assertion, so the wizard is closed even when the assertion
    // fails.
    w.press(oracle.jbo.dt.ui.main.dlg.Res.CANCELBUTTON);
    assertTrue(dbName, refused);
  }

  @Test(timeout = 60000)
  public void addsAnAlternateKeyOnTheEntityWizard() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    EOWizard wizard = new EOWizard(null, app, emp);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.altKeysPanel);
    WizardDriver.onEdt(() -> {
      // The new button makes an alternate key; selecting Ename and sending an "add" action to the
      // selection panel puts it on that key.
      wizard.altKeysPanel.altKeysPanel.newButton.doClick();
      EOAltKeyAttrSelectPanel attrs = wizard.altKeysPanel.altKeyPanel.listPanel;
      JList available = BcTestProject.find(attrs, JList.class);
      available.setSelectedValue("Ename", false);
      attrs.actionPerformed(new ActionEvent(available, ActionEvent.ACTION_PERFORMED, "add"));
      return null;
    });
    assertTrue(w.finish());

    assertEquals(1, emp.getAltKeys().size());
    JboKey key = (JboKey)emp.getAltKeys().get(0);
    assertTrue(key.isAltKey());
    assertEquals("Ename", ((oracle.jbo.dt.objects.JboAttribute)key.getAttributesList().get(0)).getName());
    String eo = xml("model/Emp.xml");
    // The generated key name is read from the model and built into the pattern; AltKey must come
    // before Name in the Key element.
    assertTrue(eo, eo.matches("(?s).*<Key AltKey=\"true\"\\s+Name=\"" + key.getName() + "\".*"
                              + "<Item Value=\"model.Emp.Ename\"/>.*"));
  }

  @Test(timeout = 60000)
  public void attributesPageOfAKeyWithoutAWizardSetsItsAttributes() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    JboKey key = (JboKey)emp.getExtendedKeysList(false).get(0);
    int selected = WizardDriver.onEdt(() -> {
      // The page is built straight on the primary key: enter loads it, and onFinish writes back
      // the two chosen attributes in the chosen array's order, so Ename is second.
      EOKeyAddAttributesPanel page = new EOKeyAddAttributesPanel(key);
      page.enter(key);
      page.selectPanel.setListItems(new String[] { "Empno", "Ename", "Deptno" },
                                    new String[] { "Empno", "Ename" });
      page.onFinish(key);
      return page.getAttributes().length;
    });
    assertEquals(2, selected);
    assertEquals("Ename", ((oracle.jbo.dt.objects.JboAttribute)key.getAttributesList().get(1)).getName());
  }
}
