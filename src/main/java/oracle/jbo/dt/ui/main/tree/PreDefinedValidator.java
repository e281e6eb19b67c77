/*
 * Adds a validator name and subtype to the base validator and saves both as the ValName and
 * Subtype entries of a PreDefinedValidationBean element. It generates no code and uses its name as
 * its string form. It copies itself by building a new instance from the comparing attribute, owner
 * and manager.
 */
package oracle.jbo.dt.ui.main.tree;

import java.util.HashMap;

import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

public class PreDefinedValidator extends JboValidator {
  
  private String mStrValidatorName;
  private String mSubtype;

  public PreDefinedValidator() {
  }

  /**
   * Starts with an empty error message map; the no-argument constructor does not set one.
   */
  public PreDefinedValidator (Object lAttr, ResourceOwner resOwner,
                              ValidationManager valManager) {
    super(lAttr, resOwner, valManager);

    //initalize the mErrorMessages;
    setErrorMessages( new HashMap() );
  }

  public String getImageLoc(boolean selected) {
    return "check.png";
  }

  public void setStrValidatorName(String strValidatorName) {
    mStrValidatorName = strValidatorName;
  }

  public void setSubtype(String subtype) {
    mSubtype = subtype;
  }

  public String getStrValidatorName() {
    return mStrValidatorName;
  }

  public String getSubtype() {
    return mSubtype;
  }

  /**
   * Returns null until a name is set or loaded.
   */
  public String toString() {
      return mStrValidatorName;
  }

  protected Object genValidatorCode( Object methodBlock, Object marker ) {
    return "";
  }

  /**
   * Only the name and subtype are copied across; the copy gets its own new empty error message map
   * from the constructor.
   */
  public Object clone() {
    PreDefinedValidator retVal =
      new PreDefinedValidator(getComparingAttribute(), getOwner(),
                              getManager());
    retVal.mStrValidatorName = mStrValidatorName;
    retVal.mSubtype = mSubtype;

    return retVal;
  }

  public String getXMLElementTag() {
    return "PreDefinedValidationBean";
  }

  /**
   * The base contents are written first, and loadFromXMLFile reads the two fields back in the same
   * order under the same names.
   */
  public void writeContents( DefWriter jos ) throws 
    DefPersistenceException {
    super.writeContents( jos );
    jos.writeString( "ValName", mStrValidatorName );
    jos.writeString( "Subtype", mSubtype );
  }

  public void loadFromXMLFile( JboBaseObject ownerJbo, ValidationManager valMan, 
    DefElement xmlDoc ) {
    super.loadFromXMLFile( ownerJbo, valMan, xmlDoc );
    mStrValidatorName = xmlDoc.readString( "ValName" );
    mSubtype = xmlDoc.readString( "Subtype" );
  }
}
