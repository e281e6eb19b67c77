package oracle.adfdtinternal.model.ide.security.panel;

import oracle.ide.editor.EditorAddin;

/**
 * The editor addin of the security policies, registered once with the editor manager.
 */
public class PoliciesEditorAddin extends EditorAddin
{
    private static PoliciesEditorAddin _instance;

    public static synchronized PoliciesEditorAddin getInstance()
    {
        if (_instance == null)
            _instance = new PoliciesEditorAddin();
        return _instance;
    }
}
