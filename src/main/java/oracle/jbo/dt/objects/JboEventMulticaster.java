/*
 * Keeps a duplicate-free, growable array of EventListener objects plus a count of the slots in
 * use. add appends a listener not already present (compared by equals) and grows the array in
 * steps of deltaAlloc. remove shifts later entries down and nulls the freed tail slot, and
 * closeObject drops the whole array. Live entries sit at indexes 0 to numListeners - 1.
 */
package oracle.jbo.dt.objects;

import java.util.EventListener;

public class JboEventMulticaster {
    protected EventListener[] listeners = null; // Listeners array
    protected int numListeners = 0;             // No of listeners
    protected static int deltaAlloc = 5;        // Alloc this no of
                                                // listeners to start with

    public boolean hasListeners() {
        // Both checks are needed because closeObject drops the array without resetting the count.
        return (numListeners > 0 && listeners != null);
    }

    protected EventListener[] getListenersCopy() {
        EventListener[] newListeners = null;
        if (listeners != null) {
            newListeners = allocChangeListener(listeners.length);
            System.arraycopy(listeners, 0, newListeners, 0, listeners.length);
        } else {
            // With no array, the count is forced back to 0 and null is returned.
            numListeners = 0; // Whacked state
        }
        return newListeners;
    }

    protected EventListener[] allocChangeListener(int size) {
        return new EventListener[size];
    }

    /**
     * @return -1 if listener not found else the index at which listener was
     *         found
     */
    public int find(EventListener listener) {
        if (listeners == null || listener == null) {
            return -1;
        }
        // The scan runs from the newest entry down and compares with equals, so an equal but
        // distinct listener is reported as present.
        for (int index = numListeners - 1; index >= 0; --index) {
            if (index < listeners.length && listeners[index] != null
                    && listeners[index].equals(listener)) {
                return index;
            }
        }
        return -1;
    }

    public synchronized void add(EventListener listener) {
        if (find(listener) < 0) {
            if (listeners == null) {
                // Create initial Listener collection
                listeners = newListenerArray(deltaAlloc);
                numListeners = 0;
            } else if (numListeners + 1 >= listeners.length) {
                // Not enough space. Need to grow.
                EventListener[] newListeners = newListenerArray(listeners.length
                        + deltaAlloc);
                // Growth happens while one slot is still free: with length 5 and 4 listeners, 4 +
                // 1 >= 5 grows the array to 10 before the fifth listener is stored at index 4, so
                // at least one null slot stays past the entries.
                System.arraycopy(listeners, 0, newListeners, 0,
                        listeners.length);
                listeners = newListeners;
            }
            // Finally, append new listener at end of list
            listeners[numListeners] = listener;
            ++numListeners;
        }
    }

    protected EventListener[] newListenerArray(int size) {
        // Create initial Listener collection
        EventListener[] newListeners = allocChangeListener(size);
        for (int i = 0; i < size; i++)
            newListeners[i] = null;
        return newListeners;
    }

    public synchronized void remove(EventListener listener) {
        if (listeners == null) {
            return;
        } else {
            synchronized (listeners) {
                int index = find(listener);
                if (listeners != null && index > -1) {
                    // Removing the last live entry needs no shift. Otherwise a same-size copy
                    // receives the later entries one index lower, e.g. removing b from [a, b, c,
                    // null, null] copies indexes 2 to 4 into 1 to 3, giving [a, c, null, null,
                    // null].
                    if (index < numListeners - 1) {
                        // remove listener from array by copying down
                        // remaining listeners
                        EventListener[] listenersCopy = getListenersCopy();
                        System.arraycopy(listeners, index + 1, listenersCopy,
                                index, listenersCopy.length - (index + 1));
                        listeners = listenersCopy;
                    }
                    --numListeners;
                    listeners[numListeners] = null;
                }
            }
        }
    }

    protected void closeObject() {
        if (hasListeners()) {
            // Listeners registered. Free all listeners.
            for (int i = 0; i < listeners.length; i++)
                listeners[i] = null;
            listeners = null;
        }
    }

}
