// Stand-in for the host IDE's XmlModelListener (oracle.bali.xml.model), as the project's code uses it.
package oracle.bali.xml.model;

public interface XmlModelListener
{
  void paintComponent(java.awt.Graphics graphics);

  java.awt.Dimension getPreferredSize();
}
