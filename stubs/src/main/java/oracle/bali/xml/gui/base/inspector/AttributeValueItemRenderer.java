// Stand-in for the host IDE's AttributeValueItemRenderer (oracle.bali.xml.gui.base.inspector), as the project's code uses it.
package oracle.bali.xml.gui.base.inspector;

public class AttributeValueItemRenderer
{
  public void getListCellRendererComponent(javax.swing.JList jList, Object o, int index, boolean flag, boolean flag2)
  {
  }

  public void setText(String s)
  {
  }
}
