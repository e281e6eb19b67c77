/*
 * Wraps a text field in a ComponentWarningWrapper and forwards text and editability calls to it.
 * It can attach a ResourceDocumentListener that warns whenever the field's text differs from a
 * bundle value, keeping at most one such listener at a time.
 */
package oracle.jbo.dt.ui.main.misc;

import javax.swing.JTextField;

import oracle.javatools.resourcebundle.ResourceBundleWrapper;

public final class WarningTextFieldPanel extends ComponentWarningWrapper {

  private JTextField _mainField;
  private ResourceDocumentListener _docListener;
  
  public WarningTextFieldPanel() {
    this(new JTextField());
  }
  

  public WarningTextFieldPanel(JTextField tf) {
    super(tf);
    _mainField = tf;
  }

  public void setText(String s){
    _mainField.setText(s);
  }

  public String getText(){
    return _mainField.getText();
  }
  
  public void setEditable(boolean b){
    _mainField.setEditable(b);
  }
  
  public JTextField getTextField(){
    return _mainField;
  }


  public void createDefaultDocumentListener(ResourceBundleWrapper rbw, String key) {
    // The two-argument form treats the key as not EL resolved.
    createDefaultDocumentListener(rbw, key, false);
  }
  
  /**
   * Replaces the document listener with one that warns when the text
   * differs from the bundle's value for the given key.
   */  
  public void createDefaultDocumentListener(ResourceBundleWrapper rbw,
                                           String key, boolean isKeyELResolved) 
  {  
    // Removing the old listener stops a listener for a previous key from setting or clearing
    // warnings alongside the new one.
    if (_docListener != null)
      _mainField.getDocument().removeDocumentListener(_docListener);

    // The bundle value is fetched here, once, and the current text is not checked until the next
    // edit.
    _docListener = new ResourceDocumentListener(this, rbw,key, isKeyELResolved);  
    _mainField.getDocument().addDocumentListener(_docListener);
  }

  
}
