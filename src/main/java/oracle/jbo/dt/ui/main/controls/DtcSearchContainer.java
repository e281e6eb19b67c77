/*
 * A panel holding the search field whose preferred, minimum and maximum widths are each a quarter
 * of the parent's current width, with heights from the superclass.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JPanel;

import oracle.javatools.ui.search.SearchField;

public class DtcSearchContainer extends JPanel
{
  protected SearchField mSearch = null;

  public DtcSearchContainer(SearchField search) {
    super();

    mSearch = search;

    setLayout(new BorderLayout());

    add(search, BorderLayout.CENTER);
  }

  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();

    // Without a parent the superclass width stands. With a parent 800 wide the width becomes 200,
    // and a parent not yet laid out, with width 0, gives 0.
    Component comp = getParent();
    if (comp != null) {
      int panelWidth = comp.getWidth();
      dim.width = panelWidth / 4;
    }
    return dim;
  }

  public Dimension getMinimumSize()
  {
    Dimension dim = super.getMinimumSize();

    Component comp = getParent();
    if (comp != null) {
      int panelWidth = comp.getWidth();
      dim.width = panelWidth / 4;
    }
    return dim;
  }

  public Dimension getMaximumSize()
  {
    Dimension dim = super.getMaximumSize();

    Component comp = getParent();
    if (comp != null) {
      int panelWidth = comp.getWidth();
      dim.width = panelWidth / 4;
    }
    return dim;
  }
}
