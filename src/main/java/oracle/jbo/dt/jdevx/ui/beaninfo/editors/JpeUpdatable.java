/*
 * Combo-box editor for whether an attribute or a variable is updatable, mapping the updateable
 * flag byte to a localized label and back. initComboEntries adds the three choices once.
 * getDisplayValue reads the flag from an attribute, or from a variable helper's variable. getValue
 * turns the selected label back into the flag byte.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo.editors;

import javax.swing.JComboBox;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboVariableHelper;

public class JpeUpdatable extends JpeComboBoxEditor
{
  public JpeUpdatable()
  {
    super();
  }

  public JpeUpdatable(Object ignoreGetCanonical)
  {
    super(ignoreGetCanonical);
  }

  public String getPropertyName()
  {
    return Res.getString(Res.UPDATABLE);
  }

  protected void initComboEntries(JComboBox combo)
  {
    // Entries are added only to an empty combo, so repeated calls do not duplicate them.
    if (combo.getItemCount() == 0)
    {
      combo.addItem(Res.getString(Res.ALWAYS));
      combo.addItem(Res.getString(Res.WHILE_NEW));
      combo.addItem(Res.getString(Res.NEVER));
    }
  }

  public String getDisplayValue()
  {
    // Null objects and objects of any other type show the Always label.
    int resId = Res.ALWAYS;
    byte value;
    JboNamedObject obj = getObject();
    if (obj != null)
    {
      if (obj instanceof JboAttribute)
      {
        value = ((JboAttribute)obj).getUpdateableFlag();

        return getDisplayValue(value);
      }
      else if (obj instanceof JboVariableHelper)
      {
        value = ((JboVariableHelper)obj).getVariable().getUpdateableFlag();
        return getDisplayValue(value);
      }
    }
    return Res.getString(resId);
  }

  // Flag values: 2 = always, 1 = while new, 0 = never
  protected String getDisplayValue(byte updateableFlag)
  {
    // Any flag other than 1 or 0, such as 2 or 5, shows Always.
    int resId = Res.ALWAYS;

    if (updateableFlag == 1)
    {
      resId = Res.WHILE_NEW;
    }
    else if (updateableFlag == 0)
    {
      resId = Res.NEVER;
    }
    return Res.getString(resId);
  }

  protected Object getValue(String displayValue)
  {
    // Any label that matches neither While New nor Never, including Always, maps to 2.
    byte value = 2;
    if (displayValue.equals(Res.getString(Res.WHILE_NEW)))
    {
      value = 1;
    }
    else if (displayValue.equals(Res.getString(Res.NEVER)))
    {
      value = 0;
    }
    return new Byte(value);
  }
}
