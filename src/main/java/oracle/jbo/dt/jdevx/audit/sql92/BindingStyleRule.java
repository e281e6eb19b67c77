/*
 * Audits ViewObject elements. verifyNode passes each non-null element named ViewObject to
 * checkBindingStyle, which reports a violation on the BindingStyle attribute when its value is not
 * empty and is not JDBC.
 */
package oracle.jbo.dt.jdevx.audit.sql92;

import oracle.javatools.util.ModelUtil;
import oracle.jbo.dt.jdevx.audit.ADFbcRule;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 *  Implements an auditing Rule which will check for ViewObject definitions with a non-SQL92 compliant
 *  BindingStyle setting.
 */

public class BindingStyleRule extends ADFbcRule
{
  private static final String BINDING_STYLE = "BindingStyle";
  private static final String BINDING_STYLE_JDBC = "JDBC";


  public BindingStyleRule()
  {
    super();
  }

  @Override
  public void verifyNode(final AuditContext ctx, final Element node)
  {
    if ((node != null) && "ViewObject".equals(node.getNodeName()))
      checkBindingStyle(ctx, node);
  }

  private void checkBindingStyle(final AuditContext ctx, final Element node)
  {
    final String value = node.getAttributeNS(null, BINDING_STYLE);
    // A missing or empty BindingStyle is accepted. For example, "Oracle" is flagged, while "JDBC"
    // passes.
    if (ModelUtil.hasLength(value) && !BINDING_STYLE_JDBC.equals(value))
    {
      final Node attr = node.getAttributeNode(BINDING_STYLE);
      addViolation(ctx, attr, attr.getNodeName(), value);
    }
  }
}
