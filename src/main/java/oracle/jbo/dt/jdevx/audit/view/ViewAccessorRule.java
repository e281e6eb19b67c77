/*
 * Audits any element that carries a non-empty LOVFinder attribute. It finds the ViewObject
 * attribute named by the element's Name and asks it for its row-level-binds view accessors. It
 * then raises one violation on the element per accessor, passing the rule's class name and the
 * accessor's name. The ViewObject is the JBO object behind the audit context's model node.
 */
package oracle.jbo.dt.jdevx.audit.view;

import java.util.ArrayList;

import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.audit.ADFbcRule;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAccessor;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;

public class ViewAccessorRule extends ADFbcRule
{
  public ViewAccessorRule()
  {
    super();
  }
  
  @Override
  public void verifyNode(final AuditContext ctx, final Element node)
  {
    if (node != null)
    {
      final String lovFinderVal = node.getAttributeNS(null, "LOVFinder");
      if (lovFinderVal != null && lovFinderVal.length() > 0)
        verifyViewAccessors(ctx, node);
    }
  }
  
  private void verifyViewAccessors(final AuditContext ctx, final Element findersNode)
  {    
    String attrName = findersNode.getAttributeNS(null, "Name");
    JboView jboView = getViewObject(ctx);
    
    if (jboView != null && attrName != null)
    {
      JboAttribute attr = jboView.findAttributeByName(attrName);
      if (attr != null)
      {
        ArrayList<JboViewAccessor> vaList = attr.getRowLevelBindsViewAccessors();      
        verifyViewAccessors(ctx, findersNode, vaList);
      }
    }
  }
  
  private void verifyViewAccessors(final AuditContext ctx, final Element findersNode, ArrayList<JboViewAccessor> vaList)
  {
    // An empty accessor list yields no violation, and each accessor yields exactly one.
    for(JboViewAccessor jboVA : vaList)
    {
      // get the view accessor name
      String attrName = jboVA.getName();
      addViolation(ctx, findersNode, this.getClass().getName(), attrName);
    }
  }
  
  /**
   * Same lookup as in ViewAttributeRule; the casts assume the model node is a JdvXmlNode whose JBO
   * object is a JboView.
   */
  private JboView getViewObject(final AuditContext ctx)
  {
    final JdvXmlNode viewNode =
      (JdvXmlNode)ctx.getModelAdapter().getNode();
    return (JboView)viewNode.getJboObject();
  }
}
