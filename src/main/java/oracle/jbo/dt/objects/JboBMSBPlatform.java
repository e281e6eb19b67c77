/*
 * Bean-managed EJB platform for an application module. getRemoteType always returns 8 and the
 * platform name is BeanManaged. The transaction type comes from sysObject, local servers use the
 * local EJB base class, and session synchronization is turned off.
 */
package oracle.jbo.dt.objects;

public class JboBMSBPlatform extends JboEjbPlatform {
  private static final String EJB_APPBASE = "oracle.jbo.server.ejb.EJBApplicationModuleImpl";
  private static final String LOCAL_EJB_APPBASE = "oracle.jbo.server.ejb.LocalApplicationModuleImpl";

  public JboBMSBPlatform(JboAppModule module) {
    super(module, 8);
  }

  public JboBMSBPlatform(JboAppModule module, int remoteType){
    super(module, remoteType);
  }

  @Override
  public int getRemoteType() {
    return 8;
  }

  @Override
  public final String getPlatformName() {
    return "BeanManaged";
  }

  @Override
  public String getTransactionType() {
    return sysObject.getEJBTransactionType();
  }

  @Override
  public String getLocalServerDefaultBaseClassName() {
    return LOCAL_EJB_APPBASE;
  }

  @Override
  protected final boolean isSessionSynchronizationNeeded() {
    return false;
  }

}
