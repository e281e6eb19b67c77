package oracle.jbo.dt.system;

/**
 * Administers the embedded application server.
 */
public interface Oc4jConfigAdmin
{
  public int getRmiPort();
}
