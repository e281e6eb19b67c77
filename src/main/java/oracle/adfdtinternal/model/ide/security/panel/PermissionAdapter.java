package oracle.adfdtinternal.model.ide.security.panel;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import oracle.adf.share.security.authorization.PermissionActionDescriptor;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.ListStructure;

/**
 * The permission of a secured object as the security panels edit it, kept in a hash structure:
 * the permission class (or security class and ACL id), the permission name, and one privilege for
 * each operation. Every change is reported to the property change listeners.
 */
public class PermissionAdapter
{
    protected static final String PERMISSION_CLASS = "__permissionClass__";
    protected static final String SECURITY_CLASS = "__securityClass__";
    protected static final String ACL_ID = "__aclId__";
    protected static final String PERMISSION_NAME = "__permissionName__";
    protected static final String OPERATIONS = "__operations__";
    protected static final String PRIVILEGES = "__privileges__";
    protected static final String TARGETS = "__targets__";
    protected static final String CATEGORY = "__category__";

    protected final HashStructure _hash;
    private final PropertyChangeSupport _changes = new PropertyChangeSupport(this);

    public PermissionAdapter(HashStructure hash)
    {
        _hash = hash;
    }

    public String getPermissionClassName()
    {
        return _hash.getString(PERMISSION_CLASS);
    }

    public void setPermissionClassName(String className)
    {
        set(PERMISSION_CLASS, className);
    }

    /**
     * The security class, a qualified name, or null.
     */
    public QName getSecurityClass()
    {
        String s = _hash.getString(SECURITY_CLASS);
        return s != null ? QName.valueOf(s) : null;
    }

    public void setSecurityClass(QName securityClass)
    {
        set(SECURITY_CLASS, securityClass != null ? securityClass.toString() : null);
    }

    public String getACLId()
    {
        return _hash.getString(ACL_ID);
    }

    public void setACLId(String aclId)
    {
        set(ACL_ID, aclId);
    }

    public String getPermissionName()
    {
        return _hash.getString(PERMISSION_NAME);
    }

    public void setPermissionName(String name)
    {
        set(PERMISSION_NAME, name);
    }

    /**
     * The operations in the order they were first given a privilege, null ones included.
     */
    public String[] getOperations()
    {
        List<String> list = new ArrayList<String>();
        ListStructure operations = _hash.getListStructure(OPERATIONS);
        if (operations != null)
        {
            for (Iterator i = operations.iterator(); i.hasNext(); )
                list.add((String)i.next());
        }
        return list.toArray(new String[list.size()]);
    }

    public String getPrivilege(String operation)
    {
        HashStructure privileges = _hash.getHashStructure(PRIVILEGES);
        return privileges != null ? privileges.getString(operation) : null;
    }

    /**
     * A null privilege keeps the operation but grants nothing for it.
     */
    public void setPrivilege(String operation, String privilege)
    {
        ListStructure operations = _hash.getListStructure(OPERATIONS);
        if (operations == null)
        {
            operations = ListStructure.newInstance();
            _hash.putListStructure(OPERATIONS, operations);
        }
        if (!operations.contains(operation))
            operations.add(operation);
        String old = getPrivilege(operation);
        _hash.getOrCreateHashStructure(PRIVILEGES).putString(operation, privilege);
        _changes.firePropertyChange(operation, old, privilege);
    }

    /**
     * The permission names the object offers, the default first.
     */
    public String[] getPermissionNames()
    {
        List<String> list = new ArrayList<String>();
        ListStructure targets = _hash.getListStructure(TARGETS);
        if (targets != null)
        {
            for (Iterator i = targets.iterator(); i.hasNext(); )
                list.add((String)i.next());
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * The XML element name of the secured object, such as Entity or Attribute.
     */
    public String getCategory()
    {
        return _hash.getString(CATEGORY);
    }

    /**
     * The action an operation maps to by default; subclasses know their objects.
     */
    public PermissionActionDescriptor getDefaultAction(Object obj, String operation)
    {
        return null;
    }

    /**
     * Copies this permission into another adapter, or into a new one for null, and returns it.
     */
    public Object copyTo(Object target)
    {
        PermissionAdapter dest = target != null ? (PermissionAdapter)target
                                                : new PermissionAdapter(HashStructure.newInstance());
        dest.setPermissionClassName(getPermissionClassName());
        dest.setSecurityClass(getSecurityClass());
        dest.setACLId(getACLId());
        dest.setPermissionName(getPermissionName());
        String[] operations = getOperations();
        for (int i = 0; i < operations.length; i++)
            dest.setPrivilege(operations[i], getPrivilege(operations[i]));
        return dest;
    }

    public void addPropertyChangeListener(PropertyChangeListener l)
    {
        _changes.addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l)
    {
        _changes.removePropertyChangeListener(l);
    }

    private void set(String key, String value)
    {
        String old = _hash.getString(key);
        _hash.putString(key, value);
        _changes.firePropertyChange(key, old, value);
    }
}
