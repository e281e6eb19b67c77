/*
 * Audits Attribute elements by checking RetrievedOnInsert, then RetrievedOnUpdate. Each one whose
 * value parses as true is reported as its own violation against that attribute node, with the
 * attribute's name as the message argument.
 */
package oracle.jbo.dt.jdevx.audit.sql92;

import oracle.javatools.util.ModelUtil;
import oracle.jbo.dt.jdevx.audit.ADFbcRule;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class RefreshRule extends ADFbcRule
{
  private static final String RETRIEVE_UPDATE = "RetrievedOnUpdate";
  private static final String RETRIEVE_INSERT = "RetrievedOnInsert";


  public RefreshRule()
  {
    super();
  }

  @Override
  public void verifyNode(final AuditContext ctx, final Element node)
  {
    if ((node != null) && "Attribute".equals(node.getNodeName()))
    {
      checkRefreshSetting(ctx, node, RETRIEVE_INSERT);
      checkRefreshSetting(ctx, node, RETRIEVE_UPDATE);
    }
  }

  private void checkRefreshSetting(final AuditContext ctx, final Element node, final String refreshAttr)
  {
    final String value = node.getAttributeNS(null, refreshAttr);
    // Boolean.parseBoolean ignores case, so "TRUE" is flagged, while "false", "yes" or an empty
    // value are not.
    if (ModelUtil.hasLength(value) && Boolean.parseBoolean(value))
    {
      final Node attr = node.getAttributeNode(refreshAttr);
      addViolation(ctx, attr, attr.getNodeName(), refreshAttr);
    }
  }
}
