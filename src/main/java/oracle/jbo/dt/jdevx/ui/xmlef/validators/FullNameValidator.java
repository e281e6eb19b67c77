/*
 * Vetoes a change to the FullName attribute in four cases: JdvXmlDiffUtil.compareElement flags the
 * element, the value is not a valid full name, it is not unique among the design-time object's
 * children, or it is an SQL reserved word. Other attributes, and contexts with no design-time
 * object, pass unchecked.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.validators;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.JdvXmlDiffUtil;
import oracle.jbo.dt.ui.entity.Res;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Class for validating the full name of an XMLEF element
 */
public class FullNameValidator extends BaseValidator {

  private static final String _FULL_NAME = "FullName";

  protected void vetoableChange(PropertyChangeEvent evt, XmlContext context, Node node, String attribute, Object oldValue, Object newValue) 
                        throws PropertyVetoException {

    // Validate the full name if it's going to change

    if (attribute.equals(_FULL_NAME)) {
        
      // Refreshes _jboObject from this context before it is tested.
      setJboObject(context);
      
      if (_jboObject != null) {
        String fullName = (String)newValue;
        
        if (JdvXmlDiffUtil.compareElement(context.getModel().getDocument().getDocumentElement(), (Element)node)) {
          throw new PropertyVetoException(Res.getString(Res.NAME_CHANGE_ERROR) 
                                                      + "\n\n" + fullName, evt);          
        }

        if (!JboNameUtil.isFullNameValid(fullName)) {
          throw new PropertyVetoException(Res.getString(Res.INVALID_ATTR_NAME) 
                                                      + "\n\n" + fullName, evt);
        }

        // A reserved word gets the uniqueness message, not the invalid-name one.
        if (!_jboObject.isUniqueChildName(fullName) || JboNameUtil.isSQLReservedWord(fullName)) {
            throw new PropertyVetoException(Res.getString(Res.ATTR_UNIQUE_ERROR), evt);
        }
      }
    }
  }
}
