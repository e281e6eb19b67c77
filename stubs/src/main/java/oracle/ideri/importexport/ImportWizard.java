// Stand-in for the host IDE's oracle.ideri.importexport ImportWizard: a plain version of what the project's code uses.
package oracle.ideri.importexport;

public interface ImportWizard
{
}
