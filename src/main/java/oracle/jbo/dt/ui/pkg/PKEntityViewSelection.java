/*
 * Display entry that pairs an entity, an association or a plain entity name with a view object
 * name. Each constructor stores the source name as both the table name and the entity name. When
 * it is given an entity or association object, it also keeps that object. toString prefers the
 * kept object's current name and derives a default view name when none was set.
 */
package oracle.jbo.dt.ui.pkg;

import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboPackage;

public class PKEntityViewSelection extends PKEntitySelection
{
    // existing entity or null:
    protected JboEntity entity;
    // entity association or null:
    protected JboAssociation assoc;

    public PKEntityViewSelection(JboApplication app, JboPackage pkg, JboEntity eo, String voName)
    {
        // eo must not be null, since its name is read before any field is assigned.
        super(app, pkg, eo.getName());
        this.entity = eo;
        entityName = eo.getName();
        viewName = voName;
    }

    public PKEntityViewSelection(JboApplication app, JboPackage pkg, JboAssociation association, String voName)
    {
        super(app, pkg, association.getName());
        this.assoc = association;
        entityName = assoc.getName();
        viewName = voName;
    }

    public PKEntityViewSelection(JboApplication app, JboPackage pkg, String eoName, String voName)
    {
        super(app, pkg, eoName);
        entityName = eoName;
        viewName = voName;
    }

    public JboEntity getEntity()
    {
        return this.entity;
    }

    public JboAssociation getAssociation()
    {
        return this.assoc;
    }

    public String toString()
    {
        // This local shadows the field. The displayed name comes from the entity or
        // association object when one is present.
        String entityName = this.entityName;
        String voName = viewName;
        if (voName == null)
        {
            if (entity != null)
            {
                entityName = entity.getName();
                voName = getDefaultViewName(app, pkg, entity.getName(), null);                
            }
            else if (assoc != null)
            {
                entityName = assoc.getName();
                // Associations get the view link suffix instead of the default view suffix, so
                // their derived view name differs from an entity's.
                voName = getDefaultViewName(app, pkg, assoc.getName(), PKViewPanel.getDefaultViewLinkSuffix());
            }
            else
            {
                voName = getDefaultViewName(app, pkg, entityName, null);
            }
        }
        else
        {
            // A view name that was set is shown as is; only the displayed source name is refreshed
            // from the kept object.
            if (entity != null)
            {
                entityName = entity.getName();
            }
            else if (assoc != null)
            {
                entityName = assoc.getName(); 
            }
        }
        Object[] args = { entityName, voName };
        return Res.format(Res.VIEW_ENTITY_NAME, args);
    }
}
