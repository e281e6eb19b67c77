/*
 * Shows a tree model's nodes as a flat combo box list in depth-first order, each entry keeping its
 * depth for indenting. TreeToListModel listens to the tree, marks its cache stale on any change
 * and rebuilds it lazily on the next getSize or setSelectedItem; a rebuild also resets the
 * selection to the first entry. setSelectedItem accepts domain objects as well as list entries:
 * view and entity attributes are matched to the entry whose node holds that very object, with the
 * last entry as the fallback "none" choice. ListEntryRenderer picks each entry's icon by the type
 * of its node's user object and indents it by depth.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.util.ArrayList;

import javax.swing.AbstractListModel;
import javax.swing.ComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.ObjectHolder;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * Combo box that has as its contents a list representation of a tree structure.
 * A TreeModel defines the contents of the tree; its nodes are shown as a list,
 * indented by their depth in the tree.
 */
public class VOMappingTreeCombo extends JComboBox {

    /**
     * Wraps the tree in a list model and installs the indenting renderer.
     */
    public VOMappingTreeCombo(TreeModel aTreeModel) {
        super();
        setModel(new TreeToListModel(aTreeModel));
        setRenderer(new ListEntryRenderer());
    }

    /**
     * Each call builds a fresh list model. The previous model is removed as a listener from
     * its old tree model.
     */
    public void setTreeModel(TreeModel aTreeModel) {
        // The old list model is detached from its tree first, so the discarded model stops
        // receiving tree events.
        ComboBoxModel oldModel = getModel();
        if (oldModel instanceof TreeToListModel) {
            ((TreeToListModel)oldModel).source.removeTreeModelListener((TreeToListModel)oldModel);
        }
        setModel(new TreeToListModel(aTreeModel));
    }

    /**
     * Model that presents a tree structure model as a list model.
     */
    class TreeToListModel extends AbstractListModel implements ComboBoxModel, TreeModelListener {
        TreeModel source;
        /**
         * Starts true so the first getSize or setSelectedItem builds the cache.
         */
        boolean invalid = true;
        /**
         * May hold a tree node, a ListEntry or any other object passed in; getSelectedItem returns
         * it as is.
         */
        Object currentValue;
        /**
         * Entries in depth-first pre-order; rebuilt as a new list rather than cleared.
         */
        ArrayList cache = new ArrayList();

        public TreeToListModel(TreeModel aTreeModel) {
            super();
            source = aTreeModel;
            aTreeModel.addTreeModelListener(this);
            // Installs a fresh renderer each time a list model is created.
            VOMappingTreeCombo.this.setRenderer(new ListEntryRenderer());
        }

        public void setSelectedItem(Object anObject) {
            boolean suppressFire = false;
            validate();
            DefaultMutableTreeNode node = null;

            // The last entry is the "none" choice; with VOMappingTable's tree this is the
            // not-mapped node. An empty cache gives -1 here.
            int noneItemIndex = cache.size() -1;
            if ((anObject instanceof JboViewAttr)) {
                boolean found  = false;
                // Preset to the last entry's node, so if no match is found the selection ends on
                // "none".
                currentValue = ((ListEntry)cache.get(noneItemIndex)).object();
                for (int i = 0; i < cache.size(); i++) {
                    node = (DefaultMutableTreeNode)((ListEntry)cache.get(i)).object();
                    // Matches by identity (==), so an equal but separate attribute object does not
                    // match.
                    if (node != null && node.getUserObject() == anObject ) {
                        currentValue = node;
                        VOMappingTreeCombo.this.setSelectedIndex(i);
                        found = true;
                        break;
                    }
                }
                if ( !found )
                    VOMappingTreeCombo.this.setSelectedIndex(noneItemIndex);
            } else  if ((anObject instanceof JboEntityAttr) ) {
                boolean found  = false;
                currentValue = ((ListEntry)cache.get(noneItemIndex)).object();
                for (int i = 0; i < cache.size(); i++) {
                    node = (DefaultMutableTreeNode)((ListEntry)cache.get(i)).object();
                    if (node != null && node.getUserObject() == anObject ) {
                        currentValue = node;
                        VOMappingTreeCombo.this.setSelectedIndex(i);
                        found = true;
                        break;
                    }
                }
                if ( !found )
                    VOMappingTreeCombo.this.setSelectedIndex(noneItemIndex);
            } else  if ((anObject instanceof JboView) || (anObject instanceof JboEntityUsage)) {
                // Views and usages do not change the current selection
            } else {
                // List entries: a usage header keeps the current selection, picking the first
                // (root) entry is redirected to "none", and any other entry becomes the current
                // value.
                if ((anObject instanceof ListEntry) && (((ListEntry)anObject).object() instanceof DefaultMutableTreeNode) &&
                        (node = (DefaultMutableTreeNode)((ListEntry)anObject).object()) != null &&
                        (node.getUserObject( ) instanceof JboEntityUsage || anObject.equals(cache.get(0))))
                    suppressFire = anObject.equals(cache.get(0));
                 else
                     currentValue = anObject;
            }
            // Listeners are notified in every case except a root pick, which is instead handled by
            // moving the index.
            if (suppressFire == false){
                fireContentsChanged(this, -1, -1);
            }
            else if (VOMappingTreeCombo.this.getSelectedIndex() != noneItemIndex){
                VOMappingTreeCombo.this.setSelectedIndex(noneItemIndex);
            }
        }

        public Object getSelectedItem() {
            return currentValue;
        }

        /**
         * The only read path that rebuilds a stale cache; getElementAt relies on getSize having
         * been called first.
         */
        public int getSize() {
            validate();
            return cache.size();
        }

        public Object getElementAt(int index) {
            return cache.get(index);
        }

        /**
         * Tree events only mark the cache stale; nothing is rebuilt until the list is next read.
         */
        public void treeNodesChanged(TreeModelEvent e) {
            invalid = true;
        }

        public void treeNodesInserted(TreeModelEvent e) {
            invalid = true;
        }

        public void treeNodesRemoved(TreeModelEvent e) {
            invalid = true;
        }

        public void treeStructureChanged(TreeModelEvent e) {
            invalid = true;
        }

        void validate() {
            if (invalid) {
                cache = new ArrayList();
                cacheTree(source.getRoot(), 0);
                if (cache.size() > 0) {
                    // After a rebuild the selection returns to the first (root) entry, dropping
                    // any earlier choice.
                    currentValue = cache.get(0);
                }
                invalid = false;
                fireContentsChanged(this, 0, 0);
            }
        }

        /**
         * Pre-order walk; e.g. root Q with usage U holding a and b, then a leaf N, gives Q(0),
         * U(1), a(2), b(2), N(1). Nodes with children are marked isNode.
         */
        void cacheTree(Object anObject, int level) {
            if (source.isLeaf(anObject)) {
                addListEntry(anObject, level, false);
            }
            else {
                int c = source.getChildCount(anObject);
                addListEntry(anObject, level, true);
                level++;
                for (int i = 0; i < c; i++) {
                    Object child = source.getChild(anObject, i);
                    cacheTree(child, level);
                }
                level--;
            }
        }

        void addListEntry(Object anObject, int level, boolean isNode) {
            cache.add(new ListEntry(anObject, level, isNode));
        }
    }

    /**
     * Flattened tree entry: the tree object, its depth, and whether it had children when cached.
     */
    class ListEntry implements ObjectHolder {
        Object object;
        int level;
        boolean isNode;

        public ListEntry(Object anObject, int aLevel, boolean isNode) {
            object = anObject;
            level = aLevel;
            this.isNode = isNode;
        }

        public Object object() {
            return object;
        }

        public int level() {
            return level;
        }

        public boolean isNode() {
            return isNode;
        }
    }

    /**
     * Indent in pixels per depth level; e.g. level 2 is indented 32 pixels.
     */
    static final int OFFSET = 16;
    static Border emptyBorder = new EmptyBorder(0, 0, 0, 0);

    class ListEntryRenderer extends JLabel implements ListCellRenderer {

        ImageIcon viewIcon = DtuImageLoader.getImageIcon("viewObject.png");
        ImageIcon attrIcon = DtuImageLoader.getImageIcon(DtuImageLoader.VOANODE);
        ImageIcon transAttrIcon = DtuImageLoader.getImageIcon("NodeBadQA.gif");
        ImageIcon usageIcon = DtuImageLoader.getImageIcon("entityObjectInstance.png");
        ImageIcon ejbUsageIcon = DtuImageLoader.getImageIcon("entityObjectInstance.png");
        ImageIcon unknownIcon = DtuImageLoader.getImageIcon("NodeJPX.gif");

        public ListEntryRenderer() {
            super();
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList listbox, Object value, int index, boolean isSelected, boolean cellHasFocus) {

            // Values are assumed to be ListEntry objects from TreeToListModel.
            ListEntry listEntry = (ListEntry)value;
            if (listEntry != null) {
                Object listObj = listEntry.object();
                // Default text is the tree node's string form; usage entries replace it just
                // below.
                setText(listObj.toString());
                if (listObj instanceof DefaultMutableTreeNode ) {
                    Object obj = ((DefaultMutableTreeNode)listObj).getUserObject();
                    if (obj instanceof JboView ) {
                        setIcon(viewIcon);
                    } else if(obj instanceof JboEntityUsage){
                        // Usage entries show the label built by VOEntityPanel.getUsageListLabel
                        // instead of the node text.
                        setText(VOEntityPanel.getUsageListLabel(null,null,(JboEntityUsage)obj));                        
                        if (((JboEntityUsage)obj).isEntityFacade()){
                            setIcon(ejbUsageIcon);
                        } else {
                            setIcon(usageIcon);
                        }
                    }
                    else {
                        if(obj instanceof JboAttribute){
                            setIcon(((JboAttribute)obj).isPersistent() ? attrIcon : transAttrIcon);
                        } else {
                            // Other user objects, such as a name or marker string, get the view
                            // icon at index 0 and the transient icon elsewhere.
                            setIcon(index == 0 ? viewIcon : transAttrIcon);
                        }
                    }
                } else {
                    // Objects that are not tree nodes get a generic icon.
                    setIcon(unknownIcon);
                }

                // Entries in the list are indented by their tree depth;
                // the entry shown in the combo field itself is not indented.
                Border border;
                // Index -1 is the combo's own display field, which is drawn without the depth
                // indent.
                if (index != -1) {
                    border = new EmptyBorder(0, OFFSET * listEntry.level(), 0, 0);
                }
                else
                    border = emptyBorder;
                // Under Motif the entry shown in the combo field is left transparent.
                if ( UIManager.getLookAndFeel().getName().equals("CDE/Motif") ){
                    if ( index == -1 )
                        setOpaque(false);
                    else
                        setOpaque(true);
                } else {
                    setOpaque(true);
                }
                setBorder(border);

                // Uses the combo box UI colours so the popup matches the current look and feel.
                if (isSelected) {
                    setBackground(UIManager.getColor("ComboBox.selectionBackground"));
                    setForeground(UIManager.getColor("ComboBox.selectionForeground"));
                }
                else {
                    setBackground(UIManager.getColor("ComboBox.background"));
                    setForeground(UIManager.getColor("ComboBox.foreground"));
                }
            }
            else {
                setText("");
            }
            return this;
        }

    }

}
