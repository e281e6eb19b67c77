/*
 * Checks each ListBinding's derived attributes against its ViewObject. A violation is raised for
 * every derived attribute name that resolves to a view attribute whose updateable flag is 0. It
 * goes on that name's item element in the DerivedAttrNames array, or on the ListBinding element
 * itself when no such item is found. A missing ViewObject, binding or name array ends the check
 * without a report.
 */
package oracle.jbo.dt.jdevx.audit.view;

import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;

/**
 * Flags derived attributes of a ListBinding that are never updateable.
 */
public final class ListBindingReadOnlyRule
extends ListBindingRule
{
  @Override
  public void verifyListBindingNode(final AuditContext ctx, final Element node)
  {
    JboView jboVO = super.getViewObject(ctx);
    JboListValue lb = super.getListBinding(ctx, node);
    if ((jboVO != null) && (lb != null))
      verifyListBinding(ctx, node, jboVO, lb);
  }

  private void verifyListBinding(final AuditContext ctx, final Element node,
                                 final JboView jboVO, final JboListValue lb)
  {
    final String[] derivedAttrs = lb.getDerivedAttrNames();
    if (derivedAttrs != null)
      verifyDerivedAttrs(ctx, node, jboVO, derivedAttrs);
  }

  private void verifyDerivedAttrs(final AuditContext ctx, final Element node,
                                  final JboView jboVO,
                                  final String[] attrNames)
  {
    JboViewAttr vAttr;
    for (String attrName : attrNames)
    {
      vAttr = jboVO.getViewAttr(attrName);
      // Names that do not resolve to a view attribute are skipped.
      if ((vAttr != null) && (vAttr.getUpdateableFlag() == 0))
        addViolation(ctx, getConstructForDerivedAttribute(node, attrName), null,
                     attrName);
    }
  }
}
