// Stand-in for the host IDE: BaliWizardState, with the members the project calls.
package oracle.jdeveloper.wizard.common;

public interface BaliWizardState
{
}
