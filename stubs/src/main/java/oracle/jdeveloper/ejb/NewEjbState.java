// Stand-in for the host IDE's new EJB wizard state: the bean's kind, names, interfaces and descriptor version.
package oracle.jdeveloper.ejb;

import oracle.ide.Context;

public class NewEjbState
{
  public static final int ENTITY = 0;
  public static final int SESSION = 1;

  private final Context _context;
  private int _ejbType = SESSION;
  private String _sessionType;
  private String _transactionType;
  private String _ejbName;
  private String _displayName;
  private boolean _remote;
  private boolean _local;
  private String _beanClass;
  private String _localHome;
  private String _localInterface;
  private String _home;
  private String _remoteInterface;
  private Object _sourceDir;
  private String _ejbVersion;
  private String _mappedName;

  public NewEjbState(Context context)
  {
    _context = context;
  }

  public Context getContext()
  {
    return _context;
  }

  public void setEjbType(int type)
  {
    _ejbType = type;
  }

  public int getEjbType()
  {
    return _ejbType;
  }

  public void setSessionType(String type)
  {
    _sessionType = type;
  }

  public String getSessionType()
  {
    return _sessionType;
  }

  public void setSessionTransactionType(String type)
  {
    _transactionType = type;
  }

  public String getSessionTransactionType()
  {
    return _transactionType;
  }

  public void setEjbName(String name)
  {
    _ejbName = name;
  }

  public String getEjbName()
  {
    return _ejbName;
  }

  public void setDisplayName(String name)
  {
    _displayName = name;
  }

  public String getDisplayName()
  {
    return _displayName;
  }

  public void setRemote(boolean remote)
  {
    _remote = remote;
  }

  public boolean isRemote()
  {
    return _remote;
  }

  public void setLocal(boolean local)
  {
    _local = local;
  }

  public boolean isLocal()
  {
    return _local;
  }

  public void setBeanClass(String name)
  {
    _beanClass = name;
  }

  public String getBeanClass()
  {
    return _beanClass;
  }

  public void setLocalHomeInterface(String name)
  {
    _localHome = name;
  }

  public String getLocalHomeInterface()
  {
    return _localHome;
  }

  public void setLocalInterface(String name)
  {
    _localInterface = name;
  }

  public String getLocalInterface()
  {
    return _localInterface;
  }

  public void setHomeInterface(String name)
  {
    _home = name;
  }

  public String getHomeInterface()
  {
    return _home;
  }

  public void setRemoteInterface(String name)
  {
    _remoteInterface = name;
  }

  public String getRemoteInterface()
  {
    return _remoteInterface;
  }

  public void setSourceDir(Object dir)
  {
    _sourceDir = dir;
  }

  public Object getSourceDir()
  {
    return _sourceDir;
  }

  public void setEjbVersion(String version)
  {
    _ejbVersion = version;
  }

  public String getEjbVersion()
  {
    return _ejbVersion;
  }

  public void setMappedName(String name)
  {
    _mappedName = name;
  }

  public String getMappedName()
  {
    return _mappedName;
  }
}
