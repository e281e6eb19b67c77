// Stand-in for the host IDE: Session, with the members the project calls.
package oracle.jdeveloper.xml.j2ee.ejb;

public class Session extends Ejb
{
  public String getTransactionType()
  {
    return null;
  }
  public void addEnvEntry(String s, String s2, String s3)
  {
  }
  public void addResourceRef(String s, String s2, String s3)
  {
  }
  public void setEjbName(String s)
  {
  }
  public void setSessionType(String s)
  {
  }
  public void setTransactionType(String s)
  {
  }
  public void setDisplayName(String s)
  {
  }
  public void setEjbClass(String s)
  {
  }
  public void setLocalHome(String s)
  {
  }
  public void setLocal(String s)
  {
  }
  public void setHome(String s)
  {
  }
  public void setRemote(String s)
  {
  }
}
