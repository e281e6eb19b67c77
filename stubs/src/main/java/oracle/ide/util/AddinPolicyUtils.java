// Stand-in for the host IDE's addin policy: whether addins creating threads are warned about (recorded only).
package oracle.ide.util;

public class AddinPolicyUtils
{
    private static boolean _warnWhenCreatingThreads;

    public static void setWarnWhenCreatingThreads(boolean warn)
    {
        _warnWhenCreatingThreads = warn;
    }
}
