// Stand-in for the host IDE's editor addin: an addin that names the editor class EditorManager opens for its node classes.
package oracle.ide.editor;

import oracle.ide.Addin;

public class EditorAddin implements Addin
{
    /** An editor addin registers its editor here, when the IDE starts it. */
    public void initialize()
    {
    }

    public Class getEditorClass()
    {
        return Editor.class;
    }

    public oracle.ide.util.MenuSpec getMenuSpecification()
    {
        return null;
    }
}
