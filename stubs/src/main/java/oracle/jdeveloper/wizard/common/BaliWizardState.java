// Stand-in for the host IDE's one-page wizard state: what the page writes, applied on OK.
package oracle.jdeveloper.wizard.common;

public interface BaliWizardState
{
  void commitWizardState();
}
