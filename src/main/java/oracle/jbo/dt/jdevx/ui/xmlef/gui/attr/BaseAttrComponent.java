package oracle.jbo.dt.jdevx.ui.xmlef.gui.attr;

import java.util.ArrayList;
import java.util.List;

import javax.ide.view.GUIPanel;
import javax.swing.JLabel;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.jbo.dt.jdevx.ui.xmlef.gui.BaseGuiComponent;

/**
 * <CODE>GuiComponent</CODE> implementation for intercepting selection changes
 * in the <CODE>XMLEditor</CODE>, providing a custom GUI component for JDeveloper
 * to display, and then wrapping that GUI within a <CODE>GUIPanel</CODE>, and
 * handing that over to the GUI subsystem for proper display.
 */
public abstract class BaseAttrComponent extends BaseGuiComponent
{
    /**
     * Constructs a new instance of <CODE>BaseAttrComponent</CODE>.
     */
    public BaseAttrComponent()
    {
        // No setup beyond the base class; the panel is only built later, in initializeOnNode.
        super();
    } // BaseAttrComponent( )


    /**
     * This method is expected to return a <CODE>GUIPanel</CODE> representing
     * our representative GUI component.
     *
     * @return a single object representing our GUI
     */
    public GUIPanel getGUIPanel()
    {
        // Returns a fallback label when no panel exists, either because initializeOnNode has not
        // run yet or because createGUI returned null.
        Object gui = null;

        if (null == _gui)
        {
            gui = new JLabel("Error in constructing column editor!");
        }
        else
        {
            gui = _gui;
        }

        // A new GUIPanel is built on every call, but it wraps the same panel object each time.
        return new GUIPanel(gui, gui);
    } // getGUIPanel( )


    /**
     * This is called to signal that we should initialize our contained GUI
     * elements to have the proper behavior when interacting with them in the
     * <CODE>XMLEditor</CODE>.
     *
     * @param xmlContext the XML context on which we are initialized
     */
    @Override
    protected void initializeOnNode( JDevXmlContext xmlContext )
    {
        // The context is stored before createGUI runs, so a subclass's createGUI can read _context
        // as well as its argument.
        _context = xmlContext;
        _gui = createGUI( _context );
        // initUI is applied to whatever createGUI returned, including null.
        BaseGuiComponent.initUI( _gui );
    } // initializeOnNode( JDevXmlContext )


    /**
     * This is called when the selection changes within the <CODE>XMLEditor</CODE>
     * to initialize your <CODE>GUIPanel</CODE> representing the selected
     * object. This should only run after initialization is <LI>complete</LI>.
     */
    @Override
    protected void updateOnNode()
    {
        // Selection changes that arrive before a panel exists are ignored, not queued.
        if (null != _gui)
        {
            _gui.setAttributes(_context);
        }
    } // updateOnNode( )


    /**
     * Here we provide the representative property keys for the entity
     * object GUI. This implementation uses two qualified names, one for
     * name data in the attributes collection, and one for name data in
     * the view object.
     *
     * @return a <CODE>List</CODE> of <CODE>XmlKey</CODE> items
     */
    @Override
    protected List<XmlKey> getRepresentativePropertyKeys()
    {
        // A new list is built on each call, so callers may change it without affecting later
        // calls. The ViewAttribute key comes first, then the Attribute key.
        ArrayList<XmlKey> list = new ArrayList<XmlKey>();

        list.add(_ATTR_VALUE_KEY);
        list.add(_ATTR_VALUE_KEY1);

        return list;
    } // getRepresentativePropertyKeys( )


    /**
     * Constructs the component to be displayed when we're in this mode. This
     * is up to the implementation.
     *
     * @param xmlContext the context of the XML source buffer on which we operate
     *
     * @return the actual model information, to be represented graphically
     */
    protected abstract BaseAttrPanel createGUI( JDevXmlContext xmlContext );


    /**
     * Member to maintain our representative GUI.
     */
    private BaseAttrPanel _gui;

    /**
     * Member to maintain our reference to the <CODE>JDevXmlContext</CODE> over
     * which we're presently operating.
     */
    protected JDevXmlContext _context = null;


    /**
     * Matches the Name attribute of ViewAttribute elements in the bc4j namespace. BaseAttrPanel
     * declares the same two keys.
     */
    private static final XmlKey _ATTR_VALUE_KEY =
        ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName("http://xmlns.oracle.com/bc4j", "ViewAttribute"), "Name");


    /**
     * Matches the Name attribute of Attribute elements in the same namespace.
     */
    private static final XmlKey _ATTR_VALUE_KEY1 =
        ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName("http://xmlns.oracle.com/bc4j", "Attribute"), "Name");

} // class BaseAttrComponent
