/*
 * Extends the base wizard engine so that it is driven by startup arguments of the form name:value.
 * setUp first lets the base create a fresh wizard context and then parses the arguments into a
 * map. A ZipFileName entry expands that archive from the zip directory into the context's
 * temporary work directory, which then serves as both the template-files and definition directory.
 * Without that entry, both directories point at fixed folders under the extension's user home. A
 * DefFileName entry is then read from the definition directory and parsed into the wizard
 * definition, so the directory step must come first. cleanUp passes the temp work directory to the
 * cleanWorkDir hook.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;

import oracle.ide.AddinManager;
import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.common.JboXMLUtil;
import oracle.jbo.dt.common.wizard.BaseWizardState;
import oracle.jbo.dt.ui.wizards.wiztemplate.intr.WizardContext;
import oracle.xml.parser.v2.DOMParser;

public class ExtWizardEngine extends WizardEngineImpl {
    /**
     * Keys looked up in the parsed argument map: the argument "ZipFileName:t.zip" yields key
     * ZipFileName with value t.zip.
     */
    public static String ZIP_FILE_NAME = "ZipFileName";
    public static String DEF_FILE_NAME = "DefFileName";

    /**
     * Archives named by ZipFileName are resolved against this directory by handleZipFile; all
     * three paths are computed once when the class loads.
     */
    public static String zipFileDir =
        URLFileSystem.getPlatformPathName(AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm")) +
        "/templates/zipfiles";
    public static final String STD_DEF_FILE_DIR =
        URLFileSystem.getPlatformPathName(AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm")) +
        "/TemplateWizard";
    public static final String STD_TEMPLATE_FILE_DIR =
        URLFileSystem.getPlatformPathName(AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm")) +
        "/templates";


    /**
     * The base constructor already calls setUp(null), and this initializer runs only after that
     * call returns, so a newly built engine holds an empty map until setUp is called again.
     */
    HashMap parsedArgsMap = new HashMap(5);

    public ExtWizardEngine(BaseWizardState state, Context context) {
        super(state, context);
    }

    public ExtWizardEngine(BaseWizardState state, Context context, Project project) {
        super(state, context, project);
    }


    public static String getZipFileDir() {
        return zipFileDir;
    }

    @Override
    public void setUp(String[] args) {
        // call super
        super.setUp(args);
        // super.setUp replaced the context, so the directory settings below must go to the new one
        // fetched through getWizardContext.
        parsedArgsMap = changeToNameValuePairs(args);

        String zip = (String)parsedArgsMap.get(ZIP_FILE_NAME);
        if (zip != null) {
            handleZipFile(zip);
        }
        else {
            // assume files are in the template dir and unpackaged
            WizardContext wc = super.getWizardContext();
            wc.setTemplateFilesDir(STD_TEMPLATE_FILE_DIR);
            wc.setTemplateDefDir(STD_DEF_FILE_DIR);
        }

        // Handled after the directories are set, because handleDefFile reads the file from
        // whatever definition directory the context now holds.
        String def = (String)parsedArgsMap.get(DEF_FILE_NAME);
        if (def != null)
            handleDefFile(def);
    }


    public HashMap getParsedArgs() {
        return parsedArgsMap;
    }

    /**
     * Splits each argument at its first colon, so "DefFileName:a:b.xml" gives name DefFileName and
     * value "a:b.xml". An argument with no colon is logged as an error and skipped, a repeated
     * name overwrites the earlier value, and a null array yields an empty map.
     */
    private HashMap changeToNameValuePairs(String[] args) {
        WizardContext wc = super.getWizardContext();
        HashMap map = new HashMap(5);

        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                String arg = args[i];
                // now split into name-value pair
                int index = arg.indexOf(':');
                String name = null, value = null;

                if (index != -1) {
                    name = arg.substring(0, index);
                    value = arg.substring(index + 1);
                    wc.logMessage("setUp found property", 4);
                    map.put(name, value);
                }
                else {
                    wc.logError("setUp failed : name=value expected");
                }
            }
        }
        return map;
    }


    @Override
    public void cleanUp(String[] args) {
        WizardContext wc = super.getWizardContext();
        // The temp work directory is the one handleZipFile expanded into; cleanWorkDir does
        // nothing in this class, so removing it is left to subclasses that override the hook.
        cleanWorkDir(wc.getTempWorkDir());
    }


    @Override
    public boolean launchWizard(String selection) {
        return super.launchWizard(selection);
    }


    /**
     * Parses the named file from the template definition directory and hands the document to
     * setWizardDef with a null base URL, so include elements are not expanded and only the task
     * list is rebuilt. Any failure is logged through the context and leaves the previous tasks in
     * place. The reader is closed in every case, and errors while closing are ignored.
     */
    void handleDefFile(String name) {
        WizardContext wc = super.getWizardContext();
        Reader r = null;
        try {
            r = wc.getReaderFromTemplateDefDir(name);
            // Parse input
            DOMParser domParser = JboXMLUtil.createDOMParser(false);
            domParser.parse(r);
            super.setWizardDef(domParser.getDocument(), null);
        }
        catch (Exception exc) {
            wc.logError("Fatal error : opening wizard def file");
            wc.logError(exc);
        }
        finally {
            if (r != null) {
                try {
                    r.close();
                }
                catch (IOException e) {
                }
            }
        }
    }

    /**
     * Points both context directories at the temp work directory and then expands the archive
     * there. For name "t.zip" the archive path is getZipFileDir() + "/t.zip". The expansion result
     * is not checked, so the log message is written even when expansion fails.
     */
    void handleZipFile(String name) {
        WizardContext wc = super.getWizardContext();

        String dirname = wc.getTempWorkDir();

        // set templateDef dir and fileResource dir
        wc.setTemplateFilesDir(dirname);
        wc.setTemplateDefDir(dirname);

        String zipname = getZipFileDir() + "/" + name;
        expandZipFileTo(zipname, dirname);
        wc.logMessage("expanded " + zipname + " to " + dirname, 4);
    }

    /**
     * Protected so subclasses can change how archives are unpacked; each call uses a new manager.
     */
    protected void expandZipFileTo(String zipFile, String toDir) {
        WizardZipFileManager mgr = new WizardZipFileManager();
        mgr.expandZipFile(zipFile, toDir);
    }



    protected void cleanWorkDir(String dirname) {
    }

    private void deleteDir(File f) {
        WizardContext wc = super.getWizardContext();
        if (f.isDirectory()) {
            String[] children = f.list();
            for (int i = 0; i < children.length; i++) {
                File kid = new File(children[i]);
                if (kid.isDirectory()) {
                    deleteDir(kid);
                }
                else {
                    wc.logMessage("deleting file" + kid.getName(), 4);
                    kid.delete();
                }
            }
            wc.logMessage("deleting " + f.getName(), 4);
            f.delete();
        }
    }
}
