/*
 * A context-menu item that packs the current project's files into a zip archive through
 * TemplateFileArchiver, then reports success or failure in a dialog. The archive name comes from
 * the project property ZipFileNameForTemplates, or wizarddef.zip when the property is absent.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

import oracle.ide.Context;
import oracle.ide.model.Project;

class RegisterMenu extends JMenuItem
                  implements ActionListener{
  static final String ZIP_FILE_NAME_PROPERTY = "ZipFileNameForTemplates";
  Context currentContext = null;
  public RegisterMenu(){
    super("Save Wizard templates...");
    addActionListener(this);
  }
  public void setContext(Context context){
       currentContext = context;
  }
  public void actionPerformed(ActionEvent e){
      TemplateFileArchiver archiver = new TemplateFileArchiver();
      // A context must have been set through setContext before the item is clicked.
      Project project = currentContext.getProject();
      String afname = getArchiveFileName(project);
      // The dialog depends only on the boolean from the archiver, so no error detail reaches the
      // user.
      if ( archiver.saveProjectFilesToZipFile(afname, project) ){
          JOptionPane.showMessageDialog(null,
                                        "Template files saved successfully.\n To run the wizard you created, please restart JDeveloper",
                                        "Save Status",
                                        JOptionPane.INFORMATION_MESSAGE);
      }else{
          JOptionPane.showMessageDialog(null,
                                        "Failed to save the template files",
                                        "Save Status",
                                        JOptionPane.ERROR_MESSAGE);
      }
  }
  public String getArchiveFileName(Project project){
      String p = project.getProperty(RegisterMenu.ZIP_FILE_NAME_PROPERTY);
      // Without the property, every save targets the same fixed name.
      return p == null ? getUniqueZipFileName() : p;
  }
  private String getUniqueZipFileName(){
      return "wizarddef.zip";
  }
}
