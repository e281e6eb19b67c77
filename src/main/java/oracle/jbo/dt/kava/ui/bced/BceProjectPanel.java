/*
 * Wizard page that asks for a Business Components project name and shows where the project file
 * will be written. The directory comes from the application's project directory, read once when
 * the panel is built. The page is filled the first time enter runs. Each key released in the name
 * field rebuilds the project file path label. When the user leaves the page, leave checks the
 * name's characters and then refuses a project file that already exists.
 */
package oracle.jbo.dt.kava.ui.bced;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class BceProjectPanel extends DtuWizardPanel implements ActionListener, KeyListener {

  /**
   * The prompt, name and path labels and the name field all sit in panelTop, which jbInit places
   * at the north of the panel; panelMiddle fills the rest and is left empty here.
   */
  protected JLabel labelProjectPrompt = new JLabel();
  protected JLabel labelProjectName = new JLabel();
  protected JTextField jpxNameEdit = new JTextField();
  protected JLabel labelProjectPath=new JLabel();
  protected JLabel projectPathLabel = new JLabel();
  protected JLabel labelJpxPath = new JLabel();
  protected JLabel jpxPathLabel = new JLabel();
  protected BorderLayout layoutMain = new BorderLayout();
  protected JPanel panelTop = new JPanel();
  protected JPanel panelMiddle = new JPanel();
  protected GridBagLayout layoutTop = new GridBagLayout();
  /**
   * Set once enter has filled in defaults, so returning to this page keeps whatever the user
   * typed.
   */
  protected boolean bInit = false;
  protected URL topLevelDir = JboFileUtil.createFileURL(BceApp.getInstance().projectDir);
  protected String packageName;
  /**
   * Static counter shared by all instances, so each panel gets a distinct component name such as
   * projectPanel_0, then projectPanel_1.
   */
  protected static int projectPanelId = 0;

   public BceProjectPanel() {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  void jbInit() throws Exception {
    this.setLayout(layoutMain);
    panelTop.setLayout(layoutTop);
    labelProjectPrompt.setText(Res.getString(Res.PROJECT_QUESTION));
    panelTop.add(labelProjectPrompt, new GridConstraints(0, 0, 2, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0), 0, 0));
    labelProjectName.setText(Res.getString(Res.PROJECT_PROMPT));
    panelTop.add(labelProjectName, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
    jpxNameEdit.setMargin(new Insets(2, 2, 2, 2));
    panelTop.add(jpxNameEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
    labelProjectPath.setText(Res.getString(Res.PATH_QUESTION));
    panelTop.add(labelProjectPath, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(25, 0, 0, 0), 0, 0));
    panelTop.add(projectPathLabel, new GridConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(25, 5, 0, 0), 0, 0));
    labelJpxPath.setText(Res.getString(Res.JPX_PATH));
    panelTop.add(labelJpxPath, new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
    panelTop.add(jpxPathLabel, new GridConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
    this.add(panelTop, BorderLayout.NORTH);
    this.add(panelMiddle, BorderLayout.CENTER);
    jpxNameEdit.addKeyListener(this);
  }

  /**
   * When packageName is the default prefix followed by 2, the part after the prefix is kept and
   * the field shows Project2. When packageName is null, the field shows just Project.
   */
  public void enter(NamedObject object) {
    super.enter(object);
    if (!bInit) {
      packageName = JboPackage.newDefaultPackageName(topLevelDir);
      String jprName = "Project" + (((packageName != null)) ? packageName.substring(JboPackage.defaultPackageName.length(), packageName.length()) : "");
      jpxNameEdit.setText(jprName);
      projectPathLabel.setText(JboFileUtil.getFileNameFromURL(topLevelDir));
      jpxNameEdit.requestFocus();
      // Runs after the name is set so the project file label matches the new default name.
      updatePath();
      jpxNameEdit.setName("jpxNameEdit");
      projectPathLabel.setName("projectPathLabel");
      this.setName("projectPanel_"+projectPanelId);
      projectPanelId++;
      bInit = true;
    }
  }

  /**
   * Validation runs only when the base class lets the page be left. Name rules are checked before
   * the file's existence. On the first error a message is shown, focus goes back to the name field
   * and false keeps the wizard on this page.
   */
  public boolean leave(int fromWhere) {
    if (super.leave(fromWhere)) {
      String msg = null;
      Component c = null;

      getFullPath();

      if (!isValidProject()) {
        msg = Res.getString(Res.ILLEGAL_PROJECTE_NAME);
        c = jpxNameEdit;
      } else {
        String fileName = getFullProjectFileName();
        File file = new File(fileName);
        if(file.exists()) {
           Object[] args  = {fileName};
           msg = Res.format(Res.JPREXISTS_ERROR,args);
           c=jpxNameEdit;
        }
      }
      if (msg==null) return true;
      DtuUtil.errorMessageDialog(this,msg,null);
      c.requestFocus();
    }
    return false;
  }


  /**
   * Nests the file inside a folder named after the project. Directory /work and name Sales give
   * /work/Sales/Sales followed by the suffix.
   */
  protected String getFullProjectFileName() {
     String pkgDir = getFullPath() + File.separatorChar +
       getProjectName() + File.separatorChar +
       getProjectFileName();
     return pkgDir;
  }

  public String getPanelName() { return Res.getString(Res.PANEL_NAME); }

  /**
   * Cuts the text at its first dot, so "Sales.jpr" gives "Sales". A name that starts with a dot is
   * left whole because the index is then 0.
   */
  public String getProjectName() {
   String jpxName=jpxNameEdit.getText();
   int index = jpxName.indexOf('.');
   if(index > 0) {
     jpxName = jpxName.substring(0 , index);
   }
   return jpxName;
  }

  public String getProjectFileName() {
    return getProjectName()+JboFileUtil.DOTJPR_XML_SUFFIX;
  }

  public void actionPerformed(ActionEvent e) {
     e.getSource();
  }


  /**
   * Checks the raw field text. Blank or whitespace-only text fails. The platform's own separator
   * is exempt, so on Unix "a/b" passes but "a\b" fails.
   */
  protected boolean isValidProject() {
     String proj = jpxNameEdit.getText();

     if (proj == null || proj.trim().length() == 0) return false;
     for(int i=0; i<invalidChars.length;++i) {
       //the path separator is accepted; any other illegal character
       //in the string makes the name invalid
       if(invalidChars[i] != File.separatorChar &&
                                  proj.indexOf(invalidChars[i]) !=-1 )
            return false;
     }
     return true;
   }

   public boolean isValidPath() {
     return true;
   }

   protected String getFullPath() {
      return projectPathLabel.getText();
   }

  public void keyTyped(KeyEvent e) {}
  public void keyPressed(KeyEvent e) {}
  /**
   * Key release is used rather than key typed, so the field text already holds the new character
   * when the path is rebuilt.
   */
  public void keyReleased(KeyEvent e) {
    updatePath();
  }

  protected void updatePath() {
     jpxPathLabel.setText(getFullProjectFileName());
  }


  /**
   * Characters not allowed in a project name, apart from the platform file separator, which
   * isValidProject lets through.
   */
  protected static final char[] invalidChars = {'\\', '/', ':', '*', '?', '\"', '<', '>', '|'};

}
