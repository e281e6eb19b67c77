// Stand-in for the host IDE's ejb-jar.xml bean element.
package oracle.jdeveloper.xml.j2ee.ejb;

import oracle.jdeveloper.xml.DomBinding;

import org.w3c.dom.Element;

public class Ejb extends DomBinding
{
  public Ejb(Element element)
  {
    super(element);
  }

  protected String[] childOrder()
  {
    return new String[] { "description", "display-name", "icon", "ejb-name", "mapped-name", "home", "remote",
                          "local-home", "local", "business-local", "business-remote", "service-endpoint",
                          "ejb-class", "session-type", "persistence-type", "prim-key-class", "reentrant",
                          "cmp-version", "abstract-schema-name", "cmp-field", "primkey-field", "timeout-method",
                          "init-method", "remove-method", "transaction-type", "around-invoke", "env-entry",
                          "ejb-ref", "ejb-local-ref", "service-ref", "resource-ref", "resource-env-ref",
                          "message-destination-ref", "persistence-context-ref", "persistence-unit-ref",
                          "post-construct", "pre-destroy", "security-role-ref", "security-identity", "query" };
  }

  public String getEjbName()
  {
    return getText("ejb-name");
  }

  public void setEjbName(String name)
  {
    setText("ejb-name", name);
  }

  public void setDisplayName(String name)
  {
    setText("display-name", name);
  }

  public void setEjbClass(String name)
  {
    setText("ejb-class", name);
  }
}
