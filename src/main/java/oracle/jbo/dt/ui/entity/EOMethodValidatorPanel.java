/*
 * Lets the user attach a validation method to a validator, either by picking an existing method
 * from a list filtered by type or by having a new method created under a name typed into a text
 * field. The constructor builds the list pane from the resource owner and lays out the widgets.
 * initializeValidator must run next: it sets the validation manager, the type string and the
 * default name, and selects the current method. stateChanged switches between the list and the
 * name field. createMethodValidator checks the choice and attaches the method to mValidator,
 * creating the validator if none exists.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDTMethodValidator;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectMethod;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuMethodsList;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/** 
 * Support for adding/editing Method Validation rules.<p>
 */
public class EOMethodValidatorPanel extends JPanel implements ActionListener, ChangeListener {
  DtuHintText hintLabel = new DtuHintText("x");
  JLabel listLabel = new JLabel();
  JLabel nameLabel = new JLabel();
  DtuMethodsList methodsListPane;
  JList methodsList;
  JCheckBox defaultMethodCheck = new JCheckBox();
  JLabel methNameLabel = new JLabel();
  JTextField methNameEdit = new JTextField();
  /**
   * Validator being edited; stays null for a new rule until createMethodValidator builds one.
   */
  JboDTMethodValidator mValidator;
  /**
   * Object whose validators are edited (attribute, domain or entity); it supplies the base of the
   * default method name.
   */
  ValidationManager mValManager;
  ResourceOwner mResOwner;
  /**
   * Type that filters the method list and appears in the signature hint; empty for non-transaction
   * owners without a type, "java.util.ArrayList" at transaction level.
   */
  String mTypeString = "";
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  /**
   * Selects the transaction-level signature, which takes a context list, instead of the
   * single-value one.
   */
  boolean entityTransactionLevel = false;
  
  /**
   * The resource owner is cast to JboBaseObject here and in later methods, so it must be one.
   * Exceptions are only printed, which can leave the panel partly built.
   */
  public EOMethodValidatorPanel(ResourceOwner resOwner) {
    try {
      mResOwner = resOwner;
      methodsListPane = new DtuMethodsList((JboBaseObject)mResOwner, true);
      methodsList = methodsListPane.getList();
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  
  /**
   * After this call, methods that read mResOwner or mValManager fail with a NullPointerException,
   * so the panel must not be reused.
   */
  public void onClose() {
    mValidator = null;
    mValManager = null; // don't close
    mResOwner = null;
  }
  
  /**
   * Set the type of this method based on the attribute type
   */
  public void setMethodType(String type) {
    // Refreshes the list for the given type and then the hint label. getSuggestedName reads
    // entityTransactionLevel and mTypeString, so both must be set before this call.
    methodsListPane.setMethodType(Res.getString(Res.VALIDATE_), type);
    nameLabel.setText(getSuggestedName());
  }
  
  public void jbInit() throws Exception {
    setLayout(gridBagLayout1);
    hintLabel.initSize(1);
    methNameEdit.setToolTipText(Res.getString(Res.HINT_METHOD_NAME));
    methodsList.setToolTipText(Res.getString(Res.HINT_METHOD_LIST));
    hintLabel.setText(Res.getString(Res.HINT_METHOD_SIGNATURE));
    ResourceUtils.resLabel(listLabel,methodsList, Res.getString(Res.SELECT_METH));
    ResourceUtils.resButton(defaultMethodCheck,Res.getString(Res.DEFAULT_VALMETHOD_CHECK));
    ResourceUtils.resLabel(methNameLabel,methNameEdit,Res.getString(Res.DEFAULT_VALMETHOD_NAME));
    methodsList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    defaultMethodCheck.setToolTipText(Res.getString(Res.HINT_CREATE_N_SELECT_METHOD));
    add(listLabel,           new GridConstraints(0, 0, 2, 1, 0, 0 ,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5, 5, 0, 5),0,0));
    add(methodsListPane,        new GridConstraints(0, 1, 2, 1, 1, 1 ,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,  5, 0, 5),0,0));
    add(defaultMethodCheck,  new GridConstraints(0, 2, 2, 1, 0, 0 ,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5, 5, 0, 5),0,0));
    add(methNameLabel,       new GridConstraints(0, 3, 1, 1, 0, 0 ,GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(0, 25, 3,3),0,0));
    add(methNameEdit,       new GridConstraints(1, 3, 1, 1, 1, 0 ,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(0, 0, 3, 5),0,0));
    add(hintLabel,           new GridConstraints(0, 4, 2, 1, 0, 0 ,GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(5, 5, 0, 5),0,0));
    add(nameLabel,           new GridConstraints(0, 5, 2, 1, 0, 0 ,GridBagConstraints.CENTER,GridBagConstraints.NONE,new Insets(0,  5, 5, 5),0,0));
    // The name field stays disabled until the create checkbox is selected; stateChanged enables
    // it.
    methNameLabel.setEnabled(false);
    methNameEdit.setEnabled(false);
    Font ft = nameLabel.getFont(); // use monospace
    // Keeps the style and size of the label's font but switches to a monospaced face so the
    // signature reads like code.
    nameLabel.setFont(new Font("Monospaced",ft.getStyle(),ft.getSize()));
    nameLabel.setForeground(hintLabel.getForeground());
    // The listener is added after all widgets are configured, so nothing during setup triggers
    // stateChanged.
    defaultMethodCheck.addChangeListener(this);
  }
  
  void initializeValidator(ValidationManager owner,BaseValidator val) {
    mValManager = owner;
    // Cleared on each call so the flag never carries over from a previous validator.
    entityTransactionLevel = false;
    if (val instanceof JboDTMethodValidator)
      mValidator = (JboDTMethodValidator)val;
    if (mValidator != null)
      setEntityTransactionLevelOnly(mValidator.isTransactionLevel());
    if (owner instanceof JboAttribute)
      mTypeString = ((JboAttribute) owner).getType();
    else if (owner instanceof JboDomain)
      mTypeString = ((JboDomain) owner).getType();
    else // transaction level - reinitialize later
      mTypeString = getMethodTypeBasedOnTransaction();
    
    // The list must be filtered before the default name is computed, because isMethodNameUnique
    // checks names against the list contents.
    setMethodType(mTypeString);
    methNameEdit.setText(getDefaultValidationMethodName());
    if (mValidator != null && mValidator.getObjectMethod() != null)
      initializeMethodValidator();

    // if the model doesn't contain any methods of this return type,
    // then disable the list and only allow default methods
    methodsList.setEnabled(methodsListPane.getItemCount()!=0 && !defaultMethodCheck.isSelected());
    enableMethodCreateCheckbox();
  }
  
  // get the method list index of a method by its name
  protected int getMethodIndex(String methName) {
    // Linear scan that returns the index of the first method whose name matches exactly, or -1.
    for (int i=0; i < methodsList.getModel().getSize(); i++) {
      Object elem = methodsList.getModel().getElementAt(i);
      if (elem instanceof JboObjectMethod) { // list may also hold non-method elements
        JboObjectMethod meth = (JboObjectMethod)methodsList.getModel().getElementAt(i);
        if (meth.getMethodName().equals(methName))
          return i;
      }
    }
    return -1;
  }
  
  // selects the validator's method in the list, or falls back to a default method
  protected void initializeMethodValidator() {
    JboObjectMethod obj = mValidator.getObjectMethod();
    if (obj != null) { // get method from list?
      // Matches the stored method object first and falls back to a name comparison only when that
      // fails.
      int nIndex = methodsListPane.find(obj);
      if (nIndex < 0) { // not found - try name
        String methName = obj.getMethodName();
        nIndex = getMethodIndex(methName);
      }
      if (nIndex > -1) {
        methodsList.setSelectedIndex(nIndex);
      }
      else { // not found - use default
        // The list is cleared and disabled, and the method's own name goes into the name field.
        // Saving then creates a method with that name rather than the generated default.
        methodsList.clearSelection();
        methodsList.setEnabled(false);
        defaultMethodCheck.setSelected(true);
        methNameEdit.setText(obj.getMethodName()); // use actual method name
      }
    }
    // An empty list always forces create mode, even when a method was found.
    if (methodsListPane.getItemCount() == 0)
      defaultMethodCheck.setSelected(true);
  }
  
  protected void enableMethodCreateCheckbox() {
    JboBaseObject obj = (JboBaseObject) mResOwner;
    // Read-only owners and business-logic-unit entities cannot get new methods, so the checkbox is
    // disabled for them.
    boolean bEnable = !obj.isReadOnly();
    if (obj instanceof JboEntity)
      bEnable &=  !((JboEntity)obj).isBusLogicUnit();
    defaultMethodCheck.setEnabled(bEnable);
    if (bEnable) {
      // With the checkbox enabled and no methods to choose, create mode is preselected.
      if (methodsListPane.getItemCount()==0)
        defaultMethodCheck.setSelected(true);
    }
  }
  
  public void stateChanged(ChangeEvent e)   {
    // Changes are ignored while the checkbox is disabled, so a setSelected call on a disabled
    // checkbox does not update the list or the name field.
    if ( (e.getSource() == defaultMethodCheck) && defaultMethodCheck.isEnabled() ) {
        // The list is usable only when create mode is off and it has entries. Otherwise its
        // selection is cleared so createMethodValidator does not pick up a stale method.
        boolean bListEnable = !defaultMethodCheck.isSelected() && (methodsListPane.getItemCount() > 0);
        if (!bListEnable)
          methodsList.clearSelection();
        methodsList.setEnabled(bListEnable);
        methNameEdit.setEnabled(defaultMethodCheck.isSelected());
        methNameLabel.setEnabled(defaultMethodCheck.isSelected());
      
    }
  }
  
  protected String getDefaultValidationMethodName() {
    // For a manager named Salary the candidates are validateSalary, then validateSalary1, up to
    // validateSalary199.
    String baseName = "validate"+((JboNamedObject)mValManager).getName();
    String testName = baseName;
    // append a numeric suffix until the name is unique, up to 200 tries
    for ( int i=1; (i<200 && (!isMethodNameUnique(testName))) ; i++)
        testName = baseName + i;
    // If all 200 candidates are taken, the last one is returned anyway. The uniqueness check in
    // createMethodValidator then rejects it.
    return testName;
  }
  
  // method names must be unique at the EO level
  protected boolean isMethodNameUnique(String testName) {
      // A name clashes if it is already in the method list or used by another method validator of
      // the same manager.
      if (getMethodIndex(testName)>=0) return false;
      int size = mValManager.getValidatorsCount();
      for (int j=0; j<size; j++) {
          BaseValidator val = mValManager.getValidator(j);
          // The validator being edited is skipped, so it can keep its own method name.
          if (mValidator != val      // exclude current validator (if any)
              && val instanceof JboDTMethodValidator) {
              JboObjectMethod meth = ((JboDTMethodValidator)val).getObjectMethod();
              if ( meth != null && meth.getMethodName().equals(testName) )
                  return false;
          }
      }
      return true;
  }

  BaseValidator getValidator() {
      return mValidator;
  }

  public boolean checkIfJavaFileExists() {
      JboBaseObject obj = (JboBaseObject) mResOwner;
      boolean bReadOnly = obj.isReadOnly();
      // A read-only owner gets an error and a false result without the generation prompt.
      if (bReadOnly) {
          JOptionPane.showMessageDialog(this,Res.getString(Res.READ_ONLY_OBJECT_ERROR),Res.getString(Res.ERROR_TITLE),JOptionPane.ERROR_MESSAGE);
          return false;
      }
      boolean bExists = obj.isClassGenerated();
      // Business-logic-unit entities count as having a class even when isClassGenerated is false.
      if (!bExists && obj instanceof JboEntity) { // Bus logic units also have classes
          bExists = ((JboEntity)obj).isBusLogicUnit();
      }
      if (!bExists) {
        // The user is asked whether to generate the class. Answering no returns false.
        int option = JOptionPane.showConfirmDialog(
            this, Res.getString(Res.ENTITY_JAVA_FILE_DOES_NOT_EXIST),
              Res.getString(Res.ERROR_TITLE), JOptionPane.YES_NO_OPTION);
        if ( option == JOptionPane.YES_OPTION) {
            try {
                // check if user wants to implement custom class if attribute is to be turned into a domain
                if (obj!=null)
                    obj.typeChangeQuery();
            }
            catch (VetoException ex) {
                // A veto from typeChangeQuery shows its message and stops before anything is
                // generated or saved.
                DtuUtil.errorMessageDialog(this,ex.getVetoMessage(),null);
                return false;
            }
            // generate type java for object
            obj.setJavaGenerated(true,false);
            try {
              if (obj != null) 
                DtuUtil.saveObject(null, obj, false,false,false,false);

            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        else return false;
      }
    return true;
  }

  /**
  * @return true if an existing or new method is used for the validator
  */
  boolean createMethodValidator(boolean trxLevelValidator) {
    // When not in create mode, an existing method must be selected. An empty list counts as no
    // selection.
    if (!defaultMethodCheck.isSelected() &&
        ((methodsListPane.getItemCount()==0) || methodsList.getSelectedIndex()<0)) { // nothing selected
        DtuUtil.errorMessageDialog(this,Res.getString(Res.NO_METHOD_SELECTED2),null);
        return false;
    }
    String methName = methNameEdit.getText();
    if ( defaultMethodCheck.isSelected() ) {
      // A new method name must be non-empty, start with validate and pass JboNameUtil.isNameValid.
      // For example, checkSalary is rejected, while validateSalary passes if it is unique.
      if ( (methName.length() == 0) // not specified?
           || (methName.indexOf("validate") != 0) // doesn't start with validate?
            || (!JboNameUtil.isNameValid(methName)) ) { // not a valid name?
        DtuUtil.errorMessageDialog(this,Res.getString(Res.ILLEGAL_VALMETHOD_NAME)+"\n\n"+methName,null);
        return false;
      }
      if (!isMethodNameUnique(methName)) {
        DtuUtil.errorMessageDialog(this,Res.getString(Res.DUP_VALMETHOD_NAME)+"\n\n"+methName,null);
        return false;
      }

    }
    // Null when the list selection was cleared, which is the usual case in create mode.
    JboObjectMethod jbom = methodsListPane.getSelectedMethod();
    boolean bCreateDefaultMethod = (defaultMethodCheck.isEnabled() && defaultMethodCheck.isSelected());
    boolean bHasParam = false;
    if (jbom != null) {
      // verify if the method to use as the validation method has parameters
      boolean methodHasParmTypes = jbom.getParamTypes() != null && jbom.getParamTypes().size() > 0;
      Object jbomJavaMethod = jbom.getJavaMethod();
      if (jbomJavaMethod == null) {
        jbom.setJavaMethod();
      }
      jbomJavaMethod = jbom.getJavaMethod();
      boolean methodJavaMethodHasParam = false;
      if (jbomJavaMethod != null) {
        ArrayList jp = jbom.getJavaUtil().getMethodParameters(jbomJavaMethod);
        methodJavaMethodHasParam = jp != null && jp.size() > 0;
      }
      bHasParam = methodHasParmTypes || methodJavaMethodHasParam;
    }
    boolean bParamTypeMismatch = false; // true if param and return type don't match
    // An attribute- or domain-level method with a parameter needs a non-empty owner type. A
    // transaction-level method must take a parameter.
    if (bHasParam && (!trxLevelValidator)) { // param, not trx level
      String mType = getMethodTypeFromOwner();
      if (mType == null || mType.length()<=0) // type must be specified to be consistent
        bParamTypeMismatch = true;
    }
    else if (!bHasParam && trxLevelValidator) // no param but requires param
      bParamTypeMismatch = true;

    // A mismatch blocks only existing methods, because a newly created method is given the
    // matching signature below.
    if (!defaultMethodCheck.isSelected() && bParamTypeMismatch) { // external method doesn't match signature
      DtuUtil.errorMessageDialog(this,Res.getString(Res.METHOD_SIGNATURE_CHANGED),null);
      return false;
    }
    // Both the enabled and selected states are required, so a selected but disabled checkbox
    // creates no method.
    if ( bCreateDefaultMethod) { // create a new default method
      if (trxLevelValidator)
          jbom = createDefaultValidatorMethodWithParam((JboBaseObject)mResOwner,mValManager,methName);
      else
          jbom = createDefaultValidatorMethod((JboBaseObject)mResOwner,mValManager,methName);
    }
    // When no method results, the validator is left as it was and the result is still true.
    if ( jbom != null ) { // attach to validator
      if (mValidator instanceof JboDTMethodValidator)
        mValidator.setObjectMethod(jbom);
      else {
        // A new rule gets a fresh validator bound to the resource owner, the manager and the
        // chosen method.
        JboDTMethodValidator jboVal = new JboDTMethodValidator(mResOwner, mValManager,jbom);
        mValidator=jboVal;
      }
    }
    return true;
  }
  
  /**
   * Non-transaction-level form, where a method with a parameter needs a typed owner.
   */
  boolean createMethodValidator() {
      return createMethodValidator(false);
  }

  /** create a default method validator */
  public static JboObjectMethod createDefaultValidatorMethod(JboBaseObject resOwner,ValidationManager valManager, String methName) {
      // Only an attribute manager gets parameters: a single one named after the attribute in lower
      // case and typed with its full Java type. For example, attribute Salary gives parameter
      // salary. Any other manager gets a method with no parameters.
      JboObjectMethod jbom = new JboObjectMethod(resOwner,methName);
      // add params if attribute method
      if (valManager instanceof JboAttribute) {
          ArrayList attrNames = new ArrayList(1);
          ArrayList attrTypes = new ArrayList(1);
          attrNames.add(((JboAttribute)valManager).getName().toLowerCase());
          attrTypes.add(((JboAttribute)valManager).getJavaTypeFullName());
          jbom.setParams(attrNames);
          jbom.setParamTypes(attrTypes);
      }
      return jbom;
  }
  
  public static JboObjectMethod createDefaultValidatorMethodWithParam(JboBaseObject resOwner,ValidationManager valManager, String methName) {
      JboObjectMethod jbom = new JboObjectMethod(resOwner,methName);
      // add params if attribute method
      if (valManager instanceof JboAttribute) {
          ArrayList attrNames = new ArrayList(1);
          ArrayList attrTypes = new ArrayList(1);
          attrNames.add(((JboAttribute)valManager).getName().toLowerCase());
          attrTypes.add(((JboAttribute)valManager).getJavaTypeFullName());
          jbom.setParams(attrNames);
          jbom.setParamTypes(attrTypes);
      }
      else if (valManager instanceof JboEntity) {
          ArrayList attrNames = new ArrayList(1);
          ArrayList attrTypes = new ArrayList(1);
          attrNames.add("ctxList");
          attrTypes.add("java.util.ArrayList");
          jbom.setParams(attrNames);
          jbom.setParamTypes(attrTypes);
      }
      return jbom;
  }
  
  public void actionPerformed(ActionEvent e) {
  }

  String getSuggestedName() {                  
      // Builds the hint signature from a resource text. Type Number gives "(Number value)", an
      // empty type gives "()", and transaction level always gives the ctxList form, ignoring
      // mTypeString.
      String findKey = "public boolean "+Res.getString(Res.VALIDATE_METHOD_XXX);
      if (!getTransactionLevel())
      {
        if (mTypeString.length() > 0)
          findKey += ("(" + mTypeString + " value)");
        else
          findKey += "()";
        return findKey;
      }
      findKey += "(ArrayList<JboValidatorContext> ctxList)";
      return findKey;
  }

  public void setEntityTransactionLevel(boolean transactionLevel) {
      // The default method name is recomputed here, which overwrites any name the user typed.
      entityTransactionLevel = transactionLevel;
      mTypeString = getMethodTypeBasedOnTransaction();
      setMethodType(mTypeString);
      methNameEdit.setText(getDefaultValidationMethodName());
  }
  
  /* not to be used outside of initialize Validator*/
  public void setEntityTransactionLevelOnly(boolean transactionLevel) {
      // Only stores the flag; the list, hint and default name are left as they are.
      entityTransactionLevel = transactionLevel;
  }
  
  private String getMethodTypeBasedOnTransaction() {
      // Transaction-level methods are listed by their ArrayList parameter type. Otherwise the
      // empty string leaves the type unset.
      if(getTransactionLevel())
          return "java.util.ArrayList";
      else
          return "";
  }
  
  /**
   * @return
   *   If the owner is JboAttribute or JboDomain return the types, 
   *   otherwise return "".
   */
  public String getMethodTypeFromOwner() {
    String tString = "";
    // Unlike mTypeString, this ignores the transaction level, so an entity manager always yields
    // an empty string.
    if (mValManager instanceof JboAttribute)
      tString = ((JboAttribute) mValManager).getType();
    else if (mValManager instanceof JboDomain)
      tString = ((JboDomain) mValManager).getType();
    return tString;
  }
  
  public boolean getTransactionLevel() {
      return entityTransactionLevel;
  }

}
