package oracle.jbo.dt.objects;

import java.util.EventObject;

/**
  * JboChangeEvent is the Event class passed to all JAVA EventListeners 
  * registered with a JboObject, see JboChangeListener.  These events are fired by
  * a JboObject through a JboChangeMulticaster, which can be viewed
  * as a simple low level "polling" of registered event listeners.
  * 
  * @see JboBaseObject
  * @see JboChangeMulticaster
  */

public class JboChangeEvent extends EventObject
{
  protected int eventId = 0;
  protected JboNamedObject object = null;
  protected Object eventData = null;
  /**
   * Ids are distinct bits so they can be OR-ed together, e.g. removal from disk is sent as 0x80 |
   * 0x10000 = 0x10080. A listener that compares ids with == will miss combined events and should
   * test bits instead.
   */
  public static int EVENT_CHILD_ADDED = 0x01 ;
  public static int EVENT_CHILD_REMOVED = 0x02 ;
  public static int EVENT_PACKAGE_LOADED = 0x04 ;
  public static int EVENT_OBJECT_CHANGED  = 0x08 ;
  public static int EVENT_PRE_NAME_CHANGED  = 0x10 ;
  public static int EVENT_NAME_CHANGED  = 0x20 ;
  public static int EVENT_ATTRIBUTES_CHANGED  = 0x40 ;
  public static int EVENT_OBJECT_REMOVE = 0x80 ;
  public static int EVENT_PACKAGE_REMOVE = 0x100 ;
  public static int EVENT_DISCR_COLUMNS_CHANGED = 0x200 ;
  public static int EVENT_SET_SUPER_QUERY = 0x400 ;
  public static int EVENT_TYPE_CHANGED = 0x800 ;
  public static int EVENT_EXPORT_CHANGED = 0x1000 ;
  public static int EVENT_EXPERT_MODE_CHANGED = 0x2000 ;
  public static int EVENT_INSTANCES_CHANGED = 0x4000 ;
  public static int EVENT_MOVE_PACKAGE = 0x8000 ;
  public static int EVENT_OBJECT_REMOVE_FROM_DISK = 0x10000 ;
  public static int EVENT_OBJECT_FILE_DIRTY_CLEAN = 0x20000 ;
  public static int EVENT_OBJECT_SAVE = 0x40000 ;
  public static int EVENT_OBJECT_NODE_LOAD = 0x80000 ;
  public static int EVENT_OBJECT_STRUCTUREPANE_SELECT = 0x100000 ;
  public static int EVENT_OBJECT_INVOKE_EDIT = 0x200000 ;
  public static int EVENT_OBJECT_PRE_RELOAD = 0x400000 ;
  public static int EVENT_OBJECT_RELOADED = 0x800000 ;
  public static int EVENT_SDO_CHANGED = 0x1000000 ;

  /** Constructor */
  public JboChangeEvent( Object object )
  {
    super(object);
    // The cast throws ClassCastException unless the source is a JboNamedObject, so only named
    // objects can raise these events.
    this.object = ( JboNamedObject )object;
  }

  /** Constructor */
  public JboChangeEvent( Object object, int eventId )
  {
    super(object);
    this.eventId = eventId;
    this.object = ( JboNamedObject )object;
  }

  /** Uses the short name of the source object */
  public String toString()
  {
    // Casts the source to JboBaseObject, so a named object that is not a base object makes this
    // throw. The name is followed by "ChangeEvent" with no separator.
    return ((JboBaseObject)getSource()).getName() + "ChangeEvent";
  }
    
  /** Returns the event id
   */  
  public int getEventId()
  {
    return(eventId);
  }

  /** Sets the event id
   */
  public void setEventId(int id)
  {
    eventId = id;
  }

  /** Returns the associated JboObject with this event */
  public JboNamedObject getJboObject()
  {
    return(object);
  }

  /** Sets the event to a different JboObject */
  public void setJboObject(JboNamedObject obj)
  {
    // Only changes what getJboObject returns; getSource still returns the constructor argument.
    object = obj;
  }

  /** Returns the eventData associated with this event 
   *  @see #setEventData
   */
  public Object getEventData()
  {
    return(eventData);
  }
  
  /** Sets some arbitrary data into the event.
   *  @see #getEventData
   */
  public void setEventData(Object obj)
  {
    eventData = obj;
  }
}
