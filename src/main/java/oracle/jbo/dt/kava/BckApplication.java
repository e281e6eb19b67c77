/*
 * Adapts a business components application (the inherited `object`, cast to JboApplication) to the
 * IDE through an optional project held in kavaProject. setIdeProject stores that project and,
 * unless told otherwise, copies its source path, and sometimes its name, into the application.
 * closeObject evicts the project's cached IDE node before the superclass closes. Members that need
 * the project, such as the output directory, project URL and database connections, fall back to
 * null or to the application's own XML file URL when no project is attached. Many SysApplication
 * members here have empty bodies or return fixed values.
 */
package oracle.jbo.dt.kava;

import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.ide.model.Workspaces;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.WildcardURLFilter;
import oracle.ide.util.IdeUtil;
import oracle.jbo.dt.jotx.JtURL;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.objects.JboPackage;
import oracle.jbo.dt.objects.JboUtil;
import oracle.jbo.dt.system.SysApplication;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jdeveloper.db.AppDatabaseConnections;
import oracle.jdeveloper.db.DatabaseConnections;

public class BckApplication extends BckPackage implements SysApplication
{

  /**
   * Null means no project is attached; wherever the project is read it is cast to BckProject, so
   * only BckProject instances may be stored.
   */
  protected Object kavaProject                            = null;

  public BckApplication( JboBaseObject obj )
  {
    super(obj);
  }

  public void init()
  {
     super.init();
  }

  public void closeObject()
  {
    // Project teardown runs first, while kavaProject is still set, so the IDE project's URL can
    // still be looked up for uncaching.
    closeProject();
    super.closeObject();
  }
 
  protected void closeProject()
  {
        // Acts only when a project is attached: it drops the IDE project node from NodeFactory's
        // cache by URL, then clears kavaProject, so a second call does nothing.
        if (kavaProject != null)
        {
         Object jpr = getJdevProject();
          if ( jpr != null )
          {
              NodeFactory.uncache(((Node)jpr).getURL());
          }
          kavaProject = null;
        }
  }

    protected Object getJdevProject()    
    {
        // Null when no project is set (a clone that the settings wizard edits).
        return (kavaProject != null) ? ((BckProject)kavaProject).getProject() : null;
    }

  public JboApplication findApplicationInstance()
  {
    // Looks up the registered application instance by this object's XML file URL rather than
    // returning `object` itself.
    return JboApplication.findApplicationInstance(object.getXMLFileURL());
  }

    public URL getJboNodeURL() 
     { 
         return object.getXMLFileURL(); 
     } 

    public void setName(String name)
    {        
    }
 
    public void saveAppClassName(String className, String keyName)
    {                
    }        
    public String getAppClassName(String keyName)
    {
      return "";
    }
        
    public void setDefaultPackage(JboPackage pkg)
    {                
    }        

    public void setDefaultPackageName()
    {        
    }
    
    public Object getJavaClass(String className)
    {
        return null;
    }

  
    public void writeJprProperties() 
    {
    }	
  
    public void readJprProperties() 
    {
    }
  
    public void removeJprProperties() 
    {
    }

    public Object createSubProject(URL cProjectName)
    {
        return null;
    }

    public void addIntermediaLibrariesToProject()
    {
    }

    public void addEntityBeanLibrariesToProject()
    {
    }

    public void addBC4JSecurityLibraryToProject()
    {
    }

    public void addBC4JServiceLibraryToProject()
    {
    }

    public boolean isBOMEnabled()
    {
      return true;
    }

    public String getProjectDefaultPackageName() 
    {
      String pkName = ""; 
      JboPackage pkg = ((JboApplication)object).getDefaultBusinessPackage();
      pkName = (pkg != null ) ? pkg.getPackageName() : null ;                             
      // Covers both a missing default business package and one with an empty name; the fallback is
      // the application's name taken from its XML file URL, lowercased, so a file named Sales.jpx
      // would presumably give "sales".
      if ((pkName == null || pkName.length() == 0)) 
            pkName = JboUtil.getObjectNameFromFileURL(getApplication(), object.getXMLFileURL()).toLowerCase();
      return pkName;
  }

  public ArrayList getProjectDefaultPackageNames() 
  {
      return new ArrayList();
  }
 
    public JboPackage checkForDynamicPackage(String packageName)
    {
        return null;
    }


    public boolean isCustomNodeEnabled()
    {
        return false;
    }          
 
    public JboApplication getApplication() 
    { 
        return (JboApplication)object; 
    }         
      
    public Object getIdeProject() 
    { 
        return kavaProject; 
    }         

   public void setIdeProject(Object kProject) 
   {    
       setIdeProject(kProject, true);
   } 

      
   public void setIdeProject(Object kProject, boolean bNameSet)
    {
      
    // Setting the same project again does nothing, including skipping the name update; passing
    // null detaches the project but leaves the application's source path and name as they were.
    if (kProject != kavaProject) 
	{
           kavaProject = kProject;
           if (kavaProject != null && bNameSet)
               assignApplicationNameInfo(kProject);
   }

	  
  }
  
  /*
   *	Assign source path to JboApplication object.
   */
  protected void assignApplicationNameInfo(Object kProject)
  {
   // The cast is unchecked, so callers must pass a BckProject.
   BckProject project = (BckProject)kProject;
   URL topDirURL = project.getSourcePathURL();
         
     getApplication().setSourcePathURL(topDirURL);
     // A project on the project file (the stand-alone editor's) names the application.
     if (kProject instanceof Node && ((Node)kProject).getURL() != null)
       getApplication().setName(JboUtil.getObjectNameFromFileURL(null, ((Node)kProject).getURL()));
  }
         
   /**
    * The IDE project's file or, without one (the stand-alone editor), the business components
    * project's own file.
    */
   public URL getIdeProjectURL()
   {
       // getJdevProject already returns null without a project; the extra check only
       // short-circuits that call.
       Object jpr = (kavaProject != null) ? getJdevProject() : null;
       return (jpr != null) ? ((Node)jpr).getURL() : object.getXMLFileURL();
   }

    public void addRuntimeLibrariesToProject() 
    {
    }

    public void adfLibraryRefactor( JboApplication testApp,
                                    boolean         bPromote ) 
    {
    }      

    public void jboNodeLoad() 
    {
    }      

    public void setJboNode( Object node ) 
    {
    }      

    public void removeObjectFiles() 
    {
    }      

    public void writeContents(DefWriter jos) throws DefPersistenceException
    {
        super.writeContents(jos);
    }
   
    public void readContents(oracle.jbo.mom.xml.DefElement xDoc) 
    {
        super.readContents(xDoc);
    }
    
    public ArrayList getPackageObjectXMLs(URL dirURL)
    {
        ArrayList urls = new ArrayList();
        // Normalises the URL to a directory form before listing it.
        dirURL = JtURL.ensureDirURL(dirURL);
        // Only the directory's immediate entries are listed, and only names ending in a dot, an x
        // and two more characters match; for example, Dept.xml is included and Dept.java is not.
        URL[] files = URLFileSystem.list(dirURL, new WildcardURLFilter("*.x??", false));
    
        for (int i = 0; i < files.length; i++)
        {
            urls.add(files[i]);
        }
        
        return urls;
    }

    public URL getOutputDirectoryURL()
    {
        return (kavaProject != null) ? ((BckProject)kavaProject).getOutputDirURL() : null;
    }
    
    public String getIanaEncoding()
    {
        // This default is kept if the IDE lookup throws, because the exception is swallowed.
        String ianaEncoding = "ISO-8859-1";
        try 
        {
            ianaEncoding = IdeUtil.getIdeIanaEncoding();       
        } catch (Exception e)
        {}
        return ianaEncoding;
    }
    
    public String getEncoding()
    {
        return IdeUtil.getIdeEncoding();      
    }
    
    public Object getAppDatabaseConnections()
    {
        // Builds a fresh IDE context, points it at this application's IDE project and at a
        // workspace that contains that project, and then asks for the connections in that context.
        Context context = Context.newIdeContext();
        Workspace ws = context.getWorkspace();
        Project project = (Project)getJdevProject();
        if (project != null)
        {
        // try to match the workspace to the project,
        // as in multi-workspace-land, there is the potential
        // for getWorkspace() to return a different workspace
        // object that does not contain the project in question.        
            context.setProject(project);  
            // If the context has no workspace, or its workspace lacks the project, the first open
            // workspace that contains the project is used instead; if none contains it, ws keeps
            // its original value.
            if (ws == null || !ws.containsChild(project))
            {
              Workspaces wss = Ide.getWorkspaces();
              Iterator it = wss.getChildren();
              while (it.hasNext())
              {
                Workspace testWS = (Workspace)it.next();
                if (testWS.containsChild(project))
                {
                  ws = testWS;
                  break;
                }
              }
            }
        }                
        // Without a project, the context's own workspace, if it has one, is used unchanged.
        if (ws != null)
        {
          context.setWorkspace(ws);
        }
        DatabaseConnections dc = AppDatabaseConnections.getAppDatabaseConnections(context);
        
        return dc;             
    }  
    
    public void checkMultiLevelImportClasspath(JboApplication testApp) 
    {
    }      
}
