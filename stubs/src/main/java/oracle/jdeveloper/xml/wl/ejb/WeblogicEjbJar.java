// Stand-in for the host IDE: WeblogicEjbJar, with the members the project calls.
package oracle.jdeveloper.xml.wl.ejb;

public class WeblogicEjbJar
{
  public oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean findWeblogicEnterpriseBean(String s)
  {
    return null;
  }
  public oracle.jdeveloper.xml.wl.ejb.WeblogicEnterpriseBean createWeblogicEnterpriseBean()
  {
    return null;
  }
  public java.util.List<WeblogicEnterpriseBean> getWeblogicEnterpriseBeans()
  {
    return null;
  }
}
