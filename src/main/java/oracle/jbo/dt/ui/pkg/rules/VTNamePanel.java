package oracle.jbo.dt.ui.pkg.rules;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import oracle.ide.Ide;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboValidatorType;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.validation.RulesSettings;
import oracle.jdeveloper.java.legacy.JotNames;

/**
 *  Panel Name = JboApplication, PropertyName = Rules
 *  This class is used for adding and modifying rules.
 */


public class VTNamePanel extends DtuWizardPanel 
implements ActionListener, DocumentListener {
 
  JboApplication mApp;         
  JboPackage mPackage;    
  Frame mParentFrame; 
  
  JLabel label2 = new JLabel();
  JLabel label3 = new JLabel();
  JTextField fldName = new JTextField();
  JTextField fldClass = new JTextField();
  JButton btnBrowse = new JButton();
  JboValidatorType mJvt;
  VTDescPanel descPanel;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  Object newValidatorClass = null;        
  DtuHintText hintLabel = new DtuHintText("x");
  HashMap rules = null;
  
  private static DtuWizardPanelDialog sDtuDlg = null;


/** Names of the validator interfaces. 
 *  They are needed when browsing for a new validator class.*/
 
 private static final String OLD_INTERFACE_NAME =
                  "oracle.jbo.server.rules.JbiValidator";
 private static final String NEW_INTERFACE_NAME =
                  "oracle.jbo.rules.JboValidatorInterface";
 private static final String[] INTF_NAMES_ARR =
                               new String[] { OLD_INTERFACE_NAME,
                                                 NEW_INTERFACE_NAME };


  /**
   *  Constructor. Needs to be passed the parent frame and the package
   *  whose application owns the rule.
   */
   

  
  public VTNamePanel(Frame parent,JboPackage pkg,JboValidatorType jvt,
                     HashMap newRules) {
    // Any exception during setup is only printed, so the panel can still open with some fields
    // unset.
    try {

      hintLabel.setText(Res.getString(Res.VT_NAME_PANEL_HINT) );
        
      mJvt = jvt;
      mParentFrame = parent;
      mPackage = pkg;
      mApp = mPackage.getApplication();
      rules = newRules;
      descPanel = new VTDescPanel(mParentFrame);
      jbInit();
      // The listener is added before the fields are filled, so the setText below already runs
      // insertUpdate and fills the description panel for the initial type.
      fldClass.getDocument().addDocumentListener(this);
      // A new rule gets a name based on "MyValidator" that is unique against the application and
      // against the pending rules passed in.
      if (mJvt.getName() == null) { /* Brand new */
        mJvt.setName(mApp.getUniqueRuleName("MyValidator",rules) );
      }
      if (mJvt.getTypeName() == null) { /* Brand new */
        mJvt.setTypeName("oracle.jbo.rules.JboGenericValidator");
      }
      fldName.setText(mJvt.getName());
      fldClass.setText(mJvt.getTypeName()); 
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    return;
  }

  
  public VTNamePanel(Frame parent,RulesSettings settings, 
                     JboValidatorType jvt, HashMap newRules) {
    try {
      // mApp is null when the active project has no application; the hint text and the class
      // browser both change for that case.
      mApp = JdvApplication.findApplicationInstance(Ide.getActiveProject());
      if (mApp != null) 
          hintLabel.setText(Res.getString(Res.VT_BC4J_NAME_PANEL_HINT) );
      else 
          hintLabel.setText(Res.getString(Res.VT_NAME_PANEL_HINT) );
      mJvt = jvt;
      mParentFrame = parent;
      rules = newRules;
      descPanel = new VTDescPanel(mParentFrame);
      jbInit();
      fldClass.getDocument().addDocumentListener(this);
      // Both fields are watched here because the shared dialog's OK button depends on both being
      // non-empty.
      fldName.getDocument().addDocumentListener(this);
      if (mJvt.getName() == null) { /* Brand new */
        mJvt.setName(settings.getUniqueRuleName("MyValidator",rules) );
      }
      if (mJvt.getTypeName() == null) { /* Brand new */
        mJvt.setTypeName("oracle.jbo.rules.JboGenericValidator");
      }
      // When built by invokeAddRule, sDtuDlg is still null here, so these setText calls refresh
      // the description but leave the OK button alone.
      fldClass.setText(mJvt.getTypeName()); 
      fldName.setText(mJvt.getName());
    }
    catch(Exception e) {
      e.printStackTrace();
    }
    return;
  }

  /**
   * Field initialization and GUI building.
   * @exception Exception for cover method normally returned by JBuilder.
   */

  public void jbInit() throws Exception {
    
    ResourceUtils.resLabel(label2,fldName,Res.getString(Res.NAME_));
    ResourceUtils.resLabel(label3,fldClass,Res.getString(Res.CLASS_));
    
    ResourceUtils.resButton(btnBrowse,Res.getString(Res.BROWSE_));

    this.setLayout(gridBagLayout1);
    
    this.add(hintLabel, new GridConstraints(0,0,4,1,0,0,
             GridBagConstraints.SOUTHWEST, 
             GridBagConstraints.HORIZONTAL,
             new Insets(0,8,0,8),0,0));
  
    this.add(label2,new GridConstraints(0,2,1,1,0,0,
             GridBagConstraints.WEST, 
             GridBagConstraints.NONE,
             new Insets(8,8,0,0),0,0));

    this.add(label3,new GridConstraints(0,1,1,1,0,0,
             GridBagConstraints.WEST, 
             GridBagConstraints.NONE,
             new Insets(8,8,0,0),0,0));
    
    this.add(fldName, new GridConstraints(1,2,2,1,1,0,
             GridBagConstraints.WEST, 
             GridBagConstraints.HORIZONTAL,
             new Insets(8,0,0,0),0,0));
        
    this.add(fldClass, new GridConstraints(1,1,2,1,1,0,
             GridBagConstraints.WEST, 
             GridBagConstraints.HORIZONTAL,
             new Insets(8,0,0,0),0,0));
    
    this.add(btnBrowse, new GridConstraints(3,1,1,1,0,0,
             GridBagConstraints.CENTER, 
             GridBagConstraints.NONE,
             new Insets(8,2,0,8),0,0));
        
    this.add(descPanel, new GridConstraints(0,3,4,1,1,1,
             GridBagConstraints.CENTER, 
             GridBagConstraints.BOTH,
             new Insets(8,8,8,8),0,0));
    
    btnBrowse.addActionListener(this);
  }
  

  /**
   * Picks up events from the controls.
   * <pre>
   * button
   * The purpose of the button is to browse into another 
   * window an pick a new class.
   * </pre>
   */

  public void actionPerformed(ActionEvent e){
    
    if(e.getSource()==btnBrowse){
      
      /** Configure the Sub Classes Panel to be able to search all the 
        * implementations of this interface.
        */
      DtmSubClassesPanel subpanel = null;
      // With an application, classes implementing either validator interface are offered; without
      // one, only the new interface is searched, in the active project.
      if (mApp != null)
          subpanel = DtuMenuManager.getInstance().createSubClassesPanel(mApp,
                                             INTF_NAMES_ARR, "Rule", true);
      else
          // Non-BC project
          subpanel = DtuMenuManager.getInstance().createSubClassesPanel(
                          null, Ide.getActiveProject(),
                          NEW_INTERFACE_NAME,
                          "Rule", true);
      
    
      // Create the dialog.
      DtuWizardPanelDialog dlg = new DtuWizardPanelDialog( SysIde.getIdeFrame(), 
                                                           subpanel, 
                                                           mApp, true, true);
        
      // The browse dialog only picks a class and must not save the object it shows.
      dlg.doNotSaveObject();
      dlg.setSubDlg(true );
      dlg.showSubDialog();
          

      if( dlg.getApply() ) {
        
        String str =subpanel.getSelectedClass(); 
        // The text is only set when it differs, because each setText fires document events that
        // reset the type and reload the description.
        if( !( fldClass.getText().trim().equals(str ) ) )
          fldClass.setText(str );
        
        // When the browse panel returns a new class, the validator takes the selected name and
        // that class gets the validator methods generated into it.
        newValidatorClass = subpanel.getNewJotClass();
        if (newValidatorClass != null) {
          mJvt.setTypeName(str);
          mJvt.generateNewClassMethods(newValidatorClass);
        }
      }
      
    

    }
  }

  /**
   * Validates the entered name and class before leaving the panel.
   *
   * @param fromWhere - not used
   *
   * @return boolean - true if the name and class are valid.  
   */
   
  
  public boolean leave(int fromWhere)
  {
    String valName = fldName.getText();
    String className = fldClass.getText();
     
    // The class must implement at least one of the two validator interfaces; checks run in order
    // and stop at the first failure, which shows its own message.
    if( !DtuUtil.isValidClass(mApp, className,OLD_INTERFACE_NAME) 
        && !DtuUtil.isValidClass(mApp, className,NEW_INTERFACE_NAME) ) {
      DtuUtil.errorMessageDialog(this,Res.getString(Res.INVALIDCLASSNAMEERROR), null, 
                                 0);
      return false;
    }

    if( !JboNameUtil.isNameValid(valName)) {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.INVALID_DISPLAY_NAME_ERROR), null, 
                                 0);          
      return false;
    }
    // With a null map the duplicate check is skipped; otherwise the name must not already be a
    // key.
    if (rules != null && rules.get(valName) != null) {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.PREVIOUSRULEERROR), null, 
                                 0);          
      return false;
    }
    
    return (newValidatorClass != null) || (fldClass.getText() != null); 
  }


  /**
   * This is called from the parent when the Finish button is hit.
   *
   * @param jbo - the object being finished
   *
   * @return boolean - Returns true if it was successful, and false if it was
   * not successful.
   */
  public boolean onFinish(NamedObject jbo)
  {
    String fullName = fldClass.getText();    
    String shortName = JotNames.getShortClassName(fullName);
    // The validator's name becomes the short form of the class name, while the name typed by the
    // user is kept as the display name.
    mJvt.setName(shortName);
    mJvt.setDisplayName(fldName.getText());
    return super.onFinish(jbo);
  }

  /**
   * This returns a string with the name for the Panel.
   *
   * @return String - Returns the name of the panel.
   */
  public String getPanelName()
  {
    return Res.getString(4);
  }

  /**
   * Runs on every edit of a watched field, so the type name and description follow each keystroke.
   */
  public void insertUpdate(DocumentEvent event) {
    
    if (sDtuDlg != null) {
      if ((event.getDocument().equals(fldName.getDocument())) || 
          (event.getDocument().equals(fldClass.getDocument()))) {
          // OK is enabled only while both the name and the class field hold text.
          if (fldName.getDocument().getLength() > 0 && 
              fldClass.getDocument().getLength() > 0)
              sDtuDlg.setOKButtonEnabled(true);
          else
              sDtuDlg.setOKButtonEnabled(false);
      }
    }
    
    try {
      mJvt.setTypeName(fldClass.getText());
      descPanel.setValidatorType(mJvt);
    }
    catch(Exception ex) {
      // If the typed class cannot be applied, the description is cleared and the type reset;
      // failures of that reset are ignored.
      descPanel.setValidatorType(null);
      try {
        mJvt.setType(null);
      }
      catch(Exception e) {}
    }
  }
  /**
   * Deletions and attribute changes take the same path as insertions.
   */
  public void removeUpdate(DocumentEvent event) {
    insertUpdate(event);
  }
  public void changedUpdate(DocumentEvent event) {
    insertUpdate(event);
  }
  

  /**
   * This is the static method that creates the dialog and shows the panel.
   *
   * @param frame - The Frame that creates the new validator
   * @param app - to get the appliction
   * @param save - not used
   *
   * @return JboValidatorType - the new validator type, or null if cancelled.
   */
  public static JboValidatorType invokeAddRule(
                                 Frame frame, JboApplication app, boolean save, HashMap newRules) {
    // Unlike the settings overload, this one never sets sDtuDlg, so the OK button is not toggled
    // while typing.
    JboValidatorType jvt = new JboValidatorType(app);
    VTNamePanel panel = new VTNamePanel(frame, app, jvt, newRules);
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog( frame, 
                                                         panel, 
                                                         jvt,
                                                         true,false);
    dlg.setTitle(Res.getString(9));
    dlg.setSubDlg(true);
    
    if ( dlg.showSubDialog() ) 
      return (jvt);
    else return(null);
    
  }
  
  /**
   * This is another static method that creates the dialog and shows the panel.
   *
   * @param frame - The Frame that creates the new validator
   * @param settings - The settings object used to make a unique rule name
   * @param save - not used
   *
   * @return JboValidatorType - the new validator type, or null if cancelled.
   */
  public static JboValidatorType invokeAddRule(Frame frame, 
                                                  RulesSettings settings, 
                                                  boolean save, HashMap newRules) {
    JboValidatorType jvt = new JboValidatorType();
    VTNamePanel panel = new VTNamePanel(frame, settings, jvt, newRules);
    // Kept static so insertUpdate can reach the dialog; only one such dialog can be tracked at a
    // time.
    sDtuDlg = new DtuWizardPanelDialog( frame, 
                                                         panel, 
                                                         jvt,
                                                         true,false);
    sDtuDlg.setTitle(Res.getString(9));
    sDtuDlg.setSubDlg(true);
    
    if ( sDtuDlg.showSubDialog() ) {
      // Cleared on both outcomes so a later panel does not drive a closed dialog's OK button.
      sDtuDlg = null;
      return (jvt);
    }
    else{
      sDtuDlg = null;
      return(null);
    }
    
  }



}
