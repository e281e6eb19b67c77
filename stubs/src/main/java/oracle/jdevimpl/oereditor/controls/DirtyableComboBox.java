// Stand-in for the host IDE: DirtyableComboBox, with the members the project calls.
package oracle.jdevimpl.oereditor.controls;

public class DirtyableComboBox extends javax.swing.JComboBox
{
  public DirtyableComboBox(Object o, String s)
  {
  }
  public void populate()
  {
  }
}
