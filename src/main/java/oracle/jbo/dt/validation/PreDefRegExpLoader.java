/*
 * Builds a sorted map of predefined regular-expression names to patterns by merging an IDE-wide
 * properties file in the user home directory with any META-INF/PredefinedRegExp.properties found
 * in the libraries the active project chooses for regex use. The home-directory file is read once
 * and cached in a static field. Each call clones that cache and loads every library file over the
 * clone, so a later key replaces an earlier one. The result is returned as a TreeMap so keys come
 * back in natural order.
 */
package oracle.jbo.dt.validation;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JOptionPane;

import oracle.adf.share.common.rc.util.LoaderUtil;
import oracle.ide.Ide;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.system.SysIde;
import oracle.jdeveloper.library.JLibrary;

public class PreDefRegExpLoader {
    private static Properties ideRegExps = null;
    private static final String IDE_PROPERTIES_FILE_NAME =
        "PredefinedRegExp.properties";
    private static final String PROJECT_PROPERTIES_FILE_NAME =
        "META-INF/PredefinedRegExp.properties";

    public static TreeMap getPreDefinedRegExp() {
        Properties regExps = null;
        // The cache is filled on the first call only; if reading the file fails, the empty
        // Properties stays cached, so later calls do not try again.
        if (ideRegExps == null) {
            ideRegExps = new Properties();
            try {
                //load .properties from the user home dir so that there
                //is a single copy thruout the ide
                String sRootDir = SysIde.getInstance().getUserHomeDir();
                FileInputStream fin =
                    new FileInputStream(sRootDir +File.separator +IDE_PROPERTIES_FILE_NAME);
                try {
                    ideRegExps.load(fin);
                } finally {
                    fin.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed read of the home-directory file is shown to the user but does not stop
                // the method: the project libraries are still searched.
                JOptionPane.showMessageDialog(SysIde.getInstance().getFrame(),
                        e.getMessage(), "Exception",
                        JOptionPane.INFORMATION_MESSAGE);
            }

        }
        // Working on a clone keeps library entries out of the shared cache, so keys loaded for one
        // project do not carry over into the next call.
        regExps =(Properties) ideRegExps.clone();

        URLPath classPath = new URLPath();
        JLibrary [] defs = RegexLibSettings.getInstance(Ide.getActiveProject()).getLibraries();
        for (int i = 0; i < defs.length; i++) {
            //Let's get URLs of all JARs associated with the Library Defintion
            URLPath libraryClassPath = defs[i].getClassPath();
            classPath.add(libraryClassPath);
        }
        URL[] jarURLs = classPath.getEntries();

        //Load the regex via META-INF/PredefinedRegExp.properties of those libraries
        ClassLoader loader = LoaderUtil.getLoader(jarURLs, null);
        Enumeration regexFileURLs = null;
        try {
            // getResources yields every matching file across all the jars; a key defined in
            // several of them ends with the value from the last one loaded.
            regexFileURLs = loader.getResources(PreDefRegExpLoader.PROJECT_PROPERTIES_FILE_NAME);
            URL regexFileURL = null;
            while (regexFileURLs.hasMoreElements()) {
                regexFileURL = (URL)regexFileURLs.nextElement();
                InputStream in = regexFileURL.openStream();
                try {
                    regExps.load(in);
                } finally {
                    in.close();
                }
            }
        } catch (Exception e) {
           // An exception here stops the remaining files from being read, but entries already
           // loaded into regExps are kept and returned.
           e.printStackTrace();
        }
        return new TreeMap(regExps);
    }

}
