/*
 * Adds owner, type, domain and comparison-operator management to the common attribute and
 * validation-manager contracts.
 */
package oracle.jbo.dt.objects;

import oracle.jbodt.common.AttributeInterface;

public interface JboAttributeInterface extends AttributeInterface, JboValidationManager {
  
  public JboObject getOwner();

  public String getType();
  
  public void setDomain(JboDomain newDomain);
  
  public void addCompOper(JboDTCompOper cm);
  
  public boolean removeCompOper(JboDTCompOper cm);  
}
