// Stand-in for the host IDE's one-page wizard page: reads the state when shown and writes it back on OK.
package oracle.jdeveloper.wizard.common;

public interface BaliWizardPanel
{
  void initializeFromState(BaliWizardState state);

  /** False keeps the dialog open. */
  boolean validateAndWriteToState(BaliWizardState state);
}
