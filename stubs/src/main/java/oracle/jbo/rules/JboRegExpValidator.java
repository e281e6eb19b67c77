// Working replacement for the business components runtime's regular expression rule: the value's text matches a pattern with named flags.
package oracle.jbo.rules;

import java.util.regex.Pattern;

public class JboRegExpValidator extends JboAbstractValidator
{
  private static final String[] FLAG_NAMES = { "CaseInsensitive", "Multiline", "DotAll", "UnicodeCase", "CanonEq" };
  private static final int[] FLAG_BITS = { Pattern.CASE_INSENSITIVE, Pattern.MULTILINE, Pattern.DOTALL,
                                           Pattern.UNICODE_CASE, Pattern.CANON_EQ };

  private String mPattern;
  private String mFlagValue;

  public JboRegExpValidator()
  {
  }

  /**
   * The java.util.regex flag bits of flag names joined by '|' ("CaseInsensitive|Multiline");
   * a number is taken as the bits themselves.
   */
  public static int getRegExpFlagInt(Object flags)
  {
    if (flags == null)
      return 0;
    if (flags instanceof Number)
      return ((Number) flags).intValue();
    int bits = 0;
    String[] names = flags.toString().split("\\|");
    for (int i = 0; i < names.length; i++)
      for (int j = 0; j < FLAG_NAMES.length; j++)
        if (FLAG_NAMES[j].equalsIgnoreCase(names[i].trim()))
          bits |= FLAG_BITS[j];
    return bits;
  }

  protected boolean validateValue(Object value, JboValidatorContext ctx)
  {
    if (value == null || mPattern == null)
      return true;
    return Pattern.compile(mPattern, getRegExpFlagInt(mFlagValue)).matcher(value.toString()).matches();
  }

  public String getPattern()
  {
    return mPattern;
  }

  public void setPattern(String pattern)
  {
    mPattern = pattern;
  }

  public String getFlagValue()
  {
    return mFlagValue;
  }

  public void setFlagValue(String flags)
  {
    mFlagValue = flags;
  }
}
