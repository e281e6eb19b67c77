// Stand-in for the host IDE's inspectable: the target the inspector shows for a context and its property model.
package oracle.ide.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;

public class DefaultInspectable
{
    protected Object target;
    protected PropertyModel propertyModel;
    private Context _context;

    public void setContext(Context context)
    {
        _context = context;
    }

    public Context getContext()
    {
        return _context;
    }

    protected void setTarget(Object obj)
    {
        target = obj;
    }

    public Object getTarget()
    {
        return target;
    }

    /** A bean model of the target, made on first use. */
    public PropertyModel getPropertyModel()
    {
        if (propertyModel == null)
        {
            propertyModel = new DefaultModel(target);
        }
        return propertyModel;
    }
}
