/*
 * Declares getting an SDO CodeWriter for a WSDL location and updating XSD documentation.
 */
package oracle.jbo.dt.system;

import org.eclipse.persistence.sdo.helper.CodeWriter;

public interface SysView
{
  public CodeWriter getCodeWriter(String wsdlLocation);
  void updateXsdDocumentation();
}
