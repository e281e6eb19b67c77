// Stand-in for the host IDE's weblogic-ejb-jar.xml model: the weblogic-enterprise-bean entries.
package oracle.jdeveloper.xml.wl.ejb;

import java.util.AbstractList;
import java.util.List;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class WeblogicEjbJar extends DomBinding
{
  public WeblogicEjbJar(Element element)
  {
    super(element);
  }

  public WeblogicEnterpriseBean findWeblogicEnterpriseBean(String ejbName)
  {
    return find(_element, "weblogic-enterprise-bean", "ejb-name", ejbName, WeblogicEnterpriseBean.class);
  }

  /** A new bean entry, not yet in the list. */
  public WeblogicEnterpriseBean createWeblogicEnterpriseBean()
  {
    return new WeblogicEnterpriseBean(create("weblogic-enterprise-bean"));
  }

  /** The bean entries; adding one appends its element. */
  public List<WeblogicEnterpriseBean> getWeblogicEnterpriseBeans()
  {
    return new AbstractList<WeblogicEnterpriseBean>()
    {
      public WeblogicEnterpriseBean get(int i)
      {
        return new WeblogicEnterpriseBean(children(_element, "weblogic-enterprise-bean").get(i));
      }

      public int size()
      {
        return children(_element, "weblogic-enterprise-bean").size();
      }

      public void add(int index, WeblogicEnterpriseBean bean)
      {
        List<Element> beans = children(_element, "weblogic-enterprise-bean");
        _element.insertBefore(bean.getElement(), index < beans.size() ? beans.get(index) : null);
      }

      public WeblogicEnterpriseBean remove(int i)
      {
        WeblogicEnterpriseBean bean = get(i);
        _element.removeChild(bean.getElement());
        return bean;
      }
    };
  }
}
