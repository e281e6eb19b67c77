/*
 * Watches a Swing document and, after each insert or removal, compares its full text with an
 * expected resource value, setting a warning on the given ComponentWarningWrapper when they differ
 * and clearing it otherwise. The expected value is either passed in directly or looked up in a
 * bundle wrapper by key. A null value turns warnings off. The warning message is built once, at
 * construction.
 */
package oracle.jbo.dt.ui.main.misc;

import java.util.MissingResourceException;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

import oracle.javatools.resourcebundle.ResourceBundleWrapper;

class ResourceDocumentListener implements DocumentListener 
{
  private String _resourceValue;
  private String _errorString;
  private ComponentWarningWrapper _wp;
  // flag to indicate if the key is EL resolved.
  // set the value of this only in the constructor taking isKeyELResolved.
  private boolean mIsKeyELResolved = false;

  public ResourceDocumentListener(ComponentWarningWrapper wp,
                                  String key, String value,
                                  String bundleId)
  {
    _wp = wp;
    _resourceValue = value;
    setErrorString(key, bundleId, value);
  }

  
  public ResourceDocumentListener(ComponentWarningWrapper wp,
                                  ResourceBundleWrapper wrapper,
                                  String key
                                  )
  {
    _wp = wp;
    _resourceValue = getResourceString(wrapper,key);
    setErrorString(key, wrapper.getBundleId(), _resourceValue);
  }

  public ResourceDocumentListener(ComponentWarningWrapper wp,
                                  ResourceBundleWrapper wrapper,
                                  String key, boolean isKeyELResolved)
  {
    _wp = wp;
    _resourceValue = getResourceString(wrapper,key);
    // Must be set before setErrorString, which reads this flag to choose the message; the other
    // constructors leave it false.
    mIsKeyELResolved = isKeyELResolved;
    setErrorString(key, wrapper.getBundleId(), _resourceValue);
  }

  public void changedUpdate(DocumentEvent e) {
    // Plain text components do not fire these events
  }

  public void insertUpdate(DocumentEvent e) {
    handleChange(e);
  }
    
  public void removeUpdate(DocumentEvent e) {
    handleChange(e); 
  }

  private void handleChange(DocumentEvent e) {    
    if (_resourceValue == null) 
      _wp.clearWarning();
    
    Document source = e.getDocument();
    int length = source.getLength();
    // Clamps the length so getText(0, length) never gets a negative range.
    if (length < 0) length = 0;
    
    try {
      // Exact, case-sensitive match: with value "Name", typing "Names" warns and "Name" clears. If
      // getText throws, the warning is left as it was.
      String newText = e.getDocument().getText(0,length);
      if (_resourceValue != null && !newText.equals(_resourceValue)) {
        _wp.setWarning(_errorString);
      } else {
        _wp.clearWarning();
      }
    } catch (BadLocationException E) {}
  }

  /**
   * Returns null when the key or wrapper is null or the key is missing, so a failed lookup never
   * raises a warning.
   */
  private String getResourceString(ResourceBundleWrapper wrapper, String key) 
  {
    String resourceString = null;
      if (key != null) {
        if (wrapper != null) {
          try {
            resourceString = wrapper.getString(key);
          } catch (MissingResourceException mre) {
          }
        }
      }
    return resourceString;

  }

  /**
   * Populates the _errorString
   */
  private void setErrorString(
          String key, String bundleId, String resourceValue) {
    // The arguments are key, bundle id and value, in that order; the EL-resolved branch does not
    // use them.
    Object[] args = new Object[] {key, bundleId, resourceValue};
    if (mIsKeyELResolved) {
      // in case of a resolved EL key, use a different string.
      _errorString = Res.getString(Res.OVERRIDE_SHARED_RESOURCE);
    } else {
      _errorString = Res.format(Res.RESOURCESTRING_GETTING_MODIFIED, args);
    }
  }
}
