/*
 * Persistence definitions (PDefs) build on this base, each tied to the definition object it
 * describes, which setDefObject stores and closeObject clears. The XML file location is built from
 * the PDef path, package, name and the suffix from getXMLSuffix. Optional booleans use an int
 * tri-state of -1 unset, 0 false and 1 true, handled by the read and write helpers here. Listener
 * hooks follow the object's life: they are detached on close unless the object is a clone,
 * re-attached after each save and detached when a copy-load begins. Most other overrides simply
 * delegate to the superclass.
 */
package oracle.jbo.dt.objects.pdef;

import java.net.URL;
import java.util.ArrayList;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboChangeEvent;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboValidateObjectException;
import oracle.jbo.dt.system.SysStructureNode;
import oracle.jbo.dt.util.VetoException;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/*==============================================================================
* Description:  Class that serves as a base class for JboPDef objects.
*=============================================================================*/
public class JboBasePDef extends JboBaseObject
{
    /**
     * The definition object this PDef belongs to; subclasses cast it to their own type, as
     * JboViewPDef does with JboView.
     */
    protected JboBaseObject mObject = null;

    public JboBasePDef(){
        // Clears the inherited Java-files flag, in line with hasJavaFiles, isJavaGenerated and
        // isJavaSaveEnabled all returning false.
        bJavaFiles = false;
    }
    public void closeObject() {
        // A cloned instance keeps its listeners; only a non-cloned one detaches them before the
        // reference is dropped.
        if (!bCloned) removeListeners();
        if (mObject != null)
            mObject = null;

        super.closeObject();
    }
    /**
     * Because the suffix comes from the overridable getXMLSuffix, a subclass that changes the
     * suffix also changes where the file is looked up.
     */
    public URL getXMLFileURL() {
        String suffix = getXMLSuffix();
        return JboFileUtil.getFileURL(getPDefPathURL(), getPackageName(), getName(), suffix); 
    }
    public void setDefObject(JboBaseObject obj ) { mObject = obj; }
    public JboBaseObject getDefObject() { return mObject; }
    
    public ArrayList getChildList() {
        return super.getChildList();
    }    
    
    public JboNamedObject findContainedObjectByName(String name){
        return super.findContainedObjectByName(name);
    }

    public boolean hasJavaFiles() { return false; }
    public boolean isJavaGenerated() { return false; }
    public void objectChangedAction(JboChangeEvent e) {
        super.objectChangedAction(e);
    }
    /**
     * Empty body, so this object never vetoes an attribute change or delete.
     */
    public void attributeChangeQuery(JboChangeEvent e, boolean bDelete) throws VetoException {}       

    public void removeObject(boolean bFromDisk) throws Exception {
        super.removeObject(bFromDisk);
    }

    protected void packageRemoved(boolean bFromDisk) throws Exception {
        super.packageRemoved(bFromDisk);
    }

    public boolean isJavaSaveEnabled() {
        return false;
    }

    /**
     * Empty hooks for subclasses; closeObject, endSaveObject and loadBeginCopyTo call them, so an
     * override takes effect at each of those points.
     */
    public void addListeners() { }
    public void removeListeners() { }

    protected void endSaveObjectTransaction(boolean bChildren, boolean bRelatedObjects) throws Exception {
        super.endSaveObjectTransaction(bChildren,bRelatedObjects);
    }
    /**
     * Listeners are re-attached only after the superclass has finished the save.
     */
    protected void endSaveObject(boolean bReadOnly) {
        super.endSaveObject(bReadOnly);
        addListeners();
    }
    public String getImageLoc(boolean bOpen) {
        return super.getImageLoc(bOpen);
    }
    
    /**
     * Static, so it is hidden rather than overridden; a subclass must also override
     * getObjectTypeName to report its own name, as JboViewPDef does.
     */
    public static String getTypeName() {
        return "PDEF";
    }

    public String getObjectTypeName() {
        return getTypeName();
    }

    protected void addStructurePaneNodes(SysStructureNode topNode) {
        if( isLoaded() )
        {
        }
        super.addStructurePaneNodes(topNode);
    }
    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }
    public String getXMLSuffix() {
        return getObjectXMLSuffix();
    }
    public static String getObjectXMLSuffix(){
        return (JboBaseObject.getObjectXMLSuffix());
    }

    public static String getDefaultNameSuffix(JboApplication app) {
        return "";
    }

    /**
     * A negative value means unset and writes nothing; 1 writes true and any other non-negative
     * value, such as 0 or 2, writes false.
     */
    protected void writePDefBoolean(DefWriter jos,String pName,int bVal)
    {
        // only write out boolean value if specified
        if (bVal >= 0)
            jos.writeBoolean(pName,bVal == 1);
    }

    /**
     * Maps "true" to 1 and "false" to 0; a missing attribute or any other text, including "TRUE"
     * since equals is case-sensitive, gives -1.
     */
    protected int readPDefBoolean(DefElement xDoc,String pName)
    {
        int retVal = -1;
        String value =  xDoc.readString(pName);
        if (value != null)
        {
            if (value.equals("true"))
                retVal = 1;
            else if(value.equals("false"))
                retVal = 0;
        }
        return retVal;
    }

    /**
     * Returns the attribute text, or null when the attribute is absent.
     */
    protected String readPDefString(DefElement xDoc,String pName)
    {
        String retVal = null;
        String value =  xDoc.readString(pName);
        if (value != null) retVal = value;
        return retVal;
    }

    /**
     * A missing attribute gives -1, and "25" gives 25; non-numeric text makes Integer.valueOf
     * throw NumberFormatException.
     */
    public int readPDefInt(DefElement xDoc, String attrName) {
        String str = xDoc.readString(attrName);
        if (str != null)
            {return Integer.valueOf(str).intValue();}
        return -1;
    }

    public void writeChildren(DefWriter jos) throws DefPersistenceException {
        super.writeChildren(jos);
    }

    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);

    }

    protected void readContents(DefElement xDoc) {
        super.readContents(xDoc);
    }

    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);
    }

    /**
     * No-op that does not call the superclass, so no reference resolution happens for PDefs.
     */
    public void loadResolveReferencesXML() {}
    public void loadDoneXML() {
        super.loadDoneXML();
    }
    protected  void  objectReloaded(JboBaseObject object) {
        super.objectReloaded(object);
    }
    /**
     * Listeners are detached after the superclass starts the copy, and endSaveObject attaches them
     * again later.
     */
    protected  void  loadBeginCopyTo(JboNamedObject srcObject) {
        super.loadBeginCopyTo(srcObject);
        removeListeners();
    }
    protected  void  loadDoneCopyTo(JboNamedObject srcObject) {
        super.loadDoneCopyTo(srcObject);

    }
    public void validateObject() throws JboValidateObjectException {
        super.validateObject();
    }
    /**
     * No-op; PDefs produce no Java file.
     */
    public void saveToJavaFile(boolean bChildren, boolean bRelatedObjects) throws Exception {};
}
