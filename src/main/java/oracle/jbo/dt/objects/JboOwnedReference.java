/*
 * A reference owned by a containing base object: its full name is the owner's full name followed
 * by its own name, dirty marks are passed on to the owner, and it keeps an IDE-side system object
 * that is created in the constructor and closed with it. Renaming records the previous name in
 * oldName, copying takes the owner and oldName from the source, and persistence adds a Hidden flag
 * after the inherited reference attribute.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysNamedObject;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboOwnedReference extends JboObjectReference {

    protected JboBaseObject owningObject = null;         // Object that contains this reference
    protected String        oldName = null;              // used by rename
    /**
     * Created for each instance in the constructor and used for node lookups in getJboNode.
     */
    protected SysNamedObject sysObject = null;

    private boolean isHidden = false; // owned ref that may be hidden (not meant to be exposed)
    
    public JboOwnedReference() {
        super();
        // Every instance gets its system object at construction, before any owner is set.
        sysObject = SysIde.getInstance().createSysJboObject(this);
    }
    
    public void closeObject() {
        if (sysObject != null)
            sysObject.closeObject();
        
        super.closeObject();
    }
    
    public void setOwningObject(JboBaseObject object) {
        owningObject = object;
        // Setting mOwner as well gives the unresolved-reference log the same owner as
        // getOwningBaseObject.
        mOwner  = object;
    }

    public JboBaseObject getOwningObject () {
        return owningObject;
    }
    
    public JboBaseObject getOwningBaseObject() {
        return getOwningObject();
    }

    public void setDirty(boolean isDirty) {
        JboBaseObject obj = getOwningObject();
        // Only a dirty mark is passed to the owner; clearing this reference's flag leaves the
        // owner dirty.
        if ((obj != null) && (isDirty == true)) {
            obj.setDirty(isDirty);
        }
        super.setDirty(isDirty);
    }
    
    public void setJavaDirty( boolean bDirty, boolean bColDirty, boolean bDefDirty, boolean bBundleDirty, boolean bJavaBLUDirty )
    {
        JboBaseObject obj = getOwningObject();
        // Unlike setDirty, every combination of flags, including clearing ones, is passed on to
        // the owner.
        if (obj != null) {
            obj.setJavaDirty(bDirty,bColDirty,bDefDirty,bBundleDirty,bJavaBLUDirty);
            }
        super.setJavaDirty(bDirty,bColDirty,bDefDirty,bBundleDirty,bJavaBLUDirty);        
    }

    public String getFullName() {
        if (owningObject != null) {
            // For owner "pkg.Emp" and name "DeptRef" this yields "pkg.Emp.DeptRef"; with no owner
            // it is just the name.
            return owningObject.getFullName() + "." + getName();
        }

        return getName();
    }

    protected String getOldName() {
        return oldName;
    }

    protected void setOldName(String name) {
        oldName = name;
    }

    public void rename(String text) throws Exception {
        if (name == null || !name.equals(text))
        {
            // Recorded before super.rename, so oldName holds the previous name even if the rename
            // throws.
            oldName = name;             // Remember the previous name
            super.rename(text);
        }
    }

    protected void loadBeginCopyTo(JboNamedObject srcObject) {
        // An existing owner is kept; the source is assumed to be an owned reference too.
        if (owningObject == null)
            setOwningObject(((JboOwnedReference)srcObject).getOwningObject());
    }

    protected void loadDoneCopyTo(JboNamedObject srcObject) {
        super.loadDoneCopyTo(srcObject);
        oldName = ((JboOwnedReference)srcObject).oldName;
    }

    public  SysNamedObject getSysObject() {
        return sysObject;
    }

    protected Object getJboNode(boolean bNotModify) {
        return sysObject.getJboNode(bNotModify);
    }

    public void setHidden(boolean value) {
        isHidden = value;
    }
    public boolean isHidden() {
        return isHidden;
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        // Written after the inherited contents, and read back in the same order by readContents.
        writeBoolean(jos, "Hidden", isHidden, false);
    }
   
    protected void readContents(DefElement xmlDoc) {
        super.readContents(xmlDoc);
        isHidden = xmlDoc.readBoolean("Hidden");
    }
}
