package oracle.jbo.dt.jdevx.ui.xmlef.editors;

import oracle.jbo.dt.objects.JboBaseObject;

/**
 * Property editor for the "libraryPrivate" boolean; also sets the
 * library-private flag on the edited object.
 **/
public class LibraryPrivateBooleanEditor
  extends StringPropertyEditor {
 
    @Override
    public void setAsText(String text) {
        super.setAsText(text);
        // parseBoolean gives false for null and for any text other than "true" in any case.
        boolean bPriv = Boolean.parseBoolean(text);
        JboBaseObject obj = getJboObject();    
        obj.setLibraryPrivate(bPriv);  
    }
}
