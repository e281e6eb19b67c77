package oracle.jbo.dt.ui.main.dlg;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JButton;

/**
 * Lays out the wizard button panel with Cancel, Help, Apply,
 * Back, Next, and Finish.
 */

class OracleWizardButtonPanelLayout implements LayoutManager2
{
  private Dimension prefSize;
  private Dimension buttonSize;
  private boolean sizesCached;
  /**
   * Maps a button constant to its component; adding under a key that is already present replaces
   * the earlier component.
   */
  private Hashtable componentList = new Hashtable(6);

  public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
  public static final String HELP_BUTTON = "HELP_BUTTON";
  public static final String APPLY_BUTTON = "APPLY_BUTTON";
  public static final String BACK_BUTTON = "BACK_BUTTON";
  public static final String NEXT_BUTTON = "NEXT_BUTTON";
  public static final String FINISH_BUTTON = "FINISH_BUTTON";

  // Layout constants
  private static final int BUTTON_INSET = 10;
  // create size for 6 total buttons
  private static final int MAX_BUTTON_COUNT = 6;
  private static final int BUTTON_BORDER = 2;
  private static final int BORDER_SPACE = 10;

  private static final String TRACE_CATEGORY =
    "oracle.appbuilder.wizard.common";

  /** Create new layout.
   */
  public OracleWizardButtonPanelLayout()
  {
    sizesCached = false;
  }

  /** Add component.
   * @param name unused
   * @param component component to add
   */
  public void addLayoutComponent(String name, Component component)
  {
  }

  /** Layout container.
   * @param target container to layout
   */
  public void layoutContainer(Container target)
  {
    // Sizes are computed lazily and reused until invalidateLayout clears the cache.
    if (!sizesCached)
    {
      figureSizes(target);
    }

    Dimension panelSize = target.getSize();
    // Cancel, Help and Apply fill fixed slots from the left edge. With 80-pixel buttons they sit
    // at x = 10, 100 and 190, and a missing button still leaves its slot empty.
    Rectangle buttonBounds = new Rectangle(BORDER_SPACE, BORDER_SPACE,
      buttonSize.width, buttonSize.height);

    Component   component;

    // left buttons
    component = (Component)componentList.get(CANCEL_BUTTON);
    if (component != null)
      component.setBounds(buttonBounds);
    buttonBounds.x += buttonSize.width + BORDER_SPACE;
    component = (Component)componentList.get(HELP_BUTTON);
    if (component != null)
      component.setBounds(buttonBounds);
    buttonBounds.x += buttonSize.width + BORDER_SPACE;
    component = (Component)componentList.get(APPLY_BUTTON);
    if (component != null)
      component.setBounds(buttonBounds);

    // right buttons
    buttonBounds.x = panelSize.width - BORDER_SPACE - buttonSize.width;
    // Finish is right-aligned with a 10-pixel margin, and Next sits one button plus BORDER_SPACE
    // to its left.
    component = (Component)componentList.get(FINISH_BUTTON);
    if (component != null)
      component.setBounds(buttonBounds);

    buttonBounds.x -= (BORDER_SPACE + buttonSize.width);
    component = (Component)componentList.get(NEXT_BUTTON);
    if (component != null)
      component.setBounds(buttonBounds);

    // Back touches Next with no gap. With a 500-pixel panel and 80-pixel buttons, Finish is at
    // 410, Next at 320 and Back at 240.
    buttonBounds.x -= buttonSize.width;
    component = (Component)componentList.get(BACK_BUTTON);
    if (component != null)
      component.setBounds(buttonBounds);
  }

  /** Calculate the minimum size dimensions for the specified container
   * given the components in it.
   * @param target component which needs to be laid out
   * @return Dimension minimum component dimensions
   */
  public Dimension minimumLayoutSize(Container target)
  {
    // Minimum and maximum both equal the preferred size, so the panel never stretches or shrinks
    // its request.
    return preferredLayoutSize(target);
  }

  /** Determine preferred size.
   * @param target container whose preferred size is desired
   * @return Dimension preferred size
   */
  public Dimension preferredLayoutSize(Container target)
  {
    if (!sizesCached)
    {
      figureSizes(target);
    }

    return prefSize;
  }

  /** Remove component.
   * @param component component to remove
   */
  public void removeLayoutComponent(Component component)
  {
    Enumeration keys = componentList.keys();
    while (keys.hasMoreElements())
    {
      String key = (String)keys.nextElement();
      // Matching is by identity, and only the first key holding the component is removed.
      if (component == componentList.get(key))
      {
        componentList.remove(key);
        break;
      }
    }
  }

  /** Adds the specified component to the layout.
   * @param comp the component to add
   * @param constraints where/how the component is added to the layout
   */
  public void addLayoutComponent(java.awt.Component comp, java.lang.Object constraints)
  {
    // The constraint must be one of the String button constants. The two-argument add ignores its
    // name, so a component added that way is never placed.
    if ((constraints == null) || !(constraints instanceof String))
    {
      throw new IllegalArgumentException("");
    }

    componentList.put(constraints, comp);
  }

  /** Return the alignment along the x axis.
   * @param target Container whose alignement is desired
   * @return float alignment along the x axis
   */
  public float getLayoutAlignmentX(Container target)
  {
    return 0.5f;
  }

  /** returns the alignment along the y axis.
   * @param target Container whose alignment is desired
   * @return float alignment along the y axis
   */
  public float getLayoutAlignmentY(Container target)
  {
    return 0.5f;
  }

  /** Invalidate the layoutManager.
   * Caches may be implemented and they will be cleared now.
   * @param target Container to clear caches
   */
  public void invalidateLayout(Container target)
  {
    sizesCached = false;
  }

  /** Calculate the maximum size dimensions for specified Container given
   * the components in it.
   * @param target Container which needs to be laid out
   * @return Dimension maximum component dimensions
   */
  public Dimension maximumLayoutSize(Container target)
  {
    return preferredLayoutSize(target);
  }

  /**
   * Figure out button sizes. Identify and cache the max prefferd button
   * size and total container size.
   */
  private void figureSizes(Container target)
  {
    // Every button gets the widest width and the tallest height found. The preferred size is
    // count*(w+10) by h+20, so six 72x30 buttons give 492x50.
    buttonSize = new Dimension();

    // (Only the largest button specs matter)
    int count = target.getComponentCount();
    for (int i = 0; i < count; i++)
    {
      Component child = target.getComponent(i);
      Dimension childSize = child.getPreferredSize();
      Font font = child.getFont();
      if (font != null)
      {
        FontMetrics fm = child.getFontMetrics(font);
        if (fm != null)
        {
          // Each child with font metrics is cast to JButton and must have non-empty text; empty
          // text would divide by zero below.
          String s = ((JButton)child).getText();
          int strWidth = fm.stringWidth(s);
          int approxCharWidth = strWidth / s.length();
          //figure: text width, 2 chars of padding on each side
          childSize.width = strWidth + (2 * 2 * approxCharWidth);
          int height = fm.getHeight();
          //figure: twice the text height
          childSize.height = height * 2;
        }
      }
      if (buttonSize.width < childSize.width)
      {
        buttonSize.width = childSize.width;
      }
      if (buttonSize.height < childSize.height)
      {
        buttonSize.height = childSize.height;
      }
    }

    // room for every button plus spacing
    prefSize = new Dimension ((count * (buttonSize.width + BORDER_SPACE)),
      (2 * BORDER_SPACE + buttonSize.height));

    sizesCached = true;
  }
}
