package oracle.jbo.dt.jdevx.ui.editors.app;

import java.util.ArrayList;

import javax.swing.JList;

import oracle.javatools.ui.search.SearchEvent;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuListModel;
import oracle.jbo.dt.ui.main.controls.DtcTableSearchField;

/**
 * Search field over a JList of JboNamedObject. It moves the list selection to the next entry whose
 * full name contains the search text, ignoring case.
 */
class ApeImportSearchField extends DtcTableSearchField {

  ApeImportPanel mPanel = null;
  JList mList = null;
  
  public ApeImportSearchField(ApeImportPanel panel, JList list) {

    // No table is passed. The field instead listens to the given list's selection.
    super(null);
    mPanel = panel;
    mList = list;

    if (mList != null) {
        mList.addListSelectionListener(this);
    }
  }

  @Override
  public void searchPerformed(SearchEvent e) {

    super.searchPerformed(e);

    // lowercase the search text because the attributes' names are compared
    // to the search text in lowercase
    String searchText = e.getSearchText().toLowerCase();

    // if "Clear" was pressed or the search text is empty
    // do nothing
    if (e.isFromClear() || searchText == null ||
        searchText.length() == 0)
    {
        return;
    }
    
    if (mList != null) {
        
        int selAttrs[] = mList.getSelectedIndices();

        // if we were triggered by a keypress and
        // any item in the current selection matches the search text,
        // select that item.
        JboNamedObject selAttr = null;
  
        // On a keypress, a selected entry that still matches is kept, so typing more characters
        // does not jump away from it.
        if (e.isTriggeredByKeypress() &&
              selAttrs != null && selAttrs.length > 0) {
  
            for (int i = 0; i < selAttrs.length; i++) {
  
                // get the attribute for the index
                JboNamedObject attr    = (JboNamedObject) mList.getModel().getElementAt(selAttrs[i]);  
  
                // see if the name of the selected attribute matches the search
                // text. if it does, make it the attribute to select and we're done
                if (attrMatchesSearchText(attr, searchText)) {
                    
                    selAttr = attr;
                    break;
                }
            }
        }
        
        // The list model must be a DtuListModel, or this cast fails.
        ArrayList attrs = ((DtuListModel)mList.getModel()).getItems();
  
        // if no attribute to select has been found yet
        // search through all the attributes and see if
        // any of them have the text
        if (selAttr == null) {
  
            // get the first index from among one of the selected items
            // if there is ever such an item
            int startIndex = (selAttrs != null && selAttrs.length > 0 ? selAttrs[0] : 0);
  
            // The search wraps around the list. With 10 items and item 4 selected, forward tries
            // 5..9 and then 0..4, while backward tries 3..0 and then 9..4.
            if (e.getDirection() == SearchEvent.Direction.FORWARD) {
  
                // start searching from the first selected item to the end
                selAttr = this.forwardSearch(attrs,
                                             searchText,
                                             startIndex,
                                             attrs.size() -1);
  
                // if we haven't found anything, start searching from the
                // beginning again until we're back at the first selected item
                if (selAttr == null) {
  
                    selAttr = this.forwardSearch(attrs,
                                                 searchText,
                                                 -1, // this will start the search at index 0
                                                 startIndex);
                }
            }
            else if (e.getDirection() == SearchEvent.Direction.BACKWARD) {
  
                // start searching from the first selected item to the beginning
                selAttr = this.reverseSearch(attrs,
                                             searchText,
                                             startIndex,
                                             0);
  
                // if we haven't found anything, start searching from the
                // end again until we're back at the first selected item
                if (selAttr == null) {
  
                    selAttr = this.reverseSearch(attrs,
                                                 searchText,
                                                 attrs.size(), // this will start the search at the end
                                                 startIndex);
                }
            }
        }
        
        try {
            // The in-search flag is set around the selection change and always reset in finally,
            // even if selecting throws.
            setInSearchSelect(true);
              
            // if we found a matching attribute,
            // select its row unless it's already selected
            if (selAttr != null) {
                // Selection is skipped when the match is already the only selected entry, compared
                // by full name.
                if (selAttrs == null ||
                    selAttrs.length != 1 ||
                    !((JboNamedObject)attrs.get(
                            selAttrs[0])).getFullName().equals(selAttr.getFullName()))
                {
                    mList.setSelectedValue(selAttr, true);
                }
            }
            // else we didn't find the search text - clear
            // any selection
            else {
                // No match anywhere clears the selection.
                mList.clearSelection();
            }  
        }
        finally {
            setInSearchSelect(false);            
        }
    }
  }

  @Override
  protected boolean attrMatchesSearchText(JboNamedObject attr,
                                        String searchText) {
    // The full name is lowercased, so searchText must already be lowercase. For example, "Emp"
    // typed matches any full name containing "emp" in any case.
    String name     = attr.getFullName().toLowerCase();
    return (name.indexOf(searchText) >= 0);
  }

}
