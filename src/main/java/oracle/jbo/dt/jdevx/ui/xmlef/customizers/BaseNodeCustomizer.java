package oracle.jbo.dt.jdevx.ui.xmlef.customizers;

import java.awt.Frame;

import oracle.bali.xml.dom.util.DomUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.system.SysIde;

import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Abstract base class for implementing a node customizer.
 */
public abstract class BaseNodeCustomizer 
{
  /**
   * Set by setXmlSourceNode; a non-JDev context leaves the value from an earlier call in place.
   */
  private JdvXmlNode _jdvXmlNode = null;
  
  /**
   * Means for setting the XmlContext.
   */
  protected void setXmlSourceNode(XmlContext ctx) {
     // get the JdvXmlNode (ide node)
    if ( ctx instanceof JDevXmlContext ) {
      JDevXmlContext jdvXmlCtx = (JDevXmlContext) ctx;
      // Assumes the IDE document of a JDev context is a JdvXmlNode.
      _jdvXmlNode = (JdvXmlNode) jdvXmlCtx.getIdeDocument();
    } 
  }

  /** 
   * Returns the underlying Business Components object associated with the XmlContext.
   */
  protected JboBaseObject getBaseObject()  {
    // Null until setXmlSourceNode has seen a JDev context.
    if(_jdvXmlNode != null) {
      return  _jdvXmlNode.getJboObject();
    }
    return null;
  }
  
  /**
   * Returns the JboApplication associated with the XmlContext.
   */
  protected JboApplication getJboApplication() {
    JboBaseObject obj = getBaseObject();
    if (obj != null) {
      // Null is passed on, so callers get null when there is no base object.
      return obj.getApplication();
    }
    
    return null;
  }
  
  /**
   * Returns the current Frame.
   */
  protected Frame getFrame()   {
    return SysIde.getIdeFrame();
  }
  
  /**
   * Returns the value in the "Name" attribute of a node.
   */
  protected String getNameAttr(Node n) {
    return DomUtils.getAttribute(n, "Name");
  }

  /**
   * Returns the value in the "Value" attribute of a node.
   */
  protected String getValueAttr(Node n) {
    return DomUtils.getAttribute(n, "Value");
  }

  /**
   * Returns whether the "Source" attribute of a node is "true", ignoring case.
   */
  protected boolean isSource(Node n) {
    NamedNodeMap nm = n.getAttributes();
    // A missing Source attribute counts as false.
    Node srcNd = nm.getNamedItem("Source");
    if(srcNd != null) {
      String val = srcNd.getNodeValue();
      // Case is ignored, so "TRUE" and "True" both mean source.
      if ( val.equalsIgnoreCase("true") ) {
        return true;
      }
    }
    return false;
      
  }
}
