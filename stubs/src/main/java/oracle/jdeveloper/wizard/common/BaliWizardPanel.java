// Stand-in for the host IDE: BaliWizardPanel, with the members the project calls.
package oracle.jdeveloper.wizard.common;

public interface BaliWizardPanel
{
}
