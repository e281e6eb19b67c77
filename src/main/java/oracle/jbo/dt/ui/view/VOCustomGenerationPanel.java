/*
 * A wizard page lets the user choose which Java classes (collection, row, definition) and which
 * SDO settings are generated for a view object. The constructor builds the layout once through
 * jbInit. On first entry, enter() loads the object's current settings into the controls, and on
 * every entry it refreshes enablement and labels. stateChanged keeps each dependent control
 * enabled only while its parent choice is on and Java saving is allowed. leave() validates the
 * changes against the original object, warns about dependent services, and then writes the
 * controls back through saveSettings.
 */
package oracle.jbo.dt.ui.view;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseClasses;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboSDOServiceSupport;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

// --------------------------------------------------------------------
// ---    Sheet used to customize the Java generation for a View
// --------------------------------------------------------------------
public class VOCustomGenerationPanel extends DtuWizardPanel
                                     implements ActionListener, ChangeListener
{
    /**
     * The wizard may be null; the constructor and several methods check for that case and then
     * fall back to edit-style behaviour.
     */
    protected DtiWizard theWizard;
    protected JboApplication    theApp;
    protected JboObject         theObject;
    /**
     * The object as it was before editing. leave() asks it to approve type changes, and
     * stateChanged uses its generated-class flag to decide whether remote accessors may be
     * offered.
     */
    protected JboObject         theOriginalObject;

    protected javax.swing.JPanel rowPanel     = new javax.swing.JPanel();
    protected javax.swing.JPanel collPanel    = new javax.swing.JPanel();
    protected javax.swing.JPanel defPanel     = new javax.swing.JPanel();
    protected javax.swing.JPanel sdoPanel     = new javax.swing.JPanel();
    protected javax.swing.JLabel sdoPanelLabel = new javax.swing.JLabel();

    protected javax.swing.JCheckBox javaRowCheck         = new javax.swing.JCheckBox();
    protected javax.swing.JCheckBox rowAccessorsCheck    = new javax.swing.JCheckBox();
    protected javax.swing.JCheckBox remoteAccessorsCheck = new javax.swing.JCheckBox();
    protected javax.swing.JCheckBox javaCollCheck        = new javax.swing.JCheckBox();
    protected javax.swing.JCheckBox bindVarAccessorsCheck= new javax.swing.JCheckBox();
    protected javax.swing.JCheckBox programmaticObjCheck = new javax.swing.JCheckBox();
    protected javax.swing.JCheckBox javaDefCheck         = new javax.swing.JCheckBox();
    protected javax.swing.JCheckBox sdoCheck             = new javax.swing.JCheckBox();
    protected javax.swing.JLabel sdoNameSpaceLabel       = new javax.swing.JLabel();
    protected javax.swing.JTextField sdoNameSpaceEdit    = new javax.swing.JTextField();
    protected JLabel sdoNameLabel              = new javax.swing.JLabel();
    protected JTextField sdoNameEdit           = new javax.swing.JTextField();
    protected javax.swing.JCheckBox sdoServiceWarningsCheck = new javax.swing.JCheckBox();
    protected JPanel rowCheckPanel = new JPanel();

    protected DtuHintText hintText   = new DtuHintText();
    protected javax.swing.JButton extendsBtn     = new javax.swing.JButton();
    
    /**
     * These values are captured by initCheckValues on first entry, after the controls are filled.
     * leave() compares the current controls against them to decide whether to validate or prompt.
     */
    protected boolean origRowState = false;
    protected boolean origDefState = false;
    protected boolean origSdoState = false;
    protected String origSdoNameSpace = ""; 
    protected String origSdoName = ""; 
    protected boolean origSdoWarnState = false; 
    protected boolean origCollState = false;
    /**
     * Set to true only when stateChanged receives a real event whose source is the collection
     * check box; the null event from enter() leaves it untouched.
     */
    protected boolean bExportDirty  = false;
    /**
     * Recomputed on every enter() from whether the object has a super object. The extends button
     * is disabled only during the first entry while this is true.
     */
    protected boolean bXmlExtended  = false;
    protected static int extendWidth = 2;
    /**
     * Top inset in pixels that separates each section panel from the row above it.
     */
    protected static int BEFOREPANEL = 10;
    /**
     * Counts the section panels added below the hint row, and so sets the rows of the extends
     * button and the SDO panel. With collection, row and definition panels the count is 3, so the
     * button goes in row 4 and SDO in row 5. If the definition panel is hidden, the count is 2 and
     * they move up to rows 3 and 4.
     */
    protected int mPanelsCount = 0;
    
    public VOCustomGenerationPanel(DtiWizard wizard,
                                   JboApplication jboApp,
                                   JboObject theObject)
    {
        super(wizard);
        // Any exception from jbInit is printed and swallowed, so a failed build still yields a
        // panel, possibly with missing components.
        try {
            this.theApp    = jboApp;
            this.theWizard = wizard;
            this.theObject = theObject;
            // Without a wizard there is no separate original, so the edited object serves as its
            // own baseline.
            this.theOriginalObject = theWizard != null ?
                                     (JboObject) theWizard.getOriginalObject() : 
                                     theObject;
            jbInit();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The hint goes in row 0, collection in row 1, row in row 2, definition in row 3 and any
     * subclass panels after that. Only then are the extends button and SDO panel placed, because
     * their rows depend on mPanelsCount. Listeners are attached last, so the setSelected calls
     * made while building do not fire stateChanged before any object is loaded.
     */
    public void jbInit() throws Exception
    {
        setLayout(new GridBagLayout());
        DtuUtil.initNarrowButton(extendsBtn, Res.getString(Res.EXTENDS___));
        setSize(new Dimension(388, 294));
        initPanelHints();
        add(hintText, new GridConstraints(
                0,0,1,1,1.0,0.0,
                GridBagConstraints.NORTHWEST,
                GridBagConstraints.HORIZONTAL,
                new Insets(VOWizard.TOP_OFFSET, VOWizard.LEFT_OFFSET,0,0),
                0,0));
        initCollectionPanel();
        initRowPanel();
        initDefinitionPanel();
        initOtherPanels();
        add(extendsBtn, new GridConstraints(
                0,mPanelsCount+1,1,1,1.0,0.0,
                GridBagConstraints.EAST,
                GridBagConstraints.NONE,
                new Insets(6,0,0,0),
                0,0));
        initSDOPanel();
        DtuUtil.addSpacerPanel(this, 0, 6);
        
        javaRowCheck.addChangeListener(this);
        javaCollCheck.addChangeListener(this);
        javaDefCheck.addChangeListener(this);
        sdoCheck.addChangeListener(this);
        rowAccessorsCheck.addChangeListener(this);
        extendsBtn.addActionListener(this);
    }
    
    /**
     * Only rebinds the objects. enter() reloads control values only while bEntered is false, so a
     * new object's settings appear only on a panel that has not yet been entered.
     */
    public void setWizardObject(JboApplication jboApp, JboObject theObject, JboObject theOriginalObject)
    {
        this.theApp=jboApp;
        this.theObject=theObject;
        this.theOriginalObject = theOriginalObject;
    }

    /**
     * The main check box sits at the top, and an inner panel below it, indented 30 pixels, stacks
     * the local and remote accessor check boxes. The whole group goes in row 2 and adds one to
     * mPanelsCount.
     */
    protected void initRowPanel()
    { 
        rowCheckPanel.setLayout(new GridBagLayout());
        javaRowCheck.setSelected(true);
        rowPanel.setLayout(new GridBagLayout());
        ResourceUtils.resButton(rowAccessorsCheck, Res.getString(Res.GEN_ACCESSORS));
        ResourceUtils.resButton(remoteAccessorsCheck, Res.getString(Res.GEN_REMOTE_ACCESSORS));
        rowPanel.add(javaRowCheck,
                new GridConstraints(0,0,1,1,0.0,0.0,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(0,0,0,5), 0,0));
        rowPanel.add(rowCheckPanel, new GridConstraints(
                             0,1,1,1,1.0,1.0,
                             GridBagConstraints.WEST,
                             GridBagConstraints.BOTH,
                             new Insets(5,30,0,0),0,0));
        rowCheckPanel.add(rowAccessorsCheck,
                new GridConstraints(0,0,1,1,1.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(0,0,0,0),0,0));
        rowCheckPanel.add(remoteAccessorsCheck,
                new GridConstraints(0,1,1,1,1.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(5,0,0,0),0,0));
        add(rowPanel,
          new GridConstraints(0,2,1,1,1.0,0.0,
               GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL,
               new java.awt.Insets(BEFOREPANEL,VOWizard.LEFT_OFFSET,0,0),0,0));
              ++mPanelsCount;      
    }

    /**
     * When the definition UI is hidden, nothing is added and mPanelsCount does not grow.
     * javaDefCheck is still loaded by initCheckValues and saved by saveSettings, so the object's
     * setting passes through unchanged.
     */
    protected void initDefinitionPanel() {
        if ( DtmJavaPanel.isVoAmDefUIVisible() )
            doInitDefinitionPanel();
    }
    
    protected void doInitDefinitionPanel() {
        javaDefCheck.setSelected(true);
        defPanel.setLayout(new GridBagLayout());
        defPanel.add(javaDefCheck,
                new GridConstraints(0,1,1,1,1.0,0.0,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(0,0,0,0),0,0));
        add(defPanel,
                new GridConstraints(0,3,1,1,1.0,0.0,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.HORIZONTAL,
                    new Insets(BEFOREPANEL,VOWizard.LEFT_OFFSET,0,0),0,0));
                    ++mPanelsCount;
    }
    
    /**
     * The bind variable and programmatic object check boxes sit beneath the collection check box,
     * indented 30 pixels and spanning two columns. The panel goes in row 1, above the row panel,
     * even though it is built first.
     */
    protected void initCollectionPanel()
    {
        ResourceUtils.resButton(bindVarAccessorsCheck, Res.getString(Res.BINDVARIABLE_ACCESSORS_CHECK));
        ResourceUtils.resButton(programmaticObjCheck, Res.getString(Res.PROGRAMMATIC_OBJECT_CHECK));
        javaCollCheck.setSelected(true);
        collPanel.setLayout(new GridBagLayout());
        collPanel.add(javaCollCheck,
                new GridConstraints(0,0,1,1,0.0,0.0,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(0,0,0,0),0,0));
        collPanel.add(bindVarAccessorsCheck,
                new GridConstraints(0,1,2,1,1.0,0.0,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(5,30,0,0),0,0));
        collPanel.add(programmaticObjCheck,
                new GridConstraints(0,2,2,1,1.0,0.0,
                    GridBagConstraints.NORTHWEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(5,30,0,0),0,0));
                    
        add(collPanel,
          new GridConstraints(0,1,1,1,1.0,0.0,
               GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL,
               new java.awt.Insets(BEFOREPANEL,VOWizard.LEFT_OFFSET,0,0),0,0));
        ++mPanelsCount;
    }
    
    /**
     * Hook for subclasses. Any panel added here should increment mPanelsCount so the extends
     * button and SDO panel move down below it.
     */
    protected void initOtherPanels() { }
    
    /**
     * A titled separator comes first, then the SDO check box, then a nested grid. In that grid,
     * the name label and field share row 0, the namespace label and field share row 1, and the
     * warnings check box spans both columns in row 2. The SDO panel gets vertical weight 1.0, so
     * it absorbs extra height below all the sections.
     */
    protected void initSDOPanel()
    {
        ResourceUtils.resButton(sdoCheck, Res.getString(Res.VIEW_SDO_CLASS));
        ResourceUtils.resLabel(sdoNameLabel,sdoNameEdit, Res.getString(Res.SDO_NAME_LABEL));
        ResourceUtils.resLabel(sdoNameSpaceLabel,sdoNameSpaceEdit, Res.getString(Res.SDO_NAMESPACE_LABEL));
        ResourceUtils.resButton(sdoServiceWarningsCheck, Res.getString(Res.SDO_SERVICE_WARNINGS));
        sdoCheck.setSelected(false);
        sdoPanel.setLayout(new GridBagLayout());
        JPanel sdoNamePanel = new JPanel();
        sdoNamePanel.setLayout(new GridBagLayout());
        sdoPanel.add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.SDO_TITLE)),
                   new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                     GridBagConstraints.WEST,
                                     GridBagConstraints.HORIZONTAL,
                                     new Insets(0,0,0,0), 0, 0)); 
        sdoPanel.add(sdoCheck,
                new GridConstraints(0,1,1,1,0.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(5,0,0,0),0,0));
        sdoPanel.add(sdoNamePanel,
                   new GridConstraints(0,2,1,1,1.0,0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5,30,0,0),0,0));
        sdoNamePanel.add(sdoNameLabel,
                new GridConstraints(0,0,1,1,0.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(0,0,0,0),0,0));
        sdoNamePanel.add(sdoNameEdit,
                new GridConstraints(1,0,1,1,1.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL,
                    new java.awt.Insets(0,0,0,0),0,0));
                    
        sdoNamePanel.add(sdoNameSpaceLabel,
                    new GridConstraints(0,1,1,1,0.0,0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(5,0,0,12),0,0));
        sdoNamePanel.add(sdoNameSpaceEdit,
                   new GridConstraints(1,1,1,1,1.0,0.0,
                               GridBagConstraints.WEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5,0,0,0),0,0));
        sdoNamePanel.add(sdoServiceWarningsCheck,
                new GridConstraints(0,2,2,1,0.0,0.0,
                    GridBagConstraints.WEST,
                    GridBagConstraints.NONE,
                    new java.awt.Insets(5,0,0,0),0,0));
                    
        add(sdoPanel,
          new GridConstraints(0,mPanelsCount+2,1,1,1.0,1.0,
               GridBagConstraints.NORTHWEST,
               GridBagConstraints.HORIZONTAL,
               new java.awt.Insets(BEFOREPANEL,VOWizard.LEFT_OFFSET,0,0),0,0));
    }
    
    /**
     * Protected so subclasses can supply a different base runtime row class name.
     */
    protected String getDefaultRuntimeRowClassName()
    {
        return JboBaseClasses.VIEW_RUNTIME.getName();
    }
    
    protected String getDefaultRuntimeCollClassName()
    {
        return JboBaseClasses.VIEW_RUNTIME_COLL.getName();
    }
    
    /**
     * Re-run on every enter(), so the collection check box follows the current read-only and
     * app-level Java settings.
     */
    protected void enableCheckBoxesForEJB() {
        boolean bEnable = isJavaSaveEnabled();
        javaCollCheck.setEnabled(bEnable);
    }
    
    /**
     * The listener is detached so that any change event fired while the button is relabelled
     * cannot re-enter stateChanged, which calls this method again.
     */
    protected void initCollClassLabel(JboObject obj)
    {
        javaCollCheck.removeChangeListener(this);
        initCollClassLabel2(obj);
        javaCollCheck.addChangeListener(this);
    }
    
    /**
     * Expects a JboView. The label shows the stored class name once that class is generated, and
     * otherwise the default name derived from the application and view name. The selection state
     * is passed in because the label differs for checked and unchecked boxes.
     */
    protected void initCollClassLabel2(JboObject obj) {
        JboView vo = (JboView) obj;
        String  javaFileName = vo.isCollClassGenerated() ? vo.getCollClassName() :
                                                           JboView.getViewCollClassName(theApp, vo.getName());
        String label          = DtuUtil.getJavaClassLabel(
                                   javaCollCheck.isSelected(), 
                                   Res.getString(Res.VIEW_OBJECT_CLASS), 
                                   javaFileName);
        ResourceUtils.resButton(javaCollCheck, label);
        DtuUtil.setComponentAccessibleText(javaCollCheck, javaCollCheck.getText());
    }
    
    /**
     * Same listener detach as for the collection label, here for the row check box.
     */
    protected void initRowClassLabel(JboObject obj)
    {
        javaRowCheck.removeChangeListener(this);
        initRowClassLabel2(obj);
        javaRowCheck.addChangeListener(this);
    }
    
    /**
     * Follows the same rule as the collection label, but uses the view's row class name and its
     * default.
     */
    protected void initRowClassLabel2(JboObject obj) {
        JboView vo = (JboView) obj;
        String  javaFileName = vo.isClassGenerated() ? vo.getClassName() : 
                                                       JboView.getViewClassName(theApp, vo.getName());
        String label          = DtuUtil.getJavaClassLabel(
                                   javaRowCheck.isSelected(), 
                                   Res.getString(Res.VIEW_ROW_CLASS), 
                                   javaFileName);
        ResourceUtils.resButton(javaRowCheck, label);
        DtuUtil.setComponentAccessibleText(javaRowCheck, javaRowCheck.getText());
    }
    
    protected void initDefClassLabel(JboObject obj)
    {
        javaDefCheck.removeChangeListener(this);
        initDefClassLabel2(obj);
        javaDefCheck.addChangeListener(this);
    }
    
    /**
     * Follows the same rule for the definition class. The label is kept current even when the
     * definition panel is hidden.
     */
    protected void initDefClassLabel2(JboObject obj) {
        JboView vo = (JboView) obj;
        String  javaFileName = vo.isDefClassGenerated() ? vo.getDefClassName() : 
                                                          JboView.getViewDefClassName(theApp, vo.getName());
        String label          = DtuUtil.getJavaClassLabel(
                                   javaDefCheck.isSelected(), 
                                   Res.getString(Res.VIEW_DEF_CLASS), 
                                   javaFileName);
        ResourceUtils.resButton(javaDefCheck, label);
        DtuUtil.setComponentAccessibleText(javaDefCheck, javaDefCheck.getText());
    }

    /**
     * Hook for subclasses that add their own class check boxes; stateChanged and
     * initPanelBorderText both call it after the three built-in labels.
     */
    protected void initOtherClassLabels(JboObject obj) {
    }
    
    /**
     * The class labels are refreshed only when an object is bound. The SDO check box's accessible
     * text always joins the panel label's text and its own text with a space.
     */
    protected void initPanelBorderText()
    {
        if (theObject != null) {
            initCollClassLabel(theObject);
            initRowClassLabel(theObject);
            initDefClassLabel(theObject);
            initOtherClassLabels(theObject);
        }
        DtuUtil.setComponentAccessibleText(sdoCheck, sdoPanelLabel.getText() + " " + sdoCheck.getText());
    }
    
    protected void initPanelHints()
    {
        hintText.setText(Res.getString(Res.JAVA_HINT), 1);
    }
    
    /**
     * The order matters. The super-object flag is refreshed first, then values load once, then
     * enablement, labels and the customization-mode lock are applied before the superclass handles
     * entry.
     */
    public void enter(NamedObject object)
    {
        if (object instanceof JboBaseObject) {
            JboBaseObject bo = (JboBaseObject)object;
            bXmlExtended = bo.getSuperObjectNoException(bo) != null;
        }
        else
            bXmlExtended = false;
        // Values are loaded only on the first entry, so returning to the page keeps the user's
        // unsaved choices instead of resetting them from the object.
        if (!bEntered) {
            initValues();
            setEnabled(isJavaSaveEnabled());
            if (bXmlExtended)
                extendsBtn.setEnabled(false);
            bEntered = true;
        }
        enableCheckBoxesForEJB();
        // A null event refreshes every dependent control's enablement without marking the
        // collection choice dirty.
        stateChanged(null);
        initPanelBorderText();
        // In customization mode the whole page is disabled after the other enablement logic has
        // run, so this step overrides it.
        if (SysIde.getInstance().isMDSCustomizationMode()) {
            DtuWizardPanel.enableContainer(this, false);
        }
        super.enter(object);
    }

    /**
     * Java saving is allowed only with a bound, writable object in an application that generates
     * Java. For example, a read-only object yields false, and stateChanged then disables every
     * dependent control.
     */
    protected boolean isJavaSaveEnabled() {
        return (theObject != null && !theObject.isReadOnly() &&
                theApp    != null && theApp.isAppJavaGenerated());
    }
    
    protected void initValues() {
        initCheckValues();
    }
    
    /**
     * Requires theObject to be non-null. The remote accessor check box is taken from an
     * application-wide property that defaults to false, not from the object.
     */
    protected void initCheckValues()
    {
        // Obtain the original properties
        origRowState = theObject.isJavaGenerated();
        origDefState = theObject.getGenerateDefinitionClass();
        origCollState = theObject.getGenerateCollectionClass();
        // Reset to false here so that a non-view object never looks as if it started with SDO on.
        origSdoState = false;
        boolean origClientAccessors = JboUtil.getJboPropertyBoolean(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, false);

        // Initialize the check boxes
        rowAccessorsCheck.setSelected(theObject.getGenerateAccessors());
        bindVarAccessorsCheck.setSelected(theObject.getGenerateVariableAccessors());
        javaRowCheck.setSelected(origRowState);
        javaDefCheck.setSelected(origDefState);
        javaCollCheck.setSelected(origCollState);
        remoteAccessorsCheck.setSelected(origClientAccessors);
        programmaticObjCheck.setSelected(theObject.getGenerateProgrammaticObjectMethods());
        
        if (theObject instanceof JboView) {
            origSdoState = ((JboView)theObject).isSDOGenerated();
            sdoCheck.setSelected(origSdoState);
            sdoNameEdit.setText( ((JboView)theObject).getSDOName());
            // Editing, or having no wizard, shows the stored namespace. Creating builds a default
            // from the wizard's package plus the export-interface subpackage, which relies on the
            // wizard being a VOWizard.
            if (null == theWizard || theWizard.isEditWizard()) {
                sdoNameSpaceEdit.setText( ((JboView)theObject).getSDONameSpace());
            }
            else {
                // create wizard - set default property values
                String packageName = JboFileUtil.addSubPackage(((VOWizard)theWizard).getPackageName(),
                                                               JboBaseObject.getExportIntfSubPackageName(theApp));
                sdoNameSpaceEdit.setText(JboView.buildDefaultTargetNameSpace(packageName));
            }
            sdoServiceWarningsCheck.setSelected(((JboView)theObject).isServiceWarningsEnabled());
            
            // Captured after the fields are filled, so in create mode the baseline is the
            // generated default; leave() then prompts only for edits made after that.
            origSdoNameSpace = sdoNameSpaceEdit.getText();
            origSdoName      = sdoNameEdit.getText(); 
            origSdoWarnState = sdoServiceWarningsCheck.isSelected();
        }
    }
    
    /**
     * Returning false keeps the user on the page. The checks run against the original object, but
     * the values are saved into the edited object.
     */
    public boolean leave(int fromWhere)
    {
        JboBaseObject vo = theOriginalObject != null ? theOriginalObject : theObject;
        boolean rowState = javaRowCheck.isSelected();
        boolean defState = javaDefCheck.isSelected();
        boolean collState = javaCollCheck.isSelected();
        boolean sdoState = sdoCheck.isSelected();
        
        // Validation runs only when one of the four generation flags differs from its value at
        // first entry.
        if ( (rowState != origRowState) || (defState != origDefState) ||
             (collState != origCollState) || (sdoState != origSdoState) )
        {
            if (vo != null) {
                try {
                    // The object may veto the change; the veto message is shown and leaving is
                    // blocked.
                    vo.typeChangeQuery();
                } catch (VetoException ex) {
                    DtuUtil.errorMessageDialog(this, ex.getVetoMessage(), null);
                    return false;
                }
            }
            if (sdoState && (vo instanceof JboView)) {
                try {
                    ((JboView)vo).checkSDOGenerated();
                }
                catch (JboException ex) {
                    DtuUtil.errorMessageDialog(this,ex.getMessage(),null);
                    return false;
                }
            }
        }
        // The prompt applies only to a view that already had SDO on, and only when SDO was turned
        // off or its name, namespace or warnings flag changed. Turning SDO on for the first time
        // skips it.
        if ( (vo instanceof JboView) && origSdoState && 
                (!sdoState || !origSdoNameSpace.equals(sdoNameSpaceEdit.getText()) ||
                 !origSdoName.equals(sdoNameEdit.getText()) ||
                 origSdoWarnState != sdoServiceWarningsCheck.isSelected()) ) {
            ArrayList depAMs = JboSDOServiceSupport.getServiceUsages((JboView)vo);
            if (depAMs.size() > 0) {
                // Builds a numbered list of dependent services, starting at 1. Two usages give the
                // header followed by "1. A" and "2. B", each on its own line.
                StringBuilder sb = new StringBuilder(Res.getString(Res.DEPENDENT_SERVICE));
                int size = depAMs.size();
                for (int i=0; i < size; i++)
                    sb.append(i+1).append(". ").
                       append(((JboNamedObject)depAMs.get(i)).getFullName()).
                       append("\n");
                int btn = SysIde.getInstance().messageBox(
                                sb.toString(),
                                3,
                                3);
                // Only Cancel blocks leaving; any other button goes on to save.
                if (btn == SysIde.BTN_Cancel)
                    return false;
            }
        }
        saveSettings(theObject);
        return super.leave(fromWhere);
    }

    /**
     * An accessor flag is kept only when its parent class is generated. For example, with the row
     * check box cleared and the accessors check box still selected, accessors are saved as false.
     * An empty SDO name or namespace is stored as null rather than an empty string.
     */
    protected void saveSettings(JboObject object) {
        boolean rowState = javaRowCheck.isSelected();
        boolean defState = javaDefCheck.isSelected();
        boolean collState = javaCollCheck.isSelected();
        boolean sdoState = sdoCheck.isSelected();
        object.setJavaGenerated(rowState, false);
        object.setGenerateCollectionClass(collState, false);
        object.setGenerateDefinitionClass(defState, false);
        object.setGenerateAccessors(rowState && rowAccessorsCheck.isSelected());
        object.setGenerateVariableAccessors(collState && bindVarAccessorsCheck.isSelected());
        object.setGenerateProgrammaticObjectMethods(collState && programmaticObjCheck.isSelected());
        if (object instanceof JboView) {
            ((JboView)object).setSDOGenerated(sdoState);
            ((JboView)object).setSDOName((sdoNameEdit.getText().length() > 0)?
                                          sdoNameEdit.getText() : null );
            ((JboView)object).setSDONameSpace((sdoNameSpaceEdit.getText().length() > 0)?
                                          sdoNameSpaceEdit.getText() : null );
            ((JboView)object).setServiceWarningsEnabled(sdoServiceWarningsCheck.isSelected());
        }
    }

    /**
     * Lets a caller write the panel state into any object, not only theObject, and then refresh
     * that object's record of which Java files it generates.
     */
    public void applyGenerationProperties(JboObject object)
    {
        saveSettings(object);
        object.updateNodeJavaFilesGenerated();
    }

    /**
     * A file is generated by one of two routes. In the first, the page was entered and the remote
     * check box is visible, enabled and selected, the view generates a row class and it has no row
     * client methods yet. In the second, a create wizard never showed this page and the
     * application property defaults remote accessors on.
     */
    public void generateRemoteAccessorFile(JboView vo)
    {
        boolean bPanelAccessors = isEntered() && 
                                  remoteAccessorsCheck.isVisible() && remoteAccessorsCheck.isEnabled() && 
                                  remoteAccessorsCheck.isSelected() && vo.isClassGenerated() &&
                                  !vo.hasRowClientMethods();  
        boolean bDefaultAccessors = theWizard != null && !theWizard.isEditWizard() &&
                                    !isEntered() && 
                                    JboUtil.getJboPropertyBoolean(JboApplication.VIEW_CLIENT_ACCESSORS_JAVA_KEY, false);
        if (bPanelAccessors || bDefaultAccessors)
        {
            vo.setJavaDirty(true, false, false, false);
            vo.generateClientAccessorFile();
        }
    }

    public String getPanelName() { return Res.getString(Res.CUSTOMIZE); }
    
    /**
     * Opens a sub-dialog with the Java panel from initJavaPanel, filled from the view. The panel's
     * values are written back only when the dialog returns true.
     */
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == extendsBtn) {
            DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this), 
                                                           SysIde.getIdeFrame(), 
                                                           null, null,
                                                           true, false);
            DtmJavaPanel panel = initJavaPanel(aDlg);
            panel.setState(false, true, false);
            panel.initViewProperties((JboView)theObject);
            aDlg.setWizardPanel(panel);
            aDlg.setWizardSize(440, 230);
            if (aDlg.showSubDialog())
                panel.saveViewProperties((JboView)theObject);
        } 

    }
    /**
     * Subclasses return their own suffix; this page always gives "VO".
     */
    protected String getExtendHelpSuffix(Object btn) { return "VO"; }

    /**
     * Called by the check box listeners and directly by enter() with a null event. Each dependent
     * control is enabled only when its parent check box is selected and Java saving is allowed.
     */
    public void stateChanged(ChangeEvent e)
    {
        boolean bEnable = javaRowCheck.isSelected() &&
                          isJavaSaveEnabled();
        rowAccessorsCheck.setEnabled(bEnable);
        
        boolean bEnablex = javaCollCheck.isSelected() &&
                           isJavaSaveEnabled();
        bindVarAccessorsCheck.setEnabled(bEnablex);

        // Remote accessors also need local accessors selected and an original that has not yet
        // generated its row class. For example, with the row and accessors check boxes on and a
        // writable object, the box is enabled until the original's class exists.
        if ( remoteAccessorsCheck.isVisible() ) {
            boolean bRemoteEnable = bEnable && rowAccessorsCheck.isSelected() &&
                                     (theOriginalObject == null || 
                                      !theOriginalObject.isClassGenerated());
            remoteAccessorsCheck.setEnabled(bRemoteEnable);
        }
        
        if ( programmaticObjCheck.isVisible() ) {
            boolean bProgrammaticEnable = javaCollCheck.isSelected() && isJavaSaveEnabled();
            programmaticObjCheck.setEnabled(bProgrammaticEnable);
        }

        // All SDO fields and the warnings check box follow the SDO check box, so they can be
        // edited only while SDO generation is selected.
        boolean bSdoEnable = sdoCheck.isSelected() && isJavaSaveEnabled();
        sdoNameSpaceLabel.setEnabled(bSdoEnable);
        sdoNameSpaceEdit.setEnabled(bSdoEnable);
        sdoNameLabel.setEnabled(bSdoEnable);
        sdoNameEdit.setEnabled(bSdoEnable);
        sdoServiceWarningsCheck.setEnabled(bSdoEnable);
        
        if (e != null && e.getSource() == javaCollCheck )
            bExportDirty = true;
        
        // The labels are refreshed last because their text depends on the selection states just
        // read.
        initCollClassLabel(theObject);
        initRowClassLabel(theObject);
        initDefClassLabel(theObject);
        initOtherClassLabels(theObject);
    }
    
    /**
     * Adds two summary nodes, collection first and then row. Each is built from the same
     * one-element argument array, refilled from the matching check box's state.
     */
    protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
    {
    Object[] args = { " " };
    
      args[0] = Res.getString(javaCollCheck.isSelected() ? 136 : 137);
      summaryTree.addChild(
          pageNode,
          new SysStructureNode(
              Res.format(Res.GENOBJJAVATREE, args), 9
          )
      );
      
      args[0] = Res.getString(javaRowCheck.isSelected() ? 136 : 137);
      summaryTree.addChild(
          pageNode,
          new SysStructureNode(
              Res.format(Res.GENROWJAVATREE, args), 9
          )
      );
    }
    
    /**
     * Factory for the extends dialog's panel; subclasses override it to supply a panel for their
     * own object type.
     */
    protected DtmJavaPanel initJavaPanel(DtuWizardPanelDialog dlg) {
        return new DtmJavaPanel(dlg, theApp, false);
    }
}
