// Stand-in for the host IDE's extension-API GUI panel: a component and the one that takes focus first.
package javax.ide.view;

import java.awt.Component;

public class GUIPanel
{
    private final Component _gui;
    private final Component _focusComponent;

    public GUIPanel(Component gui, Component focusComponent)
    {
        _gui = gui;
        _focusComponent = focusComponent;
    }

    /**
     * The extension API hands the GUI over as plain objects; here they are Swing components.
     */
    public GUIPanel(Object gui, Object focusComponent)
    {
        this((Component) gui, (Component) focusComponent);
    }

    public Component getGUI()
    {
        return _gui;
    }

    public Component getFocusComponent()
    {
        return _focusComponent;
    }
}
