package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.border.LineBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.controls.Toolbar;
import oracle.javatools.ui.ResizeComponent;
import oracle.javatools.ui.search.SearchField;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.jdevx.ui.JdxExplorer;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.bced.BceTreePanel;
import oracle.jbo.dt.ui.main.controls.DtcAction;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.controls.DtcSearchContainer;
import oracle.jbo.dt.ui.main.controls.DtcTreeSearchField;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuEOBusinessRulesTree;
import oracle.jbo.dt.ui.main.tree.PreDefinedValidator;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  Panel for the Rules page of Entity Object editor
 *
 *
 */
public class EoeRulesPage extends JeoEditorPage
    implements DtcActionListener, TreeSelectionListener, ActionListener, XmlModelListener 
{
    private DtcHeaderPanel mValHeader;
    private DtuEOBusinessRulesTree mBusinessRules = null;
    private JPanel            mTreePanel = null;
    private EoeGroovy         mGroovy;
    private BaseValidator     mValidator = null;
    private JboNamedObject    mNamedObject = null;
    private ValidationManager mSelVM = null;
    private RulesSearchField  mSearch;
    private Toolbar           mToolbar;

    private DtcAction mOrderAction;

    /**
     * Standard constructor - calls jbInit
     */
    public EoeRulesPage(JeoBaseEditor editor) 
    {
        super(editor);
        
        // A failure here is printed and leaves the page partly built.
        try {
            jbInit();
            setupTree();
        }

        catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Initialize the Rules page
     * @exception Exception
     */
    public void jbInit() throws Exception 
    {
        setPageLayout();
        mTreePanel = new JPanel();
        mTreePanel.setLayout(new GridBagLayout());

        mBusinessRules = new DtuEOBusinessRulesTree(getEditor().getEditorXmlGui());
        ResizeComponent resizer = new ResizeComponent(mBusinessRules);

        // search
        mSearch = new RulesSearchField(mBusinessRules);
        mSearch.setMinimumSize(new Dimension(300, 20));
        mSearch.setPreferredSize(new Dimension(300, 20));

        //add toolbar
        mToolbar = new Toolbar();
        mToolbar.setLayout(new GridBagLayout());
        mToolbar.setBorder(new LineBorder(Color.gray));
        // The toolbar sits in grid row 0 and stretches only horizontally. The tree in row 1 takes
        // all extra space.
        mTreePanel.add(mToolbar, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0), 0, 0));
        
        mTreePanel.add(resizer, new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,0), 0, 0));
        mValHeader = addDynamicPageHeader(Res.getString(Res.BUSINESS_RULES),
                                             Res.getString(Res.RULES_HINT),
                                             mTreePanel);

        // The header starts with an empty action list; the buttons are placed in mToolbar instead.
        ArrayList actions = new ArrayList();
        mValHeader.setActions(actions);
        // The header must exist first, because the toolbar actions are created by mValHeader.
        addButtonsToToolbar();
        
        mBusinessRules.addTreeSelectionListener(this);

        MouseListener ml = new MouseAdapter()
            {
                public void mousePressed(MouseEvent e)
                {
                    processMousePress(e);
                }
            };
        mBusinessRules.getTree().addMouseListener(ml);
        
        mGroovy = new EoeGroovy(this);
        add(mGroovy);

        // Paired with the removal in onClose.
        getEditor().addXmlModelListener(this);
    }




    /**
     * This method adds all the buttons and their listeners to the toolbar.
     */
    private void addButtonsToToolbar() 
    {
        // Add actions to toolbar;
        mToolbar.setOpaque(true);

        // Tracks the next free column: search box at 0, dropdown at 1, spacer at 2.
        int gridx = 0;

        //Create new/edit/remove actions
        ArrayList actions = mValHeader.createToolbarActions(Res.getString(Res.NEW_VAL_TOOLTIP),
                                                        Res.getString(Res.EDIT_VAL_TOOLTIP),
                                                        Res.getString(Res.DELETE_VAL_TOOLTIP), 
                                                        this);
        
        //Add search box
        mToolbar.add(mSearch, new GridConstraints(gridx, 0, 1, 1, 0.0, 0.0, 
                                                  GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,5,0,5), 0, 0));
        gridx++;
        mToolbar.add(mBusinessRules.getDropDownButton(), new GridConstraints(gridx, 0, 1, 1, 0.0, 0.0, 
                                                  GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
        gridx++;
        
        //Add a spacer label
        mToolbar.add(new JLabel(), new GridConstraints(gridx, 0, 1, 1, 1.0, 0.0, 
                                                 GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,0,0,0), 0, 0));
        gridx++;

        //Add new/edit/remove actions to toolbar
        Iterator iterator = actions.iterator();
        while (iterator.hasNext()) 
        {
            mToolbar.add((Action)iterator.next());
            // Counted even though the action is added without constraints, so the order button
            // lands after them. With three actions it goes to column 6.
            gridx++;
        }

        //Add execution order actions to toolbar
        mOrderAction = new DtcAction(this,
                                                      "ORDER",
                                                      Res.getString(Res.EXECUTION_ORDER),
                                                      Res.getString(Res.EXECUTION_ORDER_TOOL_TIP),
                                                      null, this);
        mOrderAction.setEnabled(true);
        JButton orderBtn = new JButton(mOrderAction);
        mToolbar.add(orderBtn, new GridConstraints(gridx, 0, 1, 1, 0.0, 0.0, 
                                                   GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0,5,0,5), 0, 0));
        // Initially only New can be enabled, subject to read-only.
        setValidatorToolbarEnabled(true, false, false);
    }


    /**
     * Sets the enablement of the buttons.
     * @param bNew - can add
     * @param bEdit - can edit
     * @param bDelete - can delete
     */
    public void setValidatorToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete) 
    {
       // A read-only page disables all three buttons whatever is passed. Calls made before the
       // header exists do nothing.
       if (mValHeader != null) mValHeader.setToolbarEnabled(!isReadOnly() && bNew, !isReadOnly() && bEdit, !isReadOnly() && bDelete);
    }


    /**
    * Performs the action - called by the action listeners on the
    * toolbar.
    * @param e ActionEvent - the event
    */
    public void performAction(ActionEvent e) 
    {
        // Commands are compared case-insensitively; "new" and "add" both create a rule.
        String actionCommand = e.getActionCommand();
        if ((actionCommand.toLowerCase().equals("new")) || (actionCommand.toLowerCase().equals("add"))) 
        {
            invokeRulesEditPanel(null);
        } 
        else if (actionCommand.toLowerCase().equals("edit")) 
        {
            invokeRulesEditPanel(mValidator);
        } 
        else if (actionCommand.toLowerCase().equals("delete")) 
        {
            btnRemove_actionPerformed(e);
        } 
        else if (actionCommand.toLowerCase().equals("order")) 
        {
            ExecutionOrderPanel orderPanel = new ExecutionOrderPanel(getEditor().getEditorXmlGui().getGuiContext(), mObject, null);
            orderPanel.selectNode(mBusinessRules.getSelectedObject());
            DtuWizardPanelDialog dlg = new DtuWizardPanelDialog(SysIde.getInstance().getFrame(), orderPanel, mObject, true, false);
            dlg.setAutoSize(true);
            // The dialog does not save the object itself.
            dlg.doNotSaveObject();
            dlg.setTitle(Res.format(Res.EXECUTION_ORDER_TITLE, mObject.getName()));
            dlg.showDialog();
            if (orderPanel.isModified()) 
            {
                // The selection is captured before refreshPanel and restored afterwards, so the
                // reordered rule stays selected.
                Object selection = mBusinessRules.getSelectedObject();
                refreshPanel();
                mBusinessRules.setSelectedObject(selection);
            }
            // The object is reloaded from the XML model whether or not the order changed. Failures
            // are only printed.
            try {
            mObject.loadFromXmlModel(getEditor().getEditorXmlGui().getView().getContext().getModel());
            }
            catch(Exception f){
              System.out.println(f);
            }
        }
    }


    /**
     * Listen to pop-up menu actions.
     * @param e 
     */
    public void actionPerformed(ActionEvent e) 
    {
        // Only popup menu items are handled here; toolbar buttons arrive through performAction.
        Object src = e.getSource();

        if (src instanceof JMenuItem) 
        {
            String actionCommand = e.getActionCommand();
            doMenuAction(actionCommand);
        }
    }

    
    /**
    * Move a validation rule up or down.
    * @param bDown true to move down, false to move up
    */
    void moveVertical(boolean bDown) 
    {
        ArrayList peers    = mSelVM.getValidatorsList();
        ArrayList newPeers = new ArrayList();
        //Build the reordered list separately and set it on the manager afterwards.
        int i;
        
        for (i = 0; 
             ((i < peers.size()) && !(peers.get(i).equals(mValidator))); 
             i++) 
        {
            newPeers.add(peers.get(i));
        }

        // Held locally so the moved validator is the one reselected after the save, whatever
        // mValidator holds by then.
        BaseValidator val = mValidator;
        if (bDown) 
        {
            newPeers.add(peers.get(i+1));
            newPeers.add(mValidator);
            i += 2;
        } 
        else 
        {
            newPeers.remove(i-1);
            newPeers.add(mValidator);
            newPeers.add(peers.get(i-1));
            i++;
        }
        for (;i < peers.size();i++) 
        {
            newPeers.add(peers.get(i));
        }
        
        // The reordered list replaces the old one in a single call, and only then is the object
        // saved.
        mSelVM.setValidatorsList(newPeers);
        DtuUtil.saveObject(null, mObject, false, false, false, false);
        selectValidator(mSelVM, val);        
    }

    /**
    * Edit a validation rule and update the list.
    * @param val The validation rule to edit. If null, creates a new rule.
    */
    void invokeRulesEditPanel(BaseValidator val) 
    {
        //Create a list of all attributes (including extended attributes)
        ArrayList attrs = ((JboEntity)mObject).getExtendedAttributesList(false);
        BaseValidator retVal = RulesPanel.invokeRulesEditPanel(null, 
                                                               (ResourceOwner)mObject, 
                                                               mSelVM,
                                                               val, //Either new rule, or existing rule
                                                               (JboAttribute[])attrs.toArray(new JboAttribute[attrs.size()]));
        // A null result means the dialog produced no rule, and nothing is saved or reselected.
        if (retVal != null) 
        {
            //Both a "new" and an "edit" must be saved
            DtuUtil.saveObject(null, mObject, false, false, false, false);

            selectValidator(mSelVM, retVal);   
        }
    }

/**
 * Selects the given validator in the tree and updates the buttons.
 */
private void selectValidator(ValidationManager vm, BaseValidator val)
{                
    //if we have a validator, select and highlight it
    Object sel = (val != null) ? val : vm;
    mValidator = val;
    
	DefaultMutableTreeNode node = (DefaultMutableTreeNode)mBusinessRules.getSelection();
	// Points the selected node at the validator passed in, which after an edit is the one
	// RulesPanel returned.
	if (node != null && node.getUserObject() instanceof BaseValidator) 
	{
		node.setUserObject(val);
	}

	if (mBusinessRules.getTree() != null) 
	{
		mBusinessRules.getTree().requestFocus();
		mBusinessRules.setSelectedObject(mValidator);
	}

	resetButtons(mValidator);
}

    /**
    * Select an attribute when returning to attribute.
    */
    void selectAttribute(JboAttribute attr) 
    {
        mBusinessRules.setSelectedObject(attr);

        if (mBusinessRules.getTree() != null) 
        {
            mBusinessRules.getTree().requestFocus();
        }

        resetButtons(mValidator);
    }

/**
 * @param e - the event.
 */
void btnRemove_actionPerformed(ActionEvent e) 
{
    if (DtuUtil.messageBox(this, Res.getString(Res.DELETE_VALIDATOR), SysIde.BTN_Yes | SysIde.BTN_No, 3) == SysIde.BTN_Yes) 
    {
        int selRow = mBusinessRules.getSelectedRow();        
        
        //Get a list of all nodes in the tree
        ArrayList objects = mBusinessRules.getAllUserObjects((DefaultMutableTreeNode)mBusinessRules.getRoot());        
        // The index is into the flat list of tree user objects, and is -1 when the validator is
        // not found.
        int objRow = getSelectedValidatorIndex(objects, mValidator); 
        
        //when removing a validator, the next selected item should be the one below it, if not that, then the last        
        if ((objRow >= objects.size()-1) || !(objects.get(objRow+1) instanceof BaseValidator))
        {
            //select owning object row
            selRow--;    
            objRow--;
        }
        if ((objRow < 0) || !(objects.get(objRow) instanceof BaseValidator))
        {
            selRow = -1;
        }
        BaseValidator orgVal = mValidator;
        // Cleared before removal so that no removed validator stays current when no replacement
        // row is selected below.
        mValidator = null;
        mSelVM.removeValidator(orgVal);

        DtuUtil.saveObject(null, mObject, false, false, false, false);
        
        if (selRow > -1)
        {
            mBusinessRules.setSelectionInterval(selRow, selRow);
        }
        
        if (mBusinessRules.getTree() != null) 
        {
            mBusinessRules.getTree().requestFocus();
        }
    }
}

/**
 * Finds the index of the selected validator
 * @return index
 */
private int getSelectedValidatorIndex(ArrayList objects, BaseValidator val)
{
    for (int i=0; i<objects.size();i++)
    {
        if (objects.get(i) instanceof BaseValidator)
        {
            if (val == objects.get(i))
            {
                return i;
            }
        }
    }
    return -1;
}


    /**
    * The method invoked when the Rules page is shown.
    * @param object The object we will edit.
    */
    public void enter(NamedObject object) 
    {
        // The tree is refreshed before the entity and attribute nodes are expanded.
        super.enter(object);
        refreshPanel();

        mBusinessRules.expandEntityNode();
        mBusinessRules.expandAttributeNode();
    } // end of enter.


    /**
        * Updates the values on the panel to the contents of entity.
        */
    protected void refreshPanel() 
    {        
    } // end of refreshPanel


    /**
     * Sets up the tree for the validations.
     */
    private void setupTree() 
    {
        JboEntity entity = (JboEntity)mObject;
        mBusinessRules.setRootObject(entity);
        resetButtons(null);
        mBusinessRules.setSelectedObject(mSelVM);
    }


    /**
    * Returns the Help ID for this page.
    */
    public String getHelpUrl() 
    {
        return "f1_bceoebusrulespage_html";
    }


    /**
     * Returns the name of this panel - for the left side navigation
     * panel.
     * @return String - the name.
     */
    public String getPanelName() 
    {
        return Res.getString(Res.BUSINESS_RULES);
    }


    /**
     * Listens to changes in the tree selection.
     * @param e - the event.
     */
    public void valueChanged(TreeSelectionEvent e) 
    {
        // The selection-changed flag brackets the updates below. mSelVM is refreshed first because
        // resetButtons, reached through updateGroovyPane, reads it.
        mBusinessRules.setSelectionChanged(true);
        mSelVM = mBusinessRules.getManagerForSelectedItem();        
        updateGroovyPane();
        updateSelection();
        mBusinessRules.setSelectionChanged(false);
    }

    private void updateGroovyPane()
    {
        Object sel = mBusinessRules.getSelectedObject();
        mValidator = (sel instanceof BaseValidator) ? (BaseValidator)sel : null;
        
        resetButtons(mValidator);
        mNamedObject = (sel instanceof JboNamedObject) ? (JboNamedObject)sel : null;        
        // For a DOM node, the owning object is the nearest ancestor tree node holding a
        // JboNamedObject. Other selections pass the named object, or null, with no node.
        if (sel instanceof Node)
        {
            mNamedObject = findNamedObject(mBusinessRules.getSelection());
            mGroovy.setObject(mNamedObject, (Node)sel);
        }
        else
        {
            mGroovy.setObject(mNamedObject, null);
        }        
    }
    
    private JboNamedObject findNamedObject(MutableTreeNode obj)
    {
        if (obj instanceof DefaultMutableTreeNode)
        {
            DefaultMutableTreeNode parent = (DefaultMutableTreeNode)((DefaultMutableTreeNode)obj).getParent();
            if (parent != null)
            {
                Object userObj = parent.getUserObject();
                if (userObj instanceof JboNamedObject)
                {
                    return (JboNamedObject)userObj;
                }
                return findNamedObject(parent);
            }
        }
        return null;
    }


    /**
     * Save the current selection in the approriate page. Returns an
     * ArrayList of objects which represent the selection in the
     * page's UI. This ArrayList will be null if nothing is selected.
     * @return ArrayList
     */
    public ArrayList saveSelection() 
    {
        // Returns a one-element list, or null when nothing is selected.
        Object sel = mBusinessRules.getSelectedObject();
        if (sel != null) 
        {
            ArrayList objs = new ArrayList();
            objs.add(sel);
            return objs;
        }
        return null;
    }
    
    /**
     * Converts the selection in the approriate page to an ArrayList of
     * ide elements. This ArrayList will be null of nothing is selected or if
     * the selection does not represent ide elements.
     * @param bIdeElement - true if the selection should be an IDE element.
     * @return ArrayList - the selection.
     */
    public ArrayList getSelectionFromUI(boolean bIdeElement) 
    {
        // Named objects are swapped for their IDE elements only when bIdeElement is true. An empty
        // selection falls back to the superclass.
        ArrayList sels = saveSelection();       
        if (sels != null && sels.size() > 0) 
        {
            if (bIdeElement) 
            {
                for (int i = 0; i < sels.size(); i++) 
                {
                    Object obj = sels.get(i);
                    if (obj instanceof JboNamedObject) 
                    {
                        Object testObj = JdxExplorer.getObjectElement(obj);
                        sels.set(i, testObj);
                    }
                }
            }
            return sels;
        }
        return super.getSelectionFromUI(bIdeElement);
    }

    /**
     * Gets the UI Selection, restores it and updates the IDE Selection.
     */
    public void updateSelection() 
    {        
        super.updateSelection();
    }

    
    /**
     * Get the list of validators for the specified poiner object
     */
    ArrayList getValidatorsList(Object sel) 
    {
        ArrayList ret = null;
        if (sel instanceof JboObject) 
        {
            ret = ((JboObject)sel).getValidatorsList();
        } 
        else if (sel instanceof JboAttribute) 
        {
            ret = ((JboAttribute)sel).getValidatorsList();
        } 
        else 
        {
            ret = new ArrayList();
        }
        return ret;
    }
    
    /**
     * Reset the add/edit/remove buttons.
     */
    void resetButtons(Object sel) 
    {
        boolean bAdd = (mSelVM != null) ? true : false; 
        boolean bEdit = false;
        boolean bDelete = false;

        if (mSelVM instanceof JboAttribute) 
        {
            JboObject eo = (JboObject)((JboAttribute) mSelVM).getOwningBaseObject();
			bAdd = eo.equals(mObject);
        } 
        if (sel != null) 
        {
            if (sel instanceof BaseValidator) 
            {
                bAdd = false;
                // Side effect: this also updates the page's current validator, not just the
                // buttons.
                mValidator = (BaseValidator)sel;
                // When a validator is selected, mSelVM must be a JboNamedObject or this cast
                // throws.
                JboBaseObject owningObj = ((JboNamedObject)mSelVM).getOwningBaseObject();
                ValidationManager manager = mValidator.getManager();
                if (manager != null) 
                {
                    boolean bPreDef = sel instanceof PreDefinedValidator;
                    boolean bExtendsAttr = (owningObj != null && owningObj != mObject);
                    boolean bExtendsVal = false;
                    
                    int index  = -1;
                    int index2 = -1;
                    // A manager that is neither a JboObject nor a JboAttribute yields an empty
                    // list. Index then stays -1, which marks the validator as inherited and
                    // disables Edit and Delete.
                    ArrayList peers = getValidatorsList(manager);
                    if (!bPreDef && !bExtendsAttr) 
                    {
                        for (int i = 0; i < peers.size(); i++) 
                        {
                            if (mValidator.equals(peers.get(i))) 
                            {
                                index = i;
                                break;
                            }
                        }
                        bExtendsVal = (index < 0);
                    }

                    //can only move down if (1) not at or above a predef, (2) not last in list (including predvals)                    
                    for(index2 = 0; (index2 < index && (peers.get(index2) instanceof PreDefinedValidator)); index2++);
                    for(index2 = index+1; (index2 < peers.size() && (peers.get(index2) instanceof PreDefinedValidator)); index2++);
                    bEdit   = !bExtendsAttr && !bExtendsVal;
                    bDelete = !bPreDef && !bExtendsAttr && !bExtendsVal;
                }

            } 
            else 
            {
                mValidator = null;
            }

            // Entity rows and DOM element rows never allow adding a rule directly.
            if (sel instanceof JboEntity || sel instanceof Element) 
            {
                bAdd = false;
            }
        }


        DefaultMutableTreeNode node = (DefaultMutableTreeNode)mBusinessRules.getSelection();
        // The structure node whose label equals the tree's resource string 9 also blocks Add.
        if (node != null && node.getUserObject() instanceof SysStructureNode && 
              node.getUserObject().toString().equals(oracle.jbo.dt.ui.main.tree.Res.getString(oracle.jbo.dt.ui.main.tree.Res.ATTRIBUTES))) 
        {
            bAdd = false;
        }

        setValidatorToolbarEnabled(bAdd, bEdit, bDelete);
    }

    /**
     * This method processes the mouse press and checks for double clicks
     * on the hyperlink items in the tree.
     * @param e
     */
    protected void processMousePress(MouseEvent e) 
    {
        // Clear status message
        SysIde.getInstance().setStatusMessage(" ", " ");
        
        if (e.getSource() instanceof JTree) 
        {
            // Check if its right click - if so do the EM menu items.
            if ((e.getModifiers() & InputEvent.BUTTON3_MASK) != 0) 
            {
                processMouseRightClick(e);
            } 
            else if (e.getClickCount() > 1) 
            {
                processMouseDoubleClick(e);
            } 
        }
    }

    /**
    * Show the appropriate context menu if the user right clicks on certain
    * things in the tree.
    * @param e  - the mouse event.
    */
    protected void processMouseRightClick(MouseEvent e)
    {
        JTree tree = (JTree)e.getSource();
        int selRow = tree.getRowForLocation(e.getX(), e.getY());        
        //Ignore the first row and clicks outside any row
        if (selRow > 0) 
        {
            // Selecting the clicked row first runs valueChanged synchronously, so mSelVM and the
            // buttons match the clicked node before the menu is built.
            tree.setSelectionRow(selRow);
            DefaultMutableTreeNode node = 
                    (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
            
            if (node != null) 
            {
                Object nodeInfo = node.getUserObject();
                if (nodeInfo instanceof BaseValidator) 
                {
                    ArrayList items = getValidatorItems(mSelVM, (BaseValidator)nodeInfo);
                    showMenu(items, e);
                } 
                else if (!(nodeInfo instanceof Element))
                {
                    if (mSelVM instanceof JboAttribute)
                    {
                        ArrayList items = getAttributeItems((JboAttribute)mSelVM);
                        showMenu(items, e);                        
                    }
                    else if (mSelVM instanceof JboEntity)
                    {
                        ArrayList items = getEntityItems((JboEntity)mSelVM);
                        showMenu(items, e);                        
                    }
                }                
            }
        }
    }

    protected void processMouseDoubleClick(MouseEvent e) 
    {
        JTree tree = (JTree)e.getSource();
        int selRow = tree.getRowForLocation(e.getX(), e.getY());
        if (selRow > 0) 
        {
            tree.setSelectionRow(selRow);
            DefaultMutableTreeNode node = 
                    (DefaultMutableTreeNode)tree.getLastSelectedPathComponent();
            if (node != null) 
            {
                Object nodeInfo = node.getUserObject();
                if (nodeInfo instanceof BaseValidator) 
                {
                    //Make sure the user can edit this validator
                    if (mValHeader.getActionEdit().isEnabled())
                    {
                        invokeRulesEditPanel((BaseValidator)nodeInfo);
                    }
                }
            }
        }
    }


    /**
     * Builds a list of objects for dislaying in the pop up menu for for validators
     * @param mSelVM The owning ValidationManager
     * @param val The currently selection validator
     * @return ArrayList containing the list of menu items and submenus.
    */
    protected ArrayList getValidatorItems(ValidationManager mSelVM, BaseValidator val) 
    {
        int index = 0;
        ArrayList items = new ArrayList();
        JMenuItem editItem = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.EDIT_VALIDATOR_ITEM), index++, items);
        JMenuItem deleteItem = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.DELETE_VALIDATOR_ITEM), index++, items);
        editItem.setEnabled(mValHeader.getActionEdit().isEnabled());
        deleteItem.setEnabled(mValHeader.getActionDelete().isEnabled());
        return items;
    }    
    
    /**
     * Builds a list of objects for dislaying in the pop up menu for for attributes/entities
     * @param attr The selected attribute
     * @return ArrayList containing the list of menu items and submenus.
    */
    protected ArrayList getAttributeItems(JboAttribute attr) 
    {
        int index = 0;
        ArrayList items = new ArrayList();
        JMenuItem item = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.NEW_VALIDATOR_ITEM), index++, items);
        item.setEnabled(mValHeader.getActionNew().isEnabled());
        return items;
    }    

    protected ArrayList getEntityItems(JboEntity eo) 
    {
        int index = 0;
        ArrayList items = new ArrayList();
        JMenuItem item = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.NEW_VALIDATOR_ITEM), index++, items);
        item.setEnabled(mValHeader.getActionNew().isEnabled());
        return items;
    }    


    /** 
     * show the pop up menu
     * @param items - the menu items for the menu.
     * @param e - the user event - either mouse or key press
     */
    protected void showMenu(ArrayList items, MouseEvent e) 
    {
        JPopupMenu menu = new JPopupMenu();
        BceTreePanel.addMenuItemsToMenu(items, menu, null, null, this);
        
        Point p = e.getPoint();
        if (menu != null && menu instanceof JPopupMenu) 
        {
            JComponent comp = (JComponent)e.getSource();
            // The popup is added to the clicked component before being shown at the click point.
            comp.add(menu);
            menu.show(comp, p.x, p.y);
        }
    }    


    /**
     * Acts on the user chosing a menu item.
     * @param actionCommand an ID string specifying the menu item chosen
     */
    protected void doMenuAction(String actionCommand) 
    {
        // Commands are the menu labels with mnemonic markers stripped, so they must match the
        // strings used in getValidatorItems and getAttributeItems. Without a current validator
        // only the "new" command is acted on.
        if (mValidator != null) 
        {
            if (actionCommand.equals(JbuUtil.stripMnemonic(Res.getString(Res.EDIT_VALIDATOR_ITEM)))) 
            {
                invokeRulesEditPanel(mValidator);
            } 
            else if (actionCommand.equals(JbuUtil.stripMnemonic(Res.getString(Res.DELETE_VALIDATOR_ITEM)))) 
            {
                btnRemove_actionPerformed(null);
            } 
            else if (actionCommand.equals(JbuUtil.stripMnemonic(Res.getString(Res.NEW_VALIDATOR_ITEM)))) 
            {
                invokeRulesEditPanel(null);
            }
        } 
        else if (actionCommand.equals(JbuUtil.stripMnemonic(Res.getString(Res.NEW_VALIDATOR_ITEM)))) 
        {
            invokeRulesEditPanel(null);
        }
    }    



    /**
    * Searches the tree for the Node and selects it.
    * @param n  - the Node to find
    * @param adapter - the XML Model Adapter
    * @return boolean
    */
    public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter) 
    {
        if (n != null && adapter != null) 
        {
            MutableTreeNode loc = searchElement(n, adapter, mBusinessRules.getRoot());
            if (loc != null) 
            {
                Object obj = ((DefaultMutableTreeNode)loc).getUserObject();
                // A match on a tree node holding a JboBaseObject is not selected, and the method
                // returns false.
                if (obj != null && !(obj instanceof JboBaseObject)) 
                {
                    mBusinessRules.setSelectedNode(loc);
                    return true;
                }
            }
        } 
        return false;
    }


    /**
    * Find the Element in the tree. Searches recursively and returns the
    *    DefaultMutableTreeNode where found.
    * Returns null if not found
    * @param n Element to find
    * @param adapter The adapter for the element
    * @param node The node to start from
    * @return MutableTreeNode
    */
    protected MutableTreeNode searchElement(Node n, JdvXmlModelAdapter adapter, MutableTreeNode node) 
    {
        MutableTreeNode child;
        MutableTreeNode loc;
        
        // Depth-first, parent before children; the first match wins. User objects that are not DOM
        // nodes are mapped to their node through the adapter before comparing.
        if (node != null && node instanceof DefaultMutableTreeNode) 
        {
            Node objNode = null;
            Object obj = ((DefaultMutableTreeNode)node).getUserObject();
            if (obj instanceof Node) 
            {
                objNode = (Node)obj;
            } 
            else 
            {
                objNode = adapter.getNodeForObject(obj, adapter.getDocumentElement());
            }
            if (adapter.compareNodes(objNode, n)) return node;
            int count = node.getChildCount();
            for (int i = 0; i < count; i++) 
            {
                child = (MutableTreeNode)node.getChildAt(i);
                loc = searchElement(n, adapter, child);
                if (loc != null) 
                    return loc;
            }
        } 
        else 
        {
        	return null;
        }
        return null;
    }
    
    public void setObject(JboBaseObject object)
    {
        super.setObject(object);
        // The tree is rebuilt for every new object.
        setupTree();
    }

    public void onClose()
    {
        // Removes the XML model listener registered in jbInit before the superclass closes.
        mBusinessRules.onClose();
        mGroovy.onClose();

        getEditor().removeXmlModelListener(this);
        super.onClose();
    }


    class RulesSearchField extends DtcTreeSearchField
    {
        public RulesSearchField(DtuBaseTree tree)
        {
            super(tree);
        }
        /**
         * Builds the UI around the inherited search field, which finds as the user types.
         */
        public void jbInit()
        {
            this.setLayout(new GridBagLayout());
            DtcSearchContainer sc = new DtcSearchContainer(search);
            add(sc, new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                        new Insets(2, 0, 2, 0), 0, 0));
            search.setStyle(SearchField.Style.FIND);
            search.setAutoFind(true);
            search.addSearchListener(this);
            search.setPrompt("Find");
        }
    }


    public void listenerAttached(XmlModelEvent event)
    {
    }

    public void invalidate(XmlModelEvent event)
    {
    }

    public void modelChanged(XmlModelEvent event)
    {
        // Only content edits refresh the pane; structural changes are ignored here. The changed
        // node's parent is compared with the tree selection.
        if (event.isDomTreeChanged() && !event.isDomStructureChanged())
        {
            //Refresh the groovy pane if the changed node is selected
            Node changeRoot = event.getChangeRoot().getParentNode();                
            Object selection = mBusinessRules.getSelectedObject();
            
            if (changeRoot.equals(selection))
            {
                // The pane is refreshed with the named object recorded at the last selection
                // change.
                mGroovy.getGroovyPane().refresh(mNamedObject, changeRoot);
            }

        }
    }

    public void noChange(XmlModelEvent event)
    {
        
    }

    public void listenerDetached(XmlModelEvent event)
    {
    }

}
