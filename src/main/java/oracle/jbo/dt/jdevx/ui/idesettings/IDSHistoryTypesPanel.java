/*
 * Manages a table of history types with New and Delete buttons. All rows live in a
 * HistoryTypesModel, which the panel shares with both the table and the new-type dialog. New opens
 * NewHistoryTypeDialog on that model, and Delete removes the selected row by the numeric ID in its
 * first column. Before the panel can be left, any cell edit still in progress must be committed.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtiDialog;
import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;
import oracle.jbo.dt.util.GridConstraints;

class IDSHistoryTypesPanel extends DtuWizardPanel implements ActionListener
{

  private DtuHintText hintText = new DtuHintText();
  private JTable historyTypes = null;
  private HistoryTypesModel historyTypesModel = new HistoryTypesModel();
  private JButton newBtn = new JButton();
  private JButton deleteBtn = new JButton();

  public IDSHistoryTypesPanel(DtiDialog theWiz)
  {
    super(theWiz);

    try
    {
      jbInit();
    }
    catch(Exception e)
    {
      e.printStackTrace();
    }
  }

  public void jbInit() throws Exception
  {

    setLayout(new GridBagLayout());

    hintText.setText(Res.getString(Res.HISTORY_TYPES_LIST_LABEL), 1);
    DtuUtil.setComponentAccessibleText(hintText, Res.getString(Res.HISTORY_TYPES_LIST_LABEL));
    add(hintText,
        new GridConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
                            new Insets(5, 5, 0, 8), 0, 0));

    historyTypes = new JTable(historyTypesModel);
    // The model is given a reference back to the table it feeds.
    historyTypesModel.setTable(historyTypes);
    historyTypes.setColumnSelectionAllowed(false);
    historyTypes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    historyTypes.setShowVerticalLines(true);
    DefaultTableCellRenderer cellRenderer = new DefaultTableCellRenderer();
    cellRenderer.setHorizontalAlignment(SwingConstants.CENTER);
    // Column 0 is drawn centered by its own renderer, while column 1 keeps the table's default
    // rendering.
    historyTypes.getColumnModel().getColumn(0).setCellRenderer(cellRenderer);
    JScrollPane scrollPane = new JScrollPane(historyTypes);
    
    // Auto-resize is off, so the preferred widths below (50 and 250 pixels) are kept as set rather
    // than stretched to fill the view.
    historyTypes.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    historyTypes.getColumnModel().getColumn(0).setPreferredWidth(50);
    historyTypes.getColumnModel().getColumn(1).setPreferredWidth(250);
    historyTypes.setPreferredScrollableViewportSize(new Dimension(300, 250));
    
    add(scrollPane,
        new GridConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
            new Insets(10, 5, 0, 16), 0, 0));

    DtuUtil.initNarrowButton(newBtn,Res.getString(Res.HISTORY_TYPE_NEW_BTN));
    DtuUtil.initNarrowButton(deleteBtn, Res.getString(Res.HISTORY_TYPE_DELETE_BTN));

    DtuUtil.setComponentAccessibleText(newBtn, Res.getString(Res.HISTORY_TYPE_NEW_BTN), true);
    DtuUtil.setComponentAccessibleText(deleteBtn, Res.getString(Res.HISTORY_TYPE_DELETE_BTN), true);

    JPanel btnPanel = new JPanel();
    btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.X_AXIS));
    btnPanel.add(newBtn);
    btnPanel.add(Box.createRigidArea(new Dimension(5, 0)));
    btnPanel.add(deleteBtn);
    add(btnPanel, new GridConstraints(0, 2, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(
                                      4, 5, 0, 8), 0, 0));

    DtuUtil.addSpacerPanel(this, 0, 3);

    // listeners
    newBtn.addActionListener(this);
    deleteBtn.addActionListener(this);

  }


  @Override
  public void enter(NamedObject object)
  {
    super.enter(object);
  }

  @Override
  public boolean leave(int fromWhere)
  {
    // Both values are -1 when no cell is being edited, which skips the block below.
    int editCol = historyTypes.getEditingColumn();
    int editRow = historyTypes.getEditingRow();
    if ( editCol >= 0 
      && editRow >= 0
      && historyTypes.isCellEditable(editRow,editCol))
    {
      // stopCellEditing() tries to commit the value being edited. If the editor refuses, leave()
      // returns false and the user stays on this panel, so an uncommitted edit is never dropped.
      AbstractCellEditor editor = (AbstractCellEditor) historyTypes.getCellEditor(editRow,editCol);
      if (editor != null)
        if (!editor.stopCellEditing())
          return false;
    }

    return true;
  }

  @Override
  public boolean onFinish(NamedObject object)
  {
    return super.onFinish(object);
  }

  @Override
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == newBtn)
    {
      // The dialog gets the shared model, so a type it adds shows up in this table.
      NewHistoryTypeDialog dialog = new NewHistoryTypeDialog(this, historyTypesModel);
      dialog.showSubDialog();
    }
    else if (e.getSource() == deleteBtn)
    {
      // Single-selection mode makes the minimum index the only selected row. With no selection it
      // is -1, and Delete does nothing.
      int selectedRow = historyTypes.getSelectionModel().getMinSelectionIndex();
      if (selectedRow >= 0)
      {
        // Column 0 holds the type's ID as a string, which is parsed to the int key that
        // removeHistoryType() expects.
        String idStr = (String)historyTypesModel.getValueAt(selectedRow,0);
        historyTypesModel.removeHistoryType(Integer.parseInt(idStr));
      }
    }
  }

}
