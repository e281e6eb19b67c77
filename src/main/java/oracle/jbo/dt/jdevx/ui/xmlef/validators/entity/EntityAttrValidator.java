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

/**
 * Vetoes an entity attribute name that no entity in the application defines. It does not tell
 * which entity the attribute belongs to, as the comment inside explains.
 */
public class EntityAttrValidator extends BaseValidator
{
  public EntityAttrValidator()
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

    // When no object is resolved from the context, the value is accepted unchecked.
    if(_jboObject != null)
    {
      boolean _bFoundEntAttr = false;

      // We don't know what attribute this node is for since the attr has no name, only a Binding (is alias, 
      // if different from ViewAttr) and an EntityAttrName, which is what this validation applies to.
      // We can get this info from the owning view's EntityUsage (Object Instance) nodes.
      // Now, since the user may change the name of the entity usage, we would have to verify ALL entity usages
      // in order to find the associated one.  So, verifying that some Entity has an attribute by this name
      // is safe enough.
      JboApplication app = _jboObject.getApplication();
      Hashtable entities = app.getAllEntities();
      Iterator iter = entities.values().iterator();

      // Every entity is scanned even after a match. The flag only ever goes from false to true, so
      // the outcome equals stopping at the first hit.
      while(iter.hasNext())
      {
        JboEntity jboEntity = (JboEntity)iter.next();

        if(jboEntity.findAttributeByName((String)newValue) != null)
        {
          _bFoundEntAttr = true;
        }
      }

      // With no entities, or a name found on none of them, the value is vetoed. The message is
      // resource string 144 followed by the value.
      if(!_bFoundEntAttr)
        throw new PropertyVetoException(Res.getString(Res.INVALID_ATTR_NAME)+"\n\n"+ (String)newValue, e);
    }
  }

}
