/*
 * Packs files and directories listed in a Properties object into a deflated zip under a root
 * directory, and expands an archive into a target directory. createZipFile uses only keys
 * beginning with "file" or "dir"; their values are paths relative to the source root and also
 * serve as entry names. refreshZipFile deletes the archive and recreates it. expandZipFile walks
 * every entry, creating directories for directory entries and copying file entries, and rejects
 * any path that resolves outside the target.
 */
package oracle.jbo.dt.ui.wizards.wiztemplate.engine;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class WizardZipFileManager {

    private static WizardZipFileManager instance = null;

      /**
       * Static, so setZipFileRootDir on any instance changes the root used by all of them.
       */
      protected static String zipFileRootDir = null;

    static {
        zipFileRootDir = "c:/temp";
    }

    /**
     * Builds the shared instance on first use through the createInstance and init hooks, which
     * subclasses can override.
     */
    WizardZipFileManager getInstance() {
        if (instance == null) {
            instance = createInstance();
            instance.init();
        }
        return instance;
    }

    protected WizardZipFileManager createInstance(){
        return new WizardZipFileManager();
    }

    protected void init() {
    }

    protected String srcRootDir = null;
    public void setZipFileRootDir(String s) { zipFileRootDir = s;}
    public String getZipFileRootDir() { return zipFileRootDir;}
    public void setSourceRootDir(String s) { srcRootDir = s; }
    public String getSourceRootDir() { return srcRootDir;}

    public boolean createZipFile(String filename, Properties props) {
        // For filename "a.zip" the archive path is the root directory, the platform separator and
        // "a.zip"; missing parent directories are created first.
        String zipname = getPathQualifiedName(filename);
        new File(zipname).getParentFile().mkdirs();
        ZipOutputStream zip = null;
        try
        {
            zip = new ZipOutputStream(new FileOutputStream(zipname));
            zip.setMethod(ZipOutputStream.DEFLATED);
            // Level 1 is the fastest, least compressing deflate level.
            zip.setLevel(1);

            int offset = 0;
            // Entries are written in the Hashtable's key order, not the order in the properties
            // file. For key "file1" with value "x/y.txt", the source root plus "x/y.txt" is read
            // and stored as entry "x/y.txt".
            Enumeration e =  props.keys();
            while (e.hasMoreElements()) {
              String name = (String)e.nextElement();
              if (name.startsWith("file")) {
                  String filetowrite =props.getProperty(name);
                  offset += writeToZipFile(offset,
                              getSourceRootDir() + File.separator + filetowrite,
                                           filetowrite, zip);
              }
              if (name.startsWith("dir")) {
                  String dir = props.getProperty(name);
                  offset += writeDirToZipFile(offset, getSourceRootDir() +
                                              File.separator + dir, dir, zip);
              }
            }
            zip.close();
        }
        catch( Exception exc )
        {
          exc.printStackTrace();
          return false;
        }
        finally
        {
            if (zip != null) {
                try { zip.close(); } catch (IOException ioe) {;}
            }
        }
        return true;
    }

    /**
     * Copies the file into a new entry and returns the number of bytes copied. On an error the
     * stack trace is printed, the bytes copied so far are counted and the entry is still closed,
     * so archiving goes on with the next item.
     */
    int writeToZipFile(int offset, String inFileName, String entryName, ZipOutputStream os)
    {
        int count = 0;
        ZipEntry ze = new ZipEntry(entryName);
        InputStream in = null;
        try
        {

            os.putNextEntry(ze);
            in = new BufferedInputStream(new FileInputStream(inFileName));

            // copy byte by byte, counting the bytes written
            for (int b = in.read(); b != -1 ; b = in.read()) {
                count++;
                os.write(b);
            }
        }
        catch(Exception exc)
        {
            exc.printStackTrace();
        }
        finally
        {
            try
            {
                os.closeEntry();
            }
            catch(Exception e)
            {;}
            try
            {
                if (in != null) in.close();
            }
            catch(Exception e)
            {;}
        }
        return count;
    }

    /**
     * Recurses through subdirectories, joining disk paths with the platform separator and entry
     * names with "/". Directory "d" holding "e/f.txt" yields the entry "d/e/f.txt". A path that
     * cannot be listed is skipped.
     */
    int writeDirToZipFile(int offset, String dir, String entryName,
                          ZipOutputStream zos)
    {
        try
        {
            String[] names = new File(dir).list();
            if (names == null) {
                return offset;
            }
            for (int i = 0 ; i < names.length; i++) {
                String infile = dir + File.separator + names[i];
                File f = new File(infile);
                if (f.isDirectory())
                {
                   offset += writeDirToZipFile(offset,
                                               dir + File.separator + names[i],
                                               entryName + "/" + names[i],
                                               zos);
                }
                else
                {
                    String fileEntryName = entryName + "/" + names[i];
                    offset += writeToZipFile(offset, infile, fileEntryName, zos);
                }
            }
        }
        catch(Exception exc)
        {
           exc.printStackTrace();
        }

        return offset;
    }

    /**
     * Returns true whether or not the delete succeeded, so refreshZipFile always goes on to create
     * the archive.
     */
    public boolean removeZipFile(String filename) {
        File file = new File(getPathQualifiedName(filename));
        file.delete();
        return true;
    }

    String getPathQualifiedName(String filename) {
        StringBuffer path = new StringBuffer();
        path.append(getZipFileRootDir());
        path.append(File.separator);
        path.append(filename);

        return path.toString();
    }



    /**
     * Unlike createZipFile, filename is used as given and not joined with the root directory. Any
     * exception prints its trace and returns false, leaving the entries already written on disk.
     */
    public boolean expandZipFile(String filename, String expandLocation) {
        ZipFile zif = null;
        try {
            zif = new ZipFile(filename);
            Enumeration e = zif.entries();
            while (e.hasMoreElements()) {
                ZipEntry ze = (ZipEntry)e.nextElement();
                if (ze.isDirectory())
                    handleDirEntry(ze, expandLocation);
                else
                    handleFileEntry(ze, expandLocation, zif);
            }
            return true;
        }
        catch (Exception exc)
        {
            exc.printStackTrace();
            return false;
        }
        finally
        {
            if (zif != null) {
                try { zif.close(); } catch (IOException ioe) {;}
            }
        }
    }

    private void handleDirEntry(ZipEntry ze, String expandLocation) {
        String name = ze.getName();
        File dir;
        try {
            dir = resolveEntryFile(expandLocation, name);
        }
        catch (IOException exc) {
            // Rewrapped as an unchecked exception so it can pass through this method;
            // expandZipFile catches it and returns false.
            throw new IllegalArgumentException(exc.getMessage());
        }
        dir.mkdirs();
    }

    /**
     * Resolves both paths canonically and requires the target to be the base itself or to lie
     * under base plus a separator. With base /w, entry "a/b.txt" gives /w/a/b.txt and is accepted.
     * "../x" gives /x and is rejected, and /wx/f is also rejected because it lacks the "/w/"
     * prefix.
     */
    private File resolveEntryFile(String expandLocation, String name)
        throws IOException
    {
        File base = new File(expandLocation).getCanonicalFile();
        File target = new File(expandLocation + "/" + name).getCanonicalFile();
        String basePath = base.getPath();
        String prefix = basePath.endsWith(File.separator) ? basePath
                                                          : basePath + File.separator;
        if (!target.equals(base) && !target.getPath().startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the expansion directory: " + name);
        }
        return target;
    }

    private void handleFileEntry(ZipEntry ze, String expandLocation, ZipFile zif)
        throws IOException
    {
        String name = ze.getName();
        File file = resolveEntryFile(expandLocation, name);
        File dir = file.getParentFile();
        System.out.println("dir name " + dir.getPath());
        dir.mkdirs();
        // Creates or truncates the file. The nested finally closes the input stream even if
        // closing the output throws.
        FileOutputStream fos = new FileOutputStream(file);
        InputStream is = null;
        try {
            is = zif.getInputStream(ze);
            bcopy(ze.getSize(), fos, is);
        } finally {
            try {
                fos.close();
            } finally {
                if (is != null) is.close();
            }
        }
    }

    /**
     * Copies until the input reports end of stream. Closing the buffered output flushes its
     * remaining bytes to os, without which the file would be left short.
     */
    private void bcopy(long size, OutputStream os, InputStream is)
        throws IOException
    {
        int bufsize = 1024 * 50;
        byte[] data = new byte[bufsize];
        int numread = 0;
        int off = 0;

        BufferedInputStream bis = new BufferedInputStream(is);
        BufferedOutputStream bos = new BufferedOutputStream(os);

        int value = -1;
        // byte by byte
        while((value = is.read()) != -1) {
          bos.write(value);
        }
        bos.close();
        bis.close();
    }

    /**
     * Recreates the archive only if the removal reported success, which removeZipFile always does.
     */
    public boolean refreshZipFile(String filename, Properties props) {
        boolean b = removeZipFile(filename);
        if (b)
            b = createZipFile(filename, props);
        return b;
    }

    public static void main(String args[])
    {
        long t1 = System.currentTimeMillis();
        WizardZipFileManager mgr = new WizardZipFileManager();
        mgr.expandZipFile("c:/temp/test.zip", "c:/temp/tempzip");
    }

}
