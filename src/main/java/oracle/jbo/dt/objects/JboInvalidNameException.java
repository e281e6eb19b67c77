/*
 * Signals an invalid name, carrying that name and an optional cause but no message of its own.
 */
package oracle.jbo.dt.objects;

public class JboInvalidNameException extends JboException {
    private String name;

    public JboInvalidNameException(String name, Throwable t) {
        super(null, null, t);
        this.name = name;
    }

    public JboInvalidNameException(String name) {
        this(name, null);
    }

    public String getName() {
        return name;
    }
}
