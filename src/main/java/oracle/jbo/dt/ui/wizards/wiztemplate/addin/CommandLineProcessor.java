/*
 * Parses "name:value" wizard parameters into a definition file path and a selected item. The
 * constructor points the template root under the addin's user home directory. processArgs first
 * collects every pair, then applies the known names in a fixed order, so a def_dir value is set
 * before def_filename is joined to it.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.addin;

import java.net.URL;
import java.util.Hashtable;

import oracle.ide.AddinManager;
import oracle.ide.net.URLFileSystem;

class CommandLineProcessor
{
    /**
     * Only the first colon splits, so "def_dir:C:/defs" gives name "def_dir" and value "C:/defs".
     */
    private static final char SEPERATOR = ':';
    private static final String TEMPLATES_ROOT_DIR = "TemplateWizard/def";

    // Param types
    private static final String SELECTION = "selection";
    private static final String DEF_FILENAME = "def_filename";
    private static final String DEF_ROOTDIR = "def_dir";

    /**
     * Order matters: the root directory must be set before handleDefFile builds a path from it.
     */
    private static final String[] handleOrder = new String[] {
        DEF_ROOTDIR,
        DEF_FILENAME,
        SELECTION
    };
    String wizardDefFileName = null;
    String selectedItem = null;

    /**
     * The constructor always replaces this relative default with an absolute path.
     */
    String templateRootDir = TEMPLATES_ROOT_DIR;

    CommandLineProcessor()
    {
        URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
        templateRootDir = URLFileSystem.getPlatformPathName(url) + "/" + TEMPLATES_ROOT_DIR;
    }

    public String getWizardDefFileName()
    {
        return wizardDefFileName;
    }

    public String getSelectedItem()
    {
        return selectedItem;
    }

    void processArgs(String[] params)
    {
        if (params == null)
            return;

        // A repeated name keeps its last value, and lookups below match names case-sensitively.
        Hashtable userArgs = new Hashtable(5);

        for (int i = 0; i < params.length; i++)
        {
            int index = params[i].indexOf(SEPERATOR);          // paramName:paramValue
            if (index != -1)
            {
                String name = params[i].substring(0, index);
                String value = params[i].substring(index+1, params[i].length());
                if (name != null && value !=  null)
                    userArgs.put(name, value);
            }                
        }
        
        for (int i = 0; i < handleOrder.length; i++)
        {
            String name = handleOrder[i];
            String value = (String) userArgs.get(name);
            // Names not in handleOrder, and parameters without a colon, are ignored.
            if (value != null)
            {
                if (name.equalsIgnoreCase(SELECTION))
                    handleSelection(value);
                else if (name.equalsIgnoreCase(DEF_FILENAME))
                    handleDefFile(value);
                else if (name.equalsIgnoreCase(DEF_ROOTDIR))
                    handleDefRootDir(value);
            }
        }
    }    

    void handleSelection(String value)
    {
        selectedItem = value;
    }

    void handleDefFile(String value)
    {
        // With "def_dir:/tmp/defs" and "def_filename:w.xml" in either order, the result is
        // "/tmp/defs/w.xml".
        wizardDefFileName = templateRootDir + "/" + value;
    }
    
    void handleDefRootDir(String value)
    {
        templateRootDir = value;
    }
}
