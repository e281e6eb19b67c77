/*
 * A search field bound to a DtcTable. It selects the next row object whose name starts with the
 * typed text, ignoring case, and clears the search whenever the table selection changes for any
 * other reason. searchPerformed starts from the current selection, searches in the event's
 * direction to the end of the rows and then wraps around. It sets the selection while a static
 * flag is raised, so its own selection change does not clear the search. That flag is shared by
 * every instance and can also be set from outside.
 */
package oracle.jbo.dt.ui.main.controls;

import java.util.ArrayList;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.javatools.ui.search.SearchEvent;
import oracle.jbo.dt.objects.JboNamedObject;

public class DtcTableSearchField extends DtcSearchField
                          implements ListSelectionListener
{
  DtcTable mTable = null;
  private static boolean bInSearchSelect = false; // set to true to avoid clearing search when selections change


  public DtcTableSearchField(DtcTable table)
  {
    mTable = table;
    if (mTable != null)
    {
      mTable.getSelectionModel().addListSelectionListener(this);
    }
  }

  public void searchPerformed(SearchEvent e)
  {
    super.searchPerformed(e);

    String searchText = e.getSearchText().toLowerCase();
    if (!e.isFromClear() && searchText != null && searchText.length() != 0)
    {
      if (mTable != null)
      {
        ArrayList selAttrs = DtcTable.getSelectionFromTable(mTable, false);
        JboNamedObject selAttr = null;
        // A keypress that still matches one of the selected objects keeps it, so typing more
        // characters does not move off the current row.
        if (e.isTriggeredByKeypress() && selAttrs != null && selAttrs.size() > 0)
        {
          for (int i=0; i < selAttrs.size(); i++)
          {
            JboNamedObject attr = (JboNamedObject)selAttrs.get(i);
            if (attrMatchesSearchText(attr, searchText))
            {
              selAttr = attr;
              break;
            }
          }
        }
        if (selAttr == null)
        {
          ArrayList attrs = mTable.getRowObjects();
          // The position of the first selected object in the row list is the start. Forward search
          // checks the rows after it, then wraps from the first row up to and including it: with 5
          // rows and start 2 it checks 3, 4, 0, 1, 2. Backward search checks 1, 0, then 4, 3, 2.
          int startIndex = 0;
          if (selAttrs != null && selAttrs.size() > 0)
          {
            JboNamedObject testAttr = (JboNamedObject)selAttrs.get(0);
            int idx = attrs.indexOf(testAttr);
            startIndex = (idx >= 0) ? idx : 0;
          }

          if (e.getDirection() == SearchEvent.Direction.FORWARD)
          {
            selAttr = forwardSearch(attrs, searchText, startIndex, attrs.size()-1);
            if (selAttr == null)
            {
              selAttr = forwardSearch(attrs, searchText, -1, startIndex);
            }
          }
          else if (e.getDirection() == SearchEvent.Direction.BACKWARD)
          {
            selAttr = reverseSearch(attrs, searchText, startIndex, 0);
            if (selAttr == null)
            {
              selAttr = reverseSearch(attrs, searchText, attrs.size(), startIndex);
            }
          }
        }

        try
        {
          bInSearchSelect = true;
          if (selAttr != null)
          {
            // Leaves the selection untouched when exactly that one object, compared by full name,
            // is already selected, which avoids a needless selection event and scroll.
            if (selAttrs == null || selAttrs.size() != 1 || !((JboNamedObject)selAttrs.get(0)).getFullName().equals(selAttr.getFullName()))
            {
              mTable.setSelection(selAttr);
              mTable.scrollSelectionToVisible();
            }
          }
          else
          {
            // No match clears the selection; the raised flag keeps that from clearing the search
            // text.
            mTable.clearSelection();
          }
        }
        finally
        {
          bInSearchSelect = false;
        }
      }
    }
  }

  /**
   * Prefix match; the caller has already lower-cased searchText.
   */
  protected boolean attrMatchesSearchText(JboNamedObject attr, String searchText)
  {
    String name = attr.getName().toLowerCase();
    return (name.indexOf(searchText) == 0);
  }

  /**
   * Checks indexes startIndex+1 through stopIndex inclusive, so a startIndex of -1 begins at the
   * first row.
   */
  protected JboNamedObject forwardSearch(ArrayList attrs, String searchText, int startIndex, int stopIndex)
  {
    JboNamedObject selAttr = null;
    int i = startIndex+1;
    while (i <= stopIndex)
    {
      JboNamedObject attr = (JboNamedObject)attrs.get(i);
      if (attrMatchesSearchText(attr, searchText))
      {
        selAttr = attr;
        break;
      }
      i++;
    }
    return selAttr;
  }

  /**
   * Checks indexes startIndex-1 down to stopIndex inclusive, so a startIndex equal to the row
   * count begins at the last row.
   */
  protected JboNamedObject reverseSearch(ArrayList attrs, String searchText, int startIndex, int stopIndex)
  {
    JboNamedObject selAttr = null;
    int i = startIndex-1;
    while (i >= stopIndex)
    {
      JboNamedObject attr = (JboNamedObject)attrs.get(i);
      if (attrMatchesSearchText(attr, searchText))
      {
        selAttr = attr;
        break;
      }
      i--;
    }
    return selAttr;
  }

  /**
   * Any selection change not made by searchPerformed clears the search text.
   */
  public void valueChanged(ListSelectionEvent e)
  {
    if (!bInSearchSelect)
    {
      clearSearch();
    }
  }

  public static void setInSearchSelect(boolean bInSearchSelect)
  {
    DtcTableSearchField.bInSearchSelect = bInSearchSelect;
  }

  public static boolean isInSearchSelect()
  {
    return bInSearchSelect;
  }

  public void setPrompt(String prompt)
  {
    search.setPrompt(prompt);
  }

}
