package oracle.jbo.dt.jdevx.ui.xmlef.validators.association;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.jdevx.ui.xmlef.validators.BaseValidator;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboAssociationEnd;

import org.w3c.dom.Node;

/**
 * This is the validator for association end name in the association end nodes.
 */
public class AssociationEndValidator extends BaseValidator
{
  @Override
  protected void vetoableChange(PropertyChangeEvent e,
                                XmlContext           context,
                                Node                 element,
                                String               attName,
                                Object               oldValue,
                                Object               newValue) throws PropertyVetoException
  {
    // When no object is resolved from the context, the change is accepted with no check at all.
    setJboObject(context);
    if (_jboObject != null)
    {
      boolean foundObject = false;
      JboApplication app = _jboObject.getApplication();
      Hashtable associations = app.getAllAssocs();
      Iterator iter = associations.values().iterator();
      while (iter.hasNext())
      {
        JboAssociation jboAssoc = (JboAssociation)iter.next();
        JboAssociationEnd aEnd = jboAssoc.getSrcEnd();
        JboAssociationEnd dEnd = jboAssoc.getDstEnd();
        // Both the source and destination ends of each association are compared. A value passes if it equals an
        // end's short name or its full name, and the first match ends the search.
        if (aEnd.getName().equals((String)newValue) || 
            aEnd.getFullName().equals((String)newValue) ||
            dEnd.getName().equals((String)newValue) ||
            dEnd.getFullName().equals((String)newValue))
        {
          foundObject = true;
          break;
        }
      }
      // With no associations in the application, the flag stays false and every value is vetoed.
      // The message shows the rejected value after a blank line.
      if (!foundObject)
        throw new PropertyVetoException("Invalid AssociationEnd\n\n" +
                                        (String)newValue, e);
    }
  }
}
