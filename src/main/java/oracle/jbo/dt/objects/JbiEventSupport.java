package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * An object that publishes events and holds the subscriptions to the events of others; the
 * events panels edit it.
 */
public interface JbiEventSupport
{
  public String getName();

  public JboApplication getApplication();

  /**
   * The events the object publishes, by name.
   */
  public HashMap getEventsTable();

  public void setEvents(HashMap evtsTable);

  /**
   * The subscriptions of the object to the events of others.
   */
  public HashMap getSubscriptionInfo();

  public void addSubscriptionInfo(JboEventSubscriber jes);

  public void removeSubscriptionInfo(JboEventSubscriber jes);

  /**
   * Replaces the subscriptions; the deleted items name the subscriptions that were removed.
   */
  public void setSubscriptionInfo(HashMap evtsTable, String[] deletedItems);

  /**
   * The methods of the object's Java class that take the given argument types.
   */
  public ArrayList getJavaMethods(ArrayList argsVec);
}
