/*
 * Inspector property model for JBO design-time objects. registerPropertyInspector puts this
 * package first on the bean-info search path and registers this model and JpeInspectable for
 * JboNamedObject. setContext takes the first JboNamedObject in the IDE selection, and setJboObject
 * records its node as the subject and reads each row's editor column. getValueAt then hands the
 * object to that row's JpeBaseEditor. setValueAt sends name edits to the rename helpers and other
 * edits to the base model, then saves the owning JboBaseObject when the stored value changed.
 */
package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.Introspector;

import oracle.bali.inspector.PropertyEditorFactory;
import oracle.ide.Context;
import oracle.ide.inspector.IdePropertyModel;
import oracle.ide.inspector.InspectorFactory;
import oracle.ide.model.Element;
import oracle.ide.model.Subject;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeBaseEditor;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeCellRenderer;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.ui.entity.AttributeSettingsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.util.VetoException;

/**
 * Model class for the Jbo Property Editors.
 *
 */
public final class JpePropertyModel extends IdePropertyModel
{
    private JboNamedObject object;
    /**
     * Starts as a one-element array holding null, so getSubjects returns that until an object with
     * a non-null node is set.
     */
    private Subject[] m_Subjects = {null};
    static JboBaseObject updateObject = null;
    /**
     * Holds the most recently constructed model, because each constructor call overwrites it, and
     * not only the one made by getInstance.
     */
    static JpePropertyModel instance = null;

    public JpePropertyModel()
    {
        instance = this;
    }

    public static JpePropertyModel getInstance()
    {
        if (instance == null)
        {
            instance = new JpePropertyModel();
        }
        return instance;
    }

    /** One time call to register your class' PropertyModel **/
    public static void  registerPropertyInspector()
    {
        String[] paths = Introspector.getBeanInfoSearchPath();
        int count = (paths != null) ? paths.length : 0;
        //add the search path for our beaninfo classes
        count = (paths.length) + 1;
        String[] newPaths = new String[count];
        // Index 0 is searched first, so bean-info classes in this package are found before those
        // on the existing paths.
        newPaths[0] = "oracle.jbo.dt.jdevx.ui.beaninfo";
        for(int i = 0;i < count - 1;i++)
        {
            newPaths[i + 1] = paths[i];
        }
        Introspector.setBeanInfoSearchPath(newPaths);

        // Both registrations use JboNamedObject as the key, so they cover that type.
        InspectorFactory.getInstance().registerPropertyModel(JboNamedObject.class, JpePropertyModel.class);
        InspectorFactory.getInstance().registerInspectable(JboNamedObject.class, JpeInspectable.class);
    }

    public void setContext(Context context)
    {
        // An empty selection, or one with no JboNamedObject, leaves the current object and
        // subjects unchanged.
        Element[] selection = context.getSelection();
        int len = selection.length;
        for( int i = 0; i < len; i++)
        {
            Object data = selection[i].getData();
            if( data instanceof JboNamedObject)
            {
                setJboObject((JboNamedObject)data);
                // With several JBO objects selected, only the first in selection order is
                // inspected.
                break; // Only get one.
            }
        }
    }

    protected void setJboObject(JboNamedObject obj)
    {
        object = obj;

        if (object != null)
        {
            // If the object has no node, m_Subjects keeps its earlier value, which can be the
            // previous object's node.
            Subject sub = (Subject)object.getJboNode();
            if (sub != null)
                m_Subjects  = new Subject[]{ sub };

            // read each row's editor column so its editor picks up the new object
            int cols = getColumnCount();
            int rows = getRowCount();
            for(int i=0;i<rows;i++)
            {
                // The returned value is not used here; the call matters because getValueAt on
                // column 2 passes the new object to the row's editor.
                Object testObj2 = getValueAt(i,2);
                if (testObj2 instanceof String)
                    cols++;
            }
        }
    }

    public Subject[] getSubjects()
    {
        return m_Subjects;
    }

    /**
     * Override that does the actual rename and calls the JboBaseObject save method.
     * @param data the new value -- probably a String
     * @param rowIndex the row number of the property
     * @param colIndex the column number
     */
    public void setValueAt(Object data, int rowIndex, int colIndex)
    {
        // special cased for names
        String sProp = (String)getValueAt(rowIndex,6);
        // A name edit never reaches the base model; it is either applied through a rename helper
        // or dropped, and the method returns either way.
        if (sProp.equals(Res.getString(Res.NAME_LABEL)))
        {
            // rename the object
            String oldName = object.getName();
            // Setting the same name does nothing. A target that is neither a JboBaseObject nor a
            // JboAttribute is not renamed.
            if (!oldName.equals((String)data)){
                if ( object instanceof JboBaseObject)
                    setObjectName((JboBaseObject)object, (String)data  );
                else{
                    if  (object instanceof JboAttribute)
                        setAttributeName((JboAttribute)object, (String)data);
                }
            }
            return;
        }
        // check to see if this is an inline (drop down) editor
        JpeBaseEditor editor = getEditor(rowIndex);
        // Values from custom (drop-down) editors are not stored here, so a return at this point
        // skips both the set and the save.
        if ((editor != null) && (editor.supportsCustomEditor()))
            return;

        try {
            JboBaseObject saveObject = null;

            // For an attribute, the save applies to its owning object. For other targets
            // saveObject stays null, so the value is set but not saved.
            if  (object instanceof JboBaseObject)
                saveObject = (JboBaseObject)object;
            else if  (object instanceof JboAttribute)
                saveObject = ((JboAttribute)object).getOwningObject();

            Object oldData = getValueAt(rowIndex,3);

            super.setValueAt(data, rowIndex, colIndex);

            // The old and new values are compared by reference, not with equals. A new but equal
            // instance still causes a save, while the same instance returned twice does not.
            Object newData = getValueAt(rowIndex,3);

            if (oldData != newData && saveObject != null){
                // save the changed object without the refactoring options
                DtuUtil.saveObject(null, saveObject, false, false, false, false);
            }
        }

        catch (IllegalArgumentException ex){
            // Failures are reported in a dialog and not rethrown, so the inspector keeps running
            // after a bad edit.
            DtuUtil.errorMessageDialog(null, ex.getMessage(), null);
        }
        catch (Throwable ex) {
            DtuUtil.errorMessageDialog(null, null, ex);
        }

    }

    /** renames a JboBaseObject **/
    protected void setObjectName(JboBaseObject object, String newName)
    {
        // An invalid name makes no change. The validity check is left to DtuBaseNamePanel.
        if (DtuBaseNamePanel.isValidName(   null,
                                            object.getApplication (),
                                            object.getPackage(),
                                            null,
                                            object,
                                            newName,
											true)){
                                        DtuBaseNamePanel.renameObject(  null,
                                                                      object,
                                                                      newName);
        }
    }

    protected void setAttributeName(JboAttribute attr, String newName)
    {
        JboObject object = attr.getOwningObject();

        try {
            // A rejected name stops the method here with a VetoException, which is shown by
            // vetoExceptionMessageDialog, so the rename and the save are skipped.
            AttributeSettingsPanel.attributeNameCheck(  newName,
                                                        object,
                                                        object,
                                                        attr);
            attr.rename(newName);

            // The owning object is saved, not the attribute, because the attribute is stored
            // inside its owner.
            DtuUtil.saveObject( null,
                                object,
                                false,
                                false,
                                false,
                                false);
        }
        catch (VetoException exx)
        {
            // handle the cancel
            DtuUtil.vetoExceptionMessageDialog( exx.getVetoMessage(),
                                                object,
                                                attr);
        }
        catch (Exception ex)
        {
            DtuUtil.errorMessageDialog(null, ex.getMessage(), null);
        }
    }


    /**
     * Only column 2 has a side effect: every read of it passes the current object to that row's
     * editor. All other columns are returned from the base model unchanged.
     */
    public Object getValueAt(int rowIndex, int colIndex)
    {
        if (colIndex == 1)
        {
            return super.getValueAt(rowIndex, colIndex);
        }
        else
        {
            Object obj = super.getValueAt(rowIndex, colIndex);
            // refresh the editor with the current object
            if (colIndex == 2)
            {
                JpeBaseEditor editor = getEditor(rowIndex);
                if (editor != null)
                    editor.setJboObject(object);
            }
            return obj;
        }
    }

    /**
     * By assumption, column index 2 contains the editor class.  Here
     * I'm just getting the editor instance so I can dynamically reset the editor
     * parameters with changing data...
     **/
    protected JpeBaseEditor getEditor(int rowIndex)
    {
        // Returns null unless column 2 holds a PropertyEditorFactory whose value renderer is a
        // JpeCellRenderer. Callers treat null as a row without a JBO editor.
        Object obj = super.getValueAt(rowIndex,2);
        if (obj != null && obj instanceof PropertyEditorFactory) {
            Object renderer = ((PropertyEditorFactory)obj).getValueRenderer();
            if ((renderer != null) && (renderer instanceof JpeCellRenderer))
                return ((JpeCellRenderer)renderer).getEditor();
        }
        return null;
    }

    /**
     * @return the column mapping of the base model
     */
    public Object[] getColumnMapping()
    {
        return super.getColumnMapping();
    }

}
