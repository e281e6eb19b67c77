/*
 * Edits the list-of-values (LOV) bindings of one view-object attribute inside an editor page. The
 * outer header panel holds the current view, attribute and that attribute's list bindings, and
 * routes its add/edit/delete toolbar commands to the inner LOVPanel. setObject must run first:
 * doSetObject fills the shared view, attribute and binding list, then LOVPanel.setObject reads
 * that list to fill the list-type combo, the finder combo and the bindings table. Edits are made
 * on the view model and saved through DtuUtil.saveObject, or through the table-header undo path
 * for binding adds, edits and deletes.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import oracle.ide.util.ResourceUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecHeaderPanel;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecHintText;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRadioButtonEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecRadioButtonRenderer;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecReadOnlyCellEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecScrollPane;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTable;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecTableHeaderPanel;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboLOVUIHints;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.controls.DtcActionListener;
import oracle.jbo.dt.ui.main.controls.DtcComboModel;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;
import oracle.jbo.dt.ui.main.misc.UIHintsPanel;
import oracle.jbo.dt.ui.view.LOVViewAccessorPanel;
import oracle.jbo.dt.ui.view.VOAttributeWizard;
import oracle.jbo.dt.ui.view.VOAttributesPanel;
import oracle.jbo.dt.ui.view.VONewAttributeDialog;
import oracle.jbo.dt.util.GridConstraints;

public class VoeLOVPanel extends JecHeaderPanel
  implements DtcActionListener
{
  /**
   * Inner panel that does all the work; created once in the constructor and never replaced.
   */
  protected LOVPanel      mPanel          = null;
  private JeoEditorPage   mPage;
  /**
   * View and attribute last passed to setObject; the attribute is null when nothing is selected,
   * which keeps the toolbar's add command disabled.
   */
  protected JboView       mView           = null;
  protected JboViewAttr   mAttribute      = null;
  /**
   * Bindings of the current attribute, read by LOVPanel to decide whether it has anything to show
   * and to fill the table.
   */
  protected ArrayList     mListValues     = new ArrayList();

  public VoeLOVPanel(JeoEditorPage page)
  {
    // The plain heading is shown until an attribute is set, then doSetObject swaps in a heading
    // that names it.
    super(Res.getString(Res.LOV_HEADING), null);
    mPage = page;
    setHintText(Res.getString(Res.LOV_SUB_HINT));
    // The inner panel must exist before the toolbar is built, because toolbar commands are
    // forwarded to it.
    initLOVPanel();
    initToolbar();
  }

  protected void initLOVPanel()
  {
    mPanel = new LOVPanel(this);
    setComponent(mPanel);
  }


  protected void initToolbar()
  {
    initToolbar(Res.getString(Res.ADD_LOV_COMMAND),
                Res.getString(Res.EDIT_LOV_COMMAND),
                Res.getString(Res.DELETE_LOV_COMMAND),
                this);
    // All commands start disabled; they are re-enabled by LOVPanel.setObject and by table
    // selection changes.
    setToolbarEnabled(false, false, false);
  }
  
  /**
   * Every request is masked by the owning page's read-only state, and add also needs a current
   * attribute. For example, (true, true, true) with no attribute on an editable page enables only
   * edit and delete.
   */
  public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
  {
    JeoEditorPage page = JeoEditorPage.getOwnerPage(this);
    // With no owning page the panel is treated as editable.
    boolean bReadOnly = (page != null) ? page.isReadOnly() : false;    
    super.setToolbarEnabled(!bReadOnly && bNew && (mAttribute != null),
                            !bReadOnly && bEdit,
                            !bReadOnly && bDelete); 
  }


  /**
   * Swing components may only be touched on the event thread, so calls from other threads are
   * queued and run later, in order.
   */
  public void setObject(final JboBaseObject saveObject, final JboNamedObject object)
  {
    if (!SwingUtilities.isEventDispatchThread()) {
      // Called off the event thread: hand over to it
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          doSetObject(saveObject, object);
        }
      });
    }
    else {
      doSetObject(saveObject, object);
    }
  }

  /**
   * The shared fields are updated before mPanel.setObject runs, since the inner panel reads mView,
   * mAttribute and mListValues directly.
   */
  private void doSetObject(JboBaseObject saveObject, JboNamedObject object)
  {
    if (object != null) {
      mView = (JboView)saveObject;
      mAttribute = (JboViewAttr)object;
      setHeading(Res.format(Res.LOV_HEADING_DETAIL, new String[] {object.getName()}));
      // Replaces the list object instead of refilling it, so LOVPanel sees the new attribute's
      // bindings on its next read.
      mListValues = mView.findListBindingsByAttrName(mAttribute.getName());      
    }
    else {
      mView = (JboView)saveObject;
      mAttribute = null;
      // A null attribute empties the list, so LOVPanel.setObject takes its clear-and-hide branch.
      mListValues.clear();
      setHeading(Res.getString(Res.LOV_HEADING));
    }
    mPanel.setObject(saveObject, object);
  }

  
  /**
   * Toolbar command strings are compared case-insensitively. Both "new" and "add" start a new
   * binding, and any other command is ignored.
   */
  public void performAction(ActionEvent e)
  {
    String actionCommand = e.getActionCommand();
    
    if (actionCommand.toLowerCase().equals("new") || actionCommand.toLowerCase().equals("add")) {
      mPanel.invokeAddListValue();
    }
    else if (actionCommand.toLowerCase().equals("edit")) {
      mPanel.invokeEditListValue();
    }
    else if (actionCommand.toLowerCase().equals("delete")) {
      mPanel.invokeDeleteListValues();
    }
  }

  //
  // LOV Panel
  //
  protected class LOVPanel extends JPanel
    implements ActionListener, 
               ItemListener,
               ListSelectionListener, 
               MouseListener
  {

    /**
     * Outer panel, used to change its toolbar state and read its edit action.
     */
    private VoeLOVPanel       thePanel;
    private JLabel            mListTypeLabel            = new JLabel();
    protected JComboBox       mListTypeCombo            = new JComboBox();
    private JLabel            mLOVFinderLabel           = new JLabel();
    private JComboBox         mLOVFinderCombo           = new JComboBox();        
    /**
     * These buttons add or edit the attribute named in the finder combo.
     */
    private JButton           mLOVFinderAddButton        = new JButton(OracleIcons.getIcon("add.png"));
    private JButton           mLOVFinderEditButton       = new JButton(OracleIcons.getIcon("edit.png"));
    private JecHintText       mLOVFinderHintText        = new JecHintText();
    private JLabel            mListValuesLabel          = new JLabel();
    protected JecTable        mListValuesTable          = new JecTable();
    private JecScrollPane     mListValuesPane           = new JecScrollPane();
    /**
     * Groups the table's radio buttons so only one binding is marked as the default; rebuilt on
     * each refresh so old buttons are dropped.
     */
    private ButtonGroup       mButtonGroup              = new ButtonGroup();
    /**
     * Binding that the attribute names as its LOV; its list type is what the list-type combo shows
     * and changes.
     */
    private JboListValue      mDefaultLOV;    
    /**
     * Holds the radio-button column while it is removed from the table; non-null means the column
     * is currently hidden.
     */
    private TableColumn       mRadioButtonColumn;    
    /**
     * Re-entrancy guards: while either is set, action and list-selection events are ignored.
     */
    private boolean           mInListSelect;
    private boolean           mInPopulate;
    /**
     * Row count last seen by updateTableRowCount; changes to it drive showing and hiding.
     */
    private int               mRowCount = 0;

    protected LOVPanel(VoeLOVPanel panel)
    {
      thePanel = panel;
      ResourceUtils.resLabel(mListTypeLabel, mListTypeCombo, Res.getString(Res.NAME_LABEL));
      ResourceUtils.resLabel(mLOVFinderLabel, mLOVFinderCombo, Res.getString(Res.LIST_DATA_SOURCE_LABEL));
      ResourceUtils.resLabel(mListValuesLabel, mListValuesTable, Res.getString(Res.LIST_RETURN_VALUES_LABEL));
      mListValuesPane.setViewportView(mListValuesTable);
      
      mLOVFinderHintText.setText(Res.getString(Res.LOV_FINDER_HINT));
      mLOVFinderHintText.setVisible(false);
      
      installButton(mLOVFinderAddButton, Res.getString(Res.ADD_FINDER_ATTR_TOOLTIP));
      installButton(mLOVFinderEditButton, Res.getString(Res.EDIT_FINDER_ATTR_TOOLTIP));

      // Form area above the table, holding the list-type row, the finder row with its two buttons
      // and hint, and the table's label.
      JPanel pane = new JPanel();
      pane.setLayout(new GridBagLayout());
      pane.add(mListTypeLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE, 
                                               new Insets(0, 0, 0, 0) , 
                                               0, 0));
      pane.add(mListTypeCombo, new GridConstraints(1, 0, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, 
                                               new Insets(0, 8, 0, 0) , 
                                               0, 0));

      pane.add(mLOVFinderLabel, new GridConstraints(0, 1, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE,
                                               new Insets(6, 0, 0, 0) ,
                                               0, 0));
      pane.add(mLOVFinderCombo, new GridConstraints(1, 1, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, 
                                               new Insets(6, 8, 0, 0) , 
                                               0, 0));
      pane.add(mLOVFinderAddButton, new GridConstraints(2, 1, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE, 
                                               new Insets(6, 8, 0, 0) , 
                                               0, 0));
      pane.add(mLOVFinderEditButton, new GridConstraints(3, 1, 1, 1, 0.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.NONE, 
                                               new Insets(6, 0, 0, 0) , 
                                               0, 0));

      pane.add(mLOVFinderHintText, new GridConstraints(1, 2, 3, 1, 1.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, 
                                               new Insets(6, 8, 0, 0) , 
                                               0, 0));
      pane.add(mListValuesLabel, new GridConstraints(0, 3, 4, 1, 1.0, 0.0,
                                               GridBagConstraints.WEST,
                                               GridBagConstraints.HORIZONTAL, 
                                               new Insets(8, 0, 0, 0) , 
                                               0, 0));

      // The table fills the remaining space below the form rows.
      setLayout(new BorderLayout());
      add(pane, BorderLayout.NORTH);
      add(mListValuesPane, BorderLayout.CENTER);

      // The combo is filled before its listener is attached, so filling it triggers no list-type
      // change.
      initDefaultListType();
      mListTypeCombo.addActionListener(this);
      mLOVFinderCombo.addItemListener(this);
      initListValuesTable();

      mLOVFinderCombo.setModel(new DtcComboModel());
      
      // Hidden until updateTableRowCount sees at least one binding row.
      setVisible(false);
    }

    protected void initDefaultListType()
    {
      UIHintsPanel.initControlType(mListTypeCombo, null);
    }

    /**
     * Gives a button its tooltip and icon-only look, and routes its clicks to actionPerformed.
     */
    private void installButton(JButton button, String text)
    {
      button.setToolTipText(text);
      IconicButtonUI.install(button);
      button.addActionListener(this);
    }

    private final void initListValuesTable()
    {
      String[] tableHeader = {Res.getString(Res.DEFAULT_LOV), 
                              Res.getString(Res.LOV_NAME),
                              Res.getString(Res.BASE_ATTRIBUTES),
                              Res.getString(Res.SOURCE_ATTRIBUTES)
                              };

      // One row at a time, so edit and the default-radio logic always see a single binding.
      mListValuesTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );  
      mListValuesTable.setColumnNames(tableHeader);
      mListValuesTable.setEditable(true, null);      
      mListValuesTable.setRowSelectionAllowed(true);

      // Column setup
      TableColumnModel columnModel = mListValuesTable.getColumnModel();
      // Column 0 holds a JRadioButton per row, drawn and edited as a radio. The other three
      // columns are read-only text.
      TableColumn radioButtonColumn = columnModel.getColumn(0);
      radioButtonColumn.setCellEditor(new JecRadioButtonEditor(new JCheckBox()));
      radioButtonColumn.setCellRenderer(new JecRadioButtonRenderer());
      columnModel.getColumn(1).setCellEditor(new JecReadOnlyCellEditor());
      columnModel.getColumn(2).setCellEditor(new JecReadOnlyCellEditor());
      columnModel.getColumn(3).setCellEditor(new JecReadOnlyCellEditor());

      mListValuesTable.getModel().addTableModelListener( 
        new TableModelListener()
        {
          // Repaints the whole panel so radio buttons redraw after model changes.
          public void tableChanged(TableModelEvent e)
          {
            repaint();
          }
        } 
      );

      mListValuesTable.getSelectionModel().addListSelectionListener(this);
      mListValuesTable.addMouseListener(this);
    }

    /**
     * Refills the finder combo with a "none specified" entry followed by the view's extended
     * attribute names. The item listener is detached while refilling, so clearing and adding items
     * does not reach invokeSetLOVFinder and save the view.
     */
    @SuppressWarnings("unchecked")
    private void populateLOVFinderCombo()
    {
      mLOVFinderCombo.removeItemListener(this);
      mLOVFinderCombo.removeAllItems();
      mLOVFinderCombo.addItem(Res.getString(Res.NONE_SPECIFIED));
      @SuppressWarnings("unchecked")
      ArrayList attrs = mView.getExtendedAttributesList(false);
      int size = attrs.size();
      for (int i = 0; i < size; i++) {
        JboAttribute attr = (JboAttribute)attrs.get(i);
        mLOVFinderCombo.addItem(attr.getName());
      }
      mLOVFinderCombo.addItemListener(this);
    }


    protected void cleanListValuesTable()
    {
      mListValuesTable.clear();
      // A fresh group, so buttons from the previous fill cannot stay linked to the new rows.
      mButtonGroup = new ButtonGroup();
    }

    /**
     * Builds one row per binding in mListValues and marks the one named defaultLOV. mInPopulate
     * stops the table's selection events from changing toolbar state during the rebuild, and the
     * finally block clears it even on failure.
     */
    protected final void populateListValuesTable(String defaultLOV)
    {
      try {
        mInPopulate = true;
        cleanListValuesTable();
        JRadioButton button;
        JboListValue lov;
        String lovName;
        boolean selected = false;
        int size = mListValues.size();
        for (int i = 0; i < size; i++) {
          button = new JRadioButton();
          mButtonGroup.add(button);
          lov = (JboListValue)mListValues.get(i);
          lovName = lov.getName();
          // Only the first binding whose name matches is selected. A null or unmatched defaultLOV
          // matches nothing; with bindings [A, B] and "B", row 1 is marked, and with "C" none is.
          if (!selected) {
            if (lovName.equals(defaultLOV)) {
              button.setSelected(true);
              selected = true;
            } 
          }
          // Each row is keyed by its binding object; column 3 shows the first list attribute name.
          mListValuesTable.addRow(lov, new Object[]{button, 
                                          lovName,
                                          lov.getListVOName(),
                                          lov.getListAttrNames()[0]});

          // Listener is attached after the initial selection, so marking the default here does not
          // fire itemStateChanged.
          button.addItemListener(this);
        }

        // With no match, row 0 is selected and marked. Its listener is already attached, so
        // itemStateChanged records that binding as the attribute's LOV and saves the view.
        if (!selected && (mListValues.size() > 0)) {
          mListValuesTable.setSelection(mListValuesTable.getRowObject(0));
          button = (JRadioButton)mListValuesTable.getModel().getValueAt(0, 0);
          button.setSelected(true);
        }
        updateTableRowCount();
      } finally {
        mInPopulate = false;
      }
    }
    
    
    /**
     * Acts only when the row count changes. Going from 0 to n rows shows the panel, and dropping
     * to 0 hides it. The list-type and finder controls and the radio column appear only with more
     * than one row; for example, 1 to 2 rows reveals them, and 2 to 1 hides them and resets the
     * finder.
     */
    public void updateTableRowCount()
    {
      int numRows = mListValuesTable.getModel().getRowCount();
      if (numRows != mRowCount) {
        int oldRowCount = mRowCount;
        mRowCount = numRows;
        if (oldRowCount == 0 && mRowCount > 0) {
          setVisible(true);
        } else if (mRowCount == 0) {
          setVisible(false);
        }        
        if (mRowCount == 1) {
          // With the item listener attached, this reaches invokeSetLOVFinder if the selection
          // actually changes, clearing the attribute's finder.
          mLOVFinderCombo.setSelectedItem(Res.getString(Res.NONE_SPECIFIED));
        }
        setComponentsVisible(numRows > 1);
      }
    }

    private void setLOVFinderButtonsEnabled(boolean canAdd, boolean canEdit)
    {
      // Uses the page passed to the outer constructor, not the owner lookup used by the toolbar.
      boolean isReadOnly = (mPage != null) ? mPage.isReadOnly() : false;
      mLOVFinderAddButton.setEnabled(!isReadOnly && canAdd);
      mLOVFinderEditButton.setEnabled(!isReadOnly && canEdit);
    }

    private void setListValuesButtonsEnabled(boolean canAdd, boolean canEdit, boolean canDelete)
    {
      thePanel.setToolbarEnabled(canAdd, canEdit, canDelete);
    }

    /**
     * Shows or hides the single-binding-irrelevant controls. The radio column is removed and
     * stashed when hiding, then re-added and moved back to index 0 when showing. The null checks
     * keep repeated calls from removing or adding it twice.
     */
    private void setComponentsVisible(boolean visible)
    {
      mListTypeLabel.setVisible(visible);
      mListTypeCombo.setVisible(visible);
      mLOVFinderLabel.setVisible(visible);
      mLOVFinderCombo.setVisible(visible);
      mLOVFinderAddButton.setVisible(visible);
      mLOVFinderEditButton.setVisible(visible);
      mLOVFinderHintText.setVisible(visible);
      TableColumnModel columnModel = mListValuesTable.getColumnModel();
      if (visible && mRadioButtonColumn != null) {
        columnModel.addColumn(mRadioButtonColumn);
        columnModel.moveColumn(columnModel.getColumnCount()-1, 0);
        mRadioButtonColumn = null;
      }
      else if(!visible && mRadioButtonColumn == null){
        mRadioButtonColumn = columnModel.getColumn(0);
        columnModel.removeColumn(mRadioButtonColumn);
      }
    }


    /**
     * Selects the combo item whose LOVControlType value equals type; if none matches, the
     * selection stays as it was. The action listener is detached so this programmatic change does
     * not reach invokeSetListType and prompt the user.
     */
    private void setSelectedListType(int type)
    {
      mListTypeCombo.removeActionListener(this);
      UIHintsPanel.LOVControlType ct;
      int index = -1;
      for (int i = 0; i < mListTypeCombo.getItemCount(); i++) {
        ct = (UIHintsPanel.LOVControlType)mListTypeCombo.getItemAt(i);
        if (ct.getValue() == type) {
          index = i;
          break;
        }
      }
      if (index >= 0) {
        mListTypeCombo.setSelectedIndex(index);
      }
      mListTypeCombo.addActionListener(this);
    }

    private int getSelectedListType()
    {
      // Assumes every combo item is a LOVControlType, as filled by UIHintsPanel.initControlType.
      return ((UIHintsPanel.LOVControlType)mListTypeCombo.getSelectedItem()).getValue();
    }

    /**
     * A null finder shows the "none specified" entry and disables the edit button, since there is
     * no attribute to edit. The item listener is detached so syncing the combo does not save.
     */
    private void setSelectedLOVFinder(String lovFinder)
    {
      mLOVFinderCombo.removeItemListener(this);
      if (lovFinder == null) {
        mLOVFinderCombo.setSelectedItem(Res.getString(Res.NONE_SPECIFIED));
        setLOVFinderButtonsEnabled(true, false);
      } else {
        mLOVFinderCombo.setSelectedItem(lovFinder);
        setLOVFinderButtonsEnabled(true, true);
      }
      mLOVFinderCombo.addItemListener(this);
    }

    /**
     * Refreshes the panel for the attribute set by the outer doSetObject. Add is offered whenever
     * an attribute is present, while edit and delete wait for a table selection.
     */
    void setObject(JboBaseObject baseObject, JboNamedObject namedObject)
    {
      setListValuesButtonsEnabled(namedObject != null, false, false);
      
      if (mListValues.size() > 0) {

        // namedObject is non-null here, because a null attribute leaves mListValues empty.
        String lovName = ((JboAttribute)namedObject).getLOVName();
        if (lovName != null) {
          mDefaultLOV = ((JboView)baseObject).getListBindingByName(lovName);
          if (mDefaultLOV != null) {
            JboLOVUIHints lovUIHints = mDefaultLOV.getLOVUIHints();
            // The default binding's list type is first derived from the attribute's control hint,
            // then shown in the combo.
            lovUIHints.setListType(JboNameUtil.resolveControlType(mAttribute.getControlHintType()));
            setSelectedListType(lovUIHints.getListType());
          }
        }

        populateLOVFinderCombo();
        setSelectedLOVFinder(((JboAttribute)namedObject).getLOVFinder());
        populateListValuesTable(lovName);
      } else {
        cleanListValuesTable();
        updateTableRowCount();
      }
    }

    public void actionPerformed(ActionEvent e)
    {
      // Events caused by populate or selection handling are not treated as user changes.
      if (mInListSelect || mInPopulate) {
        return;
      }
      
      Object src = e.getSource();
      try {
        if (src == mListTypeCombo) {
          invokeSetListType();
        }
        else if (src == mLOVFinderAddButton) {
          invokeAddFinderAttr();
        }        
        else if (src == mLOVFinderEditButton) {
          invokeEditFinderAttr();
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    private void invokeSetListType() throws Exception
    {
      if (mDefaultLOV != null) {
        int oldType = mDefaultLOV.getLOVUIHints().getListType();
        int newType = getSelectedListType();
  
        if (oldType == newType) {
          return;
        }
        // OK applies the new type to every binding and to the attribute's control hint. Any
        // other answer puts the combo back to the old type, with its listener detached, so no
        // second prompt follows.
        int btn = SysIde.getInstance().messageBox(Res.getString(Res.LIST_TYPE_WARN), 
                                                  3, SysIde.BTN_OK | SysIde.BTN_Cancel);
        if (btn == SysIde.BTN_OK) {
          // The range size is reset only when the change crosses between a search type and a
          // non-search type. For example, search to non-search gives true, so every binding gets
          // the new type's default range size; non-search to non-search gives false and range
          // sizes are kept.
          boolean setDefault = JboLOVUIHints.isListSearch( oldType ) ^ JboLOVUIHints.isListSearch( newType );
          int defaultSize = JboLOVUIHints.getDefaultRangeSize( newType );
          int size = mListValues.size();
          JboListValue lov;
          for (int i = 0; i < size; i++) {
            lov = (JboListValue)mListValues.get(i);
            lov.getLOVUIHints().setListType(newType);
            if ( setDefault ) {
              lov.setRangeSize( defaultSize );
            }
          }
          // The attribute's control hint is kept in step with the new list type before the view is
          // saved.
          mAttribute.setControlHintType(JboNameUtil.getControlType(newType));
          DtuUtil.saveObject(null, mView, false, false, false);
        } else {
          setSelectedListType(oldType);
        }
      }
    }

    /**
     * Called from the finder combo's item listener. Choosing "none specified" clears the finder;
     * any other name becomes the attribute's finder. The view is then saved, unless the change was
     * cancelled.
     */
    private void invokeSetLOVFinder()
    {
      String lovFinder = (String)mLOVFinderCombo.getSelectedItem();
      String NoneSpecified = Res.getString(Res.NONE_SPECIFIED); 
      if (lovFinder == null || lovFinder.equals(NoneSpecified)) {
        mAttribute.setLOVFinder(null);
      }
      else {
        ArrayList list = mAttribute.getRowLevelBindsViewAccessors();
        String title = Res.getString(Res.SWITCHER_UPDATE_TITLE);
        String msg = Res.getString(Res.SWITCHER_UPDATE_MSG);
        String oldValue = mAttribute.getLOVFinder();
        // Confirmation is asked only when row-level bind accessors exist and the finder actually
        // changes. On Cancel the combo is set back. That re-enters this method through the item
        // listener with the stored value, which needs no prompt and simply re-saves.
        if ((list.size() > 0) &&
            (!lovFinder.equals(oldValue)) &&
            (SysIde.getInstance().messageBox(this, title, msg ,
                                   SysIde.MSG_Information, SysIde.BTN_OK | SysIde.BTN_Cancel) == SysIde.BTN_Cancel)) {

          mLOVFinderCombo.setSelectedItem((oldValue != null) ? oldValue : NoneSpecified);
          return;
        }
        mAttribute.setLOVFinder(lovFinder);
      }

      DtuUtil.saveObject(null, mView, false, false, false);
     }

    /**
     * Creates a new String view attribute, lets the user define it, and adds it to the view. The
     * source-control checkout check runs before the dialog.
     */
    @SuppressWarnings("unchecked")
    private void invokeAddFinderAttr()
    {
      try {
        ArrayList attrs = mView.getAttributesList();
        
        JboViewAttr qAttr =
            VOAttributesPanel.createNewAttribute(mView, "ViewAttr", "VIEW_ATTR", "String", attrs);

        mView.checkSourceControlCheckOut();

        VONewAttributeDialog aDialog =
          new VONewAttributeDialog(SysIde.getInstance().getIdeFrame(), mView.getApplication(), qAttr, attrs, false);

        aDialog.showSubDialog();

        if (aDialog.getApply()) {
          aDialog.updateAttribute(qAttr);
          // The name is made unique against the view's attributes before the attribute is added.
          JboView.ensureAttributeIsUnique(attrs, qAttr, mView);
          mView.addAttribute(qAttr, -1, qAttr.getOwningUsage(), attrs);

          DtuUtil.saveObject(null, mView, false, false, false);

          mLOVFinderCombo.addItem(qAttr.getName());
          // Selecting the new name reaches invokeSetLOVFinder through the item listener, which
          // makes the new attribute the finder.
          mLOVFinderCombo.setSelectedItem(qAttr.getName());
        }
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    /**
     * Opens the attribute wizard for the attribute named in the finder combo. If no attribute has
     * that name nothing happens, and the view is saved only when the dialog is confirmed.
     */
    private void invokeEditFinderAttr()
    {
      JboViewAttr attr = (JboViewAttr)mView.findAttributeByName((String)mLOVFinderCombo.getSelectedItem());
      if (attr != null) {
        VOAttributeWizard qoDlg = new VOAttributeWizard(SysIde.getIdeFrame(), mView.getApplication(), attr);
        if (qoDlg.showDialog()) {
          DtuUtil.saveObject(null, mView, false, false, false);
        }
      }
    }

    @SuppressWarnings("unchecked")
    protected void invokeAddListValue()
    {      
      // A null binding tells the accessor dialog to create a new one.
      invokeLOVViewAccessorPanel(null);
    }

    /**
     * Editing needs exactly one selected binding; otherwise the command does nothing.
     */
    protected void invokeEditListValue()
    {
      ArrayList lovs = mPage.getSelectionFromTable(mListValuesTable, false);
      if (lovs.size() == 1) {
        invokeLOVViewAccessorPanel((JboListValue)lovs.get(0));
      }
    }
    
    @SuppressWarnings("unchecked")
    protected void invokeLOVViewAccessorPanel(JboListValue lov)
    {
      mView.checkSourceControlCheckOut();
      // Selection before the dialog, kept as the undo selection.
      ArrayList undoSel = mListValuesTable.saveSelection();
      DtuWizardPanelDialog aDlg = new DtuWizardPanelDialog(SysIde.getIdeFrame(), null, null, true, false);

      boolean canEdit = ((lov == null) || (lov.getOwner() == mView));
      boolean canEditListType =  canEdit && (mListValues.size() <= ((lov != null)?1:0));
      
      // When editing is not allowed, the dialog gets the live objects and nothing is copied or
      // saved afterwards.
      JboView cloneVO = mView;
      JboListValue cloneLov = lov;
      JboViewAttr cloneAttr = mAttribute;
      if (canEdit) {
        // Edit a clone; it is copied back to the view on OK
        cloneVO = (JboView)DtuUtil.cloneObject(this, mView);
        cloneLov = (lov != null) ? cloneVO.getListBindingByName(lov.getName()) : null;
        cloneAttr = (mAttribute != null) ? (JboViewAttr)cloneVO.findAttributeByName(mAttribute.getName()) : null;
      }
      LOVViewAccessorPanel panel = new LOVViewAccessorPanel(mView.getApplication(), cloneVO, cloneLov, cloneAttr,
                                                            canEdit, canEditListType);

      aDlg.setWizardPanel(panel);
      aDlg.setWizardSize(600, 600);
      // The dialog does not save on its own; saving happens below only after the clone is copied
      // back.
      aDlg.doNotSaveObject();
      
      panel.enableLOV();

      if (aDlg.showDialog()) { // OK pressed
        if (canEdit && DtuUtil.copyObject(this, cloneVO,  mView)) {
          // save both selections for undo/redo
          ArrayList lovs = new ArrayList();
          lovs.add(panel.getListValue());
          // The binding returned by the panel becomes the redo selection.
          saveObject((JboBaseObject)mView,Res.getString(Res.ADD_LOV_COMMAND), undoSel, lovs);
        }
      }
    }

    protected void invokeDeleteListValues()
    {
      // Deletes only when the page reports at least one selected binding.
      ArrayList lovs = mPage.getSelectionFromTable(mListValuesTable, false);
      if (lovs != null && lovs.size() > 0) {
        deleteListValues(lovs);
      }
    }

    private void deleteListValues(ArrayList lovs)
    {
      // The row to select after deletion is computed before the bindings are removed from the
      // view.
      ArrayList redoSels = mListValuesTable.nextSelectionAfterDelete();
      JboListValue lov;
      for (int i=0; i<lovs.size(); i++) {
        lov = (JboListValue)lovs.get(i);
        mView.removeListBinding(lov);
      }
      // Removed all LOVs
      if (mListValues.size() == lovs.size()) {
        // When the count deleted equals the cached number of bindings (for example, 2 of 2), the
        // attribute's control hint is cleared.
        mAttribute.setControlHintType2(null);
      }
      // Undo restores the deleted bindings as the selection; redo selects the row that followed
      // them.
      saveObject(mView, Res.getString(Res.DELETE_LOV_COMMAND), lovs, redoSels);
    }

    /**
     * Saves through the table-header helper so the change is recorded for undo/redo with the given
     * selections.
     */
    protected void saveObject(JboBaseObject object, String undoText, ArrayList undoSel, ArrayList redoSel)
    {
      JecTableHeaderPanel.saveObject(object, 
                                    VoeLOVPanel.this, mListValuesTable, undoText, undoSel, redoSel);
    }

    /**
     * Only SELECTED events are handled, so the deselect fired for the previously marked radio is
     * ignored. Events from the finder combo change the finder; all others come from table radio
     * buttons.
     */
    public void itemStateChanged(ItemEvent e)
    {
      if (e.getStateChange() == ItemEvent.SELECTED) {
        Object src = e.getSource();
        if (src == mLOVFinderCombo) {
          invokeSetLOVFinder();
        }
        else {
          // The binding taken is the first selected table row, which is stored as the attribute's
          // default LOV before the view is saved.
          ArrayList lovs = mPage.getSelectionFromTable(mListValuesTable, false);
          if (lovs != null) {
            mDefaultLOV = (JboListValue)lovs.get(0);
            mAttribute.setLOV(mDefaultLOV.getName());
            DtuUtil.saveObject(null, mView, false, false, false);
          }
        }
      }
    }

    /**
     * Updates the toolbar from the table selection. Add is always requested, but the outer panel
     * still requires an attribute. Edit needs exactly one row. Delete also needs the first
     * selected binding to be owned by this view.
     */
    public void valueChanged(ListSelectionEvent e)
    {
      if (mInListSelect || mInPopulate) {
        return;
      }
      try {
        mInListSelect = true;
        Object src = e.getSource();
        
        if (src == mListValuesTable.getSelectionModel()) {
          JboListValue rowObject = null;
          int[] rows = mListValuesTable.getSelectedRows();
          if ( rows.length > 0 ) {
            rowObject = (JboListValue)mListValuesTable.getRowObject(rows[0]);
          }
          if ((rowObject != null) && rowObject.getOwner() == mView) {
            setListValuesButtonsEnabled(true, (rows.length == 1), (rows.length > 0));
          }
          else {
            setListValuesButtonsEnabled(true, (rows.length == 1), false);
          }
        } 
      } finally {
        mInListSelect = false;
      }
    }


    /**
     * Any click clears the status message; a double-click is handled further.
     */
    public void mouseClicked(MouseEvent e)
    {
      SysIde.getInstance().setStatusMessage(" ", " ");
      if (e.getClickCount() > 1) {
        mouseDoubleClick(e);
      }
    }

    private void mouseDoubleClick(MouseEvent e)
    {
      Object src = e.getSource();
      if (src == mListValuesTable) {
        // Double-click editing follows the toolbar's edit state, so it is blocked whenever edit
        // is, such as on a read-only page.
        if (thePanel.getActionEdit().isEnabled()) {
          invokeEditListValue();
        }
      }
    }

    /**
     * The remaining MouseListener methods are required by the interface and do nothing.
     */
    public void mousePressed(MouseEvent e)
    {

    }

    public void mouseReleased(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {

    }
  }
}
