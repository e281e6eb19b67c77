package oracle.jbo.dt.jotx;

import java.io.File;
import java.net.URL;

import oracle.ide.net.JarUtil;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.vcs.VCSManager;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefWriter;

/**
 * URL helpers for reading, writing and creating the files and jar entries used by the Jbo objects.
 */

public class JtURL 
{
  public JtURL() 
  {
  }

  /**
   *  Return true if the string path points to an existing file
   */
  public static boolean fileExists( URL xmlURL ) 
  {
    return URLFileSystem.exists( xmlURL );
  }

  /**
   *  Return true if the string path points to an existing file and that file is writable
   */
  public static boolean isFileWritable( URL xmlURL ) 
  {
    return URLFileSystem.canWrite( xmlURL );
  }

  public static URL getURLDirectory( URL path )
  {
    // A URL that is not a directory, including a file that does not exist yet, maps to its parent.
    if( URLFileSystem.isDirectory( path ) )
      return path;
    else
      return URLFileSystem.getParent( path );
  }

  /**
   *  Guarantees the path of a file exists.
   */   
  public static boolean guaranteePath( URL path )
  {
    // A first failure may come from a read-only parent under version control. Only then is the
    // nearest existing ancestor checked out, and creation is retried once.
    boolean bRet = doGuaranteePath( path );
    if( !bRet )
    {
      // check out the nearest existing parent, then try again:
      URL parentURL = getExistingParentURL( path );
      if( JtURL.isSourceControlled(parentURL) && sourceControlCheckOut( parentURL ) )
        bRet = doGuaranteePath( path );        
    }
    return bRet;  
  }
  
  protected static boolean doGuaranteePath( URL path )
  {
    // An existing path counts as success, so calling this on a present directory does nothing.
    boolean bSuccess = URLFileSystem.exists( path );
    if ( !bSuccess )
    {
      bSuccess = URLFileSystem.mkdir( path );

      // sometimes a large path name causes the call to mkdir to not work successfully.
      // in that case, try to use the java.io.File for the mkdir on the file system.
      if( !bSuccess && !JarUtil.isJarURL( path ) )
      {
        // Jar URLs never get here, as they have no plain file-system path to pass to java.io.File.
        String testDir = JboFileUtil.getFileNameFromURL( path );
        File p = new File( testDir );
        p.mkdirs();            
        // File.mkdirs returns false when the directory already exists, so success is judged by
        // exists() afterwards.
        bSuccess = p.exists();
      }
    }
    return bSuccess;
  }

  public static URL getExistingParentURL( URL pkgURL )
  {
    URL url;
    // Walks up from pkgURL itself, which is returned if it exists. The result is null when no
    // ancestor exists.
    for( url = pkgURL; url != null; url = URLFileSystem.getParent( url ) )
    {
      boolean bXMLExists = fileExists( url );
      if( bXMLExists )
          break;
    }
    return url;  
  }

  /**
   *  true if a file is registered with the source control system.
   */
  public static boolean isSourceControlled( URL xmlFile )
  {
    boolean bRet = URLFileSystem.exists( xmlFile );
    // Without a VCS manager every existing file counts as source controlled, and a missing one
    // does not.
    if( VCSManager.getVCSManager() != null )
      return VCSManager.getVCSManager().isVersioned( xmlFile );
    else
      return bRet;
  }

  /**
   *  Check out a file from a source control system. (usually called before a file is modified).
   */
  public static boolean sourceControlCheckOut(URL xmlFile)
  {
    boolean bRet = true;
    // Returns true when there is no VCS manager or the file cannot be checked out, so callers
    // treat nothing to do as success.
    if( VCSManager.getVCSManager() != null && VCSManager.getVCSManager().canCheckOut(xmlFile) )
    {
      URL[] urls = {xmlFile};
      bRet = VCSManager.getVCSManager().checkOut(urls);
    }
    return bRet;
  }

  /**
   *  Create a URL pointing to a file from a straight OS pointer to a file.
   */ 
  public static URL createFileURL( String filePath )
  {
     return createURL( filePath );
  }

  /**
   *  Create a jar URL from a straight OS pointer to a jar file.
   *  Notes:
   *   - path is the jar file, example, c:\foo.jar
   *   - the returned URL points to the root of the jar
   */ 
  public static URL createJarURL( String path )
  {
     URL url = URLFactory.newFileURL( path );
     return URLFactory.newJarURL( url, "");
  }

  /**
   *  Create a URL pointing to a file from a URL and relative path.
   */ 
  public static URL createFileURL( URL relativeToURL, String relPath )
  {
     if( relativeToURL != null )
     {
       // Backslashes from Windows-style paths become URL separators. A null base gives null.
       relPath = relPath.replace( '\\', '/' );
       return URLFactory.newURL( relativeToURL, relPath );
     }
     return null;
  }

  /**
   *  Creates a URL from a path that came from XML.
   */ 
  public static URL createURL( String xmlPath )
  {
    // Input shapes are tested in this order: .jbo node paths, bracketed [jar]entry paths, then
    // plain paths by suffix before scheme. xmlPath must be non-empty, since charAt(0) is read.
    if( xmlPath.endsWith( JboFileUtil.DOT_JBONODE_SUFFIX ) )
    {
      // if xml is written by store, xml will contain [JarName]onepackage\Employees.jbo
      // if xml is merged by hand, it contains, jar:file:///\C:\PA\oc4j\j2ee\home\applications\TEST.jar!\onepackage\Emp.jbo
      if( xmlPath.charAt(0) == '[' )
      {
        int i = xmlPath.indexOf( ']' );
        // Example: [x.jar]onepackage\Employees.jbo becomes the file URL onepackage/Employees.jbo,
        // and the jar name is dropped.
        xmlPath = xmlPath.substring( i+1, xmlPath.length() );
      }
      xmlPath = xmlPath.replace( '\\', '/' );
      return URLFactory.newFileURL( xmlPath );
    }
    else
    {
      if( xmlPath.charAt(0) == '[' )
      {
        int i = xmlPath.indexOf( ']' );
        // Example: [c:\a\x.jar]\pkg\Emp.xml gives the jar file c:\a\x.jar and the entry
        // pkg/Emp.xml.
        String jarPath = xmlPath.substring( 1, i );

        URL jarURL = URLFactory.newFileURL( jarPath );

        String path = xmlPath.substring( i+1, xmlPath.length() );
        // Backslashes are converted only when the entry starts with one. Otherwise the entry is
        // passed on unchanged.
        if( path.charAt(0) == '\\' )
        {
          path = path.substring( 1, path.length() );
          path = path.replace( '\\', '/' );
        }        
        return URLFactory.newJarURL( jarURL, path );
      }
      else if( xmlPath.endsWith( ".jar" ) || xmlPath.endsWith( ".zip" ))
      {
        // A bare archive path maps to the archive root. Suffix tests come before the scheme tests,
        // so a file:/ or jar: string ending in .jar, .zip or .java is treated as a plain file
        // path.
        URL jarURL = URLFactory.newFileURL( xmlPath );
        return URLFactory.newJarURL( jarURL, "");
      }
      else if( xmlPath.endsWith( ".java" ) )
        return URLFactory.newFileURL( xmlPath );
      else if( xmlPath.startsWith( "file:/" ) )
        return URLFactory.newURL( xmlPath );
      else if(  xmlPath.startsWith( "http:/" ) )
        return URLFactory.newURL( xmlPath );
      else if( xmlPath.startsWith( "jar:" ) )
        return URLFactory.newURL( xmlPath );
      else
        return URLFactory.newFileURL( xmlPath );
    }
  }

  public static boolean isJarURL( URL url )
  {
    return JarUtil.isJarURL( url );
  }

  public static URL getJarFileURL( URL url )
  {
    if( !JtURL.isJarURL(url) )
    {
      // Only a non-jar URL whose suffix is jar, in any case, is wrapped. Other URLs give null.
      if( JtURL.getURLSuffix(url).toLowerCase().equals( "jar" ) )
        return URLFactory.newJarURL( url, "");
      else
        return null;
    }
    else
    {
      // Any entry part is dropped, so the result is always the archive root.
      url = JarUtil.getJarFileURL( url );
      return URLFactory.newJarURL( url, "");
    }
  }

  public static boolean isDirectoryURL( URL relativeToUrl )
  {
    return URLFileSystem.isDirectory(relativeToUrl);
  }


  public static String getURLSuffix( URL relativeToUrl )
  {
    if( relativeToUrl == null )
      return ( "" );

    String suffix = URLFileSystem.getSuffix(relativeToUrl);

    // Strips the leading dot, so .xml becomes xml.
    if( suffix != null && suffix.length() > 0 && suffix.charAt(0) == '.' )
      suffix = suffix.substring( 1, suffix.length() );
    else if( suffix ==  null )
    {
      // note: getSuffix is not reliable for jar files in a jarURL
      String urlStr = relativeToUrl.toString();
      // Fallback when getSuffix gives null: take the text after the last dot that follows the
      // scheme colon. Example: jar:file:/c:/a/x.jar!/ yields jar!/, which readURL tests for. With
      // no such dot the result stays null.
      int i = urlStr.indexOf( ':' );
      int j = urlStr.lastIndexOf( '.' );
      if( j > i )
        suffix = urlStr.substring( j+1, urlStr.length() );
    }
    return ( suffix );
  }



  /**
   *  Writes fileURL under the topic relativePath in the document, as a path
   *  relative to the fully qualified url relativeToUrl.
   * 
   *  Handles the situation of the url being a name in a jar file.
   */ 
  public static void writeURL( DefWriter document, String relativePath, URL fileURL, URL relativeToUrl )
  {
    // A null fileURL writes nothing and leaves the topic absent.
    if( fileURL != null )
    {
      // Both URLs are reduced from a jar root to the jar file first, so the stored relative spec
      // names the archive rather than a jar:...!/ form.
      fileURL = adjustJarURL( fileURL );
      relativeToUrl = adjustJarURL( relativeToUrl );
      String fileStr = URLFileSystem.toRelativeSpec( fileURL, relativeToUrl );
      document.writeString( relativePath, fileStr );
    }
  }

  /**
   *   If url is a jarURL, then return the jarfile URL don't return jar:/myJar.jar! 
   */  
  protected static URL adjustJarURL( URL fileURL )
  {
    if( JarUtil.isJarURL( fileURL ) )
    {
      String entry = JarUtil.getJarEntry( fileURL );
      // Only a jar root, with an empty or missing entry, is replaced. URLs of entries inside a jar
      // are kept.
      if( (entry == null) || (entry.length() == 0 ) )
      {
        fileURL = JarUtil.getJarFileURL( fileURL );
      }
    }
    return fileURL;
  }

  /**
   *  Construct a full URL from the path stored under the topic relativePath
   *  in the document, resolved against relativeToUrl.
   */ 
  public static URL readURL( DefElement document, String relativePath, URL relativeToUrl )
  {
    String xmlPath = document.readString( relativePath );
    URL url;
    // A missing or empty value reads back as null.
    if( (xmlPath != null) && (xmlPath.length() > 0) )
    {
      // Paths starting with '.' and other relative paths both resolve against relativeToUrl. Only
      // a leading '/' is taken as an absolute file path.
      if( xmlPath.charAt(0) == '.' ) 
      {
        url = URLFactory.newURL( relativeToUrl, xmlPath );
      }
      else if( xmlPath.charAt(0) == '/' )
      {
        url = URLFactory.newFileURL( xmlPath );
      }
      else
      {
        url = URLFactory.newURL( relativeToUrl, xmlPath );
      }
      
      // Another Hack:
      //  - If the path in the xml file is to jar named x.jar,
      //    but the URLFactory does not convert to a jar URL
      // then try again and this time treat it as file in the local
      // file system
      String urlEnd = getURLSuffix( url );
      // A suffix of jar!/ or zip!/ means the result names an archive root but was not built as a
      // jar URL, so xmlPath is parsed again on its own.
      if( ( urlEnd .equals("jar!/") || urlEnd.equals("zip!/") ) && !JtURL.isJarURL(url) )
        url = URLFactory.newURL( xmlPath );
       
      return url;
    }
    else 
      return null;
  }
  /**
   *  Convenience method for setting the filename extension.
   */
  public static URL replaceSuffix( URL relativeToUrl, String suffix )
  {
    String urlStr = relativeToUrl.getFile();
    // Example: /a/b/Emp.xml with jbo gives /a/b/Emp.jbo. With no dot the suffix is just appended.
    int i = urlStr.lastIndexOf('.');
    if( i >= 0 )
      urlStr = urlStr.substring( 0, i );
    urlStr += '.' + suffix;
    return URLFactory.replacePathPart( relativeToUrl, urlStr );
  }

  public static URL ensureDirURL( URL dir )
  {
    if( dir != null )
    {
      String urlStr = dir.getPath();
      // Example: /a/b becomes /a/b/. A path already ending in / is left alone, and a null dir is
      // returned as is.
      if( urlStr != null && (urlStr.charAt(urlStr.length()-1) != '/') )
        dir = URLFactory.replacePathPart( dir, urlStr + '/' );
    }
    return dir;
  }
}
