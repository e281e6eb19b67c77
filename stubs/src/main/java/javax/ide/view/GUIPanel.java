// Stand-in for the host IDE's javax.ide.view GUIPanel: a plain version of what the project's code uses.
package javax.ide.view;

public class GUIPanel
{
}
