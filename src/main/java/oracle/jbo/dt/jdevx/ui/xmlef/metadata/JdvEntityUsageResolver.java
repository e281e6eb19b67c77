/*
 * Decides whether association-related properties of an entity usage in a view can be edited. It
 * looks up where the usage sits in its owning view's extended usage list. The first entry, at
 * index 0, is treated as the root usage. Association, association end, reference and join type are
 * editable only past the root. Delete participant additionally needs the usage to be updateable.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import java.util.ArrayList;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;

import org.w3c.dom.Node;

class JdvEntityUsageResolver extends JdvResolverHelper
{
    public JdvEntityUsageResolver(JdvXmlMetadataResolver resolver,
                                  JboNamedObject obj)
    {
        super(resolver, obj);
    }

    protected boolean isAttributeValueModifiable(Node node, XmlKey key,
                                                 boolean bDefaultValue)
    {
        boolean bVal = super.isAttributeValueModifiable(node, key,
                                                        bDefaultValue);

        JboEntityUsage usage = (JboEntityUsage)mObject ;
        JboView        vo    = usage.getOwningView() ;
        // The owning view is assumed non-null here.
        ArrayList      usages = vo.getExtendedUsagesList() ;
        // indexOf returns -1 when the usage is absent from the list, and that also makes index > 0
        // false, so the properties are locked.
        int            index  = usages.indexOf(usage) ;

        String  tagName      = (node != null ? node.getNodeName() :
                                key.getLocalName()) ;

        // these attributes are not editable for the root entity usage
        if ( tagName.equals(JboEntityUsage.PNAME_association) ||
             tagName.equals(JboEntityUsage.PNAME_associationEnd) ||
             tagName.equals(JboEntityUsage.PNAME_reference) ||
             tagName.equals(JboEntityUsage.PNAME_joinType))
            bVal = (index > 0 );
        else if ( tagName.equals(JboEntityUsage.PNAME_deleteParticipant) )
            bVal =  (index > 0 ) && usage.isUpdateable();

        return bVal ;
    }
}
