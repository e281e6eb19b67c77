/*
 * Vetoes a new application module configuration name that fails the JBO name checks, or that
 * another AppModuleConfig element with the same ApplicationName already uses.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.validators;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.ui.entity.Res;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class to validate application module configuration names
 */
public class ConfigNameValidator extends BaseValidator {

  private final String   CONFIG_NODE       = "AppModuleConfig";
  private final String   CONFIG_NAME       = "name";
  private final String   AM_NAME           = "ApplicationName";

  protected void vetoableChange(PropertyChangeEvent evt, XmlContext context, Node node, String attribute, Object oldValue, Object newValue) 
                        throws PropertyVetoException {

    String value = newValue.toString();
    
    // The value must pass both the general and the attribute name check; failing either gives the
    // invalid-name message.
    if (!JboNameUtil.isNameValid(value) || !JboNameUtil.isAttributeNameValid(value)) {
      throw new PropertyVetoException(Res.getString(Res.INVALID_ATTR_NAME) 
                                                  + "\n\n" + newValue, evt);
    }
      
    // Make sure the configuration name doesn't exist
    
    String amName = ((Element) node).getAttribute(AM_NAME);

    Element element = context.getModel().getDocument().getDocumentElement();
    // getElementsByTagName searches all descendants of the root, not just its direct children.
    NodeList nl     = element.getElementsByTagName(CONFIG_NODE);
      
    for (int i = 0; i < nl.getLength(); i++) {
      Element sibling  = (Element)nl.item(i);
         
      // Uniqueness is scoped per application: a second config named "Local" is rejected under the
      // same ApplicationName but allowed under another. The edited element itself is skipped, so
      // keeping its own name passes.
      if (!sibling.equals(node) && amName.equals(sibling.getAttribute(AM_NAME)) 
                                && sibling.getAttribute(CONFIG_NAME).equals(value)) {
        throw new PropertyVetoException(Res.getString(Res.ATTR_UNIQUE_ERROR), evt);
      }
    }
  }
}
