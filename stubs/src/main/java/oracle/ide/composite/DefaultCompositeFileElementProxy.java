// Stand-in for the host IDE's oracle.ide.composite DefaultCompositeFileElementProxy: a plain version of what the project's code uses.
package oracle.ide.composite;

public class DefaultCompositeFileElementProxy
{
}
