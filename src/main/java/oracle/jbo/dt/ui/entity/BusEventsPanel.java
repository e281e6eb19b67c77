/*
 * Shows an entity's business event definitions in a one-column table and lets the user add, edit
 * or delete them through a dialog, with a second tab for event publishing. Each table row stands
 * for the event definition at the same index in the entity's event support list. Selection,
 * editing and deletion all depend on that match. Static helpers fill combo models with attribute
 * or event names from the entity and from entities reached through association accessors. Those
 * names carry the dotted accessor path as a prefix, and a map of visited association full names
 * stops a path from being walked twice. `enter` loads the table once, and `leave` asks the
 * publishing tab before the base class.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EventObject;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.DefaultTableModel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboBusEventDef;
import oracle.jbo.dt.objects.JboBusEventParam;
import oracle.jbo.dt.objects.JboBusEventSupport;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/**
 * Wizard page for an entity's business events; it listens to its own add, edit and delete buttons.
 */
public class BusEventsPanel extends DtuWizardPanel implements ActionListener
{
   // Passed to the event edit dialog as its header display flag.
   static final boolean DISPLAYHEADER = false;
   private BorderLayout mainLayout     = new BorderLayout();
   private DtuHintText topHintText     = new DtuHintText();
   private JTabbedPane tabbedPanel     = new JTabbedPane();
   private JPanel defEventsPanel       = new JPanel();
   /**
    * Built in the constructor from the edited entity, before `jbInit` adds it as a tab.
    */
   private BusEventPubPanel pubEventsPanel = null;
   private JLabel defEventsLabel       = new JLabel();
   private JScrollPane defEventsScroll = new JScrollPane();
   private JTable defEventsTable       = new JTable();
   private JPanel defDetailPanel       = new JPanel();
   private JLabel defDetailHeaderLabel = new JLabel();
   private JLabel defDetailPayloadLabel = new JLabel();
   private DtuHintText defDetailHeaderText = new DtuHintText();
   private DtuHintText defDetailPayloadText  = new DtuHintText();

   /**
    * Single column of event names; row i must stay in step with element i of
    * `theSupport.getEventDefs()`.
    */
   private DefaultTableModel defEventsModel = null;
   
   private JButton defAddButton        = new JButton();
   private JButton defEditButton       = new JButton();
   private JButton defDeleteButton     = new JButton();
   private JboEntity theObject;
   private JboBusEventSupport theSupport;
   /**
    * Set on the first `enter` so that later entries do not append the definitions to the table a
    * second time.
    */
   private boolean bInit               = false;
   /**
    * Cleared and rebuilt by `populateEventsComboModel` after every applied add or edit.
    */
   private DefaultComboBoxModel eventsComboModel = new DefaultComboBoxModel();

    public BusEventsPanel(EOWizard wiz)
    {
      defEventsModel =  new DefaultTableModel(new Object[]{Res.getString(Res.BUSE_EVENTNAME)},0);
      // The wizard's object must be a `JboEntity`; the event support and the publishing panel are
      // both taken from it.
      theObject = (JboEntity)wiz.getObject();
      theSupport = theObject.getBusEventSupport();
      pubEventsPanel = new BusEventPubPanel(theObject);
        // `pubEventsPanel` must already exist here, because `layoutControls` adds it as a tab. A
        // failure is only printed, which can leave the page partly built.
        try
        {
            jbInit();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //Component initialization
    private void jbInit() throws Exception  
    {
        topHintText.setText(Res.getString(Res.BUSE_HINT));

        defEventsPanel.setLayout(new GridBagLayout());
        defEventsLabel.setText(Res.getString(Res.BUSE_EVENTS));
        defEventsScroll.setViewportView(defEventsTable);
        defDetailPanel.setLayout(new GridBagLayout());
        defDetailPanel.setBorder(createComponentBorder(Res.getString(Res.BUSE_EVENT_DETAILS)));
        defDetailHeaderLabel.setText(Res.getString(Res.BUSE_HEADER_ATTRS));
        defDetailHeaderText.initSize(1);
        defDetailPayloadLabel.setText(Res.getString(Res.BUSE_PAYLOAD_ATTRS));
        defDetailPayloadText.initSize(3);
        defEventsTable.setModel(defEventsModel);
        defEventsTable.addMouseListener(new DefMouseListener());
        // The read-only editor stops a double-click from starting in-place editing of the name, so
        // the double-click reaches `DefMouseListener` and opens the edit dialog instead.
        defEventsTable.getColumnModel().getColumn(0).setCellEditor(new ReadOnlyCellEditor());
        defEventsTable.getSelectionModel().addListSelectionListener(new DefSelectionListener());
        // Single selection keeps the minimum selection index and `getSelectedRow` equal to the one
        // row being shown or edited.
        defEventsTable.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        ResourceUtils.resButton(defAddButton, Res.getString(Res.BUSE_NEWDEF));
        ResourceUtils.resButton(defEditButton, Res.getString(Res.BUSE_EDITDEF));
        ResourceUtils.resButton(defDeleteButton, Res.getString(Res.BUSE_DELETE));
        defAddButton.addActionListener(this);
        defEditButton.addActionListener(this);
        defDeleteButton.addActionListener(this);
        // Placement comes last, after every component has its text, model and listeners.
        layoutControls();
    }
    
    /**
     * Grid rows 0, 2, 4 and 5 of the definitions panel hold the label, the table, the three
     * buttons and the details box. Only the table's scroll pane has vertical weight, so it takes
     * any extra height.
     */
    private void layoutControls()
    {
        this.setLayout(mainLayout);
        mainLayout.setVgap(5);
        defDetailPanel.add(defDetailHeaderLabel,
          new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        defDetailPanel.add(defDetailHeaderText,
          new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0 ,GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        defDetailPanel.add(defDetailPayloadLabel,
          new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
        defDetailPanel.add(defDetailPayloadText,
          new GridBagConstraints(1, 1, 1, 1, 1.0, 1.0 ,GridBagConstraints.NORTHWEST,
            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 0), 0, 0));
        defEventsPanel.add(defEventsLabel,
          new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0 ,GridBagConstraints.WEST,
            GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0, 0));
        defEventsPanel.add(defEventsScroll,
          new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0 ,GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
        defEventsPanel.add(defAddButton,
          new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        defEventsPanel.add(defEditButton,
          new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        defEventsPanel.add(defDeleteButton,
          new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0 ,GridBagConstraints.NORTHWEST,
            GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
        defEventsPanel.add(defDetailPanel,
          new GridBagConstraints(0, 5, 3, 1, 1.0, 0.0 ,GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 5), 0, 0));

        // `leave` finds the publishing tab by its component, so it does not rely on this tab
        // order.
        tabbedPanel.addTab(Res.getString(Res.BUSE_EVENT_DEFS), defEventsPanel);
        tabbedPanel.addTab(Res.getString(Res.BUSE_EVENT_PUBS), pubEventsPanel);

        add(topHintText, BorderLayout.NORTH);
        add(tabbedPanel, BorderLayout.CENTER);
    }
    
    /**
     * Adding is always possible; editing and deleting need a selected row.
     */
    private void enableButtons()
    {
      defAddButton.setEnabled(true);
      defEditButton.setEnabled(defEventsTable.getSelectedRow() != -1);
      defDeleteButton.setEnabled(defEventsTable.getSelectedRow() != -1);
    }
    
    // Fills the definitions table on the first entry only.
    public void enter(NamedObject object)
    {
      super.enter(object);
      if (!bInit)
      {
        bInit = true;
        // Rows are appended in list order, which sets up the match between row index and list
        // index.
        ArrayList eventDefs = theSupport.getEventDefs();
        for (int i=0; i <eventDefs.size(); i++)
        {
          JboBusEventDef o = (JboBusEventDef)eventDefs.get(i);
          defEventsModel.addRow(new String[]{o.getName()});
        }
        // The publishing tab is entered and the buttons are set on the first entry only, with edit
        // and delete off until a row is picked.
        pubEventsPanel.enter(object);
        enableButtons();
      }
    }

    /**
     * Refuses to leave while the publishing tab rejects leaving,
     * and selects that tab in that case.
     */
   public boolean leave(int result)
   {
     // The publishing tab is checked first; only when it agrees does the base class get to decide.
     if (!pubEventsPanel.leave(result))
     {
       int tab = tabbedPanel.indexOfComponent(pubEventsPanel);
       tabbedPanel.setSelectedIndex(tab);
       return false;
     }
     return super.leave(result);
   }

    final class ValidationListener implements VetoableChangeListener
    {
      private boolean vetoThrown;

      public void vetoableChange(PropertyChangeEvent e) throws PropertyVetoException
      {
        if (vetoThrown)
        {
          vetoThrown = false;
          return;
        }
    
      }
    }
    
    /**
     * Copies the selected definition's header and payload attribute names into the detail fields,
     * and clears both fields when nothing is selected.
     */
    final class DefSelectionListener implements ListSelectionListener
    {
      public void valueChanged(ListSelectionEvent e)
      {
        ListSelectionModel src = (ListSelectionModel)e.getSource();
        // Only single selection allowed.
        int idx = src.getMinSelectionIndex();
        // The index is -1 when the selection is cleared, for example after the selected rows are
        // deleted.
        if (idx == -1)
        {
           defDetailHeaderText.setText("");
           defDetailPayloadText.setText("");
        }
        else
        {
          JboBusEventDef def = (JboBusEventDef)theSupport.getEventDefs().get(idx);
          defDetailHeaderText.setText(paramsToString(def.getHeader()));
          defDetailPayloadText.setText(paramsToString(def.getPayload()));
        }
        enableButtons();
      }
    }
    
    final class DefMouseListener extends MouseInputAdapter
    {
      public void mouseClicked(MouseEvent e)
      {
        // A click count of two or more edits the selected row; `editDef` beeps if there is none.
        if (e.getClickCount() >= 2)
        {
          editDef(false);
        }
      }
    }
    
    /**
     * Returns false for every event, so no cell of the names column ever starts editing.
     */
    final class ReadOnlyCellEditor extends DefaultCellEditor
    {
      ReadOnlyCellEditor()
      {
        super(new JTextField());
      }
      
      public boolean isCellEditable(EventObject anEvent)
      {
        return false;
      }
    }
    
    public void actionPerformed(ActionEvent e)
    {
      // Dispatch is by the identity of the source button.
      Object src = e.getSource();
      if (src == defAddButton)
      {
        editDef(true);
      }
      else if (src == defEditButton)
      {
        editDef(false);
      }
      else if (src == defDeleteButton)
      {
        // The indices are read while the selection still exists. The support list is updated
        // first, because `removeRows` removes the same selected rows from the table and then moves
        // the selection.
        int[] rows = defEventsTable.getSelectedRows();
        // First remove the rows from persistence objects.
        theSupport.removeEventDefs(rows);
        // Now remove the rows.
        removeRows(defEventsTable);
      }
    }
    
    /**
     * A new definition is added to the support and the table only when the dialog is applied, so
     * cancelling a new one discards it. An edit needs a selected row and beeps otherwise.
     */
    private void editDef(boolean bNew)
    {
      int index = defEventsTable.getSelectedRow();
      if (!bNew && (index == -1))
      {
        beep();
        return;
      }
      JboBusEventDef eventDef = null;
      if (bNew)
      {
        eventDef = new JboBusEventDef();
      }
      else
      {
        eventDef =(JboBusEventDef)theSupport.getEventDefs().get(index);
      }
      // The dialog returns the same instance it was given when applied, so the result is read back
      // from `eventDef`.
      JboBusEventDef retVal = invokeDefEditPanel(theObject, eventDef);
      if (retVal != null)
      {
        if (bNew)
        {
          theSupport.addEventDef(eventDef);
          // The new name is appended as the last row and selected, which also fires the selection
          // listener for its details.
          addRow(defEventsTable,new String[]{eventDef.getName()});
        }
        else
        {
          // The row stays selected, so no selection event fires. For that reason the detail fields
          // are refreshed here by hand.
          defEventsModel.setValueAt(eventDef.getName(),index,0);
          defDetailHeaderText.setText(paramsToString(eventDef.getHeader()));
          defDetailPayloadText.setText(paramsToString(eventDef.getPayload()));
        }
        populateEventsComboModel(eventsComboModel, theObject);
      }
    }
    
    /**
     * Shows the create or edit panel for `val` in a dialog. It returns `val` itself if `getApply`
     * is true afterwards, and null otherwise.
     */
    public static JboBusEventDef invokeDefEditPanel(JboEntity eo, JboBusEventDef val)
    {
      BusEventCreatePanel newPanel = new BusEventCreatePanel(eo,  val);
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(),
          newPanel, null, true, DISPLAYHEADER);
      aDlg.showDialog();
      if (aDlg.getApply())
        return val;
      return null;
    }

  static void beep()
  {
    SysIde.getIdeFrame().getToolkit().beep();
  }

  /**
   * Selects exactly one row and scrolls its first cell, spacing included, into view.
   */
  static void showRow(JTable t, int row)
  {
    t.setRowSelectionInterval(row,row);
    Rectangle r = t.getCellRect(row,0,true);
    t.scrollRectToVisible(r);
  }
  
  /**
   * Add a row to the indicated table, notifying the table
   * model
   */
  static void addRow(JTable t, String[] strings)
  {
    // The table's model must be a `DefaultTableModel`, or the cast fails.
    DefaultTableModel m = (DefaultTableModel) t.getModel();
    m.addRow(strings);
    // The appended row is always the last one, at row count minus one.
    int index = m.getRowCount() - 1;
    showRow(t,index);
  }


  /**
   * Remove one or more selected rows from a table.
   *
   */
  public static void removeRows(JTable tbl)
  {
    // Nothing to remove: beep and leave the model unchanged.
    if (tbl.getSelectedRow() == -1)
    {
      beep();
      return;
    }
    DefaultTableModel model = (DefaultTableModel)tbl.getModel();
    int[] rows = tbl.getSelectedRows();
    // The row to reselect is the last entry of the unsorted selection. With selection {2,5} in 8
    // rows, the index is 5.
    int index = rows.length > 0 ? rows[rows.length-1] : 0;
    Arrays.sort(rows);
    // Removing in descending order keeps the lower indices valid; 5 is removed before 2.
    for( int i = rows.length-1; i >= 0; i-- )
    {
      model.removeRow( rows[i] );
    }
    // After removing {2,5} from 8 rows, 6 remain and row 5 is selected. From 6 rows, 4 remain and
    // the last row, 3, is selected. An emptied table gets no selection.
    int count = model.getRowCount();
    if (index < count) 
      showRow(tbl,index);
    else if  (count > 0)
      showRow(tbl,count-1);
  }
    
  /**
   * Starts a fresh walk from `entity` with no prefix and a new visited map.
   */
  static void populateAttributeComboModel(DtcComboModel model, JboEntity entity)
  {
    populateAttributeComboModel(model,entity,null,null);
  }
  
  /**
   * Populate the specified combo model with the indicated entity's attributes and
   * the attributes of associated entities reachable through accessors.
   */
  static void populateAttributeComboModel(DtcComboModel model, JboEntity entity, String prefix,
    HashMap usedAssocs)
  {
    // A null map marks the outermost call. Only that call clears the model and creates the map
    // that all recursive calls share.
    if (usedAssocs == null)
    {
      model.removeAllElements();
      usedAssocs = new HashMap();
    }
    addAttributeComboModel(model,entity,prefix);
    // Detail associations lead to the entity at the source end through the source finder accessor.
    // An accessor "Dept" gives names like "Dept.Name", and a further "Loc" gives "Dept.Loc.City".
    JboAssociation[] assocs = entity.getDetailAssocs();
    for (int i=0; i < assocs.length; i++)
    {
      JboAssociation assoc = assocs[i];
      // Have we already been here via this assoc?
      if (!usedAssocs.containsKey(assoc.getFullName()))
      {
        // The association is marked before recursing, so a cycle that comes back through it stops.
        // It stays marked even when its accessor is empty or its entity is missing.
        usedAssocs.put(assoc.getFullName(), assoc);
        String accessorAttrName = assoc.getSrcFinderName();
        if (accessorAttrName != null && !accessorAttrName.equals(""))
        {
          JboEntity parent = assoc.getSrcEnd().getOwningEntityNoException();
          if (parent != null)
          {
            String newPrefix = prefix == null ? accessorAttrName : prefix + "." + accessorAttrName;
            populateAttributeComboModel(model,parent,newPrefix,usedAssocs);
          }
        }
      }
    }
    // Master associations are followed only when the destination end's cardinality is 1, that is,
    // through single-valued accessors.
    assocs = entity.getMasterAssocs();
    for (int i=0; i < assocs.length; i++)
    {
      JboAssociation assoc = assocs[i];
      // Have we already been here via this assoc?
      if (!usedAssocs.containsKey(assoc.getFullName()))
      {
        usedAssocs.put(assoc.getFullName(), assoc);
        JboAssociationEnd assocEnd = assoc.getDstEnd();
        if (assocEnd.getCardinality() == 1)
        {
          String accessorAttrName = assoc.getDstFinderName();
          if (accessorAttrName != null && !accessorAttrName.equals(""))
          {
            JboEntity parent = assocEnd.getOwningEntityNoException();
            if (parent != null)
            {
              String newPrefix = prefix == null ? accessorAttrName : prefix + "." + accessorAttrName;
              populateAttributeComboModel(model,parent,newPrefix,usedAssocs);
            }
          }
        }
      }
    }

  }
  
  /**
   * Add the attributes of the passed-in entity to the passed-in combo model.  Skip any
   * attribute that the bus event support cannot handle.
   */
  static void addAttributeComboModel(DtcComboModel model, JboEntity entity, String prefix)
  {
    ArrayList attrs = entity.getExtendedAttributesList(false);
    for (int i=0; i < attrs.size(); i++)
    {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
      // Attributes that the event support cannot handle are left out of the combo.
      if (JboBusEventSupport.canSupportAttr(attr))
      {
        String name = attr.getName();
        if (prefix != null)
        {
          name = prefix + "." + name;
        }
        model.addElement(name);
      }
    }
  }
  
  
  /**
   * Populate the specified events combo model with the indicated entity's event definitions and
   * the event definitions of associated entities reachable through accessors.
   */
  static public void populateEventsComboModel(DefaultComboBoxModel model, JboEntity entity)
  {
    populateEventsComboModel(model,entity,null,null);
  }

  /**
   * Walks the same paths as `populateAttributeComboModel`, but collects event definition names
   * instead of attributes.
   */
  static public void populateEventsComboModel(DefaultComboBoxModel model, JboEntity entity, String prefix,
    HashMap usedAssocs)
  {

    if (usedAssocs == null)
    {
      model.removeAllElements();
      usedAssocs = new HashMap();
    }
    addEventsComboModel(model,entity,prefix);
    JboAssociation[] assocs = entity.getDetailAssocs();
    for (int i=0; i < assocs.length; i++)
    {
      JboAssociation assoc = assocs[i];
      // Have we already been here via this assoc?
      if (!usedAssocs.containsKey(assoc.getFullName()))
      {
        usedAssocs.put(assoc.getFullName(), assoc);
        String accessorAttrName = assoc.getSrcFinderName();
        if (accessorAttrName != null && !accessorAttrName.equals(""))
        {
          JboEntity parent = assoc.getSrcEnd().getOwningEntityNoException();
          if (parent != null)
          {
            String newPrefix = prefix == null ? accessorAttrName : prefix + "." + accessorAttrName;
            populateEventsComboModel(model,parent,newPrefix,usedAssocs);
          }
        }
      }
    }
    assocs = entity.getMasterAssocs();
    for (int i=0; i < assocs.length; i++)
    {
      JboAssociation assoc = assocs[i];
      // Have we already been here via this assoc?
      if (!usedAssocs.containsKey(assoc.getFullName()))
      {
        usedAssocs.put(assoc.getFullName(), assoc);
        JboAssociationEnd assocEnd = assoc.getDstEnd();
        if (assocEnd.getCardinality() == 1)
        {
          String accessorAttrName = assoc.getDstFinderName();
          if (accessorAttrName != null && !accessorAttrName.equals(""))
          {
            JboEntity parent = assocEnd.getOwningEntityNoException();
            if (parent != null)
            {
              String newPrefix = prefix == null ? accessorAttrName : prefix + "." + accessorAttrName;
              populateEventsComboModel(model,parent,newPrefix,usedAssocs);
            }
          }
        }
      }
    }
  }

  /**
    * Add the events of the passed-in entity to the passed-in combo model.
    */
   private static void addEventsComboModel(DefaultComboBoxModel model, JboEntity entity, String accessorAttrName)
   {
     // An entity without event support adds nothing, but the caller still follows its
     // associations.
     if ((entity == null) || (entity.getBusEventSupport() == null))
       return;
     ArrayList defs = entity.getBusEventSupport().getEventDefs();
     for (int i=0; i <defs.size(); i++)
     {
       JboBusEventDef def = (JboBusEventDef)defs.get(i);
       String name = def.getName();
       // The parameter holds the whole dotted prefix, for example "Dept.Loc", not just one
       // accessor.
       if (accessorAttrName != null)
       {
         name = accessorAttrName +  "." + name;
       }
       model.addElement(name);
     }
   }
  /**
    * Return the next attribute in the indicated combo model that is not already found in the indicated table model
    */
   static String nextUnusedAttribute(DefaultTableModel t, DtcComboModel c, int column)
   {
     // Scans the combo in order and returns the first name not already in `column`. It returns ""
     // when every name is used or the combo is empty.
     for (int i=0; i < c.getSize(); i++)
     {
       String attrName = (String)c.getElementAt(i);
       if (!attrFoundInModel(t,attrName,column))
       {
         return attrName;
       }
     }
     return "";
   }


  private static boolean attrFoundInModel(DefaultTableModel m, String attrName, int column)
  {
    for (int i=0; i < m.getRowCount(); i++)
    {
      // The call is made on `attrName`, so a null cell counts as not matching.
      if (attrName.equals((String)m.getValueAt(i,column)))
      {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Joins the parameters' attribute names with ", ": params A, B and C give "A, B, C", and an
   * empty list gives "".
   */
  private String paramsToString(ArrayList params)
  {
    StringBuffer sb = new StringBuffer();
    for (int i=0; i < params.size(); i++)
    {
      JboBusEventParam p = (JboBusEventParam)params.get(i);
      if (sb.length() > 0)
      {
        sb.append(", ");
      }
      sb.append(p.getAttrName());
    }
    return sb.toString();
  }
    public String getPanelName()
  {
    return Res.getString(Res.BUSE_BUS_EVENTS);
  }



}
