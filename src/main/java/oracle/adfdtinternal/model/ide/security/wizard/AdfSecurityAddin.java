package oracle.adfdtinternal.model.ide.security.wizard;

import oracle.adf.share.dt.jps.JpsConfigUtils;
import oracle.adfdtinternal.model.ide.security.SecurityPolicies;
import oracle.adfdtinternal.model.ide.security.jps.JpsSecurityNodeListener;
import oracle.adfdtinternal.model.ide.security.panel.PoliciesEditorAddin;
import oracle.adfdtinternal.model.ide.security.wizard.resource.AdfSecurityARB;
import oracle.ide.Addin;
import oracle.ide.Context;
import oracle.ide.dialogs.MessageDialog;
import oracle.ide.editor.EditorManager;
import oracle.ide.model.Node;
import oracle.ide.model.Workspace;
import oracle.jdeveloper.xml.j2ee.war.WebAppNode;

/**
 * AddIn which displays the ADF security wizard.
 */
public
class AdfSecurityAddin
   implements Addin
{
    public AdfSecurityAddin()
    {
        super();
    }

    /**
     * Registers the migrators and node listeners.
     */
    public void
        initialize()
    {
        registerMigrators();
        registerNodeRecognizers();
    }

    /**
     * Returns true if the context's workspace requires authentication.
     *
     * @param context The selection context -- generally ADF nodes in Applications Navigator,
     *              but could be anything (such as ADF file in editor).
     * @return <code>true</code> if the context is not null and its workspace
     * requires authentication.
     */
    public static boolean
        isPolicyEditorEnabled(Context context)
    {
        // A null context yields false without any workspace lookup.
        return context != null && isPolicyEditorEnabled(context.getWorkspace());
    }

    /**
     * Returns true if the workspace object (could be a project) has feature enabled.
     *
     * @param ws
     *
     * @return  <code>true</code> if the workspace object (could be a project) has feature enabled.
     */
    public static boolean
        isPolicyEditorEnabled(Workspace ws)
    {
        return isPolicyEditorEnabled(ws, false);
    }

    /**
     * Returns true if the workspace object (could be a project) has feature enabled.
     * Also, if the flag 'showError' is true, it will display an error (which explains
     * the reason why it cannot be retrieved).
     *
     * @param ws     The workspace object (could be a project) context
     * @param showError  flag to indicate whether an error dialog should be displayed if authentication is not required
     *
     * @return  <code>true</code> if the workspace requires authentication.
     */
    public static boolean
        isPolicyEditorEnabled(Workspace ws, boolean showError)
    {
        // The check always runs; showError only decides whether a failed check also shows a
        // dialog.
        boolean ret = SecurityPolicies.isAuthenticationRequired(ws);

        if (showError && !ret)
        {
            // The dialog text comes from resource keys 282 and 6, with no parent window and no
            // help topic.
            MessageDialog.error(null,
                                AdfSecurityARB.getString(AdfSecurityARB.AUTHORIZATION_EDITOR_ERR_NO_POLICY_STORE),
                                AdfSecurityARB.getString(AdfSecurityARB.ERROR_TITLE),
                                null);
        }

        return ret;
    }

    /**
     * Register any migrators needed by the configuration framework.
     */
    private void
        registerMigrators()
    {
        // Each migrator registers its own project migration at startup; initialize() registers
        // these before the node listeners.
        AdfSecurityMigrator.initProjectMigrator();
        JpsFilterMigrator.initProjectMigrator();
        FormPageMigrator.initProjectMigrator();
    }

    /**
     * Register the policies editor and the JPS security node listener.
     */
    private void
        registerNodeRecognizers()
    {
        // The policies editor is registered only when the overview hook is disabled, matching the
        // context menu, which adds the policy editor entry only in that case.
        if (!SecurityPolicies.isOverviewHookEnabled()) {
          EditorManager em = EditorManager.getEditorManager();
          if (em != null)
          {
            em.registerDynamic(PoliciesEditorAddin.getInstance());
          }
        }
        // register the JPS security listener for WebAppNode and for JPS configuration changes
        Node.addNodeListenerForType(WebAppNode.class, JpsSecurityNodeListener.getInstance());
        // The same listener instance receives both WebAppNode events and JPS configuration
        // changes, so it must handle both kinds of event.
        JpsConfigUtils.addListener(JpsSecurityNodeListener.getInstance());

    }
}
