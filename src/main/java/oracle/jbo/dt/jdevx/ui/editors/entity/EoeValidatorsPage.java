/*
 * Shows the validation rules of an entity and its attributes in a rules tree, and lets the user
 * add, edit, delete and reorder them through a header toolbar, up/down buttons, a right-click menu
 * and double-click. A tree selection sets mSelVM, the manager that owns the selected item, and
 * mValidator, the selected validator or null. resetButtons then works out from these two fields
 * which actions are enabled. Each change goes through the manager (RulesPanel, removeValidator,
 * setValidatorsList), then saves the entity with DtuUtil.saveObject and reselects the item in the
 * tree. refreshPanel rebuilds the tree and keeps its expanded nodes, and bInRefresh stops it from
 * running inside itself.
 */
package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.javatools.ui.ResizeComponent;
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
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.bced.BceTreePanel;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcHeaderPanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.main.tree.DtuRulesTree;
import oracle.jbo.dt.ui.main.tree.PreDefinedValidator;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuUtil;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

import org.w3c.dom.Node;

public class EoeValidatorsPage extends JeoEditorPage implements DtcActionListener, TreeSelectionListener, ActionListener
  {  
    protected DtcHeaderPanel    mValHeader;
    protected boolean bInit = false;
    protected DtuRulesTree rulesTree = null;
    protected DtuShuttleButtonPanel orderButtonPanel = new DtuShuttleButtonPanel(48);
    protected JPanel mTreePanel = new JPanel();
    /**
     * The selected validator, or null when a manager node is selected; valueChanged,
     * selectValidator and resetButtons keep it in step with the tree.
     */
    protected BaseValidator mValidator = null;
    /**
     * Manager of the current tree selection; it may be an attribute (resetButtons checks for
     * JboAttribute) and is cast to JboNamedObject when a validator is selected.
     */
    protected ValidationManager mSelVM = null;
    /**
     * Set only while refreshPanel runs, so a refresh that triggers another refresh does nothing
     * the second time.
     */
    protected boolean bInRefresh = false;

    public EoeValidatorsPage(JeoBaseEditor editor)
    {
      // jbInit builds the widgets and setupTree fills the tree from mObject; any exception is only
      // printed, which can leave the page partly built.
      super(editor);
      try
        {
        jbInit();
        setupTree();
        }
      catch (Exception e)
        {
        e.printStackTrace();
        }
    }

    public void jbInit() throws Exception
    {
		setPageLayout();
		// tree panel
		mTreePanel.setLayout(new GridBagLayout());
		rulesTree = new EoeValidatorTree();
		ResizeComponent resizer = new ResizeComponent(rulesTree);
		// The tree takes all extra space (weights 1.0), while the order buttons keep their size at
		// the east with no fill.
		mTreePanel.add(resizer,   new GridConstraints( 0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
								GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
		mTreePanel.add(orderButtonPanel,   new GridConstraints( 1, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST,
								GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
		// a dynamic Page Header
		mValHeader = addDynamicPageHeader(Res.getString(Res.VALIDATORS) , Res.getString(Res.VALIDATORS_PAGE_HINT), mTreePanel);
		// toolbar
        initValidatorToolbar();
		orderButtonPanel.getUpButton().addActionListener(this);
        orderButtonPanel.getDownButton().addActionListener(this);
		rulesTree.addTreeSelectionListener(this);
        MouseListener ml = new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                processMousePress(e);
            }
        };
		// The listener goes on the inner JTree, because processMousePress only reacts when the
		// event source is a JTree.
		rulesTree.getTree().addMouseListener(ml);        		
    }
	
	protected void initValidatorToolbar()
	{
		// Toolbar actions report to this page through performAction; at first only New is enabled.
		ArrayList actions = mValHeader.createToolbarActions(Res.getString(Res.NEW_VAL_TOOLTIP), Res.getString(Res.EDIT_VAL_TOOLTIP), Res.getString(Res.DELETE_VAL_TOOLTIP), this);
		mValHeader.setActions(actions);
		setValidatorToolbarEnabled(true,  false, false);
	}
    public void setValidatorToolbarEnabled(boolean bNew,  boolean bEdit, boolean bDelete){
		// A read-only page turns off all three actions, whatever the arguments.
		mValHeader.setToolbarEnabled(!isReadOnly() && bNew, !isReadOnly() && bEdit, !isReadOnly() && bDelete );
    }

	public void performAction(ActionEvent e)
	{
		String actionCommand = e.getActionCommand();
		// Commands are compared in lower case; "new" and "add" both open an empty rules panel,
		// while "edit" opens the current mValidator.
		if (actionCommand.toLowerCase().equals("new") || actionCommand.toLowerCase().equals("add"))
	    	invokeRulesEditPanel(null);
		else if (actionCommand.toLowerCase().equals("edit"))
    	    invokeRulesEditPanel(mValidator);
		else if (actionCommand.toLowerCase().equals("delete"))
    		btnRemove_actionPerformed(e);
    }  
	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// Handles the up/down buttons and the context menu items; menu items are dispatched by
		// their command text through doMenuAction.
		Object src = e.getSource();
		if (src == orderButtonPanel.getUpButton()) {
			moveVertical(false);
		}
		else if (src == orderButtonPanel.getDownButton()) {
			moveVertical(true);
		}
		else if (src instanceof JMenuItem) {
			String actionCommand = e.getActionCommand();
			doMenuAction(actionCommand);
		}
	}
	 
    //Move the validator up or down in the ValidationManager
    void moveVertical(boolean bDown)
    {
        //Get the existing and new ordered list of validators
        ArrayList peers = mSelVM.getValidatorsList();
        // Validators before the moved one are copied over unchanged; i ends at its position, so
        // the validator must be in the list.
        ArrayList newPeers = new ArrayList();
        int i;
        for (i = 0; i < peers.size() && !peers.get(i).equals(mValidator); i++)
            newPeers.add(peers.get(i));

        //Add the moved validator back to the list at the corect position
        BaseValidator val = mValidator;
        if (bDown) {
            // resetButtons enables Down only when index < size-1 and Up only when index > 0, so
            // i+1 and i-1 stay in range. Example: [A,B,C,D] with C moved down gives [A,B,D,C], and
            // i becomes 4.
            newPeers.add(peers.get(i+1));
            newPeers.add(mValidator);
            i+=2;
        }
        else {
            // Moving up takes back the last copied peer and adds it after the validator. Example:
            // [A,B,C,D] with C gives [A,B] then [A], then [A,C,B], and D follows.
            newPeers.remove(i-1);
            newPeers.add(mValidator);
            newPeers.add(peers.get(i-1));
            i++;
        }
        for (; i < peers.size(); i++)
            newPeers.add(peers.get(i));
        // The rebuilt list replaces the manager's order in one step, and then the entity is saved.
        mSelVM.setValidatorsList(newPeers);

        //Now save the object to persistence to conform to the UI changes
        DtuUtil.saveObject(null, (JboEntity)mObject, false, false, false, false);
        // val holds the moved validator, so it is reselected and the buttons are recomputed for
        // its new position.
        selectValidator(mSelVM, val);
    }

    //Open the rules panel to add a new rule or edit the given one
    void invokeRulesEditPanel(BaseValidator val)
    {
        // A null val makes RulesPanel create a new rule in mSelVM; the entity's extended
        // attributes are passed as an array for the panel to offer.
        ArrayList attrs = ((JboEntity) mObject).getExtendedAttributesList(false);
        BaseValidator retVal = RulesPanel.invokeRulesEditPanel(null, (ResourceOwner) mObject, mSelVM, val,
                                (JboAttribute [])attrs.toArray(new JboAttribute[attrs.size()]));
        // A null result leaves the entity unsaved and the selection as it was.
        if (retVal != null) {
            //Save the object back to persistence
            DtuUtil.saveObject(null, (JboEntity)mObject, false, false, false, false);
            //Select the edited/new validator
            selectValidator(mSelVM, retVal);
        }
    }

    void selectValidator(ValidationManager vm, BaseValidator val)
    {
        // With no validator, the manager's own node is selected instead.
        Object sel = (val != null) ? (Object)val : (Object)vm;
        mValidator = val;
        rulesTree.setSelectedObject(sel);
        if(rulesTree.getTree() != null)
            rulesTree.getTree().requestFocus();
        resetButtons(mValidator);
    }

    void btnRemove_actionPerformed(ActionEvent e)
    {
        //get user confirmation to delete the validator
        if (DtuUtil.messageBox(this, Res.getString(Res.DELETE_VALIDATOR), SysIde.BTN_Yes | SysIde.BTN_No, 3) == SysIde.BTN_Yes){
            //Clear out the selection, then delete the validator and save the object
            int selRow = rulesTree.getSelectedRow();
            // Walks the tree's user objects to find the selection that follows the deletion.
            // Example: [E, A, V1, V2, B] and deleting V2 gives objRow 3; the next item B is not a
            // validator, so the selection steps back to V1.
            ArrayList objects = rulesTree.getAllUserObjects((DefaultMutableTreeNode)rulesTree.getRoot());
            int objRow = getSelectedValidatorIndex(objects, mValidator);
            if (objRow >= objects.size() - 1 || !(objects.get(objRow + 1) instanceof BaseValidator)) {
                selRow--;
                objRow--;
            }
            // If stepping back lands on a non-validator such as the attribute node, no row is
            // selected afterwards.
            if (!(objects.get(objRow) instanceof BaseValidator))
                selRow = -1;
            BaseValidator orgVal = mValidator;
            // Cleared before removal; the new selection made below reaches valueChanged, which
            // sets it again.
            mValidator = null;
            mSelVM.removeValidator(orgVal);
            DtuUtil.saveObject(null, (JboEntity)mObject, false, false, false, false);
            if (selRow > -1)
                rulesTree.setSelectionInterval(selRow, selRow);
            if(rulesTree.getTree() != null)
                rulesTree.getTree().requestFocus();
        }
    }
    
    private int getSelectedValidatorIndex(ArrayList objects, BaseValidator val)
    {
        // Compares by identity (==), unlike moveVertical, which uses equals; returns -1 when not
        // found.
        for (int i = 0; i < objects.size(); i++)
            if (objects.get(i) instanceof BaseValidator && val == objects.get(i))
                return i;
        return -1;
    }

	public void enter(NamedObject object)
	{
		super.enter(object);
		// Rebuilds the tree for the newly entered object before expanding its entity node.
		refreshPanel();
		rulesTree.expandEntityNode();
	}
	
	protected void refreshPanel()
	{
		// guard against re-entrant refreshes
        if(!bInRefresh) {
            try {
                bInRefresh = true;
                // Expanded nodes are captured before setupTree replaces the root, and are then
                // reopened; any failure is printed and swallowed.
                ArrayList expandedNodes = rulesTree.getExpandedNodes();
                setupTree();
                rulesTree.refreshExpandedNodes(expandedNodes);
            }
            catch (Throwable ex) {
                ex.printStackTrace();
            }
            finally {
                bInRefresh = false;
            }
        }
	}
	
	private void setupTree()
	{
		rulesTree.setRootObject((JboEntity)mObject);
        // Turns off Edit, Delete and reordering before selecting; the selection then goes to the
        // last known manager, which may not exist in the new tree.
        resetButtons(null);
		rulesTree.setSelectedObject(mSelVM);
	}
	
	public String getHelpUrl()
	{
		return DtuDialog.getClassHelpUrl(RulesPanel.class.getName());
	}
	
	public String getPanelName()
	{
		return Res.getString(Res.VALIDATORS);
	}

	public void valueChanged(TreeSelectionEvent e)
	{
        // mSelVM is set first because resetButtons reads it to decide Add and to find the owner.
        mSelVM = rulesTree.getManagerForSelectedItem();
        Object sel = rulesTree.getSelectedObject();
        mValidator = (sel instanceof BaseValidator) ? (BaseValidator)sel : null;
        resetButtons(mValidator);
		this.updateSelection();
	}
	
	public ArrayList saveSelection()
	{
		// return information necessary to restore the selection after
		// a refresh.
		Object sel = rulesTree.getSelectedObject();
		// A list with the single selected object, or null when nothing is selected.
		if(  sel != null  ){
			ArrayList objs = new ArrayList();
			objs.add(sel);
			return objs;
		}
		return null;
	}
	
	public ArrayList getSelectionFromUI(boolean bIdeElement)
	{
		ArrayList sels = saveSelection();
		if (sels != null && sels.size() > 0)  {
			// For IDE use, named objects are swapped for their explorer elements; with no
			// selection the superclass decides.
			if (bIdeElement) {
				for (int i = 0; i < sels.size(); i++) {
					// Replace named objects with their explorer elements
					Object obj = sels.get(i);
					if (obj instanceof JboNamedObject) {
						Object testObj = JdxExplorer.getObjectElement(obj);
						sels.set(i, testObj);
					}
				}
			}
			return sels;
		}
		return super.getSelectionFromUI(bIdeElement);
	}

	public void updateSelection()
	{
		super.updateSelection();
	}

	ArrayList getValidatorsList(Object sel)
	{
		// Entity-level objects and attributes keep their own lists; anything else yields an empty
		// list, so no index is found.
		if (sel instanceof JboObject)
			return ((JboObject)sel).getValidatorsList();
		else if (sel instanceof JboAttribute)
			return ((JboAttribute)sel).getValidatorsList();
		else 
			return new ArrayList();
	}
    void resetButtons(Object sel)
	{
        //Continuity: Activate Add button as soon as something is selected
		boolean bAdd = (mSelVM != null);
		boolean bEdit = false;
        boolean bDelete = false;
        //An EO-part can add validators only if it is attached to it.
        if (mSelVM instanceof JboAttribute) {
            // An attribute owned by another base object (inherited) cannot take new validators
            // here.
            JboObject eo = (JboObject)(((JboAttribute)mSelVM).getOwningBaseObject());
            bAdd = eo.equals(mObject);
        }
        //If the selected item is not a BaseValidator, enable only the add button
        if (sel != null && sel instanceof BaseValidator) {
            mValidator = (BaseValidator)sel;
            JboBaseObject owningObj = ((JboNamedObject)mSelVM).getOwningBaseObject();
            ValidationManager manager = mValidator.getManager();
            if (manager != null) {
                boolean bPreDef = (sel instanceof PreDefinedValidator);
                // The validator's manager belongs to another object, so it is read-only here.
                boolean bExtendsAttr = (owningObj != null && owningObj != mObject);
                boolean bExtendsVal = false;
                int index = -1;
                int index2 = -1;
                ArrayList peers = getValidatorsList(manager);
                // A validator missing from its manager's own list is inherited (bExtendsVal);
                // predefined or foreign validators keep index -1, which turns off both order
                // buttons.
                if (!bPreDef && !bExtendsAttr) {
                    for (int i = 0; i < peers.size(); i++) {
                        if (mValidator.equals(peers.get(i))) {
                            index = i;
                            break;
                        }
                    }
                    bExtendsVal = (index < 0);
                }
                //No Validator that cannot be edited can be moved up and down
                //Iterate through the list till we reach a compulsory validator or the current one: we should not move one past compulsories
                for (index2 = 0; index2 < index && peers.get(index2) instanceof PreDefinedValidator; index2++);
                orderButtonPanel.getUpButton().setEnabled(!bExtendsAttr && !bExtendsVal && index2 != index && index > 0 && index < peers.size());
                //Iterate forward till we reach a compulsory validator or the current one: we should not move one past compulsories
                for (index2 = index + 1; index2 < peers.size() && peers.get(index2) instanceof PreDefinedValidator; index2++);
                orderButtonPanel.getDownButton().setEnabled(!bExtendsAttr && !bExtendsVal && index >= 0 && index < peers.size() - 1 && index2 < peers.size());
                // Predefined validators of this entity may be edited but never deleted.
                bEdit = (!bExtendsAttr && !bExtendsVal);
                bDelete = (!bPreDef && !bExtendsAttr && !bExtendsVal);
            }
        }
		else {
            // A manager node or no selection clears the validator and turns off both order
            // buttons.
            mValidator = null;
            orderButtonPanel.getUpButton().setEnabled(false);
            orderButtonPanel.getDownButton().setEnabled(false);
        }
        //Enable the toolbar buttons based upon the state
        setValidatorToolbarEnabled(bAdd, bEdit, bDelete);
	}

	/* 
	 * Shows the context menu on right click and opens the rules panel
	 * on double click in the validation tree
	 */ 
	protected void processMousePress(MouseEvent e)
	{
		// a blank status line to remove any previous messages
		SysIde.getInstance().setStatusMessage(" ", " ");
		if( (e.getSource() instanceof JTree) )
		{
			// The right button is checked first, so a right double-click opens the menu, not the
			// editor.
			if( (e.getModifiers() & MouseEvent.BUTTON3_MASK) != 0 )
				processMouseRightClick(e);
            else if(e.getClickCount() > 1)
                processMouseDoubleClick(e);
		}
	}

	/**
	  * method invoked if mouse-right-click event occurs on validation-tree
	*/
	protected void processMouseRightClick( MouseEvent e )
	{
		JTree tree = (JTree) e.getSource();
		int selRow = tree.getRowForLocation(e.getX(), e.getY());
		// Rows above 0 only: row 0 (the root) and -1 (no row under the pointer) get no menu;
		// selecting the row runs valueChanged, which updates mSelVM before the items are built.
		if (selRow > 0)  {
			tree.setSelectionRow(selRow);
			// get current tree node and selected eo item
			Object nodeInfo;
			DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
			if (treeNode != null) {
				nodeInfo = treeNode.getUserObject();
				if (nodeInfo instanceof BaseValidator) { 
					ArrayList items = getValidatorItems(mSelVM, (BaseValidator)nodeInfo);
					showMenu(items, e);
				}
                else if (mSelVM instanceof JboAttribute) {
                    ArrayList items = getAttributeItems((JboAttribute)mSelVM);
                    showMenu(items, e);
				}
				else if( mSelVM instanceof JboEntity ){
					ArrayList items = getEntityItems((JboEntity)mSelVM);
					showMenu(items, e);
				}
			}
		}
	}
	
    protected void processMouseDoubleClick( MouseEvent e )
    {
        JTree tree = (JTree) e.getSource();
        int selRow = tree.getRowForLocation(e.getX(), e.getY());
        if (selRow > 0)  {
            tree.setSelectionRow(selRow);
            // get current tree node and selected eo item
            Object nodeInfo;
            DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
            if (treeNode != null) {
                nodeInfo = treeNode.getUserObject();
                if (nodeInfo instanceof BaseValidator) {
                    // Opens the editor only if resetButtons enabled Edit for this selection.
                    if(mValHeader.getActionEdit().isEnabled())
                    	invokeRulesEditPanel((BaseValidator)nodeInfo);
                }
            }
        }
    }

	// context menu items for validators, attributes and entities
	protected ArrayList getValidatorItems(ValidationManager mSelVM, BaseValidator val) {
		int index = 0;
		ArrayList items = new ArrayList();
		JMenuItem newItem = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.NEW_VALIDATOR_ITEM), index++, items);
		JMenuItem editItem = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.EDIT_VALIDATOR_ITEM), index++, items);
		JMenuItem deleteItem = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.DELETE_VALIDATOR_ITEM), index++, items);
		// Menu items mirror the enabled state of the toolbar actions.
		newItem.setEnabled(mValHeader.getActionNew().isEnabled());
		editItem.setEnabled(mValHeader.getActionEdit().isEnabled());
		deleteItem.setEnabled(mValHeader.getActionDelete().isEnabled());
		return items;
	}

	protected ArrayList getAttributeItems(JboAttribute attr){
		int index = 0;
		ArrayList items = new ArrayList();
		JMenuItem item = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.NEW_VALIDATOR_ITEM), index++, items);
		// Attribute nodes offer only New, enabled like the toolbar action.
		item.setEnabled(mValHeader.getActionNew().isEnabled());
		return items;
	}

	protected ArrayList getEntityItems(JboEntity eo){
		int index = 0;
		ArrayList items = new ArrayList();
		JMenuItem item = (JMenuItem)DtuMenuManager.getInstance().addMenuItem(Res.getString(Res.NEW_VALIDATOR_ITEM), index++, items);
		// Entity nodes also offer only New.
		item.setEnabled(mValHeader.getActionNew().isEnabled());
		return items;
	}	
	/**
	  * method to display the contextmenu
	  * @param items list containing all menuitems
	*/
	protected void showMenu (ArrayList items, MouseEvent e)
	{   
		JPopupMenu menu = new JPopupMenu();
		// Items report to this page, so a click reaches actionPerformed and then doMenuAction.
		BceTreePanel.addMenuItemsToMenu (items, menu, null, null, (ActionListener)this);
		Point p = e.getPoint();
		if (menu  != null)  {
			JComponent comp = (JComponent) e.getSource();
			// The popup is added to the clicked component and then shown at the click point.
			comp.add(menu);
			menu.show(comp, p.x, p.y);
		} 
	}

	//----------------------------------------------------------------------------------------
	protected void doMenuAction(String actionCommand) 
	{
		// check actionCommand and decide on action
		if (mValidator != null) 
		{
			// Commands are matched against the resource labels with their mnemonic markers
			// stripped.
			if (actionCommand.equals(JbuUtil.stripMnemonic(Res.getString(Res.EDIT_VALIDATOR_ITEM)))) 
				invokeRulesEditPanel(mValidator);
			else 
				if (actionCommand.equals(JbuUtil.stripMnemonic(Res.getString(Res.DELETE_VALIDATOR_ITEM))))
					btnRemove_actionPerformed(null);
					else
						if (actionCommand.equals(JbuUtil.stripMnemonic(Res.getString(Res.NEW_VALIDATOR_ITEM))))
							invokeRulesEditPanel(null);
		}
        else
        {
					// With no validator selected, only New responds.
					if (actionCommand.equals(JbuUtil.stripMnemonic(Res.getString(Res.NEW_VALIDATOR_ITEM))))
						invokeRulesEditPanel(null);
        }
	}

	/**
	 * Method is used for an external search of tree elements
	 * @param n XML node for comparison
	 * @return boolean result of the search
	 */
	public boolean searchAndSelectElement(Node n, JdvXmlModelAdapter adapter)
	{
		if (n == null || adapter == null)
			return false;
		MutableTreeNode loc = searchElement(n, adapter, rulesTree.getRoot());
		if (loc != null) 
		{
			// only select nodes that are not owning objects
			Object obj = ((DefaultMutableTreeNode)loc).getUserObject();
			// Nodes holding owning objects such as the entity or attributes are never selected;
			// the search only selects other nodes.
			if (obj != null && !(obj instanceof JboBaseObject)) 
			{
				
				this.rulesTree.setSelectedNode(loc);
				return true;
			}
		}
		return false;
	}
	
	protected MutableTreeNode searchElement(Node n, JdvXmlModelAdapter adapter, MutableTreeNode node)
	{
		if (node == null || !(node instanceof DefaultMutableTreeNode))
			return null;
		Object obj = ((DefaultMutableTreeNode)node).getUserObject();
		// Depth-first, parent before children: each node's user object is mapped to an XML node
		// and compared, and the first match wins.
		if (adapter.compareNodes(adapter.getNodeForObject(obj, adapter.getDocumentElement()), n))
			return node;
		int count = node.getChildCount();
		for (int i=0; i<count; i++) {
			MutableTreeNode child = (MutableTreeNode)node.getChildAt(i);
			MutableTreeNode loc= searchElement(n,adapter,child);
			if (loc != null)
				return loc;
		}
		return null;
	}
	
  }
