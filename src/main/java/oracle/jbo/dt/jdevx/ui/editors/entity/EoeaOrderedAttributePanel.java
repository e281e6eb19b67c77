package oracle.jbo.dt.jdevx.ui.editors.entity;

import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JScrollPane;
import javax.swing.JTable;

import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.ui.main.controls.DtcOrderedTablePanel;

/**
 * A <code>DtcOrderedTablePanel</code> modified for use by the EO's attributes
 * page.
 */
class EoeaOrderedAttributePanel
  extends DtcOrderedTablePanel
{
  //
  // Fields
  //

  // == Object references ==
  // Attribute page containing this panel
  EoeAttributesPage mPage;

  //
  // Constructors
  //

  /**
   * Constructor. The associated attributes page must be specified.
   * @param page  the attribute page containing this panel
   * @param table  the table in the attributes page that will be managed
   * by this ordered table. Also passed to super.
   * @param tableScroller  the scroller in the attributes page that holds <var>table</var>.
   * Also passed to super.
   * @param list  the listener to be notified of list/table changes. Also passed to super.
   */
  public EoeaOrderedAttributePanel(EoeAttributesPage page, JTable table,
                                   JScrollPane tableScroller, ActionListener list)
  {
    super(table, tableScroller, true, list);
    mPage = page;
  }

  //
  // Protected methods
  //

  /**
   * Adds the list listener using the superclass behaviour.
   */
  protected void addListListener()
  {
    super.addListListener();
  }


  /**
   * Removes the list listener using the superclass behaviour.
   */
  protected void removeListListener()
  {
    super.removeListListener();
  }

  /**
   * Sets the enabled states of the ordering buttons, the attribute
   * toolbar and the override action, taking super and override
   * attributes into account.
   */
  protected void enableButtons()
  {
    // A read-only page disables every ordering button and toolbar action, whatever is selected.
    if (mPage.isReadOnly())
    {
      mTopButton.setEnabled(false);
      mUpButton.setEnabled(false);
      mDownButton.setEnabled(false);
      mBottomButton.setEnabled(false);
      mPage.setAttrToolbarEnabled(false, false, false);
      return;
    }

    JboEntity eo = (JboEntity)mPage.getObject();
    int[] indices = mTable.getSelectedRows();
    // Selected row numbers index this list directly, so table row order must match the order of
    // getExtendedAttributesList(false).
    ArrayList attrs = eo.getExtendedAttributesList(false);
    
    // Delete enabled
    boolean bDelEnable = (indices != null && indices.length > 0);
    if (bDelEnable)
    {
      for (int i=0; i<indices.length; i++)
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(indices[i]);
        
        // If any of the selected attributes are super attributes (other than override attributes),
        // then can't allow delete
        // Also, can't allow delete if it's a service EO and is a persistent attribute
        boolean superAttrSelected = mPage.isSuperAttr(attr);
        boolean overrideAttrSelected = mPage.isOverrideAttr(attr);
        boolean serviceEOAttribute = eo.isServiceEntity() && attr.isPersistent();
        if ((superAttrSelected && !overrideAttrSelected) || serviceEOAttribute)
        {
          bDelEnable = false;
          break;
        }
      }
    }

    // Reordering is allowed only when the selection could also be deleted and there are at least
    // two attributes.
    boolean bUpEnable = (bDelEnable && attrs.size() > 1);
    boolean bDownEnable = (bDelEnable && attrs.size() > 1);
    int maxExtends = -1;
    if (bUpEnable || bDownEnable)
    {
      // maxExtends ends as the index of the last super attribute, or -1 when there is none. Rows
      // up to it never move.
      for (int i=0; i<attrs.size(); i++)
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(i);
        if (mPage.isSuperAttr(attr))
        {
          maxExtends = i;
        }
      }
 
      // Selected rows come in ascending order, so the last entry is the lowest selected row.
      int maxIndex = (indices[indices.length-1] >= 0) ? indices[indices.length-1] : -1;

      // Up needs the first selected row at least two below the last super attribute. For example,
      // with maxExtends 2 it must be row 4 or later, so nothing moves into the super block.
      bUpEnable = (bUpEnable) ? (indices[0] > maxExtends+1) : false;
      // Down needs the last selected row above the final row and the first selected row past the
      // super block.
      bDownEnable = (bDownEnable) ? (maxIndex >= 0 && maxIndex < mTable.getRowCount()-1 && indices[0]>maxExtends) : false;
    }

    // Top/Up buttons
    mTopButton.setEnabled(bUpEnable);
    mUpButton.setEnabled(bUpEnable);
    // Down/Bottom buttons
    mDownButton.setEnabled(bDownEnable);
    mBottomButton.setEnabled(bDownEnable);

    // Override enabled
    boolean bOverrideEnable = (eo.getSuperObjectNoException(eo) != null);
    // Override needs a super entity and at least one selected super attribute that is not yet
    // overridden. An empty selection leaves it off.
    if (bOverrideEnable)
    {
      boolean bNonOverrideSelected = false;
      for (int i=0; i<indices.length; i++)
      {
        JboEntityAttr attr = (JboEntityAttr)attrs.get(indices[i]);
        
        // If one of the selected attributes is a super attribute that is not
        // yet overridden, then can allow override
        if (!mPage.isOverrideAttr(attr) && mPage.isSuperAttr(attr))
        {
          bNonOverrideSelected = true;
          break;
        }
      }
      
      bOverrideEnable = bNonOverrideSelected;
    }
    
    // Edit enabled
    boolean bEditEnable = (indices != null && indices.length == 1);
    if (bEditEnable)
    {
      JboEntityAttr attr = (JboEntityAttr)attrs.get(indices[0]);

      // Don't allow edit if it's a super attribute that isn't an
      // override attribute
      boolean superAttrSelected = mPage.isSuperAttr(attr);
      boolean overrideAttrSelected = mPage.isOverrideAttr(attr);
      bEditEnable = (!superAttrSelected || overrideAttrSelected);
    }    

    // Set attribute toolbar enabled
    mPage.setAttrToolbarEnabled(true, bEditEnable, bDelEnable);
    
    // Set override action enabled
    mPage.mActionOverrideAttr.setEnabled(bOverrideEnable);
  }
  

  /**
   * Updates the table header and other attributes page
   * components when a row has been added/deleted from the table.
   */
  protected void updateTableRowCount()
  {
    // Visibility is read after the table update so the ordering buttons and search follow the
    // scroller's current state.
    mPage.mAttrTable.updateTableRowCount();
    boolean bVis = mPage.mAttrTableScroller.isVisible();
    mTopButton.setVisible(bVis);    
    mUpButton.setVisible(bVis);    
    mDownButton.setVisible(bVis);    
    mBottomButton.setVisible(bVis);    
    mPage.search.setVisible(bVis);
  }
}
