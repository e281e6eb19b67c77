/*
 * Shows a two-column table, one row per operation of a PermissionAdapter, listing the application
 * roles that jazn-data.xml grants that operation's action, and writes edits back. setModel reads
 * the grants for the model's permission class and name and fills the parallel _operations and
 * _roles lists that the table model reads and edits. saveChanges strips this permission from every
 * application-role grant, then adds one grant for each role that now holds actions. setModel must
 * be called before saveChanges, since without a model no permission class is known and saving does
 * nothing.
 */
package oracle.adfdtinternal.model.ide.security.panel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.addin.Res;
import oracle.adfdtinternal.model.ide.security.jps.JpsFilterUtils;
import oracle.adfdtinternal.model.ide.security.objects.SecurityModel;
import oracle.ide.Context;
import oracle.ide.model.Workspace;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Edits which application roles are granted each operation of a secured object's permission, in
 * the application's policy store (jazn-data.xml). One grant a role holds that role's actions on
 * the permission.
 */
public class AuthorizationPanel extends JPanel
{
    /**
     * A grant counts only when every one of its principals has this class; other grants are
     * neither read nor changed.
     */
    static final String APP_ROLE_CLASS = "oracle.security.jps.service.policystore.ApplicationRole";

    private final URL _policyStore;
    private final String _appName;
    private PermissionAdapter _model;
    /**
     * Row i of the table is _operations[i] with its comma-separated role names at _roles[i];
     * setModel keeps both lists the same length.
     */
    private final List<String> _operations = new ArrayList<String>();
    private final List<String> _roles = new ArrayList<String>();
    private final RolesTableModel _tableModel = new RolesTableModel();

    /**
     * Fails when the application has no policy store: its ADF security does not require
     * authentication, or jazn-data.xml does not exist.
     */
    public AuthorizationPanel(Context context) throws AdfNoPolicyStoreException
    {
        super(new BorderLayout());
        Workspace workspace = context != null ? context.getWorkspace() : null;
        _policyStore = workspace != null ? new SecurityModel(workspace, null).getJaznDataURL() : null;
        File f = SecurityPolicies.toFile(_policyStore);
        // The check runs before any table is built, so a panel that fails has no UI.
        if (!SecurityPolicies.isAuthenticationRequired(workspace) || f == null || !f.exists())
            throw new AdfNoPolicyStoreException(Res.getString(Res.AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE));
        _appName = JpsFilterUtils.getAppName(workspace);
        JScrollPane scroll = new JScrollPane(new JTable(_tableModel));
        scroll.setPreferredSize(new Dimension(450, 150));
        add(scroll, BorderLayout.CENTER);
    }

    /**
     * Shows, for each operation, the roles the policy store grants its action to.
     */
    public void setModel(PermissionAdapter model)
    {
        _model = model;
        _operations.clear();
        _roles.clear();
        // Example: with privilege "edit" for operation "update", the row shows the roles granted
        // "edit"; an operation with no grant shows "".
        String[] operations = model.getOperations();
        Map<String, Set<String>> granted = readGrants();
        for (int i = 0; i < operations.length; i++)
        {
            _operations.add(operations[i]);
            Set<String> roles = granted.get(getAction(operations[i]));
            // Roles appear once each, in the order first read, because readGrants collects them in
            // a LinkedHashSet.
            _roles.add(roles != null ? String.join(",", roles) : "");
        }
        _tableModel.fireTableDataChanged();
    }

    /**
     * Replaces the grants of this permission in the policy store by those shown.
     */
    public void saveChanges()
    {
        String permissionClass = getPermissionClass();
        Document doc = SecurityPolicies.readDocument(_policyStore);
        // Without a model or a readable store the method returns and nothing is written.
        if (permissionClass == null || doc == null)
            return;
        Element app = findApplication(doc);
        Element policy = getOrAdd(app, "jazn-policy");
        // The first pass takes this permission out of each application-role grant; a grant is
        // dropped only when that leaves it with no permissions, so grants that were already empty
        // stay.
        for (Element grant : JpsFilterUtils.children(policy, "grant"))
        {
            if (!isAppRoleGrant(grant))
                continue;
            Element permissions = SecurityPolicies.getChild(grant, "permissions");
            boolean removed = false;
            for (Element permission : JpsFilterUtils.children(permissions, "permission"))
            {
                if (isThisPermission(permission, permissionClass))
                {
                    permissions.removeChild(permission);
                    removed = true;
                }
            }
            if (removed && JpsFilterUtils.children(permissions, "permission").isEmpty())
                policy.removeChild(grant);
        }

        // The second pass groups actions by role: rows read → "admin, staff" and update → "admin"
        // give admin: read,update and staff: read. Names are trimmed and blank entries skipped; a
        // role listed twice in one row gets that action twice.
        Map<String, List<String>> actionsOfRole = new LinkedHashMap<String, List<String>>();
        for (int i = 0; i < _operations.size(); i++)
        {
            for (String role : _roles.get(i).split(","))
            {
                role = role.trim();
                if (role.length() == 0)
                    continue;
                if (!actionsOfRole.containsKey(role))
                    actionsOfRole.put(role, new ArrayList<String>());
                actionsOfRole.get(role).add(getAction(_operations.get(i)));
            }
        }
        Element appRoles = getOrAdd(app, "app-roles");
        for (Map.Entry<String, List<String>> entry : actionsOfRole.entrySet())
        {
            String role = entry.getKey();
            // A role not yet defined in app-roles is created with the application-role class
            // before its grant is added.
            if (JpsFilterUtils.findNamed(appRoles, "app-role", "name", role) == null)
            {
                Element appRole = add(appRoles, "app-role");
                add(appRole, "name").setTextContent(role);
                add(appRole, "class").setTextContent(APP_ROLE_CLASS);
            }
            // One grant per role, holding one permission with this class, name and the joined
            // actions.
            Element grant = add(policy, "grant");
            Element principal = add(add(add(grant, "grantee"), "principals"), "principal");
            add(principal, "class").setTextContent(APP_ROLE_CLASS);
            add(principal, "name").setTextContent(role);
            Element permission = add(add(grant, "permissions"), "permission");
            add(permission, "class").setTextContent(permissionClass);
            add(permission, "name").setTextContent(_model.getPermissionName());
            add(permission, "actions").setTextContent(String.join(",", entry.getValue()));
        }
        // The whole document is written back, including any policy-store, applications or
        // application elements that findApplication added.
        SecurityPolicies.writeDocument(doc, _policyStore);
    }

    /**
     * For this permission, the roles granted each action.
     */
    private Map<String, Set<String>> readGrants()
    {
        Map<String, Set<String>> granted = new LinkedHashMap<String, Set<String>>();
        String permissionClass = getPermissionClass();
        Document doc = SecurityPolicies.readDocument(_policyStore);
        if (permissionClass == null || doc == null)
            return granted;
        // findApplication may add elements to this in-memory copy; they are not written here.
        Element policy = SecurityPolicies.getChild(findApplication(doc), "jazn-policy");
        for (Element grant : JpsFilterUtils.children(policy, "grant"))
        {
            if (!isAppRoleGrant(grant))
                continue;
            // Every principal name of the grant is collected, then each action of a matching
            // permission is mapped to all of them.
            Element principals = SecurityPolicies.getChild(SecurityPolicies.getChild(grant, "grantee"), "principals");
            List<String> roles = new ArrayList<String>();
            for (Element principal : JpsFilterUtils.children(principals, "principal"))
                roles.add(JpsFilterUtils.getChildText(principal, "name"));
            for (Element permission : JpsFilterUtils.children(SecurityPolicies.getChild(grant, "permissions"), "permission"))
            {
                if (!isThisPermission(permission, permissionClass))
                    continue;
                String actions = JpsFilterUtils.getChildText(permission, "actions");
                // Actions are split on commas and trimmed; missing actions text gives a single ""
                // key.
                for (String action : (actions != null ? actions : "").split(","))
                {
                    action = action.trim();
                    if (!granted.containsKey(action))
                        granted.put(action, new LinkedHashSet<String>());
                    granted.get(action).addAll(roles);
                }
            }
        }
        return granted;
    }

    private static boolean isAppRoleGrant(Element grant)
    {
        Element principals = SecurityPolicies.getChild(SecurityPolicies.getChild(grant, "grantee"), "principals");
        // When no principal is found the loop does not run and the grant passes.
        for (Element principal : JpsFilterUtils.children(principals, "principal"))
            if (!APP_ROLE_CLASS.equals(JpsFilterUtils.getChildText(principal, "class")))
                return false;
        return true;
    }

    private boolean isThisPermission(Element permission, String permissionClass)
    {
        String name = _model.getPermissionName();
        // Class and name must both match; a model with no permission name matches only permissions
        // with no name text.
        return permissionClass.equals(JpsFilterUtils.getChildText(permission, "class")) &&
               (name == null ? JpsFilterUtils.getChildText(permission, "name") == null
                             : name.equals(JpsFilterUtils.getChildText(permission, "name")));
    }

    /**
     * The permission class, or the local name of the security class.
     */
    private String getPermissionClass()
    {
        if (_model == null)
            return null;
        // The permission class name is preferred; otherwise the local part of the security class
        // QName is used.
        if (_model.getPermissionClassName() != null)
            return _model.getPermissionClassName();
        return _model.getSecurityClass() != null ? _model.getSecurityClass().getLocalPart() : null;
    }

    /**
     * The action an operation grants: its privilege, or the operation itself without one.
     */
    private String getAction(String operation)
    {
        // Example: operation "read" with privilege "view" gives "view"; with no privilege it gives
        // "read".
        String privilege = _model.getPrivilege(operation);
        return privilege != null ? privilege : operation;
    }

    /**
     * The application's entry in the policy store, made when missing.
     */
    private Element findApplication(Document doc)
    {
        Element applications = getOrAdd(getOrAdd(doc.getDocumentElement(), "policy-store"), "applications");
        // Applications are matched by the workspace's application name; a missing one is appended
        // with that name.
        Element app = JpsFilterUtils.findNamed(applications, "application", "name", _appName);
        if (app == null)
        {
            app = add(applications, "application");
            add(app, "name").setTextContent(_appName);
        }
        return app;
    }

    private static Element getOrAdd(Element parent, String name)
    {
        Element e = SecurityPolicies.getChild(parent, name);
        // Returns the existing child when there is one, so repeated calls do not duplicate it.
        return e != null ? e : add(parent, name);
    }

    private static Element add(Element parent, String name)
    {
        Element e = JpsFilterUtils.createChild(parent, name);
        // The new element is appended as the last child of parent.
        parent.appendChild(e);
        return e;
    }

    private class RolesTableModel extends AbstractTableModel
    {
        public int getRowCount()
        {
            // Rows follow the operations list filled by setModel.
            return _operations.size();
        }

        public int getColumnCount()
        {
            return 2;
        }

        public String getColumnName(int column)
        {
            return oracle.adfdtinternal.model.ide.security.panel.Res.getString(
                column == 0 ? oracle.adfdtinternal.model.ide.security.panel.Res.OPERATION
                            : oracle.adfdtinternal.model.ide.security.panel.Res.ROLES);
        }

        public Object getValueAt(int row, int column)
        {
            return column == 0 ? _operations.get(row) : _roles.get(row);
        }

        public boolean isCellEditable(int row, int column)
        {
            // Only the roles column can be edited; the operations come from the model.
            return column == 1;
        }

        public void setValueAt(Object value, int row, int column)
        {
            // Edits change only the in-memory list until saveChanges writes the store; null
            // becomes "", which saveChanges reads as no roles.
            _roles.set(row, value != null ? value.toString() : "");
            fireTableCellUpdated(row, column);
        }
    }
}
