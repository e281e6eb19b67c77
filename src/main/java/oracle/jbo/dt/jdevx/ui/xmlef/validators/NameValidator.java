/*
 * Applies the same three checks as the FullName validator to the Name attribute, in the same
 * order. Syntax is tested with both isNameValid and isAttributeNameValid instead of
 * isFullNameValid.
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
 * Class for validating the name of an XMLEF element
 */
public class NameValidator extends BaseValidator {

  private static final String _NAME = "Name";

  protected void vetoableChange(PropertyChangeEvent evt, XmlContext context, Node node, String attribute, Object oldValue, Object newValue) 
                        throws PropertyVetoException {

    // Validate the name if it's going to change

    if (attribute.equals(_NAME)) {
        
      // Without a design-time object from the context, the new name is accepted unchecked.
      setJboObject(context);
      
      if (_jboObject != null) {
        String name = (String)newValue;
        
        if (JdvXmlDiffUtil.compareElement(context.getModel().getDocument().getDocumentElement(), (Element)node)) {
          throw new PropertyVetoException(Res.getString(Res.NAME_CHANGE_ERROR) 
                                                      + "\n\n" + name, evt);          
        }

        if (!JboNameUtil.isNameValid(name) || !JboNameUtil.isAttributeNameValid(name)) {
          throw new PropertyVetoException(Res.getString(Res.INVALID_ATTR_NAME) 
                                                      + "\n\n" + name, evt);
        }

        // isUniqueChildName is asked about the new name; a reserved word also fails here and gets
        // the uniqueness message.
        if (!_jboObject.isUniqueChildName(name) || JboNameUtil.isSQLReservedWord(name)) {
            throw new PropertyVetoException(Res.getString(Res.ATTR_UNIQUE_ERROR), evt);
        }
      }
    }
  }
}
