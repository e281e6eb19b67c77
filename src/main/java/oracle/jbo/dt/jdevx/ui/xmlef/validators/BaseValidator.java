/*
 * Abstract VetoableChangeListener that unpacks a ContextualPropertyChangeEvent into its XML
 * context, DOM node, attribute name and old and new values. It then hands them to the abstract
 * six-argument vetoableChange that each subclass implements. Subclasses that need the design-time
 * object call setJboObject first and then read _jboObject.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.validators;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.util.ContextualPropertyChangeEvent;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboBaseObject;

import org.w3c.dom.Node;

/**
 * Base class for XMLEF attribute validators
 */
public abstract class BaseValidator implements VetoableChangeListener {

/**
 * Written only by setJboObject and never reset there, so a context without a JdvXmlNode leaves the
 * value from an earlier call, or null before any call.
 */
protected JboBaseObject _jboObject;

  public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {

    // Any other event type is refused with an IllegalArgumentException rather than a
    // PropertyVetoException.
    if (!(evt instanceof ContextualPropertyChangeEvent)) {
      throw new IllegalArgumentException(
        "XmlContextVetoableChangeAdapter should be used with a ContextualPropertyChangeEvent");
    }

    ContextualPropertyChangeEvent cpce = (ContextualPropertyChangeEvent)evt;
    XmlContext         xmlContext      = cpce.getContext();
    Node               dom             = null;

    // The node stays null when the source is not a DOM node, and subclasses receive that null.
    if (evt.getSource() instanceof Node)
      dom = (Node)evt.getSource();
    
    String attribute = evt.getPropertyName();
    Object oldValue  = evt.getOldValue();
    Object newValue  = evt.getNewValue();

    vetoableChange(evt, xmlContext, dom, attribute, oldValue, newValue);
  }

  protected abstract void vetoableChange(PropertyChangeEvent evt, 
                                         XmlContext          context, 
                                         Node                node, 
                                         String              attribute, 
                                         Object              oldValue, 
                                         Object              newValue) throws PropertyVetoException;

  protected void setJboObject(XmlContext ctx) {
    if (ctx instanceof JDevXmlContext) {
          
      XMLSourceNode srcNode = ((JDevXmlContext)ctx).getIdeDocument();
    
      if (srcNode instanceof JdvXmlNode) {
      
        JdvXmlNode element = (JdvXmlNode)srcNode;
            
        _jboObject = element.getJboObject();
      }
    }
  }

}
