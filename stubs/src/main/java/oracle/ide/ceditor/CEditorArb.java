// Stand-in for the host IDE's code editor strings: the labels of the editor actions the project names by index.
package oracle.ide.ceditor;

import java.util.Map;

public class CEditorArb
{
    /** Index 28 is the label of the toggle-comments action. */
    private static final Map<Integer, String> STRINGS = Map.of(28, "Toggle &Line Comments");

    public static String getString(int key)
    {
        String s = STRINGS.get(key);
        return s == null ? "" : s;
    }
}
