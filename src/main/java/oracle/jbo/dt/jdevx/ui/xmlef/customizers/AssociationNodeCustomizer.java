package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Node;

/**
 * Customizes Association XML nodes.
 */
public class AssociationNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /** Constructor. */
  public AssociationNodeCustomizer() {
  }

  /**
   * Invoked when a customized Association XML node is double-clicked.
   * If the node being double-clicked corresponds to an existing Association, 
   * the appropriate Business Components editor will be opened for the Association. 
   * 
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);
    
    JboAssociationEnd assoEnd;
    String nodeName = n.getNodeName();
    getFrame();
    getJboApplication();
    // The cast requires the IDE document's object to be an association.
    JboAssociation jboAsso = (JboAssociation)getBaseObject();
    if ("Association".equals(nodeName)){ 
      SysIde.getInstance().openEditor(jboAsso);
    }
    // This is not an else-if, but the two names differ, so at most one branch runs.
    if ("AssociationEnd".equals(nodeName)){ 
      //open the editor of the entity owning this association end
      if (isSource(n)) {
        // Chosen only when Source is "true" in any case; a missing or other value selects the
        // destination end.
        assoEnd = jboAsso.getSrcEnd();
      }
      else {
        assoEnd = jboAsso.getDstEnd();
      }
      if (assoEnd != null) {
        JboEntity ent = assoEnd.getOwningEntity();
        if (ent != null) {
          SysIde.getInstance().openEditor(ent);
        }
       
      }
     
    } 
    // Returns true even when no editor was opened.
    return true;
  }
  
  /**
   * Notifies the caller of whether the given XML node is customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key)  { 
    return true;
  }

}
