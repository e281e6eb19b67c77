package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.awt.Component;

import javax.swing.Action;
import javax.swing.Icon;

import oracle.bali.inspector.PropertyModel;
import oracle.ide.Context;
import oracle.ide.inspector.DefaultInspectable;
import oracle.ide.inspector.Inspectable2;
import oracle.ide.model.Element;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.ui.main.DtuMenuManager;
import oracle.jbo.dt.ui.main.images.DtuImageLoader;

/**
 * JPE's Inspectable implementation.
 */
public final class JpeInspectable extends DefaultInspectable implements Inspectable2 {

// The object this Inspectable is for
    private JboNamedObject object;

    /**
     * Sets the context for this inspectable.
     */
    public void setContext(Context context) {
        super.setContext(context);
        // Take the first selected element that carries a JBO object
        if ( (context != null) ) {
            // With a null context, a null or empty selection, or no JBO object in it, the
            // previously set object is kept unchanged.
            Element[] selection = context.getSelection();
            if (selection != null && selection.length >= 1) {
                int i;
                for (i = 0; i < selection.length; i++){
                    Object data = selection[i].getData();
                    if (data instanceof JboNamedObject) {
                        setJboObject((JboNamedObject)data);
                        return;
                    }
                }
            }
        }
    }

    protected void setJboObject(JboNamedObject obj) {
        object = obj;
    }

    protected void setTarget(Object obj) {
        // Must be set before the first getPropertyModel call. The model is built from the target
        // only once, so later changes do not reach it.
        target = obj;
    }

    /**
     * Returns a property model to provide the target's properties,
     * created as a JpeModel on first use.
     * @see oracle.jbo.dt.jdevx.ui.beaninfo.JpeModel
     */
    public PropertyModel getPropertyModel() {
        // Created on the first call and cached from then on.
        if ( propertyModel == null) {
            propertyModel = new JpeModel(target);
        }
        return propertyModel;
    }


    /**
     * Tells whether this inspectable has a custom dialog.
     */
    public boolean hasCustomDialog() {
        return false;
    }
    /**
     * Returns the icon used for providing the action that shows the custom dialog.
     */
    public Icon getCustomDialogIcon() {
        // Requires an object set by setContext or setJboObject; with none, this call fails.
        String gifName = object.getImageLoc(false);
        return DtuImageLoader.getImageIcon(gifName);
      
    }
    /**
     * Returns the tooltip for providing the action that shows the custom dialog,
     * built from the object's type name.
     */
    public java.lang.String getCustomDialogToolTipText() {
        Object[] args = { object.getObjectTypeName() };
        // Formats resource 0 with the object's type name as its only argument.
        return Res.format(Res.OBJECT_EDITOR, args);
    }
    /**
     * Invokes the edit action for the object.
     */
    public void showCustomDialog(Component parent) {
        // Needs the same object as the icon and tooltip methods.
        DtuMenuManager.getInstance().doEditMenuAction(this.object);
    }

    /**
     * Returns a list of Actions to use as hyperlink actions.
     * @return <code>null</code>, as there are no actions to provide.
     */
    public Action[] getLinkActions() {
        return null;
    }
}
