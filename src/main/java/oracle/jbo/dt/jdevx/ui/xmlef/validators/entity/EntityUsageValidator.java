/*
 * Vetoes a new entity name in an entity usage node unless some entity in the application has that
 * short or full name. When the name matches and the edited object is a view, it also checks each
 * view attribute against its owning entity. It throws for the first attribute whose entity
 * attribute's full name is not found there. Both failures surface as a PropertyVetoException with
 * the offending name after a blank line.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.validators.entity;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.Hashtable;
import java.util.Iterator;

import oracle.bali.xml.model.XmlContext;
import oracle.jbo.dt.jdevx.ui.xmlef.validators.BaseValidator;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

import org.w3c.dom.Node;

/**
 * This is the validator for the Entity name in the entity usage nodes.
 */
public class EntityUsageValidator extends BaseValidator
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
    if (_jboObject != null)
    {
      boolean foundObject = false;
      JboEntity jboEntity = null;
      JboApplication app = _jboObject.getApplication();
      Hashtable entities = app.getAllEntities();
      Iterator iter = entities.values().iterator();
      while (iter.hasNext())
      {
        jboEntity = (JboEntity)iter.next();
        // A match on either the short or the full name ends the search.
        if (jboEntity.getName().equals((String)newValue) || 
            jboEntity.getFullName().equals((String)newValue))
        {
          foundObject = true;
          break;
        }
      }
      // Only a known name leads to the view check; an unknown name goes straight to the veto in
      // the else branch.
      if (foundObject)
      {
        // Check for missing entity usages definitions (only on Views)
        if (_jboObject instanceof JboView)
        {
          JboView view = (JboView)_jboObject;
          JboViewAttr[] attr = view.getAttributes();
          if (attr != null && attr.length > 0)
          {
            for (int i=0; i <attr.length; i++)
            {
              JboViewAttr jboViewAttr = attr[i];
              JboEntity owningEntity = jboViewAttr.getOwningEntity();
              // Attributes with no owning entity, or with no entity attribute, are skipped and can
              // never cause a veto.
              if (owningEntity != null)
              {
                JboEntityAttr entityAttr = jboViewAttr.getEntityAttr();
                if (entityAttr != null)
                {
                  String fullName = entityAttr.getFullName();
                  // This looks at the view's current attributes rather than at newValue, so any
                  // mismatch already in the view blocks the change, and the first miss ends the
                  // check.
                  if (owningEntity.findAttributeByName(fullName) == null)
                    throw new PropertyVetoException("Missing Entity Usage definition for Attribute\n\n" +
                                                    fullName, e);
                }
              }
            }
          }
        }
      }
      else
        throw new PropertyVetoException("Invalid Entity Name\n\n" +
                                        (String)newValue, e);
    }
  }
}
