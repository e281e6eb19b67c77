/*
 * Vetoes a type value that matches no entry of the attribute type list DtuUtil.fillAttrTypes
 * builds for the design-time object's application. The check runs for whatever attribute the
 * listener is attached to. The change is vetoed whenever no design-time object is found or the
 * value is not a String, since bFound then stays false.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.validators;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.ui.main.DtuUtil;

import org.w3c.dom.Node;

/**
 * Class for validating the type of an XMLEF element against the DT types
 */
public class TypeValidator extends BaseValidator {

  protected void vetoableChange(PropertyChangeEvent evt, XmlContext context, Node node, String attribute, Object oldValue, Object newValue) 
                        throws PropertyVetoException {
                        
    setJboObject(context);
    boolean bFound = false;
    
    if (_jboObject != null) {
      JboApplication application = _jboObject.getApplication();    
      ArrayList typeList = new ArrayList();

      DtuUtil.fillAttrTypes(application, typeList);

      if (newValue instanceof String) {
        String type = (String)newValue;
        
        // A dot after the first character marks a Java class name such as java.lang.String, which
        // the DT type map converts to an attribute type name before matching; a value starting
        // with a dot is not converted.
        if (type.indexOf(".") > 0) {
          type = application.getDTTypeMap().javaTypeToAttrType(type);
        }
        
        for (int i=0; i<typeList.size(); i++) {
          Object val = typeList.get(i);
          String fullVal = val.toString();
          
          // For a reference to a domain, fullVal becomes the domain's full name, so a domain can
          // be matched by that name as well as by its list text.
          if (val instanceof JboObjectReference) {
            Object obj = ((JboObjectReference)val).getReferencedObject(null);
            
            if (obj instanceof JboDomain) {
              fullVal = ((JboDomain)obj).getFullName();
            }
          }

          if (val.toString().equals(type) || val.toString().equals(newValue)
                 || fullVal.equals(type)) {
            bFound = true;
            break;
          }
        }
      }
    }
    if (!bFound) {
      // String.valueOf lets a null value produce the message "null not found".
      throw new PropertyVetoException(String.valueOf(newValue) 
                                                  + " not found", evt);
    }
  }
}
