package oracle.jbo.dt.objects;

import org.w3c.dom.Element;

//------------------------------------------------------------------------------------------------------
//Return type information 
//
//--------------------------------------------------------------------------------------------------------
class JboReturnType extends JboType {
    protected JboReturnType() {
    }

    public JboReturnType(Object type) {
        super(type);
    }

    /**
     * Creates a return type based on a type name string  
     * @param typeName
     */
    JboReturnType(String typeName) {
        super(typeName);
    }

    /**
     * Tag name that checkElement also matches; keep the two strings the same.
     */
    public String getXMLElementTag() {
        return "Return";
    }

    // Accepts only a Return element in the default namespace.
    public boolean checkElement(Element elem) {
        if (elem.getNodeName().equals("Return") &&
            elem.getNamespaceURI() != null &&
            elem.getNamespaceURI().equals(getDefXMLNameSpace()))
            return true;
        return false;
    }

    public boolean equals(Object other) {
        // A plain JboType never equals a return type here, even with the same type name; the rest
        // of the comparison is left to JboType.
        if (!(other instanceof JboReturnType))
            return false;
        return super.equals(other);
    }

}
