/*
 * Decides whether range-related properties of a view object can be edited, based on its access
 * mode. A read-only XML model locks every property. Other property names keep the inherited
 * default.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;

import org.w3c.dom.Node;

class JdvViewResolver extends JdvResolverHelper
{
    public JdvViewResolver(JdvXmlMetadataResolver resolver,
                           JboNamedObject obj)
    {
        super(resolver, obj);
    }
  
    protected boolean isAttributeValueModifiable(Node node, XmlKey key,
                                                  boolean bDefaultValue)
    {
        JboView vo = (JboView) mObject ;
        // read-only view objects cannot have their metadata changed.
        if (vo.isXmlModelReadOnly()) {
            return false;
        }
        boolean bVal = super.isAttributeValueModifiable(node, key,
                                                        bDefaultValue);
        String  tagName      = (node != null ? node.getNodeName() :
                                key.getLocalName()) ;
        // Range size is editable in any mode other than scrollable and forward-only, including
        // when the access mode is null.
        if ( tagName.equals(JboView.PNAME_RangeSize) )
        {
            String accessMode = vo.getAccessMode() ;
            bVal = !JboView.XML_ACCESS_MODE_SCROLLABLE.equals(accessMode) 
                   && !JboView.XML_ACCESS_MODE_FORWARD_ONLY.equals(accessMode) ;
        }
        else
        if ( tagName.equals(JboView.PNAME_RangePagingCacheFactor) )
        {
            String accessMode = vo.getAccessMode() ;
            // The cache factor is editable only in incremental range-paging mode.
            bVal = JboView.XML_ACCESS_MODE_RANGE_PAGING_INCR.equals(accessMode) ;
        }
        return bVal ;
    }
}
