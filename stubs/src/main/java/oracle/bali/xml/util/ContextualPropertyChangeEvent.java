// Stand-in for the host IDE's XML utilities: a property change that knows the XML context it happened in.
package oracle.bali.xml.util;

import java.beans.PropertyChangeEvent;

import oracle.bali.xml.model.XmlContext;

public class ContextualPropertyChangeEvent extends PropertyChangeEvent
{
  private final XmlContext _context;

  public ContextualPropertyChangeEvent(Object source, String propertyName, Object oldValue, Object newValue,
                                       XmlContext context)
  {
    super(source, propertyName, oldValue, newValue);
    _context = context;
  }

  public XmlContext getContext()
  {
    return _context;
  }
}
