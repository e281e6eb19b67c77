package oracle.jbo.dt.ui.entity;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jbo.dt.objects.JboBusLogicGroup;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A business logic unit of an entity's business logic group, made in the unit wizard as the
 * entity's New Business Logic Unit menu starts it (JdxMenuManager.invokeBusLogicUnitWizard).
 */
public class BusLogicUnitWizardTest extends EntityTestBase
{
  @Test(timeout = 60000)
  public void createsAUnitOfAGroupAndRefusesAGroupTheEntityLacks() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    JboBusLogicGroup group = new JboBusLogicGroup();
    group.setName("DeptGroup");
    group.setDiscrAttrName("Deptno");
    emp.addBusLogicGroup(group);
    assertTrue(DtuUtil.saveObject(null, emp, false, false, false));

    // What the menu does: a unit in the default package, on the entity, in the wizard.
    JboEntity unit = new JboEntity();
    unit.setContainer(app.getDefaultBusinessPackage());
    unit.setSuperObject(emp);
    BusLogicUnitWizard wizard = new BusLogicUnitWizard(unit, app);
    Context context = Context.newIdeContext();
    context.setProject((Project)app.getIdeProject());

    AtomicReference<Boolean> result = new AtomicReference<Boolean>();
    AtomicReference<Boolean> refused = new AtomicReference<Boolean>();
    Thread filler = BcTestProject.driveDialogs(d -> {
      BusLogicUnitPanel panel = BcTestProject.find(d, BusLogicUnitPanel.class);
      if (panel == null)
        return false;
      try
      {
        text(panel, "unitNameEdit").setText("Ten");
        // A group the base entity does not have keeps the dialog open.
        javax.swing.JComboBox groups = (javax.swing.JComboBox)field(panel, "blGroupCombo");
        groups.setEditable(true);
        groups.setSelectedItem("NoSuchGroup");
        ((JEWTDialog)d).dismissDialog(false);
        refused.set(d.isShowing());
        groups.setSelectedItem("DeptGroup");
        ((JEWTDialog)d).dismissDialog(false);
      }
      catch (Exception ex)
      {
        throw new RuntimeException(ex);
      }
      return true;
    });
    try
    {
      SwingUtilities.invokeLater(() -> result.set(wizard.invoke(context)));
      while (result.get() == null)
        Thread.sleep(100);
    }
    finally
    {
      filler.interrupt();
    }
    assertTrue(refused.get());
    assertTrue(result.get());
    assertEquals("Emp_DeptGroup_Ten", unit.getName());
    assertTrue(unit.isBusLogicUnit());
    String xml = xml("model/Emp_DeptGroup_Ten.xml");
    assertTrue(xml, xml.contains("Extends=\"model.Emp\""));
    assertTrue(xml, xml.contains("DeptGroup") && xml.contains("Ten"));
  }

  private static Object field(Object o, String name) throws Exception
  {
    Field f = o.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(o);
  }

  private static JTextField text(Object o, String name) throws Exception
  {
    return (JTextField)field(o, name);
  }
}
