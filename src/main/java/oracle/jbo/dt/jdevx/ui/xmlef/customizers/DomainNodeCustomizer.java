package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Node;

/**
 * Customizes Domain XML nodes.
 */
public class DomainNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /** Constructor. */
  public DomainNodeCustomizer() {
  }

  /**
   * Invoked when a customized Domain XML node is double-clicked.
   * If the node being double-clicked corresponds to an existing Domain, 
   * the appropriate Business Components editor will be opened for the Domain. 
   * 
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);
  
    String nodeName = n.getNodeName();
    getFrame();
    getJboApplication();
    // Null when the context gave no base object; the check below guards this.
    JboDomain dom = (JboDomain)getBaseObject();
  
    // Both the element name and a non-null domain are required before the editor opens.
    if ( "Domain".equals(nodeName) && dom != null){ 
       //here we invoke the method opening the domain editor
      SysIde.getInstance().openEditor(dom);
    }
   
    // Returns true even when nothing was opened.
    return true;
  }
  
  /**
   * Notifies the caller of whether the given XML node is customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key)  { 
    return true;
  }

}
