package oracle.jbo.dt.ui.main;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.text.JTextComponent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboDomainAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.ui.main.misc.DtmTable;
import oracle.jbo.dt.ui.main.misc.DtmTableModel;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.AttributeInterface;

/**
 * Edits the UI hints of one object as name/value rows in a two-column table. The panel works on a
 * copy of the object's hint map, and leave() writes it back only when something changed.
 */
public class DtuHintsPanel extends DtuWizardPanel
       implements ActionListener, ItemListener, KeyListener, TableModelListener
{
  /**
   * A list of objects the hints are to be applied to.
   */
  protected ArrayList objects = null;

  /**
   * An combobox of common hint names.
   */
  protected JComboBox hintNameCombo = new JComboBox();

  /**
   * The edit box containing the hint value.
   */
  protected JTextArea  hValueEdit   = new JTextArea();

  /**
   * The scroller box containing the hint value.
   */
  protected JScrollPane hValueEditScroller = new JScrollPane();

  /**
   * The add button.
   */
  protected JButton addButton    = new JButton();

  /**
   * The edit button.
   */
  protected JButton editButton   = new JButton();

  /**
   * The delete button.
   */
  protected JButton deleteButton = new JButton();

  /**
   * The hint name label.
   */
  protected JLabel hintNameLabel  = new JLabel();

  /**
   * The hint value label.
   */
  protected JLabel hintValueLabel = new JLabel();

  /**
   * A panel to hold the add/edit/delete buttons.
   */
  protected JPanel buttonPanel = new JPanel();

  /**
   * An explanation of hints.
   */
  protected DtuHintText hintText = new DtuHintText();

  /**
   * The hash map to hold the hints.
   */
  protected HashMap hints = null;

  /**
   * The object to apply the hints to.
   */
  protected JboNamedObject theObject = null;

  /**
   * The attribute interface to apply the hints to
   */
  protected AttributeInterface attrObject = null;

  /**
   * Flag to keep a dirty panel.
   */
  protected boolean bDirty = false;

  /**
   * Flag to indicate that we are updating the list.
   */
  protected boolean bListValueChanging = false;

  /**
   * Flag to indicate that we are updating the combo.
   */
  protected boolean bComboValueChanging = false;

  /**
   * The parameter table.
   */
  protected DtmTable paramTable = new DtmTable();

  /**
   * The parameter pane.
   */
  protected JScrollPane paramPane = new JScrollPane(paramTable);

  /**
   * Flag to indicate that the parameter table may be dirty.
   */
  protected boolean bListDirty  = false;

	/**
   * The maximum number of committed hints.
   */
  protected static int MAX_COMMON_HINTS = 15;

  /**
   * The key name to look for custom hint attributes in the jbo config file.
   * Each object type may have custom hints for all its children objects of
   * type.  For example:
   *
	 *    oracle.jbo.Properties.AppModule.n=<name>
	 *    oracle.jbo.Properties.View.n=<name>
	 *    oracle.jbo.Properties.ViewAttr.n=<name>
	 *
   * Where <name> is the custom name to appear in the hint list and n is the
   * ordinal number.  A total of 100 may be defined.
   */
  public static String CUSTOM_HINTS_KEY = "oracle.jbo.Properties.";

  /**
   * Horizontal anchor offset.
   */
  protected static int LEFT_OFFSET = 5;

  /**
   * Vertical anchor offset.
   */
  protected static int TOP_OFFSET = 10;


  protected JTextComponent hintNameEditor;

  protected boolean bPropInspector = false;

  public static final String ACCESSOR_AS_ATTRIBUTE_UIHINT = "DISPLAY_AS_ATTRIBUTE";

  /**
   * Constructor.
   */
  public DtuHintsPanel()
  {
    try
    {
      jbInit();
      
      // Must run after jbInit(), which makes the combo editable. Listening on the editor component
      // lets each typed keystroke resync the table and buttons through keyReleased().
      hintNameEditor = (JTextComponent)hintNameCombo.getEditor().getEditorComponent(); 
      hintNameEditor.addKeyListener(this);
    }
    
    catch (Exception e)
    {
      // A failure during setup is only printed, so the panel can still be shown partly built.
      e.printStackTrace();
    }
  }

  /**
   * Creates all the controls for the panel.
   *
   * @throws Exception if an error occurs.
   */
  public void jbInit() throws Exception
  {
    ResourceUtils.resButton(addButton, Res.getString(Res.ADD));
    ResourceUtils.resButton(editButton, Res.getString(Res.EDIT));
    ResourceUtils.resButton(deleteButton, Res.getString(Res.DELETE));

    ResourceUtils.resLabel(hintNameLabel,
                           hintNameCombo.getEditor().getEditorComponent(),
                           Res.getString(Res.UI_HINT_NAME_));
    DtuUtil.setComponentAccessibleText(hintNameCombo,
                                       hintNameLabel.getText());
    ResourceUtils.resLabel(hintValueLabel, hValueEdit,
                           Res.getString(Res.UI_HINT_VALUE_));

    hValueEditScroller.setViewportView(hValueEdit);
    hValueEditScroller.setHorizontalScrollBarPolicy(ScrollPaneConstants.
        HORIZONTAL_SCROLLBAR_NEVER);
    Dimension dim2 = hintNameCombo.getPreferredSize();
    // The value box takes the combo's preferred and minimum size so both fields line up at the
    // same height.
    hValueEditScroller.setPreferredSize(dim2);
    hValueEditScroller.setMinimumSize(dim2);
    hValueEdit.setMinimumSize(dim2);


    DtmTableModel model = (DtmTableModel)paramTable.getModel();
    model.setLeftHeader(Res.getString(Res.UI_HINTS_));
    model.setRightHeader(Res.getString(Res.UI_HINTS_VALUE_COLUMN));

    hintText.setText(Res.getString(Res.HINTS_HINT));
    // Editable so that names not in the common list can be typed in.
    hintNameCombo.setEditable(true);

    setLayout(new GridBagLayout());
    buttonPanel.setLayout(new GridBagLayout());

    this.add(hintText,
             new GridConstraints(0, 0, 3, 1, 1.0, 0.0,
                                 GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(TOP_OFFSET, LEFT_OFFSET, 0,
                                            LEFT_OFFSET), 0, 0));
    this.add(hintNameLabel,
             new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.NONE,
                                 new Insets(4, LEFT_OFFSET, 0, 0), 0, 0));
    this.add(hintNameCombo,
             new GridConstraints(1, 1, 2, 1, 1.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(4, 2, 0, 0), 0, 0));
    this.add(hintValueLabel,
             new GridConstraints(0, 2, 1, 1, 0.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.NONE,
                                 new Insets(2, LEFT_OFFSET, 0, 0), 0, 0));
    this.add(hValueEditScroller,
             new GridConstraints(1, 2, 1, 1, 1.0, 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(2, 2, 0, 0), 0, 0));
    buttonPanel.add(addButton,
                    new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 0, 0, 0), 0, 0));
    buttonPanel.add(editButton,
                    new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 5, 0, 0), 0, 0));
    buttonPanel.add(deleteButton,
                    new GridConstraints(2, 0, 1, 1, 0.0, 0.0,
                                        GridBagConstraints.WEST,
                                        GridBagConstraints.NONE,
                                        new Insets(0, 5, 0, 0), 0, 0));
    this.add(buttonPanel,
             new GridConstraints(0, 4, 4, 1, 1.0, 0.0,
                                 GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(4, LEFT_OFFSET, 0, LEFT_OFFSET),
                                 0, 0));
    this.add(paramPane,
             new GridConstraints(0, 6, 4, 1, 1.0, 1.0,
                                 GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.BOTH,
                                 new Insets(5, LEFT_OFFSET, TOP_OFFSET,
                                            LEFT_OFFSET),
                                            0, 0));
    this.addButton.addActionListener(this);
    this.editButton.addActionListener(this);
    this.deleteButton.addActionListener(this);
    this.hintNameCombo.addItemListener(this);
    this.hValueEdit.addKeyListener(this);
    paramTable.setSelectionListener(this);
   }

  /**
   * Called when entering the panel.  Will retrieve the hints from the object
   * and display them in the list box.
   *
   * @param object the object whose hints are shown.
   */
  public void enter(NamedObject object)
  {
    theObject = (JboNamedObject) object;
    paramTable.setColumnSelectionAllowed(false);
    paramTable.invalidate();
    initHints();

    // The combo is filled only while it is empty, so later entries keep the list built for the
    // first object.
    if (hintNameCombo.getItemCount() == 0)
      populateComboBox( (JboNamedObject) object);

    hValueEdit.setText("");
    hValueEdit.setText("");
    enableButtons();
    resetHintFont();
    super.enter(object);
  }

  /**
   * Enter method for attribute
   * @param object attribute-like object
   */
  public void enter(AttributeInterface object)
  {
    this.attrObject = object;
    paramTable.setColumnSelectionAllowed(false);
    paramTable.invalidate();
    initHints();

    if (hintNameCombo.getItemCount() == 0)
      populateComboBox(attrObject);

    hValueEdit.setText("");
    enableButtons();
    resetHintFont();
    // Sets the entered flags directly instead of calling super.enter, which is only called with a
    // NamedObject.
    bEntered = true;
    bLeft    = false;
  }

  /**
   * Sets the object for which to show hints.
   *
   * @param object the object whose hints are shown.
   */
  public void setObjectInfo(JboNamedObject object)
  {
    // Reloads only for a different object. Clearing hints first means a null object ends up with
    // an empty map rather than the previous object's hints.
    if (object != theObject)
    {
      hints = null;
      enter(object);
    }
  }

  /**
   * Retrieves the hints from the object.
   */
  protected void initHints()
  {
    // Both branches clone the object's map, so table edits do not touch the object before leave().
    // If both targets are set, attrObject's hints win.
    if (theObject != null)
    {
      HashMap objHints = theObject.getUIHints();
      hints = (HashMap) objHints.clone();
    }

    if (attrObject != null)
    {
      HashMap objHints = attrObject.getUIHints();
      hints = (HashMap) objHints.clone();
    }

    if (hints == null)
      hints = new HashMap();

    ArrayList leftAttrs  = new ArrayList();
    ArrayList rightAttrs = new ArrayList();
    if (!hints.isEmpty())
    {
      // For a map that is not modified in between, HashMap walks keySet and values in the same
      // order, so row i pairs a key with its own value. Rows follow hash order, not insertion
      // order. Every value must be a String or the cast fails.
      Iterator keys = hints.keySet().iterator();
      Iterator values = hints.values().iterator();
      while(keys.hasNext())
      {
        leftAttrs.add((String)keys.next());
        rightAttrs.add((String)values.next());
      }
    }

    DtmTableModel model = (DtmTableModel)paramTable.getModel();
    model.setLeftItems(leftAttrs);
    model.setRightItems(rightAttrs);
  }

  /**
   * Populates the hint name combo box.
   */
  public void populateComboBox(JboNamedObject object)
  {
    doPopulateComboBox(object, hintNameCombo);
  }

  /**
   * Populates the hint name combo box with a set of commonly used hints.
   * Some hints are object specific and will be populated according to the
   * object.
   *
   * @param object the object for which hints may be defined.
   * @param hintNameCombo
   */
  public static void doPopulateComboBox(JboNamedObject object,
                                           JComboBox hintNameCombo)
  {
    // DESCRIPTION and FILE_NAME are always offered. Type-specific names follow, and custom names
    // from the config file come last.
    DtuUtil.comboRemoveAllItems(hintNameCombo);
    hintNameCombo.addItem("DESCRIPTION");
    hintNameCombo.addItem("FILE_NAME");

    if (object instanceof JboAttribute)
    {
      hintNameCombo.addItem("XML_ELEMENT");
      hintNameCombo.addItem("XML_EXPLICIT_NULL");

      if (object instanceof JboViewAttr)
      {
        JboViewAttr jboViewAttr = (JboViewAttr) object;

        // If either query throws, the rest of this block is skipped. Names already added stay, and
        // custom hints are still loaded.
        try
        {
          if (!jboViewAttr.isPersistent())
            hintNameCombo.addItem("PASSIVATE_TRANSIENT_VALUE");

          if (!jboViewAttr.isInterMediaType())
          {
            // the underlying business component attribute is a BLOB (2002)
            if (jboViewAttr.getSQLTypeId() == 2002)
              hintNameCombo.addItem(ACCESSOR_AS_ATTRIBUTE_UIHINT);
          }
        }
        catch (Throwable th)
        {
          // attributes whose persistence cannot be determined are skipped
        }
      }
     else if (object instanceof JboDomainAttr)
      {
        JboDomainAttr jboDomainAttr =  (JboDomainAttr) object;
        JboDomain jboDomain = jboDomainAttr.getDomain();

        // DISPLAY_AS_ATTRIBUTE is offered only for a domain with at least one attribute. A null
        // domain adds nothing.
        if (jboDomain !=null)
        {
          int attrs = jboDomain.getAttributeCount();

          if (attrs >0)
            hintNameCombo.addItem(ACCESSOR_AS_ATTRIBUTE_UIHINT);
        }
      }
    }

    else if (object instanceof JboView)
    {
      hintNameCombo.addItem("XML_ELEMENT");
      hintNameCombo.addItem("XML_ROW_ELEMENT");
      hintNameCombo.addItem("XML_EXPLICIT_NULL");
    }

    else if (object instanceof JboAppModule)
      hintNameCombo.addItem("DATA_CONTROL_NAME");

    loadCustomHints(object, hintNameCombo);
  }

 /**
   * Populates the hint name combo box.
   *
   * @param object the object for which hints may be defined.
   */
  public void populateComboBox(AttributeInterface object)
  {
    DtuUtil.comboRemoveAllItems(hintNameCombo);
    hintNameCombo.addItem("DESCRIPTION");
    hintNameCombo.addItem("FILE_NAME");
    // Unlike doPopulateComboBox, this version adds no domain or interMedia-based names.
    if (object instanceof JboAttribute)
    {
      hintNameCombo.addItem("XML_ELEMENT");
      hintNameCombo.addItem("XML_EXPLICIT_NULL");
      if (!(((JboAttribute) object).isPersistent()) && object instanceof JboViewAttr)
        hintNameCombo.addItem("PASSIVATE_TRANSIENT_VALUE");
    }
    else if(object instanceof JboView)
    {
      hintNameCombo.addItem("XML_ELEMENT");
      hintNameCombo.addItem("XML_ROW_ELEMENT");
      hintNameCombo.addItem("XML_EXPLICIT_NULL");
    }
    else if(object instanceof JboAppModule)
      hintNameCombo.addItem("DATA_CONTROL_NAME");

   // Custom hints are added only when the attribute object is also a JboNamedObject.
   if (object instanceof JboNamedObject)
     loadCustomHints((JboNamedObject) object , hintNameCombo);
  }

  /**
   * Read in from the jbo config file any custom hint attributes, and add
   * them to the combo box.
   *
   * @param object the object for which the hints are defined.
   * @param hintNameCombo a combo box to add to.
   */
  protected static void loadCustomHints(JboNamedObject object,
                                           JComboBox hintNameCombo)
  {
    Properties props = JboUtil.getJboProperties();
    if (props != null)
    {
      String objTypeName = JboUtil.getNameFromClassName(
        ((Object) object).getClass().getName());
      // Suppose the type name resolves to "View". The keys read are then
      // oracle.jbo.Properties.View.0, then .1, and so on up to .99.
      String keyName = CUSTOM_HINTS_KEY + objTypeName + '.';
      for (int i = 0; i < 100; i++)
      {
        String hintName = props.getProperty(keyName + i);
        // Reading stops at the first missing or empty entry, so numbering must run from 0 with no
        // gaps. Entries after a gap are never shown.
        if (hintName == null || hintName.length() <= 0)
          return;
        hintNameCombo.addItem(hintName);
      }
    }
  }

  /**
   * Called when a button is pressed
   *
   * @param e the event.
   */
  public void actionPerformed(ActionEvent e)
  {
    Object src = e.getSource();

    // Add and Edit share addAction, which replaces the value of an existing name.
    if (src == addButton)
      addAction();
    else if (src == editButton)
      addAction();
    else if (src == deleteButton)
      deleteAction();
  }

  /**
   * Called when leaving the panel.  Will apply any changes made to the
   * object.
   */
  public boolean leave(int fromWhere)
  {
    if (super.leave(fromWhere))
    {
      // Hints are written back only when super.leave allows leaving and something changed. bDirty
      // is cleared here, so when both theObject and attrObject are set, only theObject receives
      // the map.
      if (theObject != null && hints != null && bDirty)
      {
        theObject.setUIHints(hints);
        theObject.setDirty(true);
        bDirty = false;
      }

      if (attrObject!=null && hints != null && bDirty)
      {
        attrObject.setUIHints(hints);
        bDirty = false;
      }
      return true; // yes, move to next panel
    }
    return false; // no, do not move to next panel
  }

  /**
   *Leave the panel cleanly on finish
   */
  public boolean onFinish(NamedObject object)
  {
    return true;
  }


  /**
   * Called by the edit and add button.  Adds the list hint.
   */
  protected void addAction()
  {
    String nameText = getHintNameText();
    String valueText  = hValueEdit.getText().trim();
    addAction(nameText, valueText);
  }

  /**
   * Adds the given hint name and value to the list.
   * @param nameText hint name
   * @param valueText hint value
   */
  protected void addAction(String nameText, String valueText)
  {
    // A missing name or value shows an error and changes nothing.
    if(!isLegalSelection(nameText, valueText))
    {
      DtuUtil.errorMessageDialog(this, Res.getString(Res.EMPTY_HINT_ERROR),
                                 null);
    }
    else
    {
      if (hints.containsKey(nameText))
      {
        // Re-adding an existing name with the same value is a no-op. A different value overwrites
        // that name's row, and the panel beeps if the row cannot be found.
        if (!valueText.equals((String) hints.get(nameText)))
        {
          int index = listNameToIndex(nameText);
          if (index >= 0)
            addItemToList(index, nameText, valueText);
          else
            getToolkit().beep();
        }
      }

      else
        addItemToList(hints.size(), nameText, valueText);
    }

    enableButtons();
  }

  /**
   * Helper method to add an item to the list.
   * @param index
   * @param nameText
   * @param valueText
   */
  protected void addItemToList(int index, String nameText, String valueText)
  {
    hints.put(nameText, valueText);
    DtmTableModel model = (DtmTableModel)paramTable.getModel();
    ArrayList leftAttrs = model.getLeftItems();
    ArrayList rightAttrs = model.getRightItems();
    // An index at or past the end appends. Otherwise the row at that index is overwritten in both
    // columns.
    if (index >= leftAttrs.size())
    {
      leftAttrs.add(nameText);
      rightAttrs.add(valueText);
    }
    else
    {
      leftAttrs.set(index, nameText);
      rightAttrs.set(index, valueText);
    }
    model.setLeftItems(leftAttrs);
    model.setRightItems(rightAttrs);
    paramTable.setRowSelectionInterval(index, index);
    bDirty = true;
  }

  /**
   * Helper method to remove an item from the list.
   * @param paramName
   * @param selNo
   */
  protected void removeItemFromList(String paramName, int selNo)
  {
    hints.remove(paramName);
    DtmTableModel model = (DtmTableModel)paramTable.getModel();
    ArrayList leftAttrs = model.getLeftItems();
    ArrayList rightAttrs = model.getRightItems();
    // Removes by row position, not by name. Both columns shrink together so the rows stay paired.
    leftAttrs.remove(selNo);
    rightAttrs.remove(selNo);
    model.setLeftItems(leftAttrs);
    model.setRightItems(rightAttrs);
    bDirty = true;
  }

  /**
   * Called by the delete button.  Removes the hint from the list.
   */
  protected void deleteAction()
  {
    int[] sels = paramTable.getSelectedRows();
    if (sels != null && sels.length > 0)
    {
      // Rows are removed from last to first so each removal leaves the indices still to be removed
      // unchanged. Example: with rows 1 and 3 selected, row 3 goes first and row 1 still points at
      // the right entry.
      for (int i = sels.length - 1; i >= 0; i--)
      {
        String hintName = listGetName(sels[i]);
        removeItemFromList(hintName, sels[i]);
      }

      enableButtons();
    }
    else
    {
      getToolkit().beep();
    }
  }

  public void setPropertyInspector(boolean bFlag)
  {
    bPropInspector = bFlag;
    resetHintFont();
  }

  protected void resetHintFont()
  {
    // Outside property-inspector mode the hint text keeps its own font and background.
    if (bPropInspector)
    {
      hintText.setFont(hintNameLabel.getFont());
      hintText.setBackground(hintNameLabel.getBackground());
    }
  }

  protected String getHintNameText()
  {
    String editBoxText = hintNameEditor.getText().trim();
    String comboText = (String)hintNameCombo.getSelectedItem();

    // In property-inspector mode the selected combo item is used, which is not trimmed and may be
    // null. Otherwise the trimmed editor text is used.
    return (bPropInspector == false) ? editBoxText : comboText;
  }

  protected boolean isLegalSelection()
  {
    String nameText = getHintNameText();
    String valueText  = hValueEdit.getText();

    return isLegalSelection(nameText, valueText);
  }

  protected boolean isLegalSelection(String nameText, String valueText)
  {
    return (nameText != null  && valueText != null &&
            nameText.length() != 0 && valueText.length() != 0);
  }

  /**
   * Enables or disables buttons depending on the selected name or value.
   * Both name AND value must exist.
   */
  protected void enableButtons()
  {
    boolean bAdd = false;
    boolean bEdit = false;

    int sel = paramTable.getSelectedRow();
    boolean bDelete = (sel >= 0);

    if (isLegalSelection())
    {
      int index = listNameToIndex(getHintNameText());
      // Add is enabled only for names not yet in the table, Edit only for names already there.
      // Delete depends solely on a row being selected.
      bAdd = (index < 0); // XXX -- could be more picky: test value mismatch
      bEdit = (index >= 0);
    }

    enableButton(addButton, bAdd);
    enableButton(editButton, bEdit);
    enableButton(deleteButton, bDelete);
  }

  protected void enableButton(JButton button, boolean bEnabled)
  {
    // Moves focus to the combo before the button is disabled, so focus or the default action does
    // not stay on a disabled button.
    if (!bEnabled && (button.hasFocus() || button.isDefaultButton()))
      hintNameCombo.requestFocus();

    button.setEnabled(bEnabled);
  }

  /**
   * Called whenever a selection is made in the combo.  It will synchronize
   * the selection in the list.
   *
   * @param e an item event.
   */
  public void itemStateChanged(ItemEvent e)
  {
    // The two flags stop this handler and tableChanged from triggering each other. Each handler
    // sets its own flag while it changes the other control, and the finally block clears it even
    // on failure.
    if (!bListValueChanging)
    {
      try
      {
        bComboValueChanging = true;
        String hintName = getHintNameText();
        int index = -1;
        // An empty name, or one not in the map, clears the table selection and the value box.
        if (!"".equals(hintName) && hints.containsKey(hintName))
          index = listNameToIndex(hintName);

        if (index < 0)
        {
          paramTable.clearSelection();
          hValueEdit.setText("");
        }
        else
        {
          hValueEdit.setText((String) hints.get(hintName));
          paramTable.setRowSelectionInterval(index, index);
        }

        enableButtons();
      }
      finally
      {
        bComboValueChanging = false;
      }
    }
  }

  /**
   * Synchronizes the combo selection when the list selection changes.
   *
   * @param e a table model event.
   */
  public void tableChanged(TableModelEvent e)
  {
    if (!bComboValueChanging)
    {
      try
      {
        bListValueChanging = true;
        Object src = e.getSource();

        // Only events from the table's own model are handled. With no row selected, just the
        // buttons are refreshed.
        if (src == paramTable.getModel())
        {
          int index = paramTable.getSelectedRow();
          if (index > -1)
          {
            String text = listGetName(index);
            hintNameCombo.setSelectedItem(text);
            hValueEdit.setText((String) hints.get(text));
          }

          enableButtons();
        }
      }
      finally
      {
        bListValueChanging = false;
      }
    }
  }

  /**
   * Attempts to find a hint name in the list.
   *
   * @param name a hint name.
   * @return the index of the name in the list or -1 if not found.
   */
  protected int listNameToIndex(String name)
  {
    // Bounded by the map size, which relies on the map and the table keeping the same row count.
    // Names are matched exactly and case-sensitively.
    for (int i = 0; i < hints.size(); i++)
    {
      String text = listGetName(i);
      if (text.compareTo(name) == 0)
        return i;
    }

    return -1;
  }

  /**
   * Retrieves the hint name at the specified index in the list.
   *
   * @param index the index.
   * @return the hint name at the specified index or "" if not in range.
   */
  protected String listGetName(int index)
  {
    ArrayList leftAttrs = ((DtmTableModel)paramTable.getModel()).getLeftItems();
    if (index < leftAttrs.size())
    {
      return (String)leftAttrs.get(index);
    }

    else
    { 
      return "";
    }
  }


  public void keyTyped(KeyEvent e)
  {
  }

  public void keyPressed(KeyEvent e)
  {
  }

  /**
   * Called when the user hits a key in the edit box. Will search the list
   *
   * @param e the event.
   */
  public void keyReleased(KeyEvent e)
  {
    if (!bListValueChanging)
    {
      // Keys typed in the value box only refresh the buttons. Keys typed in the name editor also
      // resync the selection and the value.
      if (e.getSource() != hValueEdit)
      {
        try
        {
          bComboValueChanging = true;
          // The selection is cleared first so an unknown name leaves no row selected.
          paramTable.clearSelection();
          String hintName = getHintNameText();

          if (hints.containsKey(hintName))
          {
            int index = listNameToIndex(hintName);

            if (index > -1)
            {
              paramTable.setRowSelectionInterval(index, index);
              hValueEdit.setText((String) hints.get(hintName));
            }
          }

          else
          {
            hValueEdit.setText("");
          }
        }
        finally
        {
          bComboValueChanging = false;
        }
      }

      enableButtons();
    }
  }

  public String getPanelName()
  {
    return Res.getString(Res.UIHINTSTAB);
  }
}
