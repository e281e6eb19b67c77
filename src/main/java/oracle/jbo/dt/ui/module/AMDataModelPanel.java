/*
 * Lets the user build an application module's data model by moving items from a tree of available
 * view objects and view links into a tree of the module's view instances and view link instances.
 * The working lists refs and viewLinkUsages are copied from the module on first entry. Adds and
 * deletes update them together with the module and the model tree, and leave writes them back to
 * the module. checkLegalViewSelections decides whether Add is allowed and where a detail attaches.
 * Renames typed into two fields are marked pending by document events and committed when the model
 * selection changes or the page is left.
 */
package oracle.jbo.dt.ui.module;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcCommitListener;
import oracle.jbo.dt.ui.main.controls.DtcTextField;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuSmallLabel;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.AMViewTree;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuDataModelTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 * The panel is its own listener for the shuttle, edit and subtype buttons, for both trees'
 * selection, for the model tree's keys, for the two rename documents, and as the commit listener
 * of the rename fields. So every user action funnels through the handler methods below, and they
 * share the fields declared here.
 */
public class AMDataModelPanel extends DtuWizardPanel implements ActionListener,
                                                                TreeSelectionListener, DocumentListener,
                                                                KeyListener, DtcCommitListener
{

  JLabel     defLabel              = new JLabel();
  JLabel     vlDefLabel            = new JLabel();
  protected JLabel      modelLabel    = new JLabel();
  protected JLabel      viewLabel     = new JLabel();
  protected JLabel      vlRefNameLabel = new JLabel();

  protected JLabel      refNameLabel  = new JLabel();
  protected JLabel      renameLabel   = new JLabel();
  protected JLabel      vlRenameLabel = new JLabel();
  protected DtuHintText helpText      = new DtuHintText();

  protected JButton     subTypeBtn    = new JButton();
  protected JButton     editBtn       = new JButton();
  /**
   * Shuttle Add and Delete buttons. resetModelButtons recomputes their enabled state after every
   * selection change, and actionPerformed and doResetModelButtons read that state, so an action
   * whose button is disabled is ignored.
   */
  DtuShuttleButtonPanel buttonPanel = new DtuShuttleButtonPanel(5);
  /**
   * Set by any document event on renameEdit, including ones caused by setText. It is cleared after
   * a successful rename and on model selection changes. renameAction and checkRename act only
   * while it is true.
   */
  boolean bRenamePending;
  /**
   * Same role as bRenamePending, but for the view link instance name field vlRenameEdit. Only
   * vlRenameAction clears it.
   */
  boolean bVLRenamePending;
  /**
   * The view link or entity association last accepted by checkLegalLinkSelections. It is reset to
   * null at the start of each legality check, and getViewLink, getEntityAssociation and
   * getAssociation read it.
   */
  JboNamedObject assoc = null;
  JboViewReference srcViewRef = null;
  JboViewReference dstViewRef = null;

  /**
   * Working copy of the module's view link instances. It holds the same element objects as the
   * module's list, and leave hands the list back through am.setViewLinkUsages.
   */
  ArrayList     viewLinkUsages = new ArrayList();
  /**
   * Working copy of the module's view instances. findObjectByName, findHomeForChild and the
   * uniqueness and removal checks all read this list rather than the module's own.
   */
  protected ArrayList     refs      = new ArrayList();
  /**
   * Set to true after a successful add and reset to false on each enter.
   */
  boolean       bDirty = false;
  /**
   * The module being edited. Adds and deletes go to it directly, as well as to refs and
   * viewLinkUsages.
   */
  protected JboAppModule  am = null;
  /**
   * The module the wizard started from. Removal queries run against it when it is non-null, and
   * against am otherwise, so that changes are checked against the stored object.
   */
  protected JboAppModule  origAM = null;
  protected JboApplication theApp = null;
  /**
   * Super module seen at the last enter. A different super module on the next enter forces the
   * model tree to reload.
   */
  JboAppModule  origSuper = null;

  protected AMViewTree queryTree = new AMViewTree();

  JLabel selectLabel = new JLabel();
  JLabel refLabel    = new JLabel();
  JLabel vlRefLabel  = new JLabel();
  JLabel nameLabel   = new JLabel();
  JLabel vlNameLabel = new JLabel();

  JTextField refNameEdit = new JTextField();
  JTextField vlRefNameEdit = new JTextField();

  /**
   * Created in jbInit rather than here because its constructor needs this panel as its commit
   * listener.
   */
  protected DtcTextField renameEdit = null;
  protected DtcTextField vlRenameEdit = null;
  protected JPanel       renamePanel = new JPanel();
  JLabel defNameEdit = new DtuSmallLabel();
  JLabel vlDefNameEdit = new DtuSmallLabel();

    protected DtuDataModelTree modelTree = new DtuDataModelTree();
    protected GridBagLayout layout = null;

    /**
     * Whether the current rename targets may be renamed. resetRenameControls derives it from the
     * model selection: an instance owned by another module, such as a super module, is not
     * renamable.
     */
    boolean renameAllowed = false;
    /**
     * View instance whose name renameEdit shows and renameAction changes. It is either the
     * selected instance or the detail instance of the selected view link instance.
     */
    JboNamedObject renameVOI = null;
    /**
     * View link instance whose name vlRenameEdit shows. It is set only when a view link instance
     * is selected in the model tree.
     */
    JboNamedObject renameVLI = null;

    /**
     * Appended to every default instance name before uniqueness is applied. The field is static
     * and not final, so a change affects every panel.
     */
    public static String USAGE_SUFFIX = "";

    /**
     * Takes the working module, the original module and the application from the wizard.
     * Exceptions from jbInit are printed, not rethrown, so construction completes even if building
     * the UI failed partway.
     */
    public AMDataModelPanel(DtiWizard wiz)
    {
        super(wiz);
        if (wiz != null)
        {
            am = (JboAppModule)wiz.getObject();
            origAM = (JboAppModule)wiz.getOriginalObject();
            theApp = wiz.getApplication();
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
   * Wizard-less constructor. The working and original module are the same object, so removal
   * queries run against the module being edited.
   */
  public AMDataModelPanel(JboApplication app, JboAppModule amObj) {
        am = amObj;
        origAM = amObj;
        theApp = app;
        try {
            jbInit();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
  }
  /**
   * Builds the controls and layout, then registers listeners. The rename fields are created first
   * because resLabel binds renameLabel and vlRenameLabel to them and addEditComponent places them.
   * Listeners are attached last, so the setup code cannot trigger selection or document handlers.
   * The panel ends with both reference-name fields disabled and empty.
   */
  public void jbInit() throws Exception  {
    renameEdit = new DtcTextField(this);
    vlRenameEdit = new DtcTextField(this);

    helpText.initSize(3);
    helpText.setText(Res.getString(107));
    DtuUtil.setComponentAccessibleText(helpText, Res.getString(108));

    defLabel.setText(Res.getString(Res.DEF_LABEL));
    vlDefLabel.setText(Res.getString(Res.VL_DEF_LABEL));

    ResourceUtils.resLabel(viewLabel, queryTree.getTree(), Res.getString(109));
    ResourceUtils.resLabel(modelLabel, modelTree.getTree(), Res.getString(114));

    ResourceUtils.resLabel(refNameLabel, refNameEdit, Res.getString(110));
    ResourceUtils.resLabel(vlRefNameLabel, vlRefNameEdit, Res.getString(111));
    ResourceUtils.resLabel(renameLabel, renameEdit, Res.getString(112));
    ResourceUtils.resLabel(vlRenameLabel, vlRenameEdit, Res.getString(113));
    DtuUtil.initNarrowButton(subTypeBtn, Res.getString(Res.SUBTYPE_BTN));
    DtuUtil.initNarrowButton(editBtn, Res.getString(Res.EDIT_BUTTON));
    editBtn.setToolTipText(Res.getString(Res.EDIT_VIEW_INSTANCE_TIP));
    subTypeBtn.setToolTipText(Res.getString(Res.SUBTYPE_TIP));

    buttonPanel.getAddButton().addActionListener(this);
    buttonPanel.getDeleteButton().addActionListener(this);

    buttonPanel.getAddButton().setToolTipText(buttonPanel.getAddButton().addMnemonicKeyText(Res.getString(119)));
    buttonPanel.getDeleteButton().setToolTipText(buttonPanel.getDeleteButton().addMnemonicKeyText(Res.getString(120)));
    DtuUtil.setComponentAccessibleText(buttonPanel.getAddButton(), Res.getString(119));
    DtuUtil.setComponentAccessibleText(buttonPanel.getDeleteButton(), Res.getString(120));

    // The shuttle layout is told which components are the source tree, the target tree and the
    // button panel. The cast is needed because the field is declared as a plain GridBagLayout.
    layout = new DtmShuttleGridBagLayout();
    ((DtmShuttleGridBagLayout)layout).setControls(queryTree, modelTree, buttonPanel, null);
    setLayout(layout);

    this.add(helpText, new GridConstraints(0, 0, 5, 1, 1, 0, GridBagConstraints.NORTHWEST,
                                           GridBagConstraints.HORIZONTAL,
                                           new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 0, 2), 0, 0));

    this.add(viewLabel,  new GridConstraints(0, 2, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(0, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    this.add(queryTree,  new GridConstraints(0, 3, 1, 6, 1.0, 1.0, GridBagConstraints.WEST,
                                             GridBagConstraints.BOTH, new Insets(0, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));

    this.add(buttonPanel, new GridConstraints(1, 3, 1, 6, 0, 0, GridBagConstraints.CENTER,
                                              GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    JPanel editSubTypeButtonPanel = new JPanel();
    editSubTypeButtonPanel.setLayout(new GridBagLayout());
    editSubTypeButtonPanel.add(modelLabel, new GridConstraints(0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                             new Insets(0, 0, 0, 0), 0, 0));
    //push the subtype and edit buttons over to the right
    editSubTypeButtonPanel.add(new JPanel(), new GridConstraints(1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                             new Insets(0, 2, 0, 0), 0, 0));
    editSubTypeButtonPanel.add(subTypeBtn, new GridConstraints(2, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                             new Insets(0, 2, 0, 0), 0, 0));
    editSubTypeButtonPanel.add(editBtn, new GridConstraints(3, 0, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE,
                             new Insets(0, 2, 0, 0), 0, 0));

    this.add(editSubTypeButtonPanel, new GridConstraints(2, 2, 1, 1, 0, 0, GridBagConstraints.EAST,
                                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 1, 0), 0, 0));

    this.add(modelTree, new GridConstraints(2, 3, 1, 6, 1.0, 1.0, GridBagConstraints.EAST,
                                            GridBagConstraints.BOTH, new Insets(2, 0, 0, 0), 0, 0));

    JPanel refNamePanel = new JPanel();
    refNamePanel.setLayout(new GridBagLayout());

    refNamePanel.add(refNameLabel, new GridConstraints(0, 9, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(2, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    refNamePanel.add(refNameEdit, new GridConstraints(1, 9, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                               new Insets(2, 5, 0, 0), 0, 0));
    refNamePanel.add(vlRefNameLabel, new GridConstraints(0, 10, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                             new Insets(2, DtuWizard.LEFT_OFFSET, 0, 0), 0, 0));
    refNamePanel.add(vlRefNameEdit, new GridConstraints(1, 10, 1, 1, 1.0, 0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                                               new Insets(2, 5, 0, 0), 0, 0));

    this.add(refNamePanel, new GridConstraints(0, 9, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                                               new Insets(0, 0, 0, 0), 0, 0));

    renamePanel.setLayout(new GridBagLayout());

    renamePanel.add(renameLabel, new GridConstraints(3, 9, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         new Insets(2, 2, 0, 2), 0, 0));
    // Placed through the overridable addEditComponent so a subclass can change how the rename
    // field is laid out.
    addEditComponent(renamePanel, renameEdit, 4, 9);
    renamePanel.add(vlRenameLabel, new GridConstraints(3, 10, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         new Insets(2, 2, 0, 2), 0, 0));
    addEditComponent(renamePanel, vlRenameEdit, 4, 10);
    // Adds the definition-name labels and components under the rename fields. Subclasses can
    // change them through getVODefComponent and getVLDefComponent.
    addRenameComponents();

    this.add(renamePanel, new GridConstraints(2, 9, 1, 1, 1.0, 0, GridBagConstraints.NORTHWEST,
                                              GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    editBtn.addActionListener(this);
    // An inherited wizard flag that is switched on here, which means leave can be called with
    // fromWhere values other than 2. The check in leave depends on that value.
    bCallLeaveOnBack = true;
    // Document listeners feed insertUpdate, removeUpdate and changedUpdate. They turn any edit of
    // either rename field into a pending rename.
    renameEdit.getDocument().addDocumentListener(this);
    vlRenameEdit.getDocument().addDocumentListener(this);
    queryTree.getTree().addTreeSelectionListener(this);
    modelTree.getTree().addTreeSelectionListener(this);
    // Only the model tree gets the key listener, so the Delete key removes model items but does
    // nothing in the available tree.
    modelTree.getTree().addKeyListener(this);
    subTypeBtn.addActionListener(this);
    // Both name fields start disabled and empty until a selection in the available tree makes Add
    // legal.
    setRefNameEditEnabled(false, "", false, "");
  }
  /**
   * Places the field in cell (gridx, gridy) of the given panel so that it stretches horizontally.
   * This is a protected hook so subclasses can wrap or replace the field's placement.
   */
  protected void addEditComponent(JPanel panel, JTextComponent baseComp, int gridx, int gridy) {
    panel.add(baseComp, new GridConstraints(gridx, gridy, 1, 1, 1.0, 0, GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));

  }

    /**
     * Closes both trees and drops the panel's references to the module, the application and the
     * rename targets before the base class closes. A closed panel therefore does not keep the
     * edited model reachable.
     */
    public void onClose()
    {
        bRenamePending = false;
        queryTree.closeObject();
        modelTree.closeObject();
        assoc = null;
        srcViewRef = null;
        dstViewRef = null;
        am = null;
        origAM = null;
        theApp = null;
        origSuper = null;
        renameVOI = null;
        renameVLI = null;
        super.onClose();
    }

  /**
   * Each definition label sits above its definition component. When the component getter returns
   * null, offset stays 1 and the label gets one extra pixel above and below. For example, the view
   * object label's insets become top 5 and bottom 1 instead of 4 and 0.
   */
  protected void addRenameComponents() {
    int offset = 1;
    if (getVODefComponent() != null) {
        renamePanel.add(getVODefComponent(), new GridConstraints(4, 11, 1, 1, 0, 0, GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(4, 0, 0, 0), 0, 0));
        offset = 0;
    }
    renamePanel.add(defLabel, new GridConstraints(3, 11, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                          new Insets(4+offset, 2, 0+offset, 2), 0, 0));
    offset = 1;
    if (getVLDefComponent() != null) {
        renamePanel.add(getVLDefComponent(), new GridConstraints(4, 12, 1, 1, 0, 0, GridBagConstraints.WEST,
                                            GridBagConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
        offset = 0;
    }
    renamePanel.add(vlDefLabel, new GridConstraints(3, 12, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                          new Insets(2+offset, 2, 0+offset, 2), 0, 0));

  }
  /**
   * By default a small label showing the view object definition's full name.
   * updateRenameDefObjectText casts whatever this returns to JLabel.
   */
  protected JComponent getVODefComponent() {
    return defNameEdit;
  }
  /**
   * By default a small label showing the view link definition's full name. It is subject to the
   * same JLabel cast as getVODefComponent.
   */
  protected JComponent getVLDefComponent() {
    return vlDefNameEdit;
  }
  /**
   * Repoints the panel at another module and its application. origAM is cleared, so later removal
   * queries run against the new module itself.
   */
  public void setObject(JboAppModule am) {
    this.am = am;
    this.theApp = am.getApplication();
    this.origAM = null;
  }
    /**
     * A null object means the panel's own module. The available tree and the working lists are
     * initialised only on the first entry. The model tree reloads on the first entry or when the
     * super module differs from the one recorded last time, and origSuper is then updated. Buttons
     * and pending renames are reset because nothing is selected yet. Finally the available tree is
     * opened at the default business package, or at the application node when there is no package
     * or the package is the application itself.
     */
    public void enter(NamedObject object)
    {
        object = (object != null ? object : am);
        if (queryTree.getApplication() == null)
        {
            queryTree.setApplication(theApp);
            populateRefList((JboAppModule)object);
        }
        if (modelTree.getApplication() == null || origSuper != am.getSuperObjectNoException(am))
        {
        // reload the model tree when the super app module changed since the last enter
            modelTree.setApplication(theApp);
            modelTree.setAppModule((JboAppModule)object);
        }
        origSuper = (JboAppModule)am.getSuperObjectNoException(am);
        buttonPanel.getAddButton().setEnabled(false);
        buttonPanel.getDeleteButton().setEnabled(false);
        editBtn.setEnabled(false);
        bRenamePending = false;
        enableSubTypeButton();
        populateRefList();
        bDirty = false;
        super.enter(object);
        modelTree.expandAllNodes();
        // If find does not locate the package node, loc is null, so the code falls back to
        // expanding the application node.
        JboPackage pkg = theApp.getDefaultBusinessPackage();
        MutableTreeNode loc = (pkg != null ? queryTree.find(pkg) : null);
        if (loc == null || theApp == pkg)  {
            loc = queryTree.find(theApp);
            queryTree.expandNode(loc);
        }
        else  {
            queryTree.expandObject(theApp, false);
            queryTree.expandObject(pkg, true);
        }
    }

  /**
   * Every working view link instance is repointed at am before the module is updated. Unless
   * fromWhere is 2, an instance missing its master or detail view instance blocks leaving with an
   * error. Pending renames are committed next, and a failed rename also blocks leaving. Only then
   * are the working lists written back to the module. A JboException from that write is shown and
   * the page stays open.
   */
  public boolean leave(int fromWhere) {
    for (int i=0;i<viewLinkUsages.size();i++) {
      JboViewLinkUsage qau = (JboViewLinkUsage)viewLinkUsages.get(i);
      qau.setAppModule(am);
      if (fromWhere != 2)
      {
        if (qau.getSrcViewRef() == null || qau.getDstViewRef() == null)
        {
          DtuUtil.errorMessageDialog(this, Res.format(135, qau.getName()), null);
          return false;
        }
      }
    }
    if (checkRename() == false) {
      return false;
    }
    try {
      am.setViewReferences(refs);
      am.setViewLinkUsages(viewLinkUsages);
    }
    catch(JboException ex) {
      DtuUtil.errorMessageDialog(this, null, ex);
      return false;
    }
  return super.leave(fromWhere);
  }

    /**
     * View link instances can refer to view links built on the fly from an entity association.
     * Those links are found here by having no container. Each one is added to the module's package
     * and saved on its own, and the package is saved once at the end if any link was added. The
     * list read here is the module's, which leave has already updated from the panel.
     */
    public boolean onFinish(NamedObject object)
    {
        ArrayList usages = am.getViewLinkUsageList();
        JboPackage cont = am.getContainer();
        boolean bAdded = false;

        for (int i = 0; i < usages.size(); i++)
        {

            JboViewLinkUsage qau = (JboViewLinkUsage)usages.get(i);
            JboViewLink qa = qau.getViewLink();

            if (qa.getContainer() == null)
            {

                cont.addChild(qa);

                DtuUtil.saveObject(this, qa, false, false, false);
                bAdded = true;

            }
        }

        if (bAdded)
        {
            DtuUtil.saveObject(this, cont, false, false, false);
        }

        return super.onFinish(object);
    }

  /**
   * Enables the subtype button unconditionally; subclasses override this to apply their own rule.
   */
  protected void enableSubTypeButton() {
    subTypeBtn.setEnabled(true);
  }

  protected void populateRefList()
  {
    ArrayList oldRefs = getViewRefs();
    for (int i = 0; i < oldRefs.size(); i++)
    {
      JboViewReference ref = (JboViewReference)oldRefs.get(i);
    }
  }
  /**
   * Replaces the contents of refs and viewLinkUsages with the module's current view instances and
   * view link instances. The element objects are shared with the module, not cloned. A null module
   * leaves both lists untouched.
   */
  protected void populateRefList(JboAppModule wu)
  {
    if (wu != null)
    {
      ArrayList oldRefs = wu.getViewReferenceList();
      refs.clear();
      for (int i = 0; i < oldRefs.size(); i++)
      {
        JboViewReference ref = (JboViewReference)oldRefs.get(i);
        refs.add(ref);
      }
      ArrayList oldViewLinkUsages = wu.getViewLinkUsageList();
      viewLinkUsages.clear();
      for (int i = 0; i < oldViewLinkUsages.size(); i++)
      {
        JboViewLinkUsage qaRef = (JboViewLinkUsage)oldViewLinkUsages.get(i);
        viewLinkUsages.add(qaRef);
      }
    }
  }

    // panel title shown by the wizard
    public String getPanelName()
    {
        // The panel title is read from the resource bundle.
        return Res.getString(144);
    }

  /**
   * Events whose source is one of the trees are treated like the matching shuttle button. They act
   * only when that button is currently enabled, so the button state is the single gate for add and
   * delete. After an add or delete the buttons are recomputed, because the model selection and the
   * lists have changed.
   */
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if ((src == buttonPanel.getAddButton() || src == queryTree.getTree()) && buttonPanel.getAddButton().isEnabled()) {
      addViewAction();
      resetModelButtons();
      enableSubTypeButton();
    }
    else if ((src == buttonPanel.getDeleteButton() || src == modelTree.getTree()) && buttonPanel.getDeleteButton().isEnabled()) {
      deleteAction();
      resetModelButtons();
      enableSubTypeButton();
    }
    else if (src == subTypeBtn) {
      subTypeAction();
    }
    else if (src == editBtn) {
      editViewReference();
    }
  }
  /**
   * A null object falls back to the base name ViewInstance. Otherwise the object's member name is
   * the base.
   */
  protected String getDefaultUsageName(JboBaseObject object)
  {
    return getDefaultUsageName(object != null ? JboFileUtil.getMemberName(object) : "ViewInstance");
  }
  /**
   * The view default suffix is stripped if present, USAGE_SUFFIX is appended, and the module makes
   * the result unique among its children. For example, a member name DeptView with a default
   * suffix of View becomes the base Dept, which the module may then alter to avoid a clash.
   */
  protected String getDefaultUsageName(String baseName) {
    baseName = JboUtil.stripSuffixIfExists(baseName, JboView.getDefaultNameSuffix(null));
    return am.getUniqueChildName(baseName + USAGE_SUFFIX, false);
  }
  /**
   * Adds the selected view or view link to the data model. It returns false when the selection is
   * illegal, a name is invalid or taken, or no view could be resolved. The placement depends on
   * the model selection: a view instance acts as master, a view link instance's detail acts as
   * master, and the module root adds a top-level instance. On success the name fields are refilled
   * with fresh default names so the next Add does not collide with the one just made.
   */
  public boolean addViewAction()
  {
    // validate source selection
    if (checkLegalViewSelections(true) == false)
    {
      return false;
    }
    // Rejects an invalid instance name before any object is built. The link name is checked later,
    // inside addDetailViewAction.
    if (DtuUtil.checkValidName(this, null, null, null, refNameEdit.getText(), false) == false) {
      return false;
    }
    boolean existingViewRef = false;

    JboView candidateView = null;
    JboViewLink candidateViewLink = null;
    JboViewReference ref = null;
    boolean reverseLinkSel = queryTree.isSelectedReverseLink();

    JboNamedObject candidateObject;
    // The typed name matches an instance already in the model. That instance is reused, and only a
    // view link is taken from the available selection, so the existing instance is attached as a
    // detail instead of being duplicated.
    if (refNameEdit.getText().length() > 0 &&
        (candidateObject = findObjectByName(refNameEdit.getText(), refs)) != null)
    {
      existingViewRef = true;
      ref = (JboViewReference)candidateObject;
      if (candidateObject instanceof JboViewReference)
      {
        candidateView = ref.getView();
      }

      candidateObject = queryTree.getObjectListSelection();
      if (candidateObject instanceof JboViewLink)
      {
        candidateViewLink = (JboViewLink)candidateObject;
      }
    }
    else
    {
      // No existing instance matches, so a new instance is built on the selected view. For a view
      // link, the instance is built on the link's destination view, or on its source view when the
      // reverse direction is selected.
      JboNamedObject candidateSelection = queryTree.getObjectListSelection();
      if (candidateSelection instanceof JboView)
      {
        candidateView = (JboView)candidateSelection;
        if (isObjectNameUnique(am, refNameEdit.getText(), null, refs, viewLinkUsages) == false)
        {
          DtuUtil.errorMessageDialog(this, Res.format(136, refNameEdit.getText()), null);
          return false;
        }
        ref = new JboViewReference();
        ref.setObject(candidateView);
        ref.setName(refNameEdit.getText());
      }
      if (candidateSelection instanceof JboViewLink)
      {
        candidateViewLink = (JboViewLink)candidateSelection;
        candidateView = (reverseLinkSel == false ?
                         candidateViewLink.getDstViewNoException() :
                         candidateViewLink.getSrcViewNoException());
        // Both the instance name and the link name must be free across the working instances, the
        // working link instances, the module list and the super module chain.
        if (isObjectNameUnique(am, refNameEdit.getText(), null, refs, viewLinkUsages) == false)
        {
          DtuUtil.errorMessageDialog(this, Res.format(136, refNameEdit.getText()), null);
          return false;
        }
        if (isObjectNameUnique(am, vlRefNameEdit.getText(), null, refs, viewLinkUsages) == false)
        {
          DtuUtil.errorMessageDialog(this, Res.format(136, vlRefNameEdit.getText()), null);
          return false;
        }

        ref = new JboViewReference();
        ref.setObject(candidateView);
        ref.setName(refNameEdit.getText());
      }
    }

    // Reached when the selection was neither a view nor a view link, or when the reused name did
    // not resolve to a view.
    if (candidateView == null || ref == null) {
      return false;
    }
    JboViewReference qRef = modelTree.getSelectedViewRef();
    JboViewLinkUsage vlRef = null;
    // A view instance is the master. The link attaches in the forward direction when that
    // instance's view is, or extends, the link's source. It attaches in reverse when the reverse
    // direction is selected and the master matches the link's destination. Otherwise a top-level
    // instance of the link's source view is looked for.
    if (qRef != null && candidateViewLink != null)
    {
      JboView srcView = qRef.getView();
      if (srcView != null)
      {
        if (canConnectView(srcView, candidateViewLink.getSrcViewNoException()))
        {
          vlRef = addDetailViewAction(qRef, candidateViewLink, ref, false/*reverse*/);
        }
        else if (reverseLinkSel && canConnectView(srcView, candidateViewLink.getDstViewNoException()))
        {
          vlRef = addDetailViewAction(qRef, candidateViewLink, ref, true/*reverse*/);
        }
        else
        {
          JboViewReference newHome = findHomeForChild(candidateViewLink);
          if (newHome != null)
          {
            modelTree.setSelectedObject(newHome);
            vlRef = addDetailViewAction(newHome, candidateViewLink, ref, false);
          }
          else
          {
            if (existingViewRef == false)
            {
              refs.add(ref);
              am.addViewReference(ref);
            }
            modelTree.addViewRef(ref);
            modelTree.setSelectedObject(ref);
          }
        }
      }
    }
    else
    {
      // With a view link instance selected, its detail instance becomes the master. Unlike the
      // branch above, the match here is exact identity, not subtype. A reused instance must also
      // be the link's other end.
      JboViewLinkUsage qaRef = modelTree.getSelectedViewLink();
      if (qaRef != null && candidateViewLink != null)
      {
        qRef = qaRef.getDstViewRef();
        if (qRef != null)
        {
          JboView srcView = qRef.getView();
          if (srcView != null)
          {
            if (srcView == candidateViewLink.getSrcViewNoException() &&
                (existingViewRef == false || candidateView == candidateViewLink.getDstViewNoException()))
            {
              vlRef = addDetailViewAction(qRef, candidateViewLink, ref,false/*reverse*/);
            }
            else if (reverseLinkSel &&
                     srcView == candidateViewLink.getDstViewNoException() &&
                     (existingViewRef == false || candidateView == candidateViewLink.getSrcViewNoException()))
            {
              vlRef = addDetailViewAction(qRef, candidateViewLink, ref,true/*reverse*/);
            }
            else
            {
              // attempt to add a link that does not connect 'up' to anything
              JboViewReference newHome = findHomeForChild(candidateViewLink);
              if (newHome != null)
              {
                modelTree.setSelectedObject(newHome);
                vlRef = addDetailViewAction(newHome, candidateViewLink, ref,false/*reverse*/);
              }
            }
          }
          else
          {
            if (existingViewRef == false)
            {
              refs.add(ref);
              am.addViewReference(ref);
            }
            modelTree.addViewRef(ref);
            modelTree.setSelectedObject(ref);
          }
        }
      }
      else
      {
        // With nothing or the module root selected, a link can only be placed under an
        // automatically found top-level master. If none exists, nothing is added but the method
        // still refills the name fields and returns true.
        if (candidateViewLink != null)
        {
          // attempt to add link
          JboViewReference newHome = findHomeForChild(candidateViewLink);
          if (newHome != null)
          {
            modelTree.setSelectedObject(newHome);
            vlRef = addDetailViewAction(newHome, candidateViewLink, ref,false/*reverse*/);
          }
        }
        else
        {
          if (existingViewRef == false)
          {
            refs.add(ref);
            am.addViewReference(ref);
          }
          modelTree.addViewRef(ref);
          modelTree.setSelectedObject(ref);
        }
      }
    }
    bDirty = true;
    setRefNameEditEnabled(true, getDefaultUsageName(candidateView), candidateViewLink != null,
                          candidateViewLink != null ? getDefaultUsageName(candidateViewLink) : null);
    return true;
  }

  /**
   * Adds a view link instance joining srcViewRef to dstViewRef, named from vlRefNameEdit. It
   * returns null, without changing anything, when the link cannot start from the master's view or
   * the link name is taken. On success the link instance goes into the module, the working list
   * and the tree, and is selected. The detail instance is added only if no instance of that name
   * is already present, so reusing an existing instance does not duplicate it.
   */
  public JboViewLinkUsage addDetailViewAction(JboViewReference       srcViewRef,
                                              JboViewLink            link,
                                              JboViewReference dstViewRef, boolean reverse)
  {
  String linkRefName = vlRefNameEdit.getText();
  dstViewRef.getName();
  if  ( checkLegalLinkSelections(link, srcViewRef, true) )
  {
    if(isObjectNameUnique(am, linkRefName, null, refs, viewLinkUsages) == false)
    {
      DtuUtil.errorMessageDialog(this, Res.format(136, vlRefNameEdit.getText()), null);
      return null;
    }

    JboViewLinkUsage theObject = buildViewLinkUsage(linkRefName, srcViewRef, dstViewRef, link, reverse);
    try
    {
      am.addViewLink(theObject);
      viewLinkUsages.add(theObject);
      modelTree.addViewLink(theObject);
      modelTree.setSelectedObject(theObject);
      if (findObjectByName(dstViewRef.getName(), refs) == null)
      {
        refs.add(dstViewRef);
        am.addViewReference(dstViewRef);
      }
      bDirty = true;
      return theObject;
    }
    catch ( Exception ex )
    {
      // Any exception from the module or tree is reported only when it carries a message, and the
      // method then returns null.
      if ( ex.getMessage() != null )
      {
          DtuUtil.errorMessageDialog(this, ex.getMessage(), null);
      }
    }
  }
    return null;
  }

    // if redraw is sent then the <newLoc> is used to retain the UI selection to that
    // rather than clearing it (which makes it jump back to root and looks bad).
    // the call from leave() is passed FALSE for this argument where it is done
    // so the selection remains on the tree node of rename usage object, which makes
    // it easier to jump back and forth from the client page to here as appropriate.
    public boolean renameAction(boolean redraw)
    {

        // Acts only when renaming is allowed, a target exists and the field was edited since the
        // last commit. A failed rename returns false and leaves bRenamePending set, so checkRename
        // and leave keep refusing until the name is fixed.
        if (renameAllowed && renameVOI != null && bRenamePending)
        {
            String newName = renameEdit.getText();
            if (doInstanceRename(am, renameVOI, newName, refs, viewLinkUsages) == false)
                return false;
            bRenamePending = false;

            if (redraw)
            {
                MutableTreeNode newLoc = modelTree.getSelection();
                modelTree.setSelectedObject((MutableTreeNode)null);
                modelTree.setSelectedObject(newLoc);
            }
        }
    return true;
    }
    /**
     * Counterpart of renameAction for the view link instance name. It validates against the same
     * instance and link instance lists, because both kinds share one namespace.
     */
    public boolean vlRenameAction(boolean redraw)
    {

        if (renameAllowed && renameVLI != null && bVLRenamePending)
        {
            String newName = vlRenameEdit.getText();
            if (doInstanceRename(am, renameVLI, newName, refs, viewLinkUsages) == false)
                return false;
            bVLRenamePending = false;

            if (redraw)
            {
                MutableTreeNode newLoc = modelTree.getSelection();
                modelTree.setSelectedObject((MutableTreeNode)null);
                modelTree.setSelectedObject(newLoc);
            }
        }
    return true;
    }
    /**
     * Returns true without doing anything when the name is unchanged, because the comparison is
     * case-sensitive. An empty or taken name gives an error dialog and false. Failures from the
     * rename itself are reported, with a JboException's message appended to the dialog text. The
     * method is static, so the caller must supply the lists the name is checked against.
     */
    public static boolean doInstanceRename(JboAppModule am,
                                           JboNamedObject renameVOI,
                                           String newName,
                                           ArrayList refs,
                                           ArrayList viewLinkUsages  )
    {
      // A change in case only, such as Dept1 to dept1, gets past this check. isObjectNameUnique
      // then excuses any clash because the new name equals the target's own name when case is
      // ignored.
      if (newName.equals(renameVOI.getName()))
      {
        return true;
      }

      Object[] args = {renameVOI.getName(), newName};

      if (isValidRenameName(am, renameVOI, newName, refs, viewLinkUsages) == false)
      {
          DtuUtil.errorMessageDialog(null, Res.format(Res.RENAME_ERROR, args), null);
          return false;
      }

      try
      {
          renameVOI.rename(newName);
          return true;
      }
      catch (JboException exx)
      {
          DtuUtil.errorMessageDialog(null, Res.format(Res.RENAME_ERROR_2, args) + "\n\n" + exx.getMessage(), null);
          return false;
      }
      catch (Exception ex)
      {
          DtuUtil.errorMessageDialog(null, Res.format(Res.RENAME_ERROR_2, args), ex);
          return false;
      }
    }

  /**
   * Opens the subtype dialog on the module's extended view instance list and returns whatever the
   * dialog's showDialog reports.
   */
  protected boolean subTypeAction() {
      ArrayList voRefs = am.getExtendedViewReferenceList(false);
      AMPolyPanel panel = new AMPolyPanel(null, theApp, am, voRefs);
      DtuWizardPanelDialog aDlg =
        new DtuWizardPanelDialog(SysIde.getIdeFrame(), panel, null);
      return aDlg.showDialog();
  }


  /**
   * When no view instance is selected, the selected view link instance's detail instance is edited
   * instead. The edit button is enabled only when isLegalToEdit accepts the selection.
   */
  protected void editViewReference()
  {
    JboNamedObject object = modelTree.getSelectedViewRef();
    if (object instanceof JboViewReference == false) {
      object = modelTree.getSelectedViewLink();
    object = ((JboViewLinkUsage)object).getDstViewRef();
    }

    editViewReference(am, (JboViewReference)object);
  }

  /**
   * Opens the view instance wizard for voRef against the module's application. The result is
   * always false, whatever the wizard does.
   */
  public static boolean editViewReference(JboAppModule am, JboViewReference voRef)
  {
      AMVoiWizard aDlg = new AMVoiWizard(SysIde.getIdeFrame(), am.getApplication(), voRef);
      aDlg.showDialog();
      return false;
  }

  /**
   * Returns the first element whose name equals name exactly, with case-sensitive matching. A null
   * or empty name never matches.
   */
  protected JboNamedObject findObjectByName(String name, ArrayList refs)
    {
      if (name == null || name.length() == 0)
        return null;

      for (int i=0;i<refs.size();i++)
      {
        JboNamedObject obj = (JboNamedObject)refs.get(i);
        if (name.equals(obj.getName()))
          return obj;
      }
      return null;
    }
  /**
   * True when ref is the detail end of some working view link instance, meaning it hangs under a
   * master rather than at top level. Matching uses equals.
   */
  protected boolean isDetailViewRef(JboViewReference ref)
    {
      if (ref == null)
        return false;

      for (int j = 0; j < viewLinkUsages.size(); j++)
      {
          JboViewLinkUsage viewLinkUsage = (JboViewLinkUsage)viewLinkUsages.get(j);
          if (ref.equals(viewLinkUsage.getDstViewRef())) {
            return true;
            }
      }
      return false;
    }

  /**
   * Finds an automatic master for a link. It returns the first top-level instance in refs, in list
   * order, whose view equals the link's source view. Only the source end is tried. A null link or
   * a link with an unresolved source gives null.
   */
  protected JboViewReference findHomeForChild(JboViewLink candidateViewLink)
  {
    if (candidateViewLink == null)
      return null;

    JboView candidateView = candidateViewLink.getSrcViewNoException();
    if (candidateView == null)
      return null;

    for (int i = 0; i < refs.size(); i++)
      {
      JboViewReference ref = (JboViewReference)refs.get(i);
      if (candidateView.equals(ref.getView()) && isDetailViewRef(ref) == false)
      {
        return ref;
      }
    }
    return null;
  }

  /**
   * Records the link in assoc whenever it is a view link or an entity association, then asks
   * isLegalAssoc whether it can start from the master's view with no destination constraint.
   * reportErrs does not change the result.
   */
  protected boolean checkLegalLinkSelections(JboBaseObject link, JboViewReference srcViewRef, boolean reportErrs)
  {
    assoc = null;
    if (link != null && (link instanceof JboAssociation || link instanceof JboViewLink))
    {
      assoc = link;
    }

    if(assoc == null || srcViewRef == null)  // should be caught before reaching here
    {
      return false;
    }

    return isLegalAssoc(assoc, srcViewRef.getView(), null);
  }

    /**
     * Decides whether Add is legal for the current pair of selections. resetModelButtons calls it
     * with reportErrs false only to enable the Add button. addViewAction calls it with true, which
     * can show errors and yes/no prompts. Either way it may fill an empty instance name field with
     * a default name.
     */
    protected boolean checkLegalViewSelections(boolean reportErrs)
    {
      getViewRefs();

      assoc = null;
      JboBaseObject candidateObject = queryTree.getObjectListSelection();
      JboNamedObject currentModelObject = null;
      boolean existingView = false;

      // if querying from instance row then row has new name, so must get reference and back to underlying view
      // then can proceed to get view from there to normalize below
      String qryRefName = refNameEdit.getText();
      // The typed name already names something in the module. With reportErrs, it is accepted only
      // when it is an existing detail instance and the user agrees to a duplicate usage; anything
      // else is an error. Without reportErrs, bError stays true, so a taken name always disables
      // Add.
      if (qryRefName.length() > 0 && am.isUniqueChildName(qryRefName) == false)
      {
        JboNamedObject objRef = am.findContainedObjectByName(qryRefName);
        if (objRef != null)
        {
          boolean bError = true;    // guilty as charged til proven otherwise
          if (reportErrs)
          {
            if ((currentModelObject = findObjectByName(qryRefName, refs)) instanceof JboViewReference  &&
                isDetailViewRef((JboViewReference)currentModelObject))
            {
              if (objRef instanceof JboViewReference             &&
                  SysIde.getInstance()
                        .messageBox(Res.format(Res.DUPLICATE_VIEW_USAGE_WARNING, qryRefName), 3, 12) == SysIde.BTN_Yes)
              {
                bError = false;
              }
            }
            else
              DtuUtil.errorMessageDialog(this, Res.format(136, qryRefName), null);
          }

          if (bError)
            return false;
        }
      }

      // A typed name that matches an existing instance means reuse. A recursive instance is
      // refused. Otherwise the candidate becomes that instance's view, and existingView marks the
      // reuse for the checks below.
      if (qryRefName.length() > 0 &&
          (currentModelObject = findObjectByName(qryRefName, refs)) != null)
      {
        if(modelTree.isRecursive(currentModelObject) == true)
        {
          if (reportErrs) {
            DtuUtil.errorMessageDialog(this, Res.format(138, qryRefName), null);
          }
          return false;
        }
        candidateObject = ((JboViewReference)currentModelObject).getView();
        existingView = true;
      }

      if (candidateObject != null && (candidateObject instanceof JboView))
      {
        JboView candidateView = (JboView)candidateObject;

        if (refNameEdit.getText().length() == 0)
          setRefNameEditEnabled(true, getDefaultUsageName(candidateView), false, "");

        // A new instance name is checked here only against link instance names. addViewAction
        // checks it against the instances.
        if (existingView == false &&
            JboUtil.isUniqueName(viewLinkUsages, refNameEdit.getText(), null) == false)
        {
          if (reportErrs)
            DtuUtil.errorMessageDialog(this, Res.format(136, refNameEdit.getText()), null);
          return false;
        }

        // With the module root selected, any view may be added as a top-level instance.
        currentModelObject = modelTree.getSelectedObject();
        if (currentModelObject instanceof JboAppModule)
        {
          return true;
        }
        JboViewLinkUsage assocRef = modelTree.getSelectedViewLink();
        currentModelObject = assocRef;
        // A link instance with no detail yet accepts only its link's destination view. If that
        // destination is unresolved, the entity association decides. The candidate must contain
        // the entity owning the first attribute of the association's far end, which is the source
        // end when the link is reversed.
        if (assocRef != null && assocRef.getDstViewRef() == null )
        {
          JboViewLink qAssoc = assocRef.getViewLink();
          JboView dstView = qAssoc.getDstViewNoException();

          if (dstView != null)
          {
            return dstView.equals(candidateView);
          }

          JboAttribute attr = null;
          JboAssociation assoc = qAssoc.getEntityAssociation();
          if (assoc != null)
          {
            if (qAssoc.getEntityAssociationReversed())
              attr = (JboAttribute)assoc.getSrcEnd().getAttributesList().get(0);
            else
              attr = (JboAttribute)assoc.getDstEnd().getAttributesList().get(0);
            return isEntityInView(candidateView, attr.getOwningEntity());
          }
        }
        else if (assocRef != null && existingView)
        {
          JboViewReference srcQRef = assocRef.getDstViewRef();
          JboView srcView = srcQRef.getView();
          candidateObject = queryTree.getObjectListSelection();
          JboViewLink qa = null;
          if (candidateObject instanceof JboViewLink)
          {
            qa = (JboViewLink)candidateObject;
          }

          if (srcView != null && qa != null)
          {
            if (queryTree.isSelectedReverseLink() == false)
            {
              return (srcView.equals(qa.getSrcViewNoException()) &&
                      candidateView.equals(qa.getDstViewNoException()));
            }
            else
            {
              return (srcView.equals(qa.getDstViewNoException()) &&
                      candidateView.equals(qa.getSrcViewNoException()));
            }
          }
        }
        else
        {
          // A view instance is selected and the candidate view came from a reused name while a
          // link is selected in the available tree. The link must run from the selected instance's
          // view to the candidate, in the selected direction.
          JboViewReference qRef = modelTree.getSelectedViewRef();
          if (qRef != null)
          {
            JboView srcView = qRef.getView();
            if (srcView != null)
            {
              candidateObject = queryTree.getObjectListSelection();
              if (candidateObject instanceof JboViewLink)
              {
                JboViewLink qa = (JboViewLink)candidateObject;
                if (srcView != null && qa != null)
                {
                  if (queryTree.isSelectedReverseLink() == false)
                  {
                    return (srcView.equals(qa.getSrcViewNoException()) &&
                            candidateView.equals(qa.getDstViewNoException()));
                  }
                  else
                  {
                    return (srcView.equals(qa.getDstViewNoException()) &&
                            candidateView.equals(qa.getSrcViewNoException()));
                  }
                }
              }
            }
          }
        }
        // Any other view selection is legal; addViewAction then adds it at top level.
        return true;
      }
      else if (candidateObject != null && candidateObject instanceof JboViewLink)
      {
        JboViewLink qa = (JboViewLink)candidateObject;
        JboView candidateView = qa.getDstViewNoException();
        if (existingView == false && JboUtil.isUniqueName(refs, refNameEdit.getText(), null) == false)
        {
          if (reportErrs)
            DtuUtil.errorMessageDialog(this, Res.format(136, refNameEdit.getText()), null);
          return false;
        }

        currentModelObject = modelTree.getSelectedObject();
        // With the module root selected, a link is legal only for a new instance and only when a
        // top-level master exists. With reportErrs the user must also accept that master.
        if (currentModelObject instanceof JboAppModule)
        {
          if (existingView == false)
          {
            JboViewReference newHome = findHomeForChild(qa);
            if (newHome != null)
            {
              if (reportErrs && queryIfOtherHomeIsOK(newHome, currentModelObject, candidateView) == false)
              {
                return false;
              }
              return true;
            }
          }
          return false;
        }
        else if (currentModelObject instanceof JboAppModule == false)
        {
          // With a view instance selected, its view must be, or extend, the link end chosen by the
          // direction. If it does not, a new instance may still go under a top-level master that
          // matches exactly, after confirmation.
          JboViewReference qRef = modelTree.getSelectedViewRef();
          if (qRef != null)
          {
            JboView srcView = qRef.getViewNoException();
            JboView vlSrcView = (queryTree.isSelectedReverseLink() == false ?
                                 qa.getSrcViewNoException() : qa.getDstViewNoException());
            boolean isValid = canConnectView(srcView, vlSrcView);
            if (existingView == false && isValid == false)
            {
              JboViewReference newHome = findHomeForChild(qa);
              if (newHome != null)
              {
                srcView = newHome.getView();
                isValid = (queryTree.isSelectedReverseLink() == false ?
                                 srcView == qa.getSrcViewNoException() : srcView == qa.getDstViewNoException());
                if (isValid && reportErrs)
                {
                  if (queryIfOtherHomeIsOK(newHome, qRef, candidateView) == false)
                    return false;
                }
              }
            }
            return isValid;
          }
          else
          {
            // With a link instance selected, its link's destination view acts as master. In the
            // reverse direction, the same link as the parent is refused.
            boolean isValid = false;
            JboViewLinkUsage parent = modelTree.getSelectedViewLink();
            JboViewLink vl = (parent != null ? parent.getViewLinkNoException() : null);
            JboView dstView = (vl != null ? vl.getDstViewNoException() : null);
            if (dstView != null)
            {
              if (queryTree.isSelectedReverseLink() == false)
              {
                isValid = canConnectView(dstView, qa.getSrcViewNoException());
              }
              else
              {
                if (parent.getViewLink() != qa)
                {
                  isValid = canConnectView(dstView, qa.getDstViewNoException());
                }
              }
            }
            if (existingView == false && isValid == false)
            {
              JboViewReference newHome = findHomeForChild(qa);
              if (newHome != null)
              {
                dstView = newHome.getView();
                isValid = (queryTree.isSelectedReverseLink() == false ?
                                 dstView == qa.getSrcViewNoException() : dstView == qa.getDstViewNoException());
                if (isValid && reportErrs)
                {
                  if (queryIfOtherHomeIsOK(newHome, parent, candidateView) == false)
                    return false;
                }
              }
            }
            return isValid;
          }
        }
      }
      // Reached when the available selection is neither a view nor a view link, or is empty.
      if (reportErrs)
        DtuUtil.errorMessageDialog(this, Res.getString(139), null);
      return false;
    }
  /**
   * True when srcView is baseView or extends it somewhere up its super chain. For example, if
   * EmpVO2 extends EmpVO, then canConnectView(EmpVO2, EmpVO) is true but canConnectView(EmpVO,
   * EmpVO2) is false. The walk stops at the first super object that is not a view.
   */
  private boolean canConnectView(JboView srcView, JboView baseView)
  {
    boolean isValid = (srcView == baseView);
    if (isValid == false && srcView != null)
    {
      JboBaseObject superObject = srcView.getSuperObjectNoException(null);
      while (superObject instanceof JboView)
      {
        JboView level = (JboView)superObject;
        if (baseView == level)
        {
          // src view is happily extended from base
          return true;
        }
        superObject = level.getSuperObjectNoException(null);
      }
    }
    return isValid;
  }

  /**
   * Deletes the selected view instance, or else the selected view link instance, running the
   * removal queries. If neither is selected it beeps and returns false.
   */
  public boolean deleteAction()
  {
    JboNamedObject object =  modelTree.getSelectedViewRef();
    if (object instanceof JboViewReference)
    {
      return deleteViewRef((JboViewReference)object, true);
    }
    object =  modelTree.getSelectedViewLink();
    if (object instanceof JboViewLinkUsage)
    {
      return deleteViewLinkRef((JboViewLinkUsage)object);
    }
    getToolkit().beep();
    return false;
  }
  public boolean deleteViewRef(JboViewReference ref, boolean bDeleteNode)
  {
    // The tree node is removed only when the static delete succeeded and bDeleteNode is true.
    if (deleteViewRef( am, origAM, ref, refs, viewLinkUsages) == true && bDeleteNode)
    {
      modelTree.removeObjectFromTree(ref, false);
      return true;
    }
  return false;
  }
  /**
   * Removes an instance when isLegalToRemove allows it: it must be in refs, the removal query must
   * not be vetoed, and it must not be the master of any link instance. If it is the detail of a
   * link instance, the first such link is removed too, after its own check.
   */
  public static boolean deleteViewRef(JboAppModule am, JboAppModule origAM, JboViewReference ref, ArrayList refs,
                                      ArrayList viewLinkUsages)
  {
    if (isLegalToRemove(am, origAM, ref, refs, viewLinkUsages, true) == true)
    {
      for (int i = 0; i < viewLinkUsages.size(); i++)
      {
        JboViewLinkUsage viewLinkUsage = (JboViewLinkUsage)viewLinkUsages.get(i);
        if (ref == viewLinkUsage.getDstViewRef())
        {
          if (isLegalToRemove(am, origAM, viewLinkUsage, refs, viewLinkUsages, true) == false)
            return false;
          // Clearing the link's detail first means the nested deleteViewLinkRef passes null to
          // deleteViewRef. isLegalToRemove rejects null, so the deletion does not recurse back
          // into this instance.
          viewLinkUsage.setDstViewRef((JboViewReference)null);
          deleteViewLinkRef(am, origAM, viewLinkUsage, refs, viewLinkUsages);
          break;
        }
      }
      // remove reference
      refs.remove(ref);
      am.removeViewReference(ref);
      return true;
    }
    return false;
  }

  public boolean deleteViewLinkRef(JboViewLinkUsage ref)
  {
  // Passes the model tree so that the link instance's node is removed as well.
  if (deleteViewLinkRef( am, origAM, ref, refs, viewLinkUsages, true, modelTree) == true)
    return true;
  return false;
  }
  /**
   * Removes the link instance and its detail instance without touching any tree.
   */
  public static boolean deleteViewLinkRef(JboAppModule am, JboAppModule origAM, JboViewLinkUsage ref, ArrayList refs,
                                    ArrayList viewLinkUsages)
    {
    return deleteViewLinkRef( am, origAM, ref, refs, viewLinkUsages, true);
    }
  public static boolean deleteViewLinkRef(JboAppModule am, JboAppModule origAM, JboViewLinkUsage ref, ArrayList refs,
                                    ArrayList viewLinkUsages, boolean deleteDetailViewRef)
    {
    return deleteViewLinkRef( am, origAM, ref, refs, viewLinkUsages, deleteDetailViewRef, null);
    }
  /**
   * Removes a link instance if isLegalToRemove allows it. Its detail instance is removed as well
   * unless deleteDetailViewRef is false or another link instance shares the same detail. For
   * example, with links A to C and B to C, deleting A leaves C because B still points at it.
   */
  private static boolean deleteViewLinkRef(JboAppModule am, JboAppModule origAM, JboViewLinkUsage ref, ArrayList refs,
                                    ArrayList viewLinkUsages, boolean deleteDetailViewRef, DtuDataModelTree modelTree)
    {
      if (isLegalToRemove(am, origAM, ref, refs, viewLinkUsages, true) == true)
      {
        boolean bMultipleMaster = false;
        JboViewReference dstViewRef = ref.getDstViewRef();
        for (int i = 0; i < viewLinkUsages.size(); i++)
        {
          JboViewLinkUsage viewLinkUsage = (JboViewLinkUsage)viewLinkUsages.get(i);
          if (dstViewRef == viewLinkUsage.getDstViewRef() && viewLinkUsage != ref)
          {
            bMultipleMaster = true;
          }
        }

        if (modelTree != null)
        {
          modelTree.removeObjectFromTree(ref, false);
        }
        // The detail's deletion result is not checked. If the detail cannot be removed, for
        // example because it is itself a master, it stays and the link is still removed.
        if (bMultipleMaster == false && deleteDetailViewRef)
        {
          deleteViewRef( am, origAM, ref.getDstViewRef(), refs, viewLinkUsages);
        }

        viewLinkUsages.remove(ref);
        am.removeViewLink(ref);
        return true;
      }
    return false;
  }

  /**
   * The module's own list, not the working copy held in refs.
   */
  protected ArrayList getViewRefs()
  {
    return am.getViewReferenceList();
  }
  /**
   * Returns null when either the association or the master is null. A view link is used directly,
   * with the given direction. An entity association is wrapped in a new view link owned by the
   * master's view and named uniquely within that view's container. Its direction comes from
   * markIfAssocIsBackwards, and the usage itself is never reversed. Links built this way start
   * without a container, which is how onFinish finds them to save.
   */
  protected JboViewLinkUsage buildViewLinkUsage(String name, JboViewReference srcViewRef, JboViewReference dstViewRef, JboBaseObject assoc, boolean reverse)
  {
    JboViewLinkUsage viewLinkUsage = null;
    if (assoc != null && srcViewRef != null)
    {
      viewLinkUsage = new JboViewLinkUsage();
      viewLinkUsage.setName(name);
      if (assoc instanceof JboViewLink)
      {
        viewLinkUsage.setViewLink((JboViewLink)assoc, reverse);
      }
      else
      {
          JboViewLink qAssoc = new JboViewLink();
          JboView srcQO = srcViewRef.getView();
          qAssoc.setName(srcQO.getContainer().getUniqueChildName(name));
          qAssoc.getSrcEnd().setOwningView(srcQO);
          qAssoc.setEntityAssociation((JboAssociation)assoc);
          markIfAssocIsBackwards(qAssoc);
          viewLinkUsage.setViewLink(qAssoc, false);
      }
      viewLinkUsage.setSrcViewRef(srcViewRef);
      viewLinkUsage.setDstViewRef(dstViewRef);
    }

    return viewLinkUsage;
  }
  /**
   * Compares the first attribute of each association end with the link's source view. The
   * condition reduces to: the view contains the destination end's entity but not the source end's.
   * For example, for Dept to Emp with a source view built only on Emp, the association is marked
   * reversed. A view holding both entities is left as it is.
   */
  protected void markIfAssocIsBackwards(JboViewLink qAssoc)
  {
    JboView srcView = qAssoc.getSrcViewNoException();
    JboAttribute attr, dstAttr;
    JboAssociation assoc = qAssoc.getEntityAssociation();
    if (assoc != null)
    {
      attr = (JboAttribute)assoc.getSrcEnd().getAttributesList().get(0);
      dstAttr = (JboAttribute)assoc.getDstEnd().getAttributesList().get(0);
      boolean isSrc = isEntityInView(srcView, attr.getOwningEntity());
      boolean isDst = isEntityInView(srcView, dstAttr.getOwningEntity());
      if (isDst &&
          ((isSrc && isDst) == false))
      {
        if (isSrc == false)
        {
          if (isDst)
          {
            qAssoc.setEntityAssociationReversed(true);
          }
        }
      }
    }
  }
  /**
   * For a view link, srcView must be, or extend, the link's source, in which case the far end is
   * the destination, or its destination, in which case the far end is the source. A non-null
   * dstView must equal that far end. For an entity association, membership of each end's owning
   * entity in the views decides, in either orientation. With no dstView, either entity being in
   * srcView is enough. Any other object is illegal.
   */
  protected boolean isLegalAssoc(JboNamedObject assoc, JboView srcView, JboView dstView)
  {
    JboAttribute attr, dstAttr;
    if (assoc instanceof JboViewLink)
    {
      JboViewLink qAssoc = (JboViewLink)assoc;
      if (canConnectView(srcView, qAssoc.getSrcViewNoException()))
      {
        if (dstView == null)
        {
          return true;
        }
        if (dstView.equals(qAssoc.getDstViewNoException()))
        {
          return true;
        }
      }
      else if (canConnectView(srcView, qAssoc.getDstViewNoException()))
      {
        if (dstView == null)
        {
          return true;
        }
        if (dstView.equals(qAssoc.getSrcViewNoException()))
        {
          return true;
        }
      }
    }
    else if (assoc instanceof JboAssociation)
    {
      if (dstView != null)
      {
        attr = (JboAttribute)((JboAssociation)assoc).getSrcEnd().getAttributesList().get(0);
        dstAttr = (JboAttribute)((JboAssociation)assoc).getDstEnd().getAttributesList().get(0);
        if (isEntityInView(srcView, attr.getOwningEntity()))
        {
          if (isEntityInView(dstView, dstAttr.getOwningEntity()))
          {
            return true;
          }
        }
        else if (isEntityInView(dstView, attr.getOwningEntity()))
        {
          if (isEntityInView(srcView, dstAttr.getOwningEntity()))
            return true;
        }
      }
      else
      {
        attr = (JboAttribute)((JboAssociation)assoc).getSrcEnd().getAttributesList().get(0);
        dstAttr = (JboAttribute)((JboAssociation)assoc).getDstEnd().getAttributesList().get(0);
        if (isEntityInView(srcView, attr.getOwningEntity()))
        {
          return true;
        }
        else if (isEntityInView(srcView, dstAttr.getOwningEntity()))
        {
          return true;
        }
      }
    }
    return false;
  }
  /**
   * Identity match of the entity against each entity usage in the view's extended usages list. An
   * empty list gives false.
   */
  protected boolean isEntityInView(JboView query, JboEntity entity)
    {
    ArrayList usages = query.getExtendedUsagesList();
        for (int i=0;i<usages.size();i++)
        {
            JboEntity testEntity = ((JboEntityUsage)usages.get(i)).getEntity();
            if (entity == testEntity)
              return true;
        }
        return false;
    }
  /**
   * Reads the link recorded by the last checkLegalLinkSelections. It is null when that check
   * stored an entity association or nothing.
   */
  public JboViewLink getViewLink()
  {
    if (assoc instanceof JboViewLink)
      return (JboViewLink)assoc;
    return null;
  }
  /**
   * A recorded view link yields its underlying entity association. Otherwise assoc is returned as
   * an association, which is null when nothing was recorded.
   */
  public JboAssociation getEntityAssociation()
  {
    if (assoc instanceof JboViewLink)
      return ((JboViewLink)assoc).getEntityAssociation();
    return (JboAssociation)assoc;
  }
  public JboAssociation getAssociation()
  {
    if (assoc instanceof JboViewLink)
      return ((JboViewLink)assoc).getEntityAssociation();
    return (JboAssociation)assoc;
  }

  // relies on this panel being registered as selection listener on both trees
  public void valueChanged(TreeSelectionEvent e) {
    Object src = e.getSource();
    // Pending renames for the old target are committed inside resetRenameControls before the
    // targets switch. The flag is then cleared because setText on the rename field has just fired
    // document events.
    if (src == modelTree.getTree()) {
      resetRenameControls();
      bRenamePending = false;
      doResetModelButtons();
    }
    else if (src == queryTree.getTree()) {
      doResetModelButtons();
    }
  }

  public void keyTyped(KeyEvent e) {}
  public void keyReleased(KeyEvent e) {}
  /**
   * The Delete key in the model tree calls deleteAction directly, without checking the Delete
   * button's enabled state. deleteAction applies the same removal checks itself.
   */
  public void keyPressed(KeyEvent e)
  {
  Object src = e.getSource();
  if (src == modelTree.getTree())
    {
      if (e.getKeyCode() == KeyEvent.VK_DELETE)
        deleteAction();
    }
  }

  /**
   * After recomputing the buttons, the name fields are prefilled only when Add is enabled. A view
   * gives its default instance name. A view link gives an instance name from its destination view,
   * or its source view when reversed, plus a link name.
   */
  protected void doResetModelButtons()
  {
    JboNamedObject obj = queryTree.getObjectListSelection();
    resetModelButtons();
    boolean bEnable =  buttonPanel.getAddButton().isEnabled();
    if (bEnable && obj instanceof JboView)
    {
      setRefNameEditEnabled(true, getDefaultUsageName((JboView)obj), false, "");
    }
    else if (bEnable && obj instanceof JboViewLink)
    {
      String testVOName = (queryTree.isSelectedReverseLink()
                                 ? getDefaultUsageName(((JboViewLink)obj).getSrcViewNoException())
                                 : getDefaultUsageName(((JboViewLink)obj).getDstViewNoException()));
      String testVLName = getDefaultUsageName((JboViewLink)obj);
      setRefNameEditEnabled(true, testVOName, true, testVLName);
    }
    else
    {
      setRefNameEditEnabled(false, "", false, "");
    }
  }

  /**
   * Labels follow their fields. The text is replaced even when disabling, so a disabled field
   * shows whatever text is passed in.
   */
  protected void setRefNameEditEnabled(boolean bVOEnable, String text,
                                       boolean bVLEnable, String vlText)
  {
    refNameLabel.setEnabled(bVOEnable);
    refNameEdit.setEnabled(bVOEnable);
    refNameEdit.setText(text);

    vlRefNameLabel.setEnabled(bVLEnable);
    vlRefNameEdit.setEnabled(bVLEnable);
    vlRefNameEdit.setText(vlText);

  }

  /**
   * Add follows a silent legality check. Delete requires a selected view instance or view link
   * instance that could be removed, with removal queries skipped so they do not run for button
   * state. With nothing or the module root selected, the view instance rename pending flag is also
   * cleared.
   */
  protected void resetModelButtons()
    {
      boolean view = checkLegalViewSelections(false);
      boolean delete = true;
      JboNamedObject obj = (JboNamedObject)modelTree.getSelectedUserObject();
      if (obj == null || obj instanceof JboAppModule)
        {
      delete = false;
          bRenamePending = false;
        }
      else
      {
      if (obj instanceof JboViewReference)
        delete = isLegalToRemove((JboViewReference)obj, false);
      else if (obj instanceof JboViewLinkUsage)
        delete = isLegalToRemove((JboViewLinkUsage)obj, false);
      }

      buttonPanel.getAddButton().setEnabled(view);
      buttonPanel.getDeleteButton().setEnabled(delete);
      boolean bEdit = isLegalToEdit(obj);
      editBtn.setEnabled(bEdit);
    }

  // the rename edit controls use this listener; there is nothing to commit here
  public boolean commit(JComponent comp) { return true; }

  // note: returns TRUE if there is no problem
  public boolean checkRename()
    {
      // The view instance rename is committed before the view link instance rename, and the first
      // failure stops both. Each commit runs without redrawing the tree.
      if (bRenamePending && renameVOI != null) {
        if (renameAction(false) == false) {
          return false;
        }
      }
      if (bVLRenamePending && renameVLI != null) {
        if (vlRenameAction(false) == false) {
          return false;
        }
      }
    return true;
    }


  boolean sized = false;
  /**
   * Commits any pending renames against the current targets before switching them. For the module
   * root, nothing is renamable. For a view instance, it is renamable only when owned by this
   * module. For a link instance, both it and its detail become targets, allowed when the detail is
   * owned by this module or has no owner.
   */
  protected void resetRenameControls()
    {
      checkRename();
      JboNamedObject obj = modelTree.getSelectedObject();
      if (obj != null && obj instanceof JboAppModule)
    {
          renameAllowed = false;
      renameVOI = null;
      renameVLI = null;
    }
    else
    {
      obj = modelTree.getSelectedViewRef();
      if (obj instanceof JboViewReference)
        {
          renameAllowed = (((JboViewReference)obj).getOwningObject() == am);
          // Reselecting the instance that is already the target keeps the previous link target, so
          // the link name field still shows it.
          if (renameVOI != obj)
      {
        renameVLI = null;
        renameVOI = obj;
        }
      }
      else
      {
        obj = modelTree.getSelectedViewLink();
        if (obj instanceof JboViewLinkUsage)
          {
        renameVLI = obj;
            obj = ((JboViewLinkUsage)obj).getDstViewRef();

        if (obj instanceof JboViewReference)
        {
              renameAllowed = ( ((JboViewReference)obj).getOwningObject() == am  ||
                                ((JboViewReference)obj).getOwningObject() == null );
          if (renameVOI != obj)
          {
            renameVOI = obj;
          }
        }

          }
        }
    }
    // obj is null when a link instance has no detail or nothing renamable is selected. All targets
    // are then cleared.
    if (obj == null)
    {
          renameAllowed = false;
      renameVOI = null;
      renameVLI = null;
    }

    updateRenameControls(renameAllowed, (JboViewReference)renameVOI, (JboViewLinkUsage)renameVLI);
  }
  /**
   * The definition labels and components are enabled only when renaming is allowed and the
   * matching target exists.
   */
  protected void updateRenameControls(boolean renameAllowed, JboViewReference renameVOI, JboViewLinkUsage renameVLI)
  {
    enableRenameFields(renameAllowed, renameVOI, renameVLI);

    updateRenameControlText(renameVOI, renameVLI);

      defLabel.setEnabled(renameAllowed && renameVOI != null);
      if (getVODefComponent() != null)
        getVODefComponent().setEnabled(renameAllowed && renameVOI != null);
      vlDefLabel.setEnabled(renameAllowed && renameVLI != null);
      if (getVLDefComponent() != null)
        getVLDefComponent().setEnabled(renameAllowed && renameVLI != null);
  }

  protected void enableRenameFields(boolean renameAllowed, JboViewReference renameVOI, JboViewLinkUsage renameVLI) {
    renameEdit.setEnabled(renameAllowed && renameVOI != null);
    vlRenameEdit.setEnabled(renameAllowed && renameVLI != null);
  }
  /**
   * setText on the rename fields fires document events, which set the pending flags. valueChanged
   * resets the view instance flag after this runs.
   */
  protected void updateRenameControlText(JboViewReference renameVOI, JboViewLinkUsage renameVLI) {
    updateRenameDefObjectText(renameVOI, renameVLI);
    String voRenameText = (renameVOI != null ? renameVOI.getName() : "");
    renameEdit.setText(voRenameText);
    enableLabel(renameLabel, renameEdit);
    String vlRenameText = (renameVLI != null ? renameVLI.getName() : "");
    vlRenameEdit.setText(vlRenameText);
    enableLabel(vlRenameLabel, vlRenameEdit);
  }
  protected void enableLabel(JLabel label, JTextComponent textBox) {
    label.setEnabled(textBox.isEnabled());
  }
  // shows the full names of the selected view object and view link definitions
  protected void updateRenameDefObjectText(JboViewReference renameVOI, JboViewLinkUsage renameVLI) {

    // Blank when there is no target or its definition cannot be resolved.
    JboView voDef = (renameVOI != null ? renameVOI.getView() : null);
    String voDefText = (voDef != null ? voDef.getFullName() : "");
    ((JLabel)getVODefComponent()).setText(voDefText);

    JboViewLink vlDef = (renameVLI != null ? renameVLI.getViewLink() : null);
    String vlDefText = (vlDef != null ? vlDef.getFullName() : "");
    ((JLabel)getVLDefComponent()).setText(vlDefText);
  }

  /**
   * Only view instances and view link instances are editable, and only when their owning module
   * has the same full name as this module. An instance owned by a super module is therefore not
   * editable here.
   */
  protected boolean isLegalToEdit(JboNamedObject obj) {
    if (obj != null && obj instanceof JboAppModule == false)
    {
      JboAppModule owningAM = (obj instanceof JboViewReference ? (JboAppModule)((JboViewReference)obj).getOwningObject() :
                                 (obj instanceof JboViewLinkUsage ? ((JboViewLinkUsage)obj).getOwningAppModule() : null));
      return (owningAM != null && owningAM.getFullName().equals(am.getFullName()));
    }
    return false;
  }

  protected boolean isLegalToRemove(JboViewReference ref, boolean bQuery)
    {
      return isLegalToRemove(am, origAM, ref, refs, viewLinkUsages, bQuery);
    }
  /**
   * An instance can be removed only if it is in refs and is not the master of any working link
   * instance. When bQuery is true, the original module's removal query must also not be vetoed.
   * For example, a Dept instance that masters a DeptToEmp link stays undeletable until that link
   * is removed.
   */
  protected static boolean isLegalToRemove(JboAppModule am, JboAppModule origAM, JboViewReference ref, ArrayList refs,
                                    ArrayList viewLinkUsages, boolean bQuery)
    {
      if (ref == null || refs.contains(ref) == false)
        return false;

    JboAppModule origObj = (origAM != null) ? origAM : am;
    if (bQuery == true && removeInstanceQuery(origObj, ref) == false)
      return false;

      for (int i = 0; i < viewLinkUsages.size(); i++)
      {
        JboViewLinkUsage viewLinkUsage = (JboViewLinkUsage)viewLinkUsages.get(i);
        if (ref == viewLinkUsage.getSrcViewRef())
          return false;
      }
      return true;
    }
  protected boolean isLegalToRemove(JboViewLinkUsage ref, boolean bQuery)
    {
      return isLegalToRemove(am, origAM, ref, refs, viewLinkUsages, bQuery);
    }
  /**
   * A link instance can be removed only if it is in viewLinkUsages, its removal query passes when
   * bQuery is true, and its detail instance could itself be removed. So a link to an instance that
   * masters another link is blocked.
   */
  protected static boolean isLegalToRemove(JboAppModule am, JboAppModule origAM, JboViewLinkUsage ref, ArrayList refs,
                                           ArrayList viewLinkUsages, boolean bQuery)
    {
      if (ref == null || viewLinkUsages.contains(ref) == false)
        return false;
      JboAppModule origObj = (origAM != null) ? origAM : am;
      if (bQuery == true && removeInstanceQuery(origObj, ref) == false)
        return false;

      JboViewReference queryRef = ref.getDstViewRef();
      if (queryRef != null)
        return isLegalToRemove(am, origAM, queryRef, refs, viewLinkUsages, bQuery);

      return true;
    }
  /**
   * Runs the removal query against the original module when there is one, else against the working
   * module.
   */
  public boolean removeInstanceQuery(JboNamedObject instance)
  {
    JboAppModule origObj = (origAM != null) ? origAM : am;
    return removeInstanceQuery(origObj, instance);
  }
  /**
   * The instance is looked up by full name in the module's application, so the query sees the
   * stored object. The given instance is used when the lookup fails. A veto is shown and gives
   * false. Null arguments, or a module without an application, give true without any query.
   */
  public static boolean removeInstanceQuery(JboAppModule origAM, JboNamedObject instance)
  {
    try
    {
      if (instance != null && origAM != null &&
          origAM.getApplication() != null)
      {
        // instance are probably addressing the modified copy, so go back to the source file
        JboNamedObject obj = origAM.getApplication().findObjectByName(instance.getFullName());
        if (obj != null)
        {
          instance = obj;
        }
        if (instance instanceof JboViewReference)
        {
          origAM.removeViewReferenceQuery((JboViewReference)instance);
        }
        else if (instance instanceof JboViewLinkUsage)
        {
          origAM.removeViewLinkQuery((JboViewLinkUsage)instance);
        }
      }

    return true;
    }
    catch (VetoException ex) 
    {
      DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), origAM, instance);
      return false;
    }
  }


  public void insertUpdate(DocumentEvent event)
  {
    // Each document event marks the field it came from as pending and leaves the other flag as it
    // is. Programmatic setText calls also fire these events.
    if (event.getDocument() == renameEdit.getDocument())
      bRenamePending = true;
    if (event.getDocument() == vlRenameEdit.getDocument())
      bVLRenamePending = true;
  }
  /**
   * Deleting text in a rename field, including the removal part of a programmatic setText, marks
   * it pending in the same way.
   */
  public void removeUpdate(DocumentEvent event)
  {
    if (event.getDocument() == renameEdit.getDocument())
      bRenamePending = true;
    if (event.getDocument() == vlRenameEdit.getDocument())
      bVLRenamePending = true;
  }
  public void changedUpdate(DocumentEvent event)
  {
    if (event.getDocument() == renameEdit.getDocument())
      bRenamePending = true;
    if (event.getDocument() == vlRenameEdit.getDocument())
      bVLRenamePending = true;
  }

  /**
   * An empty name is always invalid. Otherwise the name must be unique, with the rename target's
   * own name excused.
   */
  public static final boolean isValidRenameName(JboAppModule am, JboNamedObject renameVOI, String newName,
                                                ArrayList refs, ArrayList viewLinkUsages)
    {
      if (newName.length() > 0)
        return isObjectNameUnique(am, newName, renameVOI, refs, viewLinkUsages);

    else return false;
    }

  /**
   * Null lists are replaced by the module's own lists. The name must then be free among the view
   * instances, the link instances and the module list, checked again for each super module up the
   * chain. For example, if a super module holds Dept1, a sub-module cannot name a new instance
   * Dept1. When the name matches the rename target's own name, ignoring case, the method returns
   * true at once without consulting the super modules. The super modules are checked with no
   * exemption.
   */
  protected static boolean isObjectNameUnique(JboAppModule am, String name, JboNamedObject renameVOI, ArrayList refs, ArrayList viewLinkUsages)
  {
        ArrayList mods = am.getModuleList();
        if (refs == null)
      refs = am.getViewReferenceList();
    if (viewLinkUsages == null)
      viewLinkUsages = am.getViewLinkUsageList();
    if (JboUtil.isUniqueName(refs, name, null) == false ||
            JboUtil.isUniqueName(viewLinkUsages, name, null) == false ||
            JboUtil.isUniqueName(mods, name, null) == false)
    {
      if (renameVOI != null && (renameVOI.getName()).equalsIgnoreCase(name))
      {
        return true; // in rename scenario, we dont have to re-validate our own existing name
      }

      return false;
    }

    JboAppModule superAM = (JboAppModule)am.getSuperObjectNoException(am);
    if (superAM != null)
    {
      return isObjectNameUnique(superAM, name, null/*obj*/, null/*refs*/, null/*usages*/);
    }

    return true;

  }

  /**
   * Lists the module's own view instances and view link instances under two group nodes beneath
   * the page node. The source is the module's lists, not the panel's working copies.
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode)
    {
      ArrayList refs = am.getViewReferenceList();

      MutableTreeNode voTreeNode = summaryTree.addChild(pageNode, new SysStructureNode(Res.getString(Res.VIEWUSAGETREE), 31));
      addSummaryTreeList(summaryTree, voTreeNode, refs);

      ArrayList assocs = am.getViewLinkUsageList();

      MutableTreeNode vlTreeNode = summaryTree.addChild(pageNode, new SysStructureNode(Res.getString(Res.VIEWLINKTREE), 31));
      addSummaryTreeList(summaryTree, vlTreeNode, assocs);
    }

    /**
     * Asks whether the candidate may go under newHome instead of oldHome. Only a Yes answer
     * returns true, which lets checkLegalViewSelections accept the alternate master.
     */
    protected boolean queryIfOtherHomeIsOK(JboNamedObject newHome, JboNamedObject oldHome, JboNamedObject candidateObject)
    {
        Object[] args = {
                getHomeString(oldHome),
                getHomeString(newHome),
                getHomeString(candidateObject)};
        return (SysIde.getInstance()
                        .messageBox(Res.format(Res.ALTERNATE_INSERT_POSITION_WARNING, args), 3, 12) == SysIde.BTN_Yes);
    }

    /**
     * A link instance is described by its detail instance's name. Null, or a link instance without
     * a detail, gives the resource text for none.
     */
    protected String getHomeString(JboNamedObject home)
    {
        String retVal = Res.getString(Res.NONE);
        if (home != null)
        {
            if (home instanceof JboViewLinkUsage)
            {
                JboViewReference voRef = ((JboViewLinkUsage)home).getDstViewRef();
                if (voRef != null) {
                    retVal = ((JboViewLinkUsage)home).getDstViewRef().getName();
                }
            }
            else
                retVal = home.getName();
        }
        return retVal;
    }

}
