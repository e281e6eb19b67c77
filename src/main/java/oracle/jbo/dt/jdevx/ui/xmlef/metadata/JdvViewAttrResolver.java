/*
 * Decides whether a property of a view attribute can be edited in the XML metadata editor. A
 * read-only owner model locks every property. Otherwise the inherited default is overridden per
 * property name. The overrides use whether the attribute is mapped, whether it is backed by an
 * entity attribute, the key status, and the owning view's SQL-independence and expert modes.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

import org.w3c.dom.Node;

class JdvViewAttrResolver extends JdvResolverHelper
{
    public JdvViewAttrResolver(JdvXmlMetadataResolver resolver,
                               JboNamedObject obj)
    {
        super(resolver, obj);
    }

    protected boolean isAttributeValueModifiable(Node node, XmlKey key,
                                                 boolean bDefaultValue)
    {
        JboViewAttr attr = (JboViewAttr)mObject ;

        // view attributes are read-only if their owner's XML model is read-only
        if (attr.getAttributeOwner().isXmlModelReadOnly()) {
            return false;
        }
        boolean bVal = super.isAttributeValueModifiable(node, key,
                                                        bDefaultValue);

        String  tagName      = (node != null ? node.getNodeName() :
                                key.getLocalName()) ;
        // In SQL-independence mode the selected flag depends on the backing entity attribute. With
        // no entity attribute it is editable only if mapped. With one it also needs a non-history
        // column and no mapping to an updateable entity key. Outside that mode it needs a mapped,
        // non-key attribute in a view that is not in expert mode.
        if ( tagName.equals(JboAttribute.PNAME_isSelected) )
        {
            JboView vo = attr.getOwningView();
            boolean mapped = attr.isMapped();
            if (vo.isSQLIndependenceMode())
            {
              JboEntityAttr eAttr = attr.getEntityAttr();
              if (eAttr == null)
              {
                bVal = mapped;    
              }
              else
              {
                bVal = mapped && !(eAttr.isHistoryColumn()) && !attr.isMappedToUpdateableEntityKey();
              }
            }
            else {
              boolean notKey = !attr.isKeyAttr();
              bVal = mapped && notKey && !vo.isExpertMode();
            }  
        }
        else if ( tagName.equals(JboViewAttr.PNAME_aliasName) )
            bVal = attr.isMapped() ;
        else if ( tagName.equals(JboViewAttr.PNAME_aliasName) )
            bVal = attr.isMapped() ;
        else if ( tagName.equals(JboViewAttr.PNAME_derivationExpression) )
            bVal = attr.isMapped();
        else if ( tagName.equals(JboViewAttr.PNAME_columnType) )
        {
            // Column type is editable only for a mapped attribute with no backing entity
            // attribute.
            bVal = attr.isMapped() ;
            JboEntityAttr eAttr = attr.getEntityAttr() ;
            if ( eAttr != null )
                bVal = false ;
        }
        else if ( tagName.equals(JboViewAttr.PNAME_isEffectiveStartDate) ||
                  tagName.equals(JboViewAttr.PNAME_isEffectiveEndDate) )
        {
            // effective date flags are never editable on view attributes
            bVal = false;
        }
        else if ( tagName.equals(JboViewAttr.PNAME_type) )
        {
            // An entity-backed attribute takes its type from the entity, so type is locked;
            // otherwise the default stands.
            JboEntityAttr eAttr = attr.getEntityAttr() ;
            if ( eAttr != null )
                bVal = false ;
        }
        else if ( tagName.equals(JboViewAttr.PNAME_isQueriable) )
            {
            // A backing entity attribute that is not queriable forces this off; in every other
            // case the default stands.
            JboEntityAttr eAttr = attr.getEntityAttr();
            if (eAttr != null && !eAttr.isQueriable())
                bVal = false;
        }
        return bVal ;
    }
}
