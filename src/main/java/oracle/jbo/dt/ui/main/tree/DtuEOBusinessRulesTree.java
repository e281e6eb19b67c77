/*
 * Builds and maintains a Swing tree for one validation manager: under the root sit an entity-rules
 * group and an attributes group, and below them come validators, expression DOM nodes and
 * generated database-constraint validators. A filter drop-down button holds toggle items whose
 * item events set bStateChanged and call refreshTree. refreshTree recomputes the filter EnumSet,
 * repopulates from mJvm, re-expands nodes recorded by the expansion listener and restores the
 * selection. initTree or setRootObject must run before expansion events arrive, because they set
 * mJvm and create expandedNodes. The class also listens to the XML model, and onClose removes the
 * listeners the constructor registered.
 */
package oracle.jbo.dt.ui.main.tree;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Polygon;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import oracle.bali.ewt.menu.ToggleMenuItem;
import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;
import oracle.ide.controls.DropDownMenuButton;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ValidationManager;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 *  Displays the entity, its attributes and their validators and
 *  Groovy expressions.
 */
public class DtuEOBusinessRulesTree extends DtuBaseTree implements ItemListener,
                                                                       FocusListener,
                                                                       TreeExpansionListener, XmlModelListener {
        
    /**
     * The "Attributes" group node made by the latest populateContainerChildren call;
     * expandAttributeNode expands it.
     */
    private MutableTreeNode attributeNode;
    /**
     * Labels (from getNodeText) of nodes the user has expanded. treeExpanded adds them,
     * treeCollapsed removes them, and refreshTree re-expands them after a rebuild. It is null
     * until initTree runs.
     */
    private ArrayList expandedNodes;
    
    /**
     * Source of model events; the constructor registers this class with it only when it is
     * non-null, and onClose unregisters it.
     */
    private XmlGui _xmlGui;
    /**
     * Kept in a field so onClose can detach the same listener object from the drop-down button.
     */
    private ItemListener itemListener;
    private PopupMenuListener popUpListener;
    
    /**
     * While true, modelChanged ignores selection events from the XML model.
     */
    private boolean bSelectionChanged = false;
    
    //flag to indicate that tree node selections are being set programmatically 
    public void setSelectionChanged(boolean val){bSelectionChanged = val;}
    
    /**
     * Root manager set by initTree; it becomes the root node's user object and the fallback result
     * of getManagerForSelectedItem.
     */
    ValidationManager mJvm;
    int ObjectType;
    
    /**
     * Each value enables one case in processForTypes; HIDE_ATTRIBUTES removes nodes that are left
     * without children.
     */
    private enum treeFilters{VALIDATORS, TRANSIENT_EXPR, DEFAULT_EXPR, DBCONSTRAINTS, HIDE_ATTRIBUTES};
    /**
     * Height stored by setPreferredSize when the parent is a ResizeComponent; 0 means
     * getPreferredSize keeps the computed height.
     */
    int userHeight = 0; 
    boolean bInit = false;
    boolean bInit2 = false;
    /**
     * While true, addObjectToTree adds validator nodes without selecting them.
     */
    boolean bExpanding = false;
    /**
     * The entity-rules group node made by the latest populateContainerChildren call.
     */
    MutableTreeNode mEntityNode = null;

    /**
     * Starts with the four content filters and HIDE_ATTRIBUTES off, which is the same set
     * resetEnumSet builds when "All" is selected, as the constructor makes it.
     */
    private EnumSet<treeFilters> mtreeFilters = EnumSet.of(treeFilters.VALIDATORS,treeFilters.TRANSIENT_EXPR,treeFilters.DEFAULT_EXPR,treeFilters.DBCONSTRAINTS);
    
    /**
     * Filter button; the toggle items in its popup are created by initPopup and torn down when the
     * button is deselected.
     */
    private DropDownMenuButton mDropDownMenu = null;
    private ToggleMenuItem mHideAttrs; 
    private ToggleMenuItem mDbConstraints;
    private ToggleMenuItem mDefaultValueExprs;
    private ToggleMenuItem mTransientExprs;
    private ToggleMenuItem mValidators;
    private ToggleMenuItem mAllGroovy;
    private ToggleMenuItem mAll;
    /**
     * refreshTree rebuilds only when this is true. initPopup, filter toggle events and structural
     * model changes set it, and populateTree clears it once it has filled the tree from mJvm.
     */
    private boolean bStateChanged = false;
    /**
     * Time in milliseconds when the popup last hid; the button's item listener uses it to tell a
     * click that closes the popup from one that opens it.
     */
    private long lastInvisible = 0;
    /**
     * Popup child indexes of the toggles that were selected when the popup items were removed, so
     * they can be reselected after initPopup rebuilds them.
     */
    private ArrayList<Integer> selectedMenuItems = new ArrayList<Integer>();
    
    /**
     * Whether the popup items exist; initPopup builds them only when false, and the DESELECTED
     * branch resets it after removing them.
     */
    private boolean initialized = false;

    public DtuEOBusinessRulesTree(XmlGui gui) {
        super();
        
        JTree tree = getTree();
        tree.setCellRenderer(new DtuEOBusinessRulesTreeCellRenderer(this));
        tree.addFocusListener(this);
        tree.addTreeExpansionListener(this);
        
        ObjectType = -1;

        // Button subclass that draws a small down-pointing triangle near its right edge and widens
        // its preferred size to make room for it.
        mDropDownMenu = 
                new DropDownMenuButton() {
                    //  Get this to appear as a contol usually has
                    protected final Icon POPUP_ICON = new PopupIndicator();
                    // The indicator's points (0,0), (2,2), (4,0) give bounds 4 wide and 2 high, so
                    // this is max(2+4+2, 9) = 9.
                    protected final int POPUP_WIDTH = 
                        Math.max(2 + POPUP_ICON.getIconWidth() + 2, 9);

                    private boolean paintPopUpIndicator = true;

                    @Override
                    protected void paintComponent(Graphics g) {
                        super.paintComponent(g);

                        if (!paintPopUpIndicator)
                            return;

                        Insets insets = getInsets();

                        int w = getWidth();
                        int h = getHeight();

                        // The triangle is centred in a POPUP_WIDTH strip: with width w and no left
                        // inset, x = w - (9+4)/2 = w - 6; with height 21, y = (21-1-2)/2 = 9.
                        int x = w - insets.left - (POPUP_WIDTH + POPUP_ICON.getIconWidth()) / 2;
                        int y = (h - 1 - POPUP_ICON.getIconHeight()) / 2;
                        POPUP_ICON.paintIcon(this, g, x, y);
                    }

                    @Override
                    public Dimension getPreferredSize() {
                        Dimension size = super.getPreferredSize();

                        // Adds the 9-pixel indicator strip to whatever width the superclass
                        // reports, so the icon and the triangle do not overlap.
                        if (paintPopUpIndicator) {
                            size.width += POPUP_WIDTH;
                        }

                        return size;
                    }

                    // A Polygon that acts as its own Icon; its size comes from the bounding box of
                    // its points.
                    final class PopupIndicator extends Polygon implements Icon {

                        private static final int SIZE = 4;

                        public PopupIndicator() {
                            addPoint(0, 0);
                            addPoint(2, 2);
                            addPoint(4, 0);
                        }

                        public int getIconHeight() {
                            return getBounds().height;
                        }

                        public int getIconWidth() {
                            return getBounds().width;
                        }

                        public void paintIcon(Component c,
                                              Graphics g,
                                              int x,
                                              int y) {

                            // A disabled button draws the triangle in a darkened background
                            // colour, otherwise in the foreground colour.
                            if (c.isEnabled()) {
                                paint(g, x, y, c.getForeground());
                            } else {
                                paint(g, x, y, 
                                      c.getBackground().darker());
                            }

                        }

                        private void paint(Graphics g,
                                           int x,
                                           int y,
                                           Color color) {

                            Color oldColor = g.getColor();

                            // The polygon's coordinates start at 0,0, so the Graphics is shifted
                            // to x,y and shifted back afterwards, and the colour is restored,
                            // leaving the Graphics as it was for later painting.
                            g.translate(x, y);
                            g.setColor(color);
                            g.fillPolygon(this);
                            g.drawPolygon(this);
                            g.translate(-x, -y);

                            g.setColor(oldColor);

                        }

                    }

                };

        // Fixes the button at 35 by 21 pixels.
        mDropDownMenu.setMinimumSize(new Dimension(35,21));
        mDropDownMenu.setPreferredSize(new Dimension(35,21));
        // mAll is created by initPopup, so it must run before the selection. Selecting mAll
        // triggers this class's itemStateChanged, which clears the other content toggles.
        initPopup();
        mAll.setSelected(true);
        itemListener = 
                new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                
                // On SELECTED, a press within 500 ms of the popup hiding counts as the click that
                // closed it. For example, if the popup hid at t=1000 and the press came at t=1300,
                // then 1300 < 1500, so the button is unselected and the tree is refreshed with the
                // chosen filters.
                if(e.getStateChange() == ItemEvent.SELECTED){ 
                    
                    // added this logic to prevent duplicate event from being processed
                    if(System.currentTimeMillis() < lastInvisible+500){
                        mDropDownMenu.setSelected(false);
                        refreshTree();                        
                    }else{
                        // Any other press rebuilds the items. Because initPopup always adds them
                        // in the same order, each saved index points to the matching new toggle.
                        // Reselecting that toggle fires this class's itemStateChanged.
                        initPopup();
                        if(selectedMenuItems.size()>0) {
                            ToggleMenuItem menuItem;
                            for(Integer index: selectedMenuItems){
                                menuItem = (ToggleMenuItem)mDropDownMenu.getPopupMenu().getComponent(index.intValue());
                                menuItem.setSelected(true);
                            }
                        }
                        selectedMenuItems.clear();
                    }                    
                }else if(e.getStateChange() == ItemEvent.DESELECTED){ 
                    //save the current selection before the popup menu is rebuilt
                    if(mAll.isSelected()) _storeMenuIndex(mAll); 
                    if(mAllGroovy.isSelected()) _storeMenuIndex(mAllGroovy); 
                    if(mValidators.isSelected()) _storeMenuIndex(mValidators);
                    if(mTransientExprs.isSelected()) _storeMenuIndex(mTransientExprs);
                    if(mDefaultValueExprs.isSelected()) _storeMenuIndex(mDefaultValueExprs);
                    if(mDbConstraints.isSelected()) _storeMenuIndex(mDbConstraints);
                    if(mHideAttrs.isSelected()) _storeMenuIndex(mHideAttrs);
                    
                    mDropDownMenu.removeAllPopupItems();
                    initialized = false;
                }
                
            }
            // getComponentIndex returns -1 when the component is not in the popup, and nothing is
            // stored in that case.
            private void _storeMenuIndex(Component comp){
                int index = -1;
                index = mDropDownMenu.getPopupMenu().getComponentIndex(comp);
                if(index >-1) selectedMenuItems.add(new Integer(index));
            }
        };
        mDropDownMenu.addItemListener(itemListener);
        popUpListener = new PopupMenuListener() {
            public void popupMenuWillBecomeVisible(PopupMenuEvent e) {}
            // Stamps the hide time that the 500 ms check above compares against.
            public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
                lastInvisible = System.currentTimeMillis();
            }
            public void popupMenuCanceled(PopupMenuEvent e) {}
        };
        mDropDownMenu.getPopupMenu().addPopupMenuListener(popUpListener);
        
        _xmlGui = gui;
        if(_xmlGui!= null) _xmlGui.addModelListener(this);
    }    
    
    /**
     * Builds the seven toggles and two separators in a fixed order, each with this class as its
     * item listener. It also sets bStateChanged, so the next refreshTree rebuilds the tree. It
     * does nothing once initialized is true.
     */
    private void initPopup(){
            if(mDropDownMenu != null && !initialized){
                bStateChanged = true;
                mDropDownMenu.setIcon(OracleIcons.getIcon("filter.png"));
                mDropDownMenu.setToolTipText(Res.getString(Res.RULES_FILTER_TOOLTIP));
        
                 mAll = new ToggleMenuItem(Res.getString(Res.ALL_RULES_MENU));
                 mAll.addItemListener(this);
                 mDropDownMenu.addPopupItem(mAll);
                 mAllGroovy = new ToggleMenuItem(Res.getString(Res.ALL_GROOVY_EXPRESSIONS_MENU));
                 mAllGroovy.addItemListener(this);
                 mDropDownMenu.addPopupItem(mAllGroovy);
                 mDropDownMenu.addPopupSeparator();
                 mValidators = new ToggleMenuItem(Res.getString(Res.VALIDATORS_MENU));
                 mValidators.addItemListener(this);
                 mDropDownMenu.addPopupItem(mValidators);
                 mTransientExprs = new ToggleMenuItem(Res.getString(Res.TRANSIENT_EXPRESSIONS_MENU));
                 mTransientExprs.addItemListener(this);
                 mDropDownMenu.addPopupItem(mTransientExprs);
                 mDefaultValueExprs = new ToggleMenuItem(Res.getString(Res.VALUE_EXPRESSIONS_MENU));
                 mDefaultValueExprs.addItemListener(this);
                 mDropDownMenu.addPopupItem(mDefaultValueExprs);
                 mDbConstraints = new ToggleMenuItem(Res.getString(Res.DATABASE_CONSTRAINTS_MENU));
                 mDbConstraints.addItemListener(this);
                 mDropDownMenu.addPopupItem(mDbConstraints);
                 mDropDownMenu.addPopupSeparator();
                 mHideAttrs = new ToggleMenuItem(Res.getString(Res.HIDE_ATTRIBUTES_MENU));
                 mHideAttrs.addItemListener(this);                
                 mDropDownMenu.addPopupItem(mHideAttrs);
                 initialized = true;
            }
    }

    /**
     * Sets the root manager, starts a fresh expansion record, fills the tree and expands its upper
     * levels.
     */
    protected void initTree(ValidationManager jvm) {
        
        mJvm = jvm;
        expandedNodes = new ArrayList();     
        
        populateTree();        
        
        // With depth 3, the paths root (count 1), group nodes (2) and their direct children (3)
        // are expanded, and deeper nodes stay collapsed.
        expandTree(new TreePath(getRoot()), 3);
    }
    
    /**
     * Walks the subtree depth first and expands a path after visiting its children, but only when
     * its path count is at most depth. For example, root > Attributes > attr > expression has
     * count 4 and stays collapsed, while root > Attributes > attr (count 3) is expanded.
     */
    private void expandTree(TreePath parent, int depth){
        DefaultMutableTreeNode node = (DefaultMutableTreeNode)parent.getLastPathComponent();
        if(node.getChildCount() >= 0){
            for(Enumeration e = node.children(); e.hasMoreElements(); ){
                DefaultMutableTreeNode n = (DefaultMutableTreeNode)e.nextElement();
                TreePath path = parent.pathByAddingChild(n);
                expandTree(path, depth);
            }
        }
        if (parent.getPathCount() <= depth)
           this.tree.expandPath(parent);
    }
    
    /**
     * A validator is added and selected under its manager's node; a manager is added as a new
     * child of the root together with its groups. Other objects are ignored.
     */
    public void addObjectToTree(Object newObject) {
        if(newObject instanceof BaseValidator)
            addObjectToTree((BaseValidator)newObject, true);
        else if(newObject instanceof ValidationManager) 
            populateFromContainer(getRoot(), (ValidationManager)newObject);            
    }
    
    /**
     * Adds nothing when the validator's manager has no node in the tree. Otherwise the validator
     * is appended there, selected unless bExpanding is set, and its node is expanded.
     */
    public void addObjectToTree(BaseValidator newObject, boolean bSelected) {
        MutableTreeNode newLoc = null;
        ValidationManager parent = newObject.getManager();     
        MutableTreeNode parentLoc = find(parent);
        if(parentLoc != null){
            newLoc = addChild(parentLoc, null, newObject);
            if(bSelected && newLoc != null && !bExpanding)
                setSelectedObject(newObject);
            expandNode(newLoc);
        }
    }
    
    /**
     * Drops the current children before initTree rebuilds everything for the new root manager.
     */
    public void setRootObject(ValidationManager jvm){
        if(top != null)
           top.removeAllChildren();
        
        initTree(jvm);
    }

    /**
     * find returns null for an object that is not in the tree, and removeNodeFromTree then does
     * nothing.
     */
    public void removeObjectFromTree(BaseValidator object) {
            removeNodeFromTree(find(object));
    }
    

    protected void removeNodeFromTree(MutableTreeNode loc) {

        if(loc != null) {
            // Removal goes through the model so the tree view is updated.
            model.removeNodeFromParent(loc);
        }
    }

    /**
     * Expands the entity node, if it has been created.
     */
    public void expandEntityNode()
    {
        if(mEntityNode != null) expandNode(mEntityNode);
    }  
    
    /**
     * Expands the attributes node, if it has been created.
     */
    public void expandAttributeNode()
    {
        if(attributeNode != null) expandNode(attributeNode);
    }
    
    /**
     * Clears the children of the object's node, rebuilds them and expands the node.
     */
    public MutableTreeNode populateObject(ValidationManager object) {

        // Returns null and changes nothing when the object has no node.
        MutableTreeNode loc = find(object);

        if(loc != null) {

            if ( loc.getChildCount() > 0 ) {
                int count = loc.getChildCount();    // Use the same int value for efficiency
                // Children are removed from the last index down, so the indexes still to be
                // visited stay valid as each removal shifts later siblings.
                for(int i=count-1; i >= 0; i--) {
                    MutableTreeNode child = (MutableTreeNode)loc.getChildAt(i);
                    model.removeNodeFromParent( child );
                }
            }

            populateContainerChildren(loc, object);

            expandNode(loc);

        }

        return loc;
    }


    public Object getSelectedObject() {
        // Returns the user object of the selected node, or null when nothing is selected.
        return getObjectListSelection();
    }

    public Object getObjectListSelection() {

        MutableTreeNode sel = getSelection();

        if(sel != null) {
            return ((DefaultMutableTreeNode )sel).getUserObject();
        }

        return null;

    }

    public BaseValidator getSelectedValidator() {

        Object sel = getObjectListSelection();

        if(sel instanceof BaseValidator)
            return (BaseValidator)sel;
        else
            return null;

    }


    public ValidationManager getSelectedValidationManager() {

        Object sel = getObjectListSelection();

        if(sel instanceof ValidationManager)
            return (ValidationManager)sel;
        else
            return null;
    }

    /**
     * Resolves in this order: the selection itself if it is a manager, a selected validator's
     * manager, the nearest ancestor whose user object is a manager, and finally mJvm. For example,
     * an expression node under a validator under an attribute resolves to the attribute, because
     * attributes are passed to processForTypes as managers.
     */
    public ValidationManager getManagerForSelectedItem() {
        Object sel = getObjectListSelection();
        if (sel instanceof ValidationManager) {
            return (ValidationManager) sel;
        } else if (sel instanceof BaseValidator) {
            return ((BaseValidator)sel).getManager();
        } else {
            MutableTreeNode current = getSelection();
            if (current != null) {
                for (MutableTreeNode parent = (MutableTreeNode)current.getParent(); parent != null; parent =
                     (MutableTreeNode) parent.getParent()) {
                    if (((DefaultMutableTreeNode)parent).getUserObject() instanceof ValidationManager)
                        return (ValidationManager)((DefaultMutableTreeNode)parent).getUserObject();
                }
            }
        }
        //We got here because nothing in the tree was selected or the selection was not an entity
        //or a child of an entity, so default to the root of the tree.
        return mJvm;
    }


    /**
     * The root is hidden while the model is recreated and shown again at the end. When mJvm is
     * null, only an empty root labelled with the OBJECTS text is built and bStateChanged stays
     * set.
     */
    protected void populateTree() {        
        if(!bInit) {
            bInit = true;
        }

        tree.setRootVisible(false);

        if(top != null) {
            removeAll();            // removes all children
        }

        createTreeModel(Res.getString(Res.OBJECTS));

        if(mJvm != null) {
            top.setUserObject(mJvm);
            // The root's user object becomes mJvm, so selection lookups on the root return the
            // manager rather than its label.
            populateContainerChildren(top, mJvm);
            bStateChanged = false;
        }

        if(model != null) {
            tree.setModel(model);
        }
        tree.setRootVisible(true);
    }

    public void addTreeSelectionListener( TreeSelectionListener listener ) {
        tree.addTreeSelectionListener( listener );
    }

    public void removeTreeSelectionListener( TreeSelectionListener listener ) {
        tree.removeTreeSelectionListener( listener );
    }

    public void addTreeExpansionListener( TreeExpansionListener listener ) {
        tree.addTreeExpansionListener( listener );
    }


    /**
     *  Add a tree node for each passed in object.
     */
    protected void populateFromContainer(MutableTreeNode location, ValidationManager cont) {
    
        //location should be the root here
        MutableTreeNode newLoc = addChild(location, cont );
        
        //Now populate children if there are any...
        populateContainerChildren(newLoc, cont);
    }

    /**
     * Always adds the two group nodes, and appends the "filtered" text to both when the filter set
     * differs from the default four content filters with attributes shown. For example, selecting
     * only Validators leaves {VALIDATORS}, so both labels get the suffix. Rules and attributes are
     * added only when cont is an entity.
     */
    protected void populateContainerChildren(MutableTreeNode newLoc, ValidationManager cont) {

        String entityText = Res.getString(Res.ENTITY_VALIDATORS);
        String attrText = Res.getString(Res.ATTRIBUTES);
        if(!mtreeFilters.contains(treeFilters.VALIDATORS) || !mtreeFilters.contains(treeFilters.TRANSIENT_EXPR) || 
           !mtreeFilters.contains(treeFilters.DEFAULT_EXPR) || !mtreeFilters.contains(treeFilters.DBCONSTRAINTS) || 
           mtreeFilters.contains(treeFilters.HIDE_ATTRIBUTES)){              
                    entityText += " " + Res.getString(Res.FILTERED);
                    attrText += " " + Res.getString(Res.FILTERED);
        }

        mEntityNode = addTextChild(newLoc , entityText);        
        attributeNode = addTextChild(newLoc , attrText);
        
        if(cont instanceof JboEntity) {
            
            /**
             *  Add groovy rules
             */          
            processForTypes(mEntityNode, cont);
            // One attribute node is added per entry of the entity's extended attribute list, in
            // list order.
            ArrayList attrs = ((JboEntity)cont).getExtendedAttributesList(false);
            for(int i=0; i< attrs.size(); i++)
            {
                JboAttribute attr = (JboAttribute)attrs.get(i);
                addAttributeNode( attributeNode, attr);
            }
        }
    }
    
       /**
        * Each attribute gets a node, but only entity attributes get rule children under it.
        */
       private void addAttributeNode(MutableTreeNode parentNode, JboAttribute attr) {
           
           MutableTreeNode attrNode = addChild(parentNode, attr);
           if(attr instanceof JboEntityAttr)
               processForTypes( attrNode, attr );
       }
       
    /**
     * Matches any namespace with the given local name among all descendants, not only direct
     * children, and returns the index-th match in document order; NodeList.item returns null when
     * index is past the end.
     */
    private Element findChild(Element parent, String sTagName, int index ) {
        NodeList list = parent.getElementsByTagNameNS("*", sTagName); 
        if(list != null || list.getLength() > 0) {
          return (Element)list.item(index);
            }
            return null;
    }
     
    /**
     * Adds the nodes selected by the current filters below the given node.
     */
    public void processForTypes(MutableTreeNode parentNode, ValidationManager obj)
    {
       ArrayList vals = getValidatorList(obj);

        for(treeFilters aFilter : mtreeFilters)
        {
            switch (aFilter) {
            case VALIDATORS:
                // Each validator that is not predefined gets a node. A JboValidator can also get
                // its expression node, an OnCondition node and one node per error-message
                // expression, and groovyNode is non-null when the last of these that was tried
                // produced a node.
                for(int i=0; i<vals.size(); i++) {

                    BaseValidator val = (BaseValidator)vals.get(i);
                    /**
                     * predefined validators are listed under the DB constraints filter
                     */
                    if(!(val instanceof PreDefinedValidator)) 
                     {
                        MutableTreeNode groovyNode = null;
                       MutableTreeNode child = addChild(parentNode, val );

                        if(val instanceof JboValidator) 
                         {   
                          groovyNode = addTranseintExprNode(child, (JboValidator)val);
                         }
                       if(val instanceof JboValidator) {
                            JboValidator jboVal = (JboValidator)val;
                            
                          String condition = val.getOnCondition();
                           Element valElement = jboVal.getElement();
                            if(condition != null && valElement != null) {                        
                                Element element = findChild(valElement,"OnCondition", 0 );
                                if(element != null) 
                                    groovyNode = addChild(child, element );
                            }

                             // Map keys are used only for counting: for example, two keys pair
                             // with the first and second Expression elements in the validator's
                             // element, in document order.
                             Map exprs = jboVal.getErrorMessageExpressions();

                             if ( exprs != null && valElement != null ){
                                Iterator keys = exprs.keySet().iterator();
                                int index =0;
                                 while(keys.hasNext()) {
                                     keys.next();
                                     Element element = findChild(valElement,"Expression", index );
                                     if(element != null)
                                         groovyNode = addChild(child, element );
                                    ++index;
                                }
                            }

                        }
                       // In "all expressions" mode, a validator node whose last expression lookup
                       // produced no node is removed again.
                       if(mAllGroovy.isSelected() && groovyNode == null)   
                           this.removeNodeFromTree(child);
               }
            }
             break;
                case TRANSIENT_EXPR:
                    // Non-persistent attributes show their expression node, and entity attributes
                    // with a recalculation expression get a RecalcCondition node beneath it.
                    if(obj instanceof JboAttribute && !((JboAttribute)obj).isPersistent()){
                                MutableTreeNode groovyNode = addTranseintExprNode(parentNode, (JboNamedObject)obj);
                                    if(obj instanceof JboEntityAttr) {
                                        JboEntityAttr attr = (JboEntityAttr)obj;
                                        if(attr.getElement() != null) {
                                            if(attr.getRecalcTransientExpression() != null)
                                            {   
                                                Element element = findChild(attr.getElement(),"RecalcCondition", 0 );
                                                if(element != null)
                                                    addChild(groovyNode, element );
                                            }
                                            }
                                        }
                              }
                    break;
                case DEFAULT_EXPR:
                    // Persistent attributes show their default-value expression node under the
                    // attribute node.
                    if(obj instanceof JboAttribute && ((JboAttribute)obj).isPersistent())  
                                addTranseintExprNode(parentNode, (JboNamedObject)obj);
                    break;
                case DBCONSTRAINTS: {
                    if(obj instanceof JboEntityAttr) {
                        JboEntityAttr attr = (JboEntityAttr)obj;
                        // Predefined validators already on the attribute, keyed by name, so
                        // getPreDefinedValidator reuses them instead of making new ones.
                        HashMap predefOverrideMap = new HashMap();
                        // Add validator overrides
                        if(vals != null)
                          {
                            for(int i=0; i<vals.size(); i++)
                            {
                                BaseValidator val = (BaseValidator)vals.get(i);
                                if(val instanceof PreDefinedValidator)
                                {
                                    PreDefinedValidator pdVal = (PreDefinedValidator)val;
                                    predefOverrideMap.put(pdVal.getStrValidatorName(), pdVal);
                                }
                            }
                          }
                        int precisionValue = attr.getPrecision();
                        int scaleValue = attr.getScale();
                        String[] precisionArgs;
                        // A scale of -127 passes only the precision and selects the no-scale
                        // message. For example, precision 10 and scale 2 give {"10","2"}, while
                        // precision 10 and scale -127 give {"10"}.
                        if(scaleValue == -127)
                          precisionArgs = new String[] { precisionValue+"" };
                        else
                          precisionArgs = new String[] { precisionValue+"", scaleValue+"" };
                        if (attr.isMandatory()) {
                          PreDefinedValidator mandatoryValidator =
                            getPreDefinedValidator(Res.getString(Res.VALIDATOR_MANDATORY) , "MANDATORY", predefOverrideMap, attr);
                          addChild(parentNode, mandatoryValidator);
                        }
                        // The precision node appears only when precision or scale is positive;
                        // with both at 0, no precision or scale node is added.
                        if(precisionValue > 0 || scaleValue > 0)
                        {
                          String name;
                          if(scaleValue == -127)
                            name = Res.format(Res.VALIDATOR_PRECISION_NOSCALE, precisionArgs);
                          else
                            name = Res.format(Res.VALIDATOR_PRECISION, precisionArgs);
                          PreDefinedValidator precisionValidator =
                            getPreDefinedValidator(name , "PRECISION_SCALE", predefOverrideMap, attr);
                          addChild(parentNode, precisionValidator);
                        }
                    }
                    break;
                }

                case HIDE_ATTRIBUTES:
                    // Removes parentNode itself when no filter gave it children. Group nodes
                    // (SysStructureNode) are kept, so this drops attribute nodes that have no
                    // rules.
                    if(parentNode != null && parentNode.getChildCount() <=0) 
                    {   
                        Object useObject = ((DefaultMutableTreeNode)parentNode).getUserObject();
                        if(!(useObject instanceof SysStructureNode))
                            removeNodeFromTree(parentNode);
                    }
                    break;
                default: break;
            }
 
        }


    }

    /**
     * Asks the IDE's XML utility for the object's expression child DOM node and adds a tree node
     * for it; returns null and adds nothing when there is none.
     */
    private MutableTreeNode addTranseintExprNode(MutableTreeNode parentNode, JboNamedObject obj) {
        
        Node groovyNode = SysIde.getInstance().getXmlUtil().getGroovyChildNode(obj);
        if(groovyNode != null){
                return addChild(parentNode, groovyNode );
            }else
                return null;
        
    }

    private ArrayList getValidatorList( ValidationManager cont ) {

        // Objects and attributes supply their extended validator lists. Any other manager's
        // validator array is copied into a new list, and a null array yields an empty list.
        if( cont instanceof JboObject ) 
            return ((JboObject)cont).getExtendedValidatorsList();
        else if(cont instanceof JboAttribute)
            return ((JboAttribute)cont).getExtendedValidatorsList();

        BaseValidator[] children = cont.getValidators();
        ArrayList vals = new ArrayList();
        if(children != null){
                    for(int i=0; i< children.length; i++)
                    {
                        vals.add(children[i]);
                    }                             
            }
        return vals;
     }


    /**
     * Group label node carrying no name, object or hint, only the text and the group image index.
     */
    private MutableTreeNode addTextChild( MutableTreeNode parentLoc,
                                          String text ) {

        SysStructureNode newNode = new SysStructureNode(text);
        newNode.setImageIndex(31); //so gets the group icon
        newNode.setFullName(null);
        newNode.setJboObject(null);
        newNode.setHint( null );
        return addChild(parentLoc, null, newNode );
    }


        
        /**
         * The lookup key is the display name. Precision names include the formatted numbers, so an
         * override matches only when its stored name equals that exact text. Otherwise a new
         * validator is made for the attribute and its owning entity.
         */
        private PreDefinedValidator getPreDefinedValidator(String name, String subtype, HashMap overrideMap, JboEntityAttr attr)
        {
          PreDefinedValidator val = (PreDefinedValidator)overrideMap.get(name);
          if(val == null)
          {
            val = new PreDefinedValidator(attr, attr.getOwningEntity(), attr);
            val.setStrValidatorName(name);
            val.setSubtype(subtype);
          }
          return val;
        }

        /**
         * Maps the toggle states onto the filter set. "All" gives the four content filters, and
         * "All expressions" gives every one of them except DBCONSTRAINTS. Otherwise each
         * individual toggle adds or removes its own filter, so with none selected no content
         * filter remains. HIDE_ATTRIBUTES follows its toggle in every case.
         */
        private void resetEnumSet(){

            if(mAll.isSelected())
            {
            
                mtreeFilters.clear();
                mtreeFilters.add(treeFilters.VALIDATORS);
                mtreeFilters.add(treeFilters.TRANSIENT_EXPR);
                mtreeFilters.add(treeFilters.DEFAULT_EXPR);
                mtreeFilters.add(treeFilters.DBCONSTRAINTS);
            }
            else if(mAllGroovy.isSelected())
            {
                mtreeFilters.clear();
                mtreeFilters.add(treeFilters.VALIDATORS);
                mtreeFilters.add(treeFilters.TRANSIENT_EXPR);
                mtreeFilters.add(treeFilters.DEFAULT_EXPR);
            }
            else
            {                
                if(mValidators.isSelected())
                {
                    if(!mtreeFilters.contains(treeFilters.VALIDATORS))
                        mtreeFilters.add(treeFilters.VALIDATORS);
                }
                else
                    mtreeFilters.remove(treeFilters.VALIDATORS);
                
                if(mTransientExprs.isSelected())
                {
                    if(!mtreeFilters.contains(treeFilters.TRANSIENT_EXPR))
                        mtreeFilters.add(treeFilters.TRANSIENT_EXPR);
                }
                else
                    mtreeFilters.remove(treeFilters.TRANSIENT_EXPR);
                
                if(mDefaultValueExprs.isSelected())
                {
                    if(!mtreeFilters.contains(treeFilters.DEFAULT_EXPR))
                        mtreeFilters.add(treeFilters.DEFAULT_EXPR);
                }
                else
                    mtreeFilters.remove(treeFilters.DEFAULT_EXPR);
                
                if(mDbConstraints.isSelected())
                {
                    if(!mtreeFilters.contains(treeFilters.DBCONSTRAINTS))
                        mtreeFilters.add(treeFilters.DBCONSTRAINTS);
                }
                else
                    mtreeFilters.remove(treeFilters.DBCONSTRAINTS);
                
                
            }
            if(mHideAttrs.isSelected())
            {
                if(!mtreeFilters.contains(treeFilters.HIDE_ATTRIBUTES))
                    mtreeFilters.add(treeFilters.HIDE_ATTRIBUTES);                    
            }
            else
                mtreeFilters.remove(treeFilters.HIDE_ATTRIBUTES);                

        }
        

    /**
     * Does nothing unless bStateChanged is set. It saves the selection before populateTree
     * replaces every node, then re-expands nodes by label and reselects the saved object.
     */
    private void refreshTree() {
        try{
            if(bStateChanged) {
                
                Object selection = getSelectedObject();
                
                resetEnumSet();
                populateTree();
                
                if(expandedNodes != null) 
                    refreshExpandedNodes(expandedNodes);                    
                setSelectedObject(selection);
            }
        }catch(Throwable ex){
          ex.printStackTrace();
        }
    }

    public void focusGained(FocusEvent e) {}
    public void focusLost(FocusEvent e) {}

    /**
     * Records expansion by node text, because refreshTree creates new node objects and only the
     * labels carry over; nodes with equal text share one entry.
     */
    public void treeExpanded(TreeExpansionEvent event) {
        
        if(event.getSource() == getTree()) {
            
            TreePath path = event.getPath();            
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();
            String val = getNodeText(node);    
            if (! expandedNodes.contains(val)) {
                expandedNodes.add(val);        
            }
        }
    }

    /**
     * Drops the label, so a collapsed node stays collapsed after the next rebuild.
     */
    public void treeCollapsed(TreeExpansionEvent event) {
        
        if(event.getSource() == getTree()) {

            TreePath path = event.getPath();            
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)path.getLastPathComponent();            
            String val = getNodeText(node);    
            if(expandedNodes.contains(val)) {
                expandedNodes.remove(val);    
            }            
        }        
    }    

    /**
     * Any filter toggle marks the tree for rebuilding. "All" and "All expressions" exclude each
     * other and every individual content toggle, while selecting an individual content toggle
     * clears both. Deselecting a toggle only triggers the refresh.
     */
    public void itemStateChanged(ItemEvent e) {
                 
        if(e.getItem() == mAll || e.getItem() == mAllGroovy || e.getItem() == mValidators || e.getItem() == mTransientExprs ||
               e.getItem() == mDefaultValueExprs  || e.getItem() == mDbConstraints ||  e.getItem() ==  mHideAttrs)
            bStateChanged = true;
        
        if(e.getItem() == mAll)
        {
            if(mAll.isSelected())
            {
                mValidators.setSelected(false);
                mDbConstraints.setSelected(false);
                mTransientExprs.setSelected(false);
                mDefaultValueExprs.setSelected(false);
                mAllGroovy.setSelected(false);
            }
        }
        else if(e.getItem() == mAllGroovy)
        {
            if(mAllGroovy.isSelected())
            {
                mValidators.setSelected(false);
                mDbConstraints.setSelected(false);
                mTransientExprs.setSelected(false);
                mDefaultValueExprs.setSelected(false);
                mAll.setSelected(false);
            }
        }
        else {
            if(e.getItem() == mValidators)
            {
                if(mValidators.isSelected())
                {
                    mAll.setSelected(false);
                    mAllGroovy.setSelected(false);
                }
            }
            if(e.getItem() == mTransientExprs)
            {
                if(mTransientExprs.isSelected())
                {
                    mAll.setSelected(false);
                    mAllGroovy.setSelected(false);
                }
            }
            if(e.getItem() == mDefaultValueExprs)
            {
                if(mDefaultValueExprs.isSelected())
                {
                    mAll.setSelected(false);
                    mAllGroovy.setSelected(false);
                }
            }
            if(e.getItem() == mDbConstraints)
            {
                if(mDbConstraints.isSelected())
                {
                    mAll.setSelected(false);
                    mAllGroovy.setSelected(false);
                }
            }
        }
        if(e.getItem() == mHideAttrs)
        {
           
        }
        
         refreshTree();        
    }    

    /**
     * Only the height is kept, and only when the parent is a ResizeComponent inside another
     * container; getPreferredSize then combines it with the computed width.
     */
    @Override
    public void setPreferredSize(Dimension d) {
        
        if(this.getParent() != null &&  this.getParent().getParent() != null) {
            
            if(this.getParent() instanceof ResizeComponent)
                userHeight = d.height;  //store the height set through the resize component
        }
    }
    
    @Override
    public Dimension getPreferredSize() {
        
        Dimension d = super.getPreferredSize();
        d.height = userHeight > 0 ? userHeight : d.height;
        return d;
        
    }
 
    public DropDownMenuButton getDropDownButton() {
        
        return mDropDownMenu;
    }  
    
    /**
     * Detaches the listeners registered in the constructor; the popup items keep this class as
     * their item listener.
     */
    public void onClose() {
        
        if(_xmlGui != null)
        _xmlGui.removeModelListener(this); 

        tree.removeFocusListener(this);
        tree.removeTreeExpansionListener(this);
        mDropDownMenu.removeItemListener(itemListener);
        mDropDownMenu.getPopupMenu().removePopupMenuListener(popUpListener);
                 
    }


    /**
     * Structural DOM changes rebuild the whole tree. For content edits, the parent of the changed
     * node is compared with the selected user object, and on a match the selected node takes it as
     * its user object and the UI is updated. Each node added to the model's selection is located
     * in the tree and selected unless bSelectionChanged is set.
     */
    public void modelChanged(XmlModelEvent event) {
        if(event.isDomTreeChanged()) {
            if(event.isDomStructureChanged()) {     //means nodes have changed
                bStateChanged = true;
                refreshTree();
            }else {     //simply content edit    (or equivalent)
                
                Node changeRoot = event.getChangeRoot().getParentNode();     //pass whole attribute node
                Object selection = getSelectedObject();      //check if the change is from the selected in the tree
                if(changeRoot.equals(selection)) {
                    
                    getSelection().setUserObject(changeRoot);
                    tree.updateUI();
                }
                
            }
        }else if (event.isSelectionChanged()){
           Set<Node> added = event.getSelectionsAdded();
            for(Node node:added) {
                if(!bSelectionChanged){
                    setSelectedObject(find(node));
                    bSelectionChanged = false;
                }
            }

        }
    }

    public void listenerAttached(XmlModelEvent event) {}
    public void invalidate(XmlModelEvent event) {}
    public void noChange(XmlModelEvent event) {}
    public void listenerDetached(XmlModelEvent event) {}


    /**
     * DOM nodes are labelled by the suffix of their node name, validators by their type, and all
     * other nodes by the base renderer.
     */
    class DtuEOBusinessRulesTreeCellRenderer extends DtuTreeCellRenderer {

        public DtuEOBusinessRulesTreeCellRenderer(DtuBaseTree aTree)
        {
            super (aTree);
        }

        @Override
        public void setTextAndIcon( JTree tree, Object value, 
                                       boolean selected, boolean expanded,
                                       boolean leaf, int row, 
                                       boolean hasFocus ) {

            Object userObject = ( (DefaultMutableTreeNode )value ).getUserObject();
            if(userObject instanceof Node)
            {
                String imageName = "groovy_icon.png";
                Node element = (Node)userObject;
                // Suffix matching accepts names with or without a namespace prefix.
                if(element.getNodeName().endsWith("TransientExpression"))
                {
                    String val = SysIde.getInstance().getXmlUtil().readCDataNode(element);
                    Object[] args = new Object[]{ trimLabel(val) };
                    this.setText(Res.format(Res.VALUE_EXPRESSION, args));
                    this.setToolTipText(val);                   
                    this.setIcon(imageName); 
                }
                else if(element.getNodeName().endsWith("RecalcCondition"))
                {
                    // A RecalcCondition node sits under the transient expression node, which sits
                    // under the attribute node, so the grandparent's user object is the attribute.
                    TreeNode parent = ((DefaultMutableTreeNode)value).getParent();
                    if(parent != null) {
                        DefaultMutableTreeNode grandParent = (DefaultMutableTreeNode)parent.getParent();
                        if(grandParent != null) {
                            JboEntityAttr attr = (JboEntityAttr)grandParent.getUserObject();
                                Object[] args = new Object[]{ trimLabel(attr.getRecalcTransientExpression()) };
                                this.setText(Res.format(Res.RECALCULATE_CONDITION, args));
                                this.setToolTipText(attr.getRecalcTransientExpression());
                                this.setIcon(imageName); 
                            }
                        }                    
                }
                else if(element.getNodeName().endsWith("OnCondition"))
                {
                    TreeNode parent =  ((DefaultMutableTreeNode)value).getParent();
                    if(parent != null) {
                        // An OnCondition node is added directly under its validator's node, so the
                        // parent holds the validator.
                        JboValidator jboVal = (JboValidator)((DefaultMutableTreeNode)parent).getUserObject();
                        Object[] args = new Object[]{trimLabel(jboVal.getOnCondition())};
                        this.setText(Res.format(Res.CONDITION, args));
                        this.setToolTipText(jboVal.getOnCondition());
                        this.setIcon(imageName); 
                    }
                }
                else if(element.getNodeName().endsWith(":Expression"))
                {
                    String val = SysIde.getInstance().getXmlUtil().readCDataNode(element);
                    // The label combines the element's index among its parent's children with its
                    // text.
                    Object[] args = new Object[]{DomUtils.getChildIndex(element), trimLabel(val)};
                    this.setText(Res.format(Res.ERROR_MESSAGE_TOKEN, args));
                    this.setToolTipText(val);
                    this.setIcon(imageName); 
                }

                return;
            }
            else if( userObject instanceof JboValidator ) {

                String sValue = "";
                String imageName = null;
                // The validator chooses its own image for the expanded or collapsed state.
                imageName = ((JboValidator)userObject).getImageLoc( expanded );
                sValue = userObject.toString();
                // Predefined validators are labelled as database constraints; other validators as
                // their type name plus " Validator" and their text.
                if(userObject instanceof PreDefinedValidator)
                {
                    Object[] args = new Object[]{  trimLabel(userObject.toString()) };
                    sValue = Res.format(Res.DATABASE_CONSTRAINT, args);
                }
                else
                {
                    Object[] args = new Object[]{ ((JboValidator)userObject).getObjectTypeName() + " Validator", trimLabel(userObject.toString()) };
                    sValue = Res.format(Res.RULE_LABEL, args);
                }
                setIcon(imageName);
                setText( sValue );
                setFont( getFont(userObject) );
                return;
            }
      
            super.setTextAndIcon(tree, value, selected, expanded, leaf, row, hasFocus );      
              
        }
        
        /**
         * Leaves the current icon in place when the name is null or the image loader has no image
         * for it.
         */
        private void setIcon(String imageName) {
            
            if(imageName != null) {
                Image image = DtuImageLoader.getImage(imageName);    
                if(image != null) {
                    Icon icon = new ImageIcon(image);                   
                    setIcon(icon);                    
                }
            }            
        }

        // labels are returned unchanged
        private String trimLabel(String label)
        {
            return label;
        }
    }

}
