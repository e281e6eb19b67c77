/*
 * Supplies the IDE property inspector with property models for design-time objects stored in XML
 * files. getXmlContext maps the current node or selection to the XML context of its file, and
 * supportsContext accepts only contexts backed by a JdvXmlNode. getPropertyModel then picks the
 * object matching the selected XML element and combines the XML inspector's model with the
 * object's own bean-based model.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.util.ArrayList;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.XmlGui;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.inspector.AbstractSecondaryInspectableFactory;
import oracle.bali.xml.gui.jdev.inspector.JDevInspectorGui;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlUsage;
import oracle.ide.Context;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.jbo.dt.jdevx.JdvBaseNode;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxAppNode;
import oracle.jbo.dt.jdevx.ui.editors.JdvXmlModelAdapter;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.system.SysIde;
import oracle.xml.parser.v2.XMLElement;

public final class JpeInspectableFactory extends AbstractSecondaryInspectableFactory {

// initInspectableFactory()
//      Initializes and sets inspectableFactory
    static JpeInspectableFactory mInstance = null;
    /**
     * Creates and registers the single factory on the first call. Later calls do nothing, so
     * registration happens at most once.
     */
    public static void initInspectableFactory() {
        if (mInstance == null)
        {
            mInstance = new JpeInspectableFactory();
            InspectorFactory.getInstance().addInspectableFactory(mInstance);
        }
    }

    protected JDevXmlContext getXmlContext(Context context) {
        
        // A context node, when present, is used directly, and the collected object list stays
        // empty.
        Node node = (context != null) ? context.getNode() : null;
        ArrayList list = new ArrayList();

        if (node == null) {
            // Without a node, every selected element must be a JdvBaseNode whose objects share one
            // owning base object, compared by identity. Otherwise there is no XML context.
            Element[] sel = (context != null) ? context.getSelection() : null;
            if (sel == null) {
                return null;
            }
        
            JboBaseObject owner = null;
            for (int i = 0; i < sel.length; i++) {
                if (!(sel[i] instanceof JdvBaseNode)) return null;
                JdvBaseNode jdvNode = (JdvBaseNode)sel[i];
                JboNamedObject obj = jdvNode.getObject();
                if (obj != null) {
                    if (owner == null) owner = obj.getOwningBaseObject();
                    else if (owner != obj.getOwningBaseObject()) return null;
                    list.add(obj);
                }
            }
            // An empty selection, or one holding only null objects, leaves owner null, so node
            // stays null and null is returned.
            node = (owner != null) ? NodeFactory.find(owner.getXMLFileURL()) : null;
        }
        if (node instanceof JdvXmlNode) {
            // Context is non-null here, because a null context leaves node null and the method
            // returns earlier.
            JDevXmlContext xmlContext = SysIde.getInstance().getXmlUtil().getXmlContext(node.getURL(), context.getProject());
            if (xmlContext != null) {
                XmlModel model = xmlContext.getModel();
                // Gives the model and the collected objects to a new adapter. A missing XML
                // context is still returned, as null.
                JdvXmlModelAdapter adapter = new JdvXmlModelAdapter();
                adapter.setXmlModel(model);
                adapter.setSelectedObjects(list);
            }
            return xmlContext;
        } else {
            return null;
        }
    }

    protected boolean supportsContext(JDevXmlContext xmlContext) {
        
        if (xmlContext == null || !(xmlContext.getIdeDocument() instanceof JdvXmlNode)) {
            return false;
        }
        return true;
    }

    protected PropertyModel getPropertyModel(JDevXmlContext xmlContext, 
                                             org.w3c.dom.Node realSelectedNode) {
        JboNamedObject selObject = null;
        // Exact class comparisons, so a subclass of either node type leaves selObject null and the
        // method returns null.
        if (xmlContext.getIdeDocument().getClass() == JdvXmlNode.class) {
            JdvXmlNode node = (JdvXmlNode)xmlContext.getIdeDocument();
            selObject = node.getJboObject();
        } else if (xmlContext.getIdeDocument().getClass() == JdxAppNode.class) {
            JdxAppNode node = (JdxAppNode)xmlContext.getIdeDocument();
            selObject = node.getJboObject();
        }
        if (selObject != null) {
            // Instead of the JBO object that gets cached on the node
            // select the sub object that is currently selected in the 
            // xml view.
            if (realSelectedNode instanceof XMLElement) {
                XMLElement xmlElem = (XMLElement)realSelectedNode;
                String nodeName = xmlElem.getNodeName();
                // When the selected element's tag differs from the object's own tag, the object is
                // narrowed to a contained child. Only base objects can do this search.
                if (
                    !(selObject.getXMLElementTag().equals(nodeName)) &&
                    selObject instanceof JboBaseObject
                   ) {
                    // hasAttribute is checked because DOM getAttribute returns an empty string for
                    // a missing attribute. An element with Name="X" is looked up by "X"; one
                    // without it is looked up by the element itself.
                    String name = xmlElem.hasAttribute("Name") ? xmlElem.getAttribute("Name") : null;
                    if (name == null) {
                        // Use info on the Xml node to find which kid of this is being
                        // edited
                        selObject = selObject.findContainedXmlElement(xmlElem, -1, name);
                    } else {
                        // Find the contained object by its Name attribute
                        selObject = ((JboBaseObject)selObject).findContainedObjectByName(name);
                    }
                }             
            }
            if (selObject != null) {
                // The GUI for the property inspector must be a JDevInspectorGui, or the cast
                // throws ClassCastException.
                XmlGui xmlGui = xmlContext.getGui(XmlUsage.PROPERTY_INSPECTOR);
                JDevInspectorGui inspGui = (JDevInspectorGui)xmlGui;
                PropertyModel pm = inspGui.createPropertyModel(true);
                JpeInspectable inspectable = new JpeInspectable();
                inspectable.setJboObject(selObject);
                inspectable.setTarget(selObject);
                // The XML model comes first, then the JpeModel for the same object.
                return new CompositePropertyModel(new PropertyModel[] {
                                                               pm, 
                                                               inspectable.getPropertyModel()
                                                              });
            }
        }
        // Reached when no object is found for the document or for the selected element.
        return null;
    }
    
    protected String getIdKeyword() {
        return "bc4jdt";
    }
    
}
