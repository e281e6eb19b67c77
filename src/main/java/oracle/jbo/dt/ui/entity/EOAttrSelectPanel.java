/*
 * Two-list attribute picker that keeps an entity and an EOColumnPanel's attribute lists in step
 * with the rows moved in the UI. Moving an item forward finds the available attribute by column
 * name, gives it a unique name, adds it to the entity, and moves it from available to selected.
 * Moving back removes the attribute from the entity and returns it to the available list.
 * setEntity must be called before any move, because both moves use the entity.
 */
package oracle.jbo.dt.ui.entity;

import javax.swing.JList;

import oracle.jbo.dt.objects.JboAttributeList;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.DtuUtil;

class EOAttrSelectPanel extends DtuSelectPanel
{
  JboEntity eo = null;
  EOColumnPanel colPanel = null;

  public EOAttrSelectPanel(EOColumnPanel colPanel)
  {
    this.colPanel = colPanel;
  }


  protected void setEntity(JboEntity entity)
  {
    this.eo = entity;
  }


  /**
   * Returns false and leaves the UI lists unchanged when no available attribute matches the column
   * name or when adding it to the entity fails.
   */
  protected boolean moveItemForward(JList fromList, 
                                  DtuListModel fromModel,
                                  JList toList, 
                                  DtuListModel toModel,
                                  int index, 
                                  int newIndex)
  {
    String attrName = (String)fromList.getModel().getElementAt(index);

    // look up the available attribute for the selected column name
    JboEntityAttr attr = (JboEntityAttr)JboAttributeList.findAttributeByColumnName(
                                                 this.colPanel.theApp, 
                                                 this.colPanel.availableAttrs, 
                                                 attrName);

    if (attr != null)
    {
      attr.setName(eo.getUniqueChildName(attr.getName()));
      // Position is taken before addAttribute, which may change the attribute, so the right entry
      // is removed from availableAttrs.
      int testIndex = this.colPanel.availableAttrs.indexOf(attr);

      try
      {
        // The entity position is offset by the attribute count recorded in the column panel.
        // Example: initialAttrCount 4 and newIndex 0 put the attribute at entity position 4.
        eo.addAttribute(attr, this.colPanel.initialAttrCount + newIndex);
        this.colPanel.availableAttrs.remove(testIndex);
        this.colPanel.selectedAttrs.add(newIndex, attr);
      }
      catch (Exception ex)
      {
        DtuUtil.errorMessageDialog(null, Res.getString(Res.ADD_ATTRIBUTE_ERROR), ex);
        return false;
      }

      // Add the item the same  way as if not overridden.
      return super.moveItemForward(fromList, fromModel, toList, toModel, index, newIndex);
    }
    else
    {
      return false;
    }
  }


  protected void moveItemBackward(JList fromList,
                                  DtuListModel fromModel,
                                  JList toList,
                                  DtuListModel toModel,
                                  int index,
                                  int newIndex)
  {
    JboEntityAttr attr;
    String attrName = (String)fromList.getModel().getElementAt(index);

    // Uses the UI row index directly into selectedAttrs, which relies on both being in the same
    // order; past its end only the UI list is changed.
    if (index < this.colPanel.selectedAttrs.size())
    {
      attr = (JboEntityAttr)this.colPanel.selectedAttrs.get(index);
      eo.removeAttribute(attr);
      this.colPanel.selectedAttrs.remove(index);
      this.colPanel.availableAttrs.add(newIndex, attr);
    }

    // add the item
    super.moveItemBackward(fromList, fromModel, toList, toModel, index, newIndex);
  }
}
