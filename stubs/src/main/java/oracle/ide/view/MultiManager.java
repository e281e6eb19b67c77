// Stand-in for the host IDE's manager of several views of one kind.
package oracle.ide.view;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MultiManager
{
    private final List<View> _views = new ArrayList<View>();

    public void addView(View view)
    {
        if (view != null && !_views.contains(view))
        {
            _views.add(view);
        }
    }

    public Collection getViews()
    {
        return new ArrayList<View>(_views);
    }
}
