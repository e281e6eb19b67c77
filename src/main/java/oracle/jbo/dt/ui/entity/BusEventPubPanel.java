/*
 * Edits the business event publications of one entity: each publication pairs an event definition
 * name with one of the event points and carries its own list of raise conditions. The upper table
 * mirrors mEventPubs row for row, taken from the entity's event support. Selecting a publication
 * fills the lower table from that publication's condition list, held in mConditions. Publication
 * cell edits are copied back to their object at once, while condition edits only set
 * mbConditionsChanged and are written back by saveConditionsPanel when the selection changes or
 * the panel is left. leave validates every publication and returns false at the first one that
 * fails.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import oracle.ide.controls.SortedComboBoxModel;
import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboBusEventPub;
import oracle.jbo.dt.objects.JboBusEventRaiseCondition;
import oracle.jbo.dt.objects.JboBusEventSupport;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public class BusEventPubPanel extends DtuWizardPanel implements ActionListener
{
  /**
   * The first three entries of sPoints are the only choices offered by the event point editor,
   * though validatePointName accepts any entry of sPoints.
   */
  static final String CREATE = JboBusEventPub.sPoints[0];
  static final String UPDATE = JboBusEventPub.sPoints[1];
  static final String DELETE = JboBusEventPub.sPoints[2];

  private JLabel pubEventsLabel = new JLabel();
  private JScrollPane pubEventsScroll = new JScrollPane();
  private JTable pubEventsTable = new JTable();
  private GridBagLayout pubCondnsLayout = new GridBagLayout();
  private JPanel pubCondnsPanel = new JPanel();
  private DtuHintText pubCondnsHintText = new DtuHintText();
  private JScrollPane pubCondnsScroll = new JScrollPane();
  private JTable pubCondnsTable = new JTable();

  /**
   * Row i shows the definition name and point of mEventPubs entry i, so every add or remove must
   * touch both in step.
   */
  private DefaultTableModel pubEventsModel =
      new DefaultTableModel(
          new Object[] { Res.getString(Res.BUSE_EVENT), Res.getString(Res.BUSE_EVENTPOINT) }, 0);

  /**
   * Row i shows the operation, attribute and value of mConditions entry i; saveConditionsPanel
   * relies on this index match to write rows back.
   */
  private DefaultTableModel pubCondnsModel =
      new DefaultTableModel(
          new Object[] {
              Res.getString(Res.BUSE_CONDITION), Res.getString(Res.BUSE_ATTRIBUTE), Res.getString(Res.BUSE_VALUE) }, 0);
  
  /**
   * Filled with the entity's attributes in jbInit and also read by nextUnusedAttribute to pick a
   * default attribute for new conditions.
   */
  private DtcComboModel attrComboModel =
		  new DtcComboModel();

  private JButton pubAddButton = new JButton();
  private JButton pubDeleteButton = new JButton();
  private JButton condAddButton = new JButton();
  private JButton condDeleteButton = new JButton();

  private JboEntity theObject;
  private JboBusEventSupport theSupport;
  private boolean bInit = false;

  /**
   * Replaced by the support's publication list in enter; the add and delete buttons change this
   * list directly.
   */
  private ArrayList mEventPubs = new ArrayList();
  /**
   * Null until a publication row is selected; addCondition is reachable only then, because the
   * condition add button is enabled only while a publication row is selected.
   */
  private ArrayList mConditions = null;
  /**
   * Row of the publication whose conditions are shown, or -1 for none; saveConditionsPanel writes
   * nothing while it is -1.
   */
  private int mPubIndex = -1;
  private boolean mbConditionsChanged = true;

  private DefaultComboBoxModel eventsComboModel = new DefaultComboBoxModel();

  /**
   * Exceptions from jbInit are printed and swallowed, so the panel is still built, possibly
   * without some controls.
   */
  public BusEventPubPanel(JboEntity o)
  {
    super();
    theObject = o;
    theSupport = theObject.getBusEventSupport();
    try
    {
      jbInit();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());

    // Initialize controls.
    pubEventsLabel.setText(Res.getString(Res.BUSE_EVENT_POINTS));
    pubEventsScroll.setViewportView(pubEventsTable);

    pubCondnsPanel.setLayout(pubCondnsLayout);
    pubCondnsPanel.setBorder(createComponentBorder(Res.getString(Res.BUSE_RAISE_CONDS)));

    pubCondnsHintText.setText(Res.getString(Res.BUSE_PUB_HINT));
    pubCondnsScroll.setViewportView(pubCondnsTable);

    // Initialize tables.
    pubEventsTable.setModel(pubEventsModel);
    pubEventsTable.getSelectionModel().addListSelectionListener(
        new PubSelectionListener());
    pubEventsTable.getSelectionModel().setSelectionMode(
        ListSelectionModel.SINGLE_SELECTION);

    pubCondnsTable.setModel(pubCondnsModel);
    pubCondnsTable.getSelectionModel().addListSelectionListener(
        new CondSelectionListener());
    pubCondnsTable.getSelectionModel().setSelectionMode(
        ListSelectionModel.SINGLE_SELECTION);

    // Initialize editor combos on main table.
    BusEventsPanel.populateEventsComboModel(eventsComboModel, theObject);
    JComboBox eventsCombo = new JComboBox(eventsComboModel);
    DefaultCellEditor e = new DefaultCellEditor(eventsCombo);
    e.addCellEditorListener(new PubCellEditorListener());
    // Every editor in both tables needs a double click to start, so a single click only changes
    // the selection.
    e.setClickCountToStart(2);
    pubEventsTable.getColumnModel().getColumn(0).setCellEditor(e);

    SortedComboBoxModel eventPointsModel = new SortedComboBoxModel();
    eventPointsModel.addElement(CREATE);
    eventPointsModel.addElement(UPDATE);
    eventPointsModel.addElement(DELETE);
    JComboBox pointsCombo = new JComboBox(eventPointsModel);
    e = new DefaultCellEditor(pointsCombo);
    e.addCellEditorListener(new PubCellEditorListener());
    e.setClickCountToStart(2);
    pubEventsTable.getColumnModel().getColumn(1).setCellEditor(e);

    // Initialize editor combos on conditions table.
    SortedComboBoxModel operationsModel = new SortedComboBoxModel();
    // These two operations are the only condition choices; addCondition defaults new rows to the
    // first.
    operationsModel.addElement("AttributeChanged");
    operationsModel.addElement("AttributeEquals");
    JComboBox opsCombo = new JComboBox(operationsModel);
    e = new DefaultCellEditor(opsCombo);
    // Note the same change listener is used to track editing changes.
    e.addCellEditorListener(new ConditionsCellEditorListener());
    e.setClickCountToStart(2);
    pubCondnsTable.getColumnModel().getColumn(0).setCellEditor(e);

    BusEventsPanel.populateAttributeComboModel(attrComboModel, theObject);
    JComboBox attrCombo = new JComboBox(attrComboModel);
    e = new DefaultCellEditor(attrCombo);
    // Note the same change listener is used to track editing changes.
    e.addCellEditorListener(new ConditionsCellEditorListener());
    e.setClickCountToStart(2);
    pubCondnsTable.getColumnModel().getColumn(1).setCellEditor(e);

    // The value column takes free text; validation checks only the operation and attribute, never
    // this value.
    e = new DefaultCellEditor(new JTextField());
    // Note the same change listener is used to track editing changes.
    e.addCellEditorListener(new ConditionsCellEditorListener());
    e.setClickCountToStart(2);
    pubCondnsTable.getColumnModel().getColumn(2).setCellEditor(e);

    // Add buttons.
    ResourceUtils.resButton(pubAddButton, Res.getString(Res.BUSE_NEW));
    ResourceUtils.resButton(pubDeleteButton, Res.getString(Res.BUSE_DELETE));
    ResourceUtils.resButton(condAddButton, Res.getString(Res.BUSE_NEW2));
    ResourceUtils.resButton(condDeleteButton, Res.getString(Res.BUSE_DELETE2));
    pubAddButton.addActionListener(this);
    pubDeleteButton.addActionListener(this);
    condAddButton.addActionListener(this);
    condDeleteButton.addActionListener(this);

    // Layout controls.
    layoutControls();
  }

  private void layoutControls()
  {
    // Grid rows 1 and 3 stay empty; the buttons sit in columns 0 and 2 below each table.
    pubCondnsPanel.add(pubCondnsHintText, new GridBagConstraints(0, 0, 3, 1,
        1.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
        new Insets(0, 5, 5, 0), 0, 0));
    pubCondnsPanel.add(pubCondnsScroll, new GridBagConstraints(0, 2, 3, 1, 1.0,
        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,
            0, 0, 0), 0, 0));
    pubCondnsPanel.add(condAddButton, new GridBagConstraints(0, 4, 1, 1, 0.0,
        0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(
            5, 5, 5, 0), 0, 0));
    pubCondnsPanel.add(condDeleteButton, new GridBagConstraints(2, 4, 1, 1,
        0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
        new Insets(5, 5, 5, 0), 0, 0));

    this.add(pubEventsLabel, new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5,
            5, 5), 0, 0));
    this.add(pubEventsScroll, new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0,
            5), 0, 0));
    this.add(pubAddButton, new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5,
            5, 0), 0, 0));
    this.add(pubDeleteButton, new GridBagConstraints(2, 4, 1, 1, 0.0, 0.0,
        GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5,
            5, 0), 0, 0));

    // The publication table and this panel both have a vertical weight of 1.0, so extra height is
    // split equally between them.
    this.add(pubCondnsPanel, new GridBagConstraints(0, 5, 3, 1, 1.0, 1.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 0,
            5), 0, 0));

  }

  /**
   * Deleting a publication and adding a condition both need a selected publication row; deleting a
   * condition needs a selected condition row.
   */
  private void enableButtons()
  {
    pubAddButton.setEnabled(true);
    pubDeleteButton.setEnabled(pubEventsTable.getSelectedRow() != -1);
    condAddButton.setEnabled(pubEventsTable.getSelectedRow() != -1);
    condDeleteButton.setEnabled(pubCondnsTable.getSelectedRow() != -1);
  }

  /**
   * Loads the support's publications and shows one row for each in the publications table.
   */
  public void enter(NamedObject obj)
  {
    bInit = true;

    // Clearing the rows first keeps a second entry from duplicating them.
    pubEventsModel.setRowCount(0);
    mEventPubs = theSupport.getEventPubs();

    // Populate tables from EO definition.
    for (int j = 0; j < mEventPubs.size(); j++)
    {
      JboBusEventPub o = (JboBusEventPub) mEventPubs.get(j);
      pubEventsModel.addRow(new String[] { o.getDefName(), o.getPointName() });
    }

    // Enable buttons appropriately on entry.
    enableButtons();
  }

  public boolean leave(int nDirection)
  {
    // Pending condition edits are saved first so validation sees the latest values; nDirection is
    // not used.
    saveConditionsPanel();
    
    if (!validatePubs())
    {
      return false;
    }
    return true;
  }

  private boolean validatePubs()
  {
    // Validate all publications; stop at the first invalid one and show it.
    for (int i = 0; i < mEventPubs.size(); i++)
    {
      JboBusEventPub o = (JboBusEventPub) mEventPubs.get(i);
      if (!validatePub(o, i))
      {
        BusEventsPanel.showRow(pubEventsTable, i);
        return false;
      }
    }

    return true;
  }

  /**
   * Checks run in order: name, point, duplicate, conditions. Each failure shows its own dialog and
   * stops further checks, so at most one message appears per leave.
   */
  private boolean validatePub(JboBusEventPub o, int iPub)
  {
    String defName = o.getDefName();
    String pointName = o.getPointName();

    if (!validateDefName(defName))
    {
      return false;
    }
    if (!validatePointName(pointName))
    {
      return false;
    }

    // Names are valid.  Check for duplicates. 
    if (!validateDupPub(o))
    {
      return false;
    }

    if (!validateRaiseConditions(o, iPub))
    {
      return false;
    }
    return true;
  }

  /**
   * An empty attribute or operation fails; for a failure the publication row is shown before the
   * condition row, since the conditions table lists the selected publication's conditions.
   */
  private boolean validateRaiseConditions(JboBusEventPub o,
      int iPub)
  {
    // Confirm we don't have empty values for attribute name or operation.
    ArrayList v = o.getRaiseConditions();
    for (int i = 0; i < v.size(); i++)
    {
      JboBusEventRaiseCondition cond = (JboBusEventRaiseCondition) v.get(i);
      if ("".equals(cond.getAttrName())
          || "".equals(cond.getOperation()))
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.BUSE_INVALID_RAISE_COND), null);

        // Got some problems, so let the user fix them.
        BusEventsPanel.showRow(pubEventsTable, iPub);
        BusEventsPanel.showRow(pubCondnsTable, i);

        return false;
      }
    }

    return true;
  }

  /**
   * Only earlier entries are compared, stopping at o by identity. With equal name and point at
   * indexes 1 and 3, index 1 passes and index 3 is reported. Earlier checks ensure both names are
   * non-null here.
   */
  private boolean validateDupPub(JboBusEventPub o)
  {
    for (int i = 0; i < mEventPubs.size(); i++)
    {
      JboBusEventPub oi = (JboBusEventPub) mEventPubs.get(i);
      if (oi == o)
      { // Stop at the definition we're validating
        break;
      }
      if (oi.getDefName().equals(o.getDefName())
          && oi.getPointName().equals(o.getPointName()))
      {
        DtuUtil.errorMessageDialog(this, Res.format(
            Res.BUSE_DUP_PUB, new Object[] { o.getDefName(),
                o.getPointName() }), null);
        return false;
      }
    }
    return true;
  }

  /**
   * Matching is exact and case sensitive; a null name matches nothing and gets the error dialog.
   */
  private boolean validatePointName(String name)
  {
    for (int i = 0; i < JboBusEventPub.sPoints.length; i++)
    {
      if (JboBusEventPub.sPoints[i].equals(name))
      {
        return true;
      }
    }
    DtuUtil.errorMessageDialog(this, Res.format(
        Res.BUSE_INVALID_EVENT_POINT, new Object[] { name }), null);
    return false;
  }

  /**
   * Two forms pass. A plain identifier such as "OrderCreated" must also be found through
   * getEventDef. A dotted pair such as "Other.OrderCreated" is accepted without lookup. "1abc",
   * "a.b.c" and null, treated as "", are rejected as invalid.
   */
  private boolean validateDefName(String name)
  {
    if (name == null)
    {
      name = "";
    }

    if (name.matches("[a-zA-Z_][a-zA-Z_0-9]*"))
    {
      if (theSupport.getEventDef(name) == null)
      {
        DtuUtil.errorMessageDialog(this, Res.format(
            Res.BUSE_EVENT_DEF_NOT_FOUND, new Object[] { name, theObject.getName() }),
            null);
        return false;
      }
      return true;
    }
    if (name
        .matches("[a-zA-Z_][a-zA-Z_0-9]*[.][a-zA-Z_][a-zA-Z_0-9]*"))
    {
      return true;
    }

    DtuUtil.errorMessageDialog(this, Res.format(
        Res.BUSE_EVENT_NAME_IS_INVALID, new Object[] { name }), null);
    return false;
  }

  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();
    if (src == pubAddButton)
    {
      // The new publication has no name or point until edited, so it fails validation if left
      // blank.
      JboBusEventPub o = new JboBusEventPub();
      mEventPubs.add(o);
      BusEventsPanel.addRow(pubEventsTable, new String[] { "", "" });
    }
    else if (src == pubDeleteButton)
    {
      // With mPubIndex at -1, any selection change raised while the row is removed does not write
      // the condition table into a publication being deleted.
      mPubIndex = -1;
      int idx = pubEventsTable.getSelectedRow();
      if (idx != -1)
      {
        // The list entry is removed before the table row so list and table stay index-aligned.
        mEventPubs.remove(idx);
      }
      BusEventsPanel.removeRows(pubEventsTable);
      // The index is set again to whatever row is selected once removal is done.
      mPubIndex = pubEventsTable.getSelectedRow();
    }
    else if (src == condAddButton)
    {
      addCondition();
    }
    else if (src == condDeleteButton)
    {
      deleteConditions();
    }
  }

  private void addCondition()
  {
    // An edit in progress is committed first so its value reaches the model before the new row is
    // added.
    closeCellEditors(true);
    String event = "AttributeChanged";
    // Column 1 is the attribute column, so the default is an attribute not yet used there.
    String attr = BusEventsPanel.nextUnusedAttribute(pubCondnsModel, attrComboModel, 1);
    JboBusEventRaiseCondition o =
        new JboBusEventRaiseCondition(event, attr, "");
    mConditions.add(o);
    BusEventsPanel.addRow(pubCondnsTable, new String[] { event, attr, "" });

    // Set the private flag to indicate changes.
    mbConditionsChanged = true;
  }

  private void deleteConditions()
  {
    if (pubCondnsTable.getSelectedRow() == -1)
    {
      return;
    }

    // An edit in progress is discarded, not committed, since its row may be about to be removed.
    closeCellEditors(false);
    int[] rows = pubCondnsTable.getSelectedRows();
    Arrays.sort(rows);
    // Removing from the highest index down keeps earlier removals from shifting later ones: for
    // rows 1 and 3, 3 goes first, then 1.
    for (int i = rows.length - 1; i >= 0; i--)
    {
      mConditions.remove(rows[i]);
    }
    BusEventsPanel.removeRows(pubCondnsTable);

    // Set the private flag to indicate changes.
    mbConditionsChanged = true;
  }

  /**
   * With bStop true the editor's value is written to the model; with false it is dropped.
   */
  private void closeCellEditors(boolean bStop)
  {
    if (pubCondnsTable.isEditing())
    {
      TableCellEditor tce = pubCondnsTable.getCellEditor();
      if (bStop)
      {
        tce.stopCellEditing();
      }
      else
      {
        tce.cancelCellEditing();
      }
    }
  }

  private void saveConditionsPanel()
  {
    // Make sure none of our cell editors are active.
    closeCellEditors(true);

    // Write current values to the EO definition for this publication.
    if (mPubIndex != -1 && mbConditionsChanged)
    {
      for (int i = pubCondnsModel.getRowCount() - 1; i >= 0; i--)
      {
        JboBusEventRaiseCondition cond =
            (JboBusEventRaiseCondition) mConditions.get(i);
        cond.setValue((String) pubCondnsModel.getValueAt(i, 0),
            (String) pubCondnsModel.getValueAt(i, 1),
            (String) pubCondnsModel.getValueAt(i, 2));
      }
    }

    // Reset for the next one.
    mbConditionsChanged = false;
  }

  /**
   * Title of this panel, taken from the resource bundle.
   */
  public String getPanelName()
  {
    return Res.getString(Res.BUSE_EDIT_PUBS);
  }

  final class PubSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      int idx = pubEventsTable.getSelectedRow();

      // Saving runs before mPubIndex and mConditions move to the new row, so pending edits reach
      // the publication that was shown.
      if (mPubIndex != idx)
      {
        // Force writing of any edits if selection changes.
        saveConditionsPanel();
      }

      // Flush the table immediately afterwards.
      while (pubCondnsModel.getRowCount() > 0)
      {
        pubCondnsModel.removeRow(0);
      }
      mPubIndex = idx;
      
      if (idx != -1)
      {
        JboBusEventPub o = (JboBusEventPub) mEventPubs.get(idx);
        // mConditions now points to the new publication's own list, so later adds and deletes
        // change that publication.
        mConditions = o.getRaiseConditions();
        for (int i = 0; i < mConditions.size(); i++)
        {
          JboBusEventRaiseCondition c = (JboBusEventRaiseCondition) mConditions
              .get(i);
          pubCondnsModel.addRow(new String[] { c.getOperation(),
              c.getAttrName(), c.getValue() });
        }
      }
      enableButtons();
    }
  }

  final class CondSelectionListener implements ListSelectionListener
  {
    public void valueChanged(ListSelectionEvent e)
    {
      // Only button states depend on the condition selection.
      enableButtons();
    }
  }

  // Copies the edited publication row back into its definition.
  final class PubCellEditorListener implements CellEditorListener
  {
    /**
     * The selected row is taken as the edited row; both columns are read back, since either may
     * have changed.
     */
    public void editingStopped(ChangeEvent e)
    {
      int idx = pubEventsTable.getSelectedRow();
      if (idx > -1)
      {
        JboBusEventPub o = (JboBusEventPub) mEventPubs.get(idx);
        String defName = (String) pubEventsModel.getValueAt(idx, 0);
        String pointName = (String) pubEventsModel.getValueAt(idx, 1);
        o.setDefName(defName);
        o.setPointName(pointName);
      }
    }

    public void editingCanceled(ChangeEvent e)
    {
    }

  }

  // Marks the conditions as changed when a cell edit is committed.
  final class ConditionsCellEditorListener implements CellEditorListener
  {
    /**
     * Values are not copied here; saveConditionsPanel reads them from the model later.
     */
    public void editingStopped(ChangeEvent e)
    {
      mbConditionsChanged = true;
    }

    /**
     * A cancelled edit leaves the model unchanged, so the flag is left as it is.
     */
    public void editingCanceled(ChangeEvent e)
    {
    }

  }
  
}
