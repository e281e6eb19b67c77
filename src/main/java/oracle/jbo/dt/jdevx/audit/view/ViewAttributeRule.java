/*
 * Audits elements that carry a non-empty LOVName. When such an element has no LOVFinder and has a
 * non-empty Name, it counts the ViewObject's list bindings for that attribute name. If more than
 * one is found, it raises one violation on the element, naming the rule class and the attribute.
 * An element with an LOVFinder is never flagged here.
 */
package oracle.jbo.dt.jdevx.audit.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.audit.ADFbcRule;
import oracle.jbo.dt.objects.JboView;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;

public class ViewAttributeRule extends ADFbcRule
{
  public ViewAttributeRule()
  {
    super();
  }
  
  @Override
  public void verifyNode(final AuditContext ctx, final Element node)
  {
    if (node != null)
    {
      final String lovNameVal = node.getAttributeNS(null, "LOVName");
      if (lovNameVal != null && lovNameVal.length() > 0)
        verifyLOVFinder(ctx, node);
    }
  }
  
  private void verifyLOVFinder(final AuditContext ctx, final Element attrNode)
  {
    final String lovFinderVal = attrNode.getAttributeNS(null, "LOVFinder");
    // only an attribute without an LOVFinder needs its LOVName
    // to be backed by a single list binding
    if (lovFinderVal == null || lovFinderVal.length() == 0)
    {
      String attrName = attrNode.getAttributeNS(null, "Name");
      if (attrName != null && attrName.length() > 0)
      {
        JboView jboView = getViewObject(ctx);
        if (jboView != null)
        {
          ArrayList listValues = jboView.findListBindingsByAttrName(attrName);
          // Exactly one binding, none, or a null result passes; two or more are flagged.
          if (listValues != null && listValues.size() > 1)
          {
            addViolation(ctx, attrNode, this.getClass().getName(), attrName);
          }
        }
      }
      
    }
  }
  
  /**
   * Takes the audited model node's JBO object and casts it to JboView, the same way
   * ViewAccessorRule does.
   */
  private JboView getViewObject(final AuditContext ctx)
  {
    final JdvXmlNode viewNode =
      (JdvXmlNode)ctx.getModelAdapter().getNode();
    return (JboView)viewNode.getJboObject();
  }
}
