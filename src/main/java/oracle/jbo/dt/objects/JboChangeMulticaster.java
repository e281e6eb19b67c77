/*
 * Sends JboChangeEvents to registered listeners, which are stored in JboChangeListener arrays.
 * Most dispatches are queries made before a change, and a listener refuses the change by throwing
 * VetoException. That exception leaves the loop at once, so listeners later in the array are not
 * asked. Each dispatch walks the array from getListenersCopy up to the inherited numListeners and
 * skips null slots. Two helpers instead scan the listeners to collect the distinct objects that
 * depend on this object or on one attribute.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.EventListener;

import oracle.jbo.dt.util.VetoException;

/** Same as JboBaseChangeMulticaster but includes dispatches for
  * types specific to JboObjects
  *
  * @see JboBaseChangeMulticaster
  * @see JboChangeEvent
  * @see JboChangeListener 
  */
class JboChangeMulticaster extends JboBaseChangeMulticaster 
{
  /**
   * The array is created as JboChangeListener[], so storing an EventListener of another type
   * throws ArrayStoreException. This is what makes the casts in the dispatch loops hold.
   */
  protected EventListener[] allocChangeListener( int size )
  {
    return( new JboChangeListener[size] );
  }

  /**
   * Asks all listeners whether they reference the given object.
   */
  public void dispatchReferencedObjectQuery( JboBaseObject object )
         throws VetoException
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    // This query reuses EVENT_OBJECT_CHANGED as its id, so listeners recognise it by the callback
    // objectReferencedQuery rather than by the id.
    JboChangeEvent e = new JboChangeEvent( object, JboChangeEvent.EVENT_OBJECT_CHANGED );

    for (int index = 0; index < count; index++) 
    {
      if( listeners[index] != null ) 
        ((JboChangeListener)listeners[index]).objectReferencedQuery( e );
    }
  }
  /**
   * Notify all listeners that an object has been marked for delete
   */
  public void dispatchObjectRemoveQuery(JboNamedObject object) 
         throws VetoException
  {
    dispatchObjectRemoveQuery( object, JboChangeEvent.EVENT_OBJECT_REMOVE );
  }

  /**
   * The id is passed straight into the event, which lets callers reuse this loop with an id other
   * than EVENT_OBJECT_REMOVE.
   */
  protected void dispatchObjectRemoveQuery(JboNamedObject object, int eventId ) 
         throws VetoException
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    JboChangeEvent e = new JboChangeEvent( object, eventId );

    for (int index = 0; index < count; index++) 
    {
      if( listeners[index] != null ) 
        ((JboChangeListener)listeners[index]).objectRemoveQuery( e );
    }
  }
  /**
   * For each JboNamedObject listener, its owning base object counts as the dependent, or the
   * listener itself when it has no owner. The contains check means several attributes of one
   * entity add that entity only once. Listeners of other types are ignored.
   */
  protected ArrayList getDependentObjects()
    {
    EventListener[] listeners = getListenersCopy();
    ArrayList al = new ArrayList(numListeners);
    //only interested in dependent objects
    int max = numListeners;
      for (int index = 0; index < max; index++) 
      {
        if(listeners[index] instanceof JboNamedObject)
        {
          JboNamedObject depObject = ((JboNamedObject)listeners[index]).getOwningBaseObject();
          if(depObject == null)
            depObject = (JboBaseObject)listeners[index];
          if(!al.contains(depObject))
            al.add(depObject);
        }
      }
      return al;
    }
    
    /**
     * A JboBaseObject listener counts only if it references attr itself. A referencing
     * JboValidator contributes its owning base object, or itself when it is an owner-less
     * JboNamedObject. The JboBaseObject test comes first, so a listener that is both is judged as
     * a base object. Duplicates are dropped.
     */
    public ArrayList getAttributeDependentObjects(JboAttribute attr)
    {
    EventListener[] listeners = getListenersCopy();
    ArrayList al = new ArrayList(5);
    for (int index = 0; index < numListeners; index++)
    {
      JboNamedObject depObject = null;
      if(listeners[index] instanceof JboBaseObject)
          depObject =  ((JboBaseObject)listeners[index]).isAttributeReferenced(attr) ?
                           (JboBaseObject)listeners[index] : null;
        else if(listeners[index] instanceof JboValidator
                && ((JboValidator)listeners[index]).isAttributeReferenced(attr))
        {
          depObject = ((JboValidator)listeners[index]).getOwningBaseObject();
          if(depObject == null && listeners[index] instanceof JboNamedObject)
            depObject = (JboNamedObject)listeners[index];
        }
      if(depObject != null && !al.contains(depObject))
        al.add(depObject);
      }
      return al;
    }
  /**
   * Called to notify listeners before the super object is set
   */
  public void dispatchSetSuperObjectQuery( JboBaseObject object,
                                        JboBaseObject superObject) throws VetoException
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    JboChangeEvent e = new JboChangeEvent( object, JboChangeEvent.EVENT_SET_SUPER_QUERY );
    // The source stays the object being changed while the event's JboObject becomes the proposed
    // super object. Listeners read the two from getSource() and getJboObject().
    e.setJboObject( superObject );
    for( int index = 0; index < count; index++ )
    {
      if( listeners[index] != null )
        ((JboChangeListener)listeners[index]).setSuperObjectQuery( e );
    }
  }

  /**
   * Called to notify listeners before a Name of an BaseObject renams
   */
  public void dispatchObjectRenameQuery( JboNamedObject object ) throws VetoException
  {
    dispatchObjectRenameQuery( object , JboChangeEvent.EVENT_NAME_CHANGED );
  }

  protected void dispatchObjectRenameQuery( JboNamedObject object, int eventId )
    throws VetoException
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    JboChangeEvent e = new JboChangeEvent( object, eventId );

    for( int index = 0; index < count; index++ )
    {
      if( listeners[index] != null )
      {
        ((JboChangeListener)listeners[index]).objectRenameQuery( e );
      }
    }
  }
  /**
   * Called when the class of an BaseObject is changed
   */
  public void dispatchObjectTypeChangeQuery( JboNamedObject object ) throws VetoException
  {
    dispatchObjectTypeChangeQuery( object , JboChangeEvent.EVENT_TYPE_CHANGED );
  }

  protected void dispatchObjectTypeChangeQuery( JboNamedObject object, int eventId )
    throws VetoException
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    JboChangeEvent e = new JboChangeEvent( object, eventId );

    for( int index = 0; index < count; index++ )
    {
      if( listeners[index] != null )
      {
        ((JboChangeListener)listeners[index]).objectTypeChangeQuery( e );
      }
    }
  }

  /**
   * This is a notification, not a query: it declares no VetoException.
   */
  public void dispatchObjectRemoved(JboBaseObject object, boolean bFromDisk)
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    // Ids are bit flags, so a removal from disk sends 0x80 | 0x10000 = 0x10080. Listeners must
    // test bits, not compare for equality.
    int flag = JboChangeEvent.EVENT_OBJECT_REMOVE;
    if(bFromDisk)
      flag |= JboChangeEvent.EVENT_OBJECT_REMOVE_FROM_DISK;

    JboChangeEvent e = new JboChangeEvent( object, flag );

    for( int index = 0; index < count; index++ )
    {
      if( listeners[index] != null )
        ((JboChangeListener)listeners[index]).objectRemoved( e );
    }
  }
  /**
   * Called right before an attribute is removed.
   */
  public void dispatchAttributeRemoveQuery( JboAttribute object ) throws VetoException
  {
    // Attribute removal shares the rename-query path and differs only by bDelete = true.
    doDispatchAttributeChangeQuery( object , JboChangeEvent.EVENT_ATTRIBUTES_CHANGED, true );
  }
  
  public void dispatchInstanceRemoveQuery(JboNamedObject instance) throws VetoException
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    JboChangeEvent e = new JboChangeEvent( instance, JboChangeEvent.EVENT_INSTANCES_CHANGED );

      for( int index = 0; index < count; index++ )
      {
        if( listeners[index] != null )
          ((JboChangeListener)listeners[index]).instanceChangeQuery( e, true );
      }
  }

  /**
   * Called right before an attributes name is changed
   */
  public void dispatchAttributeChangeQuery( JboAttribute object ) throws VetoException
  {
    dispatchAttributeChangeQuery( object , JboChangeEvent.EVENT_ATTRIBUTES_CHANGED );
  }

  /**
   * Called right before an attributes name is changed
   */
  public void dispatchAttributeChangeQuery( JboAttribute object, 
                                                  int eventId ) throws VetoException
  {
    doDispatchAttributeChangeQuery( object , eventId, false );
  }
  /**
   * Called right before an attributes name is changed
   */
  public void doDispatchAttributeChangeQuery( JboAttribute object, 
                                                  int eventId, boolean bDelete ) throws VetoException
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    if(listeners != null)
    {
      JboChangeEvent e = new JboChangeEvent( object, eventId );
      // The owner's full name is computed once. When the attribute has no owner it is null and
      // every listener is asked.
      JboObject obj = object.getOwningObject();
      String objFullName = (obj != null) ? obj.getFullName() : null;

      for( int index = 0; index < count; index++ )
      {
        if( listeners[index] != null)
        {
          // Do not dispatch this event to the object that owns the changed attribute
          if(!(listeners[index] instanceof JboObject &&
               objFullName != null &&
               ((JboObject)listeners[index]).getFullName().equals(objFullName)))
             ((JboChangeListener)listeners[index]).attributeChangeQuery( e, bDelete );
        }
      }
    }
  }

  /**
   * Called before an objects expert mode has changed
   */
  public void dispatchChangeExpertModeQuery(JboBaseObject object) throws VetoException
  {
    EventListener[] listeners = getListenersCopy();
    int count = numListeners;
    JboChangeEvent e = new JboChangeEvent( object, JboChangeEvent.EVENT_EXPERT_MODE_CHANGED);
    for (int index = 0; index < count; index++)
    {
      if( listeners[index] != null )
        ((JboChangeListener)listeners[index]).expertModeChangeQuery( e );
    }
  }
}
