/*
 * Edits a view object's sort criteria in a two-list shuttle panel. enter() copies the view's
 * existing sort entries into the selected list and offers the remaining mapped, derived or
 * persistent attributes as available entries, each defaulting to ascending. The user moves entries
 * between the lists, reorders the selected list with the up/down buttons, and uses the
 * ascending/descending combo on a single selected entry, which writes straight into that entry.
 * leave() calls saveSettings, which writes the selected list back to the view given to setObject;
 * if setObject was never called, nothing is saved.
 */
package oracle.jbo.dt.ui.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.def.NamedObject;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboSortCriteriaType;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.ui.main.DtuHintText;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.DtuSelectPanel;
import oracle.jbo.dt.ui.main.DtuShuttleButtonPanel;
import oracle.jbo.dt.ui.main.misc.DtmShuttleGridBagLayout;
import oracle.jbo.dt.util.GridConstraints;

public class VOSortCriteriaPanel extends DtuSelectPanel implements ItemListener
{
  protected JboView theObject = null;
  protected DtuHintText hintText = new DtuHintText();
  protected JComboBox sortOrderCombo = new JComboBox();
  protected JLabel sortOrderLabel = new JLabel();
  protected JPanel sortOrderPanel = new JPanel();
  /**
   * Up/down buttons that reorder the selected list; actionPerformed routes their clicks to
   * moveVertical, and enableVerticalButtons decides when they are usable.
   */
  protected DtuShuttleButtonPanel orderButtons= new DtuShuttleButtonPanel( 48);  
  
 //
  // The size of the bean when it was built, restored on each entry

   protected Dimension mSize = null;
 
  public VOSortCriteriaPanel(  )
  {
    super();
       try
    {
      // Any exception while building the layout is printed and swallowed, so the panel is still
      // constructed, possibly only partly laid out.
      jbInit2();
    }
    catch(Exception e) { e.printStackTrace(); }
  }

  /**
   * Adds the ascending item before the descending one. setSortOrder treats any combo text other
   * than the ascending string as descending, so the two items must stay exactly these resource
   * strings.
   */
  public void jbInit2()
  {
    // BEGIN TRANSLATE
    ResourceUtils.resLabel(sortOrderLabel, sortOrderCombo, Res.getString(Res.SORT_ORDER_LABEL));    
    sortOrderPanel.setLayout(new GridBagLayout());
    sortOrderPanel.add(sortOrderLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 4), 0, 0));
    sortOrderPanel.add(sortOrderCombo, new GridConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

    // gridBagLayout1 is inherited from DtuSelectPanel; it is replaced here by a shuttle layout
    // that is told about both lists and both button panels before it is installed.
    gridBagLayout1 = new DtmShuttleGridBagLayout();
    ((DtmShuttleGridBagLayout)gridBagLayout1).setControls(availableDtuList, selectedDtuList, buttons, orderButtons);    
    setLayout(gridBagLayout1);
    add(availableLabel, new GridConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    add(availableDtuList, new GridConstraints(0, 1, 1, 1, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 5, 0, 0), 0, 0));
    add(buttons, new GridConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(selectedLabel, new GridConstraints(2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
    add(selectedDtuList, new GridConstraints(2, 1, 1, 1, 0.5, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    add(orderButtons, new GridConstraints(3, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 5), 0, 0));
    add(sortOrderPanel, new GridConstraints(2, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0), 0, 0));
    // END TRANSLATE

    sortOrderCombo.addItem(Res.getString(Res.SORT_ORDER_ASC));
    sortOrderCombo.addItem(Res.getString(Res.SORT_ORDER_DESC));
    // itemStateChanged does not look at the event's state change and just reads the combo's
    // current item, so a deselect/select pair of events applies the same order twice.
    sortOrderCombo.addItemListener(this);

    // Both order buttons start disabled; only enableVerticalButtons turns them on, when exactly
    // one row is selected.
    orderButtons.getUpButton().setEnabled(false);
    orderButtons.getUpButton().addActionListener(this);
    
    orderButtons.getDownButton().setEnabled(false);
    orderButtons.getDownButton().addActionListener(this);
    // Keep the selected items in the order the user gives them
    selectedListModel.setComparator(null);

    // Captured once, right after construction builds the panel; enter() restores this size each
    // time the page is shown.
    mSize = getSize(); 
   }
    
  public void actionPerformed(ActionEvent e)
  {
    // The superclass handles its own shuttle buttons first; only clicks on the up/down buttons are
    // handled here.
    super.actionPerformed(e);
    Object src = e.getSource();
    if( src == orderButtons.getDownButton() )
    {
      moveVertical(true);
    }
    else if( src == orderButtons.getUpButton() )
    {
        moveVertical(false);
    }      
  }

  /**
   * With exactly one selected row, Down is enabled unless the row is last and Up unless it is
   * first. For example, with 3 rows and index 2 selected, Down is off and Up is on. Any other
   * selection, or an empty list, disables both. Because of this, the end-of-list wraparound in
   * moveVertical is never offered from the buttons.
   */
  protected void enableVerticalButtons()
  {
    if( selectedListModel.size() > 0 )
    {
      int index = selectedList.getSelectedIndex();
      if( index > -1 && selectedList.getSelectedIndices().length == 1)
      {
        orderButtons.getDownButton().setEnabled( index < selectedListModel.size() - 1 );
        orderButtons.getUpButton().setEnabled( index > 0 );
      }
      else
      {
        orderButtons.getDownButton().setEnabled(false);
        orderButtons.getUpButton().setEnabled(false);
      }
    }
    else
    {
      orderButtons.getDownButton().setEnabled(false);
      orderButtons.getUpButton().setEnabled(false);
    }
  }
  
  // Swaps the selected item with its neighbour, wrapping around at either end.
  protected void moveVertical(boolean bDown)
  {
    // Uses the first selected index; the buttons that call this method are enabled only for a
    // single selection.
    int nIndex = selectedList.getSelectedIndex();
    int nCount = selectedListModel.size();

    int nFrom = 0, nTo = 0;

      // Down logic.
    if (bDown)
    {
        // On the last row, Down wraps: with 4 rows and index 3, items 3 and 0 are swapped.
        // Otherwise index 1 swaps with 2.
        if (nIndex >= (nCount - 1))
        {
          nFrom = nCount -1;
          nTo = 0;
        }
        else
        {
          nFrom = nIndex;
          nTo = nIndex+1;
        }
    }        // Either Up logic
    else
    {
      // On the first row, Up wraps to the end: with 4 rows and index 0, items 0 and 3 are swapped.
      if (nIndex == 0)
      {
        nFrom = 0;
        nTo = nCount -1;
      }
      else
      {
        nFrom = nIndex;
        nTo = nIndex -1;
      }
    }

    Object objFrom = selectedListModel.elementAt(nFrom);
    Object objTo = selectedListModel.elementAt(nTo);
    // The two entries swap places in the model. Because the comparator was cleared in jbInit2, the
    // model keeps this order and does not re-sort it.
    selectedListModel.set( nFrom, objTo );
    selectedListModel.set( nTo, objFrom);
    // Selection follows the moved item, so repeated clicks keep moving the same entry.
    selectedList.setSelectedIndex(nTo);
  }

  /**
   * This view is the target for saveSettings. enter() reads from its own argument instead, so the
   * two may differ if callers pass different views.
   */
  public void setObject(JboView vo)
  {
    theObject = vo;
  }

  public String getHintText()
  { 
    // BEGIN TRANSLATE
    return Res.getString(Res.HINT_SORT_CRITERIA_PANEL);
    // END TRANSLATE
  }

  public String getPanelName()
  {
    // BEGIN TRANSLATE
    return Res.getString(Res.SORT_CRITERIA); 
    // END TRANSLATE
  }



  /**
   * A null argument leaves both lists, the combo and the panel size unchanged.
   */
  public void enter(NamedObject object)
  {
    //
    // We don't really have an Original Object so initialize to what is passed
    // in
    //

    if (object != null)
    {
      JboView vo = (JboView)object;
    
      // May be null; newSortList then stays null, and both the selected-list setter and
      // isItemSelected receive null.
      ArrayList origSortList = vo.getSortCriteriaList();

      // Create a new list of JboSortCriteriaType objects (copies of the existing objects),
      // so the panel works on these copies rather than on the originals.
      ArrayList newSortList=null;      
    
      if (origSortList != null)
      {
        newSortList = new ArrayList(origSortList.size());
        for (int i=0; i < origSortList.size(); i++)
        {
          JboSortCriteriaType origSort = (JboSortCriteriaType)origSortList.get(i);
          // Each copy carries over the attribute name, the order and the element. Toggling the
          // order in the panel therefore changes only the copies until saveSettings writes the
          // list back.
          JboSortCriteriaType newSort = new JboSortCriteriaType(origSort.getAttrName(), 
                                                                origSort.isAscending() );
          newSort.setElement(origSort.getElement());
          newSortList.add(newSort);
        }
      }
    
      // Determine which attributes are available--that is, any not already in
      // the "selected" list. Only show persistent Jbo attributes or query expressions.
      ArrayList availList =new ArrayList();
      ArrayList attrList= vo.getExtendedAttributesList(false);
      
      for (int i=0; (attrList != null) && (i < attrList.size()) ; i++)
      {
        JboAttribute attr = (JboAttribute)attrList.get(i);
        // An attribute already in the sort list is excluded by name match. New available entries
        // start as ascending (true).
        if (!isItemSelected(attr.getName(), newSortList) && isPersistent(attr) )
            availList.add( new JboSortCriteriaType(attr.getName(), true));
      }   
      
      //
      // Restore the panel size 
      //
      
      setSize(mSize);
    
      // Fills the selected list before the available list.
      setSelectedItems(newSortList);
      setAvailableItems(availList);
      // The order controls stay disabled until valueChanged sees exactly one selected entry.
      sortOrderLabel.setEnabled(false);
      sortOrderCombo.setEnabled(false);
    }
  }
  /**
   * A view attribute qualifies if it is mapped or has a non-empty derivation expression; an
   * unmapped one with an empty expression is skipped. Any other attribute uses its own
   * isPersistent result.
   */
  protected boolean isPersistent(JboAttribute attr)
  {
    if( attr instanceof JboViewAttr)
    { 
     JboViewAttr qAttr = (JboViewAttr)attr;
     if (qAttr.isMapped() == true)
       return true;
     String expr = qAttr.getDerivationExpression();
     return (expr != null) && (expr.length() > 0);
    }
    return attr.isPersistent();
  }

  /**
   * Always allows leaving the page, because saveSettings always returns true.
   */
  public boolean leave(int fromWhere)
  {
    return saveSettings();
  }

  /**
   * Replaces the view's sort list with a fresh list built from the selected model, in its
   * displayed order.
   */
  public boolean saveSettings()
  {
    // Save the value to the object if not null.
    if (theObject != null)
        theObject.setSortCriteriaList(getSortCriteriaList());
    return (true);
  }
  
  /**
   * Get the sort criteria list as a list of JboSortCriteriaType instances from the
   * "selected" list
   */
  public ArrayList getSortCriteriaList()
  {
    // Stays null when there is no selected model, and that null is then passed to
    // setSortCriteriaList.
    ArrayList sortItems = null;  
    DtuListModel selListModel = getSelectedItemsModel();
   
    if (selListModel != null)
    {
        sortItems = new ArrayList(selListModel.size());
        Iterator iter = selListModel.iterator();
        while (iter.hasNext()) 
          sortItems.add(iter.next());
    }
    
    return sortItems;
  }


  public void itemStateChanged(ItemEvent e)
  {
    if (e.getSource() == sortOrderCombo)
    {
      // setSortOrder changes the selected entry only when exactly one entry is selected.
      setSortOrder();
    }
  }

  public void valueChanged(ListSelectionEvent e)
  {
    // The superclass is notified first; the order controls react only to the selected list.
    super.valueChanged(e);
    if (e.getSource() == getSelectedListBox())
    {
      // User can only choose this when a single sort item is selected
      int[] indices = getSelectedListBox().getSelectedIndices();
      // A single valid selection enables the combo and loads that entry's order into it. Any other
      // selection disables the combo.
      if ((indices.length == 1) && (indices[0] >= 0))
      {
        sortOrderLabel.setEnabled(true);
        sortOrderCombo.setEnabled(true);
        JboSortCriteriaType sortType = (JboSortCriteriaType)getSelectedListModel().getElementAt(indices[0]);
        // If this changes the combo's item, the resulting item event calls setSortOrder, which
        // writes back the same order the entry already has.
        if (sortType.isAscending())
        {
          sortOrderCombo.setSelectedItem(Res.getString(Res.SORT_ORDER_ASC));
        }
        else
        {
          sortOrderCombo.setSelectedItem(Res.getString(Res.SORT_ORDER_DESC));
        }
      }
      else
      {
          sortOrderLabel.setEnabled(false);
          sortOrderCombo.setEnabled(false);
      }
      enableVerticalButtons();
    }
  }

  /**
   * Sets the single selected entry's ascending flag from the combo text. For example, choosing the
   * descending item with entry X selected calls X.setAscending(false). With none or several
   * entries selected, it does nothing.
   */
  protected void setSortOrder()
  {
    // Get the sort order that's selected
    String value = (String)sortOrderCombo.getSelectedItem();
    // Get the selected item from the selected listbox
    int[] indices = getSelectedListBox().getSelectedIndices();
    if ((indices.length == 1) && (indices[0] >= 0))
    {
        JboSortCriteriaType sortType = (JboSortCriteriaType)getSelectedListModel().getElementAt(indices[0]);
        if (value.equals(Res.getString(Res.SORT_ORDER_ASC)))
        {
            sortType.setAscending(true);
        }
        else
        {
            sortType.setAscending(false);
        }
    }
  }
  
  /**
   * Compares by attribute name only. A null list counts as not selected.
   */
  private boolean isItemSelected( String attrName, ArrayList sortCriteriaList)
  {
      // Look for the named item in the selected list, and say it's found
      // if the item name matches.
      for (int i=0; (sortCriteriaList != null) && (i<sortCriteriaList.size()); i++)
      {
          JboSortCriteriaType sortItem = (JboSortCriteriaType )sortCriteriaList.get(i);
          if (attrName.equals(sortItem.getAttrName()))
              return true;
      }
      return false;
  }
}
