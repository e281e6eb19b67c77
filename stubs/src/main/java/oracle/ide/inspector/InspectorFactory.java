// Stand-in for the host IDE's inspector factory: keeps the property models and inspectables registered for object classes.
package oracle.ide.inspector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InspectorFactory
{
    private static final InspectorFactory _instance = new InspectorFactory();

    private final Map<Class, Class> _propertyModels = new LinkedHashMap<Class, Class>();
    private final Map<Class, Class> _inspectables = new LinkedHashMap<Class, Class>();
    private final List<Object> _inspectableFactories = new ArrayList<Object>();

    public static InspectorFactory getInstance()
    {
        return _instance;
    }

    public synchronized void registerPropertyModel(Class objectClass, Class modelClass)
    {
        _propertyModels.put(objectClass, modelClass);
    }

    public synchronized void registerInspectable(Class objectClass, Class inspectableClass)
    {
        _inspectables.put(objectClass, inspectableClass);
    }

    public synchronized void addInspectableFactory(Object factory)
    {
        if (!_inspectableFactories.contains(factory))
        {
            _inspectableFactories.add(factory);
        }
    }

    public synchronized Class findPropertyModelClass(Class objectClass)
    {
        return find(_propertyModels, objectClass);
    }

    public synchronized Class findInspectableClass(Class objectClass)
    {
        return find(_inspectables, objectClass);
    }

    public synchronized List<Object> getInspectableFactories()
    {
        return new ArrayList<Object>(_inspectableFactories);
    }

    private static Class find(Map<Class, Class> map, Class objectClass)
    {
        for (Class c = objectClass; c != null; c = c.getSuperclass())
        {
            Class found = map.get(c);
            if (found != null)
            {
                return found;
            }
            for (Class i : c.getInterfaces())
            {
                found = map.get(i);
                if (found != null)
                {
                    return found;
                }
            }
        }
        return null;
    }
}
