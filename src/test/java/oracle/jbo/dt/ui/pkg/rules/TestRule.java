package oracle.jbo.dt.ui.pkg.rules;

import oracle.jbo.rules.JboValidatorContext;
import oracle.jbo.rules.JboValidatorInterface;

/** A custom rule class on the project's class path, to register it. */
public class TestRule implements JboValidatorInterface
{
  private String mDescription;

  public void validate(JboValidatorContext ctx)
  {
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String description)
  {
    mDescription = description;
  }
}
