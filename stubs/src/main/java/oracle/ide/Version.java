// Stand-in for the host IDE's build information: this is not a debug build unless ide.debug.build is set.
package oracle.ide;

public class Version
{
    public static final int DEBUG_BUILD = Boolean.getBoolean("ide.debug.build") ? 1 : 0;
}
