// Stand-in for the host IDE's editor addin: names the editor class that EditorManager opens for its node classes.
package oracle.ide.editor;

public class EditorAddin
{
    public Class getEditorClass()
    {
        return Editor.class;
    }

    public oracle.ide.util.MenuSpec getMenuSpecification()
    {
        return null;
    }
}
