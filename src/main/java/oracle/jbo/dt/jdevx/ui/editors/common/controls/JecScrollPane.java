package oracle.jbo.dt.jdevx.ui.editors.common.controls;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.border.Border;

import oracle.javatools.ui.ResizeComponent;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;

// ---------------------------------------------------------------------
// ---    File: JecScrollPane.java
// ---------------------------------------------------------------------
  /**
   * Support for initializing a scrollpane 'flat-editor' look-and-feel.  
   */
  public
class JecScrollPane
   extends JScrollPane
{
  // maximum height to display before a vertical scrollbar is used
  public static int MAX_HEIGHT = 220;
  /**
   * Zero means no explicit limit, so getPreferredSize falls back to MAX_HEIGHT.
   */
  protected int maxHeight = 0;
  /**
   * Zero means the user has not resized the panel; any positive value overrides the computed
   * preferred height.
   */
  protected int userHeight = 0;

  public
JecScrollPane()
{
  initFlatEditorLookAndFeel(this);
}

  public void
setMaxHeight(int val)
{
  maxHeight = val;
}

  /**
   * Never calls super, so the given size is never stored as a preferred size. Only the height is
   * kept, and only when the parent is a ResizeComponent that itself has a parent; otherwise the
   * call is ignored.
   */
  public void
setPreferredSize(
    Dimension d)
{
  // store the user defined height (set when the user resizes
  // the panel through the enclosing ResizeComponent)
  if (getParent() != null &&
      getParent().getParent() != null &&
      getParent() instanceof ResizeComponent)
    userHeight = d.height;
}

  public Dimension
getPreferredSize()
{
  Dimension d = super.getPreferredSize();
  int max = (maxHeight > 0) ? maxHeight : MAX_HEIGHT;
  Dimension d2 = adjustPreferredSize(this, d, max);
  // The user height replaces the clamped height entirely, so it may exceed max.
  if (userHeight > 0)
    d2.height = userHeight;  // use user defined size
  return d2;
}

  public void
setVisible(
    boolean bVis)
{
  super.setVisible(bVis);
  
// Note: part of the logic that decides whether a row is visible
// or not is based on the parent panel of the scrollpane expecting
// to have its visibility set

  if (getParent() != null &&
      (getParent() instanceof ResizeComponent) &&
      (getParent().isVisible() != bVis))
  {
    // Showing or hiding the enclosing ResizeComponent with the pane keeps the whole row in step;
    // the parent is only touched when its state differs.
    getParent().setVisible(bVis);
    
// if the panel has been hidden, there is no need to store
// the user-defined height which is used
// within getPreferredSize()

    if (!bVis)
      userHeight = 0;
  }
}

  public static Dimension
adjustMaximumSize(
    JScrollPane sp,
    Dimension d)
{
  return adjustMaximumSize(sp, d, MAX_HEIGHT);
}

  public static Dimension
adjustMaximumSize(
    JScrollPane sp,
    Dimension d,
    int maxHeight)
{
    // maximize the width too
  JeoBaseEditor.adjustDimensionToViewportWidth(sp, d, 25);

  // Don't grow beyond maxHeight
  if (d.height > maxHeight)
  {
    d.height = maxHeight;
  }
  
  return d;
}

  public static Dimension
adjustPreferredSize(
    JScrollPane sp,
    Dimension d)
{
  return adjustPreferredSize(sp, d, MAX_HEIGHT);
}

  public static Dimension
adjustPreferredSize(
    JScrollPane sp,
    Dimension d,
    int maxHeight)
{
    // maximize the width too
  JeoBaseEditor.adjustDimensionToViewportWidth(sp, d, 20);

  // Don't grow beyond maxHeight
  if (d.height > maxHeight)
  {
    d.height = maxHeight;
  }
  
  if (
    (sp.getViewport() != null) &&
    (sp.getViewport().getView() != null)
    )
  {
    // If the view is smaller than the maximum, fit the height to the view.
    Dimension clientd = sp.getViewport().getView().getPreferredSize();
    // With maxHeight 220, a view 150 high (below 200) gives 150 + 20 = 170, then 174 after the
    // border. A view 210 high keeps the clamped 220, giving 224. The result can therefore exceed
    // maxHeight by 4.
    if (clientd.height < maxHeight-20)
    {
      // leave room for the scrollbar
      d.height = clientd.height + 20;
    }
  }
  
  // Add another 4 pixels to make room for the border
  d.height += 4;
  
  return d;
}

  public static void
initFlatEditorLookAndFeel(
    JScrollPane sp)
{
  sp.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

  JeoEditorPage.initBackgroundColor(sp);
  JeoEditorPage.initBackgroundColor(sp.getViewport());
  
  Border border = BorderFactory.createEtchedBorder();
  sp.setBorder(border);
}

} // end JecScrollPane
