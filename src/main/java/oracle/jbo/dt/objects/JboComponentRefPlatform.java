/*
 * Holds the per-deployment-platform settings of a component usage. The exported methods and export
 * interface name come from the referenced JboComponent, the client superclass is always
 * "ComponentUsageImpl", the client class name is null, and no deleted methods are reported.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;

class JboComponentRefPlatform 
  extends JboAMCompRefPlatform
{
  public JboComponentRefPlatform(JboComponentReference compReference, JboDeployPlatform appMod)
  {
    super(compReference, appMod);
  }
  
  JboComponentReference getCompRef()
  {
    // The reference passed to the constructor is stored as amCompRef and is narrowed back here.
    return (JboComponentReference)amCompRef;
  }
  
  protected void createClientFile(boolean bForRow)
  {
    JboComponent co = (JboComponent)getCompRef().getBaseObject();
    if ( !bForRow && co != null && co.hasExportedMethods() )
      return;
  }

  protected String getClientClassName(boolean bForRow)
  {
    return null;
  }
  protected String getClientSuperClassName(boolean bForRow)
  {
    return "ComponentUsageImpl";
  }

  protected ArrayList getExportedMethodsList(boolean bForRow)
  {
    // The bForRow flag is ignored; the list is the component's own lazily loaded exported-methods
    // list.
    return ((JboComponent)getCompRef().getBaseObject()).getExportedMethodsList();
  }
  
  protected String getExportIntfName(boolean bForRow)
  {
    return ((JboComponent)getCompRef().getBaseObject()).getExportIntfName();
  }

  protected ArrayList getDeletedExportedMethods(boolean bForRow)
  {
    return new ArrayList();
  }
    
}
