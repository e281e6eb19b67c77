// Stand-in for the host IDE's oracle.ide.ceditor CodeEditor: a plain version of what the project's code uses.
package oracle.ide.ceditor;

public class CodeEditor
{
    public oracle.ide.Context getContext()
    {
        return null;
    }
}
