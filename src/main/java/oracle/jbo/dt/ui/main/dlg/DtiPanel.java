package oracle.jbo.dt.ui.main.dlg;

import oracle.jbo.def.NamedObject;

/**
 * This is an interface which must be implemented by a
 * panel which is added to the DT Wizard Dialog
 */
public interface DtiPanel {
  /**
   * Called when the panel is entered.
   * All of the UI components for the panel should
   * be built here and initialized with a subset of data
   * from the NamedObject passed in.
   * @param obj the NamedObject passed in
   */
  public void enter(NamedObject obj);


  /**
   * Called when leaving the panel.
   * @param whichPanel the panel being moved to
   * @return true if the panel may be left
   */
  public boolean leave(final int whichPanel);


  /**
   * This is called when the dialog's Finish button is hit. The work
   * of the wizard is completed and this should perform all actions needed
   * to create objects and/or return results to the wizard.
   * @param obj the object passed to the wizard in the enter method
   * @return boolean; true if successful, false if not
   */
 public boolean onFinish(NamedObject obj);

}
