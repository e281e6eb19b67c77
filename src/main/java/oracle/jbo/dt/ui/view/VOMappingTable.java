/*
 * Shows and edits the mapping from each view attribute row to the query attribute, entity
 * attribute or "not mapped" marker held in column 1. setView builds a tree of entity usages, their
 * attributes, unowned view attributes and a final not-mapped node, and gives it to one
 * VOMappingTreeCombo that every column-1 cell shares as its editor. Before each edit,
 * getCellEditor points the combo at the row's current attribute, and editCellAt opens the combo's
 * popup once it gains focus. checkViewAttrsList validates the edited rows against a view, and
 * getViewAttrsList turns them back into view attributes, pairing row i with element i of qAttrs.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.ArrayList;
import java.util.EventObject;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * A specialized JTable for viewing the mapping between View Object Attributes and Query Attributes.
 */
public class VOMappingTable extends JTable {

    /**
     * Kept row-aligned with the table: getCellEditor and getViewAttrsList read element i for row
     * i. setView replaces the whole list.
     */
    ArrayList qAttrs = new ArrayList(5);
    /**
     * Usages from the last setView; passed to JboUtil.getListUniqueName whenever a new view
     * attribute is named.
     */
    ArrayList usages = new ArrayList(5);

    /**
     * Placeholder root so the combo has a model before setView runs; setView builds its own root
     * and leaves this field unchanged.
     */
    DefaultMutableTreeNode queryNode = new DefaultMutableTreeNode("");
    /**
     * One combo and one editor serve every row of column 1, so the combo's selection has to be
     * reset for each row before editing.
     */
    VOMappingTreeCombo treeComboBox = new VOMappingTreeCombo(new DefaultTreeModel(queryNode));
    DefaultCellEditor cellEditor = new VOCellEditor(treeComboBox);
    /**
     * Shared by all column-1 cells, so setEnabled on it affects every one of them.
     */
    MappingCellRenderer cellRenderer = new MappingCellRenderer();

    public VOMappingTable() {
        super();
    }

    public VOMappingTable(int numRows, int numColumns) {
        super(numRows, numColumns);
    }

    public VOMappingTable(TableModel dm) {
        super(dm);
    }

    /**
     * Seed the JTable from the pass JboView instance
     */
    public void setView(JboView qo) {
        // A null view leaves the table and the combo tree unchanged.
        if (qo != null)
            setView(qo.getName(), qo.getExtendedUsagesList(), qo.getAttributesList());
    }

    /**
     * Seed the JTable from the pass view name, list of usages and list of attributes
     */
    public void setView(String qoName, ArrayList usages, ArrayList qAttrs) {
        // Local root that shadows the field; its user object stays the name string. Children are
        // added in this order: usages, then attributes with no usage, then the not-mapped node
        // last.
        DefaultMutableTreeNode queryNode = new DefaultMutableTreeNode(qoName);

        this.usages = usages;
        this.qAttrs = qAttrs;

        for (int i = 0; i < usages.size(); i++) {
            JboEntityUsage usage = (JboEntityUsage)usages.get(i);
            DefaultMutableTreeNode usageNode = new DefaultMutableTreeNode(usage.getName());
            usageNode.setUserObject(usage);
            queryNode.add(usageNode);

            JboEntity eo = usage.getEntity();
            // Works on a clone so removing already-mapped attributes does not alter the entity's
            // own attribute list.
            ArrayList eAttrs = (ArrayList)eo.getAttributesList().clone();

            for (int j = 0; j < qAttrs.size(); j++) {
                JboViewAttr attr = (JboViewAttr)qAttrs.get(j);
                JboEntityUsage testUsage = attr.getOwningUsage();
                if (testUsage != null && testUsage.equals(usage)) {
                    DefaultMutableTreeNode attrNode = new DefaultMutableTreeNode(attr.getName());
                    attrNode.setUserObject(attr);
                    usageNode.add(attrNode);
                    // An entity attribute already covered by a persistent view attribute is
                    // dropped from the clone so it is not offered twice; e.g. an entity with Id
                    // and Name whose view maps Id gets a synthetic node only for Name.
                    if (attr.isPersistent()) {
                        JboEntityAttr eAttr = attr.getEntityAttr();
                        if (eAttrs.contains(eAttr)) {
                            eAttrs.remove(eAttr);
                        }
                    }
                }
            }

            // Remaining persistent entity attributes get freshly built view attributes;
            // non-persistent ones are never offered here.
            for (int j = 0; j < eAttrs.size(); j++) {
                JboEntityAttr eAttr = (JboEntityAttr)eAttrs.get(j);
                if (eAttr.isPersistent()) {
                    JboViewAttr qa = buildViewAttr(eAttr, usage, usages);
                    DefaultMutableTreeNode attrNode = new DefaultMutableTreeNode(eAttr.getName());
                    attrNode.setUserObject(qa);
                    usageNode.add(attrNode);
                }
            }
        }
        // View attributes with no owning usage are listed directly under the root, after all usage
        // branches.
        for (int j = 0; j < qAttrs.size(); j++) {
            JboViewAttr attr = (JboViewAttr)qAttrs.get(j);
            JboEntityUsage testUsage = attr.getOwningUsage();
            if (testUsage == null) {
                DefaultMutableTreeNode attrNode = new DefaultMutableTreeNode(attr.getName());
                attrNode.setUserObject(attr);
                queryNode.add(attrNode);
            }
        }
        // Must stay the root's last child: the combo model treats the last list entry as the
        // fallback "none" choice.
        DefaultMutableTreeNode transientNode = new DefaultMutableTreeNode(Res.getString(Res.NOT_MAPPED));
        queryNode.add(transientNode);

        treeComboBox.setTreeModel(new DefaultTreeModel(queryNode));
        // Column index 1 is assumed to be the mapping column throughout, which holds only while
        // columns cannot be reordered.
        getTableHeader().setReorderingAllowed(false);
    }

    /**
     * Builds a view attribute standing for an entity attribute; a failure while copying the type
     * is ignored and leaves the type unset.
     */
    private JboViewAttr buildViewAttr(JboEntityAttr ea, JboEntityUsage usage, ArrayList usages) {
        JboViewAttr qa = new JboViewAttr();
        qa.setPersistent(ea.isPersistent());
        try {
            qa.setType(ea.getType());
        } catch (Exception e) {
        };
        if (!ea.isPersistent()) {
            qa.setDerivationExpression(ea.getAliasName());
        }
        qa.setUpdateableFlag(ea.getUpdateableFlag());

        // The name is passed through JboUtil.getListUniqueName with the usages list rather than
        // copied as is.
        qa.setName(JboUtil.getListUniqueName(usages, ea.getName()));
        qa.setAliasName(ea.getAliasName());
        qa.setEntityAttr(ea);
        qa.setOwningUsage(usage);
        return qa;
    }

    /**
     * Construct and return an ArrayList with View Attributes from the current contents of this table.
     */
    public ArrayList getViewAttrsList() {
        int rows = getRowCount();
        ArrayList updatedAttrs = new ArrayList(rows);

        for (int i = 0; i < rows; i++) {
            Object obj = this.getValueAt(i, 1);
            if (obj instanceof JboViewAttr) {
                // Each branch adds exactly one element, so index i always equals the list size and
                // the result keeps row order.
                updatedAttrs.add(i, obj);
            }
            else if (obj instanceof JboEntityAttr) {
                JboEntityAttr ea = (JboEntityAttr)obj;
                // Unlike setView, attributes built here get no owning usage.
                JboViewAttr qa = buildViewAttr(ea, null, usages);
                updatedAttrs.add(i, qa);
            }
            else {
                // Any other cell value, such as the not-mapped string, unmaps the attribute
                // originally at the same position in qAttrs; this relies on row i pairing with
                // element i.
                JboViewAttr vAttr = unmapAttribute((JboViewAttr)qAttrs.get(i));
                updatedAttrs.add(i, vAttr);
            }
        }
        return updatedAttrs;
    }

    /**
     * Converts query attribute to a non-derived or transient Query Attribute.
     *
     * Returns an unconnected Query Attribute
     * with the properties assigned to this entry.
     */
    protected JboViewAttr unmapAttribute(JboViewAttr origQA) {
        JboViewAttr qa = null;
        try {
            qa = (JboViewAttr)origQA.cloneObject();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            // When cloning fails the original is used, so the changes below then apply to the
            // caller's attribute itself.
            qa = origQA;
        }

        // Attributes with no entity attribute are returned as the copy, unchanged.
        if (qa.getEntityAttr() != null){
            // The column type is read before the entity attribute is cleared and then set again
            // with the application's type map.
            String colType = qa.getColumnType();
            qa.setClone(false);
            qa.setEntityAttr(null);
            qa.setUpdateableFlag((byte) 0);
            qa.setColumnType(colType, qa.getOwningObject().getApplication().getDTTypeMap());
            qa.setMapped(true);
            qa.setQueriable(false);
            qa.setPersistent(false);
            qa.setDerivationExpression("NULL");
        }
        return qa;
    }

    /**
     * Checks whether the current contents of this table form a valid attribute mapping for the given view.
     */
    public boolean checkViewAttrsList(JboView vo) {
        int rows = getRowCount();
        // Local list shadowing the field; it collects accepted rows so a repeat choice can be
        // detected.
        ArrayList qAttrs = new ArrayList(rows);
        int rowCount = 0;
        ArrayList xVoAttrs = vo.getExtendedAttributesList();
        int xVoAttrSize = xVoAttrs.size();
        for (int i = 0; i < rows; i++) {
            Object obj = this.getValueAt(i, 1);
            if (obj instanceof JboViewAttr) {
                JboViewAttr xVa = null;
                // Rows past the end of the view's extended attributes skip the super-attribute
                // check.
                if (i < xVoAttrSize) {
                    xVa = (JboViewAttr)xVoAttrs.get(i);
                    // A row that holds an inherited super attribute must still map to the same
                    // attribute, as judged by isSameAs.
                    if (xVa.isSuperAttr() && !(xVa.isSameAs((JboViewAttr)obj)))
                        return false;
                }

                // Choosing the same view attribute for two rows fails the check; e.g. rows holding
                // A, B, A return false at row 2.
                if (qAttrs.contains(obj)) {
                    return false;
                }
                else {
                    // The chosen attribute is flagged as an override here, so this check also
                    // changes the attributes it accepts.
                    if (xVa != null && xVa.isSuperAttr()) {
                        ((JboAttribute)obj).setOverrideAttr(true);
                    }
                    qAttrs.add(rowCount++, obj);
                }
            }
            else if (obj instanceof JboEntityAttr) {
                JboEntityAttr ea = (JboEntityAttr)obj;
                // Unlike buildViewAttr, the alias is the unique name, the derivation of a
                // non-persistent attribute is that name, and no owning usage is set.
                JboViewAttr qa = new JboViewAttr();
                qa.setPersistent(ea.isPersistent());
                try {
                    qa.setType(ea.getType());
                }
                catch (Exception e) {
                };
                String name = JboUtil.getListUniqueName(usages, ea.getName());
                qa.setName(name);
                qa.setAliasName(qa.getName());
                if (!ea.isPersistent()) {
                    qa.setDerivationExpression(qa.getName());
                }
                qa.setUpdateableFlag(ea.getUpdateableFlag());

                qa.setEntityAttr(ea);
                qAttrs.add(rowCount++, qa);
            }
            else {
                // Usage and view headers, null, and any value other than the not-mapped marker
                // string make the mapping invalid.
                if (obj instanceof JboEntityUsage)
                    return false;
                else if (obj instanceof JboView)
                    return false;
                else if (obj == null || !obj.equals(Res.getString(Res.NOT_MAPPED)))
                    return false;
            }
        }
        return true;
    }

    public TableCellEditor getCellEditor(int row, int col) {
        if (isEnabled() && col == 1) {
            // Rows beyond qAttrs still get the shared editor, without any selection sync.
            if (row < qAttrs.size()) {
                JboViewAttr attr = (JboViewAttr)qAttrs.get(row);
                // Inherited super attributes and attributes backed by a non-persistent entity
                // attribute are read-only: no editor is returned.
                if (attr.isSuperAttr())
                    return null;
                else {
                    JboEntityAttr eAttr = attr.getEntityAttr();
                    if (eAttr != null && !eAttr.isPersistent())
                        return null;
                }
                cellEditor.getComponent();
                ComboBoxModel model = ((VOMappingTreeCombo)cellEditor.getComponent()).getModel();
                // Set the selection for this cell to match the intended attribute
                Object obj = model.getSelectedItem();
                DefaultMutableTreeNode node = null;
                // Resyncs when nothing is selected or when the selected list entry holds a node
                // whose user object is not this row's attribute.
                if (obj == null ||
                    ((obj instanceof VOMappingTreeCombo.ListEntry) &&
                     (((VOMappingTreeCombo.ListEntry)obj).object() instanceof DefaultMutableTreeNode) &&
                     ((node = (DefaultMutableTreeNode)((VOMappingTreeCombo.ListEntry)obj).object()) != null) &&
                     (node.getUserObject() != attr))) {
                    // TreeToListModel.setSelectedItem looks for the node holding this exact
                    // attribute and falls back to the last, not-mapped entry.
                    model.setSelectedItem(attr);
                }
            }
            return cellEditor;
        }
        else
            return null;

    }

    public TableCellRenderer getCellRenderer(int row, int col) {
        if (col == 1) {
            return cellRenderer;
        }
        else
            return super.getCellRenderer(row, col);
    }

    /**
   * Sets the table enabled or disabled
   */
    public void setEnabled(boolean enable) {
        super.setEnabled(enable);
        getTableHeader().setEnabled(enable);

        // Header renderers of the first two columns are enabled only when they are components.
        Object cell = getColumn(getColumnName(0)).getHeaderRenderer();

        if (cell instanceof Component)
            ((Component)cell).setEnabled(enable);

        cell = getColumn(getColumnName(1)).getHeaderRenderer();
        if (cell instanceof Component)
            ((Component)cell).setEnabled(enable);

        // Renderers are asked for per cell, but the mapping renderer is one shared label, so the
        // last state set applies to every mapping cell.
        for (int i = 0; i < getRowCount(); i++) {
            for (int j = 0; j < getColumnCount(); j++) {
                cell = getCellRenderer(i, j);
                if (cell instanceof Component)
                    ((Component)cell).setEnabled(enable);
            }
        }
    }

    /**
     * Draws column-1 values with an icon by type and the combo box's UI colours, so cells match
     * the editor.
     */
    class MappingCellRenderer extends JLabel implements TableCellRenderer {
        ImageIcon viewIcon = DtuImageLoader.getImageIcon("viewObject.png");
        ImageIcon attrIcon = DtuImageLoader.getImageIcon(DtuImageLoader.VOANODE);
        ImageIcon transAttrIcon = DtuImageLoader.getImageIcon("NodeBadQA.gif");
        ImageIcon usageIcon = DtuImageLoader.getImageIcon("entityObject.png");

        public MappingCellRenderer() {
            super();
            setOpaque(true);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean cellHasFocus, int row, int column) {
            // For null only the text is cleared; because the label is shared, icon and colours
            // stay as the previous cell left them.
            if (value != null) {
                setText(value.toString());
                if (value instanceof JboView) {
                    setIcon(viewIcon);
                }
                else if (value instanceof JboAttribute) {
                    setIcon(((JboAttribute)value).isPersistent() ? attrIcon : transAttrIcon);
                }
                else {
                    setIcon(usageIcon);
                }
                setOpaque(true);
                if (isSelected) {
                    setBackground(UIManager.getColor("ComboBox.selectionBackground"));
                    setForeground(UIManager.getColor("ComboBox.selectionForeground"));
                }
                else {
                    setBackground(UIManager.getColor("ComboBox.background"));
                    setForeground(UIManager.getColor("ComboBox.foreground"));
                }
            }
            else
                setText("");
            return this;
        }
    }

    public boolean editCellAt(int row, int col, EventObject event) {
        boolean bRet = super.editCellAt(row, col, event);
        // Calling getCellEditor again also resyncs the combo's selection to the row's attribute.
        TableCellEditor editor = getCellEditor(row, col);
        if (editor != null && editor instanceof DefaultCellEditor) {
            Component comp = ((DefaultCellEditor)editor).getComponent();
            if (comp != null && comp instanceof JComboBox) {
                // One-shot listener: it opens the popup on the first focus gain and then removes
                // itself.
                class focusL implements FocusListener {
                    public void focusLost(FocusEvent e) {
                    }

                    public void focusGained(FocusEvent e) {
                        Component comp = (Component)e.getSource();
                        ((JComboBox)comp).setPopupVisible(true);
                        comp.removeFocusListener(this);
                    }
                }
                comp.addFocusListener(new focusL());
                // Requesting focus is what fires the listener, so editing a mapping cell opens the
                // drop-down at once.
                comp.requestFocus();
            }
        }
        return bRet;
    }

}
