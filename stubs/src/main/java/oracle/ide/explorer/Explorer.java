// Stand-in for the host IDE's explorer: a view whose selection comes from its UI.
package oracle.ide.explorer;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Element;
import oracle.ide.view.View;

public class Explorer extends View
{
    public static final int STATE_OPENED = 1;
    public static final int STATE_CLOSED = 2;

    private int _state;

    public Explorer()
    {
    }

    public void setContext(Context context)
    {
        super.setContext(context);
    }

    public Element[] getSelection()
    {
        return getSelectionFromUI();
    }

    /** The selection the explorer's UI shows; none in the base explorer. */
    protected Element[] getSelectionFromUI()
    {
        return new Element[0];
    }

    /** Copies the UI's selection into the view's context, and tells the main window that it changed. */
    public void updateSelection()
    {
        Element[] sel = getSelectionFromUI();
        getContext().setSelection(sel);
        if (sel.length > 0)
        {
            getContext().setElement(sel[0]);
            getContext().setSelection(sel);
        }
        if (Ide.getMainWindow() != null)
        {
            Ide.getMainWindow().viewSelectionChanged(this);
        }
    }

    public void stateChanged(int state)
    {
        _state = state;
    }

    public int getState()
    {
        return _state;
    }
}
