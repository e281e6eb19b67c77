// Stand-in for the host IDE's ejb-jar.xml session bean.
package oracle.jdeveloper.xml.j2ee.ejb;

import org.w3c.dom.Element;

public class Session extends Ejb
{
  public Session(Element element)
  {
    super(element);
  }

  public String getTransactionType()
  {
    return getText("transaction-type");
  }

  public void setTransactionType(String type)
  {
    setText("transaction-type", type);
  }

  public void setSessionType(String type)
  {
    setText("session-type", type);
  }

  public void setHome(String name)
  {
    setText("home", name);
  }

  public void setRemote(String name)
  {
    setText("remote", name);
  }

  public void setLocalHome(String name)
  {
    setText("local-home", name);
  }

  public void setLocal(String name)
  {
    setText("local", name);
  }

  public void addEnvEntry(String name, String type, String value)
  {
    addChild("env-entry", "env-entry-name", name, "env-entry-type", type, "env-entry-value", value);
  }

  public void addResourceRef(String name, String type, String auth)
  {
    addChild("resource-ref", "res-ref-name", name, "res-type", type, "res-auth", auth);
  }
}
