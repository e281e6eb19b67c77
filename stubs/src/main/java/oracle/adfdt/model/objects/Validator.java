// Working replacement for the ADF design-time model library's Validator.
package oracle.adfdt.model.objects;

public class Validator
{
  public org.w3c.dom.Element createElementFromValidator(oracle.jbodt.common.BaseValidator baseValidator, Object obj, Object obj2)
  {
    return null;
  }

  public void initValidatorFromElement(org.w3c.dom.Element element, oracle.jbodt.common.ValidationManagerImpl validationManagerImpl, Object obj, Object obj2)
  {
  }
}
