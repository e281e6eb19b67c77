// Stand-in for the host IDE's properties dialog of a kind ("Application", "Project"): whether one is open now.
package oracle.ide.model.panels;

import java.util.HashMap;
import java.util.Map;

public class PropertiesDialog
{
    private static final Map<String, PropertiesDialog> _dialogs = new HashMap<String, PropertiesDialog>();

    private boolean _showing;

    public static synchronized PropertiesDialog getInstance(String kind)
    {
        PropertiesDialog d = _dialogs.get(kind);
        if (d == null)
        {
            d = new PropertiesDialog();
            _dialogs.put(kind, d);
        }
        return d;
    }

    public void setShowing(boolean showing)
    {
        _showing = showing;
    }

    /** True while the dialog of this kind is shown. */
    public boolean hasPanel()
    {
        return _showing;
    }
}
