/*
 * A preferred-layout listener that sets the layout's Layout.ShowInspector property to "true"
 * whenever a layout is initialized. Activating a preferred layout does nothing.
 */
package oracle.jbo.dt.jdevx.ui.editors.config;

import oracle.ide.layout.Layout;
import oracle.ide.layout.PreferredLayoutEvent;
import oracle.ide.layout.PreferredLayoutListener;

class JeoLayoutListener implements PreferredLayoutListener {

  public JeoLayoutListener() {
  }

  public void onInitializeLayout(PreferredLayoutEvent event) {
    Layout layout = event.getLayout();
    layout.setProperty("Layout.ShowInspector", Boolean.TRUE.toString());
  }

  public void onPreferredLayoutActivate(PreferredLayoutEvent event) {
  }

}
