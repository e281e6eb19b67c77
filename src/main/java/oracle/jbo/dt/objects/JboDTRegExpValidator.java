package oracle.jbo.dt.objects;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.rules.JboRegExpValidator;
import oracle.jbodt.common.RegExpValidatorInterface;
import oracle.jbodt.common.ResourceOwner;
import oracle.jbodt.common.ValidationManager;

/**
 * RegExp Expression Validation
 */
public class JboDTRegExpValidator extends JboValidator implements RegExpValidatorInterface
{
  /**
   * Kept as Object, but writeContents casts it to String, so only a String or null can be saved.
   */
  Object    rhsPattern;
  /**
   * Bits use the same values as java.util.regex.Pattern: 2 CASE_INSENSITIVE, 8 MULTILINE, 0x20
   * DOTALL, 0x40 UNICODE_CASE, 0x80 CANON_EQ.
   */
  int       regExpFlag = 0;

  /**
   * Create the validator.
   */
  public JboDTRegExpValidator(Object lAttr, ValidationManager valManager, ResourceOwner rOwner, Object pattern) {
      super(lAttr, rOwner, valManager);
      setPattern(pattern);
  }

  /**
   * Create the validator.
   */
  public JboDTRegExpValidator(Object lAttr, ResourceOwner resOwner, ValidationManager valManager) {
      super(lAttr, resOwner, valManager);
  }

  /**
   * Create a regular expression validator based on the
   * runtime variant.
   *
   * @param rtValidator  A RegExpValidator implementation
   **/
  public JboDTRegExpValidator(JboRegExpValidator rtValidator, ResourceOwner rOwner, ValidationManager valManager)
  {
      super(rtValidator.getValidatingAttributeName(), rOwner, valManager);
      setInverseFlag(rtValidator.getInverse());
      setErrorMessageId(rtValidator.getErrorMsgId());
      setPattern(rtValidator.getPattern());
      // The runtime validator holds flags as names; they are converted to these bits here.
      setFlagValue(JboRegExpValidator.getRegExpFlagInt(rtValidator.getFlagValue()));
  }

  /**
   * Create the validator.
   */
  public JboDTRegExpValidator(JboDTRegExpValidator other) {
      super(other);
      rhsPattern = other.rhsPattern;
      regExpFlag = other.regExpFlag;
  }

  /**
   * Blank RegExp
   */
  public JboDTRegExpValidator() {
  }

  /**
   * Return the XML Element tag to be used when generating the XML Definition
   */
  public  String getXMLElementTag()
  {
    return "RegExpValidationBean";
  }

  /**
   * Returns the User readable name for the UI for this object
   */
  public static String getUITypeName() {
      return Res.getString(Res.REG_EXP_VALIDATOR_NAME);
  }

  /**
   * Returns the User readable name for the UI for this object
   */
  public String getObjectTypeName()  {
      return getUITypeName();
  }

  /**
   * Access the pattern.
   **/
  public Object getPattern() {
    return rhsPattern;
  }

  /**
   * Replace the pattern.
   **/
  public void setPattern(Object rhsPatternArg) {
      rhsPattern = rhsPatternArg;
  }

  /**
   * Access the regular expression flag value
   **/
  public int getFlagValue() {
      return regExpFlag;
  }

  /**
   * Replace the regular expression flag value
   **/
  public void setFlagValue(int flagValueArg) {
      regExpFlag = flagValueArg;
  }

  /**
   * Access the pattern's case insensitive flag.
   */
  public boolean getCaseInsensitiveFlag() {
  // Each getter tests a single bit, so other set bits do not affect it.
  return ((regExpFlag & 2)>0);
  }

  /**
   * Replace the pattern's case insensitive flag
   **/
  public void setCaseInsensitiveFlag(boolean val) {
    // Setting the bit first and then XOR-ing clears it whatever its prior state, and other bits
    // are kept. For example, 0x0A becomes 0x08, and 0x08 stays 0x08.
    regExpFlag = val ?
                   (regExpFlag | 2) :
                   ((regExpFlag | 2) ^ 2);
  }

  /**
   * Access the pattern's multiline flag.
   */
  public boolean getMultilineFlag() {
  return ((regExpFlag & 8)>0);
  }

/**
   * Access the pattern's dotall flag.
   */
  public boolean getDotAllFlag() {
  return ((regExpFlag & 0x20)>0);
  }

  /**
   * Access the pattern's unicode_case flag.
   */
  public boolean getUnicodeCaseFlag() {
   return ((regExpFlag & 0x40)>0);
  }

  /**
   * Access the pattern's canon_eq flag.
   */
   public boolean getCanonEqFlag() {
  return ((regExpFlag & 0x80)>0);
  }

  /**
   * Replace the pattern's multi line flag
   **/
  public void setMultilineFlag(boolean val) {
    // Same set-then-XOR clearing as the case-insensitive flag.
    regExpFlag = val ?
                   (regExpFlag | 8) :
                   ((regExpFlag | 8) ^ 8);
  }

    /**
     * Replace the pattern's dotall flag
   **/
  public void setDotAllFlag(boolean val) {
    regExpFlag = val ?
                   (regExpFlag | 0x20) :
                   ((regExpFlag | 0x20) ^ 0x20);
  }

  /**
   * Replace the pattern's unicode_case flag
   **/
  public void setUnicodeCaseFlag(boolean val) {
    regExpFlag = val ?
                   (regExpFlag | 0x40) :
                   ((regExpFlag | 0x40) ^ 0x40);
  }

  /**
   * Replace the pattern's canon_eq flag
   **/
  public void setCanonEqFlag(boolean val) {
    regExpFlag = val ?
                   (regExpFlag | 0x80) :
                   ((regExpFlag | 0x80) ^ 0x80);
  }


  /**
   * Names are joined with "|" in fixed bit order; for example, 0x0A gives
   * "CaseInsensitive|Multiline". A value of 0 gives "", and bits outside these five are dropped.
   */
  public static String getRegExpFlagStr(int regExpFlag) {
      String value = "";
      value = addKeyString(regExpFlag & 2,
                           value, "CaseInsensitive");
      value = addKeyString(regExpFlag & 8,
                           value, "Multiline");
      value = addKeyString(regExpFlag & 0x20,
                           value, "DotAll");
      value = addKeyString(regExpFlag & 0x40,
                           value, "UnicodeCase");
      value = addKeyString(regExpFlag & 0x80,
                           value, "CanonEq");
      return value;
  }

  private static String addKeyString(int value, String currentString, String keyString) {
      // A nonzero masked value adds the key, prefixed by "|" only when a name is already there.
      if (value != 0) {
          if (currentString.length() > 0) {
              currentString = currentString + "|";
          }
          currentString = currentString + keyString;
      }
      return currentString;
  }

  /**
   * Define the String Rep. for this validator.
   **/
  public String toString() {
    String str = getAttributeName();
    if (isInverse())
      str+=" Not";
    str+=" Matches";
    // For example, Code Not Matches pattern "[A-Z]+".
    return new String(str+" pattern \""+getPattern()+"\"");
  }
  
  /**
   * Write the contents of this validator.
   */
  public void writeContents(DefWriter jos) throws DefPersistenceException
  {
     super.writeContents(jos);
     jos.writeString("OnAttribute", getAttributeName());
     jos.writeString("Pattern", (String) getPattern());
     String flagStr = getRegExpFlagStr(getFlagValue());
     // Flags are left out when no known bit is set.
     if(flagStr.trim().length() > 0) {
       jos.writeString("Flags", flagStr);
     }
     jos.writeBoolean("Inverse", isInverse());
  }

  /**
   * Load the features of this validator from the xml file.
   */
  public void loadFromXMLFile(JboBaseObject ownerJbo,
                              ValidationManager valMan,
                              DefElement xmlDoc)
  {
     super.loadFromXMLFile(ownerJbo, valMan, xmlDoc);
     rhsPattern = xmlDoc.readString("Pattern");
     // The flag names are read back through the same parser used for runtime validators.
     regExpFlag = JboRegExpValidator.getRegExpFlagInt(xmlDoc.readString("Flags"));
  }

  /**
   * Check if enough info to generate code
   */
  public boolean isCompletelyDefined()
      throws JboException
  {
    // A blank or whitespace-only pattern counts as missing.
    if (rhsPattern==null || rhsPattern.toString().trim().length()==0)
    {
      JboException.throwException(Res.getString(Res.REGEXP_NOT_SPECIFIED),
                                  (mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,
                                  null);
      return false;
    }
    else
    {
            // now try to compile it to make sure there are no pattern errors
            try
            {
                // Compiled without the stored flags, so this checks syntax only.
                Pattern.compile(rhsPattern.toString());
            } catch (PatternSyntaxException pse)
            {
                JboException.throwException(Res.getString(Res.INVALID_REGEXP),
                                  (mlAttr instanceof JboNamedObject)?((JboNamedObject)mlAttr):null,
                                  null);
            }
            // Also reached after a syntax error if throwException returns.
            return true;
        }
  }

    /**
     * Generate any generation code that may be required
     * @param methodBlock the methodBlock to generate the code into
     * @param marker the marker to put the code before
     * @return the marker to place code after
     */
    protected Object genValidatorCode(Object methodBlock, Object marker) {
        // Nothing is generated for this validator, so the marker comes back unchanged.
        return marker;
    }


    public Object clone() {
        return new JboDTRegExpValidator(this);
    }
    
    public boolean equals(Object other) {
        if (other instanceof JboDTRegExpValidator) {
            JboDTRegExpValidator oVal = (JboDTRegExpValidator) other;
            // Flags are compared as one int, so any differing bit, even one without a name, makes
            // the validators unequal.
            if (regExpFlag == oVal.regExpFlag &&
                equateObject(rhsPattern, oVal.rhsPattern))  {
                    return super.equals(other);
            }
        }
        return false;
    }
    
}
