package oracle.adfdtinternal.model.ide.security.extension;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.ContextMenu;
import oracle.ide.controller.ContextMenuListener;
import oracle.ide.controller.IdeAction;
import oracle.ide.controller.MenuManager;
import oracle.ide.model.panels.PropertiesDialog;
import oracle.jdevimpl.security.J2eeSecurityContextMenuListener;

/**
 * Context menu listener for J2EE WebApp project nodes to add relevant command
 */
public class
AdfSecurityContextMenuListener
    implements ContextMenuListener
{

    /**
     * Returns the singleton instance of this class
     * @return instance of AdfSecurityContextMenuListener
     */
    static public AdfSecurityContextMenuListener
    getInstance()
    {
        // Created on first call; every later call returns that same instance.
        if (_instance == null)
            _instance = new AdfSecurityContextMenuListener();

        return _instance;
    }


    /**
     *
     * Called prior to adding or updating menu items in menu
     *
     * @param menu
     *
     */
    public void
    menuWillShow(ContextMenu menu)
    {
        PropertiesDialog panel = PropertiesDialog.getInstance(
            "Application");

        /*
         * only add context menu items if active context contains
         * an instance of the Properties panel
         */
        if (panel.hasPanel())
        {
            // The menubar's security menu is looked up by id; if it is not registered, nothing is
            // added.
            JMenu securityMenu =
                MenuManager.getJMenu(J2eeSecurityContextMenuListener.SECURE_MENU_ID);

            if (securityMenu != null)
            {
                // Both entries go in section 1.0, and the weights 1.0 and 1.2 keep Configure ADF
                // Security above the policy editor entry.
                addAction(menu, securityMenu, ADF_SECURITY_CMD_ID, 1.0f, 1.0f);
                // The policy editor entry is offered only when the overview hook is off, the same
                // condition under which AdfSecurityAddin registers the policies editor.
                if (!SecurityPolicies.isOverviewHookEnabled()) {
                  addAction(menu, securityMenu, POLICY_EDITOR_CMD_ID, 1.0f, 1.2f);
                }
            }
        }
    }
    /**
     * Add a menu item for IdeAction specified by actionId to JMenu
     *
     * @param menu
     * @param securityMenu
     * @param actionId
     * @param sectionId The section id to add this entry to.
     * @param itemWeight The weight to add this entry at within the specified section.
     */
    private void  addAction(ContextMenu menu, JMenu securityMenu, int actionId, float sectionId, float itemWeight)
    {
        IdeAction action = IdeAction.find(actionId);

        // When no action is registered for the id, the entry is silently skipped.
        if (action != null)
        {
            // The item is built through the context menu, but it is placed in the menubar's
            // security menu under sectionId.
            JMenuItem item = menu.createMenuItem(action, itemWeight);
            MenuManager menuMgr = Ide.getMenubar();
            menuMgr.add(item, securityMenu, sectionId);
        }
    }


    /**
     * Called after menu items have been removed from menu
     * @param menu
     */
    public void
    menuWillHide(ContextMenu menu)
    {
    }


    /**
     * Invoke the default action from Context. No default action is
     * handled here; the commands run only when explicitly invoked
     * (from the menubar or context menu).
     *
     * @param context
     * @return false always
     *
     */
    public boolean
    handleDefaultAction(Context context)
    {
        return false;
    }

    // command ID for the ADF policy editor menu item
    public final static int POLICY_EDITOR_CMD_ID = Ide.findCmdID("oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityAddin.ADF_POLICY_EDITOR");

    // command ID for the Configure ADF Security... menu item
    public final static int ADF_SECURITY_CMD_ID = Ide.findCmdID("oracle.adfdtinternal.model.ide.security.wizard.AdfSecurityAddin.CONFIGURE_ADF_SECURITY");

    private static AdfSecurityContextMenuListener _instance = null;
}
