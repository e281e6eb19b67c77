// Working replacement for the business components design-time common library's RegExpValidatorInterface.
package oracle.jbodt.common;

public interface RegExpValidatorInterface
{
  String getPattern();
}
