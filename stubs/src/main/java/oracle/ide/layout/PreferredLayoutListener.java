// Stand-in for the host IDE's oracle.ide.layout PreferredLayoutListener: a plain version of what the project's code uses.
package oracle.ide.layout;

public interface PreferredLayoutListener
{
}
