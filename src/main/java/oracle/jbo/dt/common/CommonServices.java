/*
 * Reads one entry from a jar, and unpacks a zip into a directory in archive order. Entries are
 * skipped if they resolve outside the directory or if their file already exists at the same size.
 */
package oracle.jbo.dt.common;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class CommonServices {
    public static InputStream getInputStreamFromArchive(String location,
                                                        String filename) throws IOException {

        // First, get the Jar
        JarFile jarFile = new JarFile(location);
        // Now, get an Entry
        JarEntry jEntry = jarFile.getJarEntry(filename);
        return jarFile.getInputStream(jEntry);
    }

    public static void expandArchive(String sArchive,
                                     String sTargetDir) throws Exception {
        ZipFile zipFile;
        // If the archive cannot be opened, the exception is printed and the method returns without
        // extracting anything.
        try {
            zipFile = new ZipFile(sArchive);
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
        Enumeration e = zipFile.entries();
        while (e.hasMoreElements()) {
            ZipEntry entry = (ZipEntry)e.nextElement();
            String sTarget = sTargetDir + File.separator + entry.getName();
            File file = new File(sTarget);
            // skip entries whose names would escape the target directory
            if (!file.getCanonicalFile().toPath().startsWith(
                    new File(sTargetDir).getCanonicalFile().toPath())) {
                // Path.startsWith compares whole name elements: with target /out, an entry
                // ../outx/a resolves to /outx/a and is skipped.
                continue;
            }
            //Is the file already present (jar & jar file sizes the same)?
            if (file.exists() && file.length() == entry.getSize()) {
                // yes, then ignore
                continue;
            }
            // Only entries inside the target whose file is absent or differs in size get here.
            // getSize is -1 when the archive records no size, so such entries never match the
            // existing-file check and are always rewritten.
            if (entry.isDirectory())
                file.mkdirs();
            else {
                // A file whose size differed is removed before the fresh copy is written.
                if (file.exists())
                    file.delete();
                BufferedInputStream in =
                    new BufferedInputStream(zipFile.getInputStream(entry));
                try {
                    FileOutputStream outstrm = new FileOutputStream(sTarget);
                    try {
                        // Copies in 8 KB chunks. The inner finally closes the output and the outer
                        // one closes the entry stream, even when a write fails.
                        byte[] bytes = new byte[8192];
                        int n;
                        while ((n = in.read(bytes)) != -1)
                            outstrm.write(bytes, 0, n);
                        outstrm.flush();
                    } finally {
                        outstrm.close();
                    }
                } finally {
                    in.close();
                }
            }
        }
        zipFile.close();
    }
}
