// Stand-in for the host IDE's AbstractSecondaryInspectableFactory (oracle.bali.xml.gui.jdev.inspector): gives the inspector the property model of an XML document's selection through the hooks a factory implements.
package oracle.bali.xml.gui.jdev.inspector;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;

public abstract class AbstractSecondaryInspectableFactory
{
  protected abstract JDevXmlContext getXmlContext(Context context);

  protected abstract boolean supportsContext(JDevXmlContext xmlContext);

  protected abstract PropertyModel getPropertyModel(JDevXmlContext xmlContext, org.w3c.dom.Node selectedNode);

  protected abstract String getIdKeyword();

  /** The XML context the factory inspects for the IDE context, or null when it does not serve it. */
  public JDevXmlContext findXmlContext(Context context)
  {
    JDevXmlContext xmlContext = getXmlContext(context);
    return xmlContext != null && supportsContext(xmlContext) ? xmlContext : null;
  }

  /** The model for the context's node: of the model's selected node, else of its document element; null when the factory does not serve it. */
  public PropertyModel getPropertyModel(Context context)
  {
    JDevXmlContext xmlContext = getXmlContext(context);
    if (xmlContext == null || !supportsContext(xmlContext))
    {
      return null;
    }
    org.w3c.dom.Node selected = xmlContext.getModel().getSelection().getFirstSelectedNode();
    return getPropertyModel(xmlContext, selected != null ? selected : xmlContext.getModel().getDocument().getDocumentElement());
  }
}
