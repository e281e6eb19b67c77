// Stand-in for the host IDE's OracleLookAndFeel (oracle.bali.ewt.olaf), as the project's code uses it.
package oracle.bali.ewt.olaf;

public class OracleLookAndFeel extends javax.swing.plaf.metal.MetalLookAndFeel
{
}
