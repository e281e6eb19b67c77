/*
 * Supplies the base editability check and a factory that picks the resolver subclass matching a
 * JBO design-time object. Each subclass calls the base check first, which returns the caller's
 * default unchanged, and then overrides it per property name.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.metadata;

import oracle.bali.xml.metadata.XmlKey;
import oracle.jbo.dt.objects.JboEntityAttr;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

import org.w3c.dom.Node;

class JdvResolverHelper
{
    /**
     * The object whose properties are being checked; each subclass casts it to its own expected
     * type.
     */
    protected JboNamedObject        mObject ;
    protected JdvXmlMetadataResolver mResolver ;
    
    public JdvResolverHelper(JdvXmlMetadataResolver resolver,
                             JboNamedObject obj)
    {
        mResolver = resolver ;
        mObject   = obj ;
    }

    public JboNamedObject getObject()
    {
        return mObject;
    }
  
    protected boolean isAttributeValueModifiable(Node node, XmlKey key,
                                                 boolean bDefaultVal)
    {
        return bDefaultVal ;
    }
  
    /**
     * Matches the object's runtime type against the view attribute, entity attribute, entity usage
     * and view types in that order. Any other object yields null, which callers must handle.
     */
    protected static JdvResolverHelper getResolverHelper(JdvXmlMetadataResolver resolver,
                                                         JboNamedObject obj)
    {
        if (obj instanceof JboViewAttr)
            return new JdvViewAttrResolver(resolver, obj);
        else if (obj instanceof JboEntityAttr)
            return new JdvEntityAttrResolver(resolver, obj);      
        else if (obj instanceof JboEntityUsage)
            return new JdvEntityUsageResolver(resolver, obj);
        else
        if (obj instanceof JboView)
            return new JdvViewResolver(resolver, obj);
          
        return null;
    }
}
