// Working replacement for the ADF shared runtime's permission action descriptor: an action a permission grants, with its description.
package oracle.adf.share.security.authorization;

public class PermissionActionDescriptor
{
  private final String mAction;
  private final String mDescription;

  public PermissionActionDescriptor(String action, String description)
  {
    mAction = action;
    mDescription = description;
  }

  public String getAction()
  {
    return mAction;
  }

  public String getDescription()
  {
    return mDescription;
  }

  public String toString()
  {
    return mAction;
  }
}
