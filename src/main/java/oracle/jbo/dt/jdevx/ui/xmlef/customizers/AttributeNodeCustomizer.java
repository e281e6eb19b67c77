package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Node;

/**
 * Customizes Attribute XML nodes.
 */
public class AttributeNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /** Constructor. */
  public AttributeNodeCustomizer() {
  }

  /**
   * Invoked when a customized Attribute XML node is double-clicked.
   * If the node being double-clicked corresponds to an existing Attribute, 
   * the appropriate Business Components editor will be opened for the Attribute.  
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);

    // This holds the node's Name attribute, not its element name, and is used as the attribute to
    // look up.
    String nodeName = this.getNameAttr(n);
    getFrame();
    getJboApplication();
    JboBaseObject obj =  getBaseObject();
    JboEntityAttr attr;
    try {
      // Only entity base objects are handled; any other type, or null, opens nothing.
      if ( obj instanceof JboEntity) {
        
        JboEntity eo = (JboEntity)obj;
        attr = (JboEntityAttr)eo.findAttributeByName(nodeName);
        if (attr != null) {

          SysIde.getInstance().openEditor(attr);
        }  
      }    
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return true;
  }
  
  /**
   * Notifies the caller of whether the given XML node is customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key)   { 
    return true;
  }

}
