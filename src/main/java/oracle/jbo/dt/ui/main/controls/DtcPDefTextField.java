/*
 * An editable combo seeded with the default entry. Choosing that entry reads back as null, while
 * any typed or set text reads back as itself.
 */
package oracle.jbo.dt.ui.main.controls;

import javax.swing.JComboBox;

public class DtcPDefTextField extends JComboBox
{
  String mDefaultValue = null;

  public DtcPDefTextField()
  {
    super();
    jbInit();
  }

  public void jbInit()
  {
    setEditable(true);
    initComboValues();
  }

  public String getText()
  {
    String value = (String)getSelectedItem();

    if (value.equals(Res.getString(Res.DEFAULT_VALUE)))
    {
      return null;
    }
    else
    {
      return value;
    }
  }

  public void setText(String text)
  {
    String test = (String)getSelectedItem();

    // A null text is ignored, and a text equal to the current item leaves the selection as it is.
    if ((text != null) && (!test.equals(text)))
    {
      setSelectedItem(text);
    }
  }

  public void setDefault(String val)
  {
    mDefaultValue = val;
  }

  protected void initComboValues()
  {
    addItem(Res.getString(Res.DEFAULT_VALUE));
  }
}
