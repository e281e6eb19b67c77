/*
 * Runs a wizard page that edits a view accessor: which view criteria it applies, which expression
 * feeds each bind variable, its order-by text, and the auto-execute flag of a single selected
 * criteria usage. jbInit builds the widgets and wires every listener once. enter loads a
 * JboViewAccessor into the widgets only when a different object arrives. leave commits any open
 * table edit, then writes the criteria usages, the non-empty parameter mappings and the order-by
 * back before handing off to the superclass. The accessor kept in theObject is shared by nearly
 * every handler, so those that touch it rely on enter having set it first.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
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
import oracle.jbo.ViewCriteria;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboEjbInfo;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboParameterMapItem;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jbo.dt.objects.JboViewCriteria;
import oracle.jbo.dt.objects.JboViewCriteriaUsage;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.DtuListCellRenderer;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.DtuSelectFromListDialog;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.ELCellEditor;
import oracle.jbo.dt.ui.main.dlg.DtiWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.ui.main.misc.DtmVariablesPanel;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Stacks five sections in the order they are added: the main hint, the view definition name, the
 * criteria shuttle, the bind parameter table and the order-by row.
 */
class QueryDefinitionPanel extends DtuWizardPanel {
  private final DtuHintText    mainHintText           = new DtuHintText();
  /* select view criteria */
  private final DtuHintText    criteriaHintText       = new DtuHintText();
  private final JLabel         availableCriteriaLabel = new JLabel();
  private final DtuList        availableCriteriaList  = new DtuList();
  private final DtuShuttleButtonPanel shuttlePanel    = new DtuShuttleButtonPanel(5);
  private final JLabel         selectedCriteriaLabel  = new JLabel();
  private final DtuList        selectedCriteriaList   = new DtuList();
  
  /* order by */
  private final JLabel         orderByLabel           = new JLabel();
  private final JTextField     orderEdit              = new JTextField();
  private final JButton        orderBtn               = new JButton();
  /* view def */
  private final JLabel         viewDefLabel           = new JLabel();
  private final JTextField     viewDefText            = new JTextField();
  
  final private DtuHintText bpMappingHintText = new DtuHintText();
  /**
   * Shows one row per bind variable; only the expression column can be edited, because
   * MappingTable restricts editing.
   */
  final private MappingTable bpMappingTable = new MappingTable();
  final private JScrollPane bpMappingPane = new JScrollPane(bpMappingTable);
  /**
   * Is bound to bpMappingTable and is later wrapped as the editor of the expression column in
   * initParametersTable.
   */
  final private ELCellEditor elCellEditor = new ELCellEditor(bpMappingTable);
  
  /* auto execute check box */
  private final JCheckBox autoExecuteCB = new JCheckBox();
  
  /**
   * Holds the accessor being edited; it is null until the first enter, and enter compares it by
   * identity to decide whether to reload.
   */
  private JboViewAccessor theObject;
  
  private DtiWizard theWizard = null;
  
  /**
   * Is passed to the menu manager when the order button is pressed.
   */
  private ViewAccessorEditPanel mViewAccessorEditPanel = null;
  
  /**
   * Any exception from jbInit is printed and swallowed, so construction always returns, though the
   * page may be only partly built.
   */
  public QueryDefinitionPanel( ViewAccessorEditPanel VOEditPanel,DtiWizard wizard) {
    super(wizard);
    theWizard = wizard;
    mViewAccessorEditPanel = VOEditPanel;
    try {
      jbInit();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }
      
  /**
   * initParametersTable must run here, before any enter, because populateVariables and leave cast
   * the table model to the DefaultTableModel it installs. The final two calls set the starting
   * button and checkbox states while both lists are still empty, which leaves add, delete and
   * auto-execute disabled.
   */
  public final void jbInit() throws Exception {
           
    criteriaHintText.initSize(2);
    mainHintText.initSize(1);
    mainHintText.setText(Res.getString(Res.QUERY_DEFINITION_HINT));
    criteriaHintText.setText(Res.getString(Res.HINT_APPLY_VIEW_CRITERIA));
    DtuUtil.setComponentAccessibleText(criteriaHintText, Res.getString(Res.HINT_APPLY_VIEW_CRITERIA));

    
    ResourceUtils.resLabel(availableCriteriaLabel, availableCriteriaList.getList(),   Res.getString(Res.AVAILABLE_));
    ResourceUtils.resLabel(selectedCriteriaLabel, selectedCriteriaList.getList(),  Res.getString(Res.SELECTED_));
    ResourceUtils.resLabel(orderByLabel, orderEdit, Res.getString(Res.ORDERBY));
    ResourceUtils.resLabel(viewDefLabel, viewDefText,  Res.getString(Res.VIEWDEF));
    DtuUtil.initNarrowButton(orderBtn, Res.getString(Res.EDIT__));
    DtuUtil.setComponentAccessibleText(orderBtn,Res.getString(Res.EDIT_ORDER));
    
    bpMappingHintText.initSize(1);
    bpMappingHintText.setText(Res.getString(Res.HINT_BIND_PARAMETER_MAPPING2));
    DtuUtil.setComponentAccessibleText(bpMappingHintText, Res.getString(Res.HINT_BIND_PARAMETER_MAPPING2));
    
    ResourceUtils.resButton(autoExecuteCB, Res.getString(Res.AUTO_EXECUTE));
   // The view definition name is display-only; enter fills it, and leave never reads it back.
   viewDefText.setEnabled(false);
    JPanel criteriaPanel = new JPanel();
    DtmShuttleGridBagLayout criteriaPanelLayout = new DtmShuttleGridBagLayout();
    criteriaPanelLayout.setControls(availableCriteriaList.getList(), selectedCriteriaList.getList(), shuttlePanel,null);
    criteriaPanel.setLayout(criteriaPanelLayout);
    criteriaPanel.setBorder(createComponentBorder(Res.getString(Res.VIEW_CRITERIA_TAB)));
    criteriaPanel.add(criteriaHintText,
                      new GridConstraints(0, 0, 3, 1, 1.0, 0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL, new Insets(6, 5, 6, 5), 0, 0));
    criteriaPanel.add(availableCriteriaLabel,
                      new GridConstraints(0, 1, 1, 1, 0, 0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(0, 5, 6, 5), 0, 0));
     criteriaPanel.add(availableCriteriaList,
                      new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                          GridBagConstraints.BOTH, new Insets(0, 5, 6, 2), 0, 0));
    criteriaPanel.add(shuttlePanel,
                      new GridConstraints(1, 2, 1, 1, 0, 0, GridBagConstraints.WEST,
                                          GridBagConstraints.NONE, new Insets(0, 2, 0, 2), 0, 0));
    criteriaPanel.add(selectedCriteriaLabel,
                      new GridConstraints(2, 1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                          new Insets(0, 2, 6, 5), 0, 0));
    criteriaPanel.add(selectedCriteriaList,
                      new GridConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                                          new Insets(0, 2, 6, 5), 0, 0));
    
    JPanel bindParameterPanel = new JPanel();
    bindParameterPanel.setLayout(new GridBagLayout());
    bindParameterPanel.setBorder(createComponentBorder(Res.getString(Res.BIND_PARAMETER_VALUES)));
    bindParameterPanel.add(bpMappingHintText,
    new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(6, 5, 6, 5), 0, 0));
    bindParameterPanel.add(bpMappingPane,
                new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                    GridBagConstraints.BOTH, new Insets(0, 5, 6, 5), 0, 0));
    
    JPanel orderPanel = new JPanel();
    orderPanel.setLayout(new GridBagLayout());
    orderPanel.add(orderByLabel,
                   new GridConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                       new Insets(2, 2, 0, 2), 0, 0));
    orderPanel.add(orderEdit,
                   new GridConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
                                       GridBagConstraints.HORIZONTAL, new Insets(2, 12, 0, 0), 0, 0));
    orderPanel.add(orderBtn,
                   new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                                       new Insets(2, 2, 0, 2), 0, 0));

    JPanel viewDefPanel = new JPanel();
    viewDefPanel.setLayout(new GridBagLayout());
    viewDefPanel.add(viewDefLabel,
                     new GridConstraints(0, 0, 1, 1, 0.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                                         new Insets(2, 2, 0, 2), 0, 0));
    viewDefPanel.add(viewDefText,
                     new GridConstraints(1, 0, 1, 1, 1.0, 1.0, GridBagConstraints.EAST,
                                         GridBagConstraints.HORIZONTAL, new Insets(2, 12, 0, 0), 0, 0));
    setLayout(new GridBagLayout());    
    add(mainHintText, new GridConstraints(0, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));   
    add(viewDefPanel, new GridConstraints(0, 1, 1, 1, 1.0, 0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
    add(criteriaPanel,    new GridConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                            GridBagConstraints.BOTH,
                                            new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
    add(bindParameterPanel, new GridConstraints(0, 3, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                                          GridBagConstraints.BOTH,
                                          new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
    add(orderPanel, new GridConstraints(0, 4, 1, 1, 1.0, 0, GridBagConstraints.WEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(DtuWizard.TOP_OFFSET, 0, 0, 0), 0, 0));
    availableCriteriaList.getList().setCellRenderer(new DtuListCellRenderer());
    selectedCriteriaList.getList().setCellRenderer(new DtuListCellRenderer());
    // A selection change in the available list only refreshes the shuttle buttons, while one in
    // the selected list also refreshes the auto-execute checkbox, since that checkbox mirrors the
    // selected usage.
    availableCriteriaList.getList().addListSelectionListener(new ListSelectionListener() {
          public final void valueChanged(ListSelectionEvent e) {
            valueChanged_availableCriteriaList(e);
          }
      });
    selectedCriteriaList.getList().addListSelectionListener(new ListSelectionListener() {
          public final void valueChanged(ListSelectionEvent e) {
            valueChanged_selectedCriteriaList(e);
          }
    });
    shuttlePanel.getAddButton().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionPerformed_addViewCriteria(e);
      }
    });
    shuttlePanel.getDeleteButton().addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionPerformed_removeViewCriteria(e);
      }
    });
    // Pressing Enter in the available list adds its selected criterion and in the selected list
    // removes the selected usage, just as the shuttle buttons do.
    addEnterListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionPerformed_availableCriteriaList(e);
      }
    }, availableCriteriaList.getList(), "availableCriteriaList");
    addEnterListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionPerformed_selectedCriteriaList(e);
      }
    }, selectedCriteriaList.getList(), "selectedCriteriaList");
    orderBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        actionPerformed_orderBtn(e);
      }
    });
    // Any toggle of the checkbox is written straight into the selected usage, not held until
    // leave.
    autoExecuteCB.addItemListener(new ItemListener() {
      public void itemStateChanged(ItemEvent e) {
        itemStateChanged_autoExecuteCB(e);
      }
      
    });
    
    initParametersTable();

    resetShuttleButtons();
    populateAutoExecute();
  }
  
  /**
   * Reloads only when a different accessor arrives. Re-entering with the same object keeps
   * whatever the widgets hold, including unsaved list and table changes.
   */
  public final void enter(NamedObject object) {
    JboViewAccessor va = (JboViewAccessor)object;

    if (theObject != va) {
      theObject = va;
      availableCriteriaList.removeAll();
      selectedCriteriaList.removeAll();
      JboView view = theObject.getViewNoException();
      if (view != null) {
        ArrayList criterias = view.getExtendedViewCriteriaList(false);       
        for (int i = 0; i < criterias.size(); i++) {
          JboViewCriteria vc = (JboViewCriteria)criterias.get(i);
          availableCriteriaList.add(vc);
        }
      }
      // Each existing usage is listed on the right, and the criterion it references is taken off
      // the left, so a criterion never shows on both sides. If the reference cannot be resolved,
      // the usage is still listed and nothing is removed.
      ArrayList selectedCriteria = theObject.getViewCriteriaUsageList();
      for (int i = 0; null != selectedCriteria && i < selectedCriteria.size(); i++){
        JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)selectedCriteria.get(i);
        selectedCriteriaList.add(vcu);
        JboNamedObject obj = vcu.getReferencedObjectNoException(vcu.getOwningObject());
        if ( obj!= null){
          availableCriteriaList.remove(obj);
        }
      }
      populateVariables();
      // A null order-by clears the text field.
      if ( null != theObject.getOrderBy()){
        orderEdit.setText(theObject.getOrderBy());
      } else {
        orderEdit.setText("");
      }
      viewDefText.setText(theObject.getViewDefFullName());
    }
  }
  
  /**
   * Rebuilds the bind table from the view's variable helpers of kind "where" and container
   * "viewcriteria", sorted by the edit panel's comparator. A row's expression comes from the
   * accessor's parameter map, and it may be null, which leaves the cell blank.
   */
  private void populateVariables() {
    // clear table
         for (int i=((DefaultTableModel) bpMappingTable.getModel()).getRowCount()-1; i>=0; i--) {
           ((DefaultTableModel) bpMappingTable.getModel()).removeRow(i);
         }
  
          int varSize = 0;
          JboView vo = theObject.getViewNoException();
          // Map Kind = where and ContainerId = viewcriteria
          ArrayList variables = (vo != null
                               ? DtmVariablesPanel.getVariableHelperList(vo, "where", "viewcriteria", true)
                               : null); 
         
         // variables is null when the accessor's view cannot be resolved, and the table then stays
         // empty.
         if (null != variables) {
         JboVariableHelper[] vars = (JboVariableHelper[]) variables.toArray(new JboVariableHelper[variables.size()]);
         
         Arrays.sort(vars, ViewAccessorEditPanel.comparator);
         
  
          for (int i = 0; i < vars.length; i++) {
            Variable var = vars[i].getVariable();
            String expression = theObject.getParameterMap().getExpression(var.getName());
            // Variables not compatible with the "viewcriteria" kind are always listed. Compatible
            // ones are listed only when they are not temporary, so the temporary criteria
            // variables are the only ones hidden.
            if (!DtmVariablesPanel.isVariableCompatibleKind(var, "viewcriteria")){
              ((DefaultTableModel) bpMappingTable.getModel()).addRow(new Object[] { var.getName(), var.getJavaType().getName() , expression });
              varSize++;
            }else if (   !ViewCriteria.isTemporaryVariable(var)){
              ((DefaultTableModel) bpMappingTable.getModel()).addRow(new Object[] { var.getName(), var.getJavaType().getName() , expression });
                varSize++;
            }
  
          }
        }

        
        
  }
  
  /**
   * Stops any active cell edit first, so an expression still being typed reaches the table model
   * before the rows are read; otherwise that last value would be lost. Rows whose expression is
   * null or empty are left out, so clearing a cell deletes that mapping. An empty order-by is
   * stored as null, the reverse of enter turning null into "".
   */
  public final boolean leave(int fromWhere) {
    closeCellEditors(true);

    if ( null != theObject){
        
        ArrayList listCriteria = new ArrayList();
        // Usages are written back in the order they appear in the selected list.
        for(int i=0; i< selectedCriteriaList.getListModel().size(); i++){
          JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)selectedCriteriaList.getObject(i);        
          listCriteria.add(vcu);
        }
     theObject.setViewCriteriaUsageList(listCriteria);
        
       ArrayList listParameters = new ArrayList();
       for(int i =0; i< bpMappingTable.getModel().getRowCount(); i++) {
           String varName = (String)bpMappingTable.getModel().getValueAt(i, 0);
           String expression = (String)bpMappingTable.getModel().getValueAt(i, 2);
           if (expression != null && (!(expression.length() == 0))) {
             listParameters.add(new JboParameterMapItem(varName, expression));
          
           }
       }
       // Replaces the whole parameter map with the rows collected above, so variables without an
       // expression lose any earlier mapping.
       theObject.getParameterMap().setParameterMapItems(listParameters);
       String orderBy = orderEdit.getText();
       if (orderBy.length() == 0) orderBy = null;
       theObject.setOrderBy(orderBy);
    }       
    return super.leave(fromWhere);
  }
  
  /**
   * With validate true the active edit is committed through stopCellEditing; with false it is
   * discarded. It does nothing when no cell is being edited.
   */
  public void closeCellEditors(boolean validate) {
   
    // Stop object cell editor and set value in the mapping table
    TableCellEditor tce = null;
    if (bpMappingTable.isEditing()) tce = bpMappingTable.getCellEditor();
    if (tce != null) {
      if (validate)
        tce.stopCellEditing();
      else
        tce.cancelCellEditing();
    }
  }
  
  
  /**
   * Add is enabled only when an available criterion is selected and no usage already references it
   * by full name. Delete is enabled whenever a usage is selected.
   */
  private void resetShuttleButtons() {
    
    if (null != availableCriteriaList.getSelectedObject()) {
      if (!isCriteriaSelected((JboViewCriteria)availableCriteriaList.getSelectedObject())) {
          shuttlePanel.getAddButton().setEnabled(true);
      } else {
        shuttlePanel.getAddButton().setEnabled(false);
      }
    } else {
      shuttlePanel.getAddButton().setEnabled(false);
    } 
    if (null == selectedCriteriaList.getSelectedObject()) {
      shuttlePanel.getDeleteButton().setEnabled(false);
    } else {
      shuttlePanel.getDeleteButton().setEnabled(true);
    } 
    
  }

  
  private final void actionPerformed_addViewCriteria(ActionEvent e) {
    addViewCriteria();
  }
  
  private final void actionPerformed_removeViewCriteria(ActionEvent e) {
    removeViewCriteria();
  }
  
  private final void actionPerformed_availableCriteriaList(ActionEvent e) {
    addViewCriteria();
  }
  
  private final void actionPerformed_selectedCriteriaList(ActionEvent e) {
    removeViewCriteria();
  }
  
  /**
   * First asks the menu manager to run its order clause edit for this accessor, then opens this
   * panel's own attribute picker, which writes into the order-by field.
   */
  private final void actionPerformed_orderBtn(ActionEvent e) {
    DtuMenuManager.getInstance().invokeOrderClauseEdit(mViewAccessorEditPanel,theObject);
    invokeOrderClauseEdit();
  }
  
  private final void valueChanged_availableCriteriaList(ListSelectionEvent e) {
    resetShuttleButtons();
  }
  
  private final void valueChanged_selectedCriteriaList(ListSelectionEvent e) {
    resetShuttleButtons();
    populateAutoExecute();
  }
  
  /**
   * The checkbox is enabled only when exactly one usage is selected, and it then shows that
   * usage's flag. With none or several selected it keeps its last check state but is disabled.
   * setSelected here may fire the item listener, which only writes the same value back.
   */
  private void populateAutoExecute() {
    if (selectedCriteriaList.getSelectedObjects().length == 1) {
      autoExecuteCB.setEnabled(true);
      autoExecuteCB.setSelected(((JboViewCriteriaUsage)selectedCriteriaList.getSelectedObject()).isAutoExecute());
    } else {
      autoExecuteCB.setEnabled(false);
    }
  }
  
  /**
   * Changes made while zero or several usages are selected are not written to any usage.
   */
  private void itemStateChanged_autoExecuteCB(ItemEvent e) {
    if (selectedCriteriaList.getSelectedObjects().length == 1) {      
      ((JboViewCriteriaUsage)selectedCriteriaList.getSelectedObject()).setAutoExecute(autoExecuteCB.isSelected());                                
    }  
  }

  /**
   * Sets up three columns (name, type, expression) with no rows, and single-row selection. The
   * expression column gets a DefaultCellEditor built on the ELCellEditor's text field, so
   * committing an edit takes the value from that text field.
   */
  final private void initParametersTable() {
    bpMappingTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    bpMappingTable.setModel(new DefaultTableModel(
            new String [] {
            Res.getString(289),
            Res.getString(Res.TYPE),
            Res.getString(290)
            }, 0));
    bpMappingTable.setRowHeight(20);
  
    DefaultCellEditor cell_Editor = new DefaultCellEditor(elCellEditor.getEditorTextField()) {
      
      // Each time editing starts, the editor is loaded with the cell's current text, and the row's
      // variable is looked up by name in the view's variable manager. The expression editor is
      // shown only when that variable's updateable flag is non-zero.
      public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        elCellEditor.setExpressionText((String)value);
        String varName = table.getModel().getValueAt(row, 0).toString();
        VariableImpl var = (VariableImpl)theObject.getView().getVariableManager(true).findVariable(varName);
        // the expression editor is only shown for updateable variables
        elCellEditor.setVisible(var.getUpdateableFlag() != 0);
        return elCellEditor;
      }
      
    };

    bpMappingTable.getColumnModel().getColumn(2).setCellEditor(cell_Editor);
  }

  /**
   * Columns 0 and 1 (name and type) are read-only; only column 2, the expression, accepts edits.
   */
  class MappingTable extends JTable {
    
    public boolean isCellEditable(int row, int col) {
      if (col < 2) {
        return false;
      } else {
        return true;
      }
    }
  }

  /**
   * Builds a new usage that references the selected criterion, takes its name and is owned by the
   * current accessor, then appends it on the right. The criterion is removed from the left and the
   * selection stays at the same index, or moves back one if the last item went. Example: with
   * three available and index 2 removed, the size drops to 2, 2 > 1 gives index 1, and that item
   * is selected. Removing the only item gives -1, so nothing is selected.
   */
  private void addViewCriteria() {
    JboViewCriteria vc = (JboViewCriteria)availableCriteriaList.getSelectedObject();
    if (null != vc &&  !isCriteriaSelected(vc)) {
      /* setup the usage */
      JboViewCriteriaUsage vcu = new JboViewCriteriaUsage();
      vcu.setObject(vc);
      vcu.setName(vc.getName());
      vcu.setOwner(theObject);
      
      /* add it to the right side */
      selectedCriteriaList.add(vcu);
      
      /* remove and adjust the available view cr. list */
      int index = availableCriteriaList.getList().getSelectedIndex();
      if (index >= 0) {
        availableCriteriaList.remove(index);
        if (index > availableCriteriaList.getListModel().getSize() - 1) index--;
        if (index >= 0) availableCriteriaList.setSelectedIndex(index);
      }
    } 
	
  }
  
  /**
   * Puts the usage's referenced criterion at the end of the available list, not at its former
   * position, then removes the usage and adjusts the selection the same way addViewCriteria does.
   * Nothing happens when no usage is selected.
   */
  private void removeViewCriteria() {
      int index = selectedCriteriaList.getList().getSelectedIndex();
      if (index >= 0) {       
        /* add the viewCriteria back to availableCriteria list */
         JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)selectedCriteriaList.getSelectedObject();
         JboViewCriteria vc = (JboViewCriteria)vcu.getReferencedObject(vcu.getOwningObject());
         availableCriteriaList.add(vc);
        /* remove it from the right side */
        selectedCriteriaList.remove(index);
        /* adjust the selection */
        if (index > selectedCriteriaList.getListModel().getSize() - 1) {
          index--;
        }
        if (index >= 0) {
          selectedCriteriaList.setSelectedIndex(index);
        }
       
     
      }
  } 

  /**
   * Matches on full names, not identity, so a different JboViewCriteria object with the same full
   * name counts as already selected.
   */
  private boolean isCriteriaSelected(JboViewCriteria vc) {
    for( int i =0; i< selectedCriteriaList.getListModel().size(); i++){
      JboViewCriteriaUsage vcu = (JboViewCriteriaUsage)selectedCriteriaList.getListModel().get(i);
     
      if (vcu.getReferencedObjectFullName().equals(vc.getFullName())){
        return true;
      }
    }
    return false;
  }
  /**
   * Offers the view's attribute names in a selection dialog, seeded with the current order-by text
   * split into a list. On OK it joins the chosen names with the comma resource into the text field
   * and returns true. On cancel it returns false and leaves the field unchanged. The accessor
   * itself is updated only in leave.
   */
  public boolean invokeOrderClauseEdit()
  {
   
    theObject.getView().getAttributesList();
    String[] avail = VOWizard.getAttributeNames(theObject.getView(),theObject.getView().getAttributesList(),theObject.getView().getExtendedUsagesList(),true,true,false);
    
    DtuSelectFromListDialog dlg = 
      new DtuSelectFromListDialog(DtuUtil.getParentDialog(this),
                                  SysIde.getIdeFrame(), 
                                  null, Res.getString(Res.SELECT_ATTRS_),
                                  "OrderBy",
                                  Res.getString(Res.QUERY_),
                                  null,null,true);
    String attrsList = orderEdit.getText();
    ArrayList attrArray2 = JboEjbInfo.attributesStringToArray(attrsList);
    dlg.getSelectPanel().setSelectedItems(attrArray2);
    dlg.getSelectPanel().setAvailableItems(avail);
    if (dlg.showSubDialog())
    {
      String[] sel = dlg.getSelectedItems();
      StringBuffer text = new StringBuffer();

      // A comma is put before every name except the first; for example, selecting A then B gives
      // "A", the comma resource, then "B".
      for (int i = 0; i < sel.length; ++i)
      { // separate the selected attributes
        if (i > 0)
        {
          text.append(Res.getString(Res.COMMA));
        }
        text.append(sel[i]);
      }
      String listOfAttrs = text.toString();
      orderEdit.setText(listOfAttrs);
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Gives callers direct access to the order-by field; any text set there reaches the accessor
   * when leave runs.
   */
  public JTextField getOrderEdit(){
    return orderEdit;
  }

}
