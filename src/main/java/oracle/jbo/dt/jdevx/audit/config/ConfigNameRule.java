package oracle.jbo.dt.jdevx.audit.config;

import oracle.jbo.common.JboNameUtil;
import oracle.jdeveloper.audit.analyzer.AuditContext;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Rule checking that a configuration name is valid and unique.
 */
public class ConfigNameRule extends ConfigRule
{

  // the attribute name from the bc4j.xcfg file
  private final String ATTR_NAME = "name";

  /**
   * {@inheritDoc}
   */
  public void verifyConfigNode(AuditContext context, Element node)
  {
    // get the name of this config
    String name = node.getAttribute(ATTR_NAME);

    // validate the name
    verifyNameValid(context, node, name);
    
    // verify that this config name is unique
    verifyNameUnique(context, node, name);
  }

  /**
   * verify it is a unique name
   * @param context
   * @param node
   * @param name
   */
  private void verifyNameUnique(AuditContext context, Element node, String name)
  {
    // get the document element
    Element docElement = node.getOwnerDocument().getDocumentElement();
    
    // get list of all configurations in the document
    NodeList nl = docElement.getElementsByTagName("AppModuleConfig");
    // The count includes the node being verified; the equals check below excludes it.
    int count = nl.getLength();
    
    // walk through all the configurations
    for (int i = 0; i < count; i++)
    {
      // Each other config with the same name adds a separate violation on this node. With three
      // configs named alike, each one gets two violations.
      Element e = (Element) nl.item(i);
      
      // see if we already have this node
      if (e.getAttribute(ATTR_NAME).equals(name) && !e.equals(node))
        addViolation(context, node.getAttributeNode(ATTR_NAME), null, name);
    }
  }

  /**
   * validate the name
   * @param context
   * @param node
   * @param name
   */
  private void verifyNameValid(AuditContext context, Element node, String name)
  {
    // The name has to pass both checks; failing either one adds a single violation.
    if (!JboNameUtil.isNameValid(name) || !JboNameUtil.isAttributeNameValid(name))
      addViolation(context, node.getAttributeNode(ATTR_NAME), null, name);
  }
}
