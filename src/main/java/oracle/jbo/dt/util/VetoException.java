package oracle.jbo.dt.util;

/*---------------------------------------------------------------------------------*\
 |  Description:
 |      This exception is thrown, figuratively, by an event listener class that determines
 |      that the requested event should continue no further.  The thrown exception will
 |      allow the eventSource to catch the exception, extract the vetoMsg text, and then
 |      react in whatever fashion is desired -- either display a dialog to the user,
 |      or record the vetoMsg elsewhere.
\*---------------------------------------------------------------------------------*/

public class VetoException extends Exception
{
    /**
     * Holds the same text as getMessage() for the constructors that take a message. It is null for
     * the no-argument constructor.
     */
    protected String vetoMessage;

    /**  The object that is originating the event (ex: node) */
    protected Object srcObject;

    /**  The event object that was passed to the listener methods */
    protected Object eventObject;


    /**
     * Call super
     */
    public VetoException()
    {
        vetoMessage = null;
    }


    /**
     * Call super, and keep the vetoMsg.
     */
    public VetoException( String vetoMessage )
    {
        super(vetoMessage);
        this.vetoMessage = vetoMessage;
    }


    /**
     * Call super, and keep vetoMsg, the source object and the event object.
     */
    public VetoException( Object srcObj, Object eventObj, String vetoMessage )
    {
        super(vetoMessage);
        this.vetoMessage = vetoMessage;
        // The source and event objects stay null unless this constructor is used.
        srcObject = srcObj;
        eventObject = eventObj;
    }


    /**
     * vetoMsg accessor method.
     */
    public String getVetoMessage() { return vetoMessage; }


    /**
     * srcObject accessor method.
     */
    public Object  getSrcObject() { return srcObject; }


    /**
     * eventObject accessor method.
     */
    public Object  getEventObject() { return eventObject; }
}
