package oracle.jbo.dt.jdevx.ui.editors.config;

import java.awt.Component;

import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;

/**
 * Implementation of XmlGui used with our XcfgEditor usage.
 *
 */
public class XcfgEditorGui extends XmlGui implements ComponentXmlGui, JDevViewHostedGui {
  private View    view;
  private JeoBaseEditor defaultEditor;  
  
  public XcfgEditorGui(XmlView xmlView) {
    super(xmlView);
  }

  // ------ Methods from JDevViewHostedGui ------
  /**
   * Sets the view that is hosting this XmlGui.
   */
  public void setOwningJDevView(View view) {
    this.view = view;
  }
  
  public View getOwningJDevView() {
    return view;
  }

  public Component getComponent() {
  
      // if the View is our XcfgEditor we'll just use its GUI
      // (which is ConfigEditor); otherwise fall back to a JeoBaseEditor
      if (view instanceof XcfgEditor) {
        // This reuses the editor's own panel, so the view and this GUI share one component.
        return ((XcfgEditor)view).getGUI();
      }  
       else {
        if (defaultEditor == null) {
          // The fallback panel is created once, and its context is refreshed on every call. A null
          // view gives a null context.
          defaultEditor = new JeoBaseEditor(view);
        }
        defaultEditor.setContext(view!=null?view.getContext():null);
        return defaultEditor;
      }
   }
}
