/*
 * Flags a ListBinding that has no list range size when an attribute using it shows as a combo box.
 * verifyListBindingNode looks up the binding on the ViewObject and stops when its range size is
 * zero or more. It then walks the ViewObject's attributes whose LOV name matches the binding, and
 * verifyViewAttribute reports against the ListBinding node any attribute whose control type is
 * combo_lov or combo.
 */
package oracle.jbo.dt.jdevx.audit.view;

import oracle.jbo.dt.objects.JboListValue;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;

public class ListBindingRangeSizeRule
extends ListBindingRule
{
  @Override
  protected void verifyListBindingNode(final AuditContext ctx, final Element node)
  {
    final JboView jboVO = super.getViewObject(ctx);
    final JboListValue listBinding = super.getListBinding(jboVO, node);
    // A missing binding also maps to -1, so the later getName call relies on verifyNode in
    // ListBindingRule having already required the binding to exist.
    final int rangeSize = (listBinding != null ? listBinding.getListRangeSize() : -1);
    if (rangeSize > -1)
      return;
    
    JboViewAttr[] allAttrs = jboVO.getAttributes();

    final String listBindingName = listBinding.getName();
    for (JboViewAttr curAttr : allAttrs)
    {
      if (listBindingName.equals(curAttr.getLOVName()))
        verifyViewAttribute(ctx, node, curAttr);
    }
  }

  private void verifyViewAttribute(final AuditContext ctx, final Element node,
                                   final JboViewAttr curAttr)
  {
    // fetch the attribute's CONTROLTYPE property - favor the value the user may
    // have specified over any default value that may be present
    String controlType = curAttr.getSchemaProperty("CONTROLTYPE",
                                                   null, "Value");
    // The merged properties are consulted only when no explicit CONTROLTYPE value is set.
    if (controlType == null)
      controlType =
          (String) curAttr.getMergedProperties().get("CONTROLTYPE");
    
    if (controlType != null
        && (controlType.equals("combo_lov")
            || controlType.equals("combo")))
    {
      // report against the ListBinding node
      addViolation(ctx, node, null, "");
    }
  }


}
