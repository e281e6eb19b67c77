package oracle.jbo.dt.objects;

import commonj.sdo.DataObject;
import commonj.sdo.Type;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.AttributeList;
import oracle.jbo.common.sdo.SDOTypeHandler;
import oracle.jbo.dt.system.SysIde;

public class JboSDOServiceHelper {
    /**
     * Returns the default SDO type to be used for the specifed type.
     * @param javaType 
     * @param attrName 
     * @return
     */
    public static Type getDefaultSDOType(String javaType, String attrName) {
        Type type = SDOTypeHandler.getSDOType(javaType);
        if (type != null)
            return type;
        throw new JboException(Res.format(Res.UNSUPPORTED_JAVA_TYPE,
                                          new Object[] { javaType,
                                                         attrName }));
    }

    /**
     * Returns the XSD type name to be used for the specified type.
     * @param javaType 
     * @param attrName 
     * @return
     */
    public static String getDefaultXSDType(String javaType, String attrName) {
        String typeName = SDOTypeHandler.getXSDTypeName(javaType);
        if (typeName != null)
            return typeName;
        throw new JboException(Res.format(Res.UNSUPPORTED_JAVA_TYPE,
                                          new Object[] { javaType,
                                                         attrName }));
    }

    /**
     * Returns the Instance class of the SDO type to be used for the
     * specified type.
     * @param javaType 
     * @param attrName 
     * @return
     */
    public static String getSDOJavaInstanceClass(String javaType, String attrName) {
        Type sdoType = getDefaultSDOType(javaType, attrName);
        // getDefaultSDOType throws instead of returning null, so this needs no null check.
        return sdoType.getInstanceClass().getCanonicalName();
    }

    /**
     * Returns the SDO wrapper class name that could be used for the specified javaType type.
     * @param javaType 
     * @param attrName 
     * @return
     */
    public static String getSDOWrapperClassName(String javaType, String attrName) {
        String className =
            SDOTypeHandler.getSDOWrapperClassName(javaType);
        if (className != null)
            return className;
        throw new JboException(Res.format(Res.UNSUPPORTED_JAVA_TYPE,
                                          new Object[] { javaType,
                                                         attrName }));
    }

    /**
     * Returns the complex SDO type for the specied xsdType
     * @param xsdType 
     * @param attrName 
     * @return
     */
    static Type getComplexSDOType(String xsdType, String attrName) {
        Type type = SDOTypeHandler.getComplexType(xsdType);
        if (type != null)
            return type;
        throw new JboException(Res.format(Res.UNSUPPORTED_XSD_TYPE,
                                          new Object[] { xsdType,
                                                         attrName }));
    }

    /**
     * Detects if an attribute type is known to be supported as an
     * SDO property type.
     * @param app the JboApplication the type is checked in
     * @param jboType the attribute type to be supported
     * @param isParam indicates whether the argument type is a parameter type
     * @return true if the type is supported, false otherwise
     */
    public static boolean isTypeSupported(JboApplication app,
                                          JboType jboType,
                                          boolean isParam) {
        boolean isColl = isSupportedCollType(jboType, isParam);
        String typeName = jboType.getTypeName();
        // The element type is taken from the first source present: the explicit element type, then
        // the actual type arguments, then the text of the type name.
        if (isColl) {
            // use the element type if one is specified
            if (jboType.getElemType() != null) {
                typeName = jboType.getElemTypeName();
            }
            // otherwise take the element type from the type's actual type arguments
            else if (jboType.getType() != null) {
                typeName = getCollElemType(jboType.getType());
            }
            // otherwise extract it from the type name, e.g. int from java.util.ArrayList<int>
            else {
                typeName = getCollElemType(typeName);
            }
            if (typeName == null) {
                // List without elem type is supported
                return true;
            }
        }
        return isTypeSupported(app, typeName, isParam);
    }
    
    public static boolean isTypeSupported(JboApplication app, String javaType, boolean isParam){
        // DataObject is rejected before the other checks, so it is unsupported for both parameters
        // and return types.
        if (DataObject.class.getName().equals(javaType)) {
          return false;
        }
        else if (JboType.isViewRowImpl(app, javaType)) {
          // ViewRowImpl subclass is always supported
          return true;
        }
        else if ( isParam && AttributeList.class.getName().equals(javaType) ||
                  !isParam && JboType.isAttributeList(app, javaType)) {
          // AttributeList is supported in parameter - same as ViewRowImpl
          return true;
        }
        else {
           return SDOTypeHandler.isTypeSupported(javaType);
        }
    }

    /**
     * Checks if the argument type of a method is a supported collection type.
     * @param jboType the jbo type is being checked
     * @param isParam indicates whether the jboType is a parameter type
     * @return true if, algorithmically, the argument type can be supported as a property type.
     */
    public static boolean isSupportedCollType(JboType jboType,
                                              boolean isParam) {
        String typeName = jboType.getTypeName();
        boolean isColl = isSupportedCollType(typeName,isParam);
        // Parameters are decided by name alone. A return type not named List or ArrayList may
        // still count if one of its interfaces is java.util.List.
        if (isColl || isParam){
            return isColl;
        }
        // this is return type checking for lists:
        // the type counts as a collection if it implements java.util.List
        Object type = jboType.getType();      
        if (type == null) {
            return false;
        }  
        Collection interfaces = 
            SysIde.getJavaUtil().getInterfaces(type);
        Iterator it = interfaces.iterator();
        while (it.hasNext()){
            Object supertype = it.next();
            // Interfaces are compared by fully qualified name, so only java.util.List itself
            // matches here.
            if (List.class.getName().equals(
                SysIde.getJavaUtil().getTypeName(supertype))){
                return true;
            }
        }
        return false;
    }
    
    private static String getCollElemType(Object type) {
        // Only the first type argument is used, e.g. java.lang.String from List<String>.
        if (SysIde.getJavaUtil().hasActualTypeArguments(type))
            return SysIde.getJavaUtil().getActualTypeArgumentNames(type)[0];
        return null;
    }
    
    /**
     * Extracts the element type from the specified collection type
     * @param javaType collection type, optionally with &lt;elemType&gt;
     * @return elemType if specified, null otherwise
     */
    private static String getCollElemType(String javaType) {
        int index = javaType.indexOf('<');
        if ( index > -1) {
            // The name is assumed to end with '>'. For "java.util.List<java.lang.String>", '<' is
            // at 14, so this gives "java.lang.String". A nested argument stays whole, e.g.
            // "Map<K,V>".
            return javaType.substring(index+1, javaType.length()-1); 
        }
        return null;
    }
    
    private static boolean isSupportedCollType(String typeName,  boolean isParam) {
        int index = typeName.indexOf('<');
        if ( index > -1) {
            // Type arguments are dropped, so java.util.List<String> is matched as java.util.List.
            typeName = typeName.substring(0,index);
        }
        if ( List.class.getName().equals(typeName) )
            return true;
        // Parameters accept only java.util.List; return types also accept java.util.ArrayList.
        if ( isParam )
            return false;
        return (ArrayList.class.getName().equals(typeName));       
    }
}
