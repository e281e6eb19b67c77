/*
 * A panel in the attribute validator dialog that sets up a JboDTRequiredValidator: the user picks
 * an attribute and one of two operator entries, where index OP_NULL marks the validator inverse.
 * It is constructed with the resource owner and attribute choices. initializeValidator then either
 * prefills it from an existing validator or sets defaults for a new one, and
 * createRequiredValidator builds a fresh validator from the current selections. onClose drops the
 * held references.
 */
package oracle.jbo.dt.ui.entity;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDTRequiredValidator;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;
import oracle.jbodt.common.ValidationManagerImpl;

/**
part of attribute validator dialog
 */

public class  RequiredValidatorPanel  extends JPanel{
  JLabel attrLabel = new JLabel();
  JComboBox attrComboBox = new JComboBox();

  JLabel operatorLabel = new JLabel();
  JComboBox operatorComboBox = new JComboBox();

  BaseValidator mValidator;
  ValidationManager mValManager;
  ResourceOwner     mResOwner;
  Object []         mAttrs;


  /**
   * These indexes match the order in which jbInit adds the two operator items.
   */
  final static int OP_NOT_NULL=0;
  final static int OP_NULL=1;

  /**
   * Attribute choices are added only when given and when the owner is not a JboDomain; otherwise
   * the attribute combo stays empty.
   */
  public RequiredValidatorPanel( ResourceOwner resOwner, Object []attrs) {
    mResOwner = resOwner;
    try {
      jbInit();
      operatorComboBox.setEditable(true);
      attrComboBox.setEditable(false);
      if (attrs != null && !(mResOwner instanceof JboDomain))
      {
        mAttrs = attrs;
        for (int i=0; i<mAttrs.length; i++) { attrComboBox.addItem(mAttrs[i]); }
      }
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  public void onClose(){
    mValidator = null;
    mValManager = null;
    mResOwner = null;
  }

  public void jbInit() throws Exception {
    this.setLayout(new BorderLayout());
    ResourceUtils.resLabel(attrLabel, attrComboBox, Res.getString(Res.ATTRIBUTE__));
    // The operator combo is editable, so its label's mnemonic targets the editor component rather
    // than the combo itself.
    ResourceUtils.resLabel(operatorLabel, operatorComboBox.getEditor().getEditorComponent(),
                           Res.getString(Res.OPERATION_));
    DtuUtil.setComponentAccessibleText(operatorComboBox, operatorLabel.getText());
    operatorComboBox.addItem(Res.getString(Res.OP_NOT_NULL));
    operatorComboBox.addItem(Res.getString(Res.OP_NULL));
    JPanel contentPanel = new JPanel(new GridBagLayout());

    contentPanel.add(attrLabel,
          new GridBagConstraints(0, 0, 1, 0, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    contentPanel.add(attrComboBox,
          new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 50), 0, 0));
    contentPanel.add(operatorLabel,
          new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.NONE, new Insets(5, 5, 0, 0), 0, 0));
    contentPanel.add(operatorComboBox,
          new GridBagConstraints(1, 1, 1, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                                 GridBagConstraints.HORIZONTAL, new Insets(5, 5, 0, 50), 0, 0));
    this.add(contentPanel, BorderLayout.NORTH);
  }

  /**
   * With no validator, a JboAttribute manager selects itself and locks the combo. Any other
   * manager is selected by name and stays editable unless it is a ValidationManagerImpl, and the
   * operator defaults to OP_NOT_NULL. An existing validator selects its comparing attribute, locks
   * the combo and loads its operator.
   */
  void initializeValidator(ValidationManager valManager,
                                  BaseValidator val) {
    mValidator = val;
    mValManager = valManager;
    if (mValidator==null) {
      if (mValManager instanceof JboAttribute){
          attrComboBox.setSelectedItem( mValManager);
          attrComboBox.setEnabled( false );
      }
      else {     
          attrComboBox.setSelectedItem( valManager.getName());
          attrComboBox.setEnabled( !(mValManager instanceof ValidationManagerImpl));
      }
      operatorComboBox.setSelectedIndex(OP_NOT_NULL);
    } else {
      attrComboBox.setSelectedItem(mValidator.getComparingAttribute());
      attrComboBox. setEnabled(false);  
      initializeRequiredValidator();
    }
  }

  /**
   * The inverse flag maps to OP_NULL; otherwise OP_NOT_NULL stays selected.
   */
  protected void initializeRequiredValidator() {

    operatorComboBox.setSelectedIndex( OP_NOT_NULL);

    if(mValidator.isInverse())
      operatorComboBox.setSelectedIndex(OP_NULL);
  }




  protected BaseValidator getValidator() {
    return mValidator;
  }

  /**
   * Always returns true and replaces any held validator. The new one is inverse only when the
   * operator at index 1 (OP_NULL) is selected.
   */
  protected boolean createRequiredValidator() {

        JboDTRequiredValidator jboVal =
           new JboDTRequiredValidator(attrComboBox.getSelectedItem(), mResOwner, mValManager);

          mValidator = jboVal;
          jboVal.setInverseFlag(operatorComboBox.getSelectedIndex() == 1);

      return true;
  }

}
