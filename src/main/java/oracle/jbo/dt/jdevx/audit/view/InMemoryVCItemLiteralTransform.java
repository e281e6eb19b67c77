/*
 * Removes the quotes from a ViewCriteriaItem Value that the literal rule flags. isApplicable
 * reuses that rule's test, so apply expects a value of length two or more that starts and ends
 * with an apostrophe.
 */
package oracle.jbo.dt.jdevx.audit.view;

import oracle.jbo.dt.jdevx.audit.ADFbcTransform;
import oracle.jdeveloper.audit.xml.XmlTransformContext;

import org.w3c.dom.Element;

public class InMemoryVCItemLiteralTransform
extends ADFbcTransform
{
  @Override
  public void apply(
    XmlTransformContext ctx,
    Element node)
  {
    // strip the surrounding apostrophes
    String value = node.getAttributeNS(null, InMemoryVCItemLiteralRule.VALUE);
    // Drops the first and last characters: 'ABC' becomes ABC, and '' becomes empty.
    value = value.substring(1, value.length() - 1);
    node.setAttributeNS(null, InMemoryVCItemLiteralRule.VALUE, value);
  }

  @Override
  public boolean isApplicable(XmlTransformContext ctx, Element node)
  {
    return InMemoryVCItemLiteralRule.isOffendingNode(node);
  }  
}
