/*
 * Moves UI hint values from an entity's or view's saved Java message bundle onto its attributes,
 * and onto a view's bind variables, as schema-based properties or localizable hints. migrate()
 * runs only when the application version needs an upgrade. It then walks every object in each
 * local package, and for each entity or view it attaches a JavaResourceDef and a loaded bundle
 * wrapper before matching the bundle's keys against attribute names. Keys of the form
 * <attrName>_<ITEM>, for the nine known items, become schema properties, and other
 * <attrName>_<prop> keys become localizable hints. A failure on one object is written to the
 * status log, and the walk moves on to the next object.
 */
package oracle.jbo.dt.migration;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Set;

import oracle.ide.model.Project;
import oracle.javatools.resourcebundle.ResourceBundleWrapper;
import oracle.jbo.VariableManager;
import oracle.jbo.common.JboNameUtil;
import oracle.jbo.dt.jdevx.ui.Res;
import oracle.jbo.dt.objects.JavaResourceDef;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboVariableHelper;
import oracle.jbo.dt.objects.JboVariableManager;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.system.SysIde;

public class MigrateProperties {
    /**
     * This list and itemDefsWithUnderScore are parallel: the suffix at index i names the item at
     * index i here. The key matching code looks up the item by the index of the matched suffix, so
     * both lists must be filled in the same order.
     */
    ArrayList<String> schemaBasedItemDefs =new ArrayList<String>();
    ArrayList<String> itemDefsWithUnderScore =new ArrayList<String>();
    Project proj = null;
    JboApplication app =null;

    public MigrateProperties(JboApplication theApp, Project project)  {
        proj = project;
        app = theApp;
        schemaBasedItemDefs.add("LABEL");
        schemaBasedItemDefs.add("TOOLTIP");
        schemaBasedItemDefs.add("DISPLAYHINT");
        schemaBasedItemDefs.add("CONTROLTYPE");
        schemaBasedItemDefs.add("DISPLAYWIDTH");
        schemaBasedItemDefs.add("DISPLAYHEIGHT");
        schemaBasedItemDefs.add("FORMTYPE");
        schemaBasedItemDefs.add("FMT_FORMATTER");
        schemaBasedItemDefs.add("FMT_FORMAT");
        
        itemDefsWithUnderScore.add("_LABEL");
        itemDefsWithUnderScore.add("_TOOLTIP");
        itemDefsWithUnderScore.add("_DISPLAYHINT");
        itemDefsWithUnderScore.add("_CONTROLTYPE");
        itemDefsWithUnderScore.add("_DISPLAYWIDTH");
        itemDefsWithUnderScore.add("_DISPLAYHEIGHT");
        itemDefsWithUnderScore.add("_FORMTYPE");
        itemDefsWithUnderScore.add("_FMT_FORMATTER");
        itemDefsWithUnderScore.add("_FMT_FORMAT");

    }
    public void migrate() {
        if (app != null && (JboBaseObject.needUpgrade(app.getVersion()) ||
           JboBaseObject.needUpgrade(app.getVersion(), JboUtil.FUSION_DROP4_BUILD))) {
            ArrayList pkgs = app.getLocalObjectsList();
            for (int i=0; i < pkgs.size(); i++) {
                JboPackage pkg = (JboPackage)pkgs.get(i);
                ArrayList objs = pkg.getObjectsList();
                for (int j=0; j < objs.size(); j++) {
                    JboBaseObject jboBaseObject = (JboBaseObject)objs.get(j);
                    migrate(jboBaseObject);
                }
            }
        }
    }        
        
    protected void migrate(JboBaseObject jboBaseObject) {
        JboObject jboObject = null;
        JboNamedObject[] attrs = null;
        ResourceBundleWrapper nodeBundle = null;
        
        try {
            // Only entities and views are handled; any other object leaves jboObject null and
            // returns at once.
            if (jboBaseObject instanceof JboEntity || jboBaseObject instanceof JboView) {
                jboObject = (JboObject)jboBaseObject;
            }
            if (jboObject == null)
                return;
            
            String msgBundleFileName = jboObject.getSavedMsgBundleClassName();
            // With no saved bundle class name, nodeBundle stays null, so the object gets no bundle
            // and is neither migrated nor saved.
            if (msgBundleFileName != null && msgBundleFileName.length() > 0) {
                /* 1. If a saved bundle class name exists for the object,
                      set a JavaResourceDef with that bundle file name on the object
                   2. get ResourceBundleWrapper using getNodeResourceBundle of ResUtil
                   3. set the ResourceBundleWrapper on to the JboEntity/JboView
                   4. set generateMsgBundleClass to false
                 */

                jboObject.setResourceBundleDef(new JavaResourceDef());
                ((JavaResourceDef)jboObject.getResourceBundleDef()).setBundleFileName(msgBundleFileName);
                nodeBundle =
                        (ResourceBundleWrapper)SysIde.getInstance().getResUtil().getNodeResourceBundle(jboBaseObject.getResourceBundleFileURL(msgBundleFileName,
                                                                                                                                   "java"),
                                                                                                       msgBundleFileName, null);
                jboObject.setResourceBundleWrapper(nodeBundle);
                jboObject.setGenerateMsgBundleClass(false);
            }
            // 5. for each attr in the JboEntity/JboView, see if the bundle (if existed) has any value for any schema based items using the following convension
            // <attrName><_itemDef>
                if (nodeBundle != null) {
                    if (jboObject instanceof JboEntity) {
                        attrs = ((JboEntity)jboObject).getAttributes();
                        migrate(attrs, nodeBundle);
                    }
                    else {
                        // A view is migrated in two passes over the same bundle: first its
                        // attributes, then its bind variables, when the variable manager is a
                        // JboVariableManager.
                        attrs = ((JboView)jboObject).getAttributes();
                        migrate(attrs, nodeBundle);
                        VariableManager vMgr = jboObject.getVariableManager();
                        if (vMgr instanceof JboVariableManager) {
                          JboVariableManager jVmgr = (JboVariableManager)vMgr;
                          List<JboVariableHelper> vList = jVmgr.getJboVariables();
                          for (JboNamedObject attr : attrs) {
                            attr = null;
                          }
                          // The variable list is copied into a JboNamedObject array, so the same
                          // key matching applies to bind variable names.
                          attrs = new JboNamedObject[vList.size()];
                          attrs = vList.toArray(attrs);                          
                          migrate(attrs, nodeBundle);
                        }
                    }
                    // The object is saved only when migration changed it.
                    if (jboObject.isDirty()) {
                        jboObject.saveObject(false, false);
                    }

                }
        }
        catch (Exception e) {
          // The exception class name is formatted into the MIGRATION_ERROR message, and the
          // exception's own message is logged after it when present.
          Object[] args = { e.getClass().getName() }; 
          SysIde.getInstance().addStatusLogMessage(Res.format(Res.MIGRATION_ERROR, args));
          if (e.getMessage() != null) {
            SysIde.getInstance().addStatusLogMessage(e.getMessage());            
          }
        }
    }
    /**
     * Turns a bundle key of the form <name>_<propKey> into a localizable hint on the first object
     * in array order whose name plus "_" prefixes the key. For example, key "Salary_Units" on an
     * attribute "Salary" gives the hint key "Units". If attributes "Emp" and "Emp_Name" both exist
     * and "Emp" comes first, key "Emp_Name_Foo" goes to "Emp" with the hint key "Name_Foo".
     */
    private void migrateUserDefined(String keyStr, JboNamedObject[] attrs, ResourceBundleWrapper nodeBundle) {
      String valueStr = null;
      // check if the Key string contains _Rule_, which might be a rule message token, if it does
      // return. we dont need to handle them
      if (keyStr.indexOf("_Rule_") > 0)
        return;
      // A key with no value in the bundle is skipped instead of failing.
      try {
        valueStr = nodeBundle.getString(keyStr);
      }  catch (MissingResourceException ex) {
          valueStr = null;
      }
      if (valueStr == null) {
        return;
      }
      for (int attributeCount = 0; attributeCount < attrs.length; attributeCount++) {
        // check if attr is starting with attrname_ then do addLocalizableHint
        String attrName = attrs[attributeCount].getName();
        attrName += "_";
        if (keyStr.startsWith(attrName)) {
          // get the propKey and add it as Hint
          String propKey = keyStr.substring(attrName.length());
          attrs[attributeCount].addLocalizableHint(propKey, keyStr, valueStr, false);
          break;

        }
      }
    }
    private void migrate(JboNamedObject[] attrs, ResourceBundleWrapper nodeBundle) { 
        int itemNumber=0;
        String valueStr = null;
        
        if (nodeBundle == null)
            return;
        Set<String> set = nodeBundle.keySet();
        // For each key, the suffix list is searched in order; when the loop runs to the end,
        // itemNumber equals the list size, which means no known suffix matched.
        for (String keyStr : set) {
            valueStr =null;
            for (itemNumber =0; itemNumber < itemDefsWithUnderScore.size(); itemNumber++) {
                if (keyStr.endsWith(itemDefsWithUnderScore.get(itemNumber))) {
                    break;
                }
            }
            if (itemNumber < itemDefsWithUnderScore.size()) {
                // get attr Name
                String properyValue = schemaBasedItemDefs.get(itemNumber);
                try {
                    valueStr = nodeBundle.getString(keyStr);
                }  catch (MissingResourceException ex) {
                    valueStr = null;
                }    
                if (valueStr == null)
                    continue;
                // The attribute name is the text before the last occurrence of the matched suffix;
                // for example, "Salary_LABEL" gives the attribute "Salary" and the item "LABEL".
                String attrStr = keyStr.substring(0, keyStr.lastIndexOf(itemDefsWithUnderScore.get(itemNumber)));
                // display hint, width, height and form type are added as values and removed from the bundle,
                // control type is converted from its numeric value to its name, added as value and removed from the bundle,
                // everything else is added as a translatable schema based property
                boolean isPropadded = false;
                for (int attributeCount = 0; attributeCount < attrs.length; attributeCount++) {
                    if (attrs[attributeCount].getName().equals(attrStr)) {
                        // These four items are stored as plain "Value" properties and their
                        // entries are removed from the bundle. A failure to delete is ignored, so
                        // the property still counts as added.
                        if (properyValue.equals("DISPLAYHINT") || properyValue.equals("DISPLAYWIDTH") || properyValue.equals("DISPLAYHEIGHT") || properyValue.equals("FORMTYPE"))
                        {
                            attrs[attributeCount].addSchemaProperty(schemaBasedItemDefs.get(itemNumber), null, "Value", valueStr);
                            try {
                              nodeBundle.deleteEntry(keyStr);
                            } catch (Exception ex) {
                                        // do nothing                                          
                            }
                        }
                        else {
                            if (properyValue.equals("CONTROLTYPE")) {          
                                // A value that is not an integer throws NumberFormatException,
                                // which reaches the catch in migrate(JboBaseObject). That ends the
                                // migration of this object, so its remaining keys are not
                                // processed and it is not saved.
                                int ctltype = Integer.parseInt(valueStr);
                                String controlType = JboNameUtil.getControlType(ctltype);
                                attrs[attributeCount].addSchemaProperty(schemaBasedItemDefs.get(itemNumber), null, "Value", controlType);
                                try {
                                  nodeBundle.deleteEntry(keyStr);
                                } catch (Exception ex) {
                                            // do nothing                                          
                                    }
                            } else {
                                // LABEL, TOOLTIP, FMT_FORMATTER and FMT_FORMAT stay in the bundle
                                // and are added as translatable properties, with the value passed
                                // under "ResId".
                                attrs[attributeCount].addTranslatableSchemaProperty(schemaBasedItemDefs.get(itemNumber), null, "ResId", valueStr);
                            }
                        }      
                       
                        // Only the first attribute whose name matches exactly receives the
                        // property.
                        isPropadded = true;
                        break;
                    }
                }
                // if not schemaProperty, then check if it could be a user defined property by checking startswith the attrname_ pattern
                if (!isPropadded) {
                    migrateUserDefined(keyStr, attrs, nodeBundle);                
                }
                
            } else {
                // not a schema based item, try it as a user defined property of the form attrName_propKey
                migrateUserDefined(keyStr, attrs, nodeBundle);
            }
        }
    }    
}
