/*
 * Project settings page for the database connection, built on XPKConnectPanel. onEntry fills the
 * panel from the application when there is one. For a non-default project with no application, it
 * also adds a checkbox, but only once. Toggling that checkbox in actionPerformed either creates a
 * JboApplication bound to the project or closes the current one, and in both cases records the
 * result in the IDSJprApplyListener. The static app and project fields belong to
 * IDSProjectSettingsPanel and are shared with every other project page.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBox;

import oracle.ide.Ide;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.jdevx.ui.pkg.XPKConnectPanel;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUIListener;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.pkg.PKJarPanel;
import oracle.jbo.dt.util.GridConstraints;

public class IDSProjectConnection extends IDSProjectSettingsPanel implements ActionListener
{
  /** Creates a new instance of IDSProjectConnection */
  public IDSProjectConnection()
  {
  }

  /**
   * Created lazily by onEntry and kept afterwards, so it stays null until an application-less,
   * non-default project has been entered.
   */
  JCheckBox jboCheck = null;

  public DtuWizardPanel createPanel()
  {
    return new XPKConnectPanel(null);
  }

  public void onEntry(JboApplication app)
  {

    // check for null application--the app is in the middle of being created
    XPKConnectPanel connectPanel = (XPKConnectPanel)panel;
    if (app != null)
    {
      connectPanel.setApplication(app);
      connectPanel.setConnection(app.getConnection());
    }
    connectPanel.addSqlCombo(false);
    super.onEntry(app);

    // The checkbox is added only when none exists yet, there is no application, a project is known
    // and that project is not the IDE's default one.
    if (app == null && this.jboCheck == null && this.project != null &&
        !isDefaultProjectDialog())
    {
      jboCheck = new JCheckBox();
      ResourceUtils.resButton(jboCheck, Res.getString(Res.INIT_BUSINESS_COMPONENTS));
      jboCheck.addActionListener(this);
      GridConstraints constraints =
        new GridConstraints(0, 0, 1, 1, 1.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 10,
                                                                      0), 0, 0);
      connectPanel.add(jboCheck, constraints);
    }
    if (jboCheck != null)
      jboCheck.setEnabled(true);
  }

  /**
   * True only when the shared project is the very object returned as the IDE's default project.
   */
  protected boolean isDefaultProjectDialog()
  {
    // if this dialog is actually for the default project, then return true
    if (this.project != null)
      if (project == Ide.getDefaultProject())
        return true;
    return false;
  }

  public static String getLabel()
  {
      return XPKConnectPanel.getLabel();
  }

  public static void initSettings(IDSOptionSettings settings)
  {
      settings.setShortLabel(XPKConnectPanel.getLabel());
      settings.setToolTipText(Res.getString(Res.CONNECTION_SETTINGS_TOOLTIP));
      settings.setIconString("NodeJPX.gif");
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == jboCheck)
    {
      if (jboCheck.isSelected())
      {
        // A new application is built only if none exists: it gets a UI listener on the IDE frame,
        // takes over the project's info and is checked for ADF library imports before becoming the
        // shared app.
        if (app == null)
        {
          JboApplication theObj = new JboApplication();
          theObj.setUIListener(new DtuUIListener(SysIde.getIdeFrame()));
          theObj.assignProjectInfo(this.project);
          PKJarPanel.checkAppForAdfLibImports(theObj);
          this.app = theObj;
        }
        ((IDSJprApplyListener)applyListener).originalApp = this.app;
        ((IDSJprApplyListener)applyListener).app = this.app;
        ((IDSJprApplyListener)applyListener).enablePanels();
        // Re-entering with the now non-null app fills the connection panel from it and does not
        // add a second checkbox.
        onEntry(app);
      }
      else
      {
        // Unchecking closes the application and clears it here and in the apply listener, so apply
        // and leave then treat the project as having none.
        if (this.app != null)
          this.app.closeObject();
        this.app = null;
        ((IDSJprApplyListener)applyListener).originalApp = null;
        ((IDSJprApplyListener)applyListener).app = null;
      }
      // The connection panel stays enabled only while the checkbox is selected.
      panel.setEnabled(jboCheck.isSelected());
      jboCheck.setEnabled(true);
    }
  }
}
