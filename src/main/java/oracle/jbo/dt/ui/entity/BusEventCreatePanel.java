/*
 * Provides a wizard panel for creating or editing a business event definition on an entity, with a
 * name field, a header table of attribute names, and a payload table that pairs each attribute
 * with when its value is sent. The constructor builds the controls through jbInit and
 * layoutControls. enter then copies the definition into the field and tables. Button and selection
 * events edit the table rows and refresh every button's state through enableButtons. onFinish
 * checks the name and payload and only then writes the name, header and payload back to the same
 * definition object. Shared static helpers in BusEventsPanel fill the attribute combo, pick unused
 * attributes and add, remove and show rows.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboBusEventDef;
import oracle.jbo.dt.objects.JboBusEventParam;
import oracle.jbo.dt.objects.JboBusEventSupport;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

/**
 * The panel is the single ActionListener for all eight buttons and the single
 * ListSelectionListener for both tables, so actionPerformed tells the sources apart by identity.
 */
public class BusEventCreatePanel extends DtuWizardPanel
  implements ActionListener, ListSelectionListener
{
  /**
   * These two strings are both what the payload column 1 shows and what onFinish compares against;
   * any cell text other than ALWAYS marks that payload row optional.
   */
  private static String ALWAYS = Res.getString(Res.BUSE_ALWAYS);
  private static String ONLY_IF_CHANGED = Res.getString(Res.BUSE_ONLYIFCHANGED);

  private DtuHintText hintText = new DtuHintText();
  private JLabel lblName = new JLabel();
  private JTextField txtName = new JTextField();
  private JTabbedPane tabbedPane = new JTabbedPane();
  private JPanel headerPanel = new JPanel();
  private JPanel payloadPanel = new JPanel();
  
  private JScrollPane headerScroll = new JScrollPane();    
  private JTable headerTable = new JTable();
  /**
   * Starts with zero rows; enter appends one row per header parameter.
   */
  private DefaultTableModel headerModel = new DefaultTableModel(new Object[] {Res.getString(Res.BUSE_ENITY_ATTR)}, 0);

  private JLabel payloadLabel = new JLabel();
  private JScrollPane payloadScroll = new JScrollPane();    
  private JTable payloadTable = new JTable();
  private DefaultTableModel payloadModel = new DefaultTableModel(new Object[] {Res.getString(Res.BUSE_ENITY_ATTR), Res.getString(Res.BUSE_VALUE_SENT)}, 0);

  /**
   * Feeds the column 0 editors of both tables, and its size caps how many payload rows Add allows.
   */
  private DtcComboModel attrComboModel = new DtcComboModel();
  
  
  private JButton headerAddButton = new JButton();
  private JButton headerDeleteButton = new JButton();

  private JButton payloadAddButton = new JButton();
  private JButton payloadDeleteButton = new JButton();

  private DtuShuttleButtonPanel headerShuttlePanel = new DtuShuttleButtonPanel(48);    
  private DtuShuttleButtonPanel payloadShuttlePanel = new DtuShuttleButtonPanel(48);    
  
  private JboEntity theObject;
  private JboBusEventSupport theSupport;
  private JboBusEventDef mEventDef;
  /**
   * Only chooses between the create and edit titles in getPanelName.
   */
  private boolean bNew = false;

  /* An event definition without a name is treated as a new one.
   */
  public BusEventCreatePanel(JboEntity eo, JboBusEventDef eventDef)
  {
    mEventDef = eventDef;
    String eventName = eventDef.getName();
    // A null or empty name makes bNew true, so the panel is titled as a create panel.
    bNew = eventName == null || eventName.length() == 0;
    this.theObject =  eo;
    theSupport = theObject.getBusEventSupport();
    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      // A failure inside jbInit is only printed, so the constructor still returns a panel.
      e.printStackTrace();
    }
  }

  
  private void jbInit() throws Exception
  {
    headerTable.setModel(headerModel);
    headerScroll.setViewportView(headerTable);

    payloadTable.setModel(payloadModel);
    payloadScroll.setViewportView(payloadTable);

    BusEventsPanel.populateAttributeComboModel(attrComboModel, theObject);
    JComboBox attrCombo = new JComboBox(attrComboModel);

    // One editor instance serves column 0 of both tables, and editing starts on a double click.
    DefaultCellEditor e = new DefaultCellEditor(attrCombo);
    e.setClickCountToStart(2);
    headerTable.getColumnModel().getColumn(0).setCellEditor(e);
    payloadTable.getColumnModel().getColumn(0).setCellEditor(e);

    // The when-to-send choices go only into payload column 1, so each payload cell holds one of
    // the two strings.
    DefaultComboBoxModel whenComboModel = new DefaultComboBoxModel();
    whenComboModel.addElement(ALWAYS);
    whenComboModel.addElement(ONLY_IF_CHANGED);
    JComboBox whenCombo = new JComboBox(whenComboModel);
    e = new DefaultCellEditor(whenCombo);
    e.setClickCountToStart(2);
    payloadTable.getColumnModel().getColumn(1).setCellEditor(e);

    // Selection changes in either table reach valueChanged, which recomputes every button's
    // enabled state.
    headerTable.getSelectionModel().addListSelectionListener(this);
    payloadTable.getSelectionModel().addListSelectionListener(this);
    
    ResourceUtils.resButton(headerAddButton, Res.getString(Res.BUSE_NEW));
    ResourceUtils.resButton(headerDeleteButton, Res.getString(Res.BUSE_DELETE));
    ResourceUtils.resButton(payloadAddButton, Res.getString(Res.BUSE_NEW));
    ResourceUtils.resButton(payloadDeleteButton, Res.getString(Res.BUSE_DELETE));
    
    headerAddButton.addActionListener(this);
    headerDeleteButton.addActionListener(this);
    payloadAddButton.addActionListener(this);
    payloadDeleteButton.addActionListener(this);
    headerShuttlePanel.getUpButton().addActionListener(this);
    headerShuttlePanel.getDownButton().addActionListener(this);
    payloadShuttlePanel.getUpButton().addActionListener(this);
    payloadShuttlePanel.getDownButton().addActionListener(this);

    layoutControls();
  }

  private void layoutControls()
  {
    setLayout(new GridBagLayout());
    
    hintText.setText(Res.getString(Res.BUSE_DEFINE_HINT));
    lblName.setText(Res.getString(Res.BUSE_NAME));

    ResourceUtils.resLabel(payloadLabel, payloadTable, Res.getString(Res.BUSE_PAYLOAD));
    
    // The outer grid places the hint in row 0 across three columns, the name label and field in
    // row 1, and the header and payload panels in rows 2 and 3. Both panels have weighty 1.0, so
    // they split any extra height evenly.
    add(this.hintText,    new GridBagConstraints(0, 0, 3, 1, 1.0, 0.0, 
             GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 0, 0), 0, 0));
             
    add(lblName,          new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));

    add(txtName,          new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 5, 5), 0, 0));

    headerPanel.setLayout(new GridBagLayout());
    // In headerPanel the table sits at grid row 2 and the buttons at row 4, while the shuttle
    // buttons sit in column 3 spanning rows 2 and 3 beside the table.
    headerPanel.add(headerScroll,        new GridBagConstraints(0, 2, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
            
    headerPanel.add(headerAddButton,  new GridBagConstraints(0, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
    
    headerPanel.add(headerDeleteButton,  new GridBagConstraints(1, 4, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

    headerPanel.add(headerShuttlePanel,  new GridBagConstraints(3, 2, 1, 2, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    payloadPanel.setLayout(new GridBagLayout());
    payloadPanel.add(payloadLabel,     new GridBagConstraints(0, 0, 2, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 5), 0, 0));
    payloadPanel.add(payloadScroll,        new GridBagConstraints(0, 1, 2, 1, 1.0, 1.0
            ,GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5), 0, 0));
    payloadPanel.add(payloadAddButton,  new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));
            
    payloadPanel.add(payloadDeleteButton,  new GridBagConstraints(1, 2, 1, 1, 0.0, 0.0
            ,GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 0), 0, 0));

    payloadPanel.add(payloadShuttlePanel,  new GridBagConstraints(3, 1, 1, 2, 0.0, 0.0
            ,GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    add(headerPanel,           new GridBagConstraints(0, 2, 3, 1, 1.0, 1.0
          ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));

    add(payloadPanel,          new GridBagConstraints(0, 3, 3, 1, 1.0, 1.0
          ,GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, new Insets(5, 0, 5, 5), 0, 0));
    
  }

  /* Fills the name field and both tables from the event definition.
   */
  @Override
  public void enter(NamedObject object)
  {
    // Rows are appended to whatever the two models already hold.
    super.enter(object);

    txtName.setText(mEventDef.getName());

    ArrayList params;
    JboBusEventParam p;
    params = mEventDef.getHeader();
    for (int i = 0; i < params.size(); i++) {
      p = (JboBusEventParam)params.get(i);
      headerModel.addRow(new String[] {p.getAttrName()});
    }

    params = mEventDef.getPayload();
    for (int i = 0; i < params.size(); i++) {
      p = (JboBusEventParam)params.get(i);
      // A parameter whose getOptional is true shows ONLY_IF_CHANGED; any other shows ALWAYS.
      payloadModel.addRow(new String[] {p.getAttrName(), (p.getOptional() ? ONLY_IF_CHANGED : ALWAYS)});
    }

    enableButtons();
  }


   /* Disable Add if all the attributes are used.  
    * Disable Delete if no rows are selected.
    * Disable Up if first row is selected.
    * Disable Down if last row is selected.
    */
   private void enableButtons()
   {
     int hidx = headerTable.getSelectedRow();
     int pidx = payloadTable.getSelectedRow();

     // Header Add stays enabled regardless of attribute use; running out is handled in
     // actionPerformed by a beep. Payload Add turns off once the row count reaches the combo size,
     // so with 5 attributes and 5 payload rows it is disabled.
     headerAddButton.setEnabled(true);
     headerDeleteButton.setEnabled(hidx != -1);
     payloadAddButton.setEnabled(payloadModel.getRowCount() < attrComboModel.getSize());
     payloadDeleteButton.setEnabled(pidx != -1);

     // Up needs a selected row that is not first, and Down needs one that is not last. In a 3-row
     // table with row 2 selected, Down is disabled.
     headerShuttlePanel.getUpButton().setEnabled(hidx != -1 && hidx > 0);
     headerShuttlePanel.getDownButton().setEnabled(hidx != -1 && hidx < (headerTable.getRowCount()-1));

     payloadShuttlePanel.getUpButton().setEnabled(pidx != -1 && pidx > 0);
     payloadShuttlePanel.getDownButton().setEnabled(pidx != -1 && pidx < (payloadTable.getRowCount()-1));
   }
   
  @Override
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    if (src == headerAddButton) 
    {
      // An empty string from nextUnusedAttribute is taken to mean no attribute is left, so the
      // panel beeps instead of adding a row.
      String attr = BusEventsPanel.nextUnusedAttribute(headerModel, attrComboModel, 0);
      if (!"".equals(attr)) {
          BusEventsPanel.addRow(headerTable, new String[] {attr});
      } else {
        BusEventsPanel.beep();
      }
    } 
    else if (src == headerDeleteButton) 
    {
      // Stopping the column 0 editor first ends any edit in progress before the selected rows are
      // removed.
      headerTable.getColumnModel().getColumn(0).getCellEditor().stopCellEditing();
      BusEventsPanel.removeRows(headerTable);
    } 
    else if (src == payloadAddButton) 
    {
      String attr = BusEventsPanel.nextUnusedAttribute(payloadModel, attrComboModel, 0);
      if (!"".equals(attr)) {
          // A new payload row always starts as ALWAYS, meaning it is not optional.
          BusEventsPanel.addRow(payloadTable, new String[] {attr, ALWAYS});
      } else {
        BusEventsPanel.beep();
      }
    } 
    else if (src == payloadDeleteButton) 
    {
      payloadTable.getColumnModel().getColumn(0).getCellEditor().stopCellEditing();
      BusEventsPanel.removeRows(payloadTable);
    } 
    else if (src == headerShuttlePanel.getDownButton()) 
    {
      moveDown(headerTable);
    } 
    else if (src == headerShuttlePanel.getUpButton()) 
    {
      moveUp(headerTable);
    } 
    else if (src == payloadShuttlePanel.getDownButton()) 
    {
      moveDown(payloadTable);
    } 
    else if (src == payloadShuttlePanel.getUpButton()) 
    {
      moveUp(payloadTable);
    } 
  }

  void moveDown(JTable t)
  {
    moveRow(t, 1);
  }
  
  void moveUp(JTable t)
  {
    moveRow(t, -1);
  }
  
  /**
   * where is +1 for down or -1 for up. With 3 rows and row 2 selected, moving down gives nTo 3,
   * which is not below getRowCount, so the method beeps and nothing moves. Otherwise the single
   * row idx moves to nTo and that index goes to BusEventsPanel.showRow.
   */
  void moveRow(JTable t, int where)
  {
    DefaultTableModel m = (DefaultTableModel)t.getModel();
    int idx = t.getSelectedRow(), nTo = idx + where;
    if (idx == -1 || nTo < 0 || nTo >= t.getRowCount())
    {
      BusEventsPanel.beep();
      return;
    }
    m.moveRow(idx, idx, nTo);
    BusEventsPanel.showRow(t, nTo);
  }

  private boolean dupName(String name)
  {
    // A name is a duplicate when the entity reports it as not unique among its children.
    return !theObject.isUniqueChildName(name);
  }

  private boolean invalidName(String name)
  {
    // The name must start with a letter or underscore and continue with letters, digits or
    // underscores. For example, "Order_1" passes, while "1Order" and "Order-1" fail.
    return !name.matches("[a-zA-Z_][a-zA-Z_0-9]*"); 
  }


  @Override
  public boolean onFinish(NamedObject obj)
  {
    String name = txtName.getText();
    // The name is checked before anything else, and a rejected name returns false with the
    // definition untouched.
    if (!checkNameChange(name)) return false;

    ArrayList headerList = new ArrayList(0);
    ArrayList payloadList = new ArrayList(0);
    // Keys are payload row indexes boxed as Integer, each mapped to 1 when that row is not ALWAYS.
    // For rows [A ALWAYS, B ONLY_IF_CHANGED], hOpt becomes {1=1}.
    HashMap hOpt = new HashMap();

    String s, attrName;

    int i, n;

    n = headerModel.getRowCount();

    for (i = 0; i < n; i++)
    {
      attrName = (String)headerModel.getValueAt(i, 0);
      headerList.add(attrName);
    }

    n = payloadModel.getRowCount();

    // An empty header is accepted, but an empty payload blocks finishing.
    if (n == 0) {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.BUSE_EVENT_PAYLOAD_CANNOT_BE_EMPTY), null);
      return false;
    }

    for (i = 0; i < n; i++)
    {
      attrName = (String)payloadModel.getValueAt(i, 0);
      s = (String)payloadModel.getValueAt(i, 1);
      payloadList.add(attrName);
      if (!s.equals(ALWAYS)) {
        hOpt.put(i, 1);
      }
    }

    // The definition changes only here, after every check has passed, so a false return leaves it
    // as it was.
    mEventDef.setName(name);
    mEventDef.setHeader(headerList);
    mEventDef.setPayload(payloadList, hOpt);
    return true;
  }
  
  /**
   * The checks run only when there is no old name or the name differs from it, so an unchanged
   * name on edit passes as is. The order is empty, then duplicate, then pattern, and the first
   * failure shows its dialog and returns false.
   */
  private boolean checkNameChange(String name)
  {
    String oldName = mEventDef == null ? null : mEventDef.getName();

    if (oldName == null || !oldName.equals(name))
    {
      if (name == null || name.length() == 0)
      {
        DtuUtil.errorMessageDialog(this, Res.getString(Res.BUSE_EVENT_NAME_CANNOT_BE_EMPTY), null);
        return false;
      }
      if (dupName(name))
      {
        DtuUtil.errorMessageDialog(this, JboUtil.getIllegalNameErrorMessage(name), null);        
        return false;        
      }
      if (invalidName(name))
      {
        DtuUtil.errorMessageDialog(this, Res.format(Res.BUSE_EVENT_NAME_IS_INVALID, new Object[] {name}), null);        
        return false;        
      }
    }
    
    return true;
  }
  
  @Override
  public String getPanelName()
  {
    return bNew ? Res.getString(Res.BUSE_CREATE_DEF) : 
               Res.getString(Res.BUSE_EDIT_DEF);
  }

  @Override
  public void valueChanged(ListSelectionEvent e)
  {
    // Any selection change in either table refreshes the buttons of both tables.
    enableButtons();
  }

}
