/*
 * Models one method in the design-time object tree. It holds a name, a return type and an ordered
 * list of parameter types, and it can be bound to a Java method object obtained through the IDE's
 * Java utility. setMethod copies the name, return type and parameters from such an object, reusing
 * existing parameter objects by position; refreshJot and findJavaMethod look one up in a given
 * class when none is held, and cleanJot drops every such reference on close. Reading and writing
 * carry the description, the service-warnings flag, the return type, an optional permission and
 * the parameters. The static comparison helpers match methods by name, return type and parameter
 * types, and they treat a package-qualified type name and an unqualified one with the same simple
 * name as equal.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

import org.w3c.dom.Element;

// ---------------------------------------------------------------------
// ---    File:        JboMethod.java
// ---    Description: Base Methods class.  Contains common support for all Method objects.
// ---------------------------------------------------------------------
public class JboMethod extends JboNamedObject implements JboSecuredObject {

    String signature;        // signature of method
    String body;             // body of method
    JboReturnType mReturnType;        // ReturnType
    /**
     * Holds JboParameterType entries in declaration order, each owned by this method. setMethod
     * clears this list and then installs a new one, so a list obtained earlier from
     * getParameterList ends up empty rather than updated.
     */
    ArrayList mParams = new ArrayList();          // Parameters
    /**
     * Opaque Java method handle from the IDE utility. It stays null until setMethod or refreshJot
     * supplies one, and cleanJot resets it to null.
     */
    private Object   mJavaMethod = null;

    private JboPermission permission = null;
    /**
     * Persisted under PNAME_ServiceWarnings by writeContents and restored by readContents.
     */
    private boolean bServiceWarnings = false;

    private static String PNAME_ServiceWarnings = "ServiceWarnings";

   // ---------------------------------------------------------------------
   // ---    JboMethod()
   // ---    Parameters:  None
   // ---    Returns:     None
   // ---    Description: Base constructor
   // ---------------------------------------------------------------------
   public JboMethod() {
   }

   // ---------------------------------------------------------------------
   // ---    JboMethod()
   // ---    Parameters:  Signature, Body
   // ---    Returns:     None
   // ---    Description: Base constructor
   // ---------------------------------------------------------------------
   public JboMethod(String signature, String body) {
      this.signature = signature;
      this.body = body;
      methodInit();
   }

   // ---------------------------------------------------------------------
   // ---    JboMethod()
   // ---    Parameters:  Java method
   // ---    Returns:     None
   // ---    Description: Base constructor
   // ---------------------------------------------------------------------
   public JboMethod(Object method) {
       // Name, return type and parameters are all taken from the given Java method; a null method
       // leaves them unset.
       setMethod(method);
    }

    /*************************************************************************
     *  cleanup on close
     *************************************************************************/
    public void closeObject() {
        super.closeObject();
        // After the superclass close, drops the Java references held here and in the return type
        // and in each parameter.
        cleanJot();
    }

    protected void cleanJot() {
        mJavaMethod = null;
        // The return type can be null because setMethod discards it when the Java method reports
        // no return type object.
        if (mReturnType != null)
            mReturnType.cleanJot();
        for (int i = 0; i < mParams.size(); i++) {
            JboType param = (JboType) mParams.get(i);
            param.cleanJot();
        }
    }

    /*************************************************************************
     *  Refresh any JOT stuff.
     *************************************************************************/
    protected void refreshJot(Object jotClass, Object jotexportIntfClass) {
        // Looks a method up only when none is bound, so an existing binding is never replaced
        // here; a failed lookup leaves this object unchanged.
        if (mJavaMethod == null) {
            Object meth = findJavaMethod(jotClass);
            if (meth != null)
                setMethod(meth);
        }
    }

    protected Object findJavaMethod(Object jotClass) {
        // A bound method short-circuits the lookup; otherwise the class is searched by name,
        // return type name, parameter count and the parameter list itself.
        if (mJavaMethod != null)
            return mJavaMethod;
        // look the method up in the given class by name, return type and parameters
        return SysIde.getJavaUtil().findClassMethod(jotClass, getName(), getReturnTypeName(), mParams.size(), mParams, true);
    }

   // ---------------------------------------------------------------------
   // ---    checkMethod
   // ---    Parameters:  None
   // ---    Returns:     true
   // ---    Description: Default implementation of this method so that the dom <--> methed works for methods
   // ---------------------------------------------------------------------
   public boolean checkMethod() {
      // Always answers true for plain methods.
      return true;
   }

   // ---------------------------------------------------------------------
   // ---    getSignature
   // ---    Parameters:  None
   // ---    Returns:     Signature
   // ---    Description: Returns Signature of a Method object.
   // ---------------------------------------------------------------------
   public String getSignature() {
      return signature;
   }

   // ---------------------------------------------------------------------
   // ---    getBody
   // ---    Parameters:  None
   // ---    Returns:     Body
   // ---    Description: Returns Body of a Method object.
   // ---------------------------------------------------------------------
   public String getBody() {
      return body;
   }


   // ---------------------------------------------------------------------
   // ---    setSignature
   // ---    Parameters:  Signature
   // ---    Returns:     None
   // ---    Description: Sets the Signature.
   // ---------------------------------------------------------------------
   public void setSignature(String signature) {
     this.signature = signature;
   }

   // ---------------------------------------------------------------------
   // ---    setBody
   // ---    Parameters:  Body
   // ---    Returns:     None
   // ---    Description: Sets the Body.
   // ---------------------------------------------------------------------
   public void setBody(String body) {
     this.body = body;
   }

   // ---------------------------------------------------------------------
   // ---    methodInit
   // ---    Parameters:  None
   // ---    Returns:     None
   // ---    Description: Clears Signature and Body.
   // ---------------------------------------------------------------------
   void methodInit() {
      this.signature = null;
      this.body = null;
   }


   public boolean isServiceWarningsEnabled() {
       return bServiceWarnings;
   }

   public void setServiceWarningsEnabled(boolean b) {
       bServiceWarnings = b;
   }


   /*************************************************************************
    *  Set Java method on this interface.
    *************************************************************************/
    public void setMethod(Object method) {
        // Stored before the null check, so passing null unbinds the Java method but keeps the
        // current name, return type and parameters.
        mJavaMethod = method;
        if (method == null)
            return;
        setName(getJavaUtil().getMethodName(method));
        Object javaReturnType = getJavaUtil().getMethodReturnTypeObject(method);
        // An existing return type object is updated rather than replaced, so its owner link is
        // kept; when the Java method has no return type object, the field is set to null.
        if (javaReturnType != null) {
            if (mReturnType == null) {
                mReturnType = new JboReturnType();
                mReturnType.setObjectOwner(this);
            }
            mReturnType.setType(javaReturnType);
        } else
            mReturnType = null;
        Iterator parmsIterator = getJavaUtil().getMethodParameters(method).iterator();
        int count = 0;
        ArrayList parms = new ArrayList(); 
        while (parmsIterator.hasNext()) {
            boolean isTempName = false;
            Object param = parmsIterator.next();
            Object paramType = getJavaUtil().getParameterType(param);
            String paramName = getJavaUtil().getParameterName(param);
            // A missing or empty parameter name gets a positional name flagged as temporary; for
            // example, an unnamed third parameter (count 2) becomes "p2".
            if (null == paramName || paramName.length() == 0) {
                paramName = "p" + count;
                isTempName = true;
            }
            JboParameterType jboParam = null;
            // An existing parameter at the same position is updated in place, which keeps that
            // object's identity. Parameters beyond the new count are dropped when the list is
            // replaced below.
            if (count < mParams.size()) {
                jboParam = (JboParameterType) mParams.get(count);
                jboParam.setType(paramType);
                jboParam.setName(paramName);
            } else {
                jboParam = new JboParameterType(paramName,paramType);
            }
            jboParam.setIsTempName(isTempName);
            jboParam.setObjectOwner(this);

            parms.add(jboParam);

            count++;
        }
        // The old list is emptied before the new one takes its place, so only the rebuilt list
        // remains reachable from this object.
        mParams.clear();
        mParams = parms;
    }

    /************************************************************************
     *  Get Java method from this interface.
     *************************************************************************/
    public Object getMethod() {
        return mJavaMethod;
    }

    /*************************************************************************
     *  Return the return name
     *************************************************************************/
    public String getReturnTypeName() {
        // Null when the method has no return type.
        return (mReturnType != null) ? mReturnType.getTypeName() : null;
    }

    /*************************************************************************
     *  Return the return type object
     *************************************************************************/
    public JboType getReturnTypeObject() {
        return mReturnType;
    }

    /*************************************************************************
     * Set the return type object
     *************************************************************************/
    void setReturnTypeObject(JboReturnType type) {
        // Expects a non-null type, because it immediately takes ownership of it.
        mReturnType = type;
        mReturnType.setObjectOwner(this);
    }

    /*************************************************************************
     *  Get the list of parameters
     *************************************************************************/
    public ArrayList getParameterList() {
        return mParams;
    }

    /*************************************************************************
     *  Add a parameters to the end of the list
     *************************************************************************/
    void addParameter(JboParameterType type) {
        // Appends to the end and makes this method the owner.
        mParams.add(type);
        type.setObjectOwner(this);
    }

    /*************************************************************************
     *  Return parameter list
     *************************************************************************/
    public String getParameterText() {
        // Joins the shortened type name of each parameter with ", ". For example, two parameters
        // give "A, B", where A and B are the shortened names, and no parameters give "".
        String paramText = "";
        if (mParams != null) {
            for (int j = 0; j < mParams.size(); j++) {
                JboType type = (JboType) mParams.get(j);
                if (j != 0)  paramText += ", ";
                paramText += JboType.getShortenedTypeName(type.getTypeName());
            }
        }
        return paramText;
    }

    /*************************************************************************
     *  Indicates if the method can/should be exported
     *************************************************************************/
    public boolean isExportable() {
        // A method is exportable only if every parameter and the return type report themselves
        // exportable; having no return type does not prevent export.
        if (mParams != null) {
            for (int j = 0; j < mParams.size(); j++) {
                if (!((JboType)mParams.get(j)).isExportable()) {
                    return false;
                }
            }
        }
        if (mReturnType != null && !mReturnType.isExportable()) {
            return false;
        }

        return true;
    }


    // I/O Routines -----------------------------------------------

    // ---------------------------------------------------------------------
    // ---    writeContents - JOS Write
    // ---------------------------------------------------------------------
    public void writeContents(DefWriter jos)  throws DefPersistenceException {
        super.writeContents(jos);
        // The description is written only when it is set; the flag is passed with false as its
        // default.
        if (null != description) {
            jos.writeString(PNAME_description, description);
        }
        writeBoolean(jos, PNAME_ServiceWarnings, bServiceWarnings, false);

    }

    /* AND NOW SUB OBJECTS ... hooya */
    public void writeChildren(DefWriter jos) throws DefPersistenceException{
       // Children are written in this order: return type, then permission if any, then each
       // parameter in list order.
       super.writeChildren(jos);
       if (mReturnType != null)
          mReturnType.writeObject(jos);
       // Permission
       if (permission != null)  { permission.writeObject(jos); }

       for (int i=0; i < mParams.size(); i++) {
          JboParameterType parameterType = (JboParameterType)mParams.get(i);
          parameterType.writeObject(jos);
       }
    }

    public String getFullName() {
        // The full name carries no qualifier; it is just the method name.
        return getName();
    }

    /*************************************************************************
     *  For both read and write, this method is called to obtain the property sheet
     *  XML element tag for the derived object.
     *************************************************************************/
    public String getXMLElementTag() {
        return "Method";
    }

    /**
     * A linear scan that returns true at the first entry with the same name, the same return type
     * and parameter types that are equal in order and count. Every element of meths must be a
     * JboMethod.
     */
    public static boolean hasMethodInMethodsList(JboMethod meth, ArrayList meths) {
        String methName = meth.getName();
        String retType = meth.getReturnTypeName();
        ArrayList params = meth.getParameterList();
        for (int i = 0; i < meths.size(); i++) {
            JboMethod jbom = (JboMethod)meths.get(i);
            if (isMethodEqual(jbom, methName, retType, params.size(), params)) {
                return true;
            }
        }
        return false;
    }

    /**
     * method1's parameter count is passed as an exact requirement, so methods with a different
     * number of parameters never match.
     */
    public static boolean areMethodsEqual(JboMethod method1, JboMethod method2) {
        String methName = method1.getName();
        String retType = method1.getReturnTypeName();
        ArrayList params = method1.getParameterList();
        return isMethodEqual(method2, methName, retType, params.size(), params);
    }

    protected static boolean isMethodEqual(JboMethod method, String methodName, String returnType, int paramCount, ArrayList params) {
        // Names must match exactly, including case. A negative paramCount skips the count check,
        // and a null params skips the type-by-type check.
        if (method.getName().compareTo(methodName) == 0) {
            if (!isParamTypesEqual(returnType, method.getReturnTypeName())) {
                return false;
            }
            ArrayList paramTypes = method.getParameterList();
            if (paramCount >= 0 && paramTypes.size() != paramCount) {
                return false;
            }
            if (params != null) {
                for (int i = 0; i < params.size(); i++) {
                    JboType testParam = (JboType) params.get(i);
                    JboType myParam = (JboType) paramTypes.get(i);
                    // A null entry in the candidate's parameter list counts as a mismatch.
                    if (myParam == null) {
                        return false;
                    }
                    if (!isParamTypesEqual(testParam.getTypeName(), myParam.getTypeName())) {
                        return false;
                    }
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Two null names are equal and a single null is unequal; otherwise generics and packages are
     * handled as below.
     */
    protected static boolean isParamTypesEqual(String methParam, String testParam) {
        String testParamPkg = null;
        String methParamPkg = null;

        if ((testParam == null && methParam != null) || (testParam != null && methParam == null)) {
            return false;
        }
        if (testParam == null && methParam == null) {
            return true;
        }

        // Need to check for Generics and remove the "< >" delimiters
        // This is necessary for comparing JboModel Types with Java Types
        // in the case of a JboModel Type with a Generic
        int i1 = methParam.indexOf('<');
        // Generic arguments are stripped only when exactly one side has them. For example,
        // "java.util.List<String>" compared with "java.util.List" reduces both to
        // "java.util.List"; when both sides have generics, they keep them.
        int i2 = testParam.indexOf('<');
        if ((i1 > -1) && (i2 <= -1) || (i2 > -1) && (i1 <= -1)) {
            if (i1 > -1) {
                methParam = methParam.substring(0,i1);
            } else if (i2 > -1) {
                testParam = testParam.substring(0,i2);
            }
        }

        // Splits each name at its last dot into package and simple name, with index > 0 so a
        // leading dot is not read as a package. For example, "java.lang.String" against "String"
        // gives the simple names "String" and "String" with one package null, so the package check
        // is skipped and the result is true; "a.X" against "b.X" returns false.
        int index = testParam.lastIndexOf('.');
        if (index > 0) {
            testParamPkg = testParam.substring(0, index);
            testParam = testParam.substring(index + 1, testParam.length());
        }
        index = methParam.lastIndexOf('.');
        if (index > 0) {
            methParamPkg = methParam.substring(0, index);
            methParam = methParam.substring(index + 1, methParam.length());
        }
        if (!methParam.equals(testParam)) {
            return false;
        }
        // Packages are compared only when both sides have one.
        if (methParamPkg != null && testParamPkg != null && !methParamPkg.equals(testParamPkg)) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * The return type is loaded only when exactly one Return element exists; otherwise any current
     * return type is left as it was.
     */
    protected void readChildren(DefElement xmlDoc) {
        super.readChildren(xmlDoc);
        // Load the return type only when exactly one is present
        ArrayList v = xmlDoc.getChildrenList("Return");
        if (v.size() == 1) {
            DefElement elem = (DefElement)v.get(0);
            if (mReturnType == null) {
                mReturnType = new JboReturnType();
                mReturnType.setObjectOwner(this);
            }
            mReturnType.loadFromXMLFile(elem);
        }
        if (v.size() > 1) {
        }
        // Permission
        v = xmlDoc.getChildrenList("Permission");
        // A single Permission element creates a fresh owned permission; zero or several clear the
        // permission.
        if (v.size() == 1) {
           permission = new JboPermission();
           permission.setObjectOwner(this);
           DefElement elem = (DefElement)v.get(0);
           permission.loadFromXMLFile(elem);
        }
        else {
           permission = null;
        }
        // Parameters
        mParams.clear();
        v = xmlDoc.getChildrenList("Parameter");
        for (int i=0; i < v.size(); i++) {
            DefElement elem = (DefElement)v.get(i);
            JboParameterType p = new JboParameterType();
            p.setObjectOwner(this);
            p.loadFromXMLFile(elem);
            mParams.add(p);
        }
    }

    protected void readContents(DefElement xmlDoc) {
        super.readContents(xmlDoc);
        // The description and the service-warnings flag are read back under the same keys
        // writeContents uses.
        description = xmlDoc.readString(PNAME_description);
        bServiceWarnings = readBoolean(xmlDoc, PNAME_ServiceWarnings);
    }

    protected JboNamedObject findContainedObjectByIndex(String name, int index) {
        JboNamedObject subObj = null;
        // Matches the parameter at position index whose name equals, or whose full name equals or
        // ends with, the given name. If nothing matches, lookup falls back to the superclass
        // search by name; a negative index returns null without any search.
        if (index >= 0) {
            for (int i = 0; i < mParams.size(); i++) {
                JboParameterType  jboParameterType = (JboParameterType)mParams.get(i);
                if ((jboParameterType.getName().equals(name) ||
                   jboParameterType.getFullName().equals(name) ||
                   jboParameterType.getFullName().endsWith(name)) &&
                   (i == index) )
                   subObj =  jboParameterType;
            }
            if (subObj == null)
                return super.findContainedObjectByName(name);
        }
        return subObj;
    }

   /************************************************************************
    *  Get the security assigned to this object.
    *************************************************************************/
    public JboPermission getPermission() {
        return permission;
    }

    /************************************************************************
     *  Set the security assigned to this object.
     *************************************************************************/
    public void setPermission(JboPermission perm) {
        // A replacement permission takes over the current permission's element, and the current
        // permission is detached by clearing its owner; passing null only clears the field.
        if (perm != null) {
            JboPermission currentPermission = getPermission();
            if (currentPermission != null) {
                perm.setElement(currentPermission.getElement());
                currentPermission.setObjectOwner(null);
            }
        }
        permission = perm;
        if (perm != null) {
            permission.setObjectOwner(this);
        }
    }

    // implement the getDefXMLNameSpace by returning the BC4J namespace
    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/bc4j";
    }

    public ArrayList getChildList() {
        // Appends to the superclass children in this order: permission, then return type, then
        // parameters. The order differs from writeChildren, which writes the return type before
        // the permission.
        ArrayList children = super.getChildList();
        if (permission != null) {
            children = addItemToChildList(permission, children);
        }
        if (mReturnType != null) {
            children = addItemToChildList(mReturnType, children);
        }
        if (mParams != null) {
            children = addItemsToChildList(mParams, children);
        }
        return children;
    }

    public boolean checkElement(Element elem) {
        // Always false for methods.
        return false;
    }

    public boolean equals(Object other) {
        // Equality means the same name, return type and parameter types, as decided by
        // areMethodsEqual; the Java binding and the body are not compared.
        if (other instanceof JboMethod) {
            return areMethodsEqual(this, (JboMethod)other);
        }
        return false;
    }

    public String getUniqueAttrIdName() {
        // Methods expose no unique attribute id.
        return null;
    }

    public String getUniqueAttrIdValue() {
        return null;
    }

}
