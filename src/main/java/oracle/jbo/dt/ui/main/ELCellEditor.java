package oracle.jbo.dt.ui.main;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.text.Document;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanelDialog;

/**
 * A table cell editor for EL expression editing. 
 */
public class ELCellEditor extends JPanel {

    private JTextField editTextField;

    private JTable _table;

    /**
     * Creates an EL cell editor
     * @param table the table to edit.
     */
    public ELCellEditor(JTable table) {
        super();
        _table = table;
        jbInit();
        this._table.setName("_table");
    }

    /**
     * Initialise the cell editor 
     */
    public void jbInit() {
        this.setLayout(new BorderLayout());
        final JButton editButton = new JButton("...");
        editButton.setToolTipText("Edit");
        // The button is 25 wide and as tall as a table row, so it fits inside the cell.
        editButton.setPreferredSize(new Dimension(25, _table.getRowHeight()));
        editTextField = new JTextField();
        this.add(editTextField, BorderLayout.CENTER);
        this.add(editButton, BorderLayout.EAST);
        editButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showELEditor();
            }
        });
        editTextField.addFocusListener(new FocusListener() {
            public void focusLost(FocusEvent e) {
            }

            // Puts the caret at the end on focus so typing appends to the existing expression.
            // With no document it goes to 0.
            public void focusGained(FocusEvent e) {
                Document text = editTextField.getDocument();
                if (text == null) {
                    editTextField.setCaretPosition(0);
                } else {
                    editTextField.setCaretPosition(text.getLength());
                }
            }
        });

    }

    /**
     * Sets the text in the cell editor
     * @param value new text to include in cell editor
     */
    public void setExpressionText(String value) {
        editTextField.setText(value);
        // Writes through to the table model at the selected cell, so a cell must be selected when
        // this is called.
        _table.getModel().setValueAt(value, _table.getSelectedRow(),
                _table.getSelectedColumn());
    }

    /**
     * Gets the text-field used by this cell editor 
     * @return the text-field
     */
    public JTextField getEditorTextField() {
        return this.editTextField;
    }
    
    /**
     * Gets the text of the cell editor 
     * @return the text from the cell editor
     */    
    public String getText() {
        return editTextField.getText();
    }

    /**
     * Displays the EL expression editor dialog
     */    
    private void showELEditor() {
        DtuWizardPanelDialog aDialog = new DtuWizardPanelDialog(
                DtuUtil.getParentDialog(this), SysIde.getIdeFrame(), null,
                null, true, false);
        ExprEditorPanel panel = new ExprEditorPanel(editTextField.getText());
        aDialog.setWizardPanel(panel);
        aDialog.showSubDialog();
        // Only an applied dialog updates the field. This path sets the text alone and does not
        // write to the table model.
        if (aDialog.getApply()) {
            editTextField.setText(panel.getExpression());
        }
    }
}
