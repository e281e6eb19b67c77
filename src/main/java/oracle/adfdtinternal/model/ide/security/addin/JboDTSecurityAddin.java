/*
 * Adds "Edit Authorization" and "Edit Security" items to the explorer context menu when the
 * current selection resolves to an ADF entity or one of its attributes, and opens a permission
 * editor dialog for that object. initialize registers the addin as a context menu listener;
 * menuWillShow resolves the object through getNamedObject and, if found, populateMenu adds the
 * menu items, which are built once and reused. Both actions are routed back to this class as
 * controller, where handleEvent tells them apart by command id, fills a JboPermissionAdapter from
 * the object and runs the matching panel in a dialog. The authorization path saves through the
 * panel, while the security path copies the model back onto the object and saves its owning
 * entity.
 */
package oracle.adfdtinternal.model.ide.security.addin;

import javax.swing.Icon;
import javax.swing.JMenuItem;

import oracle.adfdtinternal.model.ide.security.panel.AdfNoPolicyStoreException;
import oracle.adfdtinternal.model.ide.security.panel.AuthorizationPanel;
import oracle.adfdtinternal.model.ide.security.panel.SecurityPanel;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.share.nls.StringUtils;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.GuiXmlContext;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.selection.XmlSelectionElement;
import oracle.bali.xml.model.Selection;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.explorer.ExplorerManager;
import oracle.ide.model.Element;
import oracle.javatools.data.HashStructure;
import oracle.javatools.icons.OracleIcons;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.editors.common.security.JboPermissionAdapter;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

public class JboDTSecurityAddin
        implements Addin, Controller,ContextMenuListener
{
    /**
     * Built together on the first menu show and reused afterwards, so a non-null authMenuItem
     * means secureMenuItem is set as well.
     */
    private JMenuItem authMenuItem;
    private JMenuItem secureMenuItem;
    /**
     * Each command id is derived from this class name plus a distinct suffix, which is how
     * handleEvent and update tell the two actions apart.
     */
    private static final int AUTH_CMD_ID =
        Ide.createCmdID(JboDTSecurityAddin.class.getName() + ".authorizationEditor");

    private static final int SECURE_CMD_ID =
        Ide.createCmdID(JboDTSecurityAddin.class.getName() + ".securityEditor");


    public JboDTSecurityAddin()
    {
    }

    public boolean handleDefaultAction(Context context)
    {
        // Returning false leaves the default action to other handlers.
        return false;
    }

    public void initialize()
    {
        ExplorerManager explorerManager = ExplorerManager.getExplorerManager();
        
        // With no explorer manager or no context menu, no listener is registered and the items
        // never appear.
        ContextMenu contextMenu = explorerManager!=null?explorerManager.getContextMenu():null;
        if (contextMenu!=null)
        {
            contextMenu.addContextMenuListener(this);
        }
    }

    public void menuWillHide(ContextMenu contextMenu)
    {
    }

    public void menuWillShow(ContextMenu contextMenu)
    {
        // The items are added only when the selection resolves to an entity or an attribute of
        // one; otherwise the menu is shown without them.
        if (getNamedObject(contextMenu.getContext()) != null)
        {
            populateMenu(contextMenu);
        }
    }

    /**
     * Synchronized together with the null check on authMenuItem, so concurrent first shows cannot
     * build the actions and items twice.
     */
    private synchronized void populateMenu(ContextMenu menu)
    {
        if (authMenuItem == null && menu != null)
        {
            String authString   = Res.getString(Res.EDIT_AUTH);
            String secString    = Res.getString(Res.EDIT_SECURITY);
            // The labels come from the resource strings without their mnemonic marker, and the key
            // codes come from the marked letter, as in "Edit &Authorization...".
            String authLabel    = StringUtils.stripMnemonic(authString);
            String secLabel     = StringUtils.stripMnemonic(secString);
            int authMnemonic    = StringUtils.getMnemonicKeyCode(authString);
            int secMnemonic     = StringUtils.getMnemonicKeyCode(secString);
            Icon icon           = OracleIcons.getIcon("listLockIcon.png");
            IdeAction authAction = IdeAction.get(AUTH_CMD_ID,
                                             null,
                                             authLabel,
                                             null,
                                             new Integer(authMnemonic),
                                             icon,
                                             null,
                                             true);
            IdeAction secAction = IdeAction.get(SECURE_CMD_ID,
                                             null,
                                             secLabel,
                                             null,
                                             new Integer(secMnemonic),
                                             icon,
                                             null,
                                             true);
            // Registering this addin as controller sends invocations of both actions to
            // handleEvent and update.
            authAction.addController(this);
            secAction.addController(this);
            authMenuItem = menu.createMenuItem(authAction);
            secureMenuItem = menu.createMenuItem(secAction);
        }

        // The cached items are added again on every show that passes the selection check; both
        // items share one icon.
        if (menu != null && authMenuItem != null)
        {
            menu.add(authMenuItem);
            menu.add(secureMenuItem);
        }
    }

    public boolean handleEvent(IdeAction action, Context context)
    {
        // A null action yields -1, which falls through to the final branch and returns false.
        int cmdId = action != null ? action.getCommandId() : -1;
        if (cmdId == AUTH_CMD_ID)
        {
            JboNamedObject obj = this.getNamedObject(context);

            // An AdfNoPolicyStoreException raised anywhere in this block shows the no-policy-store
            // message instead of the editor, and the event still counts as handled.
            try
            {
                AuthorizationPanel panel = new AuthorizationPanel(context);
                // The model starts from an empty HashStructure and is filled from the selected
                // object by init before the panel receives it.
                JboPermissionAdapter model = new JboPermissionAdapter(HashStructure.newInstance());
                JEWTDialog dlg = JEWTDialog.createDialog(Ide.getMainWindow(),
                                                         StringUtils.stripMnemonic(Res.getString(Res.EDIT_AUTH)),
                                                         7);

                model.init(obj);
                panel.setModel(model);
                dlg.setContent(panel);
                // runDialog returns true only when the dialog is confirmed; only then are the
                // panel's changes saved.
                if (dlg.runDialog())
                {
                    panel.saveChanges();
                }
            }
            catch (AdfNoPolicyStoreException e)
            {
                SysIde.getInstance().messageBox(Ide.getMainWindow(),Res.getString(Res.ERROR_TITLE),
                                                   Res.getString(Res.AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE),0,1);
            }
            return true;
        }
        else if (cmdId == SECURE_CMD_ID)
        {
            JboNamedObject obj = this.getNamedObject(context);

            // Unlike the authorization path, this panel is also given the object itself, and
            // changes are written back here only after the dialog is confirmed.
            SecurityPanel panel = new SecurityPanel();
            JboPermissionAdapter model = new JboPermissionAdapter(HashStructure.newInstance());
            JEWTDialog dlg = JEWTDialog.createDialog(Ide.getMainWindow(),
                                                     StringUtils.stripMnemonic(Res.getString(Res.EDIT_SECURITY)),
                                                     7);

            model.init(obj);
            panel.setModel(model);
            panel.setObject(obj);
            dlg.setContent(panel);
            if (dlg.runDialog())
            {
                try
                {
                    // Copies the permissions with the panel's picker flags, then saves the entity
                    // (the attribute's owning one). Any failure is shown in a message box, and the
                    // event still counts as handled.
                    model.copyTo(obj, panel.isCustomPrivilegePicker(), panel.isNoCustomPrivilege());
                    ((obj instanceof JboBaseObject) ? (JboBaseObject)obj : obj.getOwningBaseObject()).saveObject(true, true);
                }
                catch (Exception exception)
                {
                    // The stack trace is printed in addition to the message box that shows the
                    // exception text.
                    exception.printStackTrace();
                    SysIde.getInstance().messageBox(Ide.getMainWindow(),Res.getString(Res.ERROR_TITLE),
                                                       exception.toString(),0,1);
                }
            }
            return true;
        }
        else
        {
            return false;
        }
    }

    public boolean update(IdeAction action, Context context)
    {
        // Only the authorization command is enabled here; for the security command and any other,
        // update returns false and leaves the action's state unchanged.
        boolean result = false;

        if (action != null && action.getCommandId() == AUTH_CMD_ID)
        {
            action.setEnabled(true);
            result = true;
        }

        return result;
    }

    // get the JboNamedObject appropriate to the context - which may be
    // an attribute (or entity) within the BC source document
    // and return null if it is not an entity
    private JboNamedObject getNamedObject(Context context)
    {
        // When isJaasPlus is true, nothing resolves and no menu items are offered.
        if (isJaasPlus())
        {
            return null;
        }
        
        JboBaseObject jboObj = null;

        Element[] selection = context!=null?context.getSelection():null;
        
        // Only a single IDE selection that is an XML selection element is considered; any other
        // selection falls through to the final null.
        if (selection!=null && selection.length == 1 && selection[0] instanceof XmlSelectionElement)
        {
            XmlSelectionElement xmlSelElement = (XmlSelectionElement)selection[0];
            JDevXmlContext xmlCtx = xmlSelElement.getXmlContext();
            if (xmlCtx == null)
            {
                return null;
            }
            
            // Entity object 
            XMLSourceNode xmlNode = xmlCtx.getIdeDocument();
            // The BC object is taken from the IDE document only when that document is a
            // JdvXmlNode.
            jboObj = (xmlNode instanceof JdvXmlNode)?((JdvXmlNode)xmlNode).getJboObject():null;
            

            // This addin can only do ADF entities and attributes
            if (!(jboObj instanceof JboEntity))
            {
                return null;
            }
            XmlGui xmlGui =xmlCtx.getActiveGui();
            // Each step of the chain from active GUI to model may be null, and any null along the
            // way leads to the whole entity being returned.
            GuiXmlContext guiCtx = xmlGui!=null?xmlGui.getGuiContext():null;
            XmlModel xmlModel = guiCtx != null?guiCtx.getModel():null;
            if (xmlModel == null)
            {
                // no XmlModel: return the entity
                return jboObj;
            }
            
            // The read lock is held while the XML selection is read, and the finally block
            // releases it on every return path, including the early nulls.
            xmlModel.acquireReadLock();
            try
            {
                Selection xmlSelection = xmlModel.getSelection();
                
                // A null selection gives -1, which is rejected like a multiple selection.
                int count = xmlSelection != null ? xmlSelection.getSelectedNodesCount() :-1;
                
                // only a single selected node is accepted
                if (count != 1)
                {
                    return null;
                }
                Node node = xmlSelection.getFirstSelectedNode();
                
                String name = node.getNodeName();
                // An Entity node yields the entity itself, an Attribute node is resolved by its
                // Name attribute, and any other node yields null.
                if (name.equals("Entity"))
                {
                    return jboObj;
                }
    
                if (!name.equals("Attribute"))
                {
                    return null;
                }
    
                NamedNodeMap attrs = node.getAttributes();
                // Looks up the Name attribute with no namespace; a missing attribute map or
                // attribute gives a null name and so a null result.
                node = attrs != null ?attrs.getNamedItemNS(null, "Name"):null;
                name = node != null? node.getTextContent():null;
                if (name == null)
                {
                    return null;
                }
                // The entity is cast to JboObject to search its attributes by the name read from
                // the selected node.
                return ((JboObject)jboObj).findAttributeByName(name);
            }
            finally
            {
                xmlModel.releaseReadLock();
            }
        }
        return null;
    }
    
    // always returns false
    static synchronized boolean isJaasPlus()
    {
        return false;
    }
}
