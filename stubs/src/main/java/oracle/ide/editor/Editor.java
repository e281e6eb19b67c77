// Stand-in for the host IDE's editor: a view that edits one node, opened for a context.
package oracle.ide.editor;

import oracle.ide.Context;
import oracle.ide.view.View;

public class Editor extends View
{
    /** Opens the editor on the context's node. */
    public void open()
    {
    }

    public void close()
    {
    }

    public void setContext(Context context)
    {
        super.setContext(context);
    }
}
