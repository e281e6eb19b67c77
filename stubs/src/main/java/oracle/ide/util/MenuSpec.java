// Stand-in for the host IDE's oracle.ide.util MenuSpec: a plain version of what the project's code uses.
package oracle.ide.util;

public class MenuSpec
{
}
