/*
 * Builds a wizard panel that edits the tuning settings of a view object definition: row retrieval
 * limits, batch size and fetch mode, optimizer hint, passivation flags, select-all-attributes, and
 * access mode with its range size and range paging cache factor. jbInit builds the nested GridBag
 * panels once, at construction. enter copies values from the edited JboViewPDef into the controls,
 * using its base JboView for the defaults, and leave writes them back through saveSettings.
 * Row-limit radio buttons reach enableRetrievePanel through stateChanged, and the access mode
 * combo reaches initRangePagingCacheFactor through actionPerformed; both enable or disable
 * dependent fields. Static helpers read and write join and SQL generation flags as Jbo properties.
 */
package oracle.jbo.dt.jdevx.ui.editors.view.pdef;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.pdef.JboViewPDef;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcPDefCheckBox;
import oracle.jbo.dt.ui.main.controls.DtcPDefTextField;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VpeTuningPanel
  extends DtuWizardPanel
  implements ChangeListener, ActionListener
{
  /**
   * Set to true at the end of each enter call, after the controls hold the object's values;
   * nothing in this class sets it back to false.
   */
  protected boolean     bInit = false;
  /**
   * True only while initValues copies object values into the controls; the finally block there
   * clears it even when a read throws.
   */
  protected boolean     bInRefresh = false;
  /**
   * Base view of the edited definition, taken from getDefObject in initValues. initRangeSize and
   * initRangePagingFactorEdit read their defaults from it, so they can only run after initValues
   * has set it.
   */
  protected JboView       theView = null;
  /**
   * The definition being edited. The fetch readers read from it and saveSettings writes to it, and
   * saveSettings writes nothing while it is null.
   */
  protected JboViewPDef   theObject = null;
  protected JboApplication theApp;

  /**
   * Created partway through jbInit rather than at its declaration, so addMaxFetchSizeEdit, which
   * adds to it, may only run after that point.
   */
  protected JPanel                     allRowsPanel;
  protected JPanel                     fetchModePanel      = new JPanel();
  protected JRadioButton               rbDefObject         = new JRadioButton();
  protected JRadioButton               rbAllRows           = new JRadioButton();
  protected JRadioButton               rbFirstNRows        = new JRadioButton();
  protected JRadioButton               rbOneRow            = new JRadioButton();
  protected JRadioButton               rbNoRows            = new JRadioButton();
  /**
   * Holds the five row-limit radio buttons so that only one of default, all rows, first N, one row
   * or no rows is selected at a time.
   */
  protected ButtonGroup                rowGroup;
  protected DtcPDefTextField           maxFetchSizeEdit    = new DtcPDefTextField();
  protected JPanel                     batchSizePanel      = new JPanel();
  protected DtcPDefTextField           batchSizeEdit       = new DtcPDefTextField();
  protected JLabel                     batchSizeLabel      = new JLabel();
  protected JRadioButton               rbAsNeeded          = new JRadioButton();
  protected JRadioButton               rbAllAtOnce         = new JRadioButton();
  /**
   * Keeps "as needed" and "all at once" exclusive; getFetchModeRadioValue maps the choice to 0 or
   * 1.
   */
  protected ButtonGroup                fetchModeGroup;

  protected JPanel                     iterModePanel       = new JPanel();
  protected DtcPDefCheckBox            fullLastPageCheck   = new DtcPDefCheckBox();

  protected JLabel                     rangeSizeLabel      = new JLabel();
  protected DtcPDefTextField           rangeSizeEdit       = new DtcPDefTextField();

  protected JPanel                     rangePagingPanel    = new JPanel();
  protected JLabel                     accessModeLabel     = new JLabel();
  protected JComboBox                  accessModeCombo     = new JComboBox();
  protected JLabel                     rangePagingFactorLabel = new JLabel();
  protected DtcPDefTextField           rangePagingFactorEdit = new DtcPDefTextField();

  protected JPanel                     optimizerPanel      = new JPanel();
  protected JLabel                     optimizerLabel      = new JLabel();
  protected JLabel                     optimizerHint       = new JLabel();
  protected DtcPDefTextField           optimizerEdit       = new DtcPDefTextField();
  protected JPanel                      passivatePanel      = new JPanel();
  protected DtcPDefCheckBox            passivateTransCB    = new DtcPDefCheckBox();
  protected DtcPDefCheckBox            passivateCB         = new DtcPDefCheckBox();
  protected DtcPDefCheckBox            vlAccessorRetainCB  = new DtcPDefCheckBox();
  protected JPanel                      joinsPanel          = new JPanel();
  protected DtcPDefCheckBox            useAnsiJoinsCheckBox= new DtcPDefCheckBox();
  protected DtcPDefCheckBox            useInnerJoinCheckBox= new DtcPDefCheckBox();
  protected JPanel                      sqlGenPanel         = new JPanel();
  protected DtcPDefCheckBox            enableSQLIndependenceCB= new DtcPDefCheckBox();
  protected DtcPDefCheckBox            selectAllAttributesCB= new DtcPDefCheckBox();

  /**
   * Left inset in pixels between a label and its control, used by several nested panels. It is
   * static and not final, so a change affects every panel built after it.
   */
  protected static int                 LABEL_CONTROL_HGAP  = 18;
  /**
   * Fetch mode radio value (1 for all at once, 0 for as needed), recorded at the end of
   * initFetchValues before the user changes anything.
   */
  protected int                        fetchModeOrig;
  protected DtuHintText                hintText = new DtuHintText();
  /**
   * Read only in enableRetrievePanel: when it is true and no-rows is not selected, that method
   * clears the accessor-retain check box and resets this flag to false.
   */
  private   boolean                    bAccessorRetainedForTransientVO = false;

  /**
   * Stores the application and the object, then builds the controls. An exception from jbInit is
   * printed and swallowed, which leaves the panel partly built. No values are loaded here; that
   * waits for enter.
   */
  public VpeTuningPanel(DtiWizard wizard, JboApplication jboApp, JboViewPDef theObject) 
  {
      super(wizard);

      try {
          theApp = jboApp;
          this.theObject = theObject ;
          jbInit();
      }
      catch(Exception e)
      {
        e.printStackTrace();
      }
  }

  /**
   * Replaces the edited object and takes the application from it, so eo must not be null. The
   * controls are not refreshed here; enter must run again before they show eo's values.
   */
  public void setObject(JboViewPDef eo)
  {
    theObject = eo;
    theApp = eo.getApplication();
  }

  /**
   * Builds the control tree once, in this order: texts and tooltips, the nested GridBag panels,
   * default selections, button groups, access mode items, and last the listeners. GridConstraints
   * arguments are x, y, width, height, weights, anchor, fill, insets and padding. The outer panel
   * therefore stacks the hint, fetch, iteration, passivation, joins, SQL generation and range
   * paging blocks down rows 0 to 13.
   */
  public void jbInit() throws Exception {

    setLayout(new GridBagLayout());

    fullLastPageCheck.setToolTipText( Res.getString(Res.TIP_FULL_LAST_PAGE));

    rbAsNeeded.setToolTipText(Res.getString(Res.TIP_ASNEEDED));

    rbAllAtOnce.setToolTipText(Res.getString(Res.TIP_ALLATONCE));

    passivateCB.setToolTipText(Res.getString(Res.TIP_PASSIVATE_TITLE));

    passivateTransCB.setToolTipText(Res.getString(Res.TIP_TUNING_PASSIVATE_OVERRIDE));

    enableSQLIndependenceCB.setToolTipText(Res.getString(Res.TIP_ENABLE_SQL_INDEPENDENCE));

    selectAllAttributesCB.setToolTipText(Res.getString(Res.TIP_SELECT_ALL_ATTRIBUTES));

    vlAccessorRetainCB.setToolTipText(Res.getString(Res.TIP_RETAIN_ACCESSOR));

    rangeSizeEdit.setToolTipText(Res.getString(Res.TIP_VO_RANGESIZE));
                                
    accessModeCombo.setToolTipText(Res.getString(Res.TIP_ACCESSMODE));

    rangePagingFactorEdit.setToolTipText(Res.getString(Res.TIP_RANGEPAGINGFACTOR));
    
    fetchModePanel.setBorder(createComponentBorder(Res.getString(Res.RETRIEVE_FROM_DB)));

    // getHintText can be overridden, so a subclass's hint text is the one that appears here.
    hintText.setText( getHintText());

    ResourceUtils.resButton(rbAsNeeded, Res.getString(Res.ASNEEDED));
    ResourceUtils.resButton(rbAllAtOnce, Res.getString(Res.ALLATONCE));
    ResourceUtils.resButton(rbDefObject, Res.getString(Res.DEFAULT_VALUE));
    ResourceUtils.resButton(rbAllRows, Res.getString(Res.ALL_ROWS));
    ResourceUtils.resButton(rbFirstNRows, Res.getString(Res.FIRST_N_ROWS));
    ResourceUtils.resButton(rbOneRow, Res.getString(Res.ONE_ROW));
    ResourceUtils.resButton(rbNoRows, Res.getString(Res.NO_ROWS));
    fullLastPageCheck.setText(Res.getString(Res.FULL_LAST_PAGE_CHECKBOX));
    useAnsiJoinsCheckBox.setText(Res.getString(Res.USE_ANSI_JOINS));
    useInnerJoinCheckBox.setText(Res.getString(Res.USE_INNER_JOIN));
    enableSQLIndependenceCB.setText(Res.getString(Res.ENABLE_SQL_INDEPENDENCE));
    selectAllAttributesCB.setText(Res.getString(Res.SELECT_ALL_ATTRIBUTES));
    passivateTransCB.setText(Res.getString(Res.BTN_PASSIVATE_OVERRIDE));
    passivateCB.setText(Res.getString(Res.PASSIVATE_TITLE));
    vlAccessorRetainCB.setText(Res.getString(Res.VLACCESSORRETAIN_TITLE));

    fetchModePanel.setLayout(new GridBagLayout());
    iterModePanel.setLayout(new GridBagLayout());
    rangePagingPanel.setLayout(new GridBagLayout());
    optimizerPanel.setLayout(new GridBagLayout());
    passivatePanel.setLayout(new GridBagLayout());
    joinsPanel.setLayout(new GridBagLayout());
    sqlGenPanel.setLayout(new GridBagLayout());

    ResourceUtils.resLabel(rangeSizeLabel, rangeSizeEdit, Res.getString(Res.RANGE_SIZE));

    ResourceUtils.resLabel(accessModeLabel, accessModeCombo, Res.getString(Res.ACCESS_MODE));

    optimizerHint.setText(Res.getString(Res.OPTIMIZER_HINT));

    ResourceUtils.resLabel(rangePagingFactorLabel, rangePagingFactorEdit, 
                                         Res.getString(Res.RANGE_PAGING_FACTOR));
      
    this.add(hintText, new GridConstraints(0,0,2,1, 1.0,0.0,   
                            GridBagConstraints.NORTH,
                            GridBagConstraints.HORIZONTAL,
                            new Insets(10,10,5,0),0,0));

    this.add(fetchModePanel, new GridConstraints(0,2,1,2, 1.0,0.0, 
                         GridBagConstraints.NORTHWEST,
                         GridBagConstraints.HORIZONTAL,
                         new Insets(6,10,0,0),0,0));

    this.add(iterModePanel, new GridConstraints(0,4,1,1, 0.0,0.0,   
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.BOTH,
                            new Insets(0,10,0,10),0,0));

    this.add(passivatePanel, new GridConstraints(0,7,2,2, 1.0,0.0,        // x,y,w,h
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.BOTH,
                             new Insets(0,10,0,10),0,0));
    this.add(joinsPanel, new GridConstraints(0,9,1,1, 1.0,0.0,        // x,y,w,h
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.NONE,
                             new Insets(0,10,0,10),0,0));

    this.add(sqlGenPanel, new GridConstraints(0,10,1,1, 1.0,0.0,        // x,y,w,h
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.NONE,
                             new Insets(0,10,0,10),0,0));

    // An empty panel with no weight sits in row 11, between the SQL generation check boxes and the
    // range paging block.
    this.add(new JPanel(), new GridConstraints(0,11,1,1, 0.0,0.0,        // x,y,w,h
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.BOTH,
                             new Insets(0,10,0,10),0,0));

    this.add(rangePagingPanel, new GridConstraints(0,13,1,1, 0.0,0.0,        // x,y,w,h
                             GridBagConstraints.NORTHWEST,
                             GridBagConstraints.BOTH,
                             new Insets(0,10,0,10),0,0));
    
    // Batch Size Panel
    batchSizePanel.setLayout(new GridBagLayout());
    batchSizePanel.add(batchSizeLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(0, 0, 0, 0), 0, 0));
    
    // This overridable hook places the batch size field in column 1 of batchSizePanel, between the
    // label in column 0 and the weighted filler in column 2.
    addBatchSizeEdit(batchSizeEdit);
    batchSizePanel.add(new JPanel(), new GridConstraints(2, 0, 1, 1, 1.0, 0.0,
                                                         GridBagConstraints.WEST,
                                                         GridBagConstraints.HORIZONTAL,
                                                         new Insets(0, 0, 0, 0), 0, 0));

    // The two fetch mode buttons sit side by side in columns 0 and 1, and a weighted filler in
    // column 2 keeps them to the left.
    JPanel fetchNeededPanel = new JPanel();
    fetchNeededPanel.setLayout(new GridBagLayout());
    fetchNeededPanel.add(rbAsNeeded, new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.NONE,
                                                 new Insets(0, 0, 0, 0), 0, 0));
    fetchNeededPanel.add(rbAllAtOnce, new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                  GridBagConstraints.WEST,
                                                  GridBagConstraints.NONE,
                                                  new Insets(0, 16, 0, 0), 0, 0));
    fetchNeededPanel.add(new JPanel(), new GridConstraints(2, 0, 1, 1, 1.0, 0.0,
                                                     GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(0, 0, 0, 0), 0, 0));
    
    // All Rows Panel
    allRowsPanel = new JPanel();
    allRowsPanel.setLayout(new GridBagLayout());
    // rbDefObject spans three columns of row 0. Row 1 holds all rows, first N rows, the max fetch
    // field in column 2 and a filler in column 3. The batch size and fetch mode blocks take rows 2
    // and 3, each three columns wide.
    allRowsPanel.add(rbDefObject, new GridConstraints(0, 0, 3, 1, 0.0, 0.0,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(6, 0, 0, 0), 0, 0));
    
    allRowsPanel.add(rbAllRows, new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                                            GridBagConstraints.WEST,
                                            GridBagConstraints.NONE,
                                            new Insets(6, 0, 0, 0), 0, 0));
    
    allRowsPanel.add(rbFirstNRows, new GridConstraints(1, 1, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               new Insets(6, 16, 0, 0), 0, 0));
    // Must come after allRowsPanel is created, because addMaxFetchSizeEdit adds the field to that
    // panel; a subclass override can change where the field goes.
    addMaxFetchSizeEdit(maxFetchSizeEdit);
    allRowsPanel.add(new JPanel(), new GridConstraints(3, 1, 1, 1, 1.0, 0.0,
                                             GridBagConstraints.WEST,
                                             GridBagConstraints.HORIZONTAL,
                                             new Insets(6, 0, 0, 0), 0, 0));
    
    allRowsPanel.add(batchSizePanel, new GridConstraints(0, 2, 3, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(6, 16, 0, 0), 0, 0));

    allRowsPanel.add(fetchNeededPanel, new GridConstraints(0, 3, 3, 1, 1.0, 0.0,
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(6, 16, 0, 0), 0, 0));
    
    // Inside fetchModePanel, the row-limit block, one row, no rows and the optimizer panel are
    // stacked in rows 0, 1, 2 and 5.
    fetchModePanel.add(allRowsPanel, new GridConstraints(0,0,1,1, 1.0,0.0, 
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(0,LABEL_CONTROL_HGAP,0,0),0,0));
    
    fetchModePanel.add(rbOneRow, new GridConstraints(0,1,1,1, 0.0,0.0, 
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             new Insets(6,LABEL_CONTROL_HGAP,0,0),0,0));
    
    fetchModePanel.add(rbNoRows, new GridConstraints(0,2,1,1, 0.0,0.0, 
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             new Insets(6,LABEL_CONTROL_HGAP,0,0),0,0));
    
    fetchModePanel.add(optimizerPanel, new GridConstraints(0,5,1,1, 1.0,0.0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(6,LABEL_CONTROL_HGAP,0,10),0,0));
    
    optimizerPanel.add(optimizerLabel, new GridConstraints(0,1,1,1, 0.0,0.0, 
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(0,0,0,0),0,0));
    
    // The field goes beside its label in row 1, and the hint text sits under the field in row 2.
    addOptimizerEdit(optimizerEdit);
    
    optimizerPanel.add(optimizerHint,   new GridConstraints(1,2,1,1, 1.0,0.0, 
                                GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                new Insets(1,16,5,0),0,0));
    
    iterModePanel.add(fullLastPageCheck, new GridConstraints(0,1,1,1, 1.0,0.0,      
                               GridBagConstraints.WEST,
                               GridBagConstraints.NONE,
                               new Insets(16,0,0,0),0,0));

    passivatePanel.add(passivateCB, new GridConstraints(0,0,1,1, 0.0,0.0, 
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.NONE,
                               new Insets(6,0,0,0),0,0));

    passivatePanel.add(passivateTransCB, new GridConstraints(0,1,1,1, 1.0,1.0, 
                            GridBagConstraints.NORTHWEST,
                            GridBagConstraints.NONE,
                            new Insets(6,16,0,0),0,0));

    passivatePanel.add(vlAccessorRetainCB, new GridConstraints(0,2,1,1, 1.0,1.0,        
                                 GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.NONE,
                                 new Insets(6,0,0,0),0,0));

    joinsPanel.add(useAnsiJoinsCheckBox, new GridConstraints(0,1,1,1, 1.0,0.0, 
                                 GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.NONE,
                                 new Insets(6,0,0,0),0,0));

    joinsPanel.add(useInnerJoinCheckBox, new GridConstraints(0,2,1,1, 1.0,0.0, 
                                    GridBagConstraints.NORTHWEST,
                                    GridBagConstraints.NONE,
                                    new Insets(6,0,0,0),0,0));
    
    sqlGenPanel.add(enableSQLIndependenceCB, new GridConstraints(0,0,1,1, 0.0,0.0, 
                                         GridBagConstraints.NORTHWEST,
                                         GridBagConstraints.NONE,
                                         new Insets(6,0,0,0),0,0));

    sqlGenPanel.add(selectAllAttributesCB, new GridConstraints(0,1,1,1, 0.0,0.0,       
                                     GridBagConstraints.NORTHWEST,
                                     GridBagConstraints.NONE,
                                     new Insets(6,16,0,0),0,0));

    // firstRow places the access mode label and combo side by side. secondRow places range size in
    // row 0 and range paging factor in row 1, each label beside its field, with a filler two rows
    // high in column 2.
    JPanel  firstRow = new JPanel();
    firstRow.setLayout(new GridBagLayout());
    firstRow.add(accessModeLabel, new GridConstraints(0,0, 1,1, 0.0,0.0, 
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(0,0,0,0),0,0));
    firstRow.add(accessModeCombo, new GridConstraints(1,0, 1,1, 1.0,0.0, 
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(0,LABEL_CONTROL_HGAP,0,0),0,0));

    firstRow.add(new JPanel(), new GridConstraints(2,0, 1,1, 1.0,0.0, 
                                                     GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(0,0,0,0),0,0));

    JPanel  secondRow = new JPanel();
    secondRow.setLayout(new GridBagLayout());

    secondRow.add(rangeSizeLabel, new GridConstraints(0,0, 1,1, 0.0,0.0, 
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(0,16,0,0),0,0));
    secondRow.add(rangeSizeEdit, new GridConstraints(1,0, 1,1, 1.0,0.0, 
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(0,LABEL_CONTROL_HGAP,0,0),0,0));

    secondRow.add(rangePagingFactorLabel, new GridConstraints(0,1, 1,1, 0.0,0.0, 
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.NONE,
                                                           new Insets(6,16,0,0),0,0));
    secondRow.add(rangePagingFactorEdit, new GridConstraints(1,1, 1,1, 1.0,0.0, 
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(6,LABEL_CONTROL_HGAP,0,0),0,0));

    secondRow.add(new JPanel(), new GridConstraints(2,0, 1,2, 1.0,0.0, 
                                                     GridBagConstraints.WEST,
                                                     GridBagConstraints.HORIZONTAL,
                                                     new Insets(0,0,0,0),0,0));
    
    // The access mode row sits above the range size and factor rows.
    rangePagingPanel.add(firstRow, new GridConstraints(0,0, 1,1, 1.0,0.0, 
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(6,0,0,10),0,0));
    rangePagingPanel.add(secondRow, new GridConstraints(0,1, 1,1, 1.0,0.0, 
                                                           GridBagConstraints.WEST,
                                                           GridBagConstraints.HORIZONTAL,
                                                           new Insets(6,0,0,10),0,0));

    DtuUtil.addSpacerPanel(this,0,50);

    // These are only starting states; initFetchValues overwrites both the row limit and the fetch
    // mode choice on every enter.
    rbDefObject.setSelected(true);
    rbAsNeeded.setSelected(true);

    fetchModeGroup = new ButtonGroup();
    fetchModeGroup.add(rbAsNeeded);
    fetchModeGroup.add(rbAllAtOnce);

    rowGroup = new ButtonGroup();
    rowGroup.add(rbDefObject);
    rowGroup.add(rbAllRows);
    rowGroup.add(rbFirstNRows);
    rowGroup.add(rbOneRow);
    rowGroup.add(rbNoRows);

    // The combo is filled before any listener is registered, so adding its items cannot reach
    // actionPerformed while theView is still null.
    initAccessMode();
    
    // Radio buttons report through stateChanged, which reapplies enableRetrievePanel. Action
    // events from the two check boxes, rbNoRows and the combo go to actionPerformed, where only
    // the combo leads to any work.
    enableSQLIndependenceCB.addActionListener(this);
    rbDefObject.addChangeListener(this);
    rbAllRows.addChangeListener(this);
    rbFirstNRows.addChangeListener(this);
    rbOneRow.addChangeListener(this);
    rbNoRows.addChangeListener(this);
    passivateCB.addActionListener(this);
    rbNoRows.addActionListener(this);
    accessModeCombo.addActionListener(this);
  }
  
  /**
   * Overridable source of the hint text that jbInit shows at the top of the panel.
   */
  public String getHintText()
  {
    return Res.getString(Res.HINT_TUNING_PANEL);
  }


  /**
   * Places the max fetch size field in column 2 of row 1 in allRowsPanel, to the right of the
   * first-N radio button; allRowsPanel must already exist.
   */
  public void addMaxFetchSizeEdit(DtcPDefTextField edit)
  {
    edit.setToolTipText(Res.getString(Res.TIP_MAXFETCHSIZE));

    allRowsPanel.add(edit, new GridConstraints(2,1,1,1, 1.0,0.0,   
                                             GridBagConstraints.WEST,
                                             GridBagConstraints.HORIZONTAL,
                                             new Insets(6,16,0,10),0,0));
  }

  /**
   * Ties batchSizeLabel to the given field with the batches resource text, then puts the field in
   * column 1 of batchSizePanel with a right inset of 10.
   */
  public void addBatchSizeEdit(DtcPDefTextField edit)
  {
    ResourceUtils.resLabel(batchSizeLabel, edit, Res.getString(Res.BATCHES_LABEL));

    edit.setToolTipText(Res.getString(Res.TIP_FETCHSIZE));

    batchSizePanel.add(edit, new GridConstraints(1,0,1,1, 1.0,0.0,   
                                                 GridBagConstraints.WEST,
                                                 GridBagConstraints.HORIZONTAL,
                                                 new Insets(0,LABEL_CONTROL_HGAP,0,10),0,0));
  }

  /**
   * Ties optimizerLabel to the given field and gives both the same tooltip, then puts the field in
   * column 1 of row 1 of optimizerPanel.
   */
  public void addOptimizerEdit(DtcPDefTextField edit)
  {
    ResourceUtils.resLabel(optimizerLabel, edit, Res.getString(Res.OPTIMIZER_LABEL));

    edit.setToolTipText(Res.getString(Res.TIP_TUNING_OPTIMIZER_EDIT));
    optimizerLabel.setToolTipText(Res.getString(Res.TIP_TUNING_OPTIMIZER_EDIT));

    optimizerPanel.add(edit, new GridConstraints(1,1,1,1, 1.0,0.0, 
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             new Insets(6,LABEL_CONTROL_HGAP,0,0),0,0));
  }

  private void resetSQLGenPanelForObj(JboViewPDef vo)
  {
  }

  /**
   * Shows the default marker text when the object's range size equals DEFAULT_RANGE_SIZE,
   * otherwise the number; the view's range size becomes the field's default, so theView must be
   * set. The marker does not parse as a number in getRangeSizeValue, so it is saved back as
   * DEFAULT_RANGE_SIZE.
   */
  protected void initRangeSize(){
      int rSize = theObject.getRangeSize();
      if( rSize == JboViewPDef.DEFAULT_RANGE_SIZE){
        rangeSizeEdit.setText(Res.getString(Res.DEFAULT_VALUE));
      } else {
        rangeSizeEdit.setText(new Integer(rSize).toString());
      }
      rangeSizeEdit.setDefault(""+theView.getRangeSize());
  }

  /**
   * Adds six items in a fixed order, with the default item first at index 0, which
   * selectAccessMode falls back to. The default item's value is the same marker text as its label;
   * that equality is how initRangePagingCacheFactor and saveSettings recognise it.
   */
  protected void initAccessMode(){
    accessModeCombo.addItem( new AccessModeItem( Res.getString(Res.DEFAULT_VALUE), Res.getString(Res.DEFAULT_VALUE) ) );
    accessModeCombo.addItem( new AccessModeItem( Res.getString(Res.SCROLLABLE), JboView.XML_ACCESS_MODE_SCROLLABLE ) );
    accessModeCombo.addItem( new AccessModeItem( Res.getString(Res.FORWARD_ONLY), JboView.XML_ACCESS_MODE_FORWARD_ONLY ) );
    accessModeCombo.addItem( new AccessModeItem( Res.getString(Res.RANGE_PAGING), JboView.XML_ACCESS_MODE_RANGE_PAGING ) );
    accessModeCombo.addItem( new AccessModeItem( Res.getString(Res.RANGE_PAGING_AUTO_POST), JboView.XML_ACCESS_MODE_RANGE_PAGING_AUTO_POST ) );
    accessModeCombo.addItem( new AccessModeItem( Res.getString(Res.RANGE_PAGING_INCR), JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR ) );
  }

  /**
   * Returns the selected item's value, not its label; the cast requires every combo item to be an
   * AccessModeItem.
   */
  protected String getAccessModeComboValue(){
      return ((AccessModeItem)(accessModeCombo.getSelectedItem())).getValue();
  }
  

  /**
   * Applies two enable rules for the selected access mode and reloads the affected fields. The
   * factor is enabled only for incremental range paging or the default item; scrollable, for
   * example, disables it and passes -1, which shows the marker. Range size is enabled for every
   * mode except forward-only, which disables it and shows the marker; getRangeSizeValue saves 1
   * for that mode.
   */
  protected void initRangePagingCacheFactor(){
      String value = getAccessModeComboValue();
      boolean bDefValue = value.equals(Res.getString(Res.DEFAULT_VALUE));
      boolean enabled = (value.equals(JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR)
                        || (bDefValue));
      rangePagingFactorLabel.setEnabled ( enabled );
      rangePagingFactorEdit.setEnabled ( enabled );
      initRangePagingFactorEdit( enabled ? theObject.getRangePagingCacheFactor() : -1 );

      enabled = !(value.equals(JboView.XML_ACCESS_MODE_FORWARD_ONLY)) || bDefValue;
      rangeSizeLabel.setEnabled ( enabled );
      rangeSizeEdit.setEnabled ( enabled );  
      if (enabled){
        initRangeSize();
      } else {
        rangeSizeEdit.setText(Res.getString(Res.DEFAULT_VALUE));
      }
  }

  /**
   * Selects the first item whose value equals accessMode; null or an unknown value selects index
   * 0, the default item. For example, the forward-only value selects index 2.
   */
  protected void selectAccessMode(String accessMode){
    int index = 0;
    if (accessMode != null)
    {
      for (int i = 0; i < accessModeCombo.getItemCount(); i++ )
      {
        AccessModeItem ct = ( AccessModeItem ) accessModeCombo.getItemAt( i );
        if ( ct.getValue().equals( accessMode ) )
        {
          index = i;
          break;
        }
      }
    }
    accessModeCombo.setSelectedIndex(index);
  }

  /**
   * Combo entry that pairs a display label with the value stored on the object; toString returns
   * the label, and that is what the combo renders.
   */
  private class AccessModeItem{
    String _label = null;
    String _value = null;

    AccessModeItem(String label, String value){
      _label = label;
      _value = value;
    }

    protected String getValue(){return _value;}

    public String toString(){
        return _label;
    }
  }


  //
  //	called when we are about to enter a new panel
  //
  public void enter(NamedObject no)
  {
    //
    // check if no is a view definition.
    // if so, don't hide various fields in the panel
    //
    if ((no==null) || !(no instanceof JboViewPDef) ) {
      // These controls are hidden for anything other than a view definition, and enter never makes
      // them visible again on a later call.
      fullLastPageCheck.setVisible(false);
      passivateCB.setVisible(false);
      passivateTransCB.setVisible(false);
      optimizerEdit.setVisible(false);
      optimizerPanel.setVisible(false);
    }
    // initValues takes a JboNamedObject, so no must be null or of that type for this cast to
    // succeed.
    initValues((JboNamedObject)no);
    // Passing null runs enableRetrievePanel, so the enabled state of the fields matches the radio
    // buttons that were just loaded.
    stateChanged(null);
    bInit = true;
    super.enter(no);
  }

  //
  //	Initialize values from the object
  //
  protected void initValues(JboNamedObject no) 
  {
    bInRefresh = true;
    try {
      // Fetch values load for any object, because they are read from theObject rather than from
      // no.
      initFetchValues();

      if ((no != null) && (no instanceof JboViewPDef)) 
      {
        JboViewPDef voPDef = (JboViewPDef)no;
        JboView vo = (JboView )voPDef.getDefObject();
        // Must be set before initRangeSize and initRangePagingCacheFactor below, which read their
        // defaults from the view.
        theView = vo;

        //
        //	Optimizer hint
        //
        String hintClause = voPDef.getOptimizationHintClause();
        // When the definition has no hint, the field shows the marker text; saveSettings maps that
        // text back to null.
        optimizerEdit.setText(hintClause != null ? hintClause : Res.getString(Res.DEFAULT_VALUE) );
        optimizerEdit.setDefault(vo.getOptimizationHintClause());
        //
        //	Passivate
        //
        passivateCB.setValue(voPDef.getPassivatable());
        // Each check box gets the definition's own setting as its value and the base view's
        // setting as its default. The same pattern is used for passivate transients, accessor
        // retain and select all attributes.
        passivateCB.setDefault(vo.isPassivatable());

        //
        //	Passivate Transient
        //
        passivateTransCB.setValue(voPDef.getPassivateTransients());
        passivateTransCB.setDefault(vo.isPassivateTransients());

        vlAccessorRetainCB.setValue(voPDef.getViewLinkAccessorRetained());
        vlAccessorRetainCB.setDefault(vo.isViewLinkAccessorRetained());

        //
        //	Joins panel is always hidden
        //
        joinsPanel.setVisible(false);
            
        // set SQL independence CBs

        resetSQLGenPanelForObj(voPDef);
        selectAllAttributesCB.setValue(voPDef.getSelectAllAttributes());
        selectAllAttributesCB.setDefault(vo.isSelectAllAttributes());
 
                
        //
        //  Access mode
        //
        selectAccessMode(voPDef.getAccessMode());
        // Both calls read the combo, so the access mode must be selected first.
        // initRangePagingCacheFactor then works out range size and factor again, and for
        // forward-only it replaces what initRangeSize wrote with the marker.
        initRangeSize();
        initRangePagingCacheFactor();
        //
        //	Full last page
        //
        fullLastPageCheck.setValue(voPDef.getPageIterMode());
      }
    }
    finally {
      bInRefresh = false;
    }
  }

  //
  //	initialize fetch mode properties
  //
  protected void initFetchValues()
  {
    // Maps the max fetch size to a radio button: 0 selects no rows, 1 one row, -1 all rows, and
    // anything else, such as 25 or -2, first N. The default radio button is never chosen here.
    int maxFetch = getMaxFetchSize();

    if (maxFetch == 0) {
      rbNoRows.setSelected(true);
    }
    else if (maxFetch == 1) {
      rbOneRow.setSelected(true);
    }
    else if (maxFetch == -1) {
      rbAllRows.setSelected(true);
    }
    else {

      rbFirstNRows.setSelected(true);
    }
    // The field shows the limit only when it is above 1, otherwise 10. For example, -1 selects all
    // rows and leaves 10 ready in case the user switches to first N.
    maxFetchSizeEdit.setText(new Integer(maxFetch > 1 ? maxFetch : 10).toString());

    //
    //	Fetch mode
    //
    if (getFetchMode() == 1) {
      // Fetch mode 1 selects all at once; any other value falls through to as needed.
      rbAllAtOnce.setSelected(true);
    }
    else {
      rbAsNeeded.setSelected(true);
    }
    batchSizeEdit.setText(new Integer(getFetchSize()).toString());

    //
    //	Remember the initial fetch mode
    //
    fetchModeOrig = getFetchModeRadioValue();
  }

  //
  //	Get accessor methods for initialization
  //
  protected int getFetchSize()
  {
    // Overridable readers for the initial fetch values; each reads theObject, which must not be
    // null.
    return theObject.getFetchSize();
  }

  protected int getMaxFetchSize()
  {
    return theObject.getMaxFetchSize();
  }

  protected int getFetchMode()
  {
    return theObject.getFetchMode();
  }

  //
  //	Set accessor methods for finishing
  //
  public static void setFetchSize(JboView vo, int size)
  {
    // Static writers that pass the value straight to the given view's matching setter.
    vo.setFetchSize(size);
  }

  public static void setMaxFetchSize(JboView vo, int size)
  {
    vo.setMaxFetchSize(size);
  }

  public static void setFetchMode(JboView vo, int mode)
  {
    vo.setFetchMode(mode);
  }


  //
  //	called when we are about to leave current panel
  //
  public boolean leave(int fromWhere)
  {
    // saveSettings returns true on every path, so the panel always goes on to super.leave; leaving
    // is the point where the edited object's values are written.
    if (saveSettings(false) == false) {
      return false;
    }
    else {
      return super.leave(fromWhere);
    }
  }

  //
  //	Called when user hits finish
  //
  public boolean onFinish(NamedObject objFinish)
  {
    // Because && checks theObject first, saveSettings runs here only when theObject is null. In
    // that case it writes nothing and returns true, so this method always reaches super.onFinish.
    if ((theObject==null) && !saveSettings(true))
    {
      return false;
    }
    else {
      return super.onFinish(objFinish);
    }
  }

  protected boolean saveSettings(boolean bSave)
  {
    //
    // Settings are written only when an object is being edited;
    // without one this function does nothing.

    if( theObject != null) {
      // The text is trimmed before the marker check below, so the marker with surrounding spaces
      // still matches.
      String opt = optimizerEdit.getText();
      if (opt != null) {
        opt = opt.trim();
      }
      // The marker initValues shows for no hint comes from this package's bundle, which the
      // control's getText does not map to null in every locale. It is saved as null.
      if (Res.getString(Res.DEFAULT_VALUE).equals(opt)) {opt = null;}

      theObject.setOptimizationHintClause(opt);
      theObject.setPassivateTransients(passivateTransCB.getValue());
      theObject.setPassivatable(passivateCB.getValue());
      theObject.setViewLinkAccessorRetained(vlAccessorRetainCB.getValue());

      // A check box value of 1 saves 1, a value of 0 saves 0, and any other value saves -1.
      int pageIterMode = -1;
      pageIterMode = (fullLastPageCheck.getValue()==1) ? 1 : pageIterMode;
      pageIterMode = (fullLastPageCheck.getValue()==0) ? 0 : pageIterMode;      
      theObject.setPageIterMode(pageIterMode);

      theObject.setSelectAllAttributes(selectAllAttributesCB.getValue());

      String accessMode = ((AccessModeItem)(accessModeCombo.getSelectedItem())).getValue();
      // The default item carries the marker text as its value; it is saved as null so the object
      // has no access mode of its own.
      if (accessMode.equals(Res.getString(Res.DEFAULT_VALUE))){accessMode = null;}
      theObject.setAccessMode(accessMode);

      // For example, typing "0" shows a dialog, resets the field and returns 0, which is then
      // saved as DEFAULT_RANGE_SIZE; "-5" behaves the same way. "-2" shows no dialog but is still
      // saved as the default. "-1" and "50" are saved unchanged.
      int rangeSize = getRangeSizeValue(accessMode);
      if ((rangeSize == 0) || (rangeSize <= -2)) { rangeSize = JboViewPDef.DEFAULT_RANGE_SIZE;}
      theObject.setRangeSize(rangeSize);

      // The factor is saved only when incremental range paging is selected and its field is
      // enabled; otherwise the object's stored factor is left alone. A value of 0 or less is saved
      // as -1.
      if (JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(accessMode) && rangePagingFactorEdit.isEnabled())
      {
        int factor = getRangePagingCacheFactorValue();      
        if( factor <= 0 ) { factor = -1;}
        theObject.setRangePagingCacheFactor( factor );
      }
    }
    return true;
  }

  /**
   * Parses the factor field. Null, empty, non-numeric or marker text gives 0. Any result of 0 or
   * less shows message 51 with the text as its argument (null when the text is empty) and reloads
   * the field from theObject. The value is still returned, and saveSettings maps it to -1.
   */
  protected int getRangePagingCacheFactorValue(){
      int factor = 0;
      String factorStr = rangePagingFactorEdit.getText();

      try {
        factor = (factorStr !=null)?Integer.valueOf(factorStr.trim()).intValue(): 0;
      } catch(Exception ex) {
          factor = 0;
      }  

      if( factor <= 0){
          Object[] args = new Object[1];
          args[0] = (factorStr == null || (factorStr != null && factorStr.length() <= 0))?
                null:factorStr;
          DtuUtil.errorMessageDialog(this,
            Res.format(51,args),
            null);

        int rPagingFactor = theObject.getRangePagingCacheFactor();
        initRangePagingFactorEdit( rPagingFactor );
      }
      return factor;
  }

  /**
   * The argument only chooses the branch: 0 or more shows theObject's current factor, not the
   * argument itself, and a negative value shows the marker. The base view's factor becomes the
   * default, so theView must be set.
   */
  protected void initRangePagingFactorEdit(int value){
      String strValue = "";
      if( value >= 0 ){
        strValue = new Integer(theObject.getRangePagingCacheFactor()).toString();
      } else {
        strValue = Res.getString(Res.DEFAULT_VALUE);
      }           
      rangePagingFactorEdit.setText(strValue);
      rangePagingFactorEdit.setDefault(""+theView.getRangePagingCacheFactor());
  }
    
  /**
   * Forward-only always gives 1, whatever the text. Otherwise the trimmed text decides: empty
   * gives 1, a number gives that number, and anything that does not parse, including the marker,
   * gives DEFAULT_RANGE_SIZE. Null text leaves DEFAULT_RANGE_SIZE. A result of 0 or below -2 shows
   * message 39 with the text and, when an object is set, resets the field to the marker; -2 passes
   * with no dialog.
   */
  protected int getRangeSizeValue(String accessMode){
      int rangeSize = JboViewPDef.DEFAULT_RANGE_SIZE;
      String rangeSizeStr = rangeSizeEdit.getText();

      if( accessMode != null && accessMode.equals(JboView.XML_ACCESS_MODE_FORWARD_ONLY)){
          rangeSize = 1;
      } else if (rangeSizeStr !=null){
          rangeSizeStr = rangeSizeStr.trim();
          try {
              rangeSize = (rangeSizeStr.length() > 0)?Integer.valueOf(rangeSizeStr).intValue(): 1;
          } catch(Exception e){
              rangeSize = JboViewPDef.DEFAULT_RANGE_SIZE;
          }
      }
      if( rangeSize == 0 || rangeSize < -2){
          DtuUtil.errorMessageDialog(this,
            Res.format(39, new Object[]{rangeSizeStr}),
            null);
          if (theObject != null)
              rangeSizeEdit.setText(Res.getString(Res.DEFAULT_VALUE));
      }
      return rangeSize;
  }

  //
  //	Get panel name
  //
  public String getPanelName()
  {
    return Res.getString(Res.TUNING);
  }

  /**
   * Returns the fixed suffix VO for this view panel.
   */
  protected  String getExtendHelpSuffix(Object btn)
  {
    //
    // Override for VO
    //
    return "VO";
  }

  /**
   * Mirrors the fetch mode mapping in initFetchValues: all at once gives 1, anything else 0.
   */
  protected int getFetchModeRadioValue()
  {
    return (rbAllAtOnce.isSelected() ? 1 : 0);
  }

  //
  //	Enable the correct subset of the object panel
  //
  protected void enableRetrievePanel()
  {
    // The max fetch field is enabled only for first N. The batch size and fetch mode controls are
    // enabled for all rows or first N. Choosing one row, for example, disables them and forces as
    // needed, so switching back to all rows starts from as needed.
    boolean bEnable;
    boolean bEnable2;

    bEnable2 = rbFirstNRows.isSelected();
    maxFetchSizeEdit.setEnabled(bEnable2);
    bEnable = rbAllRows.isSelected() || bEnable2;

    rbAsNeeded.setEnabled(bEnable);
    rbAllAtOnce.setEnabled(bEnable);
    batchSizeLabel.setEnabled(bEnable);
    batchSizeEdit.setEnabled(bEnable);
    if ( bEnable == false) {
      rbAsNeeded.setSelected( true );
    }

    if (bAccessorRetainedForTransientVO && !rbNoRows.isSelected())
    {
      vlAccessorRetainCB.setSelected(false);
      bAccessorRetainedForTransientVO = false;
    }

    // Passivate transients can be used only while passivate is checked. This runs only when
    // enableRetrievePanel runs, which in this class follows radio button changes and enter.
    passivateTransCB.setEnabled(passivateCB.isSelected());

    // With an object set, the select-all-attributes box keeps the value and enabled state that
    // initValues loaded.
    if( theObject == null )
    {
      // select-all-attributes follows the SQL independence check box
      boolean selected = enableSQLIndependenceCB.isSelected();
      selectAllAttributesCB.setEnabled( selected);
      if (selected == false) {
        selectAllAttributesCB.setSelected(false);
      }
    }
  }

  /**
   * Listener for the five row-limit radio buttons; e may be null, which is what enter passes.
   */
  public void stateChanged(ChangeEvent e)
  {
    enableRetrievePanel();
  }

  public void actionPerformed(ActionEvent e)
  {
    // Only the access mode combo leads to work here: a new mode reapplies the enable rules for
    // range size and factor and reloads those fields. Events from rbNoRows, passivateCB and
    // enableSQLIndependenceCB do nothing.
    if (e.getSource() != rbNoRows && e.getSource() == accessModeCombo)
    {
        initRangePagingCacheFactor();
    }
  }

  protected boolean getAnsiJoinsSystemValue()
  {
    // Starts from the application default, which a stored property overrides. Only the exact text
    // "true" gives true, so "TRUE" or "yes" give false.
    boolean value = JboApplication.USE_ANSI_JOIN_SYNTAX_DEFAULT;
    Properties props = JboUtil.getJboProperties();
    String text = props.getProperty(JboApplication.USE_ANSI_JOIN_SYNTAX_PKG_XML_KEY);
    if (text != null)
      value = text.equals("true");
    return value;
  }

  protected boolean getInnerJoinSystemValue()
  {
    // Same rule as the ANSI joins reader: the default stands unless the property exists, and only
    // the exact text "true" gives true.
    boolean value = JboApplication.USE_INNER_JOIN_DEFAULT;
    Properties props = JboUtil.getJboProperties();
    String text = props.getProperty(JboApplication.USE_INNER_JOIN_PKG_XML_KEY);
    if (text != null)
      value = text.equals("true");
    return value;
  }

  protected boolean getEnableSQLIndSystemValue()
  {
    // Reads the flag through JboUtil, with false passed as the fallback.
    return JboUtil.getJboPropertyBoolean(JboView.ENABLE_SQL_INDEPENDENCE_KEY,false);
  }

  protected boolean getSelectAllAttrsSystemValue()
  {
    // Reads the select-all-attributes flag the same way, with false passed as the fallback.
    return JboUtil.getJboPropertyBoolean(JboView.SELECT_ALL_ATTRIBUTES_KEY,false);
  }

  public static void saveAnsiJoinsSystemValue(boolean value)
  {
    // Stores the value as the text "true" or "false" and passes the application default as the
    // third argument.
    JboUtil.setJboProperty(JboApplication.USE_ANSI_JOIN_SYNTAX_PKG_XML_KEY,
                           Boolean.toString(value),
                           Boolean.toString(JboApplication.USE_ANSI_JOIN_SYNTAX_DEFAULT));
  }

  public static void saveInnerJoinSystemValue(boolean value)
  {
    // Same pattern for inner joins, passing the application's inner join default as the third
    // argument.
    JboUtil.setJboProperty(JboApplication.USE_INNER_JOIN_PKG_XML_KEY,
                           Boolean.toString(value),
                           Boolean.toString(JboApplication.USE_INNER_JOIN_DEFAULT));
  }

  public static void saveEnableSQLIndSystemValue(boolean value)
  {
      // Same pattern for SQL independence, passing null where the other writers pass a default.
      JboUtil.setJboProperty(JboView.ENABLE_SQL_INDEPENDENCE_KEY,Boolean.toString(value),null);
  }

  public static void saveSelectAllAttrsSystemValue(boolean value)
  {
    // Stores the select-all-attributes flag as text, passing null in place of a default.
    JboUtil.setJboProperty(JboView.SELECT_ALL_ATTRIBUTES_KEY,Boolean.toString(value),null);
  }
} //end of class
