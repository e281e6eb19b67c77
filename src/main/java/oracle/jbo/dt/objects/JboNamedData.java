/*
 * Holds one named data item, made of a name, a type name and a value, and converts between its
 * stored text and a typed value. readContents reads the three entries and turns the text into an
 * instance of the type through TypeFactory unless mDoNotConvert is set, splitting comma-separated
 * text when the type is a Vector. writeContents writes them back as text, and getTypedValue
 * repeats the conversion on demand. setBeanProperty passes that typed value to the write method of
 * the JavaBean property with the same name on a given bean.
 */
package oracle.jbo.dt.objects;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Vector;

import oracle.jbo.common.JBOClass;
import oracle.jbo.domain.TypeFactory;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/***************************************************************************
 *  A class to hold the definition for a single NamedData element.
 *************************************************************************/
public class JboNamedData extends JboNamedObject {

   /**
    * Marker text written for a null value and treated as "no value" when read.
    */
   public final String NULL_VALUE = "%null%";
   private   String mType;
   private   Object     mValue;
   /**
    * When true, readContents keeps the raw value text without conversion.
    */
   private   boolean    mDoNotConvert;
   /**
    * When true, writeContents emits the entry even for a null value, using NULL_VALUE.
    */
   private   boolean    mSaveNullValue;
   /**
    * Written as NDOption only when nonzero.
    */
   private   int        mParamOption;

    public JboNamedData() {
    }

    public JboNamedData(String name, String type, Object value) {
        super();
        this.name = name;
        this.mType = type;
        this.mValue = value;
    }

    /*************************************************************************
     *  Get the type name object of the data element
     *************************************************************************/
    public String getTypeName() {
        return mType;
    }

    /*************************************************************************
     *  Get the value of the parameter type
     *************************************************************************/
    public Object getValue() {
        return mValue;
    }

    /*************************************************************************
     *  Return the runtime class of the object
     *************************************************************************/
    public Class getType() {
       if (mType == null)
          return null;
       // An unresolvable type name yields null instead of an exception.
       try { return JBOClass.forName(mType); } catch (ClassNotFoundException cnfe) { return null; }
    }

    public Object getTypedValue() {
        // The value is returned as is when it is null or its class is exactly the named type; an
        // instance of a subclass still goes through conversion.
        if (mValue == null || (mValue.getClass() == getType()))
            return mValue;

        // Vectors are converted from comma-separated text
        Object value = null;
        if (!mType.equals("java.util.Vector")) {
            // If the conversion throws, the raw value is returned unchanged; for example, text
            // that cannot be parsed as the named type stays a string.
            try { value = TypeFactory.getInstance(getType(), mValue); }
            // if the type instance could not be
            // created, then just use the original value
            catch (Exception e) {
                value = mValue;
            }
        } else {
            // For the Vector type, the stored value must be String text, which is split on commas.
            value = oracle.jbo.server.util.JboNamedData.convertToVector((String)mValue, ",");
        }
        return value;
    }

    public void setBeanProperty(BeanInfo beanInfo, Object bean) throws InvocationTargetException, IntrospectionException, IllegalAccessException
    {
        if (beanInfo == null) {
            // Introspects the bean's own class when no BeanInfo is given.
            beanInfo = Introspector.getBeanInfo(bean.getClass(), null);
        }
        if (beanInfo != null) {
            PropertyDescriptor[] pds = beanInfo.getPropertyDescriptors();
            PropertyDescriptor myPd = null;
            for (int i = 0; i < pds.length; i++) {
                if (pds[i].getName().equals(this.getName())) {
                    myPd = pds[i];
                    break;
                }
            }
            // Nothing happens when no property has this data's name or when the property has no
            // setter.
            if (myPd != null) {
                Method setter = myPd.getWriteMethod();
                if (setter != null) {
                    Object[] params = new Object[1];
                    params[0] = this.getTypedValue();
                    // Exceptions thrown by the setter surface as InvocationTargetException to the
                    // caller.
                    setter.invoke(bean, params);
                }
            }
        }
    }



    /*************************************************************************
     *  For both read and write, this method is called to obtain the property sheet
     *  XML element tag for the derived object.
     *************************************************************************/
    public String getXMLElementTag() {
        return "NamedData";
    }

    /*************************************************************************
     *  Support for getDefXMLNameSpace
     *************************************************************************/
    public String getDefXMLNameSpace() {
        return "http://xmlns.oracle.com/adfm/validation";
    }



    //  I/O Routines

    /*************************************************************************
     *  Read name, type and value; the value is converted to the type
     *  unless conversion is disabled
     *************************************************************************/
    protected void readContents(DefElement xmlDoc)
    {
        super.readContents(xmlDoc);

        name = xmlDoc.readString("NDName");
        mType = xmlDoc.readString("NDType");

        String strValue = xmlDoc.readString("NDValue");
        if (mDoNotConvert) {
            mValue = strValue;
        } else {
            // Null text or the null marker leaves mValue as it was instead of setting it to null.
            if (strValue == null || NULL_VALUE.equals(strValue))
                ;
            else {
                // Conversion mirrors getTypedValue: Vector text is split on commas, and any other
                // type goes through TypeFactory, falling back to the raw text on failure.
                if (!mType.equals("java.util.Vector")) {
                    try { mValue = TypeFactory.getInstance(mType, strValue);  }
                    // if the type instance could not be
                    // created, then just use the original value
                    catch (Exception e) {
                        mValue = strValue;
                    }
                } else {
                    mValue = oracle.jbo.server.util.JboNamedData.convertToVector(strValue, ",");
                }
            }
        }
    }


    /*************************************************************************
     *  Write name, type, option and value
     *************************************************************************/
    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
        super.writeContents(jos);
        Object value = getValue();
        // Nothing at all is written for a null value unless mSaveNullValue is set.
        if (mSaveNullValue||value != null)  {
            jos.writeString("NDName", getName());
            jos.writeString("NDType", getTypeName());
            if (mParamOption != 0) jos.writeInt("NDOption", mParamOption);
            boolean notVector = true;
            // A Vector value is written as comma-joined text only when the declared type is Vector
            // or a subtype. Any exception, including one caused by an unresolvable type, is
            // printed, and the value is then written with toString.
            if (value instanceof Vector) {
                try {
                    Class type = getType();
                    if (Vector.class.isAssignableFrom(type)) {
                        jos.writeString("NDValue", oracle.jbo.server.util.JboNamedData.convertToText((Vector)value, ","));
                        notVector = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (notVector) {
                if (value == null)
                    jos.writeString("NDValue", NULL_VALUE);
                else
                    jos.writeString("NDValue", value.toString());
            }
        }
    }
}
