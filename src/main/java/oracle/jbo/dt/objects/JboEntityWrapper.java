/*
 * Sets two JboEntity properties so that the field changes, the entity is marked not dirty and the
 * matching XML attribute is written; an unchanged value returns early and touches nothing.
 */
package oracle.jbo.dt.objects;

public class JboEntityWrapper {
    private JboEntity _entity;

    public JboEntityWrapper(JboEntity eo) {
        _entity = eo;
    }

    public void setBatchThreshold(int n) {
        if (n == _entity.mBatchThreshold) {
            return;  // value unchanged
        }

        _entity.setBatchThreshold(n);  // set value
        _entity.setDirty(false);       // not dirty now!

        // Only positive thresholds are stored; zero or a negative value, e.g. n = 0, clears the
        // attribute by setting it to null.
        if (n > 0) {
            _entity.setIntAttribute(JboEntity.PNAME_batchThreshold, n);
        } else {
            _entity.setXMLAttribute(JboEntity.PNAME_batchThreshold, null);
        }
    }
    
    public void setAssociationAccessorRetained(boolean retained) {
        boolean superVal = false;
        JboBaseObject baseObj = _entity.getSuperObjectNoException(_entity);            
        if (baseObj != null && baseObj instanceof JboEntity) {
            superVal = ((JboEntity)baseObj).isAssociationAccessorRetained();
        }
        if (_entity.mAssociationAccessorRetained == retained) {
            return;  // value unchanged
        }

        _entity.setAssociationAccessorRetained(retained);  // set value
        _entity.setDirty(false); // not dirty now!
        
        // The writer follows the base entity: setBooleanDefaultFalse when there is no base entity
        // or it does not retain accessors, and setBooleanAttribute when it does.
        if (!superVal) {
            _entity.setBooleanDefaultFalse(JboEntity.PNAME_associationAccessorRetained,
                                           retained);  
        } else {
            _entity.setBooleanAttribute(JboEntity.PNAME_associationAccessorRetained, retained);          
        }
    }
}
