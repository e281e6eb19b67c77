/*
 * Wizard page for editing which view criteria a view reference applies and which expressions feed
 * its view's bind variables. jbInit builds the layout and wires list, shuttle and Enter-key events
 * to addViewCriteria and removeViewCriteria. enter loads the reference into theObject and rebuilds
 * both criteria lists and the mapping table. leave writes the chosen criteria usages and non-empty
 * expressions back to that same object. theObject is the state these steps share: it is null until
 * the first enter, and leave writes nothing while it is null.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.Variable;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboParameterMapItem;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaUsage;
import oracle.jbo.dt.objects.JboViewReference;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListCellRenderer;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.ELCellEditor;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Criteria move between two lists: the available list holds JboViewCriteria objects and the
 * selected list holds JboViewCriteriaUsage wrappers, so code reading either list casts to the
 * matching type.
 */
class VUQueryDefinitionPanel extends DtuWizardPanel
{
    private final DtuHintText        mainHintText = new DtuHintText();
    private final DtuHintText        criteriaHintText = new DtuHintText();
    private final JLabel             availableCriteriaLabel = new JLabel();
    private final DtuList            availableCriteriaList = new DtuList();
    private final DtuShuttleButtonPanel  shuttlePanel =
      new DtuShuttleButtonPanel(5);
    private final JLabel             selectedCriteriaLabel = new JLabel();
    private final DtuList            selectedCriteriaList = new DtuList();
    private final DtuHintText bpMappingHintText = new DtuHintText();
    /**
     * The MappingTable subclass keeps the name and type columns read-only, so the user can type
     * only in the expression column.
     */
    private final MappingTable bpMappingTable = new MappingTable();
    private final JScrollPane bpMappingPane = new JScrollPane(bpMappingTable);
    /**
     * Built around bpMappingTable and used by initParametersTable as the component shown while an
     * expression cell is being edited.
     */
    private final ELCellEditor elCellEditor = new ELCellEditor(bpMappingTable);
    private final JLabel             viewDefLabel = new JLabel();
    private final JTextField         viewDefText = new JTextField();
    /**
     * Set only by enter; addViewCriteria uses it as the owner of new usages, and leave writes
     * results back to it.
     */
    private       JboViewReference         theObject;
    private       DtiWizard          theWizard = null;
    private       ViewUsageEditPanel        mViewUsageEditPanel = null;


    /**
     * If jbInit throws, the stack trace is printed and the panel stays only partly built; the
     * constructor does not rethrow.
     */
    public VUQueryDefinitionPanel(ViewUsageEditPanel panel, DtiWizard wizard)
    {
        super(wizard);
        theWizard  = wizard;
        mViewUsageEditPanel = panel;
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Stacks four blocks in one column: the main hint, the read-only view definition field, the
     * criteria shuttle, and the bind parameter table. It then attaches listeners and sets up the
     * table.
     */
    public final void jbInit() throws Exception
    {
        this.mainHintText.initSize(1);
        this.mainHintText.setText(Res.getString(Res.VU_QUERY_DEFINITION_HINT));

        this.criteriaHintText.initSize(2);
        this.criteriaHintText.setText(Res.getString(Res.HINT_APPLY_VIEW_CRITERIA));
        DtuUtil.setComponentAccessibleText(this.criteriaHintText,
                               Res.getString(Res.HINT_APPLY_VIEW_CRITERIA));

        ResourceUtils.resLabel(this.availableCriteriaLabel,
                       this.availableCriteriaList.getList(),
                       Res.getString(Res.AVAILABLE_));
        ResourceUtils.resLabel(this.selectedCriteriaLabel,
                       this.selectedCriteriaList.getList(),
                       Res.getString(Res.SELECTED_));
        ResourceUtils.resLabel(this.viewDefLabel,
                       this.viewDefText,
                       Res.getString(Res.VIEWDEF));

        bpMappingHintText.initSize(2);
        bpMappingHintText.setText(Res.getString(Res.HINT_BIND_PARAMETER_MAPPING));
        DtuUtil.setComponentAccessibleText(this.bpMappingHintText,
                               Res.getString(Res.HINT_BIND_PARAMETER_MAPPING));
        // Display only; enter fills it with the view's full name.
        this.viewDefText.setEnabled(false);

        // The shuttle layout is handed both lists and the button panel so it can place the buttons
        // between the two lists.
        DtmShuttleGridBagLayout lm = new DtmShuttleGridBagLayout();
        lm.setControls(this.availableCriteriaList.getList(),
                       this.selectedCriteriaList.getList(),
                       this.shuttlePanel,
        null);

        JPanel criteriaPanel = new JPanel();
        criteriaPanel.setLayout(lm);
        criteriaPanel.setBorder(createComponentBorder(Res.getString(Res.VIEW_CRITERIA_TAB)));

        criteriaPanel.add(this.criteriaHintText,
                          new GridConstraints(0, 0,
                                              3, 1,
                                              1, 0,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(DtuWizard.TOP_OFFSET, 5, 5, 5),
                                              0, 0));
        criteriaPanel.add(this.availableCriteriaLabel,
                          new GridConstraints(0, 1,
                                              1, 1,
                                              0, 0,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(DtuWizard.TOP_OFFSET, 5, 0, 5),
                                              0, 0));
        criteriaPanel.add(this.availableCriteriaList,
                          new GridConstraints(0, 2,
                                              1, 1,
                                              1, 1,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.BOTH,
                                              new Insets(DtuWizard.TOP_OFFSET, 5, 10, 2),
                                              0, 0));
        criteriaPanel.add(this.shuttlePanel,
                          new GridConstraints(1, 2,
                                              1, 1,
                                              0, 0,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(DtuWizard.TOP_OFFSET, 2, 0, 2),
                                              0, 0));
        criteriaPanel.add(this.selectedCriteriaLabel,
                          new GridConstraints(2, 1,
                                              1, 1,
                                              0, 0,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(DtuWizard.TOP_OFFSET, 2, 0, 5),
                                              0, 0));
        criteriaPanel.add(this.selectedCriteriaList,
                          new GridConstraints(2, 2,
                                              1, 1,
                                              1, 1,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.BOTH,
                                              new Insets(DtuWizard.TOP_OFFSET, 2, 10, 5),
                                              0, 0));

        JPanel bindParameterPanel = new JPanel();
        bindParameterPanel.setLayout(new GridBagLayout());
        bindParameterPanel.setBorder(createComponentBorder(Res.getString(Res.BIND_PARAMETER_VALUES)));

        bindParameterPanel.add(this.bpMappingHintText,
                               new GridConstraints(0, 0,
                                                   1, 1,
                                                   1, 0,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.HORIZONTAL,
                                                   new Insets(DtuWizard.TOP_OFFSET, 5, 5, 5),
                                                   0, 0));
        bindParameterPanel.add(this.bpMappingPane,
                               new GridConstraints(0, 1,
                                                   1, 1,
                                                   1, 1,
                                                   GridBagConstraints.WEST,
                                                   GridBagConstraints.BOTH,
                                                   new Insets(DtuWizard.TOP_OFFSET, 5, 10, 5),
                                                   0, 0));

        JPanel viewDefPanel = new JPanel();
        viewDefPanel.setLayout(new GridBagLayout());
        viewDefPanel.add(this.viewDefLabel,
                          new GridConstraints(0, 0,
                                              1, 1,
                                              0, 1,
                                              GridBagConstraints.WEST,
                                              GridBagConstraints.NONE,
                                              new Insets(2, 2, 0, 2),
                                              0, 0));
        viewDefPanel.add(this.viewDefText,
                          new GridConstraints(1, 0,
                                              1, 1,
                                              1, 1,
                                              GridBagConstraints.EAST,
                                              GridBagConstraints.HORIZONTAL,
                                              new Insets(2, 12, 0, 0),
                                              0, 0));
        setLayout(new GridBagLayout());
        add(this.mainHintText,
            new GridConstraints(0, 0,
                                1, 1,
                                1, 0,
                                GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0),
            0, 0));
        add(viewDefPanel,
            new GridConstraints(0, 1,
                                1, 1,
                                1, 0,
                                GridBagConstraints.WEST,
                                GridBagConstraints.HORIZONTAL,
                                new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0),
            0, 0));
        add(criteriaPanel,
            new GridConstraints(0, 2,
                                1, 1,
                                1, 1,
                                GridBagConstraints.WEST,
                                GridBagConstraints.BOTH,
                                new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0),
            0, 0));
        add(bindParameterPanel,
            new GridConstraints(0, 3,
                                1, 1,
                                1, 1,
                                GridBagConstraints.WEST,
                                GridBagConstraints.BOTH,
                                new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0),
            0, 0));
        this.availableCriteriaList.getList().setCellRenderer(new DtuListCellRenderer());
        this.selectedCriteriaList.getList().setCellRenderer(new DtuListCellRenderer());
        // Any selection change in either list recomputes which shuttle buttons are enabled.
        this.availableCriteriaList.getList().addListSelectionListener(new ListSelectionListener()
        {
            public final void valueChanged(ListSelectionEvent e)
            {
                valueChanged_availableCriteriaList(e);
            }
        });
        this.selectedCriteriaList.getList().addListSelectionListener(new ListSelectionListener()
        {
            public final void valueChanged(ListSelectionEvent e)
            {
                valueChanged_selectedCriteriaList(e);
            }
        });
        this.shuttlePanel.getAddButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionPerformed_addViewCriteria(e);
            }
        });
        this.shuttlePanel.getDeleteButton().addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionPerformed_removeViewCriteria(e);
            }
        });

        // Pressing Enter in a list does the same as the matching shuttle button: add from the
        // available list, remove from the selected list.
        this.addEnterListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionPerformed_availableCriteriaList(e);
            }
        }, this.availableCriteriaList.getList(), "availableCriteriaList");

        this.addEnterListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                actionPerformed_selectedCriteriaList(e);
            }
        }, this.selectedCriteriaList.getList(), "selectedCriteriaList");

        // Init the bc params table.
        initParametersTable();
        // Both lists are empty at this point, so Add and Delete both start disabled.
        resetShuttleButtons();
    }

    /**
     * Reloads only when handed a different reference. Re-entering with the same object keeps the
     * user's unsaved moves and edits in the lists and the table.
     */
    public final void enter(NamedObject object)
    {
        JboViewReference vu = (JboViewReference)object;
        if (this.theObject != vu)
        {
            this.theObject = vu;
            // The no-exception lookup may return null. In that case the available list and the
            // view name field are left as they were, and only the selected list and the table are
            // rebuilt.
            JboView view = this.theObject.getViewNoException();
            if (view != null)
            {
                ArrayList criterias = view.getExtendedViewCriteriaList(false);
                this.availableCriteriaList.removeAll();
                for (int i = 0; i < criterias.size(); i++)
                {
                    JboViewCriteria vc = (JboViewCriteria)criterias.get(i);
                    this.availableCriteriaList.add(vc);
                }
            }
            this.selectedCriteriaList.removeAll();
            ArrayList selectedCriteria = this.theObject.getViewCriteriaUsageList();
            for (int i=0; (null != selectedCriteria) && (i<selectedCriteria.size()); i++)
            {
                JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)selectedCriteria.get(i);
                this.selectedCriteriaList.add(vcu);
                // Takes each criterion already in use out of the available list, so a criterion
                // shows in only one of the two lists.
                this.availableCriteriaList.remove(vcu.getReferencedObject(vcu.getOwningObject()));
            }

            populateVariables();

            if (view != null)
                this.viewDefText.setText(view.getFullName());
        }
    }

    /**
     * Returns null when no reference has been entered, when the reference has no view, or when the
     * view has no variable manager; populateVariables then leaves the table empty.
     */
    private Variable[] getVariables()
    {
        JboView view = theObject != null ? theObject.getViewNoException() : null;
        if(view != null)
        {
            JboVariableManager varMgr = view.getVariableManager(true);
            if (varMgr !=  null)
                return varMgr.getVariables();
        }
        return null;
    }

    /**
     * Rebuilds the table with one row per bind variable: name, Java type name, mapped expression.
     * For example, a variable with no entry in the parameter map gets the row {name, type name,
     * ""}.
     */
    private void populateVariables()
    {
        // Rows are removed from last to first so each removal leaves the indices of the rows still
        // to be removed unchanged.
        for (int i = ((DefaultTableModel)this.bpMappingTable.getModel()).getRowCount()-1; i >= 0 ; i--)
        {
            ((DefaultTableModel)this.bpMappingTable.getModel()).removeRow(i);
        }
        Variable[] vars = getVariables();
        if (vars != null)
        {
            for (int j = 0; j < vars.length; j++)
            {
                Variable var = vars[j];

                // Variables without a mapping are shown with an empty expression.
                String expression = this.theObject.getParameterMap().getExpression(var.getName());
                // The empty string stands for "no mapping", which leave reads back as a request to
                // remove the map entry.
                expression = expression == null ? "" : expression;
                ((DefaultTableModel)this.bpMappingTable.getModel()).addRow
                  (new Object[] { var.getName(), var.getJavaType().getName(),expression});
            }
        }
    }

    /**
     * Commits the panel's edits to theObject before passing control to the superclass.
     */
    public final boolean leave(int fromWhere)
    {
        // An expression still being typed lives only in the editor. Stopping the edit here copies
        // it into the model so the loop below reads it.
        closeCellEditors(true);
        if (null != this.theObject)
        {
            ArrayList listCriteria = new ArrayList();
            for (int i=0; i<this.selectedCriteriaList.getListModel().size(); i++)
            {
                JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)this.selectedCriteriaList.getObject(i);
                listCriteria.add(vcu);
            }
            // An empty selection is stored as null rather than as an empty list.
            if (listCriteria.size() > 0)
                this.theObject.setViewCriteriaUsageList(listCriteria);
            else
                this.theObject.setViewCriteriaUsageList(null);

            ArrayList listParameters = new ArrayList();
            for (int i = 0; i < this.bpMappingTable.getModel().getRowCount(); i++)
            {
                String varName = (String)this.bpMappingTable.getModel().getValueAt(i,0);
                String expression = (String)this.bpMappingTable.getModel().getValueAt(i,2);
                // A blank expression removes that variable's existing map entry. Only non-blank
                // rows go into the list that setParameterMapItems then stores.
                if ((expression == null) || (expression.length() == 0))
                {
                    // A parameter without a mapping is removed from the parameter map.
                    this.theObject.getParameterMap().removeParameterMapItem(varName);
                }
                else
                {
                    listParameters.add(new JboParameterMapItem(varName,expression));
                }
            }
            this.theObject.getParameterMap().setParameterMapItems(listParameters);
        }
        return super.leave(fromWhere);
    }

    /**
     * With validate true, an active edit is committed through stopCellEditing. With false, it is
     * discarded through cancelCellEditing. Nothing happens when no cell is being edited.
     */
    public void closeCellEditors(boolean validate)
    {
        TableCellEditor tce = null;
        if (bpMappingTable.isEditing())
            tce = bpMappingTable.getCellEditor();
        if (tce != null )
        {
            if (validate)
                tce.stopCellEditing();
            else
                tce.cancelCellEditing();
        }
    }

    /**
     * Add is enabled only when an available criterion is selected and no selected usage already
     * refers to it by full name. Delete is enabled whenever a usage is selected.
     */
    private void resetShuttleButtons()
    {
        if (null != this.availableCriteriaList.getSelectedObject())
        {
            if (!isCriteriaSelected((JboViewCriteria)this.availableCriteriaList.getSelectedObject()))
                this.shuttlePanel.getAddButton().setEnabled(true);
            else
                this.shuttlePanel.getAddButton().setEnabled(false);
        }
        else
            this.shuttlePanel.getAddButton().setEnabled(false);
        if (null == this.selectedCriteriaList.getSelectedObject())
            this.shuttlePanel.getDeleteButton().setEnabled(false);
        else
            this.shuttlePanel.getDeleteButton().setEnabled(true);
    }

    /**
     * The Add button and Enter in the available list both end up in addViewCriteria, and the
     * Delete button and Enter in the selected list both end up in removeViewCriteria.
     */
    private final void actionPerformed_addViewCriteria(ActionEvent e)
    {
        addViewCriteria();
    }

    private final void actionPerformed_removeViewCriteria(ActionEvent e)
    {
        removeViewCriteria();
    }

    private final void actionPerformed_availableCriteriaList(ActionEvent e)
    {
        addViewCriteria();
    }

    private final void actionPerformed_selectedCriteriaList(ActionEvent e)
    {
        removeViewCriteria();
    }


    private final void valueChanged_availableCriteriaList(ListSelectionEvent e)
    {
        resetShuttleButtons();
    }

    private final void valueChanged_selectedCriteriaList(ListSelectionEvent e)
    {
        resetShuttleButtons();
    }

    /**
     * Creates a three-column model with no rows, then gives the expression column its own editor.
     */
    private final void initParametersTable(){
        this.bpMappingTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        this.bpMappingTable.setModel(new DefaultTableModel(
                                    new String[] {Res.getString(289),
                                                  Res.getString(Res.TYPE),
                                                Res.getString(290)},0));
        this.bpMappingTable.setRowHeight(20);

        // The DefaultCellEditor is built on the expression editor's own text field, so the value
        // committed on stop is that field's text. The component actually shown in the cell is the
        // whole elCellEditor.
        DefaultCellEditor cell_Editor = new DefaultCellEditor(elCellEditor.getEditorTextField())
        {
            public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,int row, int column)
            {
                // Cell values are the strings written by populateVariables, so the cast holds, and
                // an unmapped row starts the editor with "".
                elCellEditor.setExpressionText((String)value);
                return elCellEditor;
            }
        };

        this.bpMappingTable.getColumnModel().getColumn(2).setCellEditor(cell_Editor);
    }

    /**
     * Wraps the selected criterion in a new usage, named after it and owned by theObject, and
     * appends that usage to the selected list. The criterion is then taken out of the available
     * list, and selection moves to the item that took its place.
     */
    private void addViewCriteria()
    {
        JboViewCriteria vc = (JboViewCriteria)this.availableCriteriaList.getSelectedObject();
        if (null != vc && !isCriteriaSelected(vc))
        {
            JboViewCriteriaUsage vcu = new JboViewCriteriaUsage();
            vcu.setObject(vc);
            vcu.setName(vc.getName());
            vcu.setOwner(this.theObject);
            this.selectedCriteriaList.add(vcu);

            int index = this.availableCriteriaList.getList().getSelectedIndex();
            if (index >= 0)
            {
                this.availableCriteriaList.remove(index);
                // If the last row was removed, selection steps back by one. Example: with three
                // items and index 2 selected, two remain, 2 > 1, and index 1 is selected. Removing
                // the only item gives -1, so nothing is selected.
                if( index > ( this.availableCriteriaList.getListModel().getSize() - 1 ))
                    index--;
                if (index >= 0)
                    this.availableCriteriaList.setSelectedIndex(index);
            }
        }
    }

    /**
     * The reverse of addViewCriteria. The criterion the usage refers to goes back into the
     * available list, the usage is dropped, and selection moves the same way as when adding.
     * Nothing happens when no usage is selected.
     */
    private void removeViewCriteria()
    {
        int index = this.selectedCriteriaList.getList().getSelectedIndex();
        if (index >= 0)
        {
            JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)this.selectedCriteriaList.getSelectedObject();
            JboViewCriteria vc = (JboViewCriteria)vcu.getReferencedObject(vcu.getOwningObject());
            this.availableCriteriaList.add(vc);
            this.selectedCriteriaList.remove(index);
            if( index > ( this.selectedCriteriaList.getListModel().getSize() - 1 ))
                index--;
            if (index >= 0)
                this.selectedCriteriaList.setSelectedIndex(index);
        }
    }

    /**
     * Matches by full name, not by object identity, so a usage loaded from the reference still
     * matches a criterion object fetched separately from the view. An empty selected list gives
     * false.
     */
    private boolean isCriteriaSelected(JboViewCriteria vc)
    {
        for (int i=0; i< this.selectedCriteriaList.getListModel().size(); i++)
        {
            JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)this.selectedCriteriaList.getListModel().get(i);
            if (vcu.getReferencedObjectFullName().equals(vc.getFullName()))
                return true;
        }
        return false;
    }

    /**
     * Columns 0 and 1, the name and the type, are never editable; every column from 2 on is.
     */
    class MappingTable extends JTable
    {
        public boolean isCellEditable(int row, int col)
        {
                if (col < 2)
                        return false;
                else
                        return true;
        }

    }
}
