/*
 * Wraps a combo box in the warning-icon panel and keeps a typed reference to it.
 */
package oracle.jbo.dt.ui.main.misc;

import javax.swing.JComboBox;

class ComboBoxWarningWrapper extends ComponentWarningWrapper {
  JComboBox _comboBox;

  public ComboBoxWarningWrapper(JComboBox combo) {
    super(combo);
    this._comboBox = combo;
  }
}
