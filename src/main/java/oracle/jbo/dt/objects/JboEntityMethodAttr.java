/*
 * Models an entity attribute backed by a getter/setter method pair instead of a table column, and
 * reports the method's datatype wherever a column type is asked for. Two such attributes count as
 * the same column when their getter names match. writeContents and readContents persist the three
 * method properties after the inherited attribute data, under the PNAME_ keys.
 */
package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

public class JboEntityMethodAttr extends JboEntityAttr {

    protected String mGetterName;  // Refers to name of getter method
    protected String mSetterName;  // Refers to name of setter method
    protected String mMethodType;  // Datatype of the Method

    public static String PNAME_getter = "_getter";
    public static String PNAME_setter = "_setter";
    public static String PNAME_methType = "_methType";

    public JboEntityMethodAttr() {
    }

    /**
     * The one type string feeds both the inherited attribute type and the method type, so
     * getColumnType returns it right after construction.
     */
    public JboEntityMethodAttr(String getterName, String setterName, String type) {
        setType(type);
        setGetterName(getterName);
        setSetterName(setterName);
        setMethodType(type);
    }
    
    /**
     * Only another method attribute can match, and only by getter name; a null getter here never
     * matches, even against another null getter.
     */
    protected boolean isColumnNameEqual(JboDatabaseAttr attr) {
        if (!(attr instanceof JboEntityMethodAttr)) {
            return false;
        }
        String name = mGetterName;
        if (name != null) {
            return name.equals(((JboEntityMethodAttr)attr).getGetterName());
        }
        return false;
    }

    // Accessors for PNAME_getter
    public String getGetterName() {
        return mGetterName;
    }
    public void setGetterName(String name) {
        mGetterName = name;
    }

    // Accessors for PNAME_setter
    public String getSetterName() {
        return mSetterName;
    }
    public void setSetterName(String name) {
        mSetterName = name;
    }

    // Accessors for PNAME_methType
    public String getMethodType() {
        return mMethodType;
    }
    public void setMethodType(String name) {
        mMethodType = name;
    }
    
    /**
     * The column type is the method type, so setting either one changes both.
     */
    public String getColumnType() {
        return getMethodType();
    }
    
    public void setColumnType(String name) {
        setMethodType(name);
    }

    /**
     * Writes the getter, method type and, if set, setter name to XML.
     */
    public void writeContents(DefWriter jos) throws DefPersistenceException {
        super.writeContents(jos);
        jos.writeString(PNAME_getter, mGetterName);
        jos.writeString(PNAME_methType, mMethodType);
        // A null setter writes no element, so an attribute with only a getter has just the getter
        // and method type in its XML.
        if (mSetterName != null){
            jos.writeString(PNAME_setter, mSetterName);
        }
    }

    /**
     * Reads the getter, setter and method type from XML.
     */
    protected void readContents(DefElement xmlDoc) {
        super.readContents(xmlDoc);
        mGetterName = xmlDoc.readString(PNAME_getter);
        mSetterName = xmlDoc.readString(PNAME_setter);
        mMethodType = xmlDoc.readString(PNAME_methType);
    }
}
