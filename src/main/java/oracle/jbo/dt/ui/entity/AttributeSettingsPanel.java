/*
 * Builds and drives the attribute settings page of a wizard: the attribute's name, type, default
 * value, flags, update and refresh options, and its database column name and type. jbInit lays out
 * every control once, and enter registers the type combo listener on the first call only. After
 * that, actionPerformed and the item and focus listeners keep dependent controls enabled, cleared
 * or defaulted as checkboxes change. Domain and expression buttons open sub-dialogs whose results
 * are written back into the combos or the value field only when the dialog is applied. Subclasses
 * fill and read the controls through the protected helpers and override the hooks getFieldType,
 * setColumnPanelVisible and addAttributePanelBorder.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.ExtendedTextField;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.ExprEditorPanel;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmSubClassesPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 * Abstract base page that owns all attribute controls and the listeners that tie them together. It
 * acts as the ActionListener for the buttons and selected checkboxes, and as the ItemListener for
 * the type combos.
 */
public abstract class AttributeSettingsPanel extends DtuWizardPanel implements ActionListener, ItemListener {
  /**
   * Application used to fill the type combos, build the domain dialogs and map short type names.
   * It may start out null; initXmlDomains then tries to resolve it from the attribute's owning
   * object.
   */
  protected JboApplication mApp = null;
  protected JPanel attributePanel = new JPanel();
  protected JPanel attrCheckPanel = new JPanel();
  protected JPanel isLiteralGrpPanel = new JPanel();
  protected JPanel columnPanel = new JPanel();
  protected JPanel columnPanelParent = new JPanel();
  protected JLabel lblAttrName = new JLabel();
  protected JLabel lblAttrType = new JLabel();
  protected JLabel lblValue = new JLabel();
  protected JLabel lblElemType = new JLabel();
  protected JTextField txtAttrName = new JTextField();
  protected ExtendedTextField txtValue = new ExtendedTextField();
  protected JRadioButton rbLiteral = new JRadioButton();
  protected JRadioButton rbExpression = new JRadioButton();
  protected JLabel lblisLiteralRBGroup = new JLabel();
  /**
   * Holds rbLiteral and rbExpression so that only one value kind is selected; it is created in
   * jbInit, which also selects rbLiteral.
   */
  ButtonGroup isLiteralRBGroup;
  protected JComboBox elemTypeCombo = new JComboBox();
  protected JButton browserElemTypeBtn = new JButton();
  protected JButton editExpressionBtn = new JButton();
  public JComboBox domainCombo = new JComboBox();
  public JButton browserDomainBtn = new JButton();
  protected JPanel attrPropertyPanel = new JPanel();
  protected JPanel attrUpdatePanel = new JPanel();
  protected JPanel attrHistoryPanel = new JPanel();
  protected JComboBox historyCombo = new JComboBox();
  protected JCheckBox persistentCB = new JCheckBox();
  protected JCheckBox mandatoryCB = new JCheckBox();
  protected JCheckBox discrColumnCB = new JCheckBox();
  protected JCheckBox precisionCB = new JCheckBox();
  protected JRadioButton rbAlways = new JRadioButton();
  protected JRadioButton rbWhileNew = new JRadioButton();
  protected JRadioButton rbNever = new JRadioButton();
  protected JPanel refreshPanel = new JPanel();
  protected JLabel lblColumnType = new JLabel();
  protected JTextField txtColumnType = new JTextField();
  protected JTextField txtColumnName = new JTextField();
  protected JLabel lblColumnName = new JLabel();
  protected JPanel discrPanel = new JPanel();
  protected JLabel lblDiscrValue = new JLabel();
  protected JTextField txtDiscrValue = new JTextField();
  protected JCheckBox primaryKeyCB = new JCheckBox();
  protected JCheckBox retrievedOnUpdateCB = new JCheckBox();
  protected JCheckBox retrievedOnInsertCB = new JCheckBox();
  protected JCheckBox queriableCB = new JCheckBox();
  protected JCheckBox uniqueCB = new JCheckBox();
  protected JCheckBox changeIndicatorCB = new JCheckBox();
  protected JCheckBox historyCB = new JCheckBox();
  protected JCheckBox mappingCB = new JCheckBox();
  protected JPanel effDateBtnGrpPanel = new JPanel();
  protected JCheckBox effectiveDateCB = new JCheckBox();
  protected JRadioButton effectiveStartDateRB = new JRadioButton();
  protected JRadioButton effectiveEndDateRB = new JRadioButton();
  protected JRadioButton effectiveDateNoneRB = new JRadioButton();
  /**
   * Groups the start, end and none buttons. effectiveDateNoneRB is never placed on a panel, so
   * selecting it from code clears both visible buttons.
   */
  ButtonGroup effectiveDateRBGroup;
  protected JPanel columnPropertyPanel = new JPanel();
  protected JPanel topPanel = new JPanel();
  protected JPanel topRightPanel = new JPanel();
  protected static int PROPERTY_SET_ROW = 3;
  GridBagLayout gridBagLayout1 = new GridBagLayout();
  GridBagLayout gridBagLayout2 = new GridBagLayout();
  GridBagLayout gridBagLayout3 = new GridBagLayout();
  GridBagLayout gridBagLayout4 = new GridBagLayout();
  GridBagLayout gridBagLayout5 = new GridBagLayout();
  /**
   * Layout of this panel itself; ReLayoutContainer reuses it to lay out another wizard panel.
   */
  GridBagLayout mainLayout = new GridBagLayout();
  GridBagLayout gridBagLayout7 = new GridBagLayout();
  GridBagLayout gridBagLayout8 = new GridBagLayout();
  GridBagLayout gridBagLayout9 = new GridBagLayout();
  GridBagLayout gridBagLayout10 = new GridBagLayout();
  /**
   * Makes the always, while-new and never buttons mutually exclusive; getUpdateRadioButtonValue
   * depends on exactly one of them being selected.
   */
  ButtonGroup updateableGroup;
  public JComboBox attrDomainCombo = new JComboBox();
  protected JLabel lblxmlDomainType = new JLabel();
  /**
   * Becomes true on the first enter call, so domainCombo gets this panel as item listener once
   * however often the page is entered.
   */
  protected boolean bInitx = false;
  /**
   * Always the first item, index 0, of attrDomainCombo. updateXmlDomainRef and setXmlDomainType
   * treat index 0 as "no XML domain".
   */
  protected static final String DOMAIN_NONE = "<None>";
  protected static final String DBSEQUENCE = "DBSequence";

  /**
   * Wires the persistence checkbox and the element-type and edit buttons here. browserDomainBtn
   * and discrColumnCB are wired at the end of jbInit, primaryKeyCB only through
   * setPrimaryKeyDefaulting, and domainCombo only on the first enter.
   */
  protected AttributeSettingsPanel(DtiDialog theWizard) {
    super(theWizard);
    this.persistentCB.addFocusListener(new FocusAdapter() {
        public void focusLost(FocusEvent e) {
          persistentCB_focusLost(e);
        }
      });
    this.persistentCB.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          persistentCB_itemStateChanged(e);
        }
      });
    browserElemTypeBtn.addActionListener(this);
    editExpressionBtn.addActionListener(this);
  }

  /**
   * Enables the column name, type and column-only flags when the attribute is persistent, and
   * enables mappingCB only when it is not. It only toggles enabled state; clearing the values is
   * left to persistentCB_focusLost.
   */
  protected void persistentCB_itemStateChanged(ItemEvent e) {
    boolean enable = persistentCB.isSelected();
    columnPanel.setEnabled(enable);
    queriableCB.setEnabled(enable);
    uniqueCB.setEnabled(enable);
    changeIndicatorCB.setEnabled(enable);
    txtColumnType.setEnabled(enable);
    txtColumnName.setEnabled(enable);
    lblColumnType.setEnabled(enable);
    lblColumnName.setEnabled(enable);
    retrievedOnUpdateCB.setEnabled(enable);
    retrievedOnInsertCB.setEnabled(enable);
    mappingCB.setEnabled(!enable);
  }

  public void setAttrNameDisabled() {
    txtAttrName.setEnabled(false);
  }

  /**
   * When focus leaves an unchecked persistence box, the column flags and the column name and type
   * texts are wiped. Unchecking and then re-checking before focus moves keeps the old values.
   */
  protected void persistentCB_focusLost(FocusEvent e) {
    if (!this.persistentCB.isSelected()) {
      retrievedOnUpdateCB.setSelected(false);
      retrievedOnInsertCB.setSelected(false);
      queriableCB.setSelected(false);
      uniqueCB.setSelected(false);
      changeIndicatorCB.setSelected(false);
      txtColumnType.setText("");
      txtColumnName.setText("");
    }
  }

  /**
   * Optional: only after this call does checking primaryKeyCB reach actionPerformed and force the
   * mandatory, persistent and while-new defaults.
   */
  protected void setPrimaryKeyDefaulting() {
    primaryKeyCB.addActionListener(this);
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == browserElemTypeBtn) {
      importDomainForElemType();
    } else if (e.getSource() == primaryKeyCB) {
      // Only checking the key applies the defaults; unchecking it leaves mandatory, persistent and
      // the update mode as they are. Setting persistentCB fires its item listener, which
      // re-enables the column controls if they were off.
      if (primaryKeyCB.isSelected()) {
        mandatoryCB.setSelected(true);
        persistentCB.setSelected(true);
        rbWhileNew.setSelected(true);
      }
    } else if (e.getSource() == browserDomainBtn) {
      importDomain();
    } else if (e.getSource() == editExpressionBtn) {
      openExpressionEditor();
    } else if (e.getSource() == discrColumnCB) {
      // A discriminator column takes a discriminator value instead of a default value. The
      // discriminator field is enabled and the literal/expression value controls are disabled, or
      // the reverse.
      boolean isDiscr = discrColumnCB.isSelected();
      lblDiscrValue.setEnabled(isDiscr);
      txtDiscrValue.setEnabled(isDiscr);
      lblisLiteralRBGroup.setEnabled(!isDiscr);
      rbLiteral.setEnabled(!isDiscr);
      rbExpression.setEnabled(!isDiscr);
      lblValue.setEnabled(!isDiscr);
      txtValue.setEnabled(!isDiscr);
      editExpressionBtn.setEnabled(!isDiscr);
      // The field that has just become disabled is emptied, so only one of the two values is ever
      // left filled in.
      if (isDiscr) {
        txtValue.setText("");
      } else {
        txtDiscrValue.setText("");
      }
    }
  }

  /**
   * Lets the user pick a domain class in a sub-dialog, imports it and selects it in domainCombo.
   * It returns the chosen class name, or null when the dialog is cancelled or nothing was picked.
   * The item listener is detached while the combo is rebuilt, so the refill fires no tooltip
   * updates. The finally block re-attaches it and refreshes the tooltip, even if the dialog
   * throws.
   */
  protected String importDomain() {
    String domainName = null;
    domainCombo.removeItemListener(this);
    try {
      DtmSubClassesPanel subpanel =
        DtuMenuManager.getInstance().createSubClassesPanel(mApp, "oracle.jbo.domain.DomainInterface", "Domain", true);

      DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), subpanel, mApp, true, true);

      dlg.doNotSaveObject();
      dlg.setSubDlg(true);
      dlg.showSubDialog();

      if (dlg.getApply()) {
        domainName = subpanel.getSelectedClass();
        if (domainName != null) {
          JboUtil.importType(domainName);
          domainCombo.getSelectedItem();
          //preload the combo first
          DtuUtil.comboRemoveAllItems(domainCombo);
          DtuUtil.fillAttrTypes(mApp, domainCombo);
          domainCombo.setSelectedItem(domainName);
        }
      }
    } finally {
      domainCombo.addItemListener(this);
      setDomainTooltip();
    }
    return domainName;
  }

  /**
   * Same domain picker as importDomain, but it targets elemTypeCombo and returns nothing.
   */
  private void importDomainForElemType() {
    DtmSubClassesPanel subpanel =
      DtuMenuManager.getInstance().createSubClassesPanel(mApp, "oracle.jbo.domain.DomainInterface", "Domain", true);
    DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), subpanel, mApp, true, true);
    dlg.doNotSaveObject();
    dlg.setSubDlg(true);
    dlg.showSubDialog();
    if (dlg.getApply()) {
      String domainName = subpanel.getSelectedClass();
      if (domainName != null) {
        JboUtil.importType(domainName);
        // Passing true re-attaches this panel as listener on elemTypeCombo after the refill;
        // itemStateChanged still acts only on domainCombo.
        fillElementType(true);
        elemTypeCombo.setSelectedItem(domainName);
      }
    }
  }

  /**
   * Opens the general expression editor seeded with the current value text. The text is replaced
   * only when the dialog is applied; on cancel the field is left untouched.
   */
  protected void openExpressionEditor() {
    DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this), SysIde.getIdeFrame(), null, null, true, false);
    ExprEditorPanel panel = new ExprEditorPanel(txtValue.getText());
    aDialog.setWizardPanel(panel);
    aDialog.showSubDialog();
    if (aDialog.getApply()) {
      txtValue.setText(panel.getExpression());
    }
  }

  /**
   * Variant for a known attribute. The current persistence flag, literal flag and text are written
   * into attr first, so the editor starts from what is on screen. On apply the text is read back
   * from attr, not from the panel. attr keeps the values written before the dialog opened even
   * when it is cancelled.
   */
  protected void openExpressionEditor(JboAttribute attr) {
    attr.setValue(persistentCB.isSelected(), rbLiteral.isSelected(), txtValue.getText());
    DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this), SysIde.getIdeFrame(), null, null, true, false);
    AttributeExprEditorPanel panel = new AttributeExprEditorPanel(attr, rbLiteral.isSelected(), persistentCB.isSelected());
    aDialog.setWizardPanel(panel);
    aDialog.setWizardSize(440, 517);
    aDialog.showSubDialog();
    if (aDialog.getApply()) {
      txtValue.setText(attr.getValue());
    }
  }

  /**
   * Builds the whole page once: labels, tooltips, mnemonics and accessible names from resource
   * strings, then the nested panels, button groups, borders and defaults. It must run before the
   * listeners and helpers that read these components are useful.
   */
  protected void jbInit() throws Exception {
    // The type combo only accepts listed types; new domains enter it through importDomain.
    this.domainCombo.setEditable(false);

    ResourceUtils.resLabel(lblValue, txtValue, Res.getString(Res.VALUE_));
    ResourceUtils.resLabel(lblElemType, elemTypeCombo, Res.getString(Res.ELEMENT_TYPE_));
    lblisLiteralRBGroup.setText(Res.getString(Res.VALUE_TYPE_));
    ResourceUtils.resLabel(lblAttrName, txtAttrName, Res.getString(Res.LABEL_));
    ResourceUtils.resLabel(lblColumnName, txtColumnName, Res.getString(Res.LABEL2_));
    ResourceUtils.resLabel(lblAttrType, domainCombo, Res.getString(Res.TYPE_));
    ResourceUtils.resLabel(lblColumnType, txtColumnType, Res.getString(Res.TYPE2_));
    ResourceUtils.resLabel(lblxmlDomainType, attrDomainCombo, Res.getString(Res.XML_DOMAIN));
    ResourceUtils.resLabel(lblDiscrValue, txtDiscrValue, Res.getString(Res.DISCR_VALUE));
    txtValue.setToolTipText(Res.getString(Res.TIP_VALUE));
    // Expressions are shown in a monospaced font of the same size as the name field, and
    // setAllowBreaks lets long text break.
    txtValue.setFont(new Font("Monospaced", Font.PLAIN, txtAttrName.getFont().getSize()));
    txtValue.setAllowBreaks(true);
    rbLiteral.setToolTipText(Res.getString(Res.TIP_LITERAL));
    rbExpression.setToolTipText(Res.getString(Res.TIP_EXPRESSION));
    rbNever.setToolTipText(Res.getString(Res.TIP_NEVER));
    rbAlways.setToolTipText(Res.getString(Res.TIP_ALWAYS));
    rbWhileNew.setToolTipText(Res.getString(Res.TIP_WHILE_NEW));
    ResourceUtils.resButton(rbLiteral,Res.getString(Res.VALUE_LITERAL_)); 
    ResourceUtils.resButton(rbExpression,Res.getString(Res.VALUE_EXPRESSION_)); 
    ResourceUtils.resButton(rbNever,Res.getString(Res.NEVER)); 
    ResourceUtils.resButton(rbAlways,Res.getString(Res.ALWAYS)); 
    ResourceUtils.resButton(rbWhileNew,Res.getString(Res.WHILE_NEW)); 
    // Accessible names combine the group caption with the button text, so a screen reader can
    // tell, for example, the literal choice of the value group apart.
    DtuUtil.setComponentAccessibleText(rbLiteral,Res.getString(Res.VALUE_)+' '+rbLiteral.getText() );  
    DtuUtil.setComponentAccessibleText(rbExpression,Res.getString(Res.VALUE_)+' '+rbExpression.getText() );  
    DtuUtil.setComponentAccessibleText(rbNever,Res.getString(Res.UPDATEABLE)+' '+rbNever.getText() );  
    DtuUtil.setComponentAccessibleText(rbAlways,Res.getString(Res.UPDATEABLE)+' '+rbAlways.getText() );  
    DtuUtil.setComponentAccessibleText(rbWhileNew,Res.getString(Res.UPDATEABLE)+' '+rbWhileNew.getText() );
    
    // default to true i.e it is a database column
    this.persistentCB.setSelected(true);
    primaryKeyCB.setToolTipText(Res.getString(Res.TIP_PRIMARY_KEY));
    queriableCB.setToolTipText(Res.getString(Res.TIP_QUERIABLE));
    persistentCB.setToolTipText(Res.getString(Res.TIP_PERSISTENT));
    uniqueCB.setToolTipText(Res.getString(Res.TIP_UNIQUE));
    mandatoryCB.setToolTipText(Res.getString(Res.TIP_MANDATORY));
    discrColumnCB.setToolTipText(Res.getString(Res.TIP_DISCR_COLUMN));
    retrievedOnInsertCB.setToolTipText(Res.getString(Res.TIP_REFRESH_ON_INSERT));
    retrievedOnUpdateCB.setToolTipText(Res.getString(Res.TIP_REFRESH_ON_UPDATE));
    historyCB.setToolTipText(Res.getString(Res.TIP_HISTORY_COLUMN));
    changeIndicatorCB.setToolTipText(Res.getString(Res.TIP_CHANGE_INDICATOR));
    mappingCB.setToolTipText(Res.getString(Res.HINT_ATTR_EXPRESSION));
    precisionCB.setToolTipText(Res.getString(Res.TIP_PRECISION_RULE));
    effectiveDateCB.setToolTipText(Res.getString(Res.TIP_EFFECTIVE_DATE));
    effectiveStartDateRB.setToolTipText(Res.getString(Res.TIP_EFFECTIVE_START_DATE));
    effectiveEndDateRB.setToolTipText(Res.getString(Res.TIP_EFFECTIVE_END_DATE));
   
    ResourceUtils.resButton(primaryKeyCB,Res.getString(Res.PRIMARY_KEY)); 
    ResourceUtils.resButton(persistentCB,Res.getString(Res.PERSISTENT)); 
    ResourceUtils.resButton(mandatoryCB,Res.getString(Res.MANDATORY)); 
    ResourceUtils.resButton(discrColumnCB,Res.getString(Res.DISCR_COLUMN)); 
    ResourceUtils.resButton(retrievedOnInsertCB,Res.getString(Res.REFRESH_ON_INSERT)); 
    ResourceUtils.resButton(retrievedOnUpdateCB,Res.getString(Res.REFRESH_ON_UPDATE)); 
    ResourceUtils.resButton(changeIndicatorCB,Res.getString(Res.CHANGE_INDICATOR)); 
    ResourceUtils.resButton(queriableCB,Res.getString(Res.QUERIABLE)); 
    ResourceUtils.resButton(uniqueCB,Res.getString(Res.UNIQUE)); 
    ResourceUtils.resButton(historyCB,Res.getString(Res.HISTORY_COLUMN)); 
    ResourceUtils.resButton(mappingCB,Res.getString(Res.ATTR_EXPRESSION)); 
    ResourceUtils.resButton(precisionCB,Res.getString(Res.PRECISION_RULE_LABEL)); 
    ResourceUtils.resButton(effectiveDateCB,Res.getString(Res.EFFECTIVE_DATE)); 
    ResourceUtils.resButton(effectiveStartDateRB,Res.getString(Res.EFFECTIVE_START_DATE)); 
    ResourceUtils.resButton(effectiveEndDateRB,Res.getString(Res.EFFECTIVE_END_DATE)); 
    
    
    
    // The attribute-level flags are announced with the attribute caption as prefix; the refresh
    // and column flags further down use their own group captions.
    DtuUtil.setComponentAccessibleText(primaryKeyCB,Res.getString(Res.ATTRIBUTE)+' '+primaryKeyCB.getText() ); 
    DtuUtil.setComponentAccessibleText(persistentCB,Res.getString(Res.ATTRIBUTE)+' '+persistentCB.getText() ); 
    DtuUtil.setComponentAccessibleText(mandatoryCB,Res.getString(Res.ATTRIBUTE)+' '+mandatoryCB.getText() ); 
    DtuUtil.setComponentAccessibleText(discrColumnCB,Res.getString(Res.ATTRIBUTE)+' '+discrColumnCB.getText() ); 
    // lblAttrType
    DtuUtil.setComponentAccessibleText(domainCombo,Res.getString(Res.ATTRIBUTE)+' '+lblAttrType.getText() ); 
    DtuUtil.setComponentAccessibleText(historyCombo,Res.getString(Res.ATTRIBUTE)+' '+Res.getString(Res.HISTORY_COLUMN) );
    DtuUtil.setComponentAccessibleText(attrDomainCombo,Res.getString(Res.ATTRIBUTE)+' '+lblxmlDomainType.getText() );  
    DtuUtil.setComponentAccessibleText(retrievedOnInsertCB,Res.getString(Res.REFRESH_AFTER)+' '+retrievedOnInsertCB.getText() );
    DtuUtil.setComponentAccessibleText(retrievedOnUpdateCB,Res.getString(Res.REFRESH_AFTER)+' '+retrievedOnUpdateCB.getText() );
    DtuUtil.setComponentAccessibleText(changeIndicatorCB,Res.getString(Res.COLUMN)+' '+changeIndicatorCB.getText() );
    DtuUtil.setComponentAccessibleText(queriableCB,Res.getString(Res.COLUMN)+' '+queriableCB.getText() );
    DtuUtil.setComponentAccessibleText(uniqueCB,Res.getString(Res.COLUMN)+' '+uniqueCB.getText() );
    DtuUtil.setComponentAccessibleText(txtColumnType,Res.getString(Res.COLUMN)+' '+lblColumnType.getText() );
    DtuUtil.setComponentAccessibleText(historyCB,Res.getString(Res.ATTRIBUTE)+' '+historyCB.getText() ); 
    DtuUtil.setComponentAccessibleText(mappingCB,Res.getString(Res.ATTRIBUTE)+' '+mappingCB.getText() ); 
    DtuUtil.setComponentAccessibleText(precisionCB,Res.getString(Res.ATTRIBUTE)+' '+precisionCB.getText() ); 
    DtuUtil.setComponentAccessibleText(effectiveDateCB,Res.getString(Res.ATTRIBUTE)+' '+effectiveDateCB.getText() ); 
    DtuUtil.setComponentAccessibleText(effectiveStartDateRB,Res.getString(Res.ATTRIBUTE)+' '+effectiveStartDateRB.getText() );
    DtuUtil.setComponentAccessibleText(effectiveEndDateRB,Res.getString(Res.ATTRIBUTE)+' '+effectiveEndDateRB.getText() );
    
    
    // Each sub-panel gets its own GridBagLayout before anything is added to it.
    attributePanel.setLayout(gridBagLayout1);
    attrCheckPanel.setLayout(new GridBagLayout());
    columnPanel.setLayout(gridBagLayout2);
    columnPropertyPanel.setLayout(gridBagLayout8);
    refreshPanel.setLayout(gridBagLayout5);
    attrPropertyPanel.setLayout(gridBagLayout3);
    attrUpdatePanel.setLayout(gridBagLayout4);
    setLayout(mainLayout);
    // Set up panels

    topPanel.setLayout(new GridBagLayout());
    topRightPanel.setLayout(new GridBagLayout());

    // The page splits into topPanel, which holds attributePanel and the update/refresh options,
    // and columnPanelParent, which holds the column section.
    add(topPanel, new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
      new Insets(0, 0, 0, 0), 0, 0));
    topPanel.add(attributePanel,
      new GridConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0,
                          0));
    topPanel.add(topRightPanel,
      new GridConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.VERTICAL, new Insets(0, 0, 0, 0),
                          0, 0));

    attributePanel.add(lblAttrName,
      new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0,
                          0));
    attributePanel.add(lblValue,
      new GridConstraints(0, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0,
                          0));
    attributePanel.add(lblAttrType,
      new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 0), 0,
                          0));
    attributePanel.add(txtAttrName,
      new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 12, 0, 0), 0, 0));
    attributePanel.add(domainCombo,
      new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(2, 12, 0, 0), 0, 0));
    // The type browse button sits beside domainCombo and opens importDomain through
    // actionPerformed.
    DtuUtil.initNarrowButton(browserDomainBtn,Res.getString(Res.PKBROWSE_));
    attributePanel.add(browserDomainBtn,
      new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                          new Insets(2, 2, 0, 0), 0, 0));
    attributePanel.add(txtValue,
      new GridConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 12, 0, 0), 0, 0));
    DtuUtil.initNarrowButton(editExpressionBtn,Res.getString(Res.BTN_EDIT_)); 
    editExpressionBtn.setVisible(true);
    attributePanel.add(editExpressionBtn,
      new GridConstraints(2, 5, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 2, 0, 0), 0, 0));
    // Literal is the default value kind; the button group is created only after the selection is
    // made.
    rbLiteral.setSelected(true);
    isLiteralRBGroup = new ButtonGroup();
    isLiteralRBGroup.add(rbLiteral);
    isLiteralRBGroup.add(rbExpression);
    isLiteralGrpPanel.setLayout(gridBagLayout10);
    isLiteralGrpPanel.add(rbLiteral,
      new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
                          0));
    isLiteralGrpPanel.add(rbExpression,
      new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0,
                          0));
    attributePanel.add(lblisLiteralRBGroup,
      new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 0, 0), 0,
                          0));
    attributePanel.add(isLiteralGrpPanel,
      new GridConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 12, 0, 0), 0,
                          0));

    // Component Attributes Section
    attributePanel.add(attrCheckPanel,
      new GridConstraints(0, 7, 3, 1, 1.0, 1.0, GridBagConstraints.WEST,
                          GridBagConstraints.BOTH, new Insets(2, 20, 0, 0), 0, 0));
    // attrCheckPanel holds all the attribute flags in a grid, together with the discriminator
    // value field, the effective-date buttons and the history combo.
    attrCheckPanel.add(persistentCB,
      new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 0, 0, 0), 0, 0));
    attrCheckPanel.add(primaryKeyCB,
      new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 5, 0, 5), 0, 0));
    attrCheckPanel.add(mandatoryCB,
      new GridConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 0, 0, 0), 0, 0));
    attrCheckPanel.add(uniqueCB,
      new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 5, 0, 5), 0, 0));
    attrCheckPanel.add(changeIndicatorCB,
      new GridConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 0, 0, 0), 0, 0));
    attrCheckPanel.add(queriableCB,
      new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 5, 0, 5), 0, 0));
    attrCheckPanel.add(mappingCB,
      new GridConstraints(0, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 0, 0, 0), 0, 0));
    attrCheckPanel.add(precisionCB,
      new GridConstraints(0, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 0, 0, 0), 0, 0));
    attrCheckPanel.add(discrColumnCB,
      new GridConstraints(0, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 0, 0, 0), 0, 0));
    // The discriminator label and text field share one sub-panel, so they are enabled and disabled
    // together by actionPerformed.
    discrPanel.setLayout(new GridBagLayout());
    discrPanel.add(lblDiscrValue,
      new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 0, 0), 0,
                          0));
    discrPanel.add(txtDiscrValue,
      new GridConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 8, 0, 16), 0, 0));

    attrCheckPanel.add(discrPanel,
      new GridConstraints(0, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 0, 0, 0), 0, 0));
    attrCheckPanel.add(effectiveDateCB,
      new GridConstraints(1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 5, 0, 0), 0, 0));

    // The start and end date buttons are stacked in their own sub-panel.
    effDateBtnGrpPanel.setLayout(gridBagLayout9);
    effDateBtnGrpPanel.add(effectiveStartDateRB,
      new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 0), 0,
                          0));
    effDateBtnGrpPanel.add(effectiveEndDateRB,
      new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 16, 0, 0), 0,
                          0));
    // An empty panel fills the cell after the two buttons.
    effDateBtnGrpPanel.add(new JPanel(),
      new GridConstraints(2, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                          0, 0));
    attrCheckPanel.add(effDateBtnGrpPanel,
      new GridConstraints(1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0),
                          0, 0));
    effectiveDateRBGroup = new ButtonGroup();
    effectiveDateRBGroup.add(effectiveStartDateRB);
    effectiveDateRBGroup.add(effectiveEndDateRB);
    effectiveDateRBGroup.add(effectiveDateNoneRB);
    attrCheckPanel.add(historyCB,
      new GridConstraints(1, 5, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 5, 0, 5), 0, 0));
    attrCheckPanel.add(historyCombo,
      new GridConstraints(1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 20, 0, 5), 0,
                          0));
    // The update mode group and the refresh group each sit in their own bordered panel inside
    // topRightPanel.
    topRightPanel.add(attrUpdatePanel,
      new GridConstraints(0, 0, 1, 3, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                          new Insets(0, 0, 0, 0), 0, 0));
    topRightPanel.add(refreshPanel,
      new GridConstraints(0, 3, 1, 3, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                          new Insets(5, 0, 0, 0), 0, 0));
    attrUpdatePanel.add(rbAlways,
      new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
                          0));
    attrUpdatePanel.add(rbWhileNew,
      new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 5), 0,
                          0));
    attrUpdatePanel.add(rbNever,
      new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 0), 0,
                          0));
    refreshPanel.add(retrievedOnUpdateCB,
      new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0,
                          0));
    refreshPanel.add(retrievedOnInsertCB,
      new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0,
                          0));
    // Column Panel Section
    add(columnPanelParent,
        new GridConstraints(0, 1, 2, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                            new Insets(0, 0, 0, 0), 0, 0));
    // A single-cell GridLayout makes columnPanel take all of its parent's space;
    // doSetColumnPanelVisible hides only the inner panel.
    columnPanelParent.setLayout(new GridLayout());
    columnPanelParent.add(columnPanel);

    columnPanel.add(lblColumnName,
      new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0,
                          0));
    columnPanel.add(txtColumnName,
      new GridConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 12, 0, 0), 0, 0));
    columnPanel.add(lblColumnType,
      new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 24, 0, 0), 0,
                          0));
    columnPanel.add(txtColumnType,
      new GridConstraints(3, 0, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(0, 12, 0, 0), 0, 0));
    // addAttributePanelBorder is a hook, so a subclass can give attributePanel a different border
    // or none.
    addAttributePanelBorder();
    attrUpdatePanel.setBorder(createComponentBorder(Res.getString(Res.UPDATEABLE)));
    refreshPanel.setBorder(createComponentBorder(Res.getString(Res.REFRESH_AFTER)));
    columnPanel.setBorder(createComponentBorder(Res.getString(Res.COLUMN)));

    // Always is the default update mode; as with the value kind, the group is created after the
    // default is set.
    rbAlways.setSelected(true);
    updateableGroup = new ButtonGroup();
    updateableGroup.add(rbAlways);
    updateableGroup.add(rbWhileNew);
    updateableGroup.add(rbNever);
    //Element Type
    DtuUtil.initNarrowButton(browserElemTypeBtn,Res.getString(Res.ELEMBROWSE_)); 
    elemTypeCombo.setToolTipText(Res.getString(Res.TIP_ELEMENT_TYPE));
    attributePanel.add(lblElemType,
      new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0,
                          0));
    attributePanel.add(elemTypeCombo,
      new GridConstraints(1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                          new Insets(2, 12, 0, 0), 0, 0));
    attributePanel.add(browserElemTypeBtn,
      new GridConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                          new Insets(2, 2, 0, 0), 0, 0));
    // The element-type controls share cells with the value controls and stay hidden until
    // setElementTypeVisible(true) swaps the two sets.
    lblElemType.setVisible(false);
    elemTypeCombo.setVisible(false);
    browserElemTypeBtn.setVisible(false);
    browserDomainBtn.addActionListener(this);
    discrColumnCB.addActionListener(this);
  }

  /**
   * Only type combo changes matter here: they refresh its tooltip with the resolved class name.
   */
  @Override
  public void itemStateChanged(ItemEvent e) {
    if (e.getSource() == domainCombo) {
      setDomainTooltip();
    }
  }

  /**
   * Puts the Java class name of the current type into domainCombo's tooltip. A type from
   * getFieldType comes first; if that is null, the combo's selection is used. A JboDomain gives
   * its full class name. A dotted string such as java.lang.String is shown as it is. A name
   * without a dot is mapped through the application type map. Any failure, including a null mApp,
   * an unknown type or an object of another kind, falls back to the select-type prompt.
   */
  protected void setDomainTooltip() {
    String typeText = null;
    Object dom = getFieldType();
    if (dom == null)
      dom = domainCombo.getSelectedItem();
    if (dom != null) {
      if (dom instanceof JboDomain) {
        typeText = ((JboDomain)dom).getFullClassName();
      } else if (dom instanceof String) {
        typeText = (String)dom;
        if (typeText.indexOf('.') == -1) {
          try {
            typeText = mApp.getDTTypeMap().attrTypeToJavaType(typeText);
          } catch (Throwable ex) {
            typeText = null;
          }
        }
      }
    }
    if (typeText == null)
      typeText = Res.getString(Res.SELECT_TYPE);
    domainCombo.setToolTipText(typeText);
  }

  /**
   * Hook for subclasses that know the field type; null makes setDomainTooltip fall back to the
   * combo selection.
   */
  protected Object getFieldType() {
    return null;
  }

  /**
   * Enables or disables the XML domain controls, except that the combo stays disabled whenever the
   * attribute's type is itself its domain. For a view attribute, the underlying entity attribute
   * is checked first, then attr itself. A domain counts as the type when its full class name
   * equals the full type name, or the plain type if no full type name is set. For example, a
   * domain with class name a.b.Money matches a full type name of a.b.Money.
   */
  public void setEnableAttrDomain(JboAttribute attr, boolean enable) {
    boolean bTypeIsDomain = false;

    if ((attr instanceof JboViewAttr) && ((JboViewAttr)attr).getEntityAttr() != null &&
        ((JboViewAttr)attr).getEntityAttr().getDomain() != null) {
      // The entity attribute's domain reference is resolved against the application of the entity
      // attribute's owner, not the view attribute's owner.
      JboDomain selectedDomain =
        (JboDomain)((JboViewAttr)attr).getEntityAttr().getDomainRef().getReferencedObject(((JboViewAttr)attr).getEntityAttr()
                                                                         .getOwner()
                                                                         .getApplication());

      //Check if the attribute is of type domain by comparing the selectedDomain's fullclassName
      //to the attribute's fullTypeName or
      //type if fullTypeName is not set.
      if (selectedDomain != null) {
        //If the attribute full typeName is set then compare this with the
        //domain's fullClassName
        if (((JboViewAttr)attr).getEntityAttr().getFullTypeName() != null) {
          if (selectedDomain.getFullClassName()
                            .equals(((JboViewAttr)attr).getEntityAttr().getFullTypeName())) {
            bTypeIsDomain = true;
          }
          //or if the attribute doesn't have a typeName set, then compare this with the
          //field type;
        } else {
          if (selectedDomain.getFullClassName().equals(((JboViewAttr)attr).getEntityAttr().getType())) {
            bTypeIsDomain = true;
          }
        }
      }
    }

    // Runs only if the entity attribute check did not already identify a domain type; a match on
    // either attribute is enough.
    if (!bTypeIsDomain && attr.getDomain() != null) {
      JboDomain selectedDomain = (JboDomain)attr.getDomainRef().getReferencedObject(attr.getOwner().getApplication());

      //Check if the attribute is of type domain by comparing the selectedDomain's fullclassName
      //to the attribute's fullTypeName or
      //type if fullTypeName is not set.
      if (selectedDomain != null) {
        //If the attribute full typeName is set then compare this with the
        //domain's fullClassName
        if (attr.getFullTypeName() != null) {
          if (selectedDomain.getFullClassName().equals(attr.getFullTypeName())) {
            bTypeIsDomain = true;
          }
          //or if the attribute doesn't have a typeName set then compare this with the
          //field type
        } else {
          if (selectedDomain.getFullClassName().equals(attr.getType())) {
            bTypeIsDomain = true;
          }
        }
      }
    }

    //If the field type is of type Domain.
    if (bTypeIsDomain) {
      //disable the xml domain combo
      lblxmlDomainType.setEnabled(enable);
      // The label follows the requested state in both branches; only the combo is forced off for
      // domain-typed attributes.
      attrDomainCombo.setEnabled(false);
    } else {
      lblxmlDomainType.setEnabled(enable);
      attrDomainCombo.setEnabled(enable);
    }
  }

  /**
   * Fills attrDomainCombo with DOMAIN_NONE followed by one reference per property set name of the
   * application. Each call appends to the combo without clearing it first. If no application can
   * be found, only DOMAIN_NONE is added.
   */
  protected void initXmlDomains(JboAttribute theObject) {
    ArrayList domainMaps = null;

    if (mApp == null) {
      try {
        // Any exception while reaching the application is swallowed and mApp left null, so the
        // combo gets only the none entry.
        mApp = theObject.getOwningObject().getApplication();
      } catch (Exception e) {
        // No application available
        mApp = null;
      }
    }
    if (mApp != null)
      domainMaps = mApp.getPropertySetNames();

    attrDomainCombo.addItem(DOMAIN_NONE);

    if (domainMaps != null) {
      for (int i = 0; i < domainMaps.size(); i++) {
        String domainName = (String)domainMaps.get(i);

        JboObjectReference domRef =
          new JboObjectReference(null) {
          @Override
          public String toString() {
            String objName = getReferencedObjectFullName();
            if (objName != null)
              return objName;
            return super.toString();
          }
          @Override
          public boolean equals(Object obj) {
            if (obj != null)
              return toString().equals(obj.toString());
            return false;
          }
        };
        domRef.setObjectName(domainName);
        attrDomainCombo.addItem(domRef);
      }
      attrDomainCombo.setSelectedItem(DOMAIN_NONE);
    }
  }

  /**
   * Copies the combo choice into attr. Index 0 (DOMAIN_NONE) and -1 (no selection) both clear the
   * reference. A selected item that is not a JboObjectReference leaves attr unchanged.
   */
  public void updateXmlDomainRef(JboAttribute attr) throws Exception {
    int index = attrDomainCombo.getSelectedIndex();
    if (index <= 0) {
      attr.setOnlyDomainRef(null);
      return;
    }

    Object xmlDomainRef = attrDomainCombo.getSelectedItem();
    if (xmlDomainRef instanceof JboObjectReference)
      attr.setOnlyDomainRef((JboObjectReference)xmlDomainRef);
  }

  /**
   * Selects the combo item that matches a type. null selects DOMAIN_NONE. A string whose first '.'
   * comes after position 0 is looked up by each item's text, and the fully qualified DBSequence
   * class is first shortened to "DBSequence". For example, "oracle.jbo.domain.DBSequence" selects
   * the item whose text is "DBSequence". If several items match, the last one is used; strings
   * without a dot are passed on unchanged.
   */
  protected void setXmlDomainType(Object newType) {
    if (newType == null) {
      attrDomainCombo.setSelectedIndex(0);
      return;
    }
    if (newType instanceof String) {
      String type = (String)newType;
      if (type.indexOf('.') > 0) {
        if (type.equals("oracle.jbo.domain.DBSequence"))
          type = "DBSequence";
        for (int i = 0; i < attrDomainCombo.getItemCount(); i++) {
          if (attrDomainCombo.getItemAt(i).toString().equals(type))
            newType = attrDomainCombo.getItemAt(i);
        }
      }
    }
    //Fall back to the first entry if the type is not among the combo items.
    attrDomainCombo.setSelectedItem(newType);
    // The equality test runs on newType, so a reference found by the loop compares by text.
    if (!newType.equals(attrDomainCombo.getSelectedItem()))
      attrDomainCombo.setSelectedIndex(0);
  }

  /**
   * Hook called from jbInit; subclasses may override it to change or drop the attribute section
   * border.
   */
  protected void addAttributePanelBorder() {
    attributePanel.setBorder(createComponentBorder(Res.getString(Res.ATTRIBUTE)));
  }

  /**
   * Column visibility is settled before super.enter runs. domainCombo starts reporting changes
   * only from the first entry, so tooltip updates begin then.
   */
  @Override
  public void enter(NamedObject object) {
    setColumnPanelVisible();
    if (this.bInitx == false) {
      this.domainCombo.addItemListener(this);
      this.bInitx = true;
    }
    super.enter(object);
  }

  /**
   * Maps the stored update flag to a button: 1 selects while new, 2 selects always, and any other
   * value, such as 0 or 5, selects never.
   */
  protected void setUpdateRadioButtonValue(byte updateFlag) {
    switch (updateFlag) {
    case 1: {
        rbWhileNew.setSelected(true);
        break;
    }
    case 2: {
        rbAlways.setSelected(true);
        break;
    }
    default: {
        rbNever.setSelected(true);
        break;
    }
    }
  }

  /**
   * Inverse of setUpdateRadioButtonValue: never gives 0, while new gives 1, and otherwise 2. So a
   * stored 5 round-trips as 0.
   */
  protected byte getUpdateRadioButtonValue() {
    if (rbNever.isSelected())
      return 0;
    if (rbWhileNew.isSelected())
      return 1;
    return 2;
  }

  /**
   * Hook called on every enter; empty here, and subclasses override it to call
   * doSetColumnPanelVisible.
   */
  protected void setColumnPanelVisible() {
  }

  /**
   * Acts only when the visibility actually changes. Each hide also adds a spacer panel to this
   * page, so hiding again after a re-show adds another spacer.
   */
  public void doSetColumnPanelVisible(boolean bVisible) {
    if (bVisible != columnPanel.isVisible()) {
      if (!bVisible)
        DtuUtil.addSpacerPanel(this, 0, 10);
      columnPanel.setVisible(bVisible);
    }
  }

  public JPanel getColumnPanel() {
    return columnPanel;
  }

  public JPanel getRefreshPanel() {
    return refreshPanel;
  }

  /**
   * Asks mainLayout to lay out the given panel right away.
   */
  public void ReLayoutContainer(DtuWizardPanel obj) {
    mainLayout.layoutContainer(obj);
  }

  /**
   * Validates a new attribute name and reports failures through JboException.throwException. Name
   * syntax is checked only when eo is given. The name is rejected if it clashes with a sibling in
   * eo, is an SQL reserved word or equals a known column type name. A name of ROWID is let through
   * when the attribute's column type is also ROWID, ignoring case. Only after these checks is
   * origEO told about the rename.
   */
  public static void attributeNameCheck(String newName, JboObject eo, JboObject origEO,
                                        JboAttribute attr) throws VetoException, JboException {

    if (eo != null) {
      if (!JboNameUtil.isNameValid(newName) || !JboNameUtil.isAttributeNameValid(newName))
        JboException.throwException(Res.getString(Res.INVALID_ATTR_NAME) + "\n\n" + newName, attr,
                                    null);

    }

    if (((eo != null) && (!eo.isUniqueChildName(newName))) || JboNameUtil.isSQLReservedWord(newName) ||
        (JboTypeMap.findByColumnType(newName) != null)) {
      // Example: name "rowid" with column type "ROWID" passes despite matching a column type; name
      // "rowid" with column type "NUMBER" is rejected.
      if (!(newName.equalsIgnoreCase("ROWID") && attr.getColumnType().equalsIgnoreCase("ROWID")))
        JboException.throwException(Res.getString(Res.ATTR_UNIQUE_ERROR), attr, null);
    }

    if (origEO != null)
      origEO.changeAttributeNameQuery(attr);

  }

  /**
   * Only origEO is consulted, so the type change can be queried or vetoed there; nothing is
   * checked when origEO is null.
   */
  public static void attributeTypeCheck(String newType, JboObject eo, JboObject origEO,
                                        JboAttribute attr) throws VetoException, JboException {
    if (origEO != null)
      origEO.changeAttributeTypeQuery(attr);
  }

  /**
   * Swaps the value-entry controls for the element-type controls, or back. When showing, the combo
   * is refilled without a listener, and index 1 is selected whenever there are at least two items.
   * For example, three items select the second; a single item keeps the default selection.
   */
  protected void setElementTypeVisible(boolean show) {
    //Show or hide element type combo
    if (show) {
      this.fillElementType(false);
      if (elemTypeCombo.getItemCount() > 1) {
        elemTypeCombo.setSelectedIndex(1);
      }
    }
    lblisLiteralRBGroup.setVisible(!show);
    rbLiteral.setVisible(!show);
    rbExpression.setVisible(!show);
    lblValue.setVisible(!show);
    txtValue.setVisible(!show);
    editExpressionBtn.setVisible(!show);
    lblElemType.setVisible(show);
    elemTypeCombo.setVisible(show);
    browserElemTypeBtn.setVisible(show);
  }

  /**
   * The listener is removed before the refill so clearing and adding items fires nothing. It is
   * put back only when bAdd is true, so after fillElementType(false) the panel no longer listens
   * to this combo.
   */
  protected void fillElementType(boolean bAdd) {
    elemTypeCombo.removeItemListener(this);
    DtuUtil.comboRemoveAllItems(elemTypeCombo);
    DtuUtil.fillAttrTypes(mApp, elemTypeCombo);
    if (bAdd)
      elemTypeCombo.addItemListener(this);
  }

  /**
   * Selects by exact match on the items' text. If several items match, the last one wins; if none
   * match, the selection is left as it was.
   */
  protected void selectElementType(String elemTypeName) {
    for (int i = 0; i < elemTypeCombo.getItemCount(); i++) {
      if (elemTypeCombo.getItemAt(i).toString().equals(elemTypeName)) {
        elemTypeCombo.setSelectedIndex(i);
      }
    }

  }

  /**
   * Writes the column type text directly; it doesn't check persistence or the enabled state.
   */
  protected void setColumnType(String newType) {
    txtColumnType.setText(newType);
  }

}
