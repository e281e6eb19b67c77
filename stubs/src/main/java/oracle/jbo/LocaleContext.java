// Working replacement for the business components runtime's locale context: the locale a message or hint is wanted in.
package oracle.jbo;

public interface LocaleContext
{
  java.util.Locale getLocale();
}
