/*
 * Three rule paths on objects in the base class's project. A dialog handler fills RuleEditPanel
 * when it appears: first a length rule of at most 10 on Ename, checked in the model and in
 * Emp.xml, then a method rule on a domain whose execution tab is switched to. A collection rule
 * built directly on Dept is checked on a clone of the entity.
 */
package oracle.jbo.dt.ui.entity;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import oracle.jbo.dt.objects.JboDTCollectionValidator;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Validation rules: a rule added on the attribute wizard's rules page (RulesPanel) in the rule
 * editor (RuleEditPanel) ends up among the attribute's validators in the entity's XML.
 */
public class RulesPanelTest extends EntityTestBase
{
  @Test(timeout = 60000)
  public void addsALengthRuleToAnAttribute() throws Exception
  {
    JboEntity emp = createOnTable("Emp", "EMP");
    JboEntityAttr ename = (JboEntityAttr)emp.findAttributeByName("Ename");
    EOAttributeWizard wizard = new EOAttributeWizard(null, app, ename);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.vPanel);
    Thread editor = BcTestProject.driveDialogs(d -> {
      RuleEditPanel rule = BcTestProject.find(d, RuleEditPanel.class);
      if (rule == null)
        return false;
      // The rule kind is chosen first, then less-than-or-equal and 10; the pattern below expects
      // CompareLength before CompareType on the written bean.
      rule.choiceComboBox.setSelectedItem(rule.LENGTH_VALIDATOR);
      rule.preDefinedPane.operatorComboBox.setSelectedIndex(EODefinedValidatorPanel.OP_LESSEQUALTO);
      rule.preDefinedPane.rhsTextField.setText("10");
      ((DtuWizardPanelDialog)d).dismissDialog(false);
      return true;
    });
    try
    {
      WizardDriver.onEdt(() -> {
        wizard.vPanel.btnAdd.doClick();
        return null;
      });
    }
    finally
    {
      editor.interrupt();
    }
    // The rules page's changesDone flag must be set after the add, before finish is tried.
    assertTrue(wizard.vPanel.changesDone);
    assertTrue(w.finish());

    ArrayList rules = ename.getValidatorsList();
    assertEquals(1, rules.size());
    String eo = xml("model/Emp.xml");
    assertTrue(eo, eo.matches("(?s).*<Attribute ColumnName=\"ENAME\".*<LengthValidationBean[^>]*"
                              + "CompareLength=\"10\"\\s+CompareType=\"LessThanEqualTo\".*"));
  }

  @Test(timeout = 60000)
  public void aCollectionRuleReadFromXmlIsCompletelyDefined() throws Exception
  {
    JboEntity dept = createOnTable("Dept", "DEPT");
    JboEntity emp = createOnTable("Emp", "EMP");
    // The rule uses Dept's master association, made from EMP's foreign key when Emp was created,
    // and counts over Empno through it.
    dept.addValidator(new JboDTCollectionValidator(dept.getMasterAssocs()[0], emp.findAttributeByName("Empno"),
                                                   dept, dept, "10", 2, JboDTCollectionValidator.OPERATION_COUNT));
    // The entity's editors work on a copy read back from its XML.
    JboEntity copy = (JboEntity)dept.cloneObject();

    // The clone's validator must still resolve its attribute to Emp's Empno and report itself
    // completely defined.
    JboDTCollectionValidator rule = (JboDTCollectionValidator)copy.getValidatorsList().get(0);
    assertTrue(rule.isCompletelyDefined());
    assertEquals(emp.findAttributeByName("Empno"), rule.getAttribute());
  }

  @Test(timeout = 60000)
  public void switchesTabsOnAMethodRuleOfADomain() throws Exception
  {
    // The domain is only added to the model package before the rule editor opens on it.
    JboDomain email = new JboDomain("VARCHAR2", "String");
    email.setName("Email");
    app.findOrCreatePackage("model").addChild(email);
    AtomicBoolean switched = new AtomicBoolean();
    Thread editor = BcTestProject.driveDialogs(d -> {
      RuleEditPanel rule = BcTestProject.find(d, RuleEditPanel.class);
      if (rule == null)
        return false;
      rule.choiceComboBox.setSelectedItem(rule.METHOD_VALIDATOR);
      // The execution tab's change listener matches the method pane to the domain's type.
      rule.tabbedPane.setSelectedIndex(1);
      // The flag is set only after the tab switch returns, so an exception from the tab's listener
      // leaves it false.
      switched.set(true);
      ((DtuWizardPanelDialog)d).dismissDialog(false);
      return true;
    });
    try
    {
      // The editor opens with the domain as both arguments, no parent and an empty argument array.
      WizardDriver.onEdt(() -> RulesPanel.invokeRulesEditPanel(null, email, email, null, new Object[0]));
    }
    finally
    {
      editor.interrupt();
    }
    assertTrue(switched.get());
  }
}
