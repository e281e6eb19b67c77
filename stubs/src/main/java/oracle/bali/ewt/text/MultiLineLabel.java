// Stand-in for the host IDE's MultiLineLabel (oracle.bali.ewt.text), as the project's code uses it.
package oracle.bali.ewt.text;

public class MultiLineLabel extends javax.swing.JTextArea
{
  public void setPreferredRows(int index)
  {
  }
}
