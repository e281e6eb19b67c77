/*
 * Table for editor pages with an empty border and the page background. Once setCollapsible(true)
 * is called, updateTableRowCount hides the enclosing scroll pane while the model has no rows and
 * shows it again when rows appear.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.ui.main.controls.DtcTable;

  public
class JecTable
  extends DtcTable
{
  /**
   * Starts at -1, which no model row count equals, so the first updateTableRowCount call always
   * applies the visibility rule.
   */
  protected int   mRowCount = -1;
  protected boolean mbCollapsible= false;

  public 
JecTable()
{
  Border border = BorderFactory.createEmptyBorder();
  setBorder(border);
  
  // match the background colour of the editor page
  JeoEditorPage.initBackgroundColor(this);
}

  public void
setCollapsible(
    boolean bVal)
{
  mbCollapsible = bVal;
}

  public void
updateTableRowCount()
{
  int numRows = getModel().getRowCount();

  if (numRows != mRowCount)
  {
    int oldRowCount = mRowCount;
    mRowCount = numRows;

    // update visibility of the table
    if (mbCollapsible)
    {
      Component sp = getParentScrollPane();
      boolean bVisible = (mRowCount > 0);
      
      if (sp.isVisible() != bVisible)
      {
        sp.setVisible(bVisible);
      }
    }
  }
}

  Component
getParentScrollPane()
{
  for (Component comp = getParent(); comp != null; comp = comp.getParent()) 
  {
    if (comp instanceof JScrollPane) 
    {
      return (JScrollPane) comp;
    }
  }
  // With no scroll pane ancestor the table itself is returned, so the table is hidden or shown
  // directly.
  return this;
}

} // end JecTable
