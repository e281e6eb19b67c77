/*
 * A two-list selector in which the available list holds table name strings and the selected list
 * holds entity selections built by the owning PKEntityPanel2. Moving forward converts a name into
 * a selection, and moving backward turns it back into a name. delSelection records originally
 * selected tables that are pending removal. setEntityPanel must be called before items are moved
 * forward.
 */
package oracle.jbo.dt.ui.pkg;

import java.awt.event.ActionEvent;

import javax.swing.JList;

import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;

class PKEntitySelectPanel2 extends DtuSelectPanel
{
  protected PKEntityPanel2  entityPanel;
  
  public PKEntitySelectPanel2()
  {
    jbInit2();
  }
  
  protected void setEntityPanel(PKEntityPanel2 eoPanel)
  {
    entityPanel = eoPanel;
  }
  
  protected void jbInit2() 
  { 
  }
  
  public void enableButtons() 
  {
    super.enableButtons();
  }
  
  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
  }

  protected boolean moveItemForward(JList fromList, DtuListModel fromModel, JList toList, DtuListModel toModel, int index, int newIndex)
  {
    Object tableName = fromModel.get(index);
    // A table already present in the selected list is not added twice, but it is still removed
    // from the available list when bRemoveSelections is set.
    int toIndex = getIndexFromSelectedList((String)tableName);
    // only add a selection if the table is not already in the selected list
    if (toIndex < 0)
    {
      PKEntitySelection sel = entityPanel.createEntitySelection((String)tableName);
      // A null selection, meaning no package is chosen, is dropped without adding anything.
      if (sel != null) toModel.addElementAt(sel, newIndex);
    }
    fromList.removeSelectionInterval(index, index);
    if (bRemoveSelections)
      fromModel.removeElementAt(index);

    /* no longer pending removal */
    int nIndex = delSelection.indexOf(tableName);
    if (nIndex > -1)
    {
      delSelection.remove(nIndex);
    }
    return true;
  }
  
  protected void moveItemBackward(JList fromList, DtuListModel fromModel, JList toList, DtuListModel toModel, int index, int newIndex)
  {
    PKEntitySelection item = (PKEntitySelection)fromModel.elementAt(index);
    String tableName = item.tableName;
    // add selection to available list only if removing from selected list
    // and bRemoveSelections is turned on
    if (bRemoveSelections) toModel.addElementAt(tableName, newIndex);
    fromModel.removeElementAt(index);
    fromList.removeSelectionInterval(index, index);
    // Only tables that were in the original selection are recorded as pending deletion.
    int nIndex = orgSelection.indexOf(tableName);
    if (nIndex > -1)
    {
      delSelection.add(tableName);
    }
  }
  
  /**
   * Reselects the moved values in the target list and scrolls to the first one found. Selections
   * moving back are matched against name strings, and names moving forward are matched against
   * selections by tableName.
   */
  protected void highlightItems(JList toList, DtuListModel toModel, Object[] selValues)
  {
    int scrollIndex = -1;
    if (selValues.length > 0)
    {
      if (selValues[0] instanceof PKEntitySelection)
      {
        for (int i=0; i < selValues.length; i++)
        { 
          int index = toModel.indexOf(((PKEntitySelection)selValues[i]).tableName);
          if (index >= 0) 
          {
            toList.addSelectionInterval(index, index);
            if (scrollIndex < 0) scrollIndex = index;
          }        
        }
      }
      else
      {
        for (int i=0; i < selValues.length; i++)
        { 
          for (int j=0; j < toModel.size(); j++)
          {
            if (((String)selValues[i]).equals(((PKEntitySelection)toModel.elementAt(j)).tableName))
            {
              toList.addSelectionInterval(j, j);
              if (scrollIndex < 0) scrollIndex = j;
              break;
            }            
          }
        }
      }
      if (scrollIndex >= 0)
        toList.ensureIndexIsVisible(scrollIndex);
    }
  }
          
  /**
   * Linear search by table name; returns -1 when the table is not selected.
   */
  protected int getIndexFromSelectedList(String tableName)
  {
    for (int i=0; i < selectedListModel.size(); i++)
    {
      PKEntitySelection item = (PKEntitySelection)selectedListModel.elementAt(i);
      if (tableName.equals(item.tableName))
        return i;
    }
    return -1;
  }

}
