// Stand-in for the host IDE's description of a document kind: its name and icon.
package oracle.ide.model;

import javax.swing.Icon;

public class DocumentInfo
{
    private final String _name;
    private final Icon _icon;

    public DocumentInfo(String name, Icon icon)
    {
        _name = name;
        _icon = icon;
    }

    public String getName()
    {
        return _name;
    }

    public Icon getIcon()
    {
        return _icon;
    }
}
