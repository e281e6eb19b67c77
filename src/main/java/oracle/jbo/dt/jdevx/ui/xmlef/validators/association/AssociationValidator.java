/*
 * Vetoes a new attribute value unless some association in the current application has that short
 * or full name. On each change it resolves the edited design-time object from the XML context
 * through the inherited setJboObject, scans the application's association table, and throws a
 * PropertyVetoException carrying the rejected value when nothing matches.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.validators.association;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.jdevx.ui.xmlef.validators.BaseValidator;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;

import org.w3c.dom.Node;

/**
 * This is the validator for the Association name in the association nodes.
 */
public class AssociationValidator extends BaseValidator
{
  @Override
  protected void vetoableChange(PropertyChangeEvent e,
                                XmlContext           context,
                                Node                 element,
                                String               attName,
                                Object               oldValue,
                                Object               newValue) throws PropertyVetoException
  {
    setJboObject(context);
    // If setJboObject resolved no object, no check is made and the value is accepted as is.
    if (_jboObject != null)
    {
      boolean foundObject = false;
      JboApplication app = _jboObject.getApplication();
      Hashtable associations = app.getAllAssocs();
      Iterator iter = associations.values().iterator();
      while (iter.hasNext())
      {
        JboAssociation jboAssoc = (JboAssociation)iter.next();
        // Either the short name or the full name may match, and the first hit stops the scan.
        if (jboAssoc.getName().equals((String)newValue) || 
            jboAssoc.getFullName().equals((String)newValue))
        {
          foundObject = true;
          break;
        }
      }
      // An empty association table leaves foundObject false, so every value is then vetoed.
      if (!foundObject)
        throw new PropertyVetoException("Invalid Association\n\n" +
                                        (String)newValue, e);
    }
  }
}
