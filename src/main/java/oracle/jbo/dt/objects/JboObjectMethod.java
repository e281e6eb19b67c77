package oracle.jbo.dt.objects;

import java.util.ArrayList;

import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

/**
* This class encapsulates the information for a method defined in an
* object.  This class specifically holds that information which is used
* for methods that are called on a Jbo Object.
*/
public class JboObjectMethod {
    /**
     * May be null. setJavaMethod resolves it from mJbo's class by method name.
     */
    Object  mJavaMethod;
    JboBaseObject mJbo;
    String  mMethodName;
    ArrayList  mParams;
    ArrayList  mParamTypes;


   /*************************************************************************
    *  Create a JboObjectMethod
    *************************************************************************/
    public JboObjectMethod(JboBaseObject jbo, Object jm) {
        mJbo = jbo;
        mJavaMethod = jm;
        mMethodName = getJavaUtil().getMethodName(jm);
        ArrayList paramList = getJavaUtil().getMethodParameters(jm);
        int size = paramList.size();
        // With no parameters, mParams and mParamTypes stay null rather than empty.
        if (size > 0) {
            mParams = new ArrayList(size);
            mParamTypes = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                Object param = paramList.get(i);
                mParams.add(getJavaUtil().getParameterName(param));
                mParamTypes.add(getJavaUtil().getParameterTypeName(param));
            }
        }
    }

   /*************************************************************************
    *  Create a JboObjectMethod
    *************************************************************************/
    public JboObjectMethod(JboBaseObject jbo, String methodName) {
        mJbo = jbo;
        mJavaMethod = null;
        // Built from a name alone. The Java method is resolved later, and parameters come from the
        // setters.
        mMethodName = methodName;
    }


    public Object getJavaMethod() {
        return mJavaMethod;
    }

    public SysJavaUtil getJavaUtil() {
        return SysIde.getJavaUtil();
    }

    /*************************************************************************
     *  Find the applicable method in the JboBaseObject
     *************************************************************************/
    public void setJavaMethod() {
        // Cleared first, so it stays null when there is no Jbo, no class, or no declared method of
        // that name.
        mJavaMethod = null;
        if (mJbo != null) {
            Object jClass = mJbo.getJavaClass();
            if (jClass != null) {
                ArrayList jms = getJavaUtil().getClassDeclaredMethods(jClass, mMethodName);
                // Among overloads, the first with as many parameters as mParams is chosen, else
                // the first declared. For example, given one- and two-parameter versions and two
                // known names, the two-parameter one is used.
                if (jms.size() == 1)
                    mJavaMethod = jms.get(0);
                else if (jms.size() > 1) {
                    if (mParams != null) {
                        int paramcount = mParams.size();
                        for (int i = 0; i < jms.size(); i++) {
                            if (getJavaUtil().getMethodParameters(jms.get(i)).size() == paramcount) {
                                mJavaMethod = jms.get(i);
                                break;
                            }
                        }
                    }
                    if (mJavaMethod == null) {
                        mJavaMethod = jms.get(0);
                    }
                }
            }
        }
    }

    /************************************************************************
     *  Returns the Jbo associated with this method
     *************************************************************************/
    public JboBaseObject getJbo() {
        return mJbo;
    }

    /************************************************************************
     *  Returns a list of parameters
     *************************************************************************/
    public ArrayList getParams() {
        return mParams;
    }

    /************************************************************************
     *  Returns a list of parameter types
     *************************************************************************/
    public ArrayList getParamTypes() {
        return mParamTypes;
    }

    /************************************************************************
     *  Get the method declaration for the specified method (assuming we have
     *  one (mJavaMethod) or that we at least know which one it is (mMethodName)
     *************************************************************************/
    public String getMethodDeclaration() {
        StringBuffer nameBuf = new StringBuffer(mMethodName).append('(');
        // The Java method is resolved on first use.
        if (mJavaMethod == null) {
            setJavaMethod();
        }
        if (mJavaMethod != null) {
            // Declaration is built from the Java method's parameters
            ArrayList  jp = getJavaUtil().getMethodParameters(mJavaMethod);
            for (int i = 0; i < jp.size(); i++) {
                if (i > 0) nameBuf.append(", ");
                addTypeParamString(nameBuf, getJavaUtil().getParameterTypeName(jp.get(i)), getJavaUtil().getParameterName(jp.get(i)));
            }
        }
        // then assume we only support method with 1 parm declarations
        else if (mParams != null && mParamTypes != null && mParams.size() == 1 && mParamTypes.size() == 1){
            // Without a Java method, a parameter is shown only when exactly one name and one type
            // are known. Otherwise the parentheses stay empty.
            addTypeParamString(nameBuf, (String)mParamTypes.get(0), (String)mParams.get(0));
        }
        nameBuf.append(')');
        return nameBuf.toString();
    }

    protected void addTypeParamString(StringBuffer nameBuf, String type, String paramName) {
        nameBuf.append(getTypeString(type)).append(' ').append(paramName);
    }

    protected String getTypeString(String type) {
        // Only java.lang types are shortened, so java.lang.String becomes String while
        // java.util.List stays qualified.
        if (type.indexOf("java.lang.") == 0) {
            return type.substring(type.lastIndexOf('.')+1);
        } else {
            return type;
        }
    }

    /************************************************************************
     *  Returns the name of the method
     *************************************************************************/
    public String getMethodName() {
        return mMethodName;
    }

    /************************************************************************
     *  Return the method call for the specified method (assuming we have
     *  one (mJavaMethod) or that we at least know which one it is (mMethodName)
     *  Assumption here is that a conversion should be done from the E-value
     *  to the determined type
     *************************************************************************/
    public String getMethodCall() {
        // Null when there is no method name.
        String  str = null;
        if (mMethodName != null) {
            str = mMethodName + "(";
            if (mJavaMethod == null) {
                setJavaMethod();
            }
            if (mJavaMethod != null) {
                ArrayList types = getJavaUtil().getMethodParameters(mJavaMethod);
                if (mParams != null) {
                    // Each argument is cast from e.get keyed by the parameter name, e.g.
                    // foo((String)e.get("name")). Types come from the Java method by position, and
                    // names come from mParams.
                    for (int i = 0; i < mParams.size() && i < types.size(); i++) {
                        if (i != 0) { str+=","; }
                        String type = getJavaUtil().getParameterTypeName(types.get(i));
                        str+="("+getTypeString(type);
                        str+=")e.get(\"" + (String)mParams.get(i) + "\")";
                    }
                }
            }
            str+=")";
        }

        return str;
    }

    /*************************************************************************
     *  Returns a string representing the method
     *************************************************************************/
    public String toString() {
        return getMethodDeclaration();
    }

    /*************************************************************************
     *  Set the Jbo associated with this method
     *************************************************************************/
    public void setJbo(JboBaseObject jbo) {
        // Only the first Jbo set sticks. Later calls are ignored.
        if (mJbo == null) {
            mJbo = jbo;
        }
    }

    /*************************************************************************
     *  Set the paramaters of the object
     *************************************************************************/
    public void setParams(ArrayList vec) {
        mParams = vec;
    }

    /*************************************************************************
     *  Sets the parameter types of the method
     *************************************************************************/
    public void setParamTypes(ArrayList vec) {
        mParamTypes = vec;
    }

    /**
     * Checks whether both refer to the same Java method, Jbo and method name
     */
    public boolean isSameAs(JboObjectMethod jom) {
        return (jom.getJavaMethod() == mJavaMethod &&
                jom.getJbo() == mJbo &&
                (mMethodName == null ? jom.getMethodName() == null : mMethodName.equals(jom.getMethodName())));
    }
}
