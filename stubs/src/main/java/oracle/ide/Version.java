// Stand-in for the host IDE's oracle.ide Version: a plain version of what the project's code uses.
package oracle.ide;

public class Version
{
    public static final int DEBUG_BUILD = 0;
}
