// Stand-in for the host IDE's oracle.ideri.importexport ImportExportManager: a plain version of what the project's code uses.
package oracle.ideri.importexport;

public class ImportExportManager
{
    public static Object /*CHAIN:registerImportWizard*/ getManager()
    {
        return null;
    }
}
