package oracle.jbo.dt.jdevx.ui;

import java.net.URL;

import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.DefaultURLFilter;
import oracle.ide.net.JarUtil;
import oracle.ide.net.URLChooser;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvPackage;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboAssociation;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboDomain;
import oracle.jbo.dt.objects.JboEntity;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboNamedObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.objects.JboView;
import oracle.jbo.dt.objects.JboViewLink;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jbo.dt.ui.pkg.PKJarPanel;

//----------------------------------------------------------------
/**
  * ImportObjectChooser establishes the URL file filters that determine
  * the kinds of Jbo objects the user can import.
  */
class ImportObjectChooser extends URLChooser
{

  /**
   * Set only by the two-argument constructor; the no-argument constructor leaves it null.
   */
  JboApplication app;

  public ImportObjectChooser()
  {
    super();
  }

  public ImportObjectChooser( JboApplication myApp, URL defaultSelection )
  {

    super(defaultSelection);
    
    app = myApp;
    // Xml, jpx, jar and zip files are always accepted. The per-type object suffixes are added only
    // when bUseOldExtensions is false.
    DefaultURLFilter filter = new DefaultURLFilter( Res.getString( Res.XML_FILTER_LABEL ), ".xml" );
    filter.addExtension( ".jpx" );
    filter.addExtension( ".jar" );
    filter.addExtension( ".zip" );
    if ( !JboBaseObject.bUseOldExtensions )
    {
      filter.addExtension( JboEntity.DOT_ENTITY_XML_SUFFIX );
      filter.addExtension( JboView.DOT_VIEW_XML_SUFFIX );
      filter.addExtension( JboAssociation.DOT_ASSOCIATION_XML_SUFFIX );
      filter.addExtension( JboViewLink.DOT_VIEWLINK_XML_SUFFIX );
      filter.addExtension( JboAppModule.DOT_APPMODULE_XML_SUFFIX );
      filter.addExtension( JboDomain.DOT_DOMAIN_XML_SUFFIX );
    }
    setURLFilter( filter );
  }

  /**
   * Process the file chosen by the user.
   * User approved selections can be either:
   * <table border=1>
   * <tr><td>.jar
   * <td>An imported jar file, handled by JdxMenuManager.importJarFileObjects().
   * 
   * <tr><td>.zip
   * <td>An imported zip file, handled by JdxMenuManager.importJarFileObjects().
   * 
   * <tr><td>an entry in a jar
   * <td>The containing jar file is imported.
   * 
   * <tr><td>any other file
   * <td>The file is validated and loaded by validateJboURL().
   * </table>
   */
  public boolean approveSelection()
  {

    // The selection is handled here only if the base chooser approves it; otherwise its result is
    // returned unchanged.
    boolean bRet = super.approveSelection();
    if ( bRet )
    {

      URL fileURL = getSelectedURL();
      String suffix = SysIde.getInstance().getURLSuffix( fileURL );
      // The suffix is compared case-insensitively, so "JAR" and "Zip" files also go to
      // importJarFileObjects.
      if ( suffix.toLowerCase().equals( "jar" ) )
      {
        bRet = JdxMenuManager.importJarFileObjects( app, fileURL, false );
      }
      else if ( suffix.toLowerCase().equals( "zip" ) )
      {
        bRet = JdxMenuManager.importJarFileObjects( app, fileURL, false );
      }
      else
      {
        // An entry picked inside a jar imports its whole containing jar, not just that entry.
        if ( JarUtil.isJarURL( fileURL ) )
        {
          URL jarFileURL = JarUtil.getJarFileURL( fileURL );
          bRet = JdxMenuManager.importJarFileObjects( app, jarFileURL, false );
        }
        else
        {
          bRet = validateJboURL( app, fileURL );
        }
      }
    }
    return bRet;
  }

  /**
   * Checks that the chosen Jbo xml file is the right kind of Jbo object
   * and has not already been imported.  If it is valid, we load it.
   */
  protected static boolean validateJboURL( JboApplication app, URL xmlURL )
  {

    String tagName = null;
    try
    {
      // Any Throwable leaves tagName null, which leads to the "not a Jbo file" dialog at the end
      // of this method.
      tagName = JboUtil.getObjectTypeFromXML( xmlURL );
    }
    // A number of exceptions can occur here (wrong XML format, can't identify
    // Jbo type like if we have a Java file, etc).  We message the user below to
    // let them know they made a bad choice
    catch ( Throwable e )
    {
    }

    // If it's null, we're not dealing with a jbo object
    if ( tagName != null )
    {
      // Plain files are added to the project. Entries inside a jar are imported below as a package
      // of that jar.
      if ( !SysIde.getInstance().isJarURL( xmlURL ) )
      {
        Project jpr = ( Project ) app.getIdeProject();
        // See if we can get the package and object information without doing
        // any remapping of names.
        Object[] fileInfo = JboUtil.getFileURLObjectInfo( null, jpr, xmlURL, false );
        // Name remapping is tried only as a fallback when the plain lookup finds nothing.
        if ( fileInfo == null )
        {
          // If we couldn't get this information, try it again with the
          // remapping enabled
          fileInfo = JboUtil.getFileURLObjectInfo( null, jpr, xmlURL, true );
        }

        // fileInfo[1] is used as the package name and fileInfo[2] as the object name, so the
        // object's full name is "pkg.Name". fileInfo[0] is passed on as a URL.
        if ( fileInfo != null && app != null )
        {
          //we have to check to see if the object is already in the app
          JboNamedObject object = app.findObjectByName(
            ( String ) fileInfo[ 1 ] + '.' + ( String ) fileInfo[ 2 ],
            app.getDefaultBusinessPackage() );

          // Any object with that full name blocks the import. The duplicate dialog appears only
          // when the existing object comes from the same file URL; a clash with a different file
          // returns false without a message.
          if ( object != null )
          {
            // report to the user that they already imported this object
            if ( object instanceof JboBaseObject )
            {
              String url1 = ( ( JboBaseObject ) object ).getXMLFileURL().toString();
              String url2 = xmlURL.toString();
              if ( url1.equals( url2 ) )
              {
                Object[] args =
                {

                  JboFileUtil.getFileNameFromURL( xmlURL )
                };
                DtuUtil.errorMessageDialog( null,
                  Res.format( Res.IMPORT_PACKAGE_ERROR3, args ), null );
              }
            }

            return false;
          }

          Node node = null;
          try
          {
            // A failure here leaves node null, so the file falls through to the plain xml add
            // below.
            node = NodeFactory.findOrCreate( xmlURL );
          }
          catch ( Exception ex )
          {
          }

          /* If the user selected an importable jpx file, create a navigator
           * node hierarchy for this jpx */
          if ( node != null && node instanceof JdvJpxNode )
          {
            // A jpx becomes its own imported application, and success means a non-null result.
            JboApplication impApp = PKJarPanel.createJarApp( app, xmlURL, ( URL ) fileInfo[ 0 ], true, false );
            return ( impApp != null );
          }

          /* Prevent importing an xml file whose Jbo package already exists
           * in the application to avoid a name collision */
          else if ( node != null && node instanceof JdvXmlNode )
          {
            JboPackage pkg = app.findPackageByName( ( String ) fileInfo[ 1 ] );
            if ( pkg != null )
            {
              // report to the user that they cannot import a file into
              // an existing Jbo package
              DtuUtil.errorMessageDialog( null,
                Res.getString( Res.EXISTING_PKG_ERROR ) + "\n\n" + ( String ) fileInfo[ 1 ], null );
              return false;
            }

            // add the xml file to the project
            return JdxLoader.addProjectXmlFile( app, xmlURL, jpr, null, true );
          }
        }

        /* We'll try to add it to the project as an xml file */
        boolean bRet = JdxLoader.addProjectXmlFile( app, xmlURL, jpr, null, true );
        // This point is also reached when fileInfo or app is null, or when the node is neither a
        // jpx node nor an xml node.
        return bRet;
      }
      else
      {
        URL pathURL = JboUtil.getPathEntryFromFileURL( app, app.getIdeProject(), xmlURL, true );
        // if the path portion is null then we've imported a
        // jar file that isn't in the library list.  We then need to ask the 
        // user if we should add the jar to the library list.
        if ( pathURL == null )
        {
          URL jarURL = JarUtil.getJarFileURL( xmlURL );
          Object[] args =
          {

            JboFileUtil.getFileNameFromURL( jarURL )
          };
          // A No answer abandons the import. Any other answer adds the jar to the import
          // library before continuing.
          if ( SysIde.getInstance().messageBox( Res.format( Res.IMPORT_JAR_QUESTION, args ), 3, SysIde.BTN_Yes | SysIde.BTN_No ) == SysIde.BTN_No )
          {
            return false;
          }
          JdxMenuManager.setupImportLibrary( ( Project ) app.getIdeProject(), jarURL );
        }

        // Now we try to identify the package of the imported object
        Object[] objInfo = JboUtil.getFileURLInfo( app, xmlURL );
        // We've successfully identified the package, add the package to the shell
        // and we're done
        if ( objInfo != null && !app.isReadOnly() )
        {
          JboPackage pkg = PKJarPanel.createJarPackage( app, ( String ) objInfo[ 1 ], ( URL ) objInfo[ 0 ] );

          // Batch mode is switched off before the package is linked into the navigator and
          // expanded.
          if ( pkg != null )
          {
            // turn batch mode off
            ( ( JdvPackage ) pkg.getSysObject() ).setChildrenBatchMode( false );

            // add ourselves to the navigator
            pkg.getSysObject().setJboNodeParent();

            // make sure we expand ourselves so we are visible in the navigator
            pkg.expandJboNode();
            // tell the user the package was imported
            SysIde.getInstance().messageBox( Res.format( Res.SUCCESSFUL_IMPORT, pkg.getPackageName() ), 1, SysIde.BTN_OK );
          }
          // Returns true even when createJarPackage yields null. Only a null objInfo or a
          // read-only application reaches the error dialog.
          return true;
        }
      }
    }
    // report to the user that it does not appear to be a Jbo file
    DtuUtil.errorMessageDialog( null,
      Res.getString( Res.NOT_XML_FILE ), null );
    return false;
  }
}
