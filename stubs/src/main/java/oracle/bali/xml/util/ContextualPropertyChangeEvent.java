// Stand-in for the host IDE's ContextualPropertyChangeEvent (oracle.bali.xml.util), as the project's code uses it.
package oracle.bali.xml.util;

public class ContextualPropertyChangeEvent extends java.beans.PropertyChangeEvent
{
  public ContextualPropertyChangeEvent()
  {
  }

  public ContextualPropertyChangeEvent(String s, String s2, String s3, String s4, oracle.bali.xml.model.XmlContext xmlContext)
  {
  }

  public oracle.bali.xml.model.XmlContext getContext()
  {
    return null;
  }
}
