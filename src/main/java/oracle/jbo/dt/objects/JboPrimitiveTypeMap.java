package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import oracle.jbo.common.Diagnostic;

/**
 * 
 * Mapping among java types, database types and column type in the design-time.
 * 
 * This object stores a list of primitive types and their char, sql, and java representations.
 * <p/>
 * 
 */
public class JboPrimitiveTypeMap {
    /**
     * Attribute (or/parameter) type prefix
     */

    String mAttrType;

    /**
     * Column type prefix
     */
    String mColumnType;

    /**
     * SQL Type prefix
     */
    String mSQLType;

    /**
     * Java Type prefix
     */
    String mJavaType;

    /**
     * SQL type Id
     */
    int mSQLTypeId;

    /**
     * Default size (if any)
     */
    String mSize;

    /**
     * Whether this type is numeric
     */
    boolean mNumeric;

    /*
     * Attribute (or parameter) type
     */
    String mPrimitiveType;
    /*
     * Attribute accessor
     */
    String mAccessor;
    /*
     * Value to represent 'null' of this type
     */
    String mNullValueString;

    /**
     * This is the registry of entries. Constructors add to it only while bldList is true. Lookups
     * scan it in insertion order, so the first match wins.
     */
    static ArrayList mapList = new ArrayList(1);

    /**
     * flag to indicate whether we're building the list of typemap entries
     */
    static boolean bldList = true;

    /**
     * Static block provided the primary list of supported primitive types.
     */
    static {
        // Order matters here. Entries created while the class is loaded register through init.
        // Clearing the flag afterwards keeps later instances, such as the fallback from
        // findBySQLType, out of the list.
        populateEntries();
        bldList = false; // list is built
    }

    public static void populateEntries() {
        populateEntries("Oracle");
    }

    public static void populateEntries(String className) {
        // After static initialisation bldList is false, so any later call only logs and leaves
        // mapList as it is.
        if (bldList) {
            mapList = new ArrayList(10);
            // Null or "Oracle" selects the default entries class. Any other value is used as a
            // class name.
            if (className == null || className.equals("Oracle"))
                className = "oracle.jbo.dt.objects.JboPrimitiveTypeMapEntries";

            // The instance is discarded; only the side effects of loading and instantiating the
            // class matter. Every listed exception is swallowed, which leaves mapList as it stood,
            // possibly empty, so lookups then return null.
            try {
                Diagnostic.println("Loading Primitive Typemap entries from " + className);
                Class cls = Class.forName(className);
                cls.newInstance();
            }
            catch (ClassNotFoundException cnfe) {}
            catch (SecurityException se) {}
            catch (InstantiationException ie) {}
            catch (IllegalAccessException iae) {}
            catch (IllegalArgumentException iae) {}
        }
        else {
           Diagnostic.println("*** Attempt to reload typemap ignored ***");
        }
    }
    
    /*
     *  Returns true as value determined by calling JboPrimitiveTypeMap instatnce for "numeric" boolean
     */
    public static boolean isNumericType(int type) {
         // The type must be a registered SQL type id. Otherwise findBySQLTypeId returns null and
         // this dereference throws.
         return findBySQLTypeId(type).mNumeric;       
    }

    /**
     * Constructs a new JboPrimitiveTypeMap instance and, while the list is being built, adds it to the typemap list.
     * 
     * @param columnType base column type
     * @param javaType Java type name
     * @param sqlType base SQL Type
     * @param sqlTypeId SQL Type Id
     * @param primitiveType Attribute type
     */
    public JboPrimitiveTypeMap(String columnType, String javaType, String sqlType, int sqlTypeId, String size,
                               boolean bNumeric, String primitiveType, String accessor, String nullValueString) {
        // NB super() is implicit Object constructor
        init(columnType, javaType, sqlType, sqlTypeId, size, bNumeric, primitiveType, accessor, nullValueString);
    }

    public JboPrimitiveTypeMap(String columnType, String javaType, String sqlType, int sqlTypeId, String size,
                               String primitiveType, String accessor, String nullValueString) {
        // NB super() is implicit Object constructor
        init(columnType, javaType, sqlType, sqlTypeId, size, false, primitiveType, accessor, nullValueString);
    }

    void init(String columnType, String javaType, String sqlType, int sqlTypeId, String size, boolean bNumeric,
              String primitiveType, String accessor, String nullValueString) {
        mColumnType = columnType;
        mSQLType = sqlType;
        mJavaType = javaType;
        mSQLTypeId = sqlTypeId;
        mSize = size;
        mNumeric = bNumeric;
        mPrimitiveType = primitiveType;
        mAccessor = accessor;
        mNullValueString = nullValueString;
        // register primary list as it's built
        if (bldList) {
            mapList.add(this);
        }
    }
    /**
     * Return the primitive type (what users see in the BC project)
     */
    public String getAttrType() {
        // Derived lazily and cached. For example, "java.lang.String" becomes "String", and a name
        // with no dot is kept whole. A null Java type yields null.
        if (mAttrType == null && mJavaType != null) {
            // mAttrType is generated from mJavaType by stripping package names
            int index = mJavaType.lastIndexOf('.');
            if (index > -1)
                mAttrType = mJavaType.substring(index + 1);
            else
                mAttrType = mJavaType;
        }
        return mAttrType;
    }

    /**
     * Return the (single word) column type
     */
    String getColumnTypeBase() {
        return mColumnType;
    }

    /**
     * Return the SQL type
     */
    public String getSQLType() {
        return mSQLType;
    }

    /**
     * Return the java type which represents the attribute in the business tier.
     */
    public String getJavaType() {
        return mJavaType;
    }

    /**
     * Return the SQL type Id
     */
    public int getSQLTypeId() {
        return mSQLTypeId;
    }

    /**
     * Return the default length for generated java string attributes, or null if not used.
     */
    public String getSize() {
        return mSize;
    }

    public String getPrimitiveType() {
        return mPrimitiveType;
    }

    public String getAccessor() {
        return mAccessor;
    }

    public String getNullValueString() {
        return mNullValueString;
    }

    /**
     * Return the full column type and length
     */
    public String getColumnType() {
        // The size is appended with no separator. For example, "NUMBER" plus "(10)" gives
        // "NUMBER(10)", which findByColumnType reduces back to "NUMBER".
        String retVal = mColumnType;
        if (mSize != null) {
            retVal += mSize;
        }
        return retVal;
    }

    /**
     * Find the attrtype's mapping
     */
    public static JboPrimitiveTypeMap findByAttrType(String attrType) {
        for (int j = 0; j < mapList.size(); j++) {
            JboPrimitiveTypeMap typeMap = (JboPrimitiveTypeMap)mapList.get(j);
            // attrType must be non-null. The match is case-sensitive.
            if (attrType.equals(typeMap.getAttrType())) {
                return typeMap;
            }
        }
        return null;
    }

    /**
     * Find the primitive attrtypes's mapping
     */
    public static JboPrimitiveTypeMap findByPrimitiveAttrType(String PrimitiveType) {
        for (int j = 0; j < mapList.size(); j++) {
            JboPrimitiveTypeMap typeMap = (JboPrimitiveTypeMap)mapList.get(j);
            if (PrimitiveType.equals(typeMap.getPrimitiveType())) {
                return typeMap;
            }
        }
        return null;
    }

    /**
     * Find the column type's mapping. Mapping is based on the base column type (without the length).
     */
    public static JboPrimitiveTypeMap findByColumnType(String colType) {
        // remove length
        int indx = colType.indexOf('(');
        if (indx >= 0) {
            colType = colType.substring(0, indx);
        }
        String colTypeUpper = colType.toUpperCase();
        for (int j = 0; j < mapList.size(); j++) {
            JboPrimitiveTypeMap typeMap = (JboPrimitiveTypeMap)mapList.get(j);
            if (colTypeUpper.equals(typeMap.getColumnTypeBase())) {
                return typeMap;
            }
        }
        return null; // not found
    }

    /**
     * Find the SQL type's mapping.
     */
    public static JboPrimitiveTypeMap findBySQLType(String sqlType) {
        JboPrimitiveTypeMap s = null;
        String sqlTypeUpper = sqlType.toUpperCase();
        for (int j = 0; j < mapList.size(); j++) {
            JboPrimitiveTypeMap typeMap = (JboPrimitiveTypeMap)mapList.get(j);
            // Only the input is upper-cased, so stored SQL types must be upper case to match.
            if (sqlTypeUpper.equals(typeMap.getSQLType())) {
                return typeMap;
            }
        }
        // if sqlType was not found create a new entry using sqlType as column, SQL and attribute type
        return new JboPrimitiveTypeMap(sqlType, // colyumnType
                                       null, // javaType
                                       sqlType, // sqlType
                                       0, // sqlTypeID
                                       null, // default size
                                       false, // numeric
                                       sqlType, // attrtype
                                       null, // accessor
                                       null); // nullValueString
    }

    /**
     * Find the java type's mapping
     */
    public static JboPrimitiveTypeMap findByJavaType(String javaType) {
        // A null Java type returns null instead of throwing.
        if (javaType != null) {
            for (int j = 0; j < mapList.size(); j++) {
                JboPrimitiveTypeMap typeMap = (JboPrimitiveTypeMap)mapList.get(j);
                if (javaType.equals(typeMap.getJavaType())) {
                    return typeMap;
                }
            }
        }
        return null;
    }

    public static JboPrimitiveTypeMap findBySQLTypeId(int typeId) {
        for (int j = 0; j < mapList.size(); j++) {
            JboPrimitiveTypeMap typeMap = (JboPrimitiveTypeMap)mapList.get(j);
            // When several entries share an id, the earliest registered one is returned.
            if (typeId == typeMap.getSQLTypeId()) {
                return typeMap;
            }
        }
        return null;
    }

    public static String columnTypeToAttrType(String colType) {
        JboPrimitiveTypeMap typeMap = findByColumnType(colType);
        return typeMap == null ? null : typeMap.getAttrType();
    }

    public static String columnTypeToSQLType(String colType) {
        // ref cursor mapping will return null if length > 4
        // REF CURSOR and REF have the same name; so hacking to remove what
        // follows the cursor to get a proper result
        if (colType.startsWith("REF ") && colType.length() > 4)
            colType = "REF";
        JboPrimitiveTypeMap typeMap = findByColumnType(colType);
        return typeMap == null ? null : typeMap.getSQLType();
    }

    public static int columnTypeToSQLTypeId(String colType, int defaultID) {
        // REF CURSOR and REF have the same name; so hacking to remove what
        // follows the cursor to get a proper result
        if (colType.startsWith("REF ") && colType.length() > 4) {
            colType = "REF";
        }
        JboPrimitiveTypeMap typeMap = findByColumnType(colType);
        // if we cannot find out the SQLTypeID, that means we do not have a valid column type
        return typeMap == null ? defaultID : typeMap.getSQLTypeId();
    }

    public static String getDefaultColumnLength(String colType) {
        JboPrimitiveTypeMap typeMap = findByColumnType(colType);
        return typeMap == null ? null : typeMap.getSize();
    }

    public static String sqlTypeToColumnTypeBase(String sqlType) {
        JboPrimitiveTypeMap typeMap = findBySQLType(sqlType);
        return typeMap == null ? sqlType : typeMap.getColumnTypeBase();
    }

    public static int sqlTypeToSQLTypeId(String sqlType) {
        JboPrimitiveTypeMap typeMap = findBySQLType(sqlType);
        return typeMap == null ? 0 : typeMap.getSQLTypeId();
    }

    public static String attrTypeToColumnType(String attrType) {
        JboPrimitiveTypeMap typeMap = findByAttrType(attrType);
        return typeMap == null ? null : typeMap.getColumnType();
    }

    public static String attrTypeToJavaType(String attrType) {
        JboPrimitiveTypeMap typeMap = findByAttrType(attrType);
        // An unknown attribute type is returned unchanged, which also applies to the similar
        // converters below.
        return typeMap == null ? attrType : typeMap.getJavaType();
    }

    public static String attrTypeToSQLType(String attrType) {
        JboPrimitiveTypeMap typeMap = findByAttrType(attrType);
        return typeMap == null ? attrType : typeMap.getSQLType();
    }

    public static String javaTypeToAttrType(String javaType) {
        JboPrimitiveTypeMap typeMap = findByJavaType(javaType);
        return typeMap == null ? javaType : typeMap.getAttrType();
    }

    public static String sqlTypeIdToSQLType(int id) {
        JboPrimitiveTypeMap typeMap = findBySQLTypeId(id);
        return typeMap == null ? null : typeMap.getSQLType();
    }

    public static boolean isPrimitiveType(String attrType) {
        JboPrimitiveTypeMap typeMap = findByPrimitiveAttrType(attrType);
        return (typeMap != null);
    }

    public static String primitiveTypeToJavaType(String attrType) {
        JboPrimitiveTypeMap typeMap = findByPrimitiveAttrType(attrType);
        return typeMap == null ? attrType : typeMap.getJavaType();
    }

    public static String primitiveTypeToAttrType(String primType) {
        JboPrimitiveTypeMap typeMap = findByPrimitiveAttrType(primType);
        return typeMap == null ? primType : typeMap.getAttrType();
    }

    public static String attrTypeToPrimitiveType(String attrType) {
        JboPrimitiveTypeMap typeMap = findByAttrType(attrType);
        return typeMap == null ? attrType : typeMap.getPrimitiveType();
    }

    /**
     * Return the primitive types for display
     */
    public static String[] getAttrTypesForDisplay() {
        // Populate the map with types just to make sure we eliminate duplicates
        HashMap ht = new HashMap(mapList.size());
        int i;
        for (i = 0; i < mapList.size(); i++) {
            String type = ((JboPrimitiveTypeMap)mapList.get(i)).getPrimitiveType();
            ht.put(type, type);
        }
        // Get the types from the map
        String[] attrTypes = new String[ht.size()];
        Iterator en = ht.keySet().iterator();
        i = 0;
        while (en.hasNext()) {
            attrTypes[i++] = (String)en.next();
        }
        return SortStringArray(attrTypes);
    }

    /**
     * Insertion sort into ascending order. arr must hold at least one element, because arr[0] is
     * read unconditionally; an empty mapList therefore throws from getAttrTypesForDisplay.
     */
    static String[] SortStringArray(String[] arr) {
        String key = null;
        int comp = -1;
        // assuming the arr array is not null 
        ArrayList sorted = new ArrayList(arr.length);
        // placing the first element
        sorted.add(arr[0]);
        for (int i = 1; i < arr.length; i++) {
            key = arr[i];
            for (int j = 0; j < sorted.size(); j++) {
                comp = key.compareTo((String)sorted.get(j));
                // A key equal to an existing element goes after it. For example, {"b","a","c"} is
                // built as [b], then [a,b], then [a,b,c].
                if (comp < 0) {
                    // Key comes before sorted[j]
                    sorted.add(j, key);
                    break;
                }
                else {
                    // The key is not smaller than any sorted element, so it is appended at the
                    // end.
                    if (j == sorted.size() - 1) {
                        sorted.add(key);
                        break;
                    }
                }
            }
        }
        return (String[])sorted.toArray(new String[sorted.size()]);
    }
}
