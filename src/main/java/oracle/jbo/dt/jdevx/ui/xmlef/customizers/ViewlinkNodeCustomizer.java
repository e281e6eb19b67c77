package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.objects.JboViewLinkEnd;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Node;

/**
 * Customizes ViewLink XML nodes.
 */
public class ViewlinkNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /**
   * Constructor.
   */
  public ViewlinkNodeCustomizer() {
  }

  /**
   * Invoked when a customized ViewLink XML node is double-clicked.
   * If the node being double-clicked corresponds to an existing ViewLink, 
   * the appropriate Business Components editor will be opened for the ViewLink. 
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);

    JboViewLinkEnd vlEnd;
    String nodeName = n.getNodeName();
    getFrame();
    getJboApplication();
    // Null when the context gave no base object; the check below skips all handling in that case.
    JboViewLink viewlObj = (JboViewLink)getBaseObject();
    
    if (viewlObj != null) {
      try {
        if ("ViewLink".equals(nodeName)) { 
          SysIde.getInstance().openEditor(viewlObj);
        }  
        else if ("ViewLinkDefEnd".equals(nodeName)) {
          //open the view owning the appropriate viewlink End

          if (isSource(n)) {
            // Chosen only when Source is "true" in any case; a missing or other value selects the
            // destination end.
            vlEnd = viewlObj.getSrcEnd();
          }
          else {
            vlEnd = viewlObj.getDstEnd();
          }
          // Both the end and its owning view must be non-null before an editor opens.
          if (vlEnd != null) { 
            JboView voObj = vlEnd.getOwningView();
            if (voObj != null) {
              SysIde.getInstance().openEditor(voObj);
            }
          }    
        }
      }
      catch (Exception ex) {
        // Failures are only printed, so the double-click is still reported as handled.
        ex.printStackTrace();
      }
    }
    // Returns true whether or not an editor was opened.
    return true;
  }
  
  /**
   * Notifies the caller of whether the given XML node is customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key) { 
    return true;
  }

}
