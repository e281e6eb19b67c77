package oracle.jbo.dt.jdevx.ui.xmlef.gui.attr;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.Border;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.gui.base.inspector.PropertyModelUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlModel;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A <CODE>JPanel</CODE> implementation containing the structure and
 * functionality required to be put in a <CODE>GUIPanel</CODE> instance
 * for insertion into JDeveloper as a designtime dialog.
 */
public abstract class BaseAttrPanel extends JPanel
{
    /**
     * Stays null until the end of the first setContext call.
     */
    protected JDevXmlContext _context = null;
    protected JboObject _object = null;
    protected ArrayList<JboAttribute> _attrs = new ArrayList<JboAttribute>();
    protected JboApplication _app = null;
    /**
     * Must stay declared above cbBorder, because field initializers run in textual order and
     * cbBorder reads cb.
     */
    protected JComboBox cb = new JComboBox();

    protected final Border errorBorder = BorderFactory.createLineBorder(Color.RED);
    /**
     * Holds the border cb had when it was constructed, before anything changes it.
     */
    protected final Border cbBorder = cb.getBorder();


    /**
     * Initializes the components of this panel.
     */
    protected abstract void jbInit();


    /**
     * Subclass hook, called after updateControls to reattach control listeners.
     */
    protected void addListeners()
    {
    }


    /**
     * Subclass hook, called before updateControls so that filling the controls does not fire the
     * listeners.
     */
    protected void removeListeners()
    {
    }


    /**
     * Saves only when an object is set and it is dirty in either sense. Otherwise this does
     * nothing.
     */
    protected void doCommit()
    {
        if (_object != null)
        {
            if (_object.isXMLDirty() || _object.isDirty())
            {
                DtuUtil.saveObject(null, _object, false, false, false, false, "Undo text");
            }
        }
    }


    /**
     * This is called by the creator of this instance to initialize
     * this panel within the context of a specific XML document.
     *
     * @param xmlContext the XML source node context
     */
    protected void setContext( JDevXmlContext xmlContext )
    {
        // If the document is not a JdvXmlNode, or its object is not a JboObject, _object keeps its
        // previous value.
        XMLSourceNode sn = xmlContext.getIdeDocument();

        if( sn instanceof JdvXmlNode )
        {
            JdvXmlNode xn = (JdvXmlNode)sn;
            JboNamedObject jno = xn.getJboObject();

            if( jno instanceof JboObject )
                setObject((JboObject)jno);
        }

        // Runs before _context is assigned, so updateControls still sees the previous context,
        // which is null on the first call.
        setAttributes(xmlContext);
        _context = xmlContext;
    } // setContext( JDevXmlContext )


    /**
     * This should be called when the selected node or nodes is determined
     * to have changed in order to properly initialize the controls within
     * this panel instance.
     *
     * @param xmlContext the context from which to get attributes.
     */
    protected void setAttributes( JDevXmlContext xmlContext )
    {
        // Reads the selection under the model's read lock. The returned list is then used after
        // the lock is released.
        List l = _getSelectedNodes(xmlContext);

        setAttrs(l);
        _updateControls(_attrs);
    } // setAttributes( JDevXmlContext )


    
    /**
     * Reads the current selection list of the source model under its
     * read lock.
     *
     * @param  xmlContext      the context to get selected nodes from
     *
     * @return the current selected node list, if any
     */
    
    private List _getSelectedNodes( JDevXmlContext xmlContext )
    {
        XmlModel m = xmlContext.getSourceModel();

        // The lock is released in finally, even if reading the selection throws.
        m.acquireReadLock();
        
        try
        {
            return m.getSelection().getSelectedNodesList();
        }
        finally
        {
            m.releaseReadLock();
        }
    }
    
    
    /**
     * Finds the row of the given property model that matches one of the
     * representative property keys.
     *
     * @param  pm      the <CODE>PropertyModel</CODE> instance to examine
     * @return the row of the first matching key, or a negative value if none matches
     */
    protected int getRow( PropertyModel pm )
    {
        // The cast requires an override of getRepresentativePropertyKeys to return an ArrayList.
        // Any other List type throws ClassCastException here.
        ArrayList xl = (ArrayList)getRepresentativePropertyKeys();
        int rv = (-1);
        int x;

        for (x = 0 ; x < xl.size() ; x++)
        {
            XmlKey key = (XmlKey)xl.get(x);

            // Null keys are skipped. Once one key has matched, the remaining keys are still looped
            // over but are no longer searched. An empty key list yields -1.
            if (null != key)
            {
                if (rv < 0)
                {
                    rv = PropertyModelUtils.findRowForXmlKey(pm, key);
                }
            }
        }

        return rv;
    } // getRow(PropertyModel)


    /**
     * Provides the keys of the properties being edited.
     *
     * @return a <CODE>List</CODE> of <CODE>XmlKey</CODE> which are
     *         representative of whatever data is presently being visualized
     */
    protected List<XmlKey> getRepresentativePropertyKeys()
    {
        ArrayList<XmlKey> list = new ArrayList<XmlKey>();

        list.add(_ATTR_VALUE_KEY);
        list.add(_ATTR_VALUE_KEY1);

        return list;
    } // getRepresentativePropertyKeys( )


    /**
     * Passing null clears _object but leaves _app holding the previous application.
     */
    protected void setObject(JboObject o)
    {
        _object = o;

        if (_object != null)
        {
            _app = _object.getApplication();
        }

        // Called even when o is null, so overrides must accept null.
        updateObjectControls(_object);
    }


    protected void updateObjectControls(JboObject o)
    {
    }


    /**
     * Calls <CODE>updateControls</CODE> with the listeners removed, so
     * that updating the controls does not fire them.
     *
     * @param attrs the attributes to show in the controls
     */
    private void _updateControls(ArrayList<JboAttribute> attrs)
    {
        // Listeners are detached while the controls are filled, so programmatic updates are not
        // taken as user edits.
        removeListeners();
        updateControls(attrs);
        addListeners();
    }


    protected void updateControls(ArrayList<JboAttribute> attrs)
    {
    }


    protected void postUpdate()
    {
        // Change events are raised only for an object that exists and is not read-only.
        if (_object != null)
        {
            if (!_object.isReadOnly())
            {
                _object.processJboChangeEvent();
            }
        }
    }


    /**
     * This method is implemented to handle the setting of the attribute
     * collection maintained by this instance.
     *
     * @param l the new list of XML nodes being edited
     */
    private void setAttrs( List l )
    {
        // The list is rebuilt from scratch. An empty selection leaves it empty.
        _attrs.clear();

        int x;

        for (x = 0 ; x < l.size() ; x++)
        {
            Node nn = (Node)l.get(x);

            // Selected text or attribute nodes are skipped. So are elements whose Name matches no
            // attribute of _object.
            if (nn instanceof Element)
            {
                JboAttribute attr = getAttr((Element)nn);

                if (attr != null)
                {
                    // Two selected elements with the same Name add the same attribute twice.
                    _attrs.add(attr);
                }
            }
        }
    }


    /**
     * Given a current <CODE>Element</CODE> wrapping an XML node, get
     * the related attribute information.
     *
     * @param  elem        the current XML node
     * @return the attribute with the element's name, or null if there is none
     */
    private JboAttribute getAttr(Element elem)
    {
        // Matching is on the Name attribute only and is case-sensitive. The first attribute in
        // _object's list with that name wins.
        Node nn = elem.getAttributeNode("Name");

        if (nn != null && _object != null)
        {
            String sch = nn.getNodeValue();
            ArrayList attrs = _object.getAttributesList();

            for (int x = 0 ; x < attrs.size() ; x++)
            {
                JboAttribute attr = (JboAttribute)attrs.get(x);

                if (sch.equals(attr.getName()))
                {
                    return attr;
                }
            }
        }

        // Returned both when the element has no Name attribute and when no attribute of _object
        // has that name.
        return null;
    }


    /**
     * Matches the Name attribute of ViewAttribute elements in the bc4j namespace.
     * BaseAttrComponent declares the same keys.
     */
    private static final XmlKey _ATTR_VALUE_KEY =
        ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName("http://xmlns.oracle.com/bc4j", "ViewAttribute"), "Name");


    /**
     * Matches the Name attribute of Attribute elements in the same namespace.
     */
    private static final XmlKey _ATTR_VALUE_KEY1 =
        ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName("http://xmlns.oracle.com/bc4j", "Attribute"), "Name");

} // class BaseAttrPanel
