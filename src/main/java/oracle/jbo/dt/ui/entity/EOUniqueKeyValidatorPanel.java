/*
 * Edits a unique-key validation rule by listing the invoking entity's primary and alternate keys.
 * initializeValidator preselects the key named by an existing validator. createUniqueKeyValidator
 * builds a new JboDTUniquePKValidator that names the selected key. getTriggeringAttributes turns
 * the selected key into its attribute names. The list's cell renderer calls the outer
 * RuleEditPanel's refreshTriggAttrList when it paints a newly selected row, and the outer panel
 * then reads those names. The constructor fills the list after jbInit, and initializeValidator
 * relies on that list being filled.
 */
package oracle.jbo.dt.ui.entity;

import com.jgoodies.forms.factories.DefaultComponentFactory;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboDTUniquePKValidator;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.ui.main.DtuList;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;
import oracle.jbodt.common.BaseValidator;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

public class EOUniqueKeyValidatorPanel extends JPanel
{
  private DtuList keysList = new DtuList();
  private JboKey[] mKeyArr = null;
  private RuleEditPanel mOuterPanel;
  BaseValidator mValidator = null;
  ValidationManager mValManager = null;

  /**
   * Keys are loaded only when the invoker is a JboEntity; any other invoker leaves the list empty.
   */
  public EOUniqueKeyValidatorPanel(RuleEditPanel parent, ResourceOwner invoker)
  {
    mOuterPanel = parent;
    jbInit();

    if (invoker instanceof JboEntity)
    {
      ArrayList lclKeysList = ((JboEntity)invoker).getExtendedKeysList(true);
      if (lclKeysList != null)
      {
        int size = lclKeysList.size();
        for (int i = 0; i < size; i++)
        {
          JboKey key = (JboKey)lclKeysList.get(i);
          // Keys that are neither primary nor alternate are left out.
          if (key.isAltKey() || key.isPrimary())
          {
            keysList.add(key);
          }
        }
      }
    }
  }

  private void jbInit()
  {
    setLayout(new GridBagLayout());

    JLabel hintLabel = new JLabel();
    hintLabel.setText(Res.getString(Res.UNIQUE_KEY_HINT));

    JLabel keysLabel = new JLabel();
    ResourceUtils.resLabel(keysLabel, keysList, Res.getString(Res.KEYS_LABEL));



    add(DefaultComponentFactory.getInstance().createSeparator(Res.getString(Res.UNIQUE_KEY_TITLE)),       new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0,
                                          GridBagConstraints.NORTHWEST,
                                          GridBagConstraints.HORIZONTAL,
                                          new Insets(5, 5, 0, 5),
                                          0, 0));
    add(hintLabel,
        new GridBagConstraints(0, 1, 1, 1, 1.0, 0.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(5, 5, 0, 5),
                               0, 0));
    add(keysLabel,
        new GridBagConstraints(0, 2, 1, 1, 1.0, 0.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.HORIZONTAL,
                               new Insets(10, 15, 0, 100),
                               0, 0));
    add(keysList,
        new GridBagConstraints(0, 3, 1, 1, 1.0, 1.0,
                               GridBagConstraints.NORTHWEST,
                               GridBagConstraints.BOTH,
                               new Insets(0, 15, 0, 100),
                               0, 0));
    // The renderer also reports selection changes back to the outer panel.
    keysList.getList().setCellRenderer(new KeyListCellRenderer());

  }

  /**
   * Stores both arguments and selects the first listed key whose name equals the validator's key
   * name; if no key matches, the selection is left unchanged. A non-null validator must be a
   * JboDTUniquePKValidator, or the cast fails.
   */
  public void initializeValidator(ValidationManager valManager,
                                  BaseValidator valObj)
  {
    mValManager = valManager;
    mValidator = valObj;
    if (mValidator != null)
    {
      String keyName = ( (JboDTUniquePKValidator)mValidator).getKeyName();
      int size = keysList.getListModel().getSize();

      for (int i = 0; i < size; i++)
      {
        JboKey currKey = (JboKey)keysList.getObject(i);
        if (currKey.getName().equals(keyName))
        {
          keysList.setSelectedIndex(i);
          break;
        }
      }
    }
  }

  /**
   * Always returns true and replaces any existing validator; with no row selected, the new
   * validator gets no key name.
   */
  public boolean createUniqueKeyValidator()
  {
    JboDTUniquePKValidator pkValidator = new JboDTUniquePKValidator(
        mValManager);
    if (keysList.getList().getSelectedIndex() != -1)
    {
      pkValidator.setKeyName( ( (JboKey)keysList.getSelectedObject()).getName());
    }

    mValidator = pkValidator;
    return true;
  }

  public BaseValidator getValidator()
  {
    return mValidator;
  }

  /**
   * A selected key over attributes Dept and Emp gives {"Dept", "Emp"}; with no selection, the
   * result is an empty array.
   */
  public Object[] getTriggeringAttributes()
  {
    String[] retArr = new String[0];

    JboKey key = (JboKey)keysList.getSelectedObject();
    if (key != null)
    {
      JboAttribute[] attrArr = key.getAttributes();
      retArr = new String[attrArr.length];
      for (int i = 0; i < attrArr.length; i++)
      {
        retArr[i] = attrArr[i].getName();
      }
    }

    return retArr;
  }

  class KeyListCellRenderer
      extends JLabel
      implements ListCellRenderer
  {

    final ImageIcon pkIcon = new ImageIcon(DtuImageLoader.getImage("key.png"));
    final ImageIcon altKeyIcon = new ImageIcon(DtuImageLoader.getImage(
        "altkey.png"));
    /**
     * Row last painted as selected, or -1 for none; it is used to detect a change of selection
     * while painting.
     */
    private int mSelIndex = -1;

    public Component getListCellRendererComponent(JList list,
                                                  Object value,
                                                  int index,
                                                  boolean isSelected,
                                                  boolean cellHasFocus)
    {

      JboKey key = (JboKey)value;
      // Shown as key name followed by its column name in parentheses; a primary key gets the key
      // icon and any other key gets the alternate-key icon.
      setText(key.getName() + "(" + key.getKeyColumnName() + ")");
      if ( ( (JboKey)value).isPrimary())
      {
        this.setIcon(pkIcon);
      }
      else
      {
        this.setIcon(altKeyIcon);
      }

      if (isSelected)
      {
        setBackground(list.getSelectionBackground());
        setForeground(list.getSelectionForeground());
      }
      else
      {
        setBackground(list.getBackground());
        setForeground(list.getForeground());
      }

      setEnabled(list.isEnabled());
      setFont(list.getFont());
      // A JLabel is transparent by default, so the selection background would not paint without
      // this.
      setOpaque(true);

      // For example, painting row 2 as selected while mSelIndex is -1 sets it to 2 and refreshes
      // the outer panel. Repainting row 2 as selected again does nothing, and painting row 2
      // unselected resets it to -1 without a refresh.
      if ( (isSelected && index != mSelIndex) ||
          (!isSelected && index == mSelIndex))
      {
          mSelIndex = isSelected ? index : -1;
          if (mSelIndex >= 0)
          {
            mOuterPanel.refreshTriggAttrList();
          }
      }
      return this;

    }
  }

}
