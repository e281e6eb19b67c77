package oracle.jbo.dt.ui.entity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/** This class holds the info of a IDE Validator
 */
public class IdeValidatorInfo {
    
    /**
     * All four fields stay null until set when the no-argument constructor is used.
     */
    private String validatorName;
    private String validatorClassName;
    private String validatorDesc;
    private String libraryName;
    
    public IdeValidatorInfo() {}
    
    /**
     * Argument order is library, name, class name, description, which differs from the field order
     * above.
     */
    public IdeValidatorInfo(String libraryName, String name, String classname, String desc) {
        this.libraryName = libraryName;
        this.validatorName = name;
        this.validatorClassName = classname;
        this.validatorDesc = desc;
    }
    
    // Set the Library name
    public void setLibraryName (String name) {
        this.libraryName = name;
    }
    
    // Returns the name of library that this Ide Validator belong to
    public String getLibraryName () {
        return this.libraryName;
    }
    
    // Set the Validator name
    public void setValidatorName (String name) {
        this.validatorName = name;
    }
    
    // Returns the name of this Ide Validator
    public String getValidatorName () {
        return this.validatorName;
    }

    // Set the Validator description
    public void setValidatorDesc (String desc) {
        this.validatorDesc = desc;
    }
    
    // Returns the description of this Ide Validator
    public String getValidatorDesc() {
        return this.validatorDesc;
    }
    
    // Set the Validator class name
    public void setValidatorClassName (String classname) {
        this.validatorClassName = classname;
    }
    
    // Returns the class name of this Ide Validator
    public String getValidatorClassName() {
        return this.validatorClassName;
    }
    
    /**
     * Expects a map from library name to a map from validator name to a HashMap of validator
     * details. Keys must be Strings and values HashMaps or the casts throw, and a null inner map
     * throws on keySet.
     */
    public void saveValidatorsInfo(HashMap validatorLibraries) {
        
        Set libraryNames = validatorLibraries.keySet();
        Iterator libraryIter = libraryNames.iterator();
        while(libraryIter.hasNext()) {
            String libraryName = (String)libraryIter.next();
            HashMap validatorNames = (HashMap)validatorLibraries.get(libraryName);
            Set validatorNamesSet = validatorNames.keySet();
            Iterator validatorNamesIter = validatorNamesSet.iterator();
            while(validatorNamesIter.hasNext()) {
                String validatorName = (String)validatorNamesIter.next();
                HashMap validatorInfo = (HashMap)validatorNames.get(validatorName);
            }
        }
    }
    
    /**
     * toString, getName and getDisplayName all return the validator name, so list display and
     * JboObjectComparator ordering both use it. A null name makes that comparison throw.
     */
    public String toString() {
        return getValidatorName();
    }
    
    public String getName() {
        return getValidatorName();
    }
    
    public String getDisplayName() {
        return getValidatorName();
    }
}
