/*
 * A button that holds a popup menu which is created on the first call to getPopupMenu and then
 * reused on every later call.
 */
package oracle.jbo.dt.ui.main.misc;

import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPopupMenu;

public class DtmDropDownButton extends JButton
{
  protected ArrayList   _hiddenItems;
  protected JPopupMenu  _popup;



  public JPopupMenu getPopupMenu()
  {
    if (_popup == null)
      return createPopupMenu();

    return _popup;
  }

  protected JPopupMenu createPopupMenu()
  {
    _popup = new JPopupMenu();

    return _popup;
  }
}
