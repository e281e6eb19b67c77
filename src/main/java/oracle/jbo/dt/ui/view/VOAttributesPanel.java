/*
 * Builds the wizard page where a view object's attributes are chosen. A tree lists the view's
 * entity usages with their entity attributes, and a list shows the view attributes already picked,
 * in order. Button, tree and list events pass through actionPerformed and the two valueChanged
 * handlers. These change the wizard's attribute list and then rebuild or patch attrListModel, so
 * list row i stays matched to attribute i. enter rebuilds both controls from the wizard object,
 * and leave checks primary keys and mapping before the wizard moves on. Many helpers are static
 * and take the view, list and model as arguments instead of reading the panel's fields.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.entity.EOAttributesPanel;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.tree.DtuBaseTree;
import oracle.jbo.dt.ui.main.tree.DtuTreeNode;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbo.dt.util.JbuSortedArrayList;
import oracle.jbo.dt.util.VetoException;

/**
 * The panel registers itself as the action, list-selection and tree-selection listener for its own
 * controls, so each handler has to tell its sources apart with identity checks on the event
 * source.
 */
public class VOAttributesPanel extends DtuWizardPanel implements ActionListener, ListSelectionListener,
                                                          TreeSelectionListener {
	/**
	 * The wizard owns the attribute and usage lists that every handler reads through
	 * getAttributesList(false) and getUsagesList().
	 */
	protected VOWizard theWizard;
	/**
	 * Read once in the constructor from theWizard.getObject(); most methods fetch the object from
	 * the wizard again, while the rename, move and label steps use this field.
	 */
	protected JboView vo;
  
  // *** Select View Attributes stuff ***
  private String[] _ColumnItems;
  
  /**
   * Wrapper that owns the selected-attributes JList; its list and model are pulled out in the next
   * two fields, so these three initializers must stay in this order.
   */
  DtuList attrListScroller = new DtuList(); // list control that holds attributes selected for this view
  JList attrListBox = attrListScroller.getList();
  /**
   * Holds display labels only; row i must describe element i of the wizard's attribute list,
   * because every handler converts list indices straight into attribute list indices.
   */
  DtuListModel attrListModel = (DtuListModel)attrListBox.getModel();
  /**
   * Copy of the attribute list taken the first time initAttrList runs. resetRenameControls
   * disables renaming for any attribute in this copy, so only attributes added after the page
   * first opened can be renamed here.
   */
  ArrayList mOrigAttrList = null;
  /**
   * The attribute that is selected alone in the list, or null. checkRenameAction applies
   * renameEdit's text to it before other actions run, and moveUp and moveDown clear it while they
   * rebuild the list and restore it afterwards.
   */
  JboViewAttr mCurrentAttr = null;
  
  /**
   * Placed in attrButtonPanel only while the entity tree is hidden; in tree mode, deleting goes
   * through the shuttle panel's Delete button instead.
   */
  JButton deleteAttrButton = new JButton();
  JButton addNewAttrButton = new JButton();
  JPanel attrButtonPanel = new JPanel();
  JLabel renameLabel = new JLabel();
  /**
   * Edits the name of the single selected attribute; resetRenameControls fills it, and
   * checkRenameAction commits it.
   */
  JTextField renameEdit = new JTextField();
  
  // Order buttons: container for up and down buttons
	protected DtuShuttleButtonPanel orderButtonPanel = 
    new DtuShuttleButtonPanel(48);
  
	String tableName;
	JboEntityUsage currentUsage = null;
	JboAssociation assoc;
  
  // Entity Tree

  DtuTreeNode viewNode = null;
  /**
   * Built in jbInit because it needs vo and this; until then it is null, which is why the
   * constructor passes null when it makes the first root node.
   */
  VOViewTree viewAttrTree = null;

  protected JLabel availableLabel = new JLabel();
  protected JLabel selectedLabel = new JLabel();

  // Buttons panel: container for the two shuttle buttons and remaining buttons
	protected DtuShuttleButtonPanel buttonsPanel= new DtuShuttleButtonPanel();
  
	/**
	 * Set by jbInit and again by setEntityTreeVisible, which picks one of two hint resources
	 * depending on whether the tree is shown.
	 */
	protected DtuHintText hintText;
  protected GridBagLayout layout = null;
	
	/**
	 * super(theWizard) must run before theWizard.getObject() is read. Any exception from jbInit is
	 * printed and swallowed, so the panel can end up only partly built.
	 */
	public VOAttributesPanel(VOWizard theWizard) {
		super(theWizard);
		this.theWizard = theWizard;
    this.vo = (JboView)theWizard.getObject();

    // This root node is made while viewAttrTree is still null. jbInit wraps it in the tree's first
    // model, and setView replaces that model with a fresh tree on each enter.
    viewNode = new DtuTreeNode(vo,viewAttrTree);
		// The placeholder text is overwritten in jbInit and in setEntityTreeVisible.
		hintText = new DtuHintText("x");
    
		try {
			jbInit();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Component initialization.
	 */
  public void jbInit() throws Exception { 
    // Lays out and wires every control. The order matters: the tree must exist before the labels
    // and layout refer to it, and buttonsPanel must be hidden before setEntityTreeVisible(true) is
    // called.
    viewAttrTree =  new VOViewTree(vo,this,new DefaultTreeModel(viewNode));
    
		// Initial button enablement
		buttonsPanel.getDeleteButton().setEnabled(false);
		// Every shuttle, order and delete button starts disabled. enter and the selection handlers
		// recompute each one from the current selection.
		buttonsPanel.getAddButton().setEnabled(false);
    buttonsPanel.getAddAllButton().setEnabled(false);
		orderButtonPanel.getUpButton().setEnabled(false);
    orderButtonPanel.getDownButton().setEnabled(false);
		buttonsPanel.getDeleteAllButton().setEnabled(false);
    deleteAttrButton.setEnabled(false);
    // Hiding buttonsPanel here is required. setEntityTreeVisible(true) adds the tree, the shuttle
    // buttons and the order buttons only when buttonsPanel is not yet visible.
    buttonsPanel.setVisible(false);
    attrButtonPanel.setLayout(new java.awt.GridBagLayout());
        
    attrListBox.setModel(attrListModel);
    attrListBox.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION); 
    // Insertion order matters because moveUp, moveDown and every handler map a list row to the
    // same index in the wizard's attribute list; sorting would break that match.
    attrListModel.setComparator(null); // use add order not sort order
         
    DtuUtil.initNarrowButton(deleteAttrButton,Res.getString(Res.DELETE_ATTR));   
    DtuUtil.initNarrowButton(addNewAttrButton,Res.getString(Res.NEW_ATTR));
    hintText.setText(Res.getString(Res.HINT_VOATTR), SwingConstants.LEFT);
    addNewAttrButton.setToolTipText(Res.getString(Res.ADDNEWATTRBUTTONTT));
    
		// Set the layout for the panel
    layout = new DtmShuttleGridBagLayout();
        
		this.setLayout(layout);

    ResourceUtils.resLabel(renameLabel, renameEdit, Res.getString(Res.ALIAS__));
    ResourceUtils.resLabel(availableLabel, viewAttrTree, Res.getString(Res.AVAILABLE_));        
    ResourceUtils.resLabel(selectedLabel, attrListBox, Res.getString(Res.SELECTED_));        
    
    // Add components to the panel
		this.add(hintText, new GridConstraints(0, 0, 5, 1, 1.0, 0.0,
				GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				new Insets(10, 10, 0, 10), 0, 0));
    // Adds the tree-side controls through the layout's setControls, and leaves deleteAttrButton
    // out of the side panel.
    setEntityTreeVisible(true);
      
    this.add(selectedLabel, new GridConstraints(2, 1, 2, 1, 0.0, 0.0,
      GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
      new Insets(8, 8, 0, 0), 0, 0));
    this.add(attrListScroller, new GridConstraints(2, 2, 1, 1, 1.0, 1.0,
      GridBagConstraints.NORTHEAST, GridBagConstraints.BOTH,
      new Insets(6, 8, 0, 0), 0, 0));
        
    attrButtonPanel.add(renameLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.NONE,
      new Insets(0, 0, 0, 0), 0, 0));
    attrButtonPanel.add(renameEdit, new GridConstraints(1, 0, 1, 1, 1.0, 0.0,
      GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
      new Insets(0, 8, 0, 0), 0, 0));
    attrButtonPanel.add(addNewAttrButton, new GridConstraints(2, 0, 1, 1, 0.0, 0.0,
      GridBagConstraints.EAST, GridBagConstraints.NONE,
      new Insets(0, 8, 0, 0), 0, 0));
    
    this.add(attrButtonPanel, new GridConstraints(2, 3, 1, 1, 0.0, 0.0,
      GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
      new Insets(6, 8, 6, 0), 0, 0));

		// One listener serves every button; actionPerformed calls checkRenameAction first in most
		// branches, so a pending name edit is committed before the list changes.
		addNewAttrButton.addActionListener(this);
    deleteAttrButton.addActionListener(this);
		buttonsPanel.getAddButton().addActionListener(this);
    buttonsPanel.getAddAllButton().addActionListener(this);
		buttonsPanel.getDeleteButton().addActionListener(this);
		buttonsPanel.getDeleteAllButton().addActionListener(this);
    orderButtonPanel.getUpButton().addActionListener(this);
    orderButtonPanel.getDownButton().addActionListener(this);
    
    
    // Add Listeners to the Lists and Trees
    viewAttrTree.addTreeSelectionListener(this);
    attrListBox.addListSelectionListener(this);
    
    // Register listeners in case of the "Enter" key
    DtuWizardPanel.addEnterListener(this,attrListBox,"xxx");
    DtuWizardPanel.addEnterListener(this,viewAttrTree.getTree(),"yyy");

  }
  
  /**
   * Runs each time the page is shown. initAttrList first drops attributes whose usage is gone.
   * setView then rebuilds the tree from the view's usages, and only after that are button states
   * worked out from the fresh list and tree. super.enter runs last.
   */
  public void enter(NamedObject object) {
    initAttrList();
    setView(vo);
    valueChangedAttrListBox();
    valueChangedViewAttrTree();
    enableDeleteAllButtons();
    enableAddAllButtons();
    resetRenameControls();
    viewAttrTree.expandAllNodes();
    super.enter(object);
  }
  
  public boolean onFinish(NamedObject object) {
    return super.onFinish(object);
  }
  
  /**
   * Returns false to keep the wizard on this page. When fromWhere equals 2, no checks run and the
   * page always leaves.
   */
  public boolean leave(int fromWhere) {
    boolean result = true;
    ArrayList attrs = theWizard.getAttributesList(false);
    ArrayList usages = theWizard.getUsagesList();
    
    if (fromWhere != 2) {
      // A view with entity usages but no attributes cannot leave. With no usages, an empty
      // attribute list passes this check.
      if ((attrs.size() == 0) && (usages.size() > 0)) {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.SELECT_ERROR), null);
        result = false;
      } else {
        JboView view = (JboView)theWizard.getObject();
        // Read before the switch to expert mode further down, so the refresh at the end still
        // follows the mode the view had when this check began.
        boolean bExpertMode = view.isExpertMode();
        for(int i=0;i<usages.size();i++) {
          JboEntityUsage usage = (JboEntityUsage)usages.get(i);
          // See if usage has attributes included
          if (usage.hasAttributes(attrs) && !usage.hasPKAttributes(attrs)) {
            // Example: usage Emp contributes Ename but not its key Empno. In expert mode only an
            // error is shown. Otherwise addPKAttributes adds Empno and a notice is shown. In both
            // cases result becomes false, so the user sees the change before leaving.
            Object argss[] = {usage.getEntityAlias()};
            if (bExpertMode) {
              // In expert mode the missing primary keys are only reported, not added
              DtuUtil.errorMessageDialog(this, Res.format(Res.ATTR_PRIMARY_KEY_ERR,argss), null, 0);
            } else {
              // In regular mode add the primary keys for them
              usage.addPKAttributes(usages,attrs);
              DtuUtil.errorMessageDialog(this, Res.format(Res.ATTR_PRIMARY_KEY_FIX,argss), null);
            }
            result = false;
          }
        }
        
        // Need to switch to expert mode if no view attributes have a mapping
        boolean hasMappedAttr = false;
        // With an empty list, or with only transient and calculated attributes, hasMappedAttr
        // stays false and a regular-mode view is moved into expert mode below.
        for(int i=0;i<attrs.size();i++) {
          JboViewAttr attr = (JboViewAttr)attrs.get(i);
          if (attr.isMapped()) {
            hasMappedAttr=true;
          }
        }
        // The view, the clause panel and the mapping panel are switched together, so all three
        // agree on the mode.
        if (!hasMappedAttr && !bExpertMode) {
          view.setExpertMode(true);
          theWizard.clausePanel.setExpertMode(true);
          theWizard.checkMappingPanel();
        }
        
        // After primary keys were added in regular mode, the list and the edit tabs are reloaded
        // so the new key attributes show up.
        if (!result && !bExpertMode) {
          initAttrList();
          updateAttributeTabs();
        }
        // Runs on every checked leave, including the failing ones, so the mapping panel always
        // reflects the current attribute list.
        theWizard.mappingPanel.initFromObject(view);
      }
    }  
    return result; 
  }
  
  
  /**
   * The add and remove branches run only when the visibility actually changes, which is detected
   * through buttonsPanel.isVisible(). The four setVisible calls at the end run every time.
   */
  protected void setEntityTreeVisible(boolean bVis) {
    if (bVis && !buttonsPanel.isVisible()) {
        // showing attribute entity tree
     ((DtmShuttleGridBagLayout)layout).setControls(viewAttrTree,attrListScroller,
                                                          buttonsPanel,orderButtonPanel);
  		
  		// Puts the tree, the shuttle buttons and the order buttons back into the grid, and uses
  		// the tree-mode label and hint text.
  		this.add(buttonsPanel, new GridConstraints(1, 2, 1, 1, 0.0, 0.0,
  				GridBagConstraints.CENTER, GridBagConstraints.NONE,
  				new Insets(6, 8, 0, 0), 0, 0));
  		this.add(availableLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
  				GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
  				new Insets(8, 10, 0, 0), 0, 0));
  		this.add(viewAttrTree, new GridConstraints(0, 2, 1, 1, 1.0, 1.0,
  				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
  				new Insets(6, 10, 0, 0), 0, 0));
  		this.add(orderButtonPanel, new GridConstraints(3, 2, 1, 1, 0.0, 0.0,
  				GridBagConstraints.EAST, GridBagConstraints.NONE,
  				new Insets(6, 8, 0, 0), 0, 0));
      ResourceUtils.resLabel(selectedLabel, attrListBox, Res.getString(Res.SELECTED_));        
      hintText.setText(Res.getString(Res.HINT_VOATTR), SwingConstants.LEFT);
        
      // In tree mode, deleting goes through the shuttle panel, so the separate delete button
      // leaves the side panel.
      attrButtonPanel.remove(deleteAttrButton);
    } else if (!bVis && buttonsPanel.isVisible()) {
      ((DtmShuttleGridBagLayout)layout).setControls(null,attrListScroller,
                                                     null,null);
      // Without the tree, only the selected list and the side panel remain, and deleteAttrButton
      // moves into the side panel's fourth row.
      remove(buttonsPanel);
      remove(availableLabel);
      remove(viewAttrTree);
      remove(orderButtonPanel);
      attrButtonPanel.add(deleteAttrButton, new GridConstraints(3, 0, 1, 1, 0.0, 0.0,
        GridBagConstraints.EAST, GridBagConstraints.NONE,
        new Insets(0, 8, 0, 0), 0, 0));
      ResourceUtils.resLabel(selectedLabel, attrListBox, Res.getString(Res.SELECTEDATTRS_));
      hintText.setText(Res.getString(Res.HINT_VOATTR2), SwingConstants.LEFT);

    }
    // These run even when neither branch fired, so repeated calls keep all four controls in step
    // with bVis.
    orderButtonPanel.setVisible(bVis);
    viewAttrTree.setVisible(bVis);
    buttonsPanel.setVisible(bVis);
    availableLabel.setVisible(bVis);
  }
  
  /**
   * Matches usages by full name, not by identity, because usages in a super view are different
   * objects from those in this view's list.
   */
  protected boolean isUsageContained(JboEntityUsage usage, ArrayList usages, JboView superEO)
  {
    String usageName = usage.getFullName();
    for(int i=0;i<usages.size();i++)
    {
      String testName = ((JboEntityUsage)usages.get(i)).getFullName();
      if (usageName.equals(testName))
      {
       return true; 
      }
    }
    // Walks up the super-view chain. Example: if usage Dept belongs to a grandparent view, the
    // search checks this view's usages, then the parent's extended usages, then the grandparent's.
    // It stops with false once getSuperObjectNoException yields null.
    if (superEO != null)
    {
      return isUsageContained(usage,superEO.getExtendedUsagesList(),(JboView)superEO.getSuperObjectNoException(superEO));
    }
    return false;
  }
  
  // initialize the Attributes list
  protected void initAttrList() {
    // Rebuilds the list from the wizard's attribute list and drops attributes whose entity usage
    // no longer belongs to this view or any of its super views.
    ArrayList attrs = theWizard.getAttributesList(false);
    ArrayList usages = theWizard.getUsagesList();
    JboView vo = (JboView)theWizard.getObject();
    try {
      // Detaching the listener stops every addElementAt from firing valueChanged and recomputing
      // buttons against a half-built list; the finally block reattaches it even if a step throws.
      attrListBox.removeListSelectionListener(this);
      attrListModel.removeAllElements();
      // The snapshot is taken before any filtering, and only on the first call, so later calls
      // keep comparing against the list as it was when the page first opened.
      if (mOrigAttrList == null)
        mOrigAttrList = (ArrayList)attrs.clone();
      // Walking from the end lets attrs.remove(i) run without shifting entries not yet visited.
      // Inserting each label at row 0 still leaves the list in attribute order.
      for (int i=attrs.size()-1;i>=0;i--) {
          JboViewAttr qAttr = (JboViewAttr)attrs.get(i);
          JboEntityUsage usage = qAttr.getOwningUsage();
          // Attributes with no usage, such as transient or calculated ones, are always kept.
          if (usage == null || usages.contains(usage) || isUsageContained(usage,usages,(JboView)vo.getSuperObjectNoException(vo)))                    
          {
            attrListModel.addElementAt(getViewAttributeListLabel(vo,null,qAttr),0);
          }
          else
          {
            // Removes the entry from the list returned by the wizard, so the attribute is dropped
            // from the page's working list and not only from the display.
            attrs.remove(i);
          }
      }
    } finally {
      // Reattached in finally, so an exception during the rebuild does not leave the list deaf to
      // selection changes.
      attrListBox.addListSelectionListener(this);
    }
  }
  // Always display the information tail after an attribute in the 
  // attribute list box.
    public static String getViewAttributeListLabel(JboView vo, JboEntityUsage usage, JboViewAttr qAttr) {
        // Builds a label from the attribute name plus a bracket part, formatted through
        // ATTR_LIST_LABEL. For a mapped attribute the bracket holds "Usage:Alias", plus the super
        // or override marker when there is one. For an unmapped attribute it holds the calculated
        // or transient text.
        JboEntity entity = null;
        if (usage == null)
          usage =  qAttr.getOwningUsage();        
        // A null usage argument falls back to the attribute's own owning usage, which is how
        // initAttrList and checkRenameAction call this.
        if (usage != null)
            entity = VOEntityPanel.getUsageEntity(usage);
        String attrName = qAttr.getName();
        String parenString = null;
        if (usage != null) {
          parenString = getViewAttributeAliasLabel(vo, usage, qAttr);
          String infoText = getViewAttributeInfoText(vo, qAttr);
          // The info text is merged in only when it is not empty, so ordinary own attributes get
          // just the alias part.
          if (infoText.length() > 0) {
            Object args[] = {parenString,infoText};
            parenString = Res.format(Res.ATTR_WITH_INFO_LABEL, args);
          }
        } else {
          // Reached when the attribute has no usage, which makes it transient or calculated.
          parenString = getViewAttributeInfoTextNoEntity(vo, qAttr);
        }
        Object args[] = {attrName,parenString};
        return Res.format(Res.ATTR_LIST_LABEL, args);

    }
    
    /**
     * Returns "usage:alias" when an alias is set, otherwise "usage:entityAttribute", for example
     * "Emp:ENAME". It returns an empty string when usage is null or neither name is set.
     */
    public static String getViewAttributeAliasLabel(JboView vo, JboEntityUsage usage, JboViewAttr qAttr) {

      if (usage != null) {
        String  aliasName = qAttr.getAliasName();
        if (aliasName != null)
          return usage.getName() + ':' + qAttr.getAliasName();
        else if (qAttr.getEntityAttrName() != null) return usage.getName() + ':' + qAttr.getEntityAttrName();
      }
      return "";
    }

    /**
     * Returns "alias (usage)", for example "ENAME (Emp)", when the attribute has an alias; in
     * every other case it returns an empty string.
     */
    public static String getViewAttributeAliasLabel2(JboView vo, JboEntityUsage usage, JboViewAttr qAttr) {

      if (usage != null) {
        String  aliasName = qAttr.getAliasName();
        if (aliasName != null) {
          if (aliasName == null) {
            JboEntityAttr eAttr = qAttr.getEntityAttr();
            if (eAttr != null)
              aliasName = eAttr.getColumnName();
          }
          return aliasName + " (" + usage.getName() + ")";
        }
      }
      return "";
    }

    /**
     * An attribute inherited from a super view gets the extended marker even if it is also an
     * override; the override marker is used only for the view's own attributes.
     */
    public static String getViewAttributeInfoText(JboView vo, JboViewAttr qAttr) {
      String infoText = "";
      if (isSuperAttr(vo, qAttr)) {
        infoText = Res.getString(Res.EXTENDEDATTR_LABEL);
      } else if (qAttr.isOverrideAttr()) {
        infoText = Res.getString(Res.OVERRIDEATTR_LABEL);
      }
      return infoText;
    }

    /**
     * Example: derivation expression SAL*12 gives the CALCULATED text followed by 'SAL*12'; a null
     * or empty expression gives the TRANSIENT text.
     */
    public static String getViewAttributeInfoTextNoEntity(JboView vo, JboViewAttr qAttr) {
      String infoText;
          String expr = qAttr.getDerivationExpression();
          if ((expr != null) && (expr.length()>0))
              infoText = Res.getString(Res.CALCULATED) + " '" + expr + "'";
          else
            infoText = Res.getString(Res.TRANSIENT);
          return infoText;
    }
    
    // returns the display string of an attribute, e.g. "Name (DEPT.name...)"
    public static String getViewAttributeListLabel(JboViewAttr qAttr) {
        // Example: name Deptno, no alias, entity Dept on table DEPT, column DEPTNO gives "Deptno
        // (DEPT.DEPTNO", then the FROM text, then "Dept)".
        StringBuffer attributeName = new StringBuffer();
        JboEntityAttr eAttr = qAttr.getEntityAttr();
        JboEntity entity = eAttr != null ? eAttr.getOwningEntity() : null;
        
        // start with the attribute name or aliasname
        if (qAttr.getAliasName() != null) {
            // The alias, when set, replaces the attribute name at the start of the label.
            attributeName.append(qAttr.getAliasName());
        } else {
            attributeName.append(qAttr.getName());
        }
        // followed by the mapping
        attributeName.append(" (");
        
        // The entity is reached through the entity attribute, so an attribute without an entity
        // attribute falls to the transient or calculated branch.
        if (entity != null) { // entity exists
            if (entity.getDBObjectName() != null) {
              attributeName.append(entity.getDBObjectName());
              if (eAttr != null) {
                attributeName.append(".").append(eAttr.getColumnName());
              }
            } else { // derived attribute
              // An entity with no database object name is treated as derived and shows the
              // calculated text in place of table and column.
              attributeName.append(Res.getString(Res.CALCULATED));
            }
            attributeName.append(Res.getString(Res.FROM));
            attributeName.append(entity.getName());
        } else { // no underlying entity
            String expr = qAttr.getDerivationExpression();
            if ((expr != null) && (expr.length()>0)) {
                attributeName.append(Res.getString(Res.CALCULATED) + " '" + expr + "'");
            } else {
                attributeName.append(Res.getString(Res.TRANSIENT));
            }
        }
        attributeName.append(")"); // and a closing parenthesis
        return attributeName.toString();
    }
    
	/**
	 * Performs action when the given button is pressed.
	 * @param	e the event to be processed
	 */
	public void actionPerformed(ActionEvent e) {
		// Dispatches on the event source. Add and Delete also run through addButtonAction and
		// deleteButtonAction, which check again whether their button is enabled, so a keyboard or
		// list event cannot bypass the current enablement.
		Object src = e.getSource();
		if (src == addNewAttrButton) {
			this.checkRenameAction();
			this.addNewButtonAction();
		} else if (src == buttonsPanel.getAddAllButton()) {
      this.checkRenameAction();
			addAllButtonAction(false);
		} else if ((src == buttonsPanel.getAddButton()) || (src == viewAttrTree)) {
			this.checkRenameAction();
			addButtonAction();
		} else if (src == buttonsPanel.getDeleteButton()) {
			this.checkRenameAction();
			deleteButtonAction();
		} else if (src == attrListBox) {
			// Activating the list in list-only mode does nothing here; there, deleting is done
			// through deleteAttrButton.
			if (buttonsPanel.isVisible()) {
				// Activating the list deletes while the shuttle buttons are shown
				deleteButtonAction();
			}
		} else if (src == deleteAttrButton) {
      this.checkRenameAction();
			deleteButtonAction();
		} else if (src == buttonsPanel.getDeleteAllButton()) {
	  	this.checkRenameAction();
			deleteAllButtonAction();
		} else if (src == orderButtonPanel.getDownButton()) {
      this.checkRenameAction();
			moveDown();
		} else if (src == orderButtonPanel.getUpButton()) {
      this.checkRenameAction();
			moveUp();
		} else if (src == viewAttrTree.getTree()) {
			// An event from the tree adds only when exactly one attribute node is selected; a
			// usage, the view node or a multiple selection is ignored.
			ArrayList objects = viewAttrTree.getSelectedUserObjects();
			if (objects != null && objects.size() == 1 && (objects.get(0) instanceof JboViewAttr)) {
				addButtonAction();
			}
		}
	}
  
  /**
   * Last selection seen by indicesHaveChanged; null means nothing has been recorded yet.
   */
  int[] cachedIndices = null;
  
  /**
  * Test if indices have changed.
  * If equal it returns false.
  **/
  private boolean indicesHaveChanged(int[] indices) {
      // Two nulls count as unchanged. A null on one side or a length difference counts as a change
      // without comparing elements. Any change stores a copy of the new indices, so the next call
      // compares against the latest selection.
      if (cachedIndices == null && indices == null) return false;
      if ((cachedIndices == null || indices == null)
          || (cachedIndices.length != indices.length)) {
          if (indices == null) {
              cachedIndices = null;
          } else {
              cachedIndices = new int[indices.length];
              System.arraycopy(indices, 0, cachedIndices, 0, indices.length);
          }
          return true;
      }
      for (int i = indices.length - 1; i >= 0; --i) {
        if (indices[i] != cachedIndices[i]) {
            cachedIndices = new int[indices.length];
            System.arraycopy(indices, 0, cachedIndices, 0, indices.length);
            return true;
        }
      }
      return false;
  }

  
  
  /**
   * Enables Delete All when at least one attribute is the view's own or an override. In expert
   * mode it also needs at least one unmapped attribute. Example: in expert mode with every
   * attribute mapped the button stays off, and an empty list always leaves it off.
   */
  protected void enableDeleteAllButtons() {
    JboView vo = (JboView)theWizard.getObject();
    boolean bExpertMode = vo.isExpertMode();
    boolean bNonSuperAttrSelected = false;
    boolean bUnmappedAttrSelected = !bExpertMode;
    ArrayList viewAttrs = theWizard.getAttributesList(false);
    for(int i=viewAttrs.size()-1;i>=0;i--) {
      JboViewAttr attr = (JboViewAttr)viewAttrs.get(i);
      boolean bSuperAttrSelected = isSuperAttr(vo,attr);
      boolean bOverrideAttrSelected = attr.isOverrideAttr();
      
      if (!bSuperAttrSelected||bOverrideAttrSelected) bNonSuperAttrSelected=true;
      // In regular mode the flag starts true, so only expert mode adds the unmapped condition.
      bUnmappedAttrSelected|=bExpertMode && !attr.isMapped();
      // The loop stops as soon as both conditions are met, since later attributes cannot change
      // the result.
      if (bUnmappedAttrSelected && bNonSuperAttrSelected) break;
    }
    buttonsPanel.getDeleteAllButton().setEnabled(bNonSuperAttrSelected && bUnmappedAttrSelected);
  }
  
  /**
   * Enables Add All when the tree holds at least one attribute node that is neither inherited nor
   * an override; usage and view nodes are skipped.
   */
  protected void enableAddAllButtons() {
    JboView vo = (JboView)theWizard.getObject();
    boolean bExpertMode = vo.isExpertMode();
    boolean bNonSuperAttrSelected = false;
    ArrayList objects = viewAttrTree.getAllUserObjects();
    for(int i=objects.size()-1;i>=0;i--) {
      Object obj = objects.get(i);
      if (obj instanceof JboViewAttr) {
        JboViewAttr attr = (JboViewAttr)obj;
        boolean bSuperAttrSelected = isSuperAttr((JboView)theWizard.getObject(),attr);
        boolean bOverrideAttrSelected = attr.isOverrideAttr();
        
        if (!bSuperAttrSelected && !bOverrideAttrSelected) {
          bNonSuperAttrSelected=true;
          break;
        }
      }
    }
    buttonsPanel.getAddAllButton().setEnabled(bNonSuperAttrSelected);
    
  }
  
  /**
   * Uses the view that owns the attribute's usage, or for an unmapped attribute the attribute's
   * own view, and compares it by identity. Any owner other than vo, such as a super view, makes
   * the attribute a super attribute.
   */
  public static boolean isSuperAttr(JboView vo, JboViewAttr attr) {
    JboView owner = attr.getOwningUsage() != null ? attr.getOwningUsage().getOwningView() : attr.getOwningView();
    return owner != vo;
  }
  
  /**
   * Called when the attrTree selection changes.
   * @param	e the object that is providing the event
   */
  public void valueChanged(TreeSelectionEvent e) {
    // Any pending rename is committed before the selection state is read again. The Add All and
    // Delete All states are recomputed on every tree event, whatever its source.
    Object src = e.getSource();
    this.checkRenameAction();
    if (src == viewAttrTree.getTree()) {
      valueChangedViewAttrTree();
    }
    enableDeleteAllButtons();
    enableAddAllButtons();
  }
  
  /**
   * Same sequence as the tree handler, for the selected-attributes list: commit the rename,
   * refresh the list-dependent buttons, then recompute Add All and Delete All.
   */
  public void valueChanged(ListSelectionEvent e) {
    Object src = e.getSource();
    this.checkRenameAction();
    if (src == attrListBox) {
		valueChangedAttrListBox();
    }
    enableDeleteAllButtons();
    enableAddAllButtons();
  }
  
  protected void valueChangedViewAttrTree() {
    int minIndex = viewAttrTree.getSelectedRow();
     
    // Example: a selected row 3 enables Add, and no selection (a row below zero) disables it.
    boolean validAttr = minIndex > 0;
     
    if (minIndex == 0) {
        // With the view node selected, only enable the add button
        // if other rows are selected as well.
        int [] indices = viewAttrTree.getSelectedRows();
        // Example: rows {0} alone leave Add disabled, while rows {0, 4} enable it.
        validAttr = indices.length>1;
    }   
      
    buttonsPanel.getAddButton().setEnabled(validAttr);
  }
  
  protected void valueChangedAttrListBox() {
    int[] indices = attrListBox.getSelectedIndices();
    ArrayList viewAttrs = theWizard.getAttributesList(false);
    
    // enableOrderButtons sets Up and Down directly and returns whether Delete may be used, so both
    // delete buttons share one rule.
    boolean bDelEnable = enableOrderButtons( (JboView)theWizard.getObject(), 
                     viewAttrs, orderButtonPanel.getUpButton(), 
                     orderButtonPanel.getDownButton(), indices);   
    
    buttonsPanel.getDeleteButton().setEnabled(bDelEnable);
    deleteAttrButton.setEnabled(bDelEnable);    
    if (renameEdit.isVisible())  
      resetRenameControls();
    // Set after resetRenameControls, so the rename box is filled from the new selection while
    // mCurrentAttr still names the attribute the last rename check used. For a multiple selection
    // it becomes null, which turns renaming off.
    mCurrentAttr = indices.length==1?(JboViewAttr)viewAttrs.get(indices[0]):null;
  }
  
  protected void resetRenameControls() {
    int index = attrListBox.getSelectedIndex();
    JboViewAttr qAttr = null;
    // getSelectedIndex gives the lowest selected row. The text always shows that attribute's
    // current name, but editing is allowed only for one selected attribute that was added after
    // the page first opened.
    if(index >= 0 && ((qAttr = getViewAttribute(index))!=null)) {
      renameEdit.setText(qAttr.getName());
      renameEdit.setEnabled(!mOrigAttrList.contains(qAttr) && attrListBox.getSelectedIndices().length == 1);
    } else {
      renameEdit.setText("");
      renameEdit.setEnabled(false);
    }
  }
  
  private void checkRenameAction() {
    if (needRename(mCurrentAttr)) {
      int index = attrListBox.getSelectedIndex();
      JboViewAttr qAttr = mCurrentAttr;
      try  {   
        // The listener is removed and the selection cleared, so replacing the label and
        // reselecting the row do not start another rename check from valueChanged.
        attrListBox.removeListSelectionListener(this);
        attrListBox.clearSelection();
        String newName = renameEdit.getText();
        // The row is found by looking the attribute up in the wizard's list rather than by the
        // selected index, which was cleared just before.
        if (renameAction(qAttr, newName))
          attrListModel.set(theWizard.getAttributesList(false).indexOf(qAttr),getViewAttributeListLabel(vo, null, qAttr));
        // Restores the row that was selected before the rename, so the user's selection survives
        // the label change.
        attrListBox.setSelectedIndex(index);
      } finally {
        attrListBox.addListSelectionListener(this);
      }
    }
  }
  
  private boolean needRename(JboAttribute qAttr) {
    if (qAttr != null && renameEdit.isVisible() && renameEdit.isEnabled()) {
      String newName = renameEdit.getText();

      // The comparison is case-sensitive, so changing only the case of a name still counts as a
      // rename.
      return (newName != null) && (qAttr != null) && !newName.equals(qAttr.getName());
    } else {
      return false;
    }
  }

  private boolean renameAction(JboAttribute qAttr, String newName) {

    // A null name or attribute counts as success, so the caller replaces the label without
    // renaming anything.
    if (newName == null || qAttr == null || doInstanceRename(vo, qAttr, newName)) {
      return true;
    }
    
    // After a failed rename the box shows the old name again, so the next check does not retry the
    // same text.
    renameEdit.setText(qAttr.getName());
    return false;    
  }
    
  // rename method
  private static boolean doInstanceRename(JboObject vo, JboAttribute qAttr, String newName) {
    // Returns true only when the name passes isValidRenameName and rename throws nothing. Every
    // failure shows a dialog and returns false, and a JboException adds its message under the
    // error.
    Object args[] = {qAttr.getName(), newName};
    if (isValidRenameName(vo, qAttr, newName)) {
      try {
        qAttr.rename(newName);
        return true;
      } catch (JboException exx) {
        DtuUtil.errorMessageDialog(null,Res.format(Res.RENAME_ERROR_2,args) + "\n\n" + exx.getMessage(), null);
      } catch (Exception ex) {
        DtuUtil.errorMessageDialog(null,Res.format(Res.RENAME_ERROR_2,args),ex);
      }
    } else {    // name is not unique
      DtuUtil.errorMessageDialog(null,Res.format(Res.RENAME_ERROR,args),null);
    }
    
    return false;
  }    

  // A name differing from the current name only in case is also valid.
  public static final boolean isValidRenameName(JboObject vo, JboAttribute qAttr, String newName) {
    // An empty name is always rejected. A name already in use is accepted only when it equals the
    // attribute's current name apart from case, for example Ename to ENAME, since that name
    // already belongs to this attribute.
    if (newName.length() > 0) {
      if (isObjectNameUnique(vo, newName)) {
        return true;
      } else if ((qAttr != null) && qAttr.getName().equalsIgnoreCase(newName)) 
        return true;
    }
    return false;
  }
  
    protected static boolean isObjectNameUnique(JboObject vo, String name) {
      ArrayList refs = vo.getAttributesList();
      // A name must be free both among the attributes and among the object's other child names.
      if(!JboUtil.isUniqueName(refs, name, null)) {
          return false;
      }
      // ask the object whether one of its children already has this name
      if(!vo.isUniqueChildName(name)) {
          return false;
      }
      return true;
  }
  
  
  public static boolean enableOrderButtons(JboView vo, 
                                           ArrayList viewAttrs,
                                           JButton upButton,
                                           JButton downButton,
                                           int[] indices)
  {    
     // getSelectedIndices returns rows in ascending order, so the first and last entries are the
     // lowest and highest selected rows; with no selection both are -1.
     int minIndex = (indices != null && indices.length > 0) ? indices[0] : -1;
     int maxIndex = (indices != null && indices.length > 0) ? (indices[indices.length-1]) : -1;         

     boolean validAttr = minIndex >= 0;
    
     boolean superAttrSelected = false;
    
     // Find out if there are super attributes among all selections
     // and if there are transient or calculated attributes
     boolean overrideAttrSelected = false;
     boolean unmappedAttrSelected = false;
     boolean bExpertMode = vo.isExpertMode();
     boolean bOverUndefined = false;
    boolean bDelEnable = false;
    
    // With no selection, Delete stays disabled and none of the selection flags are set.
    if (indices.length > 0) {
      bDelEnable = true;
     // The scan runs from the last selected row upwards and stops after the first super attribute.
     // Rows past the end of viewAttrs are skipped.
     for(int i = indices.length-1; i>=0 && !superAttrSelected; i--) {
         if(indices[i] < viewAttrs.size()) {
             JboViewAttr attr = (JboViewAttr)viewAttrs.get(indices[i]);
             boolean bSuperSel = isSuperAttr(vo,attr);
             boolean bOverrideSel = attr.isOverrideAttr();
             unmappedAttrSelected |= bExpertMode && !attr.isMapped();
             if (overrideAttrSelected) {
                 JboView vox = attr.getOwningView();
                 JboView supVO = (JboView)vox.getSuperObjectNoException(vo);
                 if (supVO != null)  {
                     bOverUndefined |= supVO.findAttributeByName(attr.getName()) == null;
                 }
             }
             // Once false, Delete stays off. A row allows deletion only when it is neither super
             // nor override, or when it is an override with no usage. Example: an own mapped row
             // followed by an inherited row disables Delete.
             if (bDelEnable) bDelEnable =  !(bSuperSel || bOverrideSel) || (bOverrideSel && attr.getOwningUsage() == null);
             superAttrSelected |= bSuperSel;
             overrideAttrSelected |= bOverrideSel;                                 
             unmappedAttrSelected |= bExpertMode && !attr.isMapped();
         }
     }
    }     
    // Find out if the selected attribute(s) cannot be moved.
    // Attributes cannot be moved past super or override attributes;
    // in expert mode only transient and calculated attributes can be moved.
    JboViewAttr aboveAttr = (minIndex > 0 ? (JboViewAttr)viewAttrs.get(minIndex-1) : null);
    // The row directly above the selection blocks Up when it is inherited or an override, so own
    // rows cannot move above them.
    boolean superAboveSelection = aboveAttr == null ? false :  isSuperAttr(vo, aboveAttr) | aboveAttr.isOverrideAttr();
    boolean bUpEnable = (minIndex > 0) && !superAttrSelected && !superAboveSelection && !overrideAttrSelected;
    // In regular mode, Down needs a selection that ends before the last row and contains no super
    // or override attribute.
    boolean bDownEnable = indices.length > 0 && maxIndex < viewAttrs.size()-1 && !superAttrSelected && !bExpertMode && !overrideAttrSelected;
    
    // Expert mode replaces both rules: only one selected row can move, and only when that row or
    // the neighbour it swaps with is unmapped. Example: in [A mapped, B transient] with B
    // selected, Up is on and Down is off because nothing lies below B.
    if (bExpertMode) {
      JboViewAttr belowAttr = (maxIndex < viewAttrs.size()-1) ? (JboViewAttr)viewAttrs.get(maxIndex+1) : null;
      // For a multiple selection these flags are all false, so in expert mode neither Up nor Down
      // can be enabled then.
      boolean bTransientOrCalc = minIndex == maxIndex ? unmappedAttrSelected : false;
      boolean bAboveTransientOrCalc = aboveAttr != null && minIndex == maxIndex ? !aboveAttr.isMapped() : false;
      boolean bBelowTransientOrCalc = belowAttr != null && minIndex == maxIndex ? !belowAttr.isMapped() : false;
      bUpEnable = (minIndex > 0) && !superAttrSelected && !superAboveSelection && (bTransientOrCalc || bAboveTransientOrCalc);
      bDownEnable = indices.length == 1 && belowAttr != null && !superAttrSelected && (bTransientOrCalc || bBelowTransientOrCalc);
    }
    
    upButton.setEnabled(bUpEnable);
    downButton.setEnabled(bDownEnable);
    
    return bDelEnable;
  }
    
  /**
   * Add a new attribute name to the list.
   */
  protected void addNewButtonAction() {
    // The new attribute is built with placeholder names and is not placed in the list until the
    // dialog reports Apply. A Cancel discards it, and an exception during the update is printed
    // and leaves the list unchanged.
    JboView theView = (JboView)theWizard.getObject();
    ArrayList attrs = theWizard.getAttributesList(false);
    JboViewAttr qAttr = createNewAttribute(theView, "ViewAttr", "VIEW_ATTR", "String", attrs);
    VONewAttributeDialog aDialog = initNewAttributeDialog(theWizard.theApp, qAttr, attrs);
    aDialog.showSubDialog();
    
    if (aDialog.getApply()) {
      // Update qAttr
      try {
        aDialog.updateAttribute(qAttr);
      
        // Update display
        clearAttrListHighlight();
        // -1 appends at the end, and addAttribute also selects the new row, which is why the
        // highlight is cleared first.
        addAttribute(theView, qAttr, qAttr.getOwningUsage(), -1, attrs, attrListBox, attrListModel);
        updateAttributeTabs();
      } catch(Exception e) {
        e.printStackTrace();
      }
    }
  }
  
  // A static method to create a new attribute in a view using the standard algorithm to pick a unique name
  public static JboViewAttr createNewAttribute( JboView vo, String attrName, String colName, String typeName, ArrayList attrs) {
    // Builds a non-persistent attribute whose name is made unique among the view's children and
    // whose alias is colName. It is linked to the view as owner but not yet added to it. A type
    // name that setType rejects is ignored, and the attribute keeps its default type.
    JboViewAttr qAttr = new JboViewAttr();
    qAttr.setName(vo.getUniqueChildName(attrName));
    qAttr.setAliasName(colName);
    qAttr.setPersistent(false);
    qAttr.setUpdateableFlag((byte) 0);
    // Runs before the type is set and the owner is linked, so the name and alias are checked
    // against attrs first.
    JboView.ensureAttributeIsUnique(attrs, qAttr, vo);
    try {
        qAttr.setType(typeName);
    } catch (Exception ex) {}
    qAttr.setOwningView(vo);
    return qAttr;
  }
  
  protected void addAllButtonAction(boolean allowDuplicates) {
		JboEntityUsage usage = null;
		JboEntityUsage newusage = null;
		ArrayList attrs = theWizard.getAttributesList(false);
		ArrayList objects = viewAttrTree.getAllUserObjects();
		// The listener is off during the bulk add, so it fires once at the end instead of once per
		// attribute.
		attrListBox.removeListSelectionListener(this);
		this.clearAttrListHighlight();
		for (int i = 0; i < objects.size(); i++) {
			Object obj = objects.get(i);
			if (obj instanceof JboViewAttr) {
				this.addEntityAttribute(obj, allowDuplicates, attrs);
				newusage = ((JboViewAttr)obj).getOwningUsage();
				// Nodes of one usage come together in the tree, so the object-table check runs
				// once for each run of attributes sharing a usage.
				if (usage != newusage) {
					usage = newusage;
					JboEntity eo = VOEntityPanel.getUsageEntity(usage);
					if (eo != null) {
						// Whole-object-table mode is set only for usages whose entity is an object
						// table, after their attributes were added.
						if (eo.isObjectTable()) {
							usage.setEntireObjectTable(true);
						}
					}
				}
			}
		}

		int minIndex = attrListBox.getMinSelectionIndex();
		int maxIndex = attrListBox.getMaxSelectionIndex();
		attrListBox.addListSelectionListener(this);
		// Reapplies the span from the lowest to the highest selected row after the listener is
		// back, so valueChanged runs once and refreshes the order and delete buttons.
		attrListBox.setSelectionInterval(minIndex, maxIndex);

		this.updateAttributeTabs();

	}

  protected void addButtonAction() {
		// Returns silently when Add is disabled, which covers Enter or double-click in the tree as
		// well.
		if (buttonsPanel.getAddButton().isEnabled()) {
			boolean result = false;
			int[]	indices = viewAttrTree.getSelectedRows();
      // Selected inherited usages must be overridden in this view first, because
      // addEntityAttribute ignores anything owned by another view.
      if (!superUsageCheck()) // user declined overriding the super usages
        return;
			ArrayList attrs = theWizard.getAttributesList(false);
			this.clearAttrListHighlight();
			if (indices.length > 0) {
				ArrayList objects = viewAttrTree.getSelectedUserObjects();
				for (int i= 0; i < objects.size(); i++){
					// Duplicates are allowed here, so picking an attribute already in the list
					// adds a second view attribute for it.
					addEntityAttribute(objects.get(i), true, attrs);
				}
				// Clearing the tree selection leaves Add disabled until new nodes are picked.
				viewAttrTree.getTree().removeSelectionRows(indices);
				// Fetched again because the adds above changed the list, and the key check below
				// must see the new attributes.
				attrs = theWizard.getAttributesList(false);
				ArrayList usages = theWizard.getUsagesList();
				for(int i=0;i<usages.size();i++) {
					JboEntityUsage usage = (JboEntityUsage)usages.get(i);
					if (usage.hasAttributes(attrs)) 
						result |= usage.addPKDiscrAttributes(usages,attrs);
				}
				// The list is rebuilt only when key or discriminator attributes were added, since
				// only those were not already placed in the list one by one.
				if (result)
				 	initAttrList();
        updateAttributeTabs();
			} else {
				// Beeps when Add was enabled but no tree rows are selected.
				getToolkit().beep();
			}
		}
	}
  
    // Selected super entity usages are turned into overriding usages of this view
  protected boolean superUsageCheck() {
    // Returns true when nothing inherited is selected. Otherwise it lists the usages' full names
    // one per line and asks the user; Cancel returns false. Any other reply overrides each usage
    // in this view and then rebuilds the tree and list.
    ArrayList superUsages = getSuperUsagesSelected();
    if (superUsages != null && superUsages.size() > 0) {
        String text = "";
        for(int i=0;i<superUsages.size();i++)
            text += ((JboEntityUsage)superUsages.get(i)).getFullName() + "\n";
        Object args[] = {text};
        int retVal = SysIde.getInstance().messageBox(Res.format(Res.OVERRIDE_USAGES_WARNING,args),3,3);

        if (retVal == SysIde.BTN_Cancel) {
            return false;
        } else {
            for(int i=0;i<superUsages.size();i++) {
                JboEntityUsage usage = (JboEntityUsage)superUsages.get(i);
                VOEntityPanel.overrideUsage(null,(JboView)theWizard.getObject(),VOEntityPanel.getUsageEntity(usage),usage);
            }
            // The tree and list are rebuilt because overriding replaces the inherited usages, and
            // the old tree nodes still point at them.
            setView((JboView)theWizard.getObject());
            initAttrList();
        }
    }
    return true;
  }
    // returns list of super usages that are selected for override
  protected ArrayList getSuperUsagesSelected() {
    // Returns null rather than an empty list when no inherited usage is selected; callers test for
    // both.
    JboView vo = (JboView)theWizard.getObject();
    boolean superAttrSelected = false;
    ArrayList superUsages = null;
    ArrayList objects = viewAttrTree.getSelectedUserObjects();
    if(objects.size() > 0) {
     for(int i=objects.size()-1; i>=0 && !superAttrSelected; i--) {      
       JboEntityUsage superUsage = null;
       Object obj = objects.get(i);
       if (obj instanceof JboViewAttr) {
          if (isSuperAttr((JboView)theWizard.getObject(),(JboViewAttr)obj))
            superUsage = ((JboViewAttr)obj).getOwningUsage();
       } else if (obj instanceof JboEntityUsage) {
         // A selected usage node counts as inherited when another view owns it; an attribute node
         // counts when isSuperAttr says so.
         if (((JboEntityUsage)obj).getOwningView() != vo)
            superUsage = (JboEntityUsage)obj;
       }
       if (superUsage != null) {
         if (superUsages == null)
           superUsages = new ArrayList();
         // Several selected attributes of one inherited usage add that usage only once.
         if (!superUsages.contains(superUsage))
            superUsages.add(superUsage);
       }               
     }
    }
    return superUsages;
    
  }
  
	protected void addEntityAttribute(Object obj, boolean allowDuplicates, ArrayList attrs) {
		if (obj instanceof JboViewAttr){
			// Add Attribute
			JboViewAttr qAttr = (JboViewAttr)obj;
			JboEntityAttr eAttr = qAttr.getEntityAttr();
			JboEntityUsage usage = qAttr.getOwningUsage();
      JboView vo = (JboView)theWizard.getObject();
      // Only attributes and usages owned by this view are added; inherited ones are skipped.
      // Attribute nodes built by setView always carry a usage, which this line relies on.
      if (vo == usage.getOwningView()) {
        // See if this attribute is in the list already. 
        // If so just select it
				if (!allowDuplicates) {
	  			// When duplicates are not allowed, an existing view attribute for the same entity
	  			// attribute and usage is just selected, and nothing new is added.
	  			for (int i = 0; i < attrs.size(); i++) {
		  			qAttr = (JboViewAttr)attrs.get(i);
			  		if (eAttr.equals(qAttr.getEntityAttr()) && usage.equals(qAttr.getOwningUsage())) {
				  		attrListBox.addSelectionInterval(i, i);
					  	return;
					  }
				  }
				}
        // A new view attribute is made for each add; the tree node's own attribute is never put
        // into the view.
        qAttr = new JboViewAttr(eAttr);
        qAttr.setOwningUsage(usage);
        this.addAttribute(vo, qAttr, usage, -1, attrs, attrListBox, attrListModel);

        // If there is an entity usage reset attribute setting 
        if ((usage != null) && (VOEntityPanel.getUsageEntity(usage) != null) && !VOEntityPanel.getUsageEntity(usage).isObjectTable()) {
          // Adding a single attribute turns off whole-object-table mode unless the entity is an
          // object table.
          usage.setEntireObjectTable(false);
        }
      }
		} else if (obj instanceof JboEntityUsage){
      JboEntityUsage usage = (JboEntityUsage)obj;
      JboView vo = (JboView)theWizard.getObject();
      // A whole usage node adds every attribute of its entity, through the shared static helper.
      if (vo == usage.getOwningView()) {
        addAllUsageAttributes(vo, usage, attrs, allowDuplicates, attrListBox, attrListModel);
      }
    } else if (obj instanceof JboView) {
		}
	}
  
  public static void addAllUsageAttributes(JboView vo, JboEntityUsage usage, ArrayList attrs,
   boolean bAllowDuplicates, JList attrListBox, DtuListModel attrListModel) {
					// Adds one view attribute for each attribute of the usage's entity, including
					// extended ones. A usage with no entity adds nothing.
					JboEntity eo = VOEntityPanel.getUsageEntity(usage);
          if (eo != null) {
  					ArrayList eAttrs = eo.getExtendedAttributesList(false);
            // Add all Entity attributes from entity object to attribute mapping
    		  	for (int i=0;i < eAttrs.size();i++) {
              JboEntityAttr eAttr = (JboEntityAttr)eAttrs.get(i);
              // See if this attribute is in the list already. 
              // If so stop adding
              if (!bAllowDuplicates) {
                // When duplicates are not allowed, the first attribute already present ends the
                // method. The remaining attributes and the object-table step below are then
                // skipped.
                for (int j = 0; j < attrs.size(); j++) {
                  JboViewAttr qAttr = (JboViewAttr)attrs.get(j);
                  if (eAttr.equals(qAttr.getEntityAttr()) && usage.equals(qAttr.getOwningUsage())) {
                    return;
                  }
                }
              }
					JboViewAttr qAttr = new JboViewAttr(eAttr);
          if (vo.isExpertMode()) {
            // In expert mode the entity link is removed and the attribute is added without a
            // usage.
            qAttr.setEntityAttr(null);
            addAttribute(vo, qAttr, null, -1, attrs, attrListBox, attrListModel);
          } else {
            addAttribute(vo, qAttr, usage, -1, attrs, attrListBox, attrListModel);
          }
				}
			}
        // If there is an object usage type, then you need to set entireTable attribute
        if ((VOEntityPanel.getUsageEntity(usage) != null) && VOEntityPanel.getUsageEntity(usage).isObjectTable()) {
          // Reached only when the loop ran to the end; object-table entities then have their usage
          // marked as covering the whole table.
          usage.setEntireObjectTable(true);
        }

  }
  
	/**
	 * Uses getAttributesList() without the false argument, unlike the rest of the panel.
	 */
	protected void addAttribute(JboViewAttr qAttr, JboEntityUsage usage, int index) {
		this.addAttribute((JboView)theWizard.getObject(), qAttr, usage, index, theWizard.getAttributesList(),attrListBox,attrListModel);
	}
  
  /**
   * Unique naming comes first, then the view insert, then the key check for the usage, then the
   * label. When attrListBox is given, the attribute is also inserted into attrs at the row used
   * and that row is selected.
   */
  protected static void addAttribute(JboView vo, JboViewAttr qAttr, JboEntityUsage usage, int index, ArrayList attrs,
                                     JList attrListBox, DtuListModel attrListModel) {
		// Unique naming runs before the attribute is added, so its label already shows the final
		// name.
		JboView.ensureAttributeIsUnique(attrs, qAttr, vo);
    vo.addAttribute(qAttr,index,usage,attrs);
    // Runs only for mapped attributes, since the check belongs to a usage.
    if (usage != null) usage.checkUsageAttributeKeySetting(vo, qAttr);
		if (attrListModel != null) {
			if (index == -1) {
				attrListModel.addElement(getViewAttributeListLabel(vo,usage,qAttr));
				// An index of -1 means append, and it is replaced by the new last row so the attrs
				// insert and the selection below use the same position.
				index = attrListModel.size()-1;
			}	else {
				attrListModel.addElementAt(getViewAttributeListLabel(vo,usage,qAttr), index);
			}
		}
    if (attrListBox != null) {
                attrs.add(index, qAttr);
                attrListBox.addSelectionInterval(index,index);
     }
	}
  
	protected void clearAttrListHighlight() {
		int newIndex = attrListModel.size();
		// The upper bound is the model size; every row from 0 up is deselected.
		attrListBox.removeSelectionInterval(0, newIndex);
	}

  /**
   * Looks the attribute up by row and does nothing when the row is past the end of the list.
   */
  protected void delEntityAttribute(int index) {
    delEntityAttribute(index,getViewAttribute(index));
  }
  
  // Method to delete an entity attribute from the list
  protected void delEntityAttribute(int index, JboViewAttr qAttr) {
    // The row is deselected before the model row is removed, so the selection does not point at a
    // shifted entry. Callers must pass the model row that belongs to qAttr.
    if(qAttr != null) {
      boolean bExpertMode = ((JboView)theWizard.getObject()).isExpertMode();
      attrListBox.removeSelectionInterval(index, index);
      // Delete this attribute from the view
      ((JboView)theWizard.getObject()).removeAttribute(qAttr);
      attrListModel.removeElementAt(index);
    }
  }
  
  protected static boolean queryDeleteEntityAttribute(JboView queryView, JboViewAttr qAttr) { 
    try {
      // Returns true, meaning abort, only when the view vetoes the removal; the veto message is
      // shown first. A normal return means the attribute may go.
      queryView.removeAttributeQuery(qAttr);
      return false;
    } catch(VetoException ex) {
      DtuUtil.vetoExceptionMessageDialog(ex.getVetoMessage(),queryView, qAttr);
      return true;
    }
  }
  
  protected static int queryDeleteExpertMappedAttribute(JboView view, JboViewAttr qAttr, int position) {
      boolean bExpertMode = view.isExpertMode();
      // Only mapped attributes in expert mode that are not derived from a database procedure
      // trigger a question. Every other attribute returns 1 without asking.
      if(bExpertMode && qAttr.isMapped() && 
         !view.isDerivatedFromDBProcedure(qAttr)) {
          int resToUse = 170;
        return DtuUtil.messageBox(null, Res.getString(resToUse),
                                12, 3);
      }
      return 1;
  }
  
  /**
   * Refreshes the attribute edit tabs from the current list, then Add All and Delete All, after
   * any change to the list.
   */
  protected void updateAttributeTabs() {
    EOAttributesPanel.updateAttributeTabs(theWizard,this, theWizard.getAttributesList(false),theWizard.editAttrTabPanel);
    enableDeleteAllButtons();
    enableAddAllButtons();
  }
  
  protected JboViewAttr getViewAttribute(int index) {
  	ArrayList viewAttrs = theWizard.getAttributesList(false);
    // Returns null when the index is past the end of the list.
    if (viewAttrs.size() > index)
        return (JboViewAttr)viewAttrs.get(index);
    return null;
  }
  
	/**
	 * Shared by the Delete button, deleteAttrButton and list activation; it runs only while Delete
	 * is enabled, the state that valueChangedAttrListBox gives both buttons.
	 */
	protected void deleteButtonAction() {
		if (buttonsPanel.getDeleteButton().isEnabled()) {
			int[]indices = attrListBox.getSelectedIndices();
     	boolean bAbort = false;
			if (indices.length > 0) {
				ArrayList viewAttrs = theWizard.getAttributesList(false);
        // The attributes are collected before anything is deleted, so the abort check sees the
        // whole selection.
        ArrayList selectedAttrs = new ArrayList(1);
        for(int i=0;i<indices.length;i++)
          selectedAttrs.add((JboViewAttr)viewAttrs.get(indices[i]));
        if (!abortDeleteAttributes(selectedAttrs)) {        
          // Deleting from the highest row down keeps the lower indices valid. Example: rows {1, 3}
          // delete row 3 first, then row 1.
          for (int i= indices.length-1;i>=0; i--) {
            if ( indices[i] >= 0 ) {
              delEntityAttribute(indices[i],(JboViewAttr)viewAttrs.get(indices[i]));
              attrListBox.removeSelectionInterval(indices[i],indices[i]);
            }
          }
          updateAttributeTabs();
        }
      } else {
      // Beeps when Delete was enabled but nothing is selected.
      getToolkit().beep();
      }
		}
	}
  
  protected void deleteAllButtonAction() {
    // Deselecting first keeps list events from reading rows that are about to disappear.
    attrListBox.removeSelectionInterval(0, attrListModel.getSize()-1);
    ArrayList attrs = theWizard.getAttributesList(false);
    int size = attrs.size();
    JboView vo = (JboView)theWizard.getObject();
    boolean bExpertMode = vo.isExpertMode();
     if (!abortDeleteAttributes(attrs)) {
       // Walks backwards, and deleteViewAttribute skips inherited attributes that are not
       // overrides, so those survive a Delete All.
       for(int i=size-1;i>=0; i--) {
        JboViewAttr attr = (JboViewAttr)attrs.get(i);
        deleteViewAttribute(vo, attr, bExpertMode);
       }
	     // The model is cleared and rebuilt from the remaining attributes, so kept inherited rows
	     // show up again in order.
	     attrListModel.removeAllElements();
       initAttrList();
       updateAttributeTabs();
     }
  }
  
  public static void deleteViewAttribute(JboView vo, JboViewAttr attr, boolean bExpertMode) {

              // Deletion also turns off whole-object-table mode on the usage, because the usage no
              // longer covers every column.
              if (canDeleteAttr(vo, attr)) {
                  vo.removeAttribute(attr);
                  JboEntityUsage usage = attr.getOwningUsage();
                  if (usage != null) {
                    usage.setEntireObjectTable(false);
                  }
            }
  }
  
    public static boolean canDeleteAttr(JboView vo, JboViewAttr attr) {
        // Only inherited attributes that are not overrides are protected; an override or an own
        // attribute may always be deleted.
        if (isSuperAttr(vo,attr) && !attr.isOverrideAttr()) return false;    
        return true;
    }
    
    // A primary key attribute can only be deleted if another view attribute
    // maps the same entity attribute.
    public static boolean canDeleteAttrPKCheck(JboView vo, JboViewAttr attr) {
         // Example: if DeptId and DeptId1 both map key Dept.Deptno, either may be deleted; if only
         // DeptId maps it, the result is false. Attributes that are not keys or not mapped always
         // return true. Attributes and entity attributes are compared by full name.
         JboEntityAttr eoAttr = attr.getEntityAttr();
         if (eoAttr != null && eoAttr.isPrimaryKey()) {
              ArrayList attrs = vo.getAttributesList();
              for(int i=0;i<attrs.size();i++)  {
                  JboViewAttr voAttr = (JboViewAttr)attrs.get(i);
                  if (!voAttr.getFullName().equals(attr.getFullName())) {
                      JboEntityAttr eoAttr2 = voAttr.getEntityAttr();
                      if (eoAttr2 != null && eoAttr.getFullName().equals(eoAttr2.getFullName())) {
                            return true;
                      }
                  }
              }
             return false;
         }
        return true;
    }
    
  // Method to check for covered attributes.
  protected boolean abortDeleteAttributes(ArrayList attrs) {
  	JboView view = (JboView)theWizard.getObject();
    // The veto check uses the original object when the wizard has one, otherwise the object being
    // edited.
    JboView queryView = 
                theWizard.getOriginalObject() != null ? (JboView)theWizard.getOriginalObject() :(JboView)theWizard.getObject();
    
    return abortDeleteAttributes(view, queryView, attrs);
  }
  
  public static boolean abortDeleteAttributes(JboView view, JboView queryView, ArrayList attrs) {
     	// Returns true to cancel the delete. An empty list returns false at once.
     	boolean bAbort = false;
      int size = attrs.size();
      
      // Check for view attributes that are required by a SQL clause of some sort
      for(int i=size-1;i>=0 && !bAbort;i--) {
        JboViewAttr attr = (JboViewAttr)attrs.get(i);      
        // The first pass stops at the first veto, so only one veto message is shown.
        bAbort |= queryDeleteEntityAttribute(queryView,attr);
       
      }
      
      boolean bExpertMode = view.isExpertMode();
      for(int i=size-1;i>=0 && !bAbort;i--) {
        JboViewAttr attr = (JboViewAttr)attrs.get(i);      
        // A reply equal to 8 is counted as an abort; any other reply lets the delete go on.
        bAbort |=(queryDeleteExpertMappedAttribute(view,attr,i) == 8);
        // stop when the user cancels; in expert mode ask only once for mapped attributes
        if (bAbort || (bExpertMode && attr.isMapped())) break;
      }
      return bAbort;
    }
    
    /**
     * Moves the selected block up one row. The target row nTo is one above the lowest selected
     * row, and each movable row is removed and then inserted at nTo. Rows where either the row or
     * the row above isSuperAttr stay in place.
     */
    void moveUp(){
        JboViewAttr qAttr = mCurrentAttr;
        mCurrentAttr = null;
        int nIndex = attrListBox.getSelectedIndex();
        Object[] selValues = attrListBox.getSelectedValues();
        int[] indices = attrListBox.getSelectedIndices();
        JboView qo = (JboView)theWizard.getObject();
        
        // The extended list is used only to find the attribute at each selected row; the edits are
        // made on a copy of the view's own list and written back with setAttributesList.
        ArrayList attrs = (ArrayList)qo.getExtendedAttributesList(true).clone();
        ArrayList movedAttrs = new ArrayList();
        ArrayList newAttrs = (ArrayList) vo.getAttributesList().clone();
        
        int nTo = nIndex - 1;
        // The selection is walked from the end, so movedAttrs fills in descending row order.
        for (int i = selValues.length - 1; i >= 0; --i) {
          int index = indices[i];
          if (index > 0) {
              JboViewAttr qa = (JboViewAttr)attrs.get(index);
              JboViewAttr earlier_qa = (JboViewAttr) attrs.get(index - 1);
              if(!qa.isSuperAttr() && !earlier_qa.isSuperAttr()) {
                  attrListModel.removeElement(selValues[i]);
                  newAttrs.remove(qa);
                  movedAttrs.add(qa);
              }
          } 
        }
        
        // Each insert at nTo pushes the earlier ones down, so descending input ends up in
        // ascending order. Example: in [X, A, B, C] with B and C selected, nTo is 1, and inserting
        // C and then B gives [X, B, C, A].
        for (int i = 0; i < movedAttrs.size(); i++) {
            JboViewAttr qa = (JboViewAttr) movedAttrs.get(i);
            attrListModel.addElementAt(getViewAttributeListLabel(qo,qa.getOwningUsage(),qa),nTo);
            newAttrs.add(nTo,qa);
        }
       
        qo.setAttributesList(newAttrs);
        // The moved attributes are selected again by their new positions in the updated list.
        highlightItems(attrListBox, qo.getExtendedAttributesList(false), movedAttrs);
        movedAttrs.clear();
        newAttrs.clear();
        updateAttributeTabs();
        // Restored only after the list and tabs are rebuilt, so the selection events fired during
        // the move did not trigger a rename on it.
        mCurrentAttr = qAttr;
    }
    
    /**
     * Moves the selected block down one row. Example: in [A, B, C, D] with B and C selected, nTo
     * starts at 3, drops to 1 for the two moved rows and rises to 2. Inserting C and then B at 2
     * into [A, D] gives [A, D, B, C].
     */
    void moveDown(){
        JboViewAttr qAttr = mCurrentAttr;
        mCurrentAttr = null;
        int[] selIndexes = attrListBox.getSelectedIndices();
        Object[] selValues = attrListBox.getSelectedValues();
        // Starts one past the highest selected row; getSelectedIndices returns rows in ascending
        // order.
        int nTo = selIndexes[selIndexes.length - 1] + 1;
        int indices[] = attrListBox.getSelectedIndices();
        JboView qo = (JboView)theWizard.getObject();
        
        ArrayList attrs = (ArrayList)qo.getExtendedAttributesList(true).clone();
        ArrayList movedAttrs = new ArrayList();
        ArrayList newAttrs = (ArrayList) vo.getAttributesList().clone();
        for (int i = 0; i < selIndexes.length; i++) {
            JboViewAttr qa = (JboViewAttr)attrs.get(indices[i]);
            // Rows whose attribute isSuperAttr are not moved and do not lower nTo.
            if(!qa.isSuperAttr()) {
                attrListModel.removeElement(selValues[i]);
                newAttrs.remove(qa);
                movedAttrs.add(qa);
                --nTo;
            }
        }
        ++nTo;
        
        // Inserting from the end of movedAttrs at one position keeps the moved rows in their
        // original relative order.
        for (int i = movedAttrs.size() - 1; i >= 0; --i) {
            JboViewAttr qa = (JboViewAttr) movedAttrs.get(i);
            attrListModel.addElementAt(getViewAttributeListLabel(qo,qa.getOwningUsage(),qa),nTo);
            newAttrs.add(nTo,qa);
        }
        
        qo.setAttributesList(newAttrs);
        highlightItems(attrListBox, qo.getExtendedAttributesList(false), movedAttrs);
        movedAttrs.clear();
        newAttrs.clear();
        updateAttributeTabs();
        mCurrentAttr = qAttr;        
    }

    /**
     * Clears the selection, then selects each moved attribute at its position in items; attributes
     * no longer in items are skipped.
     */
    protected void highlightItems(JList toList, ArrayList items, ArrayList selValues) {
    toList.clearSelection();
    for (int i = 0; i < selValues.size(); i++) {
      int index = items.indexOf(selValues.get(i));
      if (index >= 0) {
        toList.addSelectionInterval(index,index);
      }
    }
  }
    /**
	 * Returns the name of the Panel to display on the tab/wizard.
	 */
	public String getPanelName() {
		return Res.getString(7);
	}
  
  /**
   * Rebuilds the tree with the view as root, one child per usage from getExtendedUsagesList, and
   * one grandchild per entity attribute; a usage without an entity gets no children. The local
   * root shadows the viewNode field, which keeps the node made in the constructor.
   */
  public void setView(JboView qo) {
    ArrayList usages = qo.getExtendedUsagesList();
    DefaultMutableTreeNode viewNode = new DefaultMutableTreeNode(qo.getName());
    viewNode.setUserObject(qo);
    for (int i=0;i<usages.size();i++) {
      JboEntityUsage usage = (JboEntityUsage)usages.get(i);
      DefaultMutableTreeNode usageNode = new DefaultMutableTreeNode(usage.getName());
      usageNode.setUserObject(usage);
      viewNode.add(usageNode);
      // Add attributes for this object
      JboEntity eo = VOEntityPanel.getUsageEntity(usage);
      if (eo != null) {
          ArrayList attrsx = eo.getExtendedAttributesList();
          // The entity's attributes are copied into a JbuSortedArrayList, so the tree follows that
          // list's ordering rather than the entity's own order.
          JbuSortedArrayList attrs = new JbuSortedArrayList();
          attrs.addAll(attrsx);
		  for (int j=0;j<attrs.size();j++) {
              JboEntityAttr attr = (JboEntityAttr)attrs.get(j);
              // Don't add the effective date attributes
              if (!eo.getEffectiveDateTransientAttrName().equals(attr.getName())) {
                  // Each node holds a fresh view attribute tied to its usage; adding one to the
                  // view creates yet another copy in addEntityAttribute.
                  JboViewAttr qAttr = new JboViewAttr(attr);
                  qAttr.setOwningUsage(usage);
                  DefaultMutableTreeNode attrNode = new DefaultMutableTreeNode(attr.getName());
                  attrNode.setUserObject(qAttr);
                  usageNode.add(attrNode);
              }
          }
      }
    }
    viewAttrTree.setTreeModel(new DefaultTreeModel(viewNode));
  }
  
  /**
   * Add query attribute info to summary tree
   */
  protected void addSummaryTreeInfo(DtuBaseTree summaryTree, MutableTreeNode pageNode) {
    // Passes the wizard's current attribute list to the shared summary helper.
    ArrayList attrs = theWizard.getAttributesList(false);
    addSummaryTreeList(summaryTree, pageNode, attrs);
  }
  
   protected VONewAttributeDialog initNewAttributeDialog(JboApplication app,
                                                         JboViewAttr qAttr,
                                                         ArrayList attrs) {
    // The dialog gets the enclosing dialog and the IDE frame as parents, and edits the attribute
    // not yet added against the current attribute list.
    Dialog parentDialog = DtuUtil.getParentDialog(this);
    SysIde.getInstance();
        return new VONewAttributeDialog(parentDialog,SysIde.getIdeFrame(),app, qAttr, attrs, false);
  }

}
