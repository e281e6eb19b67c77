// Stand-in for the host IDE's connection event: the connection's name, and its name before the change.
package oracle.jdeveloper.db;

import java.util.EventObject;

public class ConnectionsEvent extends EventObject
{
  private final String _name;
  private final String _originalName;

  public ConnectionsEvent(Object source, String originalName, String name)
  {
    super(source);
    _originalName = originalName;
    _name = name;
  }

  public String getName()
  {
    return _name;
  }

  public String getOriginalName()
  {
    return _originalName;
  }
}
