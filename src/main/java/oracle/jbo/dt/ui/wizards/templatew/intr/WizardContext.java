/*
 * Base context for a template wizard: subclasses supply the XML document and the metadata output,
 * while this class keeps a property table, the template definition, template file and temporary
 * work directories, and two log streams. Construction creates the work directory under the
 * extension's user home and opens error and message log files there, falling back to standard
 * output. Locale-aware file helpers split the name at its suffix and delegate to
 * ResourceFileLoader. The XML metadata file in the work directory is opened lazily for reading or
 * writing, and close releases it along with the logs.
 */
package oracle.jbo.dt.ui.wizards.templatew.intr;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;

import oracle.ide.AddinManager;
import oracle.jbo.dt.ui.wizards.common.ResourceFileLoader;

import org.w3c.dom.Document;

public abstract class WizardContext
{
  /**
   * Backs setProperty and getProperty; Hashtable throws NullPointerException for a null key or
   * value.
   */
  Hashtable hashTable = new Hashtable();
  String basePath = null;
  String templateDefDir = null;
  String templateFilesDir = null;
  String tempWorkDir = null;
  /**
   * Resolved inside the work directory when getXMLReader or getXMLWriter first opens it, so a
   * subclass must change it before either call.
   */
  protected String xmlMetaDataFileName = "Output.xml";
  /**
   * Null until getXMLReader first succeeds, then reused; after a failed open it stays null and the
   * next call tries again.
   */
  FileReader xmlReader = null;
  FileWriter xmlWriter = null;
  PrintStream errorLog = null;
  PrintStream messageLog = null;

  private static final String TEMP_DIR = "templates/temp";
  private static final String ERROR_FILE_NAME = "err.txt";
  private static final String MESSAGE_FILE_NAME = "log.txt";

  public WizardContext()
  {
    URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
    // The log directory in setupLogFiles is built the same way, so logs and work files share a
    // directory unless setTempWorkDir is called later.
    String dir = url.getPath() + "/" + TEMP_DIR;
    setTempWorkDir( dir );
    // Runs last so logError works for every later call; both streams fall back to System.out if a
    // log file cannot be opened.
    setupLogFiles();
  }

  public void init()
  {
    getMetaDataOutput().init();
  }

  public void setTempWorkDir(String dir)
  {
    tempWorkDir = dir;
    File f = new File( tempWorkDir );
    // The boolean from mkdirs is ignored, so a directory that cannot be created only shows up when
    // a file in it is opened.
    f.mkdirs();
  }

  public String getTempWorkDir()
  {
    return tempWorkDir;
  }

  public void setTemplateDefDir(String dir)
  {
    templateDefDir = dir;
  }

  public String getTemplateDefDir()
  {
    return templateDefDir;
  }

  public void setTemplateFilesDir(String dir)
  {
    templateFilesDir = dir;
  }

  public String getTemplateFilesDir()
  {
    return templateFilesDir;
  }

  public InputStream getInputStreamFromTemplateDir(String relname) throws FileNotFoundException
  {
    // An unset templateFilesDir concatenates as "null", so setTemplateFilesDir must be called
    // before any template-dir helper; the same holds for templateDefDir.
    return new FileInputStream( getTemplateFilesDir() + File.separator + relname);
  }

  public Reader getReaderFromTemplateDir(String relname) throws FileNotFoundException
  {
    return getReaderFromTemplateDir(relname, Locale.getDefault());
  }

  /**
   * Note that unlike ResourceBundel nomenclature, the locale is only inserted
   * before the suffix; the filename alone is not this locale-tagged.
   * eg request for foo_XX_YY.txt will look for foo_XX_YY.txt, then foo_XX.txt
   * and finally till foo.txt
   */
  public Reader getReaderFromTemplateDir(String relname, Locale locale) throws FileNotFoundException
  {
    ResourceFileLoader fl = new ResourceFileLoader();
    // A name with no dot makes splitNameAndSuffix return null, so this returns null instead of
    // throwing; "panel.txt" gives base "panel" and suffix "txt".
    String [] res = splitNameAndSuffix( relname );
    if ( res != null )
    {
      String base = res[0];
      String suffix = res[1];
      return fl.getReader( base, locale, getTemplateFilesDir(), suffix );
    }
    else
    {
      return null;
    }
  }

  public OutputStream getOutputStreamFromTempWorkDir(String relname) throws FileNotFoundException
  {
    // FileOutputStream truncates an existing file of that name in the work directory.
    return new FileOutputStream( getTempWorkDir() + File.separator + relname);
  }

  public Writer getWriterFromTempWorkDir(String relname) throws FileNotFoundException, IOException
  {
    return new FileWriter( getTempWorkDir() + File.separator + relname);
  }

  public InputStream getInputStreamFromTemplateDefDir(String relname) throws FileNotFoundException
  {
    return new FileInputStream( getTemplateDefDir() + File.separator + relname);
  }

  public InputStream getInputStreamFromTemplateDefDir( String relname, Locale locale ) throws FileNotFoundException
  {
    ResourceFileLoader fl = new ResourceFileLoader();
    String [] res = splitNameAndSuffix( relname );
    if ( res != null )
    {
      String base = res[0];
      String suffix = res[1];
      return fl.getInputStream( base, locale, getTemplateDefDir(), suffix );
    }
    else
    {
      return null;
    }
  }

  public Reader getReaderFromTemplateDefDir(String relname) throws FileNotFoundException
  {
    return getReaderFromTemplateDefDir(relname, Locale.getDefault());
  }

  /**
   * Note that unlike ResourceBundel nomeclature, the locale is only inserted
   * before the suffix; the filename alone is not this locale-tagged.
   * eg request for foo_XX_YY.txt will look for foo_XX_YY.txt, then foo_XX.txt
   * and finally till foo.txt
   */
  public Reader getReaderFromTemplateDefDir(String relname, Locale locale) throws FileNotFoundException
  {
    ResourceFileLoader fl = new ResourceFileLoader();
    String [] res = splitNameAndSuffix( relname );
    if ( res != null )
    {
      String base = res[0];
      String suffix = res[1];
      return fl.getReader( base, locale, getTemplateDefDir(), suffix );
    }
    else
    {
      return null;
    }
  }

  /**
   * take a file name and spli off the extension
   * if there is a file like foo.txt, the method will return an array of size 2
   * such that the first element contains "foo" and the second element contains "txt"
   */
  private String [] splitNameAndSuffix( String name )
  {
    // Splits at the last dot anywhere in the path: "a.b.txt" gives "a.b" and "txt", but
    // "dir.v1/readme" gives "dir" and "v1/readme".
    int pos = name.lastIndexOf('.');
    if ( pos != -1 )
    {
      String basename = name.substring( 0, pos );
      String suffix = name.substring( pos+1 );
      return new String[]{basename, suffix};
    }
    else
    {
      return null;
    }
  }

  public abstract Document getXMLDocument();

  public abstract MetaDataOutput getMetaDataOutput();


  public void close()
  {
    try
    {
      // Any exception from opening or closing the reader is caught and written to the error log,
      // so close continues to the writer and logs.
      getXMLReader().close();
    }
    catch( Exception exc )
    {
      logError( exc );
    }
    // The field is checked directly so close never creates the output file.
    if ( xmlWriter != null )
    {
      try
      {
        xmlWriter.close();
      }
      catch( IOException exc )
      {
        logError( exc );
      }
    }
    // This test keeps close from closing standard output when setupLogFiles fell back, and makes a
    // second close skip the logs.
    if ( errorLog != System.out )
    {
      errorLog.close();
      messageLog.close();
      // Callers may still log after close (PreviewMenu writes the output afterwards), so later
      // messages go to standard output instead of the closed files.
      errorLog = System.out;
      messageLog = System.out;
    }
  }

  public void setProperty(String propName, Object value)
  {
    hashTable.put(propName,value);
  }

  public Object getProperty(String propName)
  {
    return hashTable.get(propName);
  }

  public InputStream getInputStreamRelative(String name) throws FileNotFoundException
  {
    // Joins with "/" where getInputStreamFromTemplateDefDir uses File.separator.
    String fname = getTemplateDefDir() + "/" + name;
    return new FileInputStream(fname);
  }

  public InputStream getInputStreamRelative(String name, Locale locale) throws FileNotFoundException
  {
    ResourceFileLoader fl = new ResourceFileLoader();
    String [] res = splitNameAndSuffix( name );
    if ( res != null )
    {
      String base = res[0];
      String suffix = res[1];
      return fl.getInputStream( base, locale, getTemplateDefDir(), suffix );
    }
    else
    {
      return null;
    }
  }

  public InputStream getInputStream(String name) throws FileNotFoundException
  {
    return new FileInputStream(name);
  }

  public Reader getXMLReader()
  {
    if ( xmlReader == null )
    {
      try
      {
        String fname = changeFileNameRelativeToTempDir( xmlMetaDataFileName );
        // The path is fixed on the first successful open; later changes to the work directory or
        // file name do not affect the cached reader.
        xmlReader = new FileReader( fname );
      }
      catch( Exception exc )
      {
         logError(exc.getMessage());
         logError(exc);
      }
    }

    return xmlReader;
  }

  public Writer getXMLWriter()
  {
    if ( xmlWriter == null )
    {
      try
      {
        String fname = changeFileNameRelativeToTempDir( xmlMetaDataFileName );
        // FileWriter truncates an existing metadata file on the first call.
        xmlWriter = new FileWriter( fname );
      }
      catch( Exception exc )
      {
         logError(exc.getMessage());
         logError(exc);
      }
    }
    return xmlWriter;
  }

  private String changeFileNameRelativeToTempDir(String name)
  {
    String dir = getTempWorkDir();
    return dir+"/"+name;
  }

  public void logMessage(String msg, int level)
  {
    getLogger().println( msg );
  }

  public void logError(String msg)
  {
    getErrorLogger().println(msg);
  }

  public void logError( Exception exc )
  {
    // Writes the full stack trace to the error log, or to standard output after close.
    exc.printStackTrace(getErrorLogger());
  }

  protected PrintStream getErrorLogger()
  {
    return errorLog;
  }

  protected PrintStream getLogger()
  {
    return messageLog;
  }


  private void setupLogFiles()
  {
    URL url = AddinManager.getAddinManager().getExtensionUserHomeURL("oracle.adfm");
    // Recomputes the default directory instead of reading tempWorkDir, so logs stay there even if
    // setTempWorkDir points elsewhere.
    String dir = url.getPath() + "/" + TEMP_DIR;
    File f = new File( dir );
    f.mkdirs();
    try
    {
      // Each new context overwrites the log files left by an earlier one.
      errorLog = new PrintStream(new FileOutputStream( dir + "/" + ERROR_FILE_NAME));
      messageLog = new PrintStream(new FileOutputStream( dir + "/" + MESSAGE_FILE_NAME ) );
    }
    catch( Exception exc )
    {
      // If either open fails, both streams go to System.out.
      errorLog = System.out;
      messageLog = System.out;
    }
 }
}
