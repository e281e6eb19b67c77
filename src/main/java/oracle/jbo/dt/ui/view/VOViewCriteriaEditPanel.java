/*
 * Edits one view criteria as a tree. The tree sits on the left, a read-only preview of the
 * resulting WHERE clause on the right, and below them a form edits whichever criteria item the
 * tree has selected. A tree selection runs selectItem, which copies the selected node into the
 * combos and fields while bInSelect is set. User edits then flow back through the listener methods
 * into that item, and updateWhereEdit plus a tree repaint show the result. onFinish validates the
 * criteria and copies it onto the same-named criteria of the original view; otherwise onClose
 * drops the view's unreferenced bind variables.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.TitledSeparator;
import oracle.jbo.AttributeDef;
import oracle.jbo.CriteriaClauses;
import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.ViewCriteria;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDTCompOper;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaItem;
import oracle.jbo.dt.objects.JboViewCriteriaItemCompound;
import oracle.jbo.dt.objects.JboViewCriteriaRow;
import oracle.jbo.dt.objects.JboViewCriteriaUsage;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.controls.DtcTextArea;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmVariablesPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

// UI panel for defining a view criteria
public class VOViewCriteriaEditPanel
       extends DtuWizardPanel
       implements  ActionListener, TreeSelectionListener, ListSelectionListener,
                   ItemListener, ChangeListener
{
  /**
   * Owning wizard, which may be null. Without it the constructor leaves the package and both views
   * unset, and SQL statements are built from the view's own query clause instead of the wizard's
   * clause panel.
   */
  protected VOWizard theWizard;
  /**
   * Kind given to every variable made by createVariableAction. The two-argument constructor sets
   * it to "viewcriteria".
   */
  protected String mVariableKind;

  // all UI controls
  protected JPanel editPanel = new JPanel();
  protected JPanel topPanel = new JPanel();

  /**
   * Column holding the add and delete buttons and, after a spacer, the explain-plan and test
   * buttons. jbInit disables the whole panel for read-only criteria.
   */
  protected JPanel buttonPanel = new JPanel();
  /**
   * Holds the ignore-case and ignore-null check boxes and the option combo, all of which apply to
   * the selected item only.
   */
  protected JPanel rightEditPanel = new JPanel();
  protected JLabel criteriaLabel = new JLabel();
  /**
   * Tree of the criteria being edited. Its selected node decides which object every edit control
   * reads from and writes to, and getSelectedViewCriteria falls back to the root when nothing is
   * selected.
   */
  protected VOViewCriteriaTree criteriaTree = new VOViewCriteriaTree();
  protected JLabel attrsLabel = new JLabel();
  /**
   * Holds the AttributeDef objects of the selected criteria's structure, not their names.
   * getSelectedAttribute casts the selected entry to JboNamedObject.
   */
  protected JComboBox attrsCombo = new JComboBox();
  protected JLabel operandTypeLabel = new JLabel();
  /**
   * The selected text here is compared with the resource strings for literal, bind variable,
   * criteria and criteria usage. It decides both which value controls are visible and how
   * setItemValue stores the first operand.
   */
  protected JComboBox operandTypeCombo = new JComboBox();
  protected JButton createVariableButton = new JButton();

  /**
   * Second-operand counterparts of the controls above. They live in value2Panel, which is shown
   * only when the operator takes more than one operand.
   */
  protected JLabel operand2TypeLabel = new JLabel();
  protected JComboBox operand2TypeCombo = new JComboBox();
  protected JButton createVariable2Button = new JButton();

  protected JLabel rightEditLabel = new JLabel();
  protected JButton addItemButton = new JButton();
  protected JButton addRowButton = new JButton();
  protected JButton addCriteriaButton = new JButton();
  protected JButton addUsageButton = new JButton();
  protected JButton deleteButton = new JButton();
  protected JLabel itemOperatorLabel = new JLabel();
  protected JComboBox itemOperatorCombo = new JComboBox();
  protected JLabel valueLabel = new JLabel();
  protected JTextField valueEdit = new JTextField();
  protected JLabel parameterLabel = new JLabel();
  /**
   * Names of the non-temporary bind variables loaded by populateParameterCombo. parameter2Combo
   * receives the same names for the second operand.
   */
  protected JComboBox parameterCombo = new VOSmallComboBox();

  protected JLabel value2Label = new JLabel();
  protected JTextField value2Edit = new JTextField();
  protected JLabel parameter2Label = new JLabel();
  protected JComboBox parameter2Combo = new VOSmallComboBox();

  protected JLabel namedItemLabel = new JLabel();
  /**
   * Names of the criteria in namedItems, added in the same order. This lets a selected index be
   * used on namedItems directly.
   */
  protected JComboBox namedItemCombo = new JComboBox();
  protected JButton namedItemButton = new JButton();

  protected JRadioButton  existingNamedItemCB = new JRadioButton();
  /**
   * Built in jbInit. Groups the literal, bind-variable and named-criteria controls of the first
   * operand so operandTypeChanged can switch their visibility inside one container.
   */
  protected JPanel valuePanel;
  protected JPanel value2Panel;

  protected JSplitPane criteriaSplitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

  protected JLabel conjunctionLabel = new JLabel();
  protected JComboBox conjunctionCombo = new JComboBox();
  protected JLabel optionLabel = new JLabel();
  protected JComboBox optionCombo = new JComboBox();
  protected JCheckBox ignoreCaseCB = new JCheckBox();
  protected JCheckBox ignoreNullValuesCB = new JCheckBox();
  protected JLabel whereLabel = new JLabel();
  /**
   * Read-only preview that only updateWhereEdit writes.
   */
  protected JTextArea whereEdit = new DtcTextArea();
  protected JScrollPane whereEditScroller = new JScrollPane();
  protected JButton testBtn = new JButton();
  protected JButton explainPlanBtn = new JButton();

  /**
   * Set once initValues has filled the fixed combos. Until then itemStateChanged ignores every
   * item event, so the initial filling cannot write into the criteria.
   */
  protected boolean bInit = false;
  protected DtuHintText hintText = new DtuHintText();

  /**
   * Package supplied by the wizard or by setObjectInfo. populateAttributeList loads nothing while
   * it is null, and operator lookups call its getApplication.
   */
  protected JboPackage thePackage = null;

  // the current view object
  protected JboView theView = null;
  // the original view object
  protected JboView theOriginalView = null;
  // the criteria node currently shown in the editor
  protected JboViewCriteria currentCriteria = null;
  // the current selected criteria item
  protected JboViewCriteriaItem currentCritItem = null;

  // root criteria being edited
  protected JboViewCriteria criteria = null;

  // list of bind variables
  protected ArrayList variables = null;
  // list of existing view criteria this view can reference
  protected ArrayList namedItems = null;

  // view whose variables fill the parameter combos
  protected JboView selVOParam = null;
  // view whose criteria fill the named item combo
  protected JboView selVONamedItem = null;

  // flag for single selection
  protected boolean bInSelect = false;

  // flag to prevent reentrance in attribute combo change
  protected boolean bAttrComboChanging = false;

  /**
   * Left inset in pixels used for the hint, the splitter and the button panel.
   */
  protected static int LEFT_OFFSET = 5;

  // Constructor with Wizard information
  public VOViewCriteriaEditPanel(VOWizard theWizard, JboViewCriteria voc)
  {
    // Delegates with the variable kind "viewcriteria".
    this(theWizard, voc, "viewcriteria");
  }
  /**
   * The criteria is stored before jbInit because jbInit reads its read-only flag. An exception
   * raised inside jbInit is printed, and construction still completes.
   */
  public VOViewCriteriaEditPanel(VOWizard theWizard, JboViewCriteria voc, String variableKind)
  {
    super(theWizard);
    this.theWizard = theWizard;
    this.criteria = voc;
    this.mVariableKind = variableKind;
    // Without a wizard the package and both views stay null until setObjectInfo supplies them.
    if (theWizard != null)
    {
      thePackage = theWizard.getContainer();
      theView = (JboView) theWizard.getObject();
      theOriginalView = (JboView) theWizard.getOriginalObject();
    }
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Builds the layout and wires the listeners only. Data is loaded later by initValues, reached
   * through setObjectInfo or enter.
   */
  public void jbInit() throws Exception
  {
    setLayout(new GridBagLayout());
    // Each resLabel call pairs a label with the control it names, using localized text from Res.
    ResourceUtils.resLabel(criteriaLabel, criteriaTree,
                           Res.getString(Res.VIEW_CRITERIA_LABEL));
    ResourceUtils.resLabel(attrsLabel, attrsCombo,
                          Res.getString(Res.ATTRIBUTES_LIST_LABEL));
    ResourceUtils.resLabel(conjunctionLabel, conjunctionCombo,
                          Res.getString(Res.CONJUNCTION_LABEL));
    ResourceUtils.resLabel(itemOperatorLabel, itemOperatorCombo,
                          Res.getString(Res.OPERATORS_LABEL));
    ResourceUtils.resLabel(optionLabel, optionCombo,
                          Res.getString(Res.OPTION_LABEL));
    ResourceUtils.resLabel(valueLabel, valueEdit,
                          Res.getString(Res.VALUE_LABEL));
    ResourceUtils.resLabel(value2Label, value2Edit,
                          Res.getString(Res.VALUE2_LABEL));
    ResourceUtils.resLabel(parameterLabel, parameterCombo,
                          Res.getString(Res.PARAMETER_LABEL));
    ResourceUtils.resLabel(parameter2Label, parameter2Combo,
                          Res.getString(Res.PARAMETER2_LABEL));
    ResourceUtils.resLabel(namedItemLabel, namedItemCombo,
                          Res.getString(Res.NAMED_ITEM_LABEL));
    ResourceUtils.resLabel(whereLabel, whereEdit,
                          Res.getString(Res.VC_WHERE_LABEL));
    ResourceUtils.resButton(ignoreCaseCB,
                          Res.getString(Res.IGNORE_CASE));
    ResourceUtils.resButton(ignoreNullValuesCB,
                          Res.getString(Res.IGNORE_NULL_VALUES));
    ResourceUtils.resLabel(operandTypeLabel, operandTypeCombo,
                           Res.getString(Res.SECOND_ARGUMENT_LABEL));
    ResourceUtils.resLabel(operand2TypeLabel, operand2TypeCombo,
                           Res.getString(Res.SECOND_ARGUMENT2_LABEL));
    rightEditLabel.setText(Res.getString(Res.SECOND_ARGUMENT_LABEL));

    // Narrow text buttons. The two create-variable buttons below get an icon and text instead.
    DtuUtil.initNarrowButton(addItemButton, Res.getString(Res.ADD_ITEM_BUTTON));
    DtuUtil.initNarrowButton(addRowButton, Res.getString(Res.ADD_ROW_BUTTON));
    DtuUtil.initNarrowButton(addCriteriaButton, Res.getString(Res.ADD_CRITERIA_BUTTON));
    DtuUtil.initNarrowButton(addUsageButton, Res.getString(Res.ADD_USAGE_BUTTON));
    DtuUtil.initNarrowButton(deleteButton, Res.getString(Res.DELETE_BUTTON));
    DtuUtil.initNarrowButton(testBtn, Res.getString(Res.TEST));
    DtuUtil.initNarrowButton(explainPlanBtn, Res.getString(Res.WORKSHEET2));
    DtuUtil.initNarrowButton(namedItemButton, Res.getString(Res.NAMED_ITEM_BUTTON));
    DtuUtil.initIconicButton(createVariableButton, OracleIcons.getIcon("add.png"),
                             Res.getString(Res.CREATE_VARIABLE_BUTTON));
    DtuUtil.initIconicButton(createVariable2Button, OracleIcons.getIcon("add.png"),
                             Res.getString(Res.CREATE_VARIABLE_BUTTON2));

    // register action listeners here
    addItemButton.addActionListener(this);
    // Every button reports to actionPerformed, which dispatches on the event source.
    addRowButton.addActionListener(this);
    addCriteriaButton.addActionListener(this);
    addUsageButton.addActionListener(this);
    deleteButton.addActionListener(this);
    testBtn.addActionListener(this);
    explainPlanBtn.addActionListener(this);
    namedItemButton.addActionListener(this);
    createVariableButton.addActionListener(this);
    createVariable2Button.addActionListener(this);

    // The preview is derived from the criteria, so it is never typed into. Word-wrapping keeps
    // long clauses readable inside the scroller.
    whereEdit.setEditable(false);
    whereEdit.setLineWrap(true);
    whereEdit.setWrapStyleWord(true);

    whereEditScroller.setViewportView(whereEdit);

    // define layouts for UI controls

    JPanel rightSplitterPanel = new JPanel();
    rightSplitterPanel.setLayout(new GridBagLayout());
    rightSplitterPanel.add(whereLabel, new GridConstraints(0, 0, 0, 1, 0.0d, 0.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    rightSplitterPanel.add(whereEditScroller, new GridConstraints(0, 1, 0, 1, 1.0d, 1.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    JPanel leftSplitterPanel = new JPanel();
    leftSplitterPanel.setLayout(new GridBagLayout());
    leftSplitterPanel.add(criteriaLabel, new GridConstraints(0, 0, 0, 1, 0.0d, 0.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    leftSplitterPanel.add(criteriaTree, new GridConstraints(0, 1, 0, 1, 1.0d, 1.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

    criteriaSplitter.setRightComponent(rightSplitterPanel);
    criteriaSplitter.setLeftComponent(leftSplitterPanel);
    // Initial divider position in pixels, giving the tree side its starting width.
    criteriaSplitter.setDividerLocation(335);

    ((JComponent)leftSplitterPanel.getParent()).setBorder(BorderFactory.createEmptyBorder());
    ((JComponent)rightSplitterPanel.getParent()).setBorder(BorderFactory.createEmptyBorder());
    // Once the sides are set, the parent of each side panel is the split pane itself. The two
    // casts above therefore clear the split pane's border, and these two lines clear the panels'
    // own borders.
    leftSplitterPanel.setBorder(BorderFactory.createEmptyBorder());
    rightSplitterPanel.setBorder(BorderFactory.createEmptyBorder());

    add(hintText, new GridConstraints(0, 0, 5, 1, 0.0d, 0.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, new Insets(0, LEFT_OFFSET, 0, 5), 0, 0));
    add(criteriaSplitter, new GridConstraints(0, 2, 5, 1, 1.0d, 2.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.BOTH, new Insets(0, LEFT_OFFSET, 0, 5), 0, 0));
    add(buttonPanel, new GridConstraints(0, 8, 5, 1, 1.0d, 0.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, new Insets(7, LEFT_OFFSET, 2, 5), 0, 0));
    buttonPanel.setLayout(new GridBagLayout());
    buttonPanel.add(addItemButton, new GridConstraints(0, 0, 1, 1, 0.0d, 0.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonPanel.add(addRowButton, new GridConstraints(1, 0, 1, 1, 0.0d, 0.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    buttonPanel.add(addCriteriaButton, new GridConstraints(2, 0, 1, 1, 0.0d, 0.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    buttonPanel.add(addUsageButton, new GridConstraints(3, 0, 1, 1, 0.0d, 0.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    buttonPanel.add(deleteButton, new GridConstraints(4, 0, 1, 1, 0.0d, 0.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));
    // Empty panel used as a spacer between the add/delete buttons and the test buttons.
    JPanel spacerPanel = new JPanel();
    buttonPanel.add(spacerPanel, new GridConstraints(6, 0, 1, 1, 1.0d, 0.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    buttonPanel.add(explainPlanBtn, new GridConstraints(7, 0, 1, 1, 0.0d, 0.0d,
              GridBagConstraints.EAST,
              GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    buttonPanel.add(testBtn, new GridConstraints(8, 0, 1, 1, 0.0d, 0.0d,
              GridBagConstraints.EAST,
              GridBagConstraints.NONE, new Insets(0, 5, 0, 0), 0, 0));

    // Holds only a spacer panel and reserves a row between the button panel and the item
    // separator.
    JPanel rowOperPanel = new JPanel();
    rowOperPanel.setLayout(new GridBagLayout());
    JPanel spacerPanelx = new JPanel();
    rowOperPanel.add(spacerPanelx, new GridConstraints(0, 0, 1, 1, 1.0d, 0.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    add(rowOperPanel, new GridConstraints(0, 9, 1, 1, 1.0d, 0.0d,
              GridBagConstraints.EAST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 5, 2, 0), 0, 0));

    // Titled separator above the item editor, which edits only a selected criteria item.
    add(new TitledSeparator(Res.getString(Res.CRITERIA_ITEM)), new GridConstraints(0, 10, 5, 1, 1.0d, 0.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 5), 0, 0));

 // Separate the value controls into 3 panels for better state handling 
    valuePanel = new JPanel();
    // Three-column panel: literal label and field, bind-variable label with combo and create
    // button, and named-criteria label with combo.
    valuePanel.setLayout(new GridBagLayout());
    valuePanel.add(valueLabel, new GridConstraints(0, 0, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 20, 2, 2), 0, 0));
    valuePanel.add(valueEdit, new GridConstraints(1, 0, 2, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 25, 2, 2), 0, 0));
    valuePanel.add(parameterLabel, new GridConstraints(0, 1, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 20, 2, 2), 0, 0));
    valuePanel.add(parameterCombo, new GridConstraints(1, 1, 1, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    valuePanel.add(createVariableButton, new GridConstraints(2, 1, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.EAST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    valuePanel.add(namedItemLabel, new GridConstraints(0, 2, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    valuePanel.add(namedItemCombo, new GridConstraints(1, 2, 1, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

    // Second-operand panel. It starts hidden and enableValuePanels shows it only for operators
    // whose maximum cardinality is above one.
    value2Panel = new JPanel();
    value2Panel.setLayout(new GridBagLayout());
    value2Panel.add(operand2TypeLabel, new GridConstraints(0, 0, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    value2Panel.add(operand2TypeCombo, new GridConstraints(1, 0, 3, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 6, 2, 2), 0, 0));
    value2Panel.add(value2Label, new GridConstraints(0, 1, 2, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 20, 2, 2), 0, 0));
    value2Panel.add(value2Edit, new GridConstraints(1, 1, 2, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 15, 2, 2), 0, 0));
    value2Panel.add(parameter2Label, new GridConstraints(0, 2, 2, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 20, 2, 2), 0, 0));
    value2Panel.add(parameter2Combo, new GridConstraints(1, 2, 1, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 25, 2, 2), 0, 0));
    value2Panel.add(createVariable2Button, new GridConstraints(2, 2, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.EAST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    // Options for the selected item. selectItem enables ignore-case only for character SQL types,
    // and enableIgnoreNullValues decides on ignore-null.
    rightEditPanel.setLayout(new GridBagLayout());
    rightEditPanel.add(ignoreCaseCB, new GridConstraints(0, 0, 2, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    rightEditPanel.add(ignoreNullValuesCB, new GridConstraints(0, 1, 2, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    rightEditPanel.add(optionLabel, new GridConstraints(0, 2, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    rightEditPanel.add(optionCombo, new GridConstraints(1, 2, 1, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    // The item editor. selectItem enables it only for a criteria item that is not inside a usage,
    // and read-only criteria keep it disabled.
    add(editPanel, new GridConstraints(0, 11, 5, 1, 1.0d, 0.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, new Insets(10, 5, 10, 5), 0, 0));
    editPanel.setLayout(new GridBagLayout());
    // row advances once per label/control pair so each pair sits on its own line of the editor.
    int row = 0;
    editPanel.add(conjunctionLabel, new GridConstraints(0, row, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    editPanel.add(conjunctionCombo, new GridConstraints(1, row, 1, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    row++;
    editPanel.add(attrsLabel, new GridConstraints(0, row, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    editPanel.add(attrsCombo, new GridConstraints(1, row, 1, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));
    row++;
    editPanel.add(itemOperatorLabel, new GridConstraints(0, row, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));

    editPanel.add(itemOperatorCombo, new GridConstraints(1, row, 1, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

    row++; 
    editPanel.add(operandTypeLabel, new GridConstraints(0, row, 1, 1, 0.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.NONE, new Insets(2, 2, 2, 2), 0, 0));
    editPanel.add(operandTypeCombo, new GridConstraints(1, row, 1, 1, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(2, 2, 2, 2), 0, 0));

    row++; 
    // valuePanel takes the line after the operand type, directly under the operator.
    editPanel.add(valuePanel, new GridConstraints(0, row, 2, 1, 1.0d, 1.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    editPanel.add(rightEditPanel, new GridConstraints(2, 0, 1, 3, 1.0d, 1.0d,
              GridBagConstraints.WEST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 25, 0, 0), 0, 0));

    // value2Panel shares the editor with rightEditPanel but stays hidden until enableValuePanels
    // shows it.
    editPanel.add(value2Panel, new GridConstraints(2, 3, 1, 3, 1.0d, 1.0d,
              GridBagConstraints.NORTHWEST,
              GridBagConstraints.HORIZONTAL, new Insets(0, 25, 0, 0), 0, 0));

    // register item listeners here
    attrsCombo.addItemListener(this);
    // Both the attribute combo and parameterCombo use DtcComboModel rather than the default combo
    // model.
    attrsCombo.setModel(new DtcComboModel());
    // A tree selection reaches valueChanged(TreeSelectionEvent), which loads the selected node
    // into the editor.
    criteriaTree.getTree().addTreeSelectionListener(this);

    operandTypeCombo.addItemListener(this);
    operand2TypeCombo.addItemListener(this);
    itemOperatorCombo.addItemListener(this);
    conjunctionCombo.addItemListener(this);
    optionCombo.addItemListener(this);
    // The check boxes report through stateChanged, not itemStateChanged, so neither the bInit nor
    // the bInSelect test applies to them. Their handlers compare with the item instead.
    ignoreCaseCB.addChangeListener(this);
    ignoreNullValuesCB.addChangeListener(this);
    // One document listener per value field. The index tells it which operand of the item to
    // write: 0 for valueEdit, 1 for value2Edit.
    valueEdit.getDocument().addDocumentListener(new DocumentListenerImpl(0));
    value2Edit.getDocument().addDocumentListener(new DocumentListenerImpl(1));
    parameterCombo.addItemListener(this);
    parameterCombo.setModel(new DtcComboModel());
    parameter2Combo.addItemListener(this);
    // Hidden until an operator with more than one operand is selected.
    value2Panel.setVisible(false);

    // For read-only criteria the buttons and editor are disabled here. Later methods return early
    // or disable the editor again so this state holds.
    if (criteria.isReadOnly())
    {
      enableContainer(buttonPanel, false);
      enableContainer(editPanel, false);
    }
  }

  // return true if the current item may be used in the criteria
  private boolean isCurrItemAllowed()
  {
    // outside of cache mode the item's attribute must be queriable
    if (currentCritItem != null && currentCriteria != null
        && currentCriteria.getCriteriaMode() != ViewCriteria.CRITERIA_MODE_CACHE
        && !currentCritItem.isQueriableAttribute())
    {
      // Shown before refusing. leave uses the false result to keep the user on this page.
      DtuUtil.errorMessageDialog(null, Res.getString(Res.NONQUERIABLE_ATTR_NOT_ALLOWED), null, 0);
      return false;
    }
    return true;
  }

  // return true if the current item has a value for all non-null compare operations
  private boolean currItemHasValue()
  {
    // the current item can not have operands missing unless the operator allows for no operands
    if (currentCritItem != null)
    {
      Object valueObj         = currentCritItem.getValue();
      JboDTCompOper compOper  = currentCritItem.getCompOper();

      if (   (compOper == null ||                                         // if no operator is defined
              (compOper != null && compOper.getMaxCardinality() > 0))     // or it is not null compare operator
          && (valueObj == null ||                                         // then check the value
              (valueObj instanceof String && // valueObj String instance could be defined if parameter is set
                 ((String)valueObj).length() == 0)))
      {
        return false;
      }
    }
    return true;
  }

  // called prior to leaving this page
  public boolean leave(int fromWhere)
  {
    // Leaving is refused while the selected item uses a non-queriable attribute outside cache
    // mode. Otherwise the superclass decides.
    if (isCurrItemAllowed())
    {
      return super.leave(fromWhere);
    }
    return false;
  }

  /**
   * Set only by onFinish. onClose skips its variable cleanup once a finish has succeeded.
   */
  private boolean finished = false; // when finished we don't need to cleanup variables
  /**
   * Runs the checks in order and stops at the first failure, returning false so the wizard stays
   * open. First exactly one selectively-required item is rejected, then empty bind variables.
   * Finally, for empty criteria or rows the user may remove them, keep them or cancel.
   */
  public boolean onFinish(NamedObject object)
  {
    // check for possible errors
    if (criteria.getSelectivelyRequiredAttrCount() == 1)
    {
      // A count of exactly one is rejected. Zero, or two and more, pass this check.
      SysIde.getInstance().messageBox(Res.getString(Res.SELECTIVELY_REQUIRED_ITEM), SysIde.MSG_Error, SysIde.BTN_OK);
      return false;
    }
    if (criteria.hasEmptyBindVars())
    {
      SysIde.getInstance().messageBox(Res.getString(Res.EMPTY_BIND_VARS), SysIde.MSG_Error, SysIde.BTN_OK);
      return false;
    }
    if (criteria.hasEmptyCriteriaOrRows())
    {
      // Cancel aborts finishing and Yes removes the empty parts. Any other answer continues with
      // the empty parts kept.
      int bRet = SysIde.getInstance().messageBox(Res.getString(Res.EMPTY_CRITERIA_ROWS), 3, 14);
      if (bRet == SysIde.BTN_Cancel)
      {
        return false; 
      }
      else if (bRet == SysIde.BTN_Yes)
      {
        criteria.removeEmptyCriteriaOrRows();
      }
    }
    // apply the changes to the matching criteria of the original view
    JboViewCriteria vc=null;
    // The copy target is found by name on the wizard's original view. Without a wizard, a view or
    // a match, the edits stay only on the working criteria.
    if (theWizard != null)
    {
      JboView vo = (JboView) theWizard.getOriginalObject();
      if (vo != null)
      {
        vc = vo.findViewCriteriaByName(criteria.getName());
      }
    }
    if (vc != null)
    {
      try
      {
        vc.updateObjectQuery(criteria); // modify the original criteria in-place
      }
      catch (VetoException ex)
      {
        // A veto is shown to the user and finishing is refused before super.onFinish runs, so
        // finished stays false.
        DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), vc, vc);
        return false;
      }
    }
    // finished holds the superclass result, so a failed finish still lets onClose clean up.
    finished = super.onFinish(object);
    return finished;
  }

  // remove unreferenced variables unless the dialog was finished
  public void onClose()
  {
    // Names are collected first and removed afterwards, so the manager's list is not changed while
    // it is being iterated. The view comes from the selected tree node, so it is the view of
    // whichever criteria is selected at close time.
    if (!finished)
    {
      JboView vo = getView();
      JboVariableManager mgr = vo.getVariableManager(true);
      List<JboVariableHelper> jvs = mgr.getJboVariables();
      List<String> nms = new ArrayList<String>();
      for (JboVariableHelper jv : jvs)
      {
        String nm = jv.getName();
        if (!vo.isBindVariableReferenced(nm))
        {
          nms.add(nm);
        }
      }
      for (String nm : nms)
      {
        mgr.removeVariable(nm);
      }
    }
    super.onClose();
  }

  // get the currently selected view criteria node view object or the main view object
  protected JboView getView()
  {
    // Uses the selected criteria, or the root when nothing is selected. A nested criteria built on
    // another view therefore yields that other view.
    return getSelectedViewCriteria().getView();
  }

  // get the view object from the currently selected attribute, if no attribute is
  // selected then use the view of the selected criteria
  protected JboView getViewFromAttrList()
  {
    // An attribute reached as a view attribute or a view link end switches the result to its
    // owning view. Any other selection, or none, keeps the selected criteria's view.
    JboView vo = getView();
    JboNamedObject vAttr = getSelectedAttribute();
    if (vAttr != null)
    {
      if (vAttr instanceof JboViewAttr) 
      {
        vo = ((JboViewAttr)vAttr).getOwningView();
      }
      else if (vAttr instanceof JboViewLinkEnd)
      {
        vo = ((JboViewLinkEnd)vAttr).getOwningView();
      }
    }
    return vo;
  }

  // get the currently selected criteria tree node
  protected JboViewCriteria getSelectedViewCriteria()
  {
    JboViewCriteria vc = criteriaTree.getSelectedCriteria();
    return (vc != null? vc : criteria);
  }

  // set the criteria object
  public void setObjectInfo(JboView object, JboView originalObject, JboPackage pkg)
  {
    // Replaces the views and package, then reloads. Combos filled only on the first initValues
    // call are not refilled here.
    this.theView = object;
    this.theOriginalView = originalObject;
    this.thePackage = pkg;
    initValues(); // renew values here
  }

  // Called whenever this page receives focus.
  // Renew values here to make sure they don't store any old values.
  public void enter(NamedObject object)
  {
    // initValues selects the root. The call with a null event then loads the editor for it, since
    // valueChanged never reads its argument.
    initValues(); // renew values here
    valueChanged((TreeSelectionEvent)null); // refresh the selection state
    enableControls();
    super.enter(object);
  }

  // initialize data in UI controls
  protected void initValues()
  {
    // On every call the tree is rebuilt and its root selected, and the attribute list is then
    // reloaded for that selection.
    criteriaTree.setViewCriteria(criteria);
    criteriaTree.setSelectedObject(criteria);
    populateAttributeList();

    // Parameters, named criteria, operand types, operators, conjunctions and options are filled
    // only once. bInit then lets item events through to the handlers.
    if (!bInit)
    {
      populateParameterCombo();
      populateNamedItemCombo();
      populateOperandTypeCombo();
      populateItemOperatorCombo();

  // localized conjunctions
      conjunctionCombo.addItem(Res.getString(Res.OPERATOR_AND));
      conjunctionCombo.addItem(Res.getString(Res.OPERATOR_OR));

      // Order matters: optionCombo's selected index is stored as the item's required value. Index
      // 2, the third entry, is the one enableIgnoreNullValues and selectItem test for.
      optionCombo.addItem(Res.getString(Res.OPTION_REQUIRED));
      optionCombo.addItem(Res.getString(Res.OPTION_SELECTIVELY_REQUIRED));
      optionCombo.addItem(Res.getString(Res.OPTION_OPTIONAL));
      
      updateWhereEdit();
      bInit = true;
    }
  }
  // show test buttons only when needed
  private void enableControls()
  {
    // Test and explain-plan keep the visibility jbInit gave them for read-only criteria or when no
    // view can be found. Otherwise they are shown only when the view is not in SQL-independence
    // mode.
    boolean bIsMTF = true;
    if (criteria.isReadOnly())
    {
      return;
    }
    JboView qo = theView;
    if (qo == null && theWizard != null)
    {
      qo = (JboView) theWizard.getObject();
    }
    if (qo != null)
    {
      bIsMTF = !qo.isSQLIndependenceMode();
      testBtn.setVisible(bIsMTF);
      explainPlanBtn.setVisible(bIsMTF);
    }
  }

  // update tree control with current criteria
  protected void updateCriteria()
  {
    // Rebuilds the tree after a structural change, then refreshes the preview.
    criteriaTree.populateTree();
    updateWhereEdit();
  }

  // update WHERE clause edit control with current criteria;
  // unless in expert mode the criteria clause is shown appended to the view's
  // WHERE clause, which is restored afterwards
  protected void updateWhereEdit()
  {
    // The criteria clause alone becomes the preview in expert mode, or when the view has no query
    // clause or an empty WHERE clause.
    String whereClause = getCriteriaClauses(theWizard, criteria).getClauseForQuery();
    boolean bExpertMode = theView.isExpertMode();
    if (!bExpertMode)
    {
      JboQueryClause queryClause = theView.getQueryClause();
      if (queryClause != null)
      {
        String originalWhere = (queryClause == null ? null : queryClause.getWhereClause());
        if (originalWhere != null && originalWhere.length() > 0)
        {
          try
          {
            // The view's own query clause is changed temporarily so it joins the two clauses with
            // the root criteria's conjunction. The finally block restores the original WHERE text
            // even if appending throws, so the preview is not left in the view.
            queryClause.appendToWhereClause(whereClause, criteria.getConjunction());
            whereClause = queryClause.getWhereClause();
          }
          finally
          {
            queryClause.setWhereClause(originalWhere);
          }
        }
      }
    }
    whereEdit.setText(whereClause);
  }

  // load the specified variable list
  private void loadVariablesForKind(ArrayList variables, VariableManager varMgr, String kind)
  {
    // Appends the helpers of one kind to the given list. A null result from the helper lookup adds
    // nothing.
    ArrayList vars = DtmVariablesPanel.getVariableHelperList(varMgr, kind, true);
    if (vars != null)
    {
      Iterator iter = vars.iterator();
      while (iter.hasNext())
      {
        variables.add(iter.next());
      }
    }
  }

  // update binding variable(JboVariable) combo box with bind variables list from the view
  protected void populateParameterCombo()
  {
    populateParameterCombo(false);
  }
  /**
   * Reloads only when forced or when the source view differs from selVOParam, the view loaded
   * last. createVariableAction forces a reload because the view stays the same while its variables
   * change.
   */
  protected void populateParameterCombo(boolean forceRefresh)
  {
    JboView vo = theView;
    if (vo == null)
    {
      vo = getView();
    }
    if (forceRefresh || vo != selVOParam)
    {
      // Both combos and the variables list are rebuilt together. variables keeps temporary
      // variables too, so its indexes can differ from the combo indexes, and lookups therefore go
      // by name.
      parameterCombo.removeAllItems();
      parameter2Combo.removeAllItems();
      if (variables != null)
      {
        variables.clear();
      }
      else
      {
        variables = new ArrayList();
      }
      // where clause variables
      loadVariablesForKind(variables, vo.getVariableManager(), "where");
      // view criteria variables
      loadVariablesForKind(variables, vo.getVariableManager(), "viewcriteria");

      if (variables != null)
      {
        for (int i = 0; i < variables.size(); i++)
        {
          Variable var = ((JboVariableHelper)variables.get(i)).getVariable();
          // Temporary variables stay in variables but are never offered in either combo.
          if (!ViewCriteria.isTemporaryVariable(var))
          {
            parameterCombo.addItem(((JboNamedObject) variables.get(i)).getName());
            parameter2Combo.addItem(((JboNamedObject) variables.get(i)).getName());
          }
        }
      }
      // Recorded after loading so later calls for the same view do nothing.
      selVOParam = vo;
    }
  }

  // update named item combo box with named wheres list from the view
  protected void populateNamedItemCombo()
  {
    // Lists criteria of the selected attribute's view, so a view link end offers criteria of the
    // linked view. Reloads only when that view changes from selVONamedItem.
    JboView vo = getViewFromAttrList();
    if (vo != selVONamedItem)
    {
      namedItemCombo.removeAllItems();
      if (namedItems != null)
      {
        namedItems.clear();
      }
      // The clone is a separate list, so the removals below do not touch the view's own criteria
      // list.
      namedItems = (ArrayList) getViewCriteriaList(vo).clone();
      List vcUsages = getCriteriaUsages();

      // Exclude the criteria itself and criteria that are already used
      for (int i = namedItems.size()-1; i >= 0; i--)
      {
        // Walks backwards so remove(i) never shifts an index not yet visited. Drops the criteria
        // being edited and any criteria already used as a usage under the selected criteria.
        JboViewCriteria vc = (JboViewCriteria) namedItems.get(i);
        if (vc.getFullName().equals(criteria.getFullName()))
        {
          namedItems.remove(i);
        }
        else if (vcUsages.contains(vc.getFullName()))
        {
          namedItems.remove(i);
        }
      }
      // Combo entries follow list order, so combo index i always names namedItems element i.
      // setItemValue, getSelectedValue and namedItemButtonAction rely on this.
      for (int i = 0; i < namedItems.size(); i++)
      {
        JboViewCriteria vc = (JboViewCriteria) namedItems.get(i);
        namedItemCombo.addItem(vc.getName());
      }
      selVONamedItem = vo;
    }
  }

  // return a List of the existing usages in the criteria tree
  protected List<String> getCriteriaUsages()
  {
    // Inspects only the direct children of the selected criteria, not deeper nodes. Full names are
    // returned so callers can compare them with getFullName.
    List<String> vcUsages = new ArrayList<String>();
    JboViewCriteria vc = getSelectedViewCriteria();
    ArrayList children = vc.getChildren();
    if (children != null)
    {
      Iterator iter = children.iterator();
      while (iter.hasNext())
      {
        Object child = iter.next();
        if (child instanceof JboViewCriteriaUsage)
        {
          vcUsages.add(((JboViewCriteriaUsage)child).getFullName());
        }
      }
    }
    return vcUsages;
  }

  // update view attribute combo list from view with view attributes from the view
  public void populateAttributeList()
  {
    // Without a package nothing is loaded and the combo keeps its old entries.
    if (thePackage != null)
    {
      JboViewCriteria vc = getSelectedViewCriteria();
      vc.clrStructureDef();
      AttributeDef[] aDefs = vc.getStructureDef().getAttributeDefs();
      // The entries are the AttributeDef objects themselves, which later code casts to
      // JboNamedObject.
      attrsCombo.removeAllItems();
      if (aDefs != null && aDefs.length > 0)
      {
        for (int i = 0; i < aDefs.length; i++)
        {
          attrsCombo.addItem(aDefs[i]);
        }
      }
    }
  }

  /**
   * Refills the operator list for the selected item or attribute. If the item's current operator
   * key is not among the offered ones, the item is switched to the first operator. The value
   * panels are then re-enabled for the result.
   */
  protected void populateItemOperatorCombo()
  {
    itemOperatorCombo.removeAllItems();
    getSelectedAttribute();
    Object selObj = criteriaTree.getSelectedUserObject();
    String oper = null;
    if (selObj instanceof JboViewCriteriaItem)
    {
      oper = ((JboViewCriteriaItem) selObj).getOperator();
    }
    boolean found = false;
    String[][] operInfo = getItemOperatorInfo();
    if (operInfo != null)
    {
      for (int j = 0; j < operInfo.length; j++)
      {
        itemOperatorCombo.addItem(operInfo[j][0]);
        // Column 0 holds the display text put in the combo, column 1 the operator key stored on
        // the item. Keys are compared ignoring case here.
        if (operInfo[j][1].equalsIgnoreCase(oper))
          found = true;
      }
    }
    // Example: an item whose stored operator is missing from the new attribute's list is reset to
    // operInfo[0][1], the first key offered.
    if (!found && selObj instanceof JboViewCriteriaItem)
    {
      ((JboViewCriteriaItem) selObj).setOperator(operInfo[0][1]);
    }
    enableValuePanels(); // just worry about the enabled state
  }

  /**
   * Rebuilds only when the combo is empty or its first entry differs from the first resource
   * string. Switching between attributes of the same kind therefore keeps the user's operand
   * choice.
   */
  protected void populateOperandTypeCombo(JComboBox combo, int [] types)
  {
    // Check the first item to see if we need to change any
    String strFirstType = Res.getString(types[0]);
    if (combo.getItemCount() == 0 || !strFirstType.equals((String) combo.getItemAt(0)))
    {
      combo.removeAllItems();
      for (int i = 0; i < types.length; i++)
      {
        combo.addItem(Res.getString(types[i]));
      }
    }
  }

  protected void populateOperandTypeCombo()
  {
    JboNamedObject attr = getSelectedAttribute();
    // A view link end gets a one-entry list, and any other attribute, or none, gets a two-entry
    // list. Both operand combos always receive the same list.
    if (attr != null && attr instanceof JboViewLinkEnd) // only do view criteria on cascading attribute
    {
      int [] types = { 357 };
      populateOperandTypeCombo(operandTypeCombo, types);
      populateOperandTypeCombo(operand2TypeCombo, types);
    }
    else
    {
      int [] types = { 354, 355 };
      populateOperandTypeCombo(operandTypeCombo, types);
      populateOperandTypeCombo(operand2TypeCombo, types);
    }
    // Passing false refreshes only control visibility; the selected item's value is not rewritten
    // just because the list was refilled.
    operandTypeChanged(0, false);
    operandTypeChanged(1, false);
  }

  // ActionListener API implementation
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == addItemButton)
    {
      addItemButtonAction();
    }
    else if (src == addRowButton)
    {
      addRowButtonAction();
    }
    else if (src == addCriteriaButton)
    {
      addCriteriaButtonAction();
    }
    else if (src == addUsageButton)
    {
      addUsageButtonAction();
    }
    else if (src == namedItemButton)
    {
      namedItemButtonAction();
    }
    else if (src == deleteButton)
    {
      deleteButtonAction();
    }
    else if (e.getSource() == testBtn)
    {
      testAction(true);
    }
    else if (e.getSource() == explainPlanBtn)
    {
      explainPlanAction();
    }
    else if (e.getSource() == createVariableButton)
    {
      createVariableAction(0);
    }
    else if (e.getSource() == createVariable2Button)
    {
      createVariableAction(1);
    }
  }

  /* return the list of JboViewCriteria,
   * so that we can substitute an alternative list.
   */
  public ArrayList getViewCriteriaList(JboView vo)
  {
    return vo.getViewCriteriaList();
  }
  
  /**
   * Writes one operand of the item according to the operand type chosen for that index. A nested
   * criteria choice builds a new child criteria, and a criteria usage choice references the
   * selected named criteria or clears the value. Otherwise the literal or bind-variable text from
   * getSelectedValue is stored. Bind-variable validation is recomputed afterwards.
   */
  protected void setItemValue(int valueIndex, JboViewCriteriaItem item)
  {
    if (item != null)
    {
      // set item's value based on the value customizer
      String selItem = null;
      if (valueIndex == 0)
        selItem = (String) operandTypeCombo.getSelectedItem();
      else
        selItem = (String) operand2TypeCombo.getSelectedItem();

      boolean bLitVisible = ((selItem == null)? true : selItem.equals(Res.getString(Res.LITERAL_COMBO_PICK)));
      boolean bBindVarVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.BIND_VARIABLE_COMBO_PICK)));
      boolean bCriteriaVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.CRITERIA_COMBO_PICK)));
      boolean bCriteriaUsageVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.CRITERIA_USAGE_COMBO_PICK)));
      // Each time this branch runs, a fresh nested criteria with one OR row replaces the item's
      // nested criteria. For a view link end it is built on the linked view, falling back to the
      // current view when that is null.
      if (bCriteriaVisible)
      {
          JboView vo = getView();
          JboNamedObject attr = item.getViewAttr();
          if (attr instanceof JboViewLinkEnd)
          {
            JboView vlVO = ((JboViewLinkEnd)attr).getOwningView();
            vo = (vlVO != null ? vlVO : vo);
          }
        JboViewCriteria vcx = VOViewCriteriaPanel.createViewCriteria(vo, vo.getName() + "NestedCriteria");
        addViewCriteriaRow(vcx, "OR");

        item.setNested(vcx);
      }
      else if (bCriteriaUsageVisible)
      {
        // The index is valid in namedItems because namedItemCombo mirrors that list in order.
        int index = namedItemCombo.getSelectedIndex();
        if (index >= 0)
        {
          JboViewCriteria vc = (JboViewCriteria)namedItems.get(index);
          JboViewCriteriaUsage vcUsage = new JboViewCriteriaUsage();
          vcUsage.setObject(vc);

          item.setNestedUsage(vcUsage);
        }
        else // clear the value if there are no criteria selected
        {
          item.setValue("");
        }
      }
      else if (valueIndex == 0 || 
               "BETWEEN".equals(item.getOperator()) ||
               "NOTBETWEEN".equals(item.getOperator()))
      {
        // Reached for the first operand always, and for the second only under BETWEEN or
        // NOTBETWEEN. Example: with operator "=" and index 1 nothing is written here, so the
        // second value stays unchanged.
        item.setValue(valueIndex, getSelectedValue(valueIndex));
        // Records whether the stored text is a bind-variable reference. selectItem reads this flag
        // to strip the leading colon and pick the operand type.
        item.setIsBindVarValue(valueIndex, bBindVarVisible);
      }
      updateValidateBindVariables(item);
    }
  }

  private void updateValidateBindVariables(JboViewCriteriaItem item)
  {
    if (item == null)
      return;

    // If the required value is 2, validation is turned off. Otherwise it is on exactly when either
    // operand is a bind variable.
    if (item.getRequired() == 2)
    {
      item.setValidateBindVariables(false); // avoid validation when expression is required
    }
    else if (item.isBindVarValue(0) ||
             item.isBindVarValue(1))
    {
      item.setValidateBindVariables(true);
    }
    else if (!item.isBindVarValue(0) && !item.isBindVarValue(1))
    {
      item.setValidateBindVariables(false);
    } 
  }

  // add a new item to the tree
  protected void addItemButtonAction()
  {
    // Adds to the selected row. When a criteria node is selected, or no row is, the criteria's
    // first row is used, and a new OR row is created if it has none.
    JboViewCriteria vc = getSelectedViewCriteria();
    JboViewCriteriaRow vcRow = criteriaTree.getSelectedCriteriaRow();

    Object selObj = criteriaTree.getSelectedUserObject();
    // With a criteria node selected, the row reported by the tree is discarded so the item goes
    // into that criteria's first row.
    if (selObj instanceof JboViewCriteria)
    {
      vcRow = null;
    }
    if (vcRow == null)
    {
      // use the first row of the criteria
      ArrayList vcChildren = vc.getChildList();
      if (vcChildren != null)
      {
        for (int i = 0; i < vcChildren.size(); i++)
        {
          if (vcChildren.get(i) instanceof JboViewCriteriaRow)
          {
            vcRow = (JboViewCriteriaRow) vcChildren.get(i);
            break;
          }
        }
      }
      // If rows don't exist, allow a row to be added
      if (vcRow == null)
        vcRow = addViewCriteriaRow(vc, "OR");
    }
    if (vcRow != null)
    {
      // pick the first attribute not yet used in the row
      JboNamedObject attr = null;
      // Picks the first attribute with no item yet in the row. If all are used, the first
      // attribute is used again, and addViewCriteriaItem turns the existing item into a compound.
      for (int i = 0; i < attrsCombo.getItemCount(); i++)
      {
        JboNamedObject vAttr = (JboNamedObject) attrsCombo.getItemAt(i);
        JboViewCriteriaItem vCrit = vcRow.getCriteriaItem(vAttr.getName());
        if (vCrit == null)
        {
          attr = vAttr;
          break;
        }
      }
  
      if (attr == null)
      {
        attr = (JboNamedObject) attrsCombo.getItemAt(0);
      }
      JboApplication app = thePackage.getApplication();
      String[][] info = getItemOperatorInfo(app, attr);
      String oper = null;
      // The new item starts with the first operator the attribute offers and an empty value. With
      // no operators, the operator stays null.
      if (info != null && info.length > 0)
         oper = info[0][1];
      JboViewCriteriaItem item = addViewCriteriaItem(app, vc, vcRow, attr, oper, "");
      updateCriteria();
      // Buttons are refreshed, the new item is selected, and its operator list is rebuilt.
      setEditDirty(false);
      criteriaTree.setSelectedObject(item);
      populateItemOperatorCombo();
    }
    // Focus goes to the attribute combo so the new item's attribute can be changed next.
    attrsCombo.requestFocusInWindow();
  }

  // add a new item group
  protected void addRowButtonAction()
  {
    JboViewCriteria vc = getSelectedViewCriteria();
    JboViewCriteriaRow vcRow = criteriaTree.getSelectedCriteriaRow();
    // A new OR row is always appended to the selected criteria; the row selected in the tree plays
    // no part.
    vcRow = addViewCriteriaRow(vc, "OR");
    updateCriteria();
    setEditDirty(false);
    criteriaTree.setSelectedObject(vcRow);
  }
  // Invoke bind variable dialog to allow user edit the variable
  protected boolean invokeEditVariable(JboView vo, JboVariableHelper varHelper)
  {
    varHelper.getName();
    // The bind-variable editor is opened on the given view. doNotSaveObject keeps the dialog from
    // saving that view.
    VOBindVariableTabPanel panel = new VOBindVariableTabPanel(null, null);
    panel.setWizardObject(vo.getApplication(), vo);
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, varHelper);
    aDlg.doNotSaveObject();
    // True when the user accepts the dialog.
    return aDlg.showDialog();
   }
   // Invoke bind variable dialog to create a new variable on the view
  // index is 0(var1) or 1 (var2)
  protected void createVariableAction(int index)
  {
    // The variable is first added to a clone of the view, so a cancelled dialog leaves the real
    // view untouched. Only on OK is the same helper added to the real view's manager. The finally
    // block closes the clone on every path, including exceptions.
    JboView cloneVO = null;
    try
    {
      JboView vo = theView != null ? theView : getView();
      cloneVO = (JboView)DtuUtil.cloneObject(this, vo);   
      // The name is made unique against the clone, which starts with the same children as the
      // view.
      String testName = cloneVO.getUniqueChildName("Variable");
      VariableImpl varx = new VariableImpl(testName, String.class);
      JboVariableHelper varHelper = new JboVariableHelper(varx);
      // set the kind before adding the variable
      varx.setVariableKind(mVariableKind);

      JboVariableManager varMgr = cloneVO.getVariableManager(true);
      // Added to the clone before the dialog opens so the editor sees it as one of the view's
      // variables.
      varMgr.addJboVariable(varHelper, false);
      if (invokeEditVariable(cloneVO, varHelper))
      {
        // only add the successful changes to the variable manager
        JboVariableManager mgr = vo.getVariableManager(true);
        mgr.addJboVariable(varHelper, false);

        // update the view criteria item
        String varName = varx.getName();
        // Populate the parameter combo while preserving selection
        Object savedVarName = null;
        // Refilling empties both combos, so the other operand's selection is saved here and
        // restored afterwards. The new variable is then selected in the combo for this index.
        if (index == 0)
        {
          savedVarName = parameter2Combo.getSelectedItem();
        }
        else
        {
          savedVarName = parameterCombo.getSelectedItem();
        }
        populateParameterCombo(true);
        // update new variable to the list
        if (index == 0)
        {
          // Selecting the name fires the combo's item listener, which normally writes the bind
          // variable into the selected item through parameterComboChanged.
          parameterCombo.setSelectedItem(varName);
          parameter2Combo.setSelectedItem(savedVarName);
        }
        else
        {
          parameter2Combo.setSelectedItem(varName);
          parameterCombo.setSelectedItem(savedVarName);
        }
      }
    }
    catch (Exception ex)
    {
      // Any failure is printed and the method returns, while finally still closes the clone.
      ex.printStackTrace();
      return;
    }
    finally
    {
      if (cloneVO != null)
        cloneVO.closeObject();
    }
  }

  // read the value based on the value customizer
  public String getSelectedValue(int valueIndex)
  {
    // Returns the operand in the form stored on the item. For a bind variable it returns ":" plus
    // the name, so a selected variable Dept gives ":Dept", or an empty string when none is
    // selected. For a criteria usage on the first operand it returns a fixed prefix plus the
    // criteria name. Otherwise it returns the literal text.
    JComboBox thisOperandTypeCombo = (valueIndex == 0? operandTypeCombo: operand2TypeCombo);
    JComboBox thisParameterCombo = (valueIndex == 0? parameterCombo: parameter2Combo);
    JTextField thisValueEdit = (valueIndex == 0? valueEdit: value2Edit);

    String selItem = (String) thisOperandTypeCombo.getSelectedItem();
    boolean bLitVisible = ((selItem == null)? true : selItem.equals(Res.getString(Res.LITERAL_COMBO_PICK)));
    boolean bBindVarVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.BIND_VARIABLE_COMBO_PICK)));
    boolean bCriteriaVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.CRITERIA_COMBO_PICK)));
    boolean bCriteriaUsageVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.CRITERIA_USAGE_COMBO_PICK)));

    String value = thisValueEdit.getText();
    if (bBindVarVisible)
    {
      value = "";
      int index = thisParameterCombo.getSelectedIndex();
      if (index >= 0)
      {
        String sel = (String)thisParameterCombo.getSelectedItem();
        value = ":" + sel;
      }
    }
    else if (valueIndex == 0 && bCriteriaUsageVisible)
    {
      // For named criteria, the value has a marker to 
      // indicate the type. So get it from the combo here.
      value = "";
      // Uses the combo index on namedItems directly, which works because both hold the criteria in
      // the same order.
      int index = namedItemCombo.getSelectedIndex();
      if (index >= 0)
      {
        Object obj = namedItems.get(index);
        if (obj != null)
          value = "XXX"+((JboNamedObject)obj).getName();
      }
    }
    else
    {
      value = thisValueEdit.getText();
      if (value.length() == 0)
        value = "";
    }

    return value;
  }

  // view attribute comp val selection change
  protected String getSelectedItemOperator() 
  {
    // The combo was filled from the same info rows in order, so its index picks the operator key.
    // An empty string is returned when nothing is selected.
    String[][] info = getItemOperatorInfo();
    int index = itemOperatorCombo.getSelectedIndex();
    if (index >= 0)
      return info[index][1];
    return "";
  }

  // get display text from operator key
  protected String getItemOperatorDisplayText(String oper)
  {
    // Maps an operator key to its combo text by matching column 1, with exact case.
    String disp = null;
    String [][] info = getItemOperatorInfo();
    if (info != null)
    {
      for (int i = 0; i < info.length; i++)
      {
        if (info[i][1].equals(oper))
        {
          disp = info[i][0];
          break;
        }
      }
    }
    // Falls back to the key itself when no row matches.
    return (disp != null? disp: oper);
  }
  
  // compare operator list for the current view attribute
  protected String[][]  getItemOperatorInfo()
  {
    // A selected criteria item supplies its own operator list; otherwise the attribute chosen in
    // the combo does.
    Object selObj = criteriaTree.getSelectedUserObject();
    JboNamedObject attr = null;
    if (selObj instanceof JboViewCriteriaItem)
    {
      attr = (JboNamedObject) selObj;
    }
    else
    {
      attr = getSelectedAttribute();
    }
    return getItemOperatorInfo(thePackage.getApplication(), attr);
  }

  // compare operator list for the specified attribute
  public static String[][]  getItemOperatorInfo(JboApplication app, JboNamedObject attr)
  {
    String[][] operInfo;
    // Chosen by type. Attributes and view link ends are asked without a locale, and items with the
    // application's locale context. Anything else, including null, gets the base list.
    if (attr instanceof JboAttribute)
    {
      operInfo = ((JboAttribute) attr).getCompOpers(null);
    }
    else if (attr instanceof JboViewLinkEnd)
    {
      operInfo = ((JboViewLinkEnd) attr).getCompOpers(null);
    }
    else if (attr instanceof JboViewCriteriaItem)
    {
      operInfo = ((JboViewCriteriaItem) attr).getCompOpers(app.getLocaleContext());
    }
    else
    {
      operInfo = JboAttribute.getBaseCompOpers(app.getLocaleContext());
    }
    return operInfo;
  }

  // add a new item group to the node, with upper columns turned on
  public static JboViewCriteriaRow addViewCriteriaRow(JboViewCriteria vc, String rowOperator)
  {
    // The row gets the given conjunction and ignore-case turned on, and is appended to the
    // criteria.
    JboViewCriteriaRow vcRow = new JboViewCriteriaRow(vc);
    vcRow.setConjunction(rowOperator);
    vcRow.setUpperColumns(true);

    vc.addRow(vcRow);
    return vcRow;
  }

  // Make a criteria item with the view link.
  private static void doViewLinkItem(JboApplication app, JboViewCriteria vc, JboNamedObject att, JboViewCriteriaItem item)
  {
    // Turns a view link item into an EXISTS test over a new nested criteria on the linked view.
    // The nested criteria is seeded with one OR row holding an item for the view's first attribute
    // and its first operator. Nothing changes when the link has no owning view.
    final String operator="EXISTS";
    JboView vo = ((JboViewLinkEnd)att).getOwningView();
    if (vo != null)
    {
      String nestedVCName=null;
      // A link back to the criteria's own view gets a separate suffix. For view Emp the name
      // becomes EmpSelfNestedCriteria, and otherwise EmpNestedCriteria.
      if ( vc.getOwningView() == vo )
        nestedVCName = vo.getName() + "SelfNestedCriteria";
      else
        nestedVCName = vo.getName() + "NestedCriteria";    
    
      JboViewCriteria vcx = VOViewCriteriaPanel.createViewCriteria(vo, nestedVCName);
      JboViewCriteriaRow vcRowNested = addViewCriteriaRow(vcx, "OR");
            
      // The linked view needs at least one attribute, and that attribute at least one operator.
      JboViewAttr attrNested = (JboViewAttr)vo.getAttributesList().get(0);
      String[][] infoNested = getItemOperatorInfo(app, attrNested);
      addViewCriteriaItem(app, vc, vcRowNested, attrNested, infoNested[0][1], "");

      // The item's operator is set after its nested criteria is attached.
      item.setNested(vcx);
      item.setOperator(operator);
    }
  }
  
  public static JboViewCriteriaItem addViewCriteriaItem(JboApplication app, JboViewCriteria vc, JboViewCriteriaRow vcRow, JboNamedObject vAttr, String operatorName, String value)
  {
    if (vAttr != null)
    {
      // An attribute already present in the row makes the existing item compound and appends a new
      // sub-item. A new view link item returns early with its EXISTS setup, ignoring operatorName
      // and value. A null vAttr returns null.
      JboViewCriteriaItem item = vcRow.getCriteriaItem(vAttr.getName());
      if (item == null)
      {
        item = new JboViewCriteriaItem(vAttr, vcRow);
        //let attribute type judge how should it be added
        JboViewCriteriaItem it = vcRow.addCriteriaItem(item, vcRow.getViewCriteriaItemList().size()); 
        
        //if vAttr is viewLinkEnd, make a nested view link item
        if (vAttr instanceof JboViewLinkEnd)
        {
          doViewLinkItem(app, vc, vAttr, it);
          return it;
        }
      }
      else
      {
        // The new sub-item is appended at the end of the compound.
        JboViewCriteriaItemCompound compItem = item.makeCompound();
        item = compItem.addItem(compItem.getItemCount());
      }
        
      item.setOperator(operatorName);
      item.setValue(value);
      return item;
    }
    return null;
  }

  // add view criteria (subquery) to the selected node
  protected void addCriteriaButtonAction()
  {
    Object selObj = null;
    JboViewCriteria vc = getSelectedViewCriteria();
    selObj = addCriteria(vc);
    // Selects the new item if one was created, otherwise the new nested criteria.
    criteriaTree.setSelectedObject(selObj);
  }
  // add view criteria usage to the selected node
  protected void addUsageButtonAction()
  {
    // Nothing is added when the picker is cancelled.
    JboViewCriteria vc = selectedCriteriaDialog();
    if (vc != null) // make sure user selects some criteria
    {
      Object selObj = null;
      JboViewCriteria vcParent = getSelectedViewCriteria();
      selObj = addViewCriteriaUsage(getView(), vcParent, vc);
      updateCriteria();
      criteriaTree.setSelectedObject(selObj);
    }
  }

  public static JboViewCriteriaUsage addViewCriteriaUsage(JboView vo, JboViewCriteria vcParent, JboViewCriteria vc)
  {
    // The usage points at vc, is owned by vo, and is appended as a child of vcParent.
    JboViewCriteriaUsage vcUsage = new JboViewCriteriaUsage();
    vcUsage.setObject(vc);
    vcUsage.setOwningObject(vo);
    vcParent.addChild(vcUsage);

    return vcUsage;
  }

  // select a named item picked in the criteria dialog
  protected void namedItemButtonAction()
  {
    JboViewCriteria vc = selectedCriteriaDialog();
    if (vc != null) // make sure user selects some criteria
    {
      // A picked criteria that is not in namedItems gives -1, and setSelectedIndex(-1) clears the
      // combo selection.
      int index = namedItems.indexOf(vc);
      namedItemCombo.setSelectedIndex(index);
    }
  }

  // make a view criteria dialog for the user to pick from named items and usages
  protected JboViewCriteria selectedCriteriaDialog()
  {
    // Reuses the criteria list panel as a picker with add, edit and delete hidden.
    DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this), SysIde.getIdeFrame(), null,null, false, true);
    VOViewCriteriaPanel subPanel = new VOViewCriteriaPanel(theWizard);
    subPanel.setObjectInfo(theView, theOriginalView, thePackage);
    // display as a select-only dialog
    subPanel.addButton.setVisible(false);
    subPanel.editButton.setVisible(false);
    subPanel.deleteButton.setVisible(false);
    subPanel.hintText.setText(Res.getString(Res.VO_CRITERIA_SELECT_PANEL_HINT), 1);
    subPanel.initValues();
    // The criteria being edited and those already used under the selected criteria are removed
    // from the list, so neither can be picked.
    subPanel.removeViewCriteriaFromList(criteria.getFullName());
    List<String> vcUsages = getCriteriaUsages();
    // Don't show criteria that are already used
    for (int i = 0; i < vcUsages.size(); i++)
    {
      subPanel.removeViewCriteriaFromList(vcUsages.get(i));
    }
    aDialog.setWizardPanel(subPanel);
    // The selection is returned only when the dialog is accepted; otherwise the result is null.
    boolean bRet = aDialog.showSubDialog();
    if (bRet)
    {
      return subPanel.getSelectedViewCriteria();
    }
    return null;
  }

  // return the index of vcFullName in the list, or -1
  protected int getCriteriaFromList(String vcFullName, ArrayList crits)
  {
    for (int i = 0; i < crits.size(); i++)
    {
      JboViewCriteria vcr = (JboViewCriteria) crits.get(i);
      if (vcr.getFullName().equals(vcFullName))
      {
        return i;
      }
    }
    return -1;
  }

  // add view criteria (subquery) to the specified criteria node
  protected Object addCriteria(JboViewCriteria vcParent)
  {
    // name the nested criteria after the view, with a numeric suffix when the name is taken
    String nestedVcName = getView().getName() + "SubCriteria";
    // Example: for view Emp, if EmpSubCriteria is taken the names EmpSubCriteria1, EmpSubCriteria2
    // and so on are tried until the parent accepts one.
    if (!vcParent.isUniqueChildName(nestedVcName))
    {
      int suffix = 1;

      while (!vcParent.isUniqueChildName(nestedVcName + suffix))
         suffix++;

      nestedVcName = nestedVcName + suffix;
    }
    JboViewCriteria vc = VOViewCriteriaPanel.createViewCriteria(getView(), nestedVcName);
    Object selObj = vc;
    // A nested criteria joins its parent with AND.
    String oper = "AND";
    vc.setConjunction(oper);
    JboNamedObject vAttr = getSelectedAttribute();
    // With an attribute selected, the new criteria is seeded with one OR row holding an item built
    // from the current operator and first value, and that item is returned for selection.
    if (vAttr != null)
    {
      JboApplication app = thePackage.getApplication();
      JboViewCriteriaRow vcRow = addViewCriteriaRow(vc, "OR");
      JboViewCriteriaItem item = addViewCriteriaItem(app, vc, vcRow, vAttr, getSelectedItemOperator(),
              getSelectedValue(0));
      selObj = item;
    }

    // Attached to the parent only after seeding, then the tree is rebuilt.
    vcParent.addChild(vc);
    updateCriteria();
    return selObj;
  }

  // delete the currently selected item
  void deleteButtonAction()
  {  
    //get the object-- confirm its type--item, rows, criteria, and do different things then
    Object selObj = criteriaTree.getSelectedUserObject();
    // Removes the selected node according to its type, then reselects the same row index, clamped
    // to the last row. Example: deleting row 6 of 7 rows leaves 6 rows, so row 5 is selected.
    if ( selObj != null)
    {
      int selIndex = criteriaTree.getSelectedRow();
      if (selObj instanceof JboViewCriteriaItem)
      {
        JboViewCriteriaItem item = (JboViewCriteriaItem) selObj;
        JboViewCriteriaRow critRow = criteriaTree.getSelectedCriteriaRow();
        JboViewCriteria vc = getSelectedViewCriteria();
        // Cleared before the deletion so later checks do not use the removed item.
        currentCritItem = null;
        // delete the criteria item
        deleteItemButtonAction(vc, critRow, item);
        updateCriteria();
      }
      else if (selObj instanceof JboViewCriteriaRow)
      {
        JboViewCriteria cr = getSelectedViewCriteria();
        if (cr != null)
        {
          cr.removeCriteriaRow((JboViewCriteriaRow)selObj);
          updateCriteria();
        }
      }
      else if (selObj instanceof JboViewCriteriaUsage || selObj instanceof JboViewCriteria)
      {
        // Nested criteria and usages are removed from their parent criteria, since the selected
        // criteria would be the node itself.
        JboViewCriteria cr = criteriaTree.getSelectedParentCriteria();
        if (cr != null)
        {
          cr.removeChild((JboNamedObject)selObj);
          updateCriteria();
        }
      }
      setEditDirty(false);
      if (selIndex >= 0)
      {
        if (selIndex >= criteriaTree.getRowCount())
        {
          selIndex = criteriaTree.getRowCount()-1;
        }
        criteriaTree.setSelectionInterval(selIndex, selIndex);
      }
    }
  }

  // delete the currently selected item
  public static void deleteItemButtonAction(JboViewCriteria vc, JboViewCriteriaRow critRow, JboViewCriteriaItem item)
  {
    // Empty rows are removed by default.
    deleteItemButtonAction(vc, critRow, item, true);
  }
  // delete the currently selected item
  public static void deleteItemButtonAction(JboViewCriteria vc, JboViewCriteriaRow critRow, JboViewCriteriaItem item, 
                                            boolean removeEmptyRow)
  {
    // For a sub-item of a compound, the item's own row replaces critRow. The item is removed from
    // that row, the row from its parent criteria, and the compound is flattened once the parent
    // has one child left. For a plain item the row is removed when it becomes empty, unless
    // removeEmptyRow is false.
    JboViewCriteriaItemCompound compItem = item.getOwningCompoundItem();
    if (compItem != null)
    {    
      critRow = item.getOwningViewCriteriaRow();
      JboViewCriteria vcc;
      if (critRow != null)
      {
        vcc = critRow.getParentViewCriteria();
        critRow.removeCriteriaItem(item);
        // vcc comes from the row before it is detached, so the child count below refers to the
        // criteria that held it.
        vcc.removeCriteriaRow(critRow);
        //unmake the compound if only 1 item left in the compound item
        if (vcc.getChildList().size() == 1)
        {
          compItem.unmakeCompound();
        }
      }
    }
    else if (critRow != null )
    {
      //remove the item from the current row
      critRow.removeCriteriaItem(item);
      //delete the row if this is the last item of the row
      if (critRow.getViewCriteriaItemList().size() == 0 && removeEmptyRow)
        vc.removeCriteriaRow(critRow);
    }
  }

  // return the currently selected attribute
  protected JboNamedObject getSelectedAttribute()
  {
    // Casts the combo selection; null when nothing is selected.
    Object sel = attrsCombo.getSelectedItem();

    return (JboNamedObject) sel;
  }

  // highlight the specified list of items as selected items
  protected void highlightItems(JList toList, DtuListModel toModel, Object[] selValues)
  {
    toList.clearSelection();
    for (int i = 0; i < selValues.length; i++)
    {
      int index = toModel.indexOf(selValues[i]);
      if (index >= 0)
      {
        toList.addSelectionInterval(index, index);
      }
    }
  }

  // test action
  protected boolean testAction(boolean bDialog)
  {
    // Builds and checks the test statement. The success box appears only when bDialog is true, so
    // explainPlanAction can run the same test silently.
    boolean bTestResultPass = testSQL();
    if (bTestResultPass && bDialog)
    {
      DtuUtil.messageBox(this,Res.getString(Res.DEFAULTSQLVALID),4,3);
    }
    return bTestResultPass;
  }

  // explain plan action
  public void explainPlanAction()
  {
    // The plan runs only after the statement passes the test, and it uses a statement built with
    // type byte 2 instead of 1.
    boolean bTestResultPass = testAction(false);
    if (bTestResultPass)
    {
      JboApplication app = (theWizard != null) ? (theWizard.getApplication()) : theView.getApplication();
      String strStmt = getSQLStatement(theWizard, theView, criteria, (byte) 2);
      DtuMenuManager.getInstance().invokeExplainPlanDialog(this, app, strStmt);
    }
  }

  // test the SQL statement for correctness
  protected boolean testSQL()
  {
    boolean bTestResultPass = false;
    // A null statement leaves the result false without calling the test.
    String sSQLCommand = getSQLStatement(theWizard, theView, criteria, (byte) 1);
    if (sSQLCommand != null)
    {
      JboApplication app = (theWizard != null) ? (theWizard.getApplication()) : theView.getApplication();

      bTestResultPass = VOClausePanel.testSQL(this, app, sSQLCommand);
    }
    return bTestResultPass;
  }

  // return a SQL statement for the criteria of this view
  public static String getSQLStatement(VOWizard voWizard, JboView vo, JboViewCriteria criteria, byte type)
  {
    try
    {
      // The clause comes from the root criteria, not the node selected in the tree.
      String criteriaClause = getCriteriaClauses(voWizard, criteria).getClauseForQuery();
      return getClausePanelSqlStatement(voWizard, vo, type,
          criteria.getConjunction(), criteriaClause);
    }
    catch (Throwable ex)
    {
      // Any Throwable is printed and becomes null, which testSQL treats as a failed test.
      ex.printStackTrace();
      return null;
    }
  }

  // return the CriteriaClauses model for the criteria of this view
  protected static CriteriaClauses getCriteriaClauses(VOWizard voWizard, JboViewCriteria criteria)
  {
    return criteria.getCriteriaClauses();
  }

  // return a SQL statement for the criteria of this view
  protected static String getClausePanelSqlStatement(VOWizard voWizard, JboView vo, byte type,
                                                   String criteriaConjunction, String criteriaClause)
  {
    String sSQLCommand = null;

    // without a wizard, build the statement from the view's query clause
    if (voWizard == null)
    {
      // Without a wizard the statement comes from the view's query clause, with a null WHERE
      // clause treated as empty.
      JboQueryClause queryClause = vo.getQueryClause();
      String whereEditText = queryClause.getWhereClause() != null ? queryClause.getWhereClause() : "";
      sSQLCommand = VOClausePanel.getSQLStatement(vo.getApplication(), vo, queryClause,
           vo.getExtendedAttributesList(false),
           type,
           queryClause.getFullSql(),
           whereEditText,
           queryClause.getOrderByClause(),
           criteriaConjunction,
           criteriaClause, vo.isExpertMode());
    }
    else
    {
      // Make sure clause panel is entered so that sql statements are available
      if (!voWizard.clausePanel.isEntered())
        voWizard.clausePanel.enter(voWizard.getObject());
      // The clause panel is entered first when needed, since it can build statements only after
      // entering.
      sSQLCommand = voWizard.clausePanel.getSQLStatement(type, criteriaConjunction, criteriaClause);

      // show dialog if there is an error, except in unit tests
      if (sSQLCommand == null && !JboApplication.isUnitTest())
      {
        // A null statement means the clause panel could not build one. The error box is skipped in
        // unit tests, and the null is still returned.
        DtuUtil.errorMessageDialog(null, Res.getString(Res.DEFAULTSQLERROR), null);
      }
    }
    return sSQLCommand;
  }

  public void valueChanged(TreeSelectionEvent e)
  {
    // Ignored while selectItem is loading controls. The event is never read, which lets enter pass
    // null.
    if (!bInSelect)
    {
      selectItem();
      enableButtons();
    }
  }

  // refresh the buttons when settings change
  protected void setEditDirty(boolean bDirty)
  {
    enableButtons();
  }

  public void valueChanged(ListSelectionEvent e)
  {
    setEditDirty(true);
  }

  protected void conjunctionComboChanged()
  {
    // The combo's selected text is written as the conjunction of whichever node type is selected.
    // Other selections are left alone.
    String oper = (String) conjunctionCombo.getSelectedItem();
    Object obj = criteriaTree.getSelectedUserObject();
    if (obj instanceof JboViewCriteria)
    {
      ((JboViewCriteria) obj).setConjunction(oper);
    }
    else if (obj instanceof JboViewCriteriaRow)
    {
      ((JboViewCriteriaRow) obj).setConjunction(oper);
    }
    else if (obj instanceof JboViewCriteriaItem)
    {
      ((JboViewCriteriaItem) obj).setConjunction(oper);
    }
    else if (obj instanceof JboViewCriteriaUsage)
    {
      ((JboViewCriteriaUsage) obj).setConjunction(oper);
    }
    // Repaints so the tree shows the new conjunction without being rebuilt, then regenerates the
    // preview.
    criteriaTree.repaint(0, 0, 0, criteriaTree.getWidth(), criteriaTree.getHeight());
    updateWhereEdit();
  }

  protected void attrsComboChanged()
  {
    // The guard stops re-entry when the populate calls below change combo selections and fire this
    // method again.
    if (!bAttrComboChanging)
    {
      bAttrComboChanging = true;
      try
      {
        // Operators, parameters, named criteria and operand types depend on the attribute, so all
        // are refilled before the item is touched.
        populateItemOperatorCombo();
        populateParameterCombo();
        populateNamedItemCombo();
        populateOperandTypeCombo();
        Object obj = criteriaTree.getSelectedUserObject();
        if (obj != null && obj instanceof JboViewCriteriaItem)
        {
          final JboNamedObject attr = getSelectedAttribute();
          if (attr != null)
          {
            final JboViewCriteriaItem item = (JboViewCriteriaItem) obj;
            // Only a real change of attribute rewrites the item; reselecting the same one does
            // nothing.
            if (! item.getViewAttr().getFullName().equals(attr.getFullName()))
            {
  // let attrsCombo close its popup and finish its listeners before the item is
  // modified, since modifying it may rebuild the attrsCombo items
              SwingUtilities.invokeLater(new Runnable()
              {
                public void run()
                {
                  // The popup state is read before the item is changed so it can be restored after
                  // the tree has been rebuilt and the item reselected.
                  boolean popupVisible = attrsCombo.isPopupVisible();
                  JboViewCriteriaRow vcRow = criteriaTree.getSelectedCriteriaRow();
                  JboViewCriteria vc = getSelectedViewCriteria();
                  // May return a different item object than the one selected, which is why the
                  // returned item is the one reselected.
                  JboViewCriteriaItem it = modifyCriteriaItemAttribute(thePackage.getApplication(), vc, vcRow, item, attr);
                  updateCriteria();
                  criteriaTree.setSelectedObject(it);

  // restore the popup state afterwards
                  SwingUtilities.invokeLater(new Runnable()
                  {
                    public void run()
                    {
                      // Runs in a second deferred step, after the selection work queued above has
                      // finished.
                      attrsCombo.requestFocusInWindow();
                      attrsCombo.setPopupVisible(popupVisible);
                    }
                  });
                }
              });
            }
          }
        }
      }
      finally
      {
        // Cleared in finally, so an exception cannot leave the combo permanently ignored.
        bAttrComboChanging = false;
      }
    }
  }

  public static JboViewCriteriaItem modifyCriteriaItemAttribute(JboApplication app, JboViewCriteria vc, JboViewCriteriaRow vcRow, JboViewCriteriaItem item, JboNamedObject attr)
  {
    // Conjunction, operator and value are saved first because the item may be removed from its row
    // below.
    String conj = item.getConjunction();
    String oper = item.getOperator();
    Object value = item.getValue();
    JboViewCriteriaItem it = null;
    JboNamedObject oldAttr = item.getViewAttr();
    JboViewCriteriaItemCompound compItem = item.getOwningCompoundItem();
    // A compound sub-item, an item sharing its row, or a move to a view link end is removed and
    // re-added at the row's end with the new attribute. It keeps its conjunction and, where the
    // new attribute allows, its operator and value. A lone plain item simply gets the new
    // attribute in place.
    if (compItem != null || vcRow.getViewCriteriaItemList().size() > 1 || attr instanceof JboViewLinkEnd)
    {
      // delete the criteria item
      deleteItemButtonAction(vc, vcRow, item, false);
    
      // Passing false above kept the row even if it became empty, since the item goes straight
      // back into it here.
      item.setViewAttr(attr); 
      it = vcRow.addCriteriaItem(item, vcRow.getViewCriteriaItemList().size());
      it.setConjunction(conj);
  
      boolean bOperFound = false;
      String[][] info = getItemOperatorInfo(app, attr);
      for (int i = 0; i < info.length; i++)
      {
        if (oper.equals(info[i][1]))
        {
          bOperFound = true;
          break;
        }
      }
      // Leaving a view link resets to the first operator of the new attribute and an empty value.
      if (oldAttr instanceof JboViewLinkEnd) // set the operator!
      {
        bOperFound = true;
        oper = info[0][1];
        value = "";
      }
      // Moving to a view link end regenerates the nested EXISTS item and skips the operator and
      // value restore below.
      if (attr instanceof JboViewLinkEnd)
      {
        // regenerate the criteria item
        doViewLinkItem(app, vc, attr, it);
        return it;
      }
      // An operator the new attribute does not offer is replaced by its first one; an empty list
      // keeps the item's current operator.
      if (bOperFound)
        it.setOperator(oper);
      else if (info.length > 0)
        it.setOperator(info[0][1]); 

      it.setValue(value);
    }
    else
    {
      item.setViewAttr(attr);

      it = item;
    }
    return it;
  }
  // enable/disable value panels to make it more readable on same page
  private void enableValuePanels()
  {
    // Uses the operator's maximum cardinality. 0 disables the first-operand controls, more than 1
    // also shows the second-operand panel, and 1 or no operator shows only the first. Other
    // selections leave the controls as they are.
    Object obj = criteriaTree.getSelectedUserObject();
    if (obj != null && obj instanceof JboViewCriteriaItem)
    {
      JboViewCriteriaItem vci = (JboViewCriteriaItem)obj;
      JboDTCompOper compOper = vci.getCompOper();
      boolean flag = true;
      boolean enableSecondValue = false;
      if (compOper != null)
      { 
        if (compOper.getMaxCardinality() == 0)
        { 
          flag = false;
        }
        else if (compOper.getMaxCardinality() > 1) 
        {
          enableSecondValue = true;
        }
      }
      operandTypeLabel.setEnabled(flag);
      operandTypeCombo.setEnabled(flag);
      valueLabel.setEnabled(flag);
      valueEdit.setEnabled(flag);
      parameterCombo.setEnabled(flag);
      parameterLabel.setEnabled(flag);
      namedItemCombo.setEnabled(flag);
      namedItemLabel.setEnabled(flag);
      namedItemButton.setEnabled(flag);
      createVariableButton.setEnabled(flag);

      // Shown or hidden, not just enabled, so single-operand items take no space for a second
      // value.
      value2Panel.setVisible(enableSecondValue);
      operand2TypeLabel.setEnabled(enableSecondValue);
      operand2TypeCombo.setEnabled(enableSecondValue);
      value2Label.setEnabled(enableSecondValue);
      value2Edit.setEnabled(enableSecondValue);
      parameter2Combo.setEnabled(enableSecondValue);
      parameter2Label.setEnabled(enableSecondValue);
      createVariable2Button.setEnabled(enableSecondValue);
    }
    // Applied last so read-only criteria stay disabled after the per-control enabling above.
    if (criteria.isReadOnly())
    {
      enableContainer(editPanel, false);
    }
  }

  protected void itemOperatorComboChanged()
  {
    Object obj = criteriaTree.getSelectedUserObject();
    if (obj != null && obj instanceof JboViewCriteriaItem)
    {
      JboViewCriteriaItem vci = (JboViewCriteriaItem)obj;
      // Stores the key picked by combo index, then adjusts the value panels to the new operator's
      // cardinality.
      vci.setOperator(getSelectedItemOperator());
      enableValuePanels();
      criteriaTree.repaint(0, 0, 0, criteriaTree.getWidth(), criteriaTree.getHeight());
      updateWhereEdit();
    }
  }

  protected void parameterComboChanged()
  {
    Object obj = criteriaTree.getSelectedUserObject();
    if (obj != null && obj instanceof JboViewCriteriaItem)
    {
      // Writes the first operand from the current controls; parameter2ComboChanged handles the
      // second.
      setItemValue(0, (JboViewCriteriaItem) obj);
      criteriaTree.repaint(0, 0, 0, criteriaTree.getWidth(), criteriaTree.getHeight());
      updateWhereEdit();
    }
  }

  protected void parameter2ComboChanged()
  {
    Object obj = criteriaTree.getSelectedUserObject();
    if (obj != null && obj instanceof JboViewCriteriaItem)
    {
      // Second-operand counterpart; setItemValue stores it only under BETWEEN or NOTBETWEEN.
      setItemValue(1, (JboViewCriteriaItem) obj);
      criteriaTree.repaint(0, 0, 0, criteriaTree.getWidth(), criteriaTree.getHeight());
      updateWhereEdit();
    }
  }

  public void enableIgnoreNullValues()
  {
    boolean bOptional = false;
    boolean bIgnoreNullValuesEnabled = false;

    // Enabled only when at least one operand combo is enabled, an operand is a bind variable, and
    // the option index is 2. Example: a bind variable with option index 2 enables it, while a
    // literal or index 0 disables and unchecks it.
    if (operandTypeCombo.isEnabled() ||
        operand2TypeCombo.isEnabled()) // no need to check it when both are not editable
    {
      String selItem = null;
      String sel2Item = null;
      selItem = (String) operandTypeCombo.getSelectedItem();
      sel2Item = (String) operand2TypeCombo.getSelectedItem();
      boolean bBindVarVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.BIND_VARIABLE_COMBO_PICK)));
      boolean bBindVar2Visible = ((sel2Item == null)? false : sel2Item.equals(Res.getString(Res.BIND_VARIABLE_COMBO_PICK)));
      bOptional = optionCombo.getSelectedIndex() == 2;
      bIgnoreNullValuesEnabled = (bBindVarVisible || bBindVar2Visible) && bOptional;
    }
    // Changes happen only on a transition. Becoming enabled checks the box, since bOptional is
    // always true whenever it is enabled.
    if (ignoreNullValuesCB.isEnabled() != bIgnoreNullValuesEnabled)
    {
      ignoreNullValuesCB.setEnabled(bIgnoreNullValuesEnabled);
      if (!bIgnoreNullValuesEnabled)
      {
         ignoreNullValuesCB.setSelected(false);
      }
      else
      {
        ignoreNullValuesCB.setSelected(bOptional); // default to true in optional mode
      }
    }
  }

  // index can be 0 for operandTypeCombo or
  //              1 for operand2 type combo
  protected void operandTypeChanged(int index, boolean bUpdate)
  {
    // Shows the controls for the chosen operand kind, for index 0 or 1. Each visibility is changed
    // only when it differs. With bUpdate true, the selected item's value is rewritten as well.
    JComboBox thisOperandTypeCombo = operandTypeCombo;
    JTextField thisValueEdit = valueEdit;
    JLabel thisValueLabel = valueLabel;
    JComboBox thisParameterCombo = parameterCombo;
    JLabel thisParameterLabel = parameterLabel;
    JButton thisCreateVariableButton = createVariableButton;
    JLabel thisNamedItemLabel = namedItemLabel;
    JComboBox thisNamedItemCombo = namedItemCombo;
    JButton  thisNamedItemButton = namedItemButton;
 
    // The second operand has no named-criteria controls, hence the nulls that the check further
    // down skips.
    if (index == 1)
    {
      thisOperandTypeCombo = operand2TypeCombo;
      thisValueEdit = value2Edit;
      thisValueLabel = value2Label;
      thisParameterCombo = parameter2Combo;
      thisParameterLabel = parameter2Label;
      thisCreateVariableButton = createVariable2Button;
      thisNamedItemLabel = null;
      thisNamedItemCombo = null;
      thisNamedItemButton = null;
    }
    String selItem = (String) thisOperandTypeCombo.getSelectedItem();
    // A null selection, as in an empty combo, counts as literal.
    boolean bLitVisible = ((selItem == null)? true : selItem.equals(Res.getString(Res.LITERAL_COMBO_PICK)));
    boolean bBindVarVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.BIND_VARIABLE_COMBO_PICK)));
    boolean bCriteriaVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.CRITERIA_COMBO_PICK)));
    boolean bCriteriaUsageVisible = ((selItem == null)? false : selItem.equals(Res.getString(Res.CRITERIA_USAGE_COMBO_PICK)));
    // Literal controls are enabled and disabled along with their visibility.
    if (thisValueEdit.isVisible() != bLitVisible)
    {
      thisValueEdit.setVisible(bLitVisible);
      thisValueLabel.setVisible(bLitVisible);
      thisValueEdit.setEnabled(bLitVisible);
      thisValueLabel.setEnabled(bLitVisible);
    }
    if (thisParameterCombo.isVisible() != bBindVarVisible)
    {
      thisParameterCombo.setVisible(bBindVarVisible);
      thisParameterLabel.setVisible(bBindVarVisible);
      thisCreateVariableButton.setVisible(bBindVarVisible);
    }
    // The null test covers index 1, which has no named-criteria controls.
    if (thisNamedItemCombo != null && thisNamedItemCombo.isVisible() != bCriteriaUsageVisible)
    {
      thisNamedItemLabel.setVisible(bCriteriaUsageVisible);
      thisNamedItemCombo.setVisible(bCriteriaUsageVisible);
      thisNamedItemButton.setVisible(bCriteriaUsageVisible);
    }
    Object selObj = criteriaTree.getSelectedUserObject();
    // only set the item's value
    if (bUpdate && selObj instanceof JboViewCriteriaItem)
    {
      // With bUpdate false, as in selectItem and populateOperandTypeCombo, only visibility changes
      // and the item is left alone.
      setItemValue(index, (JboViewCriteriaItem) selObj);
      updateWhereEdit();
      criteriaTree.repaint(0, 0, 0, criteriaTree.getWidth(), criteriaTree.getHeight());
    }
    if (criteria.isReadOnly())
    {
      enableContainer(editPanel, false);
    }
  }

  protected void operandTypeChanged(boolean bUpdate)
  {
    operandTypeChanged(0, bUpdate); 
  }

  protected void optionComboChanged()
  {
    Object selObj = criteriaTree.getSelectedUserObject();
    if (selObj instanceof JboViewCriteriaItem)
    {
      JboViewCriteriaItem item = (JboViewCriteriaItem) selObj;
      // The combo index is stored directly as the required value, 0, 1 or 2 in combo order.
      int required  = optionCombo.getSelectedIndex();
      // Only a real change is applied, so reselecting the current option writes nothing.
      if (required != item.getRequired())
      {
        item.setRequired(required);
        ignoreNullValuesCB.setSelected(required == 2); // check it by default when set to be conditional
        updateValidateBindVariables(item);
        updateWhereEdit();
        setEditDirty(true);
        enableButtons();
        enableIgnoreNullValues();
      }
    }
  }

  protected void ignoreCaseChanged()
  {
    // stateChanged is not filtered by bInSelect, so selectItem's setSelected calls arrive here.
    // Comparing with the item's current value turns those calls into no-ops.
    if (!ignoreCaseCB.isEnabled())
      return;

    Object selObj = criteriaTree.getSelectedUserObject();
    if (selObj instanceof JboViewCriteriaItem)
    {
      JboViewCriteriaItem item = (JboViewCriteriaItem) selObj;
      boolean upperColumns = ignoreCaseCB.isSelected();
      // Written only when the box differs from the item, which also stops repeated change events
      // from rewriting it.
      if ( upperColumns != item.isUpperColumns())
      {
        item.setUpperColumns(upperColumns);
        updateWhereEdit();
        setEditDirty(true);
        enableButtons();
      }
    }
  }

  protected void ignoreNullValuesChanged()
  {
    // A disabled box means the option does not apply. When enableIgnoreNullValues disables and
    // unchecks it, nothing is written to the item.
    if (!ignoreNullValuesCB.isEnabled())
      return;

    Object selObj = criteriaTree.getSelectedUserObject();
    if (selObj instanceof JboViewCriteriaItem)
    {
      JboViewCriteriaItem item = (JboViewCriteriaItem) selObj;
      boolean generateIsNullClause = ignoreNullValuesCB.isSelected();
      // Written only on a real difference, as in ignoreCaseChanged.
      if (generateIsNullClause != item.isGenerateIsNullClauseForBindVariables())
      {
        item.setGenerateIsNullClauseForBindVariables(generateIsNullClause);
        updateWhereEdit();
        setEditDirty(true);
        enableButtons();
      }
    }
  }

  // ItemListener API implementation
  public void itemStateChanged(ItemEvent e)
  {
    // Only SELECTED events count, so a selection change is handled once instead of also for the
    // matching deselect.
    if (e.getStateChange() != ItemEvent.SELECTED)
    {
      return;
    }
    // Events fired while selectItem loads an item are ignored so loading does not write back into
    // it.
    if (bInSelect)
    {
      return;
    }
    // check the selected tree object's type
    boolean bUsage = criteriaTree.isSelectionCriteriaUsage();
    // Both flags come from the tree selection and decide which controls may edit inside a criteria
    // usage.
    boolean bInsideUsage = criteriaTree.isSelectionInsideCriteriaUsage();
    // Disregard changes to UI until UI is initialized
    if (bInit)
    {
      // Before bInit is set every event is dropped.
      Object src = e.getSource();
      // The conjunction may be changed on a usage node itself but not on nodes inside one. Every
      // other control is ignored inside usages.
      if (src == conjunctionCombo && (bUsage || !bInsideUsage))
        conjunctionComboChanged();
      if (!bInsideUsage)
      {
        if (src == attrsCombo)
        {
          attrsComboChanged();
        }
        else if (src == itemOperatorCombo)
        {
          itemOperatorComboChanged();
        }
        else if (src == parameterCombo)
        {
          parameterComboChanged();
        }
        else if (src == parameter2Combo)
        {
          parameter2ComboChanged();
        }
        else if (src == optionCombo)
        {
          optionComboChanged();
        }
        else if (src == operandTypeCombo)
        {
          operandTypeChanged(0, true);
          enableIgnoreNullValues();
          setEditDirty(true);
        }
        else if (src == operand2TypeCombo)
        {
          operandTypeChanged(1, true);
          enableIgnoreNullValues();
          setEditDirty(true);
        }
        else
        {
          // Any other source, including conjunctionCombo after its handler above, only refreshes
          // the buttons.
          setEditDirty(true);
        }
      }
    }
  }
  // ChangeListener API implementation
  public void stateChanged(ChangeEvent e)
  {
    // Fired for any model change, including programmatic setSelected. Each handler compares with
    // the item before writing.
    Object src = e.getSource();
    if (src == ignoreCaseCB)
    {
      ignoreCaseChanged();
    }
    if (src == ignoreNullValuesCB)
    {
      ignoreNullValuesChanged();
    }
  }

  /*
   *  Currently only support single selection
   */
  class DocumentListenerImpl implements DocumentListener
  {
    /**
     * 0 for valueEdit, 1 for value2Edit.
     */
    int mValueIndex;

    DocumentListenerImpl(int valueIndex)
    {
      mValueIndex = valueIndex;
    }
    /**
     * All three document events update the item the same way.
     */
    public void changedUpdate(DocumentEvent e)
    {
      updateItemValue();
    }
    public void insertUpdate(DocumentEvent e)
    {
     updateItemValue();
    }
    public void removeUpdate(DocumentEvent e)
    {
      updateItemValue();
    }
    protected void updateItemValue()
    {
      // Writes only when the item's value at this index is null or a different String; a
      // non-String value is left as is. The value comes from getSelectedValue, so it follows the
      // operand type rather than always being the field text.
      Object selObj = criteriaTree.getSelectedUserObject();
      if (selObj != null && selObj instanceof JboViewCriteriaItem)
      {
        // compare against the value at the index being edited
        Object oldValue = ((JboViewCriteriaItem)selObj).getValue(mValueIndex);
        String newValue = getSelectedValue(mValueIndex);
        // Example: typing "10" where the item holds "1" differs, so the item is updated and the
        // preview redrawn.
        if (oldValue == null || (oldValue instanceof String && !(((String)oldValue).equals(newValue))))
        {
          ((JboViewCriteriaItem) selObj).setValue(mValueIndex, getSelectedValue(mValueIndex));
          updateWhereEdit();
          criteriaTree.repaint(0, 0, 0, criteriaTree.getWidth(), criteriaTree.getHeight());
          setEditDirty(true);
        }
      }
    }
  }

  /**
   * Single selection.
   */
  protected void selectItem()
  {
    // Loads the selected node into the editor with bInSelect set so item listeners do not write
    // back. For an item it fills the combos, infers each operand's kind from the stored value, and
    // sets the option and check boxes. Any other node clears and disables the editor.
    Object selObj = criteriaTree.getSelectedUserObject();
    criteriaTree.getSelectedCriteriaRow();
    JboViewCriteria vc = getSelectedViewCriteria();
    try
    {
      // Cleared in finally, so an exception while loading cannot leave the panel ignoring all
      // later events.
      bInSelect = true;
      // Update attrs combo
      if (currentCriteria != vc)
      {
        // The attribute list depends on the criteria, so it is reloaded only when a different
        // criteria is reached.
        populateAttributeList();
        currentCriteria = vc;
      }
      if (selObj instanceof JboViewCriteriaItem)
      {
        // Remembered so isCurrItemAllowed can check it when the page is left.
        currentCritItem = (JboViewCriteriaItem) selObj;
  
        populateItemOperatorCombo();
        populateParameterCombo();
        populateNamedItemCombo();
  
        JboViewCriteriaItem crit = (JboViewCriteriaItem) selObj;
        JboNamedObject attr = crit.getViewAttr();
        // Selecting the attribute fires attrsCombo events, but bInSelect keeps attrsComboChanged
        // from rewriting the item.
        attrsCombo.setSelectedItem(attr);
        populateOperandTypeCombo();
        // The stored key is mapped to display text because the combo holds display texts.
        itemOperatorCombo.setSelectedItem(getItemOperatorDisplayText(crit.getOperator()));

        // Runs for both operands even when the operator takes one; the second set of controls is
        // simply hidden then.
        for (int valueIndex = 0; valueIndex <= 1; valueIndex++)
        {
          Object valObject = crit.getValue(valueIndex);

          JComboBox thisParameterCombo = parameterCombo;
          JComboBox thisOperandTypeCombo = operandTypeCombo;
          JTextField thisValueEdit = valueEdit;

          if (valueIndex > 0)
          {
            thisParameterCombo = parameter2Combo;
            thisOperandTypeCombo = operand2TypeCombo;
            thisValueEdit = value2Edit;
          }

          // String values are literals or bind-variable references. Anything else, including null,
          // is treated as nested content.
          String value = (valObject != null && valObject instanceof String) ? valObject.toString() : null;
          if (value != null) // Literal
          {
            // Bind references are stored with a leading colon. The colon is stripped and the name
            // selected only if it is still in variables, so ":Dept" selects Dept, while a lone ":"
            // selects nothing.
            if (crit.isBindVarValue(valueIndex))  // bind var
            {
              thisOperandTypeCombo.setSelectedItem(Res.getString(Res.BIND_VARIABLE_COMBO_PICK));
              // remove the initial colon
              if (value.length() > 1)
              {
                // The match against variables is by name, since variables also holds temporary
                // entries that the combo lacks.
                value = value.substring(1, value.length());
                for (int i = 0; i < variables.size(); i++)
                {
                  Object obj = variables.get(i);
                  if (((JboNamedObject) obj).getName().equals(value))
                  {
                    thisParameterCombo.setSelectedItem(value);
                    break;
                  }
                }
              }
            }
            else
            {
              thisOperandTypeCombo.setSelectedItem(Res.getString(Res.LITERAL_COMBO_PICK));
              thisValueEdit.setText(value);
            }
          }
          else
          {
            // The text field is cleared, and namedItemCombo is used for either index, since only
            // the first operand has named-criteria controls.
            JboViewCriteriaUsage vcUsage = crit.getNestedUsage();
            thisValueEdit.setText("");
            if (vcUsage != null)
            {
              // The usage is resolved against the selected view to get the criteria name shown in
              // the combo.
              namedItemCombo.setSelectedItem(vcUsage.getReferencedObject(getView()).getName());
              thisOperandTypeCombo.setSelectedItem(Res.getString(Res.CRITERIA_USAGE_COMBO_PICK));
            }
            else
            {
              JboViewCriteria vcx = crit.getNested();
              if (vcx != null)
              {
                thisOperandTypeCombo.setSelectedItem(Res.getString(Res.CRITERIA_COMBO_PICK));
              }
              else
              {
                thisOperandTypeCombo.setSelectedItem(Res.getString(Res.LITERAL_COMBO_PICK));
              }
            }
          }
        }

        // The required value doubles as the option combo index.
        optionCombo.setSelectedIndex(crit.getRequired());
        ignoreCaseCB.setSelected(crit.isUpperColumns());
        // Ignore-null appears checked only when the item asks for it and its required value is 2.
        ignoreNullValuesCB.setSelected(crit.isGenerateIsNullClauseForBindVariables() && crit.getRequired() == 2);
        // Items inside a usage, or in read-only criteria, are shown but not editable.
        if (!criteriaTree.isSelectionInsideCriteriaUsage() && !criteria.isReadOnly())
        {
          enableContainer(editPanel, true);
          // Ignore case applies only to character SQL types and is disabled for others.
          if (JboTypeMap.isCharType(crit.getSQLType()))
          {
            ignoreCaseCB.setEnabled(true);
          }
          else
          {
            ignoreCaseCB.setEnabled(false);
          }
          enableIgnoreNullValues();
        }
        else
        {
          enableContainer(editPanel, false);
        }
      }
      else
      {
        currentCritItem = null;
        enableContainer(editPanel, false);
        valueEdit.setText("");
        value2Edit.setText("");
      }
      // Runs for every node type after the item branch, so the conjunction, operand visibility,
      // ignore-null and buttons match the new selection.
      enableConjunctionCombo();
      operandTypeChanged(0, false);
      operandTypeChanged(1, false);
      enableIgnoreNullValues();
      setEditDirty(false);
    }
    finally
    {
      bInSelect = false;
    }
  }

  // enable & set the value of the conjunction combo box
  // disable the combo box when the node "cannot have a conjunction"
  protected void enableConjunctionCombo()
  {
    // With nothing selected the combo keeps its old value but is disabled.
    Object selObj = criteriaTree.getSelectedUserObject();
    boolean bEnabled = false;
    String selCombo  = "";
    if (selObj != null)
    {
      if (selObj instanceof JboViewCriteriaRow)
      {
        bEnabled = ((JboViewCriteriaRow)selObj).needsConjunctionForUI();
        selCombo = ((JboViewCriteriaRow)selObj).getConjunction();
      }
      else if (selObj instanceof JboViewCriteriaItem)
      {
        bEnabled = ((JboViewCriteriaItem)selObj).needsConjunctionForUI();
         selCombo = ((JboViewCriteriaItem)selObj).getConjunction();
     }
      else if (selObj instanceof JboViewCriteria)
      {
        bEnabled = ((JboViewCriteria)selObj).needsConjunctionForUI();
        selCombo = ((JboViewCriteria)selObj).getConjunction();
      }
      else if (selObj instanceof JboViewCriteriaUsage)
      {
        bEnabled = ((JboViewCriteriaUsage)selObj).needsConjunctionForUI();
        selCombo = ((JboViewCriteriaUsage)selObj).getConjunction();
      }
      // For a non-editable combo, a value absent from the list leaves the current selection
      // unchanged.
      conjunctionCombo.setSelectedItem(selCombo);
    }
    // Read-only criteria always disable the conjunction controls.
    if ( criteria.isReadOnly())
      bEnabled = false;

    conjunctionCombo.setEnabled(bEnabled);
    conjunctionLabel.setEnabled(bEnabled);
  }

  // enable or disable the buttons depending on the selected item
  protected void enableButtons()
  {
    // Read-only criteria keep the buttons as jbInit disabled them.
    if (criteria.isReadOnly())
      return;

    Object selObj = criteriaTree.getSelectedUserObject();
    // Identity comparison, so only the root criteria object counts as root.
    boolean bRoot = (selObj == criteria);
    boolean bItem = (selObj instanceof JboViewCriteriaItem);
    boolean bRow = (selObj instanceof JboViewCriteriaRow);
    boolean bCriteria = (selObj instanceof JboViewCriteria);
    boolean bUsage = (selObj instanceof JboViewCriteriaUsage);
    boolean bInsideUsage = criteriaTree.isSelectionInsideCriteriaUsage();
    boolean bViewLink = criteriaTree.isSelectionViewLink();

    boolean bCriteriaAvailable = isCriteriaAvailable();

    // The add and delete buttons are disabled inside criteria usages
    addItemButton.setEnabled((bCriteria || bRow) && !bInsideUsage);
    // Rows and nested criteria can be added only under criteria nodes, while items can also be
    // added under rows.
    addRowButton.setEnabled(bCriteria && !bInsideUsage);
    addCriteriaButton.setEnabled(bCriteria  && !bInsideUsage);
    // A usage also needs at least one named criteria loaded and a selection that is not a view
    // link.
    addUsageButton.setEnabled(bCriteria && bCriteriaAvailable && !bInsideUsage && !bViewLink);

    // Delete is offered for every node except the root and nodes inside a usage.
    deleteButton.setEnabled(!bRoot  && !bInsideUsage);
  }

  // return true if named criteria are available
  protected boolean isCriteriaAvailable()
  {
    // Based on namedItems as last loaded by populateNamedItemCombo. That list already excludes the
    // edited criteria and usages present under the selected criteria.
    return ( namedItems != null && namedItems.size() > 0);
  }

  // return true if bind variables are available
  protected boolean isBindVariablesAvailable()
  {
    return (variables != null && variables.size() > 0);
  }

  /** Returns the panel name. */
  public String getPanelName()
  {
    return Res.getString(Res.CRITERIA_DEFINITION);
  }

  /** Adds nothing to the summary tree. */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
  {
  }

}
