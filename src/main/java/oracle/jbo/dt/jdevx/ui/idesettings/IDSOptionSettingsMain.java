/*
 * Root settings node whose children are built on first request by
 * IDSOptionPanel.initEnvironmentSettings2.
 */
package oracle.jbo.dt.jdevx.ui.idesettings;

public class IDSOptionSettingsMain extends IDSOptionSettings {
    public IDSOptionSettingsMain () {
    }

    public IDSOptionSettingsMain (String label, Class traversableClass) {
        super (label, traversableClass);
    }

    protected void initChildNavigables () {
        IDSOptionPanel.initEnvironmentSettings2 (this);
    }
}
