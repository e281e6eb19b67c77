package oracle.jbo.dt.jdevx.ui;

import oracle.ide.model.Project;

/**
 * Opens a project's business components on a separate thread
 */
class JdxOpenProjectThread extends Thread
{
  Project mProject;
  
  public JdxOpenProjectThread( Project project)
  {
    mProject = project;
    // A fixed thread name makes this worker easy to pick out in thread dumps.
    setName( "JboOpenProject");
  }
  
  public void run()
  {
    // A null project makes the thread end without doing anything.
    if (mProject != null)
      JdxLoader.getInstance().doOpenProject( mProject);
  }
}
