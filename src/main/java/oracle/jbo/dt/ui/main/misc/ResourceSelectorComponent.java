package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.MissingResourceException;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleKey;
import oracle.ide.resourcebundle.ResourceBundleKeyChooser;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.javatools.ui.plaf.IconicButtonUI;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.ResourceOwner;

/**
 * A text panel whose value can be picked from the resource bundles
 * of a resource owner. The value of the component is decided by the
 * text field.
 *
 * Without a resource owner this component can be used as a plain
 * text field.
 */
public final class ResourceSelectorComponent extends JPanel 
{
  private WarningTextFieldPanel valueTextField = new WarningTextFieldPanel();
  private JButton _invokeResourceSelectorButton = new JButton();

  private PropertyStorage   _project;
  private ResourceOwner mResOwner;

  private ResourceBundleKey _resourceBundleKey = null;
  private boolean mShowResourcePickerButton = true;  
  private String mResourceKey = null;

  private ActionListener _listener = null;
  
  /**
   * Creates this component with an option to show the resource
   * selector button and a null resource owner.
   * @param showSelectorButton Set to whether the resource picker in this
   * component is visible.
   */
  public ResourceSelectorComponent(boolean showSelectorButton) {
    this(null, showSelectorButton);
  }
  /**
   * Creates this component without resource picker buttons.
   * Also sets the resource owner of this component as null.
   * If the user imports a certain resource owner with this
   * component, call useResourceOwner with a resOwner argument.
   * @see #ResourceSelectorComponent(oracle.jbodt.common.ResourceOwner) 
   */
  public ResourceSelectorComponent() {
    this(null, true);
  }
  /**
   * Creates the instance of this component and sets the
   * resource owner as resOwner and enables the resource picker button.
   * @param resOwner The resource owner. I.e Entity or java file.
   */
  public ResourceSelectorComponent(ResourceOwner resOwner) {
    this(resOwner, true);
  }
  /**
   * Creates the instance of this component, sets the resource owner
   * and decides the visibility of the resource picker button.
   * @param resOwner The resource owner. I.e Entity or java file.
   * @param showSelectorButton Set this to whether the resource picker in this
   * component is visible.
   */
  public ResourceSelectorComponent(ResourceOwner resOwner, boolean showSelectorButton) {
    try {
      jbInit();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Button visibility is set here from the owner (hidden when it is null), then hidden as well
    // when showSelectorButton is false.
    useResourceOwner(resOwner);
    this.mShowResourcePickerButton = showSelectorButton && _invokeResourceSelectorButton.isVisible();
    _invokeResourceSelectorButton.setVisible(mShowResourcePickerButton);
  }

  private void jbInit() throws Exception 
  {
    this.setLayout(new GridBagLayout());

    DtuUtil.initNarrowButton(_invokeResourceSelectorButton,
      Res.getString(Res.INVOKE));

    _invokeResourceSelectorButton.setText(null);

    Icon icon = DtuImageLoader.getImageIcon("search_qualifier.png"); // NOTRANS
    _invokeResourceSelectorButton.setIcon(icon);
    IconicButtonUI.install(_invokeResourceSelectorButton);

    this.add(valueTextField, new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 0, 0));

    this.add(_invokeResourceSelectorButton, new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST, GridBagConstraints.NONE,
                                           new Insets(0, 3, 0, 0), 0, 0));

    _invokeResourceSelectorButton.setVisible(mShowResourcePickerButton);
    initSelectResourceButtonListner();
  }

  /**
   * Allows users of this component to attach their ActionListeners
   * these will be called after the call to the resource selector
   * has been made
   */
  public void addSelectorActionListener(ActionListener listener) {
    // Only one listener is kept; a second call replaces the first.
    _listener = listener;
  }

  /**
   * Removes the action listener for the resource picker from this
   * component.
   */
  public void removeSelectorActionListener() {
    _listener = null;
  }

  private void initSelectResourceButtonListner()
  {
    _invokeResourceSelectorButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae)
        {
          showResourceSelector();
          // Runs after the chooser has closed or was skipped, whether or not a key was picked.
          if (_listener != null) {
            _listener.actionPerformed(ae);
          }
        }
      });
  }

  private void showResourceSelector()
  {
    if (_project == null) return;

    // determine if there is an existing resource which is pointed to
    String selectedVal = "";

    // show the resource bundle choice relative to the file if there is anything in the key field...
    ResourceBundleWrapper m_ResourceWrapper = null;
    // Uses mResourceKey directly, so an earlier pick does not preselect the chooser here.
    if (mResourceKey != null) {
      if (ResourceELResolver.isResKeyEL(mResourceKey)) {
        // find if the resource bundle wrapper is valid.
        ResourceELResolver.ResourceInfo rInfo =
          ResourceELResolver.resolveInfo(mResourceKey);
        if (rInfo != null && rInfo.getBundle() != null) {
          m_ResourceWrapper = rInfo.getBundle();
          selectedVal = m_ResourceWrapper.getString(rInfo.getResKey());
        }
      } else {
        m_ResourceWrapper = mResOwner.getResourceBundleWrapper(true);
        try {
          selectedVal = m_ResourceWrapper.getString(mResourceKey);
        } catch (MissingResourceException e) {
          // key not in the bundle: open the chooser without a preselection
        }
      }
    } else {
      m_ResourceWrapper = mResOwner.getResourceBundleWrapper(true);
    }

    // check that a resource bundle was found
    if (m_ResourceWrapper != null) {
      _resourceBundleKey = ResourceBundleKeyChooser.showChooserDialog(_project, this,
                                                                      (NodeResourceBundle)m_ResourceWrapper,
                                                                      null,
                                                                      selectedVal);
    } else {
      // _resourceBundleKey keeps any earlier pick, so the block below can still reapply it.
      MessageDialog.information(this, Res.getString(Res.NO_RES_READONLY), 
        Res.getString(Res.NO_RES_READONLY_TITLE), null);
    }

    // update the UI with any new resource bundle key, even if the resource bundle was not found
    if (_resourceBundleKey != null) {
      // With a null wrapper the new listener gets no value and never warns. It is installed before
      // setText so the picked text is checked against the picked key's value.
      valueTextField.createDefaultDocumentListener(m_ResourceWrapper,_resourceBundleKey.getKey());    
      valueTextField.setText(_resourceBundleKey.getText());
    }
  }

  /**
   * Sets the resource key and, if a resource bundle key has been picked,
   * updates its key and text.
   * @param key
   * @param szValue
   */
  public void resetResource(String key, String szValue) {
    // set the resource string key
    mResourceKey = key;

    // When nothing has been picked yet, only mResourceKey changes.
    if (_resourceBundleKey != null) {
      // change the value of the resource bundle key
      _resourceBundleKey.setKey(key);
      _resourceBundleKey.setText(szValue);
    }
  }

  /**
   * Returns mResourceKey unless the user picked some other resource
   * from the picker, in which case that key is used.
   * Parse the resourceBundleKey and return the resource key string
   * wrapped inside the EL, if needed.
   */
  public String getResourceStringKey()
  {
    String key = mResourceKey;
    if (_resourceBundleKey != null) {
      key = ResourceELResolver.getKey(_resourceBundleKey.getKey(),
                                      _resourceBundleKey.getBundleId(),
                                      mResOwner);
    }
      
    return key;
  }

  /**
   * Manually set the value of the resource key, in the case
   * where the text field will contain the actual text.
   */
  public void setSelectedKey(String key) {
    mResourceKey = key;
  }

  public String getSelectedBundleId() 
  {
    return (_resourceBundleKey == null? null : _resourceBundleKey.getBundleId());
  }

  public String getResourceString()
  {
    return valueTextField.getText();
  }

  public String getText()
  {
    return  getResourceString();
  }

  public void setText(String s)
  {
    valueTextField.setText(s);
  }
 
  /** 
   * Method to test if the resources from the bundle should be used or not
   * from value in the text field
   */
  public boolean useResourceBunldeKey()
  {
    // Without a resource owner no bundle is used. Example: bundle
    // value "Name" with typed "Name" gives false; typed "Full Name" gives true. A missing key also
    // gives false.
    ResourceBundleWrapper m_ResourceWrapper =
      mResOwner == null ? null : mResOwner.getResourceBundleWrapper(false);
    
    // use the bundle key if it exists and ...
    if (m_ResourceWrapper != null 
        && _resourceBundleKey != null)  {
      
      // no background key exists
      try {      
        String key = mResourceKey;
        if (key == null || key.length() <= 0) {
          // Always true here: a picked key with no stored key means the pick is used.
          return (_resourceBundleKey != null);
        }
        
        // if the value from resource bundle is not
        // the same as the one that is entered, return true
		if (key != null && key.length() > 0) {
          
          String resourceSt = m_ResourceWrapper.getString(key);
          String typedResourceString = valueTextField.getText();
            

        // Either side null means there is nothing to compare, so the bundle key is not used.
        if (typedResourceString == null 
              || resourceSt == null) return false;
          
        return (! resourceSt.equals(typedResourceString));
        
        }
      } catch (MissingResourceException e) {
        // OK key does not exist return false
        return false;
      }
    }
    else if (mResourceKey != null && mResourceKey.length() > 0) {
      // the key exists so use the resource
      return true;
    }
    
    return false;
  }

  /**
   * Use resource owner
   * 
   * This component will be able to show and use resource bundles provided
   * by the given owner.
   * 
   * @param resOwner
   */  
  public void useResourceOwner(ResourceOwner resOwner)
  {
    mResOwner = resOwner;
    
    if (mResOwner == null) {
      _invokeResourceSelectorButton.setVisible(false);
      return;
    }
    mShowResourcePickerButton  = mResOwner.canUseResourceBundles();
    _project = mResOwner.getPropertyStorage();
    _invokeResourceSelectorButton.setVisible(mShowResourcePickerButton);
  }

  /**
   * This method is used to set id of the resource picked by the user or when the input is from 
   * initial resource values or something.
   * 
   * @param resId - Resource Id or Key for the given resource bundle
   */
  public void setResourceStringKey(String resId) {
    // Stores the key as given, EL form included. For an EL key, only the inner key is looked up in
    // the resolved bundle.
    mResourceKey = resId;
    boolean isResKeyEL = false;

    ResourceBundleWrapper m_ResourceWrapper = null;
    if (ResourceELResolver.isResKeyEL(resId)) {
      ResourceELResolver.ResourceInfo resInfo = ResourceELResolver.resolveInfo(resId);
      if (resInfo == null) {
        return;
      }
      m_ResourceWrapper = resInfo.getBundle();
      resId = resInfo.getResKey();
      isResKeyEL = true;
    } else {
      // A plain key needs an owner and a non-empty key; otherwise only mResourceKey changes.
      if (mResOwner == null || mResourceKey == null || mResourceKey.equals("")) {
        return;
      }
      m_ResourceWrapper = mResOwner.getResourceBundleWrapper(false);
    }

    if (m_ResourceWrapper != null && resId != null) {

      // Any failure, including a missing key, returns with mResourceKey already assigned and the
      // listener unchanged.
      try {       
        setText(m_ResourceWrapper.getString(resId));
        // The EL flag makes the listener use the message for resolved EL keys.
        valueTextField
        .createDefaultDocumentListener(m_ResourceWrapper, resId,isResKeyEL);
      } catch(Exception exc) {
        return;
      }

    }
  }
  
  
  /** 
   * setTextFieldEditable
   * tells this component whether or not the text field is editable
   */
  public void setTextFieldEditable(boolean choice)
  {
    valueTextField.setEditable(choice);
  }

  public boolean hasWarning()
  {
    return valueTextField.isWarningVisible();
  }

  public void resetWarning ()
  {
    // Clears the warning, then rebinds the listener to the owner's local bundle in non-EL mode.
    // The warning returns only on the next edit.
    valueTextField.clearWarning();
    if (mResOwner == null) return;

    ResourceBundleWrapper m_ResourceWrapper = mResOwner.getResourceBundleWrapper(false); 
    
    if (m_ResourceWrapper != null && mResourceKey != null) {
        valueTextField.createDefaultDocumentListener(m_ResourceWrapper,mResourceKey);
    }
  }

  public JTextField getTextField(){
    return valueTextField.getTextField();
  }
  
  public JButton getButton(){
    return _invokeResourceSelectorButton;
  }
  
  public void setWarningVisible(boolean visible) {
    valueTextField.setWarningVisible(visible);
  }
  
  public String getWarningText(){
    return valueTextField.getWarningText();
  }

  /**
   * Requests focus for the text field so that the user can type on it
   * without having to click on the text field first.
   */
  public void resetText(String origText) {
    // Deferred with invokeLater so the focus request runs after the events already queued.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {        
        getTextField().requestFocus();        
      }
    });
  }

}
