/*
 * Filters the IDE navigator's listing of each directory under the project's Java and resource
 * content sets so that business-components files appear as object nodes. updateDir first makes
 * sure the project has an application object, creating one from an application node or XML node in
 * the listing if needed. It then removes raw XML entries and owned files from elementList, adds
 * nodes for the application and the package's objects, and prunes subDirList, changing both lists
 * in place. A shared instance is kept in a static field, set by the constructor and registered
 * through initJboNavigatorFilter.
 */
package oracle.jbo.dt.jdevx.ui.appnav;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.ide.Context;
import oracle.ide.model.ContentLevel;
import oracle.ide.model.ContentLevelFilter;
import oracle.ide.model.Element;
import oracle.ide.model.Node;
import oracle.ide.model.Project;
import oracle.ide.net.URLPath;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.jdevx.JdvJpxNode;
import oracle.jbo.dt.jdevx.JdvNode;
import oracle.jbo.dt.jdevx.JdvObject;
import oracle.jbo.dt.jdevx.JdvXmlNode;
import oracle.jbo.dt.jdevx.ui.JdxAppNode;
import oracle.jbo.dt.jdevx.ui.JdxJboAddin;
import oracle.jbo.dt.jdevx.ui.JdxXcfgNode;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboFileUtil;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysIde;
import oracle.jbo.dt.ui.main.DtuUtil;
import oracle.jdeveloper.model.PathsConfiguration;

public class APNavigatorFilter extends ContentLevelFilter
{
  /**
   * The filter applies to directories of these two content sets: the Java source set and the
   * resource set.
   */
  private static final String[] ContentSetKeys =new String[] {PathsConfiguration.JAVA_CONTENT_SET_KEY,
                                                             "oracle.ide.model.ResourcePaths/resourcesContentSet" };

  /**
   * Set by every constructor call, so it holds the most recently constructed filter, not
   * necessarily the registered one.
   */
  protected static APNavigatorFilter instance = null;

  public APNavigatorFilter()
  {
    super( ContentSetKeys );
    instance = this;
  }

  /**
   * Creates the shared instance on first use and registers it with ContentLevel so it takes part
   * in directory listings.
   */
  public static void initJboNavigatorFilter()
  {
    ContentLevel.addContentLevelFilter( getInstance() );
  }

  /**
   * The result of the new expression is not kept because the constructor itself assigns the static
   * field.
   */
  public static APNavigatorFilter getInstance()
  {
    if( instance == null )
      new APNavigatorFilter();

    return( instance );
  }

  public void updateDir(URLPath srcRoots,   String dirRelPath,
                        List elementList,   List subDirList,  Context context)
  {
    Project jpr = context.getProject();
    JboApplication app = JdvApplication.findApplicationInstance( jpr );
    // An empty relative path means the content root; only then are XML nodes collected into
    // xmlNodesTopLevel for the root-level pass below.
    boolean bTopLevel = dirRelPath.length() == 0;
    ArrayList xmlNodesTopLevel = null;

    if ( app == null )
    {
      // Scans from the end, and the first application node or qualifying XML node found decides
      // the application; the break stops the scan.
      for ( int i=elementList.size()-1; i >= 0; i-- )
      {
        Element elem = (Element) elementList.get( i );

        if ( elem != null )
        {
          if ( elem instanceof JdxAppNode )
          {
            JboApplication testapp = (JboApplication) ((JdxAppNode)elem).getJboObject();
            // When the node's application is being deleted, nothing is created, but app is still
            // set to that object and the scan stops.
            if ( testapp == null || !testapp.isDeleting() )
            {
              if ( !((JdxAppNode)elem).isDeleting() )
              {
                JdxJboAddin.getInstance().initJboProject();
                boolean bInit = false;

                // info[1] is used as the package name and info[1].info[2] as the qualified project
                // file name.
                Object info[] = JboUtil.getFileURLObjectInfo( null, jpr, ((JdxAppNode)elem).getURL(), false );

                // The project is flagged and named only once; bInit then makes the runtime
                // libraries get added to the project after the application exists.
                if ( !JdvApplication.isJboProject( jpr ) && info != null )
                {
                  JdvApplication.setProjectProperty( jpr, "JboProject", "true" );
                  JdvApplication.setProjectProperty( jpr, "jbo.JpxName", (String) info[1]+'.'+(String) info[2] );
                  bInit = true;
                }

                testapp = JdvApplication.createApplication( jpr, null );
                String name = JboUtil.getObjectNameFromFileURL( testapp, ((JdxAppNode)elem).getURL() );
                testapp.setName( name );

                if ( info != null )
                  testapp.setPackageName( (String) info[1] );

                if ( bInit )
                {
                  ((JdvApplication)testapp.getSysObject()).addRuntimeLibrariesToProject();
                }

                // Writes the JPR properties only when the project is still not recognised as a
                // business-components project.
                checkJprSave( testapp, jpr );
              }
            }

            app = testapp;
            break;
          }
          else if ( elem instanceof JdvXmlNode )
          {
            // An XML node creates an application only in a project not yet flagged and only when
            // the node is not being deleted; otherwise the scan continues.
            if ( !JdvApplication.isJboProject( jpr ) && !((JdvXmlNode)elem).isDeleting() )
            {
              JdxJboAddin.getInstance().initJboProject();
              app = JdvApplication.createApplication( jpr, null );

              checkJprSave( app, jpr );
              break;
            }
          }
        }
      }

      // A newly found application is marked unloaded, given the UI listener and saved before
      // checkForLoad, so loading happens against the saved state.
      if ( app != null )
      {
        app.setLoaded( false );
        DtuUtil.addJboAppUIListener( app );
        DtuUtil.saveObject( null, app, false, false, true );
        app.checkForLoad();
      }
    }

    if ( app != null && !app.isDeleting() )
    {
      // For example, "com/acme/model/" becomes "com.acme.model." and then "com.acme.model" once
      // the trailing dot is stripped; the two replaces cover both separators.
      String pkName = dirRelPath.replace( File.separatorChar, '.' );
      JboPackage pkg = null;
      pkName = pkName.replace( '/', '.' );

      if ( pkName.length() > 0 )
      {
        if ( pkName.endsWith( "." ) )
          pkName = pkName.substring( 0, pkName.length()-1 );

        pkg = app.findPackageByName( pkName, false, false );

        if ( pkg != null )
        {
          JboApplication pkgApp = (JboApplication)pkg.getContainer();
          // Only packages owned by a top-level application (one with no parent application) are
          // loaded here.
          if ( pkgApp.getParentApp() == null )
            pkg.checkForLoad();
        }
      }

      boolean bProfileFound = false;
      boolean bReloadPackage = false;
      int xmlNodeCount = 0;
      ArrayList xmlNodes = null;

      // Iterates backwards so that removing index i does not shift elements not yet visited.
      for ( int i=elementList.size()-1; i >= 0; i-- )
      {
        Element elem = (Element) elementList.get( i );

        if ( elem != null )
        {
          // JPX and configuration file nodes are left in the listing unchanged.
          if ( elem instanceof JdvJpxNode || elem instanceof JdxXcfgNode )
            ;
          else if ( elem instanceof JdvXmlNode )
          {
            xmlNodeCount++;

            if ( xmlNodes == null )
              xmlNodes = new ArrayList();

            xmlNodes.add( ((JdvXmlNode)elem).getURL() );
            // Raw XML entries leave the listing; their objects are added back as object nodes
            // further down.
            elementList.remove( i );

            if ( bTopLevel )
            {
              if ( xmlNodesTopLevel == null )
                xmlNodesTopLevel = new ArrayList();

              xmlNodesTopLevel.add( elem );
            }

            JboBaseObject obj = ((JdvXmlNode)elem).getJboObject();

            if ( obj == null )
            {
              // Falls back to looking the object up by the qualified name derived from the file
              // URL.
              Object info[] = JboUtil.getFileURLInfo( app, ((JdvXmlNode)elem).getURL() );
              if ( info != null )
                obj = (JboBaseObject)app.findObjectByName( (String) info[1]+'.'+(String) info[2] );
            }

            String xmlPkName = (obj!=null)?obj.getPackageName():"";
            if ( xmlPkName == null || xmlPkName.length() == 0 )
            {
              // obtain name, type and package from file location
              Object info[] = JboUtil.getFileURLInfo( app, ((JdvXmlNode)elem).getURL() );
              if ( info != null )
                xmlPkName = (String) info[1];
            }

            if ( xmlPkName != null && xmlPkName.length() > 0 )
            {
              String suffix = SysIde.getInstance().getURLSuffix( ((JdvXmlNode)elem).getURL());

              // Configuration files never cause a package to be created or reloaded.
              if ( !suffix.equals( JboFileUtil.XCFG_SUFFIX ) )
              {
                JboPackage xmlPkg = app.findPackageByName( xmlPkName, false, false );

                if ( xmlPkg == null )
                {
                  // A missing package is created only while the application is fully loaded; a
                  // failure is printed and logged to the status log, and the listing continues.
                  if ( app.isLoaded() && !app.isLoading() )
                  {
                    try
                    {
                      xmlPkg = JdvApplication.createPackageFromURLInfo( app, ((JdvXmlNode)elem).getURL() );
                    }
                    catch ( Throwable ex )
                    {
                      ex.printStackTrace();
                      if ( ex.getMessage() != null )
                        SysIde.getInstance().addStatusLogMessage( ex.getMessage() );
                    }
                  }
                }
                else
                {
                  if ( xmlPkg.isLoaded() )
                  {
                    // If obj is null the loaded package cannot hold the object,
                    // so the package must be reloaded.
                    if (obj == null)
                      bReloadPackage = true;
                  }
                }
              }
            }
          }
          else if ( elem instanceof JdvNode )
          {
            // Nodes whose object is being deleted are hidden from the listing.
            JboBaseObject obj = ((JdvNode)elem).getJboObject();

            if ( obj != null && obj.isDeleting() )
            {
              elementList.remove( i );
            }
          }
          else
          {
            // Elements that are not Nodes are looked up with a null URL; an element is removed
            // when the application owns its file.
            URL url = (elem instanceof Node)?((Node)elem).getURL():null;
            JboBaseObject obj = app.getOwnedFileOwnerWithLoad( url );

            if ( obj != null )
              elementList.remove( i );
          }
        }
      }

      if ( pkName.length() > 0 )
      {
        JboPackage dirPkg = app.findPackageByName( pkName, false, false );

        // Fewer XML files than package objects hints at a stale package, for example 3 objects but
        // only 2 files. The reload is cancelled if any checked object is saving, loading or
        // missing its nodes, or if any checked object's XML file still exists.
        if ( !bReloadPackage && dirPkg != null && !dirPkg.isLoading() )
        {
          // check if all exist
          ArrayList objects = dirPkg.getObjectsList();

          // package could have been out of sync so reload it
          if ( objects != null && xmlNodeCount < objects.size() &&
               ((JdvApplication)app.getSysObject()).isNodeUpdateAllowed() &&
              !((JdvApplication)app.getSysObject()).isNodeUpdateInProgress() )
          {
            bReloadPackage = true;

            for ( int i=0; i < objects.size(); i++ )
            {
              JboBaseObject object = (JboBaseObject)objects.get( i );
              if ( object != null )
              {
                JdvObject jdvObj = (JdvObject) object.getSysObject();
                if ( jdvObj != null )
                {
                  if ( object.isSaving() || object.isLoading() || jdvObj.getXMLNode() == null || jdvObj.getJboNode( false ) == null )
                  {
                    bReloadPackage = false;
                    break;
                  }

                  // only reload package if the file does not exist
                  URL xmlURL = object.getXMLFileURL();

                  if ( xmlURL != null && SysIde.getInstance().fileExists( xmlURL ) )
                  {
                    bReloadPackage = false;
                    break;
                  }
                }
              }
            }
          }
        }

        // Reloads only while node updates are allowed and none is in progress, whichever path set
        // the flag.
        if ( bReloadPackage  && ((JdvApplication)app.getSysObject()).isNodeUpdateAllowed() &&
             !((JdvApplication)app.getSysObject()).isNodeUpdateInProgress() )
        {
          dirPkg.reload();
        }

        // add the application node when it lives in this package
        if ( JdvApplication.bJboNode && app.getPackageName().length() > 0 &&
             app.getPackageName().equals( pkName ) && !app.isDeleting() )
        {
          // Added only when the application's package equals this directory's package.
          addObjectNodeToList( app, elementList );
        }


        // pkg was looked up before the element scan, so packages created during the scan are not
        // listed here.
        if ( pkg != null )
        {
          JboApplication pkgApp = (JboApplication)pkg.getContainer();
          if ( pkgApp.getParentApp() == null )
          { // if top level filter show all packages and objects
            int childSize = pkg.getChildrenSize();

            for ( int i=0; i < childSize; i++ )
            {
              JboBaseObject obj = pkg.getChild( i );

              if ( !obj.isDeleting() )
              {
                addObjectNodeToList( obj, elementList );
              }
            }
          }
        }
      }
      else
      {
        // At the root the application node is listed only when the application has no package.
        if ( JdvApplication.bJboNode && app.getPackageName().length() == 0 )
        {
          addObjectNodeToList( app, elementList );
        }

        // go thru list of xmlNodes in top level package
        if ( xmlNodesTopLevel != null )
        {
          // Each root-level XML file is replaced by its object's node, looked up by
          // info[1].info[2]; package objects are skipped.
          for ( int i=0; i < xmlNodesTopLevel.size(); i++ )
          {
            JdvXmlNode xmlNode = (JdvXmlNode) xmlNodesTopLevel.get( i );
            URL xmlURL = xmlNode.getURL();

            Object info[] = JboUtil.getFileURLObjectInfo( app, xmlURL, false );
            if ( info != null )
            {
              JboBaseObject obj = (JboBaseObject)app.findObjectByName( (String) info[1]+'.'+(String) info[2] );
              if ( obj != null && !(obj instanceof JboPackage) )
              {
                addObjectNodeToList( obj, elementList );
              }
            }
          }

          // Cleared after the pass; the list is local to this call.
          xmlNodesTopLevel.clear();
        }
      }

      // remove sub directories whose related package has a different name
      for ( int i=subDirList.size()-1; i >= 0; i-- )
      {
        Element elem = (Element) subDirList.get( i );

        if ( elem != null )
        {
          // At the root a subdirectory "model" is tested as "model"; inside "com.acme" it is
          // tested as "com.acme.model". It is removed when a related package exists under a
          // different name.
          String pkNameTest = (bTopLevel)?elem.getShortLabel():pkName+'.'+elem.getShortLabel();
          JboPackage testPkg = app.getRelatedPackage( pkNameTest );

          if ( testPkg != null && !testPkg.getPackageName().equals( pkNameTest ) )
            subDirList.remove( i );
        }
      }
    }
  }

  /**
   * Does nothing for a null application or for a project that is already recognised as a
   * business-components project.
   */
  protected void checkJprSave( JboApplication app, Project jpr )
  {
    if ( app != null && !JdvApplication.isJboProject( jpr ) )
    {
      ((JdvApplication)app.getSysObject()).writeJprProperties();
    }
  }

  /**
   * Creates the object's node if needed and adds it only when not already present, so repeated
   * calls for the same object do not duplicate entries; a null node is skipped.
   */
  protected void addObjectNodeToList( JboBaseObject obj, List elementList )
  {
    obj.createJboNode( false );
    Element elem = (Element)obj.getSysObject().getJboNode( false );

    if ( elem != null )
    {
      if ( !elementList.contains( elem ) )
        elementList.add( elem );
    }
  }
}
