/*
 * A two-row form with a label and text field for the test project name and for the output file
 * name. loadFromProject fills the fields through SettingsMenu's getters, and saveToProject writes
 * the field text back under the same property keys.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.ide.Context;
import oracle.ide.model.Project;

class SettingsPanel extends JPanel{
  JLabel projectLabel = new JLabel("Test project name :");
  JTextField projectTextField = new JTextField();
  JLabel outputLabel = new JLabel("Output file name :");
  JTextField outputTextField = new JTextField();
  SettingsPanel(){
    init();
  }
  void loadFromProject(Context c){
    Project project = c.getProject();
    this.projectTextField.setText( SettingsMenu.getTestProjectName(project) );
    this.outputTextField.setText( SettingsMenu.getXMLOutputFileName(project));
  }
  void saveToProject(Context c){
      Project project = c.getProject();
      // The text is stored unchecked, so an empty field saves an empty string, and the getters
      // then return it instead of their defaults.
      project.setProperty(SettingsMenu.PROJECT_PROPERTY, projectTextField.getText());
      project.setProperty(SettingsMenu.OUTPUT_PROPERTY, outputTextField.getText());
  }
  void init(){
    setLayout(new GridLayout(2, 1));
    JPanel projectPanel = new JPanel();
    projectPanel.setLayout(new BorderLayout());
    projectPanel.add(projectLabel, BorderLayout.WEST);
    projectPanel.add(projectTextField, BorderLayout.CENTER);
    JPanel outputPanel = new JPanel();
    outputPanel.setLayout(new BorderLayout());
    outputPanel.add(outputLabel, BorderLayout.WEST);
    outputPanel.add(outputTextField, BorderLayout.CENTER);
    // A fixed 150-pixel label width makes both text fields start at the same horizontal position.
    projectLabel.setPreferredSize(new Dimension(150, 25));
    outputLabel.setPreferredSize(new Dimension(150, 25));
    add(projectPanel);
    add(outputPanel);
  }
}
