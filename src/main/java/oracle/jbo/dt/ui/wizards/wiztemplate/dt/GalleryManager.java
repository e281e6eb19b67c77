package oracle.jbo.dt.ui.wizards.wiztemplate.dt;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Properties;

import oracle.ide.AddinManager;
import oracle.ide.gallery.GalleryAddinUtil;

/**
 * Load contents into the Gallery xml maintained by the JDeveloper
 * IDE. This is used to load the wizard template written by the user into
 * the IDE. This is in turn associated to the generated XML and template
 * files and the zip file containing all generated files.
 */
public class GalleryManager {

    /**
     * Returns false when either file is missing. loadGalleryItems reports nothing back, so true
     * only means both files existed.
     */
    public boolean  addToGallery(Properties p) {
        URL gURL = getGalleryXMLFile();
        URL pURL = createPropertiesFile(p);

        if ((gURL==null) || (pURL==null))
            return false;

        loadGalleryItems(gURL,pURL);

        System.out.println("done succ");
        return true;
    }

    URL createPropertiesFile(Properties p) {
        
        try {
            String fname = getPropertiesFileName();

            // FileWriter truncates any earlier add.properties, so each call describes exactly one
            // item.
            FileWriter fw = new FileWriter(fname);
            PrintWriter pw = new PrintWriter(fw);

            Enumeration e = p.keys();
            // Each key is written as Item0.<key>=<value>. For example, "name" = "TEST" becomes
            // Item0.name=TEST. Values are written as they are, without Properties escaping.
            pw.println("NumItems=1"); // support one item for this scope.
            while(e.hasMoreElements()) {
                Object key = e.nextElement();
                Object value = p.get(key);
                StringBuffer sbuf = new StringBuffer();
                sbuf.append("Item0.");
                sbuf.append(key.toString());
                sbuf.append("=");
                sbuf.append(value.toString());
                pw.println(sbuf.toString());
            }
            pw.close();
            fw.close();

            return getFileURL(fname);

        } catch (Exception exc) {
            System.err.println("error occured in creating properties file");
            return null;
        }


    }

    String getPropertiesFileName() {
        // the properties file goes into templates/temp under the
        // extension's user home directory; returns the file name.

        URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");        

        String systemDir = url.getPath();
        String tempDir = systemDir +"/templates/temp";

        File dir = new File(tempDir);
        // If the directories cannot be created, the FileWriter fails later and
        // createPropertiesFile returns null.
        dir.mkdirs();

        return (dir +"/add.properties");

    }


    URL getGalleryXMLFile() {

        // gallery.xml lives in the extension's user home directory
        URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");        
        String systemDir = url.getPath();

        return getFileURL(systemDir +"/gallery.xml");
    }

    public void loadGalleryItems(URL xmlURL, URL propURL) {
        GalleryAddinUtil.legacyLoadGalleryItems(xmlURL, propURL);
    }

    private static URL getFileURL(String filePath) {
        URL url=null;
        File file=new File(filePath);
        // Returns null when the file does not exist, which makes addToGallery return false.
        if (file.exists()) {
            try {
                url=file.toURL();
            } catch(MalformedURLException muEx) {
                System.err.println("ERROR: URL ["+url.toString()+"] is not valid");
            }
        } else {
            System.err.println("ERROR: File ["+filePath+"] does not exist");
        }
        return url;
    }

    public static void main(String argv[]) {
        Properties p = new Properties();

        p.put("name","TEST");
        p.put("class","abc.def");
        p.put("folder","folderitis");
        
        GalleryManager gm = new GalleryManager();
        gm.addToGallery(p);

    }
}
