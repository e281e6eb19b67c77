/*
 * A wizard page lets the user edit a view object's static list of values as a table, with one
 * column per view attribute and one row per entry. Entering the page builds the table from the
 * pending list or from the view's own list. Leaving the page copies every cell into a new list and
 * checks each value against its attribute's Java type. When the page runs outside a VOWizard,
 * finishing hands that list to the view on a background thread while a wait dialog is shown.
 * Buttons add, delete, duplicate, reorder and import rows from a CSV file, and their enabled state
 * follows the table selection. Tab, Enter, Down, Shift-Tab and Up are rebound so the table grows a
 * row past its last cell and drops a trailing blank row when moving back.
 */
package oracle.jbo.dt.ui.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

import oracle.adf.model.adapter.dataformat.csv.CSVParser;
import oracle.bali.share.nls.StringUtils;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.ui.ComponentWithTitlebar;
import oracle.javatools.ui.ControlBar;
import oracle.jbo.def.NamedObject;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboStaticList;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuLongOpThread;
import oracle.jbo.dt.ui.main.dlg.DtuWizard;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

public class VOStaticListPanel extends DtuWizardPanel {
    private final DtuHintText hintText = new DtuHintText();
    /**
     * Protected so subclasses can reach the edited table. Its model is replaced on every
     * populateLOVTable call, so listeners on the model must be attached again each time.
     */
    protected final JTable lovTable = new JTable();
    private ComponentWithTitlebar lovComponent =
        new ComponentWithTitlebar();
    private ControlBar lovCompControl = new ControlBar();
    private final JScrollPane lovPane = new JScrollPane(lovTable);
    private final DtuShuttleButtonPanel orderingPanel = new DtuShuttleButtonPanel(48);
    private final JButton importBtn = new JButton();

    /**
     * View whose attributes define the table's columns; enter() replaces it only when given a view
     * with at least one attribute.
     */
    protected JboView theView;
    private VOWizard theWizard;
    protected JboApplication theApp;
    private final JButton addButton = new JButton();
    private final JButton deleteButton = new JButton();
    private final JButton duplicateButton = new JButton();
    /**
     * Set by each leave() call before its validation runs. populateLOVTable prefers it over the
     * view's own list, so edits survive moving between pages, and saveStaticList hands it to the
     * view.
     */
    protected JboStaticList mStaticList = null;

    /**
     * Takes the application and view from the wizard; with a null wizard both stay null until
     * setObject is called. Any failure while building the UI is only printed, leaving the panel
     * partly built.
     */
    public VOStaticListPanel(VOWizard wizard) {
        super(wizard);
        theWizard = wizard;
        theApp = (theWizard != null) ?
                 theWizard.getApplication() : null;
        theView = (theWizard != null) ? (JboView)theWizard.getObject() :
                  null;
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the application and view without touching the table; the table is rebuilt only when
     * enter() runs.
     */
    public void setObject(JboApplication app, JboView vo) {
        theApp = app;
        theView = vo;
    }

    /**
     * Builds a panel with no wizard, so theWizard stays null and the application is read from the
     * given view, which must not be null.
     */
    public VOStaticListPanel(JboView view) {
        theView = view;
        theApp = theView.getApplication();
        try {
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the layout and wires every listener. It ends with enableButtons so that, with nothing
     * selected yet, the up, down, duplicate and delete buttons start disabled, and then rebinds
     * the table's navigation keys.
     */
    public final void jbInit() throws Exception {
        hintText.initSize(3);
        hintText.setText(Res.getString(Res.HINT_STATIC_LIST));
        DtuUtil.setComponentAccessibleText(hintText, Res.getString(Res.HINT_STATIC_LIST));

        DtuUtil.initNarrowButton(importBtn, Res.getString(Res.IMPORT_LABEL));

        addButton.setIcon(OracleIcons.getIcon("add.png"));
        // The hint text carries a mnemonic marker: it is stripped for the tooltip and turned into
        // the button's mnemonic key, the same way for all three icon buttons.
        addButton.setToolTipText(StringUtils.stripMnemonic(Res.getString(Res.HINT_ADD_BUTTON)));
        addButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.HINT_ADD_BUTTON)));

        deleteButton.setIcon(OracleIcons.getIcon("delete.png"));
        deleteButton.setToolTipText(StringUtils.stripMnemonic(Res.getString(Res.HINT_DELETE_BUTTON)));
        deleteButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.HINT_DELETE_BUTTON)));
        
        duplicateButton.setIcon(OracleIcons.getIcon("copy.png"));
        duplicateButton.setToolTipText(StringUtils.stripMnemonic(Res.getString(Res.HINT_DUPLICATE_BUTTON)));
        duplicateButton.setMnemonic(StringUtils.getMnemonicKeyCode(Res.getString(Res.HINT_DUPLICATE_BUTTON)));
        // The table's scroll pane sits in a titled component whose control bar holds the add,
        // delete, duplicate and import buttons.
        lovComponent.setComponent(lovPane);

        lovCompControl.add(addButton);
        lovCompControl.add(deleteButton);
        lovCompControl.add(duplicateButton);
        lovCompControl.add(importBtn);
        lovComponent.setControlBar(lovCompControl);
        this.setLayout(new GridBagLayout());
        this.add(hintText, new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                               GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.HORIZONTAL,
                                               new Insets(0, 3, 0, 5), 0, 0));

        JPanel lovPanel = new JPanel();
        lovPanel.setLayout(new GridBagLayout());
        lovPanel.add(lovComponent, new GridConstraints(0, 0, 1, 1, 1.0, 1.0,
                                                       GridBagConstraints.NORTHWEST,
                                                       GridBagConstraints.BOTH,
                                                       new Insets(DtuWizard.TOP_OFFSET,
                                                                  3, 0, 2), 0,
                                                       0));
        lovPanel.add(orderingPanel, new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                                        GridBagConstraints.CENTER,
                                                        GridBagConstraints.NONE,
                                                        new Insets(DtuWizard.TOP_OFFSET,
                                                                   3, 0, 2), 0,
                                                        0));
        this.add(lovPanel, new GridConstraints(0, 2, 1, 1, 1.0, 1.0,
                                               GridBagConstraints.NORTHWEST,
                                               GridBagConstraints.BOTH,
                                               new Insets(0, 3, 0, 2), 0, 0));
        addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    actionPerformed_addButton(e);
                }
            });
        deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    actionPerformed_deleteButton(e);
                    // keep the focus on the delete button while it stays enabled
                    if (deleteButton.isEnabled()) {
                        deleteButton.requestFocusInWindow();
                    }
                }
            });
        orderingPanel.getUpButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    actionPerformed_upButton(e);
                }
            });
        orderingPanel.getDownButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    actionPerformed_downButton(e);
                }
            });
        // Every selection change recomputes the button states through enableButtons.
        lovTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    valueChanged_lovTable(e);
                }
            });
        importBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    actionPerformed_importBtn(e);
                }
            });
        duplicateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                actionPerformed_duplicatebutton(e);
            }
        });
        enableButtons();
        overrideTabAction(lovTable);


    }

    /**
     * Rebuilds the table from scratch. A new empty model replaces the old one, which is why the
     * model listener is added again right after. Rows then come from mStaticList when a previous
     * leave() built one, otherwise from the view's extended static list. With neither, the table
     * keeps only its headers.
     */
    protected void populateLOVTable(JboView vo){
               
        // One header per attribute, in attribute order; validateAttribute and the duplicate
        // handler rely on this match between column index and attribute index.
        String[] tableHeader = new String[vo.getAttributes().length];       
            for (int i = 0; i < vo.getAttributes().length; i++){
                tableHeader[i] = vo.getAttributes()[i].getName();
            }
            

        
        // Multiple intervals are allowed so delete, move up and move down can act on several rows
        // at once.
        lovTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        lovTable.setModel(new DefaultTableModel(tableHeader,0));
        addTableModelListner();
        lovTable.setRowSelectionAllowed(true);
        
        JboStaticList staticList = (mStaticList != null)
                                                ? mStaticList
                                                : vo.getExtendedStaticList();
        
        if(staticList == null) return;
        
        // Only the first getRows() entries of the contents are copied, one table row per entry.
        int rows = staticList.getRows();
        if(staticList != null && rows > 0){                       
            String[][] contents = staticList.getContents();
            for(int i = 0; i < rows; i++ ){
                ((DefaultTableModel)lovTable.getModel()).addRow(contents[i]);
            }         
        }      
    }

    /**
     * A null argument falls back to the current view. The table is rebuilt only for a view with at
     * least one attribute, so a view without attributes keeps whatever table is already shown. The
     * add button is then enabled only when the view's attribute list is non-empty.
     */
    public void enter(NamedObject object) {
        if(object == null) object = theView;
        if(object != null && object instanceof JboView){
            if(((JboView)object).getAttributes().length > 0){
                theView = (JboView)object;
                populateLOVTable((JboView)object);
            }
        }
        checkAndEnableAddButton();
        super.enter(object);
    }

    /**
     * Copies the table into a new static list stored in mStaticList, reading the cells row by row
     * and column by column. The list does not reach the view here; that happens later through
     * saveStaticList or SaveContentThread. Returning false keeps the user on this page.
     */
    public boolean leave(int fromWhere) {

        // Editing must be stopped first, or the text in the open editor would not yet be in the
        // model that the loop reads.
        closeCellEditors(true);

        int rows = lovTable.getRowCount();
        int cols = lovTable.getColumnCount();

        // Built through the overridable factory so subclasses can supply their own list type, and
        // named after the view.
        mStaticList = createStaticList();

        /* attach the view object to the wizard's container if it has none */
        if (theView.getApplication() == null)
            theView.setContainer(theWizard.getParent());

        mStaticList.setName(theView.getName());
        
        String[][] contents = new String[rows][cols];
        for(int i = 0; i < rows; i++){
            for(int j = 0;j < cols; j++){
                // Validation sees the raw cell value, so a null cell in a mandatory column fails
                // with -2, while an empty string passes and is stored as is. Null cells are stored
                // as empty strings.
                String value = (String)lovTable.getModel().getValueAt(i,j);
                contents[i][j]= (null != value) ? value : "";
                String[] msgs;
                // -2 means a required value is missing and -1 that the text does not convert to
                // the attribute's type; 0 falls through to the next cell. For an error, the first
                // failing cell is reported by its zero-based row and column.
                switch (validateAttribute(j, value)) {
                    case -2:
                        msgs = new String[2];
                        msgs[0] = new String(Integer.toString(i));
                        msgs[1] = new String(Integer.toString(j));

                        DtuUtil.errorMessageDialog(this, Res.format(Res.NULL_VALUE_ERROR, msgs), null);
                        return false;
                    case -1:
                        msgs = new String[3];
                        msgs[0] = new String(Integer.toString(i));
                        msgs[1] = new String(Integer.toString(j));
                        msgs[2] = theView.getViewAttr(j).getType();
                        DtuUtil.errorMessageDialog(this, Res.format(Res.INVALID_VALUE, msgs), null);
                        return false;                
                }
            }
        }
        // Contents are set only after every cell has passed, so a failed leave never gives the
        // list any contents.
        mStaticList.setContents(contents);

        return super.leave(fromWhere);
    }

    /**
     * When the panel runs outside a VOWizard, including when there is no parent dialog at all,
     * finishing writes the pending list into the view here; inside a VOWizard this panel does not
     * save it.
     */
    public boolean onFinish(NamedObject object) {
        if (parentDlg == null || !(parentDlg instanceof VOWizard)) {
            saveStaticList(theView);
        }
        return super.onFinish(object);
    }

    /**
     * Does nothing until a leave() has built a list. Otherwise SaveContentThread sets the list on
     * the given view while a wait dialog is shown over the panel's dialog.
     */
    protected void saveStaticList(JboView saveObject) {

        if (mStaticList != null) {
            // save the  staticlist data to IDE final dest
            SaveContentThread thread =
                new SaveContentThread(saveObject, mStaticList);
            thread.runWithWaitDialog(getPanelDialog(),
                                     Res.getString(Res.TITLE_GEN_RESOURCE_BUNDLE),
                                     Res.getString(Res.GEN_RESOURCE_BUNDLE),
                                     true, false);
        }
    }

    /**
     * Stores the table contents in the view object without validating them.
     */
    public boolean leaveWithoutValidation(int fromWhere) {

        // Stops any open edit for the same reason as leave(): the loop reads only what is already
        // in the model.
        closeCellEditors(true);

        int rows = lovTable.getRowCount();
        int cols = lovTable.getColumnCount();

        // Unlike leave(), the new list is set on the view directly and mStaticList is left
        // untouched, so a later saveStaticList still uses the list from the last leave().
        JboStaticList staticList = createStaticList();

        /* attach the view object to the wizard's container if it has none */
        if (theView.getApplication() == null)
            theView.setContainer(theWizard.getParent());

        staticList.setName(theView.getName());

        String[][] contents = new String[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                String value = (String)lovTable.getModel().getValueAt(i, j);
                contents[i][j] = (null != value) ? value : "";
            }
        }
        staticList.setContents(contents);
        theView.setStaticList(staticList);
        return super.leave(fromWhere);
    }

    private void checkAndEnableAddButton()
    {
        // Rows can be added through this button only when the view has a non-null, non-empty
        // attribute list.
        addButton.setEnabled(null != theView.getAttributesList() && theView.getAttributesList().size()>0);
    }
    
    private void checkAndEnableDeleteButton()
    {
        // getSelectedRow returns -1 with no selection, so delete is enabled exactly when at least
        // one row is selected.
        int rowSelected = lovTable.getSelectedRow();
        if(rowSelected < 0)
            deleteButton.setEnabled(false);
        else
            deleteButton.setEnabled(true);
      }

    // returns -2 when a mandatory value is missing, otherwise the
    // result of validateAttributeValue
    protected int validateAttribute(int indexAttr, Object value) {
        // The attribute is looked up by column index, so the table's columns must line up with the
        // view's attribute array. A missing value is an error (-2) only for attributes flagged
        // mandatory or not-null; every other case goes on to the type check.
        JboViewAttr attr = theView.getAttributes()[indexAttr];
        if ((!attr.isMandatory() && !attr.isNotNull()) || (value != null)) {
            Class javaType = null;
            try {
                // The attribute's type name is mapped to a Java type and loaded in the project's
                // class context. If any step throws, javaType stays null and
                // validateAttributeValue then accepts the value without a type check.
                javaType = JboApplication.getJavaUtilX().loadJavaClass(theApp.getIdeProject(),
                                                                       theApp.getDTTypeMap().attrTypeToJavaType(attr.getType()));
            } catch (Exception ex) {
            }
            return (validateAttributeValue(javaType, value));
        }
        return -2;
    }

    // Check whether the boolean string is valid
    private static boolean isValidBoolean(Object value) {
        // Only the words true and false, in any letter case, pass; text such as yes or 1 fails.
        return (value.toString().equalsIgnoreCase("true")) ||
          value.toString().equalsIgnoreCase("false");
    }

    // return values
    // -1: invalid value
    //  0: valid or empty value
    public static int validateAttributeValue(Class javaType, Object value) {
        // Null and empty strings count as valid, so a missing value is judged only by
        // validateAttribute. Booleans are checked as text by isValidBoolean instead of through
        // TypeFactory. Every other type is valid when TypeFactory can build a value of that type
        // from the input; any Throwable from it makes the value invalid (-1).
        Object defValue = null;
        if (null != value) {
            if (value instanceof String) {
                if (((String)value).length() <= 0) {
                    return 0;
                }
            }
            defValue = value;  // default value for attr unknown in JavaUtilX

            // convert value to domain wrapped value.
            if (javaType != null) {
                // The class is compared by its full name, so only java.lang.Boolean takes this
                // path.
                if (javaType.getName().equals("java.lang.Boolean")) {
                    return (isValidBoolean(value) ? 0 : -1);
                }
                try {
                    defValue = TypeFactory.getInstance(javaType, value);
                } catch (Throwable ex) {
                    return -1;
                }
            }

        }
        return 0;
    }

    /**
     * Stops any open edit so the copy sees the latest text, then appends a copy of the first
     * selected row at the end of the table. Key columns are blanked in the copy: those flagged as
     * primary key when any attribute is, otherwise the view's default primary key attribute, so
     * the copy does not repeat the key. The button is enabled only for a selected row, so
     * selectedRow is at least 0 here.
     */
    private final void actionPerformed_duplicatebutton(ActionEvent e) {
        TableCellEditor tce = lovTable.getCellEditor();
        if (tce != null)
          tce.stopCellEditing();
        
        Object[] values = new String[lovTable.getColumnCount()];
        DefaultTableModel model = (DefaultTableModel)lovTable.getModel();
        int selectedRow = lovTable.getSelectedRow();
        JboViewAttr[] attrList = theView.getAttributes();
        Boolean primarySet = false;
        for(int i=0; i<attrList.length; i++){
          if(attrList[i].isPrimaryKey())
          {
            primarySet = true;
            break;
          }
        }
        if(primarySet){
          for(int i=0; i<values.length; i++){
            if(attrList[i].isPrimaryKey())
              values[i] = null;
            else
              values[i] = model.getValueAt(selectedRow, i);
          }
        } else {
            JboViewAttr defaultPrimaryAttr = theView.getDefaultPrimaryKeyAttr();
            for(int i=0; i<values.length; i++){
              if(attrList[i].equals(defaultPrimaryAttr))
                values[i] = null;
              else
                values[i] = model.getValueAt(selectedRow, i);
            }
          
        }
        model.addRow(values);
     }
      
    /**
     * Commits any open edit, then appends one row at the end. With no view or no attributes, a
     * two-cell row of null and an empty string is added instead. Only a real button click
     * (non-null event) selects the new row; the key handlers pass null and leave the move to the
     * default key action they run next.
     */
    private final void actionPerformed_addButton(ActionEvent e) {
        this.closeCellEditors(true);

        // make sure to set up the default value for each column
        if (theView != null && theView.getAttributes().length > 0) {
            String[] values = new String[theView.getAttributes().length];

            for (int i = 0;i < theView.getAttributes().length; i++) {
                JboAttribute attr = theView.getAttributes()[i];
                /*
                 *  Check if the transient SQL expr is set for this JboViewAttr
                 */
                String transientExpr = attr.getTransientExpression();
                // A non-empty transient expression takes precedence over the attribute's default
                // value as the column's starting text.
                if (transientExpr != null && !transientExpr.equals("")) {
                    values[i] = transientExpr;
                } else {
                    values[i] = attr.getDefaultValue();
                }
            }
            ((DefaultTableModel)lovTable.getModel()).addRow(values);        
        }else 
            ((DefaultTableModel)lovTable.getModel()).addRow(new Object[]{null, ""});  //if there is no attribute, just add a row
        
            if (e != null) {
                // highlight the row
                int lastRow = lovTable.getRowCount() - 1;
                lovTable.getSelectionModel().setSelectionInterval(lastRow,
                                                                  lastRow);
            }        
    }
    
    /**
     * Removes rows from the last index to the first, so removing one row never shifts an index
     * still to be removed; this relies on the indices being ascending, as getSelectedRows returns
     * them. Afterwards the row at the first removed index is selected, or the new last row when
     * that index is past the end. Example: deleting rows 3 and 4 of five leaves three rows, so
     * index 3 is clamped and row 2 is selected; an emptied table gets no selection.
     */
    private final void deleteRowAt(int[] rows)
    {
          int numRow = rows.length;
          if(numRow > 0){
              int row = -1;
              DefaultTableModel tableModel = (DefaultTableModel)lovTable.getModel();
              for(int i = numRow-1 ;i >=0; i--){
                  row = rows[i];
                  if(row>=0)    
                      tableModel.removeRow(row);
              }    
              numRow = lovTable.getRowCount();
              if(row >= numRow) row = numRow - 1;            
              if(row >= 0)
                  lovTable.setRowSelectionInterval(row, row);
          }    
    }
    
    private final void actionPerformed_deleteButton(ActionEvent e) {
        this.closeCellEditors(true);             
        // Deletes every selected row; with none selected the array is empty and deleteRowAt does
        // nothing.
        int[] rowSelected = lovTable.getSelectedRows();
        deleteRowAt(rowSelected);    
    }

    /**
     * Moves the selected rows up by one as a block, shifting cell values inside the model rather
     * than removing and inserting rows. The selected rows are saved first. Then, walking upward
     * from the last selected row, each unselected row in the range is copied into the lowest free
     * slot, and the saved rows fill the slots above. Example: with rows 2 and 3 selected, row 1 is
     * copied into row 3, the saved rows go to rows 1 and 2, and rows 1 to 2 are reselected.
     */
    private final void actionPerformed_upButton(ActionEvent e) {
        closeCellEditors(true);

        int[] rowsSelected = lovTable.getSelectedRows();
        int numSelRows = rowsSelected.length;
        if (numSelRows <= 0)  return;

        // first construct an array of objects designating the new values of the
        // range of cells affected by the move up
        DefaultTableModel model = (DefaultTableModel)lovTable.getModel();
        int numCols   = lovTable.getColumnCount();

        Object[][] moveObjs  = new Object[numSelRows][numCols];

        for (int i = 0; i < numSelRows; i++){
            for (int j = 0; j < numCols; j++){
                moveObjs[i][j] = model.getValueAt(rowsSelected[i], j);
            }
        }

        // k walks the selected indices from the end so the loop can skip them; currRow is the next
        // slot to fill, starting at the last selected row.
        int k = numSelRows-1;
        int currRow = rowsSelected[k--];

        for (int i = rowsSelected[numSelRows-1]-1; i >= rowsSelected[0]-1; i--)
        {
            // Selected rows are skipped because their values are already saved in moveObjs.
            if (k >= 0 && i == rowsSelected[k]) {k--; continue;}

            // When the first selected row is 0 the range reaches -1, which is ignored, so nothing
            // is shifted and the block stays at the top.
            if (i >= 0) {
                if (i != currRow)
                {
                    for (int j = 0; j < numCols; j++){
                        model.setValueAt(model.getValueAt(i,j),currRow,j);
                    }
                }
                currRow--;
            }
        }

        // The saved rows are written from the last one upward, directly above the shifted rows, so
        // a non-contiguous selection ends up as one block. For example, with rows 1 and 3 selected
        // out of four, rows 0 to 3 become old rows 1, 3, 0 and 2.
        for (int i = moveObjs.length - 1; i >= 0; i--)
        {
            for (int j = 0; j < numCols; j++){
                model.setValueAt(moveObjs[i][j],currRow,j);
            }
            currRow--;
        }

        // reselect rows
        lovTable.setRowSelectionInterval(currRow+1, currRow+moveObjs.length);


    }

    /**
     * Mirrors the up move: the saved selected rows go below the unselected rows that are shifted
     * up into their place. Example: with rows 1 and 2 of four selected, row 3 is copied into row
     * 1, the saved rows go to rows 2 and 3, and rows 2 to 3 are reselected.
     */
    private final void actionPerformed_downButton(ActionEvent e) {
        closeCellEditors(true);

        int[] rowsSelected = lovTable.getSelectedRows();
        int numSelRows = rowsSelected.length;
        if (numSelRows <= 0)  return;

        DefaultTableModel model = (DefaultTableModel)lovTable.getModel();
        int numCols   = lovTable.getColumnCount();
        int numRows =  lovTable.getRowCount();

        Object[][] moveObjs  = new Object[numSelRows][numCols];

        for (int i = 0; i < numSelRows; i++){
            for (int j = 0; j < numCols; j++){
                moveObjs[i][j] = model.getValueAt(rowsSelected[i], j);
            }
        }

        int k = 0;
        int currRow = rowsSelected[k++];

        for (int i = rowsSelected[0]+1; i <= rowsSelected[numSelRows-1]+1; i++)
        {
            if (k < numSelRows && i == rowsSelected[k]) {k++; continue;}

            // Past the last table row nothing is copied, so a block already at the bottom stays
            // where it is.
            if (i < numRows) {
                if (i != currRow)
                {
                    for (int j = 0; j < numCols; j++){
                        model.setValueAt(model.getValueAt(i,j),currRow,j);
                    }
                }
                currRow++;
            }
        }

        for (int i = 0 ; i < moveObjs.length; i++){
            for (int j = 0; j < numCols; j++){
                model.setValueAt(moveObjs[i][j],currRow,j);
            }
            currRow++;
        }

        // reselect rows
        lovTable.setRowSelectionInterval(currRow-moveObjs.length, currRow-1);
    }

    private final void valueChanged_lovTable(ListSelectionEvent e) {
        enableButtons();
    }

    /**
     * Up is enabled unless the selection is exactly rows 0 to n-1, and down unless it is exactly
     * the last n rows. Example: in a five-row table, selecting rows 0 and 2 enables up because 2 >
     * 1, and selecting rows 3 and 4 disables down because 3 is not below 5 - 2.
     */
    private void enableButtons() {
        int[] selRows = lovTable.getSelectedRows();
        boolean upEnabled = false, downEnabled = false;
        if (selRows.length > 0) {
            if (selRows[selRows.length - 1] > selRows.length - 1)
                upEnabled = true;
            if (selRows[0] < lovTable.getRowCount() - selRows.length)
                downEnabled = true;
        }
        orderingPanel.getUpButton().setEnabled(upEnabled);
        orderingPanel.getDownButton().setEnabled(downEnabled);
        enableDuplicate_button();
        checkAndEnableDeleteButton();
        
    }

    
    /**
     * Only events naming a real row and column, as cell edits do, refresh the duplicate button.
     * Row inserts and deletes report all columns (-1) and are ignored here.
     */
    protected void addTableModelListner(){        
        lovTable.getModel().addTableModelListener(
            new  TableModelListener() {
                public void tableChanged(TableModelEvent e) {
                        int row = e.getFirstRow();
                        int col = e.getColumn();
                        if(row >=0 && col >= 0){                          
                            enableDuplicate_button();
                        }    
                }});
    }
    
    /**
     * Enabled only when a row is selected and at least one of its cells has non-empty text, so an
     * all-blank row cannot be duplicated.
     */
    private void enableDuplicate_button(){
        int selectedRow = lovTable.getSelectedRow();
        int columns = lovTable.getColumnCount();
        if(selectedRow < 0) {
                duplicateButton.setEnabled(false);
                return;
        }
        DefaultTableModel model = ((DefaultTableModel)lovTable.getModel());
        for(int i = 0; i < columns; i++){
            Object colVal = model.getValueAt(selectedRow,         i);
            if(colVal != null && colVal.toString().length() > 0){
                duplicateButton.setEnabled(true);
                return;
            }
        }
        duplicateButton.setEnabled(false);                            
    }
    
    /**
     * Lets the user pick a CSV file, starting in the project's directory, and loads its lines into
     * the table. If the view has no attributes yet, the header line defines them; otherwise the
     * table is cleared and the first line is kept as a data row. Each later line becomes one row.
     */
    private final void actionPerformed_importBtn(ActionEvent e) {
        closeCellEditors(true);      

        URL dir = SysIde.getInstance().getURLDirectory(((SysApplication)(theApp.getSysObject())).getIdeProjectURL());
        URL csvFile = DtuUtil.fileDialog(dir, ".csv", "CSV file", DtuUtil.FILE_OPEN);
        if (null != csvFile) {
            InputStream is = null;
            // Any failure, including a bad line, ends the import with an error message; rows added
            // so far stay in the table.
            try {
                // If opening fails with file-not-found and the file's suffix is csv, the open is
                // retried with the URL minus its last dot-extension, so a pick of data.csv retries
                // data; any other suffix rethrows the error.
                try {
                  is = csvFile.openStream();
                } catch (FileNotFoundException ex) {
                  String suffix = SysIde.getInstance().getURLSuffix(csvFile);
                  if (!"csv".equals(suffix)) {
                      throw ex;
                  }
                  String location = csvFile.toString();
                  location = location.substring(0,location.lastIndexOf("."));
                  URL newCsvFile = new URL(location);
                  is = newCsvFile.openStream();
                }
                // The application's encoding is used to decode the file's bytes.
                String encoding = ((SysApplication) theApp.getSysObject()).getEncoding();
                CSVParser csvParser = new CSVParser(is, encoding);
                boolean isHead = true;
                while (csvParser.nextLine()) {
                  String values[] = csvParser.getLineValues();
                  if (isHead) {

                    /*
                     *  header line: create the attributes or reset all existing rows
                     */
                    if (0 == theView.getAttributes().length) {
                        // Each trimmed header value becomes a new String attribute. The list is
                        // then set on the view and the table rebuilt with those columns, so the
                        // header itself never becomes a row.
                        ArrayList attrs = new ArrayList();                 
                        for (int i = 0; i < values.length; i++) {
                          JboViewAttr qAttr = createAndAddAttribute(values[i].trim());
                          attrs.add(qAttr);
                        }
                        theView.setAttributesList(attrs);
                        populateLOVTable(theView);
                        
                    } else {
                      ((DefaultTableModel)lovTable.getModel()).setRowCount(0);
                      ((DefaultTableModel)lovTable.getModel()).addRow(values);
                      // Subclass hook for the first line when the view already has attributes; it
                      // does nothing in this class.
                      createAttributesIfRequired(values);
                    }
                    isHead = false;
                  } else {
                    ((DefaultTableModel)lovTable.getModel()).addRow(values);
                  }
                }
            } catch (Exception ex) {
                DtuUtil.errorMessageDialog(this, ex.toString(), null);
            } finally {
              // The stream is closed whether or not the import succeeded, and an error while
              // closing is ignored.
              try {
                if (null != is)
                  is.close();
              } catch (IOException ex) {
              }
            }
        }
    }

  /**
   * Empty hook run on the first CSV line when the view already has attributes; subclasses may
   * override it.
   */
  protected void createAttributesIfRequired(String[] values) {

    }
  
    public final String getPanelName() {
        return Res.getString(Res.STATIC_LIST);
    }

/**
 * Called before handlers read or change the model. With validate true the open editor's value is
 * committed, though the editor may refuse and stay open; with false the edit is discarded. Does
 * nothing when no cell is being edited.
 */
public void closeCellEditors(boolean validate) {
    TableCellEditor tce = null;
    if (lovTable.isEditing())
        tce = lovTable.getCellEditor();
    if (tce != null) {
        if (validate)
            tce.stopCellEditing();
        else
            tce.cancelCellEditing();
    }
}

/**
 * Updates both the visible hint and the text reported to accessibility tools.
 */
public void setUserHintText(String hintTextStr) {
    hintText.setText(hintTextStr);
    DtuUtil.setComponentAccessibleText(hintText, hintTextStr);
}


    /**
     * Creates a non-persistent String attribute backed by a VARCHAR column for a CSV header. The
     * name is made unique within the view from the header text, while the alias keeps the text
     * unchanged. Exceptions from setting the type or mapping are ignored, leaving the attribute as
     * built so far. The import collects the results and sets them as the view's attribute list.
     */
    protected JboViewAttr createAndAddAttribute(String value) {
      JboViewAttr qAttr = new JboViewAttr();
      qAttr.setName(theView.getUniqueChildName(value));
      qAttr.setAliasName(value);
      qAttr.setColumnType("VARCHAR");
      qAttr.setPersistent(false);
      qAttr.setUpdateableFlag((byte)0);
      qAttr.setOwningView(theView);
      try {
        qAttr.setType("String");
        qAttr.setMapped(false);
      } catch (Exception ex) {

      }
      return qAttr;
    }
  
  
  /**
   * Factory for the lists built by both leave paths; subclasses can return their own list type.
   */
  protected JboStaticList createStaticList() {
    return new JboStaticList();
  }

  
  /**
   * Returns null, so this page supplies no summary tree label.
   */
  @Override
  protected String getSummaryTreeLabel() {
      return null;
  }

  /**
   * Override the default java's tab action for table.
   * The tab key will continue to look for table cell right
   * in the same row or the first column of next row until
   * the end of the table and then shift the focus to next
   * component (outside the table). If the cursor is on the
   * last row and last column, tab key will create a new
   * row and then shift the focus to next component. The
   * shift-tab key will continue to look for table cell left
   * in the same row or the last column of previous row until
   * the first of the table and then shift the focus
   * to the previous component (outside the table).
   */
  void overrideTabAction(JTable table) {
      // The bindings apply while the table or a component inside it, such as a cell editor, holds
      // focus.
      InputMap im = table.getInputMap(JTable.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
      ActionMap am = table.getActionMap();

      overrideTabKey(im, am, table);
      overrideDownKey(im, am, table);
      overrideShiftTabKey(im, am, table);
      overrideUpKey(im, am, table);
      overrideEnterKey(im, am, table);
  }
  
  private void overrideTabKey(InputMap im, ActionMap am, JTable table) {
    KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0);
    // The default action is captured before its entry in the action map is replaced, so the new
    // action can delegate to it.
    final Action oldTabAction = table.getActionMap().get(im.get(tab));
    // Override the tab key
    Action tabAction = new AbstractAction() {
        public void actionPerformed(ActionEvent e) {
            JTable table = (JTable)e.getSource();
            int rowCount = table.getRowCount();
            int columnCount = table.getColumnCount();
            int row = table.getSelectedRow();
            int column = table.getSelectedColumn();
            // if the last row and last column, tab will add a new row
            // and then shift the cursor to next component such as
            // Add, Delete button or other focusable component
            if (row == (rowCount-1) && column == (columnCount-1))
                actionPerformed_addButton(null);
            // The row is added before the default action runs, so that action already sees the
            // larger table.
            oldTabAction.actionPerformed(e);
        }
    };
    am.put(im.get(tab), tabAction);
  }
  
  private void overrideEnterKey(InputMap im, ActionMap am, JTable table) {
    KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB,0);
    KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0);   
    // Enter is mapped to Tab's action key in the input map, so it runs the replaced tab action
    // rather than Swing's default Enter behavior.
    im.put(enter, im.get(tab));
  }

  private void overrideDownKey(InputMap im, ActionMap am, JTable table) {
      KeyStroke down = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0);
      final Action oldDownAction = table.getActionMap().get(im.get(down));
      // Override the down key
      Action downAction = new AbstractAction() {
          public void actionPerformed(ActionEvent e) {
              JTable table = (JTable)e.getSource();
              int rowCount = table.getRowCount();
              int row = table.getSelectedRow();
              // if the last row, down will add a new row
              if (row == (rowCount-1))
                  actionPerformed_addButton(null);
              // On the last row a new row is appended first, so the default down move has a row to
              // go to.
              oldDownAction.actionPerformed(e);
          }
      };
      am.put(im.get(down), downAction);
  }
  
  private void overrideShiftTabKey(InputMap im, ActionMap am, JTable table) {
  KeyStroke shiftTab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB,InputEvent.SHIFT_MASK);
  final Action oldShiftTabAction = table.getActionMap().get(im.get(shiftTab));
  Action shiftTabAction = new AbstractAction() {
      public void actionPerformed(ActionEvent e) {
          JTable table = (JTable)e.getSource();
          int rowCount = table.getRowCount();
          int columnCount = table.getColumnCount();
          int row = table.getSelectedRow();
          int column = table.getSelectedColumn();
          // The default move runs first, using the row and column read before it; only then may
          // the row that was left be removed. Row 0 is never removed, and a row counts as blank
          // when every cell is null or has empty text.
          oldShiftTabAction.actionPerformed(e);
          // if the last row and first column, shift-tab will delete
          // the last row if all cells are empty.
          if (row > 0 && row == (rowCount-1) && (column == 0)) {
              boolean deleteRow = true;
              for(int i=0; i<columnCount;i++){
                  Object obj= lovTable.getValueAt(row,i);
                  if((obj != null) && (obj.toString().length() > 0)){
                      deleteRow = false;
                      break;
                  }
              }
              if(deleteRow){
                  // Removing through deleteRowAt resets the selection, and enableButtons refreshes
                  // the buttons for the new row count.
                  deleteRowAt(new int[] {row});
                  enableButtons();
              }
              return;
          }
      }
  };
  am.put(im.get(shiftTab), shiftTabAction);
  }
  
  private void overrideUpKey(InputMap im, ActionMap am, JTable table) {
      KeyStroke up = KeyStroke.getKeyStroke(KeyEvent.VK_UP,0);
      final Action oldUpAction = table.getActionMap().get(im.get(up));
      Action upAction = new AbstractAction() {
          public void actionPerformed(ActionEvent e) {
              JTable table = (JTable)e.getSource();
              int rowCount = table.getRowCount();
              int row = table.getSelectedRow();
              // Same cleanup as Shift-Tab but from any column: moving up off a blank last row
              // other than row 0 removes it.
              oldUpAction.actionPerformed(e);
              // if the last row, up will delete the last row
              // if all cells are empty.
              if (row > 0 && row == (rowCount-1)) {
                  boolean deleteRow = true;
                  int columnCount = table.getColumnCount();
                  for(int i=0; i<columnCount;i++){
                      Object obj= lovTable.getValueAt(row,i);
                      if((obj != null) && (obj.toString().length() > 0)){
                          deleteRow = false;
                          break;
                      }
                  }
                  if(deleteRow){
                      deleteRowAt(new int[] {row});
                      enableButtons();
                  }
                  return;
              }
          }
      };
      am.put(im.get(up), upAction);
  }

  /**
   * Long operation that sets the static list on the view and then closes the wait dialog that
   * saveStaticList shows. Its fields hold the view and list it was given; its mStaticList shadows
   * the panel's field of the same name.
   */
  class SaveContentThread extends DtuLongOpThread {
      JboView mView;
      JboStaticList mStaticList;
      
      SaveContentThread(JboView vo, JboStaticList list) {
          mView = vo;
          mStaticList = list;
      }
      
      public void run() { 

          mView.setStaticList(mStaticList);
          removeWaitDialog();
      }
  }
}
