package oracle.jbo.dt.jdevx.audit.view;

import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.audit.ADFbcRule;
import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Abstract rule related to parsing ListBinding objects from the XML, which involves
 * querying and manipulating the associated Model objects
 */
public abstract class ListBindingRule
extends ADFbcRule
{
  protected final static String A_NAME = "Name";
  private final static String LISTBINDING_NODE = "ListBinding";
  private final static String A_VALUE = "Value";
  private final static String A_ATTRARRAY = "AttrArray";
  private final static String V_DERIVEDATTRNAMES = "DerivedAttrNames";

  /**
   * Assumes the audited model node is a JdvXmlNode whose JBO object is a JboView. Any other type
   * throws ClassCastException.
   */
  protected final JboView getViewObject(final AuditContext ctx)
  {
    // the Model XmlDocument and the ViewObject JboObject share the same node,
    // so we can count on these models being synced
    final JdvXmlNode viewNode =
      (JdvXmlNode) ctx.getModelAdapter().getNode();
    return (JboView) viewNode.getJboObject();
  }
  
  /**
   * Wrapper for {@link #getListBinding(JboView, Element)}.
   * 
   * @param ctx audit context
   * @param node ListBinding XML node
   * @return ListBinding object indicated by the provided node, if any
   */
  protected final JboListValue getListBinding(final AuditContext ctx, 
                                              final Element node)
  {
    return getListBinding(getViewObject(ctx), node);
  }

  /**
   * Obtain the ListValue (ListBinding) object from the associated
   * ViewObject model object.
   * 
   * @param jboVO ViewObject
   * @param node ListBinding XML node
   * @return ListBinding object indicated by the provided node, if any
   */
  protected final JboListValue getListBinding(JboView jboVO, final Element node)
  {
    String listBindingName = node.getAttribute(A_NAME);
    return (jboVO != null ? jboVO.getListBindingByName(listBindingName)
                          : null);
  }

  /**
   * Finds the item under the AttrArray named DerivedAttrNames whose Value equals dAttrName, so a
   * violation can point at that item. Falls back to the ListBinding node itself, so callers always
   * get a non-null target.
   */
  protected final Element getConstructForDerivedAttribute(final Element listBindingNode,
                                                          final String dAttrName)
  {
    // iterate all the AttrArray elements looking for the DerivedAttrNames array
    NodeList nl = listBindingNode.getElementsByTagName(A_ATTRARRAY);
    for (int i = 0; i < nl.getLength(); i++)
    {
      Element attrArrayNode = (Element)nl.item(i);
      if (V_DERIVEDATTRNAMES.equals(attrArrayNode.getAttribute(A_NAME)))
      {
        // iterate the array's item elements to find dAttrName
        NodeList dAttrNodes = attrArrayNode.getChildNodes();
        for (int j = 0; j < dAttrNodes.getLength(); j++)
        {
          Node child = dAttrNodes.item(j);
          // Text and whitespace nodes between the items are skipped.
          if (!(child instanceof Element))
            continue;
          Element dAttrNode = (Element)child;
          if (dAttrName.equals(dAttrNode.getAttribute(A_VALUE)))
          {
            return dAttrNode;
          }
        }
      }
    }

    return listBindingNode;
  }

  /**
   * Final, so every subclass shares the same gate: only ListBinding elements whose binding
   * resolves on the view object reach verifyListBindingNode. node must not be null.
   */
  public final void verifyNode(final AuditContext ctx,
                               final Element node)
  {
    if (node.getNodeName().equals(LISTBINDING_NODE) &&
        (getListBinding(ctx, node) != null))
      verifyListBindingNode(ctx, node);
  }
  
  /**
   * Implementations may assume the node is a ListBinding element whose binding resolves.
   */
  protected abstract void verifyListBindingNode(final AuditContext ctx,
                                                final Element node);
}
