package oracle.jbo.dt.jdevx.ui.xmlef.gui;

import java.awt.Component;
import java.util.List;

import javax.ide.view.GUIPanel;
import javax.swing.BorderFactory;
import javax.swing.JComponent;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;

/**
 * Base of the custom property inspector components of the XML editor: it is initialized once on
 * the XML context of the edited file, told each time the selected node changes, and hands its
 * GUI to the editor as a GUIPanel.
 */
public abstract class BaseGuiComponent
{
    private boolean mbInitialized = false;

    public BaseGuiComponent()
    {
    }

    /**
     * Initializes the component on the context the first time, then brings it up to date with the
     * node selected in the context.
     */
    public void selectionChanged( JDevXmlContext xmlContext )
    {
        if (!mbInitialized)
        {
            mbInitialized = true;
            initializeOnNode( xmlContext );
        }
        updateOnNode();
    }

    public boolean isInitialized()
    {
        return mbInitialized;
    }

    /**
     * The GUI that the editor shows for the selection.
     */
    public abstract GUIPanel getGUIPanel();

    /**
     * Builds the GUI on the given context.
     */
    protected abstract void initializeOnNode( JDevXmlContext xmlContext );

    /**
     * Shows the selected node in the GUI.
     */
    protected abstract void updateOnNode();

    /**
     * The keys of the properties that the component stands for.
     */
    protected abstract List<XmlKey> getRepresentativePropertyKeys();

    /**
     * Gives a component GUI the inspector's spacing.
     */
    public static void initUI( Component gui )
    {
        if (gui instanceof JComponent)
        {
            ((JComponent)gui).setBorder(BorderFactory.createEmptyBorder(2, 2, 2, 2));
        }
    }
}
