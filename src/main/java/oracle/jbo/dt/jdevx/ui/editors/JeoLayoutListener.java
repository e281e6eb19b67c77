/*
 * Layout listener that turns on the property inspector when the IDE first initializes a layout and
 * does nothing when the layout is activated.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;

class JeoLayoutListener implements PreferredLayoutListener
{
  public JeoLayoutListener() {
  }

  public void onInitializeLayout(PreferredLayoutEvent e)
  {
    Layout layout = e.getLayout();

    // Show the inspector in this layout
    layout.setProperty("Layout.ShowInspector",       Boolean.TRUE.toString());
  }

  /**
   * Deliberately empty: activating the layout later changes nothing.
   */
  public void onPreferredLayoutActivate(PreferredLayoutEvent e)
  {
  }
}
