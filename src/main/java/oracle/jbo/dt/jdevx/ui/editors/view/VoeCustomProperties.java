/*
 * Custom-properties control for the view-object attributes page that narrows which toolbar buttons
 * are enabled. Each requested state stays on only if the page is editable, an object is selected,
 * and the object is not an inherited view attribute that has not been overridden.
 */
package oracle.jbo.dt.jdevx.ui.editors.view;

import oracle.jbo.dt.jdevx.ui.editors.common.JeoEditorPage;
import oracle.jbo.dt.jdevx.ui.editors.common.controls.JecCustomProperties;
import oracle.jbo.dt.objects.JboViewAttr;

class VoeCustomProperties extends JecCustomProperties
{
    public VoeCustomProperties(JeoEditorPage page)
    {
        super(page);
    }
    
    public void setToolbarEnabled(boolean bNew, boolean bEdit, boolean bDelete)
    {
        JeoEditorPage   editorPage = getPage();
        
        // With no page, nothing is passed to the superclass, so the buttons keep their previous
        // state.
        if (editorPage != null)
        {
            // The owning page must be a VoeAttributesPage, since its inheritance checks are used
            // below.
            VoeAttributesPage   page = (VoeAttributesPage)editorPage;
            boolean bExtended = false;;
            JboViewAttr attr;

            if (mObject != null && mObject instanceof JboViewAttr)
            {
                attr = (JboViewAttr)mObject;
                //  disable add/edit/delete for an inherited attribute that isn't overridden
                bExtended = (attr != null) && page.isSuperAttr(attr) && !page.isOverrideAttr(attr);
            }
            // The ANDs can only turn a requested button off; a false argument is never turned on.
            bNew &= !page.isReadOnly() && mObject != null && !bExtended;
            bEdit &= !page.isReadOnly() && mObject != null && !bExtended;
            bDelete &= !page.isReadOnly() && mObject != null && !bExtended;
            
            super.setToolbarEnabled(bNew, bEdit, bDelete);
        }
    }
}
