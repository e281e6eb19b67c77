// Stand-in for the host IDE's gallery wizard: a labelled action of File > New that runs for a context.
package oracle.ide.wizard;

import javax.swing.Icon;

import oracle.ide.Context;

public class Wizard
{
    /** The context property under which the gallery hands the wizard its parameters. */
    public static final String LEGACY_PARAMS = "oracle.ide.wizard.legacyParams";

    public String getShortLabel()
    {
        return getClass().getSimpleName();
    }

    public String getLongLabel()
    {
        return getShortLabel();
    }

    public Icon getIcon()
    {
        return null;
    }

    public boolean isAvailable(Context context)
    {
        return true;
    }

    /** Runs the wizard; true when it finished. */
    public boolean invoke(Context context)
    {
        return false;
    }

    /** The parameters the gallery entry gave, or none. */
    public String[] getLegacyParams(Context context)
    {
        Object p = context == null ? null : context.getProperty(LEGACY_PARAMS);
        return p instanceof String[] ? (String[]) p : new String[0];
    }

    public String toString()
    {
        return getShortLabel();
    }
}
