// Stand-in for the host IDE: DirtyableTextField, with the members the project calls.
package oracle.jdevimpl.oereditor.controls;

public class DirtyableTextField extends javax.swing.JTextField
{
  public DirtyableTextField(Object o)
  {
  }
}
