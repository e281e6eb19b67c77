// Stand-in for the host IDE's menu specification: the label of an editor's menu.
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
