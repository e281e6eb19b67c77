package oracle.jbo.dt.objects;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;
import oracle.jbodt.common.ValidatorTypeInterface;
import oracle.jbodt.common.ValidatorUsageInterface;

/*
 * Validator usage that applies a validator type (validation bean) to an attribute or entity.
 */

public class JboValidatorUsage extends JboValidator implements ValidatorUsageInterface {
  /** mJvt :  Validator Type (Bean) used by this "this" Validator Usage*/
  JboValidatorType mJvt = null;
  /** mJvtStr :  Name of Validator Type (Bean) used by this "this" Validator Usage*/
  String mJvtStr = null;
  /**
   * Written only for usages owned by an entity.
   */
  String mVersion = null;
  public static String VERSION_TWO = "2";

  public JboValidatorUsage(Object rValue, ResourceOwner resOwner, ValidationManager valManager) {
    super(rValue, resOwner, valManager);
    if (!(valManager instanceof JboAttribute)) {
    }
  }

  /**
   * The validator type is shared, not copied, and mVersion is not copied.
   */
  public JboValidatorUsage(JboValidatorUsage other) {
    super(other);
    mJvt = other.mJvt;
    mJvtStr = other.mJvtStr;
  }

  public JboValidatorUsage() {
    super();
  }

  public boolean equals(Object other) {
    if (other instanceof JboValidatorUsage) {
      JboValidatorUsage oVal = (JboValidatorUsage)other;
      // Equal only with the same validator type and type name, and then by the superclass rules.
      if (equateObject(mJvt, oVal.mJvt) && equateObject(mJvtStr, oVal.mJvtStr))
        return super.equals(other);
    }
    return false;
  }

  public Object clone() {
    return new JboValidatorUsage(this);
  }

  /**
  * Returns ValidatorType (ValidatorBean) used to validate attribute.
  * @return object of type ValidatorType.  Implements ValidatorInterface */
  public ValidatorTypeInterface getValidatorType() {
    return mJvt;
  }

  /**
  * Sets ValidatorType (ValidatorBean) used to validate attribute.
  * @param vt ValidatorType (ValidatorBean) used to validate attribute.
  * must be type JboValidatorType */
  public void setValidatorType(ValidatorTypeInterface vt) {
    // vt must be a JboValidatorType or null; it also becomes the object owner.
    mJvt = (JboValidatorType)vt;
    setObjectOwner(mJvt);
  }


  /**
   * Returns the owning object of the validator type bean if there is one,
   * otherwise the owning object of this usage. */
  public JboBaseObject getOwningBaseObject() {
    // The validator type's owner takes precedence over this usage's own owner.
    JboBaseObject owner = (mJvt != null) ? mJvt.getOwningBaseObject() : null;
    if (owner == null) {
      owner = super.getOwningBaseObject();
    }
    return owner;
  }

  /**
   *
   * @return String of validator bean name
   */
  public String toString() {
    // Requires a validator type to be set.
    if (mlAttr != null) {
      return getAttributeName() + ' ' + getValidatorType().toString() + " Rule";
    } else {
      return getValidatorType().toString() + " Rule";
    }
  }

  public void setInverseFlag(boolean flag) {
    // This method has no meaning for JboValidatorUsages
  }

  /**
   * @param methodBlock
   * @param marker
   * @return new marker
   */
  protected Object genValidatorCode(Object methodBlock, Object marker) {
    // Emits two statements. Example: a manager named "Salary" gives
    // "this.Salary.addVetoableChangeListener(aValidator);". The manager must be a JboNamedObject.
    marker =
        getJavaUtil().addCodeBlockStatement(methodBlock,
                                            "   aValidator" + "  = new " +
                                            JboFileUtil.getDomainDefClassName(mJvt.getName()) + "();");
    marker =
        getJavaUtil().addCodeBlockStatement(methodBlock,
                                            "   this." + ((JboNamedObject)mValManager).getName() +
                                            ".addVetoableChangeListener(aValidator);");
    return marker;
  }

  /**
  * Write Contents Of  Attribute to xml file.
  */
  public void writeContents(DefWriter jos) throws DefPersistenceException {
    super.writeContents(jos);
    if (mlAttr != null) {
      jos.writeString("OnAttribute", getAttributeName());
    }
    if (mResOwner instanceof JboEntity && getVersion() != null) {
      jos.writeString("Version", mVersion);
    }
    // mRhsTypeVals is indexed by getRhsType().
    jos.writeString("OperandType", mRhsTypeVals[getRhsType()]);
    jos.writeBoolean("Inverse", isInverse());
    //  May have an embedded Validator Type bean below the usage
    if (mJvt != null) {
      mJvt.writeContents(jos);
    }
  }

  public void writeChildren(DefWriter jos) throws DefPersistenceException {
    super.writeChildren(jos);
    if (mJvt != null) {
      mJvt.writeChildren(jos);
    }
  }

  public String getXMLElementTag() { return "ValidationBean"; }

  public String getVersion() {
    return mVersion ;
  }

  public void setVersion(String version) {
    mVersion = version;
  }

  public void loadFromXMLFile(JboBaseObject ownerJbo, ValidationManager valMan, DefElement xmlDoc) {
    super.loadFromXMLFile(ownerJbo, valMan, xmlDoc);
      mJvtStr = xmlDoc.readString("VTName");
      mVersion = xmlDoc.readString("Version");
      // The type is read from the usage's own element, so its name, bean class and NamedData
      // children sit directly inside ValidationBean. Each load builds a new type owned by the
      // owner's application.
      mJvt = new JboValidatorType(ownerJbo.getApplication());
      mJvt.readContents(xmlDoc);
      mJvt.readChildren(xmlDoc);
  }

  /**
   * Returns the display name of the validator type.
   * @return String
   */
  public String getDisplayName() {
    // Requires a validator type to be set.
    return this.mJvt.getDisplayName();
  }

  public void setDisplayName(String displayName) {
    this.mJvt.setDisplayName(displayName);
  }

}
