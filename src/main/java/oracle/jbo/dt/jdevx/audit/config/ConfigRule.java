package oracle.jbo.dt.jdevx.audit.config;

import oracle.jbo.dt.jdevx.audit.ADFbcRule;
import oracle.jbo.dt.jdevx.ui.config.schema.SchemaReader;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;

/**
 * This abstract class ensures that a node is an AppModuleConfig node and has
 * provided methods to access the default properties.
 */
public abstract class ConfigRule extends ADFbcRule
{
  // expected to be used by subclasses to access defaults
  private SchemaReader schemaReader;

  /**
   * Only elements with exactly this node name reach verifyConfigNode.
   */
  private static final String CONFIG_NODE = "AppModuleConfig";

  /**
   * constructor
   */
  public ConfigRule()
  {
    super();
  }

  /**
   * will create a schema reader if one is not already created
   * @return the schema reader
   */
  protected final SchemaReader getSchemaReader()
  {
    // The reader is created on first use and reused by this rule instance.
    if (schemaReader == null)
      schemaReader = new SchemaReader();

    return schemaReader;
  }

  /**
   * return the attribute from the node if non-null and non-zero length
   * else return the default from schema read
   */
  protected final String getAttributeOrDefault(Element node, String attributeName)
  {
    String attribute = node.getAttribute(attributeName);

    // A missing attribute and an empty one both fall back to the schema default, so an explicitly
    // empty value cannot be kept.
    if (attribute == null || attribute.length() == 0)
      attribute = getSchemaReader().getDefault(attributeName);

    return attribute;
  }

  /**
   * Determine if the node should be processed.
   * @see #verifyConfigNode
   */
  public final void verifyNode(AuditContext context, Element node)
  {
    // we are only interested in amconfig nodes
    if (node.getNodeName().equals(CONFIG_NODE))
      verifyConfigNode(context, node);
  }

  //
  // subclasses implement this to inspect amconfig nodes
  //
  protected abstract void verifyConfigNode(AuditContext context, Element node);
}
