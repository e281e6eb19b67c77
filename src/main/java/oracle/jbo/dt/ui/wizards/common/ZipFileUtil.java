/*
 * Builds zip archives from a Properties description and expands archives into a folder.
 * createZipFile reads each key's prefix to choose how its value is added, reading files and
 * folders relative to the source root and placing relative archive names under the zip root.
 * expandZipFile walks the entries, creating folders and copying files through bcopy. The zip root
 * is static and shared by all instances, while the source root and the copy buffer size belong to
 * each instance. The source root prefixes every file and folder path, so it must be set before
 * createZipFile.
 */
package oracle.jbo.dt.ui.wizards.common;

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
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import oracle.ide.util.Assert;

public class ZipFileUtil
{
  private static ZipFileUtil instance = null;
  protected static String zipFileRootDir = null;
  protected String srcRootDir = null;
  /**
   * Copy buffer size for expanded entries, 10 KiB by default; a size of zero makes bcopy copy
   * nothing, because a zero-length read returns 0 and ends its loop.
   */
  int bsize = 10*1024;
  
  public void setBufferSize( int bsize)
  {
     this.bsize = bsize;
  }
  
  public int getBufferSize()
  {
    return bsize;
  }
  
  static
  {
    // Default root for relative archive names until setZipFileRootDir changes it for every
    // instance.
    zipFileRootDir = "c:/temp";
  }
  
  /**
   * Lazily creates the shared instance through createInstance, which subclasses can override, and
   * calls init once on it.
   */
  ZipFileUtil getInstance()
  {
    if (instance==null)
    {
      instance = createInstance();
      instance.init();
    }
    return instance;
  }
  
  protected ZipFileUtil createInstance()
  {
    return new ZipFileUtil();
  }

  protected void init()
  {
  }
  
  public void setZipFileRootDir( String s)
  {
    zipFileRootDir = s;
  }
  
  public String getZipFileRootDir()
  {
    return zipFileRootDir;
  }
  
  public void setSourceRootDir( String s)
  {
    srcRootDir = s;
  }
  
  public String getSourceRootDir()
  {
    return srcRootDir;
  }
  
  public boolean createZipFile( String filename, Properties props, boolean isFileNameRelative)
  {
    String zipname = null;
    if (isFileNameRelative)
      zipname = getPathQualifiedName(filename);
    else
      zipname = filename;
    try
    {
      ZipOutputStream zip = new java.util.zip.ZipOutputStream(new FileOutputStream(zipname));
      zip.setMethod(ZipOutputStream.DEFLATED);
      zip.setLevel(Deflater.BEST_SPEED);
      int offset = 0;
      // Keys are read by prefix: file adds one file under its own name, dir adds a folder tree,
      // war stores the value as WEB-INF/web.xml and appxml stores it as META-INF/application.xml.
      // Other keys are ignored, and Properties keeps no fixed key order, so entry order can vary.
      Enumeration e = props.keys();
      while (e.hasMoreElements())
      {
        String name = (String)e.nextElement();
        if (name.startsWith("file"))
        {
          String filetowrite = props.getProperty(name);
          offset+= writeToZipFile(offset,getSourceRootDir()+File.separator+filetowrite, filetowrite, zip);
        }
        else if (name.startsWith("dir"))
        {
          String dir = props.getProperty(name);
          String entryName = null;
          // Relative archives keep the folder name as entry prefix; absolute ones put the folder's
          // contents at the archive top.
          if (isFileNameRelative)
            entryName = dir;
          else
            entryName = "";
            
          offset+=writeDirToZipFile(offset, getSourceRootDir()+File.separator+dir, entryName, zip);
        }
        else if (name.startsWith("war"))
        {
          Object webXml = props.getProperty(name);
          // getProperty returns null for a value that is not a String, so the instanceof test
          // skips such keys; getBytes uses the platform default charset.
          if (webXml instanceof String)
            offset+=writeWarToZipFile( offset,((String)webXml).getBytes(),zip);
        }
        else if (name.startsWith("appxml"))
        {
          Object appXml = props.getProperty(name);
          if (appXml instanceof String)
            offset += writeApplicationXmlToZipFile( offset, ((String)appXml).getBytes(), zip);
        }
      }
      zip.close();
    }
    catch (Exception exc)
    {
      System.out.println("Error creating zip file :"+exc.getMessage());
    }
    return true;
    
  }
  
  int writeWarToZipFile(int offset, byte[] webXml, ZipOutputStream os)
  {
    ZipEntry ze = new ZipEntry( "WEB-INF/web.xml");
    try
    {
      os.putNextEntry(ze);
      os.write(webXml);
      os.closeEntry();
      return webXml.length;
    }
    catch( Exception exc)
    {
      Assert.println("error creating web.xml");
      return 0;
    }
  }

  int writeApplicationXmlToZipFile(int offset, byte[] appXml, ZipOutputStream os)
  {
    ZipEntry ze = new ZipEntry( "META-INF/application.xml");
    try
    {
      os.putNextEntry(ze);
      os.write(appXml);
      os.closeEntry();
      return appXml.length;
    }
    catch( Exception exc)
    {
      Assert.println("error creating application.xml");
      return 0;
    }
  }
  
  
  /**
   * Copies the file one byte at a time and returns the number of bytes written, which on failure
   * is the count reached so far. The input and the entry are closed in finally even then.
   */
  int writeToZipFile(int offset, String inFileName, String entryName, ZipOutputStream os)
  {
    int count = 0;
    ZipEntry ze = new ZipEntry( entryName);
    InputStream f = null;
    try
    {
      os.putNextEntry( ze);
      f = new BufferedInputStream( new FileInputStream( inFileName));
      int b = f.read();
      while (b != -1)
      {
        count++;
        os.write( b);
        b = f.read();
      }
      return count;
    }
    catch ( Exception exc)
    {
      System.out.println("Error writing zip file "+ exc.getMessage());
      return count;
    }
    finally
    {
      try
      {
        if (f != null)
          f.close();
      }
      catch (Exception ignore){}
      try
      {
        os.closeEntry();
      }
      catch (Exception ignore){}
    }
  }

  int writeDirToZipFile(int offset, String dir, String entryName, ZipOutputStream zos)
  {
    try
    {
      File f2 = new File(dir);
      String[] names = f2.list();
      // list returns null when dir is not a folder or cannot be read, and then the total passed in
      // is returned unchanged.
      if (names==null) return offset;
      for (int i=0; i<names.length; i++)
      {
        String infile = dir+File.separator+names[i];
        File f = new File(infile);
        String ze = null;
        // Entry names use forward slashes: folder src/lib with prefix lib and a file a.jar gives
        // lib/a.jar, and an empty subfolder adds no entry.
        if (entryName.length()==0)
          ze = names[i];
        else
          ze = entryName+"/"+names[i];
          
        if (f.isDirectory())
          offset +=writeDirToZipFile(offset,dir+File.separator+names[i], ze, zos);
        else  
          offset += writeToZipFile(offset, infile, ze, zos);
      }
    }
    catch ( Exception exc)
    {
      System.out.println("Error writing zip file "+ exc.getMessage());
    }
    
    return offset;
  }
  
  public boolean removeZipFile( String filename)
  {
     // The result of delete is not checked, so this returns true and refreshZipFile always goes on
     // to recreate the archive.
     File file = new File( getPathQualifiedName(filename));
     file.delete();
     return true;
  }
  
  String getPathQualifiedName(String filename)
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append( getZipFileRootDir());
    buffer.append( File.separator);
    buffer.append(filename);
    return buffer.toString();
  }
  
  public boolean expandZipFile( String filename, String expandLocation)
  {
    ZipFile zif = null;
    try
    {
      zif = new ZipFile(filename);
      Enumeration e = zif.entries();
      while (e.hasMoreElements())
      {
        ZipEntry ze = (ZipEntry)e.nextElement();
        if (ze.isDirectory())
          handleDirEntry(ze,expandLocation);
        else
          handleFileEntry(ze, expandLocation,zif);
      }
      return true;
    }
    catch ( Exception exc)
    {
      System.out.println("Error expanding zip file " + exc.getMessage());
      return false;
    }
    finally
    {
      try
      {
        if (zif != null)
          zif.close();
      }
      catch (IOException ignore){}
    }
  }
  
  // true if the file lies inside the expand location
  private boolean isInsideLocation( File file, String expandLocation)
  {
    try
    {
      // Canonical paths resolve .. and links. The separator-ended prefix keeps a sibling such as
      // /out2 from passing as inside /out, and an entry ../x under /out resolves to /x and is
      // rejected.
      String root = new File(expandLocation).getCanonicalPath();
      String path = file.getCanonicalPath();
      String prefix = root.endsWith(File.separator) ? root : root + File.separator;
      return path.equals(root) || path.startsWith(prefix);
    }
    catch (IOException exc)
    {
      return false;
    }
  }
  
  private void handleDirEntry( ZipEntry ze, String expandLocation)
  {
    String name = ze.getName();
    File dir = new File( expandLocation+"/"+name);
    // Folder entries pointing outside the target are skipped. File entries outside it throw, which
    // stops expandZipFile and makes it return false with earlier entries already written.
    if (!isInsideLocation(dir, expandLocation))
      return;
    dir.mkdirs();
  }
  
  private void handleFileEntry(ZipEntry ze, String  expandLocation, ZipFile zif) throws IOException
  {
    String name = ze.getName();
    File file = new File( expandLocation+"/"+name);
    if (!isInsideLocation(file, expandLocation))
      throw new IOException("invalid zip entry " + name);
    // The path is built from expandLocation, so a parent always exists; missing folders are
    // created because file entries can come before their folder entries or have none.
    File dir = file.getParentFile();
    System.out.println("dir name "+ dir.getPath());
    dir.mkdirs();
    FileOutputStream fos = new FileOutputStream(file);
    InputStream is = null;
    try
    {
      is = zif.getInputStream(ze);
      bcopy(getBufferSize(), fos, is);
    }
    finally
    {
      // bcopy closes both streams itself, but these still close them when it throws first.
      try
      {
        fos.close();
      }
      finally
      {
        if (is != null)
          is.close();
      }
    }
  }
  
  protected void bcopy( int bufsize, OutputStream os, InputStream is) throws IOException
  {
    byte[] data = new byte[bufsize];
    int numread;
    BufferedInputStream bis = new BufferedInputStream(is);
    BufferedOutputStream bos = new BufferedOutputStream(os);
    // read returns -1 at the end of the data; the loop also stops on 0, which only a zero-length
    // buffer gives.
    while ((numread = bis.read(data))>0)
    {
      bos.write( data, 0, numread);
    }
    bos.close();
    bis.close();
  }
  
  public boolean refreshZipFile( String filename, Properties props)
  {
    boolean b = removeZipFile( filename);
    if (b)
    {
      b = createZipFile( filename, props, true);
    }
    return b;
  }
  
  public static void main( String[] args)
  {
    System.currentTimeMillis();
    ZipFileUtil mgr = new ZipFileUtil();
    mgr.expandZipFile("c:/temp/test.zip", "c:/temp/tempzip");
  } 
}
