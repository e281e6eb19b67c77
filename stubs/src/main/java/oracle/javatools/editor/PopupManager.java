// Stand-in for the host IDE's popup manager: shows the context menu of an editor pane.
package oracle.javatools.editor;

import java.awt.event.MouseEvent;

public interface PopupManager
{
  void showPopup(BasicEditorPane editor, MouseEvent event);

  void hidePopup(BasicEditorPane editor);
}
