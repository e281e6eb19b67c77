// Stand-in for the host IDE's XmlCreationAction (oracle.bali.xml.util), as the project's code uses it.
package oracle.bali.xml.util;

public class XmlCreationAction extends javax.swing.AbstractAction
{
}
