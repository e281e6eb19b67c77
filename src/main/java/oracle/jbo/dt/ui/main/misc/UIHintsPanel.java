package oracle.jbo.dt.ui.main.misc;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.ArrayList;

import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JToolBar;
import javax.swing.ListCellRenderer;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.ui.ControlBar;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.JdvSysResUtil;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboLOVUIHints;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboReferenceException;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaUsage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.view.VOViewCriteriaTabPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.ResourceOwner;

/**
 * Implements DtcActionListener so the two edit-criteria actions created in jbInit call back into
 * performAction; subclasses can override the empty protected hooks (stateChanged_*,
 * actionPerformed_queryListCB, keyTyped_noSelectionText) to react to those controls.
 */
public class UIHintsPanel extends DtuWizardPanel implements DtcActionListener {

  private final DtuHintText       displayAttrsHintText = new DtuHintText();
  private final JPanel            listTypePanel        = new JPanel();
  private final JPanel            displayPanel         = new JPanel();
  private final JPanel            listSearchPanel      = new JPanel();
  /**
   * Holds the range size, MRU count, filter list and no-selection controls, all laid out in
   * jbInit.
   */
  protected final JPanel          noSelectionPanel     = new JPanel();
  private final JPanel            comboAttrCountPanel  = new JPanel();
  private final JLabel            listTypeLabel        = new JLabel();
  private final JLabel            comboAttrCountLabel  = new JLabel();
  protected final JComboBox       controlTypeCombo     = new JComboBox();
  private final JLabel            availableLabel       = new JLabel();
  /**
   * Attributes of the view that are not currently displayed; addSelectedDisplayAttribute and
   * removeSelectedDisplayAttribute move entries between this list and attrsDisplay so an attribute
   * sits in only one of them.
   */
  private final DtuList           attrsInViewUsage     = new DtuList();
  private final JLabel            selectedLabel        = new JLabel();
  /**
   * Displayed attributes in display order, or a single placeholder " " string added at the end of
   * jbInit; code that reads or moves entries skips or removes String entries so the placeholder
   * never reaches the hints.
   */
  private final DtuList           attrsDisplay         = new DtuList();
  private final JComboBox         comboAttrCountCombo  = new JComboBox();
  /**
   * A value of 0 stands for "all display attributes"; when the "first N" choice is active its
   * range is narrowed to 1 through the display count minus one by enableComboAttrCountSpinner.
   */
  private final JSpinner          comboAttrCountEdit  = new JSpinner();
  private final DtuShuttleButtonPanel shuttlePanel1 = new DtuShuttleButtonPanel(5);
  private final DtuShuttleButtonPanel shuttlePanel2 = new DtuShuttleButtonPanel(48);
  private final JLabel            includeSearchLabel   = new JLabel();
  private final JComboBox         includeSearchCombo   = new JComboBox();
  private JButton                 includeSearchButton;
  private final ControlBar        toolbar              = new ControlBar();
  private final JCheckBox         queryListCB          = new JCheckBox();
  protected final JCheckBox       rangeSizeCB          = new JCheckBox();
  private final JSpinner     rangeSizeEdit        = new JSpinner();
  protected final JLabel          mruLabel             = new JLabel();
  protected final JSpinner   mruEdit              = new JSpinner();
  private final JCheckBox         filterListCB         = new JCheckBox();
  protected final JComboBox       filterListCombo      = new JComboBox();
  private JButton                 filterListButton;
  private final JToolBar          filterListToolbar    = new JToolBar();
  private final JCheckBox         noSelectionCB        = new JCheckBox();
  private final JComboBox         noSelectionCombo     = new JComboBox();
  /**
   * Carries both the typed no-selection label and a resource key; leave stores the key via
   * setNullValueId and the text via setNullValueText.
   */
  private final ResourcePickerComponent noSelectionText      = new ResourcePickerComponent();

  private ResourceOwner           mResOwner            = null;
  /**
   * True only while the no-selection text document is notifying its listener; handlers reached
   * from there skip setText and setSelectedKey on that same field.
   */
  private boolean                 processingDocumentEvent = false;

  private DtcAction               mVCEdit              = null;
  private DtcAction               mFilterListVCEdit    = null;

  /**
   * The hints being edited; enter replaces a null value with a new JboLOVUIHints, so after enter
   * the many direct theHints calls have a target.
   */
  private JboLOVUIHints           theHints;
  private JboView                 theView;
  private JboViewAccessor         mViewAccessor        = null;
  /**
   * Receives the hints in leave; only JboView and JboListValue owners are handled there, and
   * setOwner assigns it only while it is still null.
   */
  private JboNamedObject          mLOVUIHintsOwner;
  /**
   * List type the hints had when enter loaded them, or -1 if enter created new hints; leave
   * compares against it to decide whether to reset the range size.
   */
  private int                     mOrigListType        = -1;
  
  /**
   * Listener instances are kept in fields so the exact same object can be removed and re-added
   * around programmatic changes to its control.
   */
  private FilterListCBListener filterListCBListener = new FilterListCBListener();
  private RangeSizeCBListener rangeSizeCBListener = new RangeSizeCBListener();
  private RangeSizeEditListener rangeSizeEditListener = new RangeSizeEditListener();
  private NoSelectionComboListener noSelectionComboListener = new NoSelectionComboListener();
  private NoSelectionCBListener noSelectionCBListener = new NoSelectionCBListener();
  protected ControlTypeComboListener controlTypeComboListener = new ControlTypeComboListener();
  private ComboAttrCountComboListener comboAttrCountComboListener = new ComboAttrCountComboListener();
  private ComboAttrCountSpinnerListener comboAttrCountSpinnerListener = new ComboAttrCountSpinnerListener();
  private IncludeSearchComboListener includeSearchComboListener = new IncludeSearchComboListener();
  
  /**
   * Kept so enableComboAttrCountSpinner can retarget the verifier bounds whenever the display list
   * size changes.
   */
  private JFormattedTextField comboAttrCountField = null;
  private FormattedTextFieldVerifier comboAttrCountVerifer = null;
  
  /**
   * Marker values carried by IncludeSearchType for the first and last search-combo entries;
   * setAutoQueryEnabled compares against INCLUDE_SEARCH_NONE with equals.
   */
  protected static final String	INCLUDE_SEARCH_ALL = "ALL";
  protected static final String	INCLUDE_SEARCH_NONE = "NONE";
  /**
   * Values carried by LOVNoSelectionType entries; getNullvalueFlagIndex maps a stored flag and
   * label to one of these, while getNullValueFlag maps back by combo position rather than by
   * value.
   */
  private static int INCLUDE_BLANK_ITEM_BEGINNING	= 0;
  private static int INCLUDE_BLANK_ITEM_END	= 1;
  private static int INCLUDE_LABELED_ITEM_BEGINNING	= 2;
  private static int INCLUDE_LABELED_ITEM_END	= 3;
  private static int NO_SELECTION = 4;
  /**
   * Range size written to the hints when the combo-LOV type (code 113) is chosen or the range size
   * checkbox is ticked.
   */
  protected static int DEFAULT_DT_RANGELISTSIZE = 10;
  
  /**
   * Any exception from jbInit is printed and swallowed, so construction never fails but the panel
   * can then be only partly built.
   */
  public UIHintsPanel(DtiWizard wizard) {
    super(wizard);
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * The fields are assigned after this(wizard) returns, so jbInit always runs with theView,
   * theHints and the owner still null; their values only take effect when enter runs.
   */
  public UIHintsPanel(DtiWizard wizard, JboNamedObject owner, JboView vo,
                      JboLOVUIHints hints) {
    this(wizard);
    theView = vo;
    theHints = hints;
    mLOVUIHintsOwner = owner;
  }

  /**
   * Sets labels and accessibility text, lays out the four sub-panels, creates the two
   * edit-criteria actions, fills the fixed combos and attaches listeners; item listeners for the
   * control-type and combo-count combos are attached only after those combos are filled, so
   * filling them fires no handler.
   */
  protected void jbInit() {
    displayAttrsHintText.initSize(2);
    displayAttrsHintText.setText(Res.getString(Res.HINT_DISPLAY_ATTRS));    
    DtuUtil.setComponentAccessibleText(displayAttrsHintText, Res.getString(Res.HINT_DISPLAY_ATTRS));
    ResourceUtils.resLabel(listTypeLabel, controlTypeCombo, Res.getString(Res.DEFAULT_LIST_TYPE_LABEL));
    ResourceUtils.resLabel(availableLabel, attrsInViewUsage, Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel(selectedLabel, attrsDisplay, Res.getString(Res.SELECTED_));
    ResourceUtils.resLabel(includeSearchLabel, includeSearchCombo, Res.getString(Res.INCLUDE_SEARCH_REGION));
    ResourceUtils.resButton(queryListCB, Res.getString(Res.QUERY_LIST_AUTO));
    ResourceUtils.resButton(filterListCB, Res.getString(Res.FILTER_LIST_USING));    
    ResourceUtils.resButton(rangeSizeCB, Res.getString(Res.RANGE_SIZE_LIMIT));
    ResourceUtils.resButton(noSelectionCB, Res.getString(Res.INCLUDE_NO_SELECTION_ITEM));
    ResourceUtils.resLabel(comboAttrCountLabel, comboAttrCountCombo, Res.getString(Res.COMBO_ATTR_COUNT));
    ResourceUtils.resLabel(mruLabel, mruEdit, Res.getString(Res.MRU_COUNT_LABEL));

    DtuUtil.setComponentAccessibleText(controlTypeCombo, Res.getString(Res.DEFAULT_LIST_TYPE_LABEL), true);    
    DtuUtil.setComponentAccessibleText(includeSearchCombo, Res.getString(Res.INCLUDE_SEARCH_REGION), true);
    DtuUtil.setComponentAccessibleText(queryListCB, Res.getString(Res.QUERY_LIST_AUTO), true);
    DtuUtil.setComponentAccessibleText(filterListCB, Res.getString(Res.FILTER_LIST_USING), true);
    DtuUtil.setComponentAccessibleText(filterListCombo, Res.getString(Res.FILTER_LIST_USING), true);
    DtuUtil.setComponentAccessibleText(rangeSizeCB, Res.getString(Res.RANGE_SIZE_LIMIT), true);
    DtuUtil.setComponentAccessibleText(rangeSizeEdit, Res.getString(Res.RANGE_SIZE_LIMIT), true);
    DtuUtil.setComponentAccessibleText(noSelectionCB, Res.getString(Res.INCLUDE_NO_SELECTION_ITEM), true);
    DtuUtil.setComponentAccessibleText(noSelectionCombo, Res.getString(Res.INCLUDE_NO_SELECTION_ITEM), true); 
    DtuUtil.setComponentAccessibleText(comboAttrCountCombo, Res.getString(Res.COMBO_ATTR_COUNT), true);
    DtuUtil.setComponentAccessibleText(mruEdit, Res.getString(Res.MRU_COUNT_LABEL), true);
    

    /*****************************************************************
     *****************  List Type ****************************************
     *****************************************************************/   
    listTypePanel.setLayout(new GridBagLayout());
    listTypePanel.add(listTypeLabel, new GridConstraints(0, 0, 1, 1,
                                                         0.0, 0.0,
                                                         GridBagConstraints.WEST,
                                                         GridBagConstraints.NONE,
                                                         new Insets(0, 0, 0, 0),
                                                         0, 0));
    listTypePanel.add(controlTypeCombo, new GridConstraints(1, 0, 1, 1,
                                                            1.0, 0.0,
                                                            GridBagConstraints.WEST,
                                                            GridBagConstraints.HORIZONTAL,
                                                            new Insets(0, 8, 0, 0),
                                                            0, 0));

    // The shuttle layout receives both lists and both button panels, so the display panel places
    // them through its own layout logic rather than plain GridBag rules.
    DtmShuttleGridBagLayout displayPanelLayout = new DtmShuttleGridBagLayout();
    displayPanelLayout.setControls(attrsInViewUsage, attrsDisplay, shuttlePanel1, shuttlePanel2);
    
    /*****************************************************************
     *****************  Combo box attribute display ****************************************
     *****************************************************************/     
    comboAttrCountPanel.setLayout(new GridBagLayout());
    comboAttrCountPanel.add(comboAttrCountLabel, new GridConstraints(0, 0, 1, 1,
                                            0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 0, 0, 0), 0, 0));
    comboAttrCountPanel.add(comboAttrCountCombo, new GridConstraints(1, 0, 1, 1,
                                            0.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(0, 8, 0, 0), 0, 0));
    comboAttrCountPanel.add(comboAttrCountEdit, new GridConstraints(2, 0, 1, 1,
                                            1.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL,
                                            new Insets(0, 8, 0, 0), 0, 0));
    
    /*****************************************************************
     *****************  Display Attributes ****************************************
     *****************************************************************/
    displayPanel.setLayout(displayPanelLayout);   

    displayPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.DISPLAY_ATTRIBUTES)),
                     new GridConstraints(0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    displayPanel.add(displayAttrsHintText,
                     new GridConstraints(0, 2, 4, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6, 0, 0, 0), 0, 0));
    displayPanel.add(availableLabel,
                     new GridConstraints(0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
    displayPanel.add(attrsInViewUsage,
                     new GridConstraints(0, 4, 1, 1,
                                         1.0, 1.0, GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.BOTH,
                                         new Insets(6, 0, 0, 0), 0, 0));

    displayPanel.add(shuttlePanel1,
                     new GridConstraints(1, 4, 1, 1,
                                         0.0, 0.0, GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(6, 8, 0, 0), 0, 0));
    displayPanel.add(selectedLabel,
                     new GridConstraints(2, 3, 1, 1,
                                         0.0, 0.0, GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(6, 8, 0, 0), 0, 0));
    displayPanel.add(attrsDisplay,
                     new GridConstraints(2, 4, 1, 1,
                                         1.0, 1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                                         new Insets(6, 8, 0, 0), 0, 0));
    displayPanel.add(shuttlePanel2,
                     new GridConstraints(3, 4, 1, 1,
                                         0.0, 0.0, GridBagConstraints.CENTER,
                                         GridBagConstraints.NONE,
                                         new Insets(6, 8, 0, 0), 0, 0));
    displayPanel.add(comboAttrCountPanel,
                     new GridConstraints(2, 5, 1, 1,
                                         0.5, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                         new Insets(6, 8, 0, 0), 0, 0));

    // The action command "EDIT_VC" and this panel as listener route a click to performAction,
    // which edits the criteria selected in the search combo on tab 1.
    mVCEdit = new DtcAction(null, "EDIT_VC", 
        Res.getString(Res.EDIT_VC), 
        Res.getString(Res.EDIT_VC),
        "edit16.png", this);
    // The returned button is kept so setIncludeSearchEnabled can enable it together with its
    // action.
    includeSearchButton = toolbar.add(mVCEdit);
    includeSearchButton.setBorder(null);
    toolbar.setBorder(null);
    
    // Same icon and labels as the search edit action but a distinct command, so performAction
    // edits the filter-list criteria on tab 0 instead.
    mFilterListVCEdit = new DtcAction(null, "EDIT_FILTER_LIST_VC", 
        Res.getString(Res.EDIT_VC), 
        Res.getString(Res.EDIT_VC),
        "edit16.png", this);
    filterListButton = filterListToolbar.add(mFilterListVCEdit);
    filterListToolbar.setBorder(null);

    /*****************************************************************
     *****************  List Search Options ****************************************
     *****************************************************************/
    listSearchPanel.setLayout(new GridBagLayout());
    listSearchPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.LIST_OPTIONS)),
                          new GridConstraints(0, 0, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0));
    listSearchPanel.add(includeSearchLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
    listSearchPanel.add(includeSearchCombo, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                                GridBagConstraints.BOTH, new Insets(6, 8, 0, 0), 0, 0));
    listSearchPanel.add(toolbar, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               new Insets(6, 8, 0, 0), 0, 0));

    listSearchPanel.add(queryListCB,
                          new GridConstraints(0, 3, 3, 1, 1.0, 0.0, GridBagConstraints.WEST,
                                            GridBagConstraints.BOTH,
                                            new Insets(6, 0, 0, 0), 0, 0));
    /*****************************************************************
     ***************  Choice List Options ***************************************
     *****************************************************************/
    noSelectionPanel.setLayout(new GridBagLayout());
    noSelectionPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.CHOICE_LIST_OPTIONS)),
                          new GridConstraints(0, 0, 3, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    noSelectionPanel.add(rangeSizeCB, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
    noSelectionPanel.add(rangeSizeEdit, new GridConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0));
    
    noSelectionPanel.add(mruLabel, new GridConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(6, 0, 0, 0), 0, 0));
    noSelectionPanel.add(mruEdit, new GridConstraints(1, 2, 1, 1, 0.5, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0));
    
    noSelectionPanel.add(filterListCB,
                    new GridConstraints(0, 3, 1, 1,
                                        0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(6, 0, 0, 0), 0, 0));
    noSelectionPanel.add(filterListCombo,
                    new GridConstraints(1, 3, 1, 1,
                                        1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(6, 8, 0, 0), 0, 0));
    
    noSelectionPanel.add(filterListToolbar,
                    new GridConstraints(2, 3, 1, 1,
                                        1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL,
                                        new Insets(6, 8, 0, 0), 0, 0));
    noSelectionPanel.add(noSelectionCB,
                    new GridConstraints(0, 4, 1, 1,
                                        0.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.NONE, new Insets(6, 0,
                                                                  0, 0), 0, 0));
    noSelectionPanel.add(noSelectionCombo,
                    new GridConstraints(1, 4, 1, 1,
                                        1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(6, 8,
                                                                  0, 0), 0, 0));
    noSelectionPanel.add(noSelectionText,
                    new GridConstraints(2, 4, 1, 1,
                                        1.0, 0.0, GridBagConstraints.WEST,
                                        GridBagConstraints.HORIZONTAL, new Insets(6, 8,
                                                                  0, 0), 0, 0));
    

    /*****************************************************************
     **************** Finish Layout *****************************************
     *****************************************************************/
    this.setLayout(new GridBagLayout());

    this.add(listTypePanel,
             new GridConstraints(0, 1, 1, 1,
                                 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(10, 10, 0, 10), 0, 0));
    this.add(displayPanel,
             new GridConstraints(0, 2, 1, 1,
                                 1.0,  1.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(16, 10, 0, 10), 0, 0));
    this.add(listSearchPanel,
             new GridConstraints(0, 3, 1, 1,
                                 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(16, 10, 0, 10), 0, 0));
    this.add(noSelectionPanel,
            new GridConstraints(0, 4, 1, 1,
                                1.0, 0.0, GridBagConstraints.NORTHWEST,
                                GridBagConstraints.HORIZONTAL,
                                new Insets(16, 10, 10, 10), 0, 0));

    /*****************************************************************
     **************** Add Some Listeners ************************************
     *****************************************************************/
    attrsInViewUsage.getList().addListSelectionListener(new ListSelectionListener() {
        public final void valueChanged(ListSelectionEvent e) {
          valueChanged_attrsInViewUsage(e);
        }
    });
    
    ((SpinnerNumberModel)mruEdit.getModel()).setMinimum(new Integer(0));
    ((SpinnerNumberModel)mruEdit.getModel()).setMaximum(new Integer(100));
    
    ((SpinnerNumberModel)comboAttrCountEdit.getModel()).setMinimum(new Integer(1));
    
    ((SpinnerNumberModel)rangeSizeEdit.getModel()).setMinimum(new Integer(0));
    
    // Fills the control-type combo with its listener detached; initComboAttrCount adds the "all"
    // and "first N" entries before comboAttrCountComboListener is attached further down, so
    // neither fill triggers a handler.
    initControlType();
    initComboAttrCount();
    // The custom renderer draws a separator line for search entries whose label is null.
    includeSearchCombo.setRenderer(new ComboBoxRenderer());
    // The no-selection text stays disabled until a labeled no-selection type is chosen.
    noSelectionText.setEnabled(false);
    attrsDisplay.getListModel().setComparator(null);

    // Pressing Enter in the available list adds its selection, and Enter in the selected list
    // removes its selection, mirroring the shuttle add and delete buttons.
    DtuWizardPanel.addEnterListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e)
          { actionPerformed_attrsInViewUsage(e); }
      }, attrsInViewUsage.getList(), "attrsInViewUsage");

    DtuWizardPanel.addEnterListener(
      new ActionListener() {
        public void actionPerformed(ActionEvent e)
          { actionPerformed_attrsDisplay(e); }
      }, attrsDisplay.getList(), "attrsDisplay");

    // Only add and delete are used from the first shuttle panel and only up and down from the
    // second.
    shuttlePanel1.getAddButton().addActionListener(new ActionListener() {
        public final void actionPerformed(ActionEvent e) {
          actionPerformed_addBtn(e);
        }
    });
    shuttlePanel1.getDeleteButton().addActionListener(new ActionListener() {
        public final void actionPerformed(ActionEvent e) {
          actionPerformed_removeBtn(e);
        }
    });
    
    // Up and down reorder attrsDisplay and write the new order to the hints immediately.
    shuttlePanel2.getUpButton().addActionListener(new ActionListener() {
        public final void actionPerformed(ActionEvent e) {
          actionPerformed_upBtn(e);
        }
    });
    shuttlePanel2.getDownButton().addActionListener(new ActionListener() {
        public final void actionPerformed(ActionEvent e) {
          actionPerformed_downBtn(e);
        }
    });

    attrsDisplay.getList().addListSelectionListener(new ListSelectionListener() {
        public final void valueChanged(ListSelectionEvent e) {
          valueChanged_attrsDisplay(e);
        }
    });
    
    mruEdit.addChangeListener(new ChangeListener(){
        public void stateChanged(ChangeEvent e){
            stateChanged_mruEdit(e);
        }
    });
    
    // A maximum of -1 tells FormattedTextFieldVerifier there is no upper bound, so any integer of
    // 0 or more is accepted for the range size.
    JFormattedTextField rangeSizeField =
                  ((JSpinner.DefaultEditor)rangeSizeEdit.getEditor()).getTextField();
    FormattedTextFieldVerifier rangeSizeVerifer = 
                  new FormattedTextFieldVerifier(0,-1);
    rangeSizeField.setInputVerifier(rangeSizeVerifer);  
    rangeSizeEdit.addChangeListener(rangeSizeEditListener);
    
    // The combo-count spinner's listener is also detached by setComboAttrCount and
    // enableComboAttrCountSpinner while they set its value and bounds.
    comboAttrCountEdit.addChangeListener(comboAttrCountSpinnerListener);
    
    // The MRU verifier matches the spinner model range of 0 to 100; an entry such as 150 shows an
    // error naming both bounds and keeps focus on the field.
    JFormattedTextField mruField = ((JSpinner.DefaultEditor)mruEdit.getEditor()).getTextField();
    mruField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
    FormattedTextFieldVerifier verifer = new FormattedTextFieldVerifier(0,100);
    mruField.setInputVerifier(verifer);
    
    // The verifier starts at 0 to 0, matching the disabled spinner, and
    // enableComboAttrCountSpinner widens both the model and verifier to 1 through count minus one
    // when "first N" is active.
    comboAttrCountField = ((JSpinner.DefaultEditor)comboAttrCountEdit.getEditor()).getTextField();
    comboAttrCountField.setFocusLostBehavior(JFormattedTextField.COMMIT_OR_REVERT);
    comboAttrCountVerifer = new FormattedTextFieldVerifier(0,0);
    comboAttrCountField.setInputVerifier(comboAttrCountVerifer);

    // These listeners are attached after the initial fills so that building the combos did not
    // fire them.
    filterListCB.addActionListener(filterListCBListener);
    rangeSizeCB.addActionListener(rangeSizeCBListener);
    noSelectionCombo.addItemListener(noSelectionComboListener);
    noSelectionCB.addActionListener(noSelectionCBListener);
    controlTypeCombo.addItemListener(controlTypeComboListener);
    comboAttrCountCombo.addItemListener(comboAttrCountComboListener);
    includeSearchCombo.addActionListener(includeSearchComboListener);    

    queryListCB.addActionListener(new ActionListener() {
        public final void actionPerformed(ActionEvent e) {
          actionPerformed_queryListCB(e);
        }
    });

    // Swing does not allow a document to be changed from inside its own notification, so the flag
    // makes handlers reached through keyTyped_noSelectionText skip clearing or resetting this text
    // field.
    noSelectionText.getTextField().getDocument().addDocumentListener(new DocumentListener() {
        public void insertUpdate(DocumentEvent e) {
            processingDocumentEvent = true;
            keyTyped_noSelectionText(null);
            processingDocumentEvent = false;
        }

        public void changedUpdate(DocumentEvent e) {
          // JTextComponents don't generate this event.
        }

        // Deletions are treated like insertions: both forward a null key event to
        // keyTyped_noSelectionText under the same flag.
        public void removeUpdate(DocumentEvent e) {
            processingDocumentEvent = true;
            keyTyped_noSelectionText(null);
            processingDocumentEvent = false;
        }
    });

    // Button states are computed while both lists are empty, which leaves add, delete, up and down
    // all disabled; the placeholder string is added afterwards.
    changeDisplayButtonStatus();
    changeOrderButtonStatus();
    attrsDisplay.add(" ");
  }

  protected void initControlType() {
      initControlType(controlTypeCombo, controlTypeComboListener);
  }
    
  /**
   * Static so other panels can fill their own combos the same way; the listener is detached
   * because the first addItem into an empty JComboBox selects that item and would fire an item
   * event, and it is re-added once the six codes are in place.
   */
  public static void initControlType(JComboBox controlTypeCombo, ItemListener controlTypeComboListener) {      
      controlTypeCombo.removeItemListener(controlTypeComboListener);
      LOVControlType ct = new LOVControlType(105, 
                                             oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.CTLTYPE_LIST));
      controlTypeCombo.addItem(ct);
      ct = new LOVControlType(109, 
                              oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.CTLTYPE_COMBO));
      controlTypeCombo.addItem(ct);
      ct = new LOVControlType(113, 
                              oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.CTLTYPE_COMBOLOV));
      controlTypeCombo.addItem(ct);
      ct = new LOVControlType(108, 
                              oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.CTLTYPE_LOV));
      controlTypeCombo.addItem(ct);
      ct = new LOVControlType(114, 
                              oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.CTLTYPE_LISTBOX));
      controlTypeCombo.addItem(ct);      
      ct = new LOVControlType(111, 
                              oracle.jbo.dt.objects.Res.getString(oracle.jbo.dt.objects.Res.CTLTYPE_RADIOGRP));
      controlTypeCombo.addItem(ct);      
      controlTypeCombo.addItemListener(controlTypeComboListener); 
  }

  /**
   * With two criteria A and B the result is ALL, separator, "Use A", "Use B", separator, NONE (six
   * items); with no criteria or no view it is ALL, separator, NONE, and initSearchCriteria relies
   * on this layout when it scans.
   */
  private final void buildIncludeSearchCombo() {
      includeSearchCombo.removeActionListener(includeSearchComboListener);
      includeSearchCombo.removeAllItems();
      IncludeSearchType ist = new IncludeSearchType(INCLUDE_SEARCH_ALL,
                                                    Res.getString(Res.ALL_QUERYABLE_ATTRS));
      includeSearchCombo.addItem(ist);
      // Separators carry a null value and null label; the renderer draws them as lines and
      // itemStateChanged_includeSearch moves the selection off them.
      includeSearchCombo.addItem(new IncludeSearchType(null, null)); // separator
      if (theView != null) {
          ArrayList list = theView.getExtendedViewCriteriaList(false);
          int count = list.size();
          for (int i = 0 ; i < count ; i++) {
              JboViewCriteria criteria = (JboViewCriteria) list.get(i);
              ist = new IncludeSearchType(criteria,
                                          Res.format(Res.USE_VC,
                                                     criteria.getName()));
              includeSearchCombo.addItem(ist);
          }
          if (count > 0)
            includeSearchCombo.addItem(new IncludeSearchType(null, null)); // separator
      }
      ist = new IncludeSearchType(INCLUDE_SEARCH_NONE,
                                  Res.getString(Res.NO_SEARCH));
      includeSearchCombo.addItem(ist);
      includeSearchCombo.addActionListener(includeSearchComboListener);
  }
  
  /**
   * Rebuilds the no-selection choices for the selected control type, always clearing the checkbox
   * first without firing its listener; callers such as enter set the checkbox afterwards.
   */
  private final void buildNoSelectionType() {
      noSelectionCB.removeActionListener(noSelectionCBListener);
      noSelectionCB.setSelected(false);
      noSelectionCB.addActionListener(noSelectionCBListener);
      
      if ( controlTypeCombo.getSelectedItem() instanceof LOVControlType) {
        LOVControlType controlType = (LOVControlType) controlTypeCombo.getSelectedItem();
        // For code 111 only the two labeled entries are offered, so combo positions 0 and 1 carry
        // values 2 and 3; for any other type all four entries appear and each position equals its
        // value.
        if ( controlType.getValue() == 111 &&
        		 (noSelectionCombo.getItemCount() != 3) ) {
          noSelectionCombo.removeItemListener(noSelectionComboListener);
          noSelectionCombo.removeAllItems();
          LOVNoSelectionType type = null;
          type = new LOVNoSelectionType(INCLUDE_LABELED_ITEM_BEGINNING,
                                      UIHintsArb.getString(UIHintsArb.INCLUDE_LABELED_ITEM_BEGINNING));
          noSelectionCombo.addItem(type);
          
          type = new LOVNoSelectionType(INCLUDE_LABELED_ITEM_END,
                                      UIHintsArb.getString(UIHintsArb.INCLUDE_LABELED_ITEM_END));
          noSelectionCombo.addItem(type);
          
          noSelectionCombo.addItemListener(noSelectionComboListener);
        }
        else if (controlType.getValue() != 111 && 
        		 (noSelectionCombo.getItemCount() != 5) ) {
          noSelectionCombo.removeItemListener(noSelectionComboListener);
          noSelectionCombo.removeAllItems();
          
          LOVNoSelectionType type = null;
          type = new LOVNoSelectionType(INCLUDE_BLANK_ITEM_BEGINNING,
                                      UIHintsArb.getString(UIHintsArb.INCLUDE_BLANK_ITEM_BEGINNING));
          noSelectionCombo.addItem(type);
        
          type = new LOVNoSelectionType(INCLUDE_BLANK_ITEM_END,
                                      UIHintsArb.getString(UIHintsArb.INCLUDE_BLANK_ITEM_END));
          noSelectionCombo.addItem(type);
          
          type = new LOVNoSelectionType(INCLUDE_LABELED_ITEM_BEGINNING,
                                      UIHintsArb.getString(UIHintsArb.INCLUDE_LABELED_ITEM_BEGINNING));
          noSelectionCombo.addItem(type);
          
          type = new LOVNoSelectionType(INCLUDE_LABELED_ITEM_END,
                                      UIHintsArb.getString(UIHintsArb.INCLUDE_LABELED_ITEM_END));
          noSelectionCombo.addItem(type);
          
          noSelectionCombo.addItemListener(noSelectionComboListener); 
        }
        
      }
  }

  protected void buildFilterListCombo() {
      buildFilterListCombo(theView);
  }

  /**
   * Lists every criteria of the view by plain name, with no separators and no ALL entry; if there
   * are none, or no view, a single NONE entry keeps the combo from being empty.
   */
  protected void buildFilterListCombo(JboView vo) {
      filterListCombo.removeAllItems();
      if (vo != null) {
          ArrayList list = vo.getExtendedViewCriteriaList(false);
          for (Object vc : list) {
              JboViewCriteria criteria = (JboViewCriteria) vc;              
              IncludeSearchType ist = new IncludeSearchType(criteria,
                                                            criteria.getName());
              filterListCombo.addItem(ist);
          }
      }
      if (filterListCombo.getItemCount() == 0) {
          IncludeSearchType ist = new IncludeSearchType(INCLUDE_SEARCH_NONE,
                                                        Res.getString(Res.NONE_FILTER_LIST));
          filterListCombo.addItem(ist);
      }      
  }

  /**
   * Building must come first because initFilterList searches the combo items for the owner's
   * preferred criteria.
   */
  public void setupFilterList() {
      buildFilterListCombo();
      initFilterList();
  }
  
  /**
   * Item order matters: itemStateChanged_comboAttrCount and leave treat index 0 as "all" and index
   * 1 as "first N".
   */
  private void initComboAttrCount(){
      comboAttrCountCombo.addItem(Res.getString(Res.COMBO_ATTR_ALL));
      comboAttrCountCombo.addItem(Res.getString(Res.COMBO_ATTR_FIRST));
  }
  
  /**
   * A negative stored range size means no limit: for example -1 leaves the checkbox clear with the
   * spinner at 0, while 25 ticks it and shows 25; listeners are detached so these updates do not
   * run the user handlers.
   */
  private void setupRangeSize() {
    try {
        rangeSizeCB.removeActionListener(rangeSizeCBListener);
        rangeSizeEdit.removeChangeListener(rangeSizeEditListener);
        int rangeSize = theHints.getRangeSize();
        rangeSizeCB.setSelected(rangeSize >= 0);
        rangeSizeEdit.setValue(rangeSize >= 0 ? rangeSize : 0);
        // Range size controls are usable only for the combo-LOV type, code 113.
        setRangeSizeEnabled(isComboLov());
    } finally {
        rangeSizeCB.addActionListener(rangeSizeCBListener);
        rangeSizeEdit.addChangeListener(rangeSizeEditListener);
    }
  }
  
  /**
   * Reflects a stored count in the combo and spinner; with four display attributes, a count of 2
   * selects "first N" with spinner 2 and range 1 to 3, while 0 or any count of 4 or more selects
   * "all" with spinner 0.
   */
  private void setComboAttrCount(int attrCount){
    try {
        comboAttrCountCombo.removeItemListener(comboAttrCountComboListener);
        comboAttrCountEdit.removeChangeListener(comboAttrCountSpinnerListener);
        int attrsDisplayCount = attrsDisplay.getListModel().size();
        // With no display attributes every count control is disabled and reset to "all".
        if(attrsDisplayCount == 0) {
          enableComboAttrCount(false);
          comboAttrCountCombo.setSelectedIndex(0);
          comboAttrCountEdit.setValue(new Integer(0));
        }
        else if(attrCount == 0 || attrCount >= attrsDisplayCount ) {
          comboAttrCountCombo.setSelectedIndex(0);
          comboAttrCountEdit.setValue(new Integer(0));
          enableComboAttrCountSpinner(false,false);
        }
        else {
          comboAttrCountCombo.setSelectedIndex(1);
          comboAttrCountEdit.setValue(attrCount);
          enableComboAttrCountSpinner(true,false);
        }
      }
      finally {
        comboAttrCountCombo.addItemListener(comboAttrCountComboListener);
        comboAttrCountEdit.addChangeListener(comboAttrCountSpinnerListener); 
      }
  }
  
  /**
   * The request is forced off when no attributes are displayed, and the spinner is enabled only
   * when it already holds a count above 0, since 0 stands for "all".
   */
  private void enableComboAttrCount(boolean bEnabled) {
    bEnabled = bEnabled && attrsDisplay.getListModel().size() > 0;
    comboAttrCountLabel.setEnabled(bEnabled);
    comboAttrCountCombo.setEnabled(bEnabled);
    enableComboAttrCountSpinner( bEnabled && getComboAttrCount() > 0, true);
  }

  /**
   * When disableListener is false the caller has already detached the spinner listener, as
   * setComboAttrCount does; the finally block re-adds it only if this method removed it.
   */
  private void enableComboAttrCountSpinner(boolean bEnabled, boolean disableListener){
    try {
        if ( disableListener )
          comboAttrCountEdit.removeChangeListener(comboAttrCountSpinnerListener);
        comboAttrCountEdit.setEnabled(bEnabled);
        if(bEnabled) {
            int attrsDisplayCount = attrsDisplay.getListModel().size();
            ((SpinnerNumberModel)comboAttrCountEdit.getModel()).setMinimum(new Integer(1));
            ((SpinnerNumberModel)comboAttrCountEdit.getModel()).setMaximum(new Integer(attrsDisplayCount-1));
            comboAttrCountVerifer.setMinValue(1);
            comboAttrCountVerifer.setMaxValue(attrsDisplayCount-1);
        }
        else {
          ((SpinnerNumberModel)comboAttrCountEdit.getModel()).setMinimum(new Integer(0));
          ((SpinnerNumberModel)comboAttrCountEdit.getModel()).setMaximum(new Integer(0));
          comboAttrCountVerifer.setMinValue(0);
          comboAttrCountVerifer.setMaxValue(0);
        }
     }
     finally {
      if ( disableListener )
        comboAttrCountEdit.addChangeListener(comboAttrCountSpinnerListener);
     }
  }
  
  /**
   * Selects the JboListValue owner's preferred criteria in the filter combo by matching names,
   * scanning from the last item; when nothing matches the checkbox is cleared and the combo
   * selection is left as built.
   */
  private void initFilterList() {
      int index = -1;
      if (mLOVUIHintsOwner != null && mLOVUIHintsOwner instanceof JboListValue) {
          JboViewCriteriaUsage vcu = ((JboListValue)mLOVUIHintsOwner).getPreferredViewCriteriaUsage();
          if (vcu != null) {
              try {
                  // Resolving the usage against the current view can throw JboReferenceException,
                  // which is handled below by clearing the owner's preferred usage.
                  JboNamedObject obj = vcu.getReferencedObject(theView);
                  if ( obj != null && obj instanceof JboViewCriteria ) {
                      String preferredCriteria = obj.getName();
                      if (preferredCriteria != null && preferredCriteria.length() > 0) {
                          for (int i = filterListCombo.getItemCount() - 1 ; i >= 0 ; i--) {
                              IncludeSearchType item = (IncludeSearchType)filterListCombo.getItemAt(i);
                              if ( item.getValue() instanceof JboViewCriteria &&
                                     preferredCriteria.equals(((JboViewCriteria)item.getValue()).getName()) ) {
                                  index = i;
                                  break;
                              }
                          }
                      }
                  }
              } catch (JboReferenceException e) {
                  // cleanup any existing bogus ref that may exist
                  ((JboListValue)mLOVUIHintsOwner).setPreferredViewCriteriaUsage(null);
              }
          }
      }
      if (index >= 0 ) {
          filterListCB.setSelected(true);
          filterListCombo.setSelectedIndex(index);
      }
      else
      filterListCB.setSelected(false);
  }
  
  /**
   * Rebuilding the combo must precede initSearchCriteria, which selects from the rebuilt items.
   */
  public void setupSearchCriteria() {
      buildIncludeSearchCombo();
      initSearchCriteria();
  }
  
  /**
   * Starts at index 0, the ALL entry; a stored criteria name moves the selection to its "Use"
   * entry, and a hint that hides criteria with no matching name selects NONE.
   */
  private void initSearchCriteria() {
      int index = 0;
      boolean autoExecute = false;
      if (theHints != null) {
          String vcName = theHints.getSearchCriteriaName();
          if (vcName != null && vcName.length() > 0) {
              // ignore the next to the last and last (separator and "none")
              for (int i = includeSearchCombo.getItemCount() - 3 ; i > 1 ; i--) {
                  IncludeSearchType item = (IncludeSearchType)includeSearchCombo.getItemAt(i);
                  if ( item.getValue() instanceof JboViewCriteria &&
                       vcName.equals(((JboViewCriteria)item.getValue()).getName()) ) {
                      index = i;
                      break;
                  }
              }
          }
          autoExecute = theHints.getAutoExecuteCriteria();
          // The last item is always the NONE entry added by buildIncludeSearchCombo.
          if (index == 0 && theHints.getShowCriteria() == false)
            index = includeSearchCombo.getItemCount() - 1;
          // Detaching the listener keeps this programmatic selection from running
          // itemStateChanged_includeSearch.
          includeSearchCombo.removeActionListener(includeSearchComboListener);
          includeSearchCombo.setSelectedIndex(index);
          queryListCB.setSelected(autoExecute);
          includeSearchCombo.addActionListener(includeSearchComboListener);
      }
  }

  protected int getSelectedListType() {
      return ((LOVControlType)controlTypeCombo.getSelectedItem()).getValue();
  }

  /**
   * Selects the combo entry whose code equals type, which fires controlTypeComboListener when the
   * selection changes; an unknown code leaves the combo as it was.
   */
  private void selectListType(int type) {
      int index = -1;
      for (int i = 0 ; i < controlTypeCombo.getItemCount() ; i++) {
          LOVControlType ct = (LOVControlType)controlTypeCombo.getItemAt(i);
          if ( ct.getValue() == type ) {
              index = i;
              break;
          }
      }
      if ( index >= 0 )
        controlTypeCombo.setSelectedIndex(index);      
  }
  
  /**
   * Nothing is enabled without a view; each option group is then enabled only when the selected
   * control type supports it, using the same predicates as itemStateChanged_controlType.
   */
  public void setEnabled(boolean bEnabled) {
    bEnabled &= theView != null;
    attrsInViewUsage.getList().setEnabled(bEnabled);
    attrsDisplay.getList().setEnabled(bEnabled);
    enableChoiceListOptions(bEnabled && isChoiceList());
    enableListSearchOptions(bEnabled && isListSearch());
    enableMRU(bEnabled && isMRUApplicable());
    enableComboAttrCount(bEnabled && isComboLov());
    enableFilterList(bEnabled && isComboLov());
    // Disabling also turns off the shuttle buttons and control type, but enabling only recomputes
    // the up and down buttons; the add and delete buttons follow list selection and the control
    // type is re-enabled through setControlTypeEnabled.
    if (bEnabled == false) {
      // disable shuttle buttons and controltype combo
      shuttlePanel1.getAddButton().setEnabled(bEnabled);
      shuttlePanel1.getDeleteButton().setEnabled(bEnabled);
      shuttlePanel2.getUpButton().setEnabled(bEnabled);
      shuttlePanel2.getDownButton().setEnabled(bEnabled);
      setControlTypeEnabled(bEnabled);    
    } else {
      changeOrderButtonStatus();
    }
  }

  public void setControlTypeEnabled(boolean bEnabled) {     
    bEnabled &= theView != null;
    listTypeLabel.setEnabled(bEnabled);
    controlTypeCombo.setEnabled(bEnabled);
  }

  private final void valueChanged_attrsInViewUsage(ListSelectionEvent e) {
    changeDisplayButtonStatus();
  }

  private final void valueChanged_attrsDisplay(ListSelectionEvent e) {
    changeDisplayButtonStatus();
    changeOrderButtonStatus();
  }

  protected void actionPerformed_attrsInViewUsage(ActionEvent e) {
    addSelectedDisplayAttribute();
  }

  protected void actionPerformed_attrsDisplay(ActionEvent e) {
    removeSelectedDisplayAttribute();
  }

  /**
   * The edit buttons are only enabled by setIncludeSearchEnabled when the selected entry's value
   * is a JboViewCriteria, so the casts hold for clicks on them.
   */
  public void performAction(ActionEvent e) {
    String actionCommand = e.getActionCommand();
    if ("EDIT_VC".equals(actionCommand)) {
        JboViewCriteria voc = (JboViewCriteria)((IncludeSearchType)includeSearchCombo.getSelectedItem()).getValue();
        invokeEditViewCriteria(voc, 1);
    } else if ("EDIT_FILTER_LIST_VC".equals(actionCommand)) {
        JboViewCriteria voc = (JboViewCriteria)((IncludeSearchType)filterListCombo.getSelectedItem()).getValue();
        invokeEditViewCriteria(voc, 0);
    }
  }

  /**
   * Opens a modal criteria editor on the given tab; when the dialog reports success the criteria
   * is added to the view and the view is saved, and any exception is printed rather than passed
   * on.
   */
  protected void invokeEditViewCriteria(JboViewCriteria voc, int tabIndex) {
    if (theView != null) {
      try {
        DtuWizardPanelDialog aDlg = 
        new DtuWizardPanelDialog(SysIde.getIdeFrame(), 
                                    null, null, true, false);
        VOViewCriteriaTabPanel panel = new VOViewCriteriaTabPanel(null, voc, voc, true);
        panel.openWithTab(tabIndex);
        panel.setObjectInfo(theView, theView, theView.getPackage());
        aDlg.setWizardPanel(panel);
        aDlg.setWizardSize(600, 600);
        if (aDlg.showDialog()) {
          theView.addViewCriteria(voc);
          // commit the changes
          theView.saveObject(false, false);
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  /**
   * Adding can change which display entry is selected, so order buttons are recomputed here as
   * well.
   */
  protected void actionPerformed_addBtn(ActionEvent e) {
      addSelectedDisplayAttribute();
      changeOrderButtonStatus();
  }

  protected void actionPerformed_removeBtn(ActionEvent e) {
      removeSelectedDisplayAttribute();
  }

  /**
   * Swaps the selected entry with the one above: with the selection at index 2, entries 1 and 2
   * trade places and the selection moves to 1; the top entry stays put.
   */
  protected void actionPerformed_upBtn(ActionEvent e) {
      Object obj = attrsDisplay.getSelectedObject();
      if (null != obj) {
        int index = attrsDisplay.getList().getSelectedIndex();
        if (index != 0){
          Object tmpObj = attrsDisplay.getObject(index - 1);
          attrsDisplay.getListModel().set(index - 1, obj);
          attrsDisplay.getListModel().set(index, tmpObj);
          attrsDisplay.setSelectedIndex(index - 1);
        }
      }
      // The order is written to the hints even when no move happened.
      theHints.setDisplayAttributes(getDisplayAttributes());     
  }

  /**
   * Mirror of the up button: index 1 in a list of three swaps with index 2, and the last entry
   * does not move.
   */
  protected void actionPerformed_downBtn(ActionEvent e) {
      Object obj = attrsDisplay.getSelectedObject();
      if (null != obj) {        
        int index = attrsDisplay.getList().getSelectedIndex();
        if (index != attrsDisplay.getListModel().size() - 1){
          Object tmpObj = attrsDisplay.getObject(index + 1);
          attrsDisplay.getListModel().set(index + 1, obj);
          attrsDisplay.getListModel().set(index, tmpObj);
          attrsDisplay.setSelectedIndex(index + 1);
        }      
      }
      theHints.setDisplayAttributes(getDisplayAttributes());      
  }

  protected void actionPerformed_queryListCB(ActionEvent e) {
  }

  /**
   * Reuses enableChoiceListOptions, which reads the checkbox state to decide whether the
   * no-selection combo and text are usable.
   */
  protected void actionPerformed_noSelectionCB(ActionEvent e) {
      enableChoiceListOptions(true);
  }
  
  /**
   * enableFilterList reads the checkbox to enable or reset the filter combo.
   */
  protected void actionPerformed_filterListCB(ActionEvent e) {
      enableFilterList(true);
  }
  
  /**
   * Ticking the box sets the spinner to the default of 10; clearing it sets 10 for code 108 and -1
   * otherwise, with the spinner listener detached so the hook does not run.
   */
  protected void actionPerformed_rangeSizeCB(ActionEvent e) {
    try {
        rangeSizeEdit.removeChangeListener(rangeSizeEditListener);
        rangeSizeEdit.setValue(rangeSizeCB.isSelected() ? DEFAULT_DT_RANGELISTSIZE :
                             isInputTextWithLov() ? 10 : -1);
        setRangeSizeEnabled(true);
    } finally {
        rangeSizeEdit.addChangeListener(rangeSizeEditListener);
    }
  }
  
  protected void stateChanged_mruEdit(ChangeEvent e) {            
  }
  
  protected void stateChanged_rangeSizeEdit(ChangeEvent e) {            
  }
  
  protected void stateChanged_comboAttrCountEdit(ChangeEvent e) {
  }
  
  /**
   * Each private listener class forwards to a protected method so subclasses can override the
   * behaviour while the listener object itself stays removable by reference.
   */
  private  class NoSelectionComboListener implements ItemListener {
    public final void itemStateChanged(ItemEvent e) {
      itemStateChanged_noSelectionCombo(e);
    }
  }
  
  private class NoSelectionCBListener implements ActionListener {
    public final void actionPerformed(ActionEvent e) {
      actionPerformed_noSelectionCB(e);
    }
  }
  
  private class FilterListCBListener implements ActionListener {
    public final void actionPerformed(ActionEvent e) {
      actionPerformed_filterListCB(e);
    }
  }
  
  private class RangeSizeCBListener implements ActionListener {
    public final void actionPerformed(ActionEvent e) {
      actionPerformed_rangeSizeCB(e);
    }
  }
  
  private class RangeSizeEditListener implements ChangeListener {
    public void stateChanged(ChangeEvent e){
        stateChanged_rangeSizeEdit(e);
    }
  }
  
  private class ControlTypeComboListener implements ItemListener {
    public final void itemStateChanged(ItemEvent e) {
          itemStateChanged_controlType(e);
        }
  }
  
  private class ComboAttrCountComboListener implements ItemListener {
    public final void itemStateChanged(ItemEvent e) {
      itemStateChanged_comboAttrCount(e);
    }
  }
  
  private class ComboAttrCountSpinnerListener implements ChangeListener {
        public void stateChanged(ChangeEvent e){
            stateChanged_comboAttrCountEdit(e);
        }   
  }
  
  private class IncludeSearchComboListener implements ActionListener {
      public final void actionPerformed(ActionEvent e) {
          itemStateChanged_includeSearch(e);
      }
  }
  
  /**
   * A labeled no-selection type enables the text and fills it with a default label when empty; a
   * blank type disables it and clears text and key, except while the text document is notifying;
   * either way the resulting flag is written to the hints at once.
   */
  protected void itemStateChanged_noSelectionCombo(ItemEvent e) {
      LOVNoSelectionType type = (LOVNoSelectionType)noSelectionCombo.getSelectedItem();  
      int typeValue = type.getValue(); 
      if ( typeValue == INCLUDE_LABELED_ITEM_BEGINNING ||
           typeValue == INCLUDE_LABELED_ITEM_END ) {
          noSelectionText.setEnabled(true);
          if ( noSelectionText.getText().trim().length() == 0 && !processingDocumentEvent )
              noSelectionText.setText(UIHintsArb.getString(UIHintsArb.NULL_VALUE));
      } else {
          noSelectionText.setEnabled(false);
          if (!processingDocumentEvent) {
            noSelectionText.setText("");      
            noSelectionText.setSelectedKey(null);
          }
      }
      theHints.setNullValueFlag(getNullValueFlag());
  }

  /**
   * When the type really changes, the hints get the new type and a fresh range size, 10 for code
   * 113 or 108 and -1 otherwise, which setupRangeSize then reads back, so those writes must come
   * first.
   */
  protected void itemStateChanged_controlType(ItemEvent e) {
      int oldType = theHints.getListType();
      int newType = getSelectedListType();
      if ( oldType != newType ) {
          theHints.setListType(newType);
          theHints.setRangeSize(isComboLov() ? DEFAULT_DT_RANGELISTSIZE :
                                isListSearch() ? 10 : -1);
      }
      enableChoiceListOptions(isChoiceList());
      enableListSearchOptions(isListSearch());
      setupRangeSize();
      enableMRU(isMRUApplicable());
      // dynamically update the "for no selection" options
      buildNoSelectionType();
      enableFilterList(isComboLov());
      enableComboAttrCount(isComboLov());      
  }
  
  /**
   * Choosing "first N" asks for a count of 1, which setComboAttrCount accepts only when at least
   * two attributes are displayed; with a single attribute, 1 is not below the count and the combo
   * falls back to "all".
   */
  protected void itemStateChanged_comboAttrCount(ItemEvent e) {
    if(comboAttrCountCombo.getSelectedIndex() == 0) {
      setComboAttrCount(0);
    }
    else {
      setComboAttrCount(1);
    }
  }

  /**
   * Returns INCLUDE_SEARCH_ALL, INCLUDE_SEARCH_NONE, a JboViewCriteria, or null for a separator.
   */
  protected Object getSelectedSearchCriteria() {
      return ((IncludeSearchType)includeSearchCombo.getSelectedItem()).getValue();
  }
  
  /**
   * Separators never sit at index 0, so stepping back is always in range: in the six-item layout
   * picking index 4 moves to "Use B" at 3, and picking index 1 moves to ALL at 0.
   */
  protected void itemStateChanged_includeSearch(ActionEvent e) {
    // if a separator is selected, move the selection to the previous item.
    Object value = getSelectedSearchCriteria();
    if (value == null) {
      includeSearchCombo.removeActionListener(includeSearchComboListener);
      int ind = includeSearchCombo.getSelectedIndex();
      includeSearchCombo.setSelectedIndex(ind - 1);      
      includeSearchCombo.addActionListener(includeSearchComboListener);
    }
    setIncludeSearchEnabled(includeSearchCombo, mVCEdit, includeSearchButton, true);
    setAutoQueryEnabled(true);
  }
  
  /**
   * Auto-query stays off when nothing is selected or the NONE entry is chosen, whatever the caller
   * asked for.
   */
  private void setAutoQueryEnabled(boolean enabled) {
      boolean myEnabled = enabled;
      if (myEnabled) {
        IncludeSearchType selected = (IncludeSearchType)includeSearchCombo.getSelectedItem();
        if (selected == null)
          myEnabled = false;
        else {
          Object value = selected.getValue();
          myEnabled = !INCLUDE_SEARCH_NONE.equals(value);          
        }
      }
      queryListCB.setEnabled(myEnabled);
  }
  
  /**
   * The spinner is usable only when its checkbox is both enabled and ticked.
   */
  private void setRangeSizeEnabled(boolean enabled) {
      rangeSizeCB.setEnabled(enabled);
      rangeSizeEdit.setEnabled(enabled && rangeSizeCB.isSelected());
  }

  /**
   * Shared by the search and filter combos: the edit action and its button are enabled only when
   * the caller allows it and the selected entry holds a JboViewCriteria, not ALL, NONE or a
   * separator.
   */
  private void setIncludeSearchEnabled(JComboBox combo,
                                       DtcAction action,
                                       JButton button,
                                       boolean enabled) {
      boolean myEnabled = enabled;
      if (myEnabled) {
        IncludeSearchType selected = (IncludeSearchType)combo.getSelectedItem();
        if (selected == null)
          myEnabled = false;
        else {
          Object value = selected.getValue();
          myEnabled = value instanceof JboViewCriteria;
        }
      }
      button.setEnabled(myEnabled);
      action.setEnabled(myEnabled);
  }
  
  /**
   * Called from the document listener with a null event after every insertion or removal.
   */
  protected void keyTyped_noSelectionText(KeyEvent e) {

  }

  /**
   * Returns the resource key chosen in the picker, which leave also stores through setNullValueId.
   */
  public String getNullValueId(){
     return noSelectionText.getResourceStringKey();
  }
  
  protected boolean isAutoQuerySelected() {
      return queryListCB.isSelected();
  }

  /**
   * True only for code 108, which actionPerformed_rangeSizeCB uses to pick 10 instead of -1 when
   * the range box is cleared.
   */
  protected final boolean isInputTextWithLov() {
    if (null != controlTypeCombo.getSelectedItem()) {
          int ct = ((LOVControlType)controlTypeCombo.getSelectedItem()).getValue();
          if ( ct == 108 )
            return true;
    }
    return false;
  }

  /**
   * True for codes 113 and 108, the types that get search-region options.
   */
  private final boolean isListSearch() {
    if (null != controlTypeCombo.getSelectedItem()) {
          int ct = ((LOVControlType)controlTypeCombo.getSelectedItem()).getValue();
          if ( ct == 113 ||
               ct == 108   )
            return true;
    }
    return false;
  }

  /**
   * Turning the options off also resets the selection to ALL and clears auto-query, so leave then
   * stores no criteria name and auto-execute false; range size is re-evaluated here as well.
   */
  private final void enableListSearchOptions(boolean bEnabled) {
      if (! bEnabled) {
          if (includeSearchCombo.getItemCount() > 0)
            includeSearchCombo.setSelectedIndex(0);
          queryListCB.setSelected(false);
      }      
      includeSearchLabel.setEnabled(bEnabled);
      includeSearchCombo.setEnabled(bEnabled);
      setIncludeSearchEnabled(includeSearchCombo, mVCEdit, includeSearchButton, bEnabled);
      setAutoQueryEnabled(bEnabled);
      setRangeSizeEnabled(bEnabled && isComboLov());
  }
  
  /**
   * True for codes 105, 109, 113 and 111, the types that show no-selection options.
   */
  private final boolean isChoiceList() {
      if (null != controlTypeCombo.getSelectedItem()) {
            int ct = ((LOVControlType)controlTypeCombo.getSelectedItem()).getValue();
            if (ct == 105 ||
                ct == 109 ||
                ct == 113 ||
                ct == 111)
              return true;
        }
      return false;
  } 
  
  /**
   * True only for code 113, which gates range size, filter list and combo attribute count.
   */
  private final boolean isComboLov() {
      if (null != controlTypeCombo.getSelectedItem()) {
            int ct = ((LOVControlType)controlTypeCombo.getSelectedItem()).getValue();
            if ( ct == 113 )
              return true;
        }
      return false;
  }

  /**
   * The combo is usable only when the option group is enabled and the checkbox ticked; the text is
   * usable only for labeled types, and otherwise it is cleared unless its document is notifying.
   */
  private final void enableChoiceListOptions(boolean bEnabled) {
      noSelectionCB.setEnabled(bEnabled);     
      boolean enabled = bEnabled;
      if ( !noSelectionCB.isSelected() ) {
          enabled = false;
      }

      noSelectionCombo.setEnabled(bEnabled ? enabled : false);

      if ( enabled ) {
          LOVNoSelectionType type = (LOVNoSelectionType)noSelectionCombo.getSelectedItem();
          if ( type.getValue() == INCLUDE_LABELED_ITEM_BEGINNING ||
               type.getValue() == INCLUDE_LABELED_ITEM_END )          
            noSelectionText.setEnabled(enabled);
          else {
            noSelectionText.setEnabled(false);
            if ( !processingDocumentEvent ) {
              noSelectionText.setText("");      
              noSelectionText.setSelectedKey(null);
            }
          }
      } else {
          noSelectionText.setEnabled(false);
          if ( !processingDocumentEvent ) {
              noSelectionText.setText("");      
              noSelectionText.setSelectedKey(null);
          }
          // Resetting to the first entry leaves the combo on a defined type for the next time it
          // is enabled.
          if (noSelectionCombo.getItemCount() > 0)
              noSelectionCombo.setSelectedIndex(0);
      }
  }

  /**
   * The filter combo follows the checkbox; when unusable it returns to its first entry, and the
   * edit button is enabled only for a criteria entry.
   */
  private final void enableFilterList(boolean bEnabled) {
      filterListCB.setEnabled(bEnabled);
      boolean enabled = bEnabled && filterListCB.isSelected();
      filterListCombo.setEnabled(enabled);
      if (!enabled && filterListCombo.getItemCount() > 0)
          filterListCombo.setSelectedIndex(0);
      setIncludeSearchEnabled(filterListCombo, mFilterListVCEdit, filterListButton, enabled);
  }

  /**
   * True for codes 109 and 113.
   */
  private boolean isMRUApplicable(){
    if(null != controlTypeCombo.getSelectedItem()) {
       LOVControlType ct = (LOVControlType)controlTypeCombo.getSelectedItem();
       if(ct.getValue() == 109 ||
           ct.getValue() == 113){
         return true;
       }
    }
    return false;
  }
  
  /**
   * Disabling also zeroes both the spinner and the hint's MRU count, so a type without MRU support
   * never keeps a stale count.
   */
  private void enableMRU(boolean bEnabled){
    mruLabel.setEnabled(bEnabled);
    mruEdit.setEnabled(bEnabled);
    if(!bEnabled){
     mruEdit.setValue(new Integer(0));
     if(theHints != null) theHints.setMRUCount(0);
    }
  }
  
  /**
   * Moves each selected available attribute into the display list, skipping ones already there and
   * removing the placeholder string first, then writes the names to the hints and re-enables the
   * count controls for code 113.
   */
  private void addSelectedDisplayAttribute() {
    Object objs[] = attrsInViewUsage.getSelectedObjects();
    for (int i = 0; i < objs.length; i++) {
      Object obj = objs[i];
      if (!attrsDisplay.getListModel().contains(obj)) {
        int index = attrsInViewUsage.find(obj);
        if (attrsDisplay.getListModel().size() > 0) {
          if (attrsDisplay.getObject(0) instanceof String) {
            attrsDisplay.remove(0);
          }
        }
        attrsDisplay.add(obj);
        attrsInViewUsage.remove(index);
      }
    }
    theHints.setDisplayAttributes(getDisplayAttributes());    
    if(isComboLov()) {
      enableComboAttrCount(true);
    }
  }

  /**
   * After each removal the selection stays at the same index, or steps back when it passed the
   * end: removing index 2 from three entries leaves two and selects index 1.
   */
  private void removeSelectedDisplayAttribute() {
    Object objs[] = attrsDisplay.getSelectedObjects();
    for (int i = 0; i < objs.length; i++) {
      Object obj = objs[i];
      int index = attrsDisplay.find(obj);
      if (index >= 0) {
        attrsDisplay.remove(index);
        attrsInViewUsage.add(obj);
        if (index > attrsDisplay.getListModel().getSize() - 1) {
          index--; 
        }
        if (index >= 0) {
          attrsDisplay.setSelectedIndex(index);
        }
      }
    }
    theHints.setDisplayAttributes(getDisplayAttributes());    
    // Re-applying the current count clamps it to the smaller list: with a count of 2 and three
    // attributes, removing one leaves two and switches the combo back to "all".
    setComboAttrCount(getComboAttrCount());
  }

  /**
   * Add is enabled only for a selected attribute not already displayed; delete is disabled with no
   * selection and enabled for a real attribute.
   */
  private final void changeDisplayButtonStatus() {
    if (null != attrsInViewUsage.getSelectedObject()) {
      if (!attrsDisplay.getListModel().contains(attrsInViewUsage.getSelectedObject())) {
        shuttlePanel1.getAddButton().setEnabled(true);
      } else {
        shuttlePanel1.getAddButton().setEnabled(false);        
      }
    } else {
      shuttlePanel1.getAddButton().setEnabled(false);
    }
    if (null == attrsDisplay.getSelectedObject()) {
      shuttlePanel1.getDeleteButton().setEnabled(false);
    } else {      
      // When the placeholder string is selected the delete button keeps whatever state it had.
      if (!(attrsDisplay.getSelectedObject() instanceof String)) {
        shuttlePanel1.getDeleteButton().setEnabled(true);
      }     
    }
  }

  /**
   * With three real entries, selecting index 0 enables only down, index 2 enables only up, and
   * index 1 enables both; the placeholder disables both.
   */
  private final void changeOrderButtonStatus() {
    if (null == attrsDisplay.getSelectedObject() || attrsDisplay.getSelectedObject() instanceof String) {
      shuttlePanel2.getUpButton().setEnabled(false);
      shuttlePanel2.getDownButton().setEnabled(false);
    } else {
      int size = attrsDisplay.getListModel().size();
      int index = attrsDisplay.getListModel().indexOf(attrsDisplay.getSelectedObject());
      if (index < size - 1) {
        shuttlePanel2.getDownButton().setEnabled(true);
      } else {
        shuttlePanel2.getDownButton().setEnabled(false);
      }
      if (index > 0) {
        shuttlePanel2.getUpButton().setEnabled(true);
      } else {
        shuttlePanel2.getUpButton().setEnabled(false);
      }
    }
  }

  /**
   * Loads the panel from theView and theHints in a fixed order: available attributes first,
   * because populateSelectedDisplayAttributes removes displayed ones from that list, then the list
   * type, display list, MRU count and no-selection settings.
   */
  public void enter(NamedObject object) {
    populateAvailableDisplayAttributes();
    if (null != theHints) {
      // The hints already hold this type, so if selecting it fires itemStateChanged_controlType
      // the old and new types match and the stored range size is kept.
      selectListType(theHints.getListType());
      populateSelectedDisplayAttributes();
      mruEdit.setValue(new Integer(theHints.getMRUCount()));
      // The no-selection choices are rebuilt before the checkbox is set because rebuilding clears
      // it, and before the combo index is chosen because the index depends on which entries exist.
      buildNoSelectionType();
      int nullValueFlag = theHints.getNullValueFlag();
      noSelectionCB.setSelected(nullValueFlag != 0);
      if ( !processingDocumentEvent ) {
        // The key is shown only when it differs from the internal null-value id that leave stores
        // for blank no-selection entries.
        if (!JdvSysResUtil.getInternalNullValueResId().equals(theHints.getNullValueResKey()))
          noSelectionText.setSelectedKey(theHints.getNullValueResKey());
        noSelectionText.setText(nullValueFlag == 0 ? "" : theHints.getNullValueText());
      }
      // For example flag 2 with label text under code 111 maps to the labeled-at-end entry at
      // position 1.
      noSelectionCombo.setSelectedIndex(getNullvalueFlagIndex(nullValueFlag, theHints.getNullValueText()));      
      int typeValue = ((LOVNoSelectionType)noSelectionCombo.getSelectedItem()).getValue();
      if ( typeValue == INCLUDE_BLANK_ITEM_BEGINNING ||
           typeValue == INCLUDE_BLANK_ITEM_END )
        noSelectionText.setEnabled(false);
      mOrigListType = theHints.getListType();
    } else {
      // New hints start empty, so only the display list and no-selection choices are initialised
      // from them.
      theHints = new JboLOVUIHints();
      populateSelectedDisplayAttributes();
      buildNoSelectionType();
    }
    // Criteria and filter combos depend on theView, and the combo attribute count must be applied
    // after the display list is filled because its limits come from that list's size.
    setupSearchCriteria();
    setupFilterList();
    setupRangeSize();
    setComboAttrCount(theHints.getComboDisplayAttributeCount());
    setEnabled(true);
    super.enter(object);
  }
  
  /**
   * Replaces view, hints and owner together before delegating, unlike setOwner, which keeps an
   * owner already set.
   */
  public void enter(JboNamedObject owner, JboView vo, JboLOVUIHints hints) {
    // 1. set theView
    theView = vo;
    // 2. set hints
    theHints = hints;
    // 3. set LOV Owner
    mLOVUIHintsOwner = owner;
    // 4. call normal enter()
    enter(null);
  }
  
  public void setViewAccessor(JboViewAccessor va) {
      mViewAccessor = va;
  }
  
  /**
   * A null owner is ignored and the previous resource owner stays in use by the picker.
   */
  public void setResourceOwner(ResourceOwner owner) {
    if (owner == null) return;
    mResOwner = owner;    
    noSelectionText.useResourceOwner(owner);
  }
  
  public void setOwner(JboNamedObject owner) {
    // only set if not already set; the first one wins.
    if (mLOVUIHintsOwner == null)
      mLOVUIHintsOwner = owner;
  }

  /**
   * Without a view the available list is left as it was.
   */
  private void populateAvailableDisplayAttributes() {
    if (null != theView) {
      // use the extended attribute list instead of the view attributes list.
      ArrayList attrs = theView.getExtendedAttributesList();
      attrsInViewUsage.removeAll();
      for (int i = 0; (null != attrs) && (i < attrs.size()); i++) {
        attrsInViewUsage.add(attrs.get(i));
      }
    }
  }

  /**
   * Each stored name is looked up in the view; names that no longer resolve are dropped, which is
   * how attributeDeleted clears removed attributes.
   */
  private void populateSelectedDisplayAttributes() {
    attrsDisplay.removeAll();
    if (null != theHints) {
      ArrayList attrs = theHints.getDisplayAttributes();
      for (int i = 0; (null != attrs) && (i < attrs.size()); i++) {
        if (attrsDisplay.getListModel().size() > 0) {
          if (attrsDisplay.getObject(0) instanceof String) {
            attrsDisplay.remove(0);
          }
        }
        JboAttribute attr = theView.findAttributeByName((String)attrs.get(i));
        if (attr != null){
            attrsDisplay.add(attr);
            attrsInViewUsage.remove(attr);
        }
      }
    }
  }

  /**
   * Only named objects are collected, so the placeholder string is skipped: a list of " " alone
   * yields an empty list, and two attributes yield their two names in display order.
   */
  protected ArrayList getDisplayAttributes() {
      ArrayList dispList = new ArrayList();
      for (int i = 0 ; i < attrsDisplay.getListModel().getSize() ; i++)
        if (attrsDisplay.getObject(i) instanceof JboNamedObject ) {
            JboNamedObject attr = (JboNamedObject)attrsDisplay.getObject(i);
            dispList.add(attr.getName());
        }
      return dispList;
  }
  
  protected int getMRUCount() {
     return ((SpinnerNumberModel)mruEdit.getModel()).getNumber().intValue();
  }

  protected int getRangeSize() {
      return ((SpinnerNumberModel)rangeSizeEdit.getModel()).getNumber().intValue();
  }
  
  protected int getComboAttrCount() {
      return ((SpinnerNumberModel)comboAttrCountEdit.getModel()).getNumber().intValue();
  }

  /**
   * Maps combo position to a flag: positions 0 and 2 give 1, positions 1 and 3 give 2, and an
   * unticked checkbox gives 0; under code 111 the two labeled entries sit at positions 0 and 1, so
   * they also map to 1 and 2.
   */
  protected int getNullValueFlag() {
      int flag;
      if (! noSelectionCB.isSelected())
        flag = 0;
      else switch (noSelectionCombo.getSelectedIndex()) {
        case 0:
        case 2:
          flag = 1;
          break;
        case 1:
        case 3:
          flag = 2;
          break;
        default:
          flag = 0;
      }
      return flag;
  }
  
  /**
   * Flag 1 maps to the blank or labeled "beginning" value depending on whether the label has text,
   * flag 2 to the matching "end" value, and anything else to blank-beginning; that value is then
   * located in the current combo, falling back to index 0 when it is absent.
   */
  private int getNullvalueFlagIndex(int flag, String label){
      int typeValue;
      switch(flag) {
        case 1 :
          typeValue = (label == null || label.trim().length() <= 0) ? INCLUDE_BLANK_ITEM_BEGINNING 
                                                                     : INCLUDE_LABELED_ITEM_BEGINNING;
          break;
        case 2 :
          typeValue = (label == null || label.trim().length() <= 0) ? INCLUDE_BLANK_ITEM_END 
                                                                     : INCLUDE_LABELED_ITEM_END;
          break;          
        default :
          typeValue = INCLUDE_BLANK_ITEM_BEGINNING;
      }
      int index = 0;
      for (int i = 0; i < noSelectionCombo.getItemCount(); i++) {
          LOVNoSelectionType type = (LOVNoSelectionType)noSelectionCombo.getItemAt(i);
          if ( type.getValue() == typeValue ) {
              index = i;
              break;
          }
      }
      return index;
  }
  
  protected String getNullValueText(){
    return noSelectionText.getText();
  }

  /**
   * Copies the remaining control states into the hints and hands them to the owner; with no hints
   * there is nothing to store.
   */
  public boolean leave(int fromWhere) {
    if (theHints == null) {
        return true;
    }
    String key = noSelectionText.getResourceStringKey();
    theHints.setNullValueId(key);
    theHints.setNullValueFlag(getNullValueFlag());
    
    // A ticked checkbox with text stores that text; a ticked checkbox with blank text stores the
    // internal null-value id and no text; an unticked checkbox stores no text.
    if (noSelectionCB.isSelected() && 
        getNullValueText() != null && getNullValueText().trim().length() > 0){
       theHints.setNullValueText(getNullValueText());
    } else if (getNullValueFlag() == 2 ||
               getNullValueFlag() == 1 ) {
      // a blank null value uses the internal null value id and no text.
      theHints.setNullValueId(JdvSysResUtil.getInternalNullValueResId());
      theHints.setNullValueText(null);
    } else {
      theHints.setNullValueText(null);
    }
    // MRU is stored only for types that support it and is zeroed otherwise.
    if(isMRUApplicable()){
       theHints.setMRUCount(getMRUCount());
    } else {
      theHints.setMRUCount(0);
    }

    // A ticked range box under a list-search type stores the spinner value; otherwise -1 is stored
    // when the type changed since enter or is a list-search type, so an unchanged other type keeps
    // its previous range size.
    int currentType = ((LOVControlType)controlTypeCombo.getSelectedItem()).getValue();
    if ( controlTypeCombo.getSelectedItem() != null ) {      
      if (rangeSizeCB.isSelected() && JboLOVUIHints.isListSearch(currentType) ) {
        theHints.setRangeSize(getRangeSize());
      } else if ( mOrigListType != currentType || JboLOVUIHints.isListSearch(currentType) ) {
        theHints.setRangeSize(-1);
      }
    }
    // The count is stored only for code 113 with "first N" selected; every other case stores 0,
    // meaning all attributes.
    int comboCount = getComboAttrCount();    
    if( isComboLov() && comboAttrCountCombo.getSelectedIndex() != 0 ) {
      theHints.setComboDisplayAttributeCount(comboCount);
    } else {
      theHints.setComboDisplayAttributeCount(0);
    }
    // Index 0 is the ALL entry: no criteria name, criteria shown, and auto-execute as ticked.
    if (includeSearchCombo.getSelectedIndex() == 0) {
        theHints.setSearchCriteriaName(null);
        theHints.setShowCriteria(true);
        theHints.setAutoExecuteCriteria(queryListCB.isSelected());
    } else {
        IncludeSearchType selected = (IncludeSearchType)includeSearchCombo.getSelectedItem();
        if ( selected.getValue() instanceof JboViewCriteria ) {
            theHints.setSearchCriteriaName(((JboViewCriteria)selected.getValue()).getName());
            theHints.setShowCriteria(true);
            theHints.setAutoExecuteCriteria(queryListCB.isSelected());
        } else {
            theHints.setSearchCriteriaName(null);
            theHints.setShowCriteria(false);
            theHints.setAutoExecuteCriteria(false);
        }
    }
    
    // A JboView owner receives this hints object itself, while a JboListValue owner gets the hints
    // copied into it.
    if (mLOVUIHintsOwner instanceof JboView)
      ((JboView)mLOVUIHintsOwner).setLOVUIHints(theHints);
    if (mLOVUIHintsOwner instanceof JboListValue) {
      ((JboListValue)mLOVUIHintsOwner).copyLOVUIHints(theHints);
      JboViewCriteriaUsage vcu = null;
      // A preferred criteria usage is built only for code 113 with the filter box ticked and a
      // criteria selected; in every other case vcu stays null and the owner's preferred usage is
      // cleared.
      if (isComboLov() && filterListCB.isSelected()) {
          IncludeSearchType selected = (IncludeSearchType)filterListCombo.getSelectedItem();
          if ( selected.getValue() instanceof JboViewCriteria ) {
              JboViewCriteria vc = (JboViewCriteria)selected.getValue();
              vcu = new JboViewCriteriaUsage();
              vcu.setObject(vc);
              vcu.setName(vc.getName());
              vcu.setObjectOwner(vc);
              // When the view accessor does not use row-level binds, the user is asked, and only
              // an OK answer switches them on.
              if (mViewAccessor != null && !mViewAccessor.getRowLevelBinds()) {
                  if (SysIde.getInstance().messageBox(this, Res.getString(Res.UPDATE_VA_TITLE), Res.getString(Res.UPDATE_VA_MSG),
                                                      SysIde.MSG_Information, SysIde.BTN_OK | SysIde.BTN_Cancel) == SysIde.BTN_OK)
                      mViewAccessor.setRowLevelBinds(true);
              }
          }
      }
      ((JboListValue)mLOVUIHintsOwner).setPreferredViewCriteriaUsage(vcu);
    }

    // leave never blocks navigation: both exits return true.
    return true;
  }

  /**
   * Returns the edited hints, which may be an object enter created rather than one passed in.
   */
  public JboLOVUIHints getTheHints() {
  return theHints;
  }

  public final String getPanelName() {
    return Res.getString(Res.LOV_UI_HINTS);
  }

  public void setSize(int width, int height) {
    super.setSize(width,height);
  }

  /**
   * The null checks matter because the Swing superclass constructor can call setBackground before
   * this class's field initializers have created the sub-panels.
   */
  public void setBackground(Color bg) {
    super.setBackground(bg);
    if (null != listTypePanel)
      listTypePanel.setBackground(bg);
    if (null != displayPanel)
      displayPanel.setBackground(bg);
    if (null != noSelectionPanel)
      noSelectionPanel.setBackground(bg);
    if (null != listSearchPanel)
      listSearchPanel.setBackground(bg);
  }

  /**
   * Refreshes the selected list after an attribute is deleted so that
   * it holds no invalid attribute.
   */
  public void attributeDeleted() {
    populateSelectedDisplayAttributes();
    // Rewriting from getDisplayAttributes keeps only the names that still resolved in the view.
    if (theHints != null)
      theHints.setDisplayAttributes(getDisplayAttributes());
  }
  
  /**
   * Search and filter combo entry: the value is INCLUDE_SEARCH_ALL, INCLUDE_SEARCH_NONE, a
   * JboViewCriteria or null, and toString returns the label shown by the renderer, null for
   * separators.
   */
  protected class IncludeSearchType {

      private Object mValue;
      private String mLabel;

      protected IncludeSearchType(Object value, String label) {
          mValue = value;
          mLabel = label;
      }
      
      protected Object getValue() {
          return mValue;
      }
      
      public String toString() {
          return mLabel;
      }
      
      /**
       * Compares values by reference, so two entries match only when they hold the same criteria
       * instance or both hold null.
       */
      public boolean equals(IncludeSearchType ct) {
          if (mValue == ct.getValue())
            return true;
          else
            return false;
      }
  }
  
  /**
   * Public and static so the static initControlType can build entries for any combo; toString
   * supplies the displayed label.
   */
  public static class LOVControlType {
      private int mValue;
      private String mLabel;

      public LOVControlType(int value, String label) {
          mValue = value;
          mLabel = label;
      }
      
      public int getValue() {
          return mValue;
      }
      
      public String toString() {
          return mLabel;
      }
      
      public boolean equals(LOVControlType ct) {
          if (mValue == ct.getValue())
            return true;
          else
            return false;
      }
  }
  
  /**
   * Input verifier for the spinner text fields, accepting integers from mMinValue to mMaxValue,
   * with a maximum of -1 meaning no upper bound.
   */
  private class FormattedTextFieldVerifier extends InputVerifier {
        int mMinValue;
        int mMaxValue;

        public FormattedTextFieldVerifier(int minValue,int maxValue) {
            mMinValue = minValue;
            mMaxValue = maxValue;
        }
        
        public void setMinValue(int minValue) {
          mMinValue = minValue;
        }
        
        public void setMaxValue(int maxValue) {
          mMaxValue = maxValue;
        }
        
        /**
         * Parses the text with the field's own formatter; an Integer in range passes, while
         * anything else, including unparsable text, shows an error dialog and fails.
         */
        public boolean verify(JComponent input) {
            if (input instanceof JFormattedTextField) {
                JFormattedTextField ftf = (JFormattedTextField)input;
                JFormattedTextField.AbstractFormatter formatter = ftf.getFormatter();
                if (formatter != null) {
                    String text = ftf.getText();
                    try {
                        Object value = formatter.stringToValue(text);
                        if (value instanceof Integer) {
                            int tt = ((Integer)value).intValue(); 
                            // With bounds 0 and -1, "25" passes and "-3" fails; with bounds 1 and
                            // 3, "4" fails and the message names both 1 and 3.
                            if (mMaxValue == -1 && tt >= mMinValue) {
                                return true;
                            } else if (tt >= mMinValue && tt <= mMaxValue) {
                                return true;
                            }                            
                        }
                    } catch (ParseException pe) {}
                    // The one-bound message is used when there is no maximum, the two-bound
                    // message otherwise.
                    if (mMaxValue == -1){
                      DtuUtil.errorMessageDialog(null, Res.format(Res.SPINNER_VALUE_ERROR2, 
                          new String[]{Integer.toString(mMinValue)}), null);
                    }
                    else {
                      DtuUtil.errorMessageDialog(null, Res.format(Res.SPINNER_VALUE_ERROR, 
                          new String[]{Integer.toString(mMinValue),
                                        Integer.toString(mMaxValue)}), null);
                    }
                    return false;
                }
            }
            // Components that are not formatted fields, or have no formatter, are always accepted.
            return true;
        }

        /**
         * Returning the verify result keeps focus in a field holding an invalid value until it is
         * corrected.
         */
        public boolean shouldYieldFocus(JComponent input) {
            return verify(input);
        }
    }
  
  /**
   * Renders search combo entries as labels with selection colours, and returns a separator line
   * for entries whose label is null.
   */
  private class ComboBoxRenderer extends JLabel
                                 implements ListCellRenderer {
      
      JSeparator separator;
      
      public ComboBoxRenderer() {
        separator = new JSeparator(JSeparator.HORIZONTAL);
        setOpaque(true);
        setBorder(new EmptyBorder(2,1,2,1));
      }
      
      public Component getListCellRendererComponent(JList list,
                                                    Object value,
                                                    int index,
                                                    boolean isSelected,
                                                    boolean cellHasFocus) {
          // A null list value renders as an empty label, while a separator entry, being non-null
          // with a null toString, reaches the separator branch.
          String str = (value == null) ? "" : value.toString();
          if (str == null) {
            return separator;
          }
          
          if (isSelected) {
            setBackground(list.getSelectionBackground());
            setForeground(list.getSelectionForeground());
          } else {
            setBackground(list.getBackground());
            setForeground(list.getForeground());
          }
          
          setFont(list.getFont());
          setText(str);

          return this;
      }
      
  }
  
  /**
   * No-selection combo entry: the value is one of the INCLUDE_* constants and toString is the
   * displayed label.
   */
  private class LOVNoSelectionType {
      
      private int mValue;
      private String mLabel;

      protected LOVNoSelectionType(int value, String label) {
          mValue = value;
          mLabel = label;
      }
      
      protected int getValue() {
          return mValue;
      }
      
      public String toString() {
          return mLabel;
      }
      
      public boolean equals(LOVNoSelectionType type) {
          return (mValue == type.mValue);
      }
  }
}
