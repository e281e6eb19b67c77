/*
 * Has no state, and both its constructor and its static createOracleXMLDescriptorFile method have
 * empty bodies, so no file is written.
 */
package oracle.jbo.dt.objects;

public class JboOracleEjbPlatform {
  public JboOracleEjbPlatform() {
  }

  public static void createOracleXMLDescriptorFile( String fileName, String ejbName, String jndiPath ) throws Exception {
  }
}
