// Stand-in for the host IDE's connection listener: told when a named database connection is added, removed or changed.
package oracle.jdeveloper.db;

import java.util.EventListener;

public interface ConnectionsListener extends EventListener
{
  void connectionAdded(ConnectionsEvent event);

  void connectionRemoved(ConnectionsEvent event);

  void connectionUpdated(ConnectionsEvent event);
}
