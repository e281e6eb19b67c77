// Stand-in for the host IDE: NewEjbState, with the members the project calls.
package oracle.jdeveloper.ejb;

public class NewEjbState
{
  private String _sessionTransactionType;
  public NewEjbState(oracle.ide.Context context)
  {
  }
  public void setEjbType(int i)
  {
  }
  public void setSessionType(String s)
  {
  }
  public void setSessionTransactionType(String s)
  {
    _sessionTransactionType = s;
  }
  public void setEjbName(String s)
  {
  }
  public void setDisplayName(String s)
  {
  }
  public void setRemote(boolean b)
  {
  }
  public void setLocal(boolean b)
  {
  }
  public void setBeanClass(String s)
  {
  }
  public void setLocalHomeInterface(String s)
  {
  }
  public void setLocalInterface(String s)
  {
  }
  public void setHomeInterface(String s)
  {
  }
  public void setRemoteInterface(String s)
  {
  }
  public void setSourceDir(Object o)
  {
  }
  public void setEjbVersion(String s)
  {
  }
  public String getSessionTransactionType()
  {
    return _sessionTransactionType;
  }
  public void setMappedName(String s)
  {
  }
}
