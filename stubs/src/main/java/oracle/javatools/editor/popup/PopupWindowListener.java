// Stand-in for the host IDE's editor popup window listener.
package oracle.javatools.editor.popup;

public interface PopupWindowListener
{
  void popupClosed(PopupWindow popupWindow, int reason);

  void editorFocusGained(PopupWindow popupWindow);

  void editorFocusLost(PopupWindow popupWindow, boolean temporary);
}
