/*
 * Stores listeners in a JboBaseChangeListener array and, while holding the lock, delivers an
 * object-changed event to each non-null entry of a listener copy.
 */
package oracle.jbo.dt.objects;

import java.util.EventListener;

class JboBaseChangeMulticaster extends JboEventMulticaster {
  @Override
  protected EventListener[] allocChangeListener(int size) {
    return new JboBaseChangeListener[size];
  }

  public synchronized void dispatchObjectChangedAction(JboChangeEvent e) {
    final EventListener[] listenersCopy = getListenersCopy();
    final int count = numListeners;

    for (int index = 0; index < count; index++) {
      if (listenersCopy[index] != null) ((JboBaseChangeListener)listenersCopy[index]).objectChangedAction(e);
    }
  }
}
