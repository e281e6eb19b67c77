// Stand-in for the host IDE: DirtyableComboBox, with the members the project calls; it lists the values of the asset category it is made for.
package oracle.jdevimpl.oereditor.controls;

import oracle.jdevimpl.oereditor.OERConstants;

public class DirtyableComboBox extends javax.swing.JComboBox
{
  private final String _category;

  public DirtyableComboBox(Object o, String s)
  {
    _category = s;
  }

  /** Lists the names of its category's values: the asset lifecycles or compatibilities. */
  public void populate()
  {
    removeAllItems();
    Enum[] values = _category.endsWith("Lifecycle") ? OERConstants.Lifecycle.values() :
      _category.endsWith("Compatibility") ? OERConstants.Compatibility.values() : new Enum[0];
    for (Enum value : values)
      addItem(value.toString());
  }
}
