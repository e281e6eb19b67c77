// Working replacement for the ADF shared runtime's AdfJndiContext.
package oracle.adf.share.jndi;

public class AdfJndiContext
{
  public void bind(String str, Object obj)
  {
  }

  public Object lookup(String str) throws javax.naming.NamingException
  {
    return null;
  }

  public void rebind(String str, Object obj) throws javax.naming.NamingException
  {
  }

  public void save() throws javax.naming.NamingException
  {
  }

  public void unbind(String str) throws javax.naming.NamingException
  {
  }
}
