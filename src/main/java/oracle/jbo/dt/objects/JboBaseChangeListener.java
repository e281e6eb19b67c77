package oracle.jbo.dt.objects;

import java.util.EventListener;

/**
 * Listens for changes made to a JboBaseObject.
 *
 * @see JboBaseChangeMulticaster
 * @see JboChangeEvent
 */
public interface JboBaseChangeListener extends EventListener
{
  /**
   * Called after an object has changed.
   */
  public void objectChangedAction(JboChangeEvent e);
}
