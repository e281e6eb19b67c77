/*
 * Code-editor XML GUI that is hosted in an IDE View and hands back a Swing component for display.
 * The IDE sets the owning view through setOwningJDevView; getComponent then returns the editor's
 * own GUI when the view is a JeoEditor. Otherwise it falls back to a JeoBaseEditor that it creates
 * once and reuses.
 */
package oracle.jbo.dt.jdevx.ui.editors;

import java.awt.Component;

import oracle.bali.xml.gui.jdev.JDevViewHostedGui;
import oracle.bali.xml.gui.jdev.ceditor.JDevXmlCodeEditorGui;
import oracle.bali.xml.gui.swing.ComponentXmlGui;
import oracle.bali.xml.model.XmlView;
import oracle.ide.view.View;
import oracle.jbo.dt.jdevx.ui.editors.common.JeoBaseEditor;

public class JeoEditorGui 
                extends JDevXmlCodeEditorGui 
             implements ComponentXmlGui, JDevViewHostedGui
{
  private View        view;
  /**
   * Created lazily on the first getComponent call for a view that is not a JeoEditor, and reused
   * afterwards.
   */
  private JeoBaseEditor defaultEditor;
  
  public JeoEditorGui(XmlView xmlView)
  {
    super(xmlView);
  }
  
  public void setOwningJDevView(View view)
  {
    this.view = view;
  }
  
  public View getOwningJDevView()
  {
    return view;
  }

  public Component getComponent()
  {
    // If getComponent runs before setOwningJDevView, view is null and this check fails, so the
    // fallback editor is used.
    if (view instanceof JeoEditor) 
    {
      return ((JeoEditor)view).getGUI();
    }
    else 
    {
      if (defaultEditor == null) 
        defaultEditor = new JeoBaseEditor(view);
       // The context is reapplied on every call, so the reused editor follows whatever view is
       // current; with no view it gets null.
       defaultEditor.setContext(view != null ? view.getContext() : null);
       return defaultEditor;
    }
  }
}
