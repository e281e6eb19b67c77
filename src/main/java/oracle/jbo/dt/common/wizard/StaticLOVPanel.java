package oracle.jbo.dt.common.wizard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.BoxLayout;
import javax.swing.DefaultCellEditor;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

/**
 * Implements StaticLOVPanel which contains a JTable and buttons such as Insert, Delete, Move(UP/DOWN)
 * <br>
 * This class consists of public APIs like <code>setValue()</code>, <code>getValue()</code> to set/read
 * the panel's table values.
 * <br>
 * The class mainly focuses on implementing the table (functionality) and the above mentioned buttons.
 *
 */
public class StaticLOVPanel extends JPanel implements ListSelectionListener {
    
    /**
     * Table's model
     */
    DefaultTableModel _tm = new DefaultTableModel(new Object[] { Res.getString(Res.TEXT_VALUES) }, 0);
    /**
     * This scroll pane will contain the table
     */
    JScrollPane _scrollPane = new JScrollPane();
    /**
     * The table
     */
    JTable _table = new JTable();
    /**
     * "Insert" button
     */
    JButton _insButton = null;
    /**
     * "Delete" button
     */
    JButton _delButton = null;
    /**
     * "Move UP" button
     */
    JButton _upButton = null;
    /**
     * "Move DOWN" button
     */
    JButton _downButton = null;
   
    /**
     *  Buttons Icons
     */
    Icon _delIcon = null;
    Icon _delDisIcon = null;
    Icon _insIcon = null;
    Icon _insDisIcon = null;
    Icon _upIcon = null;
    Icon _upDisIcon = null;
    Icon _downIcon = null;
    Icon _downDisIcon = null;


    /**
     * Standard panel constructor.
     * <br>
     * All the initialization is done here.
     */
    public StaticLOVPanel() {
        
        // Load icons into variables
        _delIcon = Res.getIcon(Res.DEL_ICON);
        _delDisIcon = Res.getIcon(Res.DEL_DISICON);
        _insIcon = Res.getIcon(Res.INS_ICON);
        _insDisIcon = Res.getIcon(Res.INS_DISICON);
        _upIcon = Res.getIcon(Res.UP_ICON);
        _upDisIcon = Res.getIcon(Res.UP_DISICON);
        _downIcon = Res.getIcon(Res.DOWN_ICON);
        _downDisIcon = Res.getIcon(Res.DOWN_DISICON);

        // Several rows may be selected at once, even apart from each other, so delete and move act
        // on every selected row.
        _table.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        _table.getSelectionModel().addListSelectionListener(this);

        setLayout(new BorderLayout());

        _table.setModel(_tm);

        // The editor and the renderer use the same colours, so a cell looks the same while it is
        // being edited.
        _table.getColumnModel().getColumn(0).setCellEditor(new myCellEditor());
        _table.getColumnModel().getColumn(0).setCellRenderer(new myCellRenderer());
        
        // With no header, the column title from the model is never shown.
        _table.setTableHeader(null);

        _insButton = new JButton(_insIcon);
        _insButton.setDisabledIcon(_insDisIcon);
        _insButton.setToolTipText(Res.getString(Res.TEXT_INSERTNEWVALUE));
        _insButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                insertAction(e);
            }
        });

        _delButton = new JButton(_delIcon);
        _delButton.setDisabledIcon(_delDisIcon);
        _delButton.setToolTipText(Res.getString(Res.TEXT_DELETESELECTEDVALUE));
        _delButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                deleteAction(e);
            }
        });

        _scrollPane.getViewport().add(_table, null);
        add(_scrollPane, BorderLayout.CENTER);

        JPanel topPanel = new JPanel();
        topPanel.setLayout(new BoxLayout(topPanel, BoxLayout.X_AXIS));
        topPanel.add(_insButton);
        topPanel.add(_delButton);
        
        add(topPanel, BorderLayout.NORTH);
        
        _upButton = new JButton(_upIcon);
        _upButton.setDisabledIcon(_upDisIcon);
        _upButton.setToolTipText(Res.getString(Res.TEXT_MOVESELECTECVALUESUP));
        _upButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                upAction(e);
            }
        });

        _downButton = new JButton(_downIcon);
        _downButton.setDisabledIcon(_downDisIcon);
        _downButton.setToolTipText(Res.getString(Res.TEXT_MOVESELECTEDVALUESDOWN));
        _downButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                downAction(e);
            }
        });

        JPanel rightPanel = new JPanel();
        rightPanel.setLayout(new BoxLayout(rightPanel, BoxLayout.Y_AXIS));
        rightPanel.add(_upButton);
        rightPanel.add(_downButton);              
        JPanel outerRightPanel = new JPanel(new GridBagLayout());
        outerRightPanel.add(rightPanel);
        add(outerRightPanel, BorderLayout.EAST);

        // The table starts empty, so this leaves Delete, Up and Down disabled.
        _checkButtons();
        
        _scrollPane.setName("ScrollPane");
        _table.setName("Table");
        _insButton.setName("InsButton");
        _delButton.setName("DelButton");
        _upButton.setName("UpButton");
        _downButton.setName("DownButton");
    }
    
    /**
     * Sets LOV values. It can accept an array of Strings. Also handles null values.
     * @param value Values to set
     */
    public void setValue(String[] value) {
        // A null array leaves the current rows as they are. An empty array clears the table.
        if (value != null) {
            String[][] values = new String[value.length][1];
            for (int i=0;i<value.length;i++)
                values[i][0] = value[i];

            // setDataVector replaces the columns, so the table rebuilds its column model and loses
            // the editor and renderer. They are installed again below.
            _tm.setDataVector(values, new Object[] { Res.getString(Res.TEXT_VALUES) });

            _table.getColumnModel().getColumn(0).setCellEditor(new myCellEditor());
            _table.getColumnModel().getColumn(0).setCellRenderer(new myCellRenderer());
        }
    }

    /**
     * Reads LOV table's values.<br>
     * @return An array of strings containing LOV values
     */
    public String[] getValue() {
        // Stops any edit in progress first, so text still being typed is in the model before it is
        // read.
        _turnEditingOff();
        
        ArrayList list = new ArrayList(_tm.getRowCount());
        for (int i = 0; i < _tm.getRowCount(); i++) {
            // Rows that are blank or only whitespace are left out. Kept values are returned
            // untrimmed, in table order.
            if (!_tm.getValueAt(i, 0).toString().trim().equals(""))
              list.add(_tm.getValueAt(i, 0).toString());
        }
        String[] retValue = new String[list.size()];
        list.toArray(retValue);

        return retValue;
    }

    /**
     * Inserts a new empty row and automatically starts editing it
     * @param e
     */
    void insertAction(ActionEvent e) {        
        // The new row goes at the end. It is edited straight away and the view is scrolled to the
        // bottom, so the user can type at once.
        _tm.addRow(new String[] { "" });
        _table.requestFocus();
        _table.editCellAt(_table.getRowCount() - 1, 0);
        _table.getEditorComponent().requestFocus();

        // The selection is cleared so Delete, Up and Down do not act on rows selected before the
        // insert.
        _table.getSelectionModel().clearSelection();

        // Get scroll bar and update its value to bottom
        JScrollBar jsb = _scrollPane.getVerticalScrollBar();
        jsb.setValue(jsb.getMaximum());

        _checkButtons();
    }
    
    /**
     * Deletes selected rows when user clicks "Delete" button
     * @param e
     */
    void deleteAction(ActionEvent e) {
        // Ends any edit before rows are removed, so the editor is not left on a row that has moved
        // or gone.
        _turnEditingOff();

        int[] sels = _table.getSelectedRows();

        if (sels != null && sels.length > 0) {
            // Rows are removed from the last to the first because getSelectedRows is ascending.
            // For rows 1 and 3, removing 1 first would shift row 3 to index 2.
            for (int i = sels.length; i > 0; i--) {
                _tm.removeRow(sels[i-1]);
            }
        }

        _checkButtons();
    }

    /**
     * Moves selected rows up
     * @param e
     */
    void upAction(ActionEvent e) {
        _turnEditingOff();

        int[] sels = _table.getSelectedRows();

        if (sels != null && sels.length > 0) {
            // Works from the first row down. For selected rows 2 and 3, row 2 moves to 1 and then
            // row 3 moves into the freed index 2, so the block keeps its order.
            for (int i = 0; i < sels.length; i++) {
                // The Up button is disabled when row 0 is selected, so the target index is never
                // negative.
                _tm.moveRow(sels[i], sels[i], sels[i]-1);
            }
            _table.getSelectionModel().clearSelection();
            for (int i = 0; i < sels.length; i++) {
                _table.getSelectionModel().addSelectionInterval(sels[i]-1, sels[i]-1);
            }
        }

        _checkButtons();
    }

    /**
     * Moves selected rows down
     * @param e
     */
    void downAction(ActionEvent e) {
        _turnEditingOff();

        int[] sels = _table.getSelectedRows();

        if (sels != null && sels.length > 0) {
            // Works from the last row up, mirroring upAction. For rows 2 and 3, row 3 moves to 4
            // before row 2 moves to 3.
            for (int i = sels.length; i > 0; i--) {
                _tm.moveRow(sels[i-1], sels[i-1], sels[i-1]+1);
            }
            _table.getSelectionModel().clearSelection();
            for (int i = 0; i < sels.length; i++) {
                _table.getSelectionModel().addSelectionInterval(sels[i]+1, sels[i]+1);
            }
        }

        _checkButtons();
    }
    
    /**
     * Updates buttons when a row is selected
     * @param e
     */
    public void valueChanged(ListSelectionEvent e) {
        _checkButtons();
    }

    /**
     * Turns editing off
     */
    void _turnEditingOff() {
        try {
            // A row of -1 only stops the current edit and commits its value. Any exception from
            // that is ignored.
            _table.editCellAt(-1, 0);
        } catch (Exception exc) {
        }
    }

    /**
     * Update button(s) according to selection
     */
    void _checkButtons() {
        _table.getEditingRow();

        int[] sels = _table.getSelectedRows();
        // Delete needs at least one selected row.
        _delButton.setEnabled((sels != null && sels.length > 0));

        int minS = _table.getSelectionModel().getMinSelectionIndex();
        // Up is off when nothing is selected or the topmost selected row is already first.
        _upButton.setEnabled((minS != -1 && minS != 0));

        int maxS = _table.getSelectionModel().getMaxSelectionIndex();
        // Down is off when nothing is selected or the lowest selected row is already last.
        _downButton.setEnabled((maxS != -1 && maxS != (_table.getRowCount() - 1)));
    }

    /**
     * Table's cell editor
     */
    class myCellEditor extends DefaultCellEditor
    {
        myCellEditor() {
            super(new JTextField());
        }

        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, 
                        int row, int column) {
            Component cmp = super.getTableCellEditorComponent(table, value, isSelected, row, column);
            if (isSelected) {
                cmp.setBackground(Color.lightGray);
                cmp.setForeground(Color.white);
            } else {
                cmp.setBackground(Color.white);
                cmp.setForeground(Color.black);
            }
            return cmp;
        }
    }

    /**
     * Table's cell renderer
     */
    class myCellRenderer extends DefaultTableCellRenderer {

        /**
         * Standard constructor.
         * <br>
         * Since the superclass' (DefaultTableCellRenderer) constructor is called implicitly this constructor is empty.
         */
        myCellRenderer() {
        }

        /**
         * Standard method to overwrite in order to control cell's appearance.
         * @param table The table
         * @param value The table's value
         * @param isSelected Whether respective row is selected or not
         * @param hasFocus Has/not focus
         * @param row Row coordinate of the cell
         * @param column Column coordinate of the cell
         * @return A component that renders selected cell.
         */
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
                        boolean hasFocus, int row, int column) {
            // A fresh label is built on every paint. setOpaque(true) is needed for the background
            // colour to show.
            JLabel cmp = new JLabel(value.toString());
            cmp.setOpaque(true);
            if (isSelected) {
                cmp.setBackground(Color.lightGray);
                cmp.setForeground(Color.white);
            } else {
                cmp.setBackground(Color.white);
                cmp.setForeground(Color.black);
            }
            return cmp;
        }
    }

}
