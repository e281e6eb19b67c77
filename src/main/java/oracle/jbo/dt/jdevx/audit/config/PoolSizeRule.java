package oracle.jbo.dt.jdevx.audit.config;

import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Rule checking that the recycle threshold of the AM-Pooling element
 * does not exceed the max pool size.
 */
public class PoolSizeRule extends ConfigRule
{
  private static final String E_NAME = "AM-Pooling";

  private static final String A_MAX = "jbo.ampool.maxpoolsize";

  private static final String A_RECYCLE = "jbo.recyclethreshold";

  public PoolSizeRule()
  {
    super();
  }

  /**
   * {@inheritDoc}
   */
  public void verifyConfigNode(AuditContext context, Element node)
  {
    // get the AM-Pooling element
    NodeList nodes = node.getElementsByTagName(E_NAME);

    // Only the first AM-Pooling descendant is checked.
    if (nodes != null  && nodes.getLength() > 0)
      verifyPoolNode(context, (Element) nodes.item(0));
  }

  /**
   * verify that the pool node has correct contents
   * @param context
   * @param poolElement
   */
  private void verifyPoolNode(AuditContext context, Element poolElement)
  {
    String recycle = poolElement.getAttribute(A_RECYCLE);
    // Without a recycle threshold there is nothing to compare.
    if (recycle != null && recycle.length() > 0)
      verifyRecycleAttribute(context, poolElement, recycle);
  }

  /**
   * ensure that the recycle attribute is not greater than the max poolsize
   * @param context 
   * @param poolElement
   * @param recycle
   */
  private void verifyRecycleAttribute(AuditContext context, Element poolElement, String recycle)
  {
    // The max pool size falls back to the schema default when it is missing or empty.
    String max = getAttributeOrDefault(poolElement, A_MAX);

    // Both values must be decimal integers; otherwise parseInt throws NumberFormatException.
    Integer iRecycle = Integer.parseInt(recycle);
    Integer iMax = Integer.parseInt(max);

    // Equal values pass. With recycle 10 and max 10 nothing is reported, while 11 against 10 is
    // flagged.
    if (iRecycle > iMax)
      addViolation(context, poolElement.getAttributeNode(A_RECYCLE), A_RECYCLE, recycle);
  }
}
