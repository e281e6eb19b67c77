package oracle.jbo.dt.jdevx.ui.beaninfo;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyEditor;
import java.util.HashMap;

import oracle.bali.inspector.JavaBeansPropertyEditorAdapter;
import oracle.bali.inspector.PropertyEditorFactory;
import oracle.bali.inspector.PropertyGroup;
import oracle.bali.inspector.beans.BeansGroupProvider;
import oracle.bali.inspector.beans.DefaultBeansGroupProvider;
import oracle.ide.help.HelpInfo;
import oracle.ide.inspector.DefaultModel;
import oracle.ide.inspector.IdePropertyModel;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeBaseEditor;
import oracle.jbo.dt.jdevx.ui.beaninfo.editors.JpeCellRenderer;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboEntityUsage;
import oracle.jbo.dt.objects.JboException;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboOwnedReference;
import oracle.jbo.dt.objects.JboViewLinkUsage;
import oracle.jbo.dt.ui.entity.AttributeSettingsPanel;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.main.dlg.DtuBaseNamePanel;
import oracle.jbo.dt.ui.main.dlg.DtuDialog;
import oracle.jbo.dt.ui.module.AMDataModelPanel;
import oracle.jbo.dt.util.VetoException;

/**
 * Model class for the Jbo Property Editors.  This class is also responsible for
 * extending the base model (DefaultModel) so that we can add hidden columns to hold
 * the Group and Help values.
 *
 */
public final class JpeModel 
    extends DefaultModel 
{
    protected JboNamedObject target = null;
    protected Object[] colMapping = null;
    protected int colHelpIndex = -1;            // save column index for column "HelpId"
    protected int colPEFactory2 = -1;
    protected static final BeansGroupProvider GROUPS = new DefaultBeansGroupProvider();
    protected static PropertyGroup controlHintGROUP = null;
    protected static PropertyGroup generalGROUP = null;
    protected static HashMap _propertyGroups = new HashMap();        // category group for each known property
    
    public JpeModel(Object myTarget) 
    {
        super(myTarget);
        target = (JboNamedObject)myTarget;
        initGroupProvider();
        setGroupProvider(GROUPS);
    }

    protected static void initGroupProvider()
    {
      // The groups are static and shared by every model. They are created on the first
      // construction only, and that must happen before setGroupProvider so the provider already
      // holds them.
      if (controlHintGROUP == null)
      {
          controlHintGROUP = new JpePropertyGroup(Res.getString(Res.CONTROL_HINTS_CATEGORY));
          generalGROUP = new JpePropertyGroup(Res.getString(Res.GENERAL_CATEGORY));
          
          // groups are added in the order they should be listed
          ((DefaultBeansGroupProvider)GROUPS).addGroup(controlHintGROUP);
          ((DefaultBeansGroupProvider)GROUPS).addGroup(generalGROUP);
      }
    }

    public static void  registerPropertyInspector()
    {
        // The package is prepended, so BeanInfo classes here are found before any on the existing
        // path. For example, ["a","b"] becomes [this package, "a", "b"].
        String[] paths = Introspector.getBeanInfoSearchPath();
        int count = (paths != null) ? paths.length : 0;
        //add the search path for our beaninfo classes
        count = (paths.length) + 1;
        String[] newPaths = new String[count];
        newPaths[0] = "oracle.jbo.dt.jdevx.ui.beaninfo";
        for(int i = 0;i < count - 1;i++)
        {
            newPaths[i + 1] = paths[i];
        }
        Introspector.setBeanInfoSearchPath(newPaths);
        //make sure the bean info classes get used
        JpeInspectableFactory.initInspectableFactory();
    }

    /**
     * Get the BeanInfo for the CLS.  This method provides a good place to
     * put a breakpoint to debug the usage of all BeanInfos and their properties.
     */
    protected BeanInfo getBeanInfo(Class cls) throws IntrospectionException
    {
        BeanInfo bInfo =  super.getBeanInfo(cls);
        return bInfo;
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
        if (sProp.equals(Res.getString(Res.NAME_LABEL)))
        {
            // rename the object
            String oldName = target.getName();
            if (!oldName.equals(data))
            {
                if ( target instanceof JboBaseObject)
                {
                    if (target instanceof JboViewLinkUsage) {
                        setViewLinkInstanceName((JboViewLinkUsage)target, (String)data  );
                    }
                    else {
                        setObjectName((JboBaseObject)target, (String)data  );
                    }
                }
                else if  (target instanceof JboAttribute)
                {
                    setAttributeName((JboAttribute)target, (String)data);
                }
                else if (target instanceof JboOwnedReference) {
                    setRefName((JboOwnedReference)target, (String)data);
                }
            }
            // A rename never falls through to the generic set-and-save path. Renaming to the same
            // name, or on a target of an unhandled type, does nothing.
            return;
        }
        
        if (sProp.equals(Res.getString(Res.SCHEMA_OBJ_LABEL)))
        {
            // an empty value falls back to the entity's database object name
            if (data == null || ((String)data).length() == 0) {
                // The cast assumes this property only appears on entities; any other target type
                // fails here and the error dialog below reports it.
                data = ((JboEntity)target).getDBObjectName();                
            }
        }
        else {
            // check to see if this is an inline (drop down) editor
            JpeBaseEditor editor = getEditor(rowIndex);
            // Rows with a custom-editor-capable editor are not written through this model at all,
            // and no save is triggered.
            if ((editor != null) && (editor.supportsCustomEditor())) {
                return;
            }
        }
        
        try {
            JboBaseObject saveObject = null;

            // Attributes and references save through their owning object, and entity usages
            // through their owning view. Any other target type leaves saveObject null, so the
            // value is set but nothing is saved.
            if  (target instanceof JboBaseObject)
                saveObject = (JboBaseObject)target;
            else if  (target instanceof JboAttribute)
                saveObject = ((JboAttribute)target).getOwningObject();
            else if (target instanceof JboOwnedReference) {
                saveObject = ((JboOwnedReference)target).getOwningObject();
            }
            else if (target instanceof JboEntityUsage)
                saveObject = ((JboEntityUsage)target).getOwningView();

            // Column 3 holds the edited value. The save only happens when reading it after the set
            // gives a different object from before; the check compares references, not equals().
            Object oldData = getValueAt(rowIndex,3);

            // Writes aimed at the editor factory column are redirected to the value column; all
            // other columns pass through unchanged.
            if (colIndex == 2)
                colIndex = 3;   // swap to set the EDITED_VALUE, not EDITOR_FACTORY column
                   
            super.setValueAt(data, rowIndex, colIndex);

            Object newData = getValueAt(rowIndex,3);

            if (oldData != newData && saveObject != null)
            {
                // save the changed object without the refactoring options
                DtuUtil.saveObject(null, saveObject, false, false, false, false);
            }

        }

        catch (IllegalArgumentException ex) {
            DtuUtil.errorMessageDialog(null, ex.getMessage(), null);
        }
        catch (JboException exx) {
            DtuUtil.errorMessageDialog(null, exx.getMessage(), null);
        }
        catch (Throwable ex) {
            DtuUtil.errorMessageDialog(null, null, ex); 
        }

    }
        
    /** renames a JboBaseObject **/
    protected void setObjectName(JboBaseObject object, String newName) 
    {
        if (DtuBaseNamePanel.isValidName(   null,
                                            object.getApplication (),
                                            object.getPackage(),
                                            null,
                                            object,
                                            newName,
                                            true))
        {
            DtuBaseNamePanel.renameObject(  null, 
                                            object, 
                                            newName);
        }
    }
 
    protected void setAttributeName(JboAttribute attr, String newName)  
    {
        JboObject object = attr.getOwningObject();   
        // The name check throws VetoException before anything changes, so the rename and save only
        // happen once the check passes.
        try {
            AttributeSettingsPanel.attributeNameCheck(  newName, 
                                                        object, 
                                                        object, 
                                                        attr);
            attr.rename(newName);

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

    protected void setRefName(JboOwnedReference ref, String newName) {
        // Only references owned by an application module can be renamed; other owners are ignored.
        // The save happens only when doInstanceRename reports success.
        JboBaseObject object = ref.getOwningObject();   
        if ((object instanceof JboAppModule) &&
            (AMDataModelPanel.doInstanceRename((JboAppModule)object,
                                         ref,
                                         newName,
                                         null, 
                                         null ))) {
                DtuUtil.saveObject(null, object, false, false, false, false);
            }
    }
    
    /**
     * The owning application module is saved only when doInstanceRename reports success.
     */
    protected void setViewLinkInstanceName(JboViewLinkUsage target, String newName) {
        JboAppModule am = target.getOwningAppModule();
        if (AMDataModelPanel.doInstanceRename(am,
                                         target,
                                         newName,
                                         null, 
                                         null ))
                DtuUtil.saveObject(null, am, false, false, false, false);
    }
    
    /**
     * Override and return an
     * object which represents the value (under the columnIdentifier's name)
     * for (rowIndex, colIndex). Handle the case when the column expected is
     * the renderer and editor machinery's value column. In other cases,
     * use the superclass implementation.
     *
     * @param rowIndex the zero-relative row index of the collection
     * @param colIndex the zero-relative column index of the collection
     */
    public Object getValueAt(int rowIndex, int colIndex)
    {
	if (target instanceof JboOwnedReference) {
            if (rowIndex >= 22) {
                // rows past the 22nd are all mapped onto the 22nd property
                rowIndex = 21;
            }
	}
        // Checked before every other column, so if colPEFactory2 matched a fixed index below, that
        // index would never reach the base model.
        if (colIndex == colPEFactory2) {
            PropertyEditor pe = getPropertyEditor(rowIndex);
            if (pe != null) {
                return new JavaBeansPropertyEditorAdapter(pe);
            }
            else
                return null;
        }
        else
        {
            Object obj = super.getValueAt(rowIndex, colIndex);
            if (colIndex == 2)
            {
                // refresh the editor with the current object and property name
                JpeBaseEditor editor = getEditor(rowIndex);
                if (editor != null)
                {
                    editor.setJboObject(target);
                    // Column 14 supplies the property name the editor is configured with.
                    editor.setPropertyName((String)getValueAt(rowIndex,14));
                }
            }
            if (colIndex == 0) {
                // The row identifier is the target's XML tag plus the property name, which keeps
                // ids distinct across object types that share property names.
                String propName = (String)getValueAt(rowIndex,6);
                String typeName = target.getXMLElementTag();
                return (typeName + "_" + propName);
            }
            else if (colIndex == 9) {
                String propName = (String)getValueAt(rowIndex,6);
                if (propName != null) {
                    // Properties not registered in _propertyGroups are all listed under the
                    // general group.
                    Object group = _propertyGroups.get(propName);
                    if (group != null)
                        return group;
                }
                return generalGROUP;
            }
            else if (colIndex == colHelpIndex) {
                // Set the top in help by looking up the help file given a jbo class name
                String helpUrl = DtuDialog.getClassHelpUrl("inspect " + (String)getValueAt(rowIndex,6));
                return new HelpInfo(helpUrl);
            }
            // the enable on/off boolean is reversed
            else if (colIndex == 5 && Boolean.TRUE.equals(obj)) {
                // (!isReadOnly) is on, (isReadOnly) is off
                return  (!target.isReadOnly());
            }
            else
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
        // JpeCellRenderer.
        Object obj = super.getValueAt(rowIndex,2);
        if (obj != null && obj instanceof PropertyEditorFactory) {
            Object renderer = ((PropertyEditorFactory)obj).getValueRenderer();
            if ((renderer != null) && (renderer instanceof JpeCellRenderer))
                return ((JpeCellRenderer)renderer).getEditor();
        }
        return null;
    }
    
    /**
     * Returns the column mapping of the base model, with the help and
     * second editor factory columns added when they are missing.
     *
     * @return an array of strings of the standard property identifiers
     *         used in this model
     * @see #getColumnCount()
     */
    public final Object[] getColumnMapping()
    {
        // Built once and cached, and this is what sets colHelpIndex and colPEFactory2. Until this
        // runs both stay -1, so getValueAt treats neither column specially.
        if (colMapping == null)
        {
            colMapping = super.getColumnMapping();
            // We now have the colMapping array -- make sure it has the two extra columns in it.
            boolean foundHelpId = false;
            boolean foundPEFactory2 = false;
            for (int i = 0; i < colMapping.length; i++)
            {
               if  (((String)colMapping[i]).equals( IdePropertyModel.COLUMN_HELP))
               {
                   foundHelpId = true;
                   colHelpIndex = i;
                   // When both columns already exist, the base mapping is kept as is and only the
                   // two indices are recorded.
                   if (foundPEFactory2) {
                       return colMapping;
                   }
               } else if (((String)colMapping[i]).equals ( COLUMN_EDITOR_FACTORY_2))
               {
                   foundPEFactory2 = true;
                   colPEFactory2 = i;
                   if (foundHelpId) {
                       return colMapping;
                   }
               }
            }
            int numToAdd = (foundHelpId ? 0 : 1) + (foundPEFactory2 ? 0 : 1);
            Object[] colMapping2 = new Object[colMapping.length + numToAdd];
            for (int i = 0; i < colMapping.length; i++)
            {
               colMapping2[i] = colMapping[i];
            }
            if (!foundHelpId)
            {
                //add the missing column
                colMapping2[colMapping.length] = IdePropertyModel.COLUMN_HELP;
                colHelpIndex = colMapping.length;
            }
            if (!foundPEFactory2) {
              // The second factory column always goes in the last slot, so it follows the help
              // column when both are added.
              colMapping2[colMapping2.length-1] = COLUMN_EDITOR_FACTORY_2;
                colPEFactory2 = colMapping2.length-1;
            }
            colMapping = colMapping2;
        }
        return colMapping;
    }

    
    /**
      * @return the number of columns to display
      */
    public int getColumnCount()
    {
        // Forces the mapping to be built, so the help and factory indices are set before any cell
        // is read.
        if (colMapping == null)
            getColumnMapping();
        
        return colMapping.length;
    }

}
