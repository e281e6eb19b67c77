/*
 * A search field placed in a width-limited DtcSearchContainer beside an empty filler panel and set
 * to find style with automatic find. Searches from its own field are passed on to the one listener
 * set by addListener. Category changes are received but not acted on.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

import oracle.javatools.ui.search.SearchEvent;
import oracle.javatools.ui.search.SearchField;
import oracle.javatools.ui.search.SearchListener;
import oracle.jbo.dt.util.GridConstraints;

/**
 * Provides a search field that can be resized nicely within the layout.
 * This container panel does not over-ride the preferred size method
 */
class DtcSearchField extends JPanel implements SearchListener
{
  protected SearchField search = new SearchField();
  protected SearchListener list = null;

  protected static boolean bInSearchSelect = false;

  public DtcSearchField() {
    super();

    jbInit();
  }

  public void jbInit()
  {
    setLayout(new GridBagLayout());

    DtcSearchContainer sc = new DtcSearchContainer(search);
 
    // The container gets weight 1.0 and the filler 3.0 in the fifth argument, so most spare
    // horizontal space goes to the filler.
    add(sc, new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                             GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                              new Insets(2, 0, 2, 0), 0, 0) );
    add(new JPanel(), new GridConstraints(1, 0, 1, 1, 3.0, 0.0,
                                          GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                              new Insets(0, 0, 0, 0), 0, 0) );

    search.setStyle(SearchField.Style.FIND);
    search.setAutoFind(true);
    search.addSearchListener(this);
  }

  /**
   * Replaces any earlier listener, and passing null stops forwarding.
   */
  public void addListener(SearchListener sl)
  {
    list = sl;
  }

  public void clearSearch()
  {
    search.setText("");
  }

  public Component getSearch() { return search; }
  
  public String getText() { return search.getText(); }

  /**
   * Only events whose source is this panel's own field reach the listener, and nothing is
   * forwarded until addListener has set one.
   */
  public void searchPerformed(SearchEvent e) 
  { 
    if (e.getSource() == search) {
      if (list != null) list.searchPerformed(e);
    }
  }

  public void searchCategoryChanged(SearchEvent e) 
  {
    if (e.getSource() == search) {
      // nothing for now
    }
  }
}
