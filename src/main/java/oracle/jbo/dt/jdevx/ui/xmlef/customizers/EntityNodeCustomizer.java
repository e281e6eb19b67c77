package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboKey;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Node;

/**
 * Customizes Entity XML nodes.
 */
public class EntityNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /** Constructor. */
  public EntityNodeCustomizer() {
  }

  /**
   * Invoked when a customized Entity XML node is double-clicked.
   * If the node being double-clicked corresponds to an existing Entity, 
   * the appropriate Business Components editor will be opened for the Entity. 
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);
    
    String nodeName = n.getNodeName();
    getFrame();
    getJboApplication();
    // Not null-checked here; a null entity in the Key branch throws, and the exception is caught
    // below.
    JboEntity ent = (JboEntity)getBaseObject();
    String attrName;
    try {
      if ("Entity".equals(nodeName)){ 
        //here we invoke the method opening the navigator Editor
        SysIde.getInstance().openEditor(ent);
      }  
      else if ("Key".equals(nodeName)){ 
        //we have to find the underlying entity key and display the editor
        attrName = this.getNameAttr(n);
        // The key is found by the Name attribute of the Key element.
        JboKey ek = ent.findKey(attrName);
        if (ek != null) {
          SysIde.getInstance().openEditor(ek);
        }
      }
    }
    catch (Exception ex) {
      // Failures are only printed, and the method still returns true.
      ex.printStackTrace();
    }
    return true;
  }
  
  /**
   * Notifies the caller of whether the given XML node is customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key)  { 
    return true;
  }

}
