/*
 * Represents a named parameter type that is written as a "Parameter" XML element and carries a
 * flag saying whether its name is temporary; equality needs a matching name and then the inherited
 * type comparison.
 */
package oracle.jbo.dt.objects;

public class JboParameterType extends JboType {
    boolean _isTempName = false;

    protected JboParameterType() {
        super();
    }

    public JboParameterType(String name, Object type) {
        super(type);
        setName(name);
    }

    JboParameterType(String typeName) {
        super(typeName);
    }

    public String getXMLElementTag() {
        return "Parameter";
    }

    /**
     * Two parameters are equal only when their names match and their types are equal.
     */
    public boolean equals(Object other) {
        if (other instanceof JboParameterType) {
            JboParameterType type = (JboParameterType)other;
            // A null name never counts as equal, even to another parameter with a null name; once
            // the names match, the inherited comparison decides.
            if (name != null && name.equals(type.getName()))
                return super.equals(other);
        }
        return false;
    }

    public void setIsTempName(boolean isTempName) {
        this._isTempName = isTempName;
    }

    public boolean isTempName() {
        return _isTempName;
    }
}
