// Stand-in for the host IDE's editor popup window.
package oracle.javatools.editor.popup;

import javax.swing.JWindow;

public class PopupWindow extends JWindow
{
}
