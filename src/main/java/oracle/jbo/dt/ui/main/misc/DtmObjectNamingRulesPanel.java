package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Naming Rule Object Tab
 */

public class DtmObjectNamingRulesPanel extends DtuWizardPanel implements ActionListener { 
  /**
   * Editors for the per-object naming suffixes. Every value is stored under an "oracle.jbo.Obj..."
   * key in the Jbo properties.
   */
  protected JButton resetButton = new JButton();
  protected JLabel suffixLabel = new JLabel();
  protected JLabel objectLabel = new JLabel();
  protected JLabel eoLabel = new JLabel();
  protected JLabel voLabel = new JLabel();
  protected JLabel amLabel = new JLabel();
  protected JLabel assocLabel = new JLabel();
  protected JLabel viewLinkLabel = new JLabel();
  protected JLabel domainLabel = new JLabel();
  protected JTextField eoSuffixEdit = new JTextField();
  protected JTextField voSuffixEdit = new JTextField();
  protected JTextField amSuffixEdit = new JTextField();
  protected JTextField assocSuffixEdit = new JTextField();
  protected JTextField viewLinkSuffixEdit = new JTextField();
  protected JTextField domainSuffixEdit = new JTextField();
  protected DtuHintText hintText = new DtuHintText();

  /**
   * An exception from jbInit is printed and not rethrown, so the panel may be left only partly
   * laid out.
   */
  public DtmObjectNamingRulesPanel( DtiDialog theWiz, JboApplication theApp) {
    super(theWiz);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  public DtmObjectNamingRulesPanel(DtiDialog theWiz, JboApplication theApp, boolean bEjb) {
    super(theWiz);
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  //
  // Initialize the various components on the dialog
  //
  public void jbInit() throws Exception {
    // The grid uses four columns. Labels sit in column 0, and each field spans columns 2 and 3.
    // Row 0 holds the hint and row 1 holds the headers and the reset button.
    setLayout(new GridBagLayout());
    suffixLabel.setText(Res.getString(Res.SUFFIX_LABEL) );
    objectLabel.setText(Res.getString(Res.OBJECT_LABEL) );

    ResourceUtils.resLabel(eoLabel, eoSuffixEdit, Res.getString(Res.OBJ_EO_LABEL));
    ResourceUtils.resLabel(voLabel, voSuffixEdit, Res.getString(Res.OBJ_VO_LABEL));
    ResourceUtils.resLabel(amLabel, amSuffixEdit, Res.getString(Res.OBJ_APPMODULE_LABEL));
    ResourceUtils.resLabel(assocLabel, assocSuffixEdit, Res.getString(Res.OBJ_ASSOC_LABEL));
    ResourceUtils.resLabel(viewLinkLabel, viewLinkSuffixEdit, Res.getString(Res.OBJ_VIEWLINK_LABEL));
    ResourceUtils.resLabel(domainLabel, domainSuffixEdit, Res.getString(Res.OBJ_DOMAIN_LABEL));

    DtuUtil.initNarrowButton(resetButton, Res.getString(Res.DEFAULT_BUTTON));

    hintText.setText(Res.getString(Res.OBJ_NAMING_RULES_HINT), 2);

    // The hint spans all four columns and is the only component there with a horizontal weight
    // outside the fields, so it stretches to the full width.
    this.add( hintText, new GridConstraints( 0,0, 4,1, 1.0,0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 8, 5), 0, 0));
    // The reset button shares header row 1 with the labels and is anchored to the right edge,
    // above the fields.
    this.add( resetButton, new GridConstraints( 3,1, 1,1, 0,0,  GridBagConstraints.NORTHEAST, GridBagConstraints.NONE,new Insets(0, 0, 5, 0), 0, 0));
 
    this.add( suffixLabel, new GridConstraints( 2,1, 1,1, 0,0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    this.add( objectLabel, new GridConstraints( 0,1, 1,1, 0,0, GridBagConstraints.SOUTHWEST, GridBagConstraints.NONE, new Insets(0, 0, 5, 0), 0, 0));
    
    this.add( eoLabel, new GridConstraints( 0,3, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
    this.add( domainLabel, new GridConstraints( 0,4, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
    this.add( assocLabel, new GridConstraints( 0,5, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
    this.add( voLabel, new GridConstraints( 0,7, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
    this.add( viewLinkLabel, new GridConstraints( 0,8, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));
    // The row numbers leave gaps (6, 9 to 20). GridBagLayout gives rows with no components zero
    // height, so these gaps add no space, but keep a new row below 25 so it stays above the
    // filler.
    this.add( amLabel, new GridConstraints( 0,21, 1,1, 0,0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0, 0));

    this.add( eoSuffixEdit, new GridConstraints( 2,3, 2,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 3, 0, 0), 0, 0 ) );
    this.add( domainSuffixEdit, new GridConstraints( 2,4, 2,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 3, 0, 0), 0, 0 ) );
    this.add( assocSuffixEdit, new GridConstraints( 2,5, 2,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 3, 0, 0), 0, 0 ) );
    this.add( voSuffixEdit, new GridConstraints( 2,7, 2,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 3, 0, 0), 0, 0 ) );
    this.add( viewLinkSuffixEdit, new GridConstraints( 2,8, 2,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 3, 0, 0), 0, 0 ) );
    
    this.add( amSuffixEdit, new GridConstraints( 2,21, 2,1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(1, 3, 0, 0), 0, 0 ) );

    // Filler row below every object row, which holds the content at the top.
    DtuUtil.addSpacerPanel( this, 0, 25 );
    // The listener is registered after layout, so resetAction cannot run before the fields exist.
    resetButton.addActionListener(this);
  }

  /**
   * Enters the dialog.
   * 
   * @param object The optional, but possibly null, NamedObject
   */
  @Override
  public void enter( NamedObject object  ) {
    // Fields are loaded only while bEntered is false and before super.enter runs. Re-entering the
    // panel therefore keeps edits that have not been saved yet.
    if (!bEntered) 
      initValues();
    super.enter(object);
  }

  /**
   * Leaves the dialog.
   * 
   * @param fromWhere An integer code indicating the context.
   * @return A boolean value; true if no errors occurred, else false.
   */
  @Override
  public boolean leave( int fromWhere ) {

    // An invalid suffix keeps the wizard on this panel, and super.leave is never reached.
    if (validateSuffixValues())
      return(super.leave(fromWhere));
    else
      return false;
  }

  /**
   * Finishes the wizard. 
   * 
   * @param obj The optional, but possibly null, NamedObject.
   * @return A boolean value; true if no errors occurred, else false.
   */
  @Override
  public boolean onFinish( NamedObject obj) {

    // Values are validated, then written and persisted, and only then is the finish passed on. A
    // failed check returns false without saving anything.
    if (validateSuffixValues()) {
      saveValues();
      return super.onFinish( obj );
    }
    else
      return false;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Only the reset button is handled; events from any other source are ignored.
    Object src = e.getSource();
    if (src == resetButton) 
      resetAction();
  }

  /**
   * Resets the Naming Suffix values to the out-of-the Box defaults.
   */
  protected void resetAction() {
    // Each field gets its property's shaped default with an empty fallback. The keys must match
    // those used in modifySuffixes. Nothing is stored until the wizard finishes.
    eoSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ObjEOSuffix", ""));
    voSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ObjVOSuffix", ""));
    assocSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ObjAssocSuffix", ""));
    viewLinkSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ObjViewLinkSuffix", ""));
    amSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ObjAMSuffix", ""));
    domainSuffixEdit.setText(JboUtil.getDefaultValueWithShaping("oracle.jbo.ObjDomainSuffix", ""));
  }

  /**
   * Initializes the dialog values.
   */
  protected void initValues() {
    eoSuffixEdit.setText(JboEntity.getDefaultNameSuffix( null ));
    voSuffixEdit.setText(JboView.getDefaultNameSuffix( null ));
    amSuffixEdit.setText(JboAppModule.getDefaultNameSuffix( null ));
    assocSuffixEdit.setText(JboAssociation.getDefaultNameSuffix( null ));
    viewLinkSuffixEdit.setText(JboViewLink.getDefaultNameSuffix( null ));
    domainSuffixEdit.setText(JboDomain.getDefaultNameSuffix( null ));
  }

  /**
   * Validates the suffix values.
   * 
   * @return true if no errors, otherwise false.
   */
  protected boolean validateSuffixValues() {
    // The && chain stops at the first invalid field, so at most one error dialog appears per
    // check.
    if ( validSuffixCheck(eoSuffixEdit) &&
         validSuffixCheck(voSuffixEdit) &&
         validSuffixCheck(amSuffixEdit) &&
         validSuffixCheck(assocSuffixEdit) &&
         validSuffixCheck(viewLinkSuffixEdit) &&
         validSuffixCheck(domainSuffixEdit))
      return true;
    else
      return false;
  }

  /**
   * Validates the the suffix value.
   * <br/>
   * A non-empty suffix must be a valid name and must not
   * contain a '.'; otherwise an error dialog is shown.
   * 
   * @return true if the suffix is valid, otherwise false.
   * @param suffixEdit The JTextField on which to perform validation.
   */
  protected boolean validSuffixCheck(JTextField suffixEdit) {
    boolean bValid = true;
    // Validation uses the trimmed text, so a field holding only spaces counts as empty.
    String text = suffixEdit.getText().trim();

    // An empty suffix is always accepted and never shows a dialog.
    if (text.length() > 0) {
    
      // First check if a valid name
      bValid = JboNameUtil.isNameValid(text);

      // Now make sure there is not a '.' in the suffix
      if (bValid) {
        // The dot test runs only after the name check passes, so a name that fails isNameValid is
        // reported once. Example: "A.B" is rejected by one of the two tests either way, while
        // "Impl" passes both.
        bValid = (text.indexOf('.') < 0);
      }

      // The offending text is passed as argument {0} of message 123.
      if (!bValid) {
        Object[] args = { text };
        DtuUtil.errorMessageDialog(this, Res.format(Res.BAD_SUFFIX_ERROR, args), null);
      }
    }
    return bValid;
  }

  protected void saveValues() {  
    // Argument order is eo, vo, am, assoc, viewLink, domain. This differs from the layout order,
    // so match the parameters by name.
    modifySuffixes(eoSuffixEdit.getText().trim(), voSuffixEdit.getText().trim(),
                   amSuffixEdit.getText().trim(), assocSuffixEdit.getText().trim(),
                   viewLinkSuffixEdit.getText().trim(), domainSuffixEdit.getText().trim());  
  }


  /**
   * Modifies the Object suffixes stored in the
   * Jbo properties.
   *
   * @param eoSuffix The new EO naming suffix.
   * @param voSuffix The new VO naming suffix.
   * @param amSuffix The new AM naming suffix.
   * @param asSuffix The new Association naming suffix.
   * @param vlSuffix The new ViewLink naming suffix.
   * @param doSuffix The new Domain naming suffix.
   *
   */
  public static void modifySuffixes(String eoSuffix, String voSuffix, String amSuffix, String asSuffix, String vlSuffix, String doSuffix) {

    // Load the properties
    Properties props = JboUtil.getJboProperties();

    // Save or remove the EO suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, eoSuffix, JboEntity.getDefaultNameSuffix( null ), "", "oracle.jbo.ObjEOSuffix");     

    // Save or remove the VO suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, voSuffix, JboView.getDefaultNameSuffix( null ), "", "oracle.jbo.ObjVOSuffix"); 

    // Save or remove the AM suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, amSuffix, JboAppModule.getDefaultNameSuffix( null ), "", "oracle.jbo.ObjAMSuffix"); 

    // Save or remove the Association suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, asSuffix, JboAssociation.getDefaultNameSuffix( null ), "", "oracle.jbo.ObjAssocSuffix"); 

    // Save or remove the ViewLink suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, vlSuffix, JboViewLink.getDefaultNameSuffix( null ), "", "oracle.jbo.ObjViewLinkSuffix"); 

    // Save or remove the Domain suffix property
    DtmNamingRulesPanel.saveSuffixValue(props, doSuffix, JboDomain.getDefaultNameSuffix( null ), "", "oracle.jbo.ObjDomainSuffix"); 

    // Save the modifications
    JboUtil.saveJboProperties();
  }

  
  /**
   * Returns the name of the panel.
   */
  @Override
  public String getPanelName() {
    // Delegates to the static name so that it can also be read without a panel instance.
    return getWizardPanelName();
  }

  public static String getWizardPanelName() {
    return Res.getString(Res.OBJ_NAMING_RULES_PANEL);
  }
}
