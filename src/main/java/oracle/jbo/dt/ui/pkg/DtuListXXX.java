package oracle.jbo.dt.ui.pkg;

import java.awt.Dimension;

import oracle.jbo.dt.ui.main.DtuList;

/** Override list such that there is no minimum width required for the list. */
class DtuListXXX extends DtuList
{
  public DtuListXXX()
  {
    super();
  }

  public Dimension getMinimumSize()
  {
    Dimension dim = super.getMinimumSize();
    // Only the width is forced to 10 in both sizes; the height from DtuList is kept.
    dim.width = 10;
    return dim;
  }

  public Dimension getPreferredSize()
  {
    Dimension dim = super.getPreferredSize();
    dim.width = 10;
    return dim;
  }
}
