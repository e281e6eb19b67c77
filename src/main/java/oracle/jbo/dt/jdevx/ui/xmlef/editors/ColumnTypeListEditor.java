package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.bali.xml.util.ContextualPropertyChangeEvent;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.jbo.dt.jdevx.ui.xmlef.validators.TypeValidator;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboObjectReference;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * ColumnTypeListEditor is a Property Editor designed to edit Types for columns
 * The validation added is oracle.jbo.dt.jdevx.ui.xmlef.validators.TypeValidator
 *
 */
public class ColumnTypeListEditor extends TypeListEditor 
{
    /**
     * The new type is validated before anything is changed. A veto shows an error and returns
     * before super.setAsText, so neither the attribute nor the property value changes.
     */
    public void setAsText(String text)
    {

        // The new type is validated with TypeValidator and, when it differs
        // from the attribute's type, applied to the attribute (as a domain
        // if one matches) and saved.
        if (text instanceof String)
        {
            JboAttribute attr = getAttribute();
            if (null != attr)
            {
                // compare the type of the JboAttribute with the type set
                // in the new node
                String oldType =  getAsText();
                // Text equal to the current type is not validated or saved, but it still reaches
                // super.setAsText.
                if (!oldType.equals(text))
                {
                    TypeValidator ed = new TypeValidator();
                    PropertyChangeEvent ev =  new ContextualPropertyChangeEvent("Node", 
                                                                                "Type", 
                                                                                oldType, 
                                                                                text, 
                                                                                getXmlContext()); 
                    try
                    {
                        // A rejection arrives as a PropertyVetoException, which the catch below
                        // turns into an error dialog.
                        ed.vetoableChange(ev);
                        // if passed then we ask if the type string related to
                        // a domain (and we need to try if we could use the domain instead)
                        if (!attr.getType().equals(text))
                        {
                            // getDomain returns the matching type-list entry, or the text itself.
                            // Only a reference that resolves to a JboDomain from the attribute's
                            // owning object makes the attribute domain-typed. Any other result
                            // clears the domain and stores the raw type string.
                            Object domain = getDomain(text);
                            if (domain instanceof JboObjectReference)
                            {
                                Object obj = ((JboObjectReference)domain).getReferencedObject(attr.getOwningObject());
                                if (obj != null && obj instanceof JboDomain)
                                {
                                    attr.setDomain((JboDomain)obj);
                                }
                                else
                                {
                                    attr.setDomain(null);
                                    attr.setType(text);
                                }
                            }
                            else
                            {
                                attr.setDomain(null);
                                attr.setType(text);
                            }
                            // Saves the attribute
                            saveObject(attr);            
                        }
                    }
                    catch(PropertyVetoException ex)
                    {
                        // The rejected text fills both placeholders of message 0.
                        Object args[] = 
                        {
                            text, text
                        };
                        // fails we cancel this update
                        DtuUtil.errorMessageDialog(null, 
                                                   (text == null)?Res.getString(Res.EMPTY_COLUMN_TYPE):Res.format(Res.INVALID_COLUMN_TYPE, args),
                                                   null);
                        // Returning here skips super.setAsText, so the inspector keeps the old
                        // value.
                        return;
                    }
                }
            }
        }
        super.setAsText(text);
    }
    
    /**
     * Gets the value for the related type.
     * @param text the type
     * @return a Domain or the type if no domain exists for it
     */
    private Object getDomain(String text)
    {
        // Returns the first entry of the application's type list whose toString, or whose resolved
        // domain full name, equals text. Returns text itself when nothing matches or no
        // JboBaseObject is being edited. References are resolved from the edited object here, not
        // from the attribute's owning object.
        JboBaseObject jboObject = getJboObject();
        if (jboObject != null)
        {                
            // iterates over the array to recuperate the type
            ArrayList typeList = new ArrayList();
            DtuUtil.fillAttrTypes(jboObject.getApplication(), typeList);
            for (int i = 0; i < typeList.size(); i++)
            {
                Object object = typeList.get(i);
                String objectValue = object.toString();
                if (object instanceof JboObjectReference)
                {
                    Object obj = ((JboObjectReference)object).getReferencedObject(jboObject);
                    if (obj != null && obj instanceof JboDomain)
                    {
                        objectValue = ((JboDomain)obj).getFullName();
                    }
                }
                // if text represents the full domain or the short type then will
                // return the object
                if (text.equals(objectValue) || text.equals((object.toString())))
                {
                    return object;
                }
            }
        }
        return text;
    }
    
    /**
     * Each item shows the type entry's toString. It stores that same string, or the domain's full
     * class name when the entry resolves to a JboDomain. Entries whose toString is null are
     * skipped. Without an edited object this returns the shared immutable empty list.
     */
    public List getAttributeValueItems() 
    {
        JboBaseObject jboObject = getJboObject();
        if (jboObject != null)
        {                
            JboApplication application = jboObject.getApplication();
            // recuperate the array type
            ArrayList typeList = new ArrayList();
            DtuUtil.fillAttrTypes(application, typeList); 
            ArrayList typeDefAttrList = new ArrayList(typeList.size()); 
            // iterates over the array to recuperate the type
            for (int i = 0; i < typeList.size(); ++i)
            {
                Object object = typeList.get(i);
                String objectName = object.toString();
                if (objectName != null)
                {
                    // try to get the domain fullclass name
                    String objectValue = objectName; 
                    if (object instanceof JboObjectReference)
                    {
                        Object obj = ((JboObjectReference)object).getReferencedObject(jboObject);
                        if (obj != null && obj instanceof JboDomain)
                        {
                            objectValue = ((JboDomain)obj).getFullClassName();
                        }
                    }
                    typeDefAttrList.add(new DefaultAttributeValueItem(objectName, null, objectValue));
                }
            }
            return typeDefAttrList;
        }
        return Collections.EMPTY_LIST;
    }
    
}
