// Stand-in for the host IDE: ExtensionBean, with the members the project calls.
package oracle.jdeveloper.audit.extension;

public class ExtensionBean
{
  public String extensionId()
  {
    return null;
  }
}
