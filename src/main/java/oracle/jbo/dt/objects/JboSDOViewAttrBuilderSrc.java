package oracle.jbo.dt.objects;

import commonj.sdo.Type;

import java.math.BigInteger;
import java.net.URL;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.jbo.service.helper.SDOBuilderSrc;

/**
 * Supplies the SDO builder with the description of a single view attribute as a property.
 */
public class JboSDOViewAttrBuilderSrc implements SDOBuilderSrc
{
	
    /**
     * Maps domain type names to Java class names. A capacity of 11 with load factor 1.0 holds all
     * 11 entries without a rehash.
     */
    private static Map<String, String> sAttrToJavaMap = new HashMap<String, String>(11, 1.0f);
    static 
    {
        sAttrToJavaMap.put("String", String.class.getName());
        sAttrToJavaMap.put("Char", Character.class.getName());
        sAttrToJavaMap.put("Number", oracle.jbo.domain.Number.class.getName());
        sAttrToJavaMap.put("Integer", Integer.class.getName());
        sAttrToJavaMap.put("Long", Long.class.getName());
        sAttrToJavaMap.put("Short", Short.class.getName());
        sAttrToJavaMap.put("Double", Double.class.getName());
        sAttrToJavaMap.put("Float", Float.class.getName());
        sAttrToJavaMap.put("Date", Date.class.getName());
        sAttrToJavaMap.put("Byte", Byte.class.getName());
        sAttrToJavaMap.put("Boolean", Boolean.class.getName());
    }
    
    private JboViewAttr mViewAttr;

    public static String getJavaTypeName(JboViewAttr viewAttr)
    {
        String javaType = getAttrJavaType(viewAttr);
        return JboSDOServiceHelper.getSDOJavaInstanceClass(javaType, viewAttr.getName());
    }
    
    private static String getAttrJavaType(JboViewAttr viewAttr)
    {
        // The view attribute's own domain wins over the entity attribute's domain.
        JboDomain domain = viewAttr.getDomain();
        if (domain == null && viewAttr.getEntityAttr() != null)
            domain = viewAttr.getEntityAttr().getDomain();
        
        String javaType = null;
        // Only Java-generated domains are looked up. A type name missing from the map falls
        // through to the declared Java type.
        if (domain != null && domain.isJavaGenerated())
        {
            // try getting the type from domains first,
            javaType = sAttrToJavaMap.get(domain.getType());
        }
        
        if (javaType == null)
        {
            // if its not found, try getting from entity again first, if null try the viewattr, which will give the view obj java type
            JboEntityAttr entityAttr = viewAttr.getEntityAttr();
            if (entityAttr != null)
                javaType = entityAttr.getJavaTypeFullName();
            else  
                javaType = viewAttr.getJavaTypeFullName();
        }
        
        // take the scale and precision into consideration f/ Number
        if (oracle.jbo.domain.Number.class.getName().equals(javaType) && viewAttr.getScale() == 0)
        {
            // Applies only to Number with scale 0. A precision below 10 gives Integer, 10 to 18
            // gives Long, and anything larger gives BigInteger. For example, precision 9 gives
            // Integer, 12 gives Long and 20 gives BigInteger. A precision of 0 or below also gives
            // Integer.
            int precision = viewAttr.getPrecision();
            if (precision < 10)
                javaType = Integer.class.getName();
            else if (precision >= 10 && precision < 19) 
                javaType = Long.class.getName();
            else
                javaType = BigInteger.class.getName();
        }
        
        return javaType;
    }
    
    /**
     *  This utility method is a common place for a convention to get a name for the jbo attr.
     *  1. This name is used for generating the xsd name in the model project
     *  2. This name is used for providing the default local name of the property of java object. 
     */
    public static String getXMLName(JboAttribute viewAttr)
    {
            return viewAttr.getName();
    }

    public JboSDOViewAttrBuilderSrc(JboViewAttr viewAttr)
    {
        mViewAttr = viewAttr;
    }

    
    public String getAliasName()
    {
        // use the attr name
        return mViewAttr.getName();
    }

    public Map<Type, URL> getBaseTypes()
    {
        return Collections.EMPTY_MAP;
    }

    public Object getDefault()
    {
        String defaultValue = mViewAttr.getDefaultValue();
        // An empty default string is reported as no default.
        if (defaultValue != null && defaultValue.length() > 0)
            return defaultValue;
        else
            return null;
    }

    public String getJavaTypeName()
    {
        return getJavaTypeName(mViewAttr);
    }

    public List<String> getKeyPropertyNames()
    {
        // not used here, since not root
        return null;
    }

    public SDOBuilderSrc.MimeTypeProperty getMimeTypeProperty()
    {
        // if mime type is available
        String mimeType = mViewAttr.getUIHint("MIME_TYPE");
        // A literal MIME_TYPE hint wins over MIME_TYPE_REF. The ref hint names another attribute
        // of the same view, and that attribute's XML name is returned with the flag false.
        if (mimeType != null)
            return new SDOBuilderSrc.MimeTypeProperty(mimeType, true);
            
        mimeType = mViewAttr.getUIHint("MIME_TYPE_REF");
        if (mimeType != null)
        {
            JboAttribute attr = mViewAttr.getOwningView().findAttributeByName(mimeType);
            if (attr == null)
            {
                // A ref hint naming an attribute that does not exist in the owning view is an
                // error.
                throw new JboException(Res.format(Res.INVALID_MIME_TYPE_REF, mimeType), mViewAttr, null);
            }
            
            mimeType = JboSDOViewAttrBuilderSrc.getXMLName(attr);
            return new SDOBuilderSrc.MimeTypeProperty(mimeType, false);
        }
        
        return null;
    }

    public List getProperties()
    {
        return Collections.EMPTY_LIST;
    }

    public URL getSchemaLocation()
    {
        return null;
    }

    public Type getSDOType()
    {
        // Return the viewattr's type in the following priority
        //   1. based on xmlType atts [could be user defined or automatically set for 
        //                             updateable attrs based on the xml type mapping]
        //   2. based on the corresponding java type
        
        if (mViewAttr.getXSDTypeName() != null)
        {
            return JboSDOServiceHelper.getComplexSDOType(mViewAttr.getXSDTypeName(), mViewAttr.getName());
        }
        else
        {
            String javaType = getAttrJavaType(mViewAttr);
            return JboSDOServiceHelper.getDefaultSDOType(javaType, mViewAttr.getName());
        }
    }

    public Type getXMLDataTypeProperty()
    {
        return null;
    }

    public String getXMLName()
    {
        // use the attr name
        return getXMLName(mViewAttr);
    }

    public String getXMLNamespace()
    {
        // no need to provide a namespace, defaults to the namespace of the containing object
        return null;
    }

    public String getXMLTypeName()
    {
        String javaType = getAttrJavaType(mViewAttr);
        return JboSDOServiceHelper.getDefaultXSDType(javaType, mViewAttr.getName());
    }

    public boolean isMany()
    {
        byte attrKind = mViewAttr.getAttributeKind();
        // Kind 6 is the only kind reported as many-valued. isSimpleType treats it as non-simple as
        // well.
        return (attrKind == 6);
    }

    public boolean isNullable()
    {
        return !mViewAttr.isNotNull();
    }

    public boolean isSimpleType()
    {
        // attribute kinds 2 and 6 are not simple types
    	byte attrKind = mViewAttr.getAttributeKind();
		return ((attrKind != 2)
				&& (attrKind != 6));
    }

}
