/*
 * A context-menu item that edits two per-project settings, the test output project name and the
 * wizard output file name, in a modal OK/Cancel dialog built around SettingsPanel. Its static
 * getters read these settings from project properties and fall back to fixed defaults. PreviewMenu
 * and SettingsPanel both use these getters.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.model.Project;

class SettingsMenu extends JMenuItem
                  implements ActionListener{
  static final String defaultProjectName = "TestOutput.jpr";
  static final String defaultOutputFileName = "Output.xml";
  static final String PROJECT_PROPERTY = "TemplateWizardOutputProjectName";
  static final String OUTPUT_PROPERTY = "TemplateWizardOutputFileName";
  Context currentContext = null;
  /**
   * One panel is kept and refilled from the project each time the dialog opens, so edits from a
   * cancelled dialog don't linger.
   */
  SettingsPanel settingsPanel = new SettingsPanel();
  public SettingsMenu(){
    super("Settings ...");
    addActionListener(this);
  }
  public void setContext(Context context){
       currentContext = context;
  }
  public void actionPerformed(ActionEvent e){
    JOptionPane pane = new JOptionPane(settingsPanel);
    settingsPanel.loadFromProject(currentContext);
    pane.setOptionType(JOptionPane.OK_CANCEL_OPTION);
    JDialog d = pane.createDialog(null, "Test");
    d.setSize(new Dimension(400, 150));
    d.setResizable(false);
    // show() blocks until the modal dialog closes, so the check below sees the button that was
    // chosen.
    d.show();
    // only save when the dialog was confirmed with OK
    if ( pane.getValue() != null && Integer.valueOf(JOptionPane.OK_OPTION).equals(pane.getValue()) ){
        settingsPanel.saveToProject(currentContext);
      }
  }
  public static final String getTestProjectName(Project project){
      String p = project.getProperty(SettingsMenu.PROJECT_PROPERTY);
      // A project without the property gets TestOutput.jpr. An empty string saved from the panel
      // is returned as is, not replaced by the default.
      return p == null ? defaultProjectName : p;
    }
  public static final String getXMLOutputFileName(Project project){
      String o = project.getProperty(SettingsMenu.OUTPUT_PROPERTY);
      return o == null ? defaultOutputFileName : o;
    }
}
