// Working replacement for the business components runtime's attribute hints: the display hints (label, tooltip, format...) of an attribute or variable in a locale.
package oracle.jbo;

public interface AttributeHints
{
  String getDisplayHint(LocaleContext locale);
}
