package oracle.jbo.dt.objects;

import commonj.sdo.DataObject;
import commonj.sdo.Type;
import commonj.sdo.helper.TypeHelper;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import oracle.jbo.service.helper.SDOBuilderSrc;

/**
 * Supplies the SDO builder with a view's type, or, when built from a view link, with the link's
 * destination view as a property.
 */
public class JboSDOViewBuilderSrc implements SDOBuilderSrc
{
    private JboViewLink mViewLink;
    private JboView mView;
    
    
    public JboSDOViewBuilderSrc(JboView view)
    {
        mView = view;
    }

    /**
     * mViewLink is set only by this constructor. isMany dereferences it, so isMany works only for
     * sources built from a view link.
     */
    public JboSDOViewBuilderSrc(JboViewLink viewLink)
    {
        mViewLink = viewLink;
        mView = viewLink.getDstView();
    }

    public String getAliasName()
    {
        // use the xml name as our alias
        return getXMLName();
    }
    
    public JboView getView()
    {
        return mView;
    }
    
    public Map<Type, URL> getBaseTypes()
    {
        // A base view counts only if it is itself SDO-generated. Otherwise no base types are
        // declared.
        JboView baseVO = (JboView)mView.getSuperObject(mView);
        if (baseVO != null && baseVO.isSDOGenerated())
        {
            Map<Type, URL> baseTypes = new HashMap<Type, URL>();
            Type baseType = baseVO.getSDOType();
            if (baseType != null)
                baseTypes.put(baseType, baseVO.getSDOSchemaLocation());
                
            return baseTypes;    
        }
        else
        {
            return Collections.EMPTY_MAP;
        }
    }

    public Object getDefault()
    {
        // this doesn't have a value to set defaults f/ 
        return null;
    }

    public String getJavaTypeName()
    {
        return mView.getFullSDOClassName();
    }

    public List<String> getKeyPropertyNames()
    {
        // the names of the view's SDO key attributes
        return new ArrayList<String>(mView.getSDOKeyAttributeDefs().keySet()); 
    }

    public SDOBuilderSrc.MimeTypeProperty getMimeTypeProperty()
    {
        // this is not used at the view level since the mime type is a part of the attr content model
        return null;
    }

    public List<SDOBuilderSrc> getProperties()
    {
        JboView baseVO = (JboView)mView.getSuperObject(mView);
        boolean hasBaseTypes = baseVO != null && baseVO.isSDOGenerated();

        // With a generated base type, only this view's own attributes are listed and overriding
        // attributes are skipped, because the base type already supplies them. Without one, the
        // merged list is used.
        List attrList = hasBaseTypes ? mView.getAttributesList() : mView.getMergedAttributesList();
        List linkList = mView.getMasterAssocsList();
        List<SDOBuilderSrc> srcList = new ArrayList<SDOBuilderSrc>(attrList.size() + linkList.size());
        
        for (Iterator it = attrList.iterator(); it.hasNext();)
        {
            JboViewAttr attr = (JboViewAttr)it.next();
            
            // include the attrs that are not sdo-hidden and not overridden in case of a base type
            if (!attr.isSDOHidden() && !(attr.isOverrideAttr() && hasBaseTypes))
                srcList.add(new JboSDOViewAttrBuilderSrc(attr));
        }
        
        for (Iterator it = linkList.iterator(); it.hasNext();)
        {
            JboViewLink link = (JboViewLink)it.next();
            // Only visible links with an exposed destination accessor and an SDO-generated
            // destination view become properties.
            if (!link.isSDOHidden() && link.getDstEnd().isExposedAccessor())
            {
                JboView view = link.getDstView();
                if (view != null && view.isSDOGenerated())
                {
                    srcList.add(new JboSDOViewBuilderSrc(link));
                }
            }
        }
        
        return srcList;
    }

    public URL getSchemaLocation()
    {
        return mView.getSDOSchemaLocation();
    }

    public Type getSDOType()
    {
        return null;
    }

    public Type getXMLDataTypeProperty()
    {
        // The DataObject type is returned only when the view's SDO class name is exactly the
        // DataObject interface.
        if (DataObject.class.getName().equals(getJavaTypeName()))
            return TypeHelper.INSTANCE.getType("commonj.sdo", "DataObject");
        
        return null;
    }

    public String getXMLName()
    {
        // at the view level, return the sdo name
        // at the viewlink level, return either the accessor name or the end name
        if (mViewLink != null)
        {
            // if a view is available, get the name that is used in the accessors, otherwise just pick the end name
            if (mView != null)
                return mView.getViewLinkMemberName(mViewLink, false); // just return the accessor name, sdo or vo name doesn't matter
            else
            {
                // Reached only when the link has no destination view.
                return mViewLink.getDstEnd().getName();
            }
        }
        else
        {
            return mView.getSDOName();
        }
    }

    public String getXMLNamespace()
    {
        return mView.getSDONameSpace();
    }

    public String getXMLTypeName()
    {
        return mView.getSDOName();
    }

    public boolean isMany()
    {
        byte attrKind = mViewLink.getDstEnd().getAttributeKind();
        return (attrKind == 6);
    }

    public boolean isNullable()
    {
        return false;
    }

    public boolean isSimpleType()
    {
        return false;
    }
}
