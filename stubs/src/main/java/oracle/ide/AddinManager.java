// Stand-in for the host IDE's addin manager: registers addins by class name and returns them by class.
package oracle.ide;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.ide.net.URLFactory;
import oracle.ideimpl.extension.AddinManagerImpl;

public abstract class AddinManager
{
    private static final AddinManager _instance = new AddinManagerImpl();

    private final Map<String, Object> _addins = new LinkedHashMap<String, Object>();

    public static AddinManager getAddinManager()
    {
        return _instance;
    }

    /** Creates the addin of the class name and initializes it, once; a class that cannot be loaded is not kept. */
    public Object registerAddin(String className)
    {
        synchronized (_addins)
        {
            Object addin = _addins.get(className);
            if (addin != null)
            {
                return addin;
            }
        }
        try
        {
            java.lang.reflect.Constructor c = Class.forName(className).getDeclaredConstructor();
            c.setAccessible(true);
            Object addin = c.newInstance();
            synchronized (_addins)
            {
                _addins.put(className, addin);
            }
            if (addin instanceof Addin)
            {
                ((Addin) addin).initialize();
            }
            return addin;
        }
        catch (Exception e)
        {
            return null;
        }
        catch (LinkageError e)
        {
            return null;
        }
    }

    public Object getAddin(String className)
    {
        synchronized (_addins)
        {
            return _addins.get(className);
        }
    }

    public <T> T getAddin(Class<T> addinClass)
    {
        synchronized (_addins)
        {
            for (Object a : _addins.values())
            {
                if (addinClass.isInstance(a))
                {
                    return addinClass.cast(a);
                }
            }
            return null;
        }
    }

    public List<Object> getAddins()
    {
        synchronized (_addins)
        {
            return new ArrayList<Object>(_addins.values());
        }
    }

    /** The extension's directory under the user's IDE directory, made when missing. */
    public URL getExtensionUserHomeURL(String extensionId)
    {
        java.io.File dir = new java.io.File(Ide.getUserHomeDirectory() + "system" + java.io.File.separator + extensionId);
        dir.mkdirs();
        return URLFactory.newDirURL(dir.getPath());
    }
}
