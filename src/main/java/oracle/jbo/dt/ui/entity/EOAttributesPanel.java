package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.panels.Navigable;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboDBUtil;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuMddNavigable;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

/**
 * Attribute Panel for wizard dialog.
 */
public class EOAttributesPanel extends DtuWizardPanel
                               implements ActionListener,
                                          ListSelectionListener {

  /** The wizard the panel is associated with. */
  protected EOWizard theWizard;
  /** Label describing the list box. */
  protected JLabel attrLabel                         = new JLabel();
  /** List of entity attributes. */
  protected JList attrList                           = new JList();
  /** Underlying model for the attribute name list. */
  protected DtuListModel attrListModel               = new DtuListModel();
  /** Scroller for the attribute name list. */
  protected JScrollPane attrListScroller             = new JScrollPane();
  /** Add new attribute button. */
  protected JButton addNewAttrButton                 = new JButton();
  /** Mapped-column button. */
  protected JButton addButton                        = new JButton();
  /** Delete button. */
  protected JButton deleteButton                     = new JButton();
  /** Button for overriding attributes of the super entity. */
  protected JButton overrideButton                   = new JButton();
  
  protected DtuShuttleButtonPanel buttonPanel = new DtuShuttleButtonPanel(48);
  protected ArrayList exportedKeys                   = new ArrayList();
  protected ArrayList importedKeys                   = new ArrayList();
  protected boolean bKeysPopulated                   = false;
  protected boolean bInit                            = false;

  /**
   * This text is replaced in the constructor and again on every enter.
   */
  protected DtuHintText hintText                     = new DtuHintText("x");

  /**
   * Owning package.
   */
  protected JboPackage thePackage = null;

  /**
   * Current entity object (working copy).
   */
  protected JboEntity theObject = null;
  
  /**
   * Original entity object before editing started.
   */
  protected JboEntity theOriginalObject = null;
  
  /**
   * Name of the base table for this entity.
   */
  protected String tableName = null;

  /**
   * Flag to indicate if an attribute/method attribute has been added, deleted
   * or moved, so that the attribute tabs need to be updated.
   */
  protected boolean bAttrChanges                     = false;

  /**
   * Constructor for property panel (via wizard)
   */
  public EOAttributesPanel(EOWizard wizard) {
    super(wizard);
    theWizard = wizard;
    // Without a wizard, the package, entity and table name stay null until setObjectInfo supplies
    // them.
    if (theWizard != null) {
      thePackage = theWizard.getContainer();
      theObject = (JboEntity)theWizard.getObject();
      theOriginalObject = (JboEntity)theWizard.getOriginalObject();
      tableName = theWizard.getTableName();
    }
    try {
      hintText.setText(Res.getString(Res.EO_ATTR_PANEL_HINT));
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Component initialization.
   */
  public void jbInit() throws Exception {
    setLayout(new GridBagLayout());
    ResourceUtils.resLabel(attrLabel, attrList, Res.getString(Res.ENTITY_ATTR_LABEL));
    ResourceUtils.resButton(addNewAttrButton, Res.getString(Res.NEWBUTTON2));
    ResourceUtils.resButton(addButton, Res.getString(Res.ADDBUTTON));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.DELETEBUTTON));
    ResourceUtils.resButton(overrideButton, Res.getString(Res.OVERRIDEBUTTON));
    DtuUtil.setComponentAccessibleText(addNewAttrButton,
      Res.getString(Res.NEWBUTTON_JAWS)); 
    addNewAttrButton.addActionListener(this);
    addButton.addActionListener(this);
    deleteButton.addActionListener(this);
    overrideButton.addActionListener(this);
    // Positions in this model are used as indices into the entity's attribute list by delete and
    // move, so the two must stay in the same order.
    attrListModel.setComparator(null);
    attrListScroller.setViewportView(attrList);
    attrList.setModel(attrListModel);
    // row 0 col 0 hint text
    add(hintText, new GridConstraints(0,0,5,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
        new Insets(DtuWizard.TOP_OFFSET,DtuWizard.LEFT_OFFSET,8,5),0,0));
    
    // row 0 col 1
    add(attrLabel, new GridConstraints(0,1,4,1,1,0,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,
        new Insets(0,5,0,0),0,0));
    // row 0 col 2 span 2
    add(attrListScroller, new GridConstraints(0,2,4,2,1,1,GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH,
        new Insets(0,5,0,0),0,0));

    // row 4 col 2 span 2
    add(buttonPanel, new GridConstraints(4,2,1,2,0,0,GridBagConstraints.EAST,GridBagConstraints.NONE,
        new Insets(0,0,0,0),0,0));

    // row 0 col 4
    add(addNewAttrButton, new GridConstraints(0,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
        new Insets(5,5,5,0),0,0));
    // row 1 col 4
    add(addButton, new GridConstraints(1,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
        new Insets(5,5,5,0),0,0));
    // row 2 col 4
    add(overrideButton, new GridConstraints(2,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
        new Insets(5,5,5,0),0,0));
    // row 3 col 4
    add(deleteButton, new GridConstraints(3,4,1,1,0,0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
        new Insets(5,5,5,0),0,0));
    
    // various minor adjustments.
    Insets margin = addNewAttrButton.getMargin();
    // One shared Insets object with narrow side margins is applied to all four buttons.
    margin.left = 2;  margin.right = 2;
    addNewAttrButton.setMargin(margin);
    addButton.setMargin(margin);
    deleteButton.setMargin(margin);
    overrideButton.setMargin(margin);
    attrList.addListSelectionListener(this);
    buttonPanel.getUpButton().addActionListener(this);
    buttonPanel.getDownButton().addActionListener(this);
 }
  
  /**
   * Overrides leave to populate the key lists from the table.
   */
  public boolean leave(int direction) {
    // populate the key lists
    if (thePackage != null) {
      JboConnection jboConnection = thePackage.getConnection();
      // Keys are read from the table only for a new entity with a live connection and an existing
      // table. Setting bKeysPopulated keeps columnButtonAction from reading them again.
      if (jboConnection.hasValidConnection() && !theWizard.isEditWizard() && tableExists(jboConnection)) {
        JboEntity.populateKeysAddendum(thePackage.getApplication(), true, theObject.getKeysList(true),
          theObject.getKeysList(false), getAttributesList(), tableName, theObject,
          thePackage.isUseJavaStyleNames());
        bKeysPopulated = true;
      }
    }
    return super.leave(direction);
  }
  
  protected void updateAttributeTabs() {
    // Tabs are updated only after an add, delete, move or dialog change since the last update, and
    // the flag is then reset.
    if (bAttrChanges) {
      updateAttributeTabs(theWizard, this, getAttributesList(), theWizard.editAttrTabPanel);
      bAttrChanges = false;
    }
  }
  
  /**
  * Update all tabs for attributes and method attributes.
  */
  public static void updateAttributeTabs(DtuWizard theWizard, DtuWizardPanel attrPanel, ArrayList attrs, DtuWizardPanel editAttrTabPanel) {
    // Tabs are matched to attributes by position: the first min(tabs, attributes) are renamed
    // where the full name or title differs, then surplus tabs are removed or missing ones added.
    // With 5 tabs and 3 attributes, tabs 4 and 3 are removed; with 2 tabs and 4 attributes, tabs
    // for attributes 2 and 3 are added. Nothing happens outside the edit wizard.
    if (theWizard.isEditWizard()) {
      DtuMddNavigable nav = theWizard.getPanelNavigable(attrPanel, null);
      int i;
      boolean bDirty = false;
      if (nav != null) {
        Navigable navs[] = nav.getChildNavigables();
        int attrSize = attrs != null ? attrs.size() : 0;
        int topIndex = 0;
        if (navs != null) {
          topIndex = navs.length > attrSize ? attrSize : navs.length;
          for (i = 0; i < topIndex; i++) {  
            JboNamedObject attr = (JboNamedObject) attrs.get(i);
            JboNamedObject navAttr = (JboNamedObject) ((DtuMddNavigable)navs[i]).getUserData();
            String attrFullName = attr.getFullName();
            String navAttrFullName = navAttr.getFullName();
            String title = ((DtuMddNavigable)navs[i]).getTitle();
            if ( !(navAttrFullName.equals(attrFullName) && title.equals(attr.getName())) ) {
              theWizard.renameDynamicSubPanel(editAttrTabPanel, attrPanel, (DtuMddNavigable)navs[i], 
                  attr.getName(), attr, false);
              bDirty = true;
            }
          }
        }
        if (navs != null && navs.length >= attrSize) {
          if (navs.length > attrSize) {
            bDirty = true;
            // Surplus tabs are removed from the last one back to topIndex, so each removal leaves
            // the earlier positions unchanged.
            for (i = navs.length - 1; i >= topIndex; i--) {
              theWizard.removeDynamicSubPanel(editAttrTabPanel, attrPanel, 
                  ((DtuMddNavigable)navs[i]).getTitle(), false);
            }
          }
        }
        else {
          bDirty = true;
          for (i = topIndex; i < attrSize; i++) {
            theWizard.addDynamicSubPanel(editAttrTabPanel, attrPanel, ((JboNamedObject)attrs.get(i)).getName(), 
                attrs.get(i), false);
          }
        }
      }
    }
  }
  
  /**
   * Called when set object within meta load.
   */
  public void setObjectInfo(JboEntity object, JboEntity originalObject, JboPackage pkg, String tblName) {
    theObject = object;
    theOriginalObject = originalObject;
    thePackage = pkg;
    tableName = tblName;
    initValues();
  }
  
  /**
   * Called when the panel is entered.  When subclassing DtuWizardPanel
   * you should use this method instead of ActionListener to populate default
   * values.
   */
  public void enter(NamedObject object) {
    // Tab updates are tracked per visit, so changes counted before entering are dropped.
    bAttrChanges = false;
    // cannot be done in constructor since values need to be populated. However
    //   this is optimized to only be done once.
    if (theWizard != null && 
        ( (tableName != null && !tableName.equals(theWizard.getTableName())) || theWizard.isAttrListUpdated()) ) {
      // generally when the base table is edited
      theWizard.setAttrListUpdated(false);
      bInit = false;
    }
    if (!bInit) {
      initValues();
      bInit = true;
    }
    enableOverrideButton();
    // A null event is enough here since only the current selection is read; this sets the button
    // states for the list as it stands.
    valueChanged(null);
    super.enter(object);
  }
  
  /**
   * Called when Finish button is pressed (PropertiesWizard only). Does nothing.
   * @return <code>true</code> if the Finish should be allowed
   */
  public boolean onFinish(NamedObject object) {
    return true;
  }
  
  protected void initValues() {
    // test connection and name
    if (theWizard != null) {
      tableName = theWizard.getTableName();
    }
    if (thePackage != null) {
      JboConnection connection = thePackage.getConnection();
      // The column button is enabled only when the connection is valid and the base table exists.
      // With no package its state is left unchanged.
      if (connection.hasValidConnection() && tableExists(connection)) {
        addButton.setEnabled(true);
      }
      else {
        addButton.setEnabled(false);
      }
    }

    populateAttributeList();
    setKeysList(true, theObject.getKeysList(true));
    setKeysList(false, theObject.getKeysList(false));
  }

  /**
   * Determines if the given table name exists in the database.
   */
  public boolean tableExists(JboConnection connection) {
    return JboDBUtil.tableExists(connection, tableName);
  }

  /**
   * Populate the attribute list with the attributes of the entity.
   */
  public void populateAttributeList() {
    if (thePackage != null) {
      // A rebuilt list may differ from the one the keys were read for, so the keys must be read
      // again before the next column dialog.
      bKeysPopulated = false;
      ArrayList attrs = getAttributesList();
      attrListModel.removeAllElements();
      attrListModel.addAll(attrs);
    }
  }
    
  /**
   * Implementation of ActionListener interface.  Called when the new attribute,
   * column, delete, override, move up or move down buttons have been selected.
   */
  public void actionPerformed(ActionEvent e) {
    Object src = e.getSource();
    if (src == addNewAttrButton)
      addButtonAction();
    else if (src == addButton)
      columnButtonAction();
    else if (src == deleteButton)
      deleteButtonAction();
    else if (src == overrideButton)
      overrideButtonAction();
    else if (src == buttonPanel.getDownButton()) 
      moveDown();
    else if (src == buttonPanel.getUpButton()) 
      moveUp();
  }
  
  public ArrayList getAttributesList() {
    return (theObject.getAttributesList());
  }

  public int getKeysCount(boolean exported) {
    if (exported) {
      return exportedKeys.size();
    }
    else {
      return importedKeys.size();
    }
  }

  public void setKeysList(boolean exported, ArrayList keyList) {
    if (exported) {
      // Clearing the old list empties any list previously returned by getKeysList before the
      // reference is replaced. The clone is shallow: the panel's list can change without changing
      // the entity's, but the keys themselves are shared.
      exportedKeys.clear();
      exportedKeys = null;
      exportedKeys = (ArrayList)keyList.clone();
    }
    else {
      importedKeys.clear();
      importedKeys = null;
      importedKeys = (ArrayList)keyList.clone();
    }
  }

  public ArrayList getKeysList(boolean exported) {
    if (exported) {
      return exportedKeys;
    }
    else {
      return importedKeys;
    }
  }

  public JboKey getKey(boolean exported, int index) {
    ArrayList keys;
    if (exported) {
      keys = exportedKeys;
    }
    else {
      keys = importedKeys;
    }
    // An index outside the list throws IndexOutOfBoundsException.
    return (JboKey) keys.get(index);
  }

  public synchronized JboKey[] getKeys(boolean exported) {
    ArrayList keys;
    if (exported) {
      keys = exportedKeys;
    }
    else {
      keys = importedKeys;
    }
    return((JboKey [])keys.toArray(new JboKey[keys.size()]));
  }

  /**
   * Add like Collections.add except if index == -1 then append or add it
   * at the given index.
   */
  public void addKey(boolean exported, JboKey exportedKey) {
    addKey(exported, exportedKey, -1);
  }

  public void addKey(boolean exported, JboKey key, int index) {
    ArrayList keys;
    if (exported) {
      keys = exportedKeys;
    }
    else {
      keys = importedKeys;
    }
    // Any index outside 0 to size-1, including size itself, means append.
    if (index < -1 || index >= keys.size()) {
      index = -1;
    }
    if (index == -1) {
      keys.add(key);
    }
    else {
      keys.add(index, key);
    }
  }

  /**
   * Removes key if it exists in the list.
   */
  public void removeKey(JboKey key) {
    // Only the first occurrence in each list is removed; a key held in both lists is removed from
    // both.
    if (exportedKeys.contains(key)) {
      exportedKeys.remove(key);
    }
    if (importedKeys.contains(key)) {
      importedKeys.remove(key);
    }
  }

  /**
   * Shows the user a dialog where the user can add a new attribute.
   */
  protected void addButtonAction() {
    ArrayList eoAttrs = getAttributesList();
    JboEntityAttr attr = createNewAttribute(thePackage.getApplication(), theObject, tableName, "Attr", eoAttrs);
    EONewAttributeDialog aDialog = new EONewAttributeDialog(DtuUtil.getParentDialog(this), attr, eoAttrs, 
      thePackage.getApplication(), false);
    aDialog.showSubDialog();
    if (aDialog.getApply()) {
      try {
        // The list is updated only after the entity accepts the attribute; if addAttribute throws,
        // the error is shown and the list is left unchanged.
        theObject.addAttribute(attr);
        attrListModel.addElement(attr);
        bAttrChanges = true;
        updateAttributeTabs();
      }
      catch (Exception ex) {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_ATTRIBUTE_ERROR), ex);
        ex.printStackTrace();
      }
    }
  }

  public static JboEntityAttr createNewAttribute(JboApplication app, JboEntity eo, 
        String tableName, String attrName, ArrayList attrs) {
    // create the new attribute to add	
    String proposedName = eo.getUniqueChildName(attrName);
    String colName = JboFileUtil.getDbName(app, proposedName);
    JboEntityAttr attr = new JboEntityAttr(tableName, colName,  
      "VARCHAR2(80)", proposedName, "String", app.getDTTypeMap());
    attr.setPrecision(80);
    attr.setOwningEntity(eo);
    return attr;
  }
    
  protected void enableOverrideButton() {
    // The override button is shown only when the entity has a super entity, and the hint is then
    // extended with message 48 wrapping the base hint.
    boolean bVis = theObject.getSuperObject(theObject) != null;
    overrideButton.setVisible(bVis);
    String hint = Res.getString(Res.EO_ATTR_PANEL_HINT);
    if (bVis) {
      Object[] args = {hint};
      hint = Res.format(Res.SUPER_ATTR_HINT, args);
    }
    hintText.setText(hint);
  }

  /**
   * If the object super attributes changed, we need to update the attribute pane.
   */
  protected void overrideButtonAction() {
    EOSuperAttrPanel panel = new EOSuperAttrPanel(this);
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
            SysIde.getIdeFrame(), null,
            null, true, false);
    aDlg.setWizardPanel(panel);
    // The list is rebuilt from the entity only when the dialog returns true, so the list model and
    // the entity stay in the same order.
    if (aDlg.showSubDialog()) {
      populateAttributeList(); //update the list
      bAttrChanges = true;
      updateAttributeTabs();
    }
  }
  
  /**
   * Handles the delete button action.
   */
  void deleteButtonAction() {
    int[] selIndices = attrList.getSelectedIndices();
    boolean bAbort = false;
    if (selIndices.length > 0) {
      ArrayList attrs = getAttributesList();
      ArrayList selectedAttrs = new ArrayList(1);
      for (int i = 0; i < selIndices.length; i++) {
        selectedAttrs.add((JboEntityAttr)attrs.get(selIndices[i]));
      }
      if (!abortDeleteAttributes(selectedAttrs)) {
        doDeletedButtonAction(selectedAttrs, selIndices);
      }
    }
  }
  
  /**
   * Runs a check on remove query before actually removing them.
   */
  protected boolean abortDeleteAttributes(ArrayList attrs) {
    JboEntity eo = (JboEntity)theWizard.getObject();
    // The original entity is queried when there is one, otherwise the working copy.
    JboEntity queryEO = theWizard.getOriginalObject() != null ? (JboEntity)theWizard.getOriginalObject() : 
      (JboEntity)theWizard.getObject();
    return abortDeleteAttributes(eo, queryEO, attrs);
  }
  
  /**
   * Runs a check on remove query before actually removing them.
   */
  public static boolean abortDeleteAttributes(JboEntity eo, JboEntity queryEO, ArrayList attrs) {
    boolean bAbort = false;
    int size = attrs.size();
    // Stops at the first veto, so at most one veto dialog is shown per delete even when several
    // attributes are selected.
    for (int i = size - 1; i >= 0 && !bAbort; i--) {
      JboEntityAttr attr = (JboEntityAttr) attrs.get(i);
      bAbort |= !removeAttributeQuery(queryEO, attr);
    }
    return bAbort;
  }
  
  protected void doDeletedButtonAction(ArrayList attrs, int[] selIndices) {
    // getSelectedIndices is ascending, so removing from the highest index down keeps the lower
    // indices valid. With rows 1 and 3 selected, removing 1 first would shift row 3 to 2.
    for (int i = selIndices.length - 1; i >= 0; i--) {
      attrListModel.removeElementAt(selIndices[i]);
    }
    doDeletedButtonAction(theObject, attrs);
    deleteButton.setEnabled(false);
    bAttrChanges = true;
    updateAttributeTabs();
  }
  
  /**
   * Removes the given attributes from the entity and then drops keys
   * that are no longer valid.
   */
  public static void doDeletedButtonAction(JboEntity eo, ArrayList attrs) {
    for (int i = attrs.size() - 1; i >= 0; i--) {
        JboEntityAttr attr = (JboEntityAttr) attrs.get(i);
        // Attributes are removed from last to first, then keys that no longer hold are dropped, so
        // keys are checked against the final attribute set.
        eo.removeAttribute(attr);
    }
    eo.removeInvalidKeys();
  }
  
  /**
   * Checks whether the attribute may be removed, querying the original
   * entity if there is one.
   */
  public boolean removeAttributeQuery(JboEntityAttr eAttr) {
    JboEntity origEO = theOriginalObject != null ? theOriginalObject : theObject;
    return removeAttributeQuery(origEO, eAttr);
  }
 
  
  /**
   * Queries whether it is okay to delete the attribute. If the removal is
   * vetoed the veto message is shown and <code>false</code> is returned.
   */
  public static boolean removeAttributeQuery(JboEntity queryEO, JboEntityAttr eAttr) {
    try {
        queryEO.removeAttributeQuery(eAttr); 
    }
    catch (VetoException ex) {
      DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), queryEO, eAttr);
      return false;
    }
    return true;
  }

  /**
   * Move the selected attributes up one position.
   */
  void moveUp() {
    int nIndex = attrList.getSelectedIndex();
    Object[] selValues = attrList.getSelectedValues();
    if (selValues.length > 0) {
      // getSelectedIndex gives the lowest selected row, and the up button is enabled only when
      // that row is above 0, so nTo is never negative.
      int nTo = nIndex -1;
      ArrayList attrs = theObject.getAttributesList();
      // The model and this copy receive the same moves, so the list model and the entity stay in
      // the same order; the entity gets the copy only once every move is done.
      ArrayList newList =  (ArrayList) attrs.clone();
      // Each selected value is removed and reinserted at nTo, walking from the last selection
      // back, so the selection ends up as one block starting one row above the first selected row.
      // With A,X,B,C,D and B,D selected, nTo is 1 and the result is A,B,D,X,C.
      for (int i = selValues.length - 1; i >= 0 ; i--) {
        attrListModel.removeElement((JboAttribute) selValues[i]);
        newList.remove((JboAttribute) selValues[i]);
        attrListModel.addElementAt((JboAttribute) selValues[i], nTo);
        newList.add(nTo, (JboAttribute) selValues[i]);
      }
      theObject.setAttributesList(newList);
      highlightItems(attrList, attrListModel, selValues);
      bAttrChanges = true;
      updateAttributeTabs();
    }
  }

  /**
   * Move the selected attributes down one position.
   */
  void moveDown() {
    int[] selIndexes = attrList.getSelectedIndices();
    Object[] selValues = attrList.getSelectedValues();
    if (selValues.length > 0) {
      // The down button is enabled only when the last selected row is above the end, so nTo is at
      // most the final index. After one removal the list is one shorter, so inserting there
      // appends at worst.
      int nTo = selIndexes[selIndexes.length -1] + 1;
      ArrayList attrs = theObject.getAttributesList();
      ArrayList newList =  (ArrayList) attrs.clone();
      // Walking forward and inserting each value at the same nTo keeps the selection's order. With
      // A,B,C,D,E and B,C selected, nTo is 3 and the result is A,D,B,C,E.
      for (int i = 0; i < selIndexes.length; i++) {
        attrListModel.removeElement((JboAttribute) selValues[i]);
        newList.remove((JboAttribute) selValues[i]);
        attrListModel.addElementAt((JboAttribute) selValues[i], nTo);
        newList.add(nTo, (JboAttribute) selValues[i]);
      }
      theObject.setAttributesList(newList);
      highlightItems(attrList, attrListModel, selValues);
      bAttrChanges = true;
      updateAttributeTabs();
    }
  }
  
  protected void highlightItems(JList toList, DtuListModel toModel, Object[] selValues) {
    toList.clearSelection();
    for (int i = 0; i < selValues.length; i++) {
      int index = toModel.indexOf(selValues[i]);
      if (index >= 0) {
        toList.addSelectionInterval(index, index);
      }
    }
  }

  /**
   * Shows a dialog for adding attributes from the table columns.
   */
  void columnButtonAction() {
    // Keys are read once before the column dialog unless leave already did it;
    // populateAttributeList clears the flag so a rebuilt list causes a fresh read.
    if (!bKeysPopulated) {
      JboEntity.populateKeysAddendum(thePackage.getApplication(), false, theObject.getKeysList(true),
        theObject.getKeysList(false), getAttributesList(), tableName, theObject, 
        thePackage.isUseJavaStyleNames());
      bKeysPopulated = true;
    }
    // create the Column Panel for adding new default entity attr.
    DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(DtuUtil.getParentDialog(this),
            SysIde.getIdeFrame(), null,
            null, true, false);

    EOColumnPanel panel = new EOColumnPanel(aDlg, thePackage.getApplication(), theObject);
    aDlg.setWizardPanel(panel);
    // The list is rebuilt from the entity only when the dialog returns true, so new column
    // attributes appear in the entity's order.
    if (aDlg.showSubDialog()) {
      populateAttributeList();
      bAttrChanges = true;
      updateAttributeTabs();
    }
  }

  /**
   * Update the button states.
   */
  public void valueChanged(ListSelectionEvent event) {

    int index = attrList.getSelectedIndex();
    deleteButton.setEnabled(index >= 0);

    // Up needs a selection below the first row, down needs the last selected row above the end,
    // and delete needs any selection.
    buttonPanel.getUpButton().setEnabled(index > 0);
    int[] indices = attrList.getSelectedIndices();
    buttonPanel.getDownButton().setEnabled(indices.length > 0 &&
                                    indices[indices.length -1] < attrListModel.size() -1);
  }

  /**
   * Returns the current panel name.
   */
  public String getPanelName() {
    return (Res.getString(10));
  }
  
  
  /**
   * Add summary tree info specific to this subclass.
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
    ArrayList attrs = theWizard.getAttributesList();
    addSummaryTreeList(summaryTree, pageNode, attrs);
  }
}
