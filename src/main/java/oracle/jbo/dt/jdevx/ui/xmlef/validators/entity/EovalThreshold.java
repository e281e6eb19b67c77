/*
 * Vetoes a new value unless at least one entity in the current application has an attribute of
 * that name. It resolves the edited object from the context through setJboObject, asks each entity
 * to find the attribute, and throws a PropertyVetoException with the resource-bundle message and
 * the rejected value if none does.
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
import oracle.jbo.dt.ui.entity.Res;

import org.w3c.dom.Node;

public class EovalThreshold extends BaseValidator
{
  public EovalThreshold()
  {
  }

  @Override
  protected void vetoableChange(PropertyChangeEvent e,
                                XmlContext           context,
                                Node                 element,
                                String               attName,
                                Object               oldValue,
                                Object               newValue) throws PropertyVetoException
  {
    setJboObject(context);

    // With no resolved object the value is accepted unchecked.
    if(_jboObject != null)
    {
      boolean _bFoundAttr = false;

      JboApplication app = _jboObject.getApplication();
      Hashtable entities = app.getAllEntities();
      Iterator iter = entities.values().iterator();

      // The scan keeps going after a match; the outcome only depends on whether any entity has the
      // attribute.
      while(iter.hasNext())
      {
        JboEntity jboEntity = (JboEntity)iter.next();

        if(jboEntity.findAttributeByName((String)newValue) != null)
        {
          _bFoundAttr = true;
        }
      }

      // An application with no entities vetoes every value.
      if(!_bFoundAttr)
        throw new PropertyVetoException(Res.getString(Res.INVALID_ATTR_NAME)+"\n\n"+ (String)newValue, e);
    }
  }

}
