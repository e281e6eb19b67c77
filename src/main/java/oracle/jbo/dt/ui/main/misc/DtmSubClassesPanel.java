/*
 * Abstract wizard panel for picking a subclass; by default it reports itself as initialized and
 * returns null for the selected class and the new class object, and an empty panel name.
 */
package oracle.jbo.dt.ui.main.misc;

import oracle.jbo.dt.ui.main.dlg.DtuWizardPanel;

public abstract class  DtmSubClassesPanel extends DtuWizardPanel
{
  public DtmSubClassesPanel(Object ideProject, String name, String helpName, boolean bInterface)
  {

  }

  public boolean isInitialized()
  {
     return true;
  }

  public String getSelectedClass()
  {
    return null;
  }

  public String getPanelName()
  {
    return "";
  }

  public Object getNewJotClass()
  {
    return null;
  }
}
