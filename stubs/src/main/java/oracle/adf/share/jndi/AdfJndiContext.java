// Working replacement for the ADF shared runtime's AdfJndiContext.
package oracle.adf.share.jndi;

public class AdfJndiContext
{
  public void bind(String str, Object obj)
  {
  }

  public Object lookup(String str)
  {
    return null;
  }

  public void rebind(String str, Object obj)
  {
  }

  public void save()
  {
  }

  public void unbind(String str)
  {
  }
}
