/*
 * Entity generation panel for a business-logic class. One master checkbox chooses whether to
 * generate the class, and four sub-checkboxes choose the beforePost, afterPost, beforeCommit and
 * afterCommit methods. Construction hides and removes the inherited row panel and adds this
 * panel's own group in its place. initValues loads the checkboxes, preferring methods actually
 * found in an existing Java class when editing. stateChanged enables the sub-boxes only while the
 * master box is checked and Java saving is enabled. leave asks for a type-change confirmation if
 * the master state changed, and saveSettings writes the flags, forcing every method flag off when
 * the master box is cleared.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmJavaPanel;
import oracle.jbo.dt.util.VetoException;

/**
 * The Java Business Logic Properties panel UI
 *
 */
public class BLUJavaPanel extends EOCustomGenerationPanel
{
  private JPanel mBLUPanel = new JPanel();
  private JCheckBox mJavaCheck = new JCheckBox();
  private JPanel mCheckPanel = new JPanel();
  private JCheckBox mBeforePostCheck = new JCheckBox();
  private JCheckBox mAfterPostCheck = new JCheckBox();
  private JCheckBox mBeforeCommitCheck = new JCheckBox();
  private JCheckBox mAfterCommitCheck = new JCheckBox();

  /**
   * Master checkbox state as loaded by initValues; leave compares against it to detect a change.
   */
  private boolean    mOrigBLUState = false;
  /**
   * Each of these four flags is true when the checkbox state taken from the Java class agrees with
   * the stored generate flag. They are always true when no class is consulted.
   */
  private boolean    mEnableBeforePost = false;
  private boolean    mEnableAfterPost = false;
  private boolean    mEnableBeforeCommit = false;
  private boolean    mEnableAfterCommit = false;

  public BLUJavaPanel( DtiWizard wizard, JboApplication theApp, JboObject theObject) {
    super( wizard, theApp, theObject);
    try {
      jbInit3();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit3() {
    initBLUPanel();

    // The listener is registered after initBLUPanel has called setSelected(true), so that initial
    // selection does not reach stateChanged.
    mJavaCheck.addChangeListener(this);
    initBLUCheckPanel();
  }

  private void initBLUPanel() {
    mCheckPanel.setLayout(new GridBagLayout());

    mJavaCheck.setSelected(true);

    mBLUPanel.setLayout( new GridBagLayout());

    mBLUPanel.add(mJavaCheck , gbc(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 0));
    mBLUPanel.add(mCheckPanel, gbc(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, 6, 16));

    // The inherited row panel is hidden and removed, and the BLU group takes the grid row numbered
    // mPanelsCount.
    rowPanel.setVisible( false);
    remove( rowPanel);
    add( mBLUPanel, gbc(0, mPanelsCount, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, 8, 0));
  }

  private void initBLUCheckPanel() {
    DtuUtil.initShortCheckBox(mBeforePostCheck, Res.getString (257));
    DtuUtil.initShortCheckBox(mAfterPostCheck, Res.getString (258));
    DtuUtil.initShortCheckBox(mBeforeCommitCheck, Res.getString (259));
    DtuUtil.initShortCheckBox(mAfterCommitCheck, Res.getString (260));

    mCheckPanel.setBorder( createComponentBorder(Res.getString (262)));

    // Accessibility
    DtuUtil.setComponentAccessibleText(mBeforePostCheck, Res.getString(Res.GENERATE)+" "+mBeforePostCheck.getText());
    DtuUtil.setComponentAccessibleText(mAfterPostCheck, Res.getString(Res.GENERATE)+" "+mAfterPostCheck.getText());
    DtuUtil.setComponentAccessibleText(mBeforeCommitCheck, Res.getString(Res.GENERATE)+" "+mBeforeCommitCheck.getText());
    DtuUtil.setComponentAccessibleText(mAfterCommitCheck, Res.getString(Res.GENERATE)+" "+mAfterCommitCheck.getText());


    mCheckPanel.add(mBeforePostCheck, gbc(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 8));
    mCheckPanel.add(mAfterPostCheck,  gbc(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 0, 16));

    mCheckPanel.add(mBeforeCommitCheck, gbc(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 6, 8, 6, 0));
    mCheckPanel.add(mAfterCommitCheck,  gbc(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, 6, 16, 6, 0));
  }

  /**
   * Shorter overload that leaves the bottom and right insets at zero; neither overload adds
   * internal padding.
   */
  private GridBagConstraints gbc(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int anchor, int fill, int top, int left) {
    return gbc(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, top, left, 0, 0);
  }

  private GridBagConstraints gbc(int gridx, int gridy, int gridwidth, int gridheight, double weightx, double weighty, int anchor, int fill, int top, int left, int bottom, int right) {
    return new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill, new Insets(top, left, bottom, right), 0, 0);
  }

  /**
   * These three empty overrides mean this panel adds none of those sections itself.
   */
  protected void initRowPanel(){}

  protected void initDefinitionPanel(){}

  protected void initCollectionPanel(){}

  protected void initOtherPanels(){
    mPanelsCount ++;
  }

  /**
   * Does nothing while mJavaCheck is still null. Otherwise the listener is detached while the
   * label is rebuilt, so this panel's stateChanged is not called during relabeling.
   */
  protected void initOtherClassLabels(JboObject object){
    if(mJavaCheck != null) {
      mJavaCheck.removeChangeListener(this);
      initOtherClassLabels2(object);
      mJavaCheck.addChangeListener(this);
    }
  }
  
  protected void initOtherClassLabels2(JboObject object) {
    JboEntity eo = (JboEntity) object;

    // Compute BLU class name if it's not already generated
    String javaFileName = eo.isBLUClassGenerated() ?
                          eo.getBLUClassName() :
                          JboEntity.getEntityBLUClassName(eo.getApplication(), eo.getName());
    // The label text depends on whether the master box is currently checked.
    String label = DtuUtil.getJavaClassLabel(mJavaCheck.isSelected(), Res.getString(Res.ENTITY_BLU_CLASS), javaFileName);
    ResourceUtils.resButton(mJavaCheck, label);
    
    //Accessibility
    DtuUtil.setComponentAccessibleText(mJavaCheck, mJavaCheck.getText());
  }

  public void enter(NamedObject object)
  {
    super.enter(object);
    // Enables the extends button after the superclass's enter, whatever state the superclass left
    // it in.
    extendsBtn.setEnabled(true);
  }


  protected void initValues() {
    super.initValues();

    mOrigBLUState = theObject.getGenerateBLUClass();
    mJavaCheck.setSelected( mOrigBLUState);

    Object jc = null;

    // The Java class is read only when there is no wizard, or in an edit wizard without Java
    // errors; otherwise each checkbox uses the stored flag.
    if (theWizard == null || (theWizard != null && theWizard.isEditWizard() && !((DtuWizard)theWizard).hasJavaErrors()))
      jc = theObject.getJavaBLUClass();

    // A found method means a void method of that name with two parameters. For example, if the
    // stored beforePost flag is true but the class has no such method, the box is cleared and
    // mEnableBeforePost becomes false.
    boolean bGenerate = jc == null ? theObject.getGenerateBeforePost() :
      (JboFileUtil.findClassMethod(jc, "beforePost", "void", 2) != null);
    mEnableBeforePost = bGenerate == theObject.getGenerateBeforePost();
    mBeforePostCheck.setSelected( bGenerate);

    bGenerate = jc == null ? theObject.getGenerateAfterPost() :
      (JboFileUtil.findClassMethod(jc, "afterPost", "void", 2) != null);
    mEnableAfterPost = bGenerate == theObject.getGenerateAfterPost();
    mAfterPostCheck.setSelected( bGenerate);

    bGenerate = jc == null ? theObject.getGenerateBeforeCommit() :
      (JboFileUtil.findClassMethod(jc, "beforeCommit", "void", 2) != null);
    mEnableBeforeCommit = bGenerate == theObject.getGenerateBeforeCommit();
    mBeforeCommitCheck.setSelected( bGenerate);

    bGenerate = jc == null ? theObject.getGenerateAfterCommit() :
      (JboFileUtil.findClassMethod(jc, "afterCommit", "void", 2) != null);
    mEnableAfterCommit = bGenerate == theObject.getGenerateAfterCommit();
    mAfterCommitCheck.setSelected( bGenerate);
  }

  public boolean leave(final int fromWhere) {
    // Prefers the original object over the working copy when asking about a type change.
    JboBaseObject eo = theOriginalObject != null ? theOriginalObject : theObject;

    // Query for a type change if the BLU state changed
    boolean bluState = mJavaCheck.isSelected();
    // Asks only if the master state changed. A VetoException shows its message and returns false,
    // keeping the user on this panel; otherwise the superclass decides.
    if (bluState != mOrigBLUState && eo != null)
      try
      {
        eo.typeChangeQuery();
      }
      catch (VetoException ex)
      {
        DtuUtil.errorMessageDialog(this, ex.getVetoMessage(), null);
        return false;
      }

    return super.leave( fromWhere);
  }

  /**
   * The master state gates every method flag. For example, with the master box cleared, all four
   * are saved as false even if their boxes are checked.
   */
  protected void saveSettings(final JboObject theObject){
    boolean bluState = mJavaCheck.isSelected();
    theObject.setGenerateBLUClass( bluState, false);

    theObject.setGenerateBeforePost( bluState && mBeforePostCheck.isSelected());
    theObject.setGenerateAfterPost( bluState && mAfterPostCheck.isSelected());

    theObject.setGenerateBeforeCommit( bluState && mBeforeCommitCheck.isSelected());
    theObject.setGenerateAfterCommit( bluState && mAfterCommitCheck.isSelected());
  }


  public void actionPerformed(ActionEvent e)
  {
    // The extends button opens a sub-dialog whose Java panel is loaded from the entity. Its
    // properties are saved back only if showSubDialog returns true; otherwise the changes are
    // discarded.
    if( e.getSource() == extendsBtn)
    {
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this), SysIde.getIdeFrame(), null, null, true, false);
      DtmJavaPanel panel = new DtmJavaPanel( aDlg, theApp);
      panel.setState(false, false, false, true);
      panel.initBLUProperties( (JboEntity) theObject);
      aDlg.setWizardPanel(panel);
      aDlg.setWizardSize(440, 230);

      if( aDlg.showSubDialog() == true)
        panel.saveBLUProperties((JboEntity) theObject);
    }
    else
      super.actionPerformed(e);
  }

  /**
   * The superclass handles the event first. The four sub-boxes are then re-enabled or disabled on
   * every call, whichever component fired it.
   */
  public void stateChanged(ChangeEvent event)
  {
    super.stateChanged(event);

    if(mJavaCheck != null)
    {
      boolean bEnable = mJavaCheck.isSelected() && isJavaSaveEnabled();
      mBeforePostCheck.setEnabled(bEnable);
      mAfterPostCheck.setEnabled(bEnable);
      mBeforeCommitCheck.setEnabled(bEnable);
      mAfterCommitCheck.setEnabled(bEnable);
    }
  }
}
