package oracle.jbo.dt.jdevx.audit.view;

import oracle.jbo.dt.jdevx.audit.ADFbcRule;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;

/**
 * Flags ViewCriteriaItem nodes whose Value is a quoted String literal.
 */
public class InMemoryVCItemLiteralRule
extends ADFbcRule
{
  public static final String VALUE = "Value";
  public static final String IS_BIND_VAR_VALUE = "IsBindVarValue";
  
  @Override
  public final void verifyNode(final AuditContext ctx, final Element node)
  {
    if (isOffendingNode(node))
    {
      addViolation(ctx, node);
    }
  }
  
  /**
   * Package-visible so that InMemoryVCItemLiteralTransform applies the same test in isApplicable,
   * keeping rule and fix in step.
   */
  static boolean isOffendingNode(Element node)
  {
    // we only do anything if this is a ViewCriteriaItem node
    if (node != null)
    {
      final String nodeName = node.getNodeName();
      if ("ViewCriteriaItem".equals(nodeName))
      {
        // any value that begins and ends with a single apostrophe
        // has to be a String literal, and we don't allow String literals
        String value = node.getAttributeNS(null, VALUE);
        // Requiring a length above 1 stops a lone "'" from counting as both the opening and
        // closing quote. "''" still qualifies.
        if (value != null
            && value.length() > 1
            && value.startsWith("'")
            && value.endsWith("'"))
        {
          // this is technically a violation, unless it's explicitly
          // "fixed" using the IsBindVarValue="true" attribute
          value = node.getAttributeNS(null, IS_BIND_VAR_VALUE);
          // An absent IsBindVarValue reads as an empty string, which parses as false, so the item
          // is flagged.
          return (value == null || !Boolean.parseBoolean(value));
        }
      }
    }

    return false;
  }
}
