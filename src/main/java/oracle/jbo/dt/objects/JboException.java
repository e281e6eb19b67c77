package oracle.jbo.dt.objects;

/**
 * Unchecked, so model code can throw it without declaring it.
 */
public class JboException extends RuntimeException {
    Throwable baseException;
    JboNamedObject object;

    public JboException() {
        baseException = null;
        object = null;
    }
    /**
     * Base exception and object stay null.
     */
    public JboException(String s) {
        super(s);
    }
    public JboException(String s, JboNamedObject obj, Throwable e) {
        super(s,e);
        baseException = e;
        object = obj;
    }

    public Throwable getBaseException() {
        return baseException;
    }
    public JboNamedObject getObject() {
        return object;
    }
    
    /**
     * Throw an exception from the Model. We wrap the exception in a JboException. <br>
     * <p>
     * 
     * @param message
     *            optional message explaining what was going on when error
     *            occured
     * @param jbObj
     *            optional object that was being processed
     * @param ex
     *            optional Throwable whose message we will use
     * @throws JboException
     * @see Throwable
     */
    public static final void throwException(String message,
            JboNamedObject jbObj, Throwable ex) throws JboException {
        // If already a JboException no need to re wrap it
        if (ex instanceof JboException) {
            // Rethrown unchanged; the message and object passed to this call are dropped.
            throw (JboException) ex;
        }
        // The message is "message" plus four spaces plus the cause's message, e.g. "Save failed
        // x"; with both null it is empty.
        String msg = "";
        if (message != null)
            msg = message + "    ";
        if (ex != null && ex.getMessage() != null)
            msg = msg.concat(ex.getMessage());
        throw new JboException(msg, jbObj, ex);
    }
}
