// Working replacement for the ADF design-time model library's validator factory: the page-definition validator of a ValidationBean element tag.
package oracle.adfdt.model.objects;

public class ValidatorFactory
{
  private static final ValidatorFactory sInstance = new ValidatorFactory();

  public static ValidatorFactory getInstance()
  {
    return sInstance;
  }

  public Validator createValidator(String tag)
  {
    return new Validator(tag);
  }
}
