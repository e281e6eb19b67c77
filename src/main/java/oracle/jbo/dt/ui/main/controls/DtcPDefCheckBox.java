/*
 * A labelled three-entry combo that acts as a check box with an extra default state. Index 0 is
 * the default entry, followed by indices 1 and 2, and setValue and getValue map -1, 0 and 1 onto
 * them. Combo actions are re-fired to a single listener with this panel as their source.
 */
package oracle.jbo.dt.ui.main.controls;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import oracle.ide.util.ResourceUtils;
import oracle.jbo.dt.util.GridConstraints;

public class DtcPDefCheckBox extends JPanel implements ActionListener
{
  protected JLabel mLabel = new JLabel();
  protected JComboBox mCombo = new JComboBox();

  protected ActionListener mActionListener = null;

  protected boolean bDefaultValue;

  public DtcPDefCheckBox()
  {
    super();
    jbInit();
  }

  public void jbInit()
  {
    setLayout(new GridBagLayout());

    add(mLabel, new GridConstraints( 0,
                                 0,
                                 1,
                                 1,
                                 0.0,
                                 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.NONE,
                                 new Insets(0, 0, 0, 0),
                                 0,
                                 0));

    add(mCombo, new GridConstraints( 1,
                                 0,
                                 1,
                                 1,
                                 1.0,
                                 0.0,
                                 GridBagConstraints.WEST,
                                 GridBagConstraints.HORIZONTAL,
                                 new Insets(0, 4, 0, 0),
                                 0,
                                 0));

    initComboValues();

    // Registered after the items are added, so filling the combo does not pass through
    // actionPerformed.
    mCombo.addActionListener(this);
  }

  public void setDefault(boolean bVal)
  {
    bDefaultValue = bVal;
  }

  /**
   * True selects index 2 and false selects index 1. This matches isSelected, which is true only at
   * index 2, so the default entry reads as not selected.
   */
  public void setSelected(boolean bVal)
  {
    mCombo.setSelectedIndex( (bVal ? 2 : 1) );
  }

  public boolean isSelected()
  {
    return (mCombo.getSelectedIndex() == 2);
  }

  /**
   * Values outside -1..1 are ignored and keep the current selection; for example, setValue(1)
   * selects index 2.
   */
  public void setValue(int val)
  {
    if ( (val >= -1) && (val <= 1) ) {
      mCombo.setSelectedIndex(val+1);
    }
  }

  /**
   * Index minus one, so the default entry at index 0 gives -1.
   */
  public int getValue()
  {
    return (mCombo.getSelectedIndex()-1);
  }

  public void setText(String text)
  {
    ResourceUtils.resLabel(mLabel, mCombo, text);
  }

  protected void initComboValues()
  {
    mCombo.addItem(Res.getString(Res.DEFAULT_VALUE));
    mCombo.addItem(Res.getString(Res.TRUE));
    mCombo.addItem(Res.getString(Res.FALSE));
  }

  /**
   * Replaces rather than adds, so only the last listener set receives events.
   */
  public void addActionListener(ActionListener l)
  {
    mActionListener = l;
  }

  public void actionPerformed(ActionEvent e) 
  {
    if (mActionListener != null)
    {
      // A new event with this panel as its source, copying id, command, time and modifiers from
      // the combo's event.
      ActionEvent e2 = new ActionEvent(this, e.getID(), e.getActionCommand(), e.getWhen(), e.getModifiers());
      mActionListener.actionPerformed(e2);
    }
  }
}
