/*
 * Stores a configuration property table in a new IDE context under the key BC4JConfig and reads it
 * back. getConfig returns null when that property is missing or is not a Hashtable.
 */
package oracle.jbo.dt.jdevx.ui.config;

import java.util.Hashtable;

import oracle.ide.Context;

public final class ConfigUtil
{
    public static Context newContext(Hashtable config)
    {
        Context context = Context.newIdeContext();
        context.setProperty("BC4JConfig", config);
        return context;
    }

    public static Hashtable getConfig(Context context)
    {
        Object o = context.getProperty("BC4JConfig");
        return ((o == null) || !(o instanceof Hashtable)) ? null : (Hashtable)o;
    }
}
