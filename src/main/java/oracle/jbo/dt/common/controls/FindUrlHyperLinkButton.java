/*
 * Hyperlink button that opens the URL given at construction in the IDE's default editor; with a
 * null URL, a click does nothing.
 */
package oracle.jbo.dt.common.controls;

import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.AbstractAction;

import oracle.ide.editor.EditorManager;
import oracle.javatools.controls.HyperlinkButton;

public class FindUrlHyperLinkButton extends HyperlinkButton
{
  private URL _url;
  
  public FindUrlHyperLinkButton(String sText, URL url)
  {
    super(sText);
    _url = url;
    setAction(new FindUrlAction(this));
  }
  
  /**
   * The action calls this getter rather than reading the field, so a subclass override changes
   * what opens.
   */
  protected URL getUrl()
  {
    return _url;
  }

  private class FindUrlAction extends AbstractAction
  {
    private FindUrlHyperLinkButton _button;
    
    public FindUrlAction(FindUrlHyperLinkButton hlButton)
    {
      _button = hlButton;
    }

    public void actionPerformed(ActionEvent e)
    {
      if (_button.getUrl() != null) {
        EditorManager.getEditorManager().openDefaultEditorInFrame(_button.getUrl());
      }
    }
  }
}
