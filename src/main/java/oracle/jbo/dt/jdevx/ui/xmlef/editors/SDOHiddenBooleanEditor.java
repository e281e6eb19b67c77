/*
 * Stores the boolean text as the property value and mirrors it into the SDO-hidden flag of the
 * edited view link or, failing that, of the inspected view attribute, then saves.
 */
package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboViewAttr;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.ui.main.DtuUtil;

public class SDOHiddenBooleanEditor extends StringPropertyEditor
{
    public SDOHiddenBooleanEditor()
    {
        super();
    }

    @Override
    public void setAsText(final String text)
    {
        super.setAsText(text);
        // parseBoolean gives true only for the text true in any case; null or any other text gives
        // false.
        final boolean sdoHidden = Boolean.parseBoolean(text);
        final JboBaseObject jboObject = getJboObject();
        if (jboObject instanceof JboViewLink)
        {
            ((JboViewLink)jboObject).setSDOHidden(sdoHidden);
            // A view link is saved directly with its own DtuUtil flags, unlike the attribute
            // branch, which saves the owning object through saveObject.
            DtuUtil.saveObject(null, jboObject, false, true, false, false);
        }
        else
        {
            final JboAttribute attribute = getAttribute();
            if (attribute instanceof JboViewAttr)
            {
                ((JboViewAttr)attribute).setSDOHidden(sdoHidden);
                saveObject(attribute);
            }
        }
    }
}
