/*
 * Supplies the security editor's two display strings by integer index. The bundle is loaded once,
 * and static helpers look up or format entries through that shared instance.
 */
package oracle.jbo.dt.jdevx.ui.editors.common.security;

import oracle.ide.util.ArrayResourceBundle;
import oracle.javatools.util.BundleLoader;

public final class Res extends ArrayResourceBundle
{
    /**
     * Loaded when the class initializes, by this class's name and class loader.
     */
    private static final ArrayResourceBundle resources =
        (ArrayResourceBundle)
        BundleLoader.getBundle(Res.class.getName(),
                               Res.class.getClassLoader());

    public static final ArrayResourceBundle getInstance()
    {
        return resources;
    }

    protected Object[] getContents()
    {
        return contents;
    }

    /**
     * Indices into contents; each constant must equal the position of its string.
     */
    public static final int SECURITY_HEADING = 0;
    public static final int SECURITY_HEADING_DETAIL = 1;

    /**
     * getString, getChar and getInteger all read from the shared loaded bundle, not from this
     * instance.
     */
    public static String
    getString(int index)
    {
      return resources.getStringImpl(index);
    }

    public static char
    getChar(int index)
    {
      return resources.getCharImpl(index);
    }

    public static Integer
    getInteger(int index)
    {
      return resources.getIntegerImpl(index);
    }


    /**
     * Entry 1 holds a {0} placeholder that format fills, for example with the object name.
     */
    private static final Object[] contents = {

	"Security",
	"Security: {0}",
    };

    /**
     * The overloads for one, two and three arguments pass their values to formatImpl in the same
     * order.
     */
    public static String
    format(int index, Object[] arguments)
    {
      return resources.formatImpl(index, arguments);
    }

    public static String
    format(int index, Object         arg1)
    {
      return resources.formatImpl(index, arg1);
    }

    public static String
    format(int index, Object         arg1,
                      Object         arg2)
    {
      return resources.formatImpl(index, arg1, arg2);
    }

    public static String
    format(int index, Object         arg1,
                      Object         arg2,
                      Object         arg3)
    {
      return resources.formatImpl(index, arg1, arg2, arg3);
    }
}
