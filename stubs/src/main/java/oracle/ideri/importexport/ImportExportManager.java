// Stand-in for the host IDE's import/export manager: keeps the import wizards addins register.
package oracle.ideri.importexport;

import java.util.LinkedHashMap;
import java.util.Map;

public class ImportExportManager
{
    private static final ImportExportManager _instance = new ImportExportManager();
    private final Map<Class, Object> _importWizards = new LinkedHashMap<Class, Object>();

    public static ImportExportManager getManager()
    {
        return _instance;
    }

    public synchronized void registerImportWizard(Class wizardClass, Object data)
    {
        _importWizards.put(wizardClass, data);
    }

    public synchronized Map<Class, Object> getImportWizards()
    {
        return new LinkedHashMap<Class, Object>(_importWizards);
    }
}
