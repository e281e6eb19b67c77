/*
 * Edits an attribute's type: the stored value is a Java type name, while the text shown and typed
 * is the attribute type name, converted both ways through the attribute's design-time type map. It
 * also supplies the dropdown of available types, built from the application once and then cached.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ListCellRenderer;

import oracle.bali.xml.util.AttributeValueItem;
import oracle.bali.xml.util.AttributeValueItemProvider;
import oracle.bali.xml.util.DefaultAttributeValueItem;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.ui.main.DtuUtil;

public class TypeListEditor extends StringPropertyEditor 
  implements AttributeValueItemProvider
{
  private List typeDefAttrList = null;

  public TypeListEditor() {
  }

  // Returns a String representation of the property value.
  public String getAsText() {
    if (getValue() == null) {
      return "";
    }
    JboAttribute attr = getAttribute();
    if( attr != null)
    {
      // Shown as an attribute type when the inspected element names an attribute; otherwise the
      // stored text is shown.
      return attr.getDTTypeMap().javaTypeToAttrType(getValue().toString());
    }
    return super.getAsText();
  }

  // Sets the property value by parsing a given String.
  public void setAsText(String text) {
    // The instanceof test fails only for null text, which is then stored as is.
    if (text instanceof String)
    {
      JboAttribute attr = getAttribute();    
      if( null != attr)
      {
        String javaType = attr.getDTTypeMap().attrTypeToJavaType(text.toString());
        // Text the type map cannot convert, or any text without an attribute, is stored unchanged.
        if(javaType != null && javaType.length() > 0)
        {
          super.setAsText(javaType);
          return;
        }
      }
    }
    super.setAsText(text);
  }

  public void setValue(Object value) {
    super.setValue(value);
  }

  public List getAttributeValueItems() {
    // Built on the first call and cached for this editor's lifetime, including the empty list when
    // there is no object.
    if (typeDefAttrList != null)
      return typeDefAttrList;
    JboBaseObject jboObject = getJboObject();
    if(jboObject != null)
    {
      JboApplication application =  jboObject.getApplication();
      // fill the java types for adding to the list
      ArrayList typeList = new ArrayList();
      // The last argument tells fillAttrTypes whether the inspected element names an attribute of
      // this object.
      DtuUtil.fillAttrTypes(application, typeList, null, getAttribute(jboObject)!=null);
      typeDefAttrList = new ArrayList(typeList.size());
      for (int i=0; i < typeList.size(); i++)
      {
        Object object = typeList.get(i);
        // Entries whose toString is null are left out of the list.
        if (object.toString() != null)
          typeDefAttrList.add(new DefaultAttributeValueItem(object.toString()));
      }
    }
    else
    {
      typeDefAttrList = Collections.EMPTY_LIST;
    }
    return typeDefAttrList;
  }

  public boolean hasCustomRenderer()
  {
    return false;
  }

  public ListCellRenderer getCustomListCellRenderer(AttributeValueItem item)
  {
    return null;
  }

}
