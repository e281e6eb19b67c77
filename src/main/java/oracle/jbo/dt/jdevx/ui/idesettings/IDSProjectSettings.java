/*
 * Settings node for project options. Its child nodes come from
 * IDSProjectSettingsPanel.initProjectSettings2 when initChildNavigables runs, and both
 * constructors simply defer to IDSOptionSettings.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

public class IDSProjectSettings extends IDSOptionSettings
{
  public IDSProjectSettings()
  {
      super();
  }
  
  public IDSProjectSettings(String label, Class traversableClass)
  {
      super(label, traversableClass);
  }

  protected void initChildNavigables()
  {
    IDSProjectSettingsPanel.initProjectSettings2(this);
  }
}
