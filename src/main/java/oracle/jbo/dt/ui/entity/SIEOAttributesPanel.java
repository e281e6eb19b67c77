/*
 * Wizard page that shows an entity's attributes in a list and lets the user add, delete and
 * reorder them. Each edit is applied both to the entity held by the wizard and to the Swing list
 * model, and afterwards the page resyncs the per-attribute tab pages when the wizard is editing an
 * existing entity. The entity, package and table name come from the wizard in the constructor or
 * from setObjectInfo. They are reloaded lazily in enter, which also recomputes the enabled state
 * of the buttons. The page also keeps private copies of the entity's exported and imported key
 * lists for callers to read and edit.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.Component;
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
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboConnection;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButton;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuMddNavigable;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.VetoException;

public class SIEOAttributesPanel extends DtuWizardPanel
                                 implements ActionListener, ListSelectionListener {
    //-----------------------------------------------------------------------
    public SIEOAttributesPanel(EOWizard wizard) {
        // Only when a wizard is given is the context captured here; with a null wizard,
        // setObjectInfo must supply it before initValues can run, since initValues dereferences
        // theObject.
        super(wizard);
        theWizard = wizard;
        if(theWizard != null) {
            thePackage = theWizard.getContainer();
            theObject = (JboEntity)theWizard.getObject();
            theOriginalObject = (JboEntity) theWizard.getOriginalObject();
            tableName = theWizard.getTableName();
        }
        
        // Setup attributes info...
        
        try
        {
            // Any failure while setting the hint or building the layout is only printed, so the
            // panel can still be constructed with a partial layout.
            hintText.setText(Res.getString(Res.SIEO_ATTR_PANEL_HINT));
            jbInit();
        }
        catch(Exception e)
        {
          e.printStackTrace();
        }
    }
    
    public void setObjectInfo(JboEntity object, JboEntity originalObject, JboPackage container, String tableName) {
        
        theObject = object;
        theOriginalObject = originalObject;
        thePackage = container;
        this.tableName = tableName;
        
        initValues();
    }    

    public void jbInit() throws Exception
    {
        // The hint spans the top, the attribute editor is the only component filled in both
        // directions, and the up/down button panel sits to its right without stretching.
        setLayout(new GridBagLayout());
      
        add(hintText, new GridConstraints(0, 0, 2, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 8, 5), 0, 0));
        add(_createAttributesEditor(), new GridConstraints(0, 1, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(DtuWizard.TOP_OFFSET, DtuWizard.LEFT_OFFSET, 8, 5), 0, 0));
        add(buttonPanel, new GridConstraints(1, 1, 1, 1, 0, 0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
        // Listeners are attached only after the list and shuttle buttons exist; the up and down
        // clicks are routed through actionPerformed by source identity.
        attrList.addListSelectionListener(this);
        buttonPanel.getUpButton().addActionListener(this);
        buttonPanel.getDownButton().addActionListener(this);
    }

    private Component _createAttributesEditor()
    {
        // Binds the label text to the list as well, so the label's mnemonic focuses the attribute
        // list.
        ResourceUtils.resLabel(attrLabel, attrList, Res.getString(Res.ENTITY_ATTR_LABEL));
        ResourceUtils.resButton(overrideButton, Res.getString(Res.OVERRIDEBUTTON));
     
        attrListModel.setComparator(null);
          
        attrListScroller.setViewportView(attrList);
        attrList.setModel(attrListModel);
         
        addButton.setDisabledIcon(null);
        deleteButton.setDisabledIcon(null);
        // Override, add and delete sit in the titlebar above the scrolling list, while up and down
        // live in the separate buttonPanel placed by jbInit.
        ControlBar topBarControls = new ControlBar();
        topBarControls.add(overrideButton);
        topBarControls.add(addButton);
        topBarControls.add(deleteButton);
        
        // The returned titlebar wraps the scroller, so callers add this one component rather than
        // the list itself.
        ComponentWithTitlebar attrsTitlebar = new ComponentWithTitlebar(attrListScroller, attrLabel, topBarControls);

        overrideButton.addActionListener(this);
        addButton.addActionListener(this);
        deleteButton.addActionListener(this);

        return attrsTitlebar;
    }
    
    public boolean leave(int direction) {
        return super.leave(direction);
    }
    
    /**
     * Guarded by bAttrChanges so that tabs are resynced only after an add, delete or move; the
     * flag is cleared afterwards so repeated calls do nothing.
     */
    protected void updateAttributeTabs() {
        if(bAttrChanges) {
            updateAttributeTabs(theWizard, this, getAttributesList(), theWizard.editAttrTabPanel);
            bAttrChanges = false;
        }
    }
    
    /**
     * Matches the attribute page's child navigables, one tab per attribute, to attrs by position.
     * It renames, removes or adds tabs so that the tab count and titles follow the list.
     * New-entity wizards are left untouched.
     */
    public static void updateAttributeTabs(DtuWizard theWizard,
                                           DtuWizardPanel attrPanel,
                                           ArrayList attrs,
                                           DtuWizardPanel editAttrTabPanel) {
        if(theWizard.isEditWizard()) {    
            DtuMddNavigable nav = theWizard.getPanelNavigable(attrPanel, null);
            boolean bDirty = false;
            if(nav != null) {
                Navigable[] navs = nav.getChildNavigables();
                // See if any tabs are different
                int attrSize = attrs != null ? attrs.size() : 0;
                int topIndex = 0;
                if(navs != null) {
                    // The first min(tabs, attributes) positions are compared one to one; for
                    // example, with 5 tabs and 3 attributes, topIndex is 3.
                    topIndex = navs.length > attrSize ? attrSize : navs.length; 
                    for(int i = 0;i < topIndex;i++) {
                        JboNamedObject attr = (JboNamedObject)attrs.get(i);
                        JboNamedObject navAttr = (JboNamedObject)((DtuMddNavigable)navs[i]).getUserData();
                        String attrFullName = attr.getFullName();
                        String navAttrFullName = navAttr.getFullName();
                        String title = ((DtuMddNavigable)navs[i]).getTitle();
                        // A tab is refreshed when its bound attribute has a different full name,
                        // or when its title no longer equals the attribute's short name, which
                        // covers both reordering and renaming.
                        if(!navAttrFullName.equals(attrFullName)|| 
                           !title.equals(attr.getName())) {
                            theWizard.renameDynamicSubPanel(editAttrTabPanel,
                                                attrPanel,
                                                (DtuMddNavigable)navs[i],
                                                attr.getName(),
                                                attr,
                                                false);  
                            bDirty = true;
                        }    
                    }
                }
                // With more tabs than attributes, the surplus tabs are removed from the last down
                // to topIndex; with 5 tabs and 3 attributes, tabs 4 and then 3 go.
                if(navs != null && navs.length >= attrSize) {  
                    if(navs.length > attrSize) {
                        bDirty = true;
                        for(int i = navs.length - 1;i >= topIndex;i --) {
                            theWizard.removeDynamicSubPanel(editAttrTabPanel,
                                                attrPanel,
                                                ((DtuMddNavigable)navs[i]).getTitle(),
                                                false);
                        }    
                    }
                } 
                else {
                    // Reached when there are fewer tabs than attributes or no navigables at all;
                    // with 2 tabs and 4 attributes, tabs are added for attributes 2 and 3, and
                    // with null navs every attribute gets a tab.
                    bDirty = true;
                    for(int i = topIndex;i < attrSize;i ++) {
                        theWizard.addDynamicSubPanel(editAttrTabPanel, attrPanel, 
                                         ((JboNamedObject)attrs.get(i)).getName(), 
                                          attrs.get(i),
                                          false);
                    }
                }
            }
            
        }
    }
    
    public void enter(NamedObject document)
    {
        // Pending tab changes are dropped on entry because any earlier ones were already synced
        // when made.
        bAttrChanges = false;
        // The list is rebuilt when the wizard's table name has changed since the last load, or
        // when the wizard flags its attribute list as updated; clearing bInit forces the reload
        // below.
        if(theWizard != null && ((tableName != null && !tableName.equals(theWizard.getTableName())) || theWizard.isAttrListUpdated())) {
            theWizard.setAttrListUpdated(false);
            bInit = false;
        }
        if(!bInit) {
            initValues();
            bInit = true;
        }
        // The override state and hint depend on whether the entity currently has a super object,
        // so they are recomputed on every entry.
        enableOverrideButton();
        // A null event is acceptable because valueChanged reads the selection directly; this sets
        // the delete, up and down buttons for the current selection.
        valueChanged(null); // reset attribute panel.
        super.enter(document);
    }

    public boolean onFinish(NamedObject document)
    {
        return true;
    }

    protected void initValues() {
        if(thePackage != null) {
            JboConnection connection = thePackage.getConnection();
            if (!connection.hasValidConnection()) {
            }
        }
        if(theWizard != null) {
            // Refreshes tableName so that the next enter compares against the table name that was
            // just loaded.
            tableName = theWizard.getTableName();
        }
        //init attribute list
        populateAttributeList();
        
        // theObject must be non-null here; each key list is copied so that edits through addKey
        // and removeKey don't touch the entity's own lists.
        setKeysList(true, theObject.getKeysList(true));
        setKeysList(false, theObject.getKeysList(false));
    }
    
    public void populateAttributeList() {
      // Without a package the model is left as it is, so the list keeps whatever it last showed.
      if (thePackage == null)
          return;

      thePackage.getConnection();

      bKeysPopulated = false;
      // populate attribute list
      ArrayList attrs = getAttributesList();
      // The model is cleared and refilled in the entity's order; deleteButtonAction relies on
      // model index i being entity attribute i.
      attrListModel.removeAllElements();    
      attrListModel.addAll(attrs);  
    }
    
    //-----------------------------------------------------------------------
    /*==================================================================
     * Interface: ActionListener
     */
    public void actionPerformed(ActionEvent e) {
        // Dispatch compares references to the panel's own buttons; events from any other source
        // are ignored.
        Object src = e.getSource();
        if (src == addButton)
            addButtonAction();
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
        return theObject.getAttributesList();
    }
    
    public int getKeysCount(boolean exported) {
        if (exported)
            return exportedKeys.size();
        else
            return importedKeys.size();
    }
    
    /**
     * Clears the previous list and stores a shallow clone of keyList, so callers keep their own
     * list and share only the JboKey objects; a null keyList throws.
     */
    public void setKeysList(boolean exported, ArrayList keyList) {
        if (exported) {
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
    /**
     * Returns the internal list itself, so callers' changes alter this panel's copy.
     */
    public ArrayList getKeysList(boolean exported) {
        if (exported)
            return exportedKeys;
        else
            return importedKeys;
    }
    public JboKey getKey(boolean exported, int index) {
        ArrayList keys;
        if (exported)
            keys = exportedKeys;
        else
            keys = importedKeys;
        
        // An index outside the list throws IndexOutOfBoundsException rather than returning null.
        return (JboKey)keys.get(index);
    }
    
    public synchronized JboKey[] getKeys(boolean exported) {
        ArrayList keys;
        if (exported)
            keys = exportedKeys;
        else
            keys = importedKeys;
      
        // Returns a new array snapshot; later changes to the list don't show up in it.
        return (JboKey[])keys.toArray(new JboKey[keys.size()]);
    }
    
    public void addKey(boolean exported, JboKey exportedKey) {
        addKey(exported, exportedKey, -1);
    }
    
    public void addKey(boolean exported, JboKey key, int index) {
        ArrayList keys;
        if (exported)
            keys = exportedKeys;
        else
            keys = importedKeys;
          
        // Any index below -1 or at or past the end becomes -1, meaning append; with 3 keys, index
        // 5 appends and index 1 inserts before the current second key.
        if (index < -1 || index >= keys.size())
            index = -1;
          
        if (index == -1) 
            keys.add(key);
        else 
            keys.add(index, key);
    }
    
    /**
     * Removes the first equal key from each list, so a key present in both lists leaves both.
     */
    public void removeKey(JboKey key) {
        if(exportedKeys.contains(key)) {
            exportedKeys.remove(key);
        }
        if(importedKeys.contains(key)) {
            importedKeys.remove(key);
        }        
    }
    
    protected void addButtonAction()
    {
        final ArrayList eoAttrs = getAttributesList();     

        // The proposed attribute is built before the dialog opens, with a unique name derived from
        // "Attr", so the dialog edits a real object.
        JboEntityAttr attr = createNewAttribute(thePackage.getApplication(), theObject,  tableName,  "Attr", eoAttrs);
        
        EONewAttributeDialog aDialog = new EONewAttributeDialog(DtuUtil.getParentDialog(this),
                                                        attr,
                                                        eoAttrs,
                                                        thePackage.getApplication(),
                                                        false);
        aDialog.showSubDialog();
        
        // If the dialog is cancelled, the proposed attribute is dropped and neither the entity nor
        // the list changes.
        if (aDialog.getApply()) {
            try {
                // The entity is updated first; if addAttribute throws, the model is not touched
                // and an error dialog is shown.
                theObject.addAttribute(attr); 
                attrListModel.addElement(attr);
                bAttrChanges = true;
                updateAttributeTabs();
            }
            catch (Exception ex) {
                DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_ATTRIBUTE_ERROR),  ex);

                ex.printStackTrace();
            }
        }
    }    
    
    public static JboEntityAttr createNewAttribute(JboApplication app, JboEntity eo, String tableName,  String attrName, ArrayList attrs) {
        // Uniqueness is decided by the entity's own children, not by the attrs argument.
        String proposedName = eo.getUniqueChildName(attrName);
          
        // get the valid Db string from the Java name

        String colName = JboFileUtil.getDbName(app, proposedName);
        // New attributes start as a String mapped to a VARCHAR2(80) column whose name is derived
        // from the Java name through the application.
        JboEntityAttr attr = new JboEntityAttr(tableName, 
                                        colName, 
                                        "VARCHAR2(80)", 
                                        proposedName, 
                                        "String",
                                        app.getDTTypeMap());
          
        attr.setOwningEntity(eo);
        // Marking the attribute non-persistent is what lets canDelete allow removing it later.
        attr.setPersistent(false);
          
        return attr;      
    }
    
     protected void enableOverrideButton() {
        // Check for a superclass and enable override button if found
        boolean bVis = theObject.getSuperObject(theObject) != null;
        overrideButton.setEnabled(bVis);
        String hint = Res.getString(Res.SIEO_ATTR_PANEL_HINT);
        if(bVis) {
            Object[] args = {hint};
            // The base hint is passed in as the format argument, so the super-attribute hint wraps
            // rather than replaces it.
            hint = Res.format(Res.SUPER_ATTR_HINT, args);
        }
        hintText.setText(hint);
    }
  
    protected void overrideButtonAction() {
    }
    
    void deleteButtonAction() {
        // Selected list indices are used directly as indices into the entity's attribute list,
        // which holds only while the model mirrors that list in order.
        int[] selIndices = attrList.getSelectedIndices();
        boolean bAbort = false;
        if(selIndices.length > 0) {             
            final ArrayList attrs = getAttributesList();
            final ArrayList selectedAttrs = new ArrayList(1);
            for (int i = 0; i < selIndices.length; i++) 
                selectedAttrs.add((JboEntityAttr)attrs.get(selIndices[i]));
            
            // Deletion goes ahead only if no selected attribute is vetoed; a single veto cancels
            // the whole batch.
            if (!abortDeleteAttributes(selectedAttrs)) {
                doDeletedButtonAction(selectedAttrs, selIndices);
            }
        }
    }
    
    protected boolean abortDeleteAttributes(ArrayList attrs) {
        JboEntity eo = (JboEntity)theWizard.getObject();
        // The original entity is queried when it exists, so vetoes reflect what is already saved;
        // otherwise the working entity is used.
        JboEntity queryEo = theWizard.getOriginalObject() != null ? (JboEntity)theWizard.getOriginalObject() : (JboEntity)theWizard.getObject();
        return (abortDeleteAttributes(eo, queryEo, attrs));
    }

    public static boolean abortDeleteAttributes(JboEntity eo, JboEntity queryEO, ArrayList attrs) {
        boolean bAbort = false;
        boolean bTest;
        int size = attrs.size();
        // Walks from the last attribute back and stops at the first veto, so only attributes up to
        // that one are queried and each veto shows one dialog.
        for (int i = size - 1; (i >= 0) && !bAbort; i--) {
            JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
            
            bTest = !(removeAttributeQuery(queryEO, attr));
            bAbort |= bTest;
        }
        
        return bAbort;
    }

    protected void doDeletedButtonAction(ArrayList attrs, int[] selIndices) {
        // Rows are removed from the highest index down so that earlier removals don't shift later
        // ones; with rows 1 and 3 selected, row 3 goes first, whereas removing row 1 first would
        // turn the old row 4 into row 3.
        for(int i = selIndices.length - 1;i >= 0;i--) {
            attrListModel.removeElementAt(selIndices[i]);
        }        
        doDeletedButtonAction(theObject, attrs);
        // Disabled because the deleted rows were the selection; valueChanged re-enables it when a
        // new selection allows.
        deleteButton.setEnabled(false);
        bAttrChanges = true;
        updateAttributeTabs();
    }
    
    public static void doDeletedButtonAction(JboEntity eo, ArrayList attrs) {
        for(int i = attrs.size() - 1;i >= 0;i--) {
            JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
            eo.removeAttribute(attr);
        }        
        // Runs once after all the removals, so the entity can drop any keys that no longer hold.
        eo.removeInvalidKeys();         
    }    
    
    public boolean removeAttributeQuery(JboEntityAttr eAttr) {
        // Prefers the original entity, the same rule as abortDeleteAttributes.
        JboEntity origEO = theOriginalObject != null ? theOriginalObject : theObject;
        return removeAttributeQuery(origEO, eAttr);
    }
    
    /**
     * Returns false after showing the veto message when the entity refuses removal; other
     * exceptions propagate to the caller.
     */
    public static boolean removeAttributeQuery(JboEntity queryEO, JboEntityAttr eAttr) {
        try {
            queryEO.removeAttributeQuery(eAttr);
        } 
        catch(VetoException ex) {
            DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(), queryEO, eAttr);
            return false;
        }
        return true;
    }
      
    void moveUp() {
        // getSelectedIndex is the lowest selected row, and the up button is enabled only when it
        // is above 0, so nTo is at least 0.
        int nIndex =  attrList.getSelectedIndex();
        
        Object[] selValues = attrList.getSelectedValues();
        
            if (selValues.length > 0) {
        	    int nTo = nIndex - 1;

        	    ArrayList attrs = theObject.getAttributesList();
        	    ArrayList newList = (ArrayList)attrs.clone();
                // Each selected item, last first, is removed and reinserted at nTo, so the block
                // ends up contiguous in its old order. For rows [A,X,B,C,D] with B and D selected:
                // D moves to 1, then B moves to 1, giving [A,B,D,X,C].
                for (int i = selValues.length - 1; i >= 0; i--) {
                    attrListModel.removeElement((JboAttribute)selValues[i]);
                    newList.remove((JboAttribute)selValues[i]);
                    attrListModel.addElementAt((JboAttribute)selValues[i], nTo);
                    newList.add(nTo, (JboAttribute)selValues[i]);
                }
                // The edits go to a clone, and the clone then replaces the entity's list, keeping
                // the model and the entity in the same order.
                theObject.setAttributesList(newList);
                // Reselects the moved values wherever they now sit, so repeated clicks keep moving
                // the same block.
                highlightItems(attrList, attrListModel, selValues);
                bAttrChanges = true;
                updateAttributeTabs();
            }
    }

    void moveDown() {
        int[] selIndexes =  attrList.getSelectedIndices();
        
        Object[] selValues = attrList.getSelectedValues();
        
            if (selValues.length > 0) {
                // The target is one past the last selected row; the down button is enabled only
                // when that row is not the final one, so the insert stays within bounds after the
                // removal.
                int nTo = selIndexes[selIndexes.length - 1] + 1;

                ArrayList attrs = theObject.getAttributesList();
            	ArrayList newList = (ArrayList)attrs.clone();
                // Forward order keeps the block's order. For [A,B,C,D,E] with B and C selected,
                // nTo is 3: B is reinserted to give [A,C,D,B,E], then C to give [A,D,B,C,E].
                for (int i = 0; i < selIndexes.length; i++) {
                    attrListModel.removeElement((JboAttribute)selValues[i]);
                    newList.remove((JboAttribute)selValues[i]);
                    attrListModel.addElementAt((JboAttribute)selValues[i], nTo);
                    newList.add(nTo, (JboAttribute)selValues[i]);
                }
                theObject.setAttributesList(newList);
                highlightItems(attrList, attrListModel, selValues);
                bAttrChanges = true;
                updateAttributeTabs();
            }
    }
   
    protected void highlightItems(JList toList, DtuListModel toModel,  Object[] selValues) {
        // The selection is rebuilt from values rather than indices because the moves changed every
        // index; values no longer in the model are skipped.
        toList.clearSelection();
        
        for(int i = 0; i < selValues.length; i++) {
            int index = toModel.indexOf(selValues[i]);;        
            if(index >= 0) {
                toList.addSelectionInterval(index,index);
            }
        }  
    }  
    
    /**
     * Delete is enabled only when every selected attribute is non-persistent. Up requires the
     * first selected row to be above 0. Down requires the last selected row to be above the final
     * row.
     */
    public void valueChanged(ListSelectionEvent e) {
        // JList returns -1 when nothing is selected, which disables delete and up.
        int index = attrList.getSelectedIndex();
        boolean bDelEnabled = false;
        if (index >= 0) {
            Object[] selValues = attrList.getSelectedValues();
            bDelEnabled = true;
            for (int i = 0; i < selValues.length; i++)
                bDelEnabled &= canDelete((JboEntityAttr)selValues[i]);
            // Check for persistent
        }
        if(index >= 0 && bDelEnabled) {
             deleteButton.setEnabled(true);
        } 
        else {
            deleteButton.setEnabled(false);
        }
        buttonPanel.getUpButton().setEnabled(index > 0);
        
        int[] indices = attrList.getSelectedIndices();
        // Down is judged by the highest selected index, since that is the row that must have room
        // below it.
        buttonPanel.getDownButton().setEnabled(indices.length > 0 && indices[indices.length - 1] < (attrListModel.size() - 1));
      }   
          
    public String getPanelName()
    {
        return Res.getString(10);
    }
    
    /**
     * Add Summary Tree Info
     * @param summaryTree
     * @param pageNode
     */
    protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
        // Reads the wizard's attribute list rather than this panel's entity, so the summary
        // follows whatever the wizard holds.
        ArrayList attrs = theWizard.getAttributesList();
        addSummaryTreeList(summaryTree, pageNode, attrs);
    }
    
    private boolean canDelete(JboEntityAttr attr) {
        // Can only delete non-persistent attributes
        return !attr.isPersistent();
    }    
    
    /**
     * The list model mirrors theObject's attribute order one to one; every add, delete and move
     * edits both.
     */
    private JLabel attrLabel = new JLabel();
    private JList attrList = new JList();
    private DtuListModel attrListModel = new DtuListModel();
    private JScrollPane attrListScroller = new JScrollPane();
    private JButton addButton = new DtuShuttleButton(64);
    private JButton deleteButton = new DtuShuttleButton(128);
    private JButton overrideButton = new JButton();
    private DtuShuttleButtonPanel buttonPanel = new DtuShuttleButtonPanel(48);
    /**
     * Private copies of the entity's key lists, filled by setKeysList in initValues.
     */
    private ArrayList exportedKeys = new ArrayList();
    private ArrayList importedKeys = new ArrayList();
    private boolean bKeysPopulated = false;
    /**
     * False until the first initValues from enter; enter clears it again when the table name or
     * attribute list changes.
     */
    private boolean bInit = false;
    
    private DtuHintText hintText = new DtuHintText("x");
    private JboPackage thePackage = null;
    private JboEntity theObject = null;
    private JboEntity theOriginalObject = null;
    private String tableName = null;
    /**
     * Set by add, delete and move and consumed by updateAttributeTabs, which is the only place
     * tabs resync from this panel.
     */
    private boolean bAttrChanges = false;
    private EOWizard theWizard = null;
}
