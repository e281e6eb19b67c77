/*
 * Signals a vetoed change on a named object, and gives a static helper that throws it with a
 * message.
 */
package oracle.jbo.dt.objects;

public class JboVetoException extends JboException {

    public JboVetoException(JboNamedObject obj, String s) {
        super(s, obj, null);
    }
    
    public static final void throwVetoException(JboNamedObject obj, String message) throws JboVetoException {
        throw new JboVetoException(obj, message);
    }
}
