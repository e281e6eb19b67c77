/*
 * Collects projects, application modules and workspace names from the IDE's active workspace.
 * getBusinessProjects narrows the workspace's projects to those with an application instance, and
 * getAllApplicationModules asks ProjectManager for the modules of each such project. Every list
 * method returns an empty list rather than null when there is no active workspace.
 */
package oracle.jbo.dt.common;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.ide.Ide;
import oracle.ide.model.Project;
import oracle.ide.model.Workspace;
import oracle.jbo.dt.jdevx.JdvApplication;
import oracle.jbo.dt.objects.JboAppModule;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboUtil;

public class WorkspaceManager
{
  public WorkspaceManager()
  {
  }
  
  public static ArrayList getBusinessProjects()
  {
    ArrayList result = new ArrayList();
    
    // No active workspace, or a workspace without a child iterator, yields an empty list.
    if(Ide.getActiveWorkspace() == null)
       return result;
       
    Iterator projects = Ide.getActiveWorkspace().getChildren();
    
    if(projects == null)
       return result;
       
    while(projects.hasNext())
    {
      Object obj = projects.next();
      if(obj instanceof Project)
      {
        Project project = (Project)obj;   
        // Only projects for which an application instance is found count as business projects;
        // other children are skipped.
        JboApplication application = JdvApplication.findApplicationInstance(project);
      
        if(application != null)
          result.add(project);
      }
    }
    return result;
  }
  public static ArrayList getAllApplicationModules()
  {
    ArrayList projects = getBusinessProjects();
    ArrayList allModules = new ArrayList();
    Project project = null;
    ArrayList currProj = null;
    JboAppModule jboApp = null;

    for(Iterator it = projects.iterator(); it.hasNext();)
    {
        project= (Project)it.next();
        // The returned data is discarded; only the call itself happens before the modules are
        // read.
        project.getData();
        currProj = ProjectManager.getApplicationModules(project);
        for(Iterator iter = currProj.iterator();iter.hasNext();)
        {
          jboApp = (JboAppModule)iter.next();
          allModules.add(jboApp);
        }
    }

    return allModules;
  }


  public static ArrayList getProjectsInActiveWorkspace()
  {
    ArrayList retvalue = new ArrayList();
    Workspace ws = Ide.getActiveWorkspace();
    if(ws == null)
       return retvalue;

    for(Iterator it = ws.getChildren();it.hasNext();)
    {
        Object o = it.next();
        if(o instanceof Project)
        {
            retvalue.add(o);
        }
    }
    return retvalue;
  }



    /**
     * Returns null for anything that is not a Project or whose workspace is not found; otherwise
     * the name is derived from the workspace file URL.
     */
    public static String getWorkspaceName(Object project)
    {
        String wsName=null;
        if(project instanceof Project )
        {
          Project jproject = (Project)project;
          Workspace ws = JdvApplication.getProjectWorkspace(jproject);
          if(ws!=null)     
            wsName=JboUtil.getObjectNameFromFileURL(null,ws.getURL());  
        }
        return wsName;
    }



}
