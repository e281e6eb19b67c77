/*
 * Watches an XML model and, when a change touches a property element whose ResId attribute is not
 * an EL resource-key expression, makes sure the edited object's document has a ResourceBundle
 * element. One shared instance is used; the editor comes from setEditor, and each event re-reads
 * that editor's model, document and object. Only the last node in the added or changed node set is
 * examined. It is treated either as a Properties element whose first grandchild is the property,
 * or as an element directly under SchemaBasedProperties. The bundle entry is created and saved in
 * its own transaction, and only when the model is not already in one.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.Set;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.jbo.dt.common.ResourceELResolver;
import oracle.jbo.dt.objects.JboResourceObject;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class ModelListener
  extends XmlModelAdapter {
    private final String _ADD_RESOURCE_BUNDLE = "Add Resource Bundle";
    /**
     * While null, modelChanged returns before touching any model.
     */
    private ResourceBundleEditor _editor = null;    
    /**
     * Created lazily on the first getInstance call and then reused.
     */
    private static ModelListener _instance = null;
    /**
     * mModel and mDoc are replaced on each qualifying event; hasResourceBundleEntry depends on
     * mDoc being set before it is called.
     */
    private XmlModel mModel = null;
    private JboResourceObject mJboObject = null;
    private Document mDoc = null;
     
    private ModelListener() {
    }

    public static ModelListener getInstance() {
        if (_instance == null)
            _instance = new ModelListener();
        return _instance;
    }

    public void setEditor(ResourceBundleEditor editor) {
        _editor = editor;
    }

    public void modelChanged(XmlModelEvent event) {
        //we will only process CREATEs and UPDATEs.
        boolean shouldAdd = false;
        
        try {
            // Events matching none of these flags are ignored.
            if (!event.matchesFlags(9))
                return;
        
            NodeChangeDetails ncd = event.getNodeChangeDetails();
            //we do not care about no details.
            if (ncd == NodeChangeDetails.NO_DETAILS_AVAILABLE)
                return;
           
            // Added nodes are read when the first flag matches and changed nodes when the second
            // one does.
            Set<Node> ns = null;
            //retrieve the changed node list
            if(event.matchesFlags(1))
                ns = ncd.getAddedNodes();
            else if(event.matchesFlags(8))
                ns = ncd.getChangedNodes();
                        
            //don't process if there's no changed list
            if(ns.size() <= 0) 
                return;
            // The set is copied into an array so its last element can be taken by index.
            Node[] nodes = new Node[ns.size()];
            nodes = ns.toArray(nodes);
            //we will only care about the last entry in the changed list since the rest of the
            //node list is a repeat of the previous entry in the changed list (the last root node
            //is whose changed either because of the changes made to a child)
            Node nd = nodes[nodes.length - 1];
            
            //process a changed Properties node
            Element property = null;
            // Only the Properties element's first child and that child's first child are
            // inspected, so later properties in the same element are not considered.
            if(nd.getNodeName().equals("Properties")) {
                if(nd.hasChildNodes() && nd.getFirstChild().getNodeName().equals("SchemaBasedProperties") &&
                   nd.getFirstChild().getFirstChild() != null &&
                   nd.getFirstChild().getFirstChild().getNodeType() == Node.ELEMENT_NODE ) {

                    property = (Element)nd.getFirstChild().getFirstChild();
                    // shouldAdd becomes true only when ResId is present and its value is not an EL
                    // resource-key expression; without ResId it stays false.
                    if(property.hasAttributeNS(null, "ResId"))
                        shouldAdd = !ResourceELResolver.isResKeyEL(property.getAttributeNS(null, "ResId"));
                }
            }else {  //process changed parent name
                String parentName = null;
                if(nd != null && nd.getParentNode() != null)
                    parentName = nd.getParentNode().getNodeName();
                if (parentName != null && 
                    parentName.equals("SchemaBasedProperties") && 
                    nd.getNodeType() == Node.ELEMENT_NODE) {
                    property = (Element)nd;
                    if (property.hasAttributeNS(null, "ResId"))
                        shouldAdd =
                            !ResourceELResolver.isResKeyEL(property.getAttributeNS(null,
                                                                                   "ResId"));
                }
            }
            
            if (!shouldAdd)
                return;
            
            if(_editor == null || _editor.getXmlContext().getModel() == null)
                return;
                        
            // Only a JboResourceObject can receive a bundle; for any other object mJboObject is
            // null, and the creation step below is skipped.
            if (_editor.getJboObject() instanceof JboResourceObject)
                mJboObject = (JboResourceObject)_editor.getJboObject();
            else
                mJboObject = null;
            
            mModel = _editor.getXmlContext().getModel();
            mDoc = mModel.getDocument();
            
            //create the resource bundle entry if the document has none
            if (mJboObject != null && 
                !mModel.isInTransaction() && 
                !hasResourceBundleEntry()) {
                // Requiring no open transaction avoids nesting inside the transaction whose change
                // raised this event, and the document check prevents a second ResourceBundle
                // element.
                mModel.startTransaction(new TransactionOptions(_ADD_RESOURCE_BUNDLE));
            
                try {
                    // The call with true is made only when the call with false returns null; the
                    // object is then saved into the model inside the same transaction.
                    if (mJboObject.getResourceBundleWrapper(false) == null)
                        mJboObject.getResourceBundleWrapper(true);
            
                    mJboObject.saveObject(true, false);
                } catch (RuntimeException re) {
                    // The rethrown exception is caught by the general handler below and written to
                    // the status log.
                    mModel.rollbackTransaction();
                    throw re;
                }
                mModel.commitTransaction();            
            }
        }catch(XmlCommitException xe) {
            // A commit failure rolls back the transaction opened above and logs the message
            // without rethrowing.
            mModel.rollbackTransaction();
            SysIde.getInstance().addStatusLogMessage(xe.getMessage());
        }catch(Exception e) {
            SysIde.getInstance().addStatusLogMessage(e.getMessage());
        }
       
    }
    
    /**
     * Searches the whole document, at any depth, for at least one ResourceBundle element.
     */
    private boolean hasResourceBundleEntry() {
        NodeList lst = mDoc.getElementsByTagName("ResourceBundle");
        if (lst != null && lst.getLength() > 0)
            return true;
        return false;
    }
}
