package oracle.jbo.dt.jdevx.ui;

import java.net.URL;

import oracle.ide.model.Project;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.URLChooser;
import oracle.ide.net.URLFileSystem;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;

/**
 * The JarURLChooser exists so that we can select the right jar file to import.
 * Optionally the chosen jar must have a given name and must contain a given jpx.
 * The chosen jar is added to the project's import library.
 * This chooser limits the files to be of type jar and zip.
 */
class JarURLChooser extends URLChooser
{

  JboApplication app;
  String mJarName; // name of the jar that the user needs to select, null if not required
  String mJpxName; // full name of the jpx that must be in the jar, null if not required

  public JarURLChooser()
  {
    super();
  }

  public JarURLChooser( JboApplication myApp, URL defaultSelection, String jarName, String jpxName )
  {
    super( defaultSelection );
    app = myApp;
    mJarName = jarName;
    mJpxName = jpxName;
    DefaultURLFilter filter = new DefaultURLFilter( Res.getString( Res.JAR_FILTER_LABEL ), ".jar" );
    filter.addExtension( ".zip" );
    setURLFilter( filter );
  }

  /**
   * Determine if the user selected the right jar or zip file.  If they didn't,
   * then message the user saying so.  If we were given a specific jar name that
   * we were looking for, make sure that the right name was selected, if we weren't give
   * a name, assume any jar or zip is OK.
   */
  public boolean approveSelection()
  {

    boolean bRet = super.approveSelection();
    if ( bRet )
    {
      URL fileURL = getSelectedURL();
      String fileName = URLFileSystem.getFileName( fileURL );
      // make sure that our jar or zip is the right one but only if we knew the
      // jar name to start with
      if ( mJarName != null && !fileName.equals( mJarName ) )
      {
        Object[] args =
        {

          mJarName, fileName
        }; // jar I wanted, jar he selected
        // A name mismatch only asks the user. A No answer rejects the selection; any other
        // answer accepts the differently named file.
        if ( SysIde.getInstance().messageBox( Res.format( Res.IMPORT_JAR_MISMATCH_ERROR, args ), 3, SysIde.BTN_Yes | SysIde.BTN_No ) == SysIde.BTN_No )
        {
          return false;
        }
      }
      // Remember the last import location
      JdxMenuManager.lastImportURL = fileURL;

      // lastImportURL keeps the selected URL, and it is stored even if the jpx check below fails.
      // The real jar URL is what gets checked and registered.
      URL realJarURL = JboFileUtil.getRealJarURL( fileURL );
      if ( mJpxName != null )
      {
        // validate that this jpx exists in the selected jar.
        String jpxName = mJpxName.replace( '.', '/' ) + JboFileUtil.DOTJPR_XML_SUFFIX;
        // Dots become path separators: for example "a.b.App" is looked up as "a/b/App" plus
        // DOTJPR_XML_SUFFIX.
        if ( !JboApplication.isJarEntryInJar( realJarURL, jpxName ) )
        {
          Object[] args =
          {

            fileURL.toString(), mJpxName
          };
          DtuUtil.errorMessageDialog( null, Res.format( Res.IMPORT_JAR_NO_JPX_ERROR, args ), null );
          return false;
        }
      }
      // Since we've chosen the right jar, we need to add the jar file's URL to the
      // project's import library
      JdxMenuManager.setupImportLibrary( ( Project ) app.getIdeProject(), realJarURL );
      return true;
    }
    return bRet;
  }
}
