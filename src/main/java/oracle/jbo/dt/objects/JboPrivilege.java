/*
 * Stores one operation-to-privilege pair as a "privilege-map" element with "operation" and
 * "privilege" attributes, identified by its operation. Loading reads only the element's own
 * contents; children are left to the inherited handling.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboPrivilege extends JboNamedObject {

    private String mOperation;
    private String mPrivilege;
    

    public JboPrivilege() {
    }

    /**
     * No owner is set here; JboPermission sets itself as owner after constructing a privilege.
     */
    public JboPrivilege(String operation, String privilege) {
        mOperation = operation;
        mPrivilege = privilege;
        
    }

    public String getOperation() {
        return mOperation;
    }

    public void setOperation(String operation) {
        mOperation = operation;
    }

    public String getPrivilege() {
        return mPrivilege;
    }

    public void setPrivilege(String privilege) {
        mPrivilege = privilege;
    }
    
    // ---------------------------------------------------
    // internal methods and overrides of JboNamedObject
    // ---------------------------------------------------

    protected void loadFromXMLFile(DefElement xDoc) {        
        readContents(xDoc);
    }

    /**
     * Read the operation and privilege from the xml element.
     */
    public void readContents(DefElement xmlDoc) {         
        super.readContents(xmlDoc);
        // Overwrites both fields from the element, replacing any values given to the constructor.
        this.mOperation = xmlDoc.readString("operation");
        this.mPrivilege = xmlDoc.readString("privilege");
    }

    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);
    }



    public void writeContents(DefWriter jos) throws DefPersistenceException {
        
        super.writeContents(jos);
        jos.writeString("operation", this.mOperation);
        jos.writeString("privilege", this.mPrivilege);
    }


    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        super.writeChildren(jos);
    }
    

    @Override
    public String getXMLElementTag() {
        return "privilege-map";
    }

    @Override
    public String getDefXMLNameSpace() {        
        return "http://xmlns.oracle.com/bc4j";
    }

    @Override
    public String getUniqueAttrIdName() {
        return "operation";
    }

    @Override
    public String getUniqueAttrIdValue() {
        return getOperation();
    }

}
