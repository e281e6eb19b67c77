// Working replacement for the business components runtime's AttributeHints.
package oracle.jbo;

public interface AttributeHints
{
  String getDisplayHint(oracle.jbo.common.DefLocaleContext defLocaleContext);
}
