// Stand-in for the host IDE's oracle.ide.view ViewListener: a plain version of what the project's code uses.
package oracle.ide.view;

public interface ViewListener
{
}
