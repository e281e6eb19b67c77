/*
 * A wizard panel that edits one bind variable, reusing the attribute settings form of its
 * superclass with most attribute-only controls removed and an updatable checkbox and an
 * expression-test button added. updateControls copies a variable helper's state into the fields
 * while bUpdating stops listeners from writing the half-filled form back. updateVariable reads the
 * fields and passes them to the static doUpdateVariable2, which checks the type, renames through
 * checkNameChange2, and writes the default value or transient expression, the mandatory flag and
 * the type name. Edits are committed on leave and on a type change, and a name edit is also
 * checked when the name field loses focus unless leave is running. A DtmVariableTabPanel parent
 * gets its list model updated on renames and is re-entered after type changes.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.JboException;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.common.VariableManagerImpl;
import oracle.jbo.def.NamedObject;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.entity.AttributeSettingsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.util.GridConstraints;

public class DtmVariablePanel
  extends AttributeSettingsPanel implements ItemListener, FocusListener
 
{
  /**
   * Manager that owns the edited variable; may be null, in which case isLocalVariable returns
   * false and checkNameChange2 sees no existing variable, so no rename happens.
   */
  protected VariableManager varMgr = null;
  /**
   * Helper for the variable being edited; null until one is supplied, and updateDomain does
   * nothing while it is null.
   */
  protected JboVariableHelper varHelper = null;
  protected JboBaseObject theBaseObject = null;
  protected Variable theObject = null;

  protected JboPackage theParent;
  protected java.util.ArrayList theOtherAttrs = null;
  protected DtmVariableTabPanel tabParent = null;
  protected JButton exprTestBtn = new JButton();
  /**
   * True while updateControls fills the fields, so that updateVariable and leave, reached through
   * listeners, return without committing the partly filled form.
   */
  protected boolean bUpdating = false;
  protected Component domainComboFocusObject;
  protected JCheckBox updateableCB = new JCheckBox();
  
  /**
   * Builds the superclass form through jbInit, strips controls that do not apply to variables, and
   * adds the updatable checkbox, selected by default, plus the expression-test button. Any
   * exception during layout is only printed, leaving the panel as far as it got. The panel listens
   * to the test button and type combo for actions and to the name field for focus loss.
   */
  public DtmVariablePanel(DtuWizard theWizard, VariableManager varMgr, JboVariableHelper varh, java.util.ArrayList attrs, JboApplication app)
  {
    super(theWizard);
    this.varHelper = varh;
    this.theObject = (varh != null) ? varh.getVariable() : null;
    this.varMgr = varMgr;
    this.mApp = app;
    if (theWizard != null && theWizard instanceof DtuWizard)
    {
      // The cast assumes the wizard's object is a JboBaseObject.
      this.theBaseObject = (JboBaseObject)theWizard.getObject();
    }
    try
    {
      jbInit();
      attrCheckPanel.remove(mappingCB);
      attrCheckPanel.remove(primaryKeyCB);
      attrCheckPanel.remove(mappingCB);
      attrCheckPanel.remove(persistentCB);
      attrCheckPanel.remove(uniqueCB);
      attrCheckPanel.remove(queriableCB);
      attrCheckPanel.remove(changeIndicatorCB);
      attrCheckPanel.remove(historyCB);
      attrCheckPanel.remove(historyCombo);
      attrCheckPanel.remove(discrColumnCB);
      attrCheckPanel.remove(mandatoryCB);
      attrCheckPanel.remove(precisionCB);
      attrCheckPanel.remove(effectiveDateCB);
      attrCheckPanel.remove(effDateBtnGrpPanel);
      attrCheckPanel.remove(discrPanel);
      txtValue.setToolTipText(Res.getString(Res.TIP_DEFAULT_VALUE));
      remove(columnPanel);
      remove(refreshPanel);
      remove(topRightPanel);
      topRightPanel.remove(attrUpdatePanel);
      ResourceUtils.resButton(updateableCB, Res.getString(Res.UPDATEABLE_CHECKBOX));
      DtuUtil.setComponentAccessibleText( updateableCB, Res.getString(Res.ATTRIBUTE) + " " +
                                                    updateableCB.getText());
      updateableCB.setSelected(true);
      attrCheckPanel.add(updateableCB, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
      DtuUtil.initNarrowButton(exprTestBtn, Res.getString(Res.EXPRESSION_TEST));
  
      attributePanel.add(exprTestBtn, new GridConstraints(2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, 
        GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 0), 0, 0));
      exprTestBtn.addActionListener(this);
      domainCombo.addActionListener(this);
      domainComboFocusObject = domainCombo.getEditor().getEditorComponent();
      txtAttrName.addFocusListener(this);
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
  /**
   * Any non-zero updateable flag selects the checkbox.
   */
  protected void setUpdateRadioButtonValue( byte updateFlag )
  {
     boolean bSelected = (updateFlag != 0);
    updateableCB.setSelected(bSelected);
  }  
  /**
   * Yields only 0 or 2, so a flag of 1 loaded by setUpdateRadioButtonValue selects the box and is
   * written back as 2.
   */
  protected byte getUpdateRadioButtonValue()
  {
    if( !updateableCB.isSelected() )
      return 0;

    return 2;
  }
  protected void addAttributePanelBorder ()
  {
    attributePanel.setBorder(BorderFactory.createEmptyBorder (10, 3, 10, 10));
  }
  public void setWizardObject(JboApplication app, JboBaseObject object)
  {
    theBaseObject = object;
    this.mApp = app;
  }
  /**
   * isEntered is read before super.enter, so the type list fill and the control refresh run only
   * if the panel had not been entered yet.
   */
  public void enter(NamedObject object)
  {
    boolean bEntered = isEntered();

    super.enter(object);
    setColumnPanelVisible();

    if (!bEntered)
    {

      DtuUtil.fillAttrTypes(mApp, domainCombo, null, false);
      if (varHelper != null)
        updateControls(varHelper);
    }
  }
  public boolean onFinish(NamedObject object) 
  {
    return super.onFinish(object);
  }
  /**
   * Returns true at once while controls are being filled. In expression mode the expression is
   * tested without a success message, and a failure keeps the user on the panel. bInLeave stays
   * set for the whole commit so focusLost on the name field does not run a second rename check,
   * and finally clears it on every path. If nothing fails, the superclass's leave result is
   * returned.
   */
  public boolean leave( int fromWhere )
  {
    if( bUpdating )
      return true;
    boolean bRet = super.leave(fromWhere);

    String varName = getFieldLabel();
    boolean bIsFromExtends=false;
    if (!isLocalVariable(varHelper) );
    try
    {
      bInLeave = true;
      if( rbExpression.isSelected())
      {
        if( !testExpression(false) )
          return false;
      }
      updateVariable(varHelper);
    }
    catch (JboException ex)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR) + 
        "\n\n" + ex.getMessage(), null);
      return false;            
    }
    catch (oracle.jbo.dt.objects.JboException ex)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR) + 
        "\n\n" + ex.getMessage(), null);
      if( varHelper != null )
        setFieldLabel(varHelper.getName());
      return false;            
    }
    catch (Exception e)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR) , e);
      return false;            
    }
    finally
    {
      bInLeave = false;
    }
    return bRet;
  }
  /**
   * True only when the manager declares the variable itself; any exception, including one from a
   * null helper, yields false.
   */
  protected boolean isLocalVariable(JboVariableHelper varHelper )
  {
    try
    {
      Variable varTest = (varMgr != null) ? ((VariableManagerImpl)varMgr).findDeclaredVariable(varHelper.getName()) :null;
      return varTest != null;
    } catch (Exception ex)
    {
    }
    return false;
  }
  protected void setTabParent(DtmVariableTabPanel tabPanel)
  {
    tabParent = tabPanel;
  }
  protected void setColumnPanelVisible()
  {
    doSetColumnPanelVisible(false);
  }
  /**
   * Hides the column and refresh panels and detaches the column panel from its parent container.
   */
  public void doSetColumnPanelVisible(boolean bVisible)
  {
    columnPanel.setVisible(false);
    refreshPanel.setVisible(false);
    columnPanelParent.remove(columnPanel);
    
  }
  /**
   * Stops listening to the combo during the superclass import so that a selection change from the
   * import does not commit on its own; updateDomain is then called once if a type name came back.
   * finally reattaches the listener even if the import throws.
   */
  protected String importDomain()
  {
    String domainName = null;
    domainCombo.removeActionListener(this);
    try
    {
      domainName = super.importDomain();
      if (domainName != null)
      {
        updateDomain();
      }
    } finally
    {
      domainCombo.addActionListener(this);
    }
    return domainName;
  }
  /**
   * The value source is chosen in order: a non-empty default value gives literal mode, else a
   * non-empty transient expression gives expression mode, else an empty literal. For example,
   * default "" and expression "a+b" show a+b with the expression radio selected. With a null
   * variable only the name is cleared. The finally block clears bUpdating even on failure.
   */
  public void updateControls(JboVariableHelper varH)
  {
    bUpdating = true;
    try
    {
      Variable attr = varH.getVariable();

      domainCombo.setEnabled(true);
      rbWhileNew.setEnabled(true);
      rbAlways.setEnabled(true);
      rbNever.setEnabled(true);
      if (attr == null)
      {
        setFieldLabel("");
      }
      else
      {
        setFieldLabel(attr.getName());
        setUpdateRadioButtonValue(attr.getUpdateableFlag());
        String text = varH.getDefaultValue();
        String transientExpression = attr.getTransientExpression();

        if (text != null && text.length() >= 1)
        {
          txtValue.setText(text);
          rbLiteral.setSelected(true);
        }
        else if (transientExpression != null && transientExpression.length() >= 1)
        {
          txtValue.setText(transientExpression);
          rbExpression.setSelected(true);
        }
        else
        {
          txtValue.setText("");
          rbLiteral.setSelected(true);
        }
        domainCombo.setSelectedItem(varH.getJavaTypeName());
        mandatoryCB.setSelected(attr.isMandatory());
      }
    } finally
    { bUpdating = false; }
  }
  public void updateVariable(JboVariableHelper varHelper) throws Exception
  {
  if( bUpdating )
    return;

    // The old name is taken before the update because doUpdateVariable2 may rename the variable.
    String oldName = varHelper.getName();

    String newName = getFieldLabel();
    Object sel = domainCombo.getSelectedItem();
    String typeText = "";
    // A null combo selection leaves the type text empty.
    if (null != sel)
    {
      typeText = sel.toString();
    }
    String defTxt = txtValue.getText();
    boolean bMandatory = mandatoryCB.isSelected();
    byte updateable = getUpdateRadioButtonValue();
    boolean bNameChanged = doUpdateVariable2(  mApp, varHelper, varMgr, newName, typeText, defTxt, bMandatory, updateable, rbLiteral.isSelected(), tabParent);
    // The view's bind variable references must follow a rename, so they are renamed from the old
    // name to the new.
    if (bNameChanged == true && theBaseObject instanceof JboView)
    {
      JboView vo = (JboView) theBaseObject;
      vo.renameBindVariable(oldName, newName);
    }
  }
  /**
   * Same as doUpdateVariable2 but discards whether the name changed.
   */
  public static void doUpdateVariable(JboApplication app, JboVariableHelper varHelper, VariableManager varMgr, String newName, 
    String typeText, String defTxt, boolean bMandatory, byte updateable, boolean isLiteral, DtmVariableTabPanel tabParent) throws Exception
  {
    doUpdateVariable2(  app, varHelper, varMgr, newName, typeText, defTxt, bMandatory, updateable, isLiteral, tabParent);
  }
  /**
   * Maps the displayed type to a Java type name and tries to load it as a class of the project. If
   * no class loads, the name must resolve to a JboDomain in the application, else an invalid-type
   * error is raised. The rename runs before the default value is converted, so a later conversion
   * error leaves the rename in place. In literal mode empty text stores a null default, text is
   * converted through TypeFactory when a class was loaded, and it stays a string for domain types.
   * Returns whether checkNameChange2 renamed the variable.
   */
  public static boolean doUpdateVariable2(JboApplication app, JboVariableHelper varHelper, VariableManager varMgr, String newName, 
    String typeText, String defTxt, boolean bMandatory, byte updateable, boolean isLiteral, DtmVariableTabPanel tabParent) throws Exception
  {
    Variable attr = varHelper.getVariable();
    Class javaType = null;
    typeText = getJavaTypeFullName(app, typeText);

    try
    {
        // Any Throwable from loading is swallowed so that the domain lookup below can decide
        // instead.
        javaType = JboApplication.getJavaUtilX().loadJavaClass(app.getIdeProject(), typeText);
    }
    catch (Throwable ex)
    {
    }
    if (javaType == null)
    {
      JboNamedObject obj = app.findObjectByName(typeText);
      if (obj == null || obj instanceof JboDomain == false)
        oracle.jbo.dt.objects.JboException.throwException(Res.getString(Res.INVALID_TYPE), null, null);
    }
    boolean bNameChanged = checkNameChange2( varMgr, varHelper, newName, tabParent);
    attr.setUpdateableFlag(updateable);
    if (isLiteral)
    {
      Object defValue = null;
      if (defTxt.length() > 0)
      {
        defValue = defTxt;
      if( javaType != null )
      {
        try
          {
            // try converting the default value too
            defValue = TypeFactory.getInstance(javaType, defTxt);
          }
          catch (Throwable ex)
          {
            // A default that TypeFactory cannot convert to the loaded class is rejected here.
            oracle.jbo.dt.objects.JboException.throwException(Res.getString(Res.INVALID_DEFAULT_VALUE), null, null);
          }
        }
      }
      attr.setDefaultValue(defValue);
      attr.setTransientExpression("");
    }
    else
    {
      // Expression mode stores the text as the transient expression and clears the literal
      // default.
      attr.setTransientExpression(defTxt);
      attr.setDefaultValue("");
    }
    attr.setMandatory(bMandatory);
    Class jType = attr.getJavaType();
    if (jType != null)
    {
      String jTypeName = jType.getName();
      if ( !jTypeName.equals(typeText))
      {
        // if types don't match, setJavaType will be overriden by setJavaTypeName below
        attr.setJavaType(null);
      }
    }
    ((VariableImpl)attr).setJavaTypeName( typeText);
    return bNameChanged;
  }
  /**
   * Static, so it spans all panel instances; it keeps checkNameChange2 from starting a rename
   * while another is in progress.
   */
  static boolean bInNameChange = false;
  /**
   * Static flag set by leave and read by focusLost.
   */
  static boolean bInLeave = false;

  protected static void checkNameChange(VariableManager varMgr, JboVariableHelper varHelper, String newName, DtmVariableTabPanel tabParent) 
  {
    checkNameChange2(varMgr, varHelper, newName, tabParent);
  }
  /**
   * A rename is attempted only when the new name differs and the manager finds a variable under
   * the current name. The name must be unique in the manager's list, a check skipped without a tab
   * parent, and variables of kind "viewcriteria" or "where" may not exceed 30 characters; a
   * "where" variable renamed to a 31-character name raises ATTR_NAME_LENGTH_ERROR. After the
   * manager renames, the list model entry with the new name is replaced by this helper and true
   * returned; with no tab parent or no matching entry the result is false.
   */
  protected static boolean checkNameChange2(VariableManager varMgr, JboVariableHelper varHelper, String newName, DtmVariableTabPanel tabParent) 
  {
    Variable attr = varHelper.getVariable();
    
    boolean bExistingVar = false;
    if( varMgr != null )
      {
      try{bExistingVar = varMgr.findVariable(attr.getName()) != null;} catch (Throwable ex){}
      }
    boolean bNameChange = (!newName.equals(attr.getName()) && bExistingVar);
    int index = (tabParent != null) && (tabParent.varsPanel != null) ? tabParent.varsPanel.vars.indexOf(varHelper) : 0;
    if (bNameChange && attr != null && !bInNameChange)
    {
      try
      {
        bInNameChange = true;
        java.util.ArrayList vars = DtmVariablesPanel.getVariableList(varMgr, false);
        if(tabParent != null && !DtmVariablesPanel.isUniqueVariableName(tabParent.theApp, tabParent.theBaseObject, vars, newName, varHelper.getVariable()) )
        {
          Object[] args = {newName};
          oracle.jbo.dt.objects.JboException.throwException(Res.format(Res.ATTR_UNIQUE_ERROR, args), null, null);
          return false;
        }
        else if (attr != null && ("viewcriteria".equals(attr.getVariableKind())||"where".equals(attr.getVariableKind()))
          && newName.length() > 30)
        {
          Object[] args = {newName};
          oracle.jbo.dt.objects.JboException.throwException(Res.format(Res.ATTR_NAME_LENGTH_ERROR, args), null, null);
          return false;          
        }
        ((JboVariableManager)varMgr).renameVariable( attr.getName(), newName);
        if( tabParent != null && tabParent.varsPanel != null)
        {
          tabParent.varsPanel.bAttrChanges = true;
          for (int i =0; i < tabParent.varsPanel.varListModel.size(); i++)
          {
            JboVariableHelper vh = (JboVariableHelper) tabParent.varsPanel.varListModel.elementAt(i);
            if (vh.getVariable().getName().equals(newName))
            {
              tabParent.varsPanel.varListModel.setElementAt(varHelper, i);
              return true;
            }
          }
        }
        return false;
      } finally
      {
        // Cleared in finally so an error during validation or rename does not block later renames.
        bInNameChange = false;
      }
    }
    else
    {
      return false;
    }
  }
  /**
   * Converts a displayed type name to a fully qualified Java type name through the application's
   * type map.
   */
  protected static String getJavaTypeFullName(JboApplication app, String typeName)
  {
    return app.getDTTypeMap().attrTypeToJavaType(typeName);
  }
  protected static String getTypeDisplayName(Class varType, String typeName)
  {
    return JboVariableHelper.getTypeDisplayName(varType, typeName);
  }
  /**
   * Switches the panel to another variable. The manager is taken from the base object, so
   * setWizardObject must have supplied one before this call.
   */
  public void setVariableHelper(JboVariableHelper varh)
  {
    varHelper = varh;
    theObject = varHelper.getVariable();
    varMgr = theBaseObject.getVariableManager();
    setColumnPanelVisible();
    updateControls(varHelper);
  }
  public Variable getVariable()
  {
    return theObject;
  }
  public String getFieldLabel()
  {
    return txtAttrName.getText();
  }
  public void setFieldLabel(String newLabel)
  {
    txtAttrName.setText(newLabel);
  }
  /**
   * For a dotted type name, selects the combo's own item whose text matches, the last match
   * winning; other values are passed to the combo unchanged.
   */
  protected void setFieldType(Object newType)
  {
    if (newType instanceof String)
    {
      String type = (String) newType;
      if (type.indexOf('.') > 0)
      {
        for (int i = 0; i < domainCombo.getItemCount(); i++)
        {
          if (domainCombo.getItemAt(i).toString().equals(type))
          {
            newType = domainCombo.getItemAt(i);
          }
        }
      }
    }
    domainCombo.setSelectedItem(newType);
  }
  public String getPanelName()
  {
    return Res.getString(Res.VAR_PANEL_NAME); 
  }
  public void focusGained(FocusEvent e)
  {
    // no attempt to check name until focus leaves
  }
  /**
   * When the name field loses focus the rename is validated and applied at once, and a view's bind
   * variables follow it; skipped while leave is running. A design-time error shows a dialog but,
   * unlike leave, leaves the name field as typed.
   */
  public void focusLost(FocusEvent e)
  {
    if (e.getSource() == txtAttrName)
    {
      String newName = txtAttrName.getText();
      try
      {
        // leave() already handles the rename while it is running
        if( !bInLeave )
        {
          String oldName = varHelper.getVariable().getName();
          boolean bNameChanged = checkNameChange2(varMgr, varHelper, newName, tabParent);
          if (bNameChanged == true && theBaseObject instanceof JboView)
          {
            JboView vo = (JboView) theBaseObject;
            vo.renameBindVariable(oldName, newName);
          }
        }
      }
      catch (oracle.jbo.dt.objects.JboException ex)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR) + 
          "\n\n" + ex.getMessage(), null);
      }
      
    }
  }
  /**
   * Routes type changes to updateDomain, the editor button to the expression editor, and the test
   * button to a test that reports success; other sources go to the superclass.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == domainCombo)
    {
      updateDomain();
    }
    else if (e.getSource() == editExpressionBtn)
    {
      openExpressionEditor();
    }
    else if (src == exprTestBtn)
    {
      testExpression(true);
    }
    else
    {
      super.actionPerformed(e);
    }
  }
  /**
   * Commits the whole form; errors are shown but the tab parent is still re-entered so its
   * controls refresh. tabParent must have been set through setTabParent.
   */
  protected void updateDomain()
  {
    if (null == varHelper) return;
    try
    {
      updateVariable(this.varHelper);
    } catch (JboException ex)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR) + 
        "\n\n" + ex.getMessage(), null);
      // But we still propagate changes to user interface components
    }
    catch (Exception ex)
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.UPDATE_ERROR) , ex);
      // But we still propagate changes to user interface components
    }
    tabParent.enter(varHelper);
  }
  /**
   * testTransientExpression returns null for a valid expression and an error text otherwise. The
   * success message appears only when asked for, as from the test button, not from leave.
   */
  protected boolean testExpression(boolean bValidExpresionMessage)
  {
    String expr = txtValue.getText();
    String sRes = JboVariableHelper.testTransientExpression( expr);
    if (sRes != null)
    {
      DtuUtil.errorMessageDialog(this, (String) null, Res.getString(Res.EXPRESSION_INVALID) + 
        "\n\n" + sRes, null, 0);
      return false;
    }

    if( bValidExpresionMessage )
      DtuUtil.messageBox(this, Res.getString(Res.EXPRESSION_VALID),
        4,
        JOptionPane.INFORMATION_MESSAGE );

    return true;
  }
  public void itemStateChanged(ItemEvent e)
  {
    super.itemStateChanged(e);
  }
}
