package oracle.jbo.dt.ui.module;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.text.JTextComponent;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAppModuleReference;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuModuleTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 * Wizard page that moves application modules from the tree on the left into the list of nested
 * module usages on the right. The list holds only usage names, and each name is resolved back to
 * its JboAppModuleReference through theObject's extended module list, so list text and reference
 * names must stay equal.
 */
public class AMNestedPanel extends DtuWizardPanel implements TreeSelectionListener, ActionListener,
                      ListSelectionListener, DocumentListener {


  protected DtuModuleTree  moduleTree = new DtuModuleTree();
  protected JLabel         selectLabel = new JLabel();
  protected JLabel         availAliasLabel = new JLabel();
  protected JLabel         selectAliasLabel = new JLabel();
  protected JLabel         refLabel = new JLabel();
  JTextField               availAliasEdit = new JTextField();
  JTextField               selectAliasEdit = new JTextField();
  /**
   * Set by any edit of selectAliasEdit through the document listener, and cleared by
   * setSelectAliasEditEnabled after it loads text. A pending rename is committed on leave() or
   * when the list selection moves.
   */
  protected boolean       bRenamePending;
  DtuShuttleButtonPanel    buttonPanel = new DtuShuttleButtonPanel(5);
  DtuList                  allModuleScroller = new DtuList();
  protected JList          allModuleList = allModuleScroller.getList();
  DtuListModel             allModuleModel = allModuleScroller.getListModel();
  protected DtuHintText    hintText = new DtuHintText();
  protected JPanel         selectAliasPanel = new JPanel();
  protected JboAppModule   theObject = null;
  protected JboAppModule   theOriginalObject = null;
  protected JboApplication theApp = null;
  JboAppModule             selectedModule = null;
  /**
   * Index in allModuleModel of the one selected usage the rename field belongs to; -1 when no row
   * or several rows are selected.
   */
  protected int            selectionForRename = -1;
  /**
   * True while valueChanged(ListSelectionEvent) handles a row, so that resetTreeSelection does not
   * clear the list selection being processed.
   */
  boolean                  bInListSelection = false;
  boolean                  bDirty = false;
  /**
   * enter() does its one-time setup only while this is false.
   */
  protected boolean       bInit = false;
  protected GridBagLayout  layout = null;


  /**
   * With a null wizard the object fields stay null. Failures in jbInit are printed rather than
   * thrown, so construction always completes.
   */
  public AMNestedPanel(DtiWizard wiz) {
    if ( wiz != null ) {
      theObject = (JboAppModule) wiz.getObject();
      theApp = wiz.getApplication();
      theOriginalObject = (JboAppModule) wiz.getOriginalObject();
    }
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public AMNestedPanel(JboApplication app, JboAppModule am) {
    theObject = am;
    theApp = app;
    // The edited module also acts as the original, so removal queries go against am itself.
    theOriginalObject = am;    
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * Components are laid out first and listeners attached last. Enter in the tree or the list
   * reaches actionPerformed, which treats the tree as Add and the list as Delete.
   */
  public void jbInit() throws Exception {

    ResourceUtils.resLabel(selectLabel, moduleTree.getTree(), Res.getString(Res.AVAILABLE_APPMODULES));
    ResourceUtils.resLabel(availAliasLabel, availAliasEdit, Res.getString(Res.APPMODULE_ALIAS));
    ResourceUtils.resLabel(selectAliasLabel, selectAliasEdit, Res.getString(Res.AM_RENAME_LABEL));
    ResourceUtils.resLabel(refLabel, allModuleList, Res.getString(Res.SELECTED_NESTED));
    Object [] args = {DtuUtil.terms2Lcase(JboAppModule.getTypeName()) };
    hintText.setText(Res.format(Res.NESTED_HINT_TEXT, args), 3);

    layout = new DtmShuttleGridBagLayout();
    ((DtmShuttleGridBagLayout)layout).setControls(moduleTree, allModuleScroller, buttonPanel, null);
    this.setLayout(layout);

    add(hintText, new GridConstraints(0, 0, 5, 1, 1, 0.0, GridConstraints.NORTHWEST,
                               GridConstraints.HORIZONTAL, new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 5, 0), 0, 0));
    add(selectLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0, GridConstraints.NORTHWEST,
                                     GridConstraints.NONE, new Insets(0, DtuWizard.LEFT_OFFSET, 5, 0), 0, 0));
    add(moduleTree, new GridConstraints(0, 2, 1, 2, 1.0, 1.0, GridConstraints.NORTHWEST,
                                    GridConstraints.BOTH, new Insets(0, DtuWizard.LEFT_OFFSET, 5, 0), 0, 0));
    add(refLabel, new GridConstraints(2, 1, 1, 1, 0.0, 0.0, GridConstraints.NORTHWEST,
                                  GridConstraints.NONE, new Insets(0, 0, 5, 5), 0, 0));
    add(allModuleScroller, new GridConstraints(2, 2, 1, 2, 1, 1.0, GridConstraints.NORTHWEST,
                                           GridConstraints.BOTH, new Insets(0, 0, 5, 0), 0, 0));
    add(buttonPanel, new GridConstraints(1, 2, 1, 2, 0.0, 0.0, GridConstraints.CENTER,
                                     GridConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    JPanel availAliasPanel = new JPanel();
    availAliasPanel.setLayout(new GridBagLayout());
    availAliasPanel.add(availAliasEdit, new GridConstraints(1, 4, 1, 1, 1.0, 0.0, GridConstraints.WEST,
                                                        GridConstraints.HORIZONTAL, new Insets(0, 5, 5, 0), 0, 0));
    availAliasPanel.add(availAliasLabel, new GridConstraints(0, 4, 1, 1, 0.0, 0.0, GridConstraints.WEST,
                                                         GridConstraints.NONE, new Insets(0, DtuWizard.LEFT_OFFSET, 5, 0), 0, 0));
    add(availAliasPanel, new GridConstraints(0, 4, 1, 1, 1.0, 0.0, GridConstraints.NORTHWEST,
                                         GridConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
    selectAliasPanel.setLayout(new GridBagLayout());
    selectAliasPanel.add(selectAliasLabel, new GridConstraints(3, 4, 1, 1, 0.0, 0.0, GridConstraints.WEST,
                                                           GridConstraints.NONE, new Insets(2, 0, 0, 4), 0, 0));
    addEditComponent(selectAliasPanel, selectAliasEdit, 4, 4);
    add(selectAliasPanel, new GridConstraints(2, 4, 1, 1, 1.0, 0.0, GridConstraints.NORTHWEST,
                                          GridConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

    // Every text change in the rename field, including setText, marks a rename as pending.
    selectAliasEdit.getDocument().addDocumentListener(this);
    buttonPanel.getAddButton().addActionListener(this);
    buttonPanel.getDeleteButton().addActionListener(this);
    allModuleScroller.setViewportView(allModuleList);
    allModuleList.setModel(allModuleModel);
    moduleTree.getTree().addTreeSelectionListener(this);
    allModuleList.addListSelectionListener(this);
    addEnterListener(this, moduleTree.getTree(), "xxx");
    addEnterListener(this, allModuleList, "yyy");
  }


  /** The onClose method handles releasing resources used by the instance variables associated
   *   with this panel.
   */
  public void onClose() {
    // The flag is cleared first so that nothing tries to commit a rename on a panel whose
    // references are being dropped.
    bRenamePending = false;
    moduleTree.closeObject();
    selectedModule = null;
    theOriginalObject = null;
    theObject = null;
    theApp = null;
    super.onClose();
  }
  

  /**
   * Without an original object, removal queries fall back to am. am must not be null.
   */
  public void setObject(JboAppModule am) {
    theObject = am;
    theApp = am.getApplication();
    theOriginalObject = null;
  }


  protected void addEditComponent(JPanel panel, JTextComponent baseComp, int gridx, int gridy) {
    panel.add(baseComp, new GridConstraints(gridx, gridy, 1, 1, 1.0, 0.0, GridConstraints.WEST,
                                            GridConstraints.HORIZONTAL, new Insets(2, 0, 0, 0), 0, 0));
  }



  /** The enter method handles freshening the displayed data when the panel is entered by
   *   performing the following steps:
   *    - ensuring that the moduleTree component holds a reference to the application and that
   *        list of modules referenced by the module is populated
   *    - reset all of the widgets to prepare for any edits
   *    - call the superclass version of this method
   *  No edit window is handled in this method; rather this method ensures that
   *   the appropriate sizes for the widgets are set and then initializes the various flags
   *   before calling the superclass method.
   *  @param object - the NamedObject instance of the object that should be shown after
   *    this panel is entered.
   */
  public void enter(NamedObject object) {
    // If the panel has not been initialized, then ensure that the moduleTree has a value
    //   set so that certain methods can be called successfully.
    if ( ! bInit ) {
      // The tree's application and the usage list are filled only once. object must be a
      // JboAppModule or null; null leaves the list untouched.
      if ( moduleTree.getApplication() == null ) {
        moduleTree.setApplication(theApp);
        populateModuleList((JboAppModule)object);
      }

      setSizes();
      enableButtons();
      // Loading "" into both fields also clears selectedModule and recomputes selectionForRename.
      setSelectAliasEditEnabled(false, "", null);
      setAvailAliasEditEnabled(false, "", null);
      // Cleared after the setText calls above, because their document events set the flag.
      bRenamePending = false;
      bDirty = false;
      bInit = true;
    }
    super.enter(object);
  }


  public boolean leave(int fromWhere) {
    // A rejected rename keeps the user on this page.
    if ((bRenamePending) && ( ! renameAction()) ) {
      return false;
    } 
    return super.leave(fromWhere);
  }


  /**
   * Add is enabled only for a tree selection that is an application module other than the one
   * being edited, compared by full name. Delete is enabled only when at least one selected usage
   * is owned by theObject.
   */
  protected void enableButtons() {
    JboBaseObject   object = moduleTree.getObjectListSelection();
    boolean        bEnabled = (object != null) && (object instanceof JboAppModule) &&
                              ( ! object.getFullName().equals(theObject.getFullName()));

    buttonPanel.getAddButton().setEnabled(bEnabled);
    ArrayList selectedInsts = getSelectedAMRefs();
    bEnabled = (selectedInsts != null) && (selectedInsts.size() > 0);
    buttonPanel.getDeleteButton().setEnabled(bEnabled);
  }


  public void setSizes() {
    Dimension    x = this.getSize();
    if ( x.width <= 0 ) {
      x.width = 440;
      x.height = 305;
    }
    x.width = (x.width * 3) / 8;
    Dimension    xx = allModuleScroller.getSize();
    x.height = xx.height;
  }


  /** The populateModuleList(JboAppModule wu) method handles populating the
   *   referenced module list (the one on the right side of the dialog) with the
   *   list of existing referenced application modules.  This does not, however,
   *   cause the searchable list of available modules (the one on the left side
   *   of the dialog) to be filled.  It is assumed that the caller has handled
   *   this by providing the application to the moduleTree instance variable.
   * @param wu - the JboAppModule instance that contains the list of
   *   existing application module references.
   */
  public void populateModuleList(JboAppModule wu) {
    if ( wu != null ) {
      // The model is rebuilt from scratch, so repeated calls do not duplicate rows.
      allModuleModel.removeAllElements();

      ArrayList oldMods = wu.getExtendedModuleList(false);
      for (int i = 0; i < oldMods.size(); i++) {
        JboObjectReference ref = (JboObjectReference)oldMods.get(i);
        allModuleModel.addElement(ref.getName());
      }
    }
  }

  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    // Enter in the tree behaves like Add; Enter in the list behaves like Delete.
    if (src == buttonPanel.getAddButton() || src == moduleTree.getTree()) {
      addAction();
    } else if (src == buttonPanel.getDeleteButton() || src == allModuleList) {
      deleteAction();
    }
  }

  /** The addAction() method handles adding an application module to this
   *   application module's referenced list.  This method performs the
   *   following tasks: <ul>
   *     <li>Verify that a module is currently selected in the offered list (the left side)</li>
   *     <li>Verify that the module about to be added is not the module being edited</li>
   *     <li>Enforce unique instance names within the application module</li>
   *     <li>Handle potential exceptions in the business logic during the actual addition</li>
   *     <li>Add the name to the contained list (the right side)</li>
   *     <li>Set the bDirty flag to true</li> </ul>
   */
  public boolean addAction() {
    boolean             bAdded = false;

    // selectedModule is set from the tree selection through setAvailAliasEditEnabled; while it is
    // null this returns false without a message.
    if ( (selectedModule != null) && (selectedModule != theObject) ) {
      // A module cannot be nested within itself; alert the user if this is attempted
      if ( selectedModule.getFullName().equals(theObject.getFullName()) ) {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.NESTED_SELF_ERROR), null);
        return false;
      }

      JboAppModule am = theObject;
      String newName = availAliasEdit.getText();
      // An empty alias gets a default: the member name plus USAGE_SUFFIX, made unique among
      // theObject's children.
      if ( newName.length() == 0 ) {
        newName = am.getUniqueChildName((JboFileUtil.getMemberName(selectedModule)+AMDataModelPanel.
                                         USAGE_SUFFIX), false);
      }
      // A typed alias is checked too, and a clash stops the add before any reference is built.
      if ( ! am.isUniqueChildName(newName) ) {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.UNIQUE_NAME_ERROR)+
                                     availAliasEdit.getText(), null);
        return false;
      }

      JboAppModuleReference objRef = new JboAppModuleReference();
      objRef.setReferencedObject(selectedModule);
      objRef.setName(newName);

      try {
        // If the model throws, nothing has been added to the list yet, so the list still matches
        // the module.
        am.addNestedModule(objRef);
      } catch (JboException ex) {
        Object [] args = {selectedModule.getName() };
        DtuUtil.errorMessageDialog(this, Res.format(140, args), null);
        return false;
      }
      // The list row uses the reference's own name, which getSelectedAMRef depends on. Selecting
      // it fires valueChanged, which loads the new usage into the rename field.
      allModuleModel.addElement(objRef.getName());
      allModuleList.setSelectedValue(objRef.getName(), true);
      bAdded = true;
      bDirty = true;
    }
    return bAdded;
  }



  /** The getSelectedAMRef(int index) method retrieves the JboAppModuleReference
   *   instance associated with the string named by index in the allModuleList.
   * @param index - an int that defines the element of the allModuleModel to be
   *   retrieved; this can normally be derived from a list selection event.
   * @return the JboAppModuleReference instance associated with the specified element
   *   of the list model / ArrayList instance.
   */
  protected JboAppModuleReference getSelectedAMRef(int index) {
    // index must lie within the model. The lookup is by name, so it finds the reference only while
    // the row text equals the reference name.
    String        refName = (String)allModuleModel.elementAt(index);
    JboAppModuleReference       ref;

    ref = (JboAppModuleReference)JboUtil.findObjectInList(theObject.getExtendedModuleList(false),
                                                          refName);
    return ref;
  }


  /** The getSelectedAMRefs() method retrieves the list of all of the
   *   JboAppModuleReference  instances that correspond to the selected
   *   elements in the allModuleList data model.
   * @return an ArrayList of the JboAppModuleReference  instances that are
   *   currently selected in the allModuleList list instance; only the
   *   JboAppModuleReference instances that are owned by the module currently
   *   being shown in this panel instance are included.  Returns null if
   *   nothing is selected.
   */
  protected ArrayList getSelectedAMRefs() {
    int[]       indices = allModuleList.getSelectedIndices();
    boolean     bAbort = false;
    boolean     bDeleted = false;

    // Returns null when no row is selected, and an empty list when no selected row resolves to a
    // usage owned by theObject.
    if ( indices.length > 0 ) {
      ArrayList selectedInsts = new ArrayList(1);
      // Determine which selected instances are owned by this module
      //   and add them to the selectedInsts ArrayList instance
      for (int i = 0; i < indices.length; i++) {
        JboAppModuleReference amRef = getSelectedAMRef(indices[i]);
        if ( amRef != null ) {
          JboBaseObject owner = amRef.getOwningBaseObject();
          if ( owner != null ) {
            // Usages owned by another module show in the list but are never offered for deletion.
            if ( owner.getFullName().equals(theObject.getFullName()) ) {
              selectedInsts.add(amRef);
            }
          }
        }
      }
      return selectedInsts;
    } else {
      return null;
    }
  }


  /** The deleteAction() method handles removing the module reference from this
   *   application module's referenced list.  This method performs the following
   *   tasks: <ul>
   *     <li>Verify that a module reference is currently selected</li>
   *     <li>Handle removing the name from the list</li>
   *     <li>Set the bDirty flag to true</li></ul>
   */
  public boolean deleteAction() {
    int i;
    boolean             bAbort = false;
    boolean             bDeleted = false;

    ArrayList selectedInsts = getSelectedAMRefs();
    if ( (selectedInsts != null) && (selectedInsts.size() > 0) ) {

      // Every selected usage is queried before anything is removed; a single veto cancels the
      // whole delete.
      bAbort = abortDeleteAMInstances(selectedInsts);
      if ( ! bAbort ) {
        // Remove the selected nested modules from the list and delete them from the
        //   app module definition.     
        int [] indices = allModuleList.getSelectedIndices();
        // Clearing first means valueChanged sees no selection while rows are removed and indices
        // shift.
        allModuleList.clearSelection();
        for (i = selectedInsts.size() - 1; i >= 0; i--) {

          JboAppModuleReference amRef = (JboAppModuleReference)selectedInsts.get(i);
          // The row is found by name, because indices change after each removal.
          for (int j = 0; j < allModuleModel.size(); j++) {
            String refName = (String)allModuleModel.elementAt(j);
            if (refName.equals(amRef.getName())) {
              allModuleModel.remove(j);
              break;
            }
          }
          theObject.removeNestedModule(amRef);
          bDirty = true;
          bDeleted = true;
        }
        // Refreshes the Add button and the alias field from the current tree selection.
        resetTreeSelection();
        enableButtons();
      }

    } else {
      // Nothing deletable is selected.
      this.getToolkit().beep();
      return false;
    }
    return bDeleted;
  }


  /** The abortDeleteAMInstances(ArrayList insts) method handles checking with
   *   the business objects to be sure they are willing to have these objects
   *   be removed.  If the business logic says it's OK to remove the
   *   associated references, then the method returns false and the deletion
   *   process can proceed.  If the business logic is NOT OK with the
   *   deletion attempt, then true is returned and the process terminates.
   * @param insts - an ArrayList instance containing the list of JboAppModuleReference
   *   instances that should be checked for deletions.
   * @return a boolean value of false if the business layer indicates that these objects can be removed;
   *   otherwise, returns true to notify callers that this operation is to be discarded.  In this case,
   *   callers should NOT continue with the removal process if true is returned.
   */
  protected boolean abortDeleteAMInstances(ArrayList insts) {
    boolean             bAbort;
    JboAppModule am = theObject;
    // Removal is asked of the original module when there is one, since the edited copy may differ
    // from it.
    JboAppModule queryAM = ( theOriginalObject != null ? theOriginalObject : theObject);


    bAbort = abortDeleteAMInstances(am, queryAM, insts);
    return bAbort;
  }



  /** The static abortDeleteAMInstances(JboAppModule am, JboAppModule queryAM, ArrayList insts)
   *   method handles checking with the business objects to be sure they are willing to have
   *   these objects be removed.  If the business logic says it's OK to remove the
   *   associated references, then the method returns false and the deletion process can
   *   proceed.  If the business logic is NOT OK with the deletion attempt, then true is
   *   returned, a notification message is issued and the process terminates.
   * @param am - the JboAppModule instance that should contain the insts from which the
   *   instance reference should be removed.
   * @param queryAM - the JboAppModule that should be the source of the query to see if
   *   the instance reference should be removed.  This is not necessarily the same as am,
   *   because the removal should be queried against the original object reference, not
   *   the current version that may have been edited.
   * @param insts - an ArrayList instance containing the list of JboAppModuleReference
   *   instances that should be checked for deletions.
   * @return a boolean value of false if the business layer indicates that these objects can be removed;
   *   otherwise, returns true to notify callers that this operation is to be discarded.  In this case,
   *   callers should NOT continue with the removal process if true is returned.
   */
  public static boolean abortDeleteAMInstances(JboAppModule am, JboAppModule queryAM,
                                                  ArrayList insts) {
    boolean             bAbort = false;

    // The loop condition stops at the first veto, so later usages are not queried and at most one
    // veto dialog appears.
    for ( int i = insts.size() - 1; (i >= 0) && ( ! bAbort); i-- ) {
      JboAppModuleReference inst = (JboAppModuleReference)insts.get(i);
      bAbort |= ! removeInstanceQuery(queryAM, inst);
    }
    return bAbort;
  }


  /** The removeInstanceQuery(JboAppModuleReference amInstance) method handles performing
   *   the query to see if the design-time model will permit removal of the application
   *   module reference.  If the query indicates that this operation is not permitted,
   *   then false is returned; otherwise, true is returned.
   * @param amInstance - the application module reference instance to be tested for removal.
   * @return a boolean value of true if the business layer indicates that this object can be removed;
   *   otherwise, returns false to notify callers that this operation is to be discarded.
   */
  public boolean removeInstanceQuery(JboAppModuleReference amInstance) {
    JboAppModule origAM = ((theOriginalObject != null) ? theOriginalObject : theObject);

    return removeInstanceQuery(origAM, amInstance);
  }

  /** The static removeInstanceQuery(JboAppModule origAM, JboAppModuleReference amInstance)
   *   method handles performing the query to see if the design-time model will permit removal
   *   of the application module reference.  If the query indicates that this operation is
   *   not permitted, then a notification message is issued and false is returned; otherwise,
   *   true is returned.
   * @param origAM - the JboAppModule instance that contains the amInstance to be removed.
   * @param amInstance - the application module reference instance to be tested for removal.
   * @return a boolean value of true if the business layer indicates that this object can be removed;
   *   otherwise, returns false to notify callers that this operation is to be discarded.
   */
  public static boolean removeInstanceQuery(JboAppModule origAM, JboAppModuleReference amInstance) {
    try {
      JboApplication app = origAM.getApplication();
      // With no application, no query is made and removal is allowed.
      if ( app != null ) {
        // Queries with the reference registered in the application under the same full name. If
        // there is none, the passed instance is used.
        JboNamedObject obj = app.findObjectByName(amInstance.getFullName());
        if ( obj != null ) {
          amInstance = (JboAppModuleReference)obj;
        }
        origAM.removeNestedModuleQuery(amInstance);
      }
      return true;
    } catch (VetoException ex) {
      DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), origAM, amInstance);
      return false;
    }
  }


  /**
   * Returns true when nothing is pending, the name is unchanged or the rename succeeds. On false
   * the old row is reselected and the rename stays pending.
   */
  public boolean renameAction() {
    if ( (bRenamePending) && (selectionForRename != -1) ) {
      String newName = selectAliasEdit.getText();
      JboAppModuleReference qRef = getSelectedAMRef(selectionForRename);

      if ( ! newName.equals(qRef.getName()) ) {
        // Empty names and names that clash with another child of theObject are rejected.
        if ( (newName.length() <= 0) || ( ! theObject.isUniqueChildName(newName)) ) {
          // The reselected index equals selectionForRename, so the resulting valueChanged does not
          // re-enter renameAction.
          allModuleList.setSelectedIndex(selectionForRename);
          Object [] args = {qRef.getName(), newName };
          DtuUtil.errorMessageDialog(null, Res.format(Res.RENAME_ERROR, args), null);
          setSelectAliasEditEnabled(true, newName, qRef);
          // Set again because setSelectAliasEditEnabled just cleared it.
          bRenamePending = true;
          return false;
        } else {
          try {
            qRef.rename(newName);
            bRenamePending = false;
            // The row takes the name the reference reports after the rename, keeping later lookups
            // by name working.
            allModuleModel.set(selectionForRename, qRef.getName());
          } catch (Exception ex) {
            allModuleList.setSelectedIndex(selectionForRename);
            DtuUtil.errorMessageDialog(this, Res.getString(Res.UNIQUE_NAME_ERROR)+
                                         newName, null);
            setSelectAliasEditEnabled(true, newName, qRef);
            bRenamePending = true;
            return false;
          }
        }
      }
    }
    return true;
  }


  /** The isModuleAlreadyIncluded(JboAppModule selModule) method handles determining whether
   *   the selModule instance is already being directly used by this application module.
   * @param selModule - the JboAppModule instance to be tested for redundant use.
   * @return a boolean value of true if this application module directly references the selModule
   *   instance; otherwise, returns false.
   */
  protected boolean isModuleAlreadyIncluded(JboAppModule selModule) {
    ArrayList amRefs = theObject.getExtendedModuleList(false);

    for (int i = 0; i < amRefs.size(); i++) {
      JboObjectReference objRef = (JboObjectReference)amRefs.get(i);
      // Matches by object identity, not by name.
      if (objRef.getReferencedObjectNoException(theObject) == selModule) {
        return true;
      }
    }
    return false;
  }

  public void valueChanged(ListSelectionEvent e) {
    Object src = e.getSource();
    if (src == allModuleList) {
      int index = allModuleList.getSelectedIndex();
      // Moving away from a row commits its pending rename first. On failure renameAction has
      // already reselected the old row, so handling stops.
      if ( (bRenamePending) && (selectionForRename != index) ) {
        if ( ! renameAction() ) {
          return;
        }
      }
      if (index >= 0) {
        try {
          // Reset in finally so that an exception cannot leave resetTreeSelection disabled.
          bInListSelection = true;
          int [] indices = allModuleList.getSelectedIndices();
          // The alias prefill and the rename apply only to a single selection; a multiple
          // selection clears the tree selection and disables the rename field.
          if ( indices.length == 1 ) {
            JboAppModuleReference qRef = getSelectedAMRef(index);
            JboAppModule am = (JboAppModule)qRef.getReferencedObjectNoException(theObject);
            enableButtons();
            if ( am != null ) {
              // Prefills a unique default alias for the usage's module only while Add is enabled.
              // selectedModule is passed through unchanged, so the Add target stays the tree
              // selection.
              doEnableAvailAliasEdit(true, theObject.getUniqueChildName(
                                       (JboFileUtil.getMemberName(am)+AMDataModelPanel.USAGE_SUFFIX), false),
                                       selectedModule);
            }
            // Also records selectionForRename from the current single selection.
            setSelectAliasEditEnabled(true, qRef.getName(), qRef);
          } else {
            moduleTree.setSelectedObject(null);
            setSelectAliasEditEnabled(false, "", null);
          }
        } finally {
          bInListSelection = false;
        }
      } else {
        setSelectAliasEditEnabled(false, "", null);
      }
      enableButtons();
    }
  }


  protected void enableRenameFields(boolean bEnable) {
    selectAliasEdit.setEnabled(bEnable);
    selectAliasLabel.setEnabled(bEnable);
  }


  protected void setSelectAliasEditEnabled(boolean bEnable,
                                          String text,
                                          JboObjectReference qRef) {
    enableRenameFields(bEnable);
    selectAliasEdit.setText(text);
    // Must follow setText, whose document events would otherwise leave a rename pending.
    bRenamePending = false;

    int [] indices = allModuleList.getSelectedIndices();
    if ( indices.length == 1 ) {
      selectionForRename = indices[0];
    } else {
      selectionForRename = -1;
    }
  }


  protected void doEnableAvailAliasEdit(boolean bEnable, String text,
                                           JboAppModule am) {
    boolean         bAddEnabled = buttonPanel.getAddButton().isEnabled();

    // The alias field is enabled only while Add is; when it is disabled its text is emptied, but
    // am is still stored as selectedModule.
    bEnable = bEnable & bAddEnabled;
    setAvailAliasEditEnabled(bEnable, ((bEnable) ? text : ""), am);
  }



  protected void setAvailAliasEditEnabled(boolean bEnable, String text, JboAppModule selModule) {
    availAliasEdit.setEnabled(bEnable);
    availAliasEdit.setText(text);
    selectedModule = selModule;
  }


  /** The valueChanged(TreeSelectionEvent e) method handles any modifications to the
   *   application module tree module selection.
   */
  public void valueChanged(TreeSelectionEvent e) {
    resetTreeSelection();
  }


  protected void resetTreeSelection() {
    JboBaseObject   object = moduleTree.getObjectListSelection();
    enableButtons();
    // Skipped during list handling so the list selection being processed is kept.
    if ( ! bInListSelection ) {
      boolean bEnabled = buttonPanel.getAddButton().isEnabled();
      // Choosing in the tree drops the list selection, so valueChanged disables the rename field.
      allModuleList.clearSelection();
      if ( bEnabled ) {
        setAvailAliasEditEnabled(true, object.getName(), (JboAppModule) object);
        // Add is enabled only for a JboAppModule, so the cast holds. The default alias is the
        // member name plus USAGE_SUFFIX, made unique among theObject's children.
        setAvailAliasEditEnabled(true, theObject.getUniqueChildName(
                                   JboFileUtil.getMemberName(object)+AMDataModelPanel.USAGE_SUFFIX, false),
                                   (JboAppModule) object);
      } else {
        // A null selectedModule makes addAction do nothing.
        setAvailAliasEditEnabled(false, "", null);
      }
    }
  }

  /** The addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) method
   *   handles adding the wizard-specific summary information to the summary Tree associated
   *   with this panel's owning wizard.  For this panel info, the list of the module's
   *   application module usages is added.
   * @param summaryTree - the DtuBaseTree instance which should have its root modified.
   * @param pageNode - the MutableTreeNode instance that should be the root for all the
   *   information kept by this panel.
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
    // The summary lists getModuleList, not the extended list shown in the panel.
    ArrayList modules = theObject.getModuleList();
    addSummaryTreeList(summaryTree, pageNode, modules);
  }


  /** The getPanelName() method handles generating a name for this panel in the user
   *   interface.
   */
  public String getPanelName() {
    return Res.getString(Res.NESTED_PANEL_NAME);
  }

  /**
   * Any text change, including setText, marks a rename as pending. setSelectAliasEditEnabled
   * clears the flag after loading text.
   */
  public void insertUpdate(DocumentEvent p0) {
    bRenamePending = true;
  }

  public void removeUpdate(DocumentEvent p0) {
    bRenamePending = true;
  }

  public void changedUpdate(DocumentEvent p0) {
    bRenamePending = true;
  }

}
