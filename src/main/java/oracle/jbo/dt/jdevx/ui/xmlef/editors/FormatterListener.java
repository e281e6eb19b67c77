/*
 * Keeps an element's format consistent with its formatter. After a model change, it removes the
 * FMT_FORMAT child when a FMT_FORMATTER node was removed or the formatter was flagged as changed.
 * One instance is shared through getInstance, and callers set its editor, target node and change
 * flag. The editor must be set before any event arrives, since modelChanged reads the model from
 * it, and the target node before a qualifying event, since getFormat reads it. The removal runs
 * inside its own "Remove Format" transaction and is rolled back on failure.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.Iterator;
import java.util.Set;

import oracle.bali.xml.dom.NodeChangeDetails;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.event.XmlModelAdapter;
import oracle.ide.Ide;
import oracle.javatools.dialogs.ExceptionDialog;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboObject;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class FormatterListener extends XmlModelAdapter
{
    private final String _REMOVE_FORMAT = "Remove Format";
    /**
     * Created lazily by getInstance without synchronization. It holds the editor and target node
     * of whichever caller last configured it.
     */
    private static FormatterListener _instance = null;
    private FormatterValueProvider _editor = null;
    private Node mTargetNode = null;
    /**
     * Set by callers when the formatter changes. It is cleared here only after a format element
     * has actually been removed, so it stays set until then.
     */
    private boolean formatterChanged=false;
    
    private FormatterListener()
    {
        
    }
    
    public static FormatterListener getInstance()
    {
        if (_instance==null)
        {
            _instance = new FormatterListener();
        }
        return _instance;
    }
    
    public void setEditor(FormatterValueProvider editor)
    {
        _editor = editor;
    }
    
    public void setTargetNode(Node node)
    {
      mTargetNode=node;
    }
    
    public void setFormatterChangedFlag(boolean value)
    {
        formatterChanged=value;
    }
    
  /**
   *  This method will remove the FMT_FORMAT element if the value doesn't belong
   *  to the new formatter type to ensure a sanity of data
   *  @param event the model's event
   */
    public void modelChanged(XmlModelEvent event) 
    {
        XmlModel model = _editor.getXmlContext().getModel();
        boolean removeFormat = false;
        boolean transactionStarted = false;
        try 
        {
            NodeChangeDetails ncd = event.getNodeChangeDetails();
            // Events without node details are ignored before any transaction is started.
            if (ncd == NodeChangeDetails.NO_DETAILS_AVAILABLE) 
            {
                return;
            }
            // Acts only on changes seen outside a transaction whose change flags have the bit of
            // value 2 set.
            if (!model.isInTransaction() && 
                ((event.getChangeFlags() & 2) > 0)) 
            {        
                // the format is removed when a FMT_FORMATTER node was removed
                // or the formatter was changed
                Set<Node> nodes=ncd.getRemovedNodes();
                if (nodes.size()>0)
                {
                    Iterator<Node> iter = nodes.iterator();
                    if (iter!= null)
                    {
                        while (iter.hasNext())
                        {
                            Node n = iter.next();
                            // Any FMT_FORMATTER among the removed nodes marks the format for
                            // removal, whatever the change flag holds.
                            if (n.getNodeName().equals("FMT_FORMATTER"))
                            {
                                removeFormat = true;
                            }
                        }
                    }
                }
                // A transaction is started for every qualifying event, even when nothing ends up
                // removed; the commit below then closes it.
                model.startTransaction(new TransactionOptions(_REMOVE_FORMAT));
                transactionStarted = true;
                // obtains and validate 
                String format = getFormat();
                // A format that does not resolve to a resource string is left in place, even when
                // the formatter was removed.
                if (format != null && (removeFormat || formatterChanged))
                {
                    // gets the format element
                    if ( mTargetNode.getNodeType() == Node.ELEMENT_NODE ) 
                    {
                        NodeList kids = ((Element)mTargetNode).getElementsByTagName("FMT_FORMAT");
                        if (kids.getLength() > 0) 
                        {
                            NodeList schPList=((Element)mTargetNode).getElementsByTagName("SchemaBasedProperties");
                            if (schPList.getLength()>0)
                            {
                                Node schp = schPList.item(0);
                                if (schp!=null)
                                {
                                    // Removes the first FMT_FORMAT found anywhere under the target
                                    // from the first SchemaBasedProperties element. removeChild
                                    // requires it to be a direct child of that element; otherwise
                                    // the DOM exception lands in the generic catch below.
                                    schp.removeChild(kids.item(0));
                                    formatterChanged=false;
                                }
                            }
                        }
                    }
                }
                model.commitTransaction();
            }            
        } 
        catch (XmlCommitException xe) 
        {
              // A failed commit is undone, so the model is not left inside this transaction.
              model.rollbackTransaction();
        } 
        catch (Exception e) 
        {
              // Any other failure rolls back only a transaction that this call started and that is
              // still open. The failure is then reported in a dialog over the IDE main window.
              if (transactionStarted && model.isInTransaction())
              {
                  model.rollbackTransaction();
              }
              ExceptionDialog.showExceptionDialog(Ide.getMainWindow(), e);
        }
    }
    
    /**
     * Resolves the ResId of the first FMT_FORMAT descendant through the edited JboObject's
     * resources. It returns null when the target is not an element, when it has no such
     * descendant, or when the edited object is not a JboObject.
     */
    private String getFormat()
    {
        if ( mTargetNode.getNodeType() == Node.ELEMENT_NODE ) 
        {
            NodeList kids = ((Element)mTargetNode).getElementsByTagName("FMT_FORMAT");
            if (kids.getLength() > 0) 
            {
                Element formatter = ((Element)kids.item(0));
                if (formatter != null) 
                {
                    String key = formatter.getAttributeNS(null,"ResId");
                    JboBaseObject obj = _editor.getJboObject();
                    if (key != null && obj!=null && obj instanceof JboObject) 
                    {
                        return((JboObject)obj).getResourceString(key);
                    }
                }
            }
        }
        return null;
    }    
}
