/*
 * A dialog property editor whose object selector lists entities; createObjectSelectorPanel returns
 * a new DtuEntityPanel on each call.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors.entity;

import oracle.jbo.dt.jdevx.ui.xmlef.editors.DialogEditor;
import oracle.jbo.dt.ui.main.tree.panel.DtuBaseObjectPanel;
import oracle.jbo.dt.ui.main.tree.panel.DtuEntityPanel;

public class EntitySelectorEditor extends DialogEditor
{
  protected DtuBaseObjectPanel createObjectSelectorPanel()
  {
    return new DtuEntityPanel();
  } 
}
