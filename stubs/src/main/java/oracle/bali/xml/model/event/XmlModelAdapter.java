// Stand-in for the host IDE's XML model: an empty model listener to extend.
package oracle.bali.xml.model.event;

import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.XmlModelListener;

public class XmlModelAdapter implements XmlModelListener
{
  public void modelChanged(XmlModelEvent event)
  {
  }
}
