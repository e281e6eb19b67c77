package oracle.jbo.dt.ui.main.misc;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import oracle.ide.resourcebundle.NodeResourceBundle;
import oracle.ide.resourcebundle.ResourceBundleKey;
import oracle.ide.resourcebundle.ResourceBundleKeyChooser;
import oracle.javatools.data.PropertyStorage;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.util.GridConstraints;
import oracle.jbodt.common.ResourceOwner;

/**
 * Text field plus a button that opens the resource bundle key chooser. The field is disabled while
 * the key is an EL key, or after picking a key from a bundle other than the owner's local one.
 */
public class ResourcePickerComponent extends JPanel 
{
  private JTextField mValueTextField = new ResourceTextFiled();
  private JButton mResourceSelectorButton = new JButton();

  private PropertyStorage   mProject;
  private ResourceOwner mResOwner;

  private ResourceBundleKey mResourceBundleKey = null;
  private boolean mShowResourcePickerButton = true;
  private String mResourceKey = null;
  public ResourcePickerComponent() {
    try {
      jbInit();
      // jbInit shows the button, so it is hidden here until useResourceOwner decides from the
      // owner.
      mResourceSelectorButton.setVisible(false);   // overriden later on

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception
  {
    this.setLayout(new GridBagLayout());
    DtuUtil.initNarrowButton(mResourceSelectorButton, Res.getString(Res.INVOKE));

    this.add(mValueTextField, new GridConstraints(0, 0, 1, 1, 1.0, 0.0,
                                           GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                                           new Insets(0, 0, 0, 0), 0, 0));

    this.add(mResourceSelectorButton, new GridConstraints(1, 0, 1, 1, 0.0, 0.0,
                                           GridBagConstraints.WEST, GridBagConstraints.NONE,
                                           new Insets(0, 3, 0, 0), 0, 0));

    mResourceSelectorButton.setVisible(mShowResourcePickerButton);
    initSelectResourceButtonListner();
  }

  private void initSelectResourceButtonListner()
  {
    mResourceSelectorButton.addActionListener(new ActionListener() {
        public void actionPerformed(ActionEvent ae)
        {
          showResourceSelector();
        }
      });
  }

  protected void showResourceSelector()
  {
    // mProject is assigned only in useResourceOwner from a non-null owner, so the button does
    // nothing before an owner is set.
    if (mProject == null) return;

    // determine if there is an existing resource which is pointed to
    String selectedVal = "";

    // show the resource bundle choice relative to the file if there is anything in the key field
    ResourceBundleWrapper m_ResourceWrapper = null;
    // Goes through getResourceStringKey so an earlier pick takes precedence over mResourceKey.
    String resKey = getResourceStringKey();
    // bundle id of the owner's local resource bundle
    String localBundleId = null;
    if (resKey != null) {
      // For an EL key the bundle comes from the expression and localBundleId stays null. If
      // resolution fails, the wrapper stays null and no dialog is shown.
      if (ResourceELResolver.isResKeyEL(resKey)) {
        // find  if the resource bundle wrapper is valid.
        ResourceELResolver.ResourceInfo rInfo =
          ResourceELResolver.resolveInfo(resKey);
        if (rInfo != null && rInfo.getBundle() != null) {
          m_ResourceWrapper = rInfo.getBundle();
          selectedVal = m_ResourceWrapper.getString(rInfo.getResKey());
        }
      } else {
        m_ResourceWrapper = mResOwner.getResourceBundleWrapper(true);
        selectedVal = mResOwner.getResourceString(resKey);
        localBundleId = m_ResourceWrapper.getBundleId();
      }
    } else {
      m_ResourceWrapper = mResOwner.getResourceBundleWrapper(true);
      localBundleId = m_ResourceWrapper.getBundleId();
    }

    // check that a resource bundle was found
    if (m_ResourceWrapper != null) {
      // for a bundle taken from an EL key, also pass the local bundle id
      ArrayList<String> list = null;
      // Only on the EL path: the owner's local bundle id is passed as an extra choice beside the
      // EL bundle.
      if (localBundleId == null) {
        list = new ArrayList<String>(); 
        localBundleId = mResOwner.getResourceBundleWrapper(true).getBundleId();
        list.add(localBundleId);
      }
      mResourceBundleKey = ResourceBundleKeyChooser.showChooserDialog(mProject, this,
                                                                      (NodeResourceBundle)m_ResourceWrapper,
                                                                      list,
                                                                      selectedVal);
      
      // reset the key
      mResourceKey = getResourceStringKey();      

      // update the UI only for new resource bundle selection 
      if (mResourceBundleKey != null) {
        mValueTextField.setText(mResourceBundleKey.getText());          
        // Text of a key from the owner's local bundle stays editable; text from any other bundle
        // is read-only.
        mValueTextField.setEnabled(localBundleId.equals(mResourceBundleKey.getBundleId()));
      }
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
    if (mResourceBundleKey != null) {
      key = ResourceELResolver.getKey(mResourceBundleKey.getKey(),
                                      mResourceBundleKey.getBundleId(),
                                      mResOwner);
    }
      
    return key;
  }

  /**
   * Set the selected resource key.
   */
  public void setSelectedKey(String key) {
    mResourceKey = key;
    // A null key leaves the field's enabled state unchanged.
    if (key != null) {
      // if the key corresponds to resource EL, then this component is not 
      // editable, else we need to enable the textfield to allow for editing. 
      mValueTextField.setEnabled(!(ResourceELResolver.isResKeyEL(key)));
    }
  }

  public String getText()
  {
    return  mValueTextField.getText();
  }

  public void setText(String s)
  {
    mValueTextField.setText(s);
  }

  public void useResourceOwner(ResourceOwner resOwner) 
  {
    mResOwner = resOwner;

    if (mResOwner == null) {
      mResourceSelectorButton.setVisible(false);
      return;
    }
    mShowResourcePickerButton = mResOwner.canUseResourceBundles();
    mProject = mResOwner.getPropertyStorage();
    mResourceSelectorButton.setVisible(mShowResourcePickerButton);
  }
  
  public void setTextFieldEditable(boolean choice)
  {
    mValueTextField.setEditable(choice);
  }

  public JTextField getTextField() {
    return mValueTextField;
  }

  public JButton getButton() {
    return mResourceSelectorButton;
  }

  @Override
  public void setEnabled(boolean enable)
  {
    super.setEnabled(enable);
    // check the mResOwner != null
    mValueTextField.setEnabled(enable && 
                               !ResourceELResolver.isResKeyEL(mResourceKey));
    mResourceSelectorButton.setEnabled(enable && mResOwner != null &&
                                       mResOwner.canUseResourceBundles());
  }

  /**
   * Changes the background along with editability so a read-only field looks disabled.
   */
  private class ResourceTextFiled extends JTextField {
    ResourceTextFiled() {
      super();
    }
    @Override
    public void setEditable(boolean editable)
    {
      super.setEditable(editable);
      if (editable) {
        setBackground(UIManager.getColor("TextField.background"));
      }
      else {
        setBackground(UIManager.getColor("TextField.disabledBackground"));
      }
    }
  }

}
