/*
 * Decides whether one property of an entity attribute can be edited in the XML metadata editor. It
 * refuses every property when the attribute's owner has a read-only XML model. Otherwise it starts
 * from the inherited default and overrides it for specific property names. The overrides depend on
 * the attribute's persistence, history-column and primary-key flags, the owning entity's update
 * batching, and the attribute's SQL type. The property name comes from the DOM node when one is
 * given, and from the key's local name otherwise.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jbo.common.JboTypeMap;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.entity.EOAttributePanel;

import org.w3c.dom.Node;

class JdvEntityAttrResolver extends JdvResolverHelper
{
    public JdvEntityAttrResolver(JdvXmlMetadataResolver resolver,
                                  JboNamedObject obj)
    {
        super(resolver, obj);
    }
  
    protected boolean isAttributeValueModifiable(Node node, XmlKey key,
                                                  boolean bDefaultValue)
    {
        // The cast relies on getResolverHelper creating this resolver only for JboEntityAttr
        // objects.
        JboEntityAttr attr   = (JboEntityAttr)mObject ;
        // entity attributes are read-only if their owner's XML model is read-only
        if (attr.getAttributeOwner().isXmlModelReadOnly()) {
            return false;
        }
        boolean bVal = super.isAttributeValueModifiable(node, key,
                                                        bDefaultValue);
        // When node is null the key must be non-null, since its local name is used instead.
        String  tagName      = (node != null ? node.getNodeName() :
                                key.getLocalName()) ;

        // columnType not editable for non-persistent attribute
        if (tagName.equals(JboEntityAttr.PNAME_isUnique) ||
            tagName.equals(JboEntityAttr.PNAME_columnType) ||
            tagName.equals(JboEntityAttr.PNAME_columnName)) {
          
            // For example, a persistent attribute that is a history column gets false, so unique,
            // column type and column name stay locked.
            bVal = attr.isPersistent() && !attr.isHistoryColumn();
        } else if (tagName.equals(JboEntityAttr.PNAME_isPersistent) ||
                   tagName.equals(JboEntityAttr.PNAME_discrColumn) ) {
            bVal = !attr.isHistoryColumn();
        }
        else if (tagName.equals("ChangeIndicator") ||
                 tagName.equals(JboEntityAttr.PNAME_isQueriable) ) {
            bVal = attr.isPersistent();
        }
        else if (tagName.equals("HistoryColumn")) {
            // Only a persistent attribute that is not part of the primary key may be made a
            // history column.
            bVal = !attr.isPrimaryKey() && attr.isPersistent();
        }
        else if (tagName.equals("RetrievedOnUpdate") ||
                 tagName.equals("RetrievedOnInsert") ) {
            // not available for non-persistent attributes or for
            // entities that use update batching
            bVal = attr.isPersistent();
            // The owning entity may be null, and then persistence alone decides.
            JboEntity eo = attr.getOwningEntity();
            if (eo != null && eo.isUpdateBatching())
                bVal = false;
        }
        else if (tagName.equals(JboEntityAttr.PNAME_isNotNull)) {
          
            bVal = !attr.isHistoryColumn();
        } else if ( tagName.equals(JboEntityAttr.PNAME_isEffectiveStartDate) ||
                    tagName.equals(JboEntityAttr.PNAME_isEffectiveEndDate) )
        {
            // effective date flags are only editable for persistent
            // attributes of a date SQL type
            bVal = false;
            // The flag stays false unless all of these hold: the attribute is persistent, it has
            // an owning entity, its field type maps to a SQL type name, and that type's id is a
            // date type.
            if ( attr.isPersistent() )
            {
                JboEntity eo = attr.getOwningEntity();
                if ( eo != null)
                {
                    Object fldType = attr.getType();
                    // A null SQL type name leaves the flag false, because the id lookup is
                    // skipped.
                    String sqlType = EOAttributePanel.getSQLTypeFromFieldType(eo.getApplication(), fldType) ;
                    if ( sqlType != null)
                    {
                      int sqlTypeId = eo.getApplication().getDTTypeMap().sqlTypeToSQLTypeId(sqlType) ;
                        if ( JboTypeMap.isDateType(sqlTypeId) )
                            bVal = true ;
                    }
                }
            }
        }
        else if ( tagName.equals(JboEntityAttr.PNAME_isUpdateable ) )
            bVal = !attr.isHistoryColumn();
     
        // Any property name not matched above keeps the inherited default.
        return bVal;
    }
}
