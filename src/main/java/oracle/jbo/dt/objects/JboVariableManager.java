/*
 * Keeps a named object's declared variables in the base manager and, beside them, a list of
 * JboVariableHelper wrappers that is read from and written to XML definitions. Each add, remove,
 * rename or clear goes through the base class first, then updates the helper list, then marks the
 * owning object dirty. Removed variables are collected in a deleted list, which can be copied from
 * another manager after loading along with the delete-all-accessors flag. Helpers for variables
 * that override a same-named variable of the super object's manager are kept at the front of the
 * list, others at the end.
 */
package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.common.VariableManagerImpl;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

public class JboVariableManager extends VariableManagerImpl {

    /**
     * Owning object that receives dirty notifications; null after closeObject, which silences
     * those notifications.
     */
    protected JboNamedObject      mObject = null;
    /**
     * Variables dropped by removeVariable, clearVariables or renameVariable (as a pre-rename
     * clone), kept until closeObject clears them.
     */
    protected ArrayList           deletedVars = new ArrayList();
    protected boolean             bDeleteAllVarAccessors = false;
    
    /**
     * Helpers parallel to the base variable list, created lazily; getJboVariables stands in an
     * empty list while this is null.
     */
    protected ArrayList<JboVariableHelper> mJboVars = null;
    
    public JboVariableManager(JboNamedObject obj) {
        mObject = obj;
    }
    
    /**
     * The owner is dropped before clearing, so clearVariables cannot mark it dirty, and the
     * deletions it records are then discarded.
     */
    public void closeObject() {
        mObject = null;
        clearVariables();
        deletedVars.clear();
    }
    
    @Override
    public void addVariable(Variable varx) {
        // find out if this is an override
        boolean isOverride = false;
        // An override is detected only when the owner is a JboBaseObject whose super object's
        // manager has a helper of the same name, checked locally without walking further parents.
        if (mObject instanceof JboBaseObject) {
            JboBaseObject object = (JboBaseObject)mObject;
            JboBaseObject superObj = object.getSuperObjectNoException(object);
            if (superObj != null) {
                JboVariableManager varMgr = superObj.getVariableManager();
                if (varMgr != null) {
                    JboVariableHelper varHelper = varMgr.getJboVariable(varx.getName(), false);
                    if (varHelper != null) {
                        isOverride = true;
                    }
                }
            }
        }
        addVariable(varx, isOverride);
    }
    
    public void addVariable(Variable varx, boolean isOverride) {
        super.addVariable(varx);
        /* Add JboVariableHelper */
        addJboVar(varx, isOverride);
        setJavaDirtyFlag();
    }
    
    @Override
    public Variable removeVariable(String name) {   
        // The helper is removed even when the base class held no such variable, and only a
        // variable actually removed is recorded as deleted.
        Variable varx = super.removeVariable(name);
        if (varx != null) {
            deletedVars.add(varx);
        }
        /* remove Jbo variable */
        removeJboVariable(name);
        setJavaDirtyFlag();
        return varx;
    }

    public void renameVariable(String oldName, String newName) {
        Variable attr = null;
        try {
            // A lookup failure is swallowed and treated as no variable, making the rename a no-op.
            attr = findDeclaredVariable(oldName);
        } catch (Exception ex) {
        }
        
        if (attr != null) {
            try {
                // The base method is called directly so the live variable is neither recorded as
                // deleted nor stripped of its helper; the clone below records the old name
                // instead.
                super.removeVariable(oldName);
            } catch (Throwable ex) {
            }
            
            Variable attrClone = (Variable)attr.clone();
            deletedVars.add(attrClone);
            attr.setName(newName);
            // Re-added as a non-override; addJboVar looks up a helper under the new name and
            // reuses it if found, otherwise appends a new one.
            addVariable(attr, false);
            
            setJavaDirtyFlag();
        }
    }
    
    @Override
    public void variableChanged(Variable varx) {
        super.variableChanged(varx);
        setJavaDirtyFlag();
    }


    protected void setJavaDirtyFlag() {
        setDirtyFlag();
        if (mObject != null) {
            mObject.setJavaDirty(false, true, false, false);
        }
    }
    
    protected void setDirtyFlag() {
        if (mObject != null) {
            mObject.setDirty(true);
        }
    }
    
    @Override
    public void clearVariables() {
        // Every declared variable is recorded as deleted before the base list is emptied.
        Variable[] vars = getDeclaredVariables();
        for (int i = 0; i < vars.length; i++) {
            deletedVars.add(vars[i]);
        }
        super.clearVariables();
        
        /* clear Jbo variables */
        if (mJboVars != null) {
           mJboVars.clear();
        }
        setJavaDirtyFlag();
    }

    public void setDeleteAllAccessors(boolean bVal) {
        bDeleteAllVarAccessors = bVal;
    }
    
    protected void loadDoneCopyTo(VariableManager srcObject) {
        try {
            // Both casts assume the source is a JboVariableManager; any failure is rethrown
            // through JboException with this manager's owner.
            bDeleteAllVarAccessors = ((JboVariableManager)srcObject).bDeleteAllVarAccessors;
            // A shallow clone, so the two managers share the Variable objects but not the list.
            deletedVars = (ArrayList)((JboVariableManager)srcObject).deletedVars.clone();
        } catch (Exception e) {
            JboException.throwException(null, mObject, e);            
        }
    }
    
    public boolean isDeleteAllAccessors() {
        return bDeleteAllVarAccessors;
    }
    
    public ArrayList getDeletedVariablesList() {
        return deletedVars;
    }
    
    public void loadVariables(DefElement xmlDoc)  {
        try {
            // Existing variables are cleared first, which records them as deleted and marks the
            // owner dirty.
            clearVariables();
            ArrayList v = xmlDoc.getChildrenList("Variable");
            for (int i=0; i < v.size(); i++) {
                DefElement elem = (DefElement) v.get(i);
                VariableImpl varx = new VariableImpl();
                varx.initFromXML(elem, true);
                JboVariableHelper jboVar = new JboVariableHelper(varx);
                // The helper is registered before it reads the element's children, so the variable
                // is already in both lists by then.
                addJboVariable(jboVar, false);
                jboVar.readChildren(elem);
            }    
        } catch (Exception ex) {
            JboException.throwException(null, mObject, ex);
        }
    }
    

    public void writeVariables(DefWriter jos){        
        final List<JboVariableHelper> vars = getJboVariables();
        // Written in helper list order, so override helpers at the front are written first.
        for (JboVariableHelper var : vars) {
            jos.writeObject(var);
        }
    }
    
    /*
     *  JboVariable Management
     */
    
    /**
     * Adds a JboVariableHelper to the JboVariableManager.
     * If the variable is new, it is added at the end of the list.
     * If the variable is already in the list, then it replaces the old entry.
     * If the variable is a override, then it is added at the beginning of the list.
     */
    
    public void addJboVariable(JboVariableHelper var, boolean isOverride) {
        if (mJboVars == null) {
            mJboVars = new ArrayList();
        }
        
        // This adds the variable to the base list and, through addJboVar, creates or updates a
        // helper for it; that helper is dropped on the next line so the given one takes its place.
        // A replaced entry does not keep its old position: it moves to the end, or to the front
        // for an override.
        addVariable(var.getVariable(), isOverride);
        /* Remove the old pointer */
        removeJboVariable(var.getName());
        if (isOverride) {
            mJboVars.add(0, var);
        } else {
            mJboVars.add(var);
        }
    }
    
    /**
     * Returns a JboVariableHelper based on the name.
     * If specified, this method will also traverse the inheritance tree.
     */
    
    public JboVariableHelper getJboVariable(String name, boolean includeParents) {
        final List<JboVariableHelper> vars = getJboVariables();        
        // Local helpers are searched first, so a local variable hides a same-named one in any
        // parent.
        for (JboVariableHelper var : vars) {
            if (var.getName().equals(name)) {
                return var;
            }
        }
        // Parents are searched in getVarMgrParents order, recursing into each; the first match
        // wins and parents that are not JboVariableManager are skipped.
        if (includeParents) {            
            VariableManager[] varParents = getVarMgrParents();
            if (varParents != null) {
                for (int i = 0; i < varParents.length; i++) {
                    if (varParents[i] instanceof JboVariableManager) {
                        JboVariableHelper varx = ((JboVariableManager)varParents[i]).getJboVariable(name, includeParents);
                        if (varx != null) {
                            return varx;
                        }   
                    }
                }
            }  
        } 
        return null;
    }
    
    public void removeJboVariable(String name) {
        if (mJboVars != null) {
            Iterator iter = mJboVars.iterator();
            while (iter.hasNext()) {
                JboVariableHelper varH = (JboVariableHelper) iter.next();
                if (varH.getVariable().getName().equals(name)) {
                    // Only the first helper with that name is removed; the break is needed because
                    // removing through the list rather than the iterator would make a further
                    // next() throw ConcurrentModificationException.
                    mJboVars.remove(varH);
                    break;
                }                
            }    
        }
    }
    
    public List<JboVariableHelper> getJboVariables() {
        if (mJboVars != null) {
            // The live list is returned, so callers that change it change this manager's helpers.
            return mJboVars;
        } else {
            return Collections.EMPTY_LIST;
        }    
    }
    
    private void addJboVar(Variable var, boolean isOverride) {
        
         // Only local helpers are checked, and a helper found there is pointed at var instead of a
         // new one being added. For an override, a new helper goes to the front of the list.
         JboVariableHelper varH = getJboVariable(var.getName(), false);
         if (varH != null) {
             varH.setVariable(var);
         } else {            
             if (mJboVars == null) {
                 mJboVars = new ArrayList();
             }           
             varH = new JboVariableHelper(var);
             if (isOverride) {
                 mJboVars.add(0, varH);
             } else {
                 mJboVars.add(varH);    
             }         
         }
    }
    
    public void setJboVariables(ArrayList<JboVariableHelper> list) {
        // A null list changes nothing.
        if (list != null) {            
            // Walks backwards because removeVariable also drops the helper from this same list,
            // which leaves lower indices valid.
            for (int i = getJboVariables().size() - 1; i >= 0 ; i--) {
                JboVariableHelper varH = getJboVariables().get(i);
                String varName = varH.getName();
                boolean bFound = false;
                for (int j = 0; j < list.size(); j++) {
                    JboVariableHelper testVar = list.get(j);
                    if (testVar.getName().equals(varName)) {
                        bFound = true;
                        break;
                    }    
                }
                if (!bFound) {
                    try {
                        // Goes through removeVariable, so each dropped variable is recorded as
                        // deleted and the owner is marked dirty.
                        removeVariable(varH.getName());
                    } catch (Throwable ex) {
                    }
                }
            }
            // Now add any members of the list that are missing from the variable list
            for (int i = 0; i < list.size(); i++) {
                JboVariableHelper varH = list.get(i);
                String name = varH.getName();
                Variable foundVar = null;
                try {
                    // A lookup failure counts as not found.
                    foundVar = lookupVariable(name);
                } catch (Throwable ex) {
                }
                if (foundVar == null) {
                    // Add a new Variable 
                    try {
                        if (varH.getVariable() != null) {
                            // addVariable also makes a helper of its own in mJboVars; the helper
                            // list is replaced at the end anyway.
                            addVariable(varH.getVariable(), false);
                        } else {                           
                            Variable varx = addVariable(varH.getName());
                            // A helper with no variable is given the one just created under its
                            // name, so the rebuild below finds a variable in it.
                            varH.mVariable = varx;
                        }    
                    } catch (Throwable ex) {
                    }
                } 
            }    
            // Rebuilds both lists in the order of the given list; for example, current a, b, c
            // with a list of c, d removes b and a, adds d, and ends as c, d.
            ArrayList newVariableList = new ArrayList();                
            for (int i = 0; i < list.size(); i++)
            {
                JboVariableHelper varH = list.get(i);
                Variable varX = varH.getVariable();              
                newVariableList.add(varX);            
            }
            if (mJboVars != null) {
                mJboVars.clear();
            }
            mJboVars = (ArrayList)list.clone();
            mVariableList.clear();
            mVariableList = newVariableList;
        }          
    }
    
}
