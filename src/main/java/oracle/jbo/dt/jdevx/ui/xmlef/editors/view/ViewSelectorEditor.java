/*
 * Object selector editor whose selection panel is a new DtuViewPanel, created on each call to
 * createObjectSelectorPanel.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.view;

import oracle.jbo.dt.jdevx.ui.xmlef.editors.ObjectSelectorEditor;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuViewPanel;

public class ViewSelectorEditor
      extends ObjectSelectorEditor 
{
  protected DtuBaseObjectPanel createObjectSelectorPanel()
  {
    DtuBaseObjectPanel panel = new DtuViewPanel();
    
    return panel;
  }
}
