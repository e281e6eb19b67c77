package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.NodeCustomizer;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.Node;

/**
 * Customizes AttrArray XML nodes.
 */
public class AttrArrayNodeCustomizer extends BaseNodeCustomizer implements NodeCustomizer 
{
  /** Constructor. */
  public AttrArrayNodeCustomizer() {
  }

  /**
   * Invoked when a customized AttrArray XML node is double-clicked.
   * If the value of an Item node names an existing view object attribute
   * or entity object attribute, the editor for that attribute is opened.
   */
  public boolean customizeNode(XmlContext context, Node n, XmlKey key)  {  
    //this will set the source XML node and underlying Business components object 
    //associated with this XML node
    setXmlSourceNode(context);
    
    String nodeName = n.getNodeName();
    getFrame();
    // Null when the context gave no base object.
    JboApplication jboApp = getJboApplication();
    JboNamedObject nObj;
    if ( "Item".equals(nodeName) && (jboApp != null)) {
      // For Item nodes the attribute name is held in Value, not Name.
      String attrName = getValueAttr(n);
      //search for the either a view objectAttribute 
      //or a entity object Attribute with the value string as the name
      nObj = jboApp.findObjectByName(attrName);
      // A name that resolves to any kind of object other than a view or entity attribute opens
      // nothing.
      if ((nObj != null) && (nObj instanceof JboViewAttr) ){
        JboViewAttr vo = (JboViewAttr)nObj;
 
        if (vo != null) {
          SysIde.getInstance().openEditor(vo);
        }
      }
      if ((nObj != null) && (nObj instanceof JboEntityAttr) ){
        JboEntityAttr ea = (JboEntityAttr)nObj;
 
        if (ea != null) {
          SysIde.getInstance().openEditor(ea);
        }
      }
    }
    // Returns true for every node, including non-Item nodes.
    return true;
  }   
  /**
   * Notifies the caller of whether the given XML node is customized.
   */  
  public boolean isNodeCustomizable(XmlContext ctx, Node n, XmlKey key)   { 
    return true;
  }

}
