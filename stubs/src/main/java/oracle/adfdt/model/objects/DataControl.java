// Working replacement for the ADF design-time model library's data control definition: a named data control of an application, with the package of what it exposes.
package oracle.adfdt.model.objects;

public class DataControl
{
  private String mName;
  private String mPackageName;

  public DataControl(String name, String packageName)
  {
    mName = name;
    mPackageName = packageName;
  }

  public String getName()
  {
    return mName;
  }

  public String getPackageName()
  {
    return mPackageName;
  }
}
