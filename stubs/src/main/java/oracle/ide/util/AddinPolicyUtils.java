// Stand-in for the host IDE's oracle.ide.util AddinPolicyUtils: a plain version of what the project's code uses.
package oracle.ide.util;

public class AddinPolicyUtils
{
    public static void setWarnWhenCreatingThreads(boolean p0)
    {
    }
}
