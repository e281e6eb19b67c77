// Stand-in for the host IDE's weblogic-ejb-jar.xml weblogic-enterprise-bean entry.
package oracle.jdeveloper.xml.wl.ejb;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class WeblogicEnterpriseBean extends DomBinding
{
  public WeblogicEnterpriseBean(Element element)
  {
    super(element);
  }

  protected String[] childOrder()
  {
    return new String[] { "ejb-name", "entity-descriptor", "stateless-session-descriptor", "stateful-session-descriptor",
                          "message-driven-descriptor", "transaction-descriptor", "iiop-security-descriptor",
                          "resource-description", "resource-env-description", "ejb-reference-description",
                          "service-reference-description", "enable-call-by-reference", "network-access-point",
                          "clients-on-same-server", "run-as-principal-name", "create-as-principal-name",
                          "remove-as-principal-name", "passivate-as-principal-name", "jndi-name",
                          "local-jndi-name", "dispatch-policy", "remote-client-timeout", "stick-to-first-server" };
  }

  public String getEjbName()
  {
    return getText("ejb-name");
  }

  public void setEjbName(String name)
  {
    setText("ejb-name", name);
  }

  public void setEnableCallByReference(boolean enable)
  {
    setText("enable-call-by-reference", String.valueOf(enable));
  }

  public void setJndiName(String name)
  {
    setText("jndi-name", name);
  }

  /** A new descriptor, not yet set on the bean. */
  public StatelessSessionDescriptor createStatelessSessionDescriptor()
  {
    return new StatelessSessionDescriptor(create("stateless-session-descriptor"));
  }

  public void setStatelessSessionDescriptor(StatelessSessionDescriptor descriptor)
  {
    Element old = child("stateless-session-descriptor", false);
    if (old != null)
      _element.removeChild(old);
    insert(descriptor.getElement());
  }
}
