// Stand-in for the host IDE's oracle.ide.editor EditorAddin: a plain version of what the project's code uses.
package oracle.ide.editor;

public class EditorAddin
{
    public java.lang.Class getEditorClass()
    {
        return null;
    }
}
