package oracle.jbo.dt.ui.entity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

import oracle.jbo.dt.kava.ui.bced.BceMenuManager;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.test.BcTestProject;
import oracle.jbo.dt.test.WizardDriver;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

/**
 * The stand-alone editor's environment on a project on tables DEPT and EMP of the test database,
 * with entities made by the entity object wizard as the editor's menu starts it.
 */
public abstract class EntityTestBase
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  protected BcTestProject project;
  protected JboApplication app;
  protected final List<String> messages = new ArrayList<String>();
  private Thread dialogs;

  @Before
  public void open() throws Exception
  {
    project = new BcTestProject(tmp.newFolder("proj"));
    project.execute("CREATE TABLE DEPT (DEPTNO NUMBER(2) PRIMARY KEY, DNAME VARCHAR2(14))",
                    "CREATE TABLE EMP (EMPNO NUMBER(4) PRIMARY KEY, ENAME VARCHAR2(10),"
                    + " DEPTNO NUMBER(2) REFERENCES DEPT(DEPTNO))");
    // The stand-alone editor's menus, as BceApp starts them.
    if (!(DtuMenuManager.getInstance() instanceof BceMenuManager))
      new BceMenuManager(null, null);
    app = project.getApplication();
    // Message boxes are noted and answered with their first button (Yes, OK).
    dialogs = BcTestProject.driveDialogs(d -> {
      JOptionPane pane = BcTestProject.find(d, JOptionPane.class);
      if (pane == null)
        return false;
      messages.add(String.valueOf(pane.getMessage()));
      Object[] options = pane.getOptions();
      pane.setValue(options != null && options.length > 0 ? options[0] : Integer.valueOf(JOptionPane.OK_OPTION));
      return true;
    });
  }

  @After
  public void close() throws Exception
  {
    dialogs.interrupt();
    project.close();
  }

  /** Shows the wizard; its message boxes and sub-dialogs are left to this test's handlers. */
  protected static WizardDriver drive(DtuWizard wizard) throws Exception
  {
    WizardDriver w = new WizardDriver(wizard);
    w.leaveOpen(d -> true);
    return w;
  }

  /** Runs the create wizard on a table of the test database, as the package's New Entity menu does. */
  protected JboEntity createOnTable(String name, String table) throws Exception
  {
    EOWizard wizard = new EOWizard(null, app, null);
    WizardDriver w = drive(wizard);
    w.nextTo(wizard.namePanel);
    WizardDriver.onEdt(() -> {
      wizard.namePanel.pkNameEdit.setText("model");
      wizard.namePanel.nameEdit.setText(name);
      wizard.namePanel.dbObjectEdit.setText(table);
      return null;
    });
    w.nextTo(wizard.attrPanel);
    assertTrue("wizard finished: " + messages, w.finish());
    return (JboEntity)wizard.getObject();
  }

  protected String xml(String path) throws Exception
  {
    return new String(Files.readAllBytes(new File(project.getSourceDir(), path).toPath()),
                      StandardCharsets.UTF_8);
  }
}
