/*
 * Registers a custom rule class with the project through RegisteredRulesPanel, working on a clone
 * of the project as the project settings wizard does. A dialog-handling thread fills the
 * VTNamePanel opened by the Add button. It first tries a class that is not a validator and records
 * the refusal, then enters TestRule and finishes. The page is then left and finished on the copy,
 * and the copy is copied back into the project and saved. The saved project must hold the rule by
 * name and class.
 */
package oracle.jbo.dt.ui.pkg.rules;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;
import oracle.jbo.dt.ui.entity.EntityTestBase;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Registering a custom rule class with the project, as the project settings' rules page
 * (RegisteredRulesPanel) does with its Add button (VTNamePanel).
 */
public class RegisteredRulesPanelTest extends EntityTestBase
{
  @Test(timeout = 60000)
  public void registersARuleClassAndRefusesANonRule() throws Exception
  {
    // The project settings wizard edits a copy of the project, copied back on finish.
    final JboApplication copy = (JboApplication)app.cloneObject();
    RegisteredRulesPanel page = WizardDriver.onEdt(() -> {
      RegisteredRulesPanel p = new RegisteredRulesPanel(copy);
      p.enter(copy);
      return p;
    });
    // A one-element array lets the lambda record the refusal, since a captured local variable
    // cannot be assigned.
    final boolean[] refused = new boolean[1];
    Thread names = BcTestProject.driveDialogs(d -> {
      VTNamePanel name = BcTestProject.find(d, VTNamePanel.class);
      if (name == null)
        return false;
      name.fldName.setText("TestRule");
      // A class that is no validator is refused.
      name.fldClass.setText("java.lang.String");
      // leave(0) returns false when the page rejects its input, so refused[0] is true when
      // java.lang.String is rejected.
      refused[0] = !name.leave(0);
      name.fldClass.setText(TestRule.class.getName());
      ((DtuWizardPanelDialog)d).dismissDialog(false);
      return true;
    });
    // The finally block interrupts the dialog thread even when the click fails, so it does not
    // outlive the test.
    try
    {
      WizardDriver.onEdt(() -> {
        page.vtListpanel.btnAdd.doClick();
        return null;
      });
    }
    finally
    {
      names.interrupt();
    }
    assertTrue("a class that is no rule is refused", refused[0]);
    // The && runs onFinish only when leave accepts the page, and both must return true.
    assertTrue(WizardDriver.onEdt(() -> page.leave(0) && page.onFinish(copy)));
    assertTrue(DtuUtil.copyObject(null, copy, app));
    assertTrue(DtuUtil.saveObject(null, app, false, false, false));

    JboValidatorType rule = app.getRegisteredRule("TestRule");
    assertNotNull(rule);
    assertEquals(TestRule.class.getName(), rule.getTypeName());
    String jpx = xml("Model.jpx");
    assertTrue(jpx, jpx.contains(TestRule.class.getName()));
  }
}
