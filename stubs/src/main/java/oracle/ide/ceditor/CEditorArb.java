// Stand-in for the host IDE's oracle.ide.ceditor CEditorArb: a plain version of what the project's code uses.
package oracle.ide.ceditor;

public class CEditorArb
{
    public static java.lang.String getString(int p0)
    {
        return null;
    }
}
