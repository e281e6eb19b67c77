// Stand-in for the host IDE's property model of the inspector: the bean model of the selected element's data.
package oracle.ide.inspector;

import oracle.ide.Context;
import oracle.ide.model.Element;

public class IdePropertyModel extends DefaultModel
{
    public static final String COLUMN_HELP = "HELP";

    public IdePropertyModel()
    {
    }

    /** Inspects the data of the first selected element. */
    public void setContext(Context context)
    {
        Element[] sel = context == null ? null : context.getSelection();
        setTarget(sel == null || sel.length == 0 ? null : sel[0].getData());
    }
}
