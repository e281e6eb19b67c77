/*
 * Bean-managed service EJB platform for an application module. It fixes remote type 64,
 * transaction type Bean and platform name BeanManagedService, and uses a service-bean base class
 * for local servers.
 */
package oracle.jbo.dt.objects;

public class JboBmServiceEjb extends JboServiceEjb {
  private static final String BM_SERVICE_EJB_APPBASE = "oracle.jbo.server.ejb.sb.BeanManagedServiceBean";

  public JboBmServiceEjb(JboAppModule module) {
    super(module, 64);
  }

  @Override
  public final int getRemoteType() {
    return 64;
  }

  @Override
  public final String getTransactionType() {
    return "Bean";
  }

  @Override
  public final String getPlatformName() {
    return "BeanManagedService";
  }

  @Override
  public String getLocalServerDefaultBaseClassName() {
    return BM_SERVICE_EJB_APPBASE;
  }

}
