/*
 * Holds a permission definition as a map of string attributes plus an ordered list of JboPrivilege
 * children, each keyed by its operation. Loading reads the attributes named in
 * BindingPermissionDef.mPermissionProps and then builds one privilege for each "privilege-map"
 * child element. Writing emits the same attribute set, then asks each privilege to write itself.
 * Privileges created here get this permission as their object owner, and the target attribute
 * serves as the element's unique id.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;

import oracle.adf.share.security.binding.BindingPermissionDef;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboPermission extends JboNamedObject {

    public static final String PNAME_xmlns = "xmlns";
    public static final String NAMESPCACE = "http://xmlns.oracle.com/adf/security";
    public static final String PNAME_Permission = "Permission";

    /**
     * Maps attribute names to values; writeContents only emits keys listed in
     * BindingPermissionDef.mPermissionProps.
     */
    private HashMap mProps = new HashMap();
    /**
     * Ordered list of JboPrivilege; findPrivilege returns the first match for an operation, so an
     * entry with the same operation appended later by setPrivileges is shadowed.
     */
    private ArrayList mPrivileges = new ArrayList();

    public JboPermission() {
    }

    @Override
    public void closeObject() {
       
        super.closeObject();
    }

    // ---------------------------------------------------
    // public helper methods for ease of use
    // ---------------------------------------------------
    /**
     * Get permissionClass
     */
    public String getPermissionClass() {
        return getAttribute("permissionClass");
    }

    /**
     * Set permissionClass
     */
    public void setPermissionClass(String value) {
        setAttribute("permissionClass", value);
    }

    /**
     * Get aclId
     */
    public String getACLId() {
        return getAttribute("aclId");
    }

    /**
     * Set aclId
     */
    public void setACLId(String value) {

        setAttribute("aclId", value);

    }

    /**
     * Get aclPath
     */
    public String getACLPath() {
        return getAttribute("aclPath");
    }

    /**
     * Set aclPath
     */
    public void setACLPath(String value) {

        setAttribute("aclPath", value);

    }

    /**
     * Get target
     */
    public String getTarget() {
        return getAttribute("target");
    }

    /**
     * Set target
     */
    public void setTarget(String value) {
        setAttribute("target", value);
    }

    /**
     * Get xdbNamespace
     */
    public String getXdbNamespace() {
        return getAttribute("xdbNamespace");
    }

    /**
     * Set xdbNamespace
     */
    public void setXdbNamespace(String value) {
        setAttribute("xdbNamespace", value);
    }

    /**
     * Appends one privilege per row without clearing existing ones or checking for duplicate
     * operations; each row is read as [operation, privilege], so it needs at least two entries.
     */
    public void setPrivileges(String[][] contents) {

        if (contents == null || contents.length == 0)
            return;
        JboPrivilege priv = null;
        for (int i = 0; i < contents.length; i++) {
            priv = new JboPrivilege(contents[i][0], //operation
                                    contents[i][1] //privilege
            );
            priv.setObjectOwner(this);
            mPrivileges.add(priv);         
        }
        return;
    }

    /**
     * Adopts the caller's list object itself, so later changes made here show in it; its elements
     * do not get this permission set as owner.
     */
    public void setPrivilegeMaps(ArrayList privileges) {
        mPrivileges = privileges;
    }

    /**
     * Adds a privilege or updates the existing one for the operation: adding ("read","view") and
     * then ("read","edit") leaves one read privilege whose value is edit.
     */
    public JboPrivilege addPrivilege(String operation, String privilege) {
        JboPrivilege priv = findPrivilege(operation);
        if (priv == null) {
            priv = new JboPrivilege(operation, privilege);
            priv.setObjectOwner(this);
            mPrivileges.add(priv);
        }
        else {
            priv.setPrivilege(privilege);
        }
        return priv;
    }

    public void removePrivilege(String operation) {
        JboPrivilege priv = findPrivilege(operation);
        if (priv != null)
            mPrivileges.remove(priv);
    }

    /**
     * Linear scan that calls equals on each stored operation, so a stored privilege with a null
     * operation makes the scan throw.
     */
    public JboPrivilege findPrivilege(String operation) {
        for (int i = 0; i < mPrivileges.size(); i++) {
            JboPrivilege priv = (JboPrivilege)mPrivileges.get(i);
            if (priv.getOperation().equals(operation))
                return priv;
        }
        return null;
    }

    public boolean isPrivilegeEmpty() {
        return (mPrivileges == null || mPrivileges.size() == 0);
    }

    public void clearPrivileges() {
        // Swaps in a new list rather than emptying the old one, so a list already returned by
        // getPrivilegeMaps keeps its entries.
        mPrivileges = new ArrayList();
    }

    public ArrayList getPrivilegeMaps() {
        return mPrivileges;
    }

    // ---------------------------------------------------
    // internal methods and overrides of JboNamedObject
    // ---------------------------------------------------
    private String getAttribute(String prop) {
        return (String)mProps.get(prop);
    }

    private void setAttribute(String prop, String value) {
        mProps.put(prop, value);
    }

    protected void loadFromXMLFile(DefElement xmlDoc) {
        readContents(xmlDoc);
        readChildren(xmlDoc);
    }

    protected void readContents(DefElement xmlElement) {
        super.readContents(xmlElement);
        for (int i = 0; i < BindingPermissionDef.mPermissionProps.length; i++) {
            // Missing or empty attributes are skipped, so they stay absent from the map rather
            // than being stored as empty strings.
            String value = xmlElement.getAttribute(BindingPermissionDef.mPermissionProps[i]);
            if (value != null && value.length() > 0)
                mProps.put(BindingPermissionDef.mPermissionProps[i], value);
        }
    }

    protected void readChildren(DefElement xmlDoc) {
        // Each child is appended, so loading into a permission that already has privileges adds to
        // them.
        ArrayList children = xmlDoc.getChildrenList("privilege-map");        
        if (children != null) {  
          
            JboPrivilege priv = null;
            for (int i = 0; i < children.size(); i++) {             
                DefElement elem = (DefElement)children.get(i);           
                priv = new JboPrivilege();
                priv.setObjectOwner(this);
                priv.loadFromXMLFile(elem);
                mPrivileges.add(priv);
            } 
        }
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        for (int i = 0; i < BindingPermissionDef.mPermissionProps.length; i++) {
            String val = (String)mProps.get(BindingPermissionDef.mPermissionProps[i]);
            // Null values are left out of the output.
            if (val != null)
                jos.writeString(BindingPermissionDef.mPermissionProps[i], val);
        }
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        JboPrivilege priv = null;
        // Inherited children are written first, then each privilege in list order.
        super.writeChildren(jos);
        for (int i = 0; i < mPrivileges.size(); i++) {
            priv = (JboPrivilege)mPrivileges.get(i);
            priv.writeObject(jos);
        }
    }

    public String getXMLElementTag() {
        return "Permission";
    }

    public String getDefXMLNameSpace() {        
        return "http://xmlns.oracle.com/bc4j";
    }

    public String getUniqueAttrIdName() {
        return "target";
    }

    /**
     * Stays null until setTarget is called or loading supplies a target.
     */
    public String getUniqueAttrIdValue() {
        return getTarget();
    }
}
