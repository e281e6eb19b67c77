package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableCellEditor;

import oracle.jbo.dt.system.SysIde;

/**
 * The cell editor for the referenced column of the ref table.
 */
public class JecRefTableCellEditor extends AbstractCellEditor implements TableCellEditor, ActionListener {
  /**
   * Uses a JecURLHyperLink as the editor component.
   */
  public JecRefTableCellEditor() {
    // One hyperlink is reused for every cell this editor handles.
    JecURLHyperLink hyperLink = new JecURLHyperLink("", null);
    mEditorComponent = hyperLink;
    mClickCountToStart = 1;
    // stop editing when the hyperlink fires an action
    hyperLink.addActionListener(this);
  }

  public Component getComponent() {
    return mEditorComponent;
  }

  /**
   * Specifies the number of clicks needed to start editing.
   */
  public void setClickCountToStart(int count) {
    mClickCountToStart = count;
  }

  /** Returns the number of clicks needed to start editing. Default is 1. */
  public int getClickCountToStart() {
    return mClickCountToStart;
  }

  public Object getCellEditorValue() {
    return mLastValue;
  }

  public boolean isCellEditable(EventObject anEvent) {
    if (anEvent instanceof MouseEvent) {
      // A mouse event starts editing only with at least mClickCountToStart clicks; any other event
      // always does.
      return ((MouseEvent)anEvent).getClickCount() >= mClickCountToStart;
    }
    return true;
  }

  public boolean shouldSelectCell(EventObject anEvent) {
    return true;
  }

  /**
   * Always reports success and keeps the value unchanged, since the link does not edit it.
   */
  public boolean stopCellEditing() {
    fireEditingStopped();
    return true;
  }

  public void cancelCellEditing() {
    fireEditingCanceled();
  }

  public void actionPerformed(ActionEvent e) {
    stopCellEditing();
  }

  // implementing javax.swing.table.TableCellEditor
  public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
    // Returned as-is by getCellEditorValue.
    mLastValue = value;
    JecURLHyperLink hyperLink = (JecURLHyperLink)mEditorComponent;

    if (value instanceof JecRefTableItem) {
      URL url = ((JecRefTableItem)value).getURL();
      // An item with no URL neither updates the link nor opens anything.
      if (url != null) {
        hyperLink.setURL(url);
        hyperLink.setText(((JecRefTableItem)value).getDisplayText());
  
        // Now invoke GotoRefInfo as a runnable so it gets run after we return
        SwingUtilities.invokeLater(new GotoRefInfo(table, (JecRefTableItem)value));
      }
    } else if (value instanceof String) {
      // A plain string only sets the text; the URL from the previous cell stays on the link.
      hyperLink.setText((String) value);
    }
    return mEditorComponent;
  }


  /**
   * Stops editing and opens the referenced object or its source file.
   */
  private class GotoRefInfo implements Runnable {

    protected JecRefTableItem mItem = null;
    protected JTable mTable;

    public GotoRefInfo(JTable table, JecRefTableItem item) {
        mItem = item;
        mTable = table;
      }
      public void run() {
          // Editing is ended before opening, so the table is not left with an active editor.
          if (mTable.isEditing()) {
              mTable.getCellEditor().stopCellEditing();
          }

          // Opens the named object in its editor when one is known; otherwise it opens the source
          // file at the URL.
          if (mItem.mObject != null) {
              SysIde.getInstance().openEditor(mItem.mObject);
          } else {
              SysIde.getInstance().editSourceFile(mItem.getURL());
          }
      }
    } // class GotoRefInfo


  protected JComponent mEditorComponent;
  protected int mClickCountToStart = 1;
  protected Object mLastValue = null;

}
