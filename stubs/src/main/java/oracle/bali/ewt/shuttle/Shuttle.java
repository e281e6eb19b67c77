// Stand-in for the host IDE's Shuttle (oracle.bali.ewt.shuttle), as the project's code uses it.
package oracle.bali.ewt.shuttle;

public class Shuttle extends javax.swing.JPanel
{
  public void addShuttleListener(Object o)
  {
  }

  public void setButtonMnemonics(int[] index)
  {
  }

  public void setFromPicker(Object o)
  {
  }

  public void setToPicker(oracle.bali.ewt.shuttle.ListPicker listPicker)
  {
  }

  public Object getToPicker()
  {
    return null;
  }

  public void setButtonsShown(int index)
  {
  }

  public Object getFromPicker()
  {
    return null;
  }

  public int getButtonsShown()
  {
    return 0;
  }
}
