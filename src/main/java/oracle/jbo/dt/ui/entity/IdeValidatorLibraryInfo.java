package oracle.jbo.dt.ui.entity;

import java.util.ArrayList;

/** This class holds the info of a library of Ide Validators
 */
public class IdeValidatorLibraryInfo {
    
    private String libraryName;
    private IdeValidatorInfo[] ideValidatorInfo;
    
    public IdeValidatorLibraryInfo() {}
    
    /**
     * The elements are copied into a new array, so later changes to the list do not affect it, but
     * the IdeValidatorInfo objects themselves are shared. Every element must be an
     * IdeValidatorInfo.
     */
    public IdeValidatorLibraryInfo(String library, ArrayList validatorInfos) {
        this.libraryName = library;
        this.ideValidatorInfo = new IdeValidatorInfo[validatorInfos.size()];
        for (int i = 0; i < validatorInfos.size(); i++) {
            this.ideValidatorInfo[i] = new IdeValidatorInfo();
            this.ideValidatorInfo[i] = (IdeValidatorInfo)validatorInfos.get(i);
        }
    }
    
    // Set the Library name
    public void setLibraryName (String library) {
        this.libraryName = library;
    }
    
    // Returns the library name of this Ide Validator
    public String getLibraryName () {
        return this.libraryName;
    }
        
    // Set the Validators
    public void setIdeValidators (ArrayList validatorInfos) {
        // Replaces the whole array; earlier contents are dropped, not merged.
        this.ideValidatorInfo = new IdeValidatorInfo[validatorInfos.size()];
        for (int i = 0; i < validatorInfos.size(); i++) {
            this.ideValidatorInfo[i] = new IdeValidatorInfo();
            this.ideValidatorInfo[i] = (IdeValidatorInfo)validatorInfos.get(i);
        }
    }
    
    // Returns the validators of this library
    public IdeValidatorInfo[] getIdeValidators() {
        // The internal array itself is returned, so writes by callers change this object. It is
        // null until one of the setters or the two-argument constructor has run.
        return this.ideValidatorInfo;
    }
}
