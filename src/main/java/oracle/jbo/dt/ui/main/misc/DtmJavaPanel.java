/*
 * Builds a wizard panel where the user picks the framework superclasses used at runtime for entity
 * objects, business logic units, view objects and application modules. Each choice is a label, a
 * text field and a browse button on a GridBagLayout. The constructor stores the application and
 * its IDE project, and jbInit builds and wires the controls. On first entry, enter fills the
 * fields from stored originals or project defaults; leave checks every field before handing off to
 * the inherited leave. The ...ClassOrig fields hold each field's starting value: leave skips the
 * class check for unchanged fields, and every save method writes only fields whose trimmed text
 * differs from them.
 */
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
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

/*
**  DtmJavaPanel
**
**  Lets the user pick the runtime superclasses for entity objects,
**  business logic units, view objects and application modules.
*/
public class DtmJavaPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * Application being edited. When set, isValidClass asks it whether a typed class is assignable
   * to the base class, and the no-argument saveProjectProperties writes into its IDE project.
   */
  protected JboApplication		app = null;
  /**
   * Project handle passed to the default-class lookups, the subclass chooser and the fallback
   * validity check. setApplication derives it from app, and setProject can replace it later. If
   * this or app is null on first entry, enter hides every browse button.
   */
  protected Object				ideProject = null;

  // controls
  // labels
  protected JLabel                 viewPanelLabel          = new JLabel();
  /**
   * Group headings. jbInit gives them text only when the panel has no parent dialog; inside a
   * dialog they stay blank but still occupy their grid rows.
   */
  protected JLabel                 entityPanelLabel        = new JLabel();
  protected JLabel                 amPanelLabel            = new JLabel();
  protected JLabel                 bluPanelLabel           = new JLabel();

  // buttons
  protected JButton                appModuleObjBtn         = new JButton();
  /**
   * Each browse button opens the subclass chooser through actionPerformed, which pairs the button
   * with its text field and framework base class.
   */
  protected JButton                appModuleDefBtn         = new JButton();

  protected JButton                viewRowBtn              = new JButton();
  protected JButton                viewObjBtn              = new JButton();
  protected JButton                viewDefBtn              = new JButton();

  protected JButton                entityDefBtn            = new JButton();
  protected JButton                entityCollBtn           = new JButton();
  protected JButton                entityRowBtn            = new JButton();
  protected JButton                bluBtn                  = new JButton();

  // edit controls
  protected JTextField             appModuleObjEdit        = new JTextField();
  /**
   * Text fields holding the chosen superclass names. Their trimmed text is what leave validates,
   * what emptyClassCheck refills when blank, and what the save methods compare against the
   * originals.
   */
  protected JTextField             appModuleDefEdit        = new JTextField();

  protected JTextField             viewDefEdit             = new JTextField();
  protected JTextField             viewObjEdit             = new JTextField();
  protected JTextField             viewRowEdit             = new JTextField();

  protected JTextField             entityDefEdit           = new JTextField();
  protected JTextField             entityRowEdit           = new JTextField();
  protected JTextField             entityCollEdit          = new JTextField();
  protected JTextField             bluEdit                 = new JTextField();

  // sub class labels
  protected JLabel                 appModuleObjLabel       = new JLabel();
  protected JLabel                 appModuleDefLabel       = new JLabel();

  protected JLabel                 viewDefLabel            = new JLabel();
  protected JLabel                 viewObjLabel            = new JLabel();
  protected JLabel                 viewRowLabel            = new JLabel();

  protected JLabel                 entityDefLabel          = new JLabel();
  protected JLabel                 entityRowLabel          = new JLabel();
  protected JLabel                 entityCollLabel         = new JLabel();
  protected JLabel                 bluLabel                = new JLabel();

  /**
   * Wrapped hint text shown in the top row, spanning the label, field and button columns.
   */
  protected DtuHintText            hintText                = new DtuHintText();


  // save original class names
  protected String                 appModuleObjClassOrig;
  /**
   * Starting value of each field. The init...Properties methods set these from a real object;
   * initRuntimeClasses fills any still null from project defaults. A field whose trimmed text
   * equals its original counts as unchanged in leave and in every save method.
   */
  protected String                 appModuleDefClassOrig;

  protected String                 viewObjClassOrig;
  protected String                 viewRowClassOrig;
  protected String                 viewDefClassOrig;

  protected String                 entityDefClassOrig;
  protected String                 entityRowClassOrig;
  protected String                 entityCollClassOrig;

  protected String                 bluClassOrig;

  /**
   * Group flags, all four set together by setState. bBLUClass starts false, so jbInit hides the
   * BLU controls until setState turns them on. emptyClassCheck reads the other three to choose
   * between base class and project default, and each save and init method acts only when its flag
   * is set.
   */
  protected boolean                bEntity      = true;
  protected boolean                bView        = true;
  protected boolean                bModule      = true;
  protected boolean                bBLUClass    = false;

  /**
   * Static, so one value is shared by every instance. When false, jbInit never adds the view and
   * application module definition rows to the layout. Their fields are still filled by
   * initRuntimeClasses, validated in leave and written by the save methods.
   */
  public static boolean bAmVoDefUI = true; //wizard is always showing def UI


  // constructors
  public DtmJavaPanel(DtiDialog theWiz, JboApplication theApp)
  {
    this(theWiz,theApp,false);
  }

  public DtmJavaPanel(DtiDialog theWiz, JboApplication theApp, boolean bEjb)
  {
    super(theWiz);
    // Sets app and derives ideProject from it before any controls exist, so later lookups have a
    // project when one is available.
    setApplication(theApp);

    // initialize GUI
    try
    {
      // Layout errors are printed rather than thrown, so the panel is still constructed even if
      // jbInit stops partway through.
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }
    /**
     * Reports the shared flag that decides whether the definition-class rows are placed on the
     * grid.
     */
    public static boolean isVoAmDefUIVisible() {
        return bAmVoDefUI;
    }

  // set application
  public void setApplication(JboApplication theApp)
  {
    app = theApp;
    // A null application leaves no project. setProject can supply one afterwards, and that project
    // is then what isValidClass checks against.
    ideProject = (app != null ? app.getIdeProject() : null);
  }

  // set IDE project
  public void setProject(Object jpr)
  {
    // Replaces only the project and leaves app as it is. isValidClass still prefers app when it is
    // set, and the no-argument saveProjectProperties still uses app's own project, not this one.
    ideProject = jpr;
  }

  /**
   * Builds the whole panel. It sets texts, tooltips, mnemonics and accessible text, places each
   * group on the grid, hides the BLU group according to bBLUClass, and registers this panel as
   * listener for all nine browse buttons. The constructor calls it once. Calling it again would
   * register every listener a second time, so one click would open the chooser twice.
   */
  public void jbInit() throws Exception
  {
    setLayout( new GridBagLayout());

    // Standalone, the panel shows headings; inside a parent dialog the headings get empty text.
    viewPanelLabel.setText((parentDlg == null ? JboView.getTypeName() : ""));
    entityPanelLabel.setText((parentDlg == null ? JboEntity.getTypeName() : ""));
    amPanelLabel.setText((parentDlg  == null ? JboAppModule.getTypeName() : ""));
    bluPanelLabel.setText((parentDlg == null ? JboEntity.getTypeName2() : ""));

    // set tool tips
    appModuleObjEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));
    appModuleDefEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));

    viewObjEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));
    viewRowEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));
    viewDefEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));

    entityDefEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));
    entityRowEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));
    entityCollEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));

    bluEdit.setToolTipText(Res.getString(Res.TIP_EXTENDS));

    appModuleObjBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));
    appModuleDefBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));

    viewObjBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));
    viewRowBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));
    viewDefBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));

    entityDefBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));
    entityRowBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));
    entityCollBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));
    bluBtn.setToolTipText(Res.getString(Res.TIP_BROWSING));

    // initialize buttons with text
    DtuUtil.initNarrowButton(appModuleObjBtn,Res.getString(Res.BROWSE4_));
    DtuUtil.initNarrowButton(appModuleDefBtn,Res.getString(Res.BROWSE2_));

    DtuUtil.initNarrowButton(viewRowBtn,Res.getString(Res.BROWSE5_));
    DtuUtil.initNarrowButton(viewObjBtn,Res.getString(Res.BROWSE6_));
    DtuUtil.initNarrowButton(viewDefBtn,Res.getString(Res.BROWSE2_));

    DtuUtil.initNarrowButton(entityDefBtn,Res.getString(Res.BROWSE_));
    DtuUtil.initNarrowButton(entityRowBtn,Res.getString(Res.BROWSE2_));
    DtuUtil.initNarrowButton(entityCollBtn,Res.getString(Res.BROWSE3_));
    DtuUtil.initNarrowButton(bluBtn,Res.getString(Res.BROWSE4_));

    // Set accessible descriptions for buttons, fields and labels.
    // We can't use the dialog delegate to get the tables for these items
    // since they are throughout different parts of the panel and sometimes
    // we didn't even use the dialog box, so we'll just do it manually here.
    //
    // Buttons should set the accessible description and accessible name at
    // the same time.
    DtuUtil.setComponentAccessibleText(appModuleObjBtn,Res.getString(Res.BROWSE_AM_OBJ), true);
    DtuUtil.setComponentAccessibleText(appModuleDefBtn,Res.getString(Res.BROWSE_AM_DEF), true);

    DtuUtil.setComponentAccessibleText(viewRowBtn,Res.getString(Res.BROWSE_VO_ROW), true);
    DtuUtil.setComponentAccessibleText(viewObjBtn,Res.getString(Res.BROWSE_VO_OBJ), true);
    DtuUtil.setComponentAccessibleText(viewDefBtn,Res.getString(Res.BROWSE_VO_DEF), true);

    DtuUtil.setComponentAccessibleText(entityDefBtn,Res.getString(Res.BROWSE_EO_DEF), true);
    DtuUtil.setComponentAccessibleText(entityRowBtn,Res.getString(Res.BROWSE_EO_ROW), true);
    DtuUtil.setComponentAccessibleText(entityCollBtn,Res.getString(Res.BROWSE_EO_COLL), true);
    DtuUtil.setComponentAccessibleText(bluBtn,Res.getString(Res.BROWSE_EO_BLU));


    // Text Areas and Edits set the accessible description, and set the
    // accessible name it's completely taken care of by ResourceUtils when
    // calling resLabel.
    DtuUtil.setComponentAccessibleText(appModuleObjEdit,Res.getString(Res.AM_OBJECT_ACCESS),true);
    DtuUtil.setComponentAccessibleText(appModuleDefEdit,Res.getString(Res.AM_DEFINITION_ACCESS),true);

    DtuUtil.setComponentAccessibleText(viewRowEdit,Res.getString(Res.VO_ROW_ACCESS),true);
    DtuUtil.setComponentAccessibleText(viewObjEdit,Res.getString(Res.VO_OBJECT_ACCESS),true);
    DtuUtil.setComponentAccessibleText(viewDefEdit,Res.getString(Res.VO_DEFINITION_ACCESS),true);

    DtuUtil.setComponentAccessibleText(entityDefEdit,Res.getString(Res.EO_DEFINITION_ACCESS),true);
    DtuUtil.setComponentAccessibleText(entityRowEdit,Res.getString(Res.EO_ROW_ACCESS),true);
    DtuUtil.setComponentAccessibleText(entityCollEdit,Res.getString(Res.EO_COLLECTION_ACCESS),true);
    DtuUtil.setComponentAccessibleText(bluEdit,Res.getString(Res.EO_BLU_ACCESS));

    // initialize labels mnemonics
    ResourceUtils.resLabel(appModuleObjLabel,appModuleObjEdit,Res.getString(Res.AM_OBJECT));
    ResourceUtils.resLabel(appModuleDefLabel,appModuleDefEdit,Res.getString(Res.AM_DEFINITION));

    ResourceUtils.resLabel(viewObjLabel,viewObjEdit,Res.getString(Res.VO_OBJECT));
    ResourceUtils.resLabel(viewRowLabel,viewRowEdit,Res.getString(Res.VO_ROW));
    ResourceUtils.resLabel(viewDefLabel,viewDefEdit,Res.getString(Res.VO_DEFINITION));

    ResourceUtils.resLabel(entityDefLabel,entityDefEdit,Res.getString(Res.EO_DEFINITION));
    ResourceUtils.resLabel(entityRowLabel,entityRowEdit,Res.getString(Res.EO_ROW));
    ResourceUtils.resLabel(entityCollLabel,entityCollEdit,Res.getString(Res.EO_COLLECTION));
    ResourceUtils.resLabel(bluLabel,bluEdit,Res.getString(Res.EO_BLU));

    // create object panels
    // hint text

    hintText.setText(Res.getString(Res.JAVA_HINT),3);
    DtuUtil.setComponentAccessibleText(hintText, Res.getString(Res.JAVA_HINT));

    // The hint takes the top row and spans four columns. Each group below has a heading spanning
    // four columns, then one row per class with label, field and button in columns 0, 1 and 2.
    // Only the fields have horizontal weight, so they absorb any extra width.
    add(hintText, new GridConstraints(0,0,4,1,1.0, 0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL, new Insets(5,0,8,5), 0, 0));

    // Indents the per-class labels 20 pixels under their heading when headings are shown. Inside a
    // dialog the headings are blank, so no indent is applied.
    int horizontalOffset = (parentDlg == null ? 20 : 0);

    // Entity Object Runtime Class
    add( entityPanelLabel,           new GridConstraints( 0, 1, 4, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  0,  0,  0), 0, 0 ) );
    // Each class row follows the same pattern: indented label, a field 5 pixels in that stretches
    // with the panel, then the narrow browse button with a 5-pixel right margin.
    add( entityCollLabel,            new GridConstraints( 0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
    add(  entityCollEdit,            new GridConstraints( 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
    add(  entityCollBtn,             new GridConstraints( 2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );

    // Entity Row Runtime Class
    add( entityRowLabel,             new GridConstraints( 0, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
    add(  entityRowEdit,             new GridConstraints( 1, 3, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
    add(  entityRowBtn,              new GridConstraints( 2, 3, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );

    // Entity Def Runtime Class
    add( entityDefLabel,             new GridConstraints( 0, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
    add(  entityDefEdit,             new GridConstraints( 1, 4, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
    add(  entityDefBtn,              new GridConstraints( 2, 4, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );

    // Entity BLU Runtime Class
    add( bluPanelLabel,              new GridConstraints( 0, 5, 4, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 10, 0,  0,  0), 0, 0 ) );
    add( bluLabel,                   new GridConstraints( 0, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
    add(  bluEdit,                   new GridConstraints( 1, 6, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
    add(  bluBtn,                    new GridConstraints( 2, 6, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );

    // View Object Runtime Class
    add( viewPanelLabel,             new GridConstraints( 0, 8, 4, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 10, 0,  0,  0), 0, 0 ) );
    // Rows 7, 9 and 13 to 15 hold no component. GridBagLayout gives empty rows no height, so these
    // gaps in numbering add no space.
    add( viewObjLabel,               new GridConstraints( 0,10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
    add(  viewObjEdit,               new GridConstraints( 1,10, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
    add(  viewObjBtn,                new GridConstraints( 2,10, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );

    // View Row Runtime Class
    add( viewRowLabel,               new GridConstraints( 0,11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
    add(  viewRowEdit,               new GridConstraints( 1,11, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
    add(  viewRowBtn,                new GridConstraints( 2,11, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );

    // View Def Runtime Class

      if(bAmVoDefUI)
      {
        // Placed only when the shared flag is on. Otherwise these three components are never added
        // to the panel, though setViewVisible still toggles them.
        add( viewDefLabel,               new GridConstraints( 0,12, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
        add(  viewDefEdit,               new GridConstraints( 1,12, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
        add(  viewDefBtn,                new GridConstraints( 2,12, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );
      }
    // Application Module Runtime Class
    add( amPanelLabel,               new GridConstraints( 0,16, 4, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 10, 0,  0,  0), 0, 0 ) );
    add( appModuleObjLabel,          new GridConstraints( 0,17, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
    add(  appModuleObjEdit,          new GridConstraints( 1,17, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
    add(  appModuleObjBtn,           new GridConstraints( 2,17, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );

    // Application Module Def Runtime Class
      if(bAmVoDefUI) {
          // Same rule as the view definition row: without the flag, the application module
          // definition controls are never added.
          add( appModuleDefLabel,          new GridConstraints( 0,18, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0, horizontalOffset,  0,  0), 0, 0 ) );
          add(  appModuleDefEdit,          new GridConstraints( 1,18, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.HORIZONTAL,   new Insets( 0,  5,  0,  0), 0, 0 ) );
          add(  appModuleDefBtn,           new GridConstraints( 2,18, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,    GridBagConstraints.NONE,         new Insets( 0,  4,  0,  5), 0, 0 ) );
      }
    DtuUtil.addSpacerPanel(this,0,20);

    // hide / show items
    setBLUVisible(bBLUClass);

    // add button action handlers
    appModuleObjBtn.addActionListener(this);
    // All nine buttons share this one listener; actionPerformed tells them apart by the event
    // source.
    appModuleDefBtn.addActionListener(this);

    viewRowBtn.addActionListener(this);
    viewObjBtn.addActionListener(this);
    viewDefBtn.addActionListener(this);

    entityDefBtn.addActionListener(this);
    entityRowBtn.addActionListener(this);
    entityCollBtn.addActionListener(this);
    bluBtn.addActionListener(this);
  }


  // Show / hide buttons
  protected void enableButtons(boolean bEnable)
  {
    // Only visibility changes here. A later setState call makes each group's buttons visible again
    // according to its flag, so it undoes a hide done by this method.
    if( appModuleObjBtn != null)
    {
      appModuleObjBtn.setVisible(bEnable);
      appModuleDefBtn.setVisible(bEnable);
      viewObjBtn.setVisible(bEnable);
      viewRowBtn.setVisible(bEnable);
      viewDefBtn.setVisible(bEnable);
      entityDefBtn.setVisible(bEnable);
      entityRowBtn.setVisible(bEnable);
      entityCollBtn.setVisible(bEnable);
      bluBtn.setVisible(bEnable);
    }
  }


  // Initialize runtime classes
  protected void initRuntimeClasses()
  {
    // Fills each original only when it is still null, so values already set by an
    // init...Properties method survive. It then copies all nine originals into the fields,
    // overwriting anything typed before. For example, if initViewProperties already set the three
    // view originals, only the other six come from the project-default getters.
    appModuleObjClassOrig     = (appModuleObjClassOrig == null ? getAppModuleObjDefClass() : appModuleObjClassOrig);
    appModuleDefClassOrig     = (appModuleDefClassOrig == null ? getAppModuleDefDefClass() : appModuleDefClassOrig);

    viewObjClassOrig          = (viewObjClassOrig == null ? getViewObjClass() : viewObjClassOrig);
    viewRowClassOrig          = (viewRowClassOrig == null ? getViewRowDefClass() : viewRowClassOrig);
    viewDefClassOrig          = (viewDefClassOrig == null ? getViewDefDefClass() : viewDefClassOrig);

    entityDefClassOrig        = (entityDefClassOrig == null ? getEntityDefDefClass() : entityDefClassOrig);
    entityRowClassOrig        = (entityRowClassOrig == null ? getEntityRowDefClass() : entityRowClassOrig);
    entityCollClassOrig       = (entityCollClassOrig == null ? getEntityCollDefClass() : entityCollClassOrig);
    bluClassOrig              = (bluClassOrig == null ? getBLUDefClass() : bluClassOrig);

    // From here on every field equals its original, so nothing counts as changed until the user
    // edits a field.
    appModuleObjEdit.setText(appModuleObjClassOrig);
    appModuleDefEdit.setText(appModuleDefClassOrig);

    viewObjEdit.setText(viewObjClassOrig);
    viewRowEdit.setText(viewRowClassOrig);
    viewDefEdit.setText(viewDefClassOrig);

    entityDefEdit.setText(entityDefClassOrig);
    entityRowEdit.setText(entityRowClassOrig);
    entityCollEdit.setText(entityCollClassOrig);
    bluEdit.setText(bluClassOrig);
  }

  // show / hide object properties
  public void setState(boolean bEO, boolean bVO, boolean bAM)
  {
    // The three-argument form keeps the BLU group hidden.
    setState(bEO,bVO,bAM,false);
  }

  public void setState(boolean bEO, boolean bVO, boolean bAM, boolean bBLU)
  {
    // The flags are stored before the visibility calls because emptyClassCheck and the save and
    // init methods read them later.
    bEntity    = bEO;
    bBLUClass  = bBLU;
    bView      = bVO;
    bModule    = bAM;

    // Each group is shown or hidden by its own flag. View and application module definition
    // controls are toggled even when bAmVoDefUI kept them out of the layout.
    setEntityVisible(bEntity);
    setBLUVisible(bBLUClass);
    setViewVisible(bView);
    setAMVisible(bModule);
  }

  // Entity properties
  protected void setEntityVisible(boolean bVis)
  {
    entityPanelLabel.setVisible(bVis);

    entityDefLabel.setVisible(bVis);
    entityDefEdit.setVisible(bVis);
    entityDefBtn.setVisible(bVis);

    entityCollLabel.setVisible(bVis);
    entityCollEdit.setVisible(bVis);
    entityCollBtn.setVisible(bVis);

    entityRowLabel.setVisible(bVis);
    entityRowEdit.setVisible(bVis);
    entityRowBtn.setVisible(bVis);
  }


  // BLU properties
  protected void setBLUVisible(boolean bVis)
  {
    bluPanelLabel.setVisible(bVis);

    bluLabel.setVisible(bVis);
    bluEdit.setVisible(bVis);
    bluBtn.setVisible(bVis);
  }


  // View properties
  protected void setViewVisible(boolean bVis)
  {
    viewPanelLabel.setVisible(bVis);

    viewObjLabel.setVisible(bVis);
    viewObjEdit.setVisible(bVis);
    viewObjBtn.setVisible(bVis);

    viewRowLabel.setVisible(bVis);
    viewRowEdit.setVisible(bVis);
    viewRowBtn.setVisible(bVis);

    viewDefLabel.setVisible(bVis);
    viewDefEdit.setVisible(bVis);
    viewDefBtn.setVisible(bVis);
  }


  // Application Module properties
  protected void setAMVisible(boolean bVis)
  {
    amPanelLabel.setVisible(bVis);

    appModuleObjLabel.setVisible(bVis);
    appModuleObjEdit.setVisible(bVis);
    appModuleObjBtn.setVisible(bVis);

    appModuleDefLabel.setVisible(bVis);
    appModuleDefEdit.setVisible(bVis);
    appModuleDefBtn.setVisible(bVis);
  }



  // server base classes
  protected String getAppModuleObjBaseClass()
  {
    // Framework base classes. Each one is the type a chosen class must be assignable to, the value
    // put into a blank field when all three main groups are on, and the last argument to the
    // matching project-default lookup.
    return JboBaseClasses.APPMODULE_RT_SUPERCLASS.getName();
  }
  protected String getAppModuleDefBaseClass()
  {
    return JboBaseClasses.APPMODULE_RT_DEF_SUPERCLASS.getName();
  }

  protected String getViewObjBaseClass()
  {
    return JboBaseClasses.VIEW_RUNTIME_COLL.getName();
  }
  protected String getViewRowBaseClass()
  {
    return JboBaseClasses.VIEW_RUNTIME.getName();
  }
  protected String getViewDefBaseClass()
  {
    return JboBaseClasses.VIEW_RUNTIME_DEF.getName();
  }

  protected String getEntityDefBaseClass()
  {
    return JboBaseClasses.ENTITY_RUNTIME_DEF.getName();
  }
  protected String getEntityRowBaseClass()
  {
    return JboBaseClasses.ENTITY_RUNTIME.getName();

  }
  protected String getEntityCollBaseClass()
  {
    return JboBaseClasses.ENTITY_RUNTIME_COLL.getName();
  }
  protected String getBLUBaseClass()
  {
    return JboBaseClasses.ENTITY_RUNTIME_BLU.getName();
  }
    // class definition routines


  protected String getAppModuleObjDefClass()
  {
    // Project defaults. Each getter calls JboBaseObject.getClassName with the current ideProject,
    // the matching extends key and the framework base class. They are read by initRuntimeClasses
    // for null originals and by emptyClassCheck when a blank field is refilled.
    return JboBaseObject.getClassName(ideProject,null,null,JboAppModule.APPMODULE_EXTENDS_KEY,getAppModuleObjBaseClass());
  }

  protected String getAppModuleDefDefClass()
  {
    return JboBaseObject.getClassName(ideProject,null,null,JboAppModule.APPMODULE_DEF_EXTENDS_KEY,getAppModuleDefBaseClass());
  }

  protected String getViewObjClass()
  {
    return JboBaseObject.getClassName(ideProject,null,null,JboView.VIEWOBJ_EXTENDS_KEY,getViewObjBaseClass());
  }

  protected String getViewRowDefClass()
  {
    return JboBaseObject.getClassName(ideProject,null,null,JboView.VIEWROW_EXTENDS_KEY,getViewRowBaseClass());
  }

  protected String getViewDefDefClass()
  {
    return JboBaseObject.getClassName(ideProject,null,null,JboView.VIEWDEF_EXTENDS_KEY,getViewDefBaseClass());
  }

  protected String getEntityDefDefClass()
  {
    return JboBaseObject.getClassName(ideProject,null,null,JboEntity.ENTITYDEF_EXTENDS_KEY,getEntityDefBaseClass());
  }

  protected String getEntityCollDefClass()
  {
    return JboBaseObject.getClassName(ideProject,null,null,JboEntity.ENTITYCOLL_EXTENDS_KEY,getEntityCollBaseClass());
  }

  protected String getEntityRowDefClass()
  {
    return JboBaseObject.getClassName(ideProject,null,null,JboEntity.ENTITYROW_EXTENDS_KEY,getEntityRowBaseClass());
  }

  protected String getBLUDefClass()
  {
    return JboBaseObject.getClassName(ideProject,null,null,JboEntity.ENTITYBLU_EXTENDS_KEY,getBLUBaseClass());
  }

  /**
   * Seeding happens only while bEntered is false: fields are filled from originals or defaults,
   * and all browse buttons are hidden if either app or ideProject is null. super.enter runs on
   * every entry.
   */
  public void enter(NamedObject object)
  {
    if( !bEntered )
    {
      // Initialize runtime classes
      initRuntimeClasses();

      // If no application or IDE project
      // hide the buttons
      if( app == null || ideProject == null)
      {
        enableButtons(false);
      }
    }

    super.enter(object);
  }



  /**
   * Refills blank fields, then validates each field in a fixed order and stops at the first
   * failure, showing an error dialog and returning false. Only when every check passes does the
   * inherited leave decide.
   */
  public boolean leave(int fromWhere)
  {
    // validate application options
    boolean     bLeavable = true;
    // These track the field being checked so the error message can name it. If a check throws,
    // they still describe the field that was tried last.
    String      className = "";
    String      origClassName = "";
    String      baseClassName = "";

    try
    {
      // validate edit fields, set defaults if empty
      boolean bBlank = false;
      // Uses |= rather than || so that every blank field is refilled in one pass, not only the
      // first blank one.
      bBlank |= emptyClassCheck(appModuleObjEdit, getAppModuleObjDefClass(), getAppModuleObjBaseClass());
      bBlank |= emptyClassCheck(appModuleDefEdit, getAppModuleDefDefClass(), getAppModuleDefBaseClass());
      bBlank |= emptyClassCheck(viewObjEdit, getViewObjClass(), getViewObjBaseClass());
      bBlank |= emptyClassCheck(viewRowEdit, getViewRowDefClass(), getViewRowBaseClass());
      bBlank |= emptyClassCheck(viewDefEdit, getViewDefDefClass(), getViewDefBaseClass());
      bBlank |= emptyClassCheck(entityDefEdit, getEntityDefDefClass(), getEntityDefBaseClass());
      bBlank |= emptyClassCheck(entityRowEdit, getEntityRowDefClass(), getEntityRowBaseClass());
      bBlank |= emptyClassCheck(entityCollEdit, getEntityCollDefClass(), getEntityCollBaseClass());
      bBlank |= emptyClassCheck(bluEdit, getBLUDefClass(), getBLUBaseClass() );
      if( bBlank )
      {
        // The blank fields now hold defaults, so the user sees what was filled in. A second leave
        // goes on to the class checks for those values.
        DtuUtil.errorMessageDialog(this,Res.getString(Res.EMPTY_SUPERCLASS), null);
        return false;
      }

      bLeavable = true;
      className     = appModuleObjEdit.getText().trim();
      origClassName = appModuleObjClassOrig;
      baseClassName = getAppModuleObjBaseClass();
      // Each nested step runs only if every earlier field passed. The order is AM object, AM
      // definition, VO object, VO row, VO definition, EO row, EO definition, EO collection, BLU.
      // The three names are assigned before each check, so after a failure they describe the
      // failing field.
      bLeavable    &= isValidClass(appModuleObjEdit, appModuleObjClassOrig, baseClassName);
      if( bLeavable )
      {
        className     = appModuleDefEdit.getText().trim();
        origClassName = appModuleDefClassOrig;
        baseClassName = getAppModuleDefBaseClass();
        bLeavable    &= isValidClass(appModuleDefEdit, appModuleDefClassOrig, baseClassName);
        if( bLeavable )
        {
          className     = viewObjEdit.getText().trim();
          origClassName = viewObjClassOrig;
          baseClassName = getViewObjBaseClass();
          bLeavable    &= isValidClass(viewObjEdit, viewObjClassOrig, baseClassName);
          if( bLeavable )
          {
            className     = viewRowEdit.getText().trim();
            origClassName = viewRowClassOrig;
            baseClassName = getViewRowBaseClass();
            bLeavable    &= isValidClass(viewRowEdit, viewRowClassOrig, baseClassName);
            if( bLeavable )
            {
              className     = viewDefEdit.getText().trim();
              origClassName = viewDefClassOrig;
              baseClassName = getViewDefBaseClass();
              bLeavable    &= isValidClass(viewDefEdit, viewDefClassOrig, baseClassName);
              if( bLeavable )
              {
                className     = entityRowEdit.getText().trim();
                origClassName = entityRowClassOrig;
                baseClassName = getEntityRowBaseClass();
                bLeavable    &= isValidClass(entityRowEdit, entityRowClassOrig, baseClassName);
                if( bLeavable )
                {
                  className     = entityDefEdit.getText().trim();
                  origClassName = entityDefClassOrig;
                  baseClassName = getEntityDefBaseClass();
                  bLeavable    &= isValidClass(entityDefEdit, entityDefClassOrig, baseClassName);
                  if( bLeavable )
                  {
                    className     = entityCollEdit.getText().trim();
                    origClassName = entityCollClassOrig;
                    baseClassName = getEntityCollBaseClass();
                    bLeavable    &= isValidClass(entityCollEdit, entityCollClassOrig, baseClassName);
                    if(bLeavable) {
                          className = bluEdit.getText().trim();
                          origClassName = bluClassOrig;
                          baseClassName = getBLUBaseClass();
                          bLeavable &= isValidClass(bluEdit, bluClassOrig, baseClassName);
                        }
                  }
                }
              }
            }
          }
        }
      }
    }
    // error in class check
    catch(Exception e)
    {
      // A thrown check counts as a failure and is reported with the names of the field being
      // checked when it threw. If the throw came during the blank checks, all three names are
      // still empty strings.
      bLeavable = false;
    }

    if( ! bLeavable )
    {
      // Chooses between two messages. The first applies when the field started at the framework
      // base class itself. Example: original and base both name the view row base class and the
      // user typed a class not derived from it, so movingOffDefault is true and message 35 is
      // formatted with the typed name, the original and the base.
      boolean movingOffDefault = (origClassName != null && origClassName.equals(baseClassName));
      Object[] args =
      {
        className,
        origClassName,
        baseClassName
      };
      DtuUtil.errorMessageDialog(this,Res.format((movingOffDefault ? 35 : 34),args), null);
      return false;
    }

    // Every field is valid, so the inherited leave makes the final decision.
    return super.leave(fromWhere);
  }


  // check for empty edits
  protected boolean emptyClassCheck(JTextField edit, String classDefault, String baseClass)
  {
    // Whitespace-only text counts as blank because the text is trimmed first.
    if( edit.getText().trim().length() == 0 )
    {
      // Non-short-circuit & on booleans. The framework base class is used only when the entity,
      // view and module groups are all on; otherwise the project default is used. Example: after
      // setState(true, false, false), a cleared entity row field gets getEntityRowDefClass().
      edit.setText((bView & bEntity & bModule ? baseClass : classDefault));
      return true;
    }

    return false;
  }


  // check for valid runtime class
  protected boolean isValidClass(JTextField edit, String classOrig, String classDefault)
  {
    // leave passes the framework base class as the third argument. The check asks whether the
    // typed class is assignable to it, preferring app, then ideProject, then this code's own class
    // loader.
    boolean bLeavable = true;

    // A field whose trimmed text equals its original passes with no lookup at all, whatever class
    // the original names.
    if( bLeavable && ! edit.getText().trim().equals(classOrig) )
    {
      String className  = edit.getText().trim();

      // use application to check ...
      if( app != null )
      {
        // The application instance does the lookup, so its classpath, not this panel's, decides.
        bLeavable = app.isClassAssignableFrom(classDefault, className);
      }
      // use IDE project to check ...
      else if( ideProject != null )
      {
        // With no application, the static check runs against the project; the false flag is passed
        // straight through.
        bLeavable = JboApplication.isClassAssignableFrom(ideProject,classDefault,className,false);
      }
      // use local classes to check ...
      else
      {
        Class nuClass = null;
        Class rtClass = null;

        try
        {
          // Class.forName uses the class loader of this code. If either name fails to load, the
          // exception is caught and ignored, and bLeavable stays true, so the field is accepted.
          nuClass = Class.forName(className);
          rtClass = Class.forName(classDefault);
          if( nuClass != null && rtClass != null )
          {
            bLeavable = rtClass.isAssignableFrom(nuClass);
          }
        }
        catch(Exception e)
        {
        }
      }
    }

    return bLeavable;
  }


  // save runtime properties ...
  public void saveJavaProperties()
  {
    // Puts each changed field under its extends key into the Properties returned by
    // JboUtil.getJboProperties, then calls saveJboProperties. Keys for unchanged fields are not
    // touched, so a field reverted to its original writes nothing.
    Properties props = JboUtil.getJboProperties();

    // Application Module
    if( ! appModuleObjEdit.getText().trim().equals(appModuleObjClassOrig))
    {
      props.put(JboAppModule.APPMODULE_EXTENDS_KEY, appModuleObjEdit.getText().trim());
    }
    if( ! appModuleDefEdit.getText().trim().equals(appModuleDefClassOrig))
    {
      props.put(JboAppModule.APPMODULE_DEF_EXTENDS_KEY, appModuleDefEdit.getText().trim());
    }

    // View Object
    if( ! viewObjEdit.getText().trim().equals(viewObjClassOrig))
    {
      props.put(JboView.VIEWOBJ_EXTENDS_KEY, viewObjEdit.getText().trim());
    }
    if( ! viewRowEdit.getText().trim().equals(viewRowClassOrig))
    {
      props.put(JboView.VIEWROW_EXTENDS_KEY, viewRowEdit.getText().trim());
    }
    if( ! viewDefEdit.getText().trim().equals(viewDefClassOrig))
    {
      props.put(JboView.VIEWDEF_EXTENDS_KEY, viewDefEdit.getText().trim());
    }

    // Entity Object
    if( ! entityDefEdit.getText().trim().equals(entityDefClassOrig))
    {
      props.put(JboEntity.ENTITYDEF_EXTENDS_KEY, entityDefEdit.getText().trim());
    }
    if( ! entityRowEdit.getText().trim().equals(entityRowClassOrig))
    {
      props.put(JboEntity.ENTITYROW_EXTENDS_KEY, entityRowEdit.getText().trim());
    }
    if( ! entityCollEdit.getText().trim().equals(entityCollClassOrig))
    {
      props.put(JboEntity.ENTITYCOLL_EXTENDS_KEY, entityCollEdit.getText().trim());
    }

    // Business Logic Unit
    if( ! bluEdit.getText().trim().equals(bluClassOrig))
    {
      props.put(JboEntity.ENTITYBLU_EXTENDS_KEY,bluEdit.getText().trim());
    }

    // save JBO properties ...
    JboUtil.saveJboProperties();
  }

  // save runtime properties ...
  public void saveProjectProperties()
  {
    // With no application nothing is saved, even if setProject supplied a project. The overload
    // below saves into any given project.
    if( app != null )
    {
      saveProjectProperties(app.getIdeProject());
    }
  }

  // save runtime properties ...
  public void saveProjectProperties(Object ideProject)
  {
    // The parameter shadows the ideProject field, so the project passed in is used, not the
    // panel's own. Each changed field becomes one setProjectProperty call through the SysIde
    // singleton, and a null project writes nothing.
    if( ideProject != null )
    {
      // Application Module
      if( ! appModuleObjEdit.getText().trim().equals(appModuleObjClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject, JboAppModule.APPMODULE_EXTENDS_KEY, appModuleObjEdit.getText().trim());
      }
      if( ! appModuleDefEdit.getText().trim().equals(appModuleDefClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject, JboAppModule.APPMODULE_DEF_EXTENDS_KEY, appModuleDefEdit.getText().trim());
      }

      // View Object
      if( ! viewObjEdit.getText().trim().equals(viewObjClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject,JboView.VIEWOBJ_EXTENDS_KEY, viewObjEdit.getText().trim());
      }
      if( ! viewRowEdit.getText().trim().equals(viewRowClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject,JboView.VIEWROW_EXTENDS_KEY, viewRowEdit.getText().trim());
      }
      if( ! viewDefEdit.getText().trim().equals(viewDefClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject,JboView.VIEWDEF_EXTENDS_KEY, viewDefEdit.getText().trim());
      }

      // Entity Object
      if( ! entityDefEdit.getText().trim().equals(entityDefClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject,JboEntity.ENTITYDEF_EXTENDS_KEY, entityDefEdit.getText().trim());
      }
      if( ! entityRowEdit.getText().trim().equals(entityRowClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject,JboEntity.ENTITYROW_EXTENDS_KEY, entityRowEdit.getText().trim());
      }
      if( ! entityCollEdit.getText().trim().equals(entityCollClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject,JboEntity.ENTITYCOLL_EXTENDS_KEY, entityCollEdit.getText().trim());
      }

      // Business Logic Unit
      if( ! bluEdit.getText().trim().equals(bluClassOrig))
      {
        SysIde.getInstance().setProjectProperty(ideProject, JboEntity.ENTITYBLU_EXTENDS_KEY,bluEdit.getText().trim());
      }
    }
  }


  // save entity object properties
  public void saveEntityProperties(JboEntity eo)
  {
    // Writes the row, definition and collection superclasses only when the entity group is on and
    // the field changed. eo must be non-null whenever bEntity is set.
    if( bEntity )
    {
      // runtime classes
      if( !entityRowEdit.getText().trim().equals(entityRowClassOrig))
      {
        eo.setSuperClassName(entityRowEdit.getText().trim());
      }
      if( !entityDefEdit.getText().trim().equals(entityDefClassOrig))
      {
        eo.setDefSuperClassName(entityDefEdit.getText().trim());
      }
      if( !entityCollEdit.getText().trim().equals(entityCollClassOrig))
      {
        eo.setCollSuperClassName(entityCollEdit.getText().trim());
      }
    }
  }


  // save business logic unit object properties
  public void saveBLUProperties(JboEntity eo)
  {
    // BLU superclass is written only when the BLU group is on and the field differs from its
    // original.
    if( bBLUClass )
    {
      // runtime classes
      if( !bluEdit.getText().trim().equals(bluClassOrig))
      {
        eo.setBLUSuperClassName( bluEdit.getText().trim());
      }
    }
  }


  // save application module properties
  public void saveAppModuleProperties(JboAppModule am)
  {
    // Writes the application module object and definition superclasses only for changed fields,
    // and only when the module group is on.
    if( bModule )
    {
      // runtime classes
      if( !appModuleObjEdit.getText().trim().equals(appModuleObjClassOrig))
      {
        am.setSuperClassName(appModuleObjEdit.getText().trim());
      }
      if( !appModuleDefEdit.getText().trim().equals(appModuleDefClassOrig))
      {
        am.setDefSuperClassName(appModuleDefEdit.getText().trim());
      }
    }
  }


  // save view object properties
  public void saveViewProperties(JboView vo)
  {
    // Row, object and definition superclasses are each written only when changed. Note that the
    // view object field maps to the collection superclass.
    if( bView )
    {
      // runtime classes
      if( !viewRowEdit.getText().trim().equals(viewRowClassOrig))
      {
        vo.setSuperClassName(viewRowEdit.getText().trim());
      }
      if( !viewObjEdit.getText().trim().equals(viewObjClassOrig))
      {
        vo.setCollSuperClassName(viewObjEdit.getText().trim());
      }
      if( !viewDefEdit.getText().trim().equals(viewDefClassOrig))
      {
        vo.setDefSuperClassName(viewDefEdit.getText().trim());
      }
    }
  }


  // initialize entity Object properties
  public void initEntityProperties(JboEntity eo)
  {
    // Loads this entity's superclasses into both the fields and the originals, so later
    // comparisons in leave and saveEntityProperties run against this entity's values. The panel is
    // then enabled only if the entity has no super object.
    if( bEntity )
    {
      entityRowEdit.setText(eo.getSuperClassName());
      entityDefEdit.setText(eo.getDefSuperClassName(true));
      entityCollEdit.setText(eo.getCollSuperClassName());

      entityRowClassOrig  = eo.getSuperClassName();
      entityDefClassOrig  = eo.getDefSuperClassName(true);
      entityCollClassOrig = eo.getCollSuperClassName(true);

      // don't allow changes for inherited objects
      setEnabled( eo.getSuperObject(eo) == null );

      // Don't allow changes to collection/row classes for EOs using pluggable data source.
      if (eo.isPluggableDataSource()) {
        // Runs after the panel-level setEnabled call and disables the row and collection field and
        // button individually, leaving the definition field and button alone.
        entityRowEdit.setEnabled(false);
        entityCollEdit.setEnabled(false);
        entityRowBtn.setEnabled(false);
        entityCollBtn.setEnabled(false);
      }
    }
  }


  // initialize BLU properties
  public void initBLUProperties(JboEntity eo)
  {
    if( bBLUClass )
    {
      // The panel is enabled only for a business logic unit. Like the other init methods, this
      // replaces any earlier setEnabled result, so the init method called last decides.
      bluEdit.setText(eo.getBLUSuperClassName());
      bluClassOrig = eo.getBLUSuperClassName();

      // only allow changes for business logic units
      setEnabled( eo.isBusLogicUnit());
    }
  }


  // initialize application module properties
  public void initAppModuleProperties(JboAppModule am)
  {
    if( bModule )
    {
      // Field and original get the same values, so the application module fields start out
      // unchanged.
      appModuleObjEdit.setText(am.getSuperClassName());
      appModuleDefEdit.setText(am.getDefSuperClassName());

      appModuleObjClassOrig = am.getSuperClassName();
      appModuleDefClassOrig = am.getDefSuperClassName();

      // don't allow changes for inherited objects
      setEnabled( am.getSuperObject(am) == null );
    }
  }



  // initialize view object properties
  public void initViewProperties(JboView vo)
  {
    if( bView )
    {
      // The row field takes the plain superclass name and the object field takes the collection
      // superclass name, mirroring saveViewProperties.
      viewRowEdit.setText(vo.getSuperClassName());
      viewDefEdit.setText(vo.getDefSuperClassName());
      viewObjEdit.setText(vo.getCollSuperClassName());

      viewRowClassOrig = vo.getSuperClassName();
      viewObjClassOrig = vo.getCollSuperClassName();
      viewDefClassOrig = vo.getDefSuperClassName();

      // don't allow changes for inherited objects
      setEnabled( vo.getSuperObject(vo) == null );

      // Don't allow changes to collection classes for VO's using pluggable data source.
      if (vo.isPluggableDataSource()) {
        // For pluggable data sources, only the view object field and its button are disabled; the
        // row and definition controls keep the panel-wide state.
        viewObjEdit.setEnabled(false);
        viewObjBtn.setEnabled(false);
      }
    }
  }


  public void actionPerformed (ActionEvent e)
  {
    // determine sub-class dialog's button
    String        defaultSubClassName = JboBaseClasses.APPMODULE_RT_SUPERCLASS.getName();
    // These defaults match the application module object button and stand if the source is none of
    // the nine buttons. The cast assumes the source is a JButton, which holds for every listener
    // this file registers.
    JTextField    edit                = appModuleObjEdit;
    JButton       btn                 = (JButton)e.getSource();
    boolean       bIntf               = false;
    // Each button maps to the same framework base class its getter returns, so the chooser starts
    // from the framework class, not the project default.
    if( btn == appModuleObjBtn )
    {
      defaultSubClassName = JboBaseClasses.APPMODULE_RT_SUPERCLASS.getName();
      edit                = appModuleObjEdit;
    }
    else if( btn == appModuleDefBtn )
    {
      defaultSubClassName = JboBaseClasses.APPMODULE_RT_DEF_SUPERCLASS.getName();
      edit                = appModuleDefEdit;
    }
    else if( btn == viewObjBtn )
    {
      defaultSubClassName = JboBaseClasses.VIEW_RUNTIME_COLL.getName();
      edit                = viewObjEdit;
    }
    else if( btn == viewRowBtn )
    {
      defaultSubClassName = JboBaseClasses.VIEW_RUNTIME.getName();
      edit                = viewRowEdit;
    }
    else if( btn == viewDefBtn )
    {
      defaultSubClassName = JboBaseClasses.VIEW_RUNTIME_DEF.getName();
      edit                = viewDefEdit;
    }
    else if( btn == entityDefBtn )
    {
      defaultSubClassName = JboBaseClasses.ENTITY_RUNTIME_DEF.getName();
      edit                = entityDefEdit;
    }
    else if( btn == entityCollBtn )
    {
      defaultSubClassName = JboBaseClasses.ENTITY_RUNTIME_COLL.getName();
      edit                = entityCollEdit;
    }
    else if( btn == entityRowBtn )
    {
      defaultSubClassName = JboBaseClasses.ENTITY_RUNTIME.getName();
      edit                = entityRowEdit;
    }
    else if( btn == bluBtn)
    {
      defaultSubClassName = JboBaseClasses.ENTITY_RUNTIME_BLU.getName();
      edit                = bluEdit;
    }

    // Pop-up select subclass name dialog
    String helpName = "XXX";
    // Opens the subclass chooser with app, project, the enclosing dialog, the IDE frame, the base
    // class, the help name, the interface flag (false here) and the target field. The dialog
    // object is not kept after construction.
    new DtmSubClassDialog(app,ideProject,DtuUtil.getParentDialog(this),SysIde.getIdeFrame(),defaultSubClassName,helpName,bIntf,edit);
  }


  public String getPanelName()
  {
    // Same title as getWizardPanelName, which gives callers the name without needing an instance.
    return Res.getString(Res.FWK_BASE_CLASSES);
  }

  public static String getWizardPanelName()
  {
    return Res.getString(Res.FWK_BASE_CLASSES);
  }

}
