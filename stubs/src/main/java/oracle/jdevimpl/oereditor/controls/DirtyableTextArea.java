// Stand-in for the host IDE: DirtyableTextArea, with the members the project calls.
package oracle.jdevimpl.oereditor.controls;

public class DirtyableTextArea extends javax.swing.JTextArea
{
  public DirtyableTextArea(oracle.jdevimpl.oereditor.OerEditorPanel oerEditorPanel)
  {
  }
}
