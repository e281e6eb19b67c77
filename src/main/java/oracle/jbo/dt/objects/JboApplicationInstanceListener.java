package oracle.jbo.dt.objects;

/**
 * Told when an application (a business components project) is registered as an open
 * instance, and when it is unregistered again.
 */
public interface JboApplicationInstanceListener
{
  public void instanceAdded(JboApplication app);

  public void instanceRemoved(JboApplication app);
}
