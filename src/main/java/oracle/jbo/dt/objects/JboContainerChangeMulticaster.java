/*
 * Each dispatch method takes getListenersCopy and numListeners, builds one JboChangeEvent, and
 * calls the matching callback on every non-null entry up to that count. Child added and removed
 * events carry the originating package as event data. The rename event carries the old name
 * instead, and the package-loaded event carries no data.
 */
package oracle.jbo.dt.objects;

import java.util.EventListener;

/**
 * A JboContainerChangeMulticaster dispatches notifications of changes occurring
 * to JboBaseContainers.
 *
 */
class JboContainerChangeMulticaster extends JboBaseChangeMulticaster
{
  /**
   * Returns a JboContainerChangeListener array rather than a plain EventListener array, so the
   * stored entries can be cast to the container listener type during dispatch.
   */
  protected EventListener[] allocChangeListener(int listenerCount)
  {
    return new JboContainerChangeListener[listenerCount];
  }

  /**
   * Dispatch a childAdded event.
   * @param originator the JboBaseContainer 
   * @param removeObj the object added
   */
  public void dispatchChildAddedAction(final JboPackage originator, 
                                       final JboBaseObject removeObj)
  {
    Object[] listenersCopy = getListenersCopy();
    // The loop bound comes from numListeners, and null slots in the array are skipped.
    int count = numListeners;
    JboChangeEvent  e = 
        new JboChangeEvent(removeObj,JboChangeEvent.EVENT_CHILD_ADDED);
    // The event source is the added child, and the originating package travels as event data.
    e.setEventData(originator);
    for (int index= 0; index < count; index++)
    {
        if (listenersCopy[index] != null)
        {
            ((JboContainerChangeListener)listenersCopy[index]).
                                        childAddedAction(e);
        }
    }
  }


    /**
     * Dispatch a childRemoved event.
     * @param originator the JboBaseContainer
     * @param removeObj the object removed
     */
    public void dispatchChildRemovedAction(final JboPackage originator, 
                                           final JboBaseObject removeObj)
    {
        Object[] listenersCopy = getListenersCopy();
        int count = numListeners;
        JboChangeEvent  e = 
            new JboChangeEvent(removeObj,JboChangeEvent.EVENT_CHILD_REMOVED);
        // As with additions, the source is the removed child and the package is the event data.
        e.setEventData(originator);
                   
        for (int index= 0; index < count; index++)
        {
            if (listenersCopy[index] != null)
            {
                ((JboContainerChangeListener)listenersCopy[index]).
                                            childRemovedAction(e);
            }
        }
    }


      /**
       * Dispatch a childRenamed event.
       * 
       */
    public void dispatchChildRenamedAction(final JboPackage originator, 
                                           final JboBaseObject childObj, 
                                           final String oldName )
    {
        Object[] listenersCopy = getListenersCopy();
        int count = numListeners;
        JboChangeEvent  e = 
            new JboChangeEvent(childObj,JboChangeEvent.EVENT_CHILD_ADDED);
        // Listeners find the previous name in the event data, since the child itself already
        // carries the new name.
        e.setEventData(oldName);
                        
        for (int index= 0; index < count; index++)
        {
            if (listenersCopy[index] != null)
            {
                ((JboContainerChangeListener)listenersCopy[index]).
                                            childRenamedAction(e);
            }
        }
    }

    
    /**
     * Dispatch a packageLoaded event.
     * @param object object to notify
     */
    public void dispatchPackageLoadedAction(final JboPackage object)
    {
        Object[] listenersCopy = getListenersCopy();
        int count = numListeners;
        // The event source is the loaded package itself, and no event data is set.
        JboChangeEvent  e = 
            new JboChangeEvent(object,JboChangeEvent.EVENT_PACKAGE_LOADED);
                        
        for (int index= 0; index < count; index++)
        {
            if (listenersCopy[index] != null)
            {
                ((JboContainerChangeListener)listenersCopy[index]).
                                            packageLoadedAction(e);
            }
        }
    }
    
}
