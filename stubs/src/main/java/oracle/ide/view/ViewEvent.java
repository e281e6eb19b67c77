// Stand-in for the host IDE's oracle.ide.view ViewEvent: a plain version of what the project's code uses.
package oracle.ide.view;

public class ViewEvent
{
}
