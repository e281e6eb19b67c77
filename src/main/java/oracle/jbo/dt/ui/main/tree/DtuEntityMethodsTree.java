/*
 * Lists entities together with the Java methods that match a signature: a name ending in a given
 * suffix, a first parameter whose type name contains a given text, a boolean return type and the
 * public modifier. Each time an entity is added, its class is re-read and its methods are examined
 * through the IDE's Java utility.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.ArrayList;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboObjectMethod;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.system.SysJavaUtil;

public class DtuEntityMethodsTree extends DtuEntityTree
{
    String mSuffix;
    String mParamType;
    public DtuEntityMethodsTree(JboApplication app, String keyword, String paramType)
    {
        mSuffix = keyword;
        mParamType = paramType;
        // The suffix and parameter type are stored before initTree runs on app.
        initTree(app);
    }
    protected MutableTreeNode addEntityDetails(MutableTreeNode newLoc, JboEntity object)
    {
        newLoc = addChild(newLoc, object);
        Object myClass = object.reReadJavaClass();
        if (myClass != null)
        {
            ArrayList methods = getJavaUtil().getClassAllMethods(myClass);
            // The suffix must sit at the very end and must not start the name; with suffix Check,
            // nameCheck gives index 4 and length 9 = 4 + 5 and is accepted, Check alone gives
            // index 0 and is rejected, and checkName gives -1.
            int nIndex = -1;
            for (int i = 0; i < methods.size(); i++)
            {
                Object method = methods.get(i);

                // the method name must end with the suffix and not be only the suffix
                if ((nIndex = getJavaUtil().getMethodName(method).lastIndexOf(mSuffix))> 0 &&
                   (getJavaUtil().getMethodName(method).length() == nIndex + mSuffix.length()))
                {
                    // The parameter type is matched as a substring, so any type name that merely
                    // contains mParamType also passes.
                    ArrayList params = getJavaUtil().getMethodParameters(method);
                    // first parameter of the given type, boolean return, public (modifier bit 1)
                    if (params.size() > 0 && (getJavaUtil().getTypeName(getJavaUtil().getParameterType(params.get(0))).indexOf(mParamType) > -1) && ((getJavaUtil().getMethodReturnType(method)).compareTo("boolean")==0) && ((getJavaUtil().getMethodModifiers(method) & 1) != 0))
                        addChild(newLoc, new JboObjectMethod(object, method));
                }
            }
        }
        return newLoc;
    }

    public JboObjectMethod getSelectedMethod()
    {
        MutableTreeNode selection = getSelection();
        if (selection != null)
        {
            Object object = ((DefaultMutableTreeNode)selection).getUserObject();
            if (object instanceof JboObjectMethod)
                return (JboObjectMethod)object;
        }
        return null;
    }

    public void setSelectedObject(Object obj)
    {
        // Only method nodes can be selected.
        if (obj instanceof JboObjectMethod)
            super.setSelectedObject(obj);
    }

    protected SysJavaUtil getJavaUtil()
    {
        return SysIde.getJavaUtil();
    }
}
