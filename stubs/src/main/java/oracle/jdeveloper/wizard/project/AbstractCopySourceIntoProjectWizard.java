// Stand-in for the host IDE: AbstractCopySourceIntoProjectWizard, with the members the project calls.
package oracle.jdeveloper.wizard.project;

public class AbstractCopySourceIntoProjectWizard
{
}
