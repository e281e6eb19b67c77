// Stand-in for the host IDE's oracle.ide.util MenuSpec: a plain version of what the project's code uses.
package oracle.ide.util;

public class MenuSpec
{
    private final String _label;

    public MenuSpec(String label, String iconPath, ArrayResourceBundle bundle, int mnemonicKey)
    {
        _label = label;
    }

    public String getLabel()
    {
        return _label;
    }

}
