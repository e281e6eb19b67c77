// Stand-in for the host IDE's oracle.ide.util VersionNumber: a plain version of what the project's code uses.
package oracle.ide.util;

public class VersionNumber
{
}
