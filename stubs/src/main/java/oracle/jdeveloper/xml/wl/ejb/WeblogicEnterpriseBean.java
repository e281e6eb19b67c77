// Stand-in for the host IDE: WeblogicEnterpriseBean, with the members the project calls.
package oracle.jdeveloper.xml.wl.ejb;

public class WeblogicEnterpriseBean
{
  public void setEjbName(String s)
  {
  }
  public void setEnableCallByReference(boolean b)
  {
  }
  public oracle.jdeveloper.xml.wl.ejb.StatelessSessionDescriptor createStatelessSessionDescriptor()
  {
    return null;
  }
  public void setStatelessSessionDescriptor(oracle.jdeveloper.xml.wl.ejb.StatelessSessionDescriptor statelessSessionDescriptor)
  {
  }
  public String getEjbName()
  {
    return null;
  }
  public void setJndiName(String s)
  {
  }
}
