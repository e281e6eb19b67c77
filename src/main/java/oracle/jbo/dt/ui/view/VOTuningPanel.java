/*
 * Builds and runs a wizard page that edits fetch and tuning settings: how many rows to retrieve,
 * batch size, fetch mode, optimizer hint, passivation, view link accessor retention, access mode
 * with range size and paging factor, and SQL generation flags. When a JboView is being edited,
 * enter loads its values into the controls, and saveSettings checks the input and writes it back.
 * When there is no view object, the same controls read from and write to the application's join
 * settings or to system-wide Jbo properties. jbInit must run before enter, because it builds the
 * layout, button groups and combo entries that loading and saving read. Change and action events
 * re-run enableRetrievePanel and refresh the range fields, so dependent controls follow the
 * current choices.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Properties;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcTextField;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

// ---------------------------------------------------------------
// ---------    public class VOTuningPanel.
// ---------------------------------------------------------------
public class VOTuningPanel extends DtuWizardPanel
                           implements ChangeListener, ActionListener
{
    // variables declaration
    protected boolean   bInit = false;
    /**
     * View object being tuned. When it is null the page works in defaults mode, and every getter,
     * setter and save step takes its application or system-property branch instead.
     */
    protected JboView   theObject = null;
    /**
     * Application whose join settings are edited when theObject is null. When this is also null,
     * system Jbo properties are used.
     */
    protected JboApplication theApp;
    /**
     * Created inside jbInit rather than here, so addMaxFetchSizeEdit, which adds to it, can only
     * run after that point in jbInit.
     */
    protected JPanel    allRowsPanel;
    protected JPanel    fetchModePanel = new JPanel();

    /**
     * The four row radio buttons encode maxFetchSize: All rows is -1, One row is 1, No rows is 0,
     * and First N rows is any other value, taken from maxFetchSizeEdit.
     */
    protected JRadioButton              rbAllRows = new JRadioButton();
    protected JRadioButton              rbFirstNRows = new JRadioButton();
    protected JRadioButton              rbOneRow = new JRadioButton();
    protected JRadioButton              rbNoRows = new JRadioButton();
    protected ButtonGroup               rowGroup;
    /**
     * Holds N for First N rows. It is enabled only while that button is selected, and it must
     * parse to a value greater than 1 on save.
     */
    protected DtcTextField              maxFetchSizeEdit = new DtcTextField();
    protected JPanel                    batchSizePanel = new JPanel();
    /**
     * Fetch (batch) size. It is enabled only for All rows or First N rows, and on save it must
     * parse to a positive integer.
     */
    protected DtcTextField              batchSizeEdit = new DtcTextField();
    protected JLabel                    batchSizeLabel = new JLabel();
    /**
     * Fetch mode radio buttons: All at once stores 1 and As needed stores 0, as read back by
     * getFetchModeRadioValue.
     */
    protected JRadioButton              rbAsNeeded = new JRadioButton();
    protected JRadioButton              rbAllAtOnce = new JRadioButton();
    protected ButtonGroup               fetchModeGroup;
    protected JPanel                    iterModePanel = new JPanel();
    /**
     * Saved as page iteration mode 1 when checked and 0 otherwise. On load, any nonzero mode
     * checks it.
     */
    protected JCheckBox                 fullLastPageCheck = new JCheckBox();
    protected JLabel                    rangeSizeLabel = new JLabel();
    protected DtcTextField              rangeSizeEdit = new DtcTextField();
    protected JPanel                    rangePagingPanel = new JPanel();
    protected JLabel                    accessModeLabel = new JLabel();
    /**
     * Holds AccessModeItem entries. Selecting one re-runs initRangePagingCacheFactor through
     * actionPerformed.
     */
    protected JComboBox                 accessModeCombo = new JComboBox();
    protected JLabel                    rangePagingFactorLabel = new JLabel();
    /**
     * Enabled only for the incremental range-paging access mode, and then it must hold a positive
     * integer.
     */
    protected DtcTextField              rangePagingFactorEdit = new DtcTextField();

    protected JPanel                    optimizerPanel = new JPanel();
    protected JLabel                    optimizerLabel = new JLabel();
    protected JLabel                    optimizerHint = new JLabel();
    /**
     * Optimizer hint clause. Blank text is saved as null on the view object.
     */
    protected DtcTextField              optimizerEdit = new DtcTextField();
    protected JPanel                    passivatePanel = new JPanel();
    /**
     * Enabled only while passivateCB is checked, as enforced by enableRetrievePanel.
     */
    protected JCheckBox                 passivateTransCB = new JCheckBox();   
    protected JCheckBox                 passivateCB = new JCheckBox();
    protected JCheckBox                 vlAccessorRetainCB = new JCheckBox();
    protected JPanel                    joinsPanel = new JPanel();
    protected JCheckBox                 useAnsiJoinsCheckBox = new JCheckBox();
    protected JCheckBox                 useInnerJoinCheckBox = new JCheckBox();
    protected JPanel                    sqlGenPanel = new JPanel();
    protected JCheckBox                 enableSQLIndependenceCB = new JCheckBox();
    protected JCheckBox                 selectAllAttributesCB = new JCheckBox();

    /**
     * Fetch mode radio value (0 or 1) recorded at load, so saveSettings can tell whether the user
     * changed it.
     */
    protected int                       fetchModeOrig;
    
    protected DtuHintText hintText = new DtuHintText();
    /**
     * True only while the accessor-retain box was checked automatically by choosing No rows.
     * enableRetrievePanel uses it to undo that automatic check, and only that one.
     */
    private boolean bAccessorRetainedForTransientVO = false;
    //---------------------------------------------------------------
    // ---    Constructor
    //---------------------------------------------------------------
    public VOTuningPanel(DtiWizard wizard, JboApplication jboApp, JboObject theObject)
    {
        // The base wizard panel must be constructed before any layout work starts.
        super(wizard);

        // Any exception from the cast or from jbInit is printed and swallowed, so the panel can
        // come out partly built or empty rather than failing to construct.
        try
        {
            theApp = jboApp;
            // The cast runs before jbInit. A JboObject that is not a JboView throws here, the
            // catch prints it, and jbInit is skipped. A null object casts without error.
            this.theObject = ((JboView) theObject);
            jbInit();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    
    //---------------------------------------------------------------
    // ---    setObject
    //---------------------------------------------------------------
    public void setObject(JboView eo)
    {
        // Replaces the edited object without touching the controls; enter reloads them. eo must
        // not be null, since getApplication is called on it.
        theObject = eo;
        theApp = eo.getApplication();
    }
    
    
    //---------------------------------------------------------------
    // ---    jbInit
    //---------------------------------------------------------------
    public void jbInit() throws Exception
    {
        // Set panel properties
        //--------------------------------------------------------
        setLayout(new GridBagLayout());

        // Set component properties
        //--------------------------------------------------------
        fullLastPageCheck.setToolTipText(Res.getString(Res.TIP_FULL_LAST_PAGE));
        // Tooltips are set before the labels and layout, and the same tooltip keys are reused by
        // the add*Edit hooks for their fields.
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

        // Set borders
        //--------------------------------------------------------
        fetchModePanel.setBorder(createComponentBorder(Res.getString(Res.RETRIEVE_FROM_DB)));

        // Set resource strings
        //--------------------------------------------------------
        hintText.setText(getHintText());
        // resButton applies the resource string to each button's text. It runs before the buttons
        // are placed, so layout measures the final text.
        ResourceUtils.resButton(fullLastPageCheck, Res.getString(Res.FULL_LAST_PAGE_CHECKBOX));
        ResourceUtils.resButton(rbAsNeeded, Res.getString(Res.ASNEEDED));
        ResourceUtils.resButton(rbAllAtOnce, Res.getString(Res.ALLATONCE));
        ResourceUtils.resButton(rbAllRows, Res.getString(Res.ALL_ROWS));
        ResourceUtils.resButton(rbFirstNRows, Res.getString(Res.FIRST_N_ROWS));
        ResourceUtils.resButton(rbOneRow, Res.getString(Res.ONE_ROW));
        ResourceUtils.resButton(rbNoRows, Res.getString(Res.NO_ROWS));
        ResourceUtils.resButton(useAnsiJoinsCheckBox, Res.getString(Res.USE_ANSI_JOINS));
        ResourceUtils.resButton(useInnerJoinCheckBox, Res.getString(Res.USE_INNER_JOIN));
        ResourceUtils.resButton(enableSQLIndependenceCB, Res.getString(Res.ENABLE_SQL_INDEPENDENCE));
        ResourceUtils.resButton(selectAllAttributesCB, Res.getString(Res.SELECT_ALL_ATTRIBUTES));
    
        // Set layout for panel components
        //--------------------------------------------------------
        fetchModePanel.setLayout(new GridBagLayout());
        // Each sub-panel gets its own GridBagLayout before any child is added to it, because the
        // adds below pass GridConstraints.
        iterModePanel.setLayout(new GridBagLayout());
        rangePagingPanel.setLayout(new GridBagLayout());
        optimizerPanel.setLayout(new GridBagLayout());
        passivatePanel.setLayout(new GridBagLayout());
        joinsPanel.setLayout(new GridBagLayout());
        sqlGenPanel.setLayout(new GridBagLayout());


        // Set resources for panel components
        //--------------------------------------------------------
        ResourceUtils.resButton(passivateTransCB, Res.getString(Res.BTN_PASSIVATE_OVERRIDE));        
        // The passivation and accessor-retain checkboxes get their texts here, separately from the
        // other buttons above.
        ResourceUtils.resButton(passivateCB, Res.getString(Res.PASSIVATE_TITLE));
        ResourceUtils.resButton(vlAccessorRetainCB, Res.getString(Res.VLACCESSORRETAIN_TITLE));

        // resLabel ties each label to the field it describes, so the label text and target are set
        // together.
        ResourceUtils.resLabel(rangeSizeLabel, rangeSizeEdit, Res.getString(Res.RANGE_SIZE));
        ResourceUtils.resLabel(accessModeLabel, accessModeCombo, Res.getString(Res.ACCESS_MODE));
        optimizerHint.setText(Res.getString(Res.OPTIMIZER_HINT));
        ResourceUtils.resLabel(rangePagingFactorLabel, rangePagingFactorEdit, Res.getString(Res.RANGE_PAGING_FACTOR));

        // Add to panel
        //------------------------------------------------------------------------------------
        add( hintText,              new GridConstraints(0, 0, 2, 1, 1.0, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 5,  0), 0, 0) );
        add( fetchModePanel,        new GridConstraints(0, 2, 1, 2, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(6,  10, 0,  0), 0, 0) );
        add( iterModePanel,         new GridConstraints(0, 4, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,  10, 0, 10), 0, 0) );
        add( passivatePanel,        new GridConstraints(0, 7, 2, 2, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,  10, 0, 10), 0, 0) );
        add( joinsPanel,            new GridConstraints(0, 9, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0) );
        add( sqlGenPanel,           new GridConstraints(0, 10, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 10, 0, 10), 0, 0) );
        // An empty panel used only as a filler between the SQL generation section and the
        // range-paging section.
        add( new JPanel(),          new GridConstraints(0, 11, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0, 10, 0,  10), 0, 0) );        
        add( rangePagingPanel,      new GridConstraints(0, 13, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(0,  10, 0, 10), 0, 0) );

        // Add to panel - Batch size indentation
        //------------------------------------------------------------------------------------
        batchSizePanel.setLayout(new GridBagLayout());
        batchSizePanel.add(batchSizeLabel,    new GridConstraints(0, 0, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE,       new Insets(0,  0,  0,  0), 0, 0) );
        // Must follow the layout assignment just above, since the hook adds the edit to
        // batchSizePanel with GridConstraints.
        addBatchSizeEdit(batchSizeEdit);
        // An empty filler panel in batchSizePanel.
        batchSizePanel.add(new JPanel(),      new GridConstraints(2, 0, 1, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, new Insets(0,  0,  0,  0), 0, 0) );

        // Local panel grouping the two fetch mode radio buttons. It is only reachable through
        // allRowsPanel.
        JPanel fetchNeededPanel = new JPanel();
        fetchNeededPanel.setLayout(new GridBagLayout());
        fetchNeededPanel.add(rbAsNeeded,     new GridConstraints(0, 0, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE,           new Insets(0,  0,  0,  0), 0, 0) );
        fetchNeededPanel.add(rbAllAtOnce,    new GridConstraints(1, 0, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE,           new Insets(0,  16, 0,  0), 0, 0) );
        fetchNeededPanel.add(new JPanel(),   new GridConstraints(2, 0, 1, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL,       new Insets(0,  0,  0,  0), 0, 0) );

        // Add to panel - main fetch mode 
        //------------------------------------------------------------------------------------
        // Add to panel - All rows indentation
        allRowsPanel = new JPanel();
        allRowsPanel.setLayout(new GridBagLayout());
        allRowsPanel.add(rbAllRows,       new GridConstraints(0, 0, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE,           new Insets(6, 0, 0, 0),   0, 0) );
        allRowsPanel.add(rbFirstNRows,    new GridConstraints(1, 0, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE,           new Insets(6, 16, 0,  0), 0, 0) );
        // The field is added through an overridable hook, so a subclass can supply its own
        // JTextField while this panel keeps the maxFetchSizeEdit reference used for reading and
        // enabling.
        addMaxFetchSizeEdit(maxFetchSizeEdit);
        allRowsPanel.add(new JPanel(),    new GridConstraints(3, 0, 1, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL,       new Insets(6, 0, 0, 0),   0, 0) );

        // Batch size and fetch mode groups sit inside allRowsPanel, next to All rows and First N
        // rows, because they apply only to those two choices.
        allRowsPanel.add(batchSizePanel,  new GridConstraints(0, 1, 3, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL,       new Insets(6, 16, 0,  0), 0, 0) );
        allRowsPanel.add(fetchNeededPanel,new GridConstraints(0, 2, 3, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL,       new Insets(6, 16, 0,  0), 0, 0) );
        fetchModePanel.add(allRowsPanel,       new GridConstraints(0, 0, 1, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL,       new Insets(0,  8, 0,  0), 0, 0) );
        fetchModePanel.add(rbOneRow,           new GridConstraints(0, 1, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE,           new Insets(6,  8, 0,  0), 0, 0) );
        fetchModePanel.add(rbNoRows,           new GridConstraints(0, 2, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE,           new Insets(6,  8, 0,  0), 0, 0) );

        // Add to panel - Optimizer indentation
        //------------------------------------------------------------------------------------
        fetchModePanel.add( optimizerPanel,       new GridConstraints(0, 5, 1, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, new Insets(6,  8, 0, 10), 0, 0) );
        optimizerPanel.add( optimizerLabel,       new GridConstraints(0, 1, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE,       new Insets(0,  0, 0, 0),  0, 0) );
        // The optimizer field is placed through the same kind of hook as the batch size and max
        // fetch fields.
        addOptimizerEdit(optimizerEdit);
        optimizerPanel.add( optimizerHint,        new GridConstraints(1, 2, 1, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.HORIZONTAL, new Insets(1, 16, 5, 0),  0, 0) );
        iterModePanel.add( fullLastPageCheck,     new GridConstraints(0, 1, 1, 1, 1.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE, new Insets(16, 0, 0, 0), 0, 0) );
        // passivateCB comes first, followed by passivateTransCB, whose enabled state depends on
        // it.
        passivatePanel.add( passivateCB,           new GridConstraints(0, 0, 1, 1, 0.0,   0,   GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(6, 0, 0, 0), 0, 0) );        
        passivatePanel.add( passivateTransCB,      new GridConstraints(0, 1, 1, 1, 1.0,   1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(6,16, 0, 0 ), 0, 0) );        
        passivatePanel.add( vlAccessorRetainCB,    new GridConstraints(0, 2, 1, 1, 1.0,   1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(6,0, 0, 0 ), 0, 0) );
        joinsPanel.add( useAnsiJoinsCheckBox,     new GridConstraints(0, 1, 1, 1, 1.0,   0,   GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(6,0, 0, 0 ), 0, 0) );
        joinsPanel.add( useInnerJoinCheckBox,     new GridConstraints(0, 2, 1, 1, 1.0,   0,   GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(6,0, 0, 0 ), 0, 0) );
        
        // In SQL independence mode, resetSQLGenPanelForObj later hides enableSQLIndependenceCB and
        // re-adds selectAllAttributesCB into this first position.
        sqlGenPanel.add( enableSQLIndependenceCB, new GridConstraints(0, 0, 1, 1, 0.0,   0,   GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(6,0, 0, 0 ), 0, 0) );
        sqlGenPanel.add( selectAllAttributesCB,   new GridConstraints(0, 1, 1, 1, 0.0,   0,   GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(6,16, 0, 0 ), 0, 0) );

        // Access mode label and combo form one row; range size and paging factor form a second row
        // below.
        JPanel firstRow = new JPanel();
        firstRow.setLayout(new GridBagLayout());
        firstRow.add( accessModeLabel,      new GridConstraints(0, 0, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE, new Insets(0, 0, 0, 0),  0, 0) );
        firstRow.add( accessModeCombo,      new GridConstraints(1, 0, 1, 1, 1.0,   0,   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,  8, 0,  0), 0, 0) );
        firstRow.add( new JPanel(),         new GridConstraints(2, 0, 1, 1, 1.0,   0,   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,  0, 0,  0), 0, 0) );

        JPanel secondRow = new JPanel();
        secondRow.setLayout(new GridBagLayout());
        secondRow.add( rangeSizeLabel,      new GridConstraints(0, 0, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE, new Insets(0, 16, 0, 0),  0, 0) );
        secondRow.add( rangeSizeEdit,       new GridConstraints(1, 0, 1, 1, 1.0,   0,   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,  8, 0,  0), 0, 0) );
        secondRow.add( rangePagingFactorLabel, new GridConstraints(0, 1, 1, 1, 0.0,   0,   GridBagConstraints.WEST,   GridBagConstraints.NONE, new Insets(6, 16, 0, 0),  0, 0) );
        secondRow.add( rangePagingFactorEdit,  new GridConstraints(1, 1, 1, 1, 1.0,   0,   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6,  8, 0,  0), 0, 0) );
        secondRow.add( new JPanel(),           new GridConstraints(2, 0, 1, 2, 1.0,   0,   GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,  0, 0,  0), 0, 0) );

        rangePagingPanel.add(firstRow,  new GridConstraints(0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6,  0, 0, 10), 0, 0) );
        rangePagingPanel.add(secondRow, new GridConstraints(0, 1, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6,  0, 0, 10), 0, 0) );

        // Add to panel - Space at end
        //------------------------------------------------------------------------------------
        DtuUtil.addSpacerPanel( this, 0, 50 );

        // Initialize values
        //------------------------------------------------------------------------------------
        rbAllRows.setSelected(true);
        rbAsNeeded.setSelected(true);

        // Grouping makes each set mutually exclusive, so selecting one button clears the others in
        // its group.
        fetchModeGroup = new ButtonGroup();
        fetchModeGroup.add(rbAsNeeded);
        fetchModeGroup.add(rbAllAtOnce);

        rowGroup = new ButtonGroup();
        rowGroup.add(rbAllRows);
        rowGroup.add(rbFirstNRows);
        rowGroup.add(rbOneRow);
        rowGroup.add(rbNoRows);

        // Must run before anything reads the combo: getAccessModeComboValue casts the selected
        // item, and the first item added to an empty combo becomes the selection.
        initAccessMode();

        // Add listeners
        //------------------------------------------------------------------------------------
        enableSQLIndependenceCB.addChangeListener(this);
        rbAllRows.addChangeListener(this);
        rbFirstNRows.addChangeListener(this);
        rbOneRow.addChangeListener(this);
        rbNoRows.addChangeListener(this);
        passivateCB.addChangeListener(this);
        // rbNoRows also gets an action listener, because ActionEvents fire on user clicks and not
        // on setSelected. That means the automatic accessor-retain check happens only when the
        // user picks No rows, not when a stored value is loaded.
        rbNoRows.addActionListener(this);
        accessModeCombo.addActionListener(this);
        
    }
    
    
    //---------------------------------------------------------------
    // ---    getHintText
    //---------------------------------------------------------------
    public String getHintText()
    {
        // Overridable hook for the page's introductory text, read once in jbInit.
        return Res.getString(Res.HINT_TUNING_PANEL);
    }

    //---------------------------------------------------------------
    // ---    addMaxFetchSizeEdit
    //---------------------------------------------------------------
    public void addMaxFetchSizeEdit(JTextField edit)
    {
        // Public hook that places any given JTextField in allRowsPanel under the First N rows
        // button. It depends on allRowsPanel already existing.
        edit.setToolTipText(Res.getString(Res.TIP_MAXFETCHSIZE));

        allRowsPanel.add( edit, new GridConstraints(2, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 16, 0, 10), 0, 0) );
    }


    //---------------------------------------------------------------
    // ---    addBatchSizeEdit
    //---------------------------------------------------------------
    public void addBatchSizeEdit(JTextField edit)
    {
        // Attaches batchSizeLabel to the given edit, then places the edit in batchSizePanel. It
        // must run after batchSizePanel has its GridBagLayout.
        ResourceUtils.resLabel(batchSizeLabel, edit, Res.getString(Res.BATCHES_LABEL));
        edit.setToolTipText(Res.getString(Res.TIP_FETCHSIZE));

        batchSizePanel.add( edit, new GridConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 8, 0, 10), 0, 0) );
    }

    //---------------------------------------------------------------
    // ---    addOptimizerEdit
    //---------------------------------------------------------------
    public void addOptimizerEdit(JTextField edit)
    {
        // The same tooltip goes on both the label and the field, so hovering either one shows it.
        ResourceUtils.resLabel(optimizerLabel, edit, Res.getString(Res.OPTIMIZER_LABEL));
        edit.setToolTipText(Res.getString(Res.TIP_TUNING_OPTIMIZER_EDIT));
        optimizerLabel.setToolTipText(Res.getString(Res.TIP_TUNING_OPTIMIZER_EDIT));

        optimizerPanel.add( edit, new GridConstraints(1, 1, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(6, 8, 0, 0), 0, 0) );
    }


    /**
     * Shows the SQL generation group only for a view object in SQL independence mode. In that mode
     * the enable checkbox is hidden, since the mode is already on. Otherwise the whole group is
     * hidden.
     */
    private void resetSQLGenPanelForObj(JboView vo)
    {
        if (vo.isSQLIndependenceMode()) 
        {
            sqlGenPanel.setVisible(true);      
            enableSQLIndependenceCB.setVisible(false);
            // move the select all attributes checkbox to the first position
            sqlGenPanel.add( selectAllAttributesCB, new GridConstraints(0, 0, 1, 1, 0.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,  new Insets(6,0, 0, 0 ), 0, 0) );
        } else {
          sqlGenPanel.setVisible(false);
        }
    
    }
    
    protected void initRangeSize() 
    {
        // initValues calls initRangePagingCacheFactor right after this, which overwrites the text
        // again based on the access mode.
        rangeSizeEdit.setText(new Integer(getRangeSize()).toString());
    }

    /**
     * Combo entry pairing a display label (returned by toString, which JComboBox uses for
     * rendering) with the access mode value stored on the view object.
     */
    private class AccessModeItem
    {
        String _label = null;
        String _value = null;
        
        AccessModeItem(String label, String value)
        {
            _label = label;
            _value = value;
        }
        
        protected String getValue()
        {
            return _value;
        }
        
        public String toString()
        {
            return _label;
        }
        
    }
    
    protected void initAccessMode() 
    {
        // The order here is the order shown in the combo. The first entry, Scrollable, is the
        // default selection when a view's mode matches none of them.
        accessModeCombo.addItem(new AccessModeItem(Res.getString(Res.SCROLLABLE), JboView.XML_ACCESS_MODE_SCROLLABLE));
        accessModeCombo.addItem(new AccessModeItem(Res.getString(Res.FORWARD_ONLY), JboView.XML_ACCESS_MODE_FORWARD_ONLY));
        accessModeCombo.addItem(new AccessModeItem(Res.getString(Res.RANGE_PAGING), JboView.XML_ACCESS_MODE_RANGE_PAGING));
        accessModeCombo.addItem(new AccessModeItem(Res.getString(Res.RANGE_PAGING_AUTO_POST), JboView.XML_ACCESS_MODE_RANGE_PAGING_AUTO_POST));
        accessModeCombo.addItem(new AccessModeItem(Res.getString(Res.RANGE_PAGING_INCR), JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR));
    }

    protected String getAccessModeComboValue()
    {
        // Throws if nothing is selected. That cannot happen after initAccessMode, because the
        // first added item is selected automatically.
        return ((AccessModeItem)accessModeCombo.getSelectedItem()).getValue();
    }
    
    /**
     * Syncs the range fields with the selected access mode. For incremental range paging, the
     * factor field is enabled and filled with getRangePagingCacheFactor. For every other mode it
     * is disabled and cleared. For forward-only, range size is disabled and shown as 1. For the
     * rest, it is enabled and shows getRangeSize.
     */
    protected void initRangePagingCacheFactor() 
    {
        String value = getAccessModeComboValue();
        boolean enabled = JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(value);
        rangePagingFactorLabel.setEnabled(enabled);
        rangePagingFactorEdit.setEnabled(enabled);
        rangePagingFactorEdit.setText(enabled ? new Integer(getRangePagingCacheFactor()).toString() : "");
        // The flag is reused: from here on it means range size is editable, which is every mode
        // except forward-only.
        enabled = !JboView.XML_ACCESS_MODE_FORWARD_ONLY.equals(value); 
        rangeSizeLabel.setEnabled(enabled);
        rangeSizeEdit.setEnabled(enabled);
        rangeSizeEdit.setText(enabled ? new Integer(getRangeSize()).toString() : new Integer(1).toString());
    }
    
    protected void selectAccessMode(String accessMode)
    {
        // -1 marks "no match". A null or unknown mode leaves the current combo selection as it is.
        int index = -1;
        AccessModeItem ct;
        for (int i=0; i<accessModeCombo.getItemCount(); i++)
        {
            ct = (AccessModeItem)accessModeCombo.getItemAt(i);
            // Matches on the stored value, not on the display label, so localized labels do not
            // affect the lookup.
            if (ct.getValue().equals(accessMode) )
            {
                index = i;
                break;
            }
        }
        if (  index >= 0 )  accessModeCombo.setSelectedIndex(index);
    }
    //---------------------------------------------------------------
    // ---    enter
    //---------------------------------------------------------------
    public void enter(NamedObject object)
    {
        // Null or any non-JboView object means defaults mode, so controls that only make sense for
        // a view object are hidden.
        if (object == null || !(object instanceof JboView))
        {
            fullLastPageCheck.setVisible(false);
            passivateCB.setVisible(false);
            passivateTransCB.setVisible(false);
            optimizerEdit.setVisible(false);
            optimizerPanel.setVisible(false);
        }

        // Values are loaded before stateChanged, so enabled states are computed from the loaded
        // selections.
        initValues((JboNamedObject)object);
        // Called directly with null, so the dependent enabling runs even when loading changed no
        // selection. stateChanged does not read its event.
        stateChanged(null);

        bInit = true;

        // The base class is notified only after the controls hold their values.
        super.enter(object);
    }


    //---------------------------------------------------------------
    // ---    initValues
    //---------------------------------------------------------------
    protected void initValues( JboNamedObject object )
    {
        // Runs in every mode. It reads through theObject, not the object parameter, so it falls
        // back to system properties when theObject is null.
        initFetchValues();
        if (object != null && object instanceof JboView)
        {
            JboView vo = (JboView) object; 
            optimizerEdit.setText(vo.getOptimizationHintClause());
            // Any nonzero page iteration mode counts as full last page. For example, a stored 1
            // checks the box and a stored 0 clears it.
            fullLastPageCheck.setSelected( vo.getPageIterMode() != 0);
            passivateCB.setSelected( vo.isPassivatable() );
            passivateTransCB.setSelected(vo.isPassivateTransients());
            vlAccessorRetainCB.setSelected( vo.isViewLinkAccessorRetained() );
            // Join options are only edited in defaults mode, so they are hidden for a view object.
            joinsPanel.setVisible(false);
            resetSQLGenPanelForObj(vo);

            // Set after resetSQLGenPanelForObj, which only moves or hides the checkbox and does
            // not change its state.
            selectAllAttributesCB.setSelected(vo.isSelectAllAttributes());

            String accessMode = vo.getAccessMode();
            // Must come before the two init calls below, because initRangePagingCacheFactor
            // decides enabled state from the selected combo item.
            selectAccessMode(accessMode);

            initRangeSize();
            initRangePagingCacheFactor();
        }
        else
        {
            // No view object: when there is an application, its join flags are shown, and accessor
            // retention is hidden because it is only stored per view or as a system property.
            JboApplication app = theApp;

            if (app != null)
            {
                useAnsiJoinsCheckBox.setSelected(app.isUseAnsiJoinSyntax());
                useInnerJoinCheckBox.setSelected(app.isUseInnerJoin());
                vlAccessorRetainCB.setVisible(false);
            }
            else
            {
                // No application either, so every flag comes from system Jbo properties, with
                // accessor retention defaulting to false.
                useAnsiJoinsCheckBox.setSelected(getAnsiJoinsSystemValue());
                useInnerJoinCheckBox.setSelected(getInnerJoinSystemValue());
                enableSQLIndependenceCB.setSelected(getEnableSQLIndSystemValue());
                selectAllAttributesCB.setSelected(getSelectAllAttrsSystemValue());                    
                vlAccessorRetainCB.setSelected(
                     JboUtil.getJboPropertyBoolean(JboView.VIEWLINK_ACCESSOR_RETAIN_KEY, 
                     false));
            }
        }
    }


    //---------------------------------------------------------------
    // ---    initFetchValues
    //---------------------------------------------------------------
    protected void initFetchValues()
    {
        // Maps the stored maxFetchSize to a row radio button. For example, 0 selects No rows, 1
        // selects One row, -1 selects All rows, and 50 selects First N rows with "50" in the
        // field.
        int maxFetch = getMaxFetchSize();

        if ( maxFetch == 0 )
            rbNoRows.setSelected(true);
        else
            if ( maxFetch == 1 )
                rbOneRow.setSelected(true);
            else
                if ( maxFetch == -1 )
                    rbAllRows.setSelected(true);
                else
                    rbFirstNRows.setSelected(true);

        // The field shows the stored N only when it is above 1. Otherwise it shows 10, so choosing
        // First N rows later starts from a valid value. For example, -1 (All rows) shows 10.
        maxFetchSizeEdit.setText(new Integer(maxFetch > 1 ? maxFetch : 10).toString());

        // Only a stored 1 means All at once. Any other value, including the system default -1,
        // selects As needed.
        if (getFetchMode() == 1)
            rbAllAtOnce.setSelected(true);
        else
            rbAsNeeded.setSelected(true);

        batchSizeEdit.setText(new Integer(getFetchSize()).toString());

        // Taken from the radio buttons after they are set, so it is 0 or 1 even when the stored
        // mode was -1.
        fetchModeOrig = getFetchModeRadioValue();
    }
    
    /** Get the VO's rangeSize property if there is a VO or
     *  the system value otherwise
     */
    protected int getRangeSize()
    {
        // With a view object, returns its range size. Otherwise returns an integer Jbo property,
        // defaulting to 1.
        if ( theObject != null )      
            return theObject.getRangeSize();
        else
            return  JboUtil.getJboPropertyInt(JboView.RANGE_PAGING_CACHE_FACTOR_KEY, 1);
    }

    protected int getRangePagingCacheFactor()
    {
        // With a view object, returns its paging cache factor. Otherwise returns a Jbo property,
        // defaulting to 1.
        if ( theObject != null )      
            return theObject.getRangePagingCacheFactor();
        else
            return  JboUtil.getJboPropertyInt(JboView.RANGE_PAGING_CACHE_FACTOR_KEY, 1);
    }
    
    /** Get the VO's fetchSize property if there is a VO or
     *  the system value otherwise
     */
    protected int getFetchSize()
    {
        // The system fallback default 1 matches the default passed by setFetchSize.
        if ( theObject != null )      
            return theObject.getFetchSize();
        else
            return  JboUtil.getJboPropertyInt(JboView.FETCH_SIZE_KEY, 1);        
    }

    /** Get the VO's maxFetchSize property if there is a VO or
     *  the system value otherwise
     */
    protected int getMaxFetchSize()
    {
        // The system fallback default -1 corresponds to All rows in initFetchValues.
        if ( theObject != null )      
            return theObject.getMaxFetchSize();
        else
            return  JboUtil.getJboPropertyInt(JboView.MAX_FETCH_SIZE_KEY, -1);        
    }

    /** Get the VO's fetchMode property if there is a VO or
     *  the system value otherwise
     */
    protected int getFetchMode()
    {
        // The system fallback default -1 loads as As needed in initFetchValues.
        if ( theObject != null )      
            return theObject.getFetchMode();
        else
            return  JboUtil.getJboPropertyInt(JboView.FETCH_MODE_KEY, -1);        
    }


    /** Set the input VO's fetchSize property if there is a VO or
     *  the system value otherwise
     */
    public static void setFetchSize(JboView vo, int size)
    {
        // Static, so other pages can use it. A null vo writes the system property as a string,
        // passing "1", the same default getFetchSize reads with.
        if ( vo != null )      
            vo.setFetchSize(size);
        else
            JboUtil.setJboProperty(JboView.FETCH_SIZE_KEY, ""+size, "1");
    }

    /** Set the input VO's maxFetchSize property if there is a VO or
     *  the system value otherwise
     */
    public static void setMaxFetchSize(JboView vo, int size)
    {
        // A null vo writes the system property, passing "-1", matching getMaxFetchSize's fallback.
        if ( vo != null )
            vo.setMaxFetchSize(size);
        else
            JboUtil.setJboProperty(JboView.MAX_FETCH_SIZE_KEY, ""+size, "-1");
    }

    /** Set the input VO's fetchMode property if there is a VO or
     *  the system value otherwise
     */
    public static void setFetchMode(JboView vo, int mode)
    {
        // A null vo writes the system property, passing "-1", matching getFetchMode's fallback.
        if ( vo != null )
            vo.setFetchMode(mode);
        else
            JboUtil.setJboProperty(JboView.FETCH_MODE_KEY, ""+mode, "-1");
    }

    
    //---------------------------------------------------------------
    // ---    From WizardPanel
    //---------------------------------------------------------------
    public boolean leave (int fromWhere)
    {
        
        // Validation runs with bSave false. Invalid input shows a dialog and keeps the user on
        // this page. With a view object the values are also written here, since the writes below
        // happen whenever theObject is set.
        if(saveSettings(false))
            return super.leave(fromWhere);
        else
            return false;
    }

    public boolean onFinish(NamedObject obj)
    {
        // Only defaults mode saves on finish, with bSave true, which enables the application and
        // system-property writes. A validation failure blocks finishing.
        if(theObject == null && !saveSettings(true))
            return false;
        return super.onFinish(obj);
    }
    
    protected boolean saveSettings(boolean bSave)
    {
        // Declared outside the try blocks, so the catch handlers can echo the text the user typed
        // in the error message.
        String batchSizeStr = null;
        String maxFetchSizeStr = null;

        // Save fetch-mode values
        //------------------------------------------------------------------------------------
        try
        {
            // The fetch mode is written early only when it differs from the loaded value. The
            // unconditional write further down sets it again from the radio state.
            int fetchMode = getFetchModeRadioValue();
            if (fetchMode != fetchModeOrig)
                setFetchMode(theObject, fetchMode);
            // Starting value: -1 for All rows, and 1 otherwise, which already covers One row.
            // First N rows replaces it from the field below.
            int maxFetch = rbAllRows.isSelected() ? -1 : 1;
            if ( rbNoRows.isSelected() )
               maxFetch = 0;
            else
                if ( maxFetchSizeEdit.isEnabled() )
                {   
                    maxFetchSizeStr = maxFetchSizeEdit.getText().trim();
                    if(maxFetchSizeStr != null)
                        maxFetch = Integer.valueOf(maxFetchSizeStr).intValue();
                    else
                        maxFetch = 0;
                    // N must exceed 1, since 1 is One row and 0 is No rows. For example, "1" or
                    // "0" shows the error and the save stops.
                    if ( maxFetch <= 1 )
                    {
                        Object args[] = { ((maxFetchSizeStr != null) && (maxFetchSizeStr.length() > 0)) ? maxFetchSizeStr : null };
                        DtuUtil.errorMessageDialog(this, Res.format(2, args), null);
                        return false;
                    }
                }
            // Without a view object, system or application values are written only when bSave is
            // true, so leaving the page just validates them.
            if(bSave || theObject != null)
                setMaxFetchSize(theObject, maxFetch);
        }
        catch ( Exception ex )
        {
             Object args[] = { ((maxFetchSizeStr != null) && (maxFetchSizeStr.length() > 0)) ? maxFetchSizeStr : null };
             DtuUtil.errorMessageDialog(this, Res.format(2, args), null);
            return false;
        }

        try
        {
            // A disabled batch field (One row or No rows) is neither checked nor saved, so a stale
            // value there cannot block the page.
            if ( batchSizeEdit.isEnabled() )
            {   
                batchSizeStr = batchSizeEdit.getText().trim();
                int batchSize = (batchSizeStr != null) ? Integer.valueOf(batchSizeStr).intValue() : 0;
                // For example, "0" or "-5" is rejected, and "abc" throws and is reported by the
                // catch with the same message.
                if ( batchSize <= 0 )
                {
                    Object args[] = { ((batchSizeStr != null) && (batchSizeStr.length() > 0)) ? batchSizeStr : null };
                    DtuUtil.errorMessageDialog(this, Res.format(2,  args), null);
                    return false;
                }
                 if ( bSave || theObject != null)
                    setFetchSize(theObject, batchSize);
            }
        }
        catch ( Exception ex )
        {
           Object args[] = { ((batchSizeStr != null) && (batchSizeStr.length() > 0)) ? batchSizeStr : null };
           DtuUtil.errorMessageDialog(this, Res.format(2,  args), null);
           return false;
        }

        // 1 only when All at once is selected and the fetch radios are enabled. With One row or No
        // rows they are disabled and forced to As needed, so 0 is written.
        int fetchMode  = !rbAsNeeded.isSelected() && rbAsNeeded.isEnabled() ? 1 : 0;
        if ( bSave || theObject != null)
            setFetchMode(theObject, fetchMode);

        // Save iteration-mode values
        //------------------------------------------------------------------------------------
        if ( theObject != null )
        {
            // Per-object settings are written only when a view object exists. Defaults mode has no
            // view-level storage for these.
            JboView vo = theObject;
            String opt = optimizerEdit.getText().trim();
            // Blank input clears the hint by storing null instead of an empty string.
            vo.setOptimizationHintClause( opt.length() > 0 ? opt : null );
            vo.setPassivateTransients( passivateTransCB.isSelected());
            vo.setPassivatable(passivateCB.isSelected());
            vo.setViewLinkAccessorRetained(vlAccessorRetainCB.isSelected());
            vo.setPageIterMode( fullLastPageCheck.isSelected() ? 1 : 0);
            vo.setSelectAllAttributes( selectAllAttributesCB.isSelected() );                                    
            String accessMode =   ((AccessModeItem)accessModeCombo.getSelectedItem()).getValue();
            vo.setAccessMode(accessMode);
            // getRangeSizeValue has already shown the error dialog. Returning false here stops the
            // save, but fields written above on this object keep their new values.
            int rangeSize = getRangeSizeValue(accessMode);
            if ( rangeSize == 0 || rangeSize <= -2 ) return false;
            // The range size is written to the object whenever a view object is present.
            if ( bSave || theObject != null) theObject.setRangeSize(rangeSize);
            // The factor is read only for incremental range paging while its field is enabled. In
            // every other mode, the stored factor is left unchanged.
            if ( JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(accessMode) && rangePagingFactorEdit.isEnabled() )
            {
                int factor = getRangePagingCacheFactorValue();
                // A value of 0 or less means getRangePagingCacheFactorValue rejected the input and
                // already reported it.
                if ( factor <= 0) return false;
                if ( bSave || theObject != null)
                    theObject.setRangePagingCacheFactor(factor);
            }
            
        } 
        
         // Save system-relevant values when there is no view object
        if ( bSave )
        {
            // Defaults mode: the join flags go to the application when there is one. Otherwise all
            // flags go to system Jbo properties.
            if (theObject == null)
            {
                JboApplication app = theApp;                    
                if (app != null)
                {
                    app.setUseAnsiJoinSyntax(useAnsiJoinsCheckBox.isSelected());
                    app.setUseInnerJoin(useInnerJoinCheckBox.isSelected());                
                }
                else 
                {
                    saveAnsiJoinsSystemValue(useAnsiJoinsCheckBox.isSelected());
                    saveInnerJoinSystemValue(useInnerJoinCheckBox.isSelected());
                    saveEnableSQLIndSystemValue(enableSQLIndependenceCB.isSelected());
                    saveSelectAllAttrsSystemValue(selectAllAttributesCB.isSelected());                                                                 
                    boolean bVal = vlAccessorRetainCB.isSelected();
                    // A checked box stores "true". An unchecked box passes null for the value and
                    // for the third argument.
                    JboUtil.setJboProperty(JboView.VIEWLINK_ACCESSOR_RETAIN_KEY,
                                           bVal ? "true" : null ,
                                           null);     
                }
            }
        } 
        // Reached only when every enabled field passed validation.
        return true;
    }
    
    /**
     * Parses the paging factor field. Unparsable text becomes 0. A value of 0 or less shows
     * message 284, resets the field to the view object's stored factor, and returns that invalid
     * value so the caller aborts. For example, "3" returns 3 and "0" or "x" returns 0.
     */
    protected int getRangePagingCacheFactorValue() 
    {
        int factor = 0;
        String factorStr = rangePagingFactorEdit.getText().trim();
        try {  
            factor = factorStr != null ? Integer.valueOf(factorStr).intValue() : 0;
        } catch (Exception ex) {
          factor = 0;
        }
        
        if (factor <= 0)
        {
            Object args[] = {  ( factorStr != null && (factorStr.length() > 0) ) ? factorStr : null };
            DtuUtil.errorMessageDialog(this, Res.format(284, args),
            null);
            // Reads theObject without a null check. In this file the method is only called from
            // saveSettings' view-object branch, where theObject is set.
            rangePagingFactorEdit.setText(Integer.valueOf(theObject.getRangePagingCacheFactor()).toString());
        }
        return factor;
    }
    
    /**
     * Parses the range size for the given access mode. Forward-only always yields 1 and ignores
     * the text. Empty text yields 1. Unparsable text yields 0.
     */
    protected int getRangeSizeValue(String accessMode) 
    {
        int rangeSize = 0;
        String rangeSizeStr = rangeSizeEdit.getText().trim();
        if (JboView.XML_ACCESS_MODE_FORWARD_ONLY.equals(accessMode))
        {
          rangeSize = 1;
        }
        else 
        {  
          try {  
              rangeSize =  (rangeSizeStr != null && rangeSizeStr.length() > 0) ? Integer.valueOf(rangeSizeStr).intValue() : 1;
            } catch (Exception ex) {
             rangeSize = 0;
          }
        }
        // Accepts -1 and positive values. For example, "-1" and "25" pass, while "0", "-3" or "x"
        // show message 274 with the typed text and, when a view object exists, restore its stored
        // range size into the field.
        if ( rangeSize == 0 || rangeSize <= -2 )
        {
            DtuUtil.errorMessageDialog(this, Res.format(274, new Object[] {rangeSizeStr}), null);
            if (theObject != null) 
            {
              rangeSizeEdit.setText(Integer.valueOf(theObject.getRangeSize()).toString());
            }
        }
        return rangeSize;
    }
    
    // --------------- Panel Methods 
    public String getPanelName()
    {
        // Title of this page in the wizard.
        return Res.getString(Res.TUNING);
    }

    protected String getExtendHelpSuffix(Object btn)
    {
        // The same help suffix is returned whatever button asks.
        return "VO";
    }


    // --------------- Convenience functions
    //---------------------------------------------------------------
    // ---    getFetchModeRadioValue
    //---------------------------------------------------------------
    protected int getFetchModeRadioValue()
    {
        // Maps the fetch radios to the stored mode: 1 for All at once, 0 for As needed.
        return ( rbAllAtOnce.isSelected() ? 1 : 0 ) ;
    }


    //---------------------------------------------------------------
    // ---    enableRetrievePanel
    //---------------------------------------------------------------
    protected void enableRetrievePanel()
    {
        // Recomputes which controls are enabled from the current selections. For example, choosing
        // One row disables the N field, the fetch radios and the batch size, and forces As needed.
        boolean bFirstNEnabled = rbFirstNRows.isSelected();
        maxFetchSizeEdit.setEnabled( bFirstNEnabled );
        boolean bEnable = rbAllRows.isSelected() || bFirstNEnabled;
        rbAsNeeded.setEnabled( bEnable );
        rbAllAtOnce.setEnabled( bEnable );
        batchSizeLabel.setEnabled( bEnable );
        batchSizeEdit.setEnabled( bEnable );
        // Forcing As needed keeps the disabled fetch radios from holding All at once, which
        // saveSettings would otherwise not write as 0.
        if (!bEnable)
        {  // If the main row group selected option is not "All" or "1st N" then  
           // fall back to the "As Needed" fetch mode
           rbAsNeeded.setSelected(true);
        }
        
        // Undoes only the automatic accessor-retain check made in actionPerformed, once the user
        // moves off No rows. A box the user checked directly stays checked.
        if ( bAccessorRetainedForTransientVO && !rbNoRows.isSelected()) 
        { // if user changes the options so that VO is not transient any more
          // automatically disable view link accessor retention
           vlAccessorRetainCB.setSelected(false);
           bAccessorRetainedForTransientVO = false;
        }
                
        // Transient passivation only applies when passivation itself is checked.
        passivateTransCB.setEnabled(passivateCB.isSelected());
        
        // Only in defaults mode does the SQL independence checkbox gate select-all. Unchecking it
        // also clears select-all, so the saved pair stays consistent.
        if (theObject == null) 
        // If we enable sql independence mode we also enable 
        // select for all attributes
        {
            boolean selected = enableSQLIndependenceCB.isSelected();
            selectAllAttributesCB.setEnabled(selected);
            if (!selected)
            {
                selectAllAttributesCB.setSelected(false);
            }
        }
    
    }

    //---------------------------------------------------------------
    // ---    From ChangeListener
    //---------------------------------------------------------------
    public void stateChanged(ChangeEvent e)
    {
        // Every registered change source (row radios, passivation, SQL independence) leads to the
        // same full recompute, so the event itself is not read.
        enableRetrievePanel();
    }
    
    //---------------------------------------------------------------
    // ---   From ActionListener  
    //---------------------------------------------------------------
    public void actionPerformed(ActionEvent e) 
    {
      // Clicking No rows on a view object with no entity usages, while the retain box is
      // unchecked, checks it automatically and sets the flag so enableRetrievePanel can undo it
      // later. A null or empty usage list counts as no usages.
      if (e.getSource() == rbNoRows) 
      {
      // for transient view object we automatically enable view
      // link accessor retain option if not selected yet
      // (and keep it enabled until we change the transient option)
      if (!vlAccessorRetainCB.isSelected() && rbNoRows.isSelected()) 
      {
        // This is a transient VO -- use retain accessor as the 
        // default so they can use getViewLinkAccessor etc.
        if (theObject != null)
        {
            if (theObject instanceof JboView) {
                JboView vo = theObject;
                // Only set it if we don't have entity usages
                ArrayList entityUsageList = vo.getExtendedUsagesList();
                if ( entityUsageList == null || entityUsageList.size() == 0 )
                {
                  vlAccessorRetainCB.setSelected(true); 
                  bAccessorRetainedForTransientVO = true; 
                }
                
            }
        }
      } 
      }
      else if (e.getSource() == accessModeCombo)
      {
        // A new access mode re-enables, disables and refills the range size and paging factor
        // fields.
        initRangePagingCacheFactor();
      }
    }
    
    //---------------------------------------------------------------
    // ---    getAnsiJoinsSystemValue
    //---------------------------------------------------------------
    protected boolean getAnsiJoinsSystemValue()
    {
        // Starts from the application default and overrides it only when the property is present.
        // The comparison is exact and case-sensitive, so "true" gives true while "TRUE" or "yes"
        // gives false.
        boolean value = JboApplication.USE_ANSI_JOIN_SYNTAX_DEFAULT;
        Properties props = JboUtil.getJboProperties();
        String text = props.getProperty(JboApplication.USE_ANSI_JOIN_SYNTAX_PKG_XML_KEY); 
        if (text != null)
        {
            value = text.equals("true");
        }
        return value;
    }


    //---------------------------------------------------------------
    // ---    getInnerJoinSystemValue
    //---------------------------------------------------------------
    protected boolean getInnerJoinSystemValue()
    {
        // Same rule as for ANSI joins: a missing property keeps the default, and only the exact
        // text "true" gives true.
        boolean value = JboApplication.USE_INNER_JOIN_DEFAULT;
        Properties props = JboUtil.getJboProperties();
        String text = props.getProperty(JboApplication.USE_INNER_JOIN_PKG_XML_KEY); 
        if (text != null)
        {
            value = text.equals("true");
        }
        return value;
    }

    //---------------------------------------------------------------
    // ---    getEnableSQLIndSystemValue
    //---------------------------------------------------------------
    protected boolean getEnableSQLIndSystemValue()
    {
        // A missing property reads as false.
        return  JboUtil.getJboPropertyBoolean(JboView.ENABLE_SQL_INDEPENDENCE_KEY, false);
    }

    //---------------------------------------------------------------
    // ---    getSelectAllAttrsSystemValue
    //---------------------------------------------------------------
    protected boolean getSelectAllAttrsSystemValue()
    {
        // A missing property reads as false.
        return  JboUtil.getJboPropertyBoolean(JboView.SELECT_ALL_ATTRIBUTES_KEY, false);
    }
    
    //---------------------------------------------------------------
    // ---    saveAnsiJoinsSystemValue
    //---------------------------------------------------------------
    public static void saveAnsiJoinsSystemValue(boolean value)
    {
    	// Stores "true" or "false", with the application default passed as text in the third
    	// argument.
    	JboUtil.setJboProperty(JboApplication.USE_ANSI_JOIN_SYNTAX_PKG_XML_KEY, Boolean.toString(value),
    		Boolean.toString(JboApplication.USE_ANSI_JOIN_SYNTAX_DEFAULT));
    }


    //---------------------------------------------------------------
    // ---    saveInnerJoinSystemValue
    //---------------------------------------------------------------
    public static void saveInnerJoinSystemValue(boolean value)
    {
    	// Stores "true" or "false", with the inner join default passed as text in the third
    	// argument.
    	JboUtil.setJboProperty(JboApplication.USE_INNER_JOIN_PKG_XML_KEY, Boolean.toString(value),
    		Boolean.toString(JboApplication.USE_INNER_JOIN_DEFAULT));
    }

    //---------------------------------------------------------------
    // ---    saveEnableSQLIndSystemValue
    //---------------------------------------------------------------
    public static void saveEnableSQLIndSystemValue(boolean value)
    {
        // Always stores "true" or "false", passing null as the third argument.
        JboUtil.setJboProperty(JboView.ENABLE_SQL_INDEPENDENCE_KEY, Boolean.toString(value), null);
    }

    //---------------------------------------------------------------
    // ---    saveSelectAllAttrsSystemValue
    //---------------------------------------------------------------
    public static void saveSelectAllAttrsSystemValue(boolean value)
    {
        // Always stores "true" or "false", passing null as the third argument.
        JboUtil.setJboProperty(JboView.SELECT_ALL_ATTRIBUTES_KEY, Boolean.toString(value), null);
    }

}
