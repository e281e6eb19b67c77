/*
 * Snapshots a project's class, source and doc paths when constructed, and later reports which of
 * them changed as one batch of property-change events. Create it before the paths are edited and
 * call sendChangeNotifications afterwards.
 */
package oracle.jbo.dt.common;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;

import oracle.ide.model.Project;
import oracle.ide.model.UpdateMessage;
import oracle.ide.net.URLPath;
import oracle.ide.util.ModelUtil;
import oracle.jdeveloper.model.PathsConfiguration;

/**
 * Class to track the class, source and doc paths stored in the Project.
 * To notify about a change, simply call sendChangeNotifications() 
 * to compare the existing paths with the stored ones.
 */
public class ProjectState {

  /**
   * Construction-time values that are never refreshed, so every call compares against the same
   * snapshot and repeats events for a change already reported.
   */
  private URLPath origClsPath = null;
  private URLPath origSrcPath = null;
  private URLPath origDocPath = null;
  private Project _project;
  
  public ProjectState(Project project) {
     _project = project;
     origClsPath =  PathsConfiguration.getInstance(project).getClassPath();
     origSrcPath = PathsConfiguration.getInstance(project).getSourcePath();
     origDocPath = PathsConfiguration.getInstance(project).getDocPath();
  }
  
  public void sendChangeNotifications() {
    // Collects zero to three events, one per changed path, named classPath, sourcePath and
    // docPath, each carrying its old and new values.
    ArrayList list = new ArrayList();

    URLPath newVal = PathsConfiguration.getInstance(_project).getClassPath();
    if (ModelUtil.areDifferent(origClsPath, newVal))
    {
      PropertyChangeEvent pce =
        new PropertyChangeEvent(_project, "classPath",
                                origClsPath, newVal);
      list.add(pce);
    }
    newVal = PathsConfiguration.getInstance(_project).getSourcePath();
    if (ModelUtil.areDifferent(origSrcPath, newVal))
    {
      PropertyChangeEvent pce =
        new PropertyChangeEvent(_project, "sourcePath",
                                origSrcPath, newVal);
      list.add(pce);
    }
    newVal = PathsConfiguration.getInstance(_project).getDocPath();
    if (ModelUtil.areDifferent(origDocPath, newVal))
    {
      PropertyChangeEvent pce =
        new PropertyChangeEvent(_project, "docPath",
                                origDocPath, newVal);
      list.add(pce);
    }
    // Nothing is fired when no path differs; otherwise all events go out in a single
    // firePropertiesChanged call with this object as the source.
    if (list.size() > 0)
    {
      UpdateMessage.firePropertiesChanged(_project,
        (PropertyChangeEvent[])list.toArray(new PropertyChangeEvent[list.size()]),    this);
    }  
  }  
}
