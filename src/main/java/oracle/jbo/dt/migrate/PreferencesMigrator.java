package oracle.jbo.dt.migrate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import oracle.ide.migration.ExtensionMigrator;

public class PreferencesMigrator extends ExtensionMigrator {

    static final String PREFERENCE_FILENAME = "preferences.xml";
    /**
     * Parallel to HEADERS: HEADERS[i] is the header comment written into FILENAMES[i], so both
     * arrays must keep the same length and order.
     */
    static String FILENAMES[] = { "jbo.properties", "jclient.properties"};
    static String HEADERS[] = { "JBO Properties", "JClient Properties"};

    /* returns the name of the XML preference file in the migration set
     * directory.
     * @param sourceDir The directory containing this extension's migration set
     * @return The preference file in this extension's migration set dir.
     */
    protected File getSourceFile(File sourceDir) {
        return new File(sourceDir, PREFERENCE_FILENAME);
    }

    /* returns the location of the XML preference file in
     * the user's migrator directory.
     * @param destDir The user's directory containing migrated files.
     * @return The preference file in the user's migrator dir.
     */
    protected File getDestFile(File destDir) {
        return new File(destDir, PREFERENCE_FILENAME);
    }

    /* returns the list of keys to migrate for this extension.
     * @return The set of keys to migrate
     */
    protected List getSettingKeys() {
        Object[]  keys = { "DataControlPaletteSettings" };
        return Arrays.asList(keys);
    }

    /* returns the extension identifier for the BC4J extension.
     * @return The extension id for BC4J.
     */
    protected String getExtensionID() {
        return "oracle.BC4J";
    }

    protected File getFileName(File Dir, String filename){
        return new File(Dir, filename);
    }

    /**
     * Merges srcFile into destFile. Existing destination entries are loaded first, then source
     * entries overwrite any with the same key, and keys found only in the destination are kept.
     * The destination is written even when the source is missing, and created if it did not exist.
     * Errors are printed, not thrown.
     */
    public void migrateProperties(File srcFile, File destFile, String header) {
        Properties props = new Properties();
        try {
            if (destFile.exists()) {
                InputStream in = new FileInputStream(destFile);
                try {
                    props.load(in);
                } finally {
                    in.close();
                }
            }
            if (srcFile.exists()) {
                Properties srcProps = new Properties();
                InputStream in = new FileInputStream(srcFile);
                try {
                    srcProps.load(in);
                } finally {
                    in.close();
                }
                Enumeration keys = srcProps.keys();
                while (keys.hasMoreElements()) {
                    Object key = keys.nextElement();
                    props.put(key, srcProps.getProperty(key.toString()));
                }
            }
            // store rewrites the whole file, so comments and key order from the old file are not
            // kept.
            OutputStream out = new FileOutputStream(destFile);
            try {
                props.store(out, header);
            } finally {
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param sourceDir The directory containing this extension's migration set
     * @param destDir The user's directory containing migrated files
     * @return null
     */
    public String[] migrate(File sourceDir, File destDir) {
        // The XML preferences for the listed setting keys are migrated first. The properties files
        // are merged only if sourceDir exists.
        super.migrate (sourceDir, destDir);
        /*
         * we now need to merge the jbo.properties and jclient.properties
         * files into the destination directory.
         */
        if ((sourceDir != null) && sourceDir.exists()) {
            for (int i = 0; i < FILENAMES.length; i++) {
                migrateProperties(getFileName(sourceDir, FILENAMES[i]),
                                  getFileName(destDir, FILENAMES[i]), HEADERS[i]);
            }
        }
        // Always returns null.
        return null;
    }
}
