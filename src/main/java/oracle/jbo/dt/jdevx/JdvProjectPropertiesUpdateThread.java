/*
 * Runnable that refreshes a given project's properties node by calling
 * JdvApplication.doUpdateProjectPropertiesNode when run.
 */
package oracle.jbo.dt.jdevx;

import oracle.ide.model.Project;

/**
 * Updates the properties node of a project.
 */
class JdvProjectPropertiesUpdateThread implements Runnable
{
  Project projectNode;

  public JdvProjectPropertiesUpdateThread(Project projNode)
  {
    projectNode = projNode;
  }

  public void run()
  {
    JdvApplication.doUpdateProjectPropertiesNode(projectNode);
  }

}
