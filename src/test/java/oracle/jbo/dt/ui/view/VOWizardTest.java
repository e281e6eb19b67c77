/*
 * Tests VOWizard and the view-object parts it edits. Several tests share startDeptView, which
 * creates the DEPT table and a Dept entity. It also opens the wizard and adds the entity and all
 * its attributes, leaving the wizard open in the driver field for the test to go on. Those tests
 * step through pages with WizardDriver, finish, then read the view's XML from the model folder.
 * Some open a second VOWizard on the saved view to edit it. The remaining tests work on
 * JboVariableManager, DataSourcePanel and JboViewCriteria directly. Each test closes its project
 * in a finally block.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.swing.JList;

import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDTExpressionValidator;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;
import oracle.jbo.dt.ui.entity.DataSourcePanel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static oracle.jbo.dt.test.WizardDriver.onEdt;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The view object wizard as the stand-alone editor opens it (BcuMenuManager.invokeVOWizard
 * constructs it the same way): a view on the Dept entity with a query and a bind variable, then
 * edited to use the variable.
 */
public class VOWizardTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** The driver of the wizard the test works (startDeptView shows it). */
  private WizardDriver driver;

  @Test(timeout = 120000)
  public void createsAViewOnAnEntityAndEditsItsQuery() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      run(project);
    }
    finally
    {
      project.close();
    }
  }

  /** Bind variables moved and deleted on the page are saved as the page lists them. */
  @Test(timeout = 120000)
  public void movedAndDeletedBindVariablesAreSavedAsListed() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      final VOWizard wizard = startDeptView(project);
      driver.nextTo(wizard.clausePanel);
      onEdt(() -> {
        // The binding style is chosen on the clause page before the bind parameters page is
        // reached. In run the same item is saved as BindingStyle="OracleName".
        wizard.clausePanel.bindingStyleCombo.setSelectedItem(Res.getString(128));
        return null;
      });
      driver.nextTo(wizard.bindParamsPanel);
      // Variable, Variable1, Variable2
      for (int i = 0; i < 3; i++)
        driver.click(oracle.jbo.dt.ui.main.misc.Res.getString(154));
      // The variable list and its order buttons are found by type inside the page, since the test
      // reaches them through the panel's component tree.
      final JList list = BcTestProject.find(wizard.bindParamsPanel, JList.class);
      final DtuShuttleButtonPanel order = BcTestProject.find(wizard.bindParamsPanel, DtuShuttleButtonPanel.class);
      // Variable down (Variable1, Variable, Variable2), then deleted (Variable1, Variable2).
      onEdt(() -> {
        list.setSelectedIndex(0);
        order.getDownButton().doClick();
        list.setSelectedIndex(1);
        return null;
      });
      driver.click(oracle.jbo.dt.ui.main.misc.Res.getString(156));
      // Variable2 up: Variable2, Variable1.
      onEdt(() -> {
        list.setSelectedIndex(1);
        order.getUpButton().doClick();
        return null;
      });
      assertTrue("wizard finished", driver.finish());

      JboView view = (JboView)wizard.getObject();
      String text = read(new File(new File(project.getSourceDir(), "model"), view.getName() + ".xml"));
      assertTrue(text, text.contains("Name=\"Variable2\"") && text.contains("Name=\"Variable1\""));
      // Variable, deleted on the page, must not be written, while both remaining variables are.
      assertFalse(text, text.contains("Name=\"Variable\""));
    }
    finally
    {
      project.close();
    }
  }

  /** Next on the name page of a read-only SQL view shows the query page, the first of that layout. */
  @Test(timeout = 120000)
  public void sqlViewGoesOnToTheQueryPage() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      // The menu manager is constructed before the wizard, as startDeptView also does, and is not
      // used afterwards.
      new BceMenuManager(null, null);
      final JboApplication app = project.getApplication();
      final VOWizard wizard = onEdt(() -> new VOWizard(null, app, null, false));
      driver = new WizardDriver(wizard);
      driver.nextTo(wizard.namePanel);
      assertTrue(onEdt(() -> {
        wizard.namePanel.voSqlRadio.setSelected(true);
        wizard.nextAction();
        // The page's visibility is read before cancelAction, which closes the wizard, and the
        // value is returned out of the event-thread task.
        boolean shown = wizard.clausePanel.isShowing();
        wizard.cancelAction();
        return shown;
      }));
    }
    finally
    {
      project.close();
    }
  }

  /** A range size typed on the edit wizard's Tuning page is stored in the view's XML. */
  @Test(timeout = 120000)
  public void editedRangeSizeIsSaved() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      final VOWizard wizard = startDeptView(project);
      final JboApplication app = project.getApplication();
      assertTrue("wizard finished", driver.finish());

      final JboView view = (JboView)wizard.getObject();
      // A second wizard on the view saved by the first opens in edit mode, so the range size
      // changes an existing file.
      final VOWizard edit = onEdt(() -> new VOWizard(null, app, view, false));
      driver = new WizardDriver(edit);
      driver.nextTo(edit.tuningPanel);
      onEdt(() -> {
        edit.tuningPanel.rangeSizeEdit.setText("25");
        return null;
      });
      assertTrue("edit wizard finished", driver.finish());
      String text = read(new File(new File(project.getSourceDir(), "model"), view.getName() + ".xml"));
      assertTrue(text, text.contains("RangeSize=\"25\""));
    }
    finally
    {
      project.close();
    }
  }

  /** A view read after the view it extends keeps its own bind variable; the base's is left alone. */
  @Test(timeout = 120000)
  public void extendingViewsVariableLeavesTheBasesVariable() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      JboView baseView = new JboView();
      baseView.setName("BaseView");
      JboVariableManager base = new JboVariableManager(baseView);
      VariableImpl baseVar = new VariableImpl("Variable", String.class);
      base.addVariable(baseVar, false);
      JboView extView = new JboView();
      extView.setName("ExtView");
      JboVariableManager extending = new JboVariableManager(extView);
      // The extending manager gets the base manager as its parent before the same-named variable
      // is added. This is the case in which the base's variable could be reached.
      extending.setVarMgrParents(new VariableManager[] { base });
      // As loadVariables adds each variable read from the extending view's XML.
      extending.addJboVariable(new JboVariableHelper(new VariableImpl("Variable", String.class)), false);
      // assertSame checks object identity: the base manager still returns the very VariableImpl it
      // was given, not the extending view's one.
      assertSame(baseVar, base.getJboVariable("Variable", false).getVariable());
    }
    finally
    {
      project.close();
    }
  }

  /** The data source page of a view on a pluggable and a local entity leaves the class name empty. */
  @Test(timeout = 120000)
  public void compositeViewKeepsAnEmptyDataSourceClass() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      JboPackage pkg = project.getApplication().findOrCreatePackage("model");
      JboEntity dept = WizardDriver.entity(pkg, "Dept", "DEPT", "Deptno:DEPTNO:NUMBER(2)");
      JboEntity emp = WizardDriver.entity(pkg, "Emp", "EMP", "Empno:EMPNO:NUMBER(4)");
      // Emp gets a pluggable data source and Dept keeps its local one, so the view mixes the two
      // kinds of usage.
      emp.setPluggableDataSource(true, null);
      JboView view = new JboView();
      view.setName("EmpDeptView");
      pkg.addChild(view);
      // Index -1 is passed for both usages, and the view has Dept as its first usage and Emp as
      // its second.
      view.addUsage(new JboEntityUsage((JboEntity)null, dept, null), -1);
      view.addUsage(new JboEntityUsage((JboEntity)null, emp, null), -1);
      onEdt(() -> {
        DataSourcePanel page = new DataSourcePanel();
        // enter and leave run together on the event thread, as the wizard calls them when showing
        // and leaving the page.
        page.enter(view);
        return page.leave(0);
      });
      assertEquals("", view.getDataSource().getFullClassName());
    }
    finally
    {
      project.close();
    }
  }

  /** A view criteria's validator list, taken, changed and handed back, keeps its validators. */
  @Test(timeout = 120000)
  public void viewCriteriaKeepsTheValidatorListHandedBack() throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    BcTestProject project = new BcTestProject(tmp.newFolder("proj"));
    try
    {
      JboViewCriteria criteria = new JboViewCriteria(new JboView());
      criteria.addValidator(new JboDTExpressionValidator());
      // The list taken from the criteria already holds the validator added above. Adding one more
      // and setting it back must leave 1 + 1 = 2 validators.
      ArrayList list = criteria.getValidatorsList();
      list.add(new JboDTExpressionValidator());
      criteria.setValidatorsList(list);
      assertEquals(2, criteria.getValidatorsCount());
    }
    finally
    {
      project.close();
    }
  }

  private void run(BcTestProject project) throws Exception
  {
    final VOWizard wizard = startDeptView(project);
    final JboApplication app = project.getApplication();
    File packageDir = new File(project.getSourceDir(), "model");

    driver.nextTo(wizard.clausePanel);
    onEdt(() -> {
      // The where clause's '>' is written to the XML attribute as "&gt;", which is why the
      // assertions below look for the escaped form.
      wizard.clausePanel.whereEdit.setText("Dept.DEPTNO > 5");
      wizard.clausePanel.orderEdit.setText("Dept.DNAME");
      wizard.clausePanel.bindingStyleCombo.setSelectedItem(Res.getString(128));
      return null;
    });
    driver.nextTo(wizard.bindParamsPanel);
    // One click adds the single variable Variable that the edit below refers to.
    driver.click(oracle.jbo.dt.ui.main.misc.Res.getString(154));
    assertTrue("wizard finished", driver.finish());

    final JboView view = (JboView)wizard.getObject();
    File xml = new File(packageDir, view.getName() + ".xml");
    String text = read(xml);
    assertTrue(text, text.contains("<EntityUsage Entity=\"model.Dept\""));
    assertTrue(text, text.contains("EntityAttrName=\"Deptno\"") && text.contains("EntityAttrName=\"Dname\""));
    // FromList pairs the table DEPT with the alias Dept used in the where and order-by clauses.
    assertTrue(text, text.contains("FromList=\"DEPT Dept\"") && text.contains("Where=\"Dept.DEPTNO &gt; 5\"")
               && text.contains("OrderBy=\"Dept.DNAME\"") && text.contains("BindingStyle=\"OracleName\""));
    assertTrue(text, text.contains("<Variable Kind=\"where\"") && text.contains("Name=\"Variable\""));

    // Edit: the query now uses the bind variable; it is tested against the database on leaving.
    final VOWizard edit = onEdt(() -> new VOWizard(null, app, view, false));
    driver = new WizardDriver(edit);
    driver.nextTo(edit.clausePanel);
    onEdt(() -> {
      edit.clausePanel.whereEdit.setText("Dept.DEPTNO > :Variable");
      return null;
    });
    assertTrue("edit wizard finished", driver.finish());
    text = read(xml);
    // CustomQuery="false" shows the edited where clause is still stored as a clause of a generated
    // query rather than as a hand-written statement.
    assertTrue(text, text.contains("Where=\"Dept.DEPTNO &gt; :Variable\"") && text.contains("CustomQuery=\"false\""));
  }

  /**
   * Creates the DEPT table and its Dept entity, then shows the view object wizard with driver and
   * adds the entity and all its attributes to the new view.
   */
  private VOWizard startDeptView(BcTestProject project) throws Exception
  {
    // The DEPT table exists in the database as well, so queries the wizard builds over it can run.
    project.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14))");
    new BceMenuManager(null, null);
    final JboApplication app = project.getApplication();
    app.saveObject(false, false);
    // The entity is added to the model package and the project is saved first, so the wizard's
    // entity page can list Dept.
    final JboEntity dept = WizardDriver.entity(app.findOrCreatePackage("model"), "Dept", "DEPT",
                                               "Deptno:DEPTNO:NUMBER(2)", "Dname:DNAME:VARCHAR2(14)");
    final VOWizard wizard = onEdt(() -> new VOWizard(null, app, null, false));
    driver = new WizardDriver(wizard);
    driver.nextTo(wizard.entityPanel);
    onEdt(() -> {
      wizard.entityPanel.entityTree.setSelectedObject(dept);
      wizard.entityPanel.buttonPanel.getAddButton().doClick();
      return null;
    });
    driver.nextTo(wizard.addAttrPanel);
    onEdt(() -> {
      wizard.addAttrPanel.buttonsPanel.getAddAllButton().doClick();
      return null;
    });
    // The wizard is returned still open on the attributes page, with driver pointing at it.
    return wizard;
  }

  private static String read(File file) throws Exception
  {
    // The existence check makes a missing view file fail with its path as the message.
    assertTrue(file.getPath(), file.exists());
    return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
  }
}
