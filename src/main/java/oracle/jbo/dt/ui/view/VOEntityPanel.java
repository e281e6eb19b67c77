/*
 * Provides the wizard page where a view object's entity usages are chosen from an entity tree and
 * edited: alias, association end, source usage, join type and the updateable, reference and
 * delete-participant flags. Selecting a list row runs listBoxSelectionChanged, which saves pending
 * edits to the previous usage through modifyAction and then loads the new usage into the controls
 * while bInOperation is set. Control events come back through actionPerformed to modifyAction,
 * which writes them onto curUsage. Add and delete go through static helpers that also work with a
 * null panel. Outside a wizard, structural changes ask first whether to discard a customized WHERE
 * clause.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboProperty;
import oracle.jbo.dt.objects.JboQueryClause;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcCommitListener;
import oracle.jbo.dt.ui.main.controls.DtcTextField;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.DtuAssocEndCombo;
import oracle.jbo.dt.ui.main.tree.DtuAssociationTree;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuEntityTree;
import oracle.jbo.dt.ui.main.tree.panel.DtuAssociationPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 * The panel registers itself as listener on its buttons, check boxes, combos, list and tree in
 * jbInit, so actionPerformed and the two valueChanged overloads tell the event sources apart with
 * identity checks.
 */
public class VOEntityPanel extends DtuWizardPanel implements ActionListener,
                                                             ListSelectionListener,
                                                             TreeSelectionListener,
                                                             DtcCommitListener {
  /**
   * When null, the panel is used outside a wizard; every WHERE-clause decision then goes through
   * checkOverrideWhereClause instead of the fixed result 4 used inside a wizard.
   */
  protected VOWizard                 theWizard;

  protected JboApplication           mApp;
  /**
   * The view being edited; nearly every method dereferences it without a null check, so it must be
   * set before the panel is entered or used.
   */
  protected JboView                  mVO;
  /**
   * When non-null, query removal on delete targets this view instead of mVO; setObject resets it
   * to null.
   */
  protected JboView                  mOrigVO;

  protected DtuList                  usagesListScroller = new DtuList();
  protected JList                    usagesListBox      = null;
  /**
   * Holds one display label per entry of mVO.getExtendedUsagesList(), and list positions are used
   * directly as usage indices, so the two must stay in the same order and length.
   */
  protected DtuListModel             usagesListModel;
  protected DtuShuttleButtonPanel    buttonPanel    = new DtuShuttleButtonPanel(5);
  protected DtuEntityTree            entityTree     = new DtuEntityTree();
  protected DtuHintText              treeLabel      = new DtuHintText();
  protected JPanel                   treePanel      = new JPanel();

  protected DtuHintText              entityHintText = new DtuHintText();

  protected JPanel                   joinPanel      = new JPanel();

  // Labels
  protected JLabel                   availablePanelLabel = new JLabel();
  protected JLabel                   joinPanelLabel      = new JLabel();

  protected JLabel                   aliasLabel     = new JLabel();
  protected JLabel                   joinTypeLabel  = new JLabel();

  // Check-boxes
  protected JCheckBox                readOnlyCB     = new JCheckBox();
  protected JCheckBox                referenceCB    = new JCheckBox();

  // Join Combo
  protected JComboBox                joinCombo      = new JComboBox();

  // Delete Rows Participant check box.
  protected JCheckBox                joinEntityDeleteCB    = new JCheckBox();

    protected JCheckBox                compositeVOCB	 = new JCheckBox();

  // The current usage listbox index
  protected JboEntityUsage           curUsage       = null;
  /**
   * -1 when no valid row is selected; updateAliasUI and overrideUsage use it to replace the label
   * of the current row in the list model.
   */
  protected int                      curUsageIndex  = -1;

  // Associations..
  protected JLabel                   assocEndLabel  = new JLabel();
  protected AssocCombo               assocEndCombo  = new AssocCombo("bc4jassociation.png");
  protected JLabel                   sourceUsageLabel = new JLabel();
  protected JComboBox                sourceUsageCombo = new JComboBox();

  /**
   * These three strings are added as plain entries of the association combo and recognized again
   * in updateUsageAssoc with equals.
   */
  private static String              ASSOC_END_NONE = Res.getString(Res.ASSOC_END_NONE);
  private static String              ASSOC_END_MORE = Res.getString(Res.MORE_BUTTON);
  private static String              ASSOC_END_DEFAULT = Res.getString(Res.ASSOC_END_DEFAULT);

  /**
   * True while AssocCombo.resetDisplay refills the combo, so the listener added in enter ignores
   * the selection events caused by refilling and does not call updateUsageAssoc.
   */
  private boolean                    mPopulatingAssocCombo = false;

  // Subclass Button
  protected JButton                  subTypeBtn     = new JButton();

  // Misc Member Variables.
  protected GridBagLayout            layout         = null;
  /**
   * Reset at the start of each modifyAction and set whenever a usage property actually changes.
   */
  protected boolean                  bMods          = false;
  /**
   * Set by clearWhereClause and consumed by onFinish; paths that recalculate the query right away
   * set it back to false.
   */
  protected boolean                  bUpdateQuery   = false;
  /**
   * True only while listBoxSelectionChanged loads a usage, so the check box and combo events
   * caused by loading are not written back to the usage.
   */
  protected boolean                  bInOperation   = false;

  protected DtcTextField             aliasEdit      = null;

  /**
   *
   */
public VOEntityPanel(VOWizard theWizard) {
    super(theWizard);
  	try {
             this.theWizard = theWizard;

             // Initialize members
             mApp = theWizard != null ? theWizard.getApplication() : null;
             // The wizard may be null, in which case mApp and mVO stay null until setObject is
             // called.
             mVO  = theWizard != null ? (JboView) theWizard.getObject() : null;

             mOrigVO = theWizard != null ? (JboView) theWizard.getOriginalObject() : null;

             usagesListBox = usagesListScroller.getList();
             usagesListModel = (DtuListModel)usagesListBox.getModel();
             // Position-based lookups elsewhere assume the model keeps labels at the index where
             // they were added.
             usagesListModel.setComparator(null);

   		// Any failure while building the controls is only printed, so a constructed panel may be
   		// incomplete.
   		jbInit();

     } catch (Exception e) {
     	e.printStackTrace();
     }
  }

  /**
   * Releases the tree's object and the panel's references to the application, view and current
   * usage before the superclass closes.
   */
  public void onClose() {
    entityTree.closeObject();

    mApp        = null;
    mVO         = null;
    mOrigVO     = null;
    
    curUsage    = null;

    super.onClose();
  }

  /**
   * Creates and lays out all controls and registers listeners; every usage-specific control starts
   * disabled until a row is selected.
   */
  public void jbInit() throws Exception {
    // The panel is the field's commit listener; commit always accepts, and the alias is applied
    // later by modifyAction or the tree listener.
    aliasEdit = new DtcTextField(this);
    buttonPanel.getAddButton().setEnabled(false);
    buttonPanel.getDeleteButton().setEnabled(false);
    
    entityHintText.setVisible(false);

    String label = Res.getString(Res.SELECT_EO);
    treeLabel.initSize(2);
    treeLabel.setText(label);
    setAccessibilityDesc(label);
    
    usagesListBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    ResourceUtils.resLabel(aliasLabel, aliasEdit, Res.getString(Res.ALIAS__));

    ResourceUtils.resLabel(assocEndLabel, assocEndCombo, Res.getString(Res.USAGE_END_SELECTOR));

    ResourceUtils.resLabel(sourceUsageLabel, sourceUsageCombo, Res.getString(Res.SOURCE_USAGE_LABEL));

    DtuUtil.initNarrowButton(subTypeBtn, Res.getString(Res.SUBTYPE_BTN));
    
    // empty the alias edit field.
    aliasEdit.setText("");
    aliasEdit.setEnabled(false);
    aliasLabel.setEnabled(false);

    // Setup the read-only check box
    ResourceUtils.resButton(readOnlyCB, Res.getString(Res.READ_ONLY));
    // Setup the reference check box
    ResourceUtils.resButton(referenceCB, Res.getString(Res.REFERENCE));

    // Setup the delete participant check box
    ResourceUtils.resButton(joinEntityDeleteCB, Res.getString(Res.DELETE_JOIN_EO));

    entityHintText.initSize(4);
    entityHintText.setText(Res.getString(Res.SERVICE_ENTITY_HINT));
    
    // Fill the joinCombo with join types; the item index is the usage's join type.
    joinCombo.addItem(Res.getString(Res.NONE_JOIN));
    joinCombo.addItem(Res.getString(Res.INNER_JOIN));
    joinCombo.addItem(Res.getString(Res.LEFT_OUTER_JOIN));
    joinCombo.addItem(Res.getString(Res.RIGHT_OUTER_JOIN));
    // The join type is the combo index, so the combo has four entries, or five when the
    // application allows ANSI full outer joins; this is decided once from mApp at construction.
    if (JboQueryClause.useAnsiJoinsShapeable(mApp)) {
      joinCombo.addItem(Res.getString(Res.FULL_OUTER_JOIN));
    }

    readOnlyCB.setEnabled(false);
    referenceCB.setEnabled(false);
    joinTypeLabel.setEnabled(false);
    joinCombo.setEnabled(false);
    joinEntityDeleteCB.setEnabled(false);

    ResourceUtils.resLabel(availablePanelLabel, entityTree.getTree(), Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel(joinPanelLabel, usagesListBox, Res.getString(Res.SELECTED_));
    ResourceUtils.resLabel(joinTypeLabel, joinCombo, Res.getString(Res.JOIN_TYPE));

    // Setup tool tips
    readOnlyCB.setToolTipText(Res.getString(Res.READONLYCBTT));
    referenceCB.setToolTipText(Res.getString(Res.REFERENCECBTT));
    joinTypeLabel.setToolTipText(Res.getString(Res.JOINCBTT));
    joinCombo.setToolTipText(Res.getString(Res.JOINCBTT));
    joinEntityDeleteCB.setToolTipText(Res.getString(Res.DELETEJOINEOCBTT));

    // Setup the layout
    setLayout(new GridBagLayout());

    add(treePanel, new GridConstraints(0,1,1,1,1.0,5.0,GridBagConstraints.NORTH,GridBagConstraints.BOTH,
                                      new Insets(VOWizard.TOP_OFFSET,VOWizard.LEFT_OFFSET,5,3),0,0));


    joinPanel.setLayout(new GridBagLayout());

    // Create the Shuttle layout
    layout = new DtmShuttleGridBagLayout();
    ((DtmShuttleGridBagLayout)layout).setControls(entityTree, usagesListScroller, buttonPanel, null);

    // Now set the panels layout
    treePanel.setLayout(layout);

    // Add the controls to the panel
    treePanel.add(treeLabel, new GridConstraints( 0, 0, 5, 1, 1.0,0.0, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,new Insets(0,0,5,0),0,0));
    treePanel.add(availablePanelLabel, new GridConstraints( 0, 1, 1, 1, 0.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
    treePanel.add(entityTree, new GridConstraints( 0, 2, 1, 1, 2.0,1.0, GridBagConstraints.WEST,GridBagConstraints.BOTH, new Insets(0,0,0,0),0,0));
    treePanel.add(entityHintText, new GridConstraints( 0, 3, 1, 1, 1.0,0.0, GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL, new Insets(5,2,0,0),0,0));
    treePanel.add(buttonPanel, new GridConstraints( 1, 2, 1, 1, 0.0,1.0, GridBagConstraints.CENTER,GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));
    treePanel.add(joinPanelLabel, new GridConstraints( 2, 1, 2, 1, 0.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(0,0,0,0),0,0));

    treePanel.add(subTypeBtn, new GridConstraints( 2, 0, 1, 2, 0.0,0.0, GridBagConstraints.SOUTHEAST,GridBagConstraints.NONE, new Insets(0,0,1,0),0,0));
    treePanel.add(usagesListScroller, new GridConstraints( 2, 2, 1 , 1, 1.0,1.0, GridBagConstraints.EAST,GridBagConstraints.BOTH, new Insets(0,0,0,0),0,0));
    treePanel.add(joinPanel, new GridConstraints( 1, 3, 2, 1, 1.0,0.0, GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL, new Insets(0,4,0,0),0,0));

    // put the components inside the join panel
    joinPanel.add( aliasLabel, new GridConstraints( 0, 1, 1, 1, 0.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(2,0,0,2),0,0));
    joinPanel.add( aliasEdit, new GridConstraints( 1, 1, 1, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,0,0,0),0,0));
    joinPanel.add(assocEndLabel, new GridConstraints( 0, 3, 1, 1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2,0,0,2),0,0));
    joinPanel.add( assocEndCombo, new GridConstraints( 1, 3, 1, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,0,0,0),0,0));
    joinPanel.add( sourceUsageLabel, new GridConstraints( 0, 4, 1, 1, 0.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(2,0,0,2),0,0));
    joinPanel.add( sourceUsageCombo, new GridConstraints( 1, 4, 1, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,0,0,0),0,0));
    joinPanel.add( joinTypeLabel, new GridConstraints( 0, 5, 1, 1, 0.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(2,0,0,2),0,0));
    joinPanel.add( joinCombo, new GridConstraints( 1, 5, 1, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(2,0,0,0),0,0));

    // Create a sub panel just for the UpdatableCB, ReferenceCB and joinDeletePartCB
    JPanel cbPanel = new JPanel();
    cbPanel.setLayout(new GridBagLayout());

    // Put the CB Check boxes inside the sub panel
    joinPanel.add(cbPanel, new GridConstraints( 1, 7, 2, 1, 0.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0));

    cbPanel.add( readOnlyCB, new GridConstraints( 0, 0, 1, 1, 1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0),0,0));

    cbPanel.add( referenceCB, new GridConstraints( 1, 0, 1, 1, 1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,2,0,0),0,0));

    cbPanel.add( joinEntityDeleteCB, new GridConstraints( 0, 1, 2, 1, 1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL, new Insets(2,0,0,0),0,0));

    // The association and source usage controls start disabled until a joined usage is selected.
    sourceUsageCombo.setEnabled(false);
    sourceUsageLabel.setEnabled(false);
    assocEndCombo.setEnabled(false);
    assocEndLabel.setEnabled(false);

    assocEndLabel.setToolTipText(Res.getString(Res.USAGE_END_SELECTOR_TT));
    assocEndCombo.setToolTipText(Res.getString(Res.USAGE_END_SELECTOR_TT));

   // Add the listeners
    buttonPanel.getAddButton().addActionListener(this);
    buttonPanel.getDeleteButton().addActionListener(this);
    readOnlyCB.addActionListener(this);
    referenceCB.addActionListener(this);
    joinEntityDeleteCB.addActionListener(this);
    usagesListBox.addListSelectionListener(this);
    joinCombo.addActionListener(this);
    sourceUsageCombo.addActionListener(this);
    entityTree.addTreeSelectionListener(this);
    subTypeBtn.addActionListener(this);

    addEnterListener(this, entityTree.getTree(), "xxx");
    addEnterListener(this, usagesListBox, "yyy");
  }




  /**
   * Rebinds the panel to another view for use without a wizard; since mOrigVO becomes null, later
   * deletes remove queries from this view itself. The join combo entries are not rebuilt.
   */
  public void setObject(JboView vo) {
  	mVO  = vo;
  	mApp = mVO != null ? mVO.getApplication() : null;
  	mOrigVO = null;
  }
  /**
   * Binds the tree to the application only the first time, expanding the default business package,
   * and attaches the view to the application if it has none yet. The usage list is rebuilt on
   * every entry.
   */
  public void enter( NamedObject object ) {
    if (entityTree.getApplication() == null) {
      if (mApp != null) {
        entityTree.setApplication(mApp);
        entityTree.expandObject(mApp.getDefaultBusinessPackage(), true);
        entityTree.scrollToTop();
      }
    }
    ResourceUtils.resLabel(availablePanelLabel, entityTree.getTree(), Res.getString(Res.AVAILABLE_));
    JboView vo = mVO;
    if (vo != null && vo.getApplication() == null) {
      vo.setContainer(mApp);
    }
    populateUsageList();
    // isEntered is false only on the first entry, so the association combo listener is added
    // exactly once.
    if (!isEntered()) {
      assocEndCombo.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ev) {
          if (mPopulatingAssocCombo) {
            return;
          }
          updateUsageAssoc();
        }
      });
    }
    // Because a result is dependent on current panel selections, must be executed
    // each time panel is entered.
    if (!entityTree.isServiceEntityIncluded()) {
      treeLabel.setText(Res.getString(Res.SELECT_EO));
    } else {
      treeLabel.setText(Res.getString(Res.SELECT_EO_SIEO));
    }
  
    super.enter(object);
  }

  /**
   * Leaving is refused when modifyAction reports a failed alias rename, so the user stays on the
   * page with the bad alias.
   */
  public boolean leave( int fromWhere ) {
    if (!modifyAction()) {
      return false;
    }
    // A view based on a single pluggable data source entity is SQL independent.
    if (mVO.getExtendedUsagesList().size() == 1) {
      JboEntityUsage usage = (JboEntityUsage) mVO.getExtendedUsagesList().get(0);
      JboEntity eo = usage.getEntityNoException();
      if (eo != null && eo.isPluggableDataSource()) {
        mVO.setSQLIndependenceMode(true);
      }
    }
    return super.leave(fromWhere);
  }

  /**
   * The query is recalculated only for a view with a super view that is neither SQL independent
   * nor in expert mode, and only when a cleared WHERE clause is still pending; finishing is never
   * blocked.
   */
  public boolean onFinish( NamedObject object ) {
    if (!mVO.isSQLIndependenceMode() && !mVO.isExpertMode() && mVO.getSuperObjectNoException(mVO) != null && bUpdateQuery) {
      mVO.recalculateQuery();
      bUpdateQuery = false;
    }
    return true;
  }

  /**
   * Rebuilds the labels from the view's usages and restores the previous selected index if it
   * still exists. Example: row 2 was selected and only two usages remain, so nothing is selected
   * and curUsage stays null.
   */
  public void populateUsageList() {
    int selectedIndex = usagesListBox.getSelectedIndex();
    curUsage  = null;
    usagesListModel.removeAllElements();
    ArrayList usages = mVO.getExtendedUsagesList();
    for (int i=0; i < usages.size(); i++) {
      JboEntityUsage usage = (JboEntityUsage) usages.get(i);
      usagesListModel.addElement(getUsageListLabel(mApp, mVO, (JboEntityUsage) usages.get(i)));
    }
    enableSubTypeButton();
    
    if (selectedIndex > -1 && usagesListModel.getSize() > selectedIndex) {
      usagesListBox.setSelectedIndex(selectedIndex);
      curUsage = (JboEntityUsage)usages.get(selectedIndex);
    }
  }
  
  /**
   * The subtype dialog needs at least one usage to work on.
   */
  protected void enableSubTypeButton() {
    subTypeBtn.setEnabled(mVO.getExtendedUsagesList().size() > 0);
  }

  public void valueChanged(ListSelectionEvent e) {
    Object src = e.getSource();
    if (src == aliasEdit) {
      modifyAction();
    } else
    if (src == usagesListBox) {
      // Intermediate events of a selection drag are skipped, so the controls are loaded once for
      // the final row.
      if (e.getValueIsAdjusting()) {
        return;
      }
      listBoxSelectionChanged();
    }
  }

  // Updates the current EntityUsage's driving association from the association combo
  // and synchronizes the join type combo.
  protected boolean updateUsageAssoc() {
    if (!assocEndCombo.isEnabled()) {
      return false;
    }
    boolean retCode = true;
    
    // retrieve the supporting join to attach to this usage
    JboAssociationEnd end = (JboAssociationEnd)assocEndCombo.getSelectedJboObject();
    if (end != null) {
      // Reselecting the end the usage already has changes nothing and reports false.
      if (curUsage == null || curUsage.getAssociationEnd() == end) {
        retCode = false;
      } else {
        updateUsageAssoc(mVO, curUsage, end, this);

        // Synchronize the combobox to allow only valid join type selections
        setJoinCombo();
      }
      
      // Update the tooltip to reflect the current setup
      assocEndCombo.setToolTipText(Res.format(287,
                                               new Object[] { end.toString(), end.getOwningAssociation().toString() }));
     } else {
      assocEndCombo.setToolTipText(null);
      
      Object sel = assocEndCombo.getSelectedItem();
      if (curUsage != null && ASSOC_END_MORE.equals(sel)) {
        return invokeMoreAssoc();
      }
      if (curUsage != null && sel != null) {
        // Only the NONE and DEFAULT entries change the custom-join flag; both then clear the
        // association end.
        if (sel.equals(ASSOC_END_NONE)) {
          curUsage.setCustomJoin(true);
        } else if (sel.equals(ASSOC_END_DEFAULT)) {
          curUsage.setCustomJoin(false);
        }
        updateUsageAssoc(mVO, curUsage, null, this);

        // Synchronize the combobox to allow only valid join type selections
        setJoinCombo();
      } else {
        retCode = false;
      }
    }
    return retCode;
  }

  /**
   * Makes the join combo match curUsage, which must be non-null. The panel stops listening while
   * it sets the index, so actionPerformed does not run modifyAction for this programmatic change,
   * and listens again in finally even if a setter throws.
   */
  private void setJoinCombo() {
    joinCombo.removeActionListener(this);
    try {
      if (sourceUsageCombo.getItemCount() == 0) {
        // Without a source usage only the first join type is allowed
        curUsage.setJoinType(JboEntityUsage.NONE_JOIN_TYPE);
        joinCombo.setSelectedIndex(0);
        joinCombo.setEnabled(false);
      } else {
        // The stored join type is used directly as the combo index.
        joinCombo.setSelectedIndex(curUsage.getJoinType());
        joinCombo.setEnabled(true);
      }
    } finally {
      joinCombo.addActionListener(this);
    }
  }

  /**
   * Shows a modal association chooser preselected with the usage's current association. Choosing
   * none clears an existing association; choosing a different one stores the end whose owning
   * entity is the usage's entity, checking the destination end first. In any other case the combo
   * is refilled so it shows the usage's current state again, and false is returned.
   */
  private boolean invokeMoreAssoc() {
    DtuBaseObjectPanel panel = new AssociationPanel(mApp, curUsage);
    panel.addNoneCheckBox();
    panel.setPanelName(Res.getString(Res.SELECT_ASSOCIATION_PANEL_TITLE));
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(null,
                                    panel , null, true,
                                    false);
    panel.setDialog(aDlg);
    aDlg.setFinishButtonEnabled(true);
    JboAssociation assocOld = curUsage.getAssociation();
    panel.setBaseObject(assocOld);
    if (aDlg.showSubDialog()) {
        JboAssociation bo = (JboAssociation) panel.getBaseObject();
        if (bo == null) {
          if (assocOld != null) {
            curUsage.setCustomJoin(true);
            updateUsageAssoc(mVO, curUsage, null, this);
            setJoinCombo();
            return true;
          }
        } else if (assocOld == null || assocOld != bo) {
            JboEntity entity = curUsage.getEntityNoException();
            // Owning entities are compared by identity here. Example: for an association from Dept
            // to Emp and a usage of Emp, the destination end is used; for a usage of Dept, the
            // source end is used.
            if (entity == bo.getDstEnd().getOwningEntityNoException()) {
              updateUsageAssoc(mVO, curUsage, bo.getDstEnd(), this, true);
              return true;
            } else {
              if (entity == bo.getSrcEnd().getOwningEntityNoException()) {
                updateUsageAssoc(mVO, curUsage, bo.getSrcEnd(), this, true);
                return true;
              }
            }
        }
    }
    // cancelled or unchanged: reset the combo.
    ArrayList usages = mVO.getExtendedUsagesList();
    assocEndCombo.resetDisplay(curUsage,
            (JboEntityUsage[]) usages.toArray(new JboEntityUsage[usages.size()]));
    return false;
  }

  /**
   * The same as the five-argument form with overrideWhereClause set to true, without its result.
   */
  protected static void updateUsageAssoc(JboView vo, JboEntityUsage usage, JboAssociationEnd assocEnd, VOEntityPanel panel) {
    updateUsageAssoc(vo, usage, assocEnd, panel, true);
  }

  /**
   * Stores assocEnd on the usage and then looks for a source usage whose entity is, or extends,
   * the entity at the other end. Returns true only when a source usage was stored; with a null end
   * the existing source usage stays and the result is false. When a panel is given, its source
   * usage combo is refilled before the new source usage is stored.
   */
  protected static boolean updateUsageAssoc(JboView vo, JboEntityUsage usage, JboAssociationEnd assocEnd, VOEntityPanel panel, boolean overrideWhereClause) {
    usage.setAssociationEnd(assocEnd, overrideWhereClause);
    usage.getEntityNoException();
    // search for other view usage that has matching entity with the other end entity.
    JboEntityUsage otherUsage = null;
    if (assocEnd != null) {
      // Prefer the usage's current source usage, otherwise take the last matching usage.
      JboAssociationEnd otherEnd = assocEnd.getOtherEnd();
      JboEntity otherEntity = otherEnd.getOwningEntityNoException();
      if (otherEntity != null) {
        JboEntityUsage myUsage = usage.getSrcUsageNoException();
        // Usages are compared by full name so that a usage is never chosen as its own source.
        if (myUsage != null && !myUsage.getFullName().equals(usage.getFullName())) {
          JboEntity testEntity = myUsage.getEntityNoException();
          if (testEntity != null && testEntity.isa(otherEntity)) {
            otherUsage = myUsage;
          }
        }
        if (otherUsage == null) {
          ArrayList usages = vo.getExtendedUsagesList();
          // Example: with usages Dept, Emp, Dept2 and a new usage whose other end is Dept, the
          // backward scan picks Dept2, provided the usage's current source usage did not already
          // qualify.
          for (int i = usages.size() - 1; i >= 0; i--) {
            JboEntityUsage testUsage = (JboEntityUsage) usages.get(i);
            if (!testUsage.getFullName().equals(usage.getFullName())) {
              JboEntity testEntity = testUsage.getEntityNoException();
              if (testEntity != null && testEntity.isa(otherEntity)) {
                otherUsage = testUsage;
                break;
              }
            }
          }
        }
      }
    }
    if (panel != null) {
      panel.populateSourceUsageCombo();
    }
    if (otherUsage != null) {
      usage.setSrcUsage(otherUsage);
      return true;
    }
    return false;
  }

  /**
   * First saves pending control edits to the previously current usage through modifyAction, and
   * only then makes the selected usage current and loads it into the controls. The finally block
   * resets bInOperation even if loading throws.
   */
  protected void listBoxSelectionChanged() {
    int index = usagesListBox.getSelectedIndex();
    modifyAction();
    ArrayList usages = mVO.getExtendedUsagesList();
    boolean validUsage = (index >= 0 && index < usages.size());   
    buttonPanel.getDeleteButton().setEnabled(validUsage);
    
    try {
      bInOperation = true;
      
      if (validUsage) {
      	boolean bExpertMode = false;
        JboEntityUsage usage = (JboEntityUsage) usages.get(index);
        JboView qo = mVO;

        joinPanel.setVisible(true);

        aliasEdit.setText(usage.getEntityAlias());

        if (qo != null) {
          bExpertMode = qo.isExpertMode();
        }
        curUsage = usage;
        curUsageIndex = index;
        // Row 0 is the first usage of the view: it cannot be a reference, has no association,
        // source usage or join type, and the delete-participant flag cannot be set.
        if (index == 0) {
          usage.setReference(false);
          assocEndCombo.setEnabled(false);
          assocEndLabel.setEnabled(false);
          // Without any previous join usages in the view object definition, need to
          // disregard join types
          joinCombo.setEnabled(false);
          joinCombo.setSelectedIndex(0);
          joinTypeLabel.setEnabled(false);
          joinEntityDeleteCB.setEnabled(false);

          sourceUsageCombo.setEnabled(false);
          sourceUsageLabel.setEnabled(false);

          // remove all choices
          assocEndCombo.removeAllItems();
        } else {
          assocEndLabel.setEnabled(true);
          assocEndCombo.setEnabled(true);
          sourceUsageCombo.setEnabled(true);
          sourceUsageLabel.setEnabled(true);

          joinEntityDeleteCB.setEnabled(true);

          joinCombo.setEnabled(true);
          int origJoinType = usage.getJoinType();
          // resetDisplay returns true only when association ends to other usages were found, and
          // only then is the saved join type shown.
          boolean hasEnds = assocEndCombo.resetDisplay(usage,
                  (JboEntityUsage[]) usages.toArray(new JboEntityUsage[usages.size()]));
          if (hasEnds) {
            joinCombo.setSelectedIndex(origJoinType);
          }
          // Keep the original join type, resetting the combo may have changed it
          usage.setJoinType(origJoinType);
        }
        populateSourceUsageCombo();

        // A usage with no matching source usage can only have the first join type.
        if (index > 0 && sourceUsageCombo.getItemCount() == 0) {
          // Without a source usage only the first join type is allowed
          joinCombo.setEnabled(false);
          joinCombo.setSelectedIndex(0);
        }

        aliasEdit.setEnabled(!bExpertMode);
        aliasLabel.setEnabled(!bExpertMode);

        readOnlyCB.setEnabled(true);
        // Only usages after the first can be references.
        referenceCB.setEnabled(index != 0);

        // The check box named readOnlyCB shows and sets the usage's updateable flag.
        readOnlyCB.setSelected(usage.isUpdateable());

        referenceCB.setSelected(usage.isReference());

        // Delete participation needs a non-first usage that is updateable.
        joinEntityDeleteCB.setEnabled(((index != 0) && usage.isUpdateable()));
        joinEntityDeleteCB.setSelected(usage.isDeleteParticipant());

        if (usage.getOwningView() != mVO) {
          // usage inherited from a super view: it cannot be changed here
          enableContainer(joinPanel, false);
        }
        // This replaces the earlier enable state: an existing row can be deleted only when its
        // usage belongs to this view and not to a super view.
        boolean deletableEntity = ((usage != null) && usage.getOwningView() == qo);
        buttonPanel.getDeleteButton().setEnabled(deletableEntity);
      } else {
        // With no valid row, the alias and flag controls are cleared and no usage is current.
        aliasEdit.setText("");
        curUsage = null;
        curUsageIndex = -1;

        readOnlyCB.setSelected(false);
        referenceCB.setSelected(false);
        joinEntityDeleteCB.setSelected(false);
      }
    } finally {
      bInOperation = false;
    }
  }

  /**
   * Tree and list sources come from the enter-key listeners installed in jbInit. Flag and join
   * changes are ignored while bInOperation is set, so only edits made by the user reach
   * modifyAction.
   */
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if (src == buttonPanel.getAddButton() ||
        src == entityTree.getTree()) {
      entitiesAction();
    } else
    if (src == buttonPanel.getDeleteButton() ||
        src == usagesListBox) {
      deleteAction();
    } else
    if (src == subTypeBtn) {
      subTypeAction();
    } else
    if (src == sourceUsageCombo) {
      sourceUsageSelected();
    } else
    if ( (src == readOnlyCB    ||
          src == referenceCB   ||
          src == joinCombo     ||
          src == joinEntityDeleteCB) &&
        !bInOperation) {
      modifyAction();
    }
  }
  
  /**
   * Fills the combo with every other usage whose entity is, or extends, the entity at the other
   * end of curUsage's association, in list order, and selects the current source usage. With no
   * current usage or no association the combo stays empty, which later forces the first join type.
   */
  protected void populateSourceUsageCombo() {
    sourceUsageCombo.removeActionListener(this);
    try {
      sourceUsageCombo.removeAllItems();
      if (curUsage != null) {
        JboAssociationEnd end = curUsage.getAssociationEndNoException();
        if (end != null) {
          JboAssociationEnd otherEnd = end.getOtherEnd();
          JboEntity otherEntity = otherEnd.getOwningEntityNoException();
          if (otherEntity != null) {
            ArrayList usages = mVO.getExtendedUsagesList();
            for (int i=0; i < usages.size(); i++) {
              JboEntityUsage usage = (JboEntityUsage) usages.get(i);
              if (!usage.getFullName().equals(curUsage.getFullName())) {
                JboEntity eo = usage.getEntityNoException();
                if (eo != null && eo.isa(otherEntity)) {
                  sourceUsageCombo.addItem(usage);
                }
              }
            }
          }
          JboEntityUsage srcUsage = curUsage.getSrcUsageNoException();
          if (srcUsage != null) {
            sourceUsageCombo.setSelectedItem(srcUsage);
          }
        }
      }
    } catch (Throwable ex) {
      // leave the combo as far as it was filled
    } finally {
      sourceUsageCombo.addActionListener(this);
    }
  }

  /**
   * Stores the chosen source usage on curUsage. Outside a wizard the user may first be asked about
   * the custom WHERE clause: a result of 2 puts the previous selection back, and 4 clears the
   * WHERE clause and recalculates the query right away.
   */
  protected void sourceUsageSelected() {
    if (!bInOperation && sourceUsageCombo.isEnabled() && curUsage != null) {
      JboAssociationEnd end = curUsage.getAssociationEndNoException();
      if (end != null) {
        int overrideWhereClause = (theWizard != null ? 4 : checkOverrideWhereClause(mVO, Res.getString(Res.OVERWRITE_WHERECLAUSE_CHANGESRCUSAGE_WARNING)));
        if (overrideWhereClause == 2) {
          sourceUsageCombo.setSelectedItem(curUsage.getSrcUsageNoException());
        } else {
          JboEntityUsage usage = (JboEntityUsage) sourceUsageCombo.getSelectedItem();
          curUsage.setSrcUsage(usage);
          bMods = true;
          if (overrideWhereClause == 4) {
            clearWhereClause(mVO);
            mVO.recalculateQuery();
            bUpdateQuery = false;
          }
        }
      }
    }
  }

  /**
   * Marks the query for recalculation at finish and drops the WHERE clause of the view's query
   * clause object if there is one.
   */
  protected void clearWhereClause(JboView qo) {
    // update the WHERE clause field after this change
    bUpdateQuery = true;
    if (qo.getQueryClauseObject() != null) {
      qo.getQueryClauseObject().setWhereClause((String) null);
    }
  }

  /**
   * Besides updating the Add button, a tree click commits any alias typed into the field: the view
   * renames the alias and checkUpdateAlias refreshes the list label. The hint is shown only for a
   * selected service entity.
   */
  public void valueChanged(TreeSelectionEvent e) {
    buttonPanel.getAddButton().setEnabled(isValidEntitySelection());
    if ((mVO != null) && (curUsage != null)) {
      mVO.renameVAEntityUsage(curUsage.getEntityAlias(), aliasEdit.getText());
    }
    boolean bExpertMode = (mVO != null) ? mVO.isExpertMode() : false;
    checkUpdateAlias(bExpertMode);
    // show the hint text when a service entity is selected
    JboBaseObject obj = entityTree.getObjectListSelection();
    if (obj instanceof JboEntity && ((JboEntity)obj).isServiceEntity()) {
      entityHintText.setVisible(true);
    } else {
      entityHintText.setVisible(false);
    }
  }
  
  /**
   * Any entity may be added to an empty view. A view whose only usage is a pluggable data source
   * accepts nothing more, and otherwise only entities that are not pluggable data sources may be
   * added. Example: one ordinary usage and a pluggable entity selected gives false.
   */
  private boolean isValidEntitySelection() {
    JboBaseObject object = entityTree.getObjectListSelection();
    if (!(object instanceof JboEntity)) {
      return false;
    } 
    ArrayList usages = mVO.getExtendedUsagesList();
    if (usages.size() == 0) {
      return true;
    }
    if (usages.size() == 1) {
      JboEntity eox = ((JboEntityUsage)usages.get(0)).getEntityNoException();
      if (eox != null && eox.isPluggableDataSource()) {
        return false;
      }
    }
    if (!((JboEntity)object).isPluggableDataSource()) {
      return true;
    }
    return false;
  }

  /**
   * Opens the subtype dialog on the view's usages and returns the dialog's result.
   */
  protected boolean subTypeAction() {
    VOPolyPanel panel = new VOPolyPanel(null, mApp, mVO, mVO.getExtendedUsagesList());
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
                                    panel, null, false,
                                    false);
    return aDlg.showDialog();
  }


  /**
   * Adds the selected tree entity as a usage, or, for a view with a super view, may instead
   * override an inherited usage of a base entity. The user can cancel at the custom WHERE warning
   * or at the override prompt; an entity that fails validation is reported and not added.
   */
  protected boolean entitiesAction() {
    boolean bSuccess = false;
    JboBaseObject object = entityTree.getObjectListSelection();
    if ((object != null) && (object instanceof JboEntity)) {
      ArrayList usages = mVO.getExtendedUsagesList();
      int usageSize = usages.size();
      JboEntityUsage srcUsage = null;
      JboEntity entity = (JboEntity) object;

      if (!customWhereCheck(mVO)) {
        return false;
      }
      try {
        entity.validateObject();
      } catch (JboValidateObjectException ex) {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.ADD_ENTITY_ERROR) +
                "\n\n" + ex.getMessage(), null);
        return false;
      }

      if (mVO.getSuperObjectNoException(mVO) != null) {
        JboView superView = (JboView) mVO.getSuperObjectNoException(mVO);
        // A result of 2 cancels the add. A result of 8 means the current usage cannot be
        // overridden, and then the usages are scanned for one that can.
        int test = usageOverrideCheck(mVO, entity, curUsage, curUsageIndex);
        if (test == 2) {
          return false;
        } else
        if (curUsage == null || test == 8) {
          // look for an inherited usage that this entity could override
          ArrayList superUsages = mVO.getExtendedUsagesList();
          for (int i = 0; i < superUsages.size(); i++) {
            JboEntityUsage usage = (JboEntityUsage) superUsages.get(i);
            test = usageOverrideCheck(mVO, entity, usage, i);
            if (test == 2) {
              return false;
            } else
            if (test == 4) {
              // Selecting the row fires the list listener, which makes that inherited usage
              // curUsage for the override step below.
              usagesListBox.setSelectedIndex(i);
              break;
            }
          }
        }
      }

      // Example: with no row selected and three usages, the third usage becomes the source usage
      // of the new one.
      if (curUsage != null) {
        srcUsage = curUsage;
      } else
      if (usageSize > 0) {
        srcUsage = (JboEntityUsage) usages.get(usageSize - 1);
      }
      if (isOverridableUsage(mVO, entity, curUsage)) {
        overrideUsage(this, mVO, entity, curUsage);
      } else {
        addUsage(mVO, entity, srcUsage, usages);
      }
      if (theWizard != null) {
        theWizard.updateUsage(mVO);
      }
      bSuccess = true;
    }
    enableSubTypeButton();
    return bSuccess;
  }

  /**
   * Called after each usage is added; it does nothing here, and subclasses can override it.
   */
  protected void addUsage(JboEntityUsage usage) {
  }
  
  /**
   * Creates and registers the usage, then appends and selects its label; the selection event makes
   * the new usage current before updateUsageAssoc stores the association end the combo now shows.
   */
  protected void addUsage(JboView vo, JboEntity entity, JboEntityUsage srcUsage, ArrayList usages) {
    JboEntityUsage usage = createEntityUsage(vo, entity, srcUsage, usages, this);
    if (usage != null) {
      String text = getUsageListLabel(mApp, vo, usage);
      usagesListModel.addElement(text);
      usagesListBox.setSelectedValue(text, true);

      JboEntity eox = usage.getEntityNoException();
      // After a pluggable data source usage is added, the Add button is re-evaluated, since such a
      // usage may block further additions.
      if (eox != null && eox.isPluggableDataSource()) {
        buttonPanel.getAddButton().setEnabled(isValidEntitySelection());
      }
      updateUsageAssoc();
      addUsage(usage);
      
      // Preselect the inner join when the application prefers inner joins.
      if (joinCombo.isEnabled() && mApp.isUseInnerJoin()) {
          joinCombo.setSelectedIndex(1);
      }
      
      if (srcUsage != null) {
        sourceUsageCombo.setSelectedItem(srcUsage);
      }
    }
  }

  /**
   * For each primary key attribute of the entity, appends a view attribute bound to the given
   * usage; nothing happens for a null entity.
   */
  protected void addUsagePK(JboView vo, JboEntity eox, JboEntityUsage usage) {
    if (eox != null) {
      ArrayList voAttrs = vo.getExtendedAttributesList(false);
      ArrayList eoAttrs = eox.getExtendedAttributesList(false);
      for (int i = 0; i < eoAttrs.size(); i++) {
        JboEntityAttr eoAttr = (JboEntityAttr) eoAttrs.get(i);
        if (eoAttr.isPrimaryKey()) {
          JboViewAttr voAttr = new JboViewAttr(eoAttr);
          voAttr.setOwningUsage(usage);
          VOAttributesPanel.addAttribute(vo, voAttr, usage, -1, voAttrs, null, null);
        }
      }
    }
  }

  /**
   * Null-tolerant accessor for the usage's entity, resolved without throwing.
   */
  public static JboEntity getUsageEntity(JboEntityUsage usage) {
    if (usage != null) {
      return usage.getEntityNoException();
    }
    return null;
  }
  
  /**
   * Builds the list label. Example: alias Emp1 on entity Emp gives "Emp1 (Emp)"; alias Emp gives
   * "Emp". When an application is given, the override or extended marker is added through a
   * resource format.
   */
  public static String getUsageListLabel(JboApplication app, JboView vo,
                                         JboEntityUsage usage) {
    JboEntity entity = getUsageEntity(usage);
    String alias = (usage != null) ? usage.getEntityAlias() : "";
    // If the entity cannot be resolved, the usage's own name is used in its place.
    String name = (entity != null) ? entity.getName() :
                      (usage != null) ? usage.getName() : "";
    String text = name;
    if (alias != null && !alias.equals(name)) {
      text = alias + " (" + name + ")";
    }
    if (app != null) {
      String infoText = getUsageInfoText(app, vo, usage);
      if (infoText.length() > 0) {
        Object[] args = new Object[] {text, infoText};
        text = Res.format(Res.ATTR_WITH_INFO_LABEL, args);
      }
    }
    return text;
  }

  /**
   * The override marker wins when the super view has a different usage object under this usage's
   * name; otherwise the extended marker is used for a usage owned by another view; otherwise the
   * text is empty.
   */
  public static String getUsageInfoText(JboApplication app, JboView vo, JboEntityUsage usage) {
    String infoText = "";
    JboEntityUsage superUsage = getOverriddenUsage(app, vo, usage);
    if ((superUsage != null) && (superUsage != usage)) {
      infoText = Res.getString(Res.OVERRIDEATTR_LABEL);
    } else if (isExtendedUsage(vo, usage)) {
      // usage is from super view
      infoText = Res.getString(Res.EXTENDEDATTR_LABEL);
    }
    return infoText;
  }

  /**
   * A usage whose entity cannot be resolved never counts as extended.
   */
  protected static boolean isExtendedUsage(JboView owningView, JboEntityUsage usage) {
    if ((usage != null) && (getUsageEntity(usage) != null)) {
      // check to see if the usage is from a super view
      return (usage.getOwningView() != owningView);
    }
    return false;
  }

  /**
   * Creates a usage of entity and adds it at the end of the view. Outside a wizard the user may
   * cancel at the WHERE-clause prompt and get null. Any error is shown in a dialog and null is
   * returned.
   */
  public static JboEntityUsage createEntityUsage(JboView vo,
                                                 JboEntity entity,
                                                 JboEntityUsage srcUsage,
                                                 ArrayList usages, VOEntityPanel panel) {
    try {
      // With a null panel the value stays 8, so the WHERE clause is cleared only when an
      // association join sets a source usage.
      int overrideWhereClause = 8;
      if (panel != null) {
        overrideWhereClause = (panel.theWizard != null ? 4 : checkOverrideWhereClause(vo, Res.getString(Res.OVERWRITE_WHERECLAUSE_ADDENTITY_WARNING)));
        if (overrideWhereClause == 2) {
          return null;
        }
      }      
      JboEntityUsage usage = new JboEntityUsage(srcUsage, entity, null);
      // Only the first usage keeps the defaults; later ones start as non-updateable reference
      // usages without delete participation.
      if (usages.size() > 0) {
        // usages added after the first one start as non-updateable reference usages
        usage.setUpdateable(false);
        usage.setReference(true);
        usage.setDeleteParticipant(false);
      }
      int oldSize = usages.size();
      // The name comes from the entity's alias name, made unique among the view's usages.
      usage.setName(vo.getUniqueExtendedChildName(entity.getAliasName()));
      vo.addUsage(usage, -1, false);
      boolean bUsageUpdated = false;
      if (oldSize > 0) {
        ArrayList assocEnds = new ArrayList();
        // Joins on the first association end found to an earlier usage. Example: existing usages
        // Dept then Emp, adding Loc related only to Dept, stops at Dept and uses its first end.
        for (int i = 0; i < usages.size(); i++) {
          JboEntityUsage srcUsagex = (JboEntityUsage) usages.get(i);
          JboEntity srcEO = srcUsagex.getEntityNoException();
          if (srcEO != null) {
            // Join on the first association found to a preceding usage.
            usage.findAllRelatedAssociationEnds(srcEO, assocEnds);
            if (assocEnds.size() > 0) {
              JboAssociationEnd assocEnd = (JboAssociationEnd) assocEnds.get(0);
              bUsageUpdated = updateUsageAssoc(vo, usage, assocEnd, panel, overrideWhereClause == 4);
              break;
            }
          }
        }
      }
      // Dropping the WHERE clause and recalculating lets the query regenerate with the new join.
      if (overrideWhereClause == 4 || bUsageUpdated) {
        // flush the WHERE clause field after this change
        if (vo.getQueryClauseObject() != null) {
          vo.getQueryClauseObject().setWhereClause((String) null);
          vo.recalculateQuery();
        }
      }
      return usage;
    } catch (Throwable ex) {
      DtuUtil.errorMessageDialog(null, Res.getString(Res.USAGE_CREATE_ERROR) +
                                       "\n\n" + entity.getFullName(), ex);
    }
    return null;
  }

  /**
   * Prompt the user to flush any customized WHERE clause when re-defining the structure
   * of the view object.
   */
  private static int checkOverrideWhereClause(JboView vo, String message) {
    if (!vo.isExpertMode() && vo.getQueryClause() != null) {
      String whereClause = vo.getQueryClause().getWhereClause();
      if (whereClause != null) {
        JboQueryClause qc = JboView.getDefaultQueryClauseFromUsage(null, vo.getUsagesList());
        if (!whereClause.equals(qc.getWhereClause())) {
          return SysIde.getInstance().messageBox(message,
                                                 3,
                                                 14);
        }
      }
    }
    return 4;
  }
    
  /**
   * True only when the current usage is inherited from another view and the new entity is, or
   * extends, that usage's entity.
   */
  protected boolean isOverridableUsage(JboView vo, JboEntity entity, JboEntityUsage curUsage) {
    JboEntity curUsageEntity = getUsageEntity(curUsage);
    return ((curUsage != null) &&
            (curUsageEntity != null) &&
            (curUsage.getOwningView() != vo) &&
            entity.isa(curUsageEntity));
  }

  /**
   * Applies the same test as isOverridableUsage, but asks the user and returns the answer; 8 means
   * the usage does not qualify.
   */
  protected int usageOverrideCheck(JboView vo, JboEntity entity, JboEntityUsage usage, int index) {
    int retVal = 8;
    if (usage != null && getUsageEntity(usage) != null && usage.getOwningView() != vo && entity.isa(getUsageEntity(usage))) {
      Object[] args = new Object[] {usage.getName()};
      retVal = SysIde.getInstance().messageBox(Res.format(Res.OVERRIDE_WARNING, args), 3, 14);
    }
    return retVal;
  }

  /**
   * Replaces an inherited usage with one for a derived entity that keeps its name, flags, join
   * type and source usage; each view attribute of the old usage is copied at its own index. With a
   * panel, the current row's label is replaced and reloaded. Returns null when the usage does not
   * qualify or an error is printed.
   */
  public static JboEntityUsage overrideUsage(VOEntityPanel panel, JboView vo, JboEntity entity, JboEntityUsage curUsage) {
    if (getUsageEntity(curUsage) != null && curUsage.getOwningView() != vo && entity.isa(getUsageEntity(curUsage))) {
      try {
        JboEntityUsage usage = new JboEntityUsage(curUsage.getSrcUsage(), entity, null);
        usage.setUpdateable(curUsage.isUpdateable());
        usage.setReference(curUsage.isReference());
        usage.setDeleteParticipant(curUsage.isDeleteParticipant());
        usage.setJoinType(curUsage.getJoinType());
        usage.setName(curUsage.getName());
        ArrayList attrs = vo.getExtendedAttributesList();
        for (int i = 0; i < attrs.size(); i++) {
          JboViewAttr attr = (JboViewAttr) attrs.get(i);
          if (attr.getOwningUsage() == curUsage) {
            overrideViewAttr(panel, vo, usage, attr, i);
          }
        }
        vo.addUsage(usage, -1);
        curUsage = usage;
        if (panel != null) {
          panel.usagesListModel.setElementAt(getUsageListLabel(panel.mApp, vo, usage), panel.curUsageIndex);
          panel.listBoxSelectionChanged();
        }
        return usage;
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Copies an inherited view attribute as an override attribute owned by the new usage. When the
   * new entity overrides the entity attribute of the same name in a different base object, that
   * override is bound instead. Translatable properties are added again as translatable schema
   * properties. Returns null if an error is printed.
   */
  public static JboViewAttr overrideViewAttr(VOEntityPanel panel, JboView vo, JboEntityUsage usage,
                                             JboViewAttr vAttr, int index) {
    try {
      JboViewAttr attr = (JboViewAttr) vAttr.cloneObject();
      attr.setElement(null);
      attr.setOnlyDomainRef(null);
      attr.setOwningUsage(usage);
      attr.setSuperAttr(false);
      attr.setOverrideAttr(true);
      JboEntityAttr eAttrOld = attr.getEntityAttr();
      if (eAttrOld != null && usage != null) {
        JboEntity entity = usage.getEntityNoException();
        if (entity != null) {
          JboNamedObject eAttrNew = entity.findContainedObjectByName(eAttrOld.getName());
          if (eAttrNew != null && eAttrNew instanceof JboEntityAttr &&
              ((JboEntityAttr) eAttrNew).isOverrideAttr() &&
              !eAttrNew.getOwningBaseObject().equals(eAttrOld.getOwningBaseObject())) {
            attr.setEntityAttr((JboEntityAttr) eAttrNew);
          }
        }
      }
      vo.addAttribute(attr, index, usage);
      List<JboProperty> propertyList = vAttr.getTranslatableSchemaProperties();
      
      if (propertyList.size() > 0) {
        for(JboProperty prop: propertyList) {
          String value = vAttr.getTranslatableProperty(prop.getName());
          attr.removeSchemaProperty(prop.getName(), null);
          attr.addTranslatableSchemaProperty(prop.getName(), null,"ResId", value, false);
        }
      }
      return attr;
    } catch (Throwable ex) {
      ex.printStackTrace();
    }
    return null;
  }

  /**
   * Warns before adding when the first usage has a non-empty custom WHERE join clause in a view
   * not in expert mode; only Cancel returns false.
   */
  protected boolean customWhereCheck(JboView vo) {
    if (!vo.isExpertMode()) {
      ArrayList usages = vo.getExtendedUsagesList();
      if (usages.size() > 0) {
        JboEntityUsage usage = (JboEntityUsage) usages.get(0);
        JboQueryClause clause = usage.getJoinClause();
        if (clause != null && clause.getWhereClause() != null) {
          if (clause.getWhereClause() != null && clause.getWhereClause().length() > 0) {
            Object[] args = new Object[] {clause.getWhereClause()};
            if (SysIde.getInstance().messageBox(Res.format(Res.CUSTOM_WHERE_WARNING, args),
                                                SysIde.MSG_Information,
                                                3) == SysIde.BTN_Cancel) {
              return false;
            }
          }
        }
      }
    }
    return true;
  }

  /**
   * Removes the usage's query from the original view when the wizard supplied one, otherwise from
   * the edited view.
   */
  public boolean removeUsageQuery(JboEntityUsage usage) {
    JboView origVO = mOrigVO != null ? mOrigVO : mVO;
    return removeUsageQuery(mApp, origVO, usage);
  }

  /**
   * The usage is looked up by full name so the application's instance is removed. A veto is shown
   * for the vetoing attribute, or for the usage when the veto's source is not an attribute; any
   * failure returns false.
   */
  public static boolean removeUsageQuery(JboApplication app, JboView origVO, JboEntityUsage usage) {
    try {
      JboNamedObject obj = app.findObjectByName(usage.getFullName());
      if (obj != null) {
        usage = (JboEntityUsage) obj;
      }
      origVO.removeUsageQuery(usage);
    } catch (VetoException ex) {
      Object obj = ex.getEventObject();
      JboNamedObject exObj = (obj instanceof JboAttribute) ? (JboNamedObject) obj : (JboNamedObject) usage;
      DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), origVO, exObj);
      return false;
    } catch (Throwable ex) {
      DtuUtil.errorMessageDialog(null, "Test error", ex);
      return false;
    }
    return true;
  }

  /**
   * Called after each delete; it does nothing here, and subclasses can override it.
   */
  protected void removeUsage(JboEntityUsage usage) {
  }

  /**
   * Deletes the usage in the selected row, tells the wizard, and re-checks the Add button, since
   * removing a pluggable data source usage can allow additions again.
   */
  protected boolean deleteAction() {
    boolean bSuccess = false;
    int index = usagesListBox.getSelectedIndex();
    if (index >= 0) {
      ArrayList usages = mVO.getExtendedUsagesList();
      if (index < usages.size()) {
        JboView origVO = (mOrigVO != null) ? mOrigVO : mVO;
        JboEntityUsage deletedUsage = (JboEntityUsage) usages.get(index);

        deleteAction(mApp, mVO, deletedUsage, usages, origVO, index, this);
        if (theWizard != null) {
          theWizard.updateUsage(mVO);
        }
        buttonPanel.getAddButton().setEnabled(isValidEntitySelection());
        removeUsage(deletedUsage);
        bSuccess = true;
      }
    }
    enableSubTypeButton();
    return bSuccess;
  }

  /**
   * Deletes one usage after checkDeleteUsage agrees; the panel and index let the list and combos
   * follow the change.
   */
  public static boolean deleteAction(JboApplication app, JboView vo,
                                     JboEntityUsage deletedUsage, ArrayList usages, JboView origVO, int index,
                                     VOEntityPanel usagesPanel) {
    if (deletedUsage != null) {
      if (!checkDeleteUsage(app, vo, deletedUsage, origVO, null, -1)) {
        return false;
      }
      doDeleteUsage(app, vo, deletedUsage, usagesPanel, index);
      return true;
    }
    return false;
  }

  /**
   * Every usage must pass its check before any of them is deleted; deletion then runs without a
   * panel.
   */
  public static boolean deleteAction(JboApplication app, JboView vo, ArrayList deletedUsages, ArrayList usages, JboView origVO) {
    if (checkDeleteUsages(app, vo, deletedUsages, origVO)) {
      for (int i = 0; i < deletedUsages.size(); i++) {
        JboEntityUsage deletedUsage = (JboEntityUsage) deletedUsages.get(i);
        doDeleteUsage(app, vo, deletedUsage, null, -1);
      }
      return true;
    }
    return false;
  }

  /**
   * Returns false for a null or empty list, and stops at the first usage that fails its check.
   */
  public static boolean checkDeleteUsages(JboApplication app, JboView vo, ArrayList deletedUsages, JboView origVO) {
    if (deletedUsages != null && deletedUsages.size() > 0) {
      for (int i = 0; i < deletedUsages.size(); i++) {
        JboEntityUsage deletedUsage = (JboEntityUsage) deletedUsages.get(i);
        if (!checkDeleteUsage(app, vo, deletedUsage, origVO, null, -1)) {
          return false;
        }
      }
      return true;
    }
    return false;
  }

  /**
   * Refuses usages inherited from a super view, requires the query removal on the original view to
   * succeed, and asks for confirmation when deleting would expose an overridden super-view usage.
   */
  protected static boolean checkDeleteUsage(JboApplication app, JboView vo, JboEntityUsage deletedUsage,
                                            JboView origVO, VOEntityPanel usagesPanel, int index) {
    if (deletedUsage.getOwningView() != vo) {
      Object[] args = new Object[] {deletedUsage.getName()};
      DtuUtil.errorMessageDialog(null, Res.format(Res.DELETE_EXTENDED_ERROR, args), null);
      return false;
    }
    if (!removeUsageQuery(app, origVO, deletedUsage)) {
      return false;
    }
    JboEntityUsage usage = getOverriddenUsage(app, vo, deletedUsage);
    if (usage != null) {
      Object[] args = new Object[] {usage.getName()};      
      if (SysIde.getInstance().messageBox(Res.format(Res.UN_OVERRIDE_WARNING, args), 3, 12) == SysIde.BTN_No) {
        return false;
      }
    }
    return true;
  }

  /**
   * Removes a usage owned by vo. If it overrides a super-view usage, the row stays and shows the
   * super usage, which becomes current; otherwise the row is removed and the wizard's attribute
   * tabs are refreshed. Outside a wizard the user may cancel at the WHERE-clause prompt.
   */
  public static void doDeleteUsage(JboApplication app, JboView vo, JboEntityUsage deletedUsage, VOEntityPanel usagesPanel, int index) {
    if (deletedUsage.getOwningView() != vo) {
      return;
    }
    int overrideWhereClause = (usagesPanel != null && usagesPanel.theWizard != null ? 4 : checkOverrideWhereClause(vo, Res.getString(Res.OVERWRITE_WHERECLAUSE_REMOVEENTITY_WARNING)));
    if (overrideWhereClause == 2) {
      return;
    }
    JboEntityUsage usage = getOverriddenUsage(app, vo, deletedUsage);
    if (usage != null) {
      if (usagesPanel != null) {
        usagesPanel.usagesListModel.setElementAt(getUsageListLabel(app, vo, usage), index);
        usagesPanel.curUsage = usage;
      }
      vo.removeUsage(deletedUsage, (overrideWhereClause == 4));
    }
    vo.removeUsage(deletedUsage, (overrideWhereClause == 4));
    if (usagesPanel != null && usage == null) {
      usagesPanel.usagesListBox.removeSelectionInterval(index, index);
      usagesPanel.usagesListModel.removeElementAt(index);
      VOWizard voWiz = usagesPanel.theWizard;
      if (voWiz != null) {
        EOAttributesPanel.updateAttributeTabs(voWiz,
            voWiz.addAttrPanel,
            voWiz.getAttributesList(false), voWiz.editAttrTabPanel);

      }
    }
    // With no usage current afterwards, the association controls are disabled and the combo is
    // reset for no usage.
    if (usagesPanel != null) {
        usagesPanel.assocEndCombo.setEnabled(false);
        usagesPanel.assocEndLabel.setEnabled(false);
        // reset the association combo
        ArrayList usages = vo.getExtendedUsagesList();
        usagesPanel.assocEndCombo.resetDisplay(null,
                (JboEntityUsage[]) usages.toArray(new JboEntityUsage[usages.size()]));
    }
  }

  protected JboEntityUsage getOverriddenUsage(JboEntityUsage usage) {
    return getOverriddenUsage(mApp, mVO, usage);
  }

  /**
   * Looks up a usage of the same name in the super view. Example: super view pkg.DeptView and
   * usage Dept give the lookup name pkg.DeptView.Dept. Returns null without a super view or when
   * the name does not resolve to a usage.
   */
  public static JboEntityUsage getOverriddenUsage(JboApplication app, JboView vo, JboEntityUsage usage) {
    if ((usage != null) && (vo != null) && (vo.getSuperObjectNoException(vo) != null)) {
      // retrieve the super view object and search for the entity usage from it
      JboView superView = (JboView) vo.getSuperObjectNoException(vo);
      JboNamedObject obj = app.findObjectByName(superView.getFullName() + '.' + usage.getName());
      if (obj != null && obj instanceof JboEntityUsage) {
        return (JboEntityUsage) obj;
      }
    }
    return null;
  }

  /**
   * Writes the control state onto curUsage and refreshes which controls are enabled. Returns false
   * only when the alias rename failed; nothing happens without a current usage.
   */
  protected boolean modifyAction() {
    boolean aliasDirty = false;
    String curAlias;
    boolean bExpertMode = false;
    boolean bRetVal = true;
    bMods = false;

    if (curUsage != null) {
      if (mVO != null) {
        bExpertMode = mVO.isExpertMode();
      }

      int index = usagesListBox.getSelectedIndex();

      if (index >= 0) {
        aliasEdit.setEnabled(!bExpertMode);
        aliasLabel.setEnabled(!bExpertMode);

        readOnlyCB.setEnabled(true);
        referenceCB.setEnabled(index != 0);
        joinEntityDeleteCB.setEnabled((index != 0) && readOnlyCB.isSelected());

        // The join type only applies to usages after the first one
        joinCombo.setEnabled(index != 0);
        joinTypeLabel.setEnabled(index != 0);
      } else {
        aliasEdit.setEnabled(false);
	aliasLabel.setEnabled(false);

        readOnlyCB.setEnabled(false);
        referenceCB.setEnabled(false);
        joinCombo.setEnabled(false);
        joinTypeLabel.setEnabled(false);
        joinEntityDeleteCB.setEnabled(false);
        assocEndLabel.setEnabled(false);
        assocEndCombo.setEnabled(false);
      }

      // The old alias is kept before updateAlias renames the usage, because updateAliasUI relinks
      // usages whose source usage still has that name.
      curAlias = curUsage.getEntityAlias();

      try {
        aliasDirty = updateAlias(bExpertMode);
      } catch (JboException ex) {
        bRetVal = false;
      }

      if (curUsage.isUpdateable() != readOnlyCB.isSelected()) {
        curUsage.setUpdateable(readOnlyCB.isSelected());
        bMods = true;
      }
      if (curUsage.isReference() != referenceCB.isSelected()) {
        curUsage.setReference(referenceCB.isSelected());
        bMods = true;
      }
      // Delete participation is stored only when both the delete and the updateable check boxes
      // are checked.
      if (curUsage.isDeleteParticipant() != (joinEntityDeleteCB.isSelected() &&
                                             readOnlyCB.isSelected())) {
        curUsage.setDeleteParticipant(joinEntityDeleteCB.isSelected() && readOnlyCB.isSelected());
        bMods = true;
      }
      // A join type change outside a wizard may be refused at the WHERE prompt; a result of 2 puts
      // the combo back on the stored type.
      if (curUsage.getJoinType() != joinCombo.getSelectedIndex()) {
        int overrideWhereClause = (theWizard != null ? 4 : checkOverrideWhereClause(mVO, Res.getString(Res.OVERWRITE_WHERECLAUSE_CHANGEJOIN_WARNING)));
        if (overrideWhereClause == 2) {
          joinCombo.setSelectedIndex(curUsage.getJoinType());
        } else {
          curUsage.setJoinType(joinCombo.getSelectedIndex());
          bMods = true;
          if (overrideWhereClause == 4) {
            clearWhereClause(mVO);
            mVO.recalculateQuery();
            bUpdateQuery = false;
          }
        }
      }
      // Keeps the delete check box cleared for a non-updateable usage so the next pass cannot
      // store delete participation.
      if (!curUsage.isUpdateable()) {
        joinEntityDeleteCB.setSelected(false);
      }
      if (aliasDirty) {
        updateAliasUI(curAlias);
        bMods = true;
      }
    }
    return bRetVal;
  }

  /**
   * Always accepts the field commit; the alias is applied when the selection changes or the page
   * is left.
   */
  public boolean commit(JComponent comp) {
    return true;
  }

  /**
   * Applies the alias field to curUsage and updates the list label when it changed; false without
   * a current usage.
   */
  protected boolean checkUpdateAlias(boolean bExpertMode) {
    if (curUsage != null) {
      String curAlias = curUsage.getEntityAlias();
      boolean bAliasDirty = updateAlias(bExpertMode);
      if (bAliasDirty) {
        updateAliasUI(curAlias);
      }
      return bAliasDirty;
    }
    return false;
  }

  /**
   * Normalizes the field text and renames curUsage. Example: a reserved word such as SELECT
   * becomes SELECT1, and a 30-character alias is cut to 28. In expert mode the name is not made
   * unique and false is returned. On a failed rename the field shows the usage name again and the
   * failure is handed to JboException.throwException, which modifyAction treats as failure.
   */
  protected boolean updateAlias(boolean bExpertMode) {
    String curAlias = curUsage.getEntityAlias();
    String newAlias = aliasEdit.getText();
    if (curAlias.equals(newAlias)) {
      return false;
    }
    if (JboNameUtil.isSQLReservedWord(newAlias)) {
      newAlias += '1';
    }
    // limit the alias length
    if (newAlias.length() > 28) {
      newAlias = newAlias.substring(0, 28);
    }
    boolean bAliasDirty = !bExpertMode && !curAlias.equals(newAlias);
    if (bAliasDirty) {
      // The name is made unique among the view's usages, excluding the current usage.
      newAlias = JboUtil.getListUniqueName(mVO.getExtendedUsagesList(), newAlias, curUsage);
    }
    if (!aliasEdit.getText().equals(newAlias)) {
      aliasEdit.setText(newAlias);
    }
    try {
      curUsage.rename(newAlias);
    } catch (Exception ex) {
      Object[] args = new Object[] { curUsage.getName(), newAlias };
      DtuUtil.errorMessageDialog(null, Res.format(Res.RENAME_ERROR, args) + "\n\n" +
                                       ex.getMessage(), null);
      aliasEdit.setText(curUsage.getName());
      JboException.throwException(null, curUsage, ex);
    }
    return bAliasDirty;
  }

  /**
   * Replaces the current row's label when it changed, and points every usage whose source usage is
   * named curAlias at the renamed usage.
   */
  protected void updateAliasUI(String curAlias) {
    String curLabel = (String) usagesListModel.getElementAt(curUsageIndex);
    String newLabel = getUsageListLabel(mApp, mVO, curUsage);
    if (!curLabel.equals(newLabel)) {
      usagesListModel.setElementAt(newLabel, curUsageIndex);
      ArrayList usages = mVO.getExtendedUsagesList();
      for (int i = 0; i < usages.size(); i++) {
        JboEntityUsage enUsage = (JboEntityUsage) usages.get(i);
        JboEntityUsage enSrcUsage = enUsage.getSrcUsageNoException();
        if (enSrcUsage != null && enSrcUsage.getName().equals(curAlias)) {
          enUsage.setSrcUsage(curUsage);
        }
      }
    }
  }


  //
  // Description:  This method is used to get the name of this wizard page.
  //
  // Return Value: The name of this page
  //
  public String getPanelName() {
    return Res.getString(11);
  }

  //
  // Description:  This method is used to add data from this page
  //               to be displayed in the summary tree at the end of the wizard.
  //
  // Parameters:   summaryTree -  the tree that the information will be added to.
  //               pageNode   -   the node in the tree that belongs to this page.
  //
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree,
                                    MutableTreeNode pageNode) {

    // The list includes inherited usages as well as the view's own.
    ArrayList usages = mVO.getExtendedUsagesList();

    addSummaryTreeList(summaryTree, pageNode, usages);
  }


  /**
   * Association end combo that shows only the ends linking the current usage to the view's other
   * usages; as an inner class it uses the panel's guard flag and its assocEndCombo field.
   */
  class AssocCombo extends DtuAssocEndCombo {
    ArrayList mAssocsToDisplay;
    
    public AssocCombo(String iconResName) {
      super(JboAssociationEnd.class, iconResName, ASSOC_END_DEFAULT);
    }
    // Fills the combo with the association ends relating the usage to the other usages,
    // followed by the "none" and "more" entries.
    public boolean resetDisplay(JboEntityUsage curUsage, JboEntityUsage[] usages) {
      try {
        // Keeps the listener added in enter from reacting to the changes this method makes.
        mPopulatingAssocCombo = true;
        
        hasChildrenDisplayed = false;
        mAssocsToDisplay = new ArrayList (usages.length);
        // With no current usage, or when it is the only usage, the combo is emptied and nothing
        // can be joined.
        if (curUsage == null || usages.length == 1) {
          removeAllItems();
        }
        if (curUsage == null) {
          setEnabled(false);
          return hasChildrenDisplayed;
        }
        JboEntity entity =(curUsage != null) ? getUsageEntity(curUsage) : null;
        JboAssociationEnd obj = curUsage.getAssociationEndNoException();
        JboAssociationEnd otherEnd = (obj != null) ? obj.getOtherEnd() : null;
        JboEntity otherEntity = ((otherEnd != null) ? otherEnd.getOwningEntityNoException() : null);
        // populate the list.
        int usageIndex = -1;
        // Gathers the ends relating the current usage to every other usage. usageIndex records the
        // first usage after which ends were found. Example: with usages Dept, Emp, Loc and Emp
        // current, ends found for Dept set it to 0.
        for (int i = 0; i < usages.length; i++) {
          if (curUsage != null && curUsage != usages[i]) {
            // collect the association ends relating to the other usages
            JboEntity eo = getUsageEntity(usages[i]);
            if (eo != null) {
              curUsage.findAllRelatedAssociationEnds(usages[i].getEntity(), mAssocsToDisplay);
            }
            if (usageIndex < 0 && mAssocsToDisplay.size() > 0) {
              usageIndex = i;
            }
          }
        }

        setEnabled(true);

        // When candidates exist and the usage's current end is among them, that end is shown;
        // otherwise the tree is built around the first candidate but NONE is selected.
        if (mAssocsToDisplay.size() > 0) {
        if ((obj != null) && mAssocsToDisplay.contains(obj)) {
          // keep the current end, it is still available
          populateTree(entity.getApplication(), obj);
          addStringEntry(ASSOC_END_NONE);
        } else {
          // if the current end is not one of the possible joins, choose the first in the list 
          obj = (JboAssociationEnd) mAssocsToDisplay.get(0);
          populateTree(entity.getApplication(), obj);
          addStringEntry(ASSOC_END_NONE);
          setSelectedItem(ASSOC_END_NONE);
        }  
        addStringEntry(ASSOC_END_MORE);
        // Ends are added only inside the loop, which then sets usageIndex, so usageIndex is always
        // set whenever this branch is reached.
        if (usageIndex > -1 && obj != null) {
          assocEndCombo.setToolTipText(Res.format(287,
                                               new Object[] { obj.toString(), obj.getOwningAssociation().toString() }));
          return true;
        }
          return false;
        }
        
        // With no candidates the combo offers only DEFAULT, NONE and MORE, and NONE is selected
        // for a custom join. The return value is whatever displayChildObjects reported while the
        // tree was filled.
        if (entity != null) {
          populateTree(entity.getApplication(), ASSOC_END_DEFAULT);
        }
        // if there is no association end available, display NONE & MORE option only
        addStringEntry(ASSOC_END_NONE);
        if (curUsage == null || curUsage.isCustomJoin()) {
          setSelectedItem(ASSOC_END_NONE);
        }
        addStringEntry(ASSOC_END_MORE);
        return hasChildrenDisplayed;
      } finally {
        mPopulatingAssocCombo = false;
      }
    }
    
    /**
     * Returns at most two children of an association: its source and destination ends that are in
     * the candidate list, filled from the front. Example: only the destination end qualifies, so
     * it is placed in slot 0 and slot 1 stays null. Sets hasChildrenDisplayed when anything is
     * shown.
     */
    protected Object[] displayChildObjects(Object object) {
      Object[] retObj = new Object[2];
      if (mAssocsToDisplay.size() > 0) {
        if (object instanceof JboAssociation) {
          JboAssociation assoc = (JboAssociation) object;
          int i = 0;
          if (mAssocsToDisplay.contains(assoc.getSrcEnd())) {
            retObj[i++] = assoc.getSrcEnd();
          }
          if (mAssocsToDisplay.contains(assoc.getDstEnd())) {
            retObj[i] = assoc.getDstEnd();
          }
        }
        if (retObj[0] != null) {
          hasChildrenDisplayed = true;
        }
      }
      return retObj;
    }
  }

  /**
   * Dialog panel behind the MORE entry. It accepts an association only when one end's entity is,
   * or is extended by, the usage's entity and the other end's is matched by another usage's
   * entity.
   */
  class AssociationPanel extends DtuAssociationPanel {
    JboEntity mEntity = null;
    List mEntities = null;
    JboEntityUsage mUsage = null;
    
    public AssociationPanel(JboApplication app, JboEntityUsage usage) {
      super(null, app);
      mUsage = usage;
    }
    public void initTree() {
      tree = new AssociationTree();
    }
    /**
     * Example: usage entity Emp and another usage of Dept accept a Dept-to-Emp association from
     * either side; any unresolved entity or unmatched pair shows an error and keeps the dialog
     * open.
     */
    public boolean leave(int fromWhere) {
      boolean retCode = super.leave(fromWhere);
      if (retCode) {
        JboBaseObject object = tree.getObjectListSelection();
        if (object != null && object instanceof JboAssociation) {
          JboAssociation assoc = (JboAssociation) object;
          JboEntity entity = getEntity();
          if (entity == null) {
            showError();
            return false;
          } else {
            JboEntity dstEndEntity = assoc.getDstEnd().getOwningEntityNoException(false);
            if (dstEndEntity == null) {
              showError();
              return false;
            } else {
              JboEntity srcEndEntity = assoc.getSrcEnd().getOwningEntityNoException(false);
              if (srcEndEntity == null) {
                showError();
                return false;
              } else {
                // The source end is tried first; the destination end is checked only when the
                // usage's entity does not extend the source end's entity.
                if (entity.isa(srcEndEntity)) {
                  Iterator it = getEntities().iterator();
                  while (it.hasNext()) { 
                    if (((JboEntity) it.next()).isa(dstEndEntity)) {
                      return true;
                    }
                  }
                } else if (entity.isa(dstEndEntity)) {
                  Iterator it = getEntities().iterator();
                  while (it.hasNext()) { 
                    if (((JboEntity) it.next()).isa(srcEndEntity)) {
                      return true;
                    }
                  }
                }
                showError();
                return false;
              }
            }
          }
        }
      }
      return retCode;
    }
    private void showError() {
      SysIde.getInstance().messageBox(Res.getString(Res.INVALID_ASSOC_SELECTED), SysIde.MSG_Error, 4);
    }
    /**
     * Resolves the usage's entity once and caches it for the life of the dialog.
     */
    private JboEntity getEntity() {
      if (mEntity == null && mUsage != null) {
        mEntity = (JboEntity) mUsage.getEntityRef().getReferencedObjectNoException(mVO);
      }
      return mEntity;
    }
    /**
     * Collects the resolvable entities of every other usage, from last to first, and caches them.
     */
    private List getEntities() {
      if (mEntities == null && mUsage != null) {
        mEntities = new ArrayList();
        ArrayList usages = mVO.getExtendedUsagesList();
        for (int i = usages.size() - 1; i >= 0; i--) {
          JboEntityUsage testUsage = (JboEntityUsage) usages.get(i);
          if (mUsage != testUsage) {
            JboNamedObject obj = testUsage.getEntityRef().getReferencedObjectNoException(mVO);
            if (obj != null) {
              mEntities.add(obj);
            }
          }
        }
      }
      return mEntities;
    }
    
    class AssociationTree extends DtuAssociationTree {
      /**
       * Only associations can be chosen in the tree, so leave can cast the selection safely.
       */
      protected boolean isObjectAllowed(JboBaseObject object) {
        return object instanceof JboAssociation;
      }
    }
  }
}
