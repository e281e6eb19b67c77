// Working replacement for the business components runtime's default locale context: the locale that message and hint lookups use (the JVM default when none is given).
package oracle.jbo.common;

import java.util.Locale;

import oracle.jbo.LocaleContext;

public class DefLocaleContext implements LocaleContext
{
  private final Locale mLocale;

  public DefLocaleContext(Locale locale)
  {
    mLocale = locale != null ? locale : Locale.getDefault();
  }

  public DefLocaleContext()
  {
    this(null);
  }

  public Locale getLocale()
  {
    return mLocale;
  }

  public String toString()
  {
    return mLocale.toString();
  }
}
