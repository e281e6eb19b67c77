/*
 * Watches a combo box and sets a warning on a ComponentWarningWrapper when the selected item
 * differs from the stored resource value, clearing the warning when they match. For FormatterInfo
 * items, the class name is compared instead of toString.
 */
package oracle.jbo.dt.ui.main.misc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ResourceActionListener implements ActionListener
{
  private String _resourceValue;
  private String _errorString;
  private ComponentWarningWrapper _wp;

  public ResourceActionListener( ComponentWarningWrapper wp, String key, String value, String bundleId )
  {
    _wp = wp;
    _resourceValue = value;
    Object[] args = {key, bundleId, _resourceValue};
    // The arguments fill {0} with the key, {1} with the bundle id and {2} with the value at
    // construction time. The message keeps naming that original value even after setResValue
    // changes the stored one.
    _errorString = Res.format( Res_en.RESOURCESTRING_GETTING_MODIFIED, args );
  }

  public void setResValue( String res ) { _resourceValue = res; }

  public void actionPerformed( ActionEvent evt )
  {
    if (_resourceValue == null)
      _wp.clearWarning();

    JComboBox cb = (JComboBox)evt.getSource();
    Object newItem = cb.getSelectedItem();

    if (newItem == null)
    {
      _wp.setWarning( _errorString );
    }
    else
    {
      String newText = newItem.toString();
      if (newItem instanceof FormatterInfo)
        newText = ((FormatterInfo)newItem).getClassName();
      if (!newText.equals( _resourceValue ))
      {
        _wp.setWarning( _errorString );
      }
      else
      {
        _wp.clearWarning();
      }
    }
  }
}
