/*
 * Applies the SelectedInQuery text to each selected view attribute whose flag differs, then saves
 * the view object once if anything changed. Attributes already holding the new flag are left
 * untouched and do not cause a save.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import java.util.List;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewAttr;

//Editor for managing 'SelectedInQuery' vo attribute
public class SelectedInQueryBooleanEditor extends StringPropertyEditor
{

    public SelectedInQueryBooleanEditor()
    {
        super();
    }

    @Override
    public void setAsText(String str)
    {
        // Null text counts as selected, true, even though the null itself is what gets stored as
        // the property value.
        boolean bSelectedInQuery = str != null ? Boolean.parseBoolean(str) : true;
        super.setAsText(str);
        List<JboAttribute> attrs = getAttributes();
        boolean bModified = false;
        for (JboAttribute attr : attrs)
        {
            if (attr instanceof JboViewAttr && attr.isSelected() != bSelectedInQuery)
            {
                ((JboViewAttr)attr).setSelected(bSelectedInQuery);
                bModified = true;
            }
        }
        //Attribute changes are done above without updating the underlying
        //xml doc hence calling saveObject routine to persist the changes.
        if (bModified)
        {
            JboBaseObject obj = getJboObject();
            if (obj instanceof JboView)
            {
                JboView vo = (JboView)obj;
                // Views in expert or SQL-independence mode are not saved here.
                if (!vo.isExpertMode() && !vo.isSQLIndependenceMode())
                    saveObject(obj);
            }
        }
    }
}
